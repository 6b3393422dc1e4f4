/*
 * Supplies ViewPager2 with three match center pages, building each fragment from the match id and,
 * for two of them, the Match object.
 */
package com.renvodex.newfilgoal.ui.match_center_new

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.renvodex.filgoal.engine.entities.models_match_center.Match
import com.renvodex.newfilgoal.ui.match_center_new.after_match.AfterMatchFragment
import com.renvodex.newfilgoal.ui.match_center_new.during_match.DuringMatchFragment
import com.renvodex.newfilgoal.ui.match_center_new.over_view.OverViewFragment

class MatchCenterPagerAdapter(
    var fragmentManager: FragmentManager,
    var lifecycle: Lifecycle,
    val matchId: String,
    val match: Match,
) :
    FragmentStateAdapter(fragmentManager, lifecycle) {
    /**
     * This count must agree with createFragment, where any position other than 0 or 1 becomes
     * OverViewFragment.
     */
    override fun getItemCount(): Int {
        return 3
    }

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> AfterMatchFragment.newInstance(matchId, match)
            // This page gets only the id, not the Match.
            1 -> DuringMatchFragment.newInstance(matchId)
            else -> OverViewFragment.newInstance(matchId, match)
        }
    }
}
