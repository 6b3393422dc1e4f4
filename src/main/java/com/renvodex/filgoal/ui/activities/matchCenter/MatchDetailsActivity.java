/*
 * Shows one match's details in three steps. It reads the match id from the launching intent, then
 * requests service 19. When that returns a Match, the header is bound and services 20 (statistics)
 * and 21 (events) are requested. Each response sets its own flag and calls buildMatchCenter. The
 * three-tab pager is built only after all three flags are set, and the flags are then cleared so a
 * refresh waits for every response again. Failures go to handleException, and the static web view
 * and chrome client fields let back presses leave fullscreen video before leaving the screen.
 */
package com.renvodex.filgoal.ui.activities.matchCenter;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.github.clans.fab.FloatingActionMenu;
import com.google.android.material.tabs.TabLayout;
import com.renvodex.filgoal.R;
import com.renvodex.filgoal.engine.servicefactory.RequestListener;
import com.renvodex.filgoal.engine.servicefactory.ServiceFactory;
import com.renvodex.filgoal.engine.utilities.GeneralUtilities;
import com.renvodex.filgoal.ui.CustomFragmentActivity;
import com.renvodex.filgoal.ui.UIManager;
import com.renvodex.filgoal.ui.activities.matchCenter.adapters.MatchCenterFragmentPagerAdapter;
import com.renvodex.filgoal.ui.activities.matchCenter.models.ChampionshipStatistics;
import com.renvodex.filgoal.ui.activities.matchCenter.models.Match;
import com.renvodex.filgoal.ui.activities.matchCenter.models.MatchEventItem;
import com.renvodex.filgoal.ui.activities.matchCenter.utilities.DateManipulationHelper;
import com.renvodex.filgoal.ui.activities.matchCenter.viewModels.MatchCenterHeader;
import com.renvodex.filgoal.ui.utilities.EffectiveMeasureUtils;
import com.renvodex.filgoal.ui.utilities.GoogleAnalyticsUtilities;
import com.renvodex.filgoal.ui.utilities.Logger;
import com.renvodex.filgoal.ui.utilities.SponsorShipManager;
import com.renvodex.filgoal.ui.utilities.UIUtilities;

import java.util.ArrayList;
import java.util.Hashtable;

/**
 * Acts as its own click listener and as the RequestListener passed to each ServiceFactory call, so
 * results, failures and request parameters all come back here, identified by service id.
 */
public class MatchDetailsActivity extends CustomFragmentActivity implements View.OnClickListener, RequestListener {
    public static final int GRANTED_CALENDAR_PERMISSIONS = 12;
    public static final int GRANTED_READ_WRITE_STORAGE_PERMISSIONS = 13;
    /**
     * Static copy of the id of the most recently loaded match, written on every service 19 success
     * and shared across instances.
     */
    public static int matchID;
    /**
     * Set in onCreate when the screen is opened through a customAppUri extra; onBackPressed then
     * goes to the main activity instead of just finishing.
     */
    public static boolean isFromCalendarApp = false;
    /**
     * Static, so the playing web view is seen by every instance; onBackPressed checks it before
     * leaving the screen.
     */
    private static WebView currentPlayingWebView;
    MatchCenterHeader matchCenterHeader;
    private TabLayout tabLayout;
    private MatchCenterFragmentPagerAdapter adapter;
    private LinearLayout back;
    public ViewPager viewPager;
    private ServiceFactory mServiceFactory;
    private Match mMatch;
    private ChampionshipStatistics mMatchStatistics;
    /**
     * Stays false until the tabs are first built; it decides between bindData and refresh for the
     * header, and between the reload view and a toast on failure.
     */
    private boolean loaded = false;
    /**
     * Starts as the id from the intent and is replaced by the loaded match's id; getUiData sends
     * it with every request.
     */
    private int matchId;
    /**
     * These three flags record which responses arrived in the current round; buildMatchCenter
     * clears them all once the round completes.
     */
    private boolean mHasMatchNews = false;
    private boolean mHasMatchEvents = false;
    private boolean mHasMatchStatistics = false;
    /**
     * Start of the current round, used by setTimingTrackerInterval to report elapsed time.
     */
    private long mStartTimeInterval;
    /**
     * Starts empty and is replaced only by a non-empty events result, so an empty or null response
     * keeps the earlier list.
     */
    private ArrayList<MatchEventItem> mMatchEventsList = new ArrayList<MatchEventItem>();
    private FloatingActionMenu mOptionsActionMenu;

