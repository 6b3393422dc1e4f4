package com.renvodex.newfilgoal.ui.matches

import client.ClientUpdateServiceGrpc

// Streams live updates for a single match through the gRPC client.
internal suspend fun MatchesFragment.collectMatchLiveUpdates(
    stub: ClientUpdateServiceGrpc.ClientUpdateServiceBlockingStub?,
    matchId: Int,
) {
    // The stub must be non-null here; a null stub throws before any request. The match id is sent
    // as text with the "match" type.
    grpcClient!!.getLiveUpdates(
        stub!!,
        matchId.toString(),
        "match"
    )
}
