/*
 * Shows one video's details page: it reads either a video id or a JSON VideoItem from the
 * arguments, asks ServiceFactory for full details (call 29), then fills the header, text, preview
 * image and player, and chains one follow-up request for recommended posts (28) or widget items
 * (74) according to app info flags. ServiceFactory calls back into getUiData for request
 * parameters and into sendDataTobeShown or handleException with results, keyed by the same call
 * id. Playback and mode setup run only when isStarted (set in onStart) and isVisible (set in
 * setUserVisibleHint) are both true. When the arguments mark the page as an ad, the details UI is
 * skipped and an ad pager view fills the container instead.
 */
package com.renvodex.filgoal.ui.activities.videos.details;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.github.clans.fab.FloatingActionMenu;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerSupportFragment;
import com.google.gson.Gson;
import com.renvodex.filgoal.GApplication;
import com.renvodex.filgoal.R;
import com.renvodex.filgoal.engine.entities.InAppNotification;
import com.renvodex.filgoal.engine.entities.NewsItem;
import com.renvodex.filgoal.engine.entities.PostRecommendation;
import com.renvodex.filgoal.engine.entities.RelatedStories;
import com.renvodex.filgoal.engine.entities.VideoItem;
import com.renvodex.filgoal.engine.entities.speakol.ImpressionBody;
import com.renvodex.filgoal.engine.entities.speakol.SpeakolItem;
import com.renvodex.filgoal.engine.manager.datahelper.SectionsDataHelper;
import com.renvodex.filgoal.engine.manager.sharedpreference.DataStorageManager;
import com.renvodex.filgoal.engine.servicefactory.RequestListener;
import com.renvodex.filgoal.engine.servicefactory.ServiceFactory;
import com.renvodex.filgoal.engine.servicefactory.requests.SpeakolImpressionRequest;
import com.renvodex.filgoal.engine.servicefactory.response.GetRecommendationPosts;
import com.renvodex.filgoal.engine.servicefactory.response.GetSpeakolItemsResponse;
import com.renvodex.filgoal.ui.UIManager;
import com.renvodex.filgoal.ui.activities.mainAdapters.RelatedStoriesAdapter;
import com.renvodex.filgoal.ui.activities.mainAdapters.SpeakolAdapter;
import com.renvodex.filgoal.ui.activities.matchCenter.utilities.DateManipulationHelper;
import com.renvodex.filgoal.ui.customviews.FrescoImageLoader;
import com.renvodex.filgoal.ui.utilities.EffectiveMeasureUtils;
import com.renvodex.filgoal.ui.utilities.GoogleAnalyticsUtilities;
import com.renvodex.filgoal.ui.utilities.Logger;
import com.renvodex.filgoal.ui.utilities.SponsorShipManager;
import com.renvodex.filgoal.ui.utilities.UIUtilities;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.concurrent.TimeUnit;

/**
 * Serves as the click listener for the back views, floating menu buttons, preview image and
 * comments row, and as the RequestListener passed to every ServiceFactory call it makes.
 */
public class VideoDetailsFragment extends Fragment implements View.OnClickListener, RequestListener {
    private Context mContext;
    /**
     * Id used in request parameters and tracking; it comes from the "videoId" argument or from the
     * deserialized video, and stays 0 if that video fails to parse.
     */
    private int mVideoIdValue;
    private View videoDetailsView;
    private ProgressBar loadingProgress;
    /**
     * Set by MyWebChromeClient.onShowCustomView while the web player is full screen and cleared in
     * onHideCustomView; a non-null mCustomView means full screen is active.
     */
    private WebChromeClient.CustomViewCallback mCustomViewCallback;
    private View mCustomView;
    private RelativeLayout mCommentsRelativeLayout;
    /**
     * The activity's root layout, hidden and swapped out for mCustomViewContainer during web full
     * screen, then set back as the content view.
     */
    private CoordinatorLayout mContentView;
    private FrameLayout mCustomViewContainer;
    /**
     * Object that hold service calls.
     */
    private ServiceFactory mServiceFactory;
    /**
     * Video View.
     */
    private WebView mVideoWebView;
    /**
     * Floating options menu.
     */
    private FloatingActionMenu mOptionsActionMenu;
    /**
     * Ads container and details container.
     */
    private LinearLayout mAdLayoutContainer, mContentLinearLayout;
    private RelativeLayout mHeaderRelativeLayout;
    private TextView mVideoTitle, mVideoDate, mVideoDetails, mVideoNoOfViews, mCommentTextView;
    private SimpleDraweeView mVideoImage;
    /**
     * These lists are shared by reference with the adapters built in viewsInit and initSpeakol, so
     * they are cleared and refilled in place and followed by notifyDataSetChanged rather than
     * replaced.
     */
    private ArrayList<NewsItem> allRelatedNews = new ArrayList<>();
    private ArrayList<VideoItem> allRelatedVideos = new ArrayList<>();
    private ArrayList<RelatedStories> mRelatedList = new ArrayList<>();
    private ArrayList<PostRecommendation> allRecommendedPosts = new ArrayList<>();
    private ArrayList<RelatedStories> mSpeakolList = new ArrayList<>();
    private RecyclerView mRelatedStoriesRecyclerView, speakolRecyclerView;
    private RelatedStoriesAdapter mRelatedStoriesAdapter;
    private SpeakolAdapter speakolAdapter;
    /**
     * Fragment state flags, mostly read from the bundle.
     */
    private boolean isRunning, isAdFragment, hasVideoObject, isFromNotification;
    private VideoItem mVideoObj;
    /**
     * Index into the UIManager font size arrays, cycled 0, 1, 2 by resizeFragmentFont; each new
     * fragment starts it at 0 rather than at the stored index.
     */
    private int currentFontSizeId = 0;
    private TextView emptyContent;
    /**
     * Set before the first details request so manageKeywords builds the ad view and tracks
     * keywords only on the first successful details response.
     */
    private boolean isFirstTimeGetDetails = false;
    /**
     * Marks that manageSponsors has run with a video object, so fillingDetailsView does not
     * request the sponsors again.
     */
    private boolean isSponsorLoaded = false;
    /**
     * True selects the dark scheme in switchReadingMood; it is loaded from and saved to
     * DataStorageManager.
     */
    private boolean switchReadingMode;
    /**
     * Set in onDestroy and checked by the delayed retry in handleException, so a pending timer
     * does not restart a request for a destroyed fragment.
     */
    private boolean mIsDestroyed = false;
    /**
     * Start time of the current details request, reset before each call 29 and read by
     * setTimingTrackerInterval to report how long loading took.
     */
    private long mStartTimeInterval;
    /**
     * Boxed flags set by onStart and setUserVisibleHint; both must be true before modes are
     * activated or playback is prepared.
     */
    private Boolean isStarted = false, isVisible = false;
    private YouTubePlayerSupportFragment youTubePlayerFragment;
    /**
     * Latches once the widget list has been seen so the impression batches are sent once; nothing
     * in this class clears it.
     */
    private boolean isFiftyPercentVisible = false;
    /**
     * Share of the widget list height, in percent, that must lie inside the visible scroll area;
     * 50 unless app info supplies a positive value.
     */
    private int speakolImpressionPercentage = 50;
    /**
     * Impression bodies gathered by callImpressionAPIs and read back by getUiData when calls 75
     * (articles) and 76 (ads) build their batch JSON.
     */
    private ArrayList<ImpressionBody> articlesImpressions = new ArrayList<>();
    private ArrayList<ImpressionBody> adsImpressions = new ArrayList<>();

