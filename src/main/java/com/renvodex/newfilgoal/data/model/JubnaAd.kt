package com.renvodex.newfilgoal.data.model

/**
 * Defaults are empty strings, but Gson may still set any field to null when a key is missing.
 */
data class JubnaAd(
    val headline: String? = "",// title of the ad
    val url: String? = "",
    val image: String? = "",
    val brand: String? = "", // brand name for the ad
    val content_type: String? = "",
    val type: String? = "",
    val categories: String? = "",
    val uid: String? = "", // unique for ad
    val lang: String? = ""
)
