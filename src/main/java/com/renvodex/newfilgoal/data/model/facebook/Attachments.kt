package com.renvodex.newfilgoal.data.model.facebook

import com.google.gson.annotations.SerializedName

/**
 * The attachments of a page post (or the sub-attachments of an album attachment).
 */
data class Attachments(
    @SerializedName("data") var data: ArrayList<Data>? = arrayListOf()
)
