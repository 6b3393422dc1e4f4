package com.renvodex.filgoal.engine.entities.ISection

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A text component of a special section page (type 3).
 */
@Parcelize
class SpecialSectionTextModel(
    var type: Int = 0,
    var componentTitle: String? = null,
    var componentIconURL: String? = null,
    var title: String? = null,
    var brief: String? = null,
    var fullDescription: String? = null
) : Parcelable