    private static WebChromeClient webChromeClient;

    /**
     * Runs after every response. While the match flag is set, each call updates the header, so
     * before the first load bindData can run up to three times in a round (once per response).
     */
    private void buildMatchCenter() {

        if (mHasMatchNews) {

            if (!loaded) {
                matchCenterHeader.bindData(getMatch(), this);

            } else {
                matchCenterHeader.refresh(getMatch(), this);
            }
        }
        // Example: if 19 arrives, then 21, then 20, the first two calls only touch the header and
        // the third passes this check.
        if (mHasMatchNews
                && mHasMatchStatistics
                && mHasMatchEvents) {
            // Reports a successful round with error code 0, timed from mStartTimeInterval.
            setTimingTrackerInterval(true, 0);
            // Clearing the flags makes the next refresh wait for all three responses again instead
            // of rebuilding on its first reply.
            mHasMatchEvents = false;
            mHasMatchStatistics = false;
            mHasMatchNews = false;
            matchCenterHeader.findViewById(R.id.progress_bar).setVisibility(View.GONE);
            // The tab spinner shown here is hidden again at the end of initTabs.
            this.findViewById(R.id.progressBar_tabs).setVisibility(View.VISIBLE);
            if (!loaded) {
                initTabs();
                loaded = true;
            } else {

                // On a refresh the old tabs are removed first, because initTabs adds three new
                // tabs each time and the tabs would otherwise pile up.
                if (viewPager != null) {
                    viewPager.invalidate();
                }
                if (tabLayout != null) {
                    tabLayout.removeAllTabs();
                }

                initTabs();
            }

        }

    }

    /**
     * Walks the tab strip (the TabLayout's first child) and each tab's children, giving every
     * TextView the medium font and a width derived from the screen. Example: a 1080 px wide screen
     * gives 1080 / 3.7 = 291.89, cast to 291 px.
     */
    private void changeTabsFont() {
        ViewGroup vg = (ViewGroup) tabLayout.getChildAt(0);
        int tabsCount = vg.getChildCount();
        for (int j = 0; j < tabsCount; j++) {
            ViewGroup vgTab = (ViewGroup) vg.getChildAt(j);

            int tabChildsCount = vgTab.getChildCount();
            for (int i = 0; i < tabChildsCount; i++) {
                View tabViewChild = vgTab.getChildAt(i);
                if (tabViewChild instanceof TextView) {
                    int deviceWidth = getResources().getDisplayMetrics().widthPixels;
                    ((TextView) tabViewChild).setWidth((int) (deviceWidth / 3.7));//set to get all tabs text in one line
                    UIUtilities.FontHelper.setMediumTextFont(((TextView) tabViewChild), this);
                }
            }
        }
    }

    /**
     * Starts a load round: it records the start time, shows the header spinner and requests
     * service 19, whose success triggers 20 and 21 from sendDataTobeShown.
     */
    private void getMatchCenterCommonCalls() {
        mStartTimeInterval = UIUtilities.getCurrentSystemMillisecond();
        matchCenterHeader.findViewById(R.id.progress_bar).setVisibility(View.VISIBLE);
        mServiceFactory.callServiceWithAuthToken(19, this);


    }

