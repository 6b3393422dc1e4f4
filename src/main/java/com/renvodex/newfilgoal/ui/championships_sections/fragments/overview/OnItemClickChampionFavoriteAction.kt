/*
 * Toggles a team's favourite state after a click. A team that is already a favourite is deleted by
 * id. Otherwise a Team record marked as favourite is built and added. Only after that change
 * finishes are the user's teams saved on the main thread.
 */
package com.renvodex.newfilgoal.ui.championships_sections.fragments.overview

import com.renvodex.filgoal.engine.entities.TeamDetails
import com.renvodex.newfilgoal.data.model.Team
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

internal class OnItemClickChampionFavoriteAction(
    private val isFavourite: Boolean,
    private val fragment: RegularChampionOverviewFragment,
    private val teamDetails: TeamDetails
) {

    @Suppress("NestedBlockDepth")
    suspend fun run(scope: CoroutineScope) {
        // await suspends run until the add or delete returns, so saveUserTeams never sees the old
        // state.
        scope.async {
            if (isFavourite) {
                fragment.favoriteViewModel.deleteTeam(teamDetails.teamId)
            } else {
                val teamName = teamDetails.teamName
                val team = Team(
                    teamDetails.teamId,
                    teamName ?: "",
                    isFavourite = true
                )
                fragment.favoriteViewModel.addTeam(team)
            }
        }.await()
        withContext(Dispatchers.Main) {
            fragment.saveUserTeams()
        }
    }
}
