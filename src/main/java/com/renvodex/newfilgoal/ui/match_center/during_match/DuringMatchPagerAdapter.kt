/*
 * Supplies the three pages of the match pager, each built with the same match id; ViewPager2 asks
 * createFragment for a page when it needs one.
 */
package com.renvodex.newfilgoal.ui.match_center.during_match

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.renvodex.newfilgoal.ui.match_center.during_match.formation.FormationFragment
import com.renvodex.newfilgoal.ui.match_center.during_match.match_events.MatchEventsFragment
import com.renvodex.newfilgoal.ui.match_center.during_match.min_by_min.MinuteByMinuteFragment

class DuringMatchPagerAdapter(
    var fragmentManager: FragmentManager,
    var lifecycle: Lifecycle,
    val matchId: String,
) : FragmentStateAdapter(fragmentManager, lifecycle) {
    override fun getItemCount(): Int {
        return 3
    }

    /**
     * Position 0 is the formation page, 1 the events page, and any other position, in practice 2,
     * the minute-by-minute page.
     */
    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> FormationFragment.newInstance(matchId)
            1 -> MatchEventsFragment.newInstance(matchId)
            else -> MinuteByMinuteFragment.newInstance(matchId)
        }

    }

}
