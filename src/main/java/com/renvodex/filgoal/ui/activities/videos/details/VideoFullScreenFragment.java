/*
 * Plays one video full screen when the device is in landscape. onActivityCreated parses a JSON
 * VideoItem from the arguments and reports tracking. Each onResume then runs viewsInit, which
 * picks one of two paths by the video URL. For URLs containing regx, the page is fetched and
 * parsed with Jsoup on an io thread, and the last <source> src found is played in a VideoView.
 * Other URLs load a page in a WebView whose client toggles the progress bar, and ex and
 * listOfVkVideos carry the fetch result from the io thread to the main thread.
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

public class VideoFullScreenFragment extends Fragment {
    private VideoItem mVideoObj;
    private View videoDetailsView;
    private Context mContext;
    private WebView mVideoView;
    private VideoView mVkVideoView;
    private ProgressBar progressBarWebView;
    private Configuration mConfiguration;
    /**
     * Matched as a plain substring with String.contains, not as a regular expression; a video URL
     * containing it takes the VideoView path instead of the WebView.
     */
    private static final String regx = "//vk.com";
    /**
     * Filled on the io thread by ParseHtml and read on the main thread by the subscriber in
     * prepareVKVideos; only its last entry is played.
     */
    private final List<String> listOfVkVideos = new ArrayList<>();
    private MediaController controller;
    private String vkUrl;
    /**
     * Holds the IOException from the latest ParseHtml call, or null; the subscriber plays nothing
     * while it is non-null.
     */
    private Exception ex = null;

    /**
     * Makes a blocking network fetch and parse, so it is run only on the io scheduler from
     * prepareVKVideos; an empty or null path returns without touching ex or the list.
     */
    private void ParseHtml(String path) {
        if (TextUtils.isEmpty(path)) {
            return;
        }

        // Cleared first so that a failure from an earlier call does not stop a later successful
        // parse from being played.
        ex = null;
        Document doc;
        try {
            doc = Jsoup.connect(path).get();

            // collect the src of every <source> element
            Elements sources = doc.select("source");

            for (Element src : sources) {
                String url_attr = src.attr("src");
                // Jsoup returns an empty string for a missing attribute, so source elements
                // without src are skipped.
                if (!TextUtils.isEmpty(url_attr)) {
                    listOfVkVideos.add(url_attr);
                }

            }
        } catch (IOException e) {
            e.printStackTrace();
            // Only IOException is kept here; any other exception escapes the callable and reaches
            // the error consumer in prepareVKVideos.
            ex = e;
        }
    }

    /**
     * The parameter name says saved state, but it receives the fragment's arguments; a null bundle
     * throws on getString and is logged by the catch, leaving mVideoObj null so viewsInit shows
     * nothing.
     */
    private void getDataFromBundle(Bundle savedInstanceState) {
        try {
            String mVideoStrObj = savedInstanceState.getString("videoObj");

            Gson gson = new Gson();
            // Gson returns null for a null JSON string, so an empty VideoItem is used and tracking
            // still runs.
            mVideoObj = gson.fromJson(mVideoStrObj, VideoItem.class);
            if (mVideoObj == null)
                mVideoObj = new VideoItem();
            if (mVideoObj != null) {

                // Uses the first section id, or -1 when the list is null or empty; for ids [7, 3]
                // the section name is looked up for 7.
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
     * The Disposable is not kept, hence the CheckResult suppression; vkUrl is stored first so the
     * callable reads it on the io thread.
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
                        if (ex == null && mVkVideoView != null && listOfVkVideos.size() > 0) {
                            // Plays the last collected source; with three src entries, index 2 is
                            // used.
                            String renderUrl = listOfVkVideos.get(listOfVkVideos.size() - 1);
                            if (controller == null) {
                                controller = new MediaController(getActivity());
                            }

                            mVkVideoView.setVideoURI(Uri.parse(renderUrl));
                            mVkVideoView.setMediaController(controller);
                            mVkVideoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                                @Override
                                public void onPrepared(MediaPlayer mp) {
                                    // The progress bar stays visible until the stream is prepared,
                                    // then the view is shown and playback starts.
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
     * Runs from onResume, so every resume repeats the setup, including the page fetch or the
     * WebView load.
     */
    private void viewsInit() {
        try {

            // Orientation comes from the configuration stored in onCreateView; in portrait nothing
            // is set up and neither player view is made visible.
            if (mConfiguration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                if (mVideoObj != null
                        && !TextUtils.isEmpty(mVideoObj.getVideo_url())) {

                    String videoUrl = mVideoObj.getVideo_url();

                    progressBarWebView = videoDetailsView
                            .findViewById(R.id.progressBar1);

                    // A URL containing regx goes to the native VideoView after its page is parsed;
                    // any other URL is shown as a web page whose path is built from the video id.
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

                        mVideoView.loadUrl(String.format(
                                "https://www.filgoal.com/videos/%s/apivideo/video-title",
                                mVideoObj.getVideo_id()));

                        setWebViewSettings(mVideoView);
                    }
                }
            }

        } catch (Throwable e) {
            Logger.Log_E(e);
        }
    }


    /**
     * Parsing the arguments here sets mVideoObj before onResume calls viewsInit.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getDataFromBundle(getArguments());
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
        // viewsInit reads the orientation from this field.
        mConfiguration = mContext.getResources().getConfiguration();

        return videoDetailsView;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Calls onStop again so the WebView is paused when the view is destroyed. That means
        // super.onStop runs a second time, inside the try.
        onStop();
    }

    @Override
    public void onResume() {
        super.onResume();

        viewsInit();
    }

    @Override
    public void onStart() {
        super.onStart();
        // On the first start mVideoView is still null, because viewsInit only assigns it later, in
        // onResume.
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

            // progressBarWebView is assigned in viewsInit before loadUrl, so it is set by the time
            // a page starts.
            progressBarWebView.setVisibility(View.VISIBLE);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning false lets the WebView itself load every navigated URL instead of handing
            // it to another app.
            return false;
        }

    }
}
