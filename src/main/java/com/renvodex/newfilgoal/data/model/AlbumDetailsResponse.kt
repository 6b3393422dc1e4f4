/*
 * Pairs an album's info with its recommended items, read by Gson from the info and recommendations
 * JSON keys.
 */
package com.renvodex.newfilgoal.data.model

import com.google.gson.annotations.SerializedName
import com.renvodex.filgoal.engine.entities.AlbumItem

/**
 * Kotlin-side defaults give an empty album and an empty list.
 */
data class AlbumDetailsResponse (
    @SerializedName("info")
    val albumItem: AlbumItem? = AlbumItem(),
    @SerializedName("recommendations")
    val recommendationList: ArrayList<RecommendedItem>? = ArrayList(),
)
