/*
 * Describes one sponsor entry of the dashboard as Gson maps it from JSON: its Start/End strings
 * and Dates list, the Sections, Championships and Countries it targets, and its URLs and Files.
 */
package com.renvodex.newfilgoal.data.model.sponsorship.dashboard

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * The JSON key Url lands in impressionUrl and Files lands in assetFiles; every field is nullable,
 * the lists included, so readers must check each one.
 */
data class DBSponsorItem(
    @SerializedName("Id")
    var id: Int?,
    @SerializedName("Status")
    var status: String?,
    @SerializedName("Start")
    var start: String?,
    @SerializedName("End")
    var end: String?,
    @SerializedName("Url")
    var impressionUrl: String? = "",
    @SerializedName("Tracker")
    var tracker: String? = "",
    @SerializedName("Sections")
    var sections: ArrayList<String>? = arrayListOf(),
    @SerializedName("Championships")
    var championships: ArrayList<String>? = arrayListOf(),
    @SerializedName("Dates")
    var dates: ArrayList<Dates>? = arrayListOf(),
    @SerializedName("Name")
    var name: String?,
    @SerializedName("AdType")
    var adType: String?,
    @SerializedName("Countries")
    var countries: ArrayList<Countries>? = arrayListOf(),
    @SerializedName("Files")
    var assetFiles: ArrayList<Files>? = arrayListOf(),
    @SerializedName("ImpressionsCount")
    var impressionsCount: Int? = null
)
