/*
 * Picture height, width and source parsed by Gson, with every field null until it is set.
 */
package com.renvodex.newfilgoal.data.model.facebook

import com.google.gson.annotations.SerializedName

data class Image(

    @SerializedName("height") var height: Int? = null,
    @SerializedName("src") var src: String? = null,
    @SerializedName("width") var width: Int? = null

)
