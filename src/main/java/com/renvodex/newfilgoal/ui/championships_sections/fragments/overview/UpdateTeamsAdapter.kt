/*
 * Pushes a copy of the team list into the fragment's adapter and asks the teams list to lay out
 * again; nothing happens when no adapter exists.
 */
package com.renvodex.newfilgoal.ui.championships_sections.fragments.overview

import com.renvodex.filgoal.engine.entities.TeamDetails

internal fun updateTeamsAdapter(
    fragment: RegularChampionOverviewFragment,
    mTeamsArray: List<TeamDetails>,
) {
    fragment.mAdapter?.run {
        submitList(ArrayList(mTeamsArray))
        fragment.binding?.rvTeams?.requestLayout()
    }
}
