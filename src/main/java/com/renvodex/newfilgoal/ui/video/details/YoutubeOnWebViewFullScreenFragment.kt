/*
 * Plays one video full screen, but only when the device is in landscape; in portrait nothing is
 * loaded. The video arrives as JSON in the fragment arguments. setupView records the configuration
 * and calls setVideo, which picks one of two paths. For a URL containing the vk pattern, the page
 * is fetched off the main thread with Jsoup, and its last <source> link plays in a VideoView with
 * a MediaController. Any other video opens a YouTube watch page in a WebView whose client toggles
 * the progress bar. setupAnalytics reports the video id and its first section to the trackers.
 */
package com.renvodex.newfilgoal.ui.video.details

import android.annotation.SuppressLint
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.MediaController
import com.google.gson.Gson
import com.renvodex.filgoal.R
import com.renvodex.filgoal.databinding.FragmentVideoFullScreenBinding
import com.renvodex.filgoal.engine.manager.datahelper.SectionsDataHelper
import com.renvodex.filgoal.ui.utilities.EffectiveMeasureUtils
import com.renvodex.filgoal.ui.utilities.GoogleAnalyticsUtilities
import com.renvodex.filgoal.ui.utilities.Logger
import com.renvodex.filgoal.ui.utilities.UIUtilities
import com.renvodex.newfilgoal.base.BaseFragment
import com.renvodex.newfilgoal.data.model.VideoDetails
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import org.jsoup.Jsoup

