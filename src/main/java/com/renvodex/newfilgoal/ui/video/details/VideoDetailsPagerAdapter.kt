package com.renvodex.newfilgoal.ui.video.details

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.renvodex.filgoal.engine.entities.VideoItem

/**
 * Pages of the video details screen: one VideoDetailsFragment per video of the list, or a single
 * page for a video opened by id. Videos with the dummy ads id (-110) are ad pages.
 */
class VideoDetailsPagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm) {

    private val videoList = ArrayList<VideoItem>()
    private var videoId = 0
    private var isSingleItem = false

    fun submitItem(videoId: Int) {
        this.videoId = videoId
        isSingleItem = true
        // The old list is kept but hidden while in single mode; submitList clears it.
        notifyDataSetChanged()
    }

    fun submitList(list: List<VideoItem>) {
        isSingleItem = false
        videoList.clear()
        videoList.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * Appends the next page of videos; a single-video pager keeps its one page.
     */
    fun setVideos(list: List<VideoItem>) {
        // An empty page is dropped, so it causes no needless refresh.
        if (isSingleItem || list.isEmpty()) return
        videoList.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * In single mode the list is ignored and there is always exactly one page.
     */
    override fun getCount(): Int = if (isSingleItem) 1 else videoList.size

    override fun getItem(position: Int): Fragment {
        val fragment = VideoDetailsFragment()
        fragment.arguments = Bundle().apply {
            // A null video_id becomes -1, the fragment's "no id" value.
            putInt("videoId", if (isSingleItem) videoId else videoList[position].video_id ?: -1)
        }
        return fragment
    }
}
