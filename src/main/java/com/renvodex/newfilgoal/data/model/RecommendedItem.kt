/*
 * Holds one recommended entry that Gson reads from JSON keys named differently from its
 * properties.
 */
package com.renvodex.newfilgoal.data.model

import com.google.gson.annotations.SerializedName

/**
 * All parameters have defaults, so JSON keys that are absent keep these empty values.
 */
data class RecommendedItem(
    @SerializedName("MainSection")
    val data: MainSection? = MainSection(),
    @SerializedName("Title")
    val title: String? = "",
    @SerializedName("MainPicture")
    val image: MainPicture? = MainPicture(),
    @SerializedName("Id")
    var id: Int? = 0,
)
