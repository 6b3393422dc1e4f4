/*
 * Holds metadata for one file record that Gson parses from JSON.
 */
package com.renvodex.newfilgoal.data.model.sponsorship.dashboard

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable with a default: filenameDisk and title start as an empty string, the
 * rest as null.
 */
data class Files(
    var id: Int? = null,
    @SerializedName("filename_disk") var filenameDisk: String? = "",
    var title: String? = "",
    var type: String? = null,
    @SerializedName("modified_on") var modifiedOn: String? = null,
    var width: Int? = null,
    var height: Int? = null,
    var description: String? = null
)
