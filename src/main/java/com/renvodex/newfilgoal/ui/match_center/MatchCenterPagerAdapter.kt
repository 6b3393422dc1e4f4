/*
 * Supplies the three pages of a ViewPager2 match center. createFragment builds a fragment for a
 * position, and getItemCount fixes how many positions exist, so the two must change together.
 * Every page gets the same matchId, and the first and third pages also get the Match object.
 */
package com.renvodex.newfilgoal.ui.match_center

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.renvodex.filgoal.engine.entities.models_match_center.Match
import com.renvodex.newfilgoal.ui.match_center.after_match.AfterMatchFragment
import com.renvodex.newfilgoal.ui.match_center.during_match.DuringMatchFragment
import com.renvodex.newfilgoal.ui.match_center.over_view.OverViewFragment

class MatchCenterPagerAdapter(fragmentManager: FragmentManager,
                              lifecycle: Lifecycle,
                              val matchId: String,
                              val match:Match) :
    FragmentStateAdapter(fragmentManager, lifecycle) {

     var lifecycle:Lifecycle = lifecycle
     var fragmentManager:FragmentManager = fragmentManager

    /**
     * Position 0 builds the after-match page and 1 the during-match page. Any other position,
     * which with a count of 3 can only be 2, gets the overview page.
     */
    override fun createFragment(position: Int): Fragment {

            return when (position) {
                0 -> {
                   AfterMatchFragment.newInstance(matchId,match)
                }

                1 -> {
                    DuringMatchFragment.newInstance(matchId)
                }

                else -> {
                    OverViewFragment.newInstance(matchId,match)
                }
            }

    }


    override fun getItemCount(): Int {
        return 3
    }




}
