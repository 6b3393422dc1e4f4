/*
 * Decides whether each sponsor banner should appear, builds each image URL by appending fixed path
 * segments to the sponsor path, loads it into an ImageView with Picasso, and attaches click
 * listeners that log an analytics event and open the sponsor's link in an external browser. Every
 * public mange* entry point first checks the country gate in
 * isSponsorNotAvailableInCurrentCountry, then an is*Active helper, then a URL builder, then
 * loadImageView or a sibling loader, then a click helper. All lookups go through getSponsorship,
 * which re-reads the model held by GApplication on each call. Because of this, a model replaced
 * later is picked up both by later setup calls and by listeners already installed, since those
 * read it again when clicked.
 */
package com.renvodex.filgoal.ui.utilities;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.renvodex.filgoal.GApplication;
import com.renvodex.filgoal.R;
import com.renvodex.filgoal.engine.entities.LandingScreen;
import com.renvodex.filgoal.engine.entities.SponsorItem;
import com.renvodex.filgoal.engine.entities.SponsorManagerModel;
import com.renvodex.filgoal.engine.entities.SponsorUrl;
import com.renvodex.filgoal.engine.servicefactory.response.SectionResponse;
import com.renvodex.filgoal.ui.UIManager;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.PicassoTools;
import com.squareup.picasso.RequestCreator;

import java.util.ArrayList;

/**
 * Stateless holder of static methods, with no instance fields. The only shared state is the
 * sponsor model and landing screen read from GApplication, plus Picasso's global cache.
 */
public class SponsorShipManager {

    /**
     * URL path segments that are concatenated after getSponsorPath(); only the segments that carry
     * a trailing slash can be chained directly onto the next segment without adding "/".
     */
    private final static String DEFAULT_SPLASH_NAME = "splash";
    private final static String CHAMP_PATH = "champ";
    private final static String SECTION_PaTH = "section";
    private final static String DEFAULT_PaTH = "default";
    /**
     * The splash and default segments are the same string, so splash and default main-sponsor
     * images live under one folder, e.g. sponsorPath + "mainSponsor/appSponsor/splash" next to
     * sponsorPath + "mainSponsor/appSponsor/section/collpased/default".
     */
    private final static String MAIN_SPONSORSHIP_SPLASH_PaTH = "appSponsor/";
    private final static String MAIN_SPONSORSHIP_DEFAULT_PaTH = "appSponsor/";
    private final static String MAIN_SPONSORSHIP_SPECIAL_PaTH = "specialSponsor/";
    private final static String MAIN_SPONSORSHIP_PER_CONTENT_PaTH = "perContentTypeSponsor/";
    private final static String MAIN_SPONSORSHIP_APP_HOME_PaTH = "appHomeSponsor/";
    private final static String MAIN_SPONSORSHIP_BASIC_LINK = "mainSponsor/";
    private final static String CO_SPONSORSHIP_BASIC_LINK = "coSponsor/";
    private final static String LANDING_SCREEN_SPONSORSHIP_BASIC_LINK = "landingSponsor/";
    private final static String PREDICTION_SPONSORSHIP_BASIC_LINK = "perdictSponsor/";


    /**
     * A missing model counts as "not available", so every public mange* method does nothing until
     * GApplication has a SponsorManagerModel, and then only if isSponsorAvailable() is true.
     */
    public static boolean isSponsorNotAvailableInCurrentCountry() {

        SponsorManagerModel sponsorManagerModel = GApplication.getSponsorManagerModel();
        if (sponsorManagerModel == null) {
            return true;
        }
        return !sponsorManagerModel.isSponsorAvailable();
    }

    /**
     * Never returns null: with no model or no item it returns a fresh empty SponsorItem. Callers
     * can therefore call getMainSponsor(), getCoSponsor() and similar without guarding the item
     * itself, though each callee still null-checks the nested objects.
     */
    private static SponsorItem getSponsorship() {
        SponsorManagerModel sponsorManagerModel = GApplication.getSponsorManagerModel();
        if (sponsorManagerModel != null && sponsorManagerModel.getSponsorItem() != null) {
            return sponsorManagerModel.getSponsorItem();
        }
        return new SponsorItem();
    }


    /**
     * Shows the splash sponsor image when the country gate passes and the app sponsor's splash
     * flag is set; otherwise the view is left untouched.
     */
    public static void mangeMainSponsorOnSplash(Context context, ImageView mSplashSponsorIv) {


        if (isSponsorNotAvailableInCurrentCountry())
            return;

        // The Picasso cache is cleared as soon as the country gate passes, before the splash flag
        // is checked, so the clear also happens when no splash image is loaded afterwards.
        PicassoTools.clearCache(Picasso.get());
        if (!isMainSponsorActiveOnSplash(context)) {

            return;
        }

        // Example: sponsorPath "X/" gives "X/mainSponsor/appSponsor/splash"; loadImageView then
        // passes it through UIUtilities.appendDenistyToURL before requesting it.
        String tempUrl = getSponsorship().getSponsorPath() + MAIN_SPONSORSHIP_BASIC_LINK + MAIN_SPONSORSHIP_SPLASH_PaTH + DEFAULT_SPLASH_NAME;
        // Invalidates the same appendDenistyToURL form of the URL that loadImageView requests, so
        // the cache key that is dropped matches the one the following load would otherwise hit.
        Picasso.get().invalidate(UIUtilities.appendDenistyToURL(context, tempUrl));
        // getMainSponsorPlaceHolder returns -1 for any name, so this load runs without a
        // placeholder.
        int placeholder = getMainSponsorPlaceHolder(DEFAULT_SPLASH_NAME);
        loadImageView(context, tempUrl, placeholder, mSplashSponsorIv, false);
    }


