/*
 * Holds one team's row in a championship standings table, including its group and round placement;
 * every field is a mutable var, and all but the ids and hasLiveMatch start as null.
 */
package com.renvodex.newfilgoal.data.model.match_center

class Standing {
    var championshipId: Int = 0

    var championshipName: String? = null

    var draws: Int? = null

    var goalsConceded: Int? = null

    var goalsScored: Int? = null

    var groupId: Int? = null

    var groupName: String? = null

    var hasLiveMatch: Boolean = false

    var id: Int = 0

    /**
     * Nullable, so an unset value stays distinct from false.
     */
    var isRankUp: Boolean? = null

    var loses: Int? = null

    var orderInGroup: Int? = null

    var playedAway: Int? = null

    var playedHome: Int? = null

    var points: Int? = null

    var rank: Int? = null

    var roundId: Int? = null

    var roundName: String? = null

    var roundOrder: Int? = null

    var roundTypeName: String? = null

    var teamId: Int = 0

    var teamName: String? = null

    var week: Int? = null

    var wins: Int? = null
}
