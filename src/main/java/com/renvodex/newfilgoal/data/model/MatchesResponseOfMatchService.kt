/*
 * Gson fills this match list from a JSON "matches" field; it starts as an empty list.
 */
package com.renvodex.newfilgoal.data.model

import com.google.gson.annotations.SerializedName
import com.renvodex.filgoal.engine.entities.MatchItemOfMatchCenter

data class MatchesResponseOfMatchService(
    @SerializedName("matches")
    var matchList: ArrayList<MatchItemOfMatchCenter>? = ArrayList(),
)
