package com.renvodex.newfilgoal.data.database

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class LandingImpressionsCountCollector<T>(
	private val downstream: FlowCollector<Int>,
	private val date: String,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val it: Preferences = value as Preferences
        // A missing count reads as 0, so a matching date with no count still yields 0.
        val storedDate = it[DataStoreManager.LANDING_IMPRESSIONS_DATE]
        val storedCount = it[DataStoreManager.LANDING_IMPRESSIONS_COUNT] ?: 0
        // The stored count only applies to the given date; any other date counts as zero
        val returnValue: Int
        if (storedDate == date) {
            returnValue = storedCount
        } else {
            returnValue = 0
        }
        
        downstream.emit(returnValue)
    }
}
