/*
 * Builds one PlayerTransferFragment per career entry for a ViewPager2, pairing each entry with the
 * one before it.
 */
package com.renvodex.newfilgoal.ui.player.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.renvodex.filgoal.engine.entities.PlayerCareerData
import com.renvodex.newfilgoal.ui.player.PlayerTransferFragment

class YearPagerAdapter(
    fragment: FragmentActivity,
    private val careerData: List<PlayerCareerData>
) : FragmentStateAdapter(fragment) {

    override fun createFragment(position: Int): Fragment {

        val currentItem = careerData[position]
        // The first page has no earlier entry and gets null. For example, position 2 gets entries
        // 2 and 1.
        val previousItem = if (position - 1 >= 0) careerData[position - 1] else null

        return PlayerTransferFragment.newInstance(currentItem, previousItem)
    }

    override fun getItemCount(): Int = careerData.size
}
