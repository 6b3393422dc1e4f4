/*
 * Builds the scrolling home screen, either for the main home (secId 0) or for one section. The
 * screen holds a top-news carousel, special-section banners, a three-day matches widget, rows of
 * latest news, videos and albums, a poll page, ads and sponsor images. onActivityCreated binds the
 * views and calls initHomeViewData. That method either parses home parts passed in the arguments
 * or requests them (service 2), and asks for featured matches (service 26) on the main home or
 * when the section has championships. Replies arrive in sendDataTobeShown and failures in
 * handleException, which retries after 30 seconds; row building and match grouping run on an
 * RxJava io thread and touch views back on the main thread. On the main home the fragment also
 * observes billing purchase updates to grant or clear premium status.
 */
package com.renvodex.filgoal.ui.activities.home;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.billingclient.api.Purchase;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.gson.Gson;
import com.renvodex.filgoal.GApplication;
import com.renvodex.filgoal.R;
import com.renvodex.filgoal.billing.BillingClientLifecycle;
import com.renvodex.filgoal.billing.SingleLiveEvent;
import com.renvodex.filgoal.engine.entities.AlbumItem;
import com.renvodex.filgoal.engine.entities.CountryTimeZone;
import com.renvodex.filgoal.engine.entities.ISection.HomeFeaturedSection;
import com.renvodex.filgoal.engine.entities.InAppNotification;
import com.renvodex.filgoal.engine.entities.MatchItemOfMatchCenter;
import com.renvodex.filgoal.engine.entities.MatchesFromMatchCenterWithChamps;
import com.renvodex.filgoal.engine.entities.NewsItem;
import com.renvodex.filgoal.engine.entities.Part;
import com.renvodex.filgoal.engine.entities.PollItem;
import com.renvodex.filgoal.engine.entities.SectionChamp;
import com.renvodex.filgoal.engine.entities.SpecialSection;
import com.renvodex.filgoal.engine.entities.SpecialSectionBanner;
import com.renvodex.filgoal.engine.entities.VideoItem;
import com.renvodex.filgoal.engine.manager.datahelper.ChampsDataHelper;
import com.renvodex.filgoal.engine.manager.datahelper.HomeDataHelper;
import com.renvodex.filgoal.engine.manager.datahelper.SectionsDataHelper;
import com.renvodex.filgoal.engine.servicefactory.RequestListener;
import com.renvodex.filgoal.engine.servicefactory.ServiceFactory;
import com.renvodex.filgoal.engine.servicefactory.response.MainNewsScreenResponse;
import com.renvodex.filgoal.engine.servicefactory.response.MatchesPickerResponse;
import com.renvodex.filgoal.engine.servicefactory.response.ResponseToDataObjectMapping;
import com.renvodex.filgoal.engine.utilities.GeneralUtilities;
import com.renvodex.filgoal.ui.UIManager;
import com.renvodex.filgoal.ui.activities.championships.ChampionShipProfileActivity;
import com.renvodex.filgoal.ui.activities.home.adapters.SpecialBannerAdapter;
import com.renvodex.filgoal.ui.activities.home.adapters.TopNewsAdapter;
import com.renvodex.filgoal.ui.activities.main.MainActivity;
import com.renvodex.filgoal.ui.activities.main.entities.HomeEntity;
import com.renvodex.filgoal.ui.activities.main.entities.HomePartsResp;
import com.renvodex.filgoal.ui.activities.mainAdapters.HomeAdapter;
import com.renvodex.filgoal.ui.activities.matchCenter.utilities.DateManipulationHelper;
import com.renvodex.filgoal.ui.activities.matches.adapter.MatchesHomeWidgetAdapter;
import com.renvodex.filgoal.ui.activities.matches.models.DayMatchesMapValue;
import com.renvodex.filgoal.ui.activities.sections.SectionProfileActivity;
import com.renvodex.filgoal.ui.customviews.autoscrollpager.LoopViewPager;
import com.renvodex.filgoal.ui.utilities.EffectiveMeasureUtils;
import com.renvodex.filgoal.ui.utilities.GoogleAnalyticsUtilities;
import com.renvodex.filgoal.ui.utilities.HuaweiWatchUtils;
import com.renvodex.filgoal.ui.utilities.Logger;
import com.renvodex.filgoal.ui.utilities.SponsorShipManager;
import com.renvodex.filgoal.ui.utilities.UIUtilities;
import com.viewpagerindicator.IconPageIndicator;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

/**
 * Acts as its own RequestListener: ServiceFactory reads request parameters from getUiData and
 * hands results to sendDataTobeShown, or errors to handleException, keyed by service id 2 (home
 * parts) or 26 (matches). It is also the touch listener of the three day buttons of the matches
 * widget.
 */
public class HomeFragment extends Fragment implements View.OnTouchListener, RequestListener {

    /**
     * The page counters are static, so every HomeFragment instance, main home and sections alike,
     * shares them. They are reset to 1 in onActivityCreated and on pull-to-refresh.
     * initRecentNews, initVideosView and initRecentAlbums each add one to their own counter
     * whenever their block is filled.
     */
    private static int homeNewsLastPageNumber = 1;
    private static int homeVideosLastPageNumber = 1;
    private static int homeAlbumsLastPageNumber = 1;
    private RecyclerView mHomeRecyclerView;
    private HomeAdapter mHomeAdapter;
    /**
     * Last matches reply. handleException checks it together with homeParts to tell whether
     * anything has loaded yet.
     */
    private MatchesPickerResponse mMatchesWidgetResponse;
    /**
     * Flat row list handed to HomeAdapter. fillingHomeView replaces it with a new list each time,
     * and the three init methods for news, videos and albums append their entries to it in that
     * order.
     */
    private ArrayList<HomeEntity> mHomeItems = new ArrayList<>();
    private LoopViewPager topNewsViewPager;
    private RelativeLayout topNewsRelativeLayout;
    private View specialBannerView;
    /**
     * Stays null until home data is parsed from the arguments or a service 2 reply arrives. Any
     * non-null value, even an empty list, tells handleException that home data was received.
     */
    private ArrayList<Part> homeParts;
    private View homeView;
    /**
     * 0 means the main home; any other value is a section id. It decides the ad keywords, the
     * banner rules, the analytics names and whether matches are requested at all.
     */
    private int secId;
    private LinearLayout adView, adView2, topAdView;
    private boolean hasHomeData, isRefreshed;
    private WebView mPollsWebView;
    private LoopViewPager specialBannerViewPager;
    private ImageView bannerImage;
    private IconPageIndicator pageIndicator;
    private IconPageIndicator specialBannerPageIndicator;
    /**
     * Request values for service 26, filled by manageRequestParams: the lower date sent as
     * match_ge, the upper date sent as match_lt (both yyyy-MM-dd) and the current UTC hour string
     * sent as day_hour_utc.
     */
    private String mGreatEqualStr = "", mLessStr = "", mHoursOfDayNowUtc = "";
    private TextView tvNoData;
    private MatchesHomeWidgetAdapter mAdapter;
    private Button mBtnTomorrow, mBtnToday, mBtnYesterday;

    ImageView mainSponsorImage,fullSponsorImage; LinearLayout mainSponsorLayout;

    /**
     * Keys 0, 1 and 2 hold yesterday, today and tomorrow. Each value carries its day of month, and
     * after manageFeaturedMatches it also carries that day's sorted matches.
     */
    private Map<Integer, DayMatchesMapValue> mWeekMatchesMap = new HashMap<>();
    private int mCurrentSelectedTabId;
    private RelativeLayout matchesWidgetLayout;
    /**
     * Host activity captured in onCreate. It is used for resources and fonts, including from the
     * row builders that run on an io thread.
     */
    private Context mContext;
    /**
     * The same list object is given to MatchesHomeWidgetAdapter, so the code changes it in place
     * and then calls notifyDataSetChanged rather than assigning a new list.
     */
    private ArrayList<MatchesFromMatchCenterWithChamps> mMatchesFromMatchCenterWithChampsList = new ArrayList<>();
    /**
     * Matches of the currently selected day. manageMatchesResult wraps at most the first ten of
     * them for the widget.
     */
    private ArrayList<MatchItemOfMatchCenter> mMatchesList = new ArrayList<>();
    private RecyclerView mMatchesRecyclerView;
    private ProgressBar loadingProgress;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private ServiceFactory mServiceFactory;
    private ArrayList<String> mWeekTitles = new ArrayList<>();
    /**
     * Set in onDestroy. The delayed retry callbacks in handleException check it before they fire
     * new requests.
     */
    private boolean mIsDestroyed = false;
    /**
     * Start time of the current request, read by setTimingTrackerInterval to report how long
     * loading took.
     */
    private long mStartTimeInterval;
    BillingClientLifecycle billingClientLifecycle;

