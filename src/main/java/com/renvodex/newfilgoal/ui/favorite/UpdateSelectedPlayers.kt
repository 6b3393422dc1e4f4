/*
 * Clears the selected players, then refills the same collection from the given list.
 */
package com.renvodex.newfilgoal.ui.favorite

import com.renvodex.newfilgoal.data.model.Player

internal suspend fun FavoriteViewModel.updateSelectedPlayers(list: List<Player>) {
    selectedPlayers.clear()
    selectedPlayers.addAll(list)
}
