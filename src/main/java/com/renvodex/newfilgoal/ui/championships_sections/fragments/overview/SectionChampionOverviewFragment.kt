/*
 * Builds the overview tab of a championship profile screen by chaining view-model requests that
 * fill one binding with news, video, album, match, transfer, standings, teams, scorers and
 * statistics sections, each showing or hiding its own layout. A full load runs once, from
 * buildView, when the fragment is both started and visible. Later visible starts only refresh the
 * teams' favourite flags. The feeds result triggers featured matches and transfers, the
 * featured-matches result triggers statistics, and the current-week result triggers week
 * standings, whose result then triggers teams. Championship, section and type ids come from the
 * fragment arguments, and the host activity is cast to ChampionShipProfileActivity for
 * championship details and tab navigation.
 */
package com.renvodex.newfilgoal.ui.championships_sections.fragments.overview

import android.annotation.SuppressLint
import android.graphics.Color
import android.text.TextUtils
import android.util.Log
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renvodex.filgoal.GApplication
import com.renvodex.filgoal.R
import com.renvodex.filgoal.databinding.FragmentSectionChampionshipOverviewBinding
import com.renvodex.filgoal.engine.entities.AlbumItem
import com.renvodex.filgoal.engine.entities.ChampionShipCardStatistics
import com.renvodex.filgoal.engine.entities.ChampionShipGroupStanding
import com.renvodex.filgoal.engine.entities.ChampionShipRound
import com.renvodex.filgoal.engine.entities.MatchItemOfMatchCenter
import com.renvodex.filgoal.engine.entities.NewsItem
import com.renvodex.filgoal.engine.entities.Part
import com.renvodex.filgoal.engine.entities.PlayerDetails
import com.renvodex.filgoal.engine.entities.Section
import com.renvodex.filgoal.engine.entities.SpecialSectionBanner
import com.renvodex.filgoal.engine.entities.TeamDetails
import com.renvodex.filgoal.engine.entities.TeamScorerItem
import com.renvodex.filgoal.engine.entities.VideoItem
import com.renvodex.filgoal.engine.entities.models_match_center.Standing
import com.renvodex.filgoal.engine.manager.datahelper.ChampsDataHelper
import com.renvodex.filgoal.engine.manager.datahelper.HomeDataHelper
import com.renvodex.filgoal.engine.manager.datahelper.SectionsDataHelper
import com.renvodex.filgoal.engine.servicefactory.response.MainNewsScreenResponse
import com.renvodex.filgoal.engine.servicefactory.response.MatchesPickerResponse
import com.renvodex.filgoal.engine.servicefactory.response.MetaDataResponse
import com.renvodex.filgoal.engine.servicefactory.response.ResponseToDataObjectMapping
import com.renvodex.filgoal.engine.servicefactory.response.TeamChampionsStandingsResponse
import com.renvodex.filgoal.engine.servicefactory.response.TeamDetailsResponse
import com.renvodex.filgoal.engine.servicefactory.utils.Utils
import com.renvodex.filgoal.ui.UIManager
import com.renvodex.filgoal.ui.utilities.GoogleAnalyticsUtilities
import com.renvodex.filgoal.ui.utilities.Logger
import com.renvodex.filgoal.ui.utilities.UIUtilities
import com.renvodex.newfilgoal.base.BaseActivity
import com.renvodex.newfilgoal.network.ResultModel
import com.renvodex.newfilgoal.sponsorship.NewSponsorshipManager
import com.renvodex.newfilgoal.ui.championships_sections.championships.championships_profile.ChampionShipProfileActivity
import com.renvodex.newfilgoal.ui.championships_sections.fragments.adapters.ChampionWeekStandingsAdapter
import com.renvodex.newfilgoal.ui.championships_sections.fragments.overview.adapters.RoundGroupsAdapter
import com.renvodex.newfilgoal.ui.championships_sections.fragments.teams.ChampionShipTeamsAdapter
import com.renvodex.newfilgoal.ui.favorite.FavoriteViewModel
import com.renvodex.newfilgoal.ui.home.adapters.HomeTopNewsAdapter
import com.renvodex.newfilgoal.ui.home.adapters.SpecialBannerAdapter
import com.renvodex.newfilgoal.ui.matches.helper.adapter.MatchesWidgetPagerAdapter
import com.renvodex.newfilgoal.ui.mercato.MercatoCardsAdapter
import com.renvodex.newfilgoal.ui.player.adapters.PlayerTopAlbumsAdapter
import com.renvodex.newfilgoal.ui.player.adapters.PlayerTopVideosAdapter
import com.renvodex.newfilgoal.ui.team.scorers.TeamScorersAdapter
import com.renvodex.newfilgoal.utils.TimeHelper
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Implements the teams adapter callback, so favourite toggles made in the teams grid come back to
 * this fragment. The base class gets the binding inflater, and every view access goes through
 * binding?., which does nothing while the binding is null.
 */
