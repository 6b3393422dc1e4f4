/*
 * Describes one match by its id, its championship, both teams and their scores; numeric fields
 * default to 0, while names and logo URLs default to null.
 */
package com.renvodex.newfilgoal.data.model.match_center

class TeamHeighestScore {
    var awayScore: Int = 0

    var awayTeamId: Int = 0

    var awayTeamLogoUrl: String? = null

    var awayTeamName: String? = null

    var championshipId: Int = 0

    var championshipName: String? = null

    var homeScore: Int = 0

    var homeTeamId: Int = 0

    var homeTeamLogoUrl: String? = null

    var homeTeamName: String? = null

    var matchId: Int = 0
}
