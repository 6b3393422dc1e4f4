/*
 * Shows one video item in a pager page by reading a JSON-encoded Reel from the fragment arguments,
 * filling the caption overlay and loading the video's embed page into a WebView. The WebView's
 * scale, margins and scrolling depend on the screen width and on whether the reel's URL contains
 * "twitter-tweet". MyWebClient shows the progress bar while a page loads, then resizes the WebView
 * to the page's content height. Each time the fragment resumes, it builds ad keywords from the
 * reel's first section, sends them to the analytics tracker and hands them to two sponsorship
 * managers. The reel field is set in setupView and read by every later step.
 */
package com.renvodex.newfilgoal.ui.videos.videos_pager.embed

import android.annotation.SuppressLint
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Color
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup.MarginLayoutParams
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.google.gson.Gson
import com.renvodex.filgoal.R
import com.renvodex.filgoal.databinding.FragmentEmbedBinding
import com.renvodex.filgoal.engine.entities.Reel
import com.renvodex.filgoal.engine.manager.datahelper.SectionsDataHelper
import com.renvodex.filgoal.ui.utilities.GoogleAnalyticsUtilities
import com.renvodex.filgoal.ui.utilities.Logger
import com.renvodex.filgoal.ui.utilities.UIUtilities
import com.renvodex.newfilgoal.base.BaseFragment
import com.renvodex.newfilgoal.sponsorship.NewSponsorshipManager
import com.renvodex.newfilgoal.utils.DateManipulationHelper
import java.util.ArrayList

class EmbedFragment : BaseFragment<FragmentEmbedBinding>(FragmentEmbedBinding::inflate) {

    /**
     * Parsed by Gson in setupView from the "reel" argument, and null before then.
     */
    private var reel: Reel? = null
    /**
     * True only when the arguments hold push_notification_key set to true; passed on to the
     * analytics tracker.
     */
    private var isFromNotification: Boolean = false
    private val screenName: String = "Android-Videos Details Screen"

