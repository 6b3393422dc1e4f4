/*
 * Keeps process-wide state in static fields that screens read and write directly, and onCreate
 * restores the saved part before any screen runs. App info, metadata and the country time zone are
 * loaded from SavePrefs at start and written back through their setters. Championship details,
 * standings, today's matches, prediction champions, custom ads and the sticker ad are held in
 * memory only. Premium state, click counts and advertising ids go through DataStorageManager, and
 * each of those accessors does nothing, or returns false, while DataStorageManager.getInstance()
 * is null. The URL getters recompute on every call, so a changed system property applies to the
 * next URL built.
 */
package com.renvodex.filgoal;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.google.android.gms.ads.nativead.NativeCustomFormatAd;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.orm.SugarContext;
import com.huawei.hms.analytics.HiAnalytics;
import com.huawei.hms.analytics.HiAnalyticsInstance;
import com.renvodex.filgoal.billing.BillingClientLifecycle;
import com.renvodex.filgoal.engine.entities.ChampionShipDetails;
import com.renvodex.filgoal.engine.entities.ChampionShipGroupStanding;
import com.renvodex.filgoal.engine.entities.CountryTimeZone;
import com.renvodex.filgoal.engine.entities.InAppNotification;
import com.renvodex.filgoal.engine.entities.LandingScreen;
import com.renvodex.filgoal.engine.entities.MatchItemOfMatchCenter;
import com.renvodex.filgoal.engine.entities.SpecialSection;
import com.renvodex.filgoal.engine.entities.SponsorManagerModel;
import com.renvodex.filgoal.engine.entities.StickerNativeAdAppearance;
import com.renvodex.filgoal.engine.entities.TermsAndConditions;
import com.renvodex.filgoal.engine.manager.ObsalioManager;
import com.renvodex.filgoal.engine.manager.sharedpreference.DataStorageManager;
import com.renvodex.filgoal.engine.manager.sharedpreference.SavePrefs;
import com.renvodex.filgoal.engine.servicefactory.constants.OAuthConnectionConstants;
import com.renvodex.filgoal.engine.servicefactory.response.GetActiveChampionsPredictResponse;
import com.renvodex.filgoal.engine.servicefactory.response.MetaDataResponse;
import com.renvodex.newfilgoal.data.model.CustomAdsResponse;
import com.renvodex.newfilgoal.data.model.sponsorship.NewSponsorshipModel;
import com.squareup.picasso.PicassoProvider;

import java.util.ArrayList;

import dagger.hilt.android.HiltAndroidApp;

/**
 * The Application. It keeps the state
 * the screens share: the server's base URLs and client ids, the app info and metadata from the
 * server, the chosen country time zone, the premium state and the main screen's selected tab.
 *
 * Every base URL comes from one setting, the system property {@code filgoal.server.url}
 * (default {@code http://127.0.0.1:8089/}); the client ids and the HMAC id and key come from
 * system properties too, with defaults that the stub server accepts.
 */
@HiltAndroidApp
public class GApplication extends Hilt_GApplication {

    /**
     * Read by getServerUrl on every call rather than cached, so setting it at any time changes
     * every base URL built afterwards.
     */
    public static final String SERVER_URL_PROPERTY = "filgoal.server.url";
    private static final String DEFAULT_SERVER_URL = "http://127.0.0.1:8089/";

    private static final String PREF_PREMIUM_USER = "isPremiumUser";
    private static final String PREF_PREMIUM_ORDER_ID = "premiumOrderId";
    /**
     * Followed by the screen name, giving one counter per screen, e.g. numberOfClicks_Home.
     */
    private static final String PREF_CLICKS_PREFIX = "numberOfClicks_";
    /**
     * Followed by the numeric type passed to setAdvertisingID, so each type keeps its own id, e.g.
     * advertisingId_1.
     */
    private static final String PREF_ADVERTISING_ID_PREFIX = "advertisingId_";
    private static final int NUMBER_OF_TO_COUNT_VIEW_IN_HOME_MATCHES_LIST = 3;

