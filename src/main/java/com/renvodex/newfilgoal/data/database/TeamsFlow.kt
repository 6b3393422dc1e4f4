package com.renvodex.newfilgoal.data.database

import com.renvodex.newfilgoal.data.model.Team
import com.renvodex.newfilgoal.data.model.UserSelections
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Maps a flow of user selections to a flow of the selected teams. */
class TeamsFlow(private val source: Flow<UserSelections>) : Flow<List<Team>> {

    /**
     * Cold flow: nothing runs until collected, and each collector starts its own collection of the
     * user selections.
     */
    override suspend fun collect(collector: FlowCollector<List<Team>>) {
        source.collect(TeamsCollector(collector))
    }
}
