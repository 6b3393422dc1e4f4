/*
 * Gson model for a reactions block: a list of strings plus a summary, both defaulted.
 */
package com.renvodex.newfilgoal.data.model.facebook

import com.google.gson.annotations.SerializedName

data class Reactions(
    @SerializedName("data")
    var `data`: ArrayList<String> = ArrayList(),
    @SerializedName("summary")
    var summary: Summary? = Summary()
)
