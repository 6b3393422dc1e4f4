/*
 * Deletes a tapped favourite player, team or championship through the view model, removes every
 * matching entry of that kind from the in-memory list, saves that kind again and redraws the list.
 */
package com.renvodex.newfilgoal.ui.favorite.selection

import com.renvodex.newfilgoal.data.model.Championship
import com.renvodex.newfilgoal.data.model.FavouriteModel
import com.renvodex.newfilgoal.data.model.Player
import com.renvodex.newfilgoal.data.model.Team

suspend fun SelectionActivity.handleFavItemClick(userSelection: FavouriteModel) {
    when (userSelection) {
        is Player -> {
            favoriteViewModel.deletePlayer(userSelection.playerId)
            // Matches on both kind and id, so a team or championship that shares this id number
            // stays in the list.
            favoriteList.removeAll { item -> item is Player && item.playerId == userSelection.playerId }
            saveUserPlayers()
        }

        is Team -> {
            favoriteViewModel.deleteTeam(userSelection.teamId)
            favoriteList.removeAll { item -> item is Team && item.teamId == userSelection.teamId }
            saveUserTeams()
        }

        is Championship -> {
            favoriteViewModel.deleteChampionship(userSelection.championshipId)
            favoriteList.removeAll { item ->
                item is Championship &&
                        item.championshipId == userSelection.championshipId
            }
            saveUserChampionships()
        }
    }
    // Runs after whichever branch matched, so the redraw uses the already pruned list.
    prepareAndSubmitList(
        favList = favoriteList
    )
}
