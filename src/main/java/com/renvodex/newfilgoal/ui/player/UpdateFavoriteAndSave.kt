/*
 * Toggles the player's favourite status like updateFavorite, and also records the new state in
 * isAddToFavorite.
 */
package com.renvodex.newfilgoal.ui.player

import com.renvodex.newfilgoal.data.model.Player

import kotlinx.coroutines.flow.first

suspend fun PlayerActivity.updateFavoriteAndSave() {
    val isPlayerAdded = viewModel.isPlayerAdded(PlayerActivity.playerId).first()
    if (!isPlayerAdded) {
        val player = Player(
            PlayerActivity.playerId,
            playerDetails.name,
            isFavourite = true
        )
        viewModel.addPlayer(player)
        // The flag is set before saving, so it already holds the new state while saveUserPlayers
        // runs.
        isAddToFavorite = true
        saveUserPlayers()
    } else {
        viewModel.deletePlayer(PlayerActivity.playerId)
        // Deleting clears the flag, keeping it in step with the stored state.
        isAddToFavorite = false
        saveUserPlayers()
    }
}
