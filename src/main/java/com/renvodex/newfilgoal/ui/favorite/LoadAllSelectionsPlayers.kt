/*
 * Replaces the selected players with each latest emission of the players flow.
 */
package com.renvodex.newfilgoal.ui.favorite

import kotlinx.coroutines.flow.collectLatest

internal suspend fun FavoriteViewModel.loadAllSelectionsPlayers() {
    players.collectLatest {
        updateSelectedPlayers(it)
    }
}
