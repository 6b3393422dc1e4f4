/*
 * Turns a list of dashboard sponsor entries into a saved NewSponsorshipModel, then answers UI
 * queries against the model returned by GApplication.getNewSponsorModel() and loads the matching
 * placements. updateSponsorshipModel keeps the entries that match the current country and today's
 * date, files them by adType, and saves them through SavePrefs. If nothing counts as a sponsor, it
 * saves an empty model instead through setEmptySponsorship. Every display method first returns
 * early for premium users and when isNewSponsorNotAvailableInCurrentCountry is true. Only then
 * does it read the model and pass views, keywords and sizes to NativeAdsManager.
 */
package com.renvodex.newfilgoal.sponsorship

import android.app.Activity
import android.content.Context
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import com.google.android.gms.ads.AdSize
import com.renvodex.filgoal.GApplication
import com.renvodex.filgoal.engine.entities.CountryTimeZone
import com.renvodex.filgoal.engine.manager.datahelper.SectionsDataHelper
import com.renvodex.filgoal.engine.manager.sharedpreference.SavePrefs
import com.renvodex.filgoal.engine.servicefactory.response.SectionResponse
import com.renvodex.filgoal.ui.utilities.Logger
import com.renvodex.filgoal.ui.utilities.UIUtilities.AdsHelper
import com.renvodex.newfilgoal.data.model.sponsorship.NewSponsorshipModel
import com.renvodex.newfilgoal.data.model.sponsorship.SponsorAssets
import com.renvodex.newfilgoal.data.model.sponsorship.SponsorObject
import com.renvodex.newfilgoal.data.model.sponsorship.dashboard.DBSponsorItem
import com.renvodex.newfilgoal.utils.TimeHelper
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso

/**
 * Holds no fields, so each instance works only through the global model and the preferences store,
 * and a fresh instance behaves the same as a reused one.
 */
class NewSponsorshipManager {

    /**
     * Shared gate for every display method: true means nothing should be shown.
     */
    private fun isNewSponsorNotAvailableInCurrentCountry(): Boolean {
        return try {
            !GApplication.getNewSponsorModel().isAnySponsorAvailable
        } catch (ignore: NullPointerException) {
            // A NullPointerException raised while reading the global model or its flag counts as
            // no sponsor available, so callers hide placements rather than crash.
            true
        }
    }

    /**
     * Maps the screen's densityDpi to the suffix used in asset titles, so LandingScreen assets can
     * be picked per density; for example 420 dpi gives "xxhdpi.png" and 320 dpi (DENSITY_XHIGH)
     * gives "xhdpi.png".
     */
    private fun getDensity(context: Context): String {
        val displayMetrics =
            context.resources.displayMetrics
        // Only two suffixes come out of this: 400 dpi and above, plus 560 and 600, map to
        // "xxhdpi.png", while everything at 340 dpi or below and any unlisted value fall back to
        // "xhdpi.png".
        return when (displayMetrics.densityDpi) {
            DisplayMetrics.DENSITY_560 -> {
                "xxhdpi.png"
            }
            DisplayMetrics.DENSITY_XXHIGH -> {
                "xxhdpi.png"
            }
            DisplayMetrics.DENSITY_XHIGH -> {
                "xhdpi.png"
            }
            DisplayMetrics.DENSITY_HIGH -> {
                "xhdpi.png"
            }
            DisplayMetrics.DENSITY_MEDIUM -> {
                "xhdpi.png"
            }
            DisplayMetrics.DENSITY_LOW -> {
                "xhdpi.png"
            }
            // Raw numbers sit beside the named constants; 480 equals DENSITY_XXHIGH and 640 equals
            // DENSITY_XXXHIGH, and both branches give the same suffix.
            480 -> {
                "xxhdpi.png"
            }
            DisplayMetrics.DENSITY_420 -> {
                "xxhdpi.png"
            }
            DisplayMetrics.DENSITY_400 -> {
                "xxhdpi.png"
            }
            440 -> {
                "xxhdpi.png"
            }
            450 -> {
                "xxhdpi.png"
            }
            600 -> {
                "xxhdpi.png"
            }
            DisplayMetrics.DENSITY_340 -> {
                "xhdpi.png"
            }
            DisplayMetrics.DENSITY_280 -> {
                "xhdpi.png"
            }
            DisplayMetrics.DENSITY_260 -> {
                "xhdpi.png"
            }
            640 -> {
                "xxhdpi.png"
            }
            DisplayMetrics.DENSITY_220 -> {
                "xhdpi.png"
            }
            DisplayMetrics.DENSITY_XXXHIGH -> {
                "xxhdpi.png"
            }
            DisplayMetrics.DENSITY_TV -> {
                "xhdpi.png"
            }
            DisplayMetrics.DENSITY_DEFAULT -> {
                "xhdpi.png"
            }
            else -> {
                "xhdpi.png"
            }
        }
    }