class YoutubeOnWebViewFullScreenFragment :
    BaseFragment<FragmentVideoFullScreenBinding>(FragmentVideoFullScreenBinding::inflate) {
    /**
     * Written by parseHtml on an io thread and read by the main-thread subscriber in
     * prepareVKVideos; when it is non-null, playback is skipped.
     */
    private var ex: Exception? = null
    private lateinit var mConfiguration: Configuration
    /**
     * Used with String.contains as a plain substring, not as a regular expression.
     */
    private val regx = "//vk.com"
    private var mediaController: MediaController? = null
    /**
     * Filled in document order by parseHtml; only the last entry is ever played.
     */
    private val listOfVkVideos: ArrayList<String> = ArrayList()
    private var vkUrl: String = ""
    // Read from the arguments, so a fragment the system restores keeps its own video.
    private val videoObject: VideoDetails by lazy {
        Gson().fromJson(requireArguments().getString("videoObj"), VideoDetails::class.java)
    }

    override fun setupSponsorShip() {}

    /**
     * Blocking network call, so it may only run off the main thread, as prepareVKVideos arranges.
     * An empty url does nothing. On IOException the list keeps whatever it already held and the
     * error is stored in ex.
     */
    private fun parseHtml(url: String) {
        if (!TextUtils.isEmpty(url)) {
            try {
                val results = Jsoup.connect(url).get()
                val targets = results.select("source")
                for (elem in targets) {
                    val ilink = elem.attr("src")
                    if (!TextUtils.isEmpty(ilink)) listOfVkVideos.add(ilink)
                }
            } catch (e: IOException) {
                e.printStackTrace()
                ex = e
            }
        }
    }

    @SuppressLint("CheckResult")
    private fun prepareVKVideos(vkVideoUrl: String) {
        vkUrl = vkVideoUrl
        // The callable returns false only so that one item is emitted. The subscriber ignores that
        // value and reads the shared list and ex instead.
        Observable.fromCallable {
            parseHtml(vkUrl)
            false
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({ b ->
                try {
                    // Example: if the page had three <source> tags with src, index 2, the last
                    // one, is played.
                    if (ex == null && listOfVkVideos.size > 0) {
                        val url = listOfVkVideos[listOfVkVideos.size - 1]
                        val uri = Uri.parse(url)
                        // Created once and then reused if this path runs again.
                        if (mediaController == null) mediaController =
                            MediaController(requireContext())

                        binding?.mainVideView?.setVideoURI(uri)
                        binding?.mainVideView?.setMediaController(mediaController)
                        // The VideoView becomes visible and starts only once the media is
                        // prepared; at that point the spinner shown by setVideo is hidden.
                        binding?.mainVideView?.setOnPreparedListener { mediaPlayer ->
                            binding?.progressBar1?.visibility = View.GONE
                            binding?.mainVideView?.visibility = View.VISIBLE
                            binding?.mainVideView?.start()
                        }
                    }
                } catch (e: Throwable) {
                    Logger.Log_E(e)
                }
            }, { e -> Logger.Log_E(e) })
    }

    private fun setVideo() {
        try {
            // Any other orientation falls through, leaving both video views as the layout defines
            // them.
            if (mConfiguration.orientation == Configuration.ORIENTATION_LANDSCAPE) { //fullscreen
                if (videoObject.url != null && videoObject.url!!.isNotEmpty()) {
                    // This branch returns early, so the WebView is never made visible or loaded
                    // for such URLs.
                    if (videoObject.url.toString().contains(regx)) {
                        binding?.progressBar1?.visibility = View.VISIBLE
                        prepareVKVideos(videoObject.url.toString())
                        return
                    }
                    binding?.mainVideo?.visibility = View.VISIBLE
                    val color = requireContext().resources.getColor(R.color.black_bg)
                    binding?.mainVideo?.setBackgroundColor(color)
                    binding?.mainVideo?.loadUrl("https://www.youtube.com/watch?v=" + videoObject.youtubeKey)
                    binding?.mainVideo?.let { setWebViewSettings(it) }
                }
            }
        } catch (e: Exception) {

        }
    }

    override fun onStart() {
        super.onStart()
        // Paired with onPause in onStop so the WebView's state follows the fragment's visibility.
        binding?.mainVideo?.onResume()
    }

    override fun onStop() {
        super.onStop()
        try {
            // Pausing the WebView when the fragment stops halts its playback in the background.
            binding?.mainVideo?.onPause()
        } catch (ignored: Exception) {
        }
    }

    override fun setupViewModelObservers() {

    }

    override fun setupAnalytics() {
        // Checks the raw argument first, so the lazy videoObject is never parsed when no video was
        // passed.
        if (!hasVideo()) return
        val sectionId: Int =
            if (videoObject.sectionIdList != null && videoObject.sectionIdList!!.isNotEmpty())
                // Falls back to section 0 when the list is null or empty, or when its first
                // element is null.
                videoObject.sectionIdList!![0]?.section_id ?: 0
            else 0
        val data = UIUtilities.AdsHelper.getDetailsMRKeywords(
            "Video",
            SectionsDataHelper.getSectionName(sectionId), videoObject.relatedData
        )
        GoogleAnalyticsUtilities.setTracker(
            activity,
            "Android-Videos Full Screen",
            videoObject.id ?: 0, false, data
        )
        EffectiveMeasureUtils.setEffectiveMeasure(
            activity,
            "Android-Videos Full Screen - " + videoObject.id
        )
    }

    override fun setupView() {
        // Must run before setVideo, which reads this lateinit field; reading it earlier would
        // throw.
        mConfiguration = requireContext().resources.configuration
        setVideo()
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setWebViewSettings(mWebView: WebView) {
        try {
            val settings = mWebView.settings
            settings.javaScriptEnabled = true
            settings.loadWithOverviewMode = true
            settings.useWideViewPort = true
            settings.pluginState = WebSettings.PluginState.ON
            settings.allowFileAccess = true
            mWebView.isVerticalScrollBarEnabled = false
            mWebView.isHorizontalScrollBarEnabled = false
            mWebView.setPadding(0, 0, 0, 0)
            mWebView.setInitialScale(100)
            // Shows the progress bar when each page starts loading and hides it when the page
            // finishes.
            mWebView.webViewClient = MyWebClient()
            mWebView.webChromeClient = WebChromeClient()
            mWebView.setBackgroundColor(Color.TRANSPARENT)
        } catch (t: Throwable) {
            Logger.Log_E(t)
        }
    }

    inner class MyWebClient : WebViewClient() {
        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            try {
                binding?.progressBar1?.visibility = View.VISIBLE
            } catch (ignored: Exception) {
            }
        }

        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            // Returning false keeps every navigation inside this WebView instead of handing it to
            // another app.
            return false
        }

        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            binding?.progressBar1?.visibility = View.GONE
        }
    }

    /**
     * Uses the same "videoObj" key that newInstance writes and that the lazy videoObject parses.
     */
    private fun hasVideo() = arguments?.getString("videoObj") != null

    companion object {
        /**
         * A fragment that plays videoObject, handed to it in its arguments.
         */
        fun newInstance(videoObject: VideoDetails): YoutubeOnWebViewFullScreenFragment {
            val fragment = YoutubeOnWebViewFullScreenFragment()
            fragment.arguments = Bundle().apply {
                // Stored as JSON, so the video travels as a String argument and survives the
                // fragment being recreated.
                putString("videoObj", Gson().toJson(videoObject))
            }
            return fragment
        }
    }
}
