/*
 * Mutable match record holding scores, team and championship ids, names and optional status and TV
 * lists. It has no equals override, so two instances compare by identity.
 */
package com.renvodex.newfilgoal.data.model

import com.renvodex.newfilgoal.data.model.match_center.MatchStatusHistory
import com.renvodex.newfilgoal.data.model.match_center.TVCoverage
import java.util.ArrayList

class MatchItemOfMatchCenter {
    /**
     * Every number defaults to 0 and every reference to null, so unset fields cannot be told apart
     * from real zeros.
     */
    var isStatisticsActive: Boolean = false
    var isPredictionActive: Boolean = false
    var roundId: Int = 0
    var week: Int = 0
    var coverageTypeId: Int = 0
    var orderInDay: Int = 0
    var awayPenaltyScore: Int = 0
    var awayScore: Int = 0
    var awayTeamId: Int = 0
    var homeScore: Int = 0
    var homeTeamId: Int = 0
    var id: Int = 0
    var groupId: Int = 0
    var homePenaltyScore: Int = 0
    var championshipOrder: Int = 0
    var championshipId: Int = 0
    var championshipTypeId: Int = 0
    /**
     * The lists stay null until assigned, and no empty list is created, so callers must null-check
     * them.
     */
    var matchStatusHistory: ArrayList<MatchStatusHistory>? = null
    var tvCoverage: ArrayList<TVCoverage>? = null
    var awayTeamName: String? = null
    var championshipName: String? = null
    var date: String? = null
    var homeTeamName: String? = null

    /**
     * Sets only the id. Useful as a lookup key where the other fields can stay at their defaults.
     */
    constructor(id: Int) {
        this.id = id
    }

    /**
     * The no-arg constructor leaves every field at its default.
     */
    constructor()

}
