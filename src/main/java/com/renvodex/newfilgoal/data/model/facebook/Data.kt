package com.renvodex.newfilgoal.data.model.facebook

import com.google.gson.annotations.SerializedName

/**
 * One attachment of a page post: a photo, a video or a link. An album attachment holds its
 * pictures as sub-attachments.
 */
data class Data(
    @SerializedName("media_type") var mediaType: String? = null,
    @SerializedName("media") var media: Media? = null,
    @SerializedName("description") var description: String? = null,
    @SerializedName("type") var type: String? = null,
    @SerializedName("url") var url: String? = null,
    @SerializedName("target") var target: Target? = null,
    @SerializedName("subattachments") var subAttachments: Attachments? = null
)
