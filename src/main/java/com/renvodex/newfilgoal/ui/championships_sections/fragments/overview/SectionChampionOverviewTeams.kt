package com.renvodex.newfilgoal.ui.championships_sections.fragments.overview

import com.renvodex.filgoal.engine.entities.TeamDetails

/** Submits the updated teams and requests a layout of the teams list. */
internal fun SectionChampionOverviewFragment.submitTeams(updatedTeams: List<TeamDetails>) {
    // A fresh list copy makes submitList see a new instance and diff it, even if the caller reuses
    // its list.
    mAdapter.submitList(ArrayList(updatedTeams))
    binding?.rvTeams?.requestLayout()
}
