/*
 * Hands each latest teams emission to a TeamsSelectionCollector holding this view model.
 */
package com.renvodex.newfilgoal.ui.favorite

import kotlinx.coroutines.flow.collectLatest

internal suspend fun FavoriteViewModel.loadAllSelectionsTeams() {
    teams.collectLatest(
        TeamsSelectionCollector(this)
    )
}
