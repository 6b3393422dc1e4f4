/*
 * Holds one match's data as plain mutable properties with no logic: each team's name, logo,
 * formation and coach, the scores with penalty scores kept apart, plus round, championship,
 * stadium, referee and optional detail lists.
 */
package com.renvodex.newfilgoal.data.model.match_center

import java.util.ArrayList

class Match {
    var isAwayMatch = false
    /**
     * Team ids and id default to 0, not null, so an unset id reads as 0.
     */
    var id = 0
    var week: Byte? = null

    var homeTeamId = 0
    var homeTeamName: String? = null
    var homeTeamLogoUrl: String? = null
    var homeTeamFormationId: Int? = null
    var homeTeamFormationName: String? = null
    var homeTeamCoachId: Int? = null
    var homeTeamCoachName: String? = null

    var awayTeamId = 0
    var awayTeamName: String? = null
    var awayTeamLogoUrl: String? = null
    var awayTeamFormationId: Int? = null
    var awayTeamFormationName: String? = null
    var awayTeamCoachId: Int? = null
    var awayTeamCoachName: String? = null
    /**
     * Scores are nullable Bytes, so an unset score stays null rather than showing as 0.
     */
    var homeScore: Byte? = null
    var awayScore: Byte? = null
    var homePenaltyScore: Byte? = null
    var awayPenaltyScore: Byte? = null
    /**
     * Kept as raw text; nothing here parses it.
     */
    var date: String? = null

    var isDelayed = false
    var roundId: Int? = null //can be null
    var roundName: String? = null //can be null
    var championshipId: Int? = null //can be null
    var championshipName: String? = null

    //can be null
    var stadiumId: Int? = null
    var stadiumName: String? = null
    var refereeId: Int? = null
    var refereeName: String? = null
    var homeMatchId: Int? = null
    /**
     * Each list stays null until assigned, so readers must handle null as well as empty.
     */
    var matchTeamsSquads: ArrayList<MatchTeamsSquads>? = null
    var matchStatistics: ArrayList<MatchStatistics>? = null
    var tvCoverage: ArrayList<TVCoverage>? = null
    var matchStatusHistory: ArrayList<MatchStatusHistory>? = null
}
