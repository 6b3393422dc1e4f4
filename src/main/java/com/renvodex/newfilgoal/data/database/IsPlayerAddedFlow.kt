/*
 * Reports, for each player list the source emits, whether it holds the given player ID.
 */
package com.renvodex.newfilgoal.data.database

import com.renvodex.newfilgoal.data.model.Player
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class IsPlayerAddedFlow(
    private val source: Flow<List<Player>>,
    private val playerId: Int,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Emits once per source list without deduplication; an empty list gives false.
        source.collect { players ->
            collector.emit(
                players.any { it.playerId == playerId },
            )
        }
    }
}