    /**
     * Shared loader for most sponsor banners. It returns quietly on a null context, a null or
     * empty URL, or a null view, which lets callers pass optional views straight through. All
     * failures, including exceptions thrown while building the request, are only logged.
     */
    private static void loadImageView(final Context context, String url, final int placeholder, final ImageView toolBarImageView, final boolean isCoSponsor) {
        try {
            if (context == null || TextUtils.isEmpty(url) || toolBarImageView == null)
                return;
            String tempUrl = UIUtilities.appendDenistyToURL(context, url);

            RequestCreator requestCreator = Picasso.get().load(tempUrl);
            // Placeholder helpers use -1 to mean "none", so only a positive drawable id is
            // applied.
            if (placeholder > 0)
                requestCreator.placeholder(placeholder);

            // The callback runs after Picasso finishes asynchronously; by then the view may have
            // been given a different request.
            requestCreator.into(toolBarImageView, new Callback() {
                @Override
                public void onSuccess() {

                    Logger.Log_D("onSuccess");
                    // Only co-sponsor and landing-screen loads (isCoSponsor true) make the view
                    // visible, and only after a successful load. On error, or for other loads, the
                    // view keeps whatever visibility the caller set.
                    if (isCoSponsor) {
                        Logger.Log_D("isCoSponsor onSuccess");
                        toolBarImageView.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onError(Exception e) {

                    Logger.Log_D("onError : " + e.toString());
                }
            });

        } catch (Throwable e) {
            // Catches Throwable, so even errors thrown synchronously by Picasso while building the
            // request are logged instead of reaching the caller.
            Logger.Log_E(e);
        }
    }


    /**
     * Unlike loadImageView, this does not call appendDenistyToURL and uses no placeholder: it
     * always requests url + "_xhdpi.png", e.g. ".../secondAdSpot/default_xhdpi.png". The empty
     * callback means failures are silent.
     */
    private static void loadSecondAdSpotImageView(final Context context, String url, final ImageView secondAdSpotImageView) {
        try {
            if (context == null || TextUtils.isEmpty(url) || secondAdSpotImageView == null)
                return;
            String tempUrl = url + "_xhdpi.png";
            Picasso.get().load(tempUrl)
                    .into(secondAdSpotImageView, new Callback() {
                        @Override
                        public void onSuccess() {
                        }

                        @Override
                        public void onError(Exception e) {
                        }
                    });

        } catch (Throwable e) {
            Logger.Log_E(e);
        }
    }

    /**
     * Picks one of three fixed suffixes instead of loading the appendDenistyToURL result directly;
     * the helper's output is inspected only for markers.
     */
    private static void loadFullScreenImageView(final Context context, String url, final ImageView fullScreenImageView) {
        try {
            if (context == null || TextUtils.isEmpty(url) || fullScreenImageView == null)
                return;
            String tempUrl = UIUtilities.appendDenistyToURL(context, url);

            // Checked in order: "_xxhdpi" or "_default" selects "_xxhdpi.png", then "_hdpi"
            // selects "_hdpi.png", and anything else, "_xhdpi" included, falls back to
            // "_xhdpi.png". The suffix is always appended to the raw url, not to the helper's
            // result.
            if (tempUrl.contains("_xxhdpi") || tempUrl.contains("_default")) {
                tempUrl = url + "_xxhdpi.png";
            } else if (tempUrl.contains("_hdpi")) {
                tempUrl = url + "_hdpi.png";
            } else {
                tempUrl = url + "_xhdpi.png";
            }

            Picasso.get().load(tempUrl)
                    .into(fullScreenImageView, new Callback() {
                        @Override
                        public void onSuccess() {
                        }

                        @Override
                        public void onError(Exception e) {
                        }
                    });

        } catch (Throwable e) {
            Logger.Log_E(e);
        }
    }


    /**
     * True only when the country gate passes and the app-home sponsor has both its app-bar flag
     * and its full-screen flag set. A missing main sponsor or app-home sponsor gives false.
     */
    public static boolean isFullScreenSponsorAvailable() {

        if (isSponsorNotAvailableInCurrentCountry())
            return false;
        SponsorItem sponsorShip = getSponsorship();
        if (sponsorShip.getMainSponsor() != null &&
                sponsorShip.getMainSponsor().getAppHomeSponsor() != null &&
                sponsorShip.getMainSponsor().getAppHomeSponsor().isAppBarActive() &&
                sponsorShip.getMainSponsor().getAppHomeSponsor().isFullScreenActive()) {

            return true;
        }
        return false;
    }


    /**
     * True only when the country gate passes and the second-ad-spot sponsor exists with its
     * app-bar flag set.
     */
    public static boolean isHomeSecondAdSpotSponsorAvailable() {

        if (isSponsorNotAvailableInCurrentCountry())
            return false;
        SponsorItem sponsorItem = getSponsorship();
        if (sponsorItem.getMainSponsor() != null &&
                sponsorItem.getMainSponsor().getAppHomeSecondAdSpotSponsor() != null &&
                sponsorItem.getMainSponsor().getAppHomeSecondAdSpotSponsor().isAppBarActive()) {

            return true;
        }
        return false;
    }

    /**
     * Gated on the app-home app-bar flag alone; the full-screen flag is read only by
     * isFullScreenSponsorAvailable. The same image is loaded into both views, and clicks are taken
     * from a separate view rather than from either image.
     */
    public static void mangeAppHomeFullScreenSponsor(final Context context, final ImageView fullScreenImageView, ImageView fullScreenDummyImageView, View fullScreenClickView) {

        if (isSponsorNotAvailableInCurrentCountry())
            return;
        if (!isAppHomeMainSponsorActive(context))
            return;
        // Example: "X/mainSponsor/appHomeSponsor/section/fullscreen/default", to which
        // loadFullScreenImageView adds a suffix such as "_xhdpi.png".
        String tempUrl = getSponsorship().getSponsorPath() + MAIN_SPONSORSHIP_BASIC_LINK + MAIN_SPONSORSHIP_APP_HOME_PaTH + SECTION_PaTH + "/" + "fullscreen" + "/" + DEFAULT_PaTH;
        loadFullScreenImageView(context, tempUrl, fullScreenDummyImageView); // load image into dummy imageView
        loadFullScreenImageView(context, tempUrl, fullScreenImageView); // load image into main screen imageView
        sponsorClickActionForHomeAppMainFullScreenSponsor(context, fullScreenClickView);

    }

    /**
     * Only the country gate is checked here; the second-ad-spot active flag is read by
     * isHomeSecondAdSpotSponsorAvailable.
     */
    public static void mangeAppHomeSecondAdSpotSponsor(final Context context, final ImageView secondAdSpotImageView) {

        if (isSponsorNotAvailableInCurrentCountry())
            return;
        // Example: "X/mainSponsor/appHomeSponsor/section/secondAdSpot/default", which loads as
        // ".../default_xhdpi.png".
        String tempUrl = getSponsorship().getSponsorPath() + MAIN_SPONSORSHIP_BASIC_LINK + MAIN_SPONSORSHIP_APP_HOME_PaTH + SECTION_PaTH + "/" + "secondAdSpot" + "/" + DEFAULT_PaTH;
        loadSecondAdSpotImageView(context, tempUrl, secondAdSpotImageView); // load image into secondAdSpot imageView
        // The click target is the image view itself, so a tap anywhere on the banner opens the
        // link.
        sponsorClickActionForHomeAppSecondAdSpotSponsor(context, secondAdSpotImageView);

    }


    /**
     * The listener re-reads the sponsor model at click time and does nothing unless the app-home
     * app-bar URL is non-empty. The analytics event is sent before the browser opens, and no null
     * check is made on the view before attaching the listener.
     */
    private static void sponsorClickActionForHomeAppMainSponsor(final Context context, ImageView toolBarImageView) {
        toolBarImageView.setOnClickListener(v -> {
            SponsorItem sponsorItem = getSponsorship();
            if (sponsorItem.getMainSponsor() != null && sponsorItem.getMainSponsor().getAppHomeSponsor() != null && sponsorItem.getMainSponsor().getAppHomeSponsor().getAppBarUrl() != null
                    && !TextUtils.isEmpty(sponsorItem.getMainSponsor().getAppHomeSponsor().getAppBarUrl())) {
                GoogleAnalyticsUtilities.setTrackerForSponsors(context, "AppHomeSponsor", "AppHomeSponsor");
                UIManager.startExternalBrowser(context, sponsorItem.getMainSponsor().getAppHomeSponsor().getAppBarUrl());
            }
        });
    }

    /**
     * Same click-time lookup as the app-home banner, but it uses the second-ad-spot URL and sends
     * no analytics event.
     */
    private static void sponsorClickActionForHomeAppSecondAdSpotSponsor(final Context context, View clickView) {
        clickView.setOnClickListener(v -> {
            SponsorItem sponsorItem = getSponsorship();
            if (sponsorItem.getMainSponsor() != null && sponsorItem.getMainSponsor().getAppHomeSecondAdSpotSponsor() != null && sponsorItem.getMainSponsor().getAppHomeSecondAdSpotSponsor().getAppBarUrl() != null
                    && !TextUtils.isEmpty(sponsorItem.getMainSponsor().getAppHomeSecondAdSpotSponsor().getAppBarUrl())) {
                UIManager.startExternalBrowser(context, sponsorItem.getMainSponsor().getAppHomeSecondAdSpotSponsor().getAppBarUrl());
            }
        });
    }

    /**
     * Opens the same app-home app-bar URL as the app-home toolbar banner; only the analytics label
     * differs, so the two placements can be told apart in tracking.
     */
    private static void sponsorClickActionForHomeAppMainFullScreenSponsor(final Context context, View clickView) {
        clickView.setOnClickListener(v -> {
            SponsorItem sponsorItem = getSponsorship();
            if (sponsorItem.getMainSponsor() != null && sponsorItem.getMainSponsor().getAppHomeSponsor() != null && sponsorItem.getMainSponsor().getAppHomeSponsor().getAppBarUrl() != null
                    && !TextUtils.isEmpty(sponsorItem.getMainSponsor().getAppHomeSponsor().getAppBarUrl())) {
                GoogleAnalyticsUtilities.setTrackerForSponsors(context, "AppHomeFullScreenSponsor", "AppHomeFullScreenSponsor");
                UIManager.startExternalBrowser(context, sponsorItem.getMainSponsor().getAppHomeSponsor().getAppBarUrl());
            }
        });
    }


    /**
     * Active state of the app-home banner, taken from the app-home sponsor's app-bar flag; false
     * if either nested object is missing.
     */
    private static boolean isAppHomeMainSponsorActive(Context context) {
        SponsorItem sponsorItem = getSponsorship();
        if (sponsorItem.getMainSponsor() != null && sponsorItem.getMainSponsor().getAppHomeSponsor() != null) {
            return sponsorItem.getMainSponsor().getAppHomeSponsor().isAppBarActive();
        }
        return false;
    }


    /**
     * Active state of the generic main-sponsor banner, taken from the app sponsor's app-bar flag.
     * It shares the app sponsor object with the splash check below, but reads a different flag.
     */
    private static boolean isMainSponsorActive(Context context) {
        SponsorItem sponsorItem = getSponsorship();
        if (sponsorItem.getMainSponsor() != null && sponsorItem.getMainSponsor().getAppSponsor() != null) {
            return sponsorItem.getMainSponsor().getAppSponsor().isAppBarActive();
        }
        return false;
    }

    /**
     * Active state for the splash, taken from the app sponsor's splash flag; false if the main
     * sponsor or app sponsor is missing.
     */
    private static boolean isMainSponsorActiveOnSplash(Context context) {
        SponsorItem sponsorItem = getSponsorship();
        if (sponsorItem.getMainSponsor() != null && sponsorItem.getMainSponsor().getAppSponsor() != null) {
            return sponsorItem.getMainSponsor().getAppSponsor().isSplashActive();
        }
        return false;
    }

    /**
     * True only if the co-sponsor's champ list is non-empty and contains the id; contains
     * autoboxes the int, so the values are compared with Integer.equals.
     */
    private static boolean isCoSponsorActiveUsingChampID(int ChampID) {
        SponsorItem sponsorItem = getSponsorship();
        if (sponsorItem.getCoSponsor() != null && sponsorItem.getCoSponsor().getChampIds() != null && sponsorItem.getCoSponsor().getChampIds() != null && sponsorItem.getCoSponsor().getChampIds().size() > 0) {
            ArrayList<Integer> champIds = sponsorItem.getCoSponsor().getChampIds();
            return champIds.contains(ChampID);
        }
        return false;
    }

    /**
     * Section-id counterpart of the champ check: an empty or missing section list gives false.
     */
    private static boolean isCoSponsorActiveUsingSectionID(int currentSectionId) {
        SponsorItem sponsorItem = getSponsorship();
        if (sponsorItem.getCoSponsor() != null && sponsorItem.getCoSponsor().getSectionIds() != null && sponsorItem.getCoSponsor().getSectionIds() != null && sponsorItem.getCoSponsor().getSectionIds().size() > 0) {
            ArrayList<Integer> sectionIds = sponsorItem.getCoSponsor().getSectionIds();
            return sectionIds.contains(currentSectionId);
        }
        return false;
    }

    /**
     * Maps a content-type string to its flag. A null string, an unmatched string such as
     * "AppHome", or a missing per-content sponsor all give false, and matching is exact and
     * case-sensitive.
     */
    private static boolean isSponsorPerContentTypeActive(String currentContentType) {

        if (currentContentType == null)
            return false;

        SponsorItem sponsorItem = getSponsorship();
        if (sponsorItem.getMainSponsor() != null && sponsorItem.getMainSponsor().getPerContentTypeSponsor() != null) {

            switch (currentContentType) {
                case "Albums":
                    return sponsorItem.getMainSponsor().getPerContentTypeSponsor().isAlbumsActive();
                case "Videos":
                    return sponsorItem.getMainSponsor().getPerContentTypeSponsor().isVideosActive();
                case "News":
                    return sponsorItem.getMainSponsor().getPerContentTypeSponsor().isNewsActive();
                case "FreeOpinions":
                    return sponsorItem.getMainSponsor().getPerContentTypeSponsor().isFreeOpinionsActive();
                case "Matches":
                    return sponsorItem.getMainSponsor().getPerContentTypeSponsor().isMatchesActive();
                default:
                    return false;
            }
        }
        return false;
    }

    /**
     * True only when the special sponsor lists this champ id. This check takes precedence over the
     * per-content and default banners in mangeMainSponsorUsingChampID.
     */
    private static boolean isSpecialSponsorActiveUsingChampId(int ChampID) {

        SponsorItem sponsorItem = getSponsorship();
        if (sponsorItem.getMainSponsor() != null && sponsorItem.getMainSponsor().getSpecialSponsor() != null && sponsorItem.getMainSponsor().getSpecialSponsor() != null && sponsorItem.getMainSponsor().getSpecialSponsor().getChampIds() != null && sponsorItem.getMainSponsor().getSpecialSponsor().getChampIds().size() > 0) {
            ArrayList<Integer> champIds = sponsorItem.getMainSponsor().getSpecialSponsor().getChampIds();
            return champIds.contains(ChampID);
        }
        return false;
    }


    /**
     * Prediction sponsor gate: the champ id must appear in a non-empty prediction champ list.
     */
    private static boolean isPredictionSponsorActiveUsingChampID(int champId) {
        SponsorItem sponsorItem = getSponsorship();
        if (sponsorItem.getPredictSponsor() != null && sponsorItem.getPredictSponsor().getChampIds() != null && sponsorItem.getPredictSponsor().getChampIds() != null && sponsorItem.getPredictSponsor().getChampIds().size() > 0) {
            ArrayList<Integer> champIds = sponsorItem.getPredictSponsor().getChampIds();
            return champIds.contains(champId);
        }
        return false;
    }

    /**
     * Special-sponsor section check, used first by the single-section overload of
     * mangeMainSponsorUsingSectionID.
     */
    private static boolean isSpecialSponsorActiveUsingSectionID(int currentSectionId) {

        SponsorItem sponsorItem = getSponsorship();
        if (sponsorItem.getMainSponsor() != null && sponsorItem.getMainSponsor().getSpecialSponsor() != null && sponsorItem.getMainSponsor().getSpecialSponsor().getSectionIds() != null && sponsorItem.getMainSponsor().getSpecialSponsor().getSectionIds().size() > 0) {
            ArrayList<Integer> sectionIds = sponsorItem.getMainSponsor().getSpecialSponsor().getSectionIds();
            return sectionIds.contains(currentSectionId);
        }
        return false;
    }


    /**
     * Returns the first section, in the order of the response list, whose id is in the co-sponsor
     * list, or -1 if none matches or the list is missing. For example, response ids [5, 9] and
     * sponsor ids [9, 12] give 9. The response list must be non-null whenever the sponsor list is
     * non-empty.
     */
    private static Integer isCoSponsorActiveUsingSectionID(ArrayList<SectionResponse> currentSectionresponse) {
        SponsorItem sponsorItem = getSponsorship();
        if (sponsorItem.getCoSponsor() != null && sponsorItem.getCoSponsor().getSectionIds() != null && sponsorItem.getCoSponsor().getSectionIds() != null && sponsorItem.getCoSponsor().getSectionIds().size() > 0) {
            ArrayList<Integer> sectionIds = sponsorItem.getCoSponsor().getSectionIds();
            for (int i = 0; i < currentSectionresponse.size(); i++) {
                if (sectionIds.contains(currentSectionresponse.get(i).getSection_id())) {
                    return currentSectionresponse.get(i).getSection_id();
                }
            }
        }
        return -1;
    }

    /**
     * Same first-match search as the co-sponsor version, but against the special sponsor's section
     * list; -1 means no match.
     */
    private static Integer isSpecialSponsorActiveUsingSectionID(ArrayList<SectionResponse> currentSectionresponse) {
        SponsorItem sponsorItem = getSponsorship();
        if (sponsorItem.getMainSponsor() != null && sponsorItem.getMainSponsor().getSpecialSponsor() != null && sponsorItem.getMainSponsor().getSpecialSponsor().getSectionIds() != null && sponsorItem.getMainSponsor().getSpecialSponsor().getSectionIds().size() > 0) {
            ArrayList<Integer> sectionIds = sponsorItem.getMainSponsor().getSpecialSponsor().getSectionIds();
            for (int i = 0; i < currentSectionresponse.size(); i++) {
                if (sectionIds.contains(currentSectionresponse.get(i).getSection_id())) {
                    return currentSectionresponse.get(i).getSection_id();
                }
            }
        }
        return -1;
    }


    /**
     * Example: contentType "News", champ 7, type "matchDetailsHeader" builds
     * "X/coSponsor/News/champ/matchDetailsHeader/7" with the match_bg placeholder. The view is
     * made visible only after a successful load because isCoSponsor is true.
     */
    public static void mangeCoSponsorUsingChampID(Context context, ImageView sponsorImageView, int currentChampID, String contentType, String sponshorType) {
        if (isSponsorNotAvailableInCurrentCountry())
            return;
        if (!isCoSponsorActiveUsingChampID(currentChampID)) {
            return;
        }
        String tempUrl = generateCoSponsorFullUrl(contentType, CHAMP_PATH, sponshorType) + currentChampID;
        int placeholder = getCoSponsorPlaceHolder(sponshorType);
        loadImageView(context, tempUrl, placeholder, sponsorImageView, true);
        // The click listener opens a URL only for an entry whose id matches and whose category
        // equals this contentType, so the contentType passed here must match the categories in the
        // config.
        sponsorClickActionForChampCoSponsor(context, sponsorImageView, currentChampID, contentType);
    }

    /**
     * List overload: the matched section id from the search is used for both the URL and the click
     * lookup. The -1 sentinel stops the method before any load or listener setup.
     */
    public static void mangeCoSponsorUsingSectionID(Context context, ImageView sponsorImageView, ArrayList<SectionResponse> currentSectionresponse, String contentType, String sponshorType) {
        if (isSponsorNotAvailableInCurrentCountry())
            return;
        int sectionId = isCoSponsorActiveUsingSectionID(currentSectionresponse);
        if (sectionId == -1) {
            return;
        }
        String tempUrl = generateCoSponsorFullUrl(contentType, SECTION_PaTH, sponshorType) + sectionId;
        int placeholder = getCoSponsorPlaceHolder(sponshorType);
        loadImageView(context, tempUrl, placeholder, sponsorImageView, true);
        sponsorClickActionForSectionCoSponsor(context, sponsorImageView, sectionId, contentType);

    }

    /**
     * Single-section overload: it differs from the list overload only in taking the id directly
     * and logging the sponsor type.
     */
    public static void mangeCoSponsorUsingSectionID(Context context, ImageView sponsorImageView, int currentSectionId, String contentType, String sponshorType) {
        if (isSponsorNotAvailableInCurrentCountry())
            return;
        if (!isCoSponsorActiveUsingSectionID(currentSectionId)) {
            return;
        }
        Logger.Log_D("coSponsorType : " + sponshorType);
        String tempUrl = generateCoSponsorFullUrl(contentType, SECTION_PaTH, sponshorType) + currentSectionId;
        int placeholder = getCoSponsorPlaceHolder(sponshorType);
        loadImageView(context, tempUrl, placeholder, sponsorImageView, true);
        sponsorClickActionForSectionCoSponsor(context, sponsorImageView, currentSectionId, contentType);

    }

    /**
     * Gated by the landing screen's active flag rather than by a sponsor list. The URL is
     * "X/landingSponsor/<type>/default", and no click listener is attached here.
     */
    public static void mangeLandingScreenSponsor(Context context, ImageView sponsorImageView, String sponshorType) {
        if (isSponsorNotAvailableInCurrentCountry())
            return;
        LandingScreen landingScreen = GApplication.getLandingScreen();
        if (landingScreen == null || !landingScreen.isActive()) {
            return;
        }
        String tempUrl = generateLandingScreenSponsorFullUrl(sponshorType);
        // getLandingScreenSponsorPlaceHolder calls equals on the type, so a null sponshorType
        // throws here, outside loadImageView's try block.
        int placeholder = getLandingScreenSponsorPlaceHolder(sponshorType);
        loadImageView(context, tempUrl, placeholder, sponsorImageView, true);
    }

    /**
     * Example: type "matchDetails" and champ 4 give "X/perdictSponsor/matchDetails/4" with the
     * ic_predict_now placeholder. isCoSponsor is false, so visibility is left to the caller.
     */
    public static void mangePredictionsUsingChampID(Context context, ImageView sponsorImageView, int currentChampID, String sponshorType) {
        if (isSponsorNotAvailableInCurrentCountry())
            return;
        if (!isPredictionSponsorActiveUsingChampID(currentChampID)) {
            return;
        }
        String tempUrl = generatePredictionFullUrl(sponshorType) + currentChampID;
        int placeholder = getPredictionsPlaceHolder(sponshorType);
        loadImageView(context, tempUrl, placeholder, sponsorImageView, false);
    }


    /**
     * The view is hidden first and shown only if a branch below applies, so a null contentType or
     * an inactive sponsor leaves it GONE. toolBarImageView must be non-null, because setVisibility
     * is called on it without a check.
     */
    public static void mangeDefaultMainSponsorToolBar(final Context context, final ImageView toolBarImageView, String contentType) {

        if (isSponsorNotAvailableInCurrentCountry())
            return;

        toolBarImageView.setVisibility(View.GONE);

        // The "AppHome" branch and the two branches below cannot both run, because the later ones
        // require contentType not to equal "AppHome".
        if (contentType != null && contentType.equals("AppHome") && isAppHomeMainSponsorActive(context)) {
            toolBarImageView.setVisibility(View.VISIBLE);

            // Example: "X/mainSponsor/appHomeSponsor/section/collpased/default".
            String tempUrl = getSponsorship().getSponsorPath() + MAIN_SPONSORSHIP_BASIC_LINK + MAIN_SPONSORSHIP_APP_HOME_PaTH + "section" + "/" + "collpased" + "/" + DEFAULT_PaTH;
            int placeholder = getMainSponsorPlaceHolder("expanded");
            loadImageView(context, tempUrl, placeholder, toolBarImageView, false);
            sponsorClickActionForHomeAppMainSponsor(context, toolBarImageView);
        }


        // A per-content-type sponsor takes priority over the generic main sponsor for non-home
        // screens, e.g. "X/mainSponsor/perContentTypeSponsor/News/default".
        if (contentType != null && !contentType.equals("AppHome") && isSponsorPerContentTypeActive(contentType)) {

            toolBarImageView.setVisibility(View.VISIBLE);
            String tempUrl = getSponsorship().getSponsorPath() + MAIN_SPONSORSHIP_BASIC_LINK + MAIN_SPONSORSHIP_PER_CONTENT_PaTH + contentType + "/" + DEFAULT_PaTH;
            int placeholder = getMainSponsorPlaceHolder("expanded");
            loadImageView(context, tempUrl, placeholder, toolBarImageView, false);
            sponsorClickActionForSponsorByContentType(context, toolBarImageView, contentType);
        } else if (contentType != null && !contentType.equals("AppHome") && isMainSponsorActive(context)) {

            toolBarImageView.setVisibility(View.VISIBLE);
            // Fallback URL for a non-home screen:
            // "X/mainSponsor/appSponsor/section/collpased/default".
            String tempUrl = getSponsorship().getSponsorPath() + MAIN_SPONSORSHIP_BASIC_LINK + MAIN_SPONSORSHIP_DEFAULT_PaTH + "section" + "/" + "collpased" + "/" + DEFAULT_PaTH;
            int placeholder = getMainSponsorPlaceHolder("expanded");
            loadImageView(context, tempUrl, placeholder, toolBarImageView, false);
            sponsorClickActionForMainSponsor(context, toolBarImageView);

        }

    }


    /**
     * Priority order is special sponsor for this champ, then per-content sponsor, then default
     * main sponsor, and at most one branch runs. expandedImageView may be null, in which case only
     * the toolbar is loaded.
     */
    public static void mangeMainSponsorUsingChampID(Context context, ImageView expandedImageView, ImageView toolBarImageView, int currentChampID, String contentType) {
        if (isSponsorNotAvailableInCurrentCountry())
            return;
        // toolBarImageView is null-checked for visibility and then passed to loadImageView and
        // the click helpers. A null toolbar is ignored by the load and by the listener helpers.
        if (toolBarImageView != null)
            toolBarImageView.setVisibility(View.GONE);

        if (isSpecialSponsorActiveUsingChampId(currentChampID)) {
            if (toolBarImageView != null) {
                toolBarImageView.setVisibility(View.VISIBLE);
            }

            if (expandedImageView != null) {
                // Example for champ 3: "X/mainSponsor/specialSponsor/champ/expanded/3"; the
                // collapsed toolbar variant below swaps "expanded" for "collpased".
                String tempUrl = getSponsorship().getSponsorPath() + MAIN_SPONSORSHIP_BASIC_LINK + MAIN_SPONSORSHIP_SPECIAL_PaTH + CHAMP_PATH + "/" + "expanded" + "/" + currentChampID;
                int placeholder = getMainSponsorPlaceHolder("expanded");
                loadImageView(context, tempUrl, placeholder, expandedImageView, false);
                sponsorClickActionForSpecialSponsorUsingChampId(context, expandedImageView, currentChampID);
            }
            String tempUrl = getSponsorship().getSponsorPath() + MAIN_SPONSORSHIP_BASIC_LINK + MAIN_SPONSORSHIP_SPECIAL_PaTH + CHAMP_PATH + "/" + "collpased" + "/" + currentChampID;
            int placeholder = getMainSponsorPlaceHolder("collpased");
            loadImageView(context, tempUrl, placeholder, toolBarImageView, false);
            sponsorClickActionForSpecialSponsorUsingChampId(context, toolBarImageView, currentChampID);
        } else if (isSponsorPerContentTypeActive(contentType)) {
            if (toolBarImageView != null)
                toolBarImageView.setVisibility(View.VISIBLE);
            String tempUrl = getSponsorship().getSponsorPath() + MAIN_SPONSORSHIP_BASIC_LINK + MAIN_SPONSORSHIP_PER_CONTENT_PaTH + contentType + "/" + DEFAULT_PaTH;
            int placeholder = getMainSponsorPlaceHolder("expanded");
            loadImageView(context, tempUrl, placeholder, toolBarImageView, false);
            sponsorClickActionForSponsorByContentType(context, toolBarImageView, contentType);
        } else if (isMainSponsorActive(context)) {
            if (toolBarImageView != null)
                toolBarImageView.setVisibility(View.VISIBLE);
            // isChamp true selects the "champ" folder, giving URLs such as
            // "X/mainSponsor/appSponsor/champ/expanded/default".
            loadDefaultMainSponsor(context, expandedImageView, toolBarImageView, true);
            sponsorClickActionForMainSponsor(context, toolBarImageView);
        }

    }

    /**
     * Loads the default main-sponsor images for both the expanded and collapsed views, sharing one
     * folder that is chosen by isChamp. Either view may be null: the expanded one is skipped
     * explicitly, and a null toolbar is ignored by loadImageView and by the click helper.
     */
    private static void loadDefaultMainSponsor(Context context, ImageView expandedImageView, ImageView toolBarImageView, boolean isChamp) {

        String type = SECTION_PaTH;
        if (isChamp) {
            type = CHAMP_PATH;
        }

        if (expandedImageView != null) {
            // Example with isChamp false: "X/mainSponsor/appSponsor/section/expanded/default".
            String tempUrl = getSponsorship().getSponsorPath() + MAIN_SPONSORSHIP_BASIC_LINK + MAIN_SPONSORSHIP_DEFAULT_PaTH + type + "/" + "expanded" + "/" + DEFAULT_PaTH;
            int placeholder = getMainSponsorPlaceHolder("expanded");
            loadImageView(context, tempUrl, placeholder, expandedImageView, false);
            sponsorClickActionForMainSponsor(context, expandedImageView);
        }
        String tempUrl = getSponsorship().getSponsorPath() + MAIN_SPONSORSHIP_BASIC_LINK + MAIN_SPONSORSHIP_DEFAULT_PaTH + type + "/" + "collpased" + "/" + DEFAULT_PaTH;
        int placeholder = getMainSponsorPlaceHolder("collpased");
        loadImageView(context, tempUrl, placeholder, toolBarImageView, false);
        sponsorClickActionForMainSponsor(context, toolBarImageView);

    }


    /**
     * Same three-level priority as the champ version, keyed by a single section id. Here the
     * collapsed toolbar image is requested before the expanded one.
     */
    public static void mangeMainSponsorUsingSectionID(Context context, ImageView expandedImageView, ImageView toolBarImageView, int currentSectionId, String contentType) {
        if (isSponsorNotAvailableInCurrentCountry())
            return;
        if (toolBarImageView != null)
            toolBarImageView.setVisibility(View.GONE);
        if (isSpecialSponsorActiveUsingSectionID(currentSectionId)) {

            if (toolBarImageView != null) {
                toolBarImageView.setVisibility(View.VISIBLE);
            }

            // Example for section 12: "X/mainSponsor/specialSponsor/section/collpased/12"; the
            // expanded view uses ".../section/expanded/12".
            String tempUrl = getSponsorship().getSponsorPath() + MAIN_SPONSORSHIP_BASIC_LINK + MAIN_SPONSORSHIP_SPECIAL_PaTH + SECTION_PaTH + "/" + "collpased" + "/" + currentSectionId;
            int placeholder = getMainSponsorPlaceHolder("collpased");
            loadImageView(context, tempUrl, placeholder, toolBarImageView, false);
            sponsorClickActionForSpecialSponsorUsingSectionId(context, toolBarImageView, currentSectionId);

            if (expandedImageView != null) {
                String tempUrl2 = getSponsorship().getSponsorPath() + MAIN_SPONSORSHIP_BASIC_LINK + MAIN_SPONSORSHIP_SPECIAL_PaTH + SECTION_PaTH + "/" + "expanded" + "/" + currentSectionId;
                int placeholder2 = getMainSponsorPlaceHolder("expanded");
                loadImageView(context, tempUrl2, placeholder2, expandedImageView, false);
                sponsorClickActionForSpecialSponsorUsingSectionId(context, expandedImageView, currentSectionId);
            }
        } else if (isSponsorPerContentTypeActive(contentType)) {

            if (toolBarImageView != null)
                toolBarImageView.setVisibility(View.VISIBLE);
            String tempUrl = getSponsorship().getSponsorPath() + MAIN_SPONSORSHIP_BASIC_LINK + MAIN_SPONSORSHIP_PER_CONTENT_PaTH + contentType + "/" + DEFAULT_PaTH;
            int placeholder = getMainSponsorPlaceHolder("expanded");
            loadImageView(context, tempUrl, placeholder, toolBarImageView, false);
            sponsorClickActionForSponsorByContentType(context, toolBarImageView, contentType);
        } else if (isMainSponsorActive(context)) {
            if (toolBarImageView != null)
                toolBarImageView.setVisibility(View.VISIBLE);
            loadDefaultMainSponsor(context, expandedImageView, toolBarImageView, false);
            sponsorClickActionForMainSponsor(context, toolBarImageView);
        }

    }

    /**
     * List overload: the first section in the response that the special sponsor lists decides the
     * special branch. With no match (-1) it falls through to the per-content and default checks,
     * just like the single-id version.
     */
    public static void mangeMainSponsorUsingSectionID(Context context, ImageView expandedImageView, ImageView toolBarImageView, ArrayList<SectionResponse> currentSectionResponse, String contentType) {
        if (isSponsorNotAvailableInCurrentCountry())
            return;
        if (toolBarImageView != null)
            toolBarImageView.setVisibility(View.GONE);
        // The Integer returned here is unboxed to int, so comparing it with -1 is a numeric
        // comparison.
        int sectionId = isSpecialSponsorActiveUsingSectionID(currentSectionResponse);
        if (sectionId != -1) {

            if (toolBarImageView != null) {
                toolBarImageView.setVisibility(View.VISIBLE);
            }

            String tempUrl = getSponsorship().getSponsorPath() + MAIN_SPONSORSHIP_BASIC_LINK + MAIN_SPONSORSHIP_SPECIAL_PaTH + SECTION_PaTH + "/" + "collpased" + "/" + sectionId;
            int placeholder = getMainSponsorPlaceHolder("collpased");
            loadImageView(context, tempUrl, placeholder, toolBarImageView, false);
            sponsorClickActionForSpecialSponsorUsingSectionId(context, toolBarImageView, sectionId);

            if (expandedImageView != null) {
                String tempUrl2 = getSponsorship().getSponsorPath() + MAIN_SPONSORSHIP_BASIC_LINK + MAIN_SPONSORSHIP_SPECIAL_PaTH + SECTION_PaTH + "/" + "expanded" + "/" + sectionId;
                int placeholder2 = getMainSponsorPlaceHolder("expanded");
                loadImageView(context, tempUrl2, placeholder2, expandedImageView, false);
                sponsorClickActionForSpecialSponsorUsingSectionId(context, expandedImageView, sectionId);
            }
        } else if (isSponsorPerContentTypeActive(contentType)) {

            if (toolBarImageView != null) {
                toolBarImageView.setVisibility(View.VISIBLE);
            }
            String tempUrl = getSponsorship().getSponsorPath() + MAIN_SPONSORSHIP_BASIC_LINK + MAIN_SPONSORSHIP_PER_CONTENT_PaTH + contentType + "/" + DEFAULT_PaTH;
            int placeholder = getMainSponsorPlaceHolder("expanded");
            loadImageView(context, tempUrl, placeholder, toolBarImageView, false);
            sponsorClickActionForSponsorByContentType(context, toolBarImageView, contentType);
        } else if (isMainSponsorActive(context)) {
            if (toolBarImageView != null) {
                toolBarImageView.setVisibility(View.VISIBLE);
            }
            loadDefaultMainSponsor(context, expandedImageView, toolBarImageView, false);
            sponsorClickActionForMainSponsor(context, toolBarImageView);
        }

    }

    /**
     * The click opens the app sponsor's app-bar URL, the same one used whether the banner came
     * from the champ, section or content-type flow. Nothing happens if that URL is null or empty.
     */
    private static void sponsorClickActionForMainSponsor(final Context context, ImageView toolBarImageView) {
        if (toolBarImageView == null)
            return;
        toolBarImageView.setOnClickListener(v -> {
            SponsorItem sponsorItem = getSponsorship();
            if (sponsorItem.getMainSponsor() != null && sponsorItem.getMainSponsor().getAppSponsor() != null && sponsorItem.getMainSponsor().getAppSponsor().getAppBarUrl() != null
                    && !TextUtils.isEmpty(sponsorItem.getMainSponsor().getAppSponsor().getAppBarUrl())) {
                GoogleAnalyticsUtilities.setTrackerForSponsors(context, "MainSponsor", "MainSponsor");
                UIManager.startExternalBrowser(context, sponsorItem.getMainSponsor().getAppSponsor().getAppBarUrl());
            }
        });
    }


    /**
     * contentType is non-null whenever this is installed, because callers reach it only after
     * isSponsorPerContentTypeActive has returned true. Each branch opens only its own type's URL,
     * and if that URL is empty the click does nothing.
     */
    private static void sponsorClickActionForSponsorByContentType(final Context context, ImageView toolBarImageView, final String contentType) {
        if (toolBarImageView == null)
            return;
        toolBarImageView.setOnClickListener(v -> {
            SponsorItem sponsorItem = getSponsorship();

            if (sponsorItem.getMainSponsor() != null && sponsorItem.getMainSponsor().getPerContentTypeSponsor() != null) {

                if (contentType.equals("News") && sponsorItem.getMainSponsor().getPerContentTypeSponsor().getNewsUrl() != null
                        && !TextUtils.isEmpty(sponsorItem.getMainSponsor().getPerContentTypeSponsor().getNewsUrl())) {
                    GoogleAnalyticsUtilities.setTrackerForSponsors(context, "PerContentTypeSponsor", contentType);
                    UIManager.startExternalBrowser(context, sponsorItem.getMainSponsor().getPerContentTypeSponsor().getNewsUrl());
                } else if (contentType.equals("Videos") && sponsorItem.getMainSponsor().getPerContentTypeSponsor().getVideosUrl() != null
                        && !TextUtils.isEmpty(sponsorItem.getMainSponsor().getPerContentTypeSponsor().getVideosUrl())) {
                    GoogleAnalyticsUtilities.setTrackerForSponsors(context, "PerContentTypeSponsor", contentType);
                    UIManager.startExternalBrowser(context, sponsorItem.getMainSponsor().getPerContentTypeSponsor().getVideosUrl());
                } else if (contentType.equals("Albums") && sponsorItem.getMainSponsor().getPerContentTypeSponsor().getAlbumsUrl() != null
                        && !TextUtils.isEmpty(sponsorItem.getMainSponsor().getPerContentTypeSponsor().getAlbumsUrl())) {
                    GoogleAnalyticsUtilities.setTrackerForSponsors(context, "PerContentTypeSponsor", contentType);
                    UIManager.startExternalBrowser(context, sponsorItem.getMainSponsor().getPerContentTypeSponsor().getAlbumsUrl());
                } else if (contentType.equals("Matches") && sponsorItem.getMainSponsor().getPerContentTypeSponsor().getMatchesUrl() != null
                        && !TextUtils.isEmpty(sponsorItem.getMainSponsor().getPerContentTypeSponsor().getMatchesUrl())) {
                    GoogleAnalyticsUtilities.setTrackerForSponsors(context, "PerContentTypeSponsor", contentType);
                    UIManager.startExternalBrowser(context, sponsorItem.getMainSponsor().getPerContentTypeSponsor().getMatchesUrl());
                } else if (contentType.equals("FreeOpinions") && sponsorItem.getMainSponsor().getPerContentTypeSponsor().getFreeOpinionsUrl() != null
                        && !TextUtils.isEmpty(sponsorItem.getMainSponsor().getPerContentTypeSponsor().getFreeOpinionsUrl())) {
                    GoogleAnalyticsUtilities.setTrackerForSponsors(context, "PerContentTypeSponsor", contentType);
                    UIManager.startExternalBrowser(context, sponsorItem.getMainSponsor().getPerContentTypeSponsor().getFreeOpinionsUrl());
                }
            }

        });

    }


    /**
     * The click gate requires a non-empty champ id list, but the URL comes from the separate
     * champsUrl list. The first entry whose id matches and whose URL is non-empty is opened, and
     * return ends the search.
     */
    private static void sponsorClickActionForSpecialSponsorUsingChampId(final Context context, ImageView toolBarImageView, final int currentChampID) {
        if (toolBarImageView == null)
            return;

        toolBarImageView.setOnClickListener(v -> {
            SponsorItem sponsorItem = getSponsorship();

            if (sponsorItem.getMainSponsor() != null && sponsorItem.getMainSponsor().getSpecialSponsor() != null && sponsorItem.getMainSponsor().getSpecialSponsor().getChampIds() != null && sponsorItem.getMainSponsor().getSpecialSponsor().getChampIds().size() > 0) {
                ArrayList<SponsorUrl> sponsorUrls = sponsorItem.getMainSponsor().getSpecialSponsor().getChampsUrl();
                if (sponsorUrls == null)
                    return;
                for (int i = 0; i < sponsorUrls.size(); i++) {
                    if (sponsorUrls.get(i).getId() == currentChampID && sponsorUrls.get(i).getUrl() != null && !TextUtils.isEmpty(sponsorUrls.get(i).getUrl())) {
                        // Example: champ 3 is tracked as "SpecialSponsor" / "champId=3".
                        GoogleAnalyticsUtilities.setTrackerForSponsors(context, "SpecialSponsor", "champId=" + currentChampID);
                        UIManager.startExternalBrowser(context, sponsorUrls.get(i).getUrl());
                        return;
                    }
                }
            }

        });


    }

    /**
     * Section counterpart of the special champ click: the gate uses sectionIds, the lookup uses
     * sectionsUrl, and only the first match with a non-empty URL is opened.
     */
    private static void sponsorClickActionForSpecialSponsorUsingSectionId(final Context context, ImageView toolBarImageView, final int currentSectionId) {
        if (toolBarImageView == null)
            return;
        toolBarImageView.setOnClickListener(v -> {
            SponsorItem sponsorItem = getSponsorship();
            if (sponsorItem.getMainSponsor() != null && sponsorItem.getMainSponsor().getSpecialSponsor() != null && sponsorItem.getMainSponsor().getSpecialSponsor().getSectionIds() != null && sponsorItem.getMainSponsor().getSpecialSponsor().getSectionIds().size() > 0) {
                ArrayList<SponsorUrl> sponsorUrls = sponsorItem.getMainSponsor().getSpecialSponsor().getSectionsUrl();
                if (sponsorUrls == null)
                    return;
                for (int i = 0; i < sponsorUrls.size(); i++) {
                    if (sponsorUrls.get(i).getId() == currentSectionId && sponsorUrls.get(i).getUrl() != null && !TextUtils.isEmpty(sponsorUrls.get(i).getUrl())) {
                        GoogleAnalyticsUtilities.setTrackerForSponsors(context, "SpecialSponsor", "SectionId=" + currentSectionId);
                        UIManager.startExternalBrowser(context, sponsorUrls.get(i).getUrl());
                        return;
                    }
                }
            }

        });

    }

    /**
     * A matching entry needs the same id, a non-empty URL and a category equal to contentType. For
     * example, {id 7, category "News"} opens only from a view that was set up with contentType
     * "News" and champ 7.
     */
    private static void sponsorClickActionForChampCoSponsor(final Context context, ImageView toolBarImageView, final int currentChampID, final String contentType) {
        toolBarImageView.setOnClickListener(v -> {
            SponsorItem sponsorItem = getSponsorship();
            if (sponsorItem.getCoSponsor() != null && sponsorItem.getCoSponsor().getChampsUrl() != null && sponsorItem.getCoSponsor().getChampsUrl().size() > 0) {
                ArrayList<SponsorUrl> sponsorUrls = sponsorItem.getCoSponsor().getChampsUrl();
                if (sponsorUrls == null)
                    return;
                for (int i = 0; i < sponsorUrls.size(); i++) {
                    if (sponsorUrls.get(i).getId() == currentChampID && sponsorUrls.get(i).getUrl() != null && !TextUtils.isEmpty(sponsorUrls.get(i).getUrl()) && sponsorUrls.get(i).getCategory() != null && !TextUtils.isEmpty(sponsorUrls.get(i).getCategory()) && sponsorUrls.get(i).getCategory().equals(contentType)) {
                        // The analytics category embeds the content type, e.g. "CoSponsor-News"
                        // with label "champId=7".
                        GoogleAnalyticsUtilities.setTrackerForSponsors(context, "CoSponsor-" + contentType, "champId=" + currentChampID);
                        UIManager.startExternalBrowser(context, sponsorUrls.get(i).getUrl());
                        return;
                    }
                }
            }

        });
    }

    /**
     * Section version of the co-sponsor click, using the same id, URL and category rules against
     * sectionsUrl; tracking uses "SectionId=<id>".
     */
    private static void sponsorClickActionForSectionCoSponsor(final Context context, ImageView toolBarImageView, final int currentSectionId, final String contentType) {
        toolBarImageView.setOnClickListener(v -> {
            SponsorItem sponsorItem = getSponsorship();
            if (sponsorItem.getCoSponsor() != null && sponsorItem.getCoSponsor().getSectionsUrl() != null && sponsorItem.getCoSponsor().getSectionsUrl().size() > 0) {
                ArrayList<SponsorUrl> sponsorUrls = sponsorItem.getCoSponsor().getSectionsUrl();
                if (sponsorUrls == null)
                    return;
                for (int i = 0; i < sponsorUrls.size(); i++) {
                    if (sponsorUrls.get(i).getId() == currentSectionId && sponsorUrls.get(i).getUrl() != null && !TextUtils.isEmpty(sponsorUrls.get(i).getUrl()) && sponsorUrls.get(i).getCategory() != null && !TextUtils.isEmpty(sponsorUrls.get(i).getCategory()) && sponsorUrls.get(i).getCategory().equals(contentType)) {
                        GoogleAnalyticsUtilities.setTrackerForSponsors(context, "CoSponsor-" + contentType, "SectionId=" + currentSectionId);
                        UIManager.startExternalBrowser(context, sponsorUrls.get(i).getUrl());
                        return;
                    }
                }
            }

        });

    }

    /**
     * The result ends with "/", so callers append the numeric id directly: ("News", "section",
     * "matchDetailsHeader") gives "X/coSponsor/News/section/matchDetailsHeader/" before the id.
     */
    private static String generateCoSponsorFullUrl(String currentContentType, String idPath, String coSponsorType) {
        return getSponsorship().getSponsorPath() + CO_SPONSORSHIP_BASIC_LINK + currentContentType + "/" + idPath + "/" + coSponsorType + "/";
    }

    /**
     * Also ends with "/" so the champ id can be appended, e.g. "X/perdictSponsor/matchDetails/".
     */
    private static String generatePredictionFullUrl(String predictionType) {
        return getSponsorship().getSponsorPath() + PREDICTION_SPONSORSHIP_BASIC_LINK + predictionType + "/";
    }

    /**
     * Unlike the other builders, this ends with the fixed name "default", and no id is appended.
     */
    private static String generateLandingScreenSponsorFullUrl(String landingScreenSponsorType) {
        return getSponsorship().getSponsorPath() + LANDING_SCREEN_SPONSORSHIP_BASIC_LINK + landingScreenSponsorType + "/" + "default";
    }

    // =============================================================================================
    // ===================================== Place holders =========================================
    // =============================================================================================


    private static int getLandingScreenSponsorPlaceHolder(String sponshorTyp) {
        // Only two types have placeholders; any other type gets -1, which loadImageView treats as
        // no placeholder.
        if (sponshorTyp.equals("buttonHomeImg")) {
            return R.drawable.default_xhdpi;
        }
        if (sponshorTyp.equals("buttonSectionImg")) {
            return R.drawable.ic_action_thumb_vertical;
        }
        return -1;
    }


    /**
     * Only "matchDetails" has a placeholder; any other prediction type returns -1.
     */
    private static int getPredictionsPlaceHolder(String sponshorTyp) {
        if (sponshorTyp.equals("matchDetails")) {
            return R.drawable.ic_predict_now;
        }
        return -1;
    }


    /**
     * Only "matchDetailsHeader" gets the match_bg placeholder; other co-sponsor types load without
     * one.
     */
    private static int getCoSponsorPlaceHolder(String sponsorType) {
        if (sponsorType.equals("matchDetailsHeader")) {
            return R.drawable.match_bg;
        }
        return -1;
    }

    /**
     * Ignores its argument and always returns -1, so every main-sponsor and splash load in this
     * class runs without a placeholder.
     */
    private static int getMainSponsorPlaceHolder(String fragTabName) {
        return -1;
    }
}
