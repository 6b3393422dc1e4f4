/*
 * Shows one video reel in a full-screen fragment. The reel arrives as JSON in the fragment
 * arguments, and its title, view count, date and main section fill the options panel while an
 * embedded YouTube player plays its video. setupView parses the arguments first, so reel and
 * videoSource are set before initReelData and setupYoutube read them. The player instance handed
 * to onReady is kept in mYouTubePlayer, so onResume, onPause and onStop can play or pause it. Each
 * resume also rebuilds ad keywords and sends an analytics event, and sponsor ads load at most once
 * per fragment instance.
 */
package com.renvodex.newfilgoal.ui.videos.videos_pager.youtube

import android.annotation.SuppressLint
import android.graphics.Color
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.Menu
import android.view.View
import android.widget.Toast
import androidx.appcompat.widget.PopupMenu
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.gson.Gson
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.options.IFramePlayerOptions
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.loadOrCueVideo
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import com.renvodex.filgoal.R
import com.renvodex.filgoal.databinding.FragmentYtSdkBinding
import com.renvodex.filgoal.engine.entities.Reel
import com.renvodex.filgoal.engine.manager.datahelper.SectionsDataHelper
import com.renvodex.filgoal.ui.UIManager
import com.renvodex.filgoal.ui.utilities.GoogleAnalyticsUtilities
import com.renvodex.filgoal.ui.utilities.UIUtilities
import com.renvodex.newfilgoal.data.model.testing_models.Comment
import com.renvodex.newfilgoal.sponsorship.NewSponsorshipManager
import com.renvodex.newfilgoal.ui.videos.videos_pager.adapters.CommentsAdapter
import com.renvodex.newfilgoal.utils.DateManipulationHelper
import dagger.hilt.android.AndroidEntryPoint
import java.util.regex.Pattern

@AndroidEntryPoint
class YoutubeSDKFragment : Hilt_YoutubeSDKFragment<FragmentYtSdkBinding>(FragmentYtSdkBinding::inflate) {

    private val TAG = "YoutubeWVFragment"
    private val screenName = "Android-Videos Details Screen"
    /**
     * Copy of reel.video_url. The onReady callback needs it to be non-null and turns it into a
     * YouTube id through getVideoId.
     */
    private var videoSource: String? = null
    private var isPaused: Boolean = false
    private var reel: Reel? = null
    private var ytPlayerView: YouTubePlayerView? = null

    /**
     * Becomes true once setSponsorship has issued both sponsor requests, so later resumes skip
     * them.
     */
    var isSponsorLoaded = false
    /**
     * True only when the push_notification_key argument exists and holds true. It is passed to the
     * analytics tracker.
     */
    private var isFromNotification = false

