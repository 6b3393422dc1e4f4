package com.renvodex.filgoal.engine.entities.ISection

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * An image component of a special section page (type 1).
 */
@Parcelize
class SpecialSectionImageModel(
    var type: Int = 0,
    var componentTitle: String? = null,
    var componentIconURL: String? = null,
    var largeImageURL: String? = null
) : Parcelable
