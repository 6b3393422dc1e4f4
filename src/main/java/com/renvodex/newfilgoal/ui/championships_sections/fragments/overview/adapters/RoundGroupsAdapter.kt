/*
 * Feeds a pager with one GroupFragment per championship group standing, handing each group to its
 * fragment as a JSON string under the "standings" argument key. submitList swaps in a new backing
 * list and tells the pager to rebuild, getCount reports that list's size, and every indicator icon
 * uses the same selector drawable.
 */
package com.renvodex.newfilgoal.ui.championships_sections.fragments.overview.adapters

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.google.gson.Gson
import com.renvodex.filgoal.R
import com.renvodex.filgoal.engine.entities.ChampionShipGroupStanding
import com.renvodex.filgoal.ui.customviews.autoscrollpager.LoopViewPager
import com.renvodex.newfilgoal.ui.championships_sections.fragments.overview.GroupFragment
import com.viewpagerindicator.IconPagerAdapter
import java.util.ArrayList

class RoundGroupsAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm),IconPagerAdapter {

    private var groupsList :ArrayList<ChampionShipGroupStanding> = ArrayList()

    override fun getCount(): Int {
        return groupsList.size
    }

    override fun getItem(position: Int): Fragment {
        // Map the looping pager position back onto the actual group index
        val realPos = if (count > 0) LoopViewPager.toRealPosition(position, count) else 0
        val fragment = GroupFragment()
        val params = Bundle()
        // The group reaches the fragment only as this JSON string, so the fragment side has to
        // parse "standings" back into a ChampionShipGroupStanding.
        params.putString("standings", Gson().toJson(groupsList[realPos]))
        fragment.arguments = params
        return fragment
    }

    override fun getIconResId(index: Int): Int {
        return R.drawable.indicator_selector
    }

    /**
     * The caller's list is kept by reference, not copied, so later edits to that same list show up
     * once the pager next rebuilds.
     */
    fun submitList(list :ArrayList<ChampionShipGroupStanding>){
        this.groupsList = list

        notifyDataSetChanged()
    }
}
