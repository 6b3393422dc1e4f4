package com.renvodex.newfilgoal.ui.matches.helper.listners

import com.renvodex.newfilgoal.data.model.MatchesFilterData

/**
 * this callback will be used to inform the listener about the selected matches filter data
 */
interface OnMatchesFilterDataSelectedListener {
    /**
     * Called once per selection with the chosen filter data.
     */
    fun onMatchDataSelected(matchesFilterData: MatchesFilterData)
}
