/*
 * Builds the overview tab of a championship profile: featured matches, round or week standings,
 * teams, top scorers, news, videos, albums, transfers and card statistics, each shown as its own
 * section. Requests go out through ChampionshipOverviewViewModel, and results come back through
 * LiveData observers that are registered in setupViewModelObservers. Most handlers run in
 * coroutines and call back into the internal setters here, which fill pagers or lists and show or
 * hide each section. Loading starts only once the fragment is both started and visible, and the
 * first build runs only once; later builds only refresh favourite flags on the teams.
 * Featured-match results decide the next request: for championship type 3 with rounds it loads the
 * latest round's standings, otherwise it asks for the current week.
 */
package com.renvodex.newfilgoal.ui.championships_sections.fragments.overview

import android.annotation.SuppressLint
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.renvodex.filgoal.GApplication
import com.renvodex.filgoal.R
import com.renvodex.filgoal.databinding.FragmentRegularChampionshipOverviewBinding
import com.renvodex.filgoal.engine.entities.AlbumItem
import com.renvodex.filgoal.engine.entities.ChampionShipCardStatistics
import com.renvodex.filgoal.engine.entities.ChampionShipGroupStanding
import com.renvodex.filgoal.engine.entities.ChampionShipRound
import com.renvodex.filgoal.engine.entities.MatchItemOfMatchCenter
import com.renvodex.filgoal.engine.entities.NewsItem
import com.renvodex.filgoal.engine.entities.PlayerCareerData
import com.renvodex.filgoal.engine.entities.PlayerDetails
import com.renvodex.filgoal.engine.entities.TeamDetails
import com.renvodex.filgoal.engine.entities.TeamScorerItem
import com.renvodex.filgoal.engine.entities.VideoItem
import com.renvodex.filgoal.engine.entities.models_match_center.Standing
import com.renvodex.filgoal.engine.manager.datahelper.ChampsDataHelper
import com.renvodex.filgoal.engine.manager.datahelper.SectionsDataHelper
import com.renvodex.filgoal.engine.servicefactory.response.MatchesPickerResponse
import com.renvodex.filgoal.engine.servicefactory.response.TeamChampionsStandingsResponse
import com.renvodex.filgoal.engine.servicefactory.response.TeamDetailsResponse
import com.renvodex.filgoal.engine.servicefactory.utils.Utils
import com.renvodex.filgoal.ui.UIManager
import com.renvodex.filgoal.ui.utilities.GoogleAnalyticsUtilities
import com.renvodex.filgoal.ui.utilities.Logger
import com.renvodex.filgoal.ui.utilities.UIUtilities
import com.renvodex.newfilgoal.base.BaseActivity
import com.renvodex.newfilgoal.data.model.TimeData
import com.renvodex.newfilgoal.network.ResultModel
import com.renvodex.newfilgoal.sponsorship.NewSponsorshipManager
import com.renvodex.newfilgoal.ui.championships_sections.championships.championships_profile.ChampionShipProfileActivity
import com.renvodex.newfilgoal.ui.championships_sections.fragments.adapters.ChampionWeekStandingsAdapter
import com.renvodex.newfilgoal.ui.championships_sections.fragments.overview.adapters.RoundGroupsAdapter
import com.renvodex.newfilgoal.ui.championships_sections.fragments.teams.ChampionShipTeamsAdapter
import com.renvodex.newfilgoal.ui.favorite.FavoriteViewModel
import com.renvodex.newfilgoal.ui.home.adapters.HomeTopNewsAdapter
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
import org.jetbrains.annotations.NotNull

/**
 * Hilt injects this fragment's view models. It is also the teams adapter's callback, so favourite
 * taps on team cards arrive in onItemClickChampionFavorite.
 */
