/*
 * Holds one after-match video as Gson reads it from JSON, each property bound to the snake_case
 * key named in its @SerializedName annotation, with no logic of its own.
 */
package com.renvodex.newfilgoal.data.model.match_center

import com.google.gson.annotations.SerializedName
import com.renvodex.filgoal.engine.entities.Section

import java.util.ArrayList

class AfterMatchVideoItem {
    @SerializedName("video_details")
    var videoDetails: String? = null
    @SerializedName("source_date")
    var sourceDate: String? = null
    @SerializedName("video_title")
    var videoTitle: String? = null
    @SerializedName("video_date")
    var videoDate: String? = null
    @SerializedName("video_preview_image")
    var videoPreviewImage: String? = null
    /**
     * Absent numeric keys leave these at 0 and absent strings stay null, so readers should treat 0
     * and null as unset.
     */
    @SerializedName("video_id")
    var videoId: Int = 0
    @SerializedName("video_numofviews")
    var videoNumOfViews: Int = 0
    @SerializedName("video_url")
    var videoUrl: String? = null
    /**
     * This key holds a JSON array, read into a list of Section objects, and stays null when
     * missing.
     */
    @SerializedName("video_section_id")
    var videoSectionId: ArrayList<Section>? = null
}