    /**
     * Persists a model built with false and returns it, replacing whatever model was stored
     * before; updateSponsorshipModel calls this when a pass finds no sponsor.
     */
    fun setEmptySponsorship(
        context: Context?
    ): NewSponsorshipModel {
        val tempNewSponsorshipModel =
            NewSponsorshipModel(
                false
            )
        // SavePrefs is keyed by the model class, so this save replaces the model written by
        // updateSponsorshipModel.
        SavePrefs<NewSponsorshipModel>(
            context,
            NewSponsorshipModel::class.java
        ).save(
            tempNewSponsorshipModel
        )
        return tempNewSponsorshipModel
    }

    /**
     * Rebuilds the stored sponsorship model from dashboard entries for one country. An entry is
     * used only if one of its country codes equals the current code, ignoring case, and its dates
     * cover today. The entry is then filed by adType, either into a single slot (home, inners,
     * news billboard, landing) or into one of the per-championship lists.
     */
    fun updateSponsorshipModel(
        itemsSponsorshipDashboard: List<DBSponsorItem>?,
        currentCountryTimeZone: CountryTimeZone?,
        context: Context?
    ) {

        try {

            // With no country passed, the default country time zone is set globally first and then
            // read back, so the call also has that side effect.
            val countryTimeZone =
                currentCountryTimeZone ?: run {
                    GApplication.setDefaultCountryTimeZone()
                    GApplication.getCountryTimeZone()
                }

            // Stays null when context is null; it is only used to build LandingScreen asset
            // titles.
            val density = context?.let { getDensity(it) }

            // Only adTypes that set this to true count; if it stays false, the model saved below
            // is overwritten by an empty one.
            var hasSponsor = false

            // These lists collect every matching per-championship entry, unlike the single slots,
            // where a later entry of the same adType replaces an earlier one.
            val specialSecondBillBoardSponsor = arrayListOf<SponsorObject>()
            val specialSponsor = arrayListOf<SponsorObject>()
            val coSponsorVideos = arrayListOf<SponsorObject>()
            val coSponsorAlbums = arrayListOf<SponsorObject>()
            val coSponsorMatches = arrayListOf<SponsorObject>()

            // A null entry list skips building and saving, so the only write is the empty model
            // further down.
            if (null != itemsSponsorshipDashboard) {

                // Built fresh each pass with true, so single slots not filled in this pass are
                // left unset rather than carried over from the earlier model.
                val tempNewSponsorshipModel =
                    NewSponsorshipModel(
                        true
                    )

                for (item in itemsSponsorshipDashboard) {

                    if (item.countries.isNullOrEmpty().not()) {

                        // Walks the entry's countries until the first code that matches; the break
                        // at the end of the match block stops there, so duplicate country entries
                        // never process an item twice.
                        for (i in 0 until item.countries?.size!!) {

                            if (item.countries.isNullOrEmpty().not()
                                && item.countries!![i].code.isNullOrEmpty()
                                    .not() && countryTimeZone.code.equals(
                                    item.countries!![i].code,
                                    ignoreCase = true
                                )
                            ) {

                                // An entry with neither a dates list nor both start and end keeps
                                // this false and is skipped.
                                var validDate = false

                                // A non-empty dates list takes priority over start/end: the entry
                                // is valid if any listed date is today, and start/end are then
                                // ignored.
                                if (item.dates.isNullOrEmpty().not()) {

                                    for (j in 0 until item.dates?.size!!) {

                                        if (item.dates!![j].date != null && TimeHelper.checkDateIfToday(
                                                item.dates!![j].date!!
                                            )
                                        ) {
                                            validDate = true
                                            break
                                        }
                                    }
                                } else if (item.start.isNullOrEmpty()
                                        .not() && item.end.isNullOrEmpty()
                                        .not() && item.end != null
                                ) {
                                    // it's valid start and end

                                    validDate =
                                        TimeHelper.checkIfCurrentDateBetweenTwoDates(
                                            item.start!!,
                                            item.end!!
                                        )
                                }

                                // An empty or unknown adType passes this date check but stores
                                // nothing and leaves hasSponsor unchanged.
                                if (validDate) {

                                    if (item.adType.isNullOrEmpty().not()) {

                                        when (item.adType) {
                                            "newFilGoalHomeSponsorTagGAM" -> {

                                                val tempNewSponsorAssets =
                                                    SponsorAssets()

                                                // The home tag and home template adTypes both write
                                                // appHome, so when both are present the one later in
                                                // the list wins; tracker and impression URL are
                                                // stored as empty strings here.
                                                tempNewSponsorshipModel.appHome =
                                                    SponsorObject(
                                                        item.name,
                                                        "",
                                                        "",
                                                        null,
                                                        null,
                                                        item.adType,
                                                        tempNewSponsorAssets
                                                    )

                                                hasSponsor = true
                                            }
                                            "newFilGoalInnersTagGAM" -> {

                                                val tempNewSponsorAssets =
                                                    SponsorAssets()

                                                tempNewSponsorshipModel.appInners =
                                                    SponsorObject(
                                                        item.name,
                                                        item.tracker,
                                                        item.impressionUrl,
                                                        null,
                                                        null,
                                                        item.adType,
                                                        tempNewSponsorAssets
                                                    )

                                                // an inners sponsor alone does not mark a sponsor as available
                                            }
                                            "InnerNewsBillboard" -> {
                                                // An entry with a null asset list stores no
                                                // billboard and does not count as a sponsor.
                                                if (item.assetFiles != null) {

                                                    var newsBillBoard = ""

                                                    // If several assets are titled "billboard.png", the
                                                    // last one wins; if none is, the stored file name is
                                                    // an empty string.
                                                    for (j in 0 until item.assetFiles?.size!!) {
                                                        if (item.assetFiles!![j].title == "billboard.png") {
                                                            newsBillBoard =
                                                                item.assetFiles!![j].filenameDisk.toString()
                                                        }
                                                    }

                                                    val newsBillboardAssets =
                                                        SponsorAssets(
                                                            null,
                                                            null,
                                                            null,
                                                            newsBillBoard
                                                        )

                                                    tempNewSponsorshipModel.newsBillboard =
                                                        SponsorObject(
                                                            item.name,
                                                            item.tracker,
                                                            item.impressionUrl,
                                                            null,
                                                            null,
                                                            item.adType,
                                                            newsBillboardAssets
                                                        )

                                                    hasSponsor = true
                                                }
                                            }
                                            "LandingScreen" -> {
                                                // Like the billboard case, a null asset list leaves
                                                // the landing slot unset.
                                                if (item.assetFiles != null) {

                                                    var appLandingBackgroundSponsorImage = ""
                                                    var appLandingHomeButtonSponsorImage = ""
                                                    var appLandingGoButtonSponsorImage = ""

                                                    for (j in 0 until item.assetFiles!!.size) {

                                                        // Asset titles carry the density suffix, so on a 420
                                                        // dpi screen this matches "bg_xxhdpi.png"; a missing
                                                        // asset leaves its file name as an empty string.
                                                        if (item.assetFiles!![j].title == "bg_$density") {
                                                            appLandingBackgroundSponsorImage =
                                                                item.assetFiles!![j].filenameDisk.toString()
                                                        }

                                                        if (item.assetFiles!![j].title == "homeButton_$density") {
                                                            appLandingHomeButtonSponsorImage =
                                                                item.assetFiles!![j].filenameDisk.toString()
                                                        }

                                                        if (item.assetFiles!![j].title == "landingButton_$density") {
                                                            appLandingGoButtonSponsorImage =
                                                                item.assetFiles!![j].filenameDisk.toString()
                                                        }
                                                    }

                                                    val appLandingSponsorAssets =
                                                        SponsorAssets(
                                                            null,
                                                            null,
                                                            null,
                                                            null,
                                                            null,
                                                            null,
                                                            null,
                                                            null,
                                                            appLandingBackgroundSponsorImage,
                                                            appLandingHomeButtonSponsorImage,
                                                            appLandingGoButtonSponsorImage
                                                        )

                                                    // Unlike the other slots, landing also keeps the
                                                    // entry's sections and impressionsCount.
                                                    tempNewSponsorshipModel.appLanding =
                                                        SponsorObject(
                                                            item.name,
                                                            item.tracker,
                                                            item.impressionUrl,
                                                            null,
                                                            item.sections,
                                                            item.adType,
                                                            appLandingSponsorAssets,
                                                            item.impressionsCount
                                                        )

                                                    hasSponsor = true
                                                }
                                            }
                                            "newFilGoalHomeSponsorTemplateGAM" -> {

                                                val tempNewSponsorAssets =
                                                    SponsorAssets()

                                                tempNewSponsorshipModel.appHome =
                                                    SponsorObject(
                                                        item.name,
                                                        "",
                                                        "",
                                                        null,
                                                        null,
                                                        item.adType,
                                                        tempNewSponsorAssets
                                                    )

                                                hasSponsor = true
                                            }
                                            "newFilGoalSecondHomeBillBoardPerChampionTagGAM" -> {
                                                run {

                                                    val tempNewSponsorAssets =
                                                        SponsorAssets()

                                                    // Each matching entry is appended together with its
                                                    // championship and section ids, which the manage
                                                    // methods below use to choose the entry for a
                                                    // screen.
                                                    specialSecondBillBoardSponsor.add(
                                                        SponsorObject(
                                                            item.name,
                                                            "",
                                                            "",
                                                            item.championships,
                                                            item.sections,
                                                            item.adType,
                                                            tempNewSponsorAssets
                                                        )
                                                    )
                                                }

                                                hasSponsor = true
                                            }
                                            "newFilGoalSpecialSponsorPerChampionHomeTagGAM",
                                            "newFilGoalSpecialSponsorPerChampionInnersTagGAM" -> {
                                                run {

                                                    val tempNewSponsorAssets =
                                                        SponsorAssets()

                                                    // Home and inners special sponsors share one list;
                                                    // mangeSpecialSponsor tells them apart later by
                                                    // adType.
                                                    specialSponsor.add(
                                                        SponsorObject(
                                                            item.name,
                                                            "",
                                                            "",
                                                            item.championships,
                                                            item.sections,
                                                            item.adType,
                                                            tempNewSponsorAssets
                                                        )
                                                    )
                                                }

                                                hasSponsor = true
                                            }
                                            "newFilGoalCoSponsorPerChampionVideosTagGAM" -> {
                                                run {

                                                    val tempNewSponsorAssets =
                                                        SponsorAssets()

                                                    coSponsorVideos.add(
                                                        SponsorObject(
                                                            item.name,
                                                            "",
                                                            "",
                                                            item.championships,
                                                            item.sections,
                                                            item.adType,
                                                            tempNewSponsorAssets
                                                        )
                                                    )
                                                }

                                                hasSponsor = true
                                            }
                                            "newFilGoalCoSponsorPerChampionMatchesTemplateGAM" -> {
                                                run {

                                                    val tempNewSponsorAssets =
                                                        SponsorAssets()

                                                    coSponsorMatches.add(
                                                        SponsorObject(
                                                            item.name,
                                                            "",
                                                            "",
                                                            item.championships,
                                                            item.sections,
                                                            item.adType,
                                                            tempNewSponsorAssets
                                                        )
                                                    )
                                                }

                                                hasSponsor = true
                                            }
                                            "newFilGoalCoSponsorPerChampionAlbumsTagGAM" -> {
                                                run {

                                                    val tempNewSponsorAssets =
                                                        SponsorAssets()

                                                    coSponsorAlbums.add(
                                                        SponsorObject(
                                                            item.name,
                                                            "",
                                                            "",
                                                            item.championships,
                                                            item.sections,
                                                            item.adType,
                                                            tempNewSponsorAssets
                                                        )
                                                    )
                                                }

                                                hasSponsor = true
                                            }
                                            else -> {
                                            }
                                        }
                                    }
                                }

                                // Ends the country loop once a matching code has been handled,
                                // whether or not the date check passed.
                                break
                            }
                        }
                    }
                }

                // The lists are assigned even when empty, so readers see empty lists rather than
                // null after a successful pass.
                tempNewSponsorshipModel.specialSecondBillBoardSponsor =
                    specialSecondBillBoardSponsor
                tempNewSponsorshipModel.specialSponsor = specialSponsor
                tempNewSponsorshipModel.coSponsorVideos = coSponsorVideos
                tempNewSponsorshipModel.coSponsorAlbums = coSponsorAlbums
                tempNewSponsorshipModel.coSponsorMatches = coSponsorMatches

                // This save is replaced right after when hasSponsor is false, for example when the
                // only match was an inners entry.
                SavePrefs<NewSponsorshipModel>(
                    context,
                    NewSponsorshipModel::class.java
                ).save(
                    tempNewSponsorshipModel
                )
            }

            // Runs for a null entry list, for entries that match nothing, and for passes where
            // only non-counting adTypes matched.
            if (hasSponsor.not()) {
                setEmptySponsorship(
                    context
                )
            }
        } catch (exception: NullPointerException) {
            // do nothing
        }
    }

