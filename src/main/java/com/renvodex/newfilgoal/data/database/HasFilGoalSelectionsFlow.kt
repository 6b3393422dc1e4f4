/*
 * Maps a UserSelections flow to a Boolean flow: each collect re-collects the upstream through
 * HasFilGoalSelectionsCollector and emits one Boolean per value, repeats included.
 */
package com.renvodex.newfilgoal.data.database

import com.renvodex.newfilgoal.data.model.UserSelections

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class HasFilGoalSelectionsFlow(
    private val flow: Flow<UserSelections>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        flow.collect(HasFilGoalSelectionsCollector(collector))
    }
}
