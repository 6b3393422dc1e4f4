package com.renvodex.newfilgoal.ui.videos

import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

/**
 * Asks for the next page once the user reaches one of the last two pages of a details pager. It
 * asks once until reset() is called, which the screen does when the page has arrived.
 */
class PagerListener(
    private val isViewPagerEnabled: Boolean,
    private val loadMoreListener: LoadMoreListener,
    private val adapter: PagerAdapter
) : ViewPager.OnPageChangeListener {

    private var isLoading = false

    interface LoadMoreListener {
        fun onLoadMoreFromPager()
    }

    fun reset() {
        isLoading = false
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageSelected(position: Int) {
        // With 10 pages, selecting page 8 or 9 asks for more. A disabled pager never asks, and a
        // pending request blocks repeats until reset().
        if (isViewPagerEnabled && !isLoading && position >= adapter.count - 2) {
            isLoading = true
            loadMoreListener.onLoadMoreFromPager()
        }
    }

    override fun onPageScrollStateChanged(state: Int) {
    }
}