    /**
     * Set first thing in onCreate; the static getters that hand it to SavePrefs or Play Services
     * rely on onCreate having run, and only setCountryTimeZone checks it for null.
     */
    private static Context appContext;

    /** The server's app info; never null once the application is created. */
    public static InAppNotification appInfo;

    public static boolean isUpdateHuaweiWatchWithFavTeamMatches = false;
    public static boolean isMainActivityCreated = false;
    public static boolean alreadyPushedMatchStatusHistory = false;

    private static MetaDataResponse appMetaData;
    private static CountryTimeZone countryTimeZone;
    private static SponsorManagerModel sponsorManagerModel;
    /**
     * From here the fields hand data between screens in memory only: they stay null until a screen
     * sets them and are lost with the process, because nothing saves them.
     */
    private static ChampionShipDetails championShipDetails;
    private static ArrayList<ChampionShipGroupStanding> groupsStandings;
    private static ArrayList<MatchItemOfMatchCenter> todayMatchesList;
    private static GetActiveChampionsPredictResponse predictionsActiveChampions;
    private static CustomAdsResponse customAds;
    private static NativeCustomFormatAd nativeCustomStickerTemplateAdNewFormat;
    private static FirebaseAnalytics firebaseAnalytics;
    private static HiAnalyticsInstance hiAnalyticsInstance;
    /**
     * Starts on the home news tab and is not saved, so a new process starts there again.
     */
    private static int mainActivityCurrentSelectedTab = R.id.nav_home_news;

    @Override
    public void onCreate() {
        super.onCreate();
        // Stored before the rest of set-up because the SavePrefs loads below and the static
        // getters all read it.
        appContext = getApplicationContext();
        DataStorageManager.setUpDataStorageManager(appContext);
        Fresco.initialize(this);
        SugarContext.init(this);
        // Picasso.get() takes its context from its library's start-up provider, which not every host starts (Robolectric doesn't).
        new PicassoProvider().attachInfo(this, null);
        // A missing saved value gives an empty InAppNotification, so the ad getters that read
        // through getAppInfo have a value from the first call.
        InAppNotification saved = new SavePrefs<InAppNotification>(appContext, InAppNotification.class).load();
        appInfo = saved != null ? saved : new InAppNotification();
        // Metadata and the time zone stay null when nothing was saved; callers of getAppMetaData
        // and getCountryTimeZone must allow for that.
        appMetaData = new SavePrefs<MetaDataResponse>(appContext, MetaDataResponse.class).load();
        countryTimeZone = new SavePrefs<CountryTimeZone>(appContext, CountryTimeZone.class).load();
        // The push SDK is set up on the application before any screen asks it about push.
        ObsalioManager.getInstance(this);
    }

    public static Context getAppContext() {
        return appContext;
    }

    /** The app's one billing client; it connects when a screen observes it. */
    public BillingClientLifecycle getBillingClientLifecycle() {
        return BillingClientLifecycle.Companion.getInstance(this);
    }

    // ---- server ----

    private static String getServerUrl() {
        // An empty property falls back to the default as well.
        String url = System.getProperty(SERVER_URL_PROPERTY, DEFAULT_SERVER_URL);
        if (TextUtils.isEmpty(url)) {
            url = DEFAULT_SERVER_URL;
        }
        // Adds a missing trailing slash so each path suffix joins cleanly: a value ending in a
        // port number gets the slash before api/ is appended.
        return url.endsWith("/") ? url : url + "/";
    }

    /**
     * Each base URL is the server URL plus one fixed path segment, so all services share one host
     * and are told apart only by their path.
     */
    public static String getBaseUrl() {
        return getServerUrl() + "api/";
    }

    public static String getSportsEngineBaseUrl() {
        return getServerUrl() + "sportsengine/";
    }

    public static String getBaseUrlForNewMatchService() {
        return getServerUrl() + "matchservice/";
    }

    public static String getSSOBaseUrl() {
        return getServerUrl() + "sso/";
    }

    public static String getPredictBaseUrl() {
        return getServerUrl() + "predict/";
    }

    public static String getMercatoBaseUrl() {
        return getServerUrl() + "mercato/";
    }

