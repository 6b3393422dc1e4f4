package com.renvodex.newfilgoal.grpc

import client.MatchDto
import client.TeamStandingDto

/**
 * Receives what the live-update stream (unnamed.ClientUpdateGrpcClient) delivers, on the main
 * thread.
 */
interface LiveUpdateCallback {
    /**
     * Ids come as strings; LiveUpdateService matches them against MatchLiteItem.id.toString().
     */
    fun onMatchUpdate(matchId: String, matchDto: MatchDto)
    fun onTeamStandingUpdate(standing: TeamStandingDto)
    fun onError(error: String, matchId: String)
}
