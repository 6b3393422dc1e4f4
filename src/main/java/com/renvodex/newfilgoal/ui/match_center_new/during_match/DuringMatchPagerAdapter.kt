/*
 * Maps the three positions of the during-match pager to fresh fragments, each given the same match
 * id. DuringMatchFragment supplies the child fragment manager and lifecycle that
 * FragmentStateAdapter uses to keep these pages.
 */
package com.renvodex.newfilgoal.ui.match_center_new.during_match

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.renvodex.newfilgoal.ui.match_center_new.during_match.formation.FormationFragment
import com.renvodex.newfilgoal.ui.match_center_new.during_match.match_events.MatchEventsFragment
import com.renvodex.newfilgoal.ui.match_center_new.during_match.min_by_min.MinuteByMinuteFragment

class DuringMatchPagerAdapter(
    var fragmentManager: FragmentManager,
    var lifecycle: Lifecycle,
    val matchId: String,
) :
    FragmentStateAdapter(fragmentManager, lifecycle) {

    /**
     * Position 0 gives the events page and 1 gives minute by minute. Every other position falls to
     * the formation page.
     */
    override fun createFragment(position: Int): Fragment {

        when (position) {
            0 -> {
                return MatchEventsFragment.newInstance(matchId)
            }
            1 -> {
                return MinuteByMinuteFragment.newInstance(matchId)
            }
            else -> {
                return FormationFragment.newInstance(matchId)
            }
        }
    }

    /**
     * This count must match the three tab titles in DuringMatchFragment, because TabLayoutMediator
     * makes one tab per item.
     */
    override fun getItemCount(): Int {
        return 3
    }
}
