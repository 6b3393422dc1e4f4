/*
 * Plays one video reel, which arrives as JSON in the fragment arguments, inside a WebView page
 * that hosts the YouTube iframe player. Around the player it shows the reel's title, counts, date,
 * a share action, a mute popup and sponsor ads. setupView parses the reel and configures the
 * WebView. Each onResume runs analytics and then either builds and loads the player page or
 * resumes the page already loaded, which reel.isLoadedBefore decides. Playback is driven by
 * calling the page's own onMute and onUnMute JavaScript functions. isPaused is shared by the
 * lifecycle callbacks, onPageFinished and delayed handlers, so a pause that arrives while the page
 * is still loading is applied once loading finishes.
 */
package com.renvodex.newfilgoal.ui.videos.videos_pager.youtube

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Handler
import android.os.SystemClock
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.Base64
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.appcompat.widget.PopupMenu
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetBehavior.BottomSheetCallback
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_HIDDEN
import com.google.gson.Gson
import com.renvodex.filgoal.R
import com.renvodex.filgoal.databinding.FragmentWebviewBinding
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

/**
 * Fragment showing one reel in a WebView player. Its lifecycle callbacks pause, mute, resume and
 * unmute the embedded player through JavaScript.
 */
@AndroidEntryPoint
class YoutubeWVFragment : Hilt_YoutubeWVFragment<FragmentWebviewBinding>(FragmentWebviewBinding::inflate) {

    private val TAG = "YoutubeWVFragment"

    /**
     * Set in onPause and cleared by onResume, onPageFinished and simulateClick. Handlers that run
     * later check it and pause the WebView again only while it is still true.
     */
    private var isPaused: Boolean = false
    private lateinit var behavior: BottomSheetBehavior<View>
    /**
     * Parsed in setupView. onResume, onPageFinished and setMenuVisibility dereference it with !!,
     * so setupView must have parsed a non-null reel before they run.
     */
    private var reel: Reel? = null
    /**
     * Copied from reel.video_url in setupView and read only through getVideoSource.
     */
    private var videoSource: String? = null
    /**
     * True only when the push_notification_key argument is present and true. It is passed to the
     * analytics tracker.
     */
    private var isFromNotification = false
    private val screenName = "Android-Videos Details Screen"

    /**
     * Signifies whether advertisement loaded previously or not
     */
    var isSponsorLoaded = false

    private fun getFrameVideo(videoURL: String): String {
        val videoId = extractYTId(videoURL)
        Log.d("TAG", "Reel= videoId=${extractYTId(videoURL)}")
        Log.d("TAG", "Reel Source= $videoURL")

        return "<html><body style='margin:0px;padding:0px;'>\n" +
                "        <script type='text/javascript' src='http://www.youtube.com/iframe_api'></script><script type='text/javascript'>\n" +
                "                var player;\n" +
                "                function onYouTubeIframeAPIReady() {\n" +
                "                    player=new YT.Player('playerId', {\n" +
                "                        events: {\n" +
                "                            'onReady': onPlayerReady,\n" +
                "                            'onStateChange': onPlayerStateChange\n" +
                "                        }\n" +
                "                    });\n" +
                "                }\n" +
                "                function onPlayerReady(event) {\n" +
                "                    player.playVideo();\n" +
                "                }\n" +
                "                function onMute() {\n" +
                "                    if (player && player.mute) { player.mute(); }\n" +
                "                }\n" +
                "                function onUnMute() {\n" +
                "                    if (player && player.unMute) { player.unMute(); }\n" +
                "                }\n" +
                "                function onPlayerStateChange(event) {\n" +
                "                    if (event.data == YT.PlayerState.UNSTARTED) {\n" +
                "                        // YT.PlayerState.UNSTARTED indicates that the video is unavailable or has not started\n" +
                "                        console.log('Video state: UNSTARTED');\n" +
                "                        //{reloadYoutube()}\n" +
                "                    }else {\n" +
                "                        console.log('Video state: ' + event.data);\n" +
                "                    }\n" +
                "                }\n" +
                "        </script>\n" +
                "        <div class=\"youtube-container\"><iframe id='playerId' type='text/html' height='100%' width='100%'\n" +
                "        src='" + TextUtils.htmlEncode(videoURL) + "?playlist=" + TextUtils.htmlEncode(videoId.toString()) +
                "&loop=1&enablejsapi=1&autoplay=1&controls=0&fs=0&rel=0&iv_load_policy=3&cc_load_policy=1&' frameborder='0' referrerpolicy='no-referrer-when-downgrade'></iframe></div>\n" +
                "        </body></html>"
    }