    /**
     * Loads a remote image into target with Picasso; it does nothing when context is null, url is
     * empty or target is null.
     */
    fun loadImageView(
        context: Context?, url: String, placeholder: Int,
        target: ImageView?, isCoSponsor: Boolean
    ) {

        try {
            // context is only checked for null here and is otherwise unused.
            context?.apply {
                if (url.isNotEmpty() && target != null) {
                    val request =
                        Picasso.get()
                            .load(url)

                    // A placeholder of zero or below is treated as none; a positive value is
                    // passed to Picasso as a resource id.
                    if (placeholder > 0) {
                        request.placeholder(placeholder)
                    }

                    request.into(
                        target,
                        object : Callback {
                            // Only co-sponsor images are made visible, and only after a successful
                            // load; other targets keep their current visibility.
                            override fun onSuccess() {

                                Logger.Log_D("onSuccess")

                                if (isCoSponsor) {

                                    Logger.Log_D("isCoSponsor onSuccess")

                                    target.visibility = View.VISIBLE
                                }
                            }

                            // A failed load is only logged, so a co-sponsor view stays in whatever
                            // state it was in before the call.
                            override fun onError(e: Exception) {

                                Logger.Log_D("onError : $e")
                            }
                        })
                }
            }
        } catch (e: Throwable) {
            // Any exception thrown while building or starting the request is logged rather than
            // passed to the caller.
            Logger.Log_E(e)
        }
    }

