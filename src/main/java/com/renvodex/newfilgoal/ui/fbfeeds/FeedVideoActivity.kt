/*
 * Plays a Facebook video inside a WebView by filling an HTML template that loads the Facebook
 * JavaScript SDK video player. startActivity stores the URL and id in companion fields before
 * launching. setupView then builds the page from videoUrl, and onResume reports the screen once
 * per instance using videoId.
 */
package com.renvodex.newfilgoal.ui.fbfeeds

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebViewClient
import com.renvodex.filgoal.databinding.ActivityFeedVideoBinding
import com.renvodex.filgoal.ui.utilities.EffectiveMeasureUtils
import com.renvodex.filgoal.ui.utilities.GoogleAnalyticsUtilities
import com.renvodex.filgoal.ui.utilities.UIUtilities
import com.renvodex.newfilgoal.base.BaseActivity

class FeedVideoActivity : BaseActivity<ActivityFeedVideoBinding>() {

    private var isAnalyticsTrackedBefore=false
    companion object{
        /**
         * Set by startActivity before the intent fires. setupWebView reads videoUrl, and onResume
         * reads videoId.
         */
        var videoUrl : String = ""
        var videoId : String = ""
        fun startActivity(context: Context, videoUrl : String, videoId: String) {
            this.videoId  = videoId
            this.videoUrl = videoUrl
            val intent= Intent(context,FeedVideoActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * Placeholder token in the template. setupWebView replaces its three occurrences (the player's
     * data-href and the fallback blockquote cite and link) with the escaped URL.
     */
    private val videoUrlKey = "video_url"
    /**
     * The fixed data-width of 500 sets the embedded player's width, and data-show-text false hides
     * the post text.
     */
    private val embedTemplateForFaceBookVideo= "<html>\n" +
            "<head>\n" +
            "  <title>Filgoal.com</title> \n" +
            "</head>\n" +
            "<body>\n" +
            "\n" +
            "  <!-- Load Facebook SDK for JavaScript -->\n" +
            "  <div id=\"fb-root\"></div>\n" +
            "  <script async defer src=\"https://connect.facebook.net/en_US/sdk.js#xfbml=1&version=v3.2\"></script>\n" +
            "\n" +
            "  <!-- Your embedded video player code -->\n" +
            "  <div class=\"fb-video\" data-href=\"" + videoUrlKey + "\" data-width=\"500\" data-show-text=\"false\">\n" +
            "    <div class=\"fb-xfbml-parse-ignore\">\n" +
            "      <blockquote cite=\"" + videoUrlKey + "\">\n" +
            "        <a href=\"" + videoUrlKey + "\"></a>\n" +
            "        <p></p>\n" +
            "        Posted by <a href=\"https://www.facebook.com/facebook/\">Facebook</a>" +
            "      </blockquote>\n" +
            "    </div>\n" +
            "  </div>\n" +
            "\n" +
            "</body>\n" +
            "</html>"

    private fun initListeners() {

        binding.btClose.setOnClickListener {
            onBackPressed()
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView() {
        // The URL is placed inside HTML attributes, so it is escaped first
        val finalWrappedYoutubeVideoUrl = embedTemplateForFaceBookVideo.replace(videoUrlKey, TextUtils.htmlEncode(videoUrl))
        // JavaScript must be on because the SDK script renders the player. A default WebViewClient
        // keeps navigation inside this WebView rather than handing links to another app.
        binding.webview.webChromeClient = WebChromeClient()
        binding.webview.settings.pluginState=  WebSettings.PluginState.ON
        binding.webview.settings.pluginState=  WebSettings.PluginState.ON_DEMAND
        binding.webview.webViewClient = WebViewClient()
        binding.webview.settings.javaScriptEnabled = true
        // The video URL serves as the base URL, so relative references and the page origin resolve
        // against it. The null argument leaves no history URL.
        binding.webview.loadDataWithBaseURL(videoUrl, finalWrappedYoutubeVideoUrl, "text/html; charset=utf-8", "utf-8", null);
    }

    override fun onResume() {
        super.onResume()
        // The flag limits tracking to the first resume, so id 7 gives the screen name
        // "Android-Facebook video details screen 7".
        if (!isAnalyticsTrackedBefore) {
            isAnalyticsTrackedBefore = true
            EffectiveMeasureUtils.setEffectiveMeasure(
                this,
                "Android-Facebook video details screen - 0"
            )
            GoogleAnalyticsUtilities.setTracker(
                this,
                "Android-Facebook video details screen " + videoId,
                -1,
                false,
                UIUtilities.AdsHelper.getFacebookMRKeywords()
            )
        }
    }
    @SuppressLint("SetJavaScriptEnabled")
    override fun setupView() {
        setupWebView()
        initListeners()
    }

    override fun getViewBinding(): ActivityFeedVideoBinding {
        return ActivityFeedVideoBinding.inflate(layoutInflater)
    }

    /**
     * Left empty because this screen does its setup in setupView and its tracking in onResume.
     */
    override fun setupSponsorShip() {
    }

    override fun setupAnalytics() {
    }

    override fun setupViewModelObservers() {
    }
}