    /**
     * Runs from onStart or setUserVisibleHint once the page is both started and visible. For a
     * details page it wires the activity's back views and the floating menu buttons to this
     * listener, reapplies the stored reading mode and font sizes, and loads sponsors; an ad page
     * hides the menu and shows the main sponsor with section 0.
     */
    private void activateMode() {

        if (getLifecycleActivity() == null) {
            return;
        }

        try {
            if (!isAdFragment) {
                videoDetailsView.findViewById(R.id.fm_options).setVisibility(View.VISIBLE);

                // The back views belong to the activity layout, so they are looked up on the
                // activity rather than in this fragment's view.
                getLifecycleActivity().findViewById(R.id.back_button).setOnClickListener(this);
                getLifecycleActivity().findViewById(R.id.iv_back_logo).setOnClickListener(this);
                getLifecycleActivity().findViewById(R.id.iv_back_arrow).setOnClickListener(this);

                videoDetailsView.findViewById(R.id.fb_font).setOnClickListener(this);
                videoDetailsView.findViewById(R.id.fb_mode).setOnClickListener(this);
                videoDetailsView.findViewById(R.id.fb_share).setOnClickListener(this);

                int titleTextSize = DataStorageManager.getInstance().getTitleFontSize();
                int detailsTextSize = DataStorageManager.getInstance().getDetailsFontSize();

                switchReadingMode = DataStorageManager.getInstance().getReadingMode();
                switchReadingMood();

                if (mVideoTitle != null && mVideoDetails != null) {
                    mVideoTitle.setTextSize(titleTextSize);
                    mVideoDetails.setTextSize(detailsTextSize);
                }
                manageSponsors();
            } else {
                videoDetailsView.findViewById(R.id.fm_options).setVisibility(View.GONE);

                if (isVisible && isStarted) {
                    SponsorShipManager.mangeMainSponsorUsingSectionID(getLifecycleActivity(), null, ((ImageView) getLifecycleActivity().findViewById(R.id.iv_main_sponsor)), 0, "Videos");
                }

            }
        } catch (NullPointerException ignored) {
        }
    }

    /**
     * Splits widget items by type: "image-ad" items feed adsImpressions and all others feed
     * articlesImpressions, taking only the body of the first impression event and skipping items
     * whose event chain has a null or empty link. Each non-empty batch logs an analytics event and
     * sends its own POST, whose body getUiData builds from that list. For example, three items
     * typed image-ad, article, article with complete events give one ad body and two article
     * bodies, so calls 75 and 76 are both sent.
     */
    private void callImpressionAPIs(ArrayList<SpeakolItem> speakolItems) {

        // Cleared first because getUiData reads these lists when the POST is built; leftovers from
        // an earlier batch would be sent again.
        articlesImpressions.clear();
        adsImpressions.clear();

        for (int i = 0; i < speakolItems.size(); i++) {
            if (speakolItems.get(i).getType().equals("image-ad")) {
                if (speakolItems.get(i).getEvents() != null && speakolItems.get(i).getEvents().getImpression() != null && speakolItems.get(i).getEvents().getImpression().size() > 0
                        && speakolItems.get(i).getEvents().getImpression().get(0).getValue() != null && speakolItems.get(i).getEvents().getImpression().get(0).getValue().getBody() != null) {
                    adsImpressions.add(speakolItems.get(i).getEvents().getImpression().get(0).getValue().getBody());
                }
            } else {
                if (speakolItems.get(i).getEvents() != null && speakolItems.get(i).getEvents().getImpression() != null && speakolItems.get(i).getEvents().getImpression().size() > 0
                        && speakolItems.get(i).getEvents().getImpression().get(0).getValue() != null && speakolItems.get(i).getEvents().getImpression().get(0).getValue().getBody() != null) {
                    articlesImpressions.add(speakolItems.get(i).getEvents().getImpression().get(0).getValue().getBody());
                }
            }
        }

        if (articlesImpressions.size() > 0) {
            GoogleAnalyticsUtilities.setTrackerForSpeakol(getContext(), "Speakol-Impression-Articles-Batch", "Speakol-Impression-Articles-Batch");
            mServiceFactory.callPostServiceWithAuthNone(75, this);
        }
        if (adsImpressions.size() > 0) {
            GoogleAnalyticsUtilities.setTrackerForSpeakol(getContext(), "Speakol-Impression-Ads-Batch", "Speakol-Impression-Ads-Batch");
            mServiceFactory.callPostServiceWithAuthNone(76, this);
        }
    }

    /**
     * Toggles between the light and dark scheme, repaints and stores the choice; ad pages ignore
     * it.
     */
    private void changeReadingMode() {

        try {
            if (!isAdFragment) {

                switchReadingMode = !switchReadingMode;
                switchReadingMood();
                DataStorageManager.getInstance().saveReadingMode(switchReadingMode);
            }
        } catch (Throwable error) {
            Logger.Log_E(error);
        }
    }

    /**
     * Decides how the video is presented once the page is started and visible. Without a native
     * URL it needs full details and a non-empty web URL: an embed URL gives the text after
     * "embed/" as the YouTube key, a video already flagged as YouTube uses its whole URL as key,
     * one with a BrightCove id shows only its preview, and anything else goes to handleWebView.
     * With a native URL the web view is hidden and the preview shown; onClick then opens the
     * native player.
     */
    private void checkVideoType() {

        try {

            // The started and visible checks are repeated inside so a hidden page returns before
            // any URL is examined.
            if (!isStarted || !isVisible || mVideoObj == null || mVideoObj.getNativeVideoUrl() == null || TextUtils.isEmpty(mVideoObj.getNativeVideoUrl())) {
                if (!isStarted || !isVisible) {
                    return;
                }
                if (mVideoObj == null || mVideoObj.getVideo_url() == null || !mVideoObj.isFullVideoDetails()) {
                    return;
                }

                if (TextUtils.isEmpty(mVideoObj.getVideo_url())) {
                    return;
                }

                if (!TextUtils.isEmpty(mVideoObj.getVideo_url()) && mVideoObj.getVideo_url().startsWith("https://www.youtube.com/embed/")) {
                    // For example, the embed prefix followed by abc123 puts index at the start of
                    // "embed/", so index + 6 lands just past the slash and the key becomes abc123,
                    // with any trailing query string kept.
                    int index = mVideoObj.getVideo_url().indexOf("embed/");
                    String videoUrl = mVideoObj.getVideo_url().substring(index + 6, mVideoObj.getVideo_url().length());

                    if (GApplication.isPlay_Store()) {
                        mVideoObj.setYouTube(true);
                        mVideoObj.setYoutubeKey(videoUrl);
                    } else {
                        mVideoObj.setYouTube(true);
                        mVideoObj.setYoutubeKey(videoUrl);
                    }
                } else if (mVideoObj.isYouTube()) {
                    if (GApplication.isPlay_Store()) {
                        mVideoObj.setYouTube(true);
                        mVideoObj.setYoutubeKey(mVideoObj.getVideo_url());
                    } else {
                        mVideoObj.setYouTube(true);
                        mVideoObj.setYoutubeKey(mVideoObj.getVideo_url());
                    }
                } else if (!TextUtils.isEmpty(mVideoObj.getBrightCoveVideoId())) {

                    mVideoWebView.setVisibility(View.GONE);
                    setPreviewImage();
                } else {
                    handleWebView();
                }

            }

            // Also reached after the block above; a video with no native URL returns here, while
            // one with a native URL has its web view hidden in favour of the preview image.
            if (isStarted && isVisible && mVideoObj != null) {

                if (TextUtils.isEmpty(mVideoObj.getNativeVideoUrl())) {
                    return;
                }
                mVideoWebView.setVisibility(View.GONE);
                setPreviewImage();
            }
        } catch (NullPointerException ignored) {
        }
    }

