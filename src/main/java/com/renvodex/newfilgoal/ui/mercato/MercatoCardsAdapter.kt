/*
 * Supplies a pager with one MercatoCardFragment per player, passing the player as JSON under
 * "player". submitList replaces the list and refreshes the pager. getItem maps the pager position
 * through LoopViewPager before indexing the list. Every page uses the same indicator icon.
 */
package com.renvodex.newfilgoal.ui.mercato

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.google.gson.Gson
import com.renvodex.filgoal.R
import com.renvodex.filgoal.engine.entities.PlayerDetails
import com.renvodex.filgoal.ui.customviews.autoscrollpager.LoopViewPager
import com.viewpagerindicator.IconPagerAdapter

class MercatoCardsAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm), IconPagerAdapter {

    private var playersList : ArrayList<PlayerDetails> = ArrayList()
    override fun getCount(): Int {
        return  playersList.size

    }

    fun submitList(list: ArrayList<PlayerDetails>){
        // Stores the caller's list object itself, not a copy.
        playersList = list
        notifyDataSetChanged()
    }
    override fun getItem(position: Int): Fragment {
        // The count check keeps a zero count away from toRealPosition; an empty list falls back to
        // index 0.
        val realPosition = if (count > 0) LoopViewPager.toRealPosition(position, count) else 0

        val mercatoCardFragment = MercatoCardFragment()
        val bundle = Bundle()
        bundle.putString("player", Gson().toJson(playersList[realPosition]))


        mercatoCardFragment.arguments = bundle

        return mercatoCardFragment
    }


    override fun getIconResId(index: Int): Int {
        return R.drawable.indicator_selector
    }

}
