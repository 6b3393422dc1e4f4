/*
 * Media entry holding an Image, and source has no SerializedName, so it maps by its own name.
 */
package com.renvodex.newfilgoal.data.model.facebook

import com.google.gson.annotations.SerializedName

data class Media(

    @SerializedName("image") var image: Image? = Image(),
    var source: String?=null

)
