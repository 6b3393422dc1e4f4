package com.renvodex.filgoal.engine.entities.ISection

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A video component of a special section page (type 2).
 */
@Parcelize
class SpecialSectionVideoModel(
    var type: Int = 0,
    var componentTitle: String? = null,
    var componentIconURL: String? = null,
    var title: String? = null,
    var brief: String? = null,
    var fullDescription: String? = null,
    var largeImageURL: String? = null,
    var smallImageURL: String? = null,
    var videoURL: String? = null
) : Parcelable