@AndroidEntryPoint
class SectionChampionOverviewFragment :
    Hilt_SectionChampionOverviewFragment<FragmentSectionChampionshipOverviewBinding>(
        FragmentSectionChampionshipOverviewBinding::inflate
    ), ChampionShipTeamsAdapter.Callback {

    /**
     * Week number sent with the week-standings request. observeCurrentWeek sets it from the first
     * match of the current-week response, or to 1 when that response has no matches.
     */
    var mCurrentWeek: Int = 0

    /**
     * Round id passed to fetchRoundsStanding. It starts at 0.
     */
    var mCurrentRound: Int = 0

    /**
     * Created again on every setScorersData call. Because it is lateinit, reading it before the
     * first call throws.
     */
    private lateinit var teamScorersAdapter: TeamScorersAdapter
    /**
     * Both view models are created through viewModels(), so they are scoped to this fragment and
     * are not shared with the host activity.
     */
    private val viewModel: ChampionshipOverviewViewModel by viewModels()
    internal val favoriteViewModel: FavoriteViewModel by viewModels()
    /**
     * Parts mapped from the latest feeds response for this section. Each feeds success replaces
     * the whole list, and the featured, news, video and album slider builders read from it.
     */
    private var homeParts = ArrayList<Part?>()
    /**
     * filterRounds appends rounds of type 10 to this list and never clears it first.
     */
    val mRoundsList: ArrayList<ChampionShipRound?> = ArrayList()
    /**
     * Set from the champ_type argument. The default of 1 applies only when there is no argument
     * bundle at all.
     */
    var mChampionshipTypeId: Int = 1
    /**
     * Teams currently shown in the grid, with their favourite flags set. setTeams clears it,
     * setTeamsData fills it, and updateChampionshipPreferencesResult replaces it. The adapter
     * always receives a new ArrayList built from it.
     */
    val mTeamsList: ArrayList<TeamDetails> =
        ArrayList<TeamDetails>()
    /**
     * Filled together by prepareTimeRequest from TimeHelper. If that call throws, they keep their
     * empty initial strings.
     */
    private var toDate = ""
    private var fromDate = ""
    private var currentTimeWithUTC = ""
    /**
     * Set in getIntentData. mChampId keys almost every request here, while the feeds request uses
     * mSectionId. Both are 0 when there are no arguments.
     */
    private var mChampId = 0
    private var mSectionId = 0

    /**
     * Backing list given to TeamScorersAdapter. setScorersData clears it and refills it with at
     * most four scorers before notifying the adapter.
     */
    val scorerList = ArrayList<TeamScorerItem>()

    /**
     * Each featured-matches success clears and refills this list in place, so renderMatchesWidget
     * always reads the latest matches.
     */
    private var mFeaturedMatchesResponse: ArrayList<MatchItemOfMatchCenter> = ArrayList()

    /**
     * Makes the full load run only once for each fragment instance. Every later buildView call
     * only refreshes favourites.
     */
    private var isBuildBefore = false
    /**
     * This flag and isFragmentVisibleToUser together gate buildView, because onStart and
     * setUserVisibleHint can arrive in either order.
     */
    private var isFragmentStarted = false
    private var isFragmentVisibleToUser = false
    /**
     * Created in setTeams. updateChampionshipPreferences checks isInitialized before using it.
     * setTeamsData is only launched from setTeams after the assignment.
     */
    lateinit var mAdapter: ChampionShipTeamsAdapter

    /**
     * Starts the loading chain; the result arrives in feedsObserver. The reload button set up in
     * onFailure calls it again after a failed feeds request.
     */
    private fun getHomeSectionFeeds() {
        viewModel.fetchHomeSectionFeeds(mSectionId)
    }

    /**
     * Must run after mCurrentWeek is known. observeCurrentWeek ensures this by storing the week
     * first and calling this method afterwards. The result is handled by observeWeeksStanding.
     */
    fun getStandings() {
        viewModel.fetchWeeksStanding(mChampId, mCurrentWeek)
    }

    /**
     * Only logs the save-teams result in each state and changes no views.
     */
    private val saveUserTeamsObserver =
        Observer<ResultModel<Boolean>> { model ->
            Log.d("SectionChampionOverviewFragment", "Observer triggered: $model")
            when (model) {
                is ResultModel.Loading -> {
                    Log.d(
                        "SectionChampionOverviewFragment",
                        "Observer Loading: $model"
                    )
                }

                is ResultModel.Success -> {
                    Log.d(
                        "SectionChampionOverviewFragment",
                        "responseChampionships ${model.data}"
                    )
                }

                is ResultModel.Failure -> {
                    Log.d(
                        "SectionChampionOverviewFragment",
                        "Observer Error ${model.code}"
                    )
                }
            }
        }

    /**
     * On success it binds the section feeds first, then requests featured matches and transfers,
     * so those sections load after the news area. On failure it passes api id 2, the only id for
     * which onFailure shows the reload view.
     */
    private val feedsObserver =
        Observer<ResultModel<MainNewsScreenResponse>> { model ->
            Logger.Log_D("Feed Result : $model")
            when (model) {
                is ResultModel.Loading -> {
                    handleProgress(model.isLoading)
                }

                is ResultModel.Success -> {
                    bindSectionHomeFeeds(model.data)
                    getFeaturedMatches()
                    callChampionshipProfileTransfers()
                }

                is ResultModel.Failure -> {
                    onFailure(model.code, 2)
                }
            }
        }

    /**
     * Statistics are requested after both success and failure, so a failed matches call does not
     * block the statistics section. Loading states only toggle the shared progress bar.
     */
    private val featuredMatchesObserver =
        Observer<ResultModel<ArrayList<MatchItemOfMatchCenter>>> { model ->
            Logger.Log_D("Result : $model")
            when (model) {
                is ResultModel.Loading -> {
                    if (model.isLoading)
                        binding?.pgProgress?.visibility = VISIBLE
                    else {
                        binding?.pgProgress?.visibility = GONE
                    }
                }

                is ResultModel.Success -> {
                    mFeaturedMatchesResponse.clear()
                    mFeaturedMatchesResponse.addAll(model.data)
                    renderMatchesWidget()
                    callGetStatistics()
                }

                is ResultModel.Failure -> {
                    binding?.pgProgress?.visibility = GONE
                    callGetStatistics()
                }
            }
        }

    /**
     * Runs the suspend handler in a coroutine of the fragment's own lifecycleScope, not the view's
     * scope.
     */
    private val championshipProfileTransfers =
        Observer<ResultModel<List<PlayerDetails>?>> { result ->
            lifecycleScope.launch {
                observeChampionshipProfileTransfers(result)
            }
        }

    /**
     * Success and failure both hide the progress bar. A failure is passed on as null, which makes
     * setChampionshipProfileTransfers hide the mercato section.
     */
    private suspend fun observeChampionshipProfileTransfers(result: ResultModel<List<PlayerDetails>?>) {
        when (result) {
            is ResultModel.Loading -> {
                if (result.isLoading)
                    binding?.pgProgress?.visibility = VISIBLE
                else {
                    binding?.pgProgress?.visibility = GONE
                }
            }

            is ResultModel.Success -> {
                binding?.pgProgress?.visibility = GONE
                setChampionshipProfileTransfers(result.data)
            }

            is ResultModel.Failure -> {
                binding?.pgProgress?.visibility = GONE
                setChampionshipProfileTransfers(null)
            }
        }
    }


    /**
     * Sends the category id from the host's champDetails, or 0 when the details are null. The cast
     * with !! throws when the fragment has no activity or its activity is not a
     * ChampionShipProfileActivity.
     */
    private fun callChampionshipProfileTransfers() {
        viewModel.getChampionshipProfileTransfers((activity as ChampionShipProfileActivity?)!!.champDetails?.championshipCategoryId ?: 0)
    }

    /**
     * Registers one observer for each view-model stream. Most are bound to viewLifecycleOwner and
     * stop when the view is destroyed. The save-teams stream is bound to the fragment itself and
     * featured matches to the activity, so those two follow longer lifetimes.
     */
    override fun setupViewModelObservers() {
        favoriteViewModel.saveUserTeamsObserver.observe(this, saveUserTeamsObserver)

        viewModel.championshipProfileTransfers.observe(viewLifecycleOwner, championshipProfileTransfers)
        viewModel.homeFeeds.observe(viewLifecycleOwner, feedsObserver)
        viewModel.featuredMatches.observe(requireActivity(), featuredMatchesObserver)

        // Statistics, rounds, week, teams and scorers results are each handled in a coroutine of
        // the view's lifecycle scope, which is cancelled when the view is destroyed.
        viewModel.resultChampStatistics.observe(viewLifecycleOwner) { result ->
            Logger.Log_D("Result : $result")
            viewLifecycleOwner.lifecycleScope.launch {
                handleCardStatistics(result)
            }
        }

        viewModel.roundsStandingResult.observe(viewLifecycleOwner) { result ->
            Logger.Log_D("Result : $result")
            viewLifecycleOwner.lifecycleScope.launch {
                observeRoundsStanding(result)
            }
        }

        viewModel.resultCurrentWeek.observe(viewLifecycleOwner) { result ->
            Logger.Log_D("Result : $result")
            viewLifecycleOwner.lifecycleScope.launch {
                observeCurrentWeek(result)
            }
        }

        viewModel.resultWeeksStanding.observe(viewLifecycleOwner) { result ->
            Logger.Log_D("Result : $result")
            viewLifecycleOwner.lifecycleScope.launch {
                observeWeeksStanding(result)
            }
        }

        viewModel.championshipTeamsObserver.observe(viewLifecycleOwner) { result ->
            Logger.Log_D("Result : $result")
            viewLifecycleOwner.lifecycleScope.launch {
                observeChampionshipTeams(result)
            }
        }

        viewModel.resultScorers.observe(viewLifecycleOwner) { result ->
            Logger.Log_D("Result : $result")
            viewLifecycleOwner.lifecycleScope.launch {
                applyScorersResult(this@SectionChampionOverviewFragment, result)
            }
        }
    }

    /**
     * A failure is passed as null, which manageRoundStanding shows as the no-rounds message. In
     * both outcomes the progress bar is hidden first.
     */
    private suspend fun observeRoundsStanding(result: ResultModel<TeamChampionsStandingsResponse>) {
        when (result) {
            is ResultModel.Loading -> {
                if (result.isLoading)
                    binding?.pgProgress?.visibility = VISIBLE
                else {
                    binding?.pgProgress?.visibility = GONE
                }
            }

            is ResultModel.Success -> {
                binding?.pgProgress?.visibility = GONE
                manageRoundStanding(result.data)
            }

            is ResultModel.Failure -> {
                binding?.pgProgress?.visibility = GONE
                manageRoundStanding(null)
            }
        }
    }

    /**
     * On success it stores the week and then requests that week's standings. On failure it shows
     * the empty standings state directly, and that path does not go on to the teams request.
     */
    private suspend fun observeCurrentWeek(result: ResultModel<MatchesPickerResponse>) {
        when (result) {
            is ResultModel.Loading -> {
                if (result.isLoading)
                    binding?.pgProgress?.visibility = VISIBLE
                else {
                    binding?.pgProgress?.visibility = GONE
                }
            }

            is ResultModel.Success -> {
                binding?.pgProgress?.visibility = GONE
                mCurrentWeek = getChampionShipCurrentWeek(result.data)
                getStandings()
            }

            is ResultModel.Failure -> {
                binding?.pgProgress?.visibility = GONE
                setStandings(null)
            }
        }

    }

    /**
     * Teams are requested after the standings section is drawn, whether or not standings
     * succeeded, so the teams grid always gets its request on this path.
     */
    private suspend fun observeWeeksStanding(result: ResultModel<TeamChampionsStandingsResponse>) {
        when (result) {
            is ResultModel.Loading -> {
                if (result.isLoading)
                    binding?.pgProgress?.visibility = VISIBLE
                else {
                    binding?.pgProgress?.visibility = GONE
                }
            }

            is ResultModel.Success -> {
                binding?.pgProgress?.visibility = GONE
                setStandings(result.data)
                callGetTeams()
            }

            is ResultModel.Failure -> {
                binding?.pgProgress?.visibility = GONE
                setStandings(null)
                callGetTeams()
            }
        }
    }

    /**
     * The stream is typed ResultModel<Any>, so a success is cast to TeamDetailsResponse. Any other
     * payload type throws a ClassCastException when its data is read. Only the success branch
     * switches to the main dispatcher before calling setTeams.
     */
    private suspend fun observeChampionshipTeams(result: ResultModel<Any>) {
        when (result) {
            is ResultModel.Loading -> {
                if (result.isLoading)
                    binding?.pgProgress?.visibility = VISIBLE
                else {
                    binding?.pgProgress?.visibility = GONE
                }
            }

            is ResultModel.Success -> {
                binding?.pgProgress?.visibility = GONE
                val response = (result as ResultModel.Success<TeamDetailsResponse>).data
                withContext(Dispatchers.Main) {
                    setTeams(response)
                }
            }

            is ResultModel.Failure -> {
                binding?.pgProgress?.visibility = GONE
                setTeams(null)
            }
        }

    }

    /**
     * Shows the progress bar before the request. The query string filters by this championship id;
     * for example, champ 5 sends championshipIds=5.
     */
    private fun getFeaturedMatches() {
        binding?.pgProgress?.visibility = VISIBLE
        viewModel.fetchChampionshipsFeaturedMatches("championshipIds=$mChampId")
    }

    /**
     * Called from featuredMatchesObserver after both success and failure of the featured-matches
     * request.
     */
    private fun callGetStatistics() {
        viewModel.fetchMatches(mChampId)
    }

    fun callGetScorers() {
        viewModel.fetchTeamsScorers(mChampId)
    }

    fun callGetTeams() {
        viewModel.fetchChampionshipTeams(mChampId)
    }

    fun fetchRoundsStandingApi() {
        viewModel.fetchRoundsStanding(mChampId, mCurrentRound)
    }

    fun getCurrentWeek() {
        viewModel.fetchCurrentWeek(mChampId)
    }

    /**
     * Shows the special header only when the app-wide special section is active, belongs to this
     * section, has home section banners enabled and has at least one banner. Banners are walked
     * from last to first and only types 3 and 2 are kept, so they end up in reverse of their
     * stored order. For example, stored [type 2, type 1, type 3] becomes [type 3, type 2].
     */
    @SuppressLint("SetTextI18n")
    private fun checkSectionSpecialBanner() {
        val specialSection = GApplication.getSpecialSection()
        if (specialSection != null && specialSection.isActive) {
            val isSectionBanner = mSectionId == specialSection.sectionId
            if (isSectionBanner && specialSection.isHomeSectionBannersActive && specialSection.banners != null && specialSection.banners.size > 0) {
                binding?.specialSectionHeaderLayout?.visibility = VISIBLE
                // When champDetails is null, the header is still shown, but the discover text is
                // not set.
                val champDetails = (activity as ChampionShipProfileActivity?)!!.champDetails
                if (champDetails != null) {
                    binding?.tvDiscover?.text =
                        getString(R.string.discover) + " " + champDetails.name
                }
                val mSpecialBanner = ArrayList<SpecialSectionBanner>()
                for (i in specialSection.banners.size - 1 downTo 0) {
                    if (specialSection.banners[i].type == 3) {
                        mSpecialBanner.add(specialSection.banners[i])
                    } else if (specialSection.banners[i].type == 2) {
                        mSpecialBanner.add(specialSection.banners[i])
                    }
                }
                // If no banner has type 2 or 3, the header stays visible but the banner pager is
                // not shown.
                if (mSpecialBanner.size > 0) {
                    binding?.vSpecialBanner?.root?.visibility = VISIBLE
                    setBannerAdapter(mSpecialBanner)
                }
            }
        }
    }

    /**
     * Pager setup errors are logged and skipped, but the margin and padding lines after the try
     * block still run. The pager auto-scrolls every 6000 ms. The indicator receives size - 1, for
     * example 2 for three banners.
     */
    private fun setBannerAdapter(specialSectionBanner: ArrayList<SpecialSectionBanner>) {
        try {
            binding?.vSpecialBanner?.topNewsPagerLay?.setBackgroundColor(Color.WHITE)
            val specialBannerAdapter =
                SpecialBannerAdapter(requireContext(), specialSectionBanner)
            binding?.vSpecialBanner?.vSpecialBannerPager?.adapter = specialBannerAdapter

            binding?.vSpecialBanner?.vSpecialBannerPager?.setInterval(6000.toLong())
            binding?.vSpecialBanner?.vSpecialBannerPager?.startAutoScroll()
            binding?.vSpecialBanner?.vSpecialBannerPager?.setDirection(0)
            binding?.vSpecialBanner?.vSpecialBannerPager?.scrollDurationFactor = 3.0
            binding?.vSpecialBanner?.vSpecialBannerIndicator?.setViewPager(binding?.vSpecialBanner?.vSpecialBannerPager, specialSectionBanner.size - 1)
        } catch (e: Throwable) {
            Logger.Log_E(e)
        }
        binding?.vSpecialBanner?.vSpecialBannerPager?.pageMargin = resources.getDimensionPixelOffset(R.dimen.viewpager_margin)
        binding?.vSpecialBanner?.vSpecialBannerPager?.clipToPadding = false
        binding?.vSpecialBanner?.vSpecialBannerPager?.setPadding(resources.getDimensionPixelOffset(R.dimen.viewpager_padding), 0, 0, 0)

    }

    /**
     * If TimeHelper throws, all three fields keep their previous values, which start as empty
     * strings.
     */
    private fun prepareTimeRequest() {
        try {
            val timeData = TimeHelper.prepareTimeForTeamMatches()
            fromDate = timeData.fromDate.toString()
            toDate = timeData.toDate.toString()
            currentTimeWithUTC = timeData.currentTimeWithUTC.toString()
        } catch (ignored: Exception) {
        }
    }

    /**
     * Maps the response to parts for mSectionId and fills the sliders only when at least one part
     * exists. With no parts, every slider keeps its current visibility. Mapping errors are logged
     * and swallowed, which also leaves the view untouched.
     */
    private fun bindSectionHomeFeeds(response: MainNewsScreenResponse) {
        try {
            handleProgress(false)
            homeParts = ArrayList()
            homeParts.addAll(
                ResponseToDataObjectMapping.getSectionPartsDataFromMainNewsScreenResponseMapping(
                    response,
                    mSectionId
                )
            )
            if (homeParts.size > 0) {
                fillViewWithData()
            }
        } catch (ex: Exception) {
            Logger.Log_E(ex)
        }
    }

    /**
     * Every step toggles only its own layout, but all steps share one try block. An exception in
     * one step therefore skips every step after it, for example the albums after a failing video
     * step.
     */
    private fun fillViewWithData() {
        try {
            setSliderFeaturedNews(homeParts)
            checkSectionSpecialBanner()
            // Get Latest news Data.
            setSliderNews(HomeDataHelper.getRecentNews(homeParts))
            // Get Latest Videos Data.
            setSliderVideos(HomeDataHelper.getHomeVideos(homeParts))
            // Get Latest Albums Data.
            setSliderAlbums(HomeDataHelper.getRecentAlbums(homeParts))
        } catch (e: Throwable) {
            Logger.Log_E(e)
        }
    }

    /**
     * Unlike the news, video and album sliders, it passes every top news item instead of at most
     * five, and it also starts auto-scroll. An empty list hides the featured layout.
     */
    private fun setSliderFeaturedNews(homeData: ArrayList<Part?>) {
        try {
            val featuredNews = HomeDataHelper.getTopNews(homeData)
            // The featured pager uses childFragmentManager, like the other sliders.
            if (featuredNews.size > 0) {
                val featuredPagerAdapter = HomeTopNewsAdapter(
                    childFragmentManager
                )
                featuredPagerAdapter.submitList(featuredNews, true)
                binding?.featuredNewsPager?.adapter = featuredPagerAdapter
                binding?.featuredNewsPager?.setInterval(6000L)
                binding?.featuredNewsPager?.startAutoScroll()
                binding?.featuredNewsPager?.direction = 0
                binding?.featuredNewsPager?.scrollDurationFactor = 3.0
                binding?.featuredIndicator?.setViewPager(
                    binding?.featuredNewsPager,
                    featuredNews.size - 1
                )
                binding?.featuredNewsPagerLay?.visibility = VISIBLE
                binding?.featuredNewsPager?.pageMargin = resources.getDimensionPixelOffset(
                    R.dimen.viewpager_margin
                )
                binding?.featuredNewsPager?.clipToPadding = false
                binding?.featuredNewsPager?.setPadding(
                    resources.getDimensionPixelOffset(R.dimen.viewpager_padding), 0, 0, 0
                )
            } else {
                binding?.featuredNewsPagerLay?.visibility = GONE
            }
        } catch (e: Throwable) {
            Logger.Log_E(e)
        }
    }

    /**
     * Shows at most the first five items; for example, eight recent news items become pages 0 to
     * 4. An empty list hides both the pager layout and its header row.
     */
    private fun setSliderNews(topNewsItems: List<NewsItem>) {
        try {
            if (topNewsItems.isNotEmpty()) {
                val topNewsPager = HomeTopNewsAdapter(childFragmentManager)
                if (topNewsItems.size >= 5) {
                    topNewsPager.submitList(
                        ArrayList(topNewsItems.subList(0, 5)),
                        true
                    )
                } else {
                    topNewsPager.submitList(
                        ArrayList(topNewsItems),
                        true
                    )
                }
                binding?.topNewsPager?.adapter = topNewsPager
                binding?.topNewsPager?.direction = 0
                binding?.topNewsPager?.scrollDurationFactor = 3.0
                binding?.indicator?.setViewPager(binding?.topNewsPager, topNewsItems.size - 1)
                binding?.topNewsPagerLay?.visibility = VISIBLE
                binding?.rlNewsTip?.visibility = VISIBLE

                binding?.topNewsPager?.pageMargin = resources.getDimensionPixelOffset(
                    R.dimen.viewpager_margin
                )
                binding?.topNewsPager?.clipToPadding = false
                binding?.topNewsPager?.setPadding(
                    resources.getDimensionPixelOffset(R.dimen.viewpager_padding), 0, 0, 0
                )

                // Switches the parent activity to the news tab. On any other host activity the
                // click does nothing.
                binding?.ivMoreNews?.setOnClickListener {
                    val topParentActivity = requireActivity()
                    if (topParentActivity is ChampionShipProfileActivity) {
                        topParentActivity.navigateToTab(getString(R.string.news_tab))
                    }
                }
            } else {
                binding?.topNewsPagerLay?.visibility = GONE
                binding?.rlNewsTip?.visibility = GONE
            }
        } catch (e: Throwable) {
            Logger.Log_E(e)
        }
    }

    /**
     * Sets up the co-sponsor videos before the pager. When the binding is null, the !! on
     * linearCoSponsorVideos throws, and the catch below logs it. The second submitList argument is
     * 6 when five or more videos are cut to five, and 5 otherwise.
     */
    private fun setSliderVideos(topVideosItems: List<VideoItem>) {
        try {
            if (topVideosItems.isNotEmpty()) {
                val coSponsorship = NewSponsorshipManager()
                coSponsorship.mangeCoSponsorVideos(
                    requireActivity(),
                    binding?.linearCoSponsorVideos!!,
                    mChampId,
                    mSectionId,
                    ArrayList(),
                    UIUtilities.AdsHelper.getDetailsMRKeywords(
                        "Video",
                        SectionsDataHelper.getSectionName(mSectionId),
                        null
                    )
                )
                binding?.layoutReels?.visibility = VISIBLE
                val topVideosPager = PlayerTopVideosAdapter(childFragmentManager)
                if (topVideosItems.size >= 5) {
                    topVideosPager.submitList(
                        ArrayList(topVideosItems.subList(0, 5)),
                        6,
                        mSectionId
                    )
                } else {
                    topVideosPager.submitList(
                        ArrayList(topVideosItems),
                        5,
                        mSectionId
                    )
                }
                binding?.topVideosPager?.adapter = topVideosPager
                binding?.topVideosPager?.direction = 0
                binding?.topVideosPager?.scrollDurationFactor = 3.0
                binding?.indicatorVideos?.setViewPager(
                    binding?.topVideosPager,
                    topVideosItems.size - 1
                )
                binding?.topVideosPagerLay?.visibility = VISIBLE
                binding?.rlVideosTip?.visibility = VISIBLE

                binding?.topVideosPager?.pageMargin = resources.getDimensionPixelOffset(
                    R.dimen.viewpager_margin
                )
                binding?.topVideosPager?.clipToPadding = false
                binding?.topVideosPager?.setPadding(
                    resources.getDimensionPixelOffset(R.dimen.viewpager_padding_videos), 0, 0, 0
                )

                binding?.ivMoreVideos?.setOnClickListener {
                    val topParentActivity = requireActivity()
                    if (topParentActivity is ChampionShipProfileActivity) {
                        topParentActivity.navigateToTab(getString(R.string.videos_tab))
                    }
                }
            } else {
                binding?.layoutReels?.visibility = GONE
                binding?.topVideosPagerLay?.visibility = GONE
                binding?.rlVideosTip?.visibility = GONE
            }
        } catch (e: Throwable) {
            Logger.Log_E(e)
        }
    }

    /**
     * Follows the same pattern as the video slider: co-sponsor albums first, then at most five
     * albums. The co-sponsor keywords use the championship name looked up by mChampId, not the
     * section name.
     */
    private fun setSliderAlbums(topAlbumsItems: List<AlbumItem>) {
        try {
            if (topAlbumsItems.isNotEmpty()) {

                NewSponsorshipManager().mangeCoSponsorAlbums(
                    requireActivity(),
                    binding?.linearCoSponsor,
                    mChampId,
                    mSectionId,
                    ArrayList(),
                    UIUtilities.AdsHelper.getDetailsMRKeywordsUsingChampName("Album", ChampsDataHelper.getChampNameByChampId(mChampId))
                )
                val topAlbumsPager = PlayerTopAlbumsAdapter(childFragmentManager)
                if (topAlbumsItems.size >= 5) {
                    topAlbumsPager.submitList(ArrayList(topAlbumsItems.subList(0, 5)))
                } else {
                    topAlbumsPager.submitList(ArrayList(topAlbumsItems))
                }
                binding?.topAlbumsPager?.adapter = topAlbumsPager
                binding?.topAlbumsPager?.direction = 0
                binding?.topAlbumsPager?.scrollDurationFactor = 3.0
                binding?.indicatorAlbums?.setViewPager(
                    binding?.topAlbumsPager,
                    topAlbumsItems.size - 1
                )
                binding?.topAlbumsPagerLay?.visibility = VISIBLE
                binding?.rlAlbumsTip?.visibility = VISIBLE

                binding?.topAlbumsPager?.pageMargin = resources.getDimensionPixelOffset(
                    R.dimen.viewpager_margin
                )
                binding?.topAlbumsPager?.clipToPadding = false
                binding?.topAlbumsPager?.setPadding(
                    resources.getDimensionPixelOffset(R.dimen.viewpager_padding), 0, 0, 0
                )

                binding?.ivAlbumsMore?.setOnClickListener {
                    val topParentActivity = requireActivity()
                    if (topParentActivity is ChampionShipProfileActivity) {
                        topParentActivity.navigateToTab(getString(R.string.albums_tab))
                    }
                }
            } else {
                binding?.topAlbumsPagerLay?.visibility = GONE
                binding?.rlAlbumsTip?.visibility = GONE
            }
        } catch (e: Throwable) {
            Logger.Log_E(e)
        }
    }

    /**
     * Searches the app metadata sections one by one for mSectionId. It returns an empty string
     * when the metadata, its sections, a matching section or that section's name is missing.
     */
    private fun getSectionName(): String {
        val response: MetaDataResponse? = GApplication.getAppMetaData()
        if (response?.sections != null) {
            for (entity in response.sections) {
                val mSection: Section = entity
                if (mSection.section_id == mSectionId) {
                    return mSection.section_name ?: ""
                }
            }
        }
        return ""
    }

    /**
     * Bundle.getInt returns 0 for a missing key, so the values after ?: apply only when there is
     * no bundle. For example, a bundle holding only champ_id leaves mChampionshipTypeId at 0, not
     * 1.
     */
    private fun getIntentData() {

        mChampId = arguments?.getInt("champ_id") ?: 0
        mSectionId = arguments?.getInt("secId") ?: 0
        mChampionshipTypeId = arguments?.getInt("champ_type") ?: 1

    }

    /**
     * Marks the fragment as started and builds the view if it was already marked visible.
     * setUserVisibleHint handles the opposite order.
     */
    override fun onStart() {
        super.onStart()
        isFragmentStarted = true
        if (isFragmentVisibleToUser) {
            buildView()
        }
    }

    /**
     * Records the visibility, but builds only once onStart has run, so a visibility change before
     * the fragment starts waits for onStart.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        isFragmentVisibleToUser = isVisibleToUser
        if (isFragmentStarted && isVisibleToUser) {
            buildView()
        }
    }

    /**
     * The first call loads everything. Every later call, for example when the tab becomes visible
     * again, only refreshes favourite flags. isBuildBefore is set before the isAdded check, so a
     * first call while the fragment is not added skips the load, and later calls do not repeat it.
     */
    private fun buildView() {
        if (isBuildBefore) {
            updateChampionshipPreferences()
        } else {
            isBuildBefore = true
            if (isAdded) {
                prepareTimeRequest()
                getHomeSectionFeeds()
                setupAds()
            }
        }
    }

    /**
     * The ad-area label is shown only for non-premium users, while addMPU is called for every
     * user. The page address sent with it replaces each space in the championship name with a
     * hyphen; for example, "Super Cup" becomes "Super-Cup".
     */
    private fun setupAds() {
        if (!GApplication.isPremiumUser()) {
            binding?.tvAdArea?.visibility = VISIBLE
        }
        UIUtilities.AdsHelper.addMPU(
            binding?.adView, activity,
            UIUtilities.AdsHelper.getChampionShipMRKeywords(ChampsDataHelper.getChampNameByChampId(mChampId)),
            UIUtilities.AdsHelper.getPositionsMRKeywords(1),
            String.format(
                "https://www.football-site.example/championships/%s/scorers/%s",
                mChampId,
                " ".toRegex().replace(ChampsDataHelper.getChampNameByChampId(mChampId), "-")
            )
        )

        val coSponsorship = NewSponsorshipManager()
        // A section id of -1 switches the billboard to championship targeting, sending mChampId
        // with championship keywords. Any other section id sends -1 in the championship slot with
        // section keywords. In both branches the !! on adViewExpandedDfp throws if the binding is
        // null.
        if (mSectionId != -1) {
            coSponsorship.mangeSpecialSecondBillBoardSponsor(
                requireActivity(),
                binding?.adViewExpandedDfp!!,
                -1,
                mSectionId,
                null,
                UIUtilities.AdsHelper.getSectionMRKeywords(getSectionName())
            )
        } else {
            coSponsorship.mangeSpecialSecondBillBoardSponsor(
                requireActivity(),
                binding?.adViewExpandedDfp!!,
                mChampId,
                -1,
                null,
                UIUtilities.AdsHelper.getChampionShipMRKeywords(ChampsDataHelper.getChampNameByChampId(mChampId))
            )
        }

    }

    /**
     * Reports the screen with the championship id and keywords built from the championship name.
     */
    override fun setupAnalytics() {
        GoogleAnalyticsUtilities.setTracker(
            activity,
            "Android-Championship Overview with ID", mChampId, false,
            UIUtilities.AdsHelper.getChampionShipMRKeywords(ChampsDataHelper.getChampNameByChampId(mChampId))
        )
    }

    /**
     * Reads the arguments before any request uses the ids. The mercato title uses the host's
     * championship name, or an empty name when the details are null. The host cast throws if the
     * activity is missing or has another type.
     */
    override fun setupView() {
        Log.d("TAG", "setupView: " + "SectionChampionOverviewFragment")
        getIntentData()
        binding?.mercatoTransferComponent?.btMercato?.setOnClickListener {
                UIManager.startExternalBrowser(requireContext(), "https://mercato.football-site.example/")
            }
        val champDetails = (activity as ChampionShipProfileActivity?)!!.champDetails
        binding?.mercatoTransferComponent?.tvTitleMercato?.text = getString(R.string.mercatoTitle, " \u0644\u0640 " + champDetails?.name.orEmpty())
    }

    /**
     * Takes at most the first five matches and reverses them. For example, m1 to m7 become m5, m4,
     * m3, m2, m1. The indicator receives the trimmed count minus one. With no matches, nothing is
     * shown or hidden.
     */
    private fun renderMatchesWidget() {
        if (mFeaturedMatchesResponse.isNotEmpty()) {
            binding?.ivMoreMatches?.setOnClickListener {
                val topParentActivity = requireActivity()
                if (topParentActivity is ChampionShipProfileActivity) {
                    topParentActivity.navigateToTab(getString(R.string.matches_tab))
                }
            }
            binding?.matchesPagerLay?.visibility = VISIBLE
            binding?.matchesHeaderLayout?.visibility = VISIBLE
            binding?.indicatorMatches?.visibility = VISIBLE
            val pagerAdapter = MatchesWidgetPagerAdapter(
                childFragmentManager
            )

            var clonedList = ArrayList(mFeaturedMatchesResponse)
            if (mFeaturedMatchesResponse.size >= 5) {
                clonedList = ArrayList(mFeaturedMatchesResponse.subList(0, 5))
                clonedList.reverse()
                pagerAdapter.submitList(clonedList)
            } else {
                clonedList.reverse()
                pagerAdapter.submitList(clonedList)
            }
            binding?.matchesPager?.adapter = pagerAdapter
            binding?.matchesPager?.direction = 0
            binding?.matchesPager?.scrollDurationFactor = 3.0
            binding?.indicatorMatches?.setViewPager(
                binding?.matchesPager,
                clonedList.size - 1
            )
            binding?.matchesPager?.pageMargin = resources.getDimensionPixelOffset(
                R.dimen.viewpager_margin
            )
            binding?.matchesPager?.clipToPadding = false
            binding?.matchesPager?.setPadding(
                resources.getDimensionPixelOffset(R.dimen.viewpager_padding), 0, 0, 0
            )
        }
    }

    /**
     * Groups the rows and passes the groups to bindRoundsData. A null, missing or empty response
     * shows the no-rounds message instead. The section container is made visible in both cases.
     */
    fun manageRoundStanding(standingsResponse: TeamChampionsStandingsResponse?) {

        binding?.standingRoundsRelative?.visibility = VISIBLE

        if (standingsResponse == null || standingsResponse.data == null || standingsResponse.data.size == 0) {
            binding?.tvNoRoundsStanding?.visibility = VISIBLE
        } else {
            val responseChampionShipGroupStandingsList = ArrayList<ChampionShipGroupStanding>()

            val standingsArrayList = ArrayList<Standing>()
            standingsArrayList.addAll(standingsResponse.data)
            var temp: ChampionShipGroupStanding = ChampionShipGroupStanding()
            var tempStandingsList = ArrayList<Standing>()
            var currentGroupId = -1
            // The grouping relies on the rows arriving ordered so that rows of one group sit next
            // to each other. A group is closed and added when the groupId changes, and the last
            // group once the loop ends. For example, rows with groupIds A, A,
            // B, B give two groups: A with 2 rows and B with 2 rows.
            for (j in standingsArrayList.indices) {
                // The first row opens the first group, and each group's title comes from its first
                // row. A groupId that comes back after another one starts a new group; for
                // example, A, B, A gives three groups.
                if (j == 0) {
                    currentGroupId = standingsArrayList[j].groupId
                    temp.title = standingsArrayList[j].groupName
                    tempStandingsList.add(standingsArrayList[j])
                } else {
                    if(currentGroupId == standingsArrayList[j].groupId){
                        tempStandingsList.add(standingsArrayList[j])
                    }else{
                        currentGroupId = standingsArrayList[j].groupId
                        temp.groupStandings = tempStandingsList
                        responseChampionShipGroupStandingsList.add(temp)
                        tempStandingsList = ArrayList<Standing>()
                        temp = ChampionShipGroupStanding()
                        temp.title = standingsArrayList[j].groupName
                        tempStandingsList.add(standingsArrayList[j])
                    }
                }
            }
            // Closes the group that is still open. Because the list is non-empty here, at least
            // one group is always added.
            temp.groupStandings = tempStandingsList
            responseChampionShipGroupStandingsList.add(temp)

            bindRoundsData(responseChampionShipGroupStandingsList)
        }
        binding?.ivMoreRoundsStandings?.setOnClickListener {
            val parentActivity = requireActivity()
            if (parentActivity is ChampionShipProfileActivity) {
                parentActivity.navigateToTab(getString(R.string.rank))
            }
        }
    }

    /**
     * Shows a preview of at most four rows from the week standings. For championship 1524, only
     * rows with classId 1 are kept, sorted by points from high to low and cut to four. Their rank
     * is then rewritten from 1 to 4 on those same Standing objects. For example, points 10, 30,
     * 20, 5, 15 become 30, 20, 15, 10 with ranks 1 to 4.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setStandings(standingsResponse: TeamChampionsStandingsResponse?) {

        binding?.standingWeeksRelative?.visibility = VISIBLE

        if (standingsResponse == null || standingsResponse.data == null || standingsResponse.data.size == 0) {
            binding?.tvNoAchievements?.visibility = VISIBLE
            binding?.tvNoAchievements?.setText(R.string.no_standings)
        } else {
            binding?.tvNoAchievements?.visibility = GONE
            val temp = ChampionShipGroupStanding()
            temp.title = ""
            if (mChampId == 1524) {
                temp.groupStandings =
                    ArrayList(
                        standingsResponse.data
                            .filter { it.classId == 1 }
                            .sortedByDescending { it.points }
                            .take(4)
                            .onEachIndexed { index, standing ->
                                standing.rank = index + 1
                            }
                    )
            } else {
                // For other championships, the first four rows are kept in the order received; for
                // example, 18 rows keep rows 0 to 3. Fewer than four rows are shown as they are.
                if (standingsResponse.data.size >= 4) {
                    temp.groupStandings = ArrayList(standingsResponse.data.subList(0, 4))
                } else {
                    temp.groupStandings = standingsResponse.data
                }
            }
            val champGroupStandingsArrayList = ArrayList<ChampionShipGroupStanding>()
            champGroupStandingsArrayList.add(temp)
            val layoutManager: RecyclerView.LayoutManager =
                LinearLayoutManager(activity)
            // Each call builds a new layout manager and a new adapter around one untitled group,
            // so the previous list is replaced instead of updated.
            binding?.rvTeamAchievements?.layoutManager = layoutManager
            val weekStandingAdapter =
                ChampionWeekStandingsAdapter(
                    requireActivity(),
                    champGroupStandingsArrayList,
                    mChampId,
                    false,
                    isLiveStandings = false,
                    isShowTitle = false
                )
            binding?.rvTeamAchievements?.adapter = weekStandingAdapter
            weekStandingAdapter.notifyDataSetChanged()
            binding?.rvTeamAchievements?.isNestedScrollingEnabled = false
        }

        binding?.ivMoreStandings?.setOnClickListener {
            val parentActivity = requireActivity()
            if (parentActivity is ChampionShipProfileActivity) {
                parentActivity.navigateToTab(getString(R.string.rank))
            }
        }
    }

    /**
     * Keeps at most four groups and reverses them; for example, groups A to F become D, C, B, A.
     * For a null or empty list, the else branch only shows the container again and leaves the
     * pager unchanged.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun bindRoundsData(response: ArrayList<ChampionShipGroupStanding>?) {
        if (response != null && response.size > 0) {
            val adapter = RoundGroupsAdapter(childFragmentManager)
            var clonedList = ArrayList(response)
            if (response.size >= 4) {
                val sub = clonedList.subList(0, 4)
                clonedList = ArrayList(sub)
                clonedList.reverse()
                adapter.submitList(clonedList)
            } else {
                clonedList.reverse()
                adapter.submitList(clonedList)
            }
            binding?.groupsPager?.adapter = adapter
            binding?.groupsPager?.direction = 0
            binding?.groupsPager?.scrollDurationFactor = 3.0
            binding?.groupsIndicator?.setViewPager(
                binding?.groupsPager,
                clonedList.size - 1
            )
            binding?.groupsPagerLay?.visibility = VISIBLE
            binding?.groupsPager?.pageMargin = resources.getDimensionPixelOffset(
                R.dimen.viewpager_margin
            )
            binding?.groupsPager?.clipToPadding = false
            binding?.groupsPager?.setPadding(
                resources.getDimensionPixelOffset(R.dimen.viewpager_padding_groups), 0, 0, 0
            )
        } else {
            binding?.standingRoundsRelative?.visibility = VISIBLE
        }
    }

    /**
     * Uses the week of the first match in the response. A null response, or a missing or empty
     * match list, gives week 1.
     */
    fun getChampionShipCurrentWeek(response: MatchesPickerResponse?): Int {
        var week = 1
        if (response != null && response.matchesList != null && response.matchesList.size > 0) {
            week = response.matchesList[0].week
        }
        return week
    }

    /**
     * Always builds a new three-column grid and adapter and clears mTeamsList first, so a repeated
     * result replaces the teams instead of adding to them. At most nine teams, three full rows,
     * are passed on. Favourite flags are resolved in a coroutine, so the grid fills after this
     * method returns.
     */
    fun setTeams(response: TeamDetailsResponse?) {

        binding?.teamsRelative?.visibility = VISIBLE
        mTeamsList.clear()

        val layoutManager
                : RecyclerView.LayoutManager = GridLayoutManager(activity, 3)
        binding?.rvTeams?.layoutManager = layoutManager
        mAdapter = ChampionShipTeamsAdapter(this, requireActivity() as BaseActivity<*>)
        binding?.rvTeams?.adapter = mAdapter
        binding?.rvTeams?.isNestedScrollingEnabled = false
        // Not a fixed size: the grid wraps its rows inside the overview's scroll view and is laid
        // out empty when this new adapter is set; the teams submitted afterwards (setTeamsData)
        // must make it measure again, or it stays 0 high.

        if (response == null || response.data == null || response.data.size <= 0) {
            binding?.tvNoTeams?.visibility = VISIBLE
        } else {
            binding?.tvNoTeams?.visibility = GONE
            val filteredListPromise = if (response.data.size >= 9) {
                response.data.subList(0, 9)
            } else {
                response.data
            }
            lifecycleScope.launch {
                setTeamsData(filteredListPromise)
            }

        }

        binding?.ivMoreTeams?.setOnClickListener {
            val parentActivity = requireActivity()
            if (parentActivity is ChampionShipProfileActivity) {
                parentActivity.navigateToTab(getString(R.string.champ_teans))
            }
        }
    }

    // Marks each team with its stored favourite state before showing it
    private suspend fun setTeamsData(teams: List<TeamDetails>) {
        // Sets the favourite flag on the result of copy(), not on the team object from the
        // response.
        val teamsWithFavourites = teams.map {
            val newCopy = it.copy()
            newCopy.favourite = favoriteViewModel.isTeamFavourite(it.teamId)
            newCopy
        }
        // Appends to mTeamsList, which setTeams has just cleared, and gives the adapter a new
        // ArrayList built from it.
        mTeamsList.addAll(teamsWithFavourites)
        mAdapter.submitList(ArrayList(mTeamsList))
    }

    /**
     * Runs on every build after the first, but only for logged-in users and only once the teams
     * grid exists. It reads the favourite state again for every shown team, then swaps the list on
     * the main dispatcher.
     */
    private fun updateChampionshipPreferences() {
        if(Utils.isLoggedInUser(requireContext()) && ::mAdapter.isInitialized) {
            lifecycleScope.launch {
                val filteredList = mTeamsList.map {
                    val newCopy = it.copy()
                    newCopy.favourite = favoriteViewModel.isTeamFavourite(it.teamId)
                    newCopy
                }

                withContext(Dispatchers.Main) {
                    updateChampionshipPreferencesResult(filteredList)
                }
            }
        }
    }

    /**
     * Replaces the whole team list and gives the adapter a new ArrayList, so it receives a
     * different list instance than before.
     */
    private fun updateChampionshipPreferencesResult(teams: List<TeamDetails>) {
        mTeamsList.clear()
        mTeamsList.addAll(teams)
        mAdapter.submitList(ArrayList(teams))
    }

    /**
     * Reads the stored team ids and saves them, both on the IO dispatcher inside the fragment's
     * lifecycleScope.
     */
    fun saveUserTeams() {
        lifecycleScope.launch(Dispatchers.IO) {
            val teamIds = favoriteViewModel.getTeamIds()
            favoriteViewModel.saveUserTeams(teamIds)
        }
    }

    fun setChampionshipProfileTransfers(playerDetailsList: List<PlayerDetails>?) {
        // Keep only players whose two latest career entries are at different teams
        val transfers = playerDetailsList?.filter { player ->
            val careerData = player.careerData.sortedByDescending { it.from }
            // Career entries are ordered newest first by their from date. A player counts as a transfer
            // when there are at least two entries and the two newest have different team names.
            // For example, B (newest) then A counts; A then A does not. A player with fewer than
            // two entries is dropped.
            careerData.size >= 2 && careerData.first().teamName != careerData[1].teamName
        }
        // Shows up to five transfer cards. A null list, an empty list or a list where every player
        // was filtered out hides the mercato section. Card setup errors are logged and leave the
        // section visible.
        if (!transfers.isNullOrEmpty()) {
            binding?.mercatoTransferComponent?.linearRoot?.visibility = VISIBLE
            try {
                val mercatoAdapter = MercatoCardsAdapter(childFragmentManager)
                if (transfers.size >= 5) {
                    mercatoAdapter.submitList(ArrayList(transfers.subList(0, 5)))
                } else {
                    mercatoAdapter.submitList(ArrayList(transfers))
                }
                binding?.mercatoTransferComponent?.mercatoPager?.adapter = mercatoAdapter
                binding?.mercatoTransferComponent?.mercatoPager?.direction = 0
                binding?.mercatoTransferComponent?.mercatoPager?.scrollDurationFactor = 3.0
                binding?.mercatoTransferComponent?.indicatorMercato?.setViewPager(
                    binding?.mercatoTransferComponent?.mercatoPager,
                    transfers.size - 1
                )
                binding?.mercatoTransferComponent?.mercatoPagerLay?.visibility = VISIBLE
                binding?.mercatoTransferComponent?.mercatoPager?.pageMargin = resources.getDimensionPixelOffset(
                    R.dimen.viewpager_margin
                )
                binding?.mercatoTransferComponent?.mercatoPager?.clipToPadding = false
                binding?.mercatoTransferComponent?.mercatoPager?.setPadding(
                    resources.getDimensionPixelOffset(R.dimen.viewpager_padding), 0, 0, 0
                )
            } catch (e: Throwable) {
                Logger.Log_E(e)
            }
        } else {
            binding?.mercatoTransferComponent?.linearRoot?.visibility = GONE
        }
    }

    /**
     * Builds the adapter over the scorerList field, then clears that field and refills it with at
     * most the first four scorers from the argument. It then notifies the adapter so it sees the
     * new rows. An empty argument hides the list and shows the no-scorers text instead.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setScorersData(scorersList: ArrayList<TeamScorerItem>) {
        teamScorersAdapter =
            TeamScorersAdapter(
                requireActivity(),
                scorerList,
                false,
                true,
                false
            )

        binding?.rvTeamScorers?.layoutManager = LinearLayoutManager(requireContext())
        binding?.rvTeamScorers?.adapter = teamScorersAdapter
        binding?.rvTeamScorers?.isNestedScrollingEnabled = false
        binding?.rvTeamScorers?.setHasFixedSize(true)

        binding?.scorersRelative?.visibility = VISIBLE
        scorerList.clear()

        if (scorersList.isNotEmpty()) {
            binding?.tvNoScorers?.visibility = GONE
            if (scorersList.size >= 4) {
                scorerList.addAll(scorersList.subList(0, 4))
            } else {
                scorerList.addAll(scorersList)
            }
        } else {
            binding?.rvTeamScorers?.visibility = GONE
            binding?.tvNoScorers?.visibility = VISIBLE
        }

        teamScorersAdapter.notifyDataSetChanged()
        binding?.ivMoreScorers?.setOnClickListener {
            val parentActivity = requireActivity()
            if (parentActivity is ChampionShipProfileActivity) {
                parentActivity.navigateToTab(getString(R.string.team_scorers))
            }
        }
    }

    /**
     * Each entry's id picks the label it fills: 0 for played matches, 1 for goals, 3 for yellow
     * cards and 4 for red cards. Any other id, including 2, is ignored. A later entry with the
     * same id overwrites an earlier one.
     */
    fun setCardStatistics(mCardStatisticsList: ArrayList<ChampionShipCardStatistics>) {

        binding?.lvStatistics?.visibility = VISIBLE
        for (i in mCardStatisticsList.indices) {
            when (mCardStatisticsList[i].id) {
                0 -> {
                    binding?.tvPlayedMatches?.text = mCardStatisticsList[i].value.toString()
                }

                1 -> {
                    binding?.tvGoals?.text = mCardStatisticsList[i].value.toString()
                }

                3 -> {
                    binding?.tvYellowCards?.text = mCardStatisticsList[i].value.toString()
                }

                4 -> {
                    binding?.tvRedCards?.text = mCardStatisticsList[i].value.toString()
                }
            }
        }
    }

    /**
     * Always stops the progress bar. Only api id 2, which feedsObserver passes, shows the reload
     * view. Clicking that view hides it and sends the feeds request again.
     */
    fun onFailure(statusCode: Int, apiID: Int) {
        handleProgress(false)
        if (apiID == 2) {
            binding?.vReload?.rlReload?.setOnClickListener {
                binding?.vReload?.root?.visibility = INVISIBLE
                getHomeSectionFeeds()
            }
            binding?.vReload?.root?.visibility = VISIBLE
        }
    }

    fun handleProgress(isLoading: Boolean) {
        if (isLoading)
            binding?.pgProgress?.visibility = VISIBLE
        else {
            binding?.pgProgress?.visibility = GONE
        }
    }

    /**
     * Works only when the host is a ChampionShipProfileActivity with rounds. It appends every
     * round with roundTypeId 10 to mRoundsList. A round without a name is given its roundTypeName
     * when that is not empty. The renamed round is the same object held in champDetails.rounds, so
     * the new name shows there too.
     */
    fun filterRounds() {
        if (activity is ChampionShipProfileActivity) {
            val champDetails = (activity as ChampionShipProfileActivity?)!!.champDetails
            if (champDetails?.rounds != null) {
                val rounds = ArrayList<ChampionShipRound>()
                rounds.addAll(champDetails.rounds)
                run {
                    var i = 0
                    val size: Int = rounds.size
                    while (i < size) {
                        if (rounds[i].roundTypeId == 10) {
                            val mRound: ChampionShipRound = rounds[i]
                            if (mRound.name == null || TextUtils.isEmpty(mRound.name)) {
                                if (mRound.roundTypeName != null && !TextUtils.isEmpty(mRound.roundTypeName)) {
                                    mRound.name = mRound.roundTypeName
                                }
                            }
                            mRoundsList.add(mRound)
                        }
                        i++
                    }
                }
            }
        }
    }

    /**
     * Sets up no sponsorship here; sponsor slots are filled by setupAds and by the video and album
     * sliders.
     */
    override fun setupSponsorShip() {

    }

    /**
     * Runs the favourite toggle on the IO dispatcher inside the fragment's lifecycleScope, passing
     * the coroutine scope, the state chosen in the grid and the clicked team.
     */
    override fun onItemClickChampionFavorite(
        teamDetails: TeamDetails,
        isFavourite: Boolean,
        pos: Int
    ) {
        lifecycleScope.launch(Dispatchers.IO) {
            toggleChampionFavorite(this, isFavourite, teamDetails)
        }

    }

}
