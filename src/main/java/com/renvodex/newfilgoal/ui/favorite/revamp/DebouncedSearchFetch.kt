/*
 * Waits debounceDelay, then fetches search results for the captured query; cancellation during the
 * wait skips the fetch.
 */
package com.renvodex.newfilgoal.ui.favorite.revamp

import kotlinx.coroutines.delay

internal class DebouncedSearchFetch(
    private val activity: FavouritesActivity,
    private val query: String,
) {
    suspend operator fun invoke() {
        delay(activity.debounceDelay)
        activity.fetchSearchData(query)
    }
}