    /**
     * Converts a size in sp to whole pixels using the current display metrics, truncating the
     * fraction; for example 14 sp at a scaled density of 3.0 gives 42.
     */
    public static int convertSpToPixels(float sp, Context context) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.getResources().getDisplayMetrics());
    }

    /**
     * Merges a details response into mVideoObj and shows it. When no video came from the arguments
     * the response itself becomes mVideoObj; otherwise only the fields the response carries
     * (BrightCove id, non-empty related lists, native URL, related data, YouTube flag) are copied
     * across, while title, date and view count are still read from mVideoObj. Marking full details
     * is what lets checkVideoType act on a web URL.
     */
    private void fillingDetailsView(VideoItem videoItem) {

        try {
            if (videoItem == null || mContext == null) {
                return;
            }

            if (mVideoObj == null) {
                mVideoObj = videoItem;
            }


            // Sponsors need a video object with section ids, which for a page opened by id exists
            // only after the first response.
            if (!isSponsorLoaded && !hasVideoObject) {
                manageSponsors();
            }


            loadingProgress.setVisibility(View.GONE);
            mVideoTitle.setVisibility(View.VISIBLE);

            if (!TextUtils.isEmpty(videoItem.getVideo_details())) {
                mVideoDetails.setText(videoItem.getVideo_details());
                mVideoDetails.setVisibility(View.VISIBLE);
            }


            mCommentsRelativeLayout.setVisibility(View.VISIBLE);

            videoDetailsView.findViewById(R.id.text_lay).setVisibility(View.VISIBLE);

            if (videoItem.getBrightCoveVideoId() != null) {
                if (!TextUtils.isEmpty(videoItem.getBrightCoveVideoId())) {
                    mVideoObj.setBrightCoveVideoId(videoItem.getBrightCoveVideoId());
                }
            }

            if (videoItem.getRelated_news() != null && videoItem.getRelated_news().size() > 0) {
                mVideoObj.setRelated_news(videoItem.getRelated_news());
            }
            if (videoItem.getRelated_videos() != null && videoItem.getRelated_videos().size() > 0) {
                mVideoObj.setRelated_videos(videoItem.getRelated_videos());
            }


            mVideoObj.setYouTube(videoItem.isYouTube());

            mVideoObj.setFullVideoDetails(true);

            if (videoItem.getNativeVideoUrl() != null) {
                mVideoObj.setNativeVideoUrl(videoItem.getNativeVideoUrl());
            }

            if (videoItem.getRelatedData() != null) {
                mVideoObj.setRelatedData(videoItem.getRelatedData());
            }

            UIUtilities.ImageHelper.getLargePlaceHolder(mContext);

            if (videoItem.getVideo_preview_image() != null && !TextUtils.isEmpty(videoItem.getVideo_preview_image())) {

                FrescoImageLoader.loadImageView(mContext, videoItem.getVideo_preview_image(), R.drawable.place_holder_main_article_img, mVideoImage, false);

            }

            // Runs after the native URL, BrightCove id and full-details flag have been merged,
            // since checkVideoType chooses the presentation from exactly those fields.
            checkVideoType();

            mVideoTitle.setText(mVideoObj.getVideo_title());
            mVideoDate.setText(DateManipulationHelper.getCountryDateTimeFromGMTPlusTwo(mContext, mVideoObj.getVideo_date(), true));


            // The %,d pattern groups thousands with the default locale's separator, so 1234567
            // views shows as 1,234,567 in an English locale.
            mVideoNoOfViews.setText(String.format("%,d", mVideoObj.getVideo_numofviews()));

            hideProgressBar();

        } catch (Throwable error) {
            Logger.Log_E(error);
        }
    }

    /**
     * Reads the page mode from the arguments: "isAds" selects an ad page, "hasVideoObject" chooses
     * between a plain "videoId" and a JSON VideoItem under "videoObj", and "push_notification_key"
     * marks a notification launch for tracking. A null bundle leaves every flag false and the id
     * at 0.
     */
    private void getDataFromBundle(Bundle bundle) {
        if (bundle == null) {
            return;
        }

        try {
            isAdFragment = bundle.getBoolean("isAds", false);

            hasVideoObject = bundle.getBoolean("hasVideoObject", false);

            isFromNotification = bundle.containsKey("push_notification_key") && bundle.getBoolean("push_notification_key", false);

            // Details pages are tracked later in manageKeywords after a details response, so ad
            // pages are tracked here.
            if (isAdFragment) {
                GoogleAnalyticsUtilities.setTracker(getLifecycleActivity(), "Android-Videos Details Screen", mVideoIdValue, isFromNotification, null);
            }

            if (!hasVideoObject) {
                mVideoIdValue = bundle.getInt("videoId");
                EffectiveMeasureUtils.setEffectiveMeasure(getLifecycleActivity(), "Android-Videos Details Screen" + " - " + mVideoIdValue);
            } else {
                Gson gson = new Gson();
                // Gson returns null for a null or empty string, which leaves mVideoObj null and
                // the id at 0.
                mVideoObj = gson.fromJson(bundle.getString("videoObj"), VideoItem.class);
                mVideoIdValue = mVideoObj != null ? mVideoObj.getVideo_id() : 0;
                EffectiveMeasureUtils.setEffectiveMeasure(getLifecycleActivity(), "Android-Videos Details Screen" + " - " + mVideoIdValue);
            }
            EffectiveMeasureUtils.setEffectiveMeasure(getLifecycleActivity(), "Android-Videos Details Screen" + " - " + mVideoIdValue);
        } catch (Throwable error) {
            Logger.Log_E(error);
        }
    }

    /**
     * Shows the web player only for URLs containing the matched video host; the URL is treated as
     * an HTML snippet and wrapped in a page with a device-width viewport before loading. A snippet
     * with "data-file" stays hidden below API 23, and any other URL falls back to the preview
     * image.
     */
    private void handleWebView() {

        if (mVideoWebView == null) {
            return;
        }

        mVideoWebView.setVisibility(View.VISIBLE);
        mVideoWebView.getSettings().setJavaScriptEnabled(true);

        String videoUrl = mVideoObj.getVideo_url();

        if (videoUrl.contains("//video.vmp.mezzoz.com")) {

            if (videoUrl.contains("data-file") && Build.VERSION.SDK_INT < 23) {

                mVideoWebView.setVisibility(View.GONE);
            } else {
                String youTubeVideo = "<html>" + "<head>" + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, maximum-scale=1.0\">" + "</head>" + "<body>" + videoUrl + "</body>" + "</html>";

                mVideoWebView.loadData(youTubeVideo, "text/html", "UTF-8");
            }

            // The chrome and view clients installed here handle full screen, load progress
            // tracking and link routing for the page just loaded.
            setWebViewSettings(mVideoWebView);
        } else {
            mVideoWebView.setVisibility(View.GONE);
            setPreviewImage();
        }
    }

    /**
     * Shows the YouTube player fragment and cues the given video.
     *
     * @param video YouTube video key
     */
    private void handleYoutube(final String video) {

        try {

            if (videoDetailsView == null || getContext() == null) {
                return;
            }

            if (getChildFragmentManager() == null) {
                return;
            }

            if (videoDetailsView.findViewById(R.id.fv_youtube) == null) {
                return;
            }

            videoDetailsView.findViewById(R.id.fv_youtube).setVisibility(View.VISIBLE);


            // A new player fragment replaces whatever is in fv_youtube on each call and is kept so
            // setUserVisibleHint can hide and pause it when the page leaves view.
            youTubePlayerFragment = YouTubePlayerSupportFragment.newInstance();

            getChildFragmentManager().beginTransaction().replace(R.id.fv_youtube, youTubePlayerFragment).commit();
            // The player is initialized with the concatenation of two string resources, and all
            // player wiring happens in the success callback.
            youTubePlayerFragment.initialize(String.format("%s%s", getLifecycleActivity().getString(R.string.youtube_key_part1), getLifecycleActivity().getString(R.string.youtube_key_part2)), new YouTubePlayer.OnInitializedListener() {
                @Override
                public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean wasRestored) {
                    ((VideoDetailsActivity) getLifecycleActivity()).setYouTubePlayer(youTubePlayer);

                    // The host activity is given the player and kept informed of full-screen
                    // changes; leaving full screen forces portrait.
                    youTubePlayer.setOnFullscreenListener(new YouTubePlayer.OnFullscreenListener() {
                        public void onFullscreen(boolean _isFullscreen) {

                            ((VideoDetailsActivity) getLifecycleActivity()).setIsFullScreen(_isFullscreen);

                            if (getLifecycleActivity() == null) {
                                return;
                            }

                            if (!_isFullscreen) {
                                getLifecycleActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                            }
                        }
                    });

                    // A restored player keeps its own state, so the video is cued, loaded without
                    // starting, only on a fresh initialization.
                    if (!wasRestored) {

                        youTubePlayer.cueVideo(video);
                    }

                    youTubePlayer.setPlaybackEventListener(new YouTubePlayer.PlaybackEventListener() {

                        @Override
                        public void onPlaying() {
                            // Each time playback starts, a full-screen view is tracked with
                            // keywords from the first section id, or -1 when the video has none.
                            ArrayList<String> videoKeywords = UIUtilities.AdsHelper.getDetailsMRKeywords("Video", SectionsDataHelper.getSectionName(mVideoObj.getVideo_section_id() != null && mVideoObj.getVideo_section_id().size() > 0 ? mVideoObj.getVideo_section_id().get(0).getSection_id() : -1), mVideoObj.getRelatedData());
                            GoogleAnalyticsUtilities.setTracker(getLifecycleActivity(), "Android-Videos Full Screen", mVideoObj.getVideo_id(), false, videoKeywords);
                            EffectiveMeasureUtils.setEffectiveMeasure(getLifecycleActivity(), "Android-Videos Full Screen" + " - " + mVideoObj.getVideo_id());
                        }

                        @Override
                        public void onPaused() {
                        }

                        @Override
                        public void onStopped() {
                        }

                        @Override
                        public void onBuffering(boolean buffering) {
                        }

                        @Override
                        public void onSeekTo(int newPositionMillis) {
                        }
                    });

                }

                @Override
                public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult result) {

                }
            });
        } catch (NullPointerException ignored) {
        }
    }

    private void hideProgressBar() {
        if (loadingProgress != null) {
            loadingProgress.setVisibility(View.GONE);
        }
    }

    /**
     * Binds the widget list to its RecyclerView over the shared mSpeakolList; it must run before
     * setSpeakolData, which notifies the adapter created here.
     */
    private void initSpeakol() {

        speakolRecyclerView = videoDetailsView.findViewById(R.id.rv_recommended_ads);

        LinearLayoutManager manager = new LinearLayoutManager(getLifecycleActivity());

        speakolRecyclerView.setLayoutManager(manager);
        // Nested scrolling is off so the list scrolls with the outer NestedScrollView, whose
        // scroll position isSpeakolVisible watches.
        speakolRecyclerView.setNestedScrollingEnabled(false);

        speakolAdapter = new SpeakolAdapter(getLifecycleActivity(), mSpeakolList);

        speakolRecyclerView.setFocusable(false);
        speakolRecyclerView.setAdapter(speakolAdapter);
        speakolRecyclerView.setVisibility(View.VISIBLE);
    }

    /**
     * Installs a scroll listener on the page's NestedScrollView that sends the impression calls
     * the first time the list's top and the required share of its height are both inside the
     * visible area. The threshold comes from app info when positive. Only scroll changes trigger
     * the check, so a list already fully in view on load is counted after the next scroll.
     */
    private void isSpeakolVisible(ArrayList<SpeakolItem> speakolItems) {
        InAppNotification appInfo = GApplication.getAppInfo();

        if (appInfo != null && appInfo.getSpeakolWidgetImpressionPercentage() > 0) {
            speakolImpressionPercentage = appInfo.getSpeakolWidgetImpressionPercentage();
        }

        final NestedScrollView nestedScrollView = videoDetailsView.findViewById(R.id.nsv_fragment);

        nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override

            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

                if (!isFiftyPercentVisible) {
                    // Visible area of the scroll view
                    Rect scrollBounds = new Rect();
                    nestedScrollView.getDrawingRect(scrollBounds);

                    // y value of top of the Speakol list
                    float top = speakolRecyclerView.getY();

                    // y value the visible area must pass for the impression percentage of the list to be seen
                    float bottom = top + speakolRecyclerView.getHeight() * speakolImpressionPercentage / 100;

                    // Both edges must hold together; once the list's top scrolls above the visible
                    // area this check fails, so scrolling quickly past the list records nothing.
                    if (scrollBounds.top < top && scrollBounds.bottom > bottom) {
                        Log.d("VisibleItems", "Visible");
                        isFiftyPercentVisible = true;
                        callImpressionAPIs(speakolItems);
                    }
                }
            }
        });
    }

    /**
     * Init new advertisement object to be shown in ads.
     */
    private void manageKeywords() {
        // The first section id names the section for the ad keywords; -1 is used when the video
        // has no section ids.
        int sectionID = mVideoObj.getVideo_section_id() != null && mVideoObj.getVideo_section_id().size() > 0 ? mVideoObj.getVideo_section_id().get(0).getSection_id() : -1;

        final LinearLayout adView = videoDetailsView.findViewById(R.id.ad_view);

        final ArrayList<String> videoKeywords = UIUtilities.AdsHelper.getDetailsMRKeywords("Video", SectionsDataHelper.getSectionName(sectionID), mVideoObj.getRelatedData());

        // Adds the ad with the section keywords, the position keywords for slot 1 and a page
        // address built from the video id; the same keywords then go to the screen-view tracker.
        UIUtilities.AdsHelper.addMPU(adView, getContext(), videoKeywords, UIUtilities.AdsHelper.getPositionsMRKeywords(1), String.format("https://www.sportsportal.example/videos/%s", mVideoObj != null ? mVideoObj.getVideo_id() : -1));

        adView.setFocusable(false);

        GoogleAnalyticsUtilities.setTracker(getLifecycleActivity(), "Android-Videos Details Screen", mVideoIdValue, isFromNotification, videoKeywords);
    }

    /**
     * Loads the co-sponsor strip in this page and the main sponsor in the activity header for the
     * video's sections. The loaded flag is set before the section check, so a video without
     * section ids still counts as handled.
     */
    private void manageSponsors() {

        if (mVideoObj == null) {
            return;
        }
        isSponsorLoaded = true;

        if (mVideoObj.getVideo_section_id() == null) {
            return;
        }

        SponsorShipManager.mangeCoSponsorUsingSectionID(getLifecycleActivity(), ((ImageView) videoDetailsView.findViewById(R.id.iv_co_sponsor)), mVideoObj.getVideo_section_id(), "videos", "stripBanner");
        SponsorShipManager.mangeMainSponsorUsingSectionID(getLifecycleActivity(), null, ((ImageView) getLifecycleActivity().findViewById(R.id.iv_main_sponsor)), mVideoObj.getVideo_section_id(), "Videos");

    }

    /**
     * Rebuilds the related list in a fixed order: recommended posts from the response, then the
     * video's related news, then its related videos, each group led by a type 0 title row and
     * filled with type 3, 1 and 2 rows. A null response shows only the news and video groups. For
     * example, two posts, no news and three videos give 1 + 2 + 1 + 3 = 7 rows; an empty result
     * hides the RecyclerView.
     */
    private void relatedViewInit(GetRecommendationPosts response) {
        if (getLifecycleActivity() == null) {
            return;
        }
        allRelatedNews.clear();
        allRelatedVideos.clear();
        mRelatedList.clear();
        mRelatedStoriesAdapter.notifyDataSetChanged();



        /*
        Handle Recommended Posts if exist
         */
        if (response != null && response.getPosts() != null && response.getPosts().size() > 0) {
            ArrayList<PostRecommendation> recommendedPostArrayList = response.getPosts();
            if (recommendedPostArrayList.size() > 0) {
                RelatedStories recommendedTitle = new RelatedStories();
                recommendedTitle.setType(0);
                recommendedTitle.setRelatedTitle(getLifecycleActivity().getString(R.string.recommended_content));
                mRelatedList.add(recommendedTitle);

                for (int i = 0; i < recommendedPostArrayList.size(); i++) {
                    RelatedStories relatedStory = new RelatedStories();
                    relatedStory.setType(3);
                    relatedStory.setRecommendedPost(recommendedPostArrayList.get(i));
                    mRelatedList.add(relatedStory);
                }
            }
        }

        /*
        Handle Related News if exist
         */
        if (mVideoObj.getRelated_news() != null && mVideoObj.getRelated_news().size() > 0) {
            ArrayList<NewsItem> relatedNewsArrayList = mVideoObj.getRelated_news();
            if (relatedNewsArrayList.size() > 0) {
                RelatedStories relatedNewsTitle = new RelatedStories();
                relatedNewsTitle.setType(0);
                relatedNewsTitle.setRelatedTitle(getLifecycleActivity().getString(R.string.related_news));
                mRelatedList.add(relatedNewsTitle);

                for (int i = 0; i < relatedNewsArrayList.size(); i++) {
                    RelatedStories relatedStory = new RelatedStories();
                    relatedStory.setType(1);
                    relatedStory.setNewItem(relatedNewsArrayList.get(i));
                    mRelatedList.add(relatedStory);
                }
                // These lists hold only the items, without title rows, and are the ones shared
                // with the adapter.
                allRelatedNews.addAll(mVideoObj.getRelated_news());
            }
        }


        /*
        Handle Related Videos if exist
         */
        if (mVideoObj.getRelated_videos() != null && mVideoObj.getRelated_videos().size() > 0) {
            ArrayList<VideoItem> relatedVideosArrayList = mVideoObj.getRelated_videos();
            if (relatedVideosArrayList.size() > 0) {
                RelatedStories relatedNewsTitle = new RelatedStories();
                relatedNewsTitle.setType(0);
                relatedNewsTitle.setRelatedTitle(getLifecycleActivity().getString(R.string.related_videos));
                mRelatedList.add(relatedNewsTitle);

                for (int i = 0; i < relatedVideosArrayList.size(); i++) {
                    RelatedStories relatedStory = new RelatedStories();
                    relatedStory.setType(2);
                    relatedStory.setVideoItem(relatedVideosArrayList.get(i));
                    mRelatedList.add(relatedStory);
                }
                allRelatedVideos.addAll(mVideoObj.getRelated_videos());
            }
        }


        mRelatedStoriesAdapter.notifyDataSetChanged();
        if (mRelatedList.size() == 0) {
            mRelatedStoriesRecyclerView.setVisibility(View.GONE);
        } else {
            mRelatedStoriesRecyclerView.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Cycles the size index 0 to 1 to 2 and back to 0, applies the matching title and details
     * sizes from UIManager and stores the index.
     */
    private void resizeFragmentFont() {
        try {
            if (!isAdFragment) {
                currentFontSizeId = currentFontSizeId == 2 ? 0 : currentFontSizeId + 1;
                mVideoTitle.setTextSize(UIManager.TITLE_TEXT_FONT_SIZES[currentFontSizeId]);
                mVideoDetails.setTextSize(UIManager.DETAILS_TEXT_FONT_SIZES[currentFontSizeId]);
                DataStorageManager.getInstance().saveFontSizeId(currentFontSizeId);
            }
        } catch (Throwable error) {
            Logger.Log_E(error);
        }
    }

    /**
     * Loads the preview image into mVideoImage with the article placeholder; a null or empty image
     * URL leaves the view as it is. mVideoObj must be set before this is called.
     */
    private void setPreviewImage() {
        if (mVideoObj.getVideo_preview_image() != null && !TextUtils.isEmpty(mVideoObj.getVideo_preview_image())) {

            FrescoImageLoader.loadImageView(mContext, mVideoObj.getVideo_preview_image(), R.drawable.place_holder_main_article_img, mVideoImage, false);

        }

    }

    /**
     * Replaces the widget rows with a title row followed by one type 7 row per item. A failed
     * response or one without items leaves the list cleared and installs no scroll listener, while
     * an empty item list still installs it.
     */
    private void setSpeakolData(GetSpeakolItemsResponse response) {
        mSpeakolList.clear();
        speakolAdapter.notifyDataSetChanged();

        if (response.isSuccess() && response.getPayLoad() != null && response.getPayLoad().getItems() != null) {
            ArrayList<SpeakolItem> speakolItems = response.getPayLoad().getItems();

            if (speakolItems.size() > 0) {

                GoogleAnalyticsUtilities.setTrackerForSpeakol(getContext(), "Speakol-Response", "Speakol-Response");

                RelatedStories recommendedTitle = new RelatedStories();
                recommendedTitle.setType(0);
                recommendedTitle.setRelatedTitle(getLifecycleActivity().getString(R.string.recommended_content));
                mSpeakolList.add(recommendedTitle);

                for (int i = 0; i < speakolItems.size(); i++) {
                    RelatedStories relatedStory = new RelatedStories();
                    relatedStory.setType(7);
                    relatedStory.setSpeakolItem(speakolItems.get(i));
                    mSpeakolList.add(relatedStory);
                }
            }
            speakolAdapter.notifyDataSetChanged();
            isSpeakolVisible(speakolItems);
        }

    }

    /**
     * Reports the time elapsed since mStartTimeInterval for the details screen together with the
     * outcome and response code; skipped once the fragment has no context.
     */
    private void setTimingTrackerInterval(boolean isSuccess, int responseCode) {

        if (getContext() == null) {
            return;
        }

        GoogleAnalyticsUtilities.setTimingTracker(getContext(), "Android-Videos Details Screen", mVideoIdValue, UIUtilities.getTimeInterval(mStartTimeInterval), isSuccess, responseCode);
    }

    /**
     * Configures the web view for the embedded player: JavaScript on, wide viewport and overview
     * mode so the page fits the width, file access off, no scroll bars, and a chrome client for
     * full screen and progress.
     */
    private void setWebViewSettings(final WebView webView) {

        try {
            webView.getSettings().setJavaScriptEnabled(true);

            webView.getSettings().setLoadWithOverviewMode(true);
            webView.getSettings().setUseWideViewPort(true);

            webView.getSettings().setPluginState(WebSettings.PluginState.ON);
            webView.getSettings().setAllowFileAccess(false);
            webView.setVerticalScrollBarEnabled(false);
            webView.setHorizontalScrollBarEnabled(false);
            webView.setPadding(0, 0, 0, 0);
            webView.setInitialScale(100);

            webView.setWebChromeClient(new MyWebChromeClient());


            // Every navigation is intercepted and true is returned in both branches, so the web
            // view never follows a link on its own.
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView viewCore, String url) {
                    // Links on the video host stay inside this web view; any other link opens in
                    // the outside browser.
                    if ("video.vmp.mezzoz.com".equals(Uri.parse(url).getHost())) {
                        viewCore.loadUrl(url);
                        return true;
                    }
                    UIManager.startExternalBrowser(mContext, url);
                    return true;
                }
            });

            webView.setBackgroundColor(Color.TRANSPARENT);
            webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
            webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        } catch (Throwable error) {
            Log.d("Error is=", error.getMessage());
        }
    }

    /**
     * Shares the video's id and title; ad pages skip it, and a missing video is caught and logged.
     */
    private void shareVideo() {
        try {
            if (!isAdFragment) {
                UIManager.shareVideos(mContext, mVideoObj.getVideo_id(), mVideoObj.getVideo_title());
            }
        } catch (Throwable error) {
            Logger.Log_E(error);
        }
    }

    /**
     * Applies the scheme chosen by switchReadingMode: white background with black title and
     * details, or black background with white text; date, view count and comment text keep the
     * grey color in both, and the comment icon switches to match.
     */
    private void switchReadingMood() {

        try {
            int whiteColor = ContextCompat.getColor(mContext, R.color.white_bg);
            int blackColor = ContextCompat.getColor(mContext, R.color.black_bg);

            int lightGreyColor = ContextCompat.getColor(mContext, R.color.scorer_team);

            ImageView ivComment = videoDetailsView.findViewById(R.id.iv_comment);
            if (!switchReadingMode) {
                mContentLinearLayout.setBackgroundColor(whiteColor);
                videoDetailsView.setBackgroundColor(whiteColor);
                mVideoDetails.setTextColor(blackColor);
                mVideoTitle.setTextColor(blackColor);
                mVideoDate.setTextColor(lightGreyColor);
                mVideoNoOfViews.setTextColor(lightGreyColor);
                mCommentTextView.setTextColor(lightGreyColor);
                ivComment.setImageResource(R.drawable.ic_comments_black);
            } else {
                mContentLinearLayout.setBackgroundColor(blackColor);
                videoDetailsView.setBackgroundColor(blackColor);
                mVideoDetails.setTextColor(whiteColor);
                mVideoTitle.setTextColor(whiteColor);
                mVideoDate.setTextColor(lightGreyColor);
                mVideoNoOfViews.setTextColor(lightGreyColor);
                mCommentTextView.setTextColor(lightGreyColor);
                ivComment.setImageResource(R.drawable.ic_comments_white);
            }
        } catch (Throwable error) {
            Logger.Log_E(error);
        }
    }

    /**
     * Looks up and styles the detail views and builds the related-stories adapter over the shared
     * lists; it must run before fillingDetailsView and relatedViewInit, which use these fields.
     * Premium users get the ad label and ad view hidden.
     */
    private void viewsInit() {

        if (GApplication.isPremiumUser()) {
            videoDetailsView.findViewById(R.id.tv_ad_area).setVisibility(View.GONE);
            videoDetailsView.findViewById(R.id.ad_view).setVisibility(View.GONE);
        } else {
            videoDetailsView.findViewById(R.id.tv_ad_area).setVisibility(View.VISIBLE);
            videoDetailsView.findViewById(R.id.ad_view).setVisibility(View.VISIBLE);
        }


        try {
            mOptionsActionMenu = videoDetailsView.findViewById(R.id.fm_options);
            mHeaderRelativeLayout = videoDetailsView.findViewById(R.id.rl_header);
            mContentLinearLayout = videoDetailsView.findViewById(R.id.lv_content);

            mHeaderRelativeLayout.setVisibility(View.VISIBLE);
            mVideoWebView = videoDetailsView.findViewById(R.id.wv_video);
            mVideoImage = videoDetailsView.findViewById(R.id.video_image);
            mVideoImage.setOnClickListener(this);
            videoDetailsView.findViewById(R.id.iv_video_icon).setOnClickListener(this);



            /*
            Initialize Comment Widget UI
             */
            mCommentTextView = videoDetailsView.findViewById(R.id.tv_comment);


            /*
            Initialize related stories Recycler view & Adapter
             */
            mRelatedStoriesRecyclerView = videoDetailsView.findViewById(R.id.rv_related_stories);

            LinearLayoutManager manager = new LinearLayoutManager(getLifecycleActivity());

            mRelatedStoriesRecyclerView.setLayoutManager(manager);
            mRelatedStoriesRecyclerView.setNestedScrollingEnabled(false);

            mRelatedStoriesAdapter = new RelatedStoriesAdapter(getLifecycleActivity(), mRelatedList, allRelatedNews, allRelatedVideos, new ArrayList<>());

            mRelatedStoriesRecyclerView.setFocusable(false);
            mRelatedStoriesRecyclerView.setAdapter(mRelatedStoriesAdapter);
            mRelatedStoriesRecyclerView.setVisibility(View.VISIBLE);


            loadingProgress = videoDetailsView.findViewById(R.id.loading_progress);
            emptyContent = videoDetailsView.findViewById(R.id.empty_text);
            emptyContent.setTextColor(Color.WHITE);
            UIUtilities.FontHelper.setMediumTextFont(emptyContent, mContext);
            mVideoTitle = videoDetailsView.findViewById(R.id.video_title);
            UIUtilities.FontHelper.setMediumTextFont(mVideoTitle, mContext);
            // The saved sizes below replace the title and details sizes.
            mVideoTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimension(R.dimen.tabs_font_size));
            mVideoDate = videoDetailsView.findViewById(R.id.video_date);
            UIUtilities.FontHelper.setMediumTextFont(mVideoDate, mContext);
            mVideoDate.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimension(R.dimen.news_date_font_size));
            mVideoDetails = videoDetailsView.findViewById(R.id.video_details);
            mVideoDetails.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimension(R.dimen.news_details_font_size));
            UIUtilities.FontHelper.setMediumTextFont(mVideoDetails, mContext);


            mCommentsRelativeLayout = videoDetailsView.findViewById(R.id.rl_comments);
            mCommentsRelativeLayout.setOnClickListener(this);

            mVideoNoOfViews = videoDetailsView.findViewById(R.id.video_no_of_views);
            UIUtilities.FontHelper.setMediumTextFont(mVideoNoOfViews, mContext);
            mVideoNoOfViews.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimension(R.dimen.news_date_font_size));

            // setTextSize with a plain float uses sp units, so these stored sizes override the
            // pixel sizes taken from dimens above.
            if (DataStorageManager.getInstance() != null) {
                int titleTextSize = DataStorageManager.getInstance().getTitleFontSize();
                int detailsTextSize = DataStorageManager.getInstance().getDetailsFontSize();

                switchReadingMode = DataStorageManager.getInstance().getReadingMode();
                switchReadingMood();

                mVideoTitle.setTextSize(titleTextSize);
                mVideoDetails.setTextSize(detailsTextSize);
            }

        } catch (Throwable error) {
            Logger.Log_E(error);
        }

    }

    /**
     * Supplies request parameters by call id: 29 sends the numeric video id, 28 and 74 send the
     * video's page address (74 adds the device's ANDROID_ID), and 75 and 76 send the article and
     * ad impression bodies as a JSON batch. Any other id yields an empty table.
     */
    @Override
    public Hashtable<String, String> getUiData(int callID) {
        Hashtable<String, String> values = new Hashtable<>();

        switch (callID) {
            case 29:
                values.put("id", String.valueOf(mVideoIdValue));
                break;
            case 28:
                values.put("id", "http://www.sportsportal.example/videos/" + mVideoIdValue);
                break;
            case 74:
                values.put("device_id", Settings.Secure.getString(requireContext().getContentResolver(), Settings.Secure.ANDROID_ID));
                values.put("id", "http://www.sportsportal.example/videos/" + mVideoIdValue);
                break;
            case 76:
                SpeakolImpressionRequest speakolImpressionRequest = new SpeakolImpressionRequest();
                speakolImpressionRequest.setEvents(adsImpressions);
                values.put("batch", new Gson().toJson(speakolImpressionRequest));
                break;
            case 75:
                SpeakolImpressionRequest speakolImpressionRequest2 = new SpeakolImpressionRequest();
                speakolImpressionRequest2.setEvents(articlesImpressions);
                values.put("batch", new Gson().toJson(speakolImpressionRequest2));
                break;
        }

        return values;
    }

    /**
     * Records a failed timing for every error; a failed details call shows the progress bar and
     * schedules a retry, and a failed recommendation call still shows the related news and videos.
     */
    @SuppressLint("CheckResult")
    @Override
    public void handleException(int responseCode, int callID) {
        setTimingTrackerInterval(false, responseCode);
        switch (callID) {
            case 29:
                if (getLifecycleActivity() != null && !mIsDestroyed) {
                    loadingProgress.setVisibility(View.VISIBLE);


                    // Retry the video details request after 30 seconds
                    Observable.timer(30, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(aLong -> {

                        if (!mIsDestroyed) {
                            mStartTimeInterval = UIUtilities.getCurrentSystemMillisecond();
                            mServiceFactory.callServiceWithAuthHmac(29, this);
                        }
                    });
                }
                break;
            case 28:
                relatedViewInit(null);
                break;
        }

    }

    /**
     * Starts the page once the view exists: reads the arguments, then for a details page builds
     * the views and requests full details in both cases, first showing any video passed in the
     * arguments so the page is not empty while loading. An ad page hides the progress bar and
     * fills the ad container instead.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        getDataFromBundle(getArguments());
        try {

            // One ServiceFactory per fragment; onDestroy cancels its pending services.
            mServiceFactory = new ServiceFactory();

            if (!isAdFragment) {
                viewsInit();

                if (!hasVideoObject) {
                    isFirstTimeGetDetails = true;
                    mStartTimeInterval = UIUtilities.getCurrentSystemMillisecond();
                    loadingProgress.setVisibility(View.VISIBLE);
                    mServiceFactory.callServiceWithAuthHmac(29, this);

                } else {
                    fillingDetailsView(mVideoObj);
                    if (mVideoObj != null) {
                        mVideoIdValue = mVideoObj.getVideo_id();
                    }
                    isFirstTimeGetDetails = true;
                    mStartTimeInterval = UIUtilities.getCurrentSystemMillisecond();
                    loadingProgress.setVisibility(View.VISIBLE);
                    mServiceFactory.callServiceWithAuthHmac(29, this);

                }

                mAdLayoutContainer.setVisibility(View.GONE);
                mAdLayoutContainer.setVisibility(View.GONE);

            } else {
                hideProgressBar();
                mAdLayoutContainer.setVisibility(View.VISIBLE);
                // Ad page shown in place of video details
                UIUtilities.AdsHelper.createAdPagerView(mAdLayoutContainer, getLifecycleActivity());
            }

        } catch (Throwable error) {
            Logger.Log_E(error);
        }
    }

    @Override
    public void onClick(View view) {

        try {
            switch (view.getId()) {
                case R.id.back_button:
                case R.id.iv_back_arrow:
                case R.id.iv_back_logo:
                    getLifecycleActivity().onBackPressed();
                    break;

                case R.id.fb_font:
                    resizeFragmentFont();
                    mOptionsActionMenu.close(true);
                    break;

                case R.id.fb_mode:
                    changeReadingMode();
                    mOptionsActionMenu.close(true);
                    break;

                case R.id.fb_share:
                    shareVideo();
                    mOptionsActionMenu.close(true);
                    break;

                // A preview tap picks a player: a native URL opens the native full-screen player;
                // otherwise a Play Store build with a YouTube key opens the YouTube player, and
                // everything else opens the generic full-screen activity.
                case R.id.video_image:
                case R.id.iv_video_icon: {

                    if (mVideoObj == null) {
                        break;
                    }

                    // Taps are ignored while the reload view is showing.
                    if (videoDetailsView.findViewById(R.id.v_reload).getVisibility() != View.GONE) {
                        break;
                    }

                    if (mVideoObj.getNativeVideoUrl() != null && !TextUtils.isEmpty(mVideoObj.getNativeVideoUrl())) {
                        UIManager.startVideoExoPlayerFullScreenActivity(mContext, mVideoObj.getNativeVideoUrl(), mVideoObj.getVideo_id());
                    } else {
                        if (GApplication.isPlay_Store() && mVideoObj.isYouTube() && mVideoObj.getYoutubeKey() != null && !TextUtils.isEmpty(mVideoObj.getYoutubeKey())) {
                            UIManager.openYoutubePlayer(getLifecycleActivity(), mVideoObj.getYoutubeKey());
                        } else {
                            UIManager.startVideoFullScreenActivity(mContext, mVideoIdValue, mVideoObj);
                        }
                    }

                    break;
                }
                case R.id.rl_comments: {
                    // Comments open in the in-app browser only for a positive video id.
                    if (mVideoObj != null && mVideoObj.getVideo_id() > 0) {
                        UIManager.startInAppBrowserScreenActivity(getContext(), "https://www.sportsportal.example/home/views?name=comments&type=video&id=" + mVideoObj.getVideo_id(), false, false);
                    }
                    break;
                }
            }
        } catch (Throwable error) {
            Logger.Log_E(error);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setHasOptionsMenu(true);
        // The host activity serves as mContext for later view setup, colors and image loading.
        mContext = getLifecycleActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Only the ad container and progress bar are looked up here; the other views are found in
        // viewsInit, which ad pages skip.
        videoDetailsView = inflater.inflate(R.layout.fragment_video_details, container, false);
        mAdLayoutContainer = videoDetailsView.findViewById(R.id.videos_container);
        loadingProgress = videoDetailsView.findViewById(R.id.loading_progress);
        return videoDetailsView;
    }

    @Override
    public void onDestroy() {
        // Cancels outstanding requests and sets mIsDestroyed so a pending retry does nothing; the
        // widget adapter is detached from its RecyclerView.
        super.onDestroy();

        if (mServiceFactory != null) {
            mServiceFactory.cancelServices();
        }

        mIsDestroyed = true;

        if (speakolRecyclerView != null) {
            speakolRecyclerView.setAdapter(null);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        onStop();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
        isStarted = true;
        Logger.Log_D("status onStart" + isStarted);

        // Covers the page becoming visible before it starts; setUserVisibleHint covers the reverse
        // order.
        if (isVisible && isStarted) {
            activateMode();
            if (mVideoObj != null) {
                checkVideoType();
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Builds a result intent with "isRunning" set to false for the host to return; nothing in this
     * class sends it.
     */
    public Intent putIntentResults() {

        Intent _result = new Intent();
        _result.putExtra("isRunning", false);
        return _result;
    }

    /**
     * Routes responses by call id. A details response (29) fills the page, shows the related news
     * and videos at once, then asks for recommended posts, or for widget items, according to the
     * app info flags; keywords and the ad are built only on the first details response. A
     * recommendation response (28) rebuilds the related list with posts in front, and a widget
     * response (74) rebuilds it without posts and fills the widget list.
     */
    @Override
    public void sendDataTobeShown(Object data, int id) {

        if (id == 29) {
            try {
                // An empty string is treated the same as no data and leaves the page unchanged.
                if (data != null && !data.equals("")) {
                    fillingDetailsView((VideoItem) data);
                    isRunning = false;

                    relatedViewInit(null);
                    InAppNotification appInfo = GApplication.getAppInfo();
                    // At most one follow-up request is made: the recommendation flag takes
                    // priority over the widget flag, and timing ends here only when neither flag
                    // is 1.
                    if (appInfo != null && appInfo.getIsPostQuareActive() == 1) {
                        mServiceFactory.callServiceWithAuthNone(28, this);
                    } else if (appInfo != null && appInfo.getIsSpeakolWidgetActive() == 1) {
                        initSpeakol();
                        mServiceFactory.callServiceWithAuthNone(74, this);
                    } else {
                        setTimingTrackerInterval(true, 0);
                    }

                    // speakolRecyclerView stays null unless initSpeakol has run, so this only
                    // affects pages where the widget list was built.
                    if (speakolRecyclerView != null) {
                        speakolRecyclerView.setVisibility(View.VISIBLE);
                    }


                    if (isFirstTimeGetDetails) {
                        isFirstTimeGetDetails = false;
                        // Runs after fillingDetailsView because manageKeywords reads mVideoObj's
                        // section ids and related data.
                        manageKeywords();
                    }
                }

            } catch (Throwable error) {
                Logger.Log_E(error);
            }
        } else if (id == 28) {
            relatedViewInit((GetRecommendationPosts) data);
            setTimingTrackerInterval(true, 0);
        } else if (id == 74) {

            relatedViewInit(null);
            setTimingTrackerInterval(true, 0);

            setSpeakolData((GetSpeakolItemsResponse) data);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // On each visibility change, a started and visible page reactivates modes, resumes the web
        // view and rechecks the video; otherwise the YouTube fragment is hidden and paused, or
        // else the web view is paused and the preview image shown.
        super.setUserVisibleHint(isVisibleToUser);
        isVisible = isVisibleToUser;
        Logger.Log_D("status setUserVisibleHint" + isVisible);
        try {
            if (isStarted && isVisible) {
                activateMode();
            }

            if (isStarted && isVisible && mVideoObj != null) {
                if (mVideoWebView != null) {
                    mVideoWebView.onResume();
                }
                checkVideoType();
            } else {
                if (videoDetailsView != null) {
                    if (youTubePlayerFragment != null) {
                        videoDetailsView.findViewById(R.id.fv_youtube).setVisibility(View.GONE);
                        youTubePlayerFragment.onPause();
                    } else if (mVideoWebView != null) {
                        mVideoWebView.onPause();
                        mVideoImage.setVisibility(View.VISIBLE);
                    }
                }
            }
        } catch (NullPointerException ignored) {
        }
    }

    /**
     * Handles web player full screen by swapping the activity's content view: onShowCustomView
     * replaces the layout with a black container holding the player's view in landscape, and
     * onHideCustomView restores the saved layout in portrait. The fields mCustomView,
     * mCustomViewCallback, mContentView and mCustomViewContainer carry the state between the two
     * calls.
     */
    private class MyWebChromeClient extends WebChromeClient {
        FrameLayout.LayoutParams fullscreenLayoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        @Override
        public void onHideCustomView() {
            if (mCustomView == null) {
                return;
            }

            if (getLifecycleActivity() == null) {
                return;
            }
            mCustomView.setVisibility(View.GONE);
            getLifecycleActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            mCustomViewContainer.removeView(mCustomView);
            mCustomView = null;
            mCustomViewContainer.setVisibility(View.GONE);
            // The callback is told the view is gone so the web view can return to inline playback
            // before the original layout comes back.
            mCustomViewCallback.onCustomViewHidden();
            mContentView.setVisibility(View.VISIBLE);
            getLifecycleActivity().setContentView(mContentView);
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);

            // Past 50 percent loaded, the activity learns which web view is playing; at 100 the
            // full-screen view is tracked, once for each progress report of 100.
            if (newProgress > 50 && mVideoWebView != null && getLifecycleActivity() != null && mContext != null) {
                ((VideoDetailsActivity) getLifecycleActivity()).setCurrentPlayingWebView(mVideoWebView);
                setPreviewImage();

                if (newProgress == 100 && mContext != null) {
                    ArrayList<String> videoKeywords = UIUtilities.AdsHelper.getDetailsMRKeywords("Video", SectionsDataHelper.getSectionName(mVideoObj.getVideo_section_id() != null && mVideoObj.getVideo_section_id().size() > 0 ? mVideoObj.getVideo_section_id().get(0).getSection_id() : -1), mVideoObj.getRelatedData());
                    GoogleAnalyticsUtilities.setTracker(getLifecycleActivity(), "Android-Videos Full Screen", mVideoObj.getVideo_id(), false, videoKeywords);
                    EffectiveMeasureUtils.setEffectiveMeasure(getLifecycleActivity(), "Android-Videos Full Screen" + " - " + mVideoObj.getVideo_id());
                }
            }
        }

        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            // if a view already exists then immediately terminate the new one
            if (mCustomView != null) {
                callback.onCustomViewHidden();
                return;
            }

            // The activity's root layout is saved here so onHideCustomView can put it back.
            mContentView = getLifecycleActivity().findViewById(R.id.activity_videos_details);
            mContentView.setVisibility(View.GONE);
            mCustomViewContainer = new FrameLayout(getLifecycleActivity());
            mCustomViewContainer.setLayoutParams(fullscreenLayoutParams);
            mCustomViewContainer.setBackgroundResource(android.R.color.black);
            view.setLayoutParams(fullscreenLayoutParams);
            mCustomViewContainer.addView(view);
            mCustomView = view;
            mCustomViewCallback = callback;
            mCustomViewContainer.setVisibility(View.VISIBLE);
            getLifecycleActivity().setContentView(mCustomViewContainer);
            // Landscape is forced for full screen, and the host activity is then handed this
            // client and the playing web view.
            getLifecycleActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            ((VideoDetailsActivity) getLifecycleActivity()).setWebChromeClient(this);
            ((VideoDetailsActivity) getLifecycleActivity()).setCurrentPlayingWebView(mVideoWebView);
        }
    }
}