    /**
     * Shows the home sponsor in one of two ways chosen by appHome's adType: a tag ad in
     * linearTagSponsor, or a template ad built from the image views and templateLayout.
     * topSponsorLayout becomes visible only when the views that mode needs were supplied.
     */
    fun manageAppHomeSponsor(
        context: Activity,
        topSponsorLayout: LinearLayout,
        linearTagSponsor: LinearLayout? = null,
        templateLayout: ViewGroup? = null,
        collapsedImageView: ImageView? = null,
        fullScreenImageView: ImageView? = null,
        arrowImageView: ImageView? = null,
        keywords: ArrayList<String>? = null
    ) {

        // Premium users and countries without sponsors both leave the top container hidden.
        if (GApplication.isPremiumUser()) {
            topSponsorLayout.visibility = View.GONE
            return
        }

        if (isNewSponsorNotAvailableInCurrentCountry()) {
            topSponsorLayout.visibility = View.GONE
            return
        }

        val newsSponsorshipModel = GApplication.getNewSponsorModel()
        if (newsSponsorshipModel != null) {

            val nativeAdsManager = NativeAdsManager()

            // When appHome or its adType is null, nothing below runs and all container
            // visibilities stay as they were.
            newsSponsorshipModel.appHome?.let { item ->

                item.adType?.let { adType ->

                    topSponsorLayout.visibility = View.GONE
                    // All three containers are hidden before branching, so only the chosen mode's
                    // container can end up shown.
                    if (linearTagSponsor != null)
                        linearTagSponsor.visibility = View.GONE

                    templateLayout?.visibility = View.GONE

                    when (adType) {
                        "newFilGoalHomeSponsorTagGAM" -> {
                            // Without a tag layout or keywords, the tag ad is not requested and
                            // topSponsorLayout stays hidden.
                            if (linearTagSponsor != null && keywords != null) {
                                nativeAdsManager.addSponsorUsingTag(
                                    linearTagSponsor,
                                    context,
                                    "/7524/FilGoal.com2.0/Application/GAM-Home-Sponsor",
                                    keywords,
                                    AdSize(320, 100),
                                    AdSize(320, 50),
                                    AdSize(320, 80)
                                )
                                // The container is shown right after the request is handed over,
                                // not after the ad loads.
                                topSponsorLayout.visibility = View.VISIBLE
                            }
                        }
                        "newFilGoalHomeSponsorTemplateGAM" -> {
                            // All four views are required; if any is missing, the template is not
                            // loaded and the top container stays hidden.
                            if (collapsedImageView != null &&
                                fullScreenImageView != null &&
                                arrowImageView != null &&
                                templateLayout != null
                            ) {
                                // Caller keywords take priority; AdsHelper's home keywords are
                                // used only when none were passed.
                                val homeMrKeywords = keywords
                                    ?: AdsHelper.getHomeMRKeywords()

                                nativeAdsManager.loadHomeNewsSponsorAdsTemplate(
                                    templateLayout,
                                    context,
                                    collapsedImageView,
                                    fullScreenImageView,
                                    arrowImageView,
                                    homeMrKeywords
                                )
                                topSponsorLayout.visibility = View.VISIBLE
                            }
                        }

                        else -> Logger.Log_D("Unknown sponsor type: $adType")
                    }
                }
            }
        }
    }

