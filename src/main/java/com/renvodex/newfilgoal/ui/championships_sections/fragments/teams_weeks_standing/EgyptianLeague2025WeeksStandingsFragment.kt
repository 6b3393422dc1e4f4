/*
 * Shows a championship's week standings, split into groups, along with ads, co-sponsor artwork and
 * analytics. setupView reads the arguments, and buildView runs once per view, only after the
 * fragment is both started and visible. The first request fetches the current week. Its observer
 * stores that week in mCurrentWeek and asks for the standings, whose observer groups and ranks the
 * teams, flags teams in live matches and binds the result to the list. A failed request shows a
 * reload view that repeats whichever request failed, chosen by a service id.
 */
package com.renvodex.newfilgoal.ui.championships_sections.fragments.teams_weeks_standing

import android.annotation.SuppressLint
import android.util.Log
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.renvodex.filgoal.GApplication
import com.renvodex.filgoal.R
import com.renvodex.filgoal.databinding.FragmentChampWeeksStandingEgyptionLeagueBinding
import com.renvodex.filgoal.engine.entities.ChampionShipGroupStanding
import com.renvodex.filgoal.engine.entities.MatchItemOfMatchCenter
import com.renvodex.filgoal.engine.manager.datahelper.ChampsDataHelper
import com.renvodex.filgoal.engine.servicefactory.response.MatchesPickerResponse
import com.renvodex.filgoal.engine.servicefactory.response.TeamChampionsStandingsResponse
import com.renvodex.filgoal.ui.utilities.EffectiveMeasureUtils
import com.renvodex.filgoal.ui.utilities.GoogleAnalyticsUtilities
import com.renvodex.filgoal.ui.utilities.Logger
import com.renvodex.filgoal.ui.utilities.UIUtilities
import com.renvodex.newfilgoal.network.ResultModel
import com.renvodex.newfilgoal.sponsorship.NewSponsorshipManager
import com.renvodex.newfilgoal.ui.championships_sections.fragments.adapters.ChampionGroupShipStandingsAdapter
import com.renvodex.newfilgoal.ui.championships_sections.fragments.overview.ChampionshipOverviewViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class EgyptianLeague2025WeeksStandingsFragment :
    Hilt_EgyptianLeague2025WeeksStandingsFragment<FragmentChampWeeksStandingEgyptionLeagueBinding>(
        FragmentChampWeeksStandingEgyptionLeagueBinding::inflate
    ) {

    /**
     * Supplies both the current-week and weeks-standing results that the observers below consume.
     */
    private val viewModel: ChampionshipOverviewViewModel by viewModels()

    /**
     * Keeps buildView to a single run per view, since onStart, setupView and setUserVisibleHint
     * can each call it.
     */
    private var isBuildBefore: Boolean = false
    /**
     * buildView needs isStarted and isVisible to both be true, so whichever of the two is set last
     * triggers the build.
     */
    private var isStarted: Boolean = false
    private var isVisible: Boolean = false
    /**
     * Stays 0 when the arguments lack "champ_id", because getIntentData only logs the failure.
     */
    private var mChampId: Int = 0
    /**
     * Set by the current-week observer before getStandings runs, so a standings retry reuses the
     * last week that was stored.
     */
    private var mCurrentWeek: Int = 0
    private var mIsLiveStandings: Boolean = false
    /**
     * Set only when the current-week request starts, so the timing reported after the standings
     * arrive covers both requests.
     */
    private var mStartTimeInterval: Long = 0

    private val TAG = "ChampionShipWeeksStandings"

    /**
     * Starts the data chain and sets up tracking, the MPU ad, co-sponsor artwork and the small
     * banner for the current champ id.
     */
    private fun buildView() {
        if (!isBuildBefore) {
            this.isBuildBefore = true

            binding?.pgProgress?.visibility = View.VISIBLE
            // Only the week is fetched here. The standings request waits for the week result in
            // the observer.
            this.getCurrentWeek()

            GoogleAnalyticsUtilities.setTracker(
                activity, "Android-ChampionShip Standings with ID", mChampId, false,
                UIUtilities.AdsHelper.getChampionShipMRKeywords(
                    ChampsDataHelper.getChampNameByChampId(
                        mChampId
                    )
                )
            )

            EffectiveMeasureUtils.setEffectiveMeasure(
                activity,
                "Android-ChampionShip Standings with ID - $mChampId"
            )

            // The page path joins the championship name with hyphens in place of spaces, so a
            // two-word name becomes one hyphenated segment.
            UIUtilities.AdsHelper.addMPU(
                binding?.adView,
                activity,
                UIUtilities.AdsHelper.getChampionShipMRKeywords(
                    ChampsDataHelper.getChampNameByChampId(
                        mChampId
                    )
                ),
                UIUtilities.AdsHelper.getPositionsMRKeywords(1),
                String.format(
                    "https://www.filgoal.com/championships/%s/standings/%s", mChampId, ChampsDataHelper.getChampNameByChampId(
                        mChampId
                    ).replace(" ".toRegex(), "-")
                )
            )

            val coSponsorManger = NewSponsorshipManager()
            // Read before the co-sponsor artwork is set up, and later used to decide whether the
            // small banner is shown.
            val hasCoSponsorMatches = coSponsorManger.hasCoSponsorMatches(mChampId)

            // requireActivity throws when the fragment is detached, so the call is skipped without
            // an activity.
            if (activity != null)
                coSponsorManger.mangeCoSponsorMatches(
                    requireActivity(), binding?.inCoSponsor?.ivCoSponsor, null, null, mChampId, -1, UIUtilities.AdsHelper.getChampionShipMRKeywords(
                        ChampsDataHelper.getChampNameByChampId(
                            mChampId
                        )
                    )
                )

            // The small banner appears only when the championship has no co-sponsor matches and
            // the user is not premium.
            if (!hasCoSponsorMatches && !GApplication.isPremiumUser()) {
                binding?.lvLbAdView?.visibility = View.VISIBLE
                UIUtilities.AdsHelper.addSmallBannerAdx(binding?.lvLbAdView, activity, "")
            }
        }
    }

    /**
     * Goes through today's matches for this champ id, reading only the first status-history entry
     * of each. When that status id is 3 to 8, every standing whose team is the home or away side
     * is marked in place, so this must run before the adapter receives the groups.
     */
    private fun checkLiveMatches(groupsStandings: ArrayList<ChampionShipGroupStanding>?) {

        val fullMatchesList = GApplication.getTodayMatchesList()

        if (fullMatchesList != null) {
            var matchStatus: Int
            for (i in fullMatchesList.indices) {

                if (fullMatchesList[i].matchStatusHistory != null && fullMatchesList[i].matchStatusHistory.isNotEmpty() && mChampId == fullMatchesList[i].championshipId) {
                    //check if this match is live
                    matchStatus = fullMatchesList[i].matchStatusHistory[0].matchStatusId
                    when (matchStatus) {
                        3, 4, 5, 6, 7, 8 -> {

                            // Every group is scanned, so a live team listed in any group is
                            // flagged.
                            if (groupsStandings != null && groupsStandings.size > 0) {
                                // Flattening all groups into one list lets a single loop compare
                                // every team, and orEmpty skips groups that have no list.
                                val teamStandingList = groupsStandings.flatMap { it.groupStandings.orEmpty() }
                                for (j in teamStandingList.indices) {
                                    if (teamStandingList[j].teamId == fullMatchesList[i].homeTeamId ||
                                        teamStandingList[j].teamId == fullMatchesList[i].awayTeamId
                                    ) {
                                        teamStandingList[j].setHasLiveMatch(true)
                                    }
                                }
                            }
                        }
                        else -> {

                        }
                    }
                }
            }
        }


    }

    /**
     * Takes the week of the first match in the response. A null or empty list gives week 1.
     */
    private fun getChampionShipCurrentWeek(matchesList: MatchesPickerResponse?): Int {
        var currentWeek = 1

        if (matchesList != null && matchesList.matchesList != null && matchesList.matchesList.size > 0) {

            val matchItem = matchesList.matchesList!!.get(0) as MatchItemOfMatchCenter
            currentWeek = matchItem.week
        }

        return currentWeek
    }

    /**
     * The start time is recorded first so that setTimingTrackerInterval measures from the moment
     * the request is sent.
     */
    private fun getCurrentWeek() {
        mStartTimeInterval = UIUtilities.getCurrentSystemMillisecond()
        viewModel.fetchCurrentWeek(mChampId)
    }

    /**
     * If the arguments are missing, the exception is only logged, and the champ id and live flag
     * keep their defaults of 0 and false.
     */
    private fun getIntentData() {
        try {
            mChampId = requireArguments().getInt("champ_id")
            mIsLiveStandings = requireArguments().getBoolean("isLiveStandings")
        } catch (e: Throwable) {
            Logger.Log_E(e)
        }

    }

    private fun getStandings() {
        viewModel.fetchWeeksStanding(mChampId, mCurrentWeek)
    }

    private fun handleProgress(isLoading: Boolean) {
        if (isLoading)
            binding?.pgProgress?.visibility = View.VISIBLE
        else
            binding?.pgProgress?.visibility = View.GONE
    }

    /**
     * The reload listener is replaced on each failure, so a tap repeats only the most recent
     * failed request. Service id 71 refetches the week, and any other id, such as the 48 passed
     * for standings, refetches the standings.
     */
    private fun onFailure(statusCode: Int, serviceId: Int) {
        binding?.pgProgress?.visibility = View.GONE
        setTimingTrackerInterval(false, statusCode)
        binding?.vReload?.rlReload?.setOnClickListener { v ->
            binding?.vReload?.root?.visibility = View.INVISIBLE
            binding?.pgProgress?.visibility = View.VISIBLE
            when (serviceId) {
                71 -> getCurrentWeek()
                else -> getStandings()
            }

        }
        binding?.vReload?.root?.visibility = View.VISIBLE
    }

    /**
     * Null or empty data shows the no-standings message and returns without touching the list.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun setStandings(standingsResponse: TeamChampionsStandingsResponse?) {
        if (standingsResponse?.data.isNullOrEmpty()) {
            binding?.tvNoAchievements?.visibility = View.VISIBLE
            binding?.tvNoAchievements?.text = getString(R.string.no_standings)
            return
        }

        binding?.tvNoAchievements?.visibility = View.GONE

        // Groups are ordered by ascending classId, so class 1 is listed before class 2.
        val standingsByClass = standingsResponse?.data
            ?.groupBy { it.classId }
            ?.toSortedMap()

        val groups = arrayListOf<ChampionShipGroupStanding>()

        standingsByClass?.forEach { (classId, standings) ->
            val group = ChampionShipGroupStanding().apply {
                // Class ids other than 1 and 2 reuse the first group's title.
                title = when (classId) {
                    1 -> "المجموعة الأولى"
                    2 -> "المجموعة الثانية"
                    else -> " المجموعة الأولى"
                }
                // Sort by points and set rank within each group
                groupStandings = standings.sortedByDescending { it.points ?: 0 }.mapIndexed { index, standing ->
                    standing.rank = index + 1
                    standing
                }.toCollection(arrayListOf())
            }
            groups.add(group)
        }

        // Live flags are set on the standing objects before the adapter is built, so the adapter
        // receives them already marked.
        checkLiveMatches(groups)
        val linearLayoutManager = LinearLayoutManager(activity)
        binding?.rvTeamAchievements?.layoutManager = linearLayoutManager
        val championGroupShipStandingsAdapter = ChampionGroupShipStandingsAdapter(
            requireActivity(),
            groups,
            mChampId,
            false,
            mIsLiveStandings
        )
        binding?.rvTeamAchievements?.adapter = championGroupShipStandingsAdapter
        championGroupShipStandingsAdapter.notifyDataSetChanged()
        // Turned off so the list does not handle nested scrolling on its own.
        binding?.rvTeamAchievements?.isNestedScrollingEnabled = false

    }

    /**
     * Reports the elapsed time since mStartTimeInterval along with the result and status code.
     * Nothing is sent once the fragment has no context.
     */
    private fun setTimingTrackerInterval(isSuccess: Boolean, statusCode: Int) {
        if (context == null) return
        GoogleAnalyticsUtilities.setTimingTracker(
            context, "Android-ChampionShip Standings with ID", mChampId, UIUtilities.getTimeInterval(
                mStartTimeInterval
            ), isSuccess, statusCode
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The flags are cleared when the view goes so the next view is built again, once.
        this.isBuildBefore = false
        this.isStarted = false
    }

    override fun onStart() {
        super.onStart()
        this.isStarted = true
        if (isVisible)
            buildView()
    }

    /**
     * Called with pager visibility. A page that becomes visible after it has started builds at
     * that moment.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        this.isVisible = isVisibleToUser

        if (isStarted && isVisibleToUser) {
            buildView()
        }
    }

    override fun setupAnalytics() {
    }

    override fun setupSponsorShip() {
    }

    override fun setupView() {
        Log.e(TAG, "setupView: ChampionShipWeeksStandings" )
        getIntentData()

        // Marking the fragment as started here lets a visible page build as soon as its view is
        // set up, without waiting for onStart.
        this.isStarted = true
        if (isVisible)
            buildView()
    }

    /**
     * Both observers are bound to the view lifecycle, so results that arrive after the view is
     * destroyed are not delivered.
     */
    override fun setupViewModelObservers() {
        viewModel.resultCurrentWeek.observe(viewLifecycleOwner) { response ->
            Logger.Log_D("Result : $response")

            viewLifecycleOwner.lifecycleScope.launch {
                when (response) {
                    is ResultModel.Loading -> handleProgress(response.isLoading)

                    is ResultModel.Success -> {
                        binding?.pgProgress?.visibility = View.GONE
                        // Without an attached activity the week is not stored and no standings
                        // request is made.
                        if (activity != null && isAdded) {
                            // An empty match list falls back to week 1, the same default that
                            // getChampionShipCurrentWeek uses.
                            mCurrentWeek = if (response.data.matchesList != null && response.data.matchesList!!.size > 0) {
                                getChampionShipCurrentWeek(response.data)
                            } else {
                                1
                            }
                            getStandings()
                        }
                    }

                    is ResultModel.Failure -> onFailure(response.code, 71)
                }
            }


        }


        viewModel.resultWeeksStanding.observe(viewLifecycleOwner) { response ->

            Logger.Log_D("Result : $response")

            viewLifecycleOwner.lifecycleScope.launch {
                when (response) {
                    is ResultModel.Loading -> handleProgress(response.isLoading)

                    is ResultModel.Success -> {
                        binding?.pgProgress?.visibility = View.GONE

                        // A null data field is ignored without a message, while an empty list
                        // reaches setStandings and shows the no-standings text.
                        if (response.data.data != null) {
                            if (activity != null) {
                                setStandings(response.data)
                                // Success timing is recorded only after the standings are bound,
                                // which closes the interval started by getCurrentWeek.
                                setTimingTrackerInterval(true, 0)
                            }
                        }
                    }

                    is ResultModel.Failure -> onFailure(response.code, 48)
                }
            }
        }
    }

}
