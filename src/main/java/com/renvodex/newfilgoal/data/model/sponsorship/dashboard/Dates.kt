/*
 * Wraps a single Date string, one element of a sponsor item's Dates list.
 */
package com.renvodex.newfilgoal.data.model.sponsorship.dashboard

import com.google.gson.annotations.SerializedName

data class Dates(
    @SerializedName("Date")
    var date: String? = null
)
