/*
 * Callbacks from the adapter: bindAds fills the ad slots it handles, and onVideoClick gets the
 * ad-free list and the index.
 */
package com.renvodex.newfilgoal.ui.videos.videos_search

import android.widget.LinearLayout

import com.renvodex.filgoal.engine.entities.VideoItem

interface VideoSearchListener {
    fun bindAds(adLayout: LinearLayout, positions: ArrayList<String>, position: Int? = 0)
    fun onVideoClick(itemsWithoutAds: ArrayList<VideoItem>, actualPosition: Int)
}