    /**
     * Assigned only in initCommentsBottomSheet. Reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var behavior: BottomSheetBehavior<View>

    override fun setupView() {

        val gson = Gson()
        // Gson returns null for a null JSON string, so a missing reel argument leaves reel null
        // and every reel?. read below yields null.
        reel = gson.fromJson(arguments?.getString("reel"), Reel::class.java)
        isFromNotification = arguments?.containsKey("push_notification_key") == true &&
                arguments?.getBoolean("push_notification_key", false) == true
        videoSource = reel?.video_url

        // The order matters because both calls read reel, and the player listener reads the
        // videoSource set just above.
        initReelData()
        setupYoutube()

        // Back finishes the whole host activity instead of popping the fragment.
        binding?.ivBack?.setOnClickListener {
            requireActivity().finish()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun initReelData() {
        binding?.reelOptions?.reelTitleTxt?.text = reel?.video_title
        // Without a main section the orange marker is hidden, and champTxt below receives null
        // text.
        if (reel?.mainSection == null) {
            binding?.reelOptions?.orangeView?.visibility = View.GONE
        }
        binding?.reelOptions?.viewCount?.text = reel?.video_numofviews.toString()
        binding?.reelOptions?.likeCount?.text = "50K"
        binding?.reelOptions?.commentCount?.text = "100K"
        binding?.reelOptions?.shareCount?.text = "30K"
        binding?.reelOptions?.timeTxt?.text = DateManipulationHelper.getCountryDateTimeFromGMTPlusTwo(
            activity, reel?.video_date, true
        )
        binding?.reelOptions?.champTxt?.text = reel?.mainSection?.text

        handleLikeState()

        binding?.reelOptions?.lshare?.setOnClickListener {
            Log.e("TAG", "onShareClicked" )
           shareVideo()
        }

        // The clicked view becomes the anchor of the popup menu.
        binding?.reelOptions?.moreBtn?.setOnClickListener { v->
            Log.e("TAG", "onMoreClicked")
            showPopupMenu(v)
        }




    }

    private fun handleLikeState() {

    }

    override fun setupViewModelObservers() {
    }

    override fun setupAnalytics() {

    }

    override fun setupSponsorShip() {

    }

    private fun manageKeywordsAnalytics() {
        // A reel without video_section_id counts as having no sections, and one without video_id
        // is not tracked. This runs on every resume.
        val sectionCountBasedOnVideoSection = reel?.video_section_id?.size ?: 0
        // Only the first entry of video_section_id is used. For example, sections [12, 40] give
        // sectionID 12, while an empty or missing list gives -1, which is still passed to
        // getSectionName.
        val sectionID = if (sectionCountBasedOnVideoSection > 0) {
            reel?.video_section_id?.get(0)?.section_id!!
        } else {
            -1
        }
        val tag = SectionsDataHelper.getSectionName(
            sectionID
        )

        // Keywords combine the fixed "Video" label, the resolved section name and the reel's
        // related data.
        val keywords = UIUtilities.AdsHelper.getDetailsMRKeywords(
            "Video",
            tag, reel?.relatedData
        )
        reel?.video_id?.let { videoId ->
            GoogleAnalyticsUtilities.setTracker(
                activity,
                screenName,
                videoId,
                isFromNotification,
                keywords
            )
        }

        // Sponsorship is requested even when video_id is null. setSponsorship guards against
        // repeats itself.
        setSponsorship(keywords!!)

    }


    private fun setSponsorship(keywords: ArrayList<String>) {
        // This guard keeps the ad requests to one run per fragment instance, although
        // manageKeywordsAnalytics calls this method on every resume.
        if (isSponsorLoaded)
            return

        // Two separate manager instances are used. The first fills the co-sponsor view in the
        // options panel and the second fills the expanded ad view. Both receive champId and the
        // main section id, each falling back to -1, plus the raw section list and the keywords.
        NewSponsorshipManager().mangeCoSponsorVideos(
            requireActivity(), binding?.reelOptions?.lvTagAdViewCoSponsor!!, reel?.champId ?: -1,
            reel?.mainSection?.id  ?: -1, reel?.video_section_id, keywords
        )
        NewSponsorshipManager().mangeSpecialSponsor(
            requireActivity(),
            binding?.adViewExpandedDfp!!,
            reel?.champId ?: -1,
            reel?.mainSection?.id ?: -1,
            reel?.video_section_id,
            keywords
        )
        isSponsorLoaded = true
    }

    private fun setupYoutube() {
        // The player view comes from the binding, so this must run after the binding exists.
        ytPlayerView = binding?.youtubePlayerView!!
        // Colour int 0 is fully transparent.
        ytPlayerView?.setBackgroundColor(0)

        // Initialized manually below with custom player options.
        ytPlayerView?.enableAutomaticInitialization = false

        // Options used by the manual initialize call below. Autoplay is off here, so playback
        // starts through loadOrCueVideo and the play call in onResume.
        val options = IFramePlayerOptions.Builder()
            .controls(0)
            .rel(0)
            .ivLoadPolicy(3)
            .ccLoadPolicy(0)
            .autoplay(0)
            .build()

        // Registering the view as a lifecycle observer ties the player view to the fragment
        // lifecycle, and onDestroy also releases it explicitly.
        lifecycle.addObserver(ytPlayerView!!)

        ytPlayerView?.initialize(object : AbstractYouTubePlayerListener() {
            override fun onReady(youTubePlayer: YouTubePlayer) {
                // Requires videoSource to be set and to resolve to an id, since both are
                // force-unwrapped here.
                val videoId = getVideoId(videoSource!!)
                // loadOrCueVideo plays only when the lifecycle is resumed and otherwise just cues
                // the video, starting at 0 seconds.
                youTubePlayer.loadOrCueVideo(
                    lifecycle,
                    videoId!!,
                    0f
                )
                // Stored after the load, so the play and pause calls in the lifecycle methods do
                // nothing until the player is ready.
                mYouTubePlayer = youTubePlayer
            }

            override fun onStateChange(
                youTubePlayer: YouTubePlayer,
                state: PlayerConstants.PlayerState
            ) {
                handleStateChange(state)
                // On ENDED the player seeks back to 0 but is not restarted, so the video rests at
                // the start until played again.
                if (state === PlayerConstants.PlayerState.ENDED) {
                    youTubePlayer.seekTo(0f)
                    mYouTubePlayer = youTubePlayer
                }
            }
        }, true, options)
    }

    private fun handleStateChange(playerState: PlayerConstants.PlayerState) {
        when (playerState) {
            PlayerConstants.PlayerState.PLAYING -> {
                Log.d(TAG, "handleStateChange: Video is Playing")
            }

            PlayerConstants.PlayerState.PAUSED -> {
                Log.d(TAG, "handleStateChange: Video is Paused")
            }

            PlayerConstants.PlayerState.ENDED -> {
                Log.d(TAG, "handleStateChange: Video is Ended")
            }

            else -> {
                /* Optional. Otherwise throws error */
            }
        }
    }

    /**
     * Strings under 15 characters are treated as a bare video id. For example, an 11-character id
     * is returned unchanged, while a full URL goes to extractYTId.
     */
    private fun getVideoId(videoURL: String): String? {
        return if (videoURL.length < 15) {
            videoURL
        } else {
            extractYTId(videoURL)
        }
    }

    private fun extractYTId(ytUrl: String): String? {
        var vId: String? = null
        val pattern = Pattern.compile(
            "^https?://.*(?:youtu.be/|v/|u/\\w/|embed/|watch\\?v=)([^#&?]*).*$",
            Pattern.CASE_INSENSITIVE
        )
        val matcher = pattern.matcher(ytUrl)
        // matches() needs the whole string to match, and the trailing .*$ lets any suffix through.
        if (matcher.matches()) {
            vId = matcher.group(1)
        }
        return vId
    }

    override fun onResume() {
        super.onResume()
        Log.e(TAG, "onResume: Called")
    // Analytics and sponsorship run before playback resumes. mYouTubePlayer is still null on a
    // resume that comes before onReady.
    manageKeywordsAnalytics()
        mYouTubePlayer?.play()
    }