    /**
     * True only when the gates pass and appHome is set, whichever home adType filled it.
     */
    fun hasHomeSponsor(): Boolean {

        if (GApplication.isPremiumUser()) {
            return false
        }

        if (isNewSponsorNotAvailableInCurrentCountry()) {
            return false
        }

        return GApplication.getNewSponsorModel().appHome != null
    }

    /**
     * Same gates as hasHomeSponsor, applied to the landing slot.
     */
    fun hasLandingScreen(): Boolean {

        if (GApplication.isPremiumUser()) {
            return false
        }

        if (isNewSponsorNotAvailableInCurrentCountry()) {
            return false
        }

        return GApplication.getNewSponsorModel().appLanding != null
    }

    /**
     * Returns the landing entry with its per-density asset names, or null when gated out or not
     * set.
     */
    fun getLandingObject(): SponsorObject? {

        if (GApplication.isPremiumUser()) {
            return null
        }

        if (isNewSponsorNotAvailableInCurrentCountry()) {
            return null
        }

        return GApplication.getNewSponsorModel().appLanding?.let { item ->
            item
        }
    }

    /**
     * Requests the inners tag ad when an appInners entry exists and returns true; otherwise it
     * hides tagLinearLayout and returns false. The premium and country gates return false without
     * touching the layout.
     */
    fun mangeAppInnersSponsor(
        context: Activity,
        tagLinearLayout: LinearLayout
    ): Boolean {

        if (GApplication.isPremiumUser()) {
            return false
        }

        if (isNewSponsorNotAvailableInCurrentCountry()) {
            return false
        }

        val newsSponsorshipModel = GApplication.getNewSponsorModel()

        // appInners is filled on a country and date match even when the pass counted no sponsor,
        // but in that case the empty model replaces it.
        if (newsSponsorshipModel.appInners != null) {

            val nativeAdsManager = NativeAdsManager()

            // Keywords come from AdsHelper here, not from the caller, and the request offers the
            // 320x100 and 320x80 sizes.
            val keywords = AdsHelper.getInnersKeywords()
            nativeAdsManager.addSponsorUsingTag(
                tagLinearLayout,
                context,
                "/7524/FilGoal.com2.0/Application/GAM-Home-Sponsor",
                keywords,
                AdSize(320, 100),
                AdSize(320, 80)
            )

            // True means an ad request was started, not that an ad was delivered.
            return true
        } else {
            tagLinearLayout.visibility = View.GONE
        }

        return false
    }

