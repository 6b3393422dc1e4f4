/*
 * Reads the current teams, players and championships from the favorite ViewModel and passes them,
 * with the matches switch state, to the activity's layout visibility update.
 */
package com.renvodex.newfilgoal.ui.favorite.selection

import kotlinx.coroutines.flow.first

internal class SaveUserPlayersObserverLambda(private val activity: SelectionActivity) {

    internal suspend fun invoke() {


        // first() suspends until each flow emits once, so the three reads run in sequence and the
        // update waits for all of them.
        val saveUserTeamsList = activity.favoriteViewModel.teams.first()
        val saveUserPlayersList = activity.favoriteViewModel.players.first()
        val saveChampionshipList = activity.favoriteViewModel.championships.first()
        activity.setVisibilityLayout(
            saveUserTeamsList,
            saveUserPlayersList,
            saveChampionshipList,
            activity.binding.switchMatches.isChecked
        )


    }

}
