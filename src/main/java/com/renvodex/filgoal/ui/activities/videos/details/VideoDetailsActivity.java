/*
 * Pages through a list of videos in a ViewPager, one detail page per video, and fetches more of
 * the list when the pager asks for it. The list comes from UIManager's static holder, which is
 * emptied once taken, with ads merged in. When the holder is empty, a single "videoId" extra is
 * used instead. Intent extras choose which listing API supplies further pages (team, player,
 * championship, search or section) and the starting page number. getUiData builds the request
 * parameters, and sendDataTobeShown appends the results and advances the page. Static fields hold
 * the playing WebView, its chrome client and the YouTube player, which onBackPressed checks before
 * leaving the screen.
 */
package com.renvodex.filgoal.ui.activities.videos.details;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.google.android.youtube.player.YouTubePlayer;
import com.renvodex.filgoal.GApplication;
import com.renvodex.filgoal.R;
import com.renvodex.filgoal.engine.entities.VideoItem;
import com.renvodex.filgoal.engine.manager.sharedpreference.DataStorageManager;
import com.renvodex.filgoal.engine.servicefactory.RequestListener;
import com.renvodex.filgoal.engine.servicefactory.ServiceFactory;
import com.renvodex.filgoal.engine.servicefactory.response.AllVideosResponse;
import com.renvodex.filgoal.ui.CustomFragmentActivity;
import com.renvodex.filgoal.ui.UIManager;
import com.renvodex.filgoal.ui.activities.videos.allvideos.VideosListingRecyclerFragment;
import com.renvodex.filgoal.ui.activities.videos.details.adapters.VideosDetailsStatePagerAdapter;
import com.renvodex.filgoal.ui.search.SearchListActivity;
import com.renvodex.filgoal.ui.utilities.LoadMoreOnPageListener;
import com.renvodex.filgoal.ui.utilities.Logger;
import com.renvodex.filgoal.ui.utilities.UIUtilities;

import java.util.ArrayList;
import java.util.Hashtable;

public class VideoDetailsActivity extends CustomFragmentActivity implements LoadMoreOnPageListener.LoadMoreListener, RequestListener {

    /**
     * These static fields hold their values beyond a single instance and are shared by all
     * instances of this activity. They are written only through the public setters, and
     * onBackPressed reads them.
     */
    private static WebChromeClient webChromeClient;
    private static WebView currentPlayingWebView;
    private boolean isActive;
    private static boolean isFullScreen;
    private VideoDetailsFragment mVideoDetailsFragment;
    private VideosDetailsStatePagerAdapter adapter;
    private ArrayList<VideoItem> mVideosList;
    private static YouTubePlayer youTubePlayer;
    public ViewPager pager;
    private int videoID;
    private int mSelectedPos;
    private boolean isFromHome, isFromSearch, loadMore = false;
    private String searchKeyword;
    private ServiceFactory mServiceFactory;
    /**
     * A value of -1 means the source is not in use. onLoadMoreFromPager picks the first id above
     * -1, in the order team, player, championship.
     */
    private int mTeamId = -1, mPlayerId = -1, mChampId = -1, secId;
    private boolean isFromNotification = false;
    private LoadMoreOnPageListener loadMoreOnPageListener;


