/*
 * Adapts a Boolean collector so it accepts UserSelections and passes on just each value's
 * hasFilGoalSelections flag; HasFilGoalSelectionsFlow uses it for upstream collection.
 */
package com.renvodex.newfilgoal.data.database

import com.renvodex.newfilgoal.data.model.UserSelections

import kotlinx.coroutines.flow.FlowCollector

class HasFilGoalSelectionsCollector(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<UserSelections> {
    override suspend fun emit(value: UserSelections) {
        collector.emit(value.hasFilGoalSelections)
    }
}
