/*
 * Waits the activity's debounceDelay, then reloads its most-selected preferences; cancellation
 * during the wait skips the reload.
 */
package com.renvodex.newfilgoal.ui.favorite.revamp

import kotlinx.coroutines.delay

internal class DebouncedPreferencesRefresh(
    private val activity: FavouritesActivity,
) {
    suspend operator fun invoke() {
        delay(activity.debounceDelay)
        activity.getMostSelectedPreferences()
    }
}
