/*
 * Gson payload holding the ad list from the Sheet1 key plus three ratio values kept as strings,
 * each defaulting to "0".
 */
package com.renvodex.newfilgoal.data.model

import com.google.gson.annotations.SerializedName

data class CustomAdsResponse(
    @SerializedName("Sheet1")
    var customAdsList: List<CustomAd>,
    @SerializedName("ratio_ads")
    var ratioAds: String? = "0",
    @SerializedName("sheet_ratio")
    var sheetRatio: String? = "0",
    @SerializedName("jubnaa_ratio")
    var jubnaRatio: String? = "0"

)