    /**
     * Needs mMatch to be loaded, since it reads team, championship and date fields; it is only
     * reached from buildMatchCenter after service 19 succeeded.
     */
    private void initTabs() {
        if (getSupportFragmentManager() == null) {
            return;
        }
        GoogleAnalyticsUtilities.setTracker(this, "Android-Matches Details Screen with ID", matchId, false, UIUtilities.AdsHelper.getMatchMRKeywords(mMatch.getAwayTeamName(), mMatch.getHomeTeamName(), mMatch.getChampionshipName()));
        ArrayList<Bundle> bundleArray = new ArrayList<Bundle>();
        tabLayout = (TabLayout) findViewById(R.id.tabLayout);
        // Each bundle is added in the same order as its tab, carrying a display name, a tag and
        // the match id; the first and third also carry both team ids and the date formatted as
        // yyyy-MM-dd.
        Bundle bundle = new Bundle();
        tabLayout.addTab(tabLayout.newTab());
        bundle.putString("name", "\u0628\u0639\u062f \u0627\u0644\u0645\u0628\u0627\u0631\u0627\u0629");
        bundle.putString("matchId", (String.valueOf(this.matchId)));
        bundle.putString("home_team_id", String.valueOf(getMatch().getHomeTeamId()));
        bundle.putString("away_team_id", String.valueOf(getMatch().getAwayTeamId()));
        bundle.putString("match_date", DateManipulationHelper.getDate(getMatch().getDate(), "yyyy-MM-dd"));
        bundle.putString("tag", "3");
        bundleArray.add(bundle);


        Bundle bundle2 = new Bundle();
        tabLayout.addTab(tabLayout.newTab());
        bundle2.putString("matchId", (String.valueOf(this.matchId)));
        bundle2.putString("name", "\u0627\u062d\u062f\u0627\u062b \u0627\u0644\u0645\u0628\u0627\u0631\u0627\u0629");
        bundle2.putString("tag", "2");
        bundleArray.add(bundle2);

        Bundle bundle3 = new Bundle();
        tabLayout.addTab(tabLayout.newTab());
        bundle3.putString("matchId", (String.valueOf(this.matchId)));
        bundle3.putString("home_team_id", String.valueOf(getMatch().getHomeTeamId()));
        bundle3.putString("away_team_id", String.valueOf(getMatch().getAwayTeamId()));
        bundle3.putString("match_date", DateManipulationHelper.getDate(getMatch().getDate(), "yyyy-MM-dd"));
        bundle3.putString("name", "\u0646\u0638\u0631\u0629 \u0639\u0627\u0645\u0629");
        bundle3.putString("tag", "1");
        bundleArray.add(bundle3);
        tabLayout.setTabGravity(TabLayout.GRAVITY_CENTER);
        // The page count passed to the adapter is the tab count, three here.
        adapter = new MatchCenterFragmentPagerAdapter(getSupportFragmentManager(), tabLayout.getTabCount(), this, bundleArray);
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        if (viewPager != null && adapter != null) {
            // An IllegalStateException while attaching the pager is only logged; the tab fonts are
            // still adjusted afterwards.
            try {
                viewPager.setAdapter(adapter);
                tabLayout.setupWithViewPager(viewPager);
                viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
                // The starting page is chosen from the match status by openFragment.
                viewPager.setCurrentItem(openFragment(), true);
                // Keeps all three pages alive off screen, since the limit equals the tab count.
                viewPager.setOffscreenPageLimit(tabLayout.getTabCount());

            } catch (IllegalStateException ise) {

                Logger.Log_E(ise.toString());
            }
            changeTabsFont();
        }
        // The tab spinner is hidden whether or not the pager could be attached.
        this.findViewById(R.id.progressBar_tabs).setVisibility(View.GONE);

    }

