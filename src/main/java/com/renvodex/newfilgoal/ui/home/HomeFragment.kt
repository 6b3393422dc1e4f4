/*
 * Builds a scrolling home screen that is both the main home (sectionId 0) and the home tab of a
 * section or championship profile (a nonzero "secId" argument). setupView drives startup: it
 * computes the yesterday-to-tomorrow request window and day map, reads the arguments, creates the
 * adapters and asks HomeViewModel for feeds and matches. LiveData observers pass each ResultModel
 * to companion handlers, which call the matching success or failure method on the fragment. Feed
 * parts become HomeEntity rows, sliders, reels, albums, polls and banners, while matches are
 * bucketed into mWeekMatchesMap by day of month and at most ten of the selected day are shown.
 * Failed requests retry after 30 seconds while mIsDestroyed is false, and the main home also sets
 * up billing, the advertising id and the sponsor header.
 */
package com.renvodex.newfilgoal.ui.home

import android.annotation.SuppressLint
import android.app.ActionBar
import android.content.Intent
import android.graphics.Color
import android.graphics.PixelFormat
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.billingclient.api.Purchase
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.gson.Gson
import com.obsalio.Obsalio
import com.renvodex.filgoal.GApplication
import com.renvodex.filgoal.R
import com.renvodex.filgoal.billing.BillingClientLifecycle
import com.renvodex.filgoal.billing.SingleLiveEvent
import com.renvodex.filgoal.databinding.FragmentHomeBinding
import com.renvodex.filgoal.engine.entities.MatchItemOfMatchCenter
import com.renvodex.filgoal.engine.entities.MatchesFromMatchCenterWithChamps
import com.renvodex.filgoal.engine.entities.NewsItem
import com.renvodex.filgoal.engine.entities.Part
import com.renvodex.filgoal.engine.entities.PollItem
import com.renvodex.filgoal.engine.entities.Reel
import com.renvodex.filgoal.engine.entities.ReelsResponse
import com.renvodex.filgoal.engine.entities.SectionChamp
import com.renvodex.filgoal.engine.entities.SpecialSectionBanner
import com.renvodex.filgoal.engine.manager.datahelper.ChampsDataHelper
import com.renvodex.filgoal.engine.manager.datahelper.HomeDataHelper
import com.renvodex.filgoal.engine.manager.datahelper.SectionsDataHelper
import com.renvodex.filgoal.engine.servicefactory.response.MainNewsScreenResponse
import com.renvodex.filgoal.engine.servicefactory.response.MatchesPickerResponse
import com.renvodex.filgoal.engine.servicefactory.response.ResponseToDataObjectMapping
import com.renvodex.filgoal.engine.servicefactory.utils.Utils
import com.renvodex.filgoal.engine.utilities.GeneralUtilities
import com.renvodex.filgoal.ui.UIManager
import com.renvodex.filgoal.ui.activities.main.entities.HomeEntity
import com.renvodex.filgoal.ui.activities.main.entities.HomePartsResp
import com.renvodex.filgoal.ui.activities.matches.adapter.MatchesHomeWidgetAdapter
import com.renvodex.filgoal.ui.activities.matches.models.DayMatchesMapValue
import com.renvodex.filgoal.ui.utilities.AppAnalytics
import com.renvodex.filgoal.ui.utilities.GoogleAnalyticsUtilities
import com.renvodex.filgoal.ui.utilities.HuaweiWatchUtils
import com.renvodex.filgoal.ui.utilities.Logger
import com.renvodex.filgoal.ui.utilities.UIUtilities
import com.renvodex.filgoal.ui.utilities.UIUtilities.AdsHelper
import com.renvodex.filgoal.ui.utilities.UIUtilities.FontHelper
import com.renvodex.newfilgoal.base.BaseActivity
import com.renvodex.newfilgoal.data.model.Championship
import com.renvodex.newfilgoal.data.model.NewsResponse
import com.renvodex.newfilgoal.data.model.facebook.FacebookFeed
import com.renvodex.newfilgoal.data.model.facebook.FacebookFeedsResponse
import com.renvodex.newfilgoal.data.model.mapper.MapperVideoToReel
import com.renvodex.newfilgoal.data.preference.PrefManager
import com.renvodex.newfilgoal.network.ResultModel
import com.renvodex.newfilgoal.sponsorship.NewSponsorshipManager
import com.renvodex.newfilgoal.ui.championships_sections.championships.championships_profile.ChampionShipProfileActivity
import com.renvodex.newfilgoal.ui.championships_sections.championships.championships_profile.ChampionshipProfileViewModel
import com.renvodex.newfilgoal.ui.championships_sections.sections.section_profile.SectionProfileActivity
import com.renvodex.newfilgoal.ui.favorite.FavoriteViewModel
import com.renvodex.newfilgoal.ui.fbfeeds.DialogTutorialFacebookPage
import com.renvodex.newfilgoal.ui.fbfeeds.FacebookFeedsViewModel
import com.renvodex.newfilgoal.ui.fbfeeds.FacebookTutorialListener
import com.renvodex.newfilgoal.ui.fbfeeds.FbFeedsAdapter
import com.renvodex.newfilgoal.ui.home.adapters.ChampionShipsGridAdapter
import com.renvodex.newfilgoal.ui.home.adapters.HomeAdapter
import com.renvodex.newfilgoal.ui.home.adapters.HomeTopNewsAdapter
import com.renvodex.newfilgoal.ui.home.adapters.ReelsHomeAdapter
import com.renvodex.newfilgoal.ui.home.adapters.SpecialBannerAdapter
import com.renvodex.newfilgoal.ui.home.adapters.TeamsWidgetAdapter
import com.renvodex.newfilgoal.ui.main.MainActivity
import com.renvodex.newfilgoal.ui.matches.helper.adapter.MatchesWidgetPagerAdapter
import com.renvodex.newfilgoal.ui.news.details.NewsDetailsActivity
import com.renvodex.newfilgoal.ui.videos.videos_list.adapter.SpaceItemDecoration
import com.renvodex.newfilgoal.ui.videos.videos_pager.PagerVideosActivity
import com.renvodex.newfilgoal.utils.DateManipulationHelper
import com.renvodex.newfilgoal.utils.TimeHelper
import com.viewpagerindicator.IconPageIndicator
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import java.text.ParseException
import java.util.ArrayList
import java.util.Calendar
import java.util.Objects
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The base class receives the binding inflater and exposes binding, which every method here reads
 * through safe calls, so a missing view turns a step into a no-op. The fragment acts as the
 * HomeListener for the feed adapter's ad slots and "more" links, as the tutorial listener and as
 * the championship grid's callback.
 */
