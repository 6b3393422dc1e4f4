/*
 * Shows one link inside a WebView. onCreateView finds the progress bar and WebView.
 * onActivityCreated then reads the link from the arguments, reports the screen to the analytics
 * helpers and applies the WebView settings. It loads the page, or shows a reload panel when there
 * is no network. A nested WebViewClient shows the progress bar while a page loads and passes
 * telephone, SMS and MMS links to an outside handler. onStart requests the link again, and onStop
 * loads an empty string.
 */
package com.renvodex.filgoal.ui.activities.inAppBrowser;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.instabug.library.Instabug;
import com.instabug.library.logging.InstabugLog;
import com.renvodex.filgoal.R;
import com.renvodex.filgoal.engine.utilities.GeneralUtilities;
import com.renvodex.filgoal.ui.UIManager;
import com.renvodex.filgoal.ui.utilities.EffectiveMeasureUtils;
import com.renvodex.filgoal.ui.utilities.GoogleAnalyticsUtilities;
import com.renvodex.filgoal.ui.utilities.Logger;
import com.renvodex.filgoal.ui.utilities.UIUtilities;

public class InAppBrowserFragment extends Fragment {

    private ProgressBar progressBarWebView;
    private WebView mInAppBrowseWebView;
    private String linkUrl;
    private View inAppBrowserView;
    private boolean isFromDisqus = false;

    /**
     * A missing link defaults to an empty string, and the same link labels the screen for both
     * analytics helpers. Errors are logged, so viewsInit still runs.
     */
    private void getDataFromBundle(Bundle mBundle) {
        if (mBundle != null) {
            try {
                linkUrl = mBundle.getString(InAppBrowserActivity.IN_APP_BROWSER_INTENT_KEY, "");
                GoogleAnalyticsUtilities.setTracker(getLifecycleActivity(), "Android in-app browser " + linkUrl, -1, false, null);

                EffectiveMeasureUtils.setEffectiveMeasure(getLifecycleActivity(), "Android in-app browser " + linkUrl);
                isFromDisqus = mBundle.getBoolean("isFromDisqus", false);
            } catch (Throwable e) {
                Logger.Log_E(e);
            }
        }
    }

    public class myWebClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            if (progressBarWebView != null) {
                progressBarWebView.setVisibility(View.GONE);
            }
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap facIcon) {
            super.onPageStarted(view, url, facIcon);
            progressBarWebView.setVisibility(View.VISIBLE);
            Logger.Log_D("InApp=" + url);

        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String urlNewString) {
            // Only these schemes are handed to an outside handler. Returning false for anything
            // else lets the WebView load the URL itself.
            if (urlNewString.startsWith("tel:") || urlNewString.startsWith("sms:") || urlNewString.startsWith("smsto:")
                    || urlNewString.startsWith("mms:") || urlNewString.startsWith("mmsto:")) {
                Logger.Log_D("InApp=" + urlNewString);
                UIManager.startExternalBrowser(requireActivity(), urlNewString);
                return true;
            }
            return false;
        }
    }

    /**
     * When offline, the WebView and spinner are hidden and the reload panel is shown. Its button
     * hides the panel, shows the spinner and calls this method again, which reinstalls the
     * listener if the device is still offline. When online, the link is loaded directly.
     */
    private void loadUrl() {
        if (!GeneralUtilities.isNetworkConnectionExists(getContext())) {
            mInAppBrowseWebView.setVisibility(View.GONE);
            inAppBrowserView.findViewById(R.id.progressBar1).setVisibility(View.GONE);
            UIUtilities.FontHelper.setMediumTextFont((TextView) inAppBrowserView.findViewById(R.id.tv_reload), getContext());
            UIUtilities.FontHelper.setMediumTextFont((Button) inAppBrowserView.findViewById(R.id.rl_reload), getContext());
            inAppBrowserView.findViewById(R.id.rl_reload).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    inAppBrowserView.findViewById(R.id.v_reload).setVisibility(View.GONE);
                    inAppBrowserView.findViewById(R.id.progressBar1).setVisibility(View.VISIBLE);
                    loadUrl();
                }
            });
            inAppBrowserView.findViewById(R.id.v_reload).setVisibility(View.VISIBLE);
        } else {
            mInAppBrowseWebView.loadUrl(linkUrl);
            mInAppBrowseWebView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * All settings sit in one try block, so a Throwable from any setting is logged and the
     * settings after it are skipped. viewsInit still goes on to load the page.
     */
    @SuppressWarnings("deprecation")
    private void setWebViewSettings(WebView mWebView) {
        WebSettings webSettings = mWebView.getSettings();
        try {
            mWebView.setFocusable(true);
            webSettings.setJavaScriptEnabled(true);
            webSettings.setLoadWithOverviewMode(true);
            webSettings.setUseWideViewPort(true);
            webSettings.setPluginState(WebSettings.PluginState.ON);
            webSettings.setAllowFileAccess(true);

            mWebView.setVerticalScrollBarEnabled(false);
            mWebView.setHorizontalScrollBarEnabled(false);

            mWebView.setPadding(0, 0, 0, 0);
            mWebView.setInitialScale(100);
            mWebView.setWebViewClient(new myWebClient());

            mWebView.setBackgroundColor(Color.TRANSPARENT);
            mWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
            mWebView.getSettings().setDomStorageEnabled(true);
            mWebView.getSettings().setDatabaseEnabled(true);
            mWebView.getSettings().setAppCacheEnabled(true);
            mWebView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);

        } catch (Throwable e) {
            Logger.Log_E(e);
        }


    }

    public InAppBrowserFragment() {
    }


    private void viewsInit() {
        try {
            Logger.Log_D("NewsApp", "link=" + linkUrl);
            if (Instabug.isBuilt() && Instabug.isEnabled())
                InstabugLog.d("InAppBrowserFragment link=" + linkUrl);
            mInAppBrowseWebView.setVisibility(View.VISIBLE);
            // Settings are applied before loadUrl so that JavaScript, storage and the client are
            // in place for the first request.
            setWebViewSettings(mInAppBrowseWebView);
            loadUrl();
        } catch (Throwable e) {
            Logger.Log_E(e);
        }

    }

    /**
     * Runs after onCreateView, so the views it uses have already been found. The arguments must be
     * read first because viewsInit logs and loads linkUrl.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getDataFromBundle(getArguments());
        viewsInit();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Switches the host activity's language to English before onCreateView inflates the
        // layout.
        UIUtilities.updateLanguage(getLifecycleActivity(), "en");
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        inAppBrowserView = inflater.inflate(R.layout.fragment_inapp_browser, container, false);
        try {
            progressBarWebView = (ProgressBar) inAppBrowserView.findViewById(R.id.progressBar1);
            mInAppBrowseWebView = (WebView) inAppBrowserView.findViewById(R.id.main_browser);
        } catch (Throwable e) {
            Logger.Log_E(e);
        }

        return this.inAppBrowserView;
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        onStop();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs after onActivityCreated, so on first display the link is requested a second time.
        // On later starts it reloads the page that onStop replaced.
        if (mInAppBrowseWebView != null)
            mInAppBrowseWebView.loadUrl(linkUrl);
    }

    @Override
    public void onStop() {
        super.onStop();
        if (mInAppBrowseWebView != null)
            mInAppBrowseWebView.loadUrl("");
    }

}
