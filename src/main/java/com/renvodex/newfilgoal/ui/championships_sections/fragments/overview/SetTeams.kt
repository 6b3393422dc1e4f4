/*
 * Sets each team's favourite flag from the favourites view model and appends the teams to
 * mTeamsList, then hands a copy to the adapter on the main thread.
 */
package com.renvodex.newfilgoal.ui.championships_sections.fragments.overview

import com.renvodex.filgoal.engine.entities.TeamDetails
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun RegularChampionOverviewFragment.setTeams(teamList: List<TeamDetails>?) {
    // A null teamList throws a NullPointerException here.
    teamList!!.forEach {

        it.isFavourite = favoriteViewModel.isTeamFavourite(it.teamId)
    }
    mTeamsList.addAll(teamList)

    withContext(Dispatchers.Main) {
        if (mAdapter != null) {
            mAdapter?.submitList(ArrayList(teamList))
            binding?.rvTeams?.requestLayout()
        }
    }

}
