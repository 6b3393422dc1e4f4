/*
 * Feeds a ViewPager2 with one Fragment per Reel and picks the fragment type from the reel's ad
 * flags and video URL. Each fragment receives the reel serialized to JSON with Gson, plus the page
 * position and the constructor's call type, call id, team name, player name and notification flag,
 * all under fixed bundle keys. submitList appends pages and clearList empties them, and both then
 * trigger a full refresh. The list passed to the constructor is the one these methods change.
 */
package com.renvodex.newfilgoal.ui.videos.videos_pager.adapters

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.gson.Gson
import com.renvodex.filgoal.engine.entities.Reel
import com.renvodex.newfilgoal.ui.videos.videos_pager.ad.AdFragment
import com.renvodex.newfilgoal.ui.videos.videos_pager.embed.EmbedFragment
import com.renvodex.newfilgoal.ui.videos.videos_pager.exo_player.ExoPlayerFragment
import com.renvodex.newfilgoal.ui.videos.videos_pager.youtube.YoutubeSDKFragment

class VideosPagerAdapter(
    fa: FragmentActivity,
    private var reelsList: MutableList<Reel>,
    private val callType: Int, private val callId: Int, private val teamName: String,
    private val playerName: String, private val isFromNotification: Boolean
) : FragmentStateAdapter(fa) {

    override fun getItemCount() = reelsList.size

    @SuppressLint("NotifyDataSetChanged")
    fun submitList(reels: List<Reel>) {
        // Appends, so earlier pages keep their positions. Call clearList first to replace the
        // whole set.
        reelsList.addAll(reels)
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun clearList() {
        reelsList.clear()
        notifyDataSetChanged()
    }

    override fun createFragment(position: Int): Fragment {
        val bundle = Bundle()
        // Branches are checked in order and the first match wins: ads, then YouTube embed or short
        // URLs, then .mp4, and otherwise EmbedFragment.
        when {
            // An ad or premium-ad reel always gets AdFragment, whatever its video URL.
            reelsList[position].isAd || reelsList[position].isPremiumAd -> {
                val fragment = AdFragment()
                // The fragment gets a JSON copy of the reel. "pos" is the page index at the moment
                // the fragment is created.
                bundle.putString("reel", Gson().toJson(reelsList[position]))
                bundle.putInt("reelsCallType", callType)
                bundle.putInt("pos", position)
                bundle.putInt("reelCallId", callId)
                bundle.putString("teamName", teamName)
                bundle.putString("playerName", playerName)
                bundle.putBoolean("push_notification_key", isFromNotification)
                fragment.arguments = bundle
                return fragment
            }
            // Matches an embed URL or any URL shorter than 15 characters; for example, an
            // 11-character string has length 11, which is below 15. A null URL is treated as
            // Int.MAX_VALUE in the length test, so it never lands here.
            reelsList[position].video_url?.contains("youtube.com/embed") == true
                    || (reelsList[position].video_url?.length ?: Int.MAX_VALUE) < 15 -> {
                val fragment = YoutubeSDKFragment()
                bundle.putString("reel", Gson().toJson(reelsList[position]))
                bundle.putInt("reelsCallType", callType)
                bundle.putInt("pos", position)
                bundle.putInt("reelCallId", callId)
                bundle.putString("teamName", teamName)
                bundle.putString("playerName", playerName)
                bundle.putBoolean("push_notification_key", isFromNotification)
                fragment.arguments = bundle
                return fragment
            }
            // A null URL counts as false, so a non-ad reel with no URL falls through to
            // EmbedFragment.
            reelsList[position].video_url?.contains(".mp4") ?: false -> {
                val fragment = ExoPlayerFragment()
                bundle.putString("reel", Gson().toJson(reelsList[position]))
                bundle.putInt("reelsCallType", callType)
                bundle.putInt("pos", position)
                bundle.putInt("reelCallId", callId)
                bundle.putString("teamName", teamName)
                bundle.putString("playerName", playerName)
                bundle.putBoolean("push_notification_key", isFromNotification)
                fragment.arguments = bundle
                return fragment
            }
        }

        // Reached by any non-ad reel whose URL matched neither earlier case, including one with a
        // null URL.
        val fragment = EmbedFragment()

        bundle.putString("reel", Gson().toJson(reelsList[position]))
        bundle.putInt("reelsCallType", callType)
        bundle.putInt("pos", position)
        bundle.putInt("reelCallId", callId)
        bundle.putString("teamName", teamName)
        bundle.putString("playerName", playerName)
        bundle.putBoolean("push_notification_key", isFromNotification)
        fragment.arguments = bundle
        return fragment
    }

    /**
     * Builds the same bundle, with the same keys and values, that each branch of createFragment
     * fills inline.
     */
    private fun getItemBundle(position: Int): Bundle {
        val bundle = Bundle()
        bundle.putString("reel", Gson().toJson(reelsList[position]))
        bundle.putInt("reelsCallType", callType)
        bundle.putInt("pos", position)
        bundle.putInt("reelCallId", callId)
        bundle.putString("teamName", teamName)
        bundle.putString("playerName", playerName)
        bundle.putBoolean("push_notification_key", isFromNotification)
        return bundle
    }

}
