/*
 * Holds an image's small, medium and large URL strings, read by Gson from JSON keys.
 */
package com.renvodex.newfilgoal.data.model

import com.google.gson.annotations.SerializedName

/**
 * Readers must handle null as well as the empty-string default.
 */
data class URL(
    @SerializedName("SmallUrl")
    val small: String? = "",
    @SerializedName("MediumUrl")
    val medium: String? = "",
    @SerializedName("LargeUrl")
    val large: String? = ""
)
