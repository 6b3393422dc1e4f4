/*
 * Feeds a paging view of top videos, building one TopVideosFragment per page. Every page receives
 * the whole video list, wrapped in a VideosResponse and serialized to JSON. It also gets its own
 * real index and the call id and type stored by the most recent submitList.
 */
package com.renvodex.newfilgoal.ui.player.adapters

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.google.gson.Gson
import com.renvodex.filgoal.R
import com.renvodex.filgoal.engine.entities.VideoItem
import com.renvodex.filgoal.ui.customviews.autoscrollpager.LoopViewPager
import com.renvodex.newfilgoal.data.model.VideosResponse
import com.renvodex.newfilgoal.ui.player.TopVideosFragment
import com.viewpagerindicator.IconPagerAdapter

class PlayerTopVideosAdapter (fm: FragmentManager) : FragmentStatePagerAdapter(fm), IconPagerAdapter {

    private var videosList = ArrayList<VideoItem>()
    private var callType = 0
    private var callId = 0

    override fun getCount(): Int {
        return videosList.size
    }

    override fun getIconResId(index: Int): Int {
        return R.drawable.indicator_selector
    }

    override fun getItem(position: Int): Fragment {
        // Maps the looping pager's position into 0 until count. With no videos the index stays 0.
        val pos = if (count > 0) LoopViewPager.toRealPosition(position, count) else 0
        val fragment: Fragment = TopVideosFragment()
        val bundle = Bundle()
        bundle.putInt("selectedNewsPos", pos)
        bundle.putInt("reelCallId", callId)
        bundle.putInt("reelsCallType", callType)
        val videosResponse = VideosResponse()
        videosResponse.videos = videosList
        // The full list is serialized again for every page that is created, so the work grows with
        // the length of the list.
        bundle.putString("videoObj", Gson().toJson(videosResponse))
        fragment.setArguments(bundle)

        return fragment
    }

    /**
     * Replaces the list by reference rather than appending to it. The call id and type are stored
     * before the redraw, so pages built afterwards carry the new values.
     */
    fun submitList(list: ArrayList<VideoItem>, callType: Int, callId: Int) {
        this.callId = callId
        this.callType = callType
        videosList = list
        notifyDataSetChanged()
    }
}
