package com.renvodex.newfilgoal.ui.championships_sections.fragments.overview

import com.renvodex.filgoal.engine.entities.TeamDetails
import com.renvodex.newfilgoal.data.model.Team

/** Adds the team to the favourites, or deletes it when it already is one. */
internal suspend fun SectionChampionOverviewFragment.updateFavoriteTeam(
    isFavourite: Boolean,
    teamDetails: TeamDetails
) {
    // isFavourite is the state before the click, so true means remove.
    if (isFavourite) {
        favoriteViewModel.deleteTeam(teamDetails.teamId)
    } else {
        // A missing team name is stored as an empty string, and the new entry is always marked
        // favourite.
        val uTeam = Team(
            teamDetails.teamId,
            teamDetails.teamName ?: "",
            isFavourite = true
        )
        favoriteViewModel.addTeam(uTeam)
    }
}