    /**
     * Picks the starting page from the first entry of the status history. Indicator 2 or status 2
     * gives page 1; indicator 1 or status 11 gives page 2; indicator 3 gives page 0; anything
     * else, or an empty or null history, gives page 1. Example: indicator 1 with status 2 gives 1,
     * because the first test matches first.
     */
    private int openFragment() {
        if (getMatch() != null && getMatch().getMatchStatusHistory() != null && getMatch().getMatchStatusHistory().size() > 0) {
            if (
                    getMatch().getMatchStatusHistory().get(0).getMatchStatusIndicatorId() == 2
                            || getMatch().getMatchStatusHistory().get(0).getMatchStatusId() == 2) {
                return 1;
            } else if (
                    (
                            getMatch().getMatchStatusHistory().get(0).getMatchStatusIndicatorId() == 1
                                    || getMatch().getMatchStatusHistory().get(0).getMatchStatusId() == 11
                    )) {

                return 2;
            } else if (getMatch().getMatchStatusHistory().get(0).getMatchStatusIndicatorId() == 3) {
                return 0;
            } else {
                return 1;
            }
        } else {
            return 1;
        }
    }

    /**
     * Opens the match comments page in the in-app browser, using a URL built from the match id;
     * nothing happens when no match is loaded or its id is not positive.
     */
    private void openMatchComments() {
        if (getMatch() != null) {
            if (getMatch().getId() > 0) {
                UIManager.startInAppBrowserScreenActivity(this, "https://www.sportsnews.example/home/views?name=comments&type=match&id=" + String.valueOf(getMatch().getId()), false, false);
            }
        }
    }

    /**
     * Logs the time elapsed since the current round began, together with success or failure and
     * the error code.
     */
    private void setTimingTrackerInterval(
            boolean _operationStatus, int _errorCode) {
        GoogleAnalyticsUtilities.setTimingTracker(this, "Android-Matches Details Screen with ID", matchId, UIUtilities.getTimeInterval(mStartTimeInterval),
                _operationStatus, _errorCode);
    }

    public WebView getCurrentPlayingWebView() {
        return currentPlayingWebView;
    }

    public Match getMatch() {
        return mMatch;
    }

    public ArrayList<MatchEventItem> getMatchEventsList() {
        return mMatchEventsList;
    }

    public ChampionshipStatistics getMatchStatistics() {
        return mMatchStatistics;
    }

    /**
     * Returns the same one-entry table for every serviceId, holding matchId as a string; after a
     * match has loaded this is the loaded match's id.
     */
    @Override
    public Hashtable<String, String> getUiData(int serviceId) {
        Hashtable<String, String> ht = new Hashtable<String, String>();
        ht.put("matchId",
                String.valueOf(matchId));
        return ht;


    }

    public WebChromeClient getWebChromeClient() {
        return webChromeClient;
    }

    @Override
    public boolean isActive() {
        return false;
    }

