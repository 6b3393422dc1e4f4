/*
 * Wraps a single URL read from the JSON key url.
 */
package com.renvodex.newfilgoal.data.model.facebook

import com.google.gson.annotations.SerializedName

data class Target(
    @SerializedName("url")
    var url: String? = ""
)
