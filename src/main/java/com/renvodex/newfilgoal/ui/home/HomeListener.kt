package com.renvodex.newfilgoal.ui.home

import android.widget.LinearLayout

/**
 * Callbacks of the home list rows. isHeader tells a header tap (true) from a footer tap (false);
 * selectedPosition is the item's index in its own block (news, videos or albums).
 */
interface HomeListener {
    fun openMoreNews(isHeader: Boolean)
    fun openMoreVideos(isHeader: Boolean)
    fun openMoreReels(isHeader: Boolean)
    fun openMoreAlbums(isHeader: Boolean)
    fun openNewsDetails(selectedPosition: Int)
    fun openVideoDetails(selectedPosition: Int)
    fun openAlbumDetails(selectedPosition: Int)
    /**
     * Each ad callback receives the layout of the row that asked, so one listener can fill any ad
     * slot in the list.
     */
    fun loadAdBelowNews(adLayout: LinearLayout)
    fun loadAdBelowVideos(adLayout: LinearLayout)
    fun loadAdBetweenNews(adLayout: LinearLayout)
}
