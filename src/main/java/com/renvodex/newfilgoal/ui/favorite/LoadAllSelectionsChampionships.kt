/*
 * Mirrors every emission of the championships flow into the selected championships list.
 */
package com.renvodex.newfilgoal.ui.favorite

import kotlinx.coroutines.flow.collectLatest

internal suspend fun FavoriteViewModel.loadAllSelectionsChampionships() {
    championships.collectLatest {
        updateSelectedChampionships(it)
    }
}