    /**
     * Sent as PageNumber. It is seeded from the screen that opened this activity and goes up by
     * one after each non-empty page.
     */
    private int pageNumber = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_video_details);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));

        UIUtilities.updateLanguage(this, "en");

        mServiceFactory = new ServiceFactory();
        // Failures while reading the intent or building the pager are logged rather than rethrown,
        // so the activity still shows its layout.
        try {
            getDataFromIntent(getIntent());

            initComponents(savedInstanceState);

        } catch (Throwable e) {
            Logger.Log_E(e);
        }


    }

    private void getDataFromIntent(Intent receivedIntent) {
        if (receivedIntent == null)
            return;
        try {

            isFromNotification = receivedIntent.getBooleanExtra("push_notification_key", false);

            mSelectedPos = receivedIntent.getIntExtra("selectedVideoPos", 0);

            // Taking the list and putting an empty one in the holder means a later open without a
            // freshly stored list goes to the videoId branch.
            if (UIManager.getVideosList() != null && UIManager.getVideosList().size() > 0) {
                mVideosList = UIManager.getVideosList();
                UIManager.setVideosList(new ArrayList<>());
            }
            if (mVideosList != null && mVideosList.size() > 0) {

                // Ads are merged before the position is saved because setAdsForVideos can shift
                // mSelectedPos.
                setAdsForVideos();

                DataStorageManager.getInstance().saveVideoPosition(mSelectedPos);
                loadMore = receivedIntent.getBooleanExtra("loadMore", false);


                if (loadMore) {

                    isFromHome = receivedIntent.getBooleanExtra("fromHome", false);

                    // An item_type of 4, 3 or 2 selects player, team or championship. Any other
                    // value leaves all three at -1 and secId at 0, so paging then calls service 9
                    // with SecId 0.
                    if (receivedIntent.hasExtra("item_type")) {
                        if (receivedIntent.getIntExtra("item_type", 0) == 4) {
                            mPlayerId = receivedIntent.getIntExtra("playerId", -1);
                        } else if (receivedIntent.getIntExtra("item_type", 0) == 3) {
                            mTeamId = receivedIntent.getIntExtra("teamId", -1);
                        } else if (receivedIntent.getIntExtra("item_type", 0) == 2) {
                            mChampId = receivedIntent.getIntExtra("champ_id", -1);
                        }
                    } else {

                        secId = receivedIntent.getIntExtra("secId", 0);
                        isFromSearch = receivedIntent.getBooleanExtra("fromSearch", false);

                        if (isFromSearch) {
                            searchKeyword = receivedIntent.getStringExtra("query");
                            pageNumber = SearchListActivity.getLastPageNumber();
                        }
                    }

                    // The inner if/else belongs to isFromHome and the final else-if to the outer
                    // test. Home takes the page from the new or old home fragment, search keeps
                    // the value set above, and everything else takes it from the listing fragment.
                    if (isFromHome)
                        if (UIManager.isNewHomeScreensActive())
                            pageNumber = com.renvodex.newfilgoal.ui.home.HomeFragment.Companion.getHomeVideosLastPageNumber();
                        else
                            pageNumber = com.renvodex.filgoal.ui.activities.home.HomeFragment.getHomeVideosLastPageNumber();
                    else if (!isFromSearch) {
                        pageNumber = VideosListingRecyclerFragment.getCurrentPageNumber();
                    }
                }
            } else {
                // Without a list only one video is shown, by id, defaulting to 0 when the extra is
                // missing.
                videoID = receivedIntent.getIntExtra("videoId", 0);
                Logger.Log_V("video id : " + videoID);

            }
        } catch (Throwable e) {
            Logger.Log_E(e);
        }

    }


    private String getSearchKeyword() {
        // Never returns null, so search requests always carry a keyword parameter, possibly empty.
        return !TextUtils.isEmpty(searchKeyword) ? searchKeyword : "";
    }

    public static YouTubePlayer getYouTubePlayer() {
        return youTubePlayer;
    }

    private void initComponents(Bundle savedInstanceState) {
        try {

            mVideoDetailsFragment = new VideoDetailsFragment();


            pager = findViewById(R.id.pager);

            if (savedInstanceState == null) {

                // List mode is used when a list arrived, otherwise single-id mode.
                if (mVideosList != null) {
                    adapter =
                            new VideosDetailsStatePagerAdapter(getSupportFragmentManager(), mVideosList, isFromNotification);
                } else {
                    adapter =
                            new VideosDetailsStatePagerAdapter(getSupportFragmentManager(), videoID, isFromNotification);
                }

                pager.setAdapter(adapter);
                adapter.notifyDataSetChanged();
            }

            // Uses the position after ad insertion, so it still points at the video the user
            // chose.
            pager.setCurrentItem(mSelectedPos);

            // sendDataTobeShown calls reset on this listener after every response it handles.
            loadMoreOnPageListener = new LoadMoreOnPageListener(loadMore, this, adapter);

            pager.addOnPageChangeListener(loadMoreOnPageListener);

        } catch (Throwable e) {
            Logger.Log_E(e);
        }
    }

    public static boolean isFullScreen() {
        return isFullScreen;
    }

    private void putIntentResults() {
        Intent intent = mVideoDetailsFragment.putIntentResults();
        // Returns the fragment's result intent to the caller with RESULT_OK before leaving.
        setResult(RESULT_OK, intent);
    }


    private void setAdsForVideos() {
        // Ads are merged only when the ad pager is enabled and the user is not premium. The helper
        // returns both a new list and the selected position shifted to match it.
        if (GApplication.isAdsPagerEnabledPerVersion() && !GApplication.isPremiumUser()) {
            UIUtilities.AdsHelper.AppendVideosAdsReturnObject appendVideosAdsReturnObject = UIUtilities.AdsHelper.appendVideosAds(mVideosList, mSelectedPos);

            mVideosList = appendVideosAdsReturnObject.getVideosList();
            mSelectedPos = appendVideosAdsReturnObject.getNewPos();

        }

    }

    public static void setIsFullScreen(boolean isFullScreen) {
        VideoDetailsActivity.isFullScreen = isFullScreen;
    }

    public static void setYouTubePlayer(YouTubePlayer youTubePlayer) {
        VideoDetailsActivity.youTubePlayer = youTubePlayer;
    }

    public WebView getCurrentPlayingWebView() {
        return currentPlayingWebView;
    }

    @Override
    public Hashtable<String, String> getUiData(int apiId) {
        Hashtable<String, String> postedData = new Hashtable<>();

        // The api ids match those in onLoadMoreFromPager: 11 team, 12 player, 51 championship, 9
        // section, 10 search. For example, team 7 on page 2 gives {teamId=7, PageSize=15,
        // PageNumber=2}.
        if (apiId == 11)
            postedData.put("teamId", String.valueOf(mTeamId));
        else if (apiId == 12)
            postedData.put("playerId", String.valueOf(mPlayerId));
        else if (apiId == 51)
            postedData.put("champ_id", String.valueOf(mChampId));
        else if (apiId == 9)
            postedData.put("SecId", String.valueOf(secId));
        else if (apiId == 10) {
            postedData.put("keyword", getSearchKeyword());
        }

        postedData.put("PageSize", String.valueOf(15));
        postedData.put("PageNumber", String.valueOf(pageNumber));
        return postedData;
    }

    public WebChromeClient getWebChromeClient() {
        return webChromeClient;
    }

    @Override
    public boolean isActive() {
        return isActive;
    }

    @Override
    public void onBackPressed() {

        // Back is handled in a fixed order. A WebView with a chrome client hides its custom view
        // and stays on screen. A WebView without one is paused and cleared, then the activity
        // leaves. An active YouTube full screen is exited. Otherwise the activity leaves.
        if (getCurrentPlayingWebView() != null && getWebChromeClient() != null) {
            getWebChromeClient().onHideCustomView();
            setWebChromeClient(null);
            return;

        } else if (getCurrentPlayingWebView() != null) {
            getCurrentPlayingWebView().onPause();
            setCurrentPlayingWebView(null);
            putIntentResults();
            // The activity either goes to the main activity or finishes, and super.onBackPressed
            // runs afterwards in both cases.
            if (UIManager.isReturnMainActivity(getIntent())) {
                UIManager.startGoingToMainActivity(VideoDetailsActivity.this);
            } else {
                finish();
            }

            super.onBackPressed();
            return;
        } else if (getYouTubePlayer() != null && isFullScreen()) {
            getYouTubePlayer().setFullscreen(false);
            setIsFullScreen(false);
            return;
        } else {
            putIntentResults();
            if (UIManager.isReturnMainActivity(getIntent())) {
                UIManager.startGoingToMainActivity(VideoDetailsActivity.this);
            } else {
                finish();
            }
            super.onBackPressed();
        }
    }


    @Override
    public void handleException(int statusCode, int serviceId) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Cancels requests still in flight so their responses do not arrive after the activity is
        // destroyed.
        if (mServiceFactory != null)
            mServiceFactory.cancelServices();
    }

    @Override
    public void onLoadMoreFromPager() {

        // Service 51 goes through callServiceWithAuthHmac, while every other source uses the post
        // variant.
        if (mTeamId > -1) {
            mServiceFactory.callPostServiceWithAuthHmac(11, this);
        } else if (mPlayerId > -1) {
            mServiceFactory.callPostServiceWithAuthHmac(12, this);
        } else if (mChampId > -1) {
            mServiceFactory.callServiceWithAuthHmac(51, this);
        } else if (isFromSearch) {
            mServiceFactory.callPostServiceWithAuthHmac(10, this);
        } else {
            mServiceFactory.callPostServiceWithAuthHmac(9, this);
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // This is called when the Home (Up) button is pressed
                // in the Action Bar.
                onBackPressed();
                return true;
        }


        return super.onOptionsItemSelected(item);

    }

    @Override
    protected void onStart() {
        super.onStart();
        // isActive is true only between onStart and onStop.
        isActive = true;
    }

    @Override
    protected void onStop() {
        super.onStop();
        isActive = false;
    }

    @Override
    public void sendDataTobeShown(Object obj, int apiId) {
        try {
            // Every response is cast to AllVideosResponse. If the cast throws, the catch below
            // logs it and reset is not reached.
            ArrayList<VideoItem> videoItems = ((AllVideosResponse) obj).getVideos();

            if (apiId == 9 || apiId == 11 ||
                    apiId == 51 || apiId == 12) {

                if (videoItems != null && videoItems.size() > 0) {

                    // The page advances only on a non-empty result, so an empty page leaves the
                    // same page number for the next request.
                    pageNumber++;

                    if (isFromHome)
                        adapter.setVideos(videoItems);
                    else
                        adapter.setVideos(videoItems);

                }


            } else if (apiId == 10) {
                if (videoItems != null && videoItems.size() > 0) {
                    pageNumber++;
                    adapter.setVideos(videoItems);
                }
            }

            // Runs after every handled response, empty or not.
            loadMoreOnPageListener.reset();
        } catch (Throwable throwable) {
            Logger.Log_E(throwable);
        }
    }


    public void setCurrentPlayingWebView(WebView webView) {
        currentPlayingWebView = webView;

    }

    public void setWebChromeClient(WebChromeClient chromeClient) {
        webChromeClient = chromeClient;

    }

    @Override
    public Context getCurrentContext() {
        return this;
    }
}
