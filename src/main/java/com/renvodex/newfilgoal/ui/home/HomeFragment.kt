package com.renvodex.newfilgoal.ui.home

import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.obsalio.Obsalio
import com.renvodex.filgoal.GApplication
import com.renvodex.filgoal.billing.BillingClientLifecycle
import com.renvodex.filgoal.databinding.FragmentHomeBinding
import com.renvodex.filgoal.engine.entities.MatchItemOfMatchCenter
import com.renvodex.filgoal.engine.entities.MatchesFromMatchCenterWithChamps
import com.renvodex.filgoal.engine.entities.Part
import com.renvodex.filgoal.engine.entities.SectionChamp
import com.renvodex.filgoal.engine.entities.SpecialSectionBanner
import com.renvodex.filgoal.engine.servicefactory.response.MainNewsScreenResponse
import com.renvodex.filgoal.engine.servicefactory.response.MatchesPickerResponse
import com.renvodex.filgoal.ui.activities.main.entities.HomeEntity
import com.renvodex.filgoal.ui.activities.main.entities.HomePartsResp
import com.renvodex.filgoal.ui.activities.matches.adapter.MatchesHomeWidgetAdapter
import com.renvodex.filgoal.ui.activities.matches.models.DayMatchesMapValue
import com.renvodex.filgoal.ui.utilities.GoogleAnalyticsUtilities
import com.renvodex.filgoal.ui.utilities.Logger
import com.renvodex.newfilgoal.data.model.NewsResponse
import com.renvodex.newfilgoal.data.model.facebook.FacebookFeed
import com.renvodex.newfilgoal.data.model.facebook.FacebookFeedsResponse
import com.renvodex.newfilgoal.data.preference.PrefManager
import com.renvodex.newfilgoal.network.ResultModel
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
import com.renvodex.newfilgoal.ui.home.adapters.ReelsHomeAdapter
import com.renvodex.newfilgoal.ui.home.adapters.TeamsWidgetAdapter
import com.renvodex.newfilgoal.utils.TimeHelper
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HomeFragment :
    Hilt_HomeFragment<FragmentHomeBinding>(FragmentHomeBinding::inflate),
    HomeListener,
    FacebookTutorialListener, ChampionShipsGridAdapter.Callback {

    private val viewModel: HomeViewModel by viewModels()
    private val facebookFeedsViewModel: FacebookFeedsViewModel by viewModels()
    private val proNewsViewModel: ProNewsViewModel by viewModels()
    private val championshipViewModel: ChampionshipProfileViewModel by viewModels()
    private val favoriteViewModel: FavoriteViewModel by viewModels()

    private lateinit var billingClientLifecycle: BillingClientLifecycle

    private var isVisible = false
    private var mIsDestroyed = false
    private var mIsTeamsWidgetShowed = false
    private var hasHomeData = false
    private var isRefreshed = false
    private var isSecondAdLoaded = false
    private var sectionId = 0

    private var homePartsResp: HomePartsResp = HomePartsResp()
    private var homeParts: ArrayList<Part> = ArrayList()
    private var mFeaturedMatchesResponse = ArrayList<MatchItemOfMatchCenter>()

    private fun checkIfNeedToShowTutorial() {
        // Location permission is requested only when push is enabled in Obsalio. Otherwise this
        // does nothing.
        if (Obsalio.isPushEnabled()) {
            Obsalio.requestPermissionsForLocation()
        }
    }

    private var toDate: String = ""
    private var fromDate: String = ""
    private var currentTimeWithUTC: String = ""

    private lateinit var matchesAdapter: MatchesHomeWidgetAdapter
    private lateinit var homeAdapter: HomeAdapter
    private lateinit var widgetTeamsAdapter: TeamsWidgetAdapter
    private lateinit var reelsAdapter: ReelsHomeAdapter
    private lateinit var facebookFeedAdapter: FbFeedsAdapter

    private var mHomeItems = ArrayList<HomeEntity>()
    private var mWeekMatchesMap: Map<Int, DayMatchesMapValue> = HashMap()
    private var mWeekTitles = ArrayList<String>()
    private var mMatchesFromMatchCenterWithChampsList =
        ArrayList<MatchesFromMatchCenterWithChamps>()
    private val mMatchesList: ArrayList<MatchItemOfMatchCenter> = ArrayList()
    private var mTeamsList = ArrayList<SectionChamp>()

    /**
     * Each observer forwards to a handler in the companion object, passing this fragment as the
     * screen to update.
     */
    private val saveUserChampionshipsObserver =
        Observer<ResultModel<Boolean>> { result -> handleSaveUserChampionshipsResult(result) }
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

    private var mPollsWebView: WebView? = null

    private var isUpdatingMatches = false
    private var isStarted = false
    private var isAnalyticsTrackedBefore = false
    private var mFullScreenSponsorImageView: ImageView? = null
    private lateinit var sponsorTagImageView: ImageView
    private var isShowFullSponsorFirstTime = false
    private var mStartTimeInterval: Long = 0

    private var isHideMainSponsor = false

    private val TAG = "HomeFragment"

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
                // Both branches add the banner, so every banner is kept whatever its type and the
                // list ends with the same size as the source, in reverse order.
                if (specialSection.banners[i].type == 3) {
                    specialSectionBanner.add(specialSection.banners[i])
                } else {
                    specialSectionBanner.add(specialSection.banners[i])
                }
            }
            // The list is never empty here because the source had at least one banner. The check
            // only matters if the loop above starts filtering.
            if (specialSectionBanner.size > 0) {
                binding?.vSpecialBanner?.root?.visibility = View.VISIBLE
                setBannerAdapter(specialSectionBanner)
            }
        }
    }

    private fun checkSectionSpecialBanner() {
        val specialSection = GApplication.getSpecialSection()
        // These banners show only when this fragment's sectionId matches the special section.
        // sectionId starts at 0, so a fragment that never sets it matches only a special section
        // with id 0.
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
                // Types other than 3 and 2 are dropped. If none match, the list stays empty and
                // the banner view keeps its current visibility.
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

    private fun checkSponsorship() {
        try {
            if (requireActivity() == null) return

            // Clearing the recycled pool before notifyDataSetChanged makes every match row be
            // created and bound again instead of reusing old holders.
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

        // This runs after the try block, so isUpdatingMatches is cleared even when anything inside
        // throws and the throwable is swallowed.
        isUpdatingMatches = false
    }

    private fun displayFacebookTutorial(feedsList: MutableList<FacebookFeed>) {
        // The analytics screen is tracked whenever the tutorial feature is enabled, even if the
        // dialog below is not shown.
        if (GApplication.getAppInfo() != null && GApplication.getAppInfo().isShowFacebookTutorials) {
            GoogleAnalyticsUtilities.setTracker(
                requireActivity(),
                "Android-Facebook Tutorial Screen",
                -1,
                false,
                null
            )
            val timeOfLastOpenDialog = PrefManager.timeOfFacebookTutorialDialogOpened
            val currentDateTime = TimeHelper.currentDateTime
            val differenceBetweenLastTimeDialogDisplayAndNow =
                TimeHelper.getDifferenceBetweenTwoDates(timeOfLastOpenDialog, currentDateTime)
            Logger.Log_D("differenceBetweenLastTimeDialogDisplayAndNow" + " : " + differenceBetweenLastTimeDialogDisplayAndNow)

            // Once the user has interacted with the Facebook page, the tutorial is never offered
            // again, whatever time has passed.
            if (!PrefManager.isUserInteractWithFacebook) {
                // The dialog is shown again only after 3 days or when it was never shown
                if (differenceBetweenLastTimeDialogDisplayAndNow >= 3 ||
                    timeOfLastOpenDialog.isEmpty()) {
                    // subList(0, 2) needs at least two feeds, otherwise it throws
                    // IndexOutOfBoundsException. Callers must pass a list of size 2 or more.
                    DialogTutorialFacebookPage.show(
                        requireActivity(),
                        this,
                        feedsList.subList(0, 2)
                    )
                }
            }
        }
    }

    companion object {
        /**
         * These page counters live in the companion object, so they are shared by every
         * HomeFragment instance and outlive a single fragment for the life of the process.
         */
        var homeNewsLastPageNumber = 1
        var homeVideosLastPageNumber = 1
        var homeAlbumsLastPageNumber = 1

        /**
         * Loading is ignored here. Success hands the data to the fragment, and Failure passes only
         * the error code.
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

        private fun handleFacebookFeedsResult(
            screen: HomeFragment,
            result: ResultModel<FacebookFeedsResponse>
        ) {
            // Only Success reaches the fragment. Loading and Failure leave the Facebook section
            // unchanged.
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

        private fun handleFeaturedMatchesResult(
            screen: HomeFragment,
            result: ResultModel<ArrayList<MatchItemOfMatchCenter>>
        ) {
            Logger.Log_D("Result : " + result.toString())
            when (result) {
                is ResultModel.Loading -> {
                    // Loading carries its own flag, so the same state type both shows and hides
                    // the progress bar.
                    if (result.isLoading) {
                        screen?.binding?.loadingProgress?.visibility = View.VISIBLE
                    } else {
                        screen?.binding?.loadingProgress?.visibility = View.GONE
                    }
                }

                is ResultModel.Success -> {
                    screen?.binding?.loadingProgress?.visibility = View.GONE
                    // Clear before addAll so a reload replaces the featured matches rather than
                    // appending duplicates.
                    screen.mFeaturedMatchesResponse.clear()
                    screen.mFeaturedMatchesResponse.addAll(result.data)
                    // The widget is re-rendered only after the list is fully replaced, so it never
                    // sees a partial list.
                    screen.renderMatchesWidget()
                }

                is ResultModel.Failure -> {
                    // On failure only the progress bar is hidden, and the previous featured
                    // matches remain displayed.
                    screen?.binding?.loadingProgress?.visibility = View.GONE
                }
            }
        }
    }
}
