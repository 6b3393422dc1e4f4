package com.renvodex.newfilgoal.data.database

import com.renvodex.newfilgoal.data.model.Team
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Maps a flow of selected teams to a flow of their ids. */
class TeamIdsFlow(private val source: Flow<List<Team>>) : Flow<List<Int>> {

    /**
     * Cold flow: each collect starts a fresh collection of the source, so every collector sees
     * every upstream emission.
     */
    override suspend fun collect(collector: FlowCollector<List<Int>>) {
        source.collect(TeamIdsCollector(collector))
    }
}
