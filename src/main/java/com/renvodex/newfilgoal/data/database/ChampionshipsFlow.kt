/*
 * Exposes the championships part of a UserSelections flow: each collect subscribes upstream with a
 * ChampionshipsCollector, so every upstream value yields one emitted list.
 */
package com.renvodex.newfilgoal.data.database

import com.renvodex.newfilgoal.data.model.Championship
import com.renvodex.newfilgoal.data.model.UserSelections
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ChampionshipsFlow(private val upstream: Flow<UserSelections>) : Flow<List<Championship>> {
    override suspend fun collect(collector: FlowCollector<List<Championship>>) {
        upstream.collect(ChampionshipsCollector(collector))
    }
}
