/*
 * Emits, for each upstream preferences snapshot, the landing impressions count for the given date;
 * a count stored under another date emits zero.
 */
package com.renvodex.newfilgoal.data.database

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LandingImpressionsCountFlow(
	private val upstream: Flow<Preferences>,
	private val date: String,
) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        upstream.collect(LandingImpressionsCountCollector(collector, date))
    }
}