@AndroidEntryPoint
class HomeFragment :
    Hilt_HomeFragment<FragmentHomeBinding>(FragmentHomeBinding::inflate),
    HomeListener,
    FacebookTutorialListener, ChampionShipsGridAdapter.Callback {

    /**
     * Each view model comes from viewModels(), so it is scoped to this fragment instance; a
     * section home and the main home hold separate copies of the same view model types.
     */
    private val viewModel: HomeViewModel by viewModels()
    private val facebookFeedsViewModel: FacebookFeedsViewModel by viewModels()
    private val proNewsViewModel: ProNewsViewModel by viewModels()
    private val championshipViewModel: ChampionshipProfileViewModel by viewModels()
    private val favoriteViewModel: FavoriteViewModel by viewModels()

    /**
     * Assigned only in setupBilling, which runs on the main home when Play Services are available;
     * registerPurchases is reached only through the observer registered there, so the field is set
     * whenever it is used.
     */
    private lateinit var billingClientLifecycle: BillingClientLifecycle

    /**
     * Mirrors the last setUserVisibleHint value; together with isStarted it decides when
     * updateChampionshipPreferences runs.
     */
    private var isVisible = false
    /**
     * Set at the end of onDestroy; the 30-second retry timers and the sponsor retry chain check it
     * before touching the fragment.
     */
    private var mIsDestroyed = false
    /**
     * Lets handleTeamsWidget do its work once per setupView, although the feed path and several
     * match paths all call it; setupView resets it.
     */
    private var mIsTeamsWidgetShowed = false
    /**
     * Read from the "hasHomeData" argument; when true, initView skips the feed request and
     * setupView fills the views from the preloaded parts instead.
     */
    private var hasHomeData = false
    /**
     * Set by pull-to-refresh and not cleared here; once set, manageFeaturedMatches keeps a
     * tomorrow or yesterday selection instead of jumping back to today.
     */
    private var isRefreshed = false
    /**
     * Guards runSecondAdChecker so that checkSecondAdVisibility requests the second ad once.
     */
    private var isSecondAdLoaded = false
    /**
     * 0 means the main home; any other value comes from the "secId" argument and switches ads,
     * banners, grids and detail screens to section mode.
     */
    private var sectionId = 0

    /**
     * Holds the preloaded response parsed in getIntentData; homeParts below is its data or, after
     * a feed success, the freshly mapped parts.
     */
    private var homePartsResp: HomePartsResp = HomePartsResp()
    /**
     * The parts currently shown; openNewsDetails and openAlbumDetails recompute their lists from
     * it, so adapter positions must come from these same parts.
     */
    private var homeParts: ArrayList<Part> = ArrayList()
    /**
     * Cleared and refilled on each featured-matches success, then rendered by renderMatchesWidget.
     */
    private var mFeaturedMatchesResponse = ArrayList<MatchItemOfMatchCenter>()

    private fun checkIfNeedToShowTutorial() {
        // Location permission is requested only when push is enabled in Obsalio. Otherwise this
        // does nothing.
        if (Obsalio.isPushEnabled()) {
            Obsalio.requestPermissionsForLocation()
        }
    }

    /**
     * Request bounds and current time as strings from TimeHelper.prepareTimeForHomeMatches; they
     * stay empty if prepareTimeRequest fails and are passed unchanged to fetchHomeMatches.
     */
    private var toDate: String = ""
    private var fromDate: String = ""
    private var currentTimeWithUTC: String = ""

    /**
     * Created in initCurrentMatchesList during initView; checkSponsorship, setCurrentMatchesList
     * and onDestroy call it, and onDestroy's catch absorbs the error if it was never created.
     */
    private lateinit var matchesAdapter: MatchesHomeWidgetAdapter
    /**
     * Created in initFeedsList, which setupView runs before fillViewWithData; setNews and
     * setAlbums submit rows to it.
     */
    private lateinit var homeAdapter: HomeAdapter
    /**
     * Created only by handleTeamsWidget, on the main home.
     */
    private lateinit var widgetTeamsAdapter: TeamsWidgetAdapter
    /**
     * Created in initReelsSection, which setupView runs before the preloaded fill and before any
     * feed result can use it.
     */
    private lateinit var reelsAdapter: ReelsHomeAdapter
    /**
     * Exists only when the page feed widget is enabled on the main home; onSuccessFacebookFeeds
     * checks isInitialized before using it.
     */
    private lateinit var facebookFeedAdapter: FbFeedsAdapter

    /**
     * Rows for HomeAdapter: fillViewWithData clears it, setNews appends the news block, setAlbums
     * appends the album block, and each submits this same list instance.
     */
    private var mHomeItems = ArrayList<HomeEntity>()
    /**
     * Keys 0, 1 and 2 hold yesterday, today and tomorrow as filled by fillMapDays; each value
     * keeps a day of month and that day's sorted matches.
     */
    private var mWeekMatchesMap: MutableMap<Int, DayMatchesMapValue> = HashMap()
    /**
     * Yesterday, today and tomorrow titles, appended by fillMapDays in key order.
     */
    private var mWeekTitles = ArrayList<String>()
    /**
     * Shared by reference with matchesAdapter, so filling this list and calling
     * notifyDataSetChanged is how match rows reach the screen.
     */
    private var mMatchesFromMatchCenterWithChampsList =
        ArrayList<MatchesFromMatchCenterWithChamps>()
    /**
     * The selected day's matches; manageMatchesResult wraps at most ten of them into rows.
     */
    private val mMatchesList: ArrayList<MatchItemOfMatchCenter> = ArrayList()
    /**
     * Championships of the current section, reloaded by initChampionGrid before their names and
     * favourite state are resolved.
     */
    private var mTeamsList = ArrayList<SectionChamp>()

    /**
     * Observers are kept as fields so each LiveData gets the same instance on every registration;
     * each forwards to a companion handler that takes the fragment explicitly.
     */
    private val saveUserChampionshipsObserver =
        Observer<ResultModel<Boolean>> { result -> onSaveUserChampionshipsResult(result) }
    private val feedsObserver =
        Observer<ResultModel<MainNewsScreenResponse>> { result -> handleFeedsResult(this, result) }
    private val matchesObserver =
        Observer<ResultModel<MatchesPickerResponse>> { result -> handleMatchesResult(this, result) }
    private val facebookFeedsObserver =
        Observer<ResultModel<FacebookFeedsResponse>> { result -> handleFacebookFeedsResult(this, result) }
    private val proNewsObserver =
        Observer<ResultModel<NewsResponse>> { result -> handleProNewsResult(this, result) }
    private val featuredMatchesObserver =
        Observer<ResultModel<ArrayList<MatchItemOfMatchCenter>>> { result ->
            handleFeaturedMatchesResult(this, result)
        }

    /**
     * Points to the poll WebView after showPolls; stays null until a feed contains a poll.
     */
    private var mPollsWebView: WebView? = null
    /**
     * At most one sponsor retry chain runs: the previous one is disposed before a new one starts,
     * and onDestroy disposes the last.
     */
    private var sponsorshipRetryDisposable: Disposable? = null

    /**
     * True from the start of manageMatchesResult until checkSponsorship finishes; while it is true
     * the three tab setters do nothing, so a tap cannot replace mMatchesList while the background
     * step reads it.
     */
    private var isUpdatingMatches = false
    /**
     * Set in onStart and not cleared here; setUserVisibleHint uses it to refresh the grid only
     * after the fragment has started.
     */
    private var isStarted = false
    /**
     * Screen tracking in onResume runs once per instance; setAnalyticsTrackedBefore(false) lets
     * the next onResume track again.
     */
    private var isAnalyticsTrackedBefore = false
    private var mFullScreenSponsorImageView: ImageView? = null
    private lateinit var sponsorTagImageView: ImageView
    private var isShowFullSponsorFirstTime = false
    /**
     * Millisecond timestamp stored when feeds, matches or a refresh are requested.
     */
    private var mStartTimeInterval: Long = 0

    private var isHideMainSponsor = false

    private val TAG = "HomeFragment"

    /**
     * Main home variant: it needs an active special section with main home banners switched on and
     * at least one banner. Every banner is kept whatever its type, and only the order changes: [A,
     * B, C] becomes [C, B, A]. The indicator in setBannerAdapter then opens on the last page,
     * which is A.
     */
    private fun checkMainHomeSectionSpecialBanner() {
        val specialSection = GApplication.getSpecialSection()
        if (specialSection != null &&
            specialSection.isActive &&
            specialSection.isMainHomeBannersActive &&
            specialSection.banners != null &&
            specialSection.banners.size > 0
        ) {
            val specialSectionBanner = ArrayList<SpecialSectionBanner>()
            // Banners are collected from the last one to the first one
            for (i in specialSection.banners.indices.reversed()) {
                if (specialSection.banners[i].type == 3) {
                    specialSectionBanner.add(specialSection.banners[i])
                } else {
                    specialSectionBanner.add(specialSection.banners[i])
                }
            }
            if (specialSectionBanner.size > 0) {
                binding?.vSpecialBanner?.root?.visibility = View.VISIBLE
                setBannerAdapter(specialSectionBanner)
            }
        }
    }

    /**
     * Section variant: the special section must belong to this sectionId and have section banners
     * switched on. Only types 3 and 2 pass, in reverse order, so [A type 1, B type 2, C type 3]
     * becomes [C, B]; with no match the banner view keeps its current visibility.
     */
    private fun checkSectionSpecialBanner() {
        val specialSection = GApplication.getSpecialSection()
        if (specialSection != null &&
            specialSection.isActive &&
            sectionId == specialSection.sectionId &&
            specialSection.isHomeSectionBannersActive &&
            specialSection.banners != null &&
            specialSection.banners.size > 0
        ) {
            val specialSectionBanner = ArrayList<SpecialSectionBanner>()
            // Only banners of type 3 or 2 are shown in a section, last one first
            for (i in specialSection.banners.indices.reversed()) {
                if (specialSection.banners[i].type == 3) {
                    specialSectionBanner.add(specialSection.banners[i])
                } else if (specialSection.banners[i].type == 2) {
                    specialSectionBanner.add(specialSection.banners[i])
                }
            }
            if (specialSectionBanner.size > 0) {
                binding?.vSpecialBanner?.root?.visibility = View.VISIBLE
                setBannerAdapter(specialSectionBanner)
            }
        }
    }

    /**
     * Final step of the matches pipeline, on the main thread: it clears recycled holders and
     * notifies matchesAdapter so that the rows built by manageMatchesResult appear. The flag reset
     * sits after the try, so tab switching is unblocked even when a step above throws.
     */
    private fun checkSponsorship() {
        try {
            if (requireActivity() == null) return

            // Clearing the pool first keeps holders bound to the old rows from being reused for
            // the new ones.
            binding?.lvHeader?.rvMatches?.recycledViewPool?.clear()
            matchesAdapter.notifyDataSetChanged()
            if (requireActivity() !is SectionProfileActivity &&
                requireActivity() is ChampionShipProfileActivity
            ) {
                if (arguments != null && arguments!!.containsKey("champ_id")) {
                    arguments?.getInt("champ_id", -1)
                }
            }
        } catch (e: Throwable) {
        }

        isUpdatingMatches = false
    }

    /**
     * Runs after a page feed result when the app info enables tutorials; the screen is tracked
     * even if the dialog stays hidden. The dialog needs a user who has not interacted with the
     * page yet, plus either no saved open time or at least 3 days since it: a difference of 2
     * keeps it hidden, 3 shows it. The dialog receives the first two feed items.
     */
    private fun displayFacebookTutorial(feedsList: List<FacebookFeed>) {
        if (GApplication.getAppInfo() != null && GApplication.getAppInfo().isShowFacebookTutorials) {
            GoogleAnalyticsUtilities.setTracker(
                requireActivity(),
                "Android-Facebook Tutorial Screen",
                -1,
                false,
                null
            )
            val timeOfLastOpenDialog = PrefManager.timeOfFacebookTutorialDialogOpened
            val currentDateTime = TimeHelper.getCurrentDateTime()
            val differenceBetweenLastTimeDialogDisplayAndNow =
                TimeHelper.getDifferenceBetweenTwoDates(timeOfLastOpenDialog, currentDateTime)
            Logger.Log_D("differenceBetweenLastTimeDialogDisplayAndNow" + " : " + differenceBetweenLastTimeDialogDisplayAndNow)

            if (!PrefManager.isUserInteractWithFacebook) {
                // The dialog is shown again only after 3 days or when it was never shown
                if (differenceBetweenLastTimeDialogDisplayAndNow >= 3 ||
                    timeOfLastOpenDialog.isEmpty()) {
                    DialogTutorialFacebookPage.show(
                        requireActivity(),
                        this,
                        feedsList.subList(0, 2)
                    )
                }
            }
        }
    }

    /**
     * Runs only with Play Services. getAdvertisingIdInfo blocks, so the callable runs on the io
     * scheduler and the result is handled on the main thread by setAdvertingId. On IOException or
     * NullPointerException the callable returns null, which RxJava does not emit and reports as an
     * error, so that case ends in the error consumer's log instead of setAdvertingId.
     */
    @SuppressLint("CheckResult")
    private fun fetchAdvertisingId() {
        if (GApplication.isGooglePlayServicesAvailable()) {
            Observable.fromCallable<AdvertisingIdClient.Info> {
                try {
                    return@fromCallable AdvertisingIdClient.getAdvertisingIdInfo(
                        requireContext()
                    )
                } catch (e: IOException) {
                    return@fromCallable null
                } catch (e: NullPointerException) {
                    return@fromCallable null
                }
            }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnError { throwable -> Logger.Log_D("Throwable " + throwable.message) }
                    .subscribe({ ad -> setAdvertingId(ad) }) { t -> Logger.Log_E(t) }
        }
    }

    /**
     * Rebuilds every feed-driven view from homeParts. mHomeItems is cleared first and setNews
     * appends before setAlbums, so news rows sit above album rows in one list. Sections also get
     * the championship grid and featured matches, and sectionId picks the banner variant. A
     * throwable that escapes a step is logged and skips the steps after it.
     */
    private fun fillViewWithData() {
        try {
            mHomeItems.clear()
            setSliderNews(homeParts)

            if (sectionId != 0) {
                initChampionGrid()
                getFeaturedMatches()
            }
            setNews(homeParts)
            setReels(homeParts)
            setAlbums(homeParts)
            setupFaceBookFeeds()
            handleTeamsWidget()

            if(sectionId == 0)
                checkMainHomeSectionSpecialBanner()
            else
                checkSectionSpecialBanner()

            loadFirstAd()

            val pollItem = HomeDataHelper.getPollItem(homeParts)
            if (pollItem != null) {
                showPolls(pollItem)
            }

        } catch (t: Throwable) {
            Logger.Log_E(t)
        }

    }

    /**
     * Works only inside SectionProfileActivity. Championships with an empty local name are
     * dropped, and the rest form a query string: ids 5 and 9 give
     * "championshipIds=5&championshipIds=9&". With none left no request is made; otherwise the
     * spinner shows until handleFeaturedMatchesResult hides it.
     */
    private fun getFeaturedMatches() {
        val activity = requireActivity()
        if (activity is SectionProfileActivity) {
            val sectionChampions = ChampsDataHelper.getSectionChamps(sectionId)
            val mSecChamps = ArrayList<SectionChamp>()
            var sectionChampionshipIDs = ""
            for (champ in sectionChampions) {
                val name = ChampsDataHelper.getChampNameByChampId(champ.getChampID())
                if (name!!.length > 0) {
                    champ.setChampName(name)
                    mSecChamps.add(champ)
                }
            }
            val size = mSecChamps.size
            for (i in 0..<size) {
                val champ = mSecChamps[i]
                sectionChampionshipIDs += "championshipIds=" + champ.getChampID() + "&"

            }
            if (mSecChamps.size > 0) {
                binding?.loadingProgress?.visibility = View.VISIBLE
                viewModel.fetchChampionshipsFeaturedMatches(sectionChampionshipIDs)
            }
        }
    }

    /**
     * The result comes back through viewModel.homeFeeds to handleFeedsResult, which calls
     * onSuccessFeeds or onFailFeeds.
     */
    private fun getFeeds() {
        mStartTimeInterval = UIUtilities.getCurrentSystemMillisecond()
        viewModel.fetchHomeFeeds(sectionId)
    }

    /**
     * Without arguments, hasHomeData is false and sectionId is 0. setupView calls this before
     * initView, which reads both to decide whether to fetch feeds and which championship ids to
     * request.
     */
    private fun getIntentData() {

        hasHomeData = arguments?.getBoolean("hasHomeData") ?: false
        sectionId = arguments?.getInt("secId") ?: 0
        // The preloaded data is parsed here and filled in setupView once the adapters exist.
        if (hasHomeData) {
            val mGson = Gson()
            homePartsResp =
                mGson.fromJson(
                    arguments?.getString("HomePartsObject"),
                    HomePartsResp::class.java
                )
            homeParts = homePartsResp.getHomeData()
        }
        Log.e(TAG, "getIntentData Section Id: $sectionId")
    }

    /**
     * In a section with no championship ids nothing is requested, so the matches widget stays
     * hidden and no retry is scheduled. The main home requests whatever getChampionsIds returns
     * for 0. The answer arrives through viewModel.homeMatches and handleMatchesResult.
     */
    private fun getMatches() {

        mStartTimeInterval = UIUtilities.getCurrentSystemMillisecond()

        if (sectionId != 0) {
            val champIDs = viewModel.getChampionsIds(sectionId)
            if (champIDs == "") {
                return
            }
        }
        val champIDs = viewModel.getChampionsIds(sectionId)
        viewModel.fetchHomeMatches(fromDate, toDate, currentTimeWithUTC, champIDs)
    }

    /**
     * Maps the selected day button to the tab index passed to the matches screen: in a section,
     * tomorrow, today and yesterday give 0, 1 and 2; on the main home they give 3, 4 and 5. With
     * Today selected on the main home the result is 4; with no button selected it is 0.
     */
    private fun getMatchesTabPosition(): Int {

        if (sectionId != 0) {
            if (binding?.lvHeader?.btnTomorrow != null && binding?.lvHeader?.btnTomorrow?.isSelected == true) {
                return 0
            }
            if (binding?.lvHeader?.btnToday != null && binding?.lvHeader?.btnToday?.isSelected == true) {
                return 1
            }
            if (binding?.lvHeader?.btnYesterday != null && binding?.lvHeader?.btnYesterday?.isSelected == true) {
                return 2
            }
        } else {
            if (binding?.lvHeader?.btnTomorrow != null && binding?.lvHeader?.btnTomorrow?.isSelected == true) {
                return 3
            }
            if (binding?.lvHeader?.btnToday != null && binding?.lvHeader?.btnToday?.isSelected == true) {
                return 4
            }
            if (binding?.lvHeader?.btnYesterday != null && binding?.lvHeader?.btnYesterday?.isSelected == true) {
                return 5
            }
        }
        return 0
    }

    private fun handleProgress(isLoading: Boolean) {
        if (isLoading) {
            binding?.loadingProgress?.visibility = View.VISIBLE
        } else {
            binding?.loadingProgress?.visibility = View.GONE
        }
    }

    /**
     * Called from fillViewWithData, onFailMatches, onSuccessMatches and setCurrentMatchesList, so
     * the flag limits it to one pass. Null app info, a null list or an empty list return before
     * the flag is set, so later calls check again. In a section the flag is set although nothing
     * is shown. On the main home a small banner ad is added above the teams list, with no premium
     * check here.
     */
    private fun handleTeamsWidget() {
        if (!mIsTeamsWidgetShowed) {
            if (GApplication.getAppInfo() != null && GApplication.getAppInfo().getWidgetTeamsList() != null) {
                if (GApplication.getAppInfo().getWidgetTeamsList().size == 0) {
                    return
                }
                if (sectionId == 0) {
                    binding?.adViewSmallDfp?.visibility = View.VISIBLE
                    binding?.adViewSmallDfp?.removeAllViews()
                    UIUtilities.AdsHelper.addSmallBannerDFP(
                        binding?.adViewSmallDfp,
                        context,
                        UIUtilities.AdsHelper.getHomeMRKeywords(),
                        UIUtilities.AdsHelper.getPositionsMRKeywords(1),
                        "https://www.sportsnews.example/"
                    )
                    binding?.rvTeams?.visibility = View.VISIBLE
                    widgetTeamsAdapter = TeamsWidgetAdapter(requireActivity())
                    // reverseLayout true lays the horizontal list out from the opposite end, so
                    // the first team sits at the far edge.
                    binding?.rvTeams?.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, true)
                    binding?.rvTeams?.adapter = widgetTeamsAdapter
                    widgetTeamsAdapter.submitList(GApplication.getAppInfo().getWidgetTeamsList() ?: ArrayList())
                }
                mIsTeamsWidgetShowed = true
            }
        }
    }

    /**
     * Works only inside SectionProfileActivity. The coroutine reloads mTeamsList, resolves each
     * championship in parallel on the IO dispatcher with loadChampion, drops the nulls and shows
     * the rest. Called from fillViewWithData and updateChampionshipPreferences, so favourite marks
     * are refreshed when the user comes back.
     */
    private fun initChampionGrid() {
        if (requireActivity() is SectionProfileActivity) {
            lifecycleScope.launch {
                mTeamsList.clear()
                mTeamsList.addAll(ChampsDataHelper.getSectionChamps(sectionId))
                // Load every championship in parallel, then show the ones that loaded on the main thread
                val championsList = mTeamsList.map {
                    async(Dispatchers.IO) {
                        loadChampion(it, this@HomeFragment)
                    }
                }
                    .awaitAll()
                    .filterNotNull()
                withContext(Dispatchers.Main) {
                    showChampionGrid(
                        list = championsList,
                        callback = this@HomeFragment
                    )
                }
            }
        }
    }

    /**
     * Names the championship from the local data and marks it favourite when it is one of the
     * user's; a championship without a name is left out (null).
     */
    private suspend fun loadChampion(champ: SectionChamp, fragment: HomeFragment): SectionChamp? {
        val name = ChampsDataHelper.getChampNameByChampId(champ.champID)
        if (name.isNullOrEmpty()) return null
        champ.champName = name
        // Runs on the IO dispatcher inside async, once per championship.
        champ.isFavourite = fragment.favoriteViewModel.isChampionshipFavourite(champ.champID)
        return champ
    }

    /**
     * Copies the list into an ArrayList and hands it to setupRecyclerView, which gives this
     * fragment to the grid adapter as its callback.
     */
    private fun showChampionGrid(list: List<SectionChamp>, callback: ChampionShipsGridAdapter.Callback) {
        setupRecyclerView(ArrayList(list))
    }

    /**
     * isFavourite is the state before the tap: a favourite championship is removed, another one
     * is added; the user's championships are saved afterwards.
     */
    private suspend fun ChampionFavoriteAction(isFavourite: Boolean, fragment: HomeFragment, sectionChamp: SectionChamp) {
        if (isFavourite) {
            fragment.favoriteViewModel.deleteChampionship(sectionChamp.champID)
        } else {
            fragment.favoriteViewModel.addChampionship(
                Championship(sectionChamp.champID, sectionChamp.champName ?: "", isFavourite = true)
            )
        }
        withContext(Dispatchers.Main) { fragment.saveUserChampionships() }
    }

    /**
     * The item animator is removed so full-list notifications redraw without change animations.
     * The adapter keeps mMatchesFromMatchCenterWithChampsList itself, so filling that list and
     * notifying is how rows change.
     */
    private fun initCurrentMatchesList() {
        binding?.lvHeader?.rvMatches?.itemAnimator = null
        binding?.lvHeader?.rvMatches?.layoutManager = LinearLayoutManager(context)
        binding?.lvHeader?.rvMatches?.isNestedScrollingEnabled = false
        binding?.lvHeader?.rvMatches?.isFocusable = false
        binding?.lvHeader?.rvMatches?.setHasFixedSize(true)


        matchesAdapter = MatchesHomeWidgetAdapter(
            requireActivity(),
            mMatchesFromMatchCenterWithChampsList,
            true
        )

        binding?.lvHeader?.rvMatches?.adapter = matchesAdapter


        binding?.lvHeader?.rvMatches?.visibility = View.VISIBLE
    }

    /**
     * Header and "more" clicks open listing type 5, and only from MainActivity.
     */
    private fun initFacebookFeedWidget() {
        facebookFeedAdapter = FbFeedsAdapter(requireActivity())
        binding?.rvFacebookFeeds?.layoutManager = LinearLayoutManager(requireContext())
        binding?.rvFacebookFeeds?.adapter = facebookFeedAdapter
        FontHelper.setMediumTextFont(
            binding?.header?.listHeaderText,
            requireContext()
        )
        binding?.header?.listHeaderText?.text = getString(R.string.filgoal_page)
        binding?.header?.vBottomMargin?.visibility = View.VISIBLE
        binding?.header?.ivMore?.visibility = View.VISIBLE
        binding?.header?.ivMore?.setOnClickListener { openMoreFacebookFeeds() }
        binding?.header?.headerLay?.setOnClickListener { openMoreFacebookFeeds() }

    }

    /**
     * HomeAdapter receives this fragment, which implements HomeListener, together with sectionId;
     * nested scrolling is off so scrolling is left to the outer home scroll view.
     */
    private fun initFeedsList() {
        binding?.rvHome?.visibility = View.VISIBLE
        homeAdapter = HomeAdapter(
            requireActivity(),
            this,
            sectionId,
        )
        binding?.rvHome?.layoutManager = LinearLayoutManager(requireContext())
        binding?.rvHome?.adapter = homeAdapter
        binding?.rvHome?.isNestedScrollingEnabled = false
    }

    /**
     * Premium users get both ad areas hidden. Others get an MPU request in adView at position 1
     * with home or section keywords, and the main home adds a small top banner when the view model
     * allows it. The ad views become visible later, in loadFirstAd.
     */
    private fun initFirstTwoAds() {
        if (GApplication.isPremiumUser()) {
            binding?.tvAdArea?.visibility = View.GONE
            binding?.tvAdArea2?.visibility = View.GONE
        } else {
            if (sectionId == 0) {
                AdsHelper.addMPU(
                    binding?.adView,
                    context,
                    AdsHelper.getHomeMRKeywords(),
                    AdsHelper.getPositionsMRKeywords(1),
                    "https://www.football-portal.example/"
                )
            } else {
                AdsHelper.addMPU(
                    binding?.adView,
                    context,
                    AdsHelper.getSectionMRKeywords(
                        SectionsDataHelper.getSectionName(
                            sectionId
                        )
                    ),
                    AdsHelper.getPositionsMRKeywords(1),
                    String.format("https://www.football-portal.example/section/%s", sectionId)
                )
            }

            if (sectionId == 0) {
                if (viewModel.isShowTopBannerAdOnMainHome()) {
                    AdsHelper.addSmallBannerAdx(
                        binding?.lvTopAdView,
                        context,
                        "https://www.football-portal.example/"
                    )
                }
            }
        }
    }

    /**
     * Each day button uses a touch listener that returns false, so the button still handles the
     * touch itself. A touch listener runs for each motion event of a tap, so the setter and
     * tracking can run more than once per tap; a repeated setter call just reselects the same day.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun initListeners() {
        binding?.swipeContainer?.setOnRefreshListener { onRefreshListener(this) }
        binding?.lvHeader?.moreLay?.setOnClickListener {
            AppAnalytics.createEvent(
                AppAnalytics.MORE_VIEW,
                requireContext().getString(R.string.page_main),
                AppAnalytics.MORE_VIEW
            )
            onMoreClick(this, it)
            GoogleAnalyticsUtilities.setTrackerAppInterActions(
                requireContext(),
                requireContext().getString(R.string.page_main),
                AppAnalytics.MORE_VIEW
            )
        }
        binding?.lvHeader?.btnToday?.setOnTouchListener { _, _ ->
            setTodayList()

            GoogleAnalyticsUtilities.setTrackerAppInterActions(
                requireContext(),
                "Matches-Tabs-Today",
                "Matches-Tabs-Today"
            )
            false
        }

        binding?.lvHeader?.btnTomorrow?.setOnTouchListener { _, _ ->
            setTomorrowList()

            GoogleAnalyticsUtilities.setTrackerAppInterActions(
                requireContext(),
                "Matches-Tabs-Tomorrow",
                "Matches-Tabs-Tomorrow"
            )
            false
        }

        binding?.lvHeader?.btnYesterday?.setOnTouchListener { _, _ ->
            setYesterdayList()

            GoogleAnalyticsUtilities.setTrackerAppInterActions(
                requireContext(),
                "Matches-Tabs-Yesterday",
                "Matches-Tabs-Yesterday"
            )
            false
        }
    }

    /**
     * The delayed header setup uses a new Handler; header clicks call openMoreReels(true).
     */
    private fun initReelsSection() {
        // The header text and icons are set after a 1.5 second delay, and the posted block reads
        // binding and the context. If the fragment has been detached by then, it does nothing.
        Handler().postDelayed({
            val ctx = context ?: return@postDelayed
            FontHelper.setMediumTextFont(binding?.headerReels?.listHeaderText, ctx)
            binding?.headerReels?.listHeaderText?.text = ctx.getText(R.string.reels_tab)
            binding?.headerReels?.vBottomMargin?.visibility = View.VISIBLE
            binding?.headerReels?.ivMore?.visibility = View.VISIBLE
        }, 1500)
        reelsAdapter = ReelsHomeAdapter(arrayListOf())
        reelsAdapter.setCallback(object : ReelsHomeAdapter.Callback {
            override fun onReelClicked(reel: Reel?, pos: Int) {
                // The tapped reel moves to the front and its other copies are removed by video_id:
                // with [r1, r2, r3] and r2 tapped, the pager gets [r2, r1, r3], while "pos" still
                // carries the tapped position. The list travels as JSON in the "reels" extra.
                val originalList = ArrayList<Reel>()
                originalList.addAll(reelsAdapter.getList())
                originalList.removeIf { it.video_id == reel?.video_id }
                reel?.let { originalList.add(0, it) }
                val intent = Intent(activity, PagerVideosActivity::class.java)
                intent.putExtra("page", 1)
                intent.putExtra("pos", pos)
                intent.putExtra("reelCallId", 0)
                intent.putExtra("reelsCallType", 0)
                val reelsResponse = ReelsResponse()
                reelsResponse.videos = originalList
                intent.putExtra("reels", Gson().toJson(reelsResponse))
                activity?.startActivity(intent)
            }
        })
        binding?.rvReels?.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, true)
        binding?.rvReels?.adapter = reelsAdapter
        // Adds spacing of 30 between reels.
        binding?.rvReels?.addItemDecoration(SpaceItemDecoration(30))
        binding?.headerReels?.headerLay?.setOnClickListener { openMoreReels(true) }
    }

    /**
     * Sets the fonts, requests feeds unless they were preloaded, and on the main home clears the
     * app-wide today list. matchesAdapter is created before getMatches because the match results
     * feed it.
     */
    private fun initView() {
        UIUtilities.setSwipeRefreshLayoutColorSchema(context, binding?.swipeContainer)
        FontHelper.setMediumTextFont(binding?.lvHeader?.btnTomorrow, requireContext())
        FontHelper.setMediumTextFont(binding?.lvHeader?.btnToday, requireContext())
        FontHelper.setMediumTextFont(binding?.lvHeader?.btnYesterday, requireContext())
        FontHelper.setMediumTextFont(binding?.lvHeader?.more, requireContext())
        binding?.lvHeader?.matchesPagerLay?.visibility = View.GONE

        if (!hasHomeData) {
            getFeeds()
        }
        if (sectionId == 0) {
            GApplication.setTodayMatchesList(arrayListOf())
        }
        initCurrentMatchesList()
        getMatches()
    }

    /**
     * Reveals the areas requested in initFirstTwoAds once feed content exists; premium users keep
     * them hidden.
     */
    private fun loadFirstAd() {
        if (!GApplication.isPremiumUser()) {
            binding?.adView?.visibility = View.VISIBLE
            binding?.tvAdArea?.visibility = View.VISIBLE
        }
    }

    /**
     * The adapter calls this through loadAdBelowNews, loadAdBetweenNews and loadAdBelowVideos with
     * positions 3, 4 and 5. The layout is emptied first so a rebound row does not stack ads. Store
     * builds go through the custom provider with the home custom-ad flag; others use a plain MPU.
     * Section keywords replace home keywords when sectionId is set.
     */
    private fun loadOtherAds(adsLinearLayout: LinearLayout, position: Int) {
        val isCustomAdEnabled: Boolean =
            UIUtilities.AdsHelper.isCustomAdsEnabledForHome(requireActivity())
        adsLinearLayout.removeAllViews()
        if (GApplication.isPlay_Store()) {
            if (sectionId == 0) {
                UIUtilities.AdsHelper.addMPUFromCustomProvider(
                    adsLinearLayout,
                    requireActivity(),
                    UIUtilities.AdsHelper.getHomeMRKeywords(),
                    UIUtilities.AdsHelper.getPositionsMRKeywords(position),
                    isCustomAdEnabled,
                    "https://www.sports-portal.example/"
                )
            } else {
                UIUtilities.AdsHelper.addMPUFromCustomProvider(
                    adsLinearLayout,
                    requireActivity(),
                    UIUtilities.AdsHelper.getSectionMRKeywords(SectionsDataHelper.getSectionName(sectionId)),
                    UIUtilities.AdsHelper.getPositionsMRKeywords(position),
                    isCustomAdEnabled,
                    String.format("https://www.sports-portal.example/section/%s", sectionId)
                )
            }
        } else {
            if (sectionId == 0) {
                UIUtilities.AdsHelper.addMPU(
                    adsLinearLayout,
                    requireActivity(),
                    UIUtilities.AdsHelper.getHomeMRKeywords(),
                    UIUtilities.AdsHelper.getPositionsMRKeywords(position),
                    "https://www.sports-portal.example/"
                )
            } else {
                UIUtilities.AdsHelper.addMPU(
                    adsLinearLayout,
                    requireActivity(),
                    UIUtilities.AdsHelper.getSectionMRKeywords(SectionsDataHelper.getSectionName(sectionId)),
                    UIUtilities.AdsHelper.getPositionsMRKeywords(position),
                    String.format("https://www.sports-portal.example/section/%s", sectionId)
                )
            }
        }
    }

    /**
     * Only reveals the areas; the ad itself is requested in runSecondAdChecker.
     */
    private fun loadSecondAd() {
        if (!GApplication.isPremiumUser()) {
            binding?.tvAdArea2?.visibility = View.VISIBLE
            binding?.adView2?.visibility = View.VISIBLE
        }
    }

    /**
     * Buckets the full match list into the three day entries on the io scheduler. A match joins an
     * entry when its date's day of month equals dayNum, so only the day is compared: with dayNum
     * 14, any match dated the 14th goes to that entry. Each bucket is sorted by orderInDay and
     * written back before the main-thread step selects a tab.
     */
    @SuppressLint("CheckResult")
    private fun manageFeaturedMatches(mAllMatches: ArrayList<MatchItemOfMatchCenter>) {
        Logger.Log_D("manageFeaturedMatches")

        Observable.fromCallable {
            UIUtilities.checkPredictions(mAllMatches)

            for ((key, dayMatchesMapValue) in mWeekMatchesMap) {
                val currentDayList =
                    dayMatchesMapValue.dayNum
                val matchesList = ArrayList<MatchItemOfMatchCenter>()
                val matchCount = mAllMatches.size
                for (i in 0 until matchCount) {
                    try {
                        val calendar =
                            DateManipulationHelper.toCalendar(mAllMatches[i].date)
                        if (currentDayList == calendar[Calendar.DAY_OF_MONTH]) {
                            // skip matches whose latest status id is 11
                            if ((mAllMatches[i].matchStatusHistory?.size ?: 0) > 0
                                && mAllMatches[i].matchStatusHistory?.get(0)?.matchStatusId == 11
                            ) {
                                continue
                            }
                            // in case date equals, just add this match in the matchesList
                            matchesList.add(mAllMatches[i])
                        }
                    } catch (e: ParseException) {
                        // An unparsable date skips only that match; the loop goes on.
                        Logger.Log_D("manageFeaturedMatches exception : " + e.message)
                        e.printStackTrace()
                    }
                }

                //we sort the matchesList ascending baed on the orderInDay
                matchesList.sortWith { match1: MatchItemOfMatchCenter, match2: MatchItemOfMatchCenter ->
                    match1.orderInDay - match2.orderInDay
                }
                dayMatchesMapValue.matchesList = matchesList
                mWeekMatchesMap[key] = dayMatchesMapValue
            }
            // The false result is not used; the subscriber only needs the signal that the buckets
            // are ready.
            false
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                binding?.lvHeader?.root?.visibility = View.VISIBLE
                binding?.lvHeader?.matchesPagerLay?.visibility = View.VISIBLE
                // After a refresh a tomorrow or yesterday selection is restored; otherwise today's
                // list is shown.
                if (isRefreshed) {
                    if (binding?.lvHeader?.btnToday?.isSelected == true) {
                        setTodayList()
                    }
                    if (binding?.lvHeader?.btnTomorrow?.isSelected == true) {
                        setTomorrowList()
                    } else if (binding?.lvHeader?.btnYesterday?.isSelected == true) {
                        setYesterdayList()
                    } else {
                        setTodayList()
                    }
                } else {
                    setTodayList()
                }
            }
    }

    /**
     * Shows section featured matches: a nonempty response fills the pager with up to five matches
     * in reverse order. Seven matches m1..m7 become [m5, m4, m3, m2, m1]; three become [m3, m2,
     * m1]. The indicator starts at the last index, so the pager opens on m1, the first match of
     * the response. An empty response leaves the widget as it was.
     */
    private fun renderMatchesWidget() {

        if(mFeaturedMatchesResponse.size > 0){
            binding?.ivMoreMatches?.setOnClickListener {
                // Moves to the matches destination through the navigation graph action.
                findNavController().navigate(
                    R.id.action_navigation_main_home_to_navigation_main_matches
                )
            }
            binding?.matchesPagerLay?.visibility = View.VISIBLE
            binding?.matchesHeaderLayout?.visibility = View.VISIBLE
            binding?.indicatorMatches?.visibility = View.VISIBLE
            val pagerAdapter = MatchesWidgetPagerAdapter(parentFragmentManager)
            val mFeaturedMatchesList = ArrayList(mFeaturedMatchesResponse)
            var reversedList: ArrayList<MatchItemOfMatchCenter>

            if(mFeaturedMatchesResponse.size >= 5){
                // Calculate subList and create new list
                reversedList = ArrayList(mFeaturedMatchesList.subList(0,5))
                reversedList.reverse()
                pagerAdapter.submitList(reversedList)
            }
            else{
                // Reverse a copy of the whole list
                reversedList = ArrayList(mFeaturedMatchesList)
                reversedList.reverse()
                pagerAdapter.submitList(reversedList)
            }
            binding?.matchesPager?.adapter = pagerAdapter
            binding?.matchesPager?.setDirection(0)
            binding?.matchesPager?.setScrollDurationFactor(3.0)
            binding?.indicatorMatches?.setViewPager(binding?.matchesPager, reversedList.size - 1)
            binding?.matchesPager?.pageMargin = resources.getDimensionPixelOffset(R.dimen.viewpager_margin)
            binding?.matchesPager?.setClipToPadding(false)
            binding?.matchesPager?.setPadding(resources.getDimensionPixelOffset(R.dimen.viewpager_padding), 0, 0, 0)
        }
    }
    /**
     * Rebuilds the rows of the selected day. The shared row list is emptied and the adapter
     * notified at once, then the io task wraps matches 0 through 9 as type 7 rows: 14 matches give
     * 10 rows, 3 give 3. checkSponsorship then notifies the adapter and clears isUpdatingMatches.
     */
    @SuppressLint("CheckResult", "NotifyDataSetChanged")
    private fun manageMatchesResult() {
        isUpdatingMatches = true
        mMatchesFromMatchCenterWithChampsList.clear()
        matchesAdapter.notifyDataSetChanged()

        Observable.fromCallable {
            lateinit var matchesFromMatchCenterWithChamps: MatchesFromMatchCenterWithChamps
            try {
                val list = mMatchesList

                for (i in list.indices) {
                    if (i > 9) {
                        break
                    }
                    matchesFromMatchCenterWithChamps = MatchesFromMatchCenterWithChamps()
                    matchesFromMatchCenterWithChamps.setMatch(list[i])
                    matchesFromMatchCenterWithChamps.type = 7
                    mMatchesFromMatchCenterWithChampsList.add(matchesFromMatchCenterWithChamps)
                }
            } catch (ignore: RuntimeException) {
            }
            false
        }.subscribeOn(Schedulers.io()).doOnError { throwable ->
            Logger.Log_D("Throwable ${throwable.message}")
        }.observeOn(AndroidSchedulers.mainThread())
            .subscribe({ checkSponsorship() }) { throwable ->
                Logger.Log_E(throwable)
            }
    }

    //region Response Feeds Listener
    @SuppressLint("CheckResult")
    private fun onFailFeeds(statusCode: Int) {

        // Each failure schedules one feed retry after 30 seconds, and a failed retry schedules the
        // next, so retries continue until a success or onDestroy. The retry also restarts the
        // sponsor retry chain. The method ends with the spinner visible and the reload view
        // hidden, so the screen shows loading while it waits; statusCode is not read.
        try {
            handleProgress(false)
            if (!mIsDestroyed) {
                Observable.timer(30, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        if (!mIsDestroyed) {
                            getFeeds()
                            retrySetupSponsorshipAdWhenInternetBack()

                        }
                    }
            }
            // Stop swipe to Refresh if it was active
            binding?.swipeContainer?.isRefreshing = false
            binding?.loadingProgress?.visibility = View.VISIBLE
            binding?.vReload?.root?.visibility = View.GONE

        } catch (e: Exception) {
        }

    }

    @SuppressLint("CheckResult")
    private fun onFailMatches(statusCode: Int) {

        // Uses the same retry pattern for matches; handleTeamsWidget runs first so the teams
        // widget can appear without matches.
        try {
            handleProgress(false)
            handleTeamsWidget()
            if (!mIsDestroyed) {
                Observable.timer(30, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        if (!mIsDestroyed) {
                            getMatches()
                        }

                    }
            }
            // Stop swipe to Refresh if it was active
            binding?.swipeContainer?.isRefreshing = false
            binding?.loadingProgress?.visibility = View.VISIBLE
            binding?.vReload?.root?.visibility = View.GONE

        } catch (e: Exception) {
        }

    }
    /**
     * Shows only the first feed item in the widget, while the tutorial receives the whole list.
     */
    private fun onSuccessFacebookFeeds(response: FacebookFeedsResponse) {
        try {
            if (!::facebookFeedAdapter.isInitialized) {
                Logger.Log_D("QPFeed adapter not intialized  :")
                return
            }
            if ((response.data?.size ?: 0) > 0) {
                binding?.layoutFacebookFeeds?.visibility = View.VISIBLE
                facebookFeedAdapter.submitList(response.data?.subList(0, 1) ?: emptyList())
                displayFacebookTutorial(response.data ?: emptyList())
            }
        } catch (e: Exception) {
            Logger.Log_D("QPFeed Exception : $e")
        }

    }

    /**
     * homeParts is replaced with the parts mapped for this sectionId. An empty mapping leaves the
     * previous views as they are; otherwise fillViewWithData rebuilds them, so later detail taps
     * index into the new parts.
     */
    private fun onSuccessFeeds(response: MainNewsScreenResponse) {

        try {
            handleProgress(false)

            // If get the request we will get here
            // Success getting importants news, initialize the data pager with parts

            homeParts = ArrayList()
            homeParts.addAll(ResponseToDataObjectMapping.getSectionPartsDataFromMainNewsScreenResponseMapping(response, sectionId))
            if (homeParts.size > 0) {
                fillViewWithData()
            }

            binding?.swipeContainer?.isRefreshing = false

        } catch (e: Exception) {
            Logger.Log_E(e)
        }
    }

    /**
     * An empty response shows today's empty list with the no-data text, clears the app-wide today
     * list on the main home and gives the teams widget its check; otherwise the matches go to
     * manageFeaturedMatches.
     */
    @SuppressLint("SuspiciousIndentation")
    private fun onSuccessMatches(response: MatchesPickerResponse) {
        try {
            Logger.Log_D("onSuccessMatches  ${response.matchesList.size}")
            handleProgress(false)
            if (response.matchesList.isEmpty()) {
                showMatchesWidget()
                if (sectionId == 0) {
                    GApplication.setTodayMatchesList(ArrayList())
                }
                handleTeamsWidget()

            } else {
                manageFeaturedMatches(response.matchesList)
            }

            binding?.swipeContainer?.isRefreshing = false
        } catch (e: java.lang.Exception) {
            Logger.Log_D("onSuccessMatches exception ${e.message}")
        }
    }

    private fun onSuccessProNews(proNews: ArrayList<NewsItem>) {
        setSliderProNews(proNews)
    }

    /**
     * Listing type 5 opens only from MainActivity.
     */
    private fun openMoreFacebookFeeds() {
        if (requireActivity() is MainActivity) {
            UIManager.startItemsListingScreenActivity(requireContext(), 5)
        }
    }

    /**
     * Fills the request window and rebuilds the day map starting one day back. Moving DATE back
     * relies on the lenient Calendar: on the 1st of March, day 0 normalizes to the last day of
     * February. Any exception is swallowed and leaves the old window and map in place.
     */
    private fun prepareTimeRequest() {
        try {
            val data = TimeHelper.prepareTimeForHomeMatches()
            fromDate = data.fromDate.toString()
            toDate = data.toDate.toString()
            currentTimeWithUTC = data.currentTimeWithUTC.toString()
            // Start the days map from yesterday
            val timeZoneCalendar = DateManipulationHelper.getTimeZoneCalendar()
            timeZoneCalendar.set(Calendar.DATE, timeZoneCalendar.get(Calendar.DATE) - 1)
            fillMapDays(timeZoneCalendar!!)
        } catch (e: Exception) {
        }
    }

    /**
     * For each purchased item the token is acknowledged and premium is saved with the order id;
     * only the first switch to premium goes through the splash screen. An auto-renewing purchase
     * in state 0, the billing library's unspecified state, clears premium. A NullPointerException
     * stops the loop and is ignored.
     */
    private fun registerPurchases(purchaseList: List<Purchase>) {
        try {
            for (purchase in purchaseList) {
                val purchaseState = purchase.purchaseState
                Logger.Log_D("HomeFragment Register purchase with sku: ")
                if (purchaseState == Purchase.PurchaseState.PURCHASED) {
                    val orderId = purchase.orderId
                    val purchaseToken = purchase.purchaseToken
                    Logger.Log_D("HomeFragment Register purchase with sku: ")
                    billingClientLifecycle.acknowledgePurchase(purchaseToken)
                    if (!GApplication.isPremiumUser()) {
                        GApplication.setPremiumUser(true, orderId)
                        // Restart the app so the premium state takes effect
                        UIManager.startSplashScreen(requireActivity())
                    } else {
                        GApplication.setPremiumUser(true, orderId)
                    }
                } else if (purchaseState == 0 && purchase.isAutoRenewing) {
                    GApplication.clearPremiumUser()
                }
            }
        } catch (e: NullPointerException) {
        }
    }


    /**
     * Polls the network every 5 seconds, starting at once; the first tick with a connection
     * passes, then the chain waits 5 more seconds before calling setupSponsorShip on the main
     * thread. If the network returns at 12 s, the 15 s tick passes and setup runs near 20 s.
     * Without a context the filter keeps waiting.
     */
    private fun retrySetupSponsorshipAdWhenInternetBack() {
        sponsorshipRetryDisposable?.dispose()
        sponsorshipRetryDisposable = Observable.interval(0, 5, TimeUnit.SECONDS)
            .filter {
                val ctx = context
                ctx != null && GeneralUtilities.isNetworkConnectionExists(ctx)
            }
            .take(1)
            .delay(5, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // The subscription is disposed in onDestroy; this flag also guards against touching
                // a destroyed fragment.
                if (mIsDestroyed)
                    return@subscribe
                else {
                    Log.d("AdManager", "Internet connection is back (delayed)")
                    setupSponsorShip()
                }
            }
    }


    /**
     * Loads the home fragment's second ad spot, targeted by section when one is set.
     */
    private fun runSecondAdChecker() {
        // The flag is set before the request so that a later visibility check does not ask again;
        // both modes use position 2 and the home custom-ad flag.
        if (sectionId == 0) {
            isSecondAdLoaded = true

            AdsHelper.addMPUFromCustomProvider(
                binding?.adView2,
                context,
                AdsHelper.getHomeMRKeywords(),  //items names of the ad spot in the KW targeting
                AdsHelper.getPositionsMRKeywords(2),
                AdsHelper.isCustomAdsEnabledForHome(requireActivity()),
                "https://www.football-portal.example/"
            )
        } else {
            Log.e(TAG, "runSecondAdChecker: adView2 TRUE 2")
            isSecondAdLoaded = true

            AdsHelper.addMPUFromCustomProvider(
                binding?.adView2,
                context,
                AdsHelper.getSectionMRKeywords(SectionsDataHelper.getSectionName(sectionId)),  //items names of the ad spot in the KW targeting
                AdsHelper.getPositionsMRKeywords(2),
                AdsHelper.isCustomAdsEnabledForHome(requireActivity()),
                String.format(
                    "https://www.football-portal.example/section/%s", sectionId
                )
            )
        }
    }

    /**
     * Runs on the IO dispatcher and saves the ids favoriteViewModel holds at that moment; the
     * result reaches saveUserChampionshipsObserver, which only logs it.
     */
    internal fun saveUserChampionships() {
        lifecycleScope.launch(Dispatchers.IO) {
            favoriteViewModel.saveUserChampionships(favoriteViewModel.getChampionshipIds())
        }
    }

    /**
     * Stores the id with flag 1 when the user limits ad tracking and 0 otherwise; a null result or
     * id stores nothing.
     */
    private fun setAdvertingId(result: AdvertisingIdClient.Info?) {
        try {
            if (requireActivity() == null || result == null || result.getId() == null) return
            if (result.isLimitAdTrackingEnabled()) {
                GApplication.setAdvertisingID(1, result.getId())
            } else {
                GApplication.setAdvertisingID(0, result.getId())
            }
        } catch (e: Throwable) {
        }
    }

    /**
     * Appends a type 9 title, one type 5 row per album carrying its index, and a type 6 footer,
     * then submits mHomeItems again. Three albums add five rows after the news block. The shared
     * album page counter goes up once per fill.
     */
    private fun setAlbums(homeData: ArrayList<Part>) {
        try {
            val arrayPhotoAlbums =
                HomeDataHelper.getRecentAlbums(homeData)
            if (arrayPhotoAlbums != null && arrayPhotoAlbums.size > 0) {
                homeAlbumsLastPageNumber++
                run {
                    val item = HomeEntity()
                    item.setType(9) //title View Item
                    item.setTitle(resources.getString(com.renvodex.filgoal.R.string.albums_tab))
                    mHomeItems.add(item)

                    for (i in arrayPhotoAlbums.indices) {
                        val item = HomeEntity()
                        item.setAlbumItem(arrayPhotoAlbums[i])
                        item.setItemPos(i)
                        item.setType(5) //ALbum cell View Item
                        mHomeItems.add(item)
                    }

                    val listViewFooterItem = HomeEntity()
                    listViewFooterItem.setType(6) //footer View Item
                    mHomeItems.add(listViewFooterItem)

                    homeAdapter.submitList(mHomeItems)
                }
            }
        } catch (e: Throwable) {
            Logger.Log_E(e)
        }
    }

    /**
     * The indicator's initial position is the last index, so the pager opens on the last banner in
     * the list. Margin and padding are applied after the try, even when the adapter setup failed.
     */
    private fun setBannerAdapter(list: ArrayList<SpecialSectionBanner>) {

        try {
            val adapter = SpecialBannerAdapter(requireContext(), list)
            binding?.vSpecialBanner?.vSpecialBannerPager?.adapter = adapter
            binding?.vSpecialBanner?.vSpecialBannerPager?.direction = 0
            val indicator: IconPageIndicator? = binding?.vSpecialBanner?.vSpecialBannerIndicator
            indicator?.setViewPager(
                binding?.vSpecialBanner?.vSpecialBannerPager,
                (list.size - 1)
            )
        } catch (e: Throwable) {
            Logger.Log_E(e)
        }

        binding?.vSpecialBanner?.vSpecialBannerPager?.pageMargin =
            resources.getDimensionPixelOffset(com.renvodex.filgoal.R.dimen.viewpager_margin)
        binding?.vSpecialBanner?.vSpecialBannerPager?.clipToPadding = false
        binding?.vSpecialBanner?.vSpecialBannerPager?.setPadding(
            resources.getDimensionPixelOffset(com.renvodex.filgoal.R.dimen.viewpager_padding),
            0,
            0,
            0
        )
    }

    /**
     * Only MainActivity with a featured section in the app info shows the section banner.
     */
    private fun setBannerView() {
        if (requireActivity() is MainActivity) {
            val appInfo = GApplication.getAppInfo()
            if (appInfo?.getiSection() != null && appInfo.getiSection()!!.getHomeFeaturedSection() != null) {
                UIManager.checkSpecialSectionBanner(requireActivity(), binding?.sectionBannar)
                binding?.sectionBannar?.setOnClickListener {
                    // Only reads the featured section and its dates; the click has no other effect
                    appInfo.getiSection()!!.getHomeFeaturedSection()
                    appInfo.getiSection()!!.getStartDate()
                    appInfo.getiSection()!!.getEndDate()
                }
            }
        }
    }

    /**
     * Replaces mMatchesList with the given day's list. An empty day runs checkSponsorship, which
     * also clears isUpdatingMatches, shows the no-data text and empties the rows; otherwise
     * manageMatchesResult builds at most ten rows. The teams widget gets its check either way.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun setCurrentMatchesList(matchesList: ArrayList<MatchItemOfMatchCenter>) {
        mMatchesList.clear()
        binding?.lvHeader?.rvMatches?.recycledViewPool?.clear()
        matchesAdapter.notifyDataSetChanged()
        mMatchesList.addAll(matchesList)

        if (mMatchesList.size == 0) {
            checkSponsorship()
            binding?.lvHeader?.tvNoData?.visibility = View.VISIBLE
            mMatchesFromMatchCenterWithChampsList.clear()
            binding?.lvHeader?.rvMatches?.recycledViewPool?.clear()
            matchesAdapter.notifyDataSetChanged()

        } else {
            binding?.lvHeader?.tvNoData?.visibility = View.GONE
            manageMatchesResult()
        }

        handleTeamsWidget()
    }




    /**
     * Method to add News to the list
     * @param homeData
     */
    private fun setNews(homeData: ArrayList<Part>) {
        // Appends a type 7 title, a type 1 row per news item, a type 10 row before the sixth item
        // for non-premium users, and a type 3 footer. Eight items give 11 rows for a free user and
        // 10 for a premium one; five or fewer items get no type 10 row. The news page counter goes
        // up once per fill.
        try {
            val homeNewsList = HomeDataHelper.getRecentNews(homeData)
            if (homeNewsList != null && homeNewsList.size > 0) {
                homeNewsLastPageNumber += 1
                var homeEntity = HomeEntity()
                homeEntity.type = 7
                homeEntity.title = resources.getString(R.string.latest_news)
                mHomeItems.add(homeEntity)
                for (i in homeNewsList.indices) {
                    if (i == 5 && !GApplication.isPremiumUser()) {
                        homeEntity = HomeEntity()
                        homeEntity.type = 10
                        mHomeItems.add(homeEntity)
                    }
                    homeEntity = HomeEntity()
                    homeEntity.newsItem = homeNewsList[i]
                    homeEntity.itemPos = i
                    homeEntity.type = 1
                    mHomeItems.add(homeEntity)
                }
                homeEntity = HomeEntity()
                homeEntity.type = 3
                mHomeItems.add(homeEntity)
                homeAdapter.submitList(mHomeItems)
            }
        } catch (e: Throwable) {
            Logger.Log_E(e)
        }
    }

    /**
     * The reels layout is shown whatever the data. Without videos the header hides and, for free
     * users, so does the second ad area; with videos the header shows and loadSecondAd reveals
     * that area. The mapped reels go to addItems.
     */
    private fun setReels(homeData: ArrayList<Part>) {

        binding?.layoutReels?.visibility = View.VISIBLE

        val videosList = ArrayList<Reel>()
        val homeVideosList = HomeDataHelper.getHomeVideos(homeData)
        if (homeVideosList == null || homeVideosList.isEmpty()) {
            binding?.headerReels?.headerLay?.visibility = View.GONE
            if (!GApplication.isPremiumUser()) {
                binding?.tvAdArea2?.visibility = View.GONE
            }
        } else {
            binding?.headerReels?.headerLay?.visibility = View.VISIBLE
            loadSecondAd()
        }

        // This loop runs outside the empty check above, so a null list from getHomeVideos is
        // skipped here.
        homeVideosList?.forEach { videoItem ->
            videosList.add(MapperVideoToReel.mapVideoToReel(videoItem!!))
        }
        reelsAdapter.addItems(videosList)
    }

    /**
     * Method to add slider for top news
     * @param homeData
     */
    private fun setSliderNews(homeData: ArrayList<Part>) {
        // A nonempty top news list fills a pager that auto-scrolls every 6000 ms, and the
        // indicator opens on the last index. onPause stops the scroll and onResume restarts it. An
        // empty list hides the pager layout.
        try {
            val topNewsList = HomeDataHelper.getTopNews(homeData)
            if (topNewsList.size > 0) {
                val newsAdapter = HomeTopNewsAdapter(childFragmentManager)
                newsAdapter.submitList(topNewsList!!, true)
                binding?.topNewsPager?.adapter = newsAdapter
                binding?.topNewsPager?.interval = 6000
                binding?.topNewsPager?.startAutoScroll()
                binding?.topNewsPager?.direction = 0
                binding?.topNewsPager?.scrollDurationFactor = 3.0
                binding?.indicator?.setViewPager(
                    binding?.topNewsPager,
                    topNewsList.size - 1,
                )
                binding?.topNewsPagerLay?.visibility = View.VISIBLE
                binding?.topNewsPager?.pageMargin =
                    resources.getDimensionPixelOffset(R.dimen.viewpager_margin)
                binding?.topNewsPager?.clipToPadding = false
                binding?.topNewsPager?.setPadding(
                    resources.getDimensionPixelOffset(R.dimen.viewpager_padding),
                    0,
                    0,
                    0,
                )
            } else {
                binding?.topNewsPagerLay?.visibility = View.GONE
            }
        } catch (e: Throwable) {
            Logger.Log_E(e)
        }
    }

    /**
     * Method to add slider for pro news
     * @param proNews
     */
    private fun setSliderProNews(proNews: ArrayList<NewsItem>) {
        // Reverses proNews in place, so the caller's list changes order. This pager does not start
        // auto-scrolling here; the two buttons move the indicator one page, next to a lower index
        // and previous to a higher one.
        try {
            if (proNews.isNotEmpty()) {
                val proNewsAdapter = HomeTopNewsAdapter(childFragmentManager)
                proNews.reverse()
                val proNewsList = ArrayList<NewsItem>()

                if (proNews.size > 10) {
                    for (i in 1..10) {
                        proNewsList.add(proNews[i])
                    }
                } else {
                    proNewsList.addAll(proNews)
                }
                proNewsAdapter.submitList(proNewsList, false)
                binding?.pgProNewsPager?.adapter = proNewsAdapter
                binding?.pgProNewsPager?.interval = 6000
                binding?.pgProNewsPager?.direction = 1
                binding?.ilProIndicator?.setViewPager(
                    binding?.pgProNewsPager,
                    proNewsList.size - 1,
                )
                binding?.rlProPagerLay?.visibility = View.VISIBLE

                binding?.ivNextProArticle?.setOnClickListener {
                    val currItem = binding?.pgProNewsPager?.currentItem?.minus(1)
                    if (currItem!! >= 0) {
                        if (binding != null && binding?.ilProIndicator != null) {
                            binding?.ilProIndicator?.setCurrentItem(currItem)
                        }
                    }
                }

                binding?.ivPreviousProArticle?.setOnClickListener {
                    val currItem = binding?.pgProNewsPager?.currentItem?.plus(1)
                    if (currItem!! <= proNews.size - 1) {
                        if (binding != null && binding?.ilProIndicator != null) {
                            binding?.ilProIndicator?.setCurrentItem(currItem)
                        }
                    }
                }

                UIUtilities.FontHelper.setMediumTextFont(
                    binding?.btnMoreProArticles,
                    requireContext(),
                )
                UIUtilities.FontHelper.setMediumTextFont(binding?.tvProMessage, requireContext())
            } else {
                binding?.rlProPagerLay?.visibility = View.GONE
            }
        } catch (e: Throwable) {
            Logger.Log_E(e)
        }
    }

    /**
     * Does nothing while isUpdatingMatches is true. Otherwise it marks Today selected, loads key 1
     * of the day map and, on the main home, publishes that list app-wide. A map without key 1, as
     * after a failed prepareTimeRequest, throws inside the try and is only logged.
     */
    private fun setTodayList() {
        if (!isUpdatingMatches) {
            try {
                binding?.lvHeader?.btnToday?.isSelected = true
                binding?.lvHeader?.btnTomorrow?.isSelected = false
                binding?.lvHeader?.btnYesterday?.isSelected = false
                binding?.lvHeader?.btnTomorrow?.setBackgroundResource(R.drawable.segment_left_unselected)
                binding?.lvHeader?.btnToday?.setBackgroundResource(R.drawable.segment_center_selected)
                binding?.lvHeader?.btnYesterday?.setBackgroundResource(R.drawable.segment_right_unselected)
                binding?.lvHeader?.btnTomorrow?.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.gray_title,
                    ),
                )
                binding?.lvHeader?.btnToday?.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.black_bg,
                    ),
                )
                binding?.lvHeader?.btnYesterday?.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.gray_title,
                    ),
                )
                val todayMatches = mWeekMatchesMap[1]
                Objects.requireNonNull(todayMatches)
                val todayMatchesList = todayMatches!!.getMatchesList()
                setCurrentMatchesList(todayMatchesList)
                if (sectionId == 0) {
                    GApplication.setTodayMatchesList(mWeekMatchesMap[1]!!.getMatchesList())
                }
            } catch (e: Throwable) {
                Logger.Log_E(e)
            }
        }
    }


    /**
     * Works like setTodayList for key 2, without the app-wide update.
     */
    private fun setTomorrowList() {
        if (!isUpdatingMatches) {
            try {
                binding?.lvHeader?.btnToday?.isSelected = false
                binding?.lvHeader?.btnTomorrow?.isSelected = true
                binding?.lvHeader?.btnYesterday?.isSelected = false
                binding?.lvHeader?.btnTomorrow?.setBackgroundResource(R.drawable.segment_left_selected)
                binding?.lvHeader?.btnToday?.setBackgroundResource(R.drawable.segment_center_unselected)
                binding?.lvHeader?.btnYesterday?.setBackgroundResource(R.drawable.segment_right_unselected)
                binding?.lvHeader?.btnTomorrow?.setTextColor(ContextCompat.getColor(requireContext(), R.color.black_bg))
                binding?.lvHeader?.btnToday?.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_title))
                binding?.lvHeader?.btnYesterday?.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_title))

                // Key 2 of the week map holds tomorrow's matches
                setCurrentMatchesList(Objects.requireNonNull(mWeekMatchesMap[2])!!.matchesList)
            } catch (e: Throwable) {
                Logger.Log_E(e)
            }

        }
    }

    /**
     * Enables JavaScript and DOM storage for the poll page. Setting a WebViewClient keeps link
     * navigation inside this view instead of handing it to another app.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private fun setWebViewSettings() {
        mPollsWebView?.getSettings()?.setBlockNetworkImage(false)
        mPollsWebView?.getSettings()?.setBlockNetworkLoads(false)
        mPollsWebView?.getSettings()?.setJavaScriptEnabled(true)
        mPollsWebView?.getSettings()?.setDatabaseEnabled(true)
        mPollsWebView?.getSettings()?.setLoadWithOverviewMode(true)
        mPollsWebView?.getSettings()?.useWideViewPort = false
        mPollsWebView?.getSettings()?.setSupportZoom(false)
        mPollsWebView?.getSettings()?.setPluginState(WebSettings.PluginState.ON)
        mPollsWebView?.getSettings()?.setAllowFileAccess(true)
        mPollsWebView?.setVerticalScrollBarEnabled(false)
        mPollsWebView?.setHorizontalScrollBarEnabled(false)
        mPollsWebView?.getSettings()?.setDomStorageEnabled(true)
        mPollsWebView?.setPadding(0, 0, 0, 0)
        mPollsWebView?.getSettings()?.setStandardFontFamily("CairoBold")
        mPollsWebView?.getSettings()?.setFixedFontFamily("CairoBold")
        mPollsWebView?.setWebViewClient(object : WebViewClient() {})
    }

    /**
     * Works like setTodayList for key 0, without the app-wide update.
     */
    private fun setYesterdayList() {
        if (!isUpdatingMatches) {
            try {
                binding?.lvHeader?.btnToday?.isSelected = false
                binding?.lvHeader?.btnTomorrow?.isSelected = false
                binding?.lvHeader?.btnYesterday?.isSelected = true
                binding?.lvHeader?.btnTomorrow?.setBackgroundResource(R.drawable.segment_left_unselected)
                binding?.lvHeader?.btnToday?.setBackgroundResource(R.drawable.segment_center_unselected)
                binding?.lvHeader?.btnYesterday?.setBackgroundResource(R.drawable.segment_right_selected)
                binding?.lvHeader?.btnTomorrow?.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_title))
                binding?.lvHeader?.btnToday?.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_title))
                binding?.lvHeader?.btnYesterday?.setTextColor(ContextCompat.getColor(requireContext(), R.color.black_bg))

                // Key 0 of the week map holds yesterday's matches
                setCurrentMatchesList(Objects.requireNonNull(mWeekMatchesMap[0])!!.matchesList)
            } catch (e: Throwable) {
                Logger.Log_E(e)
            }

        }
    }

    

    /**
     * Runs from setupView, on the main home only; without Play Services neither the advertising id
     * nor billing is set up. The purchase observer is bound to the fragment's lifecycle, not the
     * view's.
     */
    private fun setupBilling() {
        if (GApplication.isGooglePlayServicesAvailable()) {
            fetchAdvertisingId()

            // Take the application's BillingClientLifecycle and associate it
            // with this fragment's lifecycle.
            val application = requireActivity().application as GApplication
            billingClientLifecycle = application.billingClientLifecycle

            // Set the purchase update event handler as LiveEvent.
            billingClientLifecycle!!.purchaseUpdateEventForJava = SingleLiveEvent<List<Purchase>>()
            // Add the billing client to the lifecycle events.
            lifecycle.addObserver(billingClientLifecycle!!)
            // Register the purchase update observer.
            billingClientLifecycle!!.purchaseUpdateEvent.observe(this, Observer { purchaseList ->
                // Register the purchases when the purchase list is updated.
                if (purchaseList != null) {
                    try {
                        registerPurchases(purchaseList)
                    } catch (e: NullPointerException) {

                    }

                }
            })
        }
    }

    /**
     * Runs on the main home only. The feed widget depends on the app info flag, while pro news is
     * requested on every main home fill. Each fill registers the same observer with the same owner
     * again, which LiveData accepts without adding a second observer.
     */
    private fun setupFaceBookFeeds() {
        if (sectionId == 0) {
            if (GApplication.getAppInfo() != null && GApplication.getAppInfo().isShowFacebookFeedsWidgetInHome) {
                initFacebookFeedWidget()
                viewLifecycleOwner.lifecycleScope.launch {
                    facebookFeedsViewModel.fetchFaceBookHomeFeeds()
                    facebookFeedsViewModel.feeds.observe(viewLifecycleOwner, facebookFeedsObserver)
                }

            }
            viewLifecycleOwner.lifecycleScope.launch {
                proNewsViewModel.fetchProNews(1)
                proNewsViewModel.getProNewsResult().observe(viewLifecycleOwner, proNewsObserver)
            }
        }
    }

    /**
     * The grid shows only with more than one championship, in two columns and at most four cells:
     * six championships show the first four, and one hides the header. The activity must extend
     * BaseActivity for the adapter cast.
     */
    internal fun setupRecyclerView(filteredChamps: ArrayList<SectionChamp>) {
        if(filteredChamps.size > 1) {
            UIUtilities.FontHelper.setMediumTextFont(
                binding?.headerChamps?.listHeaderText,
                requireContext()
            )
            binding?.headerChamps?.root?.visibility = View.VISIBLE
            binding?.headerChamps?.listHeaderText?.setText(R.string.champs_tab)
            binding?.headerChamps?.vBottomMargin?.visibility = View.VISIBLE
            binding?.headerChamps?.ivMore?.visibility = View.VISIBLE
            binding?.headerChamps?.ivMore?.setOnClickListener {
                if (activity is SectionProfileActivity) {
                    navigateToSelectedTab(getString(R.string.section_champs_tab))
                }
            }
            binding?.rvChamps?.visibility = View.VISIBLE

            val gridLayoutManager = GridLayoutManager(activity, 2)
            binding?.rvChamps?.layoutManager = gridLayoutManager

            val filteredChampsSublist =
                if (filteredChamps.size >= 4) ArrayList(filteredChamps.subList(0, 4)) else filteredChamps

            val championShipsGridAdapter = ChampionShipsGridAdapter(this, requireActivity() as BaseActivity<*>)
            championShipsGridAdapter.submitList(filteredChampsSublist)
            binding?.rvChamps?.adapter = championShipsGridAdapter

            binding?.rvChamps?.isNestedScrollingEnabled = false
            binding?.rvChamps?.setHasFixedSize(true)
        } else {
            binding?.headerChamps?.root?.visibility = View.GONE
        }
    }

    /**
     * Used when a matches response is empty: it selects today, shows the no-data text and reveals
     * the second ad area.
     */
    private fun showMatchesWidget() {
        setTodayList()
        binding?.lvHeader?.tvNoData?.visibility = View.VISIBLE
        binding?.lvHeader?.matchesPagerLay?.visibility = View.VISIBLE
        binding?.lvHeader?.root?.visibility = View.VISIBLE
        loadSecondAd()
    }

    /**
     * Loads the poll page by id after setWebViewSettings, with the news details font size as
     * default.
     */
    private fun showPolls(pollItem: PollItem) {
        binding?.rlPolls?.visibility = View.VISIBLE
        mPollsWebView = binding?.wvPolls
        mPollsWebView?.isFocusable = false
        mPollsWebView?.settings?.setDefaultFontSize(
            requireContext().resources.getDimension(R.dimen.news_details_font_size).toInt())
        setWebViewSettings()
        mPollsWebView?.loadUrl("https://www.sports-news.example/poll/" + pollItem.id)
    }

    /**
     * Slide down.
     */
    private fun slideDown(view: View) {
        // Starts the view one height above its place and slides it down in 200 ms; fillAfter keeps
        // it at the end position. The listener is attached after the start and does nothing.
        val animate: Animation = TranslateAnimation(
            0f,  // fromXDelta
            0f,  // toXDelta
            -view.height.toFloat(),  // fromYDelta
            0f
        )
        animate.duration = 200
        animate.fillAfter = true
        animate.interpolator = AccelerateInterpolator(0.5f)
        view.startAnimation(animate)
        animate.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {}

            override fun onAnimationEnd(animation: Animation?) {}

            override fun onAnimationRepeat(animation: Animation?) {}
        })
    }

    /**
     * For a logged-in user in a section, rebuilds the grid, which rereads favourite marks.
     */
    private fun updateChampionshipPreferences() {
        if (Utils.isLoggedInUser(requireContext()) && sectionId != 0) {
            initChampionGrid()
        }
    }

    /**
     * Writes keys 0, 1 and 2 with successive days of month, starting from the given calendar and
     * moving it forward. Starting on the 13th gives 13, 14 and 15; starting on 30 April gives 30,
     * 1 and 2, since the lenient calendar rolls day 31 over into the next month. Each key gets an
     * empty list, so a refresh clears earlier matches.
     */
    fun fillMapDays(weekStartDayCalendar: Calendar) {
        for (z in 0..2) {
            val dayMatchesMapValue = DayMatchesMapValue()
            dayMatchesMapValue.setMatchesList(ArrayList())
            dayMatchesMapValue.setDayNum(weekStartDayCalendar[Calendar.DAY_OF_MONTH])
            mWeekMatchesMap[z] = dayMatchesMapValue
            when (z) {
                0 -> {
                    mWeekTitles.add(getString(R.string.yesterday_matches))
                }

                1 -> {
                    mWeekTitles.add(getString(R.string.today_matches))
                }

                2 -> {
                    mWeekTitles.add(getString(R.string.tomorrow_matches))
                }

                else -> {}
            }
            weekStartDayCalendar[Calendar.DAY_OF_MONTH] =
                weekStartDayCalendar[Calendar.DAY_OF_MONTH] + 1
        }
    }

    /**
     * Position 3 is below the news block; below-videos and between-news use 5 and 4.
     */
    override fun loadAdBelowNews(adLayout: LinearLayout) {
        loadOtherAds(adLayout, 3)
    }

    override fun loadAdBelowVideos(adLayout: LinearLayout) {
        loadOtherAds(adLayout, 5)
    }

    override fun loadAdBetweenNews(adLayout: LinearLayout) {
        loadOtherAds(adLayout, 4)
    }

    /**
     * If the page is section Profile, the tab of section profile will be navigated
     */
    fun navigateToSelectedTab(tag: String) {

        // Profile activities switch to their own tab by tag. Otherwise the activity's action bar
        // tabs are searched and the first one whose text equals tag is selected; with no match
        // nothing happens.
        if(requireActivity() is SectionProfileActivity){
            (requireActivity() as SectionProfileActivity).navigateToTab(tag)
            return
        }

        if(requireActivity() is ChampionShipProfileActivity){
            (requireActivity() as ChampionShipProfileActivity).navigateToTab(tag)
            return
        }

        try {
            if (requireActivity().actionBar != null) {
                val actionBar: ActionBar? = requireActivity().actionBar
                val numberOfTabs: Int = actionBar?.tabCount ?: 0
                for (z in 0 until numberOfTabs) {
                    val tab: ActionBar.Tab? = actionBar?.getTabAt(z)
                    if (null != tab && null != tab.text && tab.text == tag) {
                        actionBar?.setSelectedNavigationItem(z)
                        return
                    }
                }
            }
        } catch (e: Throwable) {
            Logger.Log_E(e)
        }
    }

    /**
     * Disposes the sponsor retry chain, empties the match and home rows, then sets mIsDestroyed,
     * which the pending 30-second retries check.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun onDestroy() {
        super.onDestroy()
        sponsorshipRetryDisposable?.dispose()
        try {
            // Clear matches
            mMatchesList.clear()
            binding?.lvHeader?.rvMatches?.recycledViewPool?.clear()
            // Update adapter
            matchesAdapter.notifyDataSetChanged()

            mHomeItems.clear()
            homeAdapter.notifyDataSetChanged()

            mIsDestroyed = true
        } catch (e: Exception) {
        }
    }

    /**
     * The add or delete runs on the IO dispatcher.
     */
    override fun onItemClickChampionFavorite(sectionChamp: SectionChamp, isFavourite: Boolean,pos: Int) {
        Log.d(TAG, "onItemClickChampionFavoriteeeeeee: $isFavourite")
        lifecycleScope.launch(Dispatchers.IO) {
            ChampionFavoriteAction(isFavourite,this@HomeFragment, sectionChamp)
        }
    }

    override fun onPause() {
        try {
            super.onPause()
            binding?.topNewsPager?.stopAutoScroll()
        } catch (e: Exception) {
        }
    }

    /**
     * Restarts the top news scroll. On the main home, a set app-wide watch update flag is cleared
     * and the watch's favourite teams are checked. Screen tracking then runs once per instance,
     * with home or section keywords.
     */
    override fun onResume() {
        super.onResume()
        try {
            binding?.topNewsPager?.startAutoScroll()
            if (GApplication.isUpdateHuaweiWatchWithFavTeamMatches && sectionId == 0) {
                GApplication.isUpdateHuaweiWatchWithFavTeamMatches = false
                HuaweiWatchUtils.checkHuaweiWatchFavoriteTeams(getActivity())
            }
        } catch (e: Exception) {
        }

        if (!isAnalyticsTrackedBefore) {
            isAnalyticsTrackedBefore = true
            if (sectionId == 0) {
                GoogleAnalyticsUtilities.setTracker(
                    requireActivity(),
                    "Android-Home Screen",
                    sectionId,
                    false,
                    UIUtilities.AdsHelper.getHomeMRKeywords()
                )
                GApplication.countNumbersOfClicks(getActivity(), "HomeFragment")
            } else {
                GoogleAnalyticsUtilities.setTracker(
                    requireActivity(),
                    "Android-Home Screen",
                    sectionId,
                    false,
                    UIUtilities.AdsHelper.getSectionMRKeywords(
                        SectionsDataHelper.getSectionName(
                            sectionId
                        )
                    )
                )
            }
        }
    }

    /**
     * Refreshes the grid on start only if the fragment was already marked visible;
     * setUserVisibleHint covers the other order.
     */
    override fun onStart() {
        super.onStart()
        isStarted = true
        if (isVisible) updateChampionshipPreferences()
    }

    override fun openAlbumDetails(selectedPosition: Int) {
        trackClickEvent("Index $selectedPosition","Albums")

        // selectedPosition must be a valid index into the recent albums taken from homeParts.
        // Otherwise the index throws.
        val albumId = HomeDataHelper.getRecentAlbums(homeParts)[selectedPosition].albumId

        UIManager.startAlbumsDetailsActivity(requireActivity(), albumId.toInt(),false,false)
    }
    /**
     * Setting false lets the next onResume track the screen again.
     */
    fun setAnalyticsTrackedBefore(isAnalyticsTrackedBefore: Boolean) {
        this.isAnalyticsTrackedBefore = isAnalyticsTrackedBefore
    }
    fun setHideMainSponsor(isHideMainSponsor: Boolean) {
        this.isHideMainSponsor = isHideMainSponsor
    }


    fun setShowFullSponsorFirstTime(isShowFullSponsorFirstTime: Boolean) {
        this.isShowFullSponsorFirstTime = isShowFullSponsorFirstTime
    }

    /**
     * Stores the visibility and refreshes the grid once the fragment has started.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        isVisible = isVisibleToUser
        if (isStarted && isVisibleToUser) {
            updateChampionshipPreferences()
        }
    }

    /**
     * The sponsor header appears only on the main home for free users with a connection; otherwise
     * it is hidden. Called from setupView and by the retry chain once the network returns.
     */
    override fun setupSponsorShip() {
        try {
            Logger.Log_D("setupSponsorShip section Id : $sectionId")
            if (sectionId == 0 && !GApplication.isPremiumUser() && GeneralUtilities.isNetworkConnectionExists(
                    requireContext()
                )
            ) {
                binding?.topSponsorLayout?.let {
                    NewSponsorshipManager().manageAppHomeSponsor(
                        requireActivity(),
                        it,
                        binding?.linearTagSponsor,
                        binding?.relativeTemplateLayout,
                        binding?.ivCollapsedImage,
                        binding?.ivExpandedImage,
                        binding?.ivArrowIcon,
                        UIUtilities.AdsHelper.getHomeMRKeywords()
                    )
                }
            } else {
                binding?.topSponsorLayout?.visibility = View.GONE
            }
        } catch (e: Exception) {
            Logger.Log_D("SponsorShipException : " + e.message)
        }
    }

    /**
     * Order matters: prepareTimeRequest builds the day map and dates that getMatches in initView
     * needs, getIntentData sets sectionId and hasHomeData before anything reads them, and
     * initReelsSection and initFeedsList create the adapters that fillViewWithData fills. initView
     * requests feeds before initFeedsList runs, but the result arrives later through the observer.
     */
    override fun setupView() {
        Log.e("TAG", "setupView: HomeFragment")
        mIsTeamsWidgetShowed = false

        requireActivity().window.setFormat(PixelFormat.TRANSPARENT)
        prepareTimeRequest()
        getIntentData()
        if (sectionId == 0) {
            binding?.idCustomToolbar?.idNewCustomToolbar?.visibility = View.VISIBLE

        } else {
            binding?.homeLayout?.setBackgroundColor(Color.WHITE)
            binding?.homeContentLinear?.setBackgroundColor(Color.WHITE)

        }

        initReelsSection()
        initView()
        initListeners()
        initFirstTwoAds()
        setBannerView()
        initFeedsList()
        binding?.headerChamps?.root?.visibility = View.GONE
        if (hasHomeData) {
            fillViewWithData()
        }


        if (sectionId == 0) {
            setupBilling()
            binding?.idCustomToolbar?.ivSearch?.visibility = View.VISIBLE

            binding?.idCustomToolbar?.ivSearch?.setOnClickListener {
                (activity as MainActivity?)?.startingProperFragment(
                    requireActivity(),
                    R.id.nav_search,
                    Bundle()
                )
            }

        }

        setupSponsorShip()

        setupAnalytics()
        // check if tutorial has been run before

        checkIfNeedToShowTutorial()

        binding?.scvHome?.viewTreeObserver?.addOnScrollChangedListener {
            if (sectionId != 0) {
            }
        }
    }


    /**
     * Feeds and matches follow the view lifecycle; featured matches are observed with the activity
     * as owner, so they keep arriving while the activity lives; the save result follows the
     * fragment.
     */
    override fun setupViewModelObservers() {
        viewModel.homeFeeds.observe(viewLifecycleOwner, feedsObserver)
        viewModel.homeMatches.observe(viewLifecycleOwner, matchesObserver)
        viewModel.featuredMatches.observe(requireActivity(), featuredMatchesObserver)
        favoriteViewModel.saveUserChampionshipsObserver.observe(this, saveUserChampionshipsObserver)

    }

    /**
     * MainActivity opens listing type 3; profile activities switch to their news tab.
     */
    override fun openMoreNews(isHeader: Boolean) {
        trackClickEvent(if (isHeader) "Header" else "Footer", "News")

        if (requireActivity() is MainActivity)
            UIManager.startItemsListingScreenActivity(
                requireContext(),
                3
            )
        else if (requireActivity() is SectionProfileActivity) {

            navigateToSelectedTab(
                requireActivity().getString(
                    R.string.news_tab
                )
            )

        } else if (requireActivity() is ChampionShipProfileActivity) {
            navigateToSelectedTab(
                requireActivity().getString(
                    R.string.news_tab
                )
            )
        }
    }


    /**
     * MainActivity opens the videos destination with secId 0; profile activities switch to their
     * videos tab.
     */
    override fun openMoreVideos(isHeader: Boolean) {
        trackClickEvent(if (isHeader) "Header" else "Footer", "Videos")
        if (requireActivity() is MainActivity) {
            var bundle = Bundle()
            bundle.putInt("secId", 0)

            (requireActivity() as MainActivity).startingProperFragment(
                requireActivity(),
                R.id.nav_videos,
                bundle
            )


        } else if (requireActivity() is SectionProfileActivity) {
            navigateToSelectedTab(
                requireActivity().getString(
                    R.string.videos_tab
                )
            )

        } else if (requireActivity() is ChampionShipProfileActivity) {
            navigateToSelectedTab(
                requireActivity().getString(
                    R.string.videos_tab
                )
            )
        }
    }
    /**
     * On MainActivity, reels open the same videos destination as openMoreVideos; profile
     * activities switch to the reels tab.
     */
    override fun openMoreReels(isHeader: Boolean) {
        trackClickEvent(if (isHeader) "Header" else "Footer", "Reels")
        if (requireActivity() is MainActivity) {
            var bundle = Bundle()
            bundle.putInt("secId", 0)

            (requireActivity() as MainActivity).startingProperFragment(
                requireActivity(),
                R.id.nav_videos,
                bundle
            )


        } else if (requireActivity() is SectionProfileActivity) {
            navigateToSelectedTab(
                requireActivity().getString(
                    R.string.reels_tab
                )
            )

        } else if (requireActivity() is ChampionShipProfileActivity) {
            navigateToSelectedTab(
                requireActivity().getString(
                    R.string.reels_tab
                )
            )
        }
    }

    /**
     * MainActivity opens listing type 4; profile activities switch to the albums tab.
     */
    override fun openMoreAlbums(isHeader: Boolean) {

        trackClickEvent(if (isHeader) "Header" else "Footer", "Albums")
        if (requireActivity() is MainActivity)
            UIManager.startItemsListingScreenActivity(requireContext(), 4)
        else if (requireActivity() is SectionProfileActivity) {
            navigateToSelectedTab(
                requireActivity().getString(
                    R.string.albums_tab
                )
            )

        } else if (requireActivity() is ChampionShipProfileActivity) {
            navigateToSelectedTab(
                requireActivity().getString(
                    R.string.albums_tab
                )
            )
        }
    }

    override fun onBrowseNowClick() {
    }

    /**
     * selectedPosition indexes the recent news list rebuilt from homeParts; a positive sectionId
     * opens section details with that id, and any other value opens the main details.
     */
    override fun openNewsDetails(selectedPosition: Int) {
        trackClickEvent("Index $selectedPosition", "News")

        if (sectionId > 0) {
            NewsDetailsActivity.startSectionDetails(
                requireActivity(),
                HomeDataHelper.getRecentNews(homeParts),
                selectedPosition, sectionId
            )
        } else {

            NewsDetailsActivity.startMainDetails(
                requireActivity(),
                HomeDataHelper.getRecentNews(homeParts),
                selectedPosition
            )
        }
    }

    override fun openVideoDetails(selectedPosition: Int) {
    }

    override fun setupAnalytics() {
    }

    private fun trackClickEvent(content: String, type: String) {
    }

    /**
     * The page counters are shared by every HomeFragment instance; setNews and setAlbums raise
     * theirs, and pull-to-refresh resets all three to 1.
     */
    companion object {
        var homeNewsLastPageNumber = 1
        var homeVideosLastPageNumber = 1
        var homeAlbumsLastPageNumber = 1

        /**
         * Loading is ignored here; onSuccessFeeds and onFailFeeds handle the spinner.
         */
        private fun handleFeedsResult(
            screen: HomeFragment,
            result: ResultModel<MainNewsScreenResponse>
        ) {
            Logger.Log_D("Feed Result : " + result.toString())
            when (result) {
                is ResultModel.Loading -> {
                }

                is ResultModel.Success -> {
                    screen.onSuccessFeeds(result.data)
                }

                is ResultModel.Failure -> {
                    screen.onFailFeeds(result.code)
                }
            }
        }

        /**
         * A failure leaves the widget hidden.
         */
        private fun handleFacebookFeedsResult(
            screen: HomeFragment,
            result: ResultModel<FacebookFeedsResponse>
        ) {
            when (result) {
                is ResultModel.Loading -> {
                }

                is ResultModel.Success -> {
                    screen.onSuccessFacebookFeeds(result.data)
                }

                is ResultModel.Failure -> {
                }
            }
        }

        /**
         * Loading toggles the spinner by isLoading, success replaces the stored featured matches
         * and renders the widget, and failure only hides the spinner.
         */
        private fun handleFeaturedMatchesResult(
            screen: HomeFragment,
            result: ResultModel<ArrayList<MatchItemOfMatchCenter>>
        ) {
            Logger.Log_D("Result : " + result.toString())
            when (result) {
                is ResultModel.Loading -> {
                    if (result.isLoading) {
                        screen?.binding?.loadingProgress?.visibility = View.VISIBLE
                    } else {
                        screen?.binding?.loadingProgress?.visibility = View.GONE
                    }
                }

                is ResultModel.Success -> {
                    screen?.binding?.loadingProgress?.visibility = View.GONE
                    screen.mFeaturedMatchesResponse.clear()
                    screen.mFeaturedMatchesResponse.addAll(result.data)
                    screen.renderMatchesWidget()
                }

                is ResultModel.Failure -> {
                    screen?.binding?.loadingProgress?.visibility = View.GONE
                }
            }
        }

        /**
         * Without a connection the refresh spinner stops and a toast appears. Otherwise the page
         * counters reset, isRefreshed is set, the date window and day map are rebuilt, and both
         * feeds and matches are requested again.
         */
        private fun onRefreshListener(fragment: HomeFragment) {
            if (!GeneralUtilities.isNetworkConnectionExists(fragment.requireActivity())) {
                fragment.binding?.swipeContainer?.isRefreshing = false
                UIUtilities.showToast(fragment.requireActivity(), R.string.no_connection)
            } else {
                homeNewsLastPageNumber = 1
                homeVideosLastPageNumber = 1
                homeAlbumsLastPageNumber = 1
                fragment.isRefreshed = true
                fragment.prepareTimeRequest()

                //start time interval
                fragment.mStartTimeInterval = UIUtilities.getCurrentSystemMillisecond()
                fragment.getFeeds()
                fragment.getMatches()
            }
        }

        /**
         * The tab position tells the matches screen which day to open; profile activities switch
         * to their matches tab.
         */
        private fun onMoreClick(fragment: HomeFragment, view: View) {
            if (fragment.activity is MainActivity) {
                val bundle = Bundle()
                bundle.putInt("secId", 0)
                bundle.putInt("tabPosition", fragment.getMatchesTabPosition())
                (fragment.activity as MainActivity).startingProperFragment(
                    (fragment.activity as MainActivity),
                    R.id.nav_matches,
                    bundle
                )
            } else if (fragment.activity is SectionProfileActivity) {
                fragment.navigateToSelectedTab(
                    fragment.getString(R.string.matches_tab)
                )
            } else if (fragment.activity is ChampionShipProfileActivity) {
                fragment.navigateToSelectedTab(
                    fragment.getString(R.string.matches_tab)
                )
            }
        }
        /**
         * The unchecked cast holds because matchesObserver, its caller here, carries
         * MatchesPickerResponse results.
         */
        private fun handleMatchesResult(thiz: HomeFragment, it: ResultModel<*>) {
            Logger.Log_D("Matches Result : $it")
            when (it) {
                is ResultModel.Loading -> thiz.handleProgress(it.isLoading)
                is ResultModel.Failure -> thiz.onFailMatches(it.code)
                is ResultModel.Success -> thiz.onSuccessMatches(it.data as MatchesPickerResponse)
            }
        }
    
        /**
         * A null news list becomes an empty one, which hides the pro news slider.
         */
        private fun handleProNewsResult(thiz: HomeFragment, it: ResultModel<*>) {
            Logger.Log_D("ProNews Result : $it")
            when (it) {
                is ResultModel.Loading -> {}
                is ResultModel.Failure -> {}
                is ResultModel.Success -> {
                    val data = (it.data as NewsResponse).news
                    thiz.onSuccessProNews((data ?: arrayListOf()) as ArrayList<NewsItem>)
                }
            }
        }
    

        /**
         * Only SectionProfileActivity switches to its matches tab.
         */
        private fun HomeFragment.onMatchesTabClick(view: View) {
            if (activity is SectionProfileActivity) {
                navigateToSelectedTab(getString(com.renvodex.filgoal.R.string.matches_tab))
            }
        }

        /**
         * Logs each state; nothing else reacts to the save result.
         */
        private fun onSaveUserChampionshipsResult(result: ResultModel<Boolean>) {
            Log.d("HomeFragment", "Observer triggered: $result")

            when (result) {
                is ResultModel.Loading -> {
                    Log.d("HomeFragment", "Observer Loading: $result")
                }

                is ResultModel.Success -> {
                    Log.d("HomeFragment", "responseChampionships ${result.data}")
                }

                is ResultModel.Failure -> {
                    Log.d("HomeFragment", "Observer Error ${result.code}")
                }
            }
        }


        private fun setupView_searchClick(fragment: HomeFragment, v: View) {
            UIManager.startSearchActivity(fragment.requireActivity())
        }

        /**
         * Loads the second ad once, when adLayout2 is at least partly on screen:
         * getLocalVisibleRect overwrites the rect with the view's visible part and returns whether
         * any of it shows.
         */
        private fun checkSecondAdVisibility(fragment: HomeFragment) {
            if (!fragment.isSecondAdLoaded) {
                val visibleRect: Rect = Rect()
                fragment.binding?.scvHome?.getHitRect(visibleRect)
                val isVisible: Boolean = fragment.binding?.adLayout2?.getLocalVisibleRect(visibleRect) == true

                if (isVisible) {
                    fragment.runSecondAdChecker()
                }
            }
        }

    }
}
