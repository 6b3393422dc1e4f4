/*
 * Holds one country entry from a sponsorship dashboard item, with each field read from its
 * capitalized JSON key and left null when absent.
 */
package com.renvodex.newfilgoal.data.model.sponsorship.dashboard

import com.google.gson.annotations.SerializedName

data class Countries(
    @SerializedName("Id")
    var id: Int? = null,
    @SerializedName("Name")
    var name: String? = null,
    @SerializedName("Code")
    var code: String? = null,
    @SerializedName("TimeZone")
    var timeZone: String? = null,
    @SerializedName("Percentage")
    var percentage: Int? = null
)