    private fun getVideoSource(): String {
        return if (videoSource!!.length < 15)
            "https://www.youtube.com/embed/$videoSource" else videoSource!!
    }

    /**
     * Sets up a comments sheet that starts hidden. With a non-empty list, only the expanded state
     * switches the list on and the empty message off. With a null or empty list, every state
     * change shows the empty message instead.
     */
    private fun initCommentsBottomSheet(comments: List<Comment>?) {

        val bottomSheet = binding?.reelOptions?.bottomsheetComments?.bottomSheet
        behavior = BottomSheetBehavior.from(bottomSheet!!)
        behavior.state = STATE_HIDDEN
        behavior.addBottomSheetCallback(object : BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (comments?.isNotEmpty() == true) {
                    when (newState) {
                        STATE_EXPANDED -> {
                            binding?.reelOptions?.bottomsheetComments?.rvComments?.isVisible = true
                            binding?.reelOptions?.bottomsheetComments?.noCommentsTxt?.isVisible = false
                        }
                        else -> {
                        }
                    }
                } else {
                    binding?.reelOptions?.bottomsheetComments?.rvComments?.isVisible = false
                    binding?.reelOptions?.bottomsheetComments?.noCommentsTxt?.isVisible = true
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })

        val layoutManager = LinearLayoutManager(context)
        binding?.reelOptions?.bottomsheetComments?.rvComments?.layoutManager = layoutManager

        // The adapter starts empty and is then filled from a mutable copy of the given comments,
        // so the caller's list is never handed to it.
        val adapter = CommentsAdapter(mutableListOf<Comment>())
        binding?.reelOptions?.bottomsheetComments?.rvComments?.adapter = adapter

        adapter.setCallback(object : CommentsAdapter.Callback {
            override fun onLikeClicked(comment: Comment) {
            }
        })

        if (comments != null) {
            adapter.addItems(comments.toMutableList())
        }
    }

