package com.renvodex.newfilgoal.ui.home

import android.annotation.SuppressLint
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.renvodex.filgoal.GApplication
import com.renvodex.filgoal.R
import com.renvodex.filgoal.databinding.FragmentHomeBinding
import com.renvodex.filgoal.engine.entities.MatchesFromMatchCenterWithChamps
import com.renvodex.filgoal.engine.entities.SectionChamp
import com.renvodex.filgoal.engine.manager.datahelper.ChampsDataHelper
import com.renvodex.filgoal.engine.manager.datahelper.SectionsDataHelper
import com.renvodex.filgoal.ui.activities.matches.adapter.MatchesHomeWidgetAdapter
import com.renvodex.filgoal.ui.utilities.AppAnalytics
import com.renvodex.filgoal.ui.utilities.GoogleAnalyticsUtilities
import com.renvodex.filgoal.ui.utilities.UIUtilities.AdsHelper
import com.renvodex.filgoal.ui.utilities.UIUtilities.FontHelper
import com.renvodex.newfilgoal.ui.championships_sections.sections.section_profile.SectionProfileActivity
import com.renvodex.newfilgoal.ui.fbfeeds.FacebookTutorialListener
import com.renvodex.newfilgoal.ui.fbfeeds.FbFeedsAdapter
import com.renvodex.newfilgoal.ui.home.adapters.ChampionShipsGridAdapter
import com.renvodex.newfilgoal.ui.home.adapters.HomeAdapter
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment<FragmentHomeBinding>(), HomeListener, FacebookTutorialListener, ChampionShipsGridAdapter.Callback {

    /**
     * Refilled from ChampsDataHelper for the current sectionId on every grid load.
     */
    private var mTeamsList = ArrayList<SectionChamp>()
    private var sectionId: Int = 0
    private var mMatchesFromMatchCenterWithChampsList = ArrayList<MatchesFromMatchCenterWithChamps>()
    private lateinit var matchesAdapter: MatchesHomeWidgetAdapter
    private lateinit var facebookFeedAdapter: FbFeedsAdapter
    private lateinit var homeAdapter: HomeAdapter

    private fun initChampionGrid() {
        // The championship grid is only built when the host is SectionProfileActivity; in any
        // other host this does nothing.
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
                // The grid is shown on the main thread because it touches views.
                withContext(Dispatchers.Main) {
                    showChampionGrid(
                        list = championsList,
                        callback = this@HomeFragment
                    )
                }
            }
        }
    }

    private fun initCurrentMatchesList() {
        // With no item animator, list updates are drawn without change animations. Fixed size
        // tells RecyclerView that adapter changes do not resize the list itself.
        binding?.lvHeader?.rvMatches?.itemAnimator = null
        binding?.lvHeader?.rvMatches?.layoutManager = LinearLayoutManager(context)
        // Nested scrolling and focus are turned off so this list does not scroll separately or
        // take focus from the outer scrolling content.
        binding?.lvHeader?.rvMatches?.isNestedScrollingEnabled = false
        binding?.lvHeader?.rvMatches?.isFocusable = false
        binding?.lvHeader?.rvMatches?.setHasFixedSize(true)


        // The adapter gets the fragment's own match list, and the final argument is passed as
        // true.
        matchesAdapter = MatchesHomeWidgetAdapter(
            requireActivity(),
            mMatchesFromMatchCenterWithChampsList,
            true
        )

        binding?.lvHeader?.rvMatches?.adapter = matchesAdapter


        binding?.lvHeader?.rvMatches?.visibility = View.VISIBLE
    }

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
        // The more icon and the whole header row open the same full Facebook feeds screen.
        binding?.header?.ivMore?.setOnClickListener { openMoreFacebookFeeds() }
        binding?.header?.headerLay?.setOnClickListener { openMoreFacebookFeeds() }

    }

    private fun initFeedsList() {
        binding?.rvHome?.visibility = View.VISIBLE
        // A new adapter is created on every call, including each pull-to-refresh, which discards
        // the previous adapter's data.
        homeAdapter = HomeAdapter(
            requireActivity(),
            this,
            sectionId,
        )
        binding?.rvHome?.layoutManager = LinearLayoutManager(requireContext())
        binding?.rvHome?.adapter = homeAdapter
        binding?.rvHome?.isNestedScrollingEnabled = false
    }

    private fun initFirstTwoAds() {
        // Premium users get no ads: both ad areas are hidden and no MPU or banner is requested.
        if (GApplication.isPremiumUser()) {
            binding?.tvAdArea?.visibility = View.GONE
            binding?.tvAdArea2?.visibility = View.GONE
        } else {
            // A sectionId of 0 uses the home keywords and home page URL. Any other value uses that
            // section's name for keywords and its id in the page URL.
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

            // The small top banner appears only on the main home (sectionId 0) and only when the
            // view model allows it.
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

    @SuppressLint("ClickableViewAccessibility")
    private fun initListeners() {
        binding?.swipeContainer?.setOnRefreshListener {
            viewModel.checkNetWorkStatus()
            // The flag is set before initAdsLayout and initFirstTwoAds rebuild the ad views for
            // the refreshed page.
            AdsHelper.isDestroyed = true

            initAdsLayout()
            initFirstTwoAds()
            initChampionGrid()

            viewModel.getWorldCupBasic()

            // The team list is emptied here, but initChampionGrid clears and refills it itself
            // inside its coroutine before using it.
            mTeamsList.clear()

            binding?.pvProgress?.visibility = View.VISIBLE

            initFeedsList()

            // Listeners are re-registered on every refresh. Each setter replaces the single
            // previous listener, so handlers do not pile up.
            initListeners()

            // This reads videosList from the new adapter that initFeedsList just created, so it
            // must stay after that call. One video request and one photo request are made per
            // index.
            homeAdapter.videosList.forEachIndexed { index, _ ->
                viewModel.getVideoList(index, null)
                viewModel.getPhotoList(index, null)
            }

            initFacebookFeedWidget()
            initCurrentMatchesList()

            viewModel.fetchTopHeadLinesFromDB()
            AppAnalytics.createEvent("Home_List_Refreshed")

            viewModel.getFacebookFeeds()
            viewModel.getAllMatchTodayWithChamps(requireContext())

        }
        binding?.lvHeader?.moreLay?.setOnClickListener {
            AppAnalytics.createEvent(
                AppAnalytics.MORE_VIEW,
                requireContext().getString(R.string.page_main),
                AppAnalytics.MORE_VIEW
            )
            findNavController().navigate(R.id.nav_more)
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
            // Returning false leaves the touch unconsumed, so the button still gets its normal
            // press and click handling after the tab list is switched.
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
}
