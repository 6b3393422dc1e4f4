/*
 * Gson maps the Urls key to url, which defaults to a fresh URL().
 */
package com.renvodex.newfilgoal.data.model

import com.google.gson.annotations.SerializedName

data class MainPicture (
    @SerializedName("Urls")
    val url: URL? = URL()
)
