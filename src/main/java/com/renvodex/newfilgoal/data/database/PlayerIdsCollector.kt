/*
 * PlayerIdsFlow wraps its collector in this, so each player list arrives downstream as player ids,
 * in the same order.
 */
package com.renvodex.newfilgoal.data.database

import com.renvodex.newfilgoal.data.model.Player
import kotlinx.coroutines.flow.FlowCollector

class PlayerIdsCollector(private val downstream: FlowCollector<List<Int>>) :
    FlowCollector<List<Player>> {

    override suspend fun emit(value: List<Player>) {
        // An empty player list still emits an empty id list.
        downstream.emit(value.map { it.playerId })
    }
}
