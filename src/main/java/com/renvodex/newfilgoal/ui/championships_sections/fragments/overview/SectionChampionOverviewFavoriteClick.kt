package com.renvodex.newfilgoal.ui.championships_sections.fragments.overview

import com.renvodex.filgoal.engine.entities.TeamDetails
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

/**
 * Toggles the team's favourite state, then saves the user's teams on the main thread.
 */
internal suspend fun SectionChampionOverviewFragment.toggleChampionFavorite(
    scope: CoroutineScope,
    isFavourite: Boolean,
    teamDetails: TeamDetails
) {
    val jobAdd = scope.async { updateFavoriteTeam(isFavourite, teamDetails) }
    // Awaiting ensures the add or delete has finished before the saved teams are written.
    jobAdd.await()
    // Saving runs on the main dispatcher whatever thread the caller resumes on.
    withContext(Dispatchers.Main) {
        saveFavoriteTeams()
    }
}