@AndroidEntryPoint
class RegularChampionOverviewFragment :
    Hilt_RegularChampionOverviewFragment<FragmentRegularChampionshipOverviewBinding>(
        FragmentRegularChampionshipOverviewBinding::inflate
    ),
    ChampionShipTeamsAdapter.Callback {

    /**
     * Championship id read from the "champ_id" argument. Every fetch, ad keyword and sponsor call
     * keys on it, so it must be set by getIntentData before anything is loaded.
     */
    private var mChampId: Int = 0
    /**
     * Championship type from the "champ_type" argument. Type 3 sends the featured-matches flow to
     * round standings; any other value goes to week standings.
     */
    internal var mChampionshipTypeId: Int = 1
    /**
     * fromDate, toDate and currentTimeWithUTC are filled only by prepareTimeRequest. If TimeHelper
     * throws, they keep their earlier values.
     */
    private var fromDate: String = ""
    private var toDate = ""
    private var currentTimeWithUTC = ""
    /**
     * isFragmentStarted and isFragmentVisibleToUser gate buildView so that it runs only when both
     * are true. isBuildBefore makes the first build happen once; every later build takes the
     * refresh path.
     */
    private var isFragmentStarted = false
    private var isFragmentVisibleToUser = false
    private var isBuildBefore = false


    internal lateinit var mAdapter: ChampionShipTeamsAdapter
    /**
     * Backing list for the teams section. setTeams clears it, and updateChampionshipPreferences
     * maps over it to produce copies with updated favourite flags.
     */
    internal val mTeamsList = ArrayList<TeamDetails>()
    /**
     * Only rounds whose roundTypeId is 10 are appended here, by filterRounds. The featured-matches
     * observer takes the id of the last element as mCurrentRound.
     */
    internal val mRoundsList = ArrayList<ChampionShipRound>()

    private lateinit var teamScorersAdapter: TeamScorersAdapter

    /**
     * Week used by getStandings, and round used by fetchRoundsStandingApi. mCurrentRound is set
     * from the last filtered round before the round request goes out.
     */
    internal var mCurrentWeek = 0
    internal var mCurrentRound = 0

    /**
     * Both view models are scoped to this fragment through viewModels(), so their LiveData lives
     * as long as the fragment instance does.
     */
    private val viewModel : ChampionshipOverviewViewModel by viewModels()
    internal val favoriteViewModel : FavoriteViewModel by viewModels()


    /**
     * Holds the latest successful featured-matches payload. It is cleared and refilled on each
     * Success, and renderMatchesWidget reads it.
     */
    private var mFeaturedMatchesResponse = ArrayList<MatchItemOfMatchCenter>()
    /**
     * The same list instance is passed to TeamScorersAdapter and returned by getScorerList, so
     * changes made by setScorersData show up through both.
     */
    private val scorerList = ArrayList<TeamScorerItem>()


    // Observers

    private val saveUserTeamsObserver = Observer<ResultModel<Boolean>> { result ->
        Log.d("RegularChampionOverviewFragment", "Observer triggered: $result")

        // Only logs each state; saving the user's teams triggers no UI change here.
        when (result) {
            is ResultModel.Loading -> {
                Log.d("RegularChampionOverviewFragment", "Observer Loading: $result")
            }
            is ResultModel.Success -> {
                Log.d("RegularChampionOverviewFragment", "responseChampionships ${result.data}")
            }
            is ResultModel.Failure -> {
                Log.d("RegularChampionOverviewFragment", "Observer Error ${result.code}")
            }
        }
    }

    private val featuredMatchesObserver =
        Observer<ResultModel<ArrayList<MatchItemOfMatchCenter>>> { result ->
            Logger.Log_D("Result : $result")
            when (result) {
                is ResultModel.Loading -> {
                    // The Loading state carries its own flag, so one Loading emission can either
                    // show or hide the progress bar.
                    if (result.isLoading) {
                        binding?.pgProgress?.visibility = View.VISIBLE
                    } else {
                        binding?.pgProgress?.visibility = View.GONE
                    }
                }

                is ResultModel.Success -> {
                    // The list is replaced rather than appended to, so a repeated Success shows
                    // only the newest matches.
                    mFeaturedMatchesResponse.clear()
                    mFeaturedMatchesResponse.addAll(result.data)
                    renderMatchesWidget()
                    filterRounds()
                    // Example: with type 3 and filtered round ids [11, 12, 13], mCurrentRound
                    // becomes 13 and round standings are requested. With any other type, or with
                    // no type-10 rounds, the week lookup runs instead.
                    if (mChampionshipTypeId == 3 && mRoundsList.isNotEmpty()) {
                        mCurrentRound = mRoundsList[mRoundsList.size - 1].id
                        fetchRoundsStandingApi()
                    } else {
                        getCurrentWeek()
                    }
                }

                is ResultModel.Failure -> {
                    // On failure the matches widget is left as it was, but the standings flow
                    // still continues exactly as it does on success, so standings load even
                    // without featured matches.
                    binding?.pgProgress?.visibility = View.GONE
                    filterRounds()
                    if (mChampionshipTypeId == 3 && mRoundsList.isNotEmpty()) {
                        mCurrentRound = mRoundsList[mRoundsList.size - 1].id
                        fetchRoundsStandingApi()
                    } else {
                        getCurrentWeek()
                    }
                }
            }
        }

    private val newsObserver = Observer<ResultModel<List<NewsItem>>> { result ->
        Logger.Log_D("Result : $result")
        // Handling moves to a coroutine on the view lifecycle scope, so it is cancelled when the
        // view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch { handleNews(result) }
    }
    private val videosObserver = Observer<ResultModel<List<VideoItem>>> { result ->
        Logger.Log_D("Result : $result")
        viewLifecycleOwner.lifecycleScope.launch { handleVideos(result) }
    }
    private val albumsObserver = Observer<ResultModel<List<AlbumItem>>> { result ->
        Logger.Log_D("Result : $result")
        viewLifecycleOwner.lifecycleScope.launch { handleAlbums(result) }
    }

    private val championshipProfileTransfers = Observer<ResultModel<List<PlayerDetails>?>> { result ->
        lifecycleScope.launch {
            handleChampionshipProfileTransfers(result)
        }
    }


    // Calls API

    internal fun callChampionshipProfileTransfers() {
        // Casts the host to ChampionShipProfileActivity, which throws if the fragment is hosted
        // elsewhere. The category id falls back to 0 when the activity has no championship
        // details.
        val champDetails = (activity as ChampionShipProfileActivity).champDetails
        viewModel.getChampionshipProfileTransfers(champDetails?.championshipCategoryId ?: 0)
    }

    private fun callGetStatistics() {
        // The only request started by buildView. onFailure's retry button also calls it again for
        // api id 46.
        viewModel.fetchMatches(mChampId)
    }

    internal fun callNewsApi() {
        // Each of these content fetches asks for page 1 of the championship's items.
        viewModel.fetchChampionshipNews(1, mChampId)
    }

    internal fun callTeamVideosApi() {
        viewModel.fetchChampionshipVideos(1, mChampId)
    }

    internal fun callTeamAlbumsApi() {
        viewModel.fetchChampionshipAlbums(1, mChampId)
    }

    internal fun callGetTeams() {
        viewModel.fetchChampionshipTeams(mChampId)
    }

    internal fun setTeams(response: TeamDetailsResponse?) {
        // Makes the teams section visible even when the response is empty, so the "no teams" text
        // can be seen.
        binding?.teamsRelative?.visibility = View.VISIBLE
        // mTeamsList is emptied here. It is refilled by the setTeams extension, which
        // updateChampionshipPreferences later maps over.
        mTeamsList.clear()
        // Every call builds a fresh three-column grid and a fresh adapter, replacing whatever was
        // bound before.
        val mTeamsGridManager = GridLayoutManager(activity, 3)
        binding?.rvTeams?.layoutManager = mTeamsGridManager
        mAdapter = ChampionShipTeamsAdapter(this, requireActivity() as BaseActivity<*>)
        binding?.rvTeams?.adapter = mAdapter
        binding?.rvTeams?.isNestedScrollingEnabled = false
        binding?.rvTeams?.setHasFixedSize(true)
        // Example: 14 teams gives the first 9 (a full 3×3 grid), and 5 teams are passed as they
        // are.
        if (response?.data != null && response.data.isNotEmpty()) {
            binding?.tvNoTeams?.visibility = View.GONE
            val teams =
                if (response.data.size >= 9) {
                    response.data.subList(0, 9)
                } else {
                    response.data
                }

            lifecycleScope.launch {
                // This resolves to the suspend setTeams overload that takes a list, not a
                // recursive call to this method, because its argument is a List and not a
                // TeamDetailsResponse.
                setTeams(teams)
            }

        } else {
            binding?.tvNoTeams?.visibility = View.VISIBLE
        }
        // The "more" arrow switches the host activity to its teams tab, looked up by the localized
        // tab title.
        binding?.ivMoreTeams?.setOnClickListener {
            if (requireActivity() is ChampionShipProfileActivity) {
                val activity = requireActivity() as ChampionShipProfileActivity?
                activity?.navigateToTab(getString(R.string.champ_teans))
            }
        }
    }

    internal fun callGetScorers() {
        viewModel.fetchTeamsScorers(mChampId)
    }

    internal fun getFeaturedMatches() {
        binding?.pgProgress?.visibility = View.VISIBLE
        // The request is a query-string fragment in the form championshipIds=<id>, and the
        // progress bar is shown before it goes out.
        viewModel.fetchChampionshipsFeaturedMatches("championshipIds=$mChampId")
    }

    // Re-saves the user's stored favourite team ids
    internal fun saveUserTeams() {
        // Runs on the IO dispatcher: it reads the stored team ids and then saves them back through
        // the view model.
        lifecycleScope.launch(Dispatchers.IO) {
            val teamIds = favoriteViewModel.getTeamIds()
            favoriteViewModel.saveUserTeams(teamIds)
        }
    }

    internal fun filterRounds() {
        // Does nothing unless the host is ChampionShipProfileActivity with championship details
        // whose rounds are not null.
        if (activity is ChampionShipProfileActivity) {
            val activity = activity as ChampionShipProfileActivity?
            val champInfo = activity!!.champDetails
            if (champInfo != null && champInfo.rounds != null) {
                val roundsPrev = ArrayList<ChampionShipRound>()
                // The copy only protects the iteration. The round objects are shared, so the name
                // assignment below changes the rounds held in champDetails as well.
                roundsPrev.addAll(champInfo.rounds)
                var i = 0
                val size = roundsPrev.size
                while (i < size) {
                    // Only rounds with roundTypeId 10 are kept. Example: types [10, 5, 10] append
                    // the first and third rounds in their original order.
                    if (roundsPrev[i].roundTypeId == 10) {
                        val round = roundsPrev[i]
                        // A kept round with a null or empty name takes its roundTypeName, if that
                        // is not empty. Otherwise the name stays as it was.
                        if ((round.name == null || TextUtils.isEmpty(
                                round.name
                            )
                            ) && round.roundTypeName != null && !TextUtils.isEmpty(
                                round.roundTypeName
                            )
                        ) {
                            round.name = round.roundTypeName
                        }
                        // Rounds are appended without clearing, so calling this again adds the
                        // same rounds to the end once more.
                        mRoundsList.add(round)
                    }
                    i++
                }
            }
        }
    }

    internal fun getCurrentWeek() {
        viewModel.fetchCurrentWeek(mChampId)
    }

    /**
     * Returns the week of the first match in the picker response. Example: the first match is in
     * week 7, so the result is 7. A null response, a null list or an empty list gives 1.
     */
    internal fun getChampionShipCurrentWeek(matchesList: MatchesPickerResponse?): Int {
        return if (matchesList != null && matchesList.matchesList != null && matchesList.matchesList.size > 0) {
            matchesList.matchesList[0].week
        } else 1
    }

    internal fun fetchRoundsStandingApi() {
        viewModel.fetchRoundsStanding(mChampId, mCurrentRound)
    }

    internal fun getStandings() {
        viewModel.fetchWeeksStanding(mChampId, mCurrentWeek)
    }

    private fun getIntentData() {
        // The defaults apply only when the arguments are null. With arguments present but a key
        // missing, Bundle.getInt returns 0, so the type would be 0, not 1.
        mChampId = arguments?.getInt("champ_id") ?: 0
        mChampionshipTypeId = arguments?.getInt("champ_type") ?: 1
    }

    internal fun handleProgress(isLoading: Boolean) {
        if (isLoading) {
            binding?.pgProgress?.visibility = View.VISIBLE
        } else {
            binding?.pgProgress?.visibility = View.GONE
        }
    }


    /**
     * Every failure hides the progress bar, but only api id 46 shows the reload view. Its click
     * handler hides that view again and repeats the statistics request.
     */
    internal fun onFailure(statusCode: Int, apiID: Int) {
        handleProgress(false)
        if (apiID == 46) {
            binding?.vReload?.rlReload?.setOnClickListener {
                binding?.vReload?.root?.visibility = View.INVISIBLE
                callGetStatistics()
            }
            binding?.vReload?.root?.visibility = View.VISIBLE
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun bindRoundsData(response: ArrayList<ChampionShipGroupStanding>?) {
        // An empty or null list shows the round standings container without binding a pager.
        // manageRoundStanding never passes an empty list.
        if (response != null && response.size > 0) {
            val groups = ArrayList<ChampionShipGroupStanding>()
            val groupsReversedList = ArrayList(response)

            val adapter = RoundGroupsAdapter(childFragmentManager)

            // Example: 6 groups gives groups 0–3 reversed, so the pager shows [g3, g2, g1, g0] and
            // the indicator gets 3. With 2 groups it shows [g1, g0] and gets 1.
            if (response.size >= 4) {
                groups.addAll(response.subList(0, 4))
                groups.reverse()
                adapter.submitList(groups)
            } else {
                groupsReversedList.reverse()
                adapter.submitList(groupsReversedList)
            }


            binding?.groupsPager?.adapter = adapter
            binding?.groupsPager?.setDirection(0)
            binding?.groupsPager?.setScrollDurationFactor(3.0)
            // The indicator is given the last index of whichever list was submitted, so it matches
            // the number of pages actually shown.
            binding?.groupsIndicator?.setViewPager(
                binding?.groupsPager,
                if (groups.size > 0) groups.size - 1 else groupsReversedList.size - 1
            )
            binding?.groupsPagerLay?.visibility = View.VISIBLE

            binding?.groupsPager?.pageMargin =
                resources.getDimensionPixelOffset(R.dimen.viewpager_margin)
            // Show part of the neighbouring page inside the padding
            binding?.groupsPager?.setClipToPadding(false)
            // Only start padding is set, using its own groups dimension. That leaves room for the
            // neighbouring page on one side.
            binding?.groupsPager?.setPadding(
                resources.getDimensionPixelOffset(R.dimen.viewpager_padding_groups), 0, 0, 0
            )

        } else {
            binding?.standingRoundsRelative?.visibility = View.VISIBLE
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    internal fun setStandings(standingsResponse: TeamChampionsStandingsResponse?) {
        // The section is shown before the data check, so the "no standings" message is visible
        // when data is missing.
        binding?.standingWeeksRelative?.visibility = View.VISIBLE
        if (standingsResponse != null && standingsResponse.data != null && standingsResponse.data.size != 0) {
            binding?.tvNoAchievements?.visibility = View.GONE
            val standing = ChampionShipGroupStanding()
            standing.title = ""
            // All rows go into a single untitled group, capped at 4. Example: 20 rows show the
            // first 4, and 3 rows show all 3.
            if (standingsResponse.data.size >= 4) {
                val subList = standingsResponse.data.subList(0, 4)
                standing.groupStandings = ArrayList(subList)
            } else {
                standing.groupStandings = standingsResponse.data
            }
            val groupStandings = ArrayList<ChampionShipGroupStanding>()
            groupStandings.add(standing)

            val mLayoutManager = LinearLayoutManager(activity)
            binding?.rvTeamAchievements?.layoutManager = mLayoutManager
            // The adapter is rebuilt and notified on every call; its three boolean flags are all
            // passed as false.
            val mAdapter = ChampionWeekStandingsAdapter(
                requireActivity(), groupStandings, mChampId, false, false, false
            )
            binding?.rvTeamAchievements?.adapter = mAdapter
            mAdapter.notifyDataSetChanged()
            binding?.rvTeamAchievements?.setNestedScrollingEnabled(false)

        } else {
            binding?.tvNoAchievements?.visibility = View.VISIBLE
            binding?.tvNoAchievements?.setText(R.string.no_standings)
        }

        binding?.ivMoreStandings?.setOnClickListener {
            if (requireActivity() is ChampionShipProfileActivity) {
                val activity = requireActivity() as ChampionShipProfileActivity?
                activity!!.navigateToTab(getString(R.string.rank))
            }
        }
    }

    internal fun manageRoundStanding(standingsResponse: TeamChampionsStandingsResponse?) {
        binding?.standingRoundsRelative?.visibility = View.VISIBLE
        // A null response, null data or empty data shows the "no rounds standing" text and skips
        // grouping.
        if (standingsResponse == null || standingsResponse.data == null || standingsResponse.data.size == 0) {
            binding?.tvNoRoundsStanding?.visibility = View.VISIBLE
        } else {
            val groups = ArrayList<ChampionShipGroupStanding>()
            val responseData = ArrayList<Standing?>()
            responseData.addAll(standingsResponse.data)
            var currentGroupStandings: ArrayList<Standing?>
            var nextGroupStandings: ArrayList<Standing?>
            var currentGroup = ChampionShipGroupStanding()
            var currentGroupId = -1
            currentGroupStandings = ArrayList()
            // Rows are grouped by runs of equal groupId, not by collecting all rows with that id.
            // Example: ids A, A, B, B, A give three groups of sizes 2, 2 and 1, each titled with
            // the groupName of its first row.
            for (standingIndex in responseData.indices) {
                if (standingIndex == 0) {
                    // The first row and every row that starts a new group must carry a groupId, or
                    // the !! throws. A row with a null groupId in the middle of a run also starts
                    // a new group.
                    currentGroupId = responseData[standingIndex]!!.groupId!!
                    currentGroup.title = responseData[standingIndex]!!.groupName
                    currentGroupStandings.add(responseData[standingIndex])
                } else if (responseData[standingIndex]!!.groupId != null && currentGroupId == responseData[standingIndex]!!.groupId) {
                    currentGroupStandings.add(responseData[standingIndex])
                } else {
                    currentGroupId = responseData[standingIndex]!!.groupId!!
                    currentGroup.groupStandings = currentGroupStandings
                    groups.add(currentGroup)
                    nextGroupStandings = ArrayList()
                    currentGroupStandings = nextGroupStandings
                    currentGroup = ChampionShipGroupStanding()
                    currentGroup.title = responseData[standingIndex]!!.groupName
                    currentGroupStandings.add(responseData[standingIndex])
                }
            }
            // A group is added once a row with a different id closes it, or here after the loop
            // for the group the final row belongs to.
            currentGroup.groupStandings = currentGroupStandings
            groups.add(currentGroup)
            bindRoundsData(groups)
        }
        binding?.ivMoreRoundsStandings?.setOnClickListener {
            if (requireActivity() is ChampionShipProfileActivity) {
                val activity = requireActivity() as ChampionShipProfileActivity?
                activity!!.navigateToTab(getString(R.string.rank))
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    internal fun setScorersData(list: ArrayList<TeamScorerItem>) {
        // The adapter is created before scorerList is refilled, and notifyDataSetChanged at the
        // end makes it show the new contents.
        teamScorersAdapter = TeamScorersAdapter(requireActivity(), scorerList, false, true, false)
        binding?.rvTeamScorers?.layoutManager = LinearLayoutManager(requireContext())
        binding?.rvTeamScorers?.adapter = teamScorersAdapter
        binding?.rvTeamScorers?.isNestedScrollingEnabled = false
        binding?.rvTeamScorers?.setHasFixedSize(true)
        binding?.scorersRelative?.visibility = View.VISIBLE
        scorerList.clear()
        if (list.size > 0) {
            binding?.tvNoScorers?.visibility = View.GONE
            // Example: 7 scorers keeps the first 4, and 2 keeps both. An empty list hides the
            // recycler and shows the "no scorers" text instead.
            if (list.size >= 4) {
                scorerList.addAll(list.subList(0, 4))
            } else {
                scorerList.addAll(list)
            }
        } else {
            binding?.rvTeamScorers?.visibility = View.GONE
            binding?.tvNoScorers?.visibility = View.VISIBLE
        }
        teamScorersAdapter.notifyDataSetChanged()
        // Click on more image
        binding?.ivMoreScorers?.setOnClickListener {
            if (requireActivity() is ChampionShipProfileActivity) {
                val activity = requireActivity() as ChampionShipProfileActivity?
                activity!!.navigateToTab(getString(R.string.team_scorers))
            }
        }
    }

    private fun setupAds() {
        // The ad-area label is shown only for non-premium users, but addMPU is called either way.
        if (!GApplication.isPremiumUser()) {
            binding?.tvAdArea?.visibility = View.VISIBLE
        }
        // Keywords and the page string both come from the championship name looked up by id. Every
        // space in the name becomes a hyphen for the page string, so "Premier League" becomes
        // "Premier-League".
        UIUtilities.AdsHelper.addMPU(
            binding?.adView,
            activity,
            UIUtilities.AdsHelper.getChampionShipMRKeywords(ChampsDataHelper.getChampNameByChampId(mChampId)),
            UIUtilities.AdsHelper.getPositionsMRKeywords(1),
            String.format(
                "https://www.sportsnews.example/championships/%s/scorers/%s",
                mChampId,
                ChampsDataHelper.getChampNameByChampId(mChampId).replace(" ".toRegex(), "-")
            )
        )
    }

    private fun updateChampionshipPreferences() {
        // Runs only for a logged-in user. Otherwise the team cards keep the favourite flags they
        // already have.
        if (Utils.isLoggedInUser(requireContext())) {
            Log.d("TAG", "updateChampionshipPreferences: RegularChampionOverviewFragment")
            lifecycleScope.launch {

                // Produces copies with favourite set from the view model. mTeamsList itself is not
                // changed, so later refreshes start again from the original team objects.
                val updatedTeamsList = mTeamsList.map { teamDetail ->
                    teamDetail.copy(favourite = favoriteViewModel.isTeamFavourite(teamDetail.teamId))
                }

                // The copies are applied on the main thread because updateTeamsAdapter touches
                // views.
                withContext(Dispatchers.Main) {
                    updateTeamsAdapter(this@RegularChampionOverviewFragment, updatedTeamsList)
                }

            }
        }
    }

    private fun prepareTimeRequest() {
        // prepare time for request
        try {
            // Any exception from TimeHelper is swallowed, so a failed time setup never stops
            // buildView from continuing.
            val timeData: TimeData = TimeHelper.prepareTimeForTeamMatches()
            fromDate = timeData.fromDate.toString()
            toDate = timeData.toDate.toString()
            currentTimeWithUTC = timeData.currentTimeWithUTC.toString()
        } catch (e: Exception) {
            // ignore exception
        }

    }

    private fun renderMatchesWidget() {
        // With no featured matches nothing is touched, so the matches layouts keep their earlier
        // visibility.
        if (mFeaturedMatchesResponse.size > 0) {
            binding?.ivMoreMatches?.setOnClickListener {
                if (requireActivity() is ChampionShipProfileActivity) {
                    val activity = requireActivity() as ChampionShipProfileActivity?
                    activity!!.navigateToTab(getString(R.string.matches_tab))
                }
            }
            binding?.matchesPagerLay?.visibility = View.VISIBLE
            binding?.matchesHeaderLayout?.visibility = View.VISIBLE
            binding?.indicatorMatches?.visibility = View.VISIBLE
            val adapter = MatchesWidgetPagerAdapter(childFragmentManager)
            val items = ArrayList<MatchItemOfMatchCenter>()

            val reversedList = ArrayList(mFeaturedMatchesResponse)

            // Example: 7 matches submits the first 5 reversed, [m4, m3, m2, m1, m0], and the
            // indicator gets 4. With 3 matches it submits [m2, m1, m0] and the indicator gets 2.
            if (mFeaturedMatchesResponse.size >= 5) {
                items.addAll(mFeaturedMatchesResponse.subList(0, 5))
                items.reverse()
                adapter.submitList(items)
            } else {
                reversedList.reverse()
                adapter.submitList(reversedList)
            }

            binding?.matchesPager?.adapter = adapter
            binding?.matchesPager?.setDirection(0)
            binding?.matchesPager?.setScrollDurationFactor(3.0)
            binding?.indicatorMatches?.setViewPager(
                binding?.matchesPager, if (items.isNotEmpty()) items.size - 1 else reversedList.size - 1
            )

            binding?.matchesPager?.pageMargin =
                resources.getDimensionPixelOffset(R.dimen.viewpager_margin)
            // Show part of the neighbouring page inside the padding
            binding?.matchesPager?.setClipToPadding(false)
            binding?.matchesPager?.setPadding(
                resources.getDimensionPixelOffset(R.dimen.viewpager_padding), 0, 0, 0
            )
        }
    }

    internal fun setSliderNews(topNewsItems: List<NewsItem>) {
        try {
            if (topNewsItems.isNotEmpty()) {

                val adapter = HomeTopNewsAdapter(childFragmentManager)

                // At most the first 5 news items go to the pager. The true flag is passed on to
                // HomeTopNewsAdapter.
                if (topNewsItems.size >= 5) {
                    adapter.submitList(ArrayList(topNewsItems.subList(0, 5)), true)
                } else {
                    adapter.submitList(ArrayList(topNewsItems), true)
                }

                binding?.topNewsPager?.adapter = adapter
                binding?.topNewsPager?.setDirection(0)
                binding?.topNewsPager?.setScrollDurationFactor(3.0)
                // The indicator gets the input size minus one rather than the size of the
                // submitted list. Example: 8 items gives 7 to the indicator, while only 5 pages
                // are submitted.
                binding?.indicator?.setViewPager(binding?.topNewsPager, topNewsItems.size - 1)
                binding?.topNewsPagerLay?.visibility = View.VISIBLE
                binding?.rlNewsTip?.visibility = View.VISIBLE
                binding?.topNewsPager?.pageMargin =
                    resources.getDimensionPixelOffset(R.dimen.viewpager_margin)
                // Show part of the neighbouring page inside the padding
                binding?.topNewsPager?.setClipToPadding(false)
                binding?.topNewsPager?.setPadding(
                    resources.getDimensionPixelOffset(R.dimen.viewpager_padding), 0, 0, 0
                )

                binding?.ivMoreNews?.setOnClickListener {
                    if (requireActivity() is ChampionShipProfileActivity) {
                        val activity = requireActivity() as ChampionShipProfileActivity?
                        activity!!.navigateToTab(getString(R.string.news_tab))
                    }
                }

            } else {
                binding?.topNewsPagerLay?.visibility = View.GONE
                binding?.rlNewsTip?.visibility = View.GONE
            }
        } catch (e: Throwable) {
            Logger.Log_E(e)
        }
    }

    internal fun setSliderVideos(topVideosItems: List<VideoItem>) {
        try {
            if (topVideosItems.isNotEmpty()) {

                // The co-sponsor block is set up first, keyed on the championship id with section
                // id -1. If the binding is gone, the !! throws and the catch below logs the error.
                NewSponsorshipManager().mangeCoSponsorVideos(
                    requireActivity(),
                    binding?.linearCoSponsorVideos!!,
                    mChampId,
                    -1,
                    ArrayList(),
                    UIUtilities.AdsHelper.getDetailsMRKeywords(
                        "Video",
                        SectionsDataHelper.getSectionName(-1),
                        null
                    ))

                binding?.layoutReels?.visibility = View.VISIBLE
                val adapter = PlayerTopVideosAdapter(childFragmentManager)
                if (topVideosItems.size >= 5) {
                    // Videos are capped at 5. The value 6 and the championship id are passed to
                    // the adapter with the list.
                    adapter.submitList(
                        ArrayList(topVideosItems.subList(0, 5)), 6, mChampId
                    )
                } else {
                    adapter.submitList(ArrayList(topVideosItems), 6, mChampId)
                }

                binding?.topVideosPager?.adapter = adapter
                binding?.topVideosPager?.setDirection(0)
                binding?.topVideosPager?.setScrollDurationFactor(3.0)
                binding?.indicatorVideos?.setViewPager(
                    binding?.topVideosPager, topVideosItems.size - 1
                )
                binding?.topVideosPagerLay?.visibility = View.VISIBLE
                binding?.rlVideosTip?.visibility = View.VISIBLE
                binding?.topVideosPager?.pageMargin =
                    resources.getDimensionPixelOffset(R.dimen.viewpager_margin)
                // Show part of the neighbouring page inside the padding
                binding?.topVideosPager?.setClipToPadding(false)
                binding?.topVideosPager?.setPadding(
                    resources.getDimensionPixelOffset(R.dimen.viewpager_padding_videos), 0, 0, 0
                )

                binding?.ivMoreVideos?.setOnClickListener {
                    if (requireActivity() is ChampionShipProfileActivity) {
                        val activity = requireActivity() as ChampionShipProfileActivity?
                        activity!!.navigateToTab(getString(R.string.videos_tab))
                    }
                }

            } else {
                // With no videos, the reels layout, the pager and the tip row are all hidden
                // together.
                binding?.layoutReels?.visibility = View.GONE
                binding?.topVideosPagerLay?.visibility = View.GONE
                binding?.rlVideosTip?.visibility = View.GONE
            }
        } catch (e: Throwable) {
            Logger.Log_E(e)
        }
    }

    internal fun setSliderAlbums(topAlbumsItems: List<AlbumItem>) {
        try {
            if (topAlbumsItems.isNotEmpty()) {

                // Album sponsorship keywords use the championship name found from mChampId, not a
                // section name as the videos path does.
                NewSponsorshipManager().mangeCoSponsorAlbums(
                    requireActivity(),
                    binding?.linearCoSponsor,
                    mChampId,
                    -1,
                    ArrayList(),
                    UIUtilities.AdsHelper.getDetailsMRKeywordsUsingChampName(
                        "Album",
                        ChampsDataHelper.getChampNameByChampId(mChampId)
                    ))

                val adapter = PlayerTopAlbumsAdapter(childFragmentManager)
                // Albums follow the same 5-item cap as news and videos. Example: 3 albums submits
                // all 3.
                if (topAlbumsItems.size >= 5) {
                    adapter.submitList(ArrayList(topAlbumsItems.subList(0, 5)))
                } else {
                    adapter.submitList(ArrayList(topAlbumsItems))
                }

                binding?.topAlbumsPager?.adapter = adapter
                binding?.topAlbumsPager?.setDirection(0)
                binding?.topAlbumsPager?.setScrollDurationFactor(3.0)
                binding?.indicatorAlbums?.setViewPager(
                    binding?.topAlbumsPager, topAlbumsItems.size - 1
                )
                binding?.topAlbumsPagerLay?.visibility = View.VISIBLE
                binding?.rlAlbumsTip?.visibility = View.VISIBLE
                binding?.topAlbumsPager?.pageMargin =
                    resources.getDimensionPixelOffset(R.dimen.viewpager_margin)
                // Show part of the neighbouring page inside the padding
                binding?.topAlbumsPager?.setClipToPadding(false)
                binding?.topAlbumsPager?.setPadding(
                    resources.getDimensionPixelOffset(R.dimen.viewpager_padding), 0, 0, 0
                )

                binding?.ivAlbumsMore?.setOnClickListener {
                    if (requireActivity() is ChampionShipProfileActivity) {
                        val activity = requireActivity() as ChampionShipProfileActivity?
                        activity!!.navigateToTab(getString(R.string.albums_tab))
                    }
                }

            } else {
                binding?.topAlbumsPagerLay?.visibility = View.GONE
                binding?.rlAlbumsTip?.visibility = View.GONE
            }
        } catch (e: Throwable) {
            Logger.Log_E(e)
        }
    }

    internal fun setCardStatistics(mCardStatisticsList: ArrayList<ChampionShipCardStatistics>) {
        binding?.lvStatistics?.visibility = View.VISIBLE
        // Entries are matched by id: 0 is played matches, 1 goals, 3 yellow cards and 4 red cards.
        // Any other id, such as 2, is ignored, and a later entry with the same id overwrites an
        // earlier one.
        for (i in mCardStatisticsList.indices) {
            when (mCardStatisticsList[i].id) {
                0 -> binding?.tvPlayedMatches?.text = mCardStatisticsList[i].value.toString() + ""
                1 -> binding?.tvGoals?.text = mCardStatisticsList[i].value.toString() + ""
                3 -> binding?.tvYellowCards?.text = mCardStatisticsList[i].value.toString() + ""
                4 -> binding?.tvRedCards?.text = mCardStatisticsList[i].value.toString() + ""
            }
        }
    }


    // OBSERVERS

    private suspend fun handleNews(result: ResultModel<List<NewsItem>>) {
        // Each handler hands the result and this fragment to an action object, which calls back
        // into the internal setters above.
        NewsObserverAction(result, this).run()
    }

    private suspend fun handleVideos(result: ResultModel<List<VideoItem>>) {
        VideosResultHandler(result, this).handle()
    }

    private suspend fun handleAlbums(result: ResultModel<List<AlbumItem>>) {
        AlbumsObserverAction(result, this).run()
    }

    private suspend fun handleChampionshipProfileTransfers(result: ResultModel<List<PlayerDetails>?>){
        ChampionshipProfileTransfersAction(result, this).run()
    }


    internal fun setChampionshipProfileTransfers(playerDetailsList: List<PlayerDetails>?) {
        /**
         * Filters a list of players to include only those with valid career data,
         * specifically excluding players with less than 2 career entries.
         * Furthermore, it filters out players whose sorted latest career teams have the same name.
         */
        val filteredPlayerDetailsList = playerDetailsList?.filter { player ->
            // Step 1: Sort the career data in descending order
            val sortedCareerData = player.careerData.sortedWith(PlayerCareerFromDescendingComparator<PlayerCareerData>())
            // Step 2: Check if the career data has at least 2 entries
            if (sortedCareerData.size < 2) false else {
                // Step 3: Retrieve the latest and second latest career entries
                val shouldFilterPlayer = sortedCareerData[0]
                // Despite the variable names, the player is kept exactly when entries 0 and 1 of
                // the sorted career have different team names.
                val shouldKeepPlayer = sortedCareerData[1]
                // Step 4: Return true if the teams are different between the two entries
                shouldFilterPlayer.teamName != shouldKeepPlayer.teamName
            }
        }

        // Check if the filtered player details list is NOT null and NOT empty
        if (!filteredPlayerDetailsList.isNullOrEmpty()) {

            // Make the Mercato transfer component visible in the UI
            binding?.mercatoTransferComponent?.linearRoot?.visibility = View.VISIBLE

            try {
                // Initialize the adapter with the child fragment manager
                val adapter = MercatoCardsAdapter(childFragmentManager)

                // If there are 5 or more items, take the first 5
                if (filteredPlayerDetailsList.size >= 5) {
                    adapter.submitList(
                        ArrayList(filteredPlayerDetailsList.subList(0, 5))
                    )
                } else {
                    // Otherwise, submit all items
                    adapter.submitList(ArrayList(filteredPlayerDetailsList))
                }

                // Set the adapter to the ViewPager inside the Mercato component
                binding?.mercatoTransferComponent?.mercatoPager?.adapter = adapter
                binding?.mercatoTransferComponent?.mercatoPager?.setDirection(0)
                binding?.mercatoTransferComponent?.mercatoPager?.setScrollDurationFactor(3.0)

                // Set the page indicator count
                binding?.mercatoTransferComponent?.indicatorMercato?.setViewPager(
                    binding?.mercatoTransferComponent?.mercatoPager,
                    filteredPlayerDetailsList.size - 1
                )

                // Make the ViewPager container visible
                binding?.mercatoTransferComponent?.mercatoPagerLay?.visibility = View.VISIBLE

                // Apply page margin to the pager
                binding?.mercatoTransferComponent?.mercatoPager?.pageMargin =
                    resources.getDimensionPixelOffset(R.dimen.viewpager_margin)

                // Show part of the neighbouring page inside the padding
                binding?.mercatoTransferComponent?.mercatoPager?.setClipToPadding(false)

                // Set internal padding
                binding?.mercatoTransferComponent?.mercatoPager?.setPadding(
                    resources.getDimensionPixelOffset(R.dimen.viewpager_padding), 0, 0, 0
                )

            } catch (e: Throwable) {
                // Log error for debugging if the adapter or ViewPager setup fails
                Logger.Log_E(e)
            }
        } else {
            // Hide the Mercato component if no valid player data is available
            binding?.mercatoTransferComponent?.linearRoot?.visibility = View.GONE
        }

    }

    override fun setupAnalytics() {
        // Tracks the screen with the championship id and keywords made from the championship name,
        // using the same lookup as setupAds.
        GoogleAnalyticsUtilities.setTracker(
            activity,
            "Android-Championship Overview with ID",
            mChampId,
            false,
            UIUtilities.AdsHelper.getChampionShipMRKeywords(ChampsDataHelper.getChampNameByChampId(mChampId))
        )
    }

    override fun onStart() {
        super.onStart()
        isFragmentStarted = true
        // onStart and setUserVisibleHint each check the other's flag, so buildView runs as soon as
        // the second of the two conditions becomes true.
        if (isFragmentVisibleToUser) {
            buildView()
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        this.isFragmentVisibleToUser = isVisibleToUser
        // Becoming visible again after the first build calls buildView, which then only refreshes
        // team favourites.
        if (isFragmentStarted && isVisibleToUser) {
            buildView()
        }
    }

    private fun buildView() {
        // The flag is set before the isAdded check, so a first build while the fragment is not
        // added skips the initial loads, and later builds refresh only.
        if (!isBuildBefore) {
            isBuildBefore = true
            if (isAdded) {
                prepareTimeRequest()
                callGetStatistics()
                setupAds()
            }
        } else {
            updateChampionshipPreferences()
        }
    }

    /**
     * Returns the live list that the scorers adapter displays, not a copy.
     */
    @NotNull
    fun getScorerList(): ArrayList<TeamScorerItem>{
        return scorerList
    }

    override fun setupView() {
        Log.e("TAG", "setupView: RegularChampionOverviewFragment")
        // Arguments must be read first, because every later request and sponsor call uses
        // mChampId.
        getIntentData()
        binding?.mercatoTransferComponent?.btMercato?.setOnClickListener {
            UIManager.startExternalBrowser(requireContext(), "https://mercato.sportsnews.example/")
        }
        // Requires the host to be ChampionShipProfileActivity. The title falls back to an empty
        // name when the details are null.
        val champDetails = (activity as ChampionShipProfileActivity).champDetails

        binding?.mercatoTransferComponent?.tvTitleMercato?.text = getString(
            R.string.mercatoTitle,
            " \u0644\u0640 " + (champDetails?.name ?: "")
        )
    }

    override fun setupViewModelObservers() {

        // Featured matches are observed with the activity as owner, unlike the other streams,
        // which use viewLifecycleOwner, so this observer stays active as long as the activity
        // does.
        viewModel.featuredMatches.observe(requireActivity(), featuredMatchesObserver)

        // The save-teams stream is observed with the fragment as owner.
        favoriteViewModel.saveUserTeamsObserver.observe(this, saveUserTeamsObserver)

        viewModel.resultChampStatistics.observe(viewLifecycleOwner) { result ->
            Logger.Log_D("Result : $result")
            viewLifecycleOwner.lifecycleScope.launch { handleCardStatisticsResult(result) }
        }

        viewModel.roundsStandingResult.observe(viewLifecycleOwner) { result ->
            Logger.Log_D("Result : $result")
            viewLifecycleOwner.lifecycleScope.launch { handleRoundStandingsResult(result) }
        }

        viewModel.resultCurrentWeek.observe(viewLifecycleOwner) { result ->
            Logger.Log_D("Result : $result")
            viewLifecycleOwner.lifecycleScope.launch { handleMatchesPickerResult(result) }
        }

        viewModel.resultWeeksStanding.observe(viewLifecycleOwner) { result ->
            Logger.Log_D("Result : $result")
            viewLifecycleOwner.lifecycleScope.launch { handleStandingsResult(result) }
        }

        viewModel.championshipTeamsObserver.observe(viewLifecycleOwner) { result ->
            Logger.Log_D("Result : $result")
            // Team and scorer results go to top-level handlers that are given this fragment
            // explicitly.
            viewLifecycleOwner.lifecycleScope.launch { handleTeamDetailsResult(this@RegularChampionOverviewFragment, result) }
        }

        viewModel.resultScorers.observe(viewLifecycleOwner) { result ->
            Logger.Log_D("Result : $result")
            viewLifecycleOwner.lifecycleScope.launch { handleScorersResult(this@RegularChampionOverviewFragment, result) }
        }

        viewModel.resultNewsList.observe(viewLifecycleOwner, newsObserver)

        viewModel.resultVideos.observe(viewLifecycleOwner, videosObserver)

        viewModel.resultAlbumsList.observe(viewLifecycleOwner, albumsObserver)

        viewModel.championshipProfileTransfers.observe(viewLifecycleOwner, championshipProfileTransfers)
    }

    override fun onItemClickChampionFavorite(
        teamDetails: TeamDetails, isFavourite: Boolean, pos: Int
    ) {
        // Runs the favourite action on the IO dispatcher, passing it the launching coroutine scope
        // so it can start further work there.
        lifecycleScope.launch(Dispatchers.IO) {
            OnItemClickChampionFavoriteAction(isFavourite, this@RegularChampionOverviewFragment, teamDetails).run(this)
        }
    }

    override fun setupSponsorShip() {}
}