/**
 * Set in onReady and again on ENDED, and null until the player reports ready.
 */
private var mYouTubePlayer: YouTubePlayer? = null

    override fun onPause() {
        super.onPause()
        Log.e(TAG, "onPause: Called")
        Log.d("TAG", "Reel=onPause" + (reel?.video_title ?: ""))
        mYouTubePlayer?.pause()
    }

    override fun onStop() {
        super.onStop()
        Log.e(TAG, "onStop: Called")
        mYouTubePlayer?.pause()
    }

    override fun onDestroy() {
        super.onDestroy()
        Log.e(TAG, "onDestroy: Called")
        // ytPlayerView is null only if setupYoutube never ran.
        ytPlayerView?.release()
    }

    //region Share
    private fun shareVideo() {
        try {
            // Without a video_id nothing is shared and a short error toast appears instead.
            if (reel?.video_id != null) {
                UIManager.shareVideos(
                    requireContext(),
                    reel?.video_id!!,
                    reel?.video_title
                )
            } else
                Toast.makeText(
                    requireActivity(),
                    getString(R.string.error_share_video),
                    Toast.LENGTH_SHORT
                ).show()
        } catch (e: Throwable) {
            // Any failure while sharing is only printed to the stack trace and never shown to the
            // user.
            e.printStackTrace()
        }
    }
    //endregion

    private fun showPopupMenu(itemView: View) {
        val popupMenu = PopupMenu(requireContext(), itemView)
        popupMenu.inflate(R.menu.more_menu)

        // Access menu items
        val menu: Menu = popupMenu.menu
        val mute = menu.findItem(R.id.mute_item);

        // The title follows reel.isMuted: true shows unmute, while false or null shows mute.
        if(reel?.isMuted==true) {

            mute.setTitle("unmute")
        }
        else{
            mute.setTitle("mute")
        }
        // The title is rewrapped in a span that colours the whole text black, from 0 to its
        // length.
        val spanString = SpannableString(mute.title.toString())
        spanString.setSpan(ForegroundColorSpan(Color.BLACK), 0, spanString.length, 0) //fix the color to black
        mute.title = spanString
        popupMenu.show()
        }


    /**
     * Builds the comments sheet in the hidden state, with an adapter that starts empty and is then
     * filled from comments.
     */
    private fun initCommentsBottomSheet(comments: List<Comment>?) {
        val sheet: View = binding!!.reelOptions.bottomsheetComments.bottomSheet
        behavior = BottomSheetBehavior.from(sheet)
        behavior.state = BottomSheetBehavior.STATE_HIDDEN

        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // With no comments, any state change hides the list and shows the empty message.
                // With comments, the list appears only on STATE_EXPANDED, and other states leave
                // the views as they were.
                if(comments.isNullOrEmpty()){
                    binding?.reelOptions?.bottomsheetComments?.rvComments?.visibility = View.GONE
                    binding?.reelOptions?.bottomsheetComments?.noCommentsTxt?.visibility = View.VISIBLE
                }else{
                    if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                        binding?.reelOptions?.bottomsheetComments?.rvComments?.visibility = View.VISIBLE
                        binding?.reelOptions?.bottomsheetComments?.noCommentsTxt?.visibility = View.GONE
                    }
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }
        })

        val m = LinearLayoutManager(context)
        binding?.reelOptions?.bottomsheetComments?.rvComments?.layoutManager = m
        val mA = CommentsAdapter(mutableListOf())
        binding?.reelOptions?.bottomsheetComments?.rvComments?.adapter = mA

        // Clicking like on a comment has no effect here.
        mA.setCallback(object : CommentsAdapter.Callback {
            override fun onLikeClicked(comment: Comment) {
            }
        })
        if (comments != null) {
            mA.addItems(comments.toMutableList())
        }
    }


}
