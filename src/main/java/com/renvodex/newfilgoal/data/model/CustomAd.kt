/*
 * Gson-mapped ad entry that binds the capitalised JSON keys Title, Image, Url and Group to
 * lowercase properties.
 */
package com.renvodex.newfilgoal.data.model

import com.google.gson.annotations.SerializedName

class CustomAd (
    @SerializedName("Title")
    var title: String,
    @SerializedName("Image")
    var image : String,
    @SerializedName("Url")
    var url : String,
    @SerializedName("Group")
    var group : String
)
