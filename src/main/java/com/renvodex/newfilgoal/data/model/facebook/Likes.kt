/*
 * Likes block of a post, holding raw data strings and a nested summary.
 */
package com.renvodex.newfilgoal.data.model.facebook

import com.google.gson.annotations.SerializedName

data class Likes(

    @SerializedName("data") var data: ArrayList<String> = arrayListOf(),
    @SerializedName("summary") var summary: Summary? = Summary()

)
