/*
 * TeamsFlow wraps its collector in this, one per collect, so each UserSelections value arrives
 * downstream as only its teams.
 */
package com.renvodex.newfilgoal.data.database

import com.renvodex.newfilgoal.data.model.Team
import com.renvodex.newfilgoal.data.model.UserSelections
import kotlinx.coroutines.flow.FlowCollector

class TeamsCollector(private val downstream: FlowCollector<List<Team>>) :
    FlowCollector<UserSelections> {

    override suspend fun emit(value: UserSelections) {
        downstream.emit(value.teams)
    }
}
