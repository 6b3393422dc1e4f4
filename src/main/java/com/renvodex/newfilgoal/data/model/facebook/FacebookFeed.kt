/*
 * Gson model of one Facebook post that maps each JSON key to a property and nests Attachments,
 * Reactions, Likes and Shares objects.
 */
package com.renvodex.newfilgoal.data.model.facebook

import com.google.gson.annotations.SerializedName

data class FacebookFeed (
    @SerializedName("id") var id: String? = "",
    @SerializedName("full_picture") var fullPicture: String? = "",
    @SerializedName("message") var message: String? = "",
    @SerializedName("updated_time") var updatedTime: String? = "",
    @SerializedName("created_time") var createdTime: String? = "",
    @SerializedName("actions") var actions: ArrayList<Actions> = arrayListOf(),
    @SerializedName("status_Type") var statusType: String? = "",
    @SerializedName("attachments") var attachments: Attachments? = Attachments(),
    @SerializedName("reactions") var reactions: Reactions? = Reactions(),
    @SerializedName("likes") var likes: Likes? = Likes(),
    @SerializedName("shares") var shares: Shares? = Shares(),
    @SerializedName("permalink_url") var permalinkUrl: String? = ""
)
