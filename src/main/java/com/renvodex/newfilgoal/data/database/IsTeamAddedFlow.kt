/*
 * Reports, for each team list the source emits, whether it holds the given team ID.
 */
package com.renvodex.newfilgoal.data.database

import com.renvodex.newfilgoal.data.model.Team
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class IsTeamAddedFlow(
    private val source: Flow<List<Team>>,
    private val teamId: Int,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Emits once per source list without deduplication; an empty list gives false.
        source.collect { teams ->
            collector.emit(
                teams.any { it.teamId == teamId },
            )
        }
    }
}
