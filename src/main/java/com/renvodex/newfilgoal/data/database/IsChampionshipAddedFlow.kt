/*
 * Maps each championship list from the source flow to whether any entry has the given championship
 * ID.
 */
package com.renvodex.newfilgoal.data.database

import com.renvodex.newfilgoal.data.model.Championship
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class IsChampionshipAddedFlow(
    private val source: Flow<List<Championship>>,
    private val championshipId: Int,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Each collect restarts the source; an empty list emits false, and equal results are
        // emitted again rather than skipped.
        source.collect { championships ->
            collector.emit(
                championships.any { it.championshipId == championshipId },
            )
        }
    }
}