    /**
     * Works only inside MainActivity, and only when app info carries a home featured section. It
     * lets UIManager prepare the banner image and makes a tap open that special section with its
     * start and end dates.
     */
    private void setBannerView() {
        if (getLifecycleActivity() != null && getLifecycleActivity() instanceof MainActivity) {
            final InAppNotification appInfo = GApplication.getAppInfo();
            if (appInfo != null && appInfo.getiSection() != null && appInfo.getiSection().getHomeFeaturedSection() != null) {
                UIManager.checkSpecialSectionBanner(getLifecycleActivity(), bannerImage);
                bannerImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Section and dates are read at tap time from the appInfo captured when
                        // the listener was set.
                        HomeFeaturedSection homeFeaturedSection = appInfo.getiSection().getHomeFeaturedSection();
                        String startDate = appInfo.getiSection().getStartDate();
                        String endDate = appInfo.getiSection().getEndDate();

                        UIManager.startSpecialSection(getLifecycleActivity(), homeFeaturedSection.getSection(), startDate, endDate, false);

                    }
                });
            }
        }
    }

    /**
     * Prepares the poll WebView. Network images and loads are allowed, JavaScript, DOM storage and
     * the database are enabled, zoom and scroll bars are off, and a fixed font family is used.
     * showPolls calls it before loadUrl, so the page starts with these settings already applied.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private void setWebViewSettings() {
        mPollsWebView.getSettings().setBlockNetworkImage(false);

        mPollsWebView.getSettings().setBlockNetworkLoads(false);

        mPollsWebView.getSettings().setJavaScriptEnabled(true);

        mPollsWebView.getSettings().setAppCacheEnabled(true);

        mPollsWebView.getSettings().setDatabaseEnabled(true);

        mPollsWebView.getSettings().setLoadWithOverviewMode(true);

        mPollsWebView.getSettings().setUseWideViewPort(false);

        mPollsWebView.getSettings().setSupportZoom(false);

        mPollsWebView.getSettings().setPluginState(WebSettings.PluginState.ON);

        mPollsWebView.getSettings().setAllowFileAccess(true);

        mPollsWebView.setVerticalScrollBarEnabled(false);

        mPollsWebView.setHorizontalScrollBarEnabled(false);

        mPollsWebView.getSettings().setDomStorageEnabled(true);

        mPollsWebView.setPadding(0, 0, 0, 0);

        mPollsWebView.getSettings().setStandardFontFamily("DinNextMedium");

        mPollsWebView.getSettings().setFixedFontFamily("DinNextMedium");

        // Returning false from shouldOverrideUrlLoading lets the WebView itself follow links
        // inside the poll instead of handing them to another app.
        mPollsWebView.setWebViewClient(new WebViewClient() {

            //WebView Client to load page only in WebView without browser
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return false;

            }
        });
    }

    /**
     * The main home always requests matches. A section requests them only when ChampsDataHelper
     * lists championships for it, which is the same list getChampionsIds turns into the filter.
     * With no championships nothing is requested, and matchesWidgetLayout stays hidden because
     * only a matches reply makes it visible.
     */
    private void getFeaturedMatches() {

        if(secId == 0) {
                mServiceFactory.callServiceWithAuthToken(26, this);
        } else {
            ArrayList<SectionChamp> sectionChamps = ChampsDataHelper.getSectionChamps(secId);

            if (sectionChamps != null && sectionChamps.size() > 0) {
                    mServiceFactory.callServiceWithAuthToken(26, this);


            }
        }
    }

    /**
     * @description fill dummy days
     */
    private void fillMapDays(Calendar weekStartDayCalendar) {
        // Creates three buckets with empty match lists and records each day's day of month, adding
        // one title per day. The calendar passed in is moved forward one day per step, so the
        // caller's object ends three days later. Example: a calendar on day 14 gives keys 0, 1, 2
        // the days 14, 15, 16. On a lenient calendar, day 31 plus one rolls over to day 1 of the
        // next month.
        for (int i = 0; i < 3; i++) {
            DayMatchesMapValue dayMatchesMapValue = new DayMatchesMapValue();
            dayMatchesMapValue.setMatchesList(new ArrayList<MatchItemOfMatchCenter>());
            dayMatchesMapValue.setDayNum(weekStartDayCalendar.get(Calendar.DAY_OF_MONTH));
            mWeekMatchesMap.put(i, dayMatchesMapValue);
            if (i == 0) {
                mWeekTitles.add(getString(R.string.yesterday_matches));
            } else if (i == 1) {
                mWeekTitles.add(getString(R.string.today_matches));
            } else if (i == 2) {
                mWeekTitles.add(getString(R.string.tomorrow_matches));
            }
            weekStartDayCalendar.set(Calendar.DAY_OF_MONTH, weekStartDayCalendar.get(Calendar.DAY_OF_MONTH) + 1);
        }
    }

    /**
     * @description hex MD5 digest of the given user name
     */
    private String generatePPID(String username) {
        // Each byte is masked with 0xff to get its unsigned value and written as two hex digits,
        // so bytes -1 and 10 become "ff" and "0a" and a successful digest yields 32 characters. If
        // MD5 is unavailable the error is logged and an empty string is returned.
        StringBuilder builder = new StringBuilder();
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            digest.update(username.getBytes());
            byte[] bytes = digest.digest();
            int length = bytes.length;
            for (int i = 0; i < length; i++) {
                String hex;
                // This loop has an empty body and only prefixes a zero until the text has two
                // characters. A masked byte never gives more than two hex digits.
                for (hex = Integer.toHexString(bytes[i] & 0xff); hex.length() < 2; hex = "0" + hex) {
                }
                builder.append(hex);
            }
        } catch (NoSuchAlgorithmException e) {
            Log.e("MainActivity.LOG_TAG", "Could not locate MD5 Digest.");
        }
        return builder.toString();
    }

    /**
     * Shows the banner carousel on the main home when the special section is active, has main-home
     * banners switched on and has at least one banner. Banners are read from last to first, so the
     * carousel shows them in reverse order. Type 3 banners are kept only when
     * GApplication.isPlay_Store() is true and the device runs API 21 or newer; every other type is
     * kept.
     */
    private void checkMainHomeSectionSpecialBanner() {
        SpecialSection sp = GApplication.getSpecialSection();
        if (sp != null) {
            if (sp.isActive() && sp.isMainHomeBannersActive() && sp.getBanners() != null && sp.getBanners().size() > 0) {
                specialBannerView.setVisibility(View.VISIBLE);
                ArrayList<SpecialSectionBanner> sps=new ArrayList<>();
                for (int i = sp.getBanners().size() - 1; i >= 0; i--) {
                    if (sp.getBanners().get(i).getType() == 3) {
                        if (GApplication.isPlay_Store() && Build.VERSION.SDK_INT >= 21) {
                            sps.add(sp.getBanners().get(i));
                        }
                    } else {
                        sps.add(sp.getBanners().get(i));
                    }
                }
                setBannerAdapter(sps);
            }
        }
    }

    /**
     * Works like the main-home check, but requires the special section's id to equal secId and its
     * section banners to be active. Apart from type 3, under the same store and API 21 rule, only
     * type 2 banners are kept, and other types are dropped.
     */
    private void checkSectionSpecialBanner() {
        SpecialSection sp = GApplication.getSpecialSection();
        if (sp != null) {
            if (sp.isActive() && secId == sp.getSectionId() && sp.isHomeSectionBannersActive() && sp.getBanners() != null && sp.getBanners().size() > 0) {
                specialBannerView.setVisibility(View.VISIBLE);
                ArrayList<SpecialSectionBanner> sps=new ArrayList<>();
                for (int i = sp.getBanners().size() - 1; i >= 0; i--) {
                    if (sp.getBanners().get(i).getType() == 3) {
                        if (GApplication.isPlay_Store() && Build.VERSION.SDK_INT >= 21) {
                            sps.add(sp.getBanners().get(i));
                        }
                    } else if (sp.getBanners().get(i).getType() == 2) {
                        sps.add(sp.getBanners().get(i));
                    }
                }
                setBannerAdapter(sps);
            }
        }
    }

    /**
     * Binds the banners to the looping pager with a 4000 ms auto-scroll interval and links the
     * page indicator. Any failure in that setup is only logged. The page margin and left padding
     * below are applied either way, and with clipToPadding off the neighbouring page shows in the
     * padded area.
     */
    private void setBannerAdapter(ArrayList<SpecialSectionBanner> specialSecitionBanner) {
        try {

            SpecialBannerAdapter adapter = new SpecialBannerAdapter(getContext(), specialSecitionBanner);
            specialBannerViewPager.setAdapter(adapter);
            specialBannerViewPager.setInterval(4000);
            specialBannerViewPager.startAutoScroll();
            specialBannerViewPager.setDirection(0);
            specialBannerViewPager.setScrollDurationFactor(3);
            specialBannerPageIndicator.setViewPager(specialBannerViewPager, specialSecitionBanner.size() - 1);
        } catch (Throwable e) {
            Logger.Log_E(e);
        }
        specialBannerViewPager.setPageMargin(getResources().getDimensionPixelOffset(R.dimen.viewpager_margin));
        specialBannerViewPager.setClipToPadding(false);
        specialBannerViewPager
                .setPadding(getResources().getDimensionPixelOffset(R.dimen.viewpager_padding), 0, 0, 0);
    }

    /**
     * Reads hasHomeData and secId from the arguments, registers analytics, and builds the matches
     * date window. It then either parses home parts passed in the arguments or requests them from
     * service 2; both paths then call getFeaturedMatches. Any error inside, including null
     * arguments, is logged.
     */
    private void initHomeViewData(Bundle arguments) {
        try {
            hasHomeData = arguments.getBoolean("hasHomeData");
            secId = arguments.getInt("secId");
            if (secId == 0) {
                // On the main home the app-wide today list is reset to empty until a new matches
                // reply fills it.
                GApplication.setTodayMatchesList(new ArrayList<MatchItemOfMatchCenter>());
            }
            if (secId == 0) {
                GoogleAnalyticsUtilities.setTracker(getLifecycleActivity(),
                        "Android-Home Screen", secId, false, UIUtilities.AdsHelper.getHomeMRKeywords());
            } else {
                GoogleAnalyticsUtilities.setTracker(getLifecycleActivity(),
                        "Android-Home Screen", secId, false, UIUtilities.AdsHelper.getSectionMRKeywords(SectionsDataHelper.getSectionName(secId)));
            }
            EffectiveMeasureUtils.setEffectiveMeasure(getLifecycleActivity(), "Android-Home Screen - " + secId);
            // Must run before any service 26 request, because getUiData reads the date strings
            // this call fills.
            manageRequestParams();
            if (hasHomeData) {
                Gson gson = new Gson();
                // HomePartsObject holds the Gson JSON of a HomePartsResp. Its home data list
                // becomes homeParts directly, without a network call for service 2.
                HomePartsResp homePartsResp = gson.fromJson(arguments.getString("HomePartsObject"), HomePartsResp.class);
                homeParts = homePartsResp.getHomeData();
                fillingHomeView();
                // On this path the timer starts after the view is filled, so the timing reported
                // later covers only the matches request.
                mStartTimeInterval = UIUtilities.getCurrentSystemMillisecond();
                getFeaturedMatches();
            } else {
                mStartTimeInterval = UIUtilities.getCurrentSystemMillisecond();
                mServiceFactory.callServiceWithAuthHmac(2, HomeFragment.this);
                getFeaturedMatches();
            }
        } catch (Throwable e) {
            Logger.Log_E(e);
        }

        // Sits outside the try, so the ad slots and the matches list are set up even when reading
        // the arguments fails.
        initAdView();
        initCurrentMatchesList();
    }

    /**
     * Rebuilds the screen from homeParts in this order: a fresh row list, the top-news carousel,
     * the main-home or section banner, then the spinner is hidden and the rows are built off the
     * main thread. It is called from initHomeViewData and from every non-empty service 2 reply.
     */
    private void fillingHomeView() {
        try {
            mHomeItems = new ArrayList<>();
            initTopNews(homeParts);
            if (secId == 0) {
                checkMainHomeSectionSpecialBanner();
            } else {
checkSectionSpecialBanner();
            }
            loadingProgress.setVisibility(View.GONE);
            processHomeContentList();
        } catch (Throwable e) {
            Logger.Log_E(e);
        }

    }

    /**
     * For premium users the three ad areas are hidden and the method returns before adView,
     * adView2 and topAdView are looked up; showAdsPos1 and showAdsPos2 test the same premium flag
     * before touching those fields. Otherwise the first slot gets an MPU with home or section
     * keywords. The second slot gets either the home sponsor image or an MPU from a custom
     * provider.
     */
    private void initAdView() {
        if (GApplication.isPremiumUser()) {
            homeView.findViewById(R.id.tv_ad_area).setVisibility(View.GONE);
            homeView.findViewById(R.id.tv_ad_area2).setVisibility(View.GONE);
            homeView.findViewById(R.id.lv_top_ad_view).setVisibility(View.GONE);
            return;
        }
        adView = (LinearLayout) homeView.findViewById(R.id.ad_view);
        if (secId == 0) {
            UIUtilities.AdsHelper.addMPU(adView,
                    getContext(),
                    UIUtilities.AdsHelper.getHomeMRKeywords(),
                    UIUtilities.AdsHelper.getPositionsMRKeywords(1),
                    "https://www.sports-news.example/");

        } else {
            UIUtilities.AdsHelper.addMPU(adView,
                    getContext(),
                    UIUtilities.AdsHelper.getSectionMRKeywords(SectionsDataHelper.getSectionName(secId)),
                    UIUtilities.AdsHelper.getPositionsMRKeywords(1),
                    String.format("https://www.sports-news.example/section/%s", secId));
        }

        adView2 = (LinearLayout) homeView.findViewById(R.id.ad_view2);
        topAdView = (LinearLayout) homeView.findViewById(R.id.lv_top_ad_view);
        if (secId == 0) {
            // The small top banner is added on the main home only when isShowTopBannerAdOnMainHome
            // allows it.
            if (isShowTopBannerAdOnMainHome()) {
                UIUtilities.AdsHelper.addSmallBanner(topAdView,
                        getContext(),
                        UIUtilities.AdsHelper.getHomeMRKeywords(),
                        UIUtilities.AdsHelper.getPositionsMRKeywords(1),
                        "https://www.sports-news.example/");
            }
            // When a sponsor holds the second ad spot on the main home, its image is set up and an
            // appearance event is logged instead of loading the second MPU. showAdsPos2 makes the
            // same choice when it reveals the slot.
            if (SponsorShipManager.isHomeSecondAdSpotSponsorAvailable()) {
                GoogleAnalyticsUtilities.setTrackerForHomeFullSponsorAppearance(getContext(),"AppHomeSecondAdSpotSponsor","AppHomeSecondAdSpotSponsor");
                SponsorShipManager.mangeAppHomeSecondAdSpotSponsor(getContext(),(ImageView)homeView.findViewById(R.id.iv_second_adspot_sponsor));
            } else {
                UIUtilities.AdsHelper.addMPUFromCustomProvider(adView2,
                        getContext(),
                        UIUtilities.AdsHelper.getHomeMRKeywords(),
                        UIUtilities.AdsHelper.getPositionsMRKeywords(2),
                        UIUtilities.AdsHelper.isCustomAdsEnabledForHome(getLifecycleActivity()),
                        "https://www.sports-news.example/");
            }
        } else {
            UIUtilities.AdsHelper.addMPUFromCustomProvider(adView2,
                    getContext(),
                    UIUtilities.AdsHelper.getSectionMRKeywords(SectionsDataHelper.getSectionName(secId)),
                    UIUtilities.AdsHelper.getPositionsMRKeywords(2),
                    UIUtilities.AdsHelper.isCustomAdsEnabledForHome(getLifecycleActivity()),
                    String.format("https://www.sports-news.example/section/%s", secId));
        }
    }

    /**
     * Returns true only when the current country code is set and is not "eg" (case-insensitive),
     * and app info exists with the top-banner flag equal to 1. Example: code "SA" with the flag at
     * 1 gives true, while code "EG" gives false whatever the flag.
     */
    public static boolean isShowTopBannerAdOnMainHome() {
        InAppNotification appInfo = GApplication.getAppInfo();
        CountryTimeZone countryTimeZone = GApplication.getCountryTimeZone();
        return countryTimeZone.getCode() != null && !countryTimeZone.getCode().equalsIgnoreCase("eg") && appInfo != null
                && appInfo.getIsTopBannerAdHomeOutsideEgyptActive() == 1;
    }

    /**
     * @desc inflate matches widget for home
     */
    private void initCurrentMatchesList() {
        // Configures the matches list with no item animator, nested scrolling off so the outer
        // scroll view does the scrolling, a fixed size and no focus. The adapter wraps
        // mMatchesFromMatchCenterWithChampsList, so later edits to that list show after
        // notifyDataSetChanged.
        tvNoData = (TextView) homeView.findViewById(R.id.tv_no_data);
        mMatchesRecyclerView = (RecyclerView) homeView.findViewById(R.id.rv_matches);
        mMatchesRecyclerView.setItemAnimator(null);
        mMatchesRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mMatchesRecyclerView.setNestedScrollingEnabled(false);
        mMatchesRecyclerView.setHasFixedSize(true);
        mAdapter = new MatchesHomeWidgetAdapter(getLifecycleActivity(), mMatchesFromMatchCenterWithChampsList, true);
        mMatchesRecyclerView.setFocusable(false);
        mMatchesRecyclerView.setAdapter(mAdapter);
        mMatchesRecyclerView.setVisibility(View.VISIBLE);
    }

    /**
     * Top stories from the home parts fill an auto-scrolling carousel with a 4000 ms interval.
     * With none, the carousel container is hidden. An exception is logged and leaves the carousel
     * as it was.
     */
    private void initTopNews(ArrayList<Part> homeParts) {

        try {
            ArrayList<NewsItem> topNewsList = HomeDataHelper.getTopNews(homeParts);
            if (topNewsList.size() > 0) {

                TopNewsAdapter adapter = new TopNewsAdapter(getFragmentManager(), topNewsList);
                topNewsViewPager.setAdapter(adapter);
                topNewsViewPager.setInterval(4000);
                topNewsViewPager.startAutoScroll();
                topNewsViewPager.setDirection(0);
                topNewsViewPager.setScrollDurationFactor(3);
                pageIndicator.setViewPager(topNewsViewPager, 4);
                topNewsRelativeLayout.setVisibility(View.VISIBLE);
            } else {
                topNewsRelativeLayout.setVisibility(View.GONE);
            }
        } catch (Throwable ex) {
            Logger.Log_E(ex);
        }
    }

    /**
     * Appends a titled entry of type 7, then one type 1 entry per news item with its index as
     * position, then a bare type 3 entry. Example: three news items give five entries. Nothing is
     * added for a null or empty list, and the static news page counter grows by one per fill. It
     * runs on an io thread, called from processHomeContentList.
     */
    private void initRecentNews(ArrayList<Part> homeParts) {
        try {

            ArrayList<NewsItem> homeNews = HomeDataHelper.getRecentNews(homeParts);
            if (homeNews != null && homeNews.size() > 0) {
                homeNewsLastPageNumber = homeNewsLastPageNumber + 1;
                HomeEntity entity = new HomeEntity();
                entity.setType(7);
                entity.setTitle(mContext.getResources().getString(R.string.latest_news));
                mHomeItems.add(entity);
                for (int i = 0; i < homeNews.size(); i++) {
                    entity = new HomeEntity();
                    entity.setNewsItem(homeNews.get(i));
                    entity.setItemPos(i);
                    entity.setType(1);
                    mHomeItems.add(entity);
                }
                entity = new HomeEntity();
                entity.setType(3);
                mHomeItems.add(entity);
            }
        } catch (Throwable ex) {
            Logger.Log_E(ex);
        }
    }

    /**
     * Uses the same block layout for videos, with types 8, 2 and 4 and the video page counter.
     * Here the list is not null-checked before size(), so a null list lands in the catch, which
     * logs it and adds nothing.
     */
    private void initVideosView(ArrayList<Part> homeParts) {
        try {
            ArrayList<VideoItem> videoItemsList = HomeDataHelper.getHomeVideos(homeParts);
            if (videoItemsList.size() > 0) {
                homeVideosLastPageNumber = homeVideosLastPageNumber + 1;
                HomeEntity entity = new HomeEntity();
                entity.setType(8);
                entity.setTitle(mContext.getResources().getString(R.string.videos_tab));
                mHomeItems.add(entity);
                for (int i = 0; i < videoItemsList.size(); i++) {
                    entity = new HomeEntity();
                    entity.setVideoItem(videoItemsList.get(i));
                    entity.setItemPos(i);
                    entity.setType(2);
                    mHomeItems.add(entity);
                }
                entity = new HomeEntity();
                entity.setType(4);
                mHomeItems.add(entity);
            }
        } catch (Throwable ex) {
            Logger.Log_E(ex);
        }
    }

    /**
     * Uses the same block layout for albums, with types 9, 5 and 6 and the album page counter.
     */
    private void initRecentAlbums(ArrayList<Part> homeParts) {
        try {
            ArrayList<AlbumItem> Albums = HomeDataHelper.getRecentAlbums(homeParts);
            if (Albums != null && Albums.size() > 0) {
                homeAlbumsLastPageNumber = homeAlbumsLastPageNumber + 1;
                HomeEntity entity = new HomeEntity();
                entity.setType(9);
                entity.setTitle(mContext.getResources().getString(R.string.albums_tab));
                mHomeItems.add(entity);
                for (int i = 0; i < Albums.size(); i++) {
                    entity = new HomeEntity();
                    entity.setAlbumItem(Albums.get(i));
                    entity.setItemPos(i);
                    entity.setType(5);
                    mHomeItems.add(entity);
                }
                entity = new HomeEntity();
                entity.setType(6);
                mHomeItems.add(entity);
            }
        } catch (Throwable ex) {
            Logger.Log_E(ex);
        }
    }

    /**
     * Static getters for other screens. Each value is 1 plus the number of times that block was
     * filled since the last reset, so it reads 2 after one successful load.
     */
    public static int getHomeNewsLastPageNumber() {
        return homeNewsLastPageNumber;
    }

    public static int getHomeVideosLastPageNumber() {
        return homeVideosLastPageNumber;
    }

    public static int getHomeAlbumsLastPageNumber() {
        return homeAlbumsLastPageNumber;
    }

    /**
     * Caches the host activity before the view exists, because onActivityCreated and the row
     * builders read mContext.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = getLifecycleActivity();
    }

    /**
     * Inflates fragment_home into homeView, which every findViewById in this class goes through.
     * If inflation throws, the error is logged and the base implementation's result is returned.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            homeView = inflater.inflate(R.layout.fragment_home, container, false);
            return homeView;
        } catch (Throwable e) {
            Logger.Log_E(e);
            return super.onCreateView(inflater, container, savedInstanceState);
        }
    }

    /**
     * Order matters here. The ServiceFactory and view fields are assigned before initHomeViewData,
     * because that method fills the carousels and may send requests. The static page counters are
     * reset just before it so its fills count up from 1. Billing and sponsor setup run only on the
     * main home, each outside the first try, so a failure above does not skip them.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        isRefreshed = false;
        try {
            mServiceFactory = new ServiceFactory();
            loadingProgress = (ProgressBar) homeView.findViewById(R.id.loading_progress);
            mSwipeRefreshLayout = (SwipeRefreshLayout) homeView.findViewById(R.id.swipe_container);
            UIUtilities.setSwipeRefreshLayoutColorSchema(getContext(), mSwipeRefreshLayout);
            topNewsRelativeLayout = (RelativeLayout) homeView.findViewById(R.id.top_news_pager_lay);
            topNewsViewPager = (LoopViewPager) homeView.findViewById(R.id.top_news_pager);
            pageIndicator = (IconPageIndicator) homeView.findViewById(R.id.indicator);
            specialBannerView = homeView.findViewById(R.id.v_special_banner);
            specialBannerViewPager = (LoopViewPager) homeView.findViewById(R.id.v_special_banner_pager);
            specialBannerPageIndicator = (IconPageIndicator) homeView.findViewById(R.id.v_special_banner_indicator);
            matchesWidgetLayout = (RelativeLayout) homeView.findViewById(R.id.matches_pager_lay);
            // The matches widget stays hidden until a matches reply is handled.
            matchesWidgetLayout.setVisibility(View.GONE);
            RelativeLayout moreLay = (RelativeLayout) homeView.findViewById(R.id.more_lay);
            TextView tvMore = (TextView) homeView.findViewById(R.id.title_matches);
            UIUtilities.FontHelper.setMediumTextFont(tvMore, mContext.getApplicationContext());
            mBtnTomorrow = (Button) homeView.findViewById(R.id.btn_tomorrow);
            mBtnToday = (Button) homeView.findViewById(R.id.btn_today);
            mBtnYesterday = (Button) homeView.findViewById(R.id.btn_yesterday);
            UIUtilities.FontHelper.setMediumTextFont(mBtnTomorrow, mContext);
            UIUtilities.FontHelper.setMediumTextFont(mBtnToday, mContext);
            UIUtilities.FontHelper.setMediumTextFont(mBtnYesterday, mContext);
            // Touch listeners switch the day on the first touch event. onTouch returns false, so
            // the button still handles the press itself.
            mBtnTomorrow.setOnTouchListener(this);
            mBtnToday.setOnTouchListener(this);
            mBtnYesterday.setOnTouchListener(this);
            TextView tvBtnMore = (TextView) homeView.findViewById(R.id.more);
            UIUtilities.FontHelper.setMediumTextFont(tvBtnMore, mContext);
            // The "more" link opens the full matches screen at the tab that matches the selected
            // day button. Inside MainActivity this goes through its fragment switcher and side
            // menu; in section or championship profiles it selects the matches tab.
            moreLay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getLifecycleActivity() instanceof MainActivity) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("secId", 0);
                        bundle.putInt("tabPosition", getMatchesTabPosition());
                        ((MainActivity) getLifecycleActivity()).startingProperFragment(mContext, R.drawable.matches_tab_selector, bundle);
                        setActionbarTitle(getString(R.string.matches_tab));
                        ((MainActivity) getLifecycleActivity()).checkCurrentSideMenu(4);
                    } else if (getLifecycleActivity() instanceof SectionProfileActivity) {
                        navigateToSelectedTab(getString(R.string.matches_tab));
                    } else if (getLifecycleActivity() instanceof ChampionShipProfileActivity) {
                        navigateToSelectedTab(getString(R.string.matches_tab));
                    }
                }
            });
            mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    // A refresh needs a network connection; without one the spinner is stopped and
                    // a toast is shown.
                    if (!GeneralUtilities.isNetworkConnectionExists(getLifecycleActivity())) {
                        mSwipeRefreshLayout.setRefreshing(false);
                        UIUtilities.showToast(getLifecycleActivity(), R.string.no_connection);
                        return;
                    }
                    // Resets the page counters and sets isRefreshed so manageFeaturedMatches keeps
                    // the chosen day. It then recomputes the date window and requests both home
                    // parts and matches.
                    homeNewsLastPageNumber = 1;
                    homeVideosLastPageNumber = 1;
                    homeAlbumsLastPageNumber = 1;
                    isRefreshed = true;
                    manageRequestParams();
                    mStartTimeInterval = UIUtilities.getCurrentSystemMillisecond();
                    mServiceFactory.callServiceWithAuthHmac(2, HomeFragment.this);
                    getFeaturedMatches();
                }
            });
            homeNewsLastPageNumber = 1;
            homeVideosLastPageNumber = 1;
            homeAlbumsLastPageNumber = 1;
            initHomeViewData(getArguments());
            // When UIManager.isACNFragmentLandscape reports true for this section, the home
            // sponsor view is hidden.
            if (UIManager.isACNFragmentLandscape(getLifecycleActivity(), secId, -1)) {
                homeView.findViewById(R.id.home_sponsor).setVisibility(View.GONE);
            }
            // bannerImage is looked up only after initHomeViewData; setBannerView, the next call,
            // is its first user.
            bannerImage = (ImageView) homeView.findViewById(R.id.section_bannar);
            setBannerView();
        } catch (Throwable e) {
            Logger.Log_E(e);
        }
        // Purchase updates are observed only from the main home fragment.
        if (secId == 0) {
            setupBilling();
        }

        try {
            if (secId == 0) {
                // The toolbar sponsor image is created in code and added to lv_main_sponsor. The
                // scroll listener below removes and re-adds this same view object.
                mainSponsorImage = new ImageView(getLifecycleActivity());
                mainSponsorImage.setScaleType(ImageView.ScaleType.FIT_XY);
                mainSponsorLayout = homeView.findViewById(R.id.lv_main_sponsor);
                mainSponsorLayout.addView(mainSponsorImage);
                fullSponsorImage = homeView.findViewById(R.id.iv_full_sponsor);
                SponsorShipManager.mangeDefaultMainSponsorToolBar(getLifecycleActivity(),mainSponsorImage, "AppHome");
                // The full-screen sponsor and its scroll handling apply only when such a sponsor
                // exists and the user is not premium.
                if (SponsorShipManager.isFullScreenSponsorAvailable() && !GApplication.isPremiumUser()){
                    SponsorShipManager.mangeAppHomeFullScreenSponsor(getLifecycleActivity(),fullSponsorImage,(ImageView) homeView.findViewById(R.id.iv_dummy_space),homeView.findViewById(R.id.rv_dummy_space));
                    NestedScrollView mainScrollVw = (NestedScrollView) homeView.findViewById(R.id.scv_home);
                    // Swaps between the full-screen sponsor and the toolbar sponsor around a 1500
                    // px scroll offset. State is tracked in isFullSponsorVisible and
                    // wasFullSponsorShown.
                    mainScrollVw.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
                        // Scrolling down past 1500 px, while the full sponsor is marked visible
                        // and the toolbar slot is empty, clears the flag and brings the toolbar
                        // image back with a slide-in.
                        if (scrollY > oldScrollY) {
                            if(isFullSponsorVisible && scrollY > 1500 && mainSponsorLayout.getChildCount() == 0 ){
                                isFullSponsorVisible = false;
                                mainSponsorLayout.removeAllViews();
                                mainSponsorLayout.addView(mainSponsorImage);
                                slideDown(mainSponsorImage);
                            }
                        }
                        // Scrolling up past 1500 px while the full sponsor is not visible marks it
                        // shown, reveals the full sponsor image, hides the dummy space and refills
                        // an empty toolbar slot. Scrolling up below 1500 px after it was shown
                        // empties the toolbar slot.
                        if (scrollY < oldScrollY) {
                            if (!isFullSponsorVisible && scrollY > 1500) {
                                isFullSponsorVisible = true;
                                wasFullSponsorShown = true;

                                homeView.findViewById(R.id.iv_full_sponsor).setVisibility(View.VISIBLE);
                                homeView.findViewById(R.id.iv_dummy_space).setVisibility(View.INVISIBLE);
                                // The child-count guard keeps the same ImageView from being added
                                // a second time. A view can have only one parent, and adding it
                                // twice would throw.
                                if (mainSponsorLayout.getChildCount() == 0) {
                                    mainSponsorLayout.removeAllViews();
                                    mainSponsorLayout.addView(mainSponsorImage);
                                    slideDown(mainSponsorImage);
                                }

                            } else if (scrollY < 1500 && wasFullSponsorShown) {
                                mainSponsorLayout.removeAllViews();

                            }
                        }
                        // Every callback at offset 0 logs a full-sponsor appearance event. Once
                        // the full sponsor has been shown, it is also marked visible again and the
                        // toolbar slot is emptied.
                        if (scrollY == 0) {
                            Log.i("TAG", "TOP SCROLL");
                            GoogleAnalyticsUtilities.setTrackerForHomeFullSponsorAppearance(getContext(), "AppHomeFullScreenSponsor", "AppHomeFullScreenSponsor");
                            if (wasFullSponsorShown) {
                                isFullSponsorVisible = true;
                                mainSponsorLayout.removeAllViews();
                            }
                        }
                        v.getMeasuredHeight();
                        v.getChildAt(0).getMeasuredHeight();
                    });
                }
            } else {
                homeView.findViewById(R.id.iv_full_sponsor).setVisibility(View.GONE);
                homeView.findViewById(R.id.iv_dummy_space).setVisibility(View.GONE);
            }
        }catch (Exception exc){
            // sponsor views are left as they are
        }


    }

    /**
     * Moves the view from one full height above its place down to its place in 200 ms with an
     * easing-in curve, and fillAfter keeps it at the end position. The view must already be laid
     * out; otherwise getHeight() is 0 and no movement shows.
     */
    private void slideDown(final View view) {
        TranslateAnimation animate = new TranslateAnimation(0,0, -view.getHeight(),0);
        animate.setDuration(200);
        animate.setFillAfter(true);
        animate.setInterpolator(new AccelerateInterpolator(0.5f));
        view.startAnimation(animate);

        animate.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    /**
     * Maps the selected day button to a tab index for the matches screen. Sections use 0, 1, 2 and
     * the main home uses 3, 4, 5 for tomorrow, today and yesterday, with 0 when no button is
     * selected. Example: the main home with today selected returns 4.
     */
    private int getMatchesTabPosition() {
        if (secId != 0) {
            if (mBtnTomorrow != null && mBtnTomorrow.isSelected()) {
                return 0;
            } else if (mBtnToday != null && mBtnToday.isSelected()) {
                return 1;
            } else if (mBtnYesterday != null && mBtnYesterday.isSelected()) {
                return 2;
            }
        } else {
            if (mBtnTomorrow != null && mBtnTomorrow.isSelected()) {
                return 3;
            } else if (mBtnToday != null && mBtnToday.isSelected()) {
                return 4;
            } else if (mBtnYesterday != null && mBtnYesterday.isSelected()) {
                return 5;
            }
        }
        return 0;
    }

    /**
     * Sets the title only for a non-empty string while a MainActivity is attached.
     */
    private void setActionbarTitle(String title) {
        if (!TextUtils.isEmpty(title) && getLifecycleActivity() != null) {
            if (getLifecycleActivity() instanceof MainActivity) {
                ((MainActivity) getLifecycleActivity()).setActionBarTitle(title);
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Stops both carousel timers while the fragment is not in the foreground; onResume starts them
     * again.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (topNewsViewPager != null) {
            topNewsViewPager.stopAutoScroll();
        }
        if (specialBannerViewPager != null) {
            specialBannerViewPager.stopAutoScroll();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (topNewsViewPager != null) {
            topNewsViewPager.startAutoScroll();
        }
        if (specialBannerViewPager != null) {
            specialBannerViewPager.startAutoScroll();
        }
        // The flag is consumed once: it is cleared before the watch favourite-team sync, so the
        // sync runs only on the first main-home resume after the flag was set.
        if (GApplication.isUpdateHuaweiWatchWithFavTeamMatches && secId == 0) {
            GApplication.isUpdateHuaweiWatchWithFavTeamMatches = false;
            HuaweiWatchUtils.checkHuaweiWatchFavoriteTeams(getLifecycleActivity());
        }
    }

    /**
     * Cancels pending service calls. While an activity is still attached it also empties both
     * lists and notifies their adapters. Finally it marks the fragment destroyed, so pending retry
     * timers do nothing.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mServiceFactory != null) {
            mServiceFactory.cancelServices();
        }
        if (getLifecycleActivity() != null) {
            if (mAdapter != null) {
                mMatchesList.clear();
                mMatchesRecyclerView.getRecycledViewPool().clear();
                mAdapter.notifyDataSetChanged();
            }
            if (mHomeAdapter != null) {
                mHomeItems.clear();
                mHomeAdapter.notifyDataSetChanged();
            }
        }
        mIsDestroyed = true;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * Builds the service 26 date window in the current country's time zone. When the time-zone
     * string starts with "-" the window runs from yesterday to two days ahead; otherwise it runs
     * from two days back to tomorrow. It also refreshes the UTC hour string and rebuilds the three
     * day buckets starting from yesterday. Example: on day 15 with a zone not starting with "-",
     * the window is day 13 to day 16.
     */
    private void manageRequestParams() {
        CountryTimeZone countryTimeZone = DateManipulationHelper.getCurrentCountry();
        Calendar weekStartDayCalendar = DateManipulationHelper.getTimeZoneCalendar();
        Calendar weekEndDayCalendar = DateManipulationHelper.getTimeZoneCalendar();
        if (countryTimeZone.getTimezone().startsWith("-")) {
            // On a lenient Calendar an out-of-range day rolls into the adjacent month, so day 1
            // minus one becomes the last day of the previous month.
            weekStartDayCalendar.set(Calendar.DAY_OF_MONTH,
                    weekStartDayCalendar.get(Calendar.DAY_OF_MONTH) - 1);
            weekEndDayCalendar.set(Calendar.DAY_OF_MONTH,
                    weekEndDayCalendar.get(Calendar.DAY_OF_MONTH) + 2);
        } else {
            weekStartDayCalendar.set(Calendar.DAY_OF_MONTH,
                    weekStartDayCalendar.get(Calendar.DAY_OF_MONTH) - 2);
            weekEndDayCalendar.set(Calendar.DAY_OF_MONTH,
                    weekEndDayCalendar.get(Calendar.DAY_OF_MONTH) + 1);
        }
        mHoursOfDayNowUtc = DateManipulationHelper.processTimeInRequest();
        // A separate calendar for yesterday feeds fillMapDays, which advances it, so the window
        // calendars above stay untouched.
        Calendar yesterdayCalendar = DateManipulationHelper.getTimeZoneCalendar();
        yesterdayCalendar.set(Calendar.DAY_OF_MONTH,
                yesterdayCalendar.get(Calendar.DAY_OF_MONTH) - 1);
        fillMapDays(yesterdayCalendar);
        int month = weekStartDayCalendar.get(Calendar.MONTH);
        int year = weekStartDayCalendar.get(Calendar.YEAR);
        int day = weekStartDayCalendar.get(Calendar.DAY_OF_MONTH);
        // Calendar months count from 0, so one is added before padding to two digits. Example:
        // month index 2 becomes "03", and day 5 becomes "05".
        month = month + 1;
        String monthStr = month + "";
        if (month < 10) {
            monthStr = "0" + monthStr;
        }
        String dayStr = day + "";
        if (day < 10) {
            dayStr = "0" + dayStr;
        }
        mGreatEqualStr = year + "-" + monthStr + "-" + dayStr;

        monthStr = "";
        int monthInt = weekEndDayCalendar.get(Calendar.MONTH);
        monthInt = monthInt + 1;
        if (monthInt < 10) {
            monthStr = "0" + monthInt;
        } else {
            monthStr = monthInt + "";
        }
        int yearEnd = weekEndDayCalendar.get(Calendar.YEAR);
        String dayEndStr = "";
        int dayEnd = weekEndDayCalendar.get(Calendar.DAY_OF_MONTH);
        if (dayEnd < 10) {
            dayEndStr = "0" + dayEnd;
        } else {
            dayEndStr = dayEnd + "";
        }
        mLessStr = yearEnd + "-" + monthStr + "-" + dayEndStr;

    }

    /**
     * Stops the refresh spinner and reports a failed timing with the status code, then schedules a
     * retry on the main thread after 30 seconds. If neither home parts nor matches have arrived,
     * both requests are retried and the reload view is hidden; otherwise only the failed service,
     * 26 or 2, is retried. Each timer checks mIsDestroyed first, and every new failure schedules
     * another retry.
     */
    @Override
    @SuppressLint("CheckResult")
    public void handleException(int statusCode, int serviceId) {
        if(mSwipeRefreshLayout != null)
            mSwipeRefreshLayout.setRefreshing(false);

        setTimingTrackerInterval(false, statusCode);
        if (homeParts == null && mMatchesWidgetResponse == null) {
            if (getLifecycleActivity() != null && !mIsDestroyed) {
                homeView.findViewById(R.id.v_reload).setVisibility(View.GONE);
                homeView.findViewById(R.id.loading_progress).setVisibility(View.VISIBLE);
                Observable.timer(30, TimeUnit.SECONDS)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(aLong -> {
                            if (!mIsDestroyed) {
                                mStartTimeInterval = UIUtilities.getCurrentSystemMillisecond();
                                mServiceFactory.callServiceWithAuthHmac(2, HomeFragment.this);
                                getFeaturedMatches();
                            }
                        });
            }
        } else {
            if (serviceId == 26) {
                if (getLifecycleActivity() != null && !mIsDestroyed) {
                    homeView.findViewById(R.id.loading_progress).setVisibility(View.VISIBLE);
                    Observable.timer(30, TimeUnit.SECONDS)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(aLong -> {
                                if (!mIsDestroyed) {
                                    mStartTimeInterval = UIUtilities.getCurrentSystemMillisecond();
                                    getFeaturedMatches();
                                }
                            });
                }
            } else if (serviceId == 2) {
                if (getLifecycleActivity() != null && !mIsDestroyed) {
                    homeView.findViewById(R.id.loading_progress).setVisibility(View.VISIBLE);
                    Observable.timer(30, TimeUnit.SECONDS)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(aLong -> {
                                if (!mIsDestroyed) {
                                    mStartTimeInterval = UIUtilities.getCurrentSystemMillisecond();
                                    mServiceFactory.callServiceWithAuthHmac(2, HomeFragment.this);
                                }
                            });
                }
            }
        }
    }

    /**
     * Builds the news, video and album rows on an io thread. On the main thread it then attaches a
     * new HomeAdapter over mHomeItems, reveals the first ad position and loads the poll if the
     * home parts hold one. The main-thread step stops if the fragment is no longer attached.
     */
    @SuppressLint("CheckResult")
    private void processHomeContentList() {
        Observable.fromCallable(() -> {
            initRecentNews(homeParts);
            initVideosView(homeParts);
            initRecentAlbums(homeParts);
            return false;
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (getLifecycleActivity() == null) {
                        return;
                    }
                    mHomeRecyclerView = (RecyclerView) homeView.findViewById(R.id.rv_home);
                    mHomeRecyclerView.setVisibility(View.VISIBLE);
                    mHomeAdapter = new HomeAdapter(getLifecycleActivity(), this, secId, mHomeItems, homeParts);
                    mHomeRecyclerView.setLayoutManager(new LinearLayoutManager(getLifecycleActivity()));
                    mHomeRecyclerView.setAdapter(mHomeAdapter);
                    mHomeRecyclerView.setNestedScrollingEnabled(false);
                    mHomeRecyclerView.setVisibility(View.VISIBLE);
                    mHomeAdapter.notifyDataSetChanged();
                    showAdsPos1();
                    PollItem item = HomeDataHelper.getPollItem(homeParts);

                    if (item != null) {
                        showPolls(item);
                    }

                });

    }

    /**
     * Sends the time elapsed since mStartTimeInterval with the success flag and status code. It
     * does nothing once the fragment has no context.
     */
    private void setTimingTrackerInterval(boolean isSuccess, int statusCode) {
        if (getContext() == null) {
            return;
        }
        GoogleAnalyticsUtilities.setTimingTracker(getContext(), "Android-Home Screen", secId,
                UIUtilities.getTimeInterval(mStartTimeInterval), isSuccess, statusCode);
    }

    /**
     * Request parameters per service. Service 26 gets the date window, the UTC hour and the
     * championship filter; service 2 gets the section id and an API version of 1; any other id
     * gets an empty table.
     */
    @Override
    public Hashtable<String, String> getUiData(int serviceId) {
        Hashtable<String, String> requestData = new Hashtable<>();

        if (serviceId == 26) {
            requestData.put("match_ge", mGreatEqualStr);
            requestData.put("match_lt", mLessStr);
            requestData.put("day_hour_utc", mHoursOfDayNowUtc);
            requestData.put("champ", getChampionsIds());
        } else if (serviceId == 2) {
            requestData.put("SecId", String.valueOf(secId));
            requestData.put("apiversion", String.valueOf(1));
        }
        return requestData;
    }

    /**
     * Builds an OR filter over the section's championships; it is empty for the main home or a
     * section without championships. Example: ids 5 and 7 give "and ( championshipId=5 or
     * championshipId=7 )".
     */
    private String getChampionsIds() {
        if (secId == 0) {
            return "";
        }
        ArrayList<SectionChamp> sectionChamps = ChampsDataHelper.getSectionChamps(secId);
        if (sectionChamps == null || sectionChamps.size() == 0) {
            return "";
        }
        String champsIds = "and (";
        for (int i = 0; i < sectionChamps.size(); i++) {
            champsIds += " championshipId=" + sectionChamps.get(i).getChampID() + " or ";
        }
        // Cuts the final "or " (three characters) from the last term, leaving its trailing space
        // before the closing bracket.
        champsIds = champsIds.substring(0, champsIds.length() - 3);
        champsIds += ")";

        return champsIds;
    }

    /**
     * For service 2, homeParts is replaced with a fresh list even when the reply is null, so
     * handleException then treats home data as received; the screen is refilled only when parts
     * were mapped. For service 26, an empty match list shows the widget in its no-data state, and
     * otherwise the matches are grouped by day. The refresh spinner stops afterwards in both
     * cases.
     */
    @Override
    public void sendDataTobeShown(Object data, int serviceId) {
        try {
            if (serviceId == 2) {
                homeParts = new ArrayList<>();
                if (data != null) {

                    MainNewsScreenResponse mainNewsScreenResponse = (MainNewsScreenResponse) data;
                    // The section id is read back from getUiData, so the mapping uses the same
                    // SecId that was sent. If it were missing, requireNonNull would throw and end
                    // in the catch below.
                    String sectionId = getUiData(2).get("SecId");
                    Objects.requireNonNull(sectionId);
                    homeParts.addAll(ResponseToDataObjectMapping.getSectionPartsDataFromMainNewsScreenResponseMapping(mainNewsScreenResponse, Integer.parseInt(sectionId)));
                }
                if (homeParts != null && homeParts.size() > 0) {
                    fillingHomeView();
                }
            } else if (serviceId == 26) {
                mMatchesWidgetResponse = (MatchesPickerResponse) data;
                if (mMatchesWidgetResponse != null && mMatchesWidgetResponse.getMatchesList() != null) {
                    if (mMatchesWidgetResponse.getMatchesList().size() == 0) {
                        showMatchesWidget();
                        setTimingTrackerInterval(true, 0);
                        if (secId == 0) {
                            // An empty reply also resets the app-wide today list on the main home.
                            GApplication.setTodayMatchesList(new ArrayList<MatchItemOfMatchCenter>());
                        }
                    } else {
                        manageFeaturedMatches(mMatchesWidgetResponse.getMatchesList());
                    }
                }
                // On the main home every matches reply, empty or not, triggers the watch
                // favourite-team sync.
                if (secId == 0) {
                    HuaweiWatchUtils.checkHuaweiWatchFavoriteTeams(getLifecycleActivity());
                }
            }
            if(mSwipeRefreshLayout != null)
                mSwipeRefreshLayout.setRefreshing(false);
        } catch (Throwable ex) {
            Logger.Log_E(ex);
        }
    }

    /**
     * Runs for every touch event on the day buttons, so one press can call a setter several times.
     * The setters return early while isLoadingMatches is set. Returning false leaves the event
     * unconsumed.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (mCurrentSelectedTabId != v.getId()) {
            switch (v.getId()) {
                case R.id.btn_today:
                    setTodayList();
                    GoogleAnalyticsUtilities.setTrackerAppInterActions(mContext, "Matches-Tabs-Today", "Matches-Tabs-Today");
                    break;
                case R.id.btn_tomorrow:
                    setTomorrowList();
                    GoogleAnalyticsUtilities.setTrackerAppInterActions(mContext, "Matches-Tabs-Tomorrow", "Matches-Tabs-Tomorrow");
                    break;
                case R.id.btn_yesterday:
                    setYesterdayList();
                    GoogleAnalyticsUtilities.setTrackerAppInterActions(mContext, "Matches-Tabs-Yesterday", "Matches-Tabs-Yesterday");
                    break;
            }
        }
        return false;
    }

    /**
     * Does nothing while manageMatchesResult is still building rows. Otherwise it marks today as
     * selected, styles the three segments, shows bucket 1 and, on the main home, publishes today's
     * list app-wide. The selected flags set here drive getMatchesTabPosition and the refresh
     * branch of manageFeaturedMatches.
     */
    private void setTodayList() {
        if (isLoadingMatches) {
            return;
        }
        try {
            mBtnToday.setSelected(true);
            mBtnTomorrow.setSelected(false);
            mBtnYesterday.setSelected(false);
            mBtnTomorrow.setBackgroundResource(R.drawable.segment_left_unselected);
            mBtnToday.setBackgroundResource(R.drawable.segment_center_selected);
            mBtnYesterday.setBackgroundResource(R.drawable.segment_right_unselected);
            mBtnTomorrow.setTextColor(ContextCompat.getColor(mContext, R.color.gray_title));
            mBtnToday.setTextColor(ContextCompat.getColor(mContext, R.color.black_bg));
            mBtnYesterday.setTextColor(ContextCompat.getColor(mContext, R.color.gray_title));
            // Depends on fillMapDays having created key 1. A missing key would throw here and only
            // be logged.
            setCurrentMatchesList(mWeekMatchesMap.get(1).getMatchesList());
            if (secId == 0) {
                GApplication.setTodayMatchesList(mWeekMatchesMap.get(1).getMatchesList());
            }
        } catch (Throwable e) {
            Logger.Log_E(e);
        }
    }

    /**
     * Works like setTodayList for bucket 2 with the left segment selected; the app-wide today list
     * is not touched.
     */
    private void setTomorrowList() {
        if (isLoadingMatches) {
            return;
        }
        try {
            mBtnToday.setSelected(false);
            mBtnTomorrow.setSelected(true);
            mBtnYesterday.setSelected(false);
            mBtnTomorrow.setBackgroundResource(R.drawable.segment_left_selected);
            mBtnToday.setBackgroundResource(R.drawable.segment_center_unselected);
            mBtnYesterday.setBackgroundResource(R.drawable.segment_right_unselected);
            mBtnTomorrow.setTextColor(ContextCompat.getColor(mContext, R.color.black_bg));
            mBtnToday.setTextColor(ContextCompat.getColor(mContext, R.color.gray_title));
            mBtnYesterday.setTextColor(ContextCompat.getColor(mContext, R.color.gray_title));
            setCurrentMatchesList(mWeekMatchesMap.get(2).getMatchesList());
        } catch (Throwable e) {
            Logger.Log_E(e);
        }
    }

    /**
     * Works like setTodayList for bucket 0 with the right segment selected; the app-wide today
     * list is not touched.
     */
    private void setYesterdayList() {
        if (isLoadingMatches) {
            return;
        }
        try {
            mBtnToday.setSelected(false);
            mBtnTomorrow.setSelected(false);
            mBtnYesterday.setSelected(true);
            mBtnTomorrow.setBackgroundResource(R.drawable.segment_left_unselected);
            mBtnToday.setBackgroundResource(R.drawable.segment_center_unselected);
            mBtnYesterday.setBackgroundResource(R.drawable.segment_right_selected);
            mBtnTomorrow.setTextColor(ContextCompat.getColor(mContext, R.color.gray_title));
            mBtnToday.setTextColor(ContextCompat.getColor(mContext, R.color.gray_title));
            mBtnYesterday.setTextColor(ContextCompat.getColor(mContext, R.color.black_bg));
            setCurrentMatchesList(mWeekMatchesMap.get(0).getMatchesList());
        } catch (Throwable e) {
            Logger.Log_E(e);
        }
    }

    /**
     * @param mAllMatches matches to split by day
     * @description groups the matches by day, sorts them and shows the matches widget
     */
    @SuppressLint("CheckResult")
    private void manageFeaturedMatches(final ArrayList<MatchItemOfMatchCenter> mAllMatches) {
        // Runs on an io thread after the predictions are checked. Each bucket collects the matches
        // whose date falls on the bucket's day of month, skipping any whose first status-history
        // entry has status id 11. A date that fails to parse skips that match and prints the stack
        // trace.
        Observable.fromCallable(() -> {
            UIUtilities.checkPredictions(mAllMatches);
            for (Map.Entry<Integer, DayMatchesMapValue> entry :
                    mWeekMatchesMap.entrySet()) {
                int dayNum = entry.getValue().getDayNum();
                DayMatchesMapValue dayMatchesMapValue = entry.getValue();
                ArrayList<MatchItemOfMatchCenter> matchesList = new ArrayList<>();
                for (int i = 0; i < mAllMatches.size(); i++) {
                    try {
                        if (dayNum == DateManipulationHelper.toCalendar(mAllMatches.get(i).getDate()).get(Calendar.DAY_OF_MONTH) &&
                                (
                                        (mAllMatches.get(i).getMatchStatusHistory() == null || mAllMatches.get(i).getMatchStatusHistory().size() <= 0
                                                || mAllMatches.get(i).getMatchStatusHistory().get(0).getMatchStatusId() != 11)
                                )) {
                            matchesList.add(mAllMatches.get(i));
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
                Collections.sort(matchesList, new Comparator<MatchItemOfMatchCenter>() {
                    public int compare(MatchItemOfMatchCenter o1, MatchItemOfMatchCenter o2) {
                        // Subtraction comparator that puts lower orderInDay first.
                        // Collections.sort is stable, so matches with equal values keep their
                        // reply order.
                        return o1.getOrderInDay() - o2.getOrderInDay();
                    }
                });
                dayMatchesMapValue.setMatchesList(matchesList);
                mWeekMatchesMap.put(entry.getKey(), dayMatchesMapValue);
            }
            return false;
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (getLifecycleActivity() == null)
                        return;
                    setTimingTrackerInterval(true, 0);
                    homeView.findViewById(R.id.lv_header).setVisibility(View.VISIBLE);
                    matchesWidgetLayout.setVisibility(View.VISIBLE);
                    // After a pull-to-refresh the previously selected day is shown again, with
                    // today as the fallback; a first load always shows today. When today was
                    // selected, the second setTodayList call returns early, because the first one
                    // already set isLoadingMatches.
                    if (isRefreshed) {
                        if (mBtnToday.isSelected()) {
                            setTodayList();
                        }
                        if (mBtnTomorrow.isSelected()) {
                            setTomorrowList();
                        } else if (mBtnYesterday.isSelected()) {
                            setYesterdayList();
                        } else {
                            setTodayList();
                        }
                    } else {
                        setTodayList();
                    }
                    showAdsPos2();
                });

    }

    /**
     * True from the start of manageMatchesResult until its main-thread step finishes; the three
     * day setters return early while it is set.
     */
    boolean isLoadingMatches = false;

    /**
     * @param matchesList to show them on matches widget
     * @description show matches widget
     */
    private void setCurrentMatchesList(ArrayList<MatchItemOfMatchCenter> matchesList) {

        // Clears the shown matches and the recycled views first, so rows of the previous day
        // disappear, then copies in the chosen day's list. An empty day shows the no-data text and
        // empties the adapter's list; otherwise manageMatchesResult builds the rows
        // asynchronously.
        mMatchesList.clear();
        mMatchesRecyclerView.getRecycledViewPool().clear();
        mAdapter.notifyDataSetChanged();

        mMatchesList.addAll(matchesList);

        if (mMatchesList.size() == 0) {
            tvNoData.setVisibility(View.VISIBLE);
            mMatchesFromMatchCenterWithChampsList.clear();
            mMatchesRecyclerView.getRecycledViewPool().clear();
            mAdapter.notifyDataSetChanged();
        } else {
            tvNoData.setVisibility(View.GONE);
            manageMatchesResult();
        }

    }


    /**
     * Wraps matches as type 7 rows in a separate list on an io thread. The adapter's list is
     * changed only on the main thread, where the rows are appended and the list refreshed. It also
     * sets the co-sponsor image for section or championship profiles, using champ_id from the
     * arguments when present.
     */
    @SuppressLint("CheckResult")
    private void manageMatchesResult() {
        isLoadingMatches = true;
        mMatchesFromMatchCenterWithChampsList.clear();
        mAdapter.notifyDataSetChanged();
        final ArrayList<MatchesFromMatchCenterWithChamps> newMatches = new ArrayList<>();
        Observable.fromCallable(() -> {
            try {
                for (int i = 0; i < mMatchesList.size(); i++) {
                    // Returning at index 10 caps the widget at ten rows. Example: 14 matches give
                    // 10 rows.
                    if (i > 9) {
                        return false;
                    }
                    MatchesFromMatchCenterWithChamps matchesFromMatchCenterWithChamps = new MatchesFromMatchCenterWithChamps();
                    matchesFromMatchCenterWithChamps.setMatch(mMatchesList.get(i));
                    matchesFromMatchCenterWithChamps.setType(7);
                    newMatches.add(matchesFromMatchCenterWithChamps);
                }
            }catch(RuntimeException e){
            }
            return false;
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (getLifecycleActivity() == null)
                        return;
                    mMatchesFromMatchCenterWithChampsList.addAll(newMatches);
                    mMatchesRecyclerView.getRecycledViewPool().clear();
                    mAdapter.notifyDataSetChanged();

                    if (getLifecycleActivity() instanceof SectionProfileActivity) {
                        SponsorShipManager.mangeCoSponsorUsingSectionID(getLifecycleActivity(), (ImageView) homeView.findViewById(R.id.iv_co_sponsor), secId, "matches", "overviewMatchWidget");
                    } else if (getLifecycleActivity() instanceof ChampionShipProfileActivity) {
                        int champId = -1;
                        if (getArguments() != null && getArguments().containsKey("champ_id")) {
                            champId = getArguments().getInt("champ_id", -1);
                        }
                        if (champId != -1) {
                            SponsorShipManager.mangeCoSponsorUsingChampID(getLifecycleActivity(), (ImageView) homeView.findViewById(R.id.iv_co_sponsor), champId, "matches", "overviewMatchWidget");
                        }
                    }
                    isLoadingMatches = false;
                });
    }

    /**
     * to show matches widget on home when matches fetched from service is zero
     */
    private void showMatchesWidget() {
        // Selects today first, then forces the no-data text on and makes sure the header and
        // widget are visible. It sets the same co-sponsor image as manageMatchesResult before
        // revealing the second ad position.
        setTodayList();
        tvNoData.setVisibility(View.VISIBLE);
        matchesWidgetLayout.setVisibility(View.VISIBLE);
        homeView.findViewById(R.id.lv_header).setVisibility(View.VISIBLE);
        homeView.findViewById(R.id.lv_header).setVisibility(View.VISIBLE);
        matchesWidgetLayout.setVisibility(View.VISIBLE);
        if (getLifecycleActivity() instanceof SectionProfileActivity) {
            SponsorShipManager.mangeCoSponsorUsingSectionID(getLifecycleActivity(), (ImageView) homeView.findViewById(R.id.iv_co_sponsor), secId, "matches", "overviewMatchWidget");
        } else if (getLifecycleActivity() instanceof ChampionShipProfileActivity) {
            int champId = -1;
            if (getArguments() != null && getArguments().containsKey("champ_id")) {
                champId = getArguments().getInt("champ_id", -1);
            }
            if (champId != -1) {
                SponsorShipManager.mangeCoSponsorUsingChampID(getLifecycleActivity(), (ImageView) homeView.findViewById(R.id.iv_co_sponsor), champId, "matches", "overviewMatchWidget");
            }
        }
        showAdsPos2();
    }

    /**
     * @param pollItem poll to load
     * @desc to show widgets of polls in home
     */
    private void showPolls(PollItem pollItem) {
        // Reveals the poll area and sets the default font size from a dimension, with the pixel
        // value truncated to int. It applies the WebView settings before loading the poll page for
        // the item's id, so JavaScript and storage are on when the page starts.
        homeView.findViewById(R.id.rl_polls).setVisibility(View.VISIBLE);
        mPollsWebView = (WebView) homeView.findViewById(R.id.wv_polls);
        mPollsWebView.setFocusable(false);
        mPollsWebView.getSettings().setDefaultFontSize((int) mContext.getResources().getDimension(R.dimen.news_details_font_size));
        setWebViewSettings();

        mPollsWebView.loadUrl("https://www.sports-news.example/poll/" + pollItem.getId());
    }

    /**
     * shows the advertise layout if the user is not premium
     */
    private void showAdsPos1() {
        // Called once the home rows are attached. It depends on initAdView having assigned adView
        // and topAdView for non-premium users.
        if (!GApplication.isPremiumUser()) {
            adView.setVisibility(View.VISIBLE);
            homeView.findViewById(R.id.tv_ad_area).setVisibility(View.VISIBLE);
            topAdView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * shows the second advertise layout if the user is not premium
     */
    private void showAdsPos2() {
        // On the main home with a second-spot sponsor, the sponsor image is revealed instead of
        // adView2, matching what initAdView loaded.
        if (!GApplication.isPremiumUser()) {
            homeView.findViewById(R.id.tv_ad_area2).setVisibility(View.VISIBLE);
            if(secId == 0 && SponsorShipManager.isHomeSecondAdSpotSponsorAvailable()){
                homeView.findViewById(R.id.iv_second_adspot_sponsor).setVisibility(View.VISIBLE);
            }else {
                adView2.setVisibility(View.VISIBLE);
            }
        }
    }


    /**
     * Profile activities switch tabs through their own navigateToTab. Any other host falls back to
     * the platform action bar and selects the first tab whose text equals the title; errors are
     * logged.
     */
    public void navigateToSelectedTab(String tabTitle) {
        if (getLifecycleActivity() instanceof SectionProfileActivity) {
            ((SectionProfileActivity) getLifecycleActivity()).navigateToTab(tabTitle);
        } else if (getLifecycleActivity() instanceof ChampionShipProfileActivity) {
            ((ChampionShipProfileActivity) getLifecycleActivity()).navigateToTab(tabTitle);
        } else {
            try {
                if (getLifecycleActivity() != null && getLifecycleActivity().getActionBar() != null) {
                    ActionBar bar = getLifecycleActivity().getActionBar();
                    int tabCount = bar.getTabCount();
                    for (int i = 0; i < tabCount; i++) {
                        ActionBar.Tab tab = bar.getTabAt(i);
                        if (tab != null && tab.getText() != null && tab.getText().equals(tabTitle)) {
                            bar.setSelectedNavigationItem(i);
                            break;
                        }
                    }
                }
            } catch (Throwable e) {
                Logger.Log_E(e);
            }
        }
    }
    /**
     * State for the sponsor scroll listener: whether the full-screen sponsor counts as on screen,
     * and whether it has been shown at least once.
     */
    boolean isFullSponsorVisible = false;
    boolean wasFullSponsorShown = false;
    /**
     * Needs Google Play services; without them neither the advertising id nor billing is set up.
     * Otherwise it fetches the advertising id, then gives the app-wide billing client a fresh
     * SingleLiveEvent and adds the client as an observer of this fragment's lifecycle. Purchase
     * updates are observed with the fragment as owner, so delivery stops when it is destroyed;
     * failures while registering them are swallowed.
     */
    private void setupBilling() {
        if (!GApplication.isGooglePlayServicesAvailable()) return;
        fetchAdvertisingId();
        GApplication application = (GApplication) requireActivity().getApplication();
        if (application == null) return;
        billingClientLifecycle = application.getBillingClientLifecycle();

        if (billingClientLifecycle != null) {
            billingClientLifecycle.purchaseUpdateEventForJava = new SingleLiveEvent<>();
            getLifecycle().addObserver(billingClientLifecycle);
            billingClientLifecycle.purchaseUpdateEventForJava.observe(this, purchases -> {
                // Register the updated purchases.
                if (purchases != null) {
                    try {
                        registerPurchases(purchases);
                    } catch (Exception e) {

                    }
                }
            });
        }
    }

    /**
     * For each purchase with a state above 0, it acknowledges the purchase by token and marks the
     * user premium with its SKU. A user who was not premium before is then sent to the splash
     * screen. A purchase in state 0 that is auto-renewing clears premium status, and other states
     * are ignored.
     */
    private void registerPurchases(List<Purchase> purchases) {
        for (final Purchase purchase : purchases) {
            int purchaseState = purchase.getPurchaseState();
            Logger.Log_D("Register purchase with sku: ");
            if (purchaseState > 0) {
                final String sku = purchase.getSku();
                String purchaseToken = purchase.getPurchaseToken();
                Logger.Log_D("Register purchase with sku: ");
                if (billingClientLifecycle != null) {
                    billingClientLifecycle.acknowledgePurchase(purchaseToken);
                }
                if (!GApplication.isPremiumUser()) {
                    GApplication.setPremiumUser(true, sku);
                    UIManager.startSplashScreen(getLifecycleActivity());
                } else {
                    GApplication.setPremiumUser(true, sku);
                }
            } else if (purchaseState == 0) {
                if (purchase.isAutoRenewing()) {
                    GApplication.clearPremiumUser();
                }
            }
        }
    }

    /**
     * Reads the advertising id on an io thread, because the library call blocks and must not run
     * on the main thread. IO and null-pointer failures are caught inside the callable. Errors that
     * reach the stream are logged by doOnError and then ignored by the subscriber.
     */
    @SuppressLint("CheckResult")
    private void fetchAdvertisingId() {
        if (!GApplication.isGooglePlayServicesAvailable()) {
            return;
        }
        Observable.fromCallable(() -> {
                    try {
                        return AdvertisingIdClient.getAdvertisingIdInfo(requireContext());
                    } catch (IOException | NullPointerException e) {
                        return null;
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> Logger.Log_D("Throwable " + throwable.getMessage()))
                .subscribe(advertisingIdInfo -> {
                    // The id is stored only while the fragment is still attached. The flag passed
                    // is 1 when the user limits ad tracking and 0 otherwise.
                    if (getLifecycleActivity() == null) {
                        return;
                    }

                    if (advertisingIdInfo != null && advertisingIdInfo.getId() != null) {
                        if(advertisingIdInfo.isLimitAdTrackingEnabled()){
                            GApplication.setAdvertisingID(1, advertisingIdInfo.getId());
                        }
                        else{
                            GApplication.setAdvertisingID(0, advertisingIdInfo.getId());
                        }

                    }
                }, throwable -> {
                    // already logged in doOnError
                });
    }
}
