/*
 * Holds one after-match video as read by Gson from JSON whose keys are the snake_case names in the
 * @SerializedName annotations. It is Parcelable, so it can be passed in a Bundle or Intent. Every
 * parameter has a default, so any JSON key that is missing leaves that field at 0 or null.
 */
package com.renvodex.filgoal.engine.entities.models_match_center

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class AfterMatchVideoItem(@SerializedName("video_numofviews") var videoNumOfViews: Int = 0,
                          @SerializedName("video_id") var videoId: Int = 0,
                          @SerializedName("video_url") var videoUrl: String? = null,
                          @SerializedName("video_details") var videoDetails: String? = null,
                          @SerializedName("source_date") var sourceDate: String? = null,
                          @SerializedName("video_date") var videoDate: String? = null,
                          @SerializedName("video_preview_image") var videoPreviewImage: String? = null,
                          @SerializedName("video_title") var videoTitle: String? = null) : Parcelable
