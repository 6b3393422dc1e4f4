/*
 * Marks each team as favourite or not through favoriteViewModel, adds the marked teams to
 * mTeamsList, then submits them on the main dispatcher.
 */
package com.renvodex.newfilgoal.ui.championships_sections.fragments.overview

import com.renvodex.filgoal.engine.entities.TeamDetails
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun SectionChampionOverviewFragment.setTeamsWithFavourites(teamList: List<TeamDetails>?) {
    // teamList must not be null; a null list throws before anything is added to mTeamsList.
    val teamsResult = ArrayList(teamList!!.map { team ->
        team.favourite = favoriteViewModel.isTeamFavourite(team.teamId)
        team
    })
    mTeamsList.addAll(teamsResult)
    withContext(Dispatchers.Main) {
        submitTeams(teamsResult)
    }
}
