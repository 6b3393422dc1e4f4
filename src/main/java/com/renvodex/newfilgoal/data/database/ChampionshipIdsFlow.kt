/*
 * A flow of championship id lists built on a flow of championship lists; collecting it collects
 * upstream through a ChampionshipIdsCollector.
 */
package com.renvodex.newfilgoal.data.database

import com.renvodex.newfilgoal.data.model.Championship
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ChampionshipIdsFlow(private val upstream: Flow<List<Championship>>) : Flow<List<Int>> {
    override suspend fun collect(collector: FlowCollector<List<Int>>) {
        upstream.collect(ChampionshipIdsCollector(collector))
    }
}
