/*
 * Mutable counts of home wins, away wins, draws and total matches, each starting at 0.
 */
package com.renvodex.newfilgoal.data.model.match_center

class WinComparison {

    var awayTeamWins: Int = 0

    var draws: Int = 0

    var homeTeamWins: Int = 0

    var totalMatches: Int = 0
}
