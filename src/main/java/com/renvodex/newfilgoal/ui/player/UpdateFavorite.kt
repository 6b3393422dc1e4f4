/*
 * Toggles the current player as a favourite and saves the user's players in both branches.
 */
package com.renvodex.newfilgoal.ui.player

import com.renvodex.newfilgoal.data.model.Player

import kotlinx.coroutines.flow.first

suspend fun PlayerActivity.updateFavorite() {
    // first() suspends until the flow emits once, then stops collecting.
    val isPlayerAdded = viewModel.isPlayerAdded(PlayerActivity.playerId).first()
    if (!isPlayerAdded) {
        // The Player is built from the shared id and the loaded details, so playerDetails must
        // already be set.
        val player = Player(
            PlayerActivity.playerId,
            playerDetails.name,
            isFavourite = true
        )
        viewModel.addPlayer(player)
        saveUserPlayers()
    } else {
        viewModel.deletePlayer(PlayerActivity.playerId)
        saveUserPlayers()
    }
}
