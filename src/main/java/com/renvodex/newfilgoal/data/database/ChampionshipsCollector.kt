/*
 * Forwards each emitted UserSelections value downstream as only its championships list, in stored
 * order, so other selection fields never reach the wrapped collector.
 */
package com.renvodex.newfilgoal.data.database

import com.renvodex.newfilgoal.data.model.Championship
import com.renvodex.newfilgoal.data.model.UserSelections
import kotlinx.coroutines.flow.FlowCollector

class ChampionshipsCollector<T>(private val downstream: FlowCollector<List<Championship>>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val it: UserSelections = value as UserSelections
        val championships = it.championships
        
        downstream.emit(championships)
    }
}