    public static String getSponsorShipDashboardUrl() {
        return getServerUrl() + "sponsorship/";
    }

    /**
     * Each credential getter reads its own system property with its own default, so any one of
     * them can be overridden without the others.
     */
    public static String getSSOClientID() {
        return System.getProperty("filgoal.sso.client.id", "filgoal-android");
    }

    public static String getSportsEngineClientID() {
        return System.getProperty("filgoal.sportsengine.client.id", "filgoal-android");
    }

    public static String getSportsEnginePassword() {
        return System.getProperty("filgoal.sportsengine.password", OAuthConnectionConstants.PASSWORD_VALUE);
    }

    public static String getSportsEngineClientSecret() {
        return System.getProperty("filgoal.sportsengine.client.secret", OAuthConnectionConstants.CLIENT_SECRET_VALUE);
    }

    public static String getPredictPassword() {
        return System.getProperty("filgoal.predict.password", OAuthConnectionConstants.PASSWORD_VALUE_PREDICT);
    }

    public static String getPredictClientSecret() {
        return System.getProperty("filgoal.predict.client.secret", OAuthConnectionConstants.CLIENT_SECRET_VALUE_PREDICT);
    }

    public static String getHmacAppId() {
        return System.getProperty("filgoal.hmac.app.id", "filgoal-android");
    }

    /** The HMAC key, Base64 as AuthenticationUtils decodes it. */
    public static String getHmacAppKey() {
        // NO_WRAP keeps the default free of line breaks.
        return System.getProperty("filgoal.hmac.app.key",
                Base64.encodeToString("filgoal-stub-hmac-key".getBytes(), Base64.NO_WRAP));
    }

    /**
     * Tied to the build type, so release builds never show logs.
     */
    public static boolean isShowLogs() {
        return BuildConfig.DEBUG;
    }

    public static boolean isPlay_Store() {
        return BuildConfig.IsPlayStore;
    }

    public static int getCurrentVersionCode() {
        return BuildConfig.VERSION_CODE;
    }

    public static boolean isGooglePlayServicesAvailable() {
        // Any status other than SUCCESS, such as missing, outdated or disabled services, counts as
        // unavailable.
        return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(appContext)
                == ConnectionResult.SUCCESS;
    }

    // ---- app info and metadata ----

    public static InAppNotification getAppInfo() {
        // Recreates an empty value after a caller has set appInfo to null through the public field
        // or setAppInfo, so readers that go through this getter never see null.
        if (appInfo == null) {
            appInfo = new InAppNotification();
        }
        return appInfo;
    }

    public static void setAppInfo(Context context, InAppNotification info) {
        // The memory copy and the saved copy are set together, so the next process start restores
        // this same value in onCreate.
        appInfo = info;
        new SavePrefs<InAppNotification>(context, InAppNotification.class).save(info);
    }

    public static MetaDataResponse getAppMetaData() {
        return appMetaData;
    }

    public static void setAppMetaData(Context context, MetaDataResponse metaData) {
        // Saved as well as held, like app info, so onCreate reloads it on the next start.
        appMetaData = metaData;
        new SavePrefs<MetaDataResponse>(context, MetaDataResponse.class).save(metaData);
    }

    public static GetActiveChampionsPredictResponse getPredictionsActiveChampions() {
        return predictionsActiveChampions;
    }

    public static void setPredictionsActiveChampions(GetActiveChampionsPredictResponse response) {
        // Memory only, unlike app info and metadata.
        predictionsActiveChampions = response;
    }

    public static CustomAdsResponse getCustomAds() {
        return customAds;
    }

    public static void setCustomAds(CustomAdsResponse ads) {
        customAds = ads;
    }

    public static boolean isTermsAccepted(Context context) {
        TermsAndConditions terms = new SavePrefs<TermsAndConditions>(context, TermsAndConditions.class).load();
        // False when nothing was ever saved, so a fresh install counts as not accepted.
        return terms != null && terms.isAccept;
    }

    // ---- sponsors, landing and special section ----