    /**
     * Returns the billboard entry whose asset field holds the "billboard.png" file name, or null
     * when gated out or not set.
     */
    fun getNewsInnerBillboard(): SponsorObject? {

        if (GApplication.isPremiumUser()) {
            return null
        }

        if (isNewSponsorNotAvailableInCurrentCountry()) {
            return null
        }

        return GApplication.getNewSponsorModel().newsBillboard?.let { item ->
            item
        }
    }

    /**
     * Picks the first second-billboard entry that matches the screen and requests it into
     * tagLinearLayout, returning true. Matching tries, in order: any id in sectionIds, then
     * championId, then sectionId, all compared as strings against the entry's lists.
     */
    fun mangeSpecialSecondBillBoardSponsor(
        activity: Activity,
        tagLinearLayout: LinearLayout,
        championId: Int,
        sectionId: Int,
        sectionIds: ArrayList<SectionResponse>?,
        keywords: ArrayList<String>
    ): Boolean {

        if (GApplication.isPremiumUser()) {
            return false
        }

        if (isNewSponsorNotAvailableInCurrentCountry()) {
            return false
        }

        val newsSponsorshipModel = GApplication.getNewSponsorModel()

        // Entries are checked in stored order, and only the first match is used.
        if (newsSponsorshipModel.specialSecondBillBoardSponsor != null) {

            for (item in newsSponsorshipModel.specialSecondBillBoardSponsor!!) {

                var championshipFound = false
                var updatedSectionId = sectionId

                // A match here also records which section matched, for example sectionIds [5, 12]
                // against item sections ["12"] gives updatedSectionId 12.
                if (sectionIds.isNullOrEmpty().not()) {

                    for (i in sectionIds!!) {
                        if (item.sectionIds!!.contains(i.section_id.toString())) {

                            updatedSectionId = i.section_id!!
                            championshipFound = true
                            break
                        }
                    }
                }

                // The championship and single-section checks run only when no section from the
                // list matched, and they leave updatedSectionId unchanged.
                if (championshipFound.not()) {

                    if (item.championshipIds!!.contains(championId.toString())) {

                        championshipFound = true
                    }
                }

                if (championshipFound.not()) {

                    if (item.sectionIds!!.contains(sectionId.toString())) {

                        championshipFound = true
                    }
                }

                // Lists built by updateSponsorshipModel hold only this adType, so with them the
                // check passes for every matched entry.
                if (championshipFound && item.adType == "newFilGoalSecondHomeBillBoardPerChampionTagGAM") {

                    val nativeAdsManager = NativeAdsManager()

                    // Adds a keyword only when the match came from a different section in the
                    // list. With sectionId 5 and a match on 12, the keyword for section 12's name
                    // is appended to the caller's list, which changes that list. A sectionId of -1
                    // never gets one.
                    if (sectionId != -1 && updatedSectionId != sectionId) {

                        // add keywords with new section id
                        keywords.add(
                            AdsHelper.getSingleSectionKeyword(
                                SectionsDataHelper.getSectionName(
                                    updatedSectionId
                                )
                            )
                        )
                    }

                    // Uses the second-leaderboard ad unit and only the 320x100 size.
                    nativeAdsManager.addSponsorUsingTag(
                        tagLinearLayout,
                        activity,
                        "/7524/FilGoal.com2.0/Application/Second-Leaderboard-GAM",
                        keywords,
                        AdSize(320, 100)
                    )
                    // True means an ad request was started; false means no entry matched or the
                    // gates failed.
                    return true
                }
            }
        }

        return false
    }

