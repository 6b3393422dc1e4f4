/*
 * Reacts to a chosen match filter by switching the screen to the all-matches tab, rebuilding query
 * parameters from the filter and then reloading matches.
 */
package com.renvodex.newfilgoal.ui.matches

import com.renvodex.filgoal.R
import com.renvodex.newfilgoal.data.model.MatchesFilterData
import com.renvodex.newfilgoal.ui.matches.helper.listners.OnMatchesFilterDataSelectedListener

class MatchesFragmentFilterListener(
    private val fragment: MatchesFragment,
) : OnMatchesFilterDataSelectedListener {
    override fun onMatchDataSelected(matchesFilterData: MatchesFilterData) {
        fragment.isAllMatches = true
        // Safe calls skip the tab restyling when the binding is null.
        fragment.binding?.btnAllMatches?.setBackgroundResource(R.drawable.bg_matches_selected_tab)
        fragment.binding?.btnFavMatches?.setBackgroundResource(R.drawable.bg_all_matches_main)
        // This runs before getMatches, so the reload follows the rebuilt parameters.
        fragment.generateFiltersQueryParams(matchesFilterData)
        fragment.getMatches()
    }
}