    public static NewSponsorshipModel getNewSponsorModel() {
        NewSponsorshipModel model = new SavePrefs<NewSponsorshipModel>(appContext, NewSponsorshipModel.class).load();
        // When nothing is saved, the result has false as its first argument, null fields and empty
        // lists, so callers can iterate its lists without checking for null.
        return model != null ? model : new NewSponsorshipModel(false, null, null, null, null,
                new ArrayList<>(), new ArrayList<>(), new ArrayList<>(), new ArrayList<>(),
                new ArrayList<>(), new ArrayList<>());
    }

    public static SponsorManagerModel getSponsorManagerModel() {
        return sponsorManagerModel;
    }

    /** The old layer's sponsor data, as saved for the given country; none when nothing is saved. */
    public static void setSponsorManagerModel(CountryTimeZone countryTimeZone) {
        // A null country clears the held model instead of loading one.
        sponsorManagerModel = countryTimeZone == null ? null
                : new SavePrefs<SponsorManagerModel>(appContext, SponsorManagerModel.class).load();
    }

    public static LandingScreen getLandingScreen() {
        // Read from storage on every call rather than cached, so each call reflects the latest
        // save, and it returns null when there is none; getSpecialSection works the same way.
        return new SavePrefs<LandingScreen>(appContext, LandingScreen.class).load();
    }

    public static SpecialSection getSpecialSection() {
        return new SavePrefs<SpecialSection>(appContext, SpecialSection.class).load();
    }

    // ---- values handed between screens ----

    public static ChampionShipDetails getChampionShipDetails() {
        return championShipDetails;
    }

    public static void setChampionShipDetails(ChampionShipDetails details) {
        championShipDetails = details;
    }

    public static ArrayList<ChampionShipGroupStanding> getGroupsStandings() {
        return groupsStandings;
    }

    public static void setGroupsStandings(ArrayList<ChampionShipGroupStanding> standings) {
        groupsStandings = standings;
    }

    public static ArrayList<MatchItemOfMatchCenter> getTodayMatchesList() {
        return todayMatchesList;
    }

    public static void setTodayMatchesList(ArrayList<MatchItemOfMatchCenter> matches) {
        todayMatchesList = matches;
    }

    // ---- country time zone ----

    public static CountryTimeZone getCountryTimeZone() {
        return countryTimeZone;
    }

    public static void setCountryTimeZone(CountryTimeZone timeZone) {
        // The field is updated even before onCreate has set appContext; only the saving step needs
        // the context, so a value set that early is held but not saved.
        countryTimeZone = timeZone;
        if (appContext != null) {
            new SavePrefs<CountryTimeZone>(appContext, CountryTimeZone.class).save(timeZone);
        }
    }

    /** Egypt (Cairo, +02:00), marked as set by the app rather than the user. */
    public static void setDefaultCountryTimeZone() {
        CountryTimeZone timeZone = new CountryTimeZone();
        timeZone.setCountryName("Egypt");
        timeZone.setCity("Cairo");
        timeZone.setCode("eg");
        timeZone.setTimezone("+02:00");
        // Records the moment of this default setting as the zone's last update time.
        timeZone.setLastUpdateTimeMillSec(System.currentTimeMillis());
        timeZone.setSetDefaultByApp(true);
        // Goes through setCountryTimeZone so that the default is saved as well as held once
        // appContext is set.
        setCountryTimeZone(timeZone);
    }

    public static boolean isSaudiArabiaCountryTimeZone() {
        // Case-insensitive, so SA and sa both match; false when no zone has been chosen.
        return countryTimeZone != null && "sa".equalsIgnoreCase(countryTimeZone.getCode());
    }

    // ---- premium ----

    public static boolean isPremiumUser() {
        DataStorageManager storage = DataStorageManager.getInstance();
        // False when the storage manager is not set up yet or the key was never written.
        return storage != null && storage.getBooleanValue(PREF_PREMIUM_USER, false);
    }

