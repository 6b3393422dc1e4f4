/*
 * Starts the activity's gRPC live-update stream for the current match. The stub must be non-null,
 * because a null stub throws here.
 */
package com.renvodex.newfilgoal.ui.match_center_new

import client.ClientUpdateServiceGrpc

class LiveUpdatesSubscriber(
    private val activity: MatchDetailsActivity,
    private val stub: ClientUpdateServiceGrpc.ClientUpdateServiceBlockingStub?
) {
    suspend fun subscribe() {
        activity.grpcClient.getLiveUpdates(stub!!,
            activity.matchId.toString(), "match")
    }
}
