/*
 * Gson fills this match list from a JSON "data" field; it starts empty.
 */
package com.renvodex.newfilgoal.data.model

import com.google.gson.annotations.SerializedName
import com.renvodex.filgoal.engine.entities.MatchItemOfMatchCenter

data class MatchesResponse(
    @SerializedName("data")
    var matchList: ArrayList<MatchItemOfMatchCenter>? = ArrayList(),
)
