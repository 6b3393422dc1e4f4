/*
 * Refreshes the activity's layout visibility from the latest favorite teams, players and
 * championships plus the matches switch state.
 */
package com.renvodex.newfilgoal.ui.favorite.selection

import kotlinx.coroutines.flow.first

internal class SaveUserTeamsObserverLambda(private val activity: SelectionActivity) {

    internal suspend fun invoke() {


        // Each first() call suspends until its flow yields a value, so visibility is set only once
        // all three lists are known.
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
