/*
 * Takes the first emitted teams, players and championships in turn, suspending until each flow
 * emits, and passes them with the matches switch state to the layout.
 */
package com.renvodex.newfilgoal.ui.favorite.selection

import kotlinx.coroutines.flow.first

suspend fun SelectionActivity.loadVisibilityLayout() {
    val teams = favoriteViewModel.teams.first()
    val players = favoriteViewModel.players.first()
    val championships = favoriteViewModel.championships.first()
    setVisibilityLayout(
        teams = teams,
        players = players,
        championships = championships,
        hasFilGoalSelections = binding.switchMatches.isChecked
    )
}
