/*
 * TeamIdsFlow wraps its collector in this, so each team list arrives downstream as team ids, in
 * order.
 */
package com.renvodex.newfilgoal.data.database

import com.renvodex.newfilgoal.data.model.Team
import kotlinx.coroutines.flow.FlowCollector

class TeamIdsCollector(private val downstream: FlowCollector<List<Int>>) :
    FlowCollector<List<Team>> {

    override suspend fun emit(value: List<Team>) {
        downstream.emit(value.map { it.teamId })
    }
}