    /**
     * Matches special sponsors in the same order as mangeSpecialSecondBillBoardSponsor, but
     * accepts an entry only when its adType fits isHomeSponsor: the home adType when true, the
     * inners adType when false.
     */
    fun mangeSpecialSponsor(
        activity: Activity,
        tagLinearLayout: LinearLayout,
        championId: Int,
        sectionId: Int,
        sectionIds: ArrayList<SectionResponse>?,
        keywords: ArrayList<String>,
        isHomeSponsor: Boolean = false
    ): Boolean {

        if (GApplication.isPremiumUser()) {
            return false
        }

        if (isNewSponsorNotAvailableInCurrentCountry()) {
            return false
        }

        val newsSponsorshipModel = GApplication.getNewSponsorModel()

        if (newsSponsorshipModel.specialSponsor != null) {

            for (item in newsSponsorshipModel.specialSponsor!!) {

                var championshipFound = false
                var updatedSectionId = sectionId

                if (sectionIds.isNullOrEmpty().not()) {

                    for (i in sectionIds!!) {
                        if (item.sectionIds!!.contains(i.section_id.toString())) {

                            updatedSectionId = i.section_id!!
                            championshipFound = true
                            break
                        }
                    }
                }

                if (championshipFound.not()) {

                    if (item.championshipIds!!.contains(championId.toString())) {

                        championshipFound = true
                    }
                }

                if (championshipFound.not()) {

                    if (item.sectionIds!!.contains(sectionId.toString())) {

                        championshipFound = true
                    }
                }

                // Entries of the other placement are skipped even if their championship or section
                // matches.
                if (championshipFound && ((isHomeSponsor &&
                            item.adType == "newFilGoalSpecialSponsorPerChampionHomeTagGAM") ||
                    (!isHomeSponsor &&
                            item.adType == "newFilGoalSpecialSponsorPerChampionInnersTagGAM"))
                ) {

                    val nativeAdsManager = NativeAdsManager()

                    if (sectionId != -1 && updatedSectionId != sectionId) {

                        // add keywords with new section id
                        keywords.add(
                            AdsHelper.getSingleSectionKeyword(
                                SectionsDataHelper.getSectionName(
                                    updatedSectionId
                                )
                            )
                        )
                    }

                    nativeAdsManager.addSponsorUsingTag(
                        tagLinearLayout,
                        activity,
                        "/7524/FilGoal.com2.0/Application/GAM-Home-Sponsor",
                        keywords,
                        AdSize(320, 100),
                        AdSize(320, 80)
                    )
                    return true
                }
            }
        }

        // With no special match, the result and the layout's visibility come from
        // mangeAppInnersSponsor, even when isHomeSponsor is true.
        return mangeAppInnersSponsor(
            activity,
            tagLinearLayout
        )
    }

    /**
     * True when any stored matches co-sponsor entry lists championId; section ids are not
     * consulted here.
     */
    fun hasCoSponsorMatches(championId: Int): Boolean {

        if (GApplication.isPremiumUser()) {
            return false
        }

        if (isNewSponsorNotAvailableInCurrentCountry()) {
            return false
        }

        val newsSponsorshipModel = GApplication.getNewSponsorModel()

        if (newsSponsorshipModel.coSponsorMatches != null) {

            for (item in newsSponsorshipModel.coSponsorMatches!!) {

                var championshipFound = false

                // championId is turned into a string before the lookup, so ids must be stored as
                // their decimal text.
                if (item.championshipIds!!.contains(championId.toString())) {

                    championshipFound = true
                }

                if (championshipFound) {
                    return true
                }
            }
        }

        return false
    }

    /**
     * Unlike the special-sponsor methods, this does not stop at the first match: each matching
     * entry starts its own content co-sponsor request. Any extra section keywords build up in the
     * caller's list across entries.
     */
    fun mangeCoSponsorAlbums(
        context: Activity,
        tagLinearLayout: LinearLayout?,
        championId: Int,
        sectionId: Int,
        sectionIds: ArrayList<SectionResponse>?,
        keywords: ArrayList<String>
    ) {

        if (GApplication.isPremiumUser()) {
            return
        }

        if (isNewSponsorNotAvailableInCurrentCountry()) {
            return
        }

        val newsSponsorshipModel = GApplication.getNewSponsorModel()

        if (newsSponsorshipModel.coSponsorAlbums != null) {

            // Matching follows the same three steps as the special-sponsor methods: section list,
            // championship, then single section.
            for (item in newsSponsorshipModel.coSponsorAlbums!!) {

                var championshipFound = false
                var updatedSectionId = sectionId

                if (sectionIds.isNullOrEmpty().not()) {

                    for (i in sectionIds!!) {
                        if (item.sectionIds!!.contains(i.section_id.toString())) {

                            updatedSectionId = i.section_id!!
                            championshipFound = true
                            break
                        }
                    }
                }

                if (championshipFound.not()) {

                    if (item.championshipIds!!.contains(championId.toString())) {

                        championshipFound = true
                    }
                }

                if (championshipFound.not()) {

                    if (item.sectionIds!!.contains(sectionId.toString())) {

                        championshipFound = true
                    }
                }

                // No adType check is made here, since the albums list holds only the albums
                // adType.
                if (championshipFound) {

                    if (sectionId != -1 && updatedSectionId != sectionId) {

                        // add keywords with new section id
                        keywords.add(
                            AdsHelper.getSingleSectionKeyword(
                                SectionsDataHelper.getSectionName(
                                    updatedSectionId
                                )
                            )
                        )
                    }

                    val nativeAdsManager = NativeAdsManager()

                    // tagLinearLayout is force-unwrapped, so callers must pass a non-null layout
                    // whenever an entry can match.
                    nativeAdsManager.addSponsorUsingTagForContentCoSponsor(
                        tagLinearLayout!!,
                        context,
                        keywords
                    )
                }
            }
        }
    }

