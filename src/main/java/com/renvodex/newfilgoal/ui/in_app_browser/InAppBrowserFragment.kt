/*
 * Loads a link in a WebView and tracks it for analytics. In onActivityCreated, the link and flag
 * are read from the arguments before viewsInit configures the WebView and loads the page. When
 * there is no network, a reload panel is shown instead, and each tap retries loadUrl. The
 * installed WebView client toggles the progress bar as pages start and finish. It also passes tel,
 * sms, smsto, mms and mmsto links to UIManager.startExternalBrowser instead of loading them.
 * onStart loads the link again each time the fragment becomes visible, and onStop pauses the
 * WebView.
 */
package com.renvodex.newfilgoal.ui.in_app_browser

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.renvodex.filgoal.databinding.FragmentInappBrowserBinding
import com.renvodex.filgoal.engine.utilities.GeneralUtilities
import com.renvodex.filgoal.ui.UIManager
import com.renvodex.filgoal.ui.utilities.EffectiveMeasureUtils
import com.renvodex.filgoal.ui.utilities.GoogleAnalyticsUtilities
import com.renvodex.filgoal.ui.utilities.Logger
import com.renvodex.filgoal.ui.utilities.UIUtilities
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class InAppBrowserFragment : Hilt_InAppBrowserFragment<FragmentInappBrowserBinding>(FragmentInappBrowserBinding::inflate) {

    private var linkUrl: String? = null
    private var isFromDisqus: Boolean = false

    private fun getDataFromBundle(bundle: Bundle?) {
        if (bundle != null) {
            try {
                // Bundle.getString returns the default when the key is missing or holds null, so a
                // null link from the activity becomes an empty string here.
                linkUrl = bundle.getString(InAppBrowserActivity.IN_APP_BROWSER_INTENT_KEY, "")
                isFromDisqus = bundle.getBoolean("isFromDisqus", false)
            } catch (th: Throwable) {
                Logger.Log_E(th)
            }

        }

    }

    /**
     * Network state is checked on every call. When the device is offline, the browser and progress
     * bar are hidden and the reload panel is shown.
     */
    private fun loadUrl() {
        val view: FragmentInappBrowserBinding? = binding
        if (GeneralUtilities.isNetworkConnectionExists(context)) {
            // The page is loaded over the scheme given in the link
            view?.mainBrowser?.loadUrl(linkUrl!!)
            view?.mainBrowser?.visibility = View.VISIBLE
        } else {
            view?.mainBrowser?.visibility = View.GONE
            view?.progressBar1?.visibility = View.GONE
            UIUtilities.FontHelper.setMediumTextFont(view?.vReload?.tvReload, context)
            UIUtilities.FontHelper.setMediumTextFont(view?.vReload?.rlReload, context)
            // A tap hides the panel, shows the progress bar and calls loadUrl again, which
            // re-checks the network and may show the panel once more.
            view?.vReload?.rlReload?.setOnClickListener {
                binding?.vReload?.root?.visibility = View.GONE
                binding?.progressBar1?.visibility = View.VISIBLE
                loadUrl()
            }
            view?.vReload?.root?.visibility = View.VISIBLE
        }
    }

    /**
     * Has the same behaviour as the anonymous client below, but with non-null parameters. As an
     * inner class, it can reach binding and requireActivity.
     */
    inner class MyWebClient : WebViewClient() {

        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            binding?.progressBar1?.visibility = View.GONE
        }

        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap) {
            super.onPageStarted(view, url, favicon)
            binding?.progressBar1?.visibility = View.VISIBLE
            Logger.Log_D("InApp=$url")
        }

        /**
         * Returning true stops the WebView from loading the URL; false lets it load normally.
         */
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            if (url.startsWith("tel:") || url.startsWith("sms:") || url.startsWith("smsto:") || url.startsWith("mms:") || url.startsWith("mmsto:")) {
                Logger.Log_D("InApp=$url")
                UIManager.startExternalBrowser(requireActivity(), url)
                return true
            }
            return false
        }
    }


    @SuppressLint("SetJavaScriptEnabled")
    private fun setWebViewSettings(webview: WebView?) {
        // Settings are taken before the try, so only failures after this point are logged.
        val settings = webview!!.settings
        try {
            webview.isFocusable = true
            settings.javaScriptEnabled = true
            settings.loadWithOverviewMode = true
            settings.useWideViewPort = true
            settings.pluginState = WebSettings.PluginState.ON
            settings.allowFileAccess = true
            webview.isVerticalScrollBarEnabled = false
            webview.isHorizontalScrollBarEnabled = false
            webview.setPadding(0, 0, 0, 0)
            // 100 sets the initial zoom to 100 percent.
            webview.setInitialScale(100)
            webview.webViewClient = object : WebViewClient() {

                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    binding?.progressBar1?.visibility = View.GONE
                }

                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                    binding?.progressBar1?.visibility = View.VISIBLE
                    Logger.Log_D("InApp=$url")

                }

                // The && pairs bind tighter than ||, so each prefix is tested only on a non-null
                // URL. Example: "tel:…" is opened externally and returns true, while an http link
                // returns false and loads in place.
                override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                    if (url != null && url.startsWith("tel:") || url != null && url.startsWith("sms:") || url != null && url.startsWith(
                            "smsto:"
                        ) || url != null && url.startsWith("mms:") || url != null && url.startsWith("mmsto:")) {
                        Logger.Log_D("InApp=$url")
                        UIManager.startExternalBrowser(requireActivity(), url)
                        return true
                    }
                    return false
                }
            }
            // Colour 0 is fully transparent ARGB, so the fragment background shows through before
            // a page paints.
            webview.setBackgroundColor(0)
            // Pages are always fetched from the network, never from the WebView cache.
            webview.settings.cacheMode = WebSettings.LOAD_NO_CACHE
            webview.settings.domStorageEnabled = true
            webview.settings.databaseEnabled = true
            webview.scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY
        } catch (th: Throwable) {
            Logger.Log_E(th)
        }

    }

    private fun viewsInit() {
        try {
            Logger.Log_D("FilGoal", "link=" + linkUrl)
            // Made visible before loading, although loadUrl may hide it again when offline.
            binding?.mainBrowser?.visibility = View.VISIBLE
            setWebViewSettings(binding?.mainBrowser)
            loadUrl()
        } catch (th: Throwable) {
            Logger.Log_E(th)
        }

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Arguments must be read before viewsInit, because loadUrl dereferences linkUrl.
        getDataFromBundle(arguments)
        viewsInit()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        UIUtilities.updateLanguage(activity, "en")
        setHasOptionsMenu(true)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        onStop()
    }

    override fun onResume() {
        super.onResume()
        // Reports a screen name that includes the link on each resume, including returns from the
        // background.
        GoogleAnalyticsUtilities.setTracker(activity, "Android in-app browser $linkUrl", -1, false, null)
        EffectiveMeasureUtils.setEffectiveMeasure(activity, "Android in-app browser $linkUrl")
    }

    override fun onStart() {
        super.onStart()
        // Resumes WebView timers paused in onStop, then reloads the link. This relies on linkUrl
        // having been set in onActivityCreated, which runs before onStart.
        binding?.mainBrowser?.onResume()
        binding?.mainBrowser?.loadUrl(linkUrl!!)
    }

    override fun onStop() {
        super.onStop()
        binding?.mainBrowser?.onPause()
    }

    override fun setupAnalytics() {

    }

    override fun setupSponsorShip() {

    }

    override fun setupView() {

    }

    override fun setupViewModelObservers() {

    }

}