    /** Called only when the billing client reports a purchase. */
    public static void setPremiumUser(boolean premium, String orderId) {
        DataStorageManager storage = DataStorageManager.getInstance();
        if (storage != null) {
            // The flag and the order id are written together; with the manager missing neither is
            // written, and the purchase is not remembered.
            storage.addBoolean(PREF_PREMIUM_USER, premium);
            storage.addString(PREF_PREMIUM_ORDER_ID, orderId);
        }
    }

    public static void clearPremiumUser() {
        // Writes false with an empty order id rather than removing the keys, so isPremiumUser
        // reads false afterwards.
        setPremiumUser(false, "");
    }

    // ---- main screen tabs ----

    public static int getMainActivityCurrentSelectedTab() {
        return mainActivityCurrentSelectedTab;
    }

    public static void setMainActivityCurrentSelectedTab(int navigationId) {
        mainActivityCurrentSelectedTab = navigationId;
    }

    /**
     * The bottom bar position of a tab id. The bar lists more, championships, videos, home and
     * matches (MainActivity selects position 3 for home and 4 for matches).
     */
    public static int currentSelectedMainActivityTabPosition(int navigationId) {
        // Any id not listed, nav_home_news included, maps to 3; for example nav_matches gives 4
        // and an unknown id gives 3.
        if (navigationId == R.id.nav_more) return 0;
        if (navigationId == R.id.nav_champs) return 1;
        if (navigationId == R.id.nav_videos) return 2;
        if (navigationId == R.id.nav_matches) return 4;
        return 3;
    }

    // ---- ads and analytics ----

    public static boolean isAdsPagerEnabledPerVersion() {
        // Both read through getAppInfo, so they use the saved or empty app info and never hit a
        // null appInfo.
        return getAppInfo().isNewsListingAdsEnabled();
    }

    public static int getAdsRepeatCount() {
        return getAppInfo().getNewsListingAdsRepeatCount();
    }

    public static int getNumberOfToCountViewInHomeMatchesList() {
        return NUMBER_OF_TO_COUNT_VIEW_IN_HOME_MATCHES_LIST;
    }

    public static StickerNativeAdAppearance getStickerNativeAdAppearance() {
        return new SavePrefs<StickerNativeAdAppearance>(appContext, StickerNativeAdAppearance.class).load();
    }

    public static void setStickerNativeAdAppearance(int count) {
        // Stores the count with the current time, replacing any appearance saved earlier.
        new SavePrefs<StickerNativeAdAppearance>(appContext, StickerNativeAdAppearance.class)
                .save(new StickerNativeAdAppearance(System.currentTimeMillis(), count));
    }

    public static NativeCustomFormatAd getNativeCustomStickerTemplateAdNewFormat() {
        return nativeCustomStickerTemplateAdNewFormat;
    }

    public static void setNativeCustomStickerTemplateAdNewFormat(NativeCustomFormatAd ad) {
        nativeCustomStickerTemplateAdNewFormat = ad;
    }

    public static void setAdvertisingID(int type, String id) {
        DataStorageManager storage = DataStorageManager.getInstance();
        if (storage != null) {
            storage.addString(PREF_ADVERTISING_ID_PREFIX + type, id);
        }
    }

    /** Counts the screens opened, per screen name. */
    public static void countNumbersOfClicks(Activity activity, String screenName) {
        DataStorageManager storage = DataStorageManager.getInstance();
        if (storage != null) {
            String key = PREF_CLICKS_PREFIX + screenName;
            // Reads the current count, 0 when absent, and writes it back plus one; a third opening
            // of a screen stores 3.
            storage.addInt(key, storage.getIntValue(key, 0) + 1);
        }
    }

    public static FirebaseAnalytics getFirebaseAnalytics(Context context) {
        // Created lazily with the context of the first call; later calls return that same instance
        // whatever context they pass.
        if (firebaseAnalytics == null) {
            firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        }
        return firebaseAnalytics;
    }

    public static HiAnalyticsInstance getHiAnalyticsInstance(Context context) {
        // Lazily created on the first call, like the Firebase instance above.
        if (hiAnalyticsInstance == null) {
            hiAnalyticsInstance = HiAnalytics.getInstance(context);
        }
        return hiAnalyticsInstance;
    }
}
