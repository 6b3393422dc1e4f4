/*
 * Adapter callbacks that fill an ad slot's layout and report a tapped video by its index without
 * ads.
 */
package com.renvodex.newfilgoal.ui.video

import android.widget.LinearLayout
import com.renvodex.filgoal.engine.entities.VideoItem

interface VideoListener {
    fun bindAds(adLayout: LinearLayout, positions: ArrayList<String>, position: Int? = null)
    fun onVideoClick(itemsWithoutAds: ArrayList<VideoItem>, actualPosition: Int)
}
