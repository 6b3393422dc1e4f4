package com.renvodex.filgoal.engine.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A championship, team or person that an item is related to.
 */
@Parcelize
class RelatedSubItem(
    var id: Int = 0,
    var name: String? = null
) : Parcelable
