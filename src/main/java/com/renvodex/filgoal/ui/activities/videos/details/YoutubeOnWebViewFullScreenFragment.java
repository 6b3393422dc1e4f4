/*
 * Plays one video full screen in landscape, either natively or as a web page. onActivityCreated
 * first parses the JSON VideoItem from the arguments and reports tracking, then calls viewsInit
 * once, so later resumes leave the views as they are. For URLs containing regx, the page is
 * scraped on an io thread for <source> src values, and the last one is streamed in a VideoView.
 * Any other URL shows the YouTube watch page for the item's youtube key in a WebView.
 * listOfVkVideos and ex carry the scrape result to the main-thread subscriber, and onStart and
 * onStop resume and pause the WebView.
 */
package com.renvodex.filgoal.ui.activities.videos.details;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.MediaController;
import android.widget.ProgressBar;
import android.widget.VideoView;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.renvodex.filgoal.R;
import com.renvodex.filgoal.engine.entities.VideoItem;
import com.renvodex.filgoal.engine.manager.datahelper.SectionsDataHelper;
import com.renvodex.filgoal.ui.utilities.EffectiveMeasureUtils;
import com.renvodex.filgoal.ui.utilities.GoogleAnalyticsUtilities;
import com.renvodex.filgoal.ui.utilities.Logger;
import com.renvodex.filgoal.ui.utilities.UIUtilities;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class YoutubeOnWebViewFullScreenFragment extends Fragment {
    private VideoItem mVideoObj;
    private View videoDetailsView;
    private Context mContext;
    private WebView mVideoView;
    private VideoView mVkVideoView;

    private ProgressBar progressBarWebView;
    private Configuration mConfiguration;
    /**
     * Compared with contains as a literal substring; it is not used as a pattern.
     */
    private static final String regx = "//vk.com";
    /**
     * Entries are appended on the io thread and read after observeOn switches to the main thread.
     */
    private final List<String> listOfVkVideos = new ArrayList<>();
    private MediaController controller;
    private String vkUrl;
    private Exception ex = null;

    /**
     * Makes a blocking Jsoup request, so prepareVKVideos runs it on Schedulers.io; a null or empty
     * path leaves both the list and ex unchanged.
     */
    private void ParseHtml(String path) {
        if (TextUtils.isEmpty(path)) {
            return;
        }

        Document doc;
        try {
            doc = Jsoup.connect(path).get();

            // collect the src of every <source> element
            Elements sources = doc.select("source");

            for (Element src : sources) {
                String url_attr = src.attr("src");
                // Only non-empty src values are kept, since Jsoup yields an empty string when the
                // attribute is absent.
                if (!TextUtils.isEmpty(url_attr)) {
                    listOfVkVideos.add(url_attr);
                }

            }
        } catch (IOException e) {
            e.printStackTrace();
            // Storing the failure makes the subscriber skip playback; nothing in this method sets
            // ex back to null.
            ex = e;
        }
    }

    /**
     * Reads the videoObj string from the fragment arguments; any exception, such as a null bundle,
     * is logged and leaves mVideoObj unset.
     */
    private void getDataFromBundle(Bundle savedInstanceState) {
        try {
            String mVideoStrObj = savedInstanceState.getString("videoObj");

            Gson gson = new Gson();
            // Gson gives null for a null or missing string, which is replaced by an empty
            // VideoItem so tracking still reports.
            mVideoObj = gson.fromJson(mVideoStrObj, VideoItem.class);
            if (mVideoObj == null)
                mVideoObj = new VideoItem();
            if (mVideoObj != null) {

                // The section argument is the first entry's section id, or -1 if there are none; a
                // list holding one id 12 gives 12.
                ArrayList<String> trackerKeywords = UIUtilities.AdsHelper.getDetailsMRKeywords("Video",
                        SectionsDataHelper.getSectionName(mVideoObj.getVideo_section_id() != null && mVideoObj
                                .getVideo_section_id().size() > 0
                                ? mVideoObj.getVideo_section_id().get(0).getSection_id() : -1),
                        mVideoObj.getRelatedData());

                GoogleAnalyticsUtilities.setTracker(getActivity(), "Android-Videos Full Screen", mVideoObj.getVideo_id(), false, trackerKeywords);

                EffectiveMeasureUtils.setEffectiveMeasure(getActivity(), "Android-Videos Full Screen - " + mVideoObj.getVideo_id());
            }
        } catch (Throwable e) {
            Logger.Log_E(e);
        }
    }

    /**
     * vkUrl is set before subscribing so the io-thread callable sees the URL; the returned
     * Disposable is dropped, which the CheckResult suppression covers.
     */
    @SuppressLint("CheckResult")
    private void prepareVKVideos(String videoUrl) {
        vkUrl = videoUrl;
        Observable.fromCallable(() -> {
            ParseHtml(vkUrl);
            return false;
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((done) -> {
                    try {
                        // Plays only when the scrape succeeded, the view was found and at least
                        // one src was collected; otherwise the progress bar stays as viewsInit
                        // left it.
                        if (ex == null && mVkVideoView != null && listOfVkVideos.size() > 0) {
                            // With two collected entries, index 1, the later one, is chosen.
                            String renderUrl = listOfVkVideos.get(listOfVkVideos.size() - 1);
                            if (controller == null) {
                                controller = new MediaController(getActivity());
                            }

                            mVkVideoView.setVideoURI(Uri.parse(renderUrl));
                            mVkVideoView.setMediaController(controller);
                            mVkVideoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                                @Override
                                public void onPrepared(MediaPlayer mp) {
                                    // Preparation of the stream is what hides the progress bar and
                                    // starts playback.
                                    progressBarWebView.setVisibility(View.GONE);
                                    mVkVideoView.setVisibility(View.VISIBLE);
                                    mVkVideoView.start();
                                }
                            });
                        }
                    } catch (Throwable e) {
                        Logger.Log_E(e);
                    }
                }, throwable -> Logger.Log_E(throwable));
    }

    @SuppressLint("SetJavaScriptEnabled")

    private void setWebViewSettings(WebView webView) {
        try {
            WebSettings webSettings = webView.getSettings();

            webSettings.setJavaScriptEnabled(true);
            webSettings.setLoadWithOverviewMode(true);
            webSettings.setUseWideViewPort(true);
            webSettings.setPluginState(WebSettings.PluginState.ON);
            webSettings.setAllowFileAccess(true);

            webView.setVerticalScrollBarEnabled(false);
            webView.setHorizontalScrollBarEnabled(false);
            webView.setPadding(0, 0, 0, 0);
            webView.setInitialScale(100);

            webView.setWebViewClient(new myWebClient());
            webView.setWebChromeClient(new WebChromeClient());
            // Transparent background
            webView.setBackgroundColor(0x00000000);
        } catch (Throwable e) {
            Logger.Log_E(e);
        }
    }

    /**
     * Called once from onActivityCreated, after the arguments are parsed and the view is inflated;
     * in portrait it does nothing.
     */
    private void viewsInit() {
        try {

            if (mConfiguration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                if (mVideoObj != null
                        && !TextUtils.isEmpty(mVideoObj.getVideo_url())) {

                    String videoUrl = mVideoObj.getVideo_url();

                    progressBarWebView = videoDetailsView
                            .findViewById(R.id.progressBar1);

                    // The URL test picks the native player for matching links and the WebView for
                    // all others.
                    if (videoUrl.contains(regx)) {
                        progressBarWebView.setVisibility(View.VISIBLE);
                        mVkVideoView = videoDetailsView
                                .findViewById(R.id.main_videView);
                        prepareVKVideos(videoUrl);
                    } else {
                        mVideoView = videoDetailsView.findViewById(R.id.main_video);
                        mVideoView.setVisibility(View.VISIBLE);
                        progressBarWebView = videoDetailsView
                                .findViewById(R.id.progressBar1);
                        mVideoView.setBackgroundColor(mContext.getResources()
                                .getColor(R.color.black_bg));

                        // The WebView path ignores the item's URL and loads a watch page from
                        // getYoutubeKey instead.
                        mVideoView.loadUrl("https://www.youtube.com/watch?v="
                                + mVideoObj.getYoutubeKey());


                        setWebViewSettings(mVideoView);
                    }
                }
            }

        } catch (Throwable e) {
            Logger.Log_E(e);
        }
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getDataFromBundle(getArguments());
        // Runs after getDataFromBundle because viewsInit needs mVideoObj; onCreateView has already
        // inflated videoDetailsView and stored mConfiguration.
        viewsInit();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        mContext = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {


        videoDetailsView = inflater.inflate(
                R.layout.fragment_video_full_screen, container, false);
        mConfiguration = mContext.getResources().getConfiguration();


        return videoDetailsView;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pauses the WebView on view destruction by reusing onStop; super.onStop is called again
        // there.
        onStop();
    }

    /**
     * No setup happens here; the views were prepared once in onActivityCreated.
     */
    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onStart() {
        super.onStart();
        // Undoes the WebView.onPause done in onStop.
        if (mVideoView != null)
            mVideoView.onResume();
    }

    @Override
    public void onStop() {
        try {
            super.onStop();

            if (mVideoView != null)
                mVideoView.onPause();
        } catch (Throwable e) {
            Logger.Log_E(e);
        }
    }

    public class myWebClient extends WebViewClient {

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);

            if (progressBarWebView != null)
                progressBarWebView.setVisibility(View.GONE);

        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);

            // Unlike onPageFinished, this has no null check, because progressBarWebView is
            // assigned in viewsInit before the page load begins.
            progressBarWebView.setVisibility(View.VISIBLE);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Keeps link navigation inside this WebView.
            return false;
        }

    }
}