    /**
     * Fills the reel header from the parsed reel and hides the orange marker when the reel has no
     * main section. It also wires the share and more buttons. The like, comment and share counts
     * are fixed texts.
     */
    @SuppressLint("SetTextI18n")
    private fun initReelData() {
        binding?.reelOptions?.reelTitleTxt?.text = reel?.video_title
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
            android.util.Log.e("TAG", "onShareClicked")
            shareVideo()
        }
        binding?.reelOptions?.moreBtn?.setOnClickListener {
            android.util.Log.e("TAG", "onMoreClicked")
            showPopupMenu(it)

        }

    }

    /**
     * Shares when the reel has a video_id. If the reel or its id is null, a toast is shown
     * instead. Any throwable, including one from requireContext, is caught and printed.
     */
    private fun shareVideo() {
        try {
            reel?.video_id?.let { UIManager.shareVideos(requireContext(), it, reel?.video_title) }
                ?: Toast.makeText(
                requireActivity(),
                getString(R.string.error_share_video),
                Toast.LENGTH_SHORT
            ).show()
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    /**
     * The mute item's title reflects reel.isMuted at the moment the menu opens. Choosing the item
     * flips the flag and calls the matching page function. With a null reel, the title reads mute
     * and selecting it calls onMute without storing any state.
     */
    private fun showPopupMenu(it: View) {
        val popupMenu = PopupMenu(requireContext(), it)

        popupMenu.inflate(R.menu.more_menu)

        val muteMenu = popupMenu.menu.findItem(R.id.mute_item)

        if (reel != null && reel!!.isMuted) {
            muteMenu.title = "unmute"
        } else {
            muteMenu.title = "mute"
        }

        // Colours the whole title black by spanning from 0 to its length.
        val spannable = SpannableString(muteMenu.title.toString())
        spannable.setSpan(
            ForegroundColorSpan(Color.BLACK),
            0,
            spannable.length,
            0
        )
        muteMenu.title = spannable
        popupMenu.setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.mute_item -> {
                    if (reel != null && reel!!.isMuted) {
                        reel?.isMuted = false
                        binding?.videoViewWebView?.evaluateJavascript("onUnMute();") { }
                    } else {
                        reel?.isMuted = true
                        binding?.videoViewWebView?.evaluateJavascript("onMute();") { }
                    }
                    true
                }
                else -> false
            }

        }
        popupMenu.show()
    }

    /**
     * Reads the youtube.css asset and Base64-encodes it with NO_WRAP, so the encoded text has no
     * line breaks inside the JavaScript string literal. It then runs a javascript: URL that
     * decodes the text with atob and appends it as a style element to the page head. It is called
     * from onPageStarted. Failures, such as a missing asset or a detached fragment, are only
     * printed.
     */
    private fun injectCSS() {
        try {
            val inputStream = requireActivity().assets.open("youtube.css")
            val buffer = ByteArray(inputStream.available())
            inputStream.read(buffer)
            inputStream.close()
            val encoded: String = Base64.encodeToString(buffer, Base64.NO_WRAP)
            binding?.videoViewWebView?.loadUrl(
                "javascript:(function() {" +
                        "var parent = document.getElementsByTagName('head').item(0);" +
                        "var style = document.createElement('style');" +
                        "style.type = 'text/css';" +
                        "style.innerHTML = window.atob('$encoded');" +
                        "parent.appendChild(style)" +
                        "})()"
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun extractYTId(ytUrl: String): String? {
        var vId: String? = null
        val pattern = Pattern.compile(
            "^https?://.*(?:youtu.be/|v/|u/\\w/|embed/|watch\\?v=)([^#&?]*).*$",
            Pattern.CASE_INSENSITIVE
        )
        val matcher = pattern.matcher(ytUrl)
        if (matcher.matches()) {
            vId = matcher.group(1)
        }
        return vId
    }

    private fun loadYTWebView() {
        binding?.videoViewWebView?.setBackgroundColor(Color.TRANSPARENT)

        binding?.videoViewWebView?.loadDataWithBaseURL(
            "https://www.youtube.com",
            getFrameVideo(getVideoSource()),
            "text/html",
            "utf-8",
            null
        )
    }

    /**
     * Uses the first section id of the reel, or -1 when the list is empty, to look up the section
     * name that feeds the keyword list. Those keywords go to both the tracker and the sponsorship
     * call. It runs on every onResume, but setSponsorship does its work only once. It throws if
     * video_section_id or video_id is null.
     */
    private fun manageKeywordsAnalytics() {
        val sectionId =
            if (reel?.video_section_id!!.size > 0) reel?.video_section_id!![0].section_id!! else -1
        val sectionName = SectionsDataHelper.getSectionName(sectionId)

        val keywords = UIUtilities.AdsHelper.getDetailsMRKeywords(
            "Video",
            sectionName,
            reel?.relatedData
        )


        GoogleAnalyticsUtilities.setTracker(
            activity,
            screenName,
            reel?.video_id!!,
            isFromNotification,
            keywords
        )

        setSponsorship(keywords)
    }

    /**
     * Installs the client before the load starts, so the callbacks cover this page load, and then
     * loads the player page.
     */
    private fun onPrepare() {
        binding?.videoViewWebView?.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                binding?.videoViewWebView?.visibility = View.VISIBLE
                // Marking the reel as loaded makes the next onResume reuse this page instead of
                // rebuilding it, and lets setMenuVisibility pause it.
                reel!!.isLoadedBefore = true
                // A pause that came while the page was loading is applied here, where the page's
                // onMute function now exists. Clearing the flag stops this from being repeated.
                if (isPaused) {
                    view.onPause()
                    binding?.videoViewWebView?.evaluateJavascript("onMute();") { }
                    isPaused = false
                }
                Log.d(
                    "TAG",
                    "Reel=onPageFinished true " + "isPaused=${isPaused}" + reel?.video_title.orEmpty()
                )
                super.onPageFinished(view, url)
            }

            // Makes the WebView visible and injects the stylesheet as soon as each load starts.
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                binding?.videoViewWebView?.visibility = View.VISIBLE
                injectCSS()
                super.onPageStarted(view, url, favicon)
            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                super.onReceivedError(view, request, error)
                Log.e("WebViewError", error.toString())
            }

        }
        loadYTWebView()
    }

    /**
     * Turning off the user-gesture requirement lets onPlayerReady start playback without a tap.
     * JavaScript must be on for the iframe API and for every evaluateJavascript call. The initial
     * scale of 100 shows the page at 100 percent.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private fun preparePlayer() {

        binding?.videoViewWebView?.settings?.apply {
            this.mediaPlaybackRequiresUserGesture = false
        }

        binding?.videoViewWebView?.settings?.apply {
            this.setSupportZoom(false)
        }

        binding?.videoViewWebView?.settings?.apply {
            javaScriptEnabled = true
            loadWithOverviewMode = true
            useWideViewPort = true
            pluginState = WebSettings.PluginState.ON
            allowFileAccess = true
        }
        binding?.videoViewWebView?.isVerticalScrollBarEnabled = false
        binding?.videoViewWebView?.isHorizontalScrollBarEnabled = false
        binding?.videoViewWebView?.setPadding(0, 0, 0, 0)
        binding?.videoViewWebView?.setInitialScale(100)
        binding?.videoViewWebView?.settings?.apply {
            this.loadsImagesAutomatically = true
        }
    }

    private fun handleLikeState() {}

    private fun reloadYoutube() {
        Log.e(TAG, "reloadYoutube: Reloaded"  )
        binding?.videoViewWebView?.reload()
    }

    /**
     * Releases the WebView when the fragment itself is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        Log.e(TAG, "onDestroy: Called" )
        binding?.videoViewWebView?.destroy()
    }

    /**
     * Pauses and mutes at once, then does it again after 200 ms only if onResume has not cleared
     * isPaused by then. Handler() with no arguments posts to the current thread's looper.
     */
    override fun onPause() {
        super.onPause()
        Log.e(TAG, "onPause: Called" )
        Log.d("TAG", "Reel=onPause" + reel?.video_title.orEmpty())
        isPaused = true
        binding?.videoViewWebView?.onPause()
        binding?.videoViewWebView?.evaluateJavascript("onMute();") { }

        Handler().postDelayed({
            if (isPaused) {
                Log.d("TAG", "Reel=onPause postDelayed" + reel?.video_title.orEmpty())
                binding?.videoViewWebView?.onPause()
                binding?.videoViewWebView?.evaluateJavascript("onMute();") { }
            }
        }, 200)
    }

    /**
     * Analytics and the one-time sponsorship run first on every resume. Clearing isPaused stops
     * any pending delayed pause from taking effect.
     */
    override fun onResume() {
        super.onResume()
        manageKeywordsAnalytics()
        isPaused = false
        if (reel!!.isLoadedBefore) {
            binding?.videoViewWebView?.evaluateJavascript("onUnMute();") {}
            Log.d(
                "TAG",
                "Reel=onResume " + "isLoadedBefore = " + "true " + reel?.video_title.orEmpty()
            )
            try {
                // A null url means nothing has been loaded into this WebView, so the page is
                // rebuilt. Otherwise the existing page is resumed.
                if (binding?.videoViewWebView?.url == null) {
                    Log.d(
                        "TAG",
                        "onResume Video onPrepare Null Called: " + binding?.videoViewWebView?.url
                    )
                    onPrepare()
                } else {
                    Log.d(
                        "TAG",
                        "onResume Video onResumeWebView()Called: " + binding?.videoViewWebView?.url
                    )
                    binding?.videoViewWebView?.onResume()
                }
            } catch (e: Exception) {
                Log.e("TAG", "onResume Error Exception", e)
            }
            // After a loaded page is resumed, a synthetic tap is sent to the player area.
            simulateClick(binding?.videoViewWebView)
        } else {
            Log.d(
                "TAG",
                "Reel=onResume " + "isLoadedBefore = " + "false " + reel?.video_title.orEmpty()
            )
            // This is the first load for this reel: the player page is built and loaded.
            binding?.videoViewWebView?.visibility = View.VISIBLE
            onPrepare()
            binding?.videoViewWebView?.evaluateJavascript("onUnMute();") {}
        }
    }

    /**
     * Sends a synthetic tap whose point is 40 percent across and down the view, measured from its
     * left and top. For example, with left 0 and width 1000, x is 400. The down event is posted
     * after 200 ms and the up event after 300 ms. Their event times are downTime+100 and
     * downTime+200. Any pending pause is applied before the tap and again in each delayed step.
     */
    private fun simulateClick(webView: WebView?) {
        val downTime = SystemClock.uptimeMillis()
        val clickTime = downTime + 100
        val x = (webView!!.left + webView.width / 2.5).toFloat()
        val y = (webView.top + webView.height / 2.5).toFloat()
        val click =
            MotionEvent.obtain(
                downTime,
                clickTime,
                MotionEvent.ACTION_DOWN,
                x,
                y,
                0
            )
        val up =
            MotionEvent.obtain(
                downTime + 100 + 1,
                clickTime + 100,
                MotionEvent.ACTION_UP,
                x,
                y,
                0
            )
        val postDownEvent = Runnable {
            webView?.dispatchTouchEvent(click)
        }

        val postUpEvent = Runnable {
            webView?.dispatchTouchEvent(up)
        }

        if (isPaused) {
            webView.onPause()
            isPaused = false
        }
        Handler().postDelayed({
            webView.post(postDownEvent)
            if (isPaused) {
                webView.onPause()
                isPaused = false
            }
        }, 200)

        Handler().postDelayed({
            webView.post(postUpEvent)
            if (isPaused) {
                webView.onPause()
                isPaused = false
            }
        }, 300)
    }

    /**
     * Pauses the WebView whenever the fragment stops, independently of the isPaused handling.
     */
    override fun onStop() {
        super.onStop()
        binding?.videoViewWebView?.onPause()
        Log.e(TAG, "onStop: Called" )
    }

    /**
     * When the fragment is marked as not showing its menu, and only once its page has loaded,
     * playback is paused, any load in progress is stopped and the player is muted.
     */
    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)

        Log.d(
            "TAG",
            "Reel=setMenuVisibility= " + menuVisible.toString() + reel?.video_title.orEmpty()
        )
        if (menuVisible.not()) {
            if (reel!!.isLoadedBefore) {
                binding?.videoViewWebView?.onPause()
                binding?.videoViewWebView?.stopLoading()
                binding?.videoViewWebView?.evaluateJavascript("onMute();") { }
            }
        }
    }

    /**
     * Runs at most once for each fragment instance, guarded by isSponsorLoaded. It loads the
     * co-sponsor ad into the tag ad view and the special sponsor into the expanded ad view. A
     * missing championship or main section is passed as -1.
     */
    private fun setSponsorship(keywords: java.util.ArrayList<String>) {
        if (isSponsorLoaded) return
        NewSponsorshipManager().mangeCoSponsorVideos(
            requireActivity(),
            binding?.reelOptions?.lvTagAdViewCoSponsor!!,
            reel?.champId ?: -1,
            reel?.mainSection?.id ?: -1,
            reel?.video_section_id,
            keywords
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

    override fun setupAnalytics() {
    }

    override fun setupSponsorShip() {
    }

    override fun setupViewModelObservers() {
    }

    /**
     * Parses the reel from the reel argument and copies its URL, so getVideoSource has a value
     * before onResume loads the page. It then fills the header and applies the WebView settings
     * ahead of that first load.
     */
    override fun setupView() {
        reel = Gson().fromJson(arguments?.getString("reel"), Reel::class.java)
        isFromNotification =
            arguments?.containsKey("push_notification_key") == true && arguments?.getBoolean(
                "push_notification_key",
                false
            ) == true
        videoSource = reel?.video_url
        initReelData()
        preparePlayer()
        binding?.ivBack?.setOnClickListener {
            // Back closes the whole hosting activity, not just this fragment.
            requireActivity().finish()
        }
    }



}