    /**
     * Before the first successful load, a full-screen reload view appears. Its button repeats
     * service 19 if that failed, or else each of services 20 and 21 that has not arrived. Once
     * content has been shown, a failure only shows a toast and restores the header views.
     */
    @Override
    public void handleException(int errorCode, final int serviceId) {
        // The failed round is timed and reported with its error code, and the header spinner is
        // stopped whichever branch follows.
        setTimingTrackerInterval(false, errorCode);
        matchCenterHeader.findViewById(R.id.progress_bar).setVisibility(View.GONE);
        if (!loaded) {
            TextView tv = findViewById(R.id.tv_reload);
            UIUtilities.FontHelper.setMediumTextFont(tv, this);
            Button rl = findViewById(R.id.rl_reload);
            UIUtilities.FontHelper.setMediumTextFont(rl, this);
            // The listener captures the failed serviceId, so the button retries according to which
            // request failed.
            findViewById(R.id.rl_reload)
                    .setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            findViewById(R.id.v_reload)
                                    .setVisibility(View.GONE);
                            matchCenterHeader.findViewById(R.id.progress_bar).setVisibility(View.VISIBLE);
                            // If service 19 is retried, 20 and 21 are requested again after it
                            // succeeds. Retrying 20 or 21 sends each of the two that has not arrived.
                            if (serviceId == 19) {
                                getMatchCenterCommonCalls();
                            } else if (serviceId == 20 || serviceId == 21) {
                                if (!mHasMatchStatistics) {
                                    mServiceFactory.callServiceWithAuthToken(20, MatchDetailsActivity.this);
                                }
                                if (!mHasMatchEvents) {
                                    mServiceFactory.callServiceWithAuthToken(21, MatchDetailsActivity.this);
                                }
                            }
                        }
                    });

            findViewById(R.id.v_reload).setVisibility(View.VISIBLE);
        } else {
            // After a refresh failure, showAllViews restores the header views that the refresh
            // button hid.
            Toast.makeText(this, getString(R.string.internet_error),
                    Toast.LENGTH_LONG).show();
            matchCenterHeader.showAllViews();
        }
    }

    /**
     * For request code 101, both RESULT_OK and RESULT_CANCELED redraw the header's calendar icon;
     * other request codes and results are ignored.
     */
    @Override
    protected void onActivityResult(int keyCode, int resultCode, Intent data) {

        if (keyCode == 101) {
            if (resultCode == RESULT_OK && (matchCenterHeader != null)) {
                Logger.Log_D("setCalendarIcon=RESULT_OK");
                matchCenterHeader.setCalendarIcon(this, getMatch());
            } else if (resultCode == RESULT_CANCELED && (matchCenterHeader != null)) {
                Logger.Log_D("setCalendarIcon=RESULT_CANCELED");
                matchCenterHeader.setCalendarIcon(this, getMatch());
            }
        }
    }

    /**
     * The first press while a web view plays with a chrome client set only leaves the custom view
     * and clears the client, staying on screen. A later press pauses and clears the web view and
     * then leaves. Leaving goes to the main activity when the intent asks for it or the screen
     * came from the calendar URI; otherwise it finishes.
     */
    @Override
    public void onBackPressed() {
        if (getCurrentPlayingWebView() != null && getWebChromeClient() != null) {
            getWebChromeClient().onHideCustomView();
            setWebChromeClient(null);

        } else if (getCurrentPlayingWebView() != null) {
            getCurrentPlayingWebView().onPause();
            setCurrentPlayingWebView(null);
            if (UIManager.isReturnMainActivity(getIntent())||isFromCalendarApp) {
                UIManager.startGoingToMainActivity(this);
            } else {
                finish();

            }
            super.onBackPressed();
        } else {
            if (UIManager.isReturnMainActivity(getIntent())||isFromCalendarApp) {
                UIManager.startGoingToMainActivity(this);
            } else {
                finish();

            }
            super.onBackPressed();

        }
    }

    /**
     * The three back controls share one path. Refresh first checks the connection, then hides the
     * header views and starts a new round. The options menu is closed after either option.
     */
    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.back_button:
            case R.id.iv_back_arrow:
            case R.id.iv_back_logo:
                onBackPressed();
                break;
            case R.id.fb_comments:
                openMatchComments();
                mOptionsActionMenu.close(true);
                break;
            case R.id.fb_refresh:
                if (!GeneralUtilities.isNetworkConnectionExists(this)) {
                    Toast.makeText(getApplicationContext(), R.string.no_connection, Toast.LENGTH_LONG).show();
                } else {
                    matchCenterHeader.hideAllViews();
                    getMatchCenterCommonCalls();
                }
                mOptionsActionMenu.close(true);
                break;

        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_match_details);

        Toolbar mToolbar = (Toolbar) this.findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);

        back = (LinearLayout) this.findViewById(R.id.back_button);
        back.setOnClickListener(this);
        findViewById(R.id.iv_back_logo).setOnClickListener(this);
        findViewById(R.id.iv_back_arrow).setOnClickListener(this);

        findViewById(R.id.fb_refresh).setOnClickListener(this);
        findViewById(R.id.fb_comments).setOnClickListener(this);
        mOptionsActionMenu = (FloatingActionMenu) findViewById(R.id.fm_options);
        mServiceFactory = new ServiceFactory();
        // A customAppUri extra carries the match id as a string and marks the screen as opened
        // from the calendar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN && getIntent().hasExtra("customAppUri")) {

            matchId = Integer.valueOf(getIntent().getStringExtra("customAppUri"));
            isFromCalendarApp = true;


        } else {
            // Without a matchId extra the id defaults to 0.
            matchId = getIntent().getIntExtra("matchId", 0);
        }
        matchCenterHeader = (MatchCenterHeader) findViewById(R.id.match_center_header);
        EffectiveMeasureUtils.setEffectiveMeasure(this, "Android-Matches Details Screen with ID - " + matchId);

        // Starts the first load round; the tabs appear only after all three responses arrive.
        getMatchCenterCommonCalls();

    }

    @Override
    protected void onDestroy() {
        // Cancels outstanding service requests before the activity is torn down.
        if (mServiceFactory != null) {
            mServiceFactory.cancelServices();
        }
        System.gc();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    /**
     * Dispatches each response by service id; every branch that records data then calls
     * buildMatchCenter.
     */
    @Override
    public void sendDataTobeShown(Object result, int serviceId) {

        if (serviceId == 19) {
            // A null match result is ignored: no flag is set and services 20 and 21 are not
            // requested.
            if (result != null) {
                setMatch((Match) result);
                // The loaded match's id replaces the intent id, so later requests and analytics
                // use it.
                this.matchId = getMatch().getId();
                matchID = getMatch().getId();
                SponsorShipManager.mangeCoSponsorUsingChampID(this, (ImageView) findViewById(R.id.iv_co_sponsor), getMatch().getChampionshipId(), "matches", "stripBanner");
                SponsorShipManager.mangeMainSponsorUsingChampID(this, null, (ImageView) findViewById(R.id.iv_main_sponsor), getMatch().getChampionshipId(), "Matches");
                mHasMatchNews = true;
                // Services 20 and 21 are requested only after the match arrives, and in this
                // order; their replies may come back in either order.
                mServiceFactory.callServiceWithAuthToken(20, this);

                mServiceFactory.callServiceWithAuthToken(21, this);

                buildMatchCenter();

            }

        } else if (serviceId == 20) {
            // A null statistics result keeps the earlier statistics, but the flag is still set so
            // the round can complete.
            ChampionshipStatistics statistics = (ChampionshipStatistics) result;
            if (statistics != null) {
                setMatchStatistics((ChampionshipStatistics) statistics);
            }

            mHasMatchStatistics = true;
            buildMatchCenter();

        } else if (serviceId == 21) {
            // A null or empty events result keeps the earlier list, and the flag is still set.
            ArrayList<MatchEventItem> events = (ArrayList<MatchEventItem>) result;
            if (events != null && !events.isEmpty()) {
                setMatchEventsList(events);
            }

            mHasMatchEvents = true;
            buildMatchCenter();
        }
    }

    /**
     * Writes a static field, so the value is shared by every instance of this activity.
     */
    public void setCurrentPlayingWebView(WebView currentPlayingWebView) {
        MatchDetailsActivity.currentPlayingWebView = currentPlayingWebView;
    }



    public void setMatch(Match mMatch) {
        this.mMatch = mMatch;
    }

    public void setMatchEventsList(ArrayList<MatchEventItem> mMatchEventsList) {
        this.mMatchEventsList = mMatchEventsList;
    }

    public void setMatchStatistics(ChampionshipStatistics statistics) {
        this.mMatchStatistics = statistics;
    }


    /**
     * Also static; onBackPressed clears it after hiding the custom view.
     */
    public void setWebChromeClient(WebChromeClient webChromeClient) {
        MatchDetailsActivity.webChromeClient = webChromeClient;
    }

    @Override
    public Context getCurrentContext() {
        return this;
    }
}
