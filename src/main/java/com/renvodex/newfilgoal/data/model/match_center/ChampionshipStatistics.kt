/*
 * Groups the statistics of one home-versus-away pairing within a championship, identified by
 * championship and team ids and holding nested comparison, player, match and standings data.
 */
package com.renvodex.newfilgoal.data.model.match_center

import java.util.ArrayList

class ChampionshipStatistics {
    /**
     * Ids start at 0 and every nested object or list at null until a caller sets them.
     */
    var championshipId: Int = 0
    var homeTeamId: Int = 0
    var awayTeamId: Int = 0
    var championshipName: String? = null
    var homeTeamName: String? = null
    var awayTeamName: String? = null
    var winsComparison: WinComparison? = null
    var homeTeamHeighestScoreMatch: TeamHeighestScore? = null
    var awayTeamHeighestScoreMatch: TeamHeighestScore? = null
    var playersStatistics: ArrayList<PlayersStatistics>? = null
    var championshipTeamsMatchesStatistics: ArrayList<MatchStatistics>? = null
    var standings: ArrayList<Standing>? = null
}
