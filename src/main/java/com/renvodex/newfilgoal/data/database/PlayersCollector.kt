/*
 * PlayersFlow wraps its collector in this, one per collect, so each UserSelections value arrives
 * downstream as only its players.
 */
package com.renvodex.newfilgoal.data.database

import com.renvodex.newfilgoal.data.model.Player
import com.renvodex.newfilgoal.data.model.UserSelections
import kotlinx.coroutines.flow.FlowCollector

class PlayersCollector(private val downstream: FlowCollector<List<Player>>) :
    FlowCollector<UserSelections> {

    override suspend fun emit(value: UserSelections) {
        downstream.emit(value.players)
    }
}
