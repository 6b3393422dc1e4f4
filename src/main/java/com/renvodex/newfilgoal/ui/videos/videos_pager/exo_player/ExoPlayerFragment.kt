/*
 * Plays one reel's video in a fragment with a media3 ExoPlayer, beneath an overlay showing the
 * reel's title, counts, date and section, plus share and mute controls. setupView reads the reel
 * from the "reel" JSON argument and fills videoSource before preparePlayer builds the player, so
 * that order must hold. The lifecycle callbacks and setUserVisibleHint share playWhenReady,
 * isFragmentStarted and isFragmentVisibleToUser to decide when playback starts or pauses. onResume
 * also sends analytics and requests sponsorship ads, and onDestroy saves the player state and
 * releases the player.
 */
package com.renvodex.newfilgoal.ui.videos.videos_pager.exo_player

import android.graphics.Color
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.annotation.OptIn
import androidx.appcompat.widget.PopupMenu
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import androidx.media3.ui.AspectRatioFrameLayout

import com.google.gson.Gson
import com.renvodex.filgoal.R
import com.renvodex.filgoal.databinding.FragmentExoPlayerBinding
import com.renvodex.filgoal.engine.entities.Reel
import com.renvodex.filgoal.engine.manager.datahelper.SectionsDataHelper
import com.renvodex.filgoal.ui.UIManager
import com.renvodex.filgoal.ui.utilities.GoogleAnalyticsUtilities
import com.renvodex.filgoal.ui.utilities.UIUtilities
import com.renvodex.newfilgoal.sponsorship.NewSponsorshipManager
import com.renvodex.newfilgoal.utils.DateManipulationHelper

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ExoPlayerFragment :
    Hilt_ExoPlayerFragment<FragmentExoPlayerBinding>(FragmentExoPlayerBinding::inflate) {
    private val screenName: String = "Android-Videos Details Screen"
    private var reel: Reel? = null
    private var isFromNotification = false
    private var exoPlayer: ExoPlayer? = null
    /**
     * playWhenReady and playbackPosition are written by releasePlayer and the lifecycle callbacks,
     * and are read by preparePlayer when it sets up the player.
     */
    private var playWhenReady = false
    private var playbackPosition: Long = 0
    /**
     * Both flags must be true for onStart or setUserVisibleHint to start playback, so whichever of
     * the two runs second starts the video.
     */
    private var isFragmentStarted = false
    private var isFragmentVisibleToUser = false
    private var videoSource: String? = null
    /**
     * Set to true at the end of setSponsorship; nothing in this class sets it back to false.
     */
    var isSponsorLoaded = false

    override fun setupView() {

        // Gson returns null for a missing argument, which leaves reel null, so the reel is read
        // through safe calls below.
        reel = Gson().fromJson(arguments?.getString("reel"), Reel::class.java)
        // Only true when the key exists and its value is true; the result goes to the analytics
        // tracker.
        isFromNotification = arguments?.containsKey("push_notification_key") == true
                && arguments?.getBoolean("push_notification_key", false) == true

        // preparePlayer reads this field and asserts that it is non-null, so it must be set before
        // that call.
        videoSource = reel?.video_url
        initReelData()
        preparePlayer()
        binding?.ivBack?.setOnClickListener {
            requireActivity().finish()
        }
    }


    private fun initReelData() {
        binding?.reelOptions?.reelTitleTxt?.text = reel?.video_title

        // With no main section the orange marker is hidden, and champTxt below receives a null
        // text.
        if (reel?.mainSection == null) {
            binding?.reelOptions?.orangeView?.visibility = View.GONE
        }


        binding?.reelOptions?.viewCount?.text = reel?.video_numofviews.toString()
        binding?.reelOptions?.likeCount?.text = "50K"
        binding?.reelOptions?.commentCount?.text = "100K"
        binding?.reelOptions?.shareCount?.text = "30K"
        binding?.reelOptions?.timeTxt?.text = DateManipulationHelper.getCountryDateTimeFromGMTPlusTwo(
            activity,
            reel?.video_date,
            true
        )
        binding?.reelOptions?.champTxt?.text = reel?.mainSection?.text
        handleLikeState()


        binding?.reelOptions?.lshare?.setOnClickListener {
            Log.e("TAG", "onShareClicked")
            this@ExoPlayerFragment.shareVideo()
        }

        binding?.reelOptions?.moreBtn?.setOnClickListener {
            Log.e("TAG", "onMoreClicked")
            this@ExoPlayerFragment.showPopupMenu(it)
        }


    }

    override fun setupSponsorShip() {
    }

    override fun setupViewModelObservers() {
    }

    override fun setupAnalytics() {
    }

    private fun manageKeywordsAnalytics() {
        var sectionName = ""
        // Uses the section_id of the first entry in video_section_id, or -1 when the list is
        // empty; for example, entries with ids 5 and 9 give 5.
        val sectionId = if (reel?.video_section_id!!.count() > 0) reel?.video_section_id!![0].section_id else -1
        sectionName = SectionsDataHelper.getSectionName(sectionId!!)
        // The value named html is the keyword list that is passed both to the tracker and to
        // setSponsorship.
        val html = UIUtilities.AdsHelper.getDetailsMRKeywords("Video", sectionName, reel?.relatedData)
        GoogleAnalyticsUtilities.setTracker(
            activity,
            screenName,
            reel?.video_id!!,
            isFromNotification,
            html
        )
        // Because this method runs from onResume, new sponsorship managers are created on every
        // resume.
        setSponsorship(html)

    }

    @OptIn(UnstableApi::class)
    private fun preparePlayer() {
        exoPlayer = ExoPlayer.Builder(requireContext()).build()
        // This only sets the modes of the controller's repeat button, and the controller is
        // disabled; looping is done by the STATE_ENDED branch below.
        binding?.videoView?.setRepeatToggleModes(Player.REPEAT_MODE_ONE)
        binding?.videoView?.setUseController(false)
        // Zoom fills the whole view and crops the video instead of letterboxing it.
        binding?.videoView?.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM
        binding?.videoView?.setPlayer(exoPlayer)

        exoPlayer?.addListener(object : Player.Listener {
            override fun onPlaybackStateChanged(state: Int) {
                when (state) {
                    Player.STATE_READY -> {
                        // Content is ready to be played
                        binding?.videoView?.setVisibility(View.VISIBLE)
                    }

                    // Seeks to playbackPosition, which stays 0 unless releasePlayer saved a
                    // position, and plays again. With 0 the video restarts from the beginning,
                    // which loops it.
                    Player.STATE_ENDED -> {
                        // Video has ended
                        exoPlayer?.seekTo(playbackPosition)
                        exoPlayer?.play()

                    }

                    else -> {
                    }
                }
            }
        })

        // This local videoSource shadows the field of the same name; the media is streamed
        // progressively over HTTP.
        val dataSourceFactory: DataSource.Factory = DefaultHttpDataSource.Factory()
        val mediaItem = MediaItem.fromUri(videoSource!!)
        val videoSource: MediaSource =
            ProgressiveMediaSource.Factory(dataSourceFactory)
                .createMediaSource(mediaItem)

        exoPlayer?.setMediaSource(videoSource)
        // Seeking before prepare makes loading begin at the saved position.
        exoPlayer?.seekTo(playbackPosition)
        // Starts as false, so the player prepares paused until onResume, onStart or
        // setUserVisibleHint sets it to true.
        exoPlayer?.playWhenReady = playWhenReady
        exoPlayer?.prepare()

        // A tap toggles playback, and ivPlay is shown only while the video is paused by a tap.
        binding?.videoView?.setOnClickListener {
            if (exoPlayer?.isPlaying == true) {
                binding?.ivPlay?.visibility = View.VISIBLE
                exoPlayer?.pause()
            } else {
                binding?.ivPlay?.visibility = View.GONE
                exoPlayer?.play()

            }
        }
    }

    /**
     * let skips this when no player exists, and clearing the field makes a repeated call do
     * nothing.
     */
    private fun releasePlayer() {
        exoPlayer?.let { player ->
            playbackPosition = player.currentPosition
            playWhenReady = player.playWhenReady
            player.release()
            exoPlayer = null
        }
    }

    /**
     * Each slot gets its own manager; both calls assert that binding and its ad views exist.
     */
    private fun setSponsorship(keywords: java.util.ArrayList<String>) {
        val newSponsorManager = NewSponsorshipManager()
        newSponsorManager.mangeCoSponsorVideos(
            requireActivity(),
            binding?.reelOptions?.lvTagAdViewCoSponsor!!,
            reel?.champId ?: -1,
            reel?.mainSection?.id ?: -1,
            reel?.video_section_id,
            keywords
        )

        val specialSponsorManager = NewSponsorshipManager()
        specialSponsorManager.mangeSpecialSponsor(
            requireActivity(),
            binding?.adViewExpandedDfp!!,
            reel?.champId ?: -1,
            reel?.mainSection?.id ?: -1,
            reel?.video_section_id,
            keywords
        )
        isSponsorLoaded = true
    }

    private fun shareVideo() {
        try {
            // A reel without video_id shows an error toast, and any Throwable raised while sharing
            // is only printed.
            if (reel?.video_id != null) {
                UIManager.shareVideos(requireContext(), reel?.video_id!!, reel?.video_title)
            } else
                Toast.makeText(requireActivity(), getString(R.string.error_share_video), Toast.LENGTH_SHORT).show()
        } catch (t: Throwable) {
            t.printStackTrace()
        }

    }

    private fun handleLikeState() {

    }


    private fun showPopupMenu(view: View?) {
        // inflating popup menu from more_menu.xml
        val popupMenu = PopupMenu(requireContext(), (view)!!)
        popupMenu.inflate(R.menu.more_menu)
        val mMute = popupMenu.menu.findItem(R.id.mute_item)
        if (reel?.isMuted == true) {
            mMute.title = ("unmute")
        } else {
            mMute.title = ("mute")
        }
        // The span colours the whole title black, from index 0 to its length, and the span
        // replaces the plain title.
        val mrTitle = SpannableString("" + mMute.title)

        mrTitle.setSpan(
            ForegroundColorSpan(Color.BLACK),
            0,
            mrTitle.length,
            0
        )
        mMute.title = mrTitle
        popupMenu.setOnMenuItemClickListener { item ->
            when (item?.itemId) {
                R.id.mute_item -> {
                    // The reel's isMuted flag and the player volume change together; the flag sets
                    // the label the next menu shows, and volume 0 means silent while 1 means full.
                    if (reel?.isMuted == true) {
                        reel?.isMuted = false
                        exoPlayer?.volume = 1f
                    } else {
                        reel?.isMuted = true
                        exoPlayer?.volume = 0f
                    }
                    // Returning true marks the click as handled; other items return false.
                    return@setOnMenuItemClickListener true
                }

                else -> return@setOnMenuItemClickListener false
            }
        }
        popupMenu.show()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Saves position and playWhenReady before releasing; the shown code has no path that
        // builds a new player.
        releasePlayer()

    }

    override fun onPause() {
        super.onPause()
        // Clears the stored flag and the player's flag, so playback waits for onResume or onStart
        // to set them again.
        playWhenReady = false
        exoPlayer?.playWhenReady = false
        exoPlayer?.pause()
    }

    override fun onResume() {
        super.onResume()
        // Analytics and sponsorship run on every resume, not only the first.
        manageKeywordsAnalytics()
        binding?.ivPlay?.visibility = View.GONE
        playWhenReady = true
        exoPlayer?.playWhenReady = true
    }

    override fun onStart() {
        super.onStart()
        isFragmentStarted = true
        // Starts playback only if setUserVisibleHint already marked the fragment visible.
        if (isFragmentVisibleToUser) {
            // If the fragment is already visible, play the video
            playWhenReady = true
            exoPlayer?.playWhenReady = true
        }
    }


    override fun onStop() {
        super.onStop()
        // Same pause as onPause, which keeps the video stopped while the fragment is not visible.
        playWhenReady = false
        exoPlayer?.playWhenReady = false
        exoPlayer?.pause()
    }


    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        isFragmentVisibleToUser = isVisibleToUser
        // Plays only after onStart has run; being hidden leaves playback unchanged here, since
        // pausing is left to onPause and onStop.
        if (isVisibleToUser && isFragmentStarted) {
            playWhenReady = true
            exoPlayer?.playWhenReady = true

        }
    }
}
