/*
 * Gson response model for one match's details, with its related match lists. Each field is read
 * from the JSON key in its annotation, so the property names can differ from the keys. For
 * example, "matchesSummaryBefore" fills previousMatchesBetweenSameTeams.
 */
package com.renvodex.newfilgoal.data.model

import com.google.gson.annotations.SerializedName
import com.renvodex.filgoal.engine.entities.MatchItemOfMatchCenter
import com.renvodex.filgoal.engine.entities.models_match_center.Match
import java.util.ArrayList

/**
 * Every parameter has a default, so Kotlin also emits a no-arg constructor. Gson can use it, which
 * leaves a missing key at its empty default, while an explicit JSON null still sets the field to
 * null.
 */
data class MatchDetailsFromMatchServiceResponse(
    @SerializedName("matchDetails")
    var matchDetails: Match? = Match(),
    @SerializedName("homeMatch")
    var homeMatch: Match? = Match(),
    @SerializedName("matchesSummaryBefore")
    var previousMatchesBetweenSameTeams: ArrayList<MatchItemOfMatchCenter>? = arrayListOf(),
    @SerializedName("matchesSummaryAfter")
    var nextMatchesForEachTeams: ArrayList<MatchItemOfMatchCenter>? = arrayListOf(),
    @SerializedName("lastMatchesOfHomeTeam")
    var lastMatchesOfHomeTeam: ArrayList<MatchItemOfMatchCenter>? = arrayListOf(),
    @SerializedName("lastMatchesOfAwayTeam")
    var lastMatchesOfAwayTeam: ArrayList<MatchItemOfMatchCenter>? = arrayListOf()
)
