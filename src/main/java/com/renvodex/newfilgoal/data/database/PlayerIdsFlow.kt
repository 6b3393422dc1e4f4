package com.renvodex.newfilgoal.data.database

import com.renvodex.newfilgoal.data.model.Player
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Maps a flow of selected players to a flow of their ids. */
class PlayerIdsFlow(private val source: Flow<List<Player>>) : Flow<List<Int>> {

    /**
     * Cold flow: each collect starts a fresh collection of the source, so every collector sees
     * every upstream emission.
     */
    override suspend fun collect(collector: FlowCollector<List<Int>>) {
        source.collect(PlayerIdsCollector(collector))
    }
}
