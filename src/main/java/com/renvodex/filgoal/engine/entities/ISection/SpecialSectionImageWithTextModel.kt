package com.renvodex.filgoal.engine.entities.ISection

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * An image-with-text component of a special section page (type 4).
 */
@Parcelize
class SpecialSectionImageWithTextModel(
    var type: Int = 0,
    var componentTitle: String? = null,
    var componentIconURL: String? = null,
    var title: String? = null,
    var brief: String? = null,
    var fullDescription: String? = null,
    var largeImageURL: String? = null,
    var smallImageURL: String? = null
) : Parcelable
