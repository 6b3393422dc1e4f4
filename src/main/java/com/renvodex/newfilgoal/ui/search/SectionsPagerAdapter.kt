/*
 * Supplies the ViewPager2 pages for the search screen, creating one PlaceholderFragment per tab.
 * The page count is the size of the six-entry tabTitles array.
 */
package com.renvodex.newfilgoal.ui.search

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.renvodex.filgoal.R

/**
 * A [FragmentStateAdapter] that returns a fragment corresponding to
 * one of the sections/tabs/pages.
 */
class SectionsPagerAdapter(fragmentActivity: FragmentActivity) :
    FragmentStateAdapter(fragmentActivity) {

    private val tabTitles = arrayOf(
        R.string.tab_text_news,
        R.string.tab_text_videos,
        R.string.tab_text_teams,
        R.string.tab_text_players,
        R.string.tab_text_championships,
        R.string.tab_text_Album,
    )

    override fun createFragment(position: Int): Fragment {
        // Positions 0 to 5 follow the order of tabTitles. Any other position falls back to NEWS,
        // so adding a title without a matching branch yields a news page.
        val documentType = when (position) {
            0 -> DocumentType.NEWS
            1 -> DocumentType.VIDEO
            2 -> DocumentType.TEAM
            3 -> DocumentType.PLAYER
            4 -> DocumentType.CHAMPIONSHIP
            5 -> DocumentType.ALBUM

            else -> DocumentType.NEWS
        }
        return PlaceholderFragment.newInstance(documentType)
    }

    override fun getItemCount(): Int {
        return tabTitles.size
    }

}
