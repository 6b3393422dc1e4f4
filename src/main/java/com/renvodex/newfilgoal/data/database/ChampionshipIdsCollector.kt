/*
 * Forwards each emitted championship list to the wrapped collector as the list of its championship
 * ids, in the same order; an empty list stays empty.
 */
package com.renvodex.newfilgoal.data.database

import com.renvodex.newfilgoal.data.model.Championship
import kotlinx.coroutines.flow.FlowCollector

class ChampionshipIdsCollector<T>(private val downstream: FlowCollector<List<Int>>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val it: List<Championship> = value as List<Championship>
        val championshipIds = it.map { 
            it.championshipId
        }
        
        downstream.emit(championshipIds)
    }
}
