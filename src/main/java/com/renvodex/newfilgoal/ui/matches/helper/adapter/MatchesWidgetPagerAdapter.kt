/*
 * Supplies a looping view pager with one MatchInPagerFragment for each match. Each fragment
 * receives its match as a JSON string under the "match" argument. submitList swaps the backing
 * list, and because getItemPosition returns POSITION_NONE, the pager then rebuilds all of its
 * pages from the new list.
 */
package com.renvodex.newfilgoal.ui.matches.helper.adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.PagerAdapter
import com.google.gson.Gson
import com.renvodex.filgoal.R
import com.renvodex.filgoal.engine.entities.MatchItemOfMatchCenter
import com.renvodex.filgoal.ui.customviews.autoscrollpager.LoopViewPager
import com.renvodex.newfilgoal.ui.matches.MatchInPagerFragment
import com.viewpagerindicator.IconPagerAdapter

class MatchesWidgetPagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm),
    IconPagerAdapter{

    private var matchesList: ArrayList<MatchItemOfMatchCenter> = arrayListOf()

    override fun getCount(): Int {
        return matchesList.size
    }

    /**
     * Every page uses the same indicator selector drawable, whatever the index.
     */
    override fun getIconResId(index: Int): Int {
        return R.drawable.indicator_selector
    }

    override fun getItem(position: Int): Fragment {

        var index = 0

        // Map the looping pager position onto the real list index
        if(count > 0) {
            index = LoopViewPager.toRealPosition(position, count)
        }

        val fragment = MatchInPagerFragment()

        val bundle = Bundle()
        // The match is serialized with Gson so it can travel as a plain string in the fragment's
        // argument Bundle.
        bundle.putString("match", Gson().toJson(matchesList[index]))
        fragment.arguments = bundle

        return fragment
    }

    fun submitList(list: ArrayList<MatchItemOfMatchCenter>) {
        // Stores the caller's list by reference, so later changes the caller makes to that list
        // also reach the adapter.
        matchesList = list
        notifyDataSetChanged()
    }

    override fun getItemPosition(`object`: Any): Int {
        // POSITION_NONE tells the pager that no existing page keeps its place, so after
        // notifyDataSetChanged every fragment is discarded and recreated through getItem.
        return PagerAdapter.POSITION_NONE
    }

}