    @SuppressLint("ClickableViewAccessibility")
    private fun disableWebViewScroll(webView: WebView) {

        // Only ACTION_MOVE is consumed, so drags never scroll the page while taps and other events
        // still reach the WebView.
        webView.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_MOVE)
                return@setOnTouchListener true
            false
        }

    }

    private fun getScreenWidth(): Int {
        // Comes from the system display metrics, so it is the full screen width in pixels, for
        // example 1080, whatever size the window has.
        return Resources.getSystem().displayMetrics.widthPixels
    }

    private fun initReelData() {
        // The more button is hidden here, so its click listener below cannot fire while the button
        // stays gone.
        binding?.reelOptions?.moreBtn?.visibility = View.GONE
        binding?.reelOptions?.reelTitleTxt?.text = reel?.video_title
        binding?.reelOptions?.likeCount?.text = "50K"
        binding?.reelOptions?.commentCount?.text = "100K"
        binding?.reelOptions?.shareCount?.text = "30K"
        binding?.reelOptions?.timeTxt?.text =
            DateManipulationHelper.getCountryDateTimeFromGMTPlusTwo(
                activity,
                reel?.video_date,
                true
            )
        binding?.reelOptions?.champTxt?.text = reel?.mainSection?.text

        binding?.reelOptions?.lshare?.setOnClickListener {
            Log.e("TAG", "onShareClicked")
        }
        binding?.reelOptions?.moreBtn?.setOnClickListener {
            Log.e("TAG", "onMoreClicked")
        }
    }

    private fun manageKeywordsAnalytics() {
        // Stays -1 when video_section_id is null or empty. Otherwise it takes the first entry, so
        // sections [5, 7] give 5.
        var sectionId = -1
        if ((reel?.video_section_id?.size ?: 0) > 0)
            sectionId = reel?.video_section_id?.get(0)?.section_id!!
        val sectionName = SectionsDataHelper.getSectionName(sectionId)

        val keywords = UIUtilities.AdsHelper.getDetailsMRKeywords("Video", sectionName, reel?.relatedData)

        // The !! on video_id throws if the reel was never parsed.
        GoogleAnalyticsUtilities.setTracker(
            activity,
            screenName,
            reel?.video_id!!,
            isFromNotification,
            keywords
        )
        // The keywords must be non-null here, or !! throws before any sponsor is set.
        setSponsors(keywords!!)
    }

    private fun setMargins(v: View, l: Int, t: Int, r: Int, b: Int) {
        // Views whose layout params do not support margins are left unchanged.
        if (v.layoutParams is MarginLayoutParams) {
            val p = v.layoutParams as MarginLayoutParams
            p.setMargins(l, t, r, b)
            v.requestLayout()
        }
    }

    private fun setSponsors(keywords: ArrayList<String>) {
        // Two separate manager instances are used. The co-sponsor view is always handed over, and
        // missing champ or section ids are passed as -1.
        binding?.reelOptions?.reelOptionsData?.visibility = View.GONE
        val newSponsorshipManager = NewSponsorshipManager()
        newSponsorshipManager.mangeCoSponsorVideos(
            requireActivity(),
            binding!!.lvTagAdViewCoSponsorEmbed,
            (reel?.champId ?: -1),
            (reel?.mainSection?.id ?: -1),
            reel?.video_section_id,
            keywords
        )

        val newSponsorshipManagerSpecific = NewSponsorshipManager()
        val isSpecialSponsorSet = newSponsorshipManagerSpecific.mangeSpecialSponsor(
            requireActivity(),
            binding!!.adViewExpandedDfp,
            (reel?.champId ?: -1),
            (reel?.mainSection?.id ?: -1),
            reel?.video_section_id,
            keywords
        )
        // The special sponsor view is shown only when the manager reports success. Otherwise its
        // visibility stays as laid out.
        if (isSpecialSponsorSet)
            binding?.adViewExpandedDfp!!.visibility = View.VISIBLE
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setWebViewSettings(webView: WebView, reel: Reel) {
        // Any Throwable is logged, and settings applied before the failure stay in place.
        try {
            webView.settings.apply {
                this.javaScriptEnabled = true
                this.loadWithOverviewMode = true
                this.useWideViewPort = true
                this.pluginState = WebSettings.PluginState.ON
                this.allowFileAccess = true
            }
            webView.isVerticalScrollBarEnabled = false
            webView.isHorizontalScrollBarEnabled = false
            webView.setPadding(0, 0, 0, 0)
            val screenWidth = getScreenWidth()
            Log.e("TAG", "screenWidth: $screenWidth")
            // Tweet embeds get a larger scale and no scrolling. For example, a width of 1080 is
            // above 720, so the scale is 195.
            if (reel.video_url?.contains("twitter-tweet") == true) {
                if (screenWidth <= 720) {
                    webView.setInitialScale(129)
                } else {
                    webView.setInitialScale(195)
                }
                webView.setBackgroundColor(0x00FFFFFF)
                binding?.mainRl?.setBackgroundColor(resources.getColor(R.color.white))
                disableWebViewScroll(webView)
            } else {
                // Other embeds get a smaller scale plus a top margin: 300 px at widths up to 720,
                // 500 px above that.
                if (screenWidth <= 720) {
                    webView.setInitialScale(34)
                    setMargins(webView, 0, 300, 0, 0)
                } else {
                    webView.setInitialScale(100)
                    setMargins(webView, 0, 500, 0, 0)
                }
            }
            webView.webViewClient = MyWebClient()
            webView.webChromeClient = WebChromeClient()

        } catch (e: Throwable) {
            Logger.Log_E(e)
        }
    }

    /**
     * Declared as an inner class so the callbacks can reach the fragment's binding.
     */
    inner class MyWebClient : WebViewClient() {
        @Deprecated("Deprecated in Java", ReplaceWith("false"))
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            return false
        }

        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            try {
                binding?.progressBar?.visibility = View.VISIBLE
            } catch (_: Exception) {
            }
        }

        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            binding?.let { binding ->
                binding.apply {
                    // Nothing is updated when the view has no context.
                    view.context?.let { context ->
                        binding.progressBar.visibility = View.GONE

                        // Resize the web view to the page's content height
                        view.evaluateJavascript("(function() { return document.body.scrollHeight; })();") {
                            // The result is a JSON string. A numeric result is converted from CSS
                            // pixels to device pixels, so 600 at density 2.75 gives 1650 px. A
                            // non-numeric result such as "null" leaves the height unchanged.
                            val heightPx = it.toFloatOrNull()?.let { jsHeight ->
                                jsHeight * context.resources.displayMetrics.density
                            }
                            heightPx?.let {
                                view.layoutParams = view.layoutParams.apply {
                                    height = it.toInt()
                                }
                                view.visibility = View.VISIBLE
                            }
                        }
                    }

                }
            }
        }

    }

    override fun setupView() {
        val gson = Gson()
        // Every later step reads this reel, and the steps below run in this order.
        reel = gson.fromJson(arguments?.getString("reel"), Reel::class.java)

        isFromNotification = if (arguments?.containsKey("push_notification_key") == true)
            arguments?.getBoolean("push_notification_key", false) == true
        else false

        initReelData()

        binding?.webView?.visibility = View.VISIBLE

        binding?.webView?.loadUrl("https://www.sportsnews.example/videos/${reel?.video_id}/apivideo/video-title")
        // The !! throws if the "reel" argument was absent.
        binding?.webView?.let { setWebViewSettings(it, reel!!) }

        binding?.webView?.setBackgroundColor(Color.TRANSPARENT)
        binding?.webView?.setLayerType(View.LAYER_TYPE_HARDWARE, null)

        binding?.ivBack?.setOnClickListener {
            // Finishes the whole hosting activity, not just this page.
            requireActivity().finish()
        }
    }

    override fun setupViewModelObservers() {

    }

    override fun setupAnalytics() {

    }

    override fun setupSponsorShip() {

    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the tracker is called again and both sponsor requests are
        // repeated each time the page returns to the foreground.
        manageKeywordsAnalytics()
    }

}
