/*
 * Plays one video full screen from the VideoDetails serialised into the fragment's arguments. On
 * every resume in landscape, setVideo chooses a path: URLs containing "//vk.com" are scraped on an
 * IO thread with Jsoup for <source> addresses, and the last one plays in the VideoView; any other
 * video loads a page built from its id into the WebView, whose client shows the progress bar while
 * pages load. setVideo reads mConfiguration, which setupView sets, and it swallows the exception
 * an unset value throws. Analytics are sent once per fragment instance, and onStart and onStop
 * resume and pause the WebView.
 */
package com.renvodex.newfilgoal.ui.video.details

import android.annotation.SuppressLint
import android.content.res.Configuration
import android.graphics.Bitmap
import android.media.MediaPlayer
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

class VideoFullScreenFragment :
    BaseFragment<FragmentVideoFullScreenBinding>(FragmentVideoFullScreenBinding::inflate) {

    private lateinit var mConfiguration: Configuration

    private var mediaController: MediaController? = null
    // VK-hosted videos are played in the native VideoView instead of the WebView
    private val regx = "//vk.com"
    /**
     * Entries accumulate across calls because the list is never cleared, and playback always takes
     * the last element.
     */
    private val listOfVkVideos = ArrayList<String>()
    private var vkUrl = ""
    /**
     * Written on the IO thread by parseHtml and read on the main thread by the subscriber.
     */
    private var ex: Exception? = null
    /**
     * Keeps analytics to one send per instance even though onResume, and so setVideo, runs on
     * every return to the screen.
     */
    private var isAnalyticsTrackedBefore = false
    // Read from the arguments, so a fragment the system restores keeps its own video.
    private val videoObject: VideoDetails by lazy {
        Gson().fromJson(requireArguments().getString("videoObj"), VideoDetails::class.java)
    }

    // Collects the "src" attributes of all <source> elements on the page
    private fun parseHtml(url: String) {
        if (!TextUtils.isEmpty(url)) {
            try {
                // A blocking HTTP fetch, so this method runs only off the main thread, inside the
                // callable in prepareVKVideos.
                val doc = Jsoup.connect(url).get()
                // For a page with two <source> tags, one of them with an empty src, exactly one
                // address is added.
                for (e in doc.select("source")) {
                    val vkSrc = e.attr("src")
                    if (!TextUtils.isEmpty(vkSrc)) {
                        listOfVkVideos.add(vkSrc)
                    }
                }
            } catch (e: IOException) {
                e.printStackTrace()
                ex = e
            }
        }
    }

    @SuppressLint("CheckResult")
    private fun prepareVKVideos(vkVideoUrl: String) {
        // Kept in a field because the callable reads it later on the IO scheduler.
        vkUrl = vkVideoUrl
        ex = null
        // The callable always emits false; the subscriber checks ex and the list instead of the
        // emitted value, and errors from parseHtml other than IOException are logged by the
        // error handler.
        val observable = Observable.fromCallable {
            parseHtml(vkUrl)
            false
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

        observable.subscribe({ updateCompleted: Boolean ->
            try {
                // An IOException stored in ex blocks playback for this call; ex is reset at the
                // start of each call.
                if (ex == null && listOfVkVideos.size > 0) {
                    // Holds the URL string of the newest entry, not a number.
                    val lastIndex = listOfVkVideos[listOfVkVideos.size - 1]
                    // Created once and reused by later calls.
                    if (mediaController == null) {
                        mediaController = MediaController(requireContext())
                    }
                    binding?.mainVideView?.setVideoURI(Uri.parse(lastIndex))
                    binding?.mainVideView?.setMediaController(mediaController)
                    // The progress bar stays visible and the view hidden until the player reports
                    // it is prepared.
                    binding?.mainVideView?.setOnPreparedListener { mediaPlayer: MediaPlayer? ->
                        binding?.progressBar1?.visibility = View.GONE
                        binding?.mainVideView?.visibility = View.VISIBLE
                        binding?.mainVideView?.start()
                    }
                }
            } catch (throwable: Throwable) {
                Logger.Log_E(throwable)
            }
        }, { throwable: Throwable ->
            Logger.Log_E(throwable)
        })
    }

    private fun setVideo() {
        try {
            // In portrait nothing loads and the progress bar is left as it was; the catch below
            // swallows every exception, including an unset mConfiguration.
            if (mConfiguration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                if (videoObject.url?.isNotEmpty() == true) {
                    if (videoObject.url.toString().contains(regx)) {
                        binding?.progressBar1?.visibility = View.VISIBLE
                        prepareVKVideos(videoObject.url.toString())
                        return
                    }

                    binding?.mainVideo?.visibility = View.VISIBLE
                    binding?.mainVideo?.setBackgroundColor(requireContext().resources.getColor(R.color.black_bg))
                    // The id fills the single placeholder in the path; a null id is formatted as
                    // the text "null".
                    val url =
                        String.format("https://www.filgoal.com/videos/%s/apivideo/video-title", videoObject.id)
                    binding?.mainVideo?.loadUrl(url)
                    // The settings and both clients are installed again on every resume, after the
                    // load has been requested.
                    binding?.mainVideo?.let { setWebViewSettings(it) }
                }
            }
        } catch (ignored: Exception) {
        }

    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setWebViewSettings(wvVideo: WebView) {
        try {
            val webSettings = wvVideo.settings
            webSettings.javaScriptEnabled = true
            webSettings.loadWithOverviewMode = true
            webSettings.useWideViewPort = true
            webSettings.pluginState = WebSettings.PluginState.ON
            webSettings.allowFileAccess = true
            wvVideo.isVerticalScrollBarEnabled = false
            wvVideo.isHorizontalScrollBarEnabled = false
            wvVideo.setPadding(0, 0, 0, 0)
            wvVideo.setInitialScale(100)
            // MyWebClient shows the progress bar when a page starts and hides it when it finishes.
            wvVideo.webViewClient = MyWebClient()
            wvVideo.webChromeClient = WebChromeClient()
            // A colour of 0 is fully transparent and replaces the black background set in
            // setVideo.
            wvVideo.setBackgroundColor(0)
        } catch (throwable: Throwable) {
            Logger.Log_E(throwable)
        }

    }

    /**
     * Ties the progress bar to page loads, and returning false from shouldOverrideUrlLoading keeps
     * every navigation inside this WebView.
     */
    inner class MyWebClient : WebViewClient() {

        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            try {
                binding?.progressBar1?.visibility = View.GONE
            } catch (ignored: NullPointerException) {
            }

        }

        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            try {
                binding?.progressBar1?.visibility = View.VISIBLE
            } catch (ignored: Exception) {
            }

        }

        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            return false
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on each resume, so coming back reloads the WebView page or starts another VK scrape
        // that appends to the list.
        setVideo()
        if (!isAnalyticsTrackedBefore) {
            isAnalyticsTrackedBefore = true

            try {
                // A missing or empty section list falls back to section id 0.
                val sectionId = videoObject.sectionIdList?.firstOrNull()?.section_id ?: 0
                val MRKeywords = UIUtilities.AdsHelper.getDetailsMRKeywords(
                    "Video",
                    SectionsDataHelper.getSectionName(sectionId),
                    videoObject.relatedData
                )
                GoogleAnalyticsUtilities.setTracker(
                    activity,
                    "Android-Videos Full Screen",
                    videoObject.id ?: 0,
                    false,
                    MRKeywords
                )
                EffectiveMeasureUtils.setEffectiveMeasure(
                    activity,
                    "Android-Videos Full Screen - " + videoObject.id
                )
            } catch (ignored: Exception) {
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Paired with the onPause call in onStop, so the WebView is active only between start and
        // stop.
        binding?.mainVideo?.onResume()
    }

    override fun onStop() {
        super.onStop()
        try {
            // Pausing the WebView on stop halts its playback when the fragment leaves the screen.
            binding?.mainVideo?.onPause()
        } catch (ignored: Exception) {
        }

    }

    override fun setupView() {
        // Captured here for setVideo, which runs later from onResume.
        mConfiguration = requireContext().resources.configuration
    }

    override fun setupSponsorShip() {

    }

    override fun setupViewModelObservers() {

    }

    override fun setupAnalytics() {

    }

    companion object {

        /**
         * A fragment that plays videoObject, handed to it in its arguments.
         */
        fun newInstance(videoObject: VideoDetails): VideoFullScreenFragment {
            val fragment = VideoFullScreenFragment()
            // Stored as JSON under "videoObj", the same key the lazy videoObject property reads
            // back.
            fragment.arguments = Bundle().apply {
                putString("videoObj", Gson().toJson(videoObject))
            }
            return fragment
        }
    }
}