    /**
     * Same matching and keyword handling as mangeCoSponsorAlbums, applied to the videos list, and
     * with a non-null layout parameter.
     */
    fun mangeCoSponsorVideos(
        context: Activity,
        tagLinearLayout: LinearLayout,
        championId: Int,
        sectionId: Int,
        sectionIds: ArrayList<SectionResponse>?,
        keywords: ArrayList<String>
    ) {

        if (GApplication.isPremiumUser()) {
            return
        }

        if (isNewSponsorNotAvailableInCurrentCountry()) {
            return
        }

        val newsSponsorshipModel = GApplication.getNewSponsorModel()

        if (newsSponsorshipModel.coSponsorVideos != null) {

            for (item in newsSponsorshipModel.coSponsorVideos!!) {

                var championshipFound = false
                var updatedSectionId = sectionId

                if (sectionIds.isNullOrEmpty().not()) {

                    for (i in sectionIds!!) {
                        if (item.sectionIds!!.contains(i.section_id.toString())) {

                            updatedSectionId = i.section_id!!
                            championshipFound = true
                            break
                        }
                    }
                }

                if (championshipFound.not()) {

                    if (item.championshipIds!!.contains(championId.toString())) {

                        championshipFound = true
                    }
                }

                if (championshipFound.not()) {

                    if (item.sectionIds!!.contains(sectionId.toString())) {

                        championshipFound = true
                    }
                }

                // Each matching entry triggers a separate request into the same layout, and
                // keywords appended for earlier entries stay in the list for later ones.
                if (championshipFound) {

                    if (sectionId != -1 && updatedSectionId != sectionId) {

                        // add keywords with new section id
                        keywords.add(
                            AdsHelper.getSingleSectionKeyword(
                                SectionsDataHelper.getSectionName(
                                    updatedSectionId
                                )
                            )
                        )
                    }

                    val nativeAdsManager = NativeAdsManager()

                    nativeAdsManager.addSponsorUsingTagForContentCoSponsor(
                        tagLinearLayout,
                        context,
                        keywords
                    )
                }
            }
        }
    }

    /**
     * Loads the matches co-sponsor template into the strip, related and formation image views for
     * every stored entry that lists championId or sectionId. Keywords are passed through
     * unchanged, since there is no section list to match against.
     */
    fun mangeCoSponsorMatches(
        activity: Activity,
        stripImageView: ImageView?,
        relatedImageView: ImageView?,
        formationImageView: ImageView?,
        championId: Int,
        sectionId: Int,
        keywords: ArrayList<String>
    ) {

        if (GApplication.isPremiumUser()) {
            return
        }

        if (isNewSponsorNotAvailableInCurrentCountry()) {
            return
        }

        val newsSponsorshipModel = GApplication.getNewSponsorModel()

        if (newsSponsorshipModel.coSponsorMatches != null) {

            // Matching uses only championId and then sectionId, each compared as strings, and a
            // championship match skips the section check.
            for (item in newsSponsorshipModel.coSponsorMatches!!) {

                var championshipFound = false

                if (championshipFound.not()) {

                    if (item.championshipIds!!.contains(championId.toString())) {

                        championshipFound = true
                    }
                }

                if (championshipFound.not()) {

                    if (item.sectionIds!!.contains(sectionId.toString())) {

                        championshipFound = true
                    }
                }

                // Each matching entry calls the template loader again with the same views and
                // keywords.
                if (championshipFound) {

                    NativeAdsManager().loadCoSponsorMatchesPerChampionSponsorAdsTemplate(
                        activity,
                        stripImageView,
                        relatedImageView,
                        formationImageView,
                        keywords
                    )
                }
            }
        }
    }
}
