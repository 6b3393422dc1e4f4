package com.renvodex.newfilgoal.ui.championships_sections.fragments.overview

/** Saves the user's favourite teams. */
internal fun SectionChampionOverviewFragment.saveFavoriteTeams() {
    // Only forwards to saveUserTeams.
    saveUserTeams()
}
