package com.renvodex.newfilgoal.ui.home

import android.graphics.Color
import android.graphics.PixelFormat
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.lifecycle.Observer
import com.renvodex.filgoal.GApplication
import com.renvodex.filgoal.R
import com.renvodex.filgoal.databinding.FragmentHomeBinding
import com.renvodex.filgoal.engine.entities.MatchItemOfMatchCenter
import com.renvodex.filgoal.engine.entities.Part
import com.renvodex.filgoal.engine.manager.datahelper.HomeDataHelper
import com.renvodex.filgoal.engine.servicefactory.response.MainNewsScreenResponse
import com.renvodex.filgoal.engine.servicefactory.response.MatchesPickerResponse
import com.renvodex.filgoal.engine.utilities.GeneralUtilities
import com.renvodex.filgoal.ui.UIManager
import com.renvodex.filgoal.ui.utilities.Logger
import com.renvodex.filgoal.ui.utilities.UIUtilities
import com.renvodex.newfilgoal.network.ResultModel
import com.renvodex.newfilgoal.sponsorship.NewSponsorshipManager
import com.renvodex.newfilgoal.ui.championships_sections.championships.championships_profile.ChampionShipProfileActivity
import com.renvodex.newfilgoal.ui.championships_sections.sections.section_profile.SectionProfileActivity
import com.renvodex.newfilgoal.ui.fbfeeds.FacebookTutorialListener
import com.renvodex.newfilgoal.ui.home.adapters.ChampionShipsGridAdapter
import com.renvodex.newfilgoal.ui.main.MainActivity
import com.renvodex.newfilgoal.ui.news.details.NewsDetailsActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HomeFragment : MyBaseFragment<FragmentHomeBinding>(), HomeListener,
    FacebookTutorialListener, ChampionShipsGridAdapter.Callback {

    companion object {
        var homeNewsLastPageNumber = 1
        var homeAlbumsLastPageNumber = 1
        var homeVideosLastPageNumber = 1

    }

    private var sectionId: Int = 0
    private var homeParts = ArrayList<Part>()
    private var isVisible = false
    private var isStarted = false
    private var isShowFullSponsorFirstTime = false
    private lateinit var saveUserChampionshipsObserver: Observer<ResultModel<Boolean>>
    private lateinit var feedsObserver: Observer<ResultModel<MainNewsScreenResponse>>
    private lateinit var matchesObserver: Observer<ResultModel<MatchesPickerResponse>>
    private lateinit var featuredMatchesObserver: Observer<ResultModel<ArrayList<MatchItemOfMatchCenter>>>

    private var isAnalyticsTrackedBefore = false
    fun setAnalyticsTrackedBefore(isAnalyticsTrackedBefore: Boolean) {
        this.isAnalyticsTrackedBefore = isAnalyticsTrackedBefore
    }

    private var isHideMainSponsor = false
    fun setHideMainSponsor(isHideMainSponsor: Boolean) {
        this.isHideMainSponsor = isHideMainSponsor
    }


    fun setShowFullSponsorFirstTime(isShowFullSponsorFirstTime: Boolean) {
        this.isShowFullSponsorFirstTime = isShowFullSponsorFirstTime
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        isVisible = isVisibleToUser
        // Refreshes only after the fragment has started; before that, the same hint only records
        // visibility in isVisible so a later start can act on it.
        if (isStarted && isVisibleToUser) {
            updateChampionshipPreferences()
        }
    }

    override fun setupSponsorShip() {
        try {
            Logger.Log_D("setupSponsorShip section Id : $sectionId")
            // Only the main home (sectionId 0) shows the app sponsor, and only to non-premium
            // users with a network connection; section and championship homes always hide the top
            // sponsor layout.
            if (sectionId == 0 && !GApplication.isPremiumUser() && GeneralUtilities.isNetworkConnectionExists(
                    requireContext()
                )
            ) {
                // binding can be null once the view is destroyed; the sponsor manager then gets no
                // layout and the call is skipped rather than failing.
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
            // Any failure in sponsor setup is logged and swallowed so the home screen still builds
            // without the sponsor.
            Logger.Log_D("SponsorShipException : " + e.message)
        }
    }

    override fun setupView() {
        Log.e("TAG", "setupView: HomeFragment")

        // Sets the window pixel format to translucent; this changes the hosting activity's whole
        // window, not only this fragment.
        requireActivity().window.setFormat(PixelFormat.TRANSPARENT)
        prepareTimeRequest()
        // sectionId is read here, so every sectionId check below must stay after this call; before
        // it, sectionId is still 0 and the fragment would act as the main home.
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
        // The championships header starts hidden; the initialisation calls above do not show it.
        binding?.headerChamps?.root?.visibility = View.GONE


        if (sectionId == 0) {
            // Billing and the search button belong only to the main home, where the custom toolbar
            // is visible.
            setupBilling()
            binding?.idCustomToolbar?.ivSearch?.visibility = View.VISIBLE

            // The cast is nullable-safe, so a click from a host that is not MainActivity does
            // nothing.
            binding?.idCustomToolbar?.ivSearch?.setOnClickListener {
                (activity as MainActivity?)?.startingProperFragment(
                    requireActivity(),
                    R.id.nav_search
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


    override fun setupViewModelObservers() {
        // Feeds and matches are bound to the view lifecycle, so they stop with the view and are
        // not registered twice when the view is recreated.
        viewModel.homeFeeds.observe(viewLifecycleOwner, feedsObserver)
        viewModel.homeMatches.observe(viewLifecycleOwner, matchesObserver)
        // Featured matches are bound to the activity, so this observer lives until the activity is
        // destroyed and a new one is added each time this method runs.
        viewModel.featuredMatches.observe(requireActivity(), featuredMatchesObserver)
        // Bound to the fragment lifecycle, so it outlives the view; updates can arrive while
        // binding is null.
        favoriteViewModel.saveUserChampionshipsObserver.observe(this, saveUserChampionshipsObserver)

    }

    override fun openMoreNews(isHeader: Boolean) {
        trackClickEvent(if (isHeader) "Header" else "Footer", "News")

        // Which screen opens depends on the host activity type; any other host makes the click
        // only record the event.
        if (requireActivity() is MainActivity)
            // 3 selects the news listing; openMoreAlbums passes 4 for albums.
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


    override fun openMoreVideos(isHeader: Boolean) {
        trackClickEvent(if (isHeader) "Header" else "Footer", "Videos")
        if (requireActivity() is MainActivity) {
            var bundle = Bundle()
            // secId 0 opens the main, unfiltered videos screen.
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
     * From MainActivity this opens the same videos destination with secId 0 as openMoreVideos;
     * only section and championship hosts switch to a separate reels tab.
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

    override fun openNewsDetails(selectedPosition: Int) {
        // The index recorded is the position inside the recent-news list handed to the details
        // screen.
        trackClickEvent("Index $selectedPosition", "News")

        // A positive sectionId keeps paging in details limited to that section; 0 uses the main
        // news flow. A negative id takes the main path too.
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

}
