package com.renvodex.newfilgoal.ui.videos

/**
 * Told by the reels paging source each time it loads a page, so the list screen can track it.
 */
interface VideosAnalyticsListener {
    /**
     * VideosListFragment stores this number as its current page.
     */
    fun onNewPage(page: Int)
}
