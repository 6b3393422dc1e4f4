package com.renvodex.newfilgoal.data.database

import androidx.datastore.preferences.core.MutablePreferences

/**
 * Daily count of Landing impressions, applied to a [MutablePreferences] inside `DataStore.edit`.
 *
 *  - Stored date equals [today]: count += 1
 *  - Otherwise (first impression or a new day): count → 1
 *
 * In both cases the stored date is set to [today].
 */
internal fun landingImpressionsUpdate(
    today: String,
): suspend (MutablePreferences) -> Unit = { prefs ->
    val sameDayCount = if (prefs[DataStoreManager.LANDING_IMPRESSIONS_DATE] == today) {
        // A missing count with a matching date counts as 0, so the result is 1.
        prefs[DataStoreManager.LANDING_IMPRESSIONS_COUNT] ?: 0
    } else {
        // Date comparison is exact string equality, so today must always use the same format.
        0
    }
    prefs[DataStoreManager.LANDING_IMPRESSIONS_COUNT] = sameDayCount + 1
    prefs[DataStoreManager.LANDING_IMPRESSIONS_DATE] = today
}
