/*
 * Replaces the teams shown by the fragment's adapter with the updated list, then asks the teams
 * list to lay itself out again.
 */
package com.renvodex.newfilgoal.ui.championships_sections.fragments.overview

import com.renvodex.filgoal.engine.entities.TeamDetails

internal fun applyUpdatedTeams(
    fragment: SectionChampionOverviewFragment,
    updatedTeams: List<TeamDetails>,
) {
    fragment.mAdapter.submitList(ArrayList(updatedTeams))
    fragment.binding?.rvTeams?.requestLayout()
}
