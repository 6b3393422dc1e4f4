/*
 * Builds the overview tab of a match details screen: match info and TV coverage, previous meetings
 * of the two teams, standings, player statistics, the recent matches of each team with result
 * indicators, an ad slot and a co-sponsor view. The data is not fetched here; it is read from the
 * hosting MatchDetailsActivity, which must already hold the match, its statistics and the match
 * service response. setupView copies the match and the arguments written by newInstance, then
 * buildView fills every section once, guarded by isBuildBefore. buildView can be reached from
 * onResume, from onStart when the page is visible, or from setUserVisibleHint when the fragment
 * has started. The two recent-match lists and vsMatchesList are shared between bindVsView, the
 * home/away click listeners and the indicator helpers.
 */
package com.renvodex.newfilgoal.ui.match_center_new.over_view

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.renvodex.filgoal.R
import com.renvodex.filgoal.databinding.FragmentOverViewRevampBinding
import com.renvodex.filgoal.engine.entities.MatchItemOfMatchCenter
import com.renvodex.filgoal.engine.entities.models_match_center.ChampionshipStatistics
import com.renvodex.filgoal.engine.entities.models_match_center.Match
import com.renvodex.filgoal.engine.manager.datahelper.ChampsDataHelper
import com.renvodex.filgoal.ui.utilities.EffectiveMeasureUtils
import com.renvodex.filgoal.ui.utilities.GoogleAnalyticsUtilities
import com.renvodex.filgoal.ui.utilities.UIUtilities
import com.renvodex.newfilgoal.sponsorship.NewSponsorshipManager
import com.renvodex.newfilgoal.ui.match_center_new.MatchDetailsActivity
import com.renvodex.newfilgoal.ui.match_center_new.over_view.adapter.TabModel
import com.renvodex.newfilgoal.ui.match_center_new.over_view.adapter.TabsAdapter
import com.renvodex.newfilgoal.ui.match_center_new.over_view.adapter.TvCommAdapter
import com.renvodex.newfilgoal.ui.match_center_new.over_view.adapter.VsMatchesAdapter
import com.renvodex.newfilgoal.utils.DateManipulationHelper
import dagger.hilt.android.AndroidEntryPoint

/**
 * The page fragment whose binding is inflated through the generated base class; as a
 * TabsAdapter.Callback it turns tab taps into scrolling to the matching section.
 */
@AndroidEntryPoint
class OverViewFragment :
    Hilt_OverViewFragment<FragmentOverViewRevampBinding>(FragmentOverViewRevampBinding::inflate),
    TabsAdapter.Callback {
    private val TAG = "OverViewFragment"
    /**
     * Guards buildView so its body runs only once; setupView sets it back to false whenever it
     * finds a match on the host activity, which allows one more rebuild.
     */
    private var isBuildBefore = false
    /**
     * Set in onStart and paired with isVisible so that whichever of onStart or setUserVisibleHint
     * comes last triggers buildView.
     */
    private var isStarted = false
    private var isVisible = false
    /**
     * Copied from the host activity in setupView; while it is null, buildView shows the empty view
     * instead of the content.
     */
    var match: Match? = null

    var championshipStatistics: ChampionshipStatistics? = null

    /**
     * Refilled from the host activity's response on each bindVsView call and read again by the
     * away/home click listeners and setHomeIndicators.
     */
    var lastMatchesOfHomeTeam: ArrayList<MatchItemOfMatchCenter>? = ArrayList()
    var lastMatchesOfAwayTeam: ArrayList<MatchItemOfMatchCenter>? = ArrayList()
    /**
     * Read from the argument keys that newInstance writes.
     */
    private var homeTeamId: String? = null
    private var awayTeamId: String? = null
    private var matchDate: String? = null
    /**
     * Created in bindVsView before the click listeners that call notifyDataSetChanged on it are
     * attached.
     */
    private lateinit var vsMatchesAdapter: VsMatchesAdapter
    /**
     * Backs the recent-matches list; the code always clears and refills this same instance and
     * then notifies the adapter, rather than assigning a new list.
     */
    var vsMatchesList: ArrayList<MatchItemOfMatchCenter> = ArrayList()

    private var booleanOperator: String? = null

    override fun setupAnalytics() {
    }

    override fun setupViewModelObservers() {
    }

    /**
     * Does nothing unless the host is a MatchDetailsActivity whose match is non-null, so in that
     * case match stays as it was and buildView falls back to the empty view.
     */
    override fun setupView() {
        Log.e(TAG, "setupView: OverViewFragment")
        (activity as? MatchDetailsActivity)?.match?.let { match ->
            this.match = match
            // requireArguments throws when no arguments are set, so this fragment is meant to be
            // created through newInstance.
            homeTeamId = requireArguments().getString("home_team_id")
            awayTeamId = requireArguments().getString("away_team_id")
            matchDate = requireArguments().getString("match_date")
            booleanOperator = "lt"
            isBuildBefore = false
        }
    }

    /**
     * Start time for the timing report sent by setTimingTrackerInterval, set during buildView.
     */
    private var mStartTimeInterval: Long = 0
    /**
     * Fills the page in a fixed order: match info, championship statistics, previous meetings,
     * loaders hidden, standings and players, recent matches, ad, screen tracking and finally
     * sponsorship, which needs match to be non-null.
     */
    private fun buildView() {
        if (!isBuildBefore) {
            // Set before the null check, so a missing match shows the empty view once and is not
            // retried until setupView resets the flag.
            isBuildBefore = true
            val m = match ?: run {
                Log.e(TAG, "buildView: match is null, cannot build view")
                binding?.progressBar?.visibility = View.GONE
                binding?.emptyView?.visibility = View.VISIBLE
                return
            }

            bindTabs()
            bindMatchInfo(m)

            // Championship statistics come from the hosting activity
            championshipStatistics = (activity as? MatchDetailsActivity)?.matchStatistics

            mStartTimeInterval = UIUtilities.getCurrentSystemMillisecond()

            // Previous matches between the same two teams
            val previousMatchesBetweenSameTeams =
                (activity as? MatchDetailsActivity)?.matchDetailsFromMatchServiceResponse?.previousMatchesBetweenSameTeams
            // The previous-meetings component is bound only when the list is non-null and
            // non-empty; otherwise it is hidden.
            if (!previousMatchesBetweenSameTeams.isNullOrEmpty()) {
                binding?.previousMatchesComponent?.bindData(
                    previousMatchesBetweenSameTeams,
                    championshipStatistics,
                    "إحصائيات الفريقين",
                    m,
                    true
                )
                binding?.previousMatchesComponent?.visibility = View.VISIBLE
                binding?.progressBar?.visibility = View.GONE
            } else {
                binding?.previousMatchesComponent?.visibility = View.GONE
            }

            // Both loaders are hidden here whatever the data, so the progress bar never stays up
            // after a build that reached this point.
            if (binding?.emptyView != null) binding?.emptyView?.visibility = View.GONE
            if (binding?.progressBar != null) binding?.progressBar?.visibility = View.GONE

            // With null statistics, neither standings nor player statistics are bound.
            championshipStatistics?.let { statistics ->
                // Bind Standings if available
                statistics.standings?.let {
                    // An empty standings list leaves the component at its layout visibility.
                    if (it.isNotEmpty()) {
                        binding?.championshipStandings?.bindData(it)
                        binding?.championshipStandings?.visibility = View.VISIBLE
                    }
                }

                // Bind Players if available
                statistics.newPlayersStatistics?.let {
                    if (it.isNotEmpty()) {
                        // The player component receives the whole statistics object, not just the
                        // player list checked above.
                        binding?.playerStatisticsComponent?.bindData(statistics)
                    }
                }
            }

            bindVsView(m)

            // The same keywords, built from the two team names and the championship name, are
            // passed to both the ad call and the screen tracker.
            val advKeywords = UIUtilities.AdsHelper.getMatchMRKeywords(m.awayTeamName, m.homeTeamName,  m.championshipName)
            // The ad is requested only when the layout contains an adView; the content URL passed
            // with it is formed from the current matchID.
            if (binding?.adView != null) {
                UIUtilities.AdsHelper.addMPU(
                    binding?.adView,
                    context,
                    advKeywords,
                    UIUtilities.AdsHelper.getPositionsMRKeywords(1),
                    String.format("https://www.matchcenter.example/matches/%s", MatchDetailsActivity.matchID)
                )
            }
            GoogleAnalyticsUtilities.setTracker(
                activity,
                "Android-Match center-Overview",
                MatchDetailsActivity.matchID,
                false,
                advKeywords
            )

            setupSponsorShip()

        }
    }

    private fun bindTabs() {

    }

    /**
     * Posted so it runs after pending layout passes. The target y = (top + bottom -
     * scrollView.bottom) / 2 scrolls so the view's midpoint lands in the middle of the scroll
     * view. For example, top 1000, bottom 1400 and scroll bottom 800 give (2400 - 800) / 2 = 800,
     * which puts the view's centre 1200 at the centre of an 800-high viewport. The !! throws if
     * the binding is gone when the post runs.
     */
    private fun focusOnView(view: View) {
        Handler().post {
            val y = view.top + view.bottom - binding?.scrollView?.bottom!!
            binding?.scrollView?.smoothScrollTo(0, y / 2)
        }
    }

    @SuppressLint("SetTextI18n", "NotifyDataSetChanged")
    private fun bindMatchInfo(m: Match) {
        binding?.apply {
            matchInfoLayout.visibility = View.VISIBLE
            timeTxt.text =
                DateManipulationHelper.getDate(m.date, requireContext()) +" "+ DateManipulationHelper.getDate(m.date,"HH:mm")
            stadiumTxt.text = m.stadiumName ?: getString(R.string.not_set)
            refMatchTxt.text = m.refereeName ?: getString(R.string.not_set)
            refVarTxt.text = m.refereeVarName ?: getString(R.string.not_set)
            rvCommTxt.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
            
            val adapter = TvCommAdapter(ArrayList())
            rvCommTxt.adapter = adapter

            // The == true comparison also treats a null coverage list as empty, which hides the
            // whole TV section.
            if (m.tvCoverage?.isNotEmpty() == true) {
                adapter.addItems(m.tvCoverage!!.toMutableList())
                adapter.notifyDataSetChanged()
            } else {
                tvCommMatchLayout.visibility = View.GONE
            }
        }
    }

    @SuppressLint("SetTextI18n", "NotifyDataSetChanged")
    private fun bindVsView(m: Match) {
        binding?.apply {
            homeTeamNameVs.text = "مواجهات " + m.homeTeamName
            awayTeamNameVs.text = "مواجهات " + m.awayTeamName
            teamsTabsLayout.visibility = View.VISIBLE

            // Last matches of both teams come from the hosting activity
            lastMatchesOfHomeTeam?.clear()
            lastMatchesOfAwayTeam?.clear()
            vsMatchesList.clear()
            if (activity is MatchDetailsActivity) {
                val details = (activity as MatchDetailsActivity).matchDetailsFromMatchServiceResponse
                // Only the home list is copied into vsMatchesList, because home is the default
                // selection; the home indicators are set only when that list has at least one
                // match.
                if (details?.lastMatchesOfHomeTeam != null && details.lastMatchesOfHomeTeam!!.size > 0) {
                    details.lastMatchesOfHomeTeam?.let { lastMatchesOfHomeTeam?.addAll(it) }
                    lastMatchesOfHomeTeam?.let { vsMatchesList.addAll(it) }
                    setHomeIndicators(this, m)
                }
                
                if (details?.lastMatchesOfAwayTeam != null && details.lastMatchesOfAwayTeam!!.size > 0) {
                    details.lastMatchesOfAwayTeam?.let { lastMatchesOfAwayTeam?.addAll(it) }
                }
            }

            rvVsMatches.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
            // A new adapter is built on every call over the same vsMatchesList instance.
            vsMatchesAdapter = VsMatchesAdapter(vsMatchesList,requireActivity())
            rvVsMatches.adapter = vsMatchesAdapter

            // Highlights home, clears the other highlight, reloads the home matches into the
            // shared list and recomputes the indicators from the home team's point of view.
            homeTeamLayoutSelection.setOnClickListener {
                homeTeamLayoutSelection.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_yellow_corner)
                awayTeamLayoutSelection.background = null
                vsMatchesList.clear()
                if (lastMatchesOfHomeTeam != null) {
                    vsMatchesList.addAll(lastMatchesOfHomeTeam!!)
                }
                vsMatchesAdapter.notifyDataSetChanged()
                setHomeIndicators(this, m)
            }

            // The away listener refreshes the list and indicators the same way as the home one,
            // but judges results from the away team's point of view.
            awayTeamLayoutSelection.setOnClickListener {
                awayTeamLayoutSelection.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_yellow_corner)
                homeTeamLayoutSelection.background = null
                vsMatchesList.clear()
                vsMatchesAdapter.notifyDataSetChanged()
                if (lastMatchesOfAwayTeam != null) vsMatchesList.addAll(lastMatchesOfAwayTeam!!)
                if (lastMatchesOfAwayTeam != null && lastMatchesOfAwayTeam!!.size > 0) {
                    vsMatchesAdapter.notifyDataSetChanged()
                    // Slot n is coloured only when the list has more than n - 1 entries and that
                    // match has status id 9; otherwise the slot is hidden. For example, with three
                    // matches where only the first two have status 9, slots 1 and 2 are coloured
                    // and slots 3 to 5 are hidden.
                    if (lastMatchesOfAwayTeam!!.size > 0 && lastMatchesOfAwayTeam!![0].currentMatchStatus != null && lastMatchesOfAwayTeam!![0].currentMatchStatus.matchStatusId == 9
                    ) setMatchForAwayIndicator(match1StatusIndicator, m, lastMatchesOfAwayTeam!![0]
                    ) else match1StatusIndicator.visibility = View.GONE
                    if (lastMatchesOfAwayTeam!!.size > 1 && lastMatchesOfAwayTeam!![1].currentMatchStatus != null && lastMatchesOfAwayTeam!![1].currentMatchStatus.matchStatusId == 9
                    ) setMatchForAwayIndicator(match2StatusIndicator, m, lastMatchesOfAwayTeam!![1]
                    ) else match2StatusIndicator.visibility = View.GONE
                    if (lastMatchesOfAwayTeam!!.size > 2 && lastMatchesOfAwayTeam!![2].currentMatchStatus != null && lastMatchesOfAwayTeam!![2].currentMatchStatus.matchStatusId == 9
                    ) setMatchForAwayIndicator(match3StatusIndicator, m, lastMatchesOfAwayTeam!![2]
                    ) else match3StatusIndicator.visibility = View.GONE
                    if (lastMatchesOfAwayTeam!!.size > 3 && lastMatchesOfAwayTeam!![3].currentMatchStatus != null && lastMatchesOfAwayTeam!![3].currentMatchStatus.matchStatusId == 9
                    ) setMatchForAwayIndicator(match4StatusIndicator, m, lastMatchesOfAwayTeam!![3]
                    ) else match4StatusIndicator.visibility = View.GONE
                    if (lastMatchesOfAwayTeam!!.size > 4 && lastMatchesOfAwayTeam!![4].currentMatchStatus != null && lastMatchesOfAwayTeam!![4].currentMatchStatus.matchStatusId == 9
                    ) setMatchForAwayIndicator(match5StatusIndicator, m, lastMatchesOfAwayTeam!![4]
                    ) else match5StatusIndicator.visibility = View.GONE
                } else {
                    // With no away matches, all five slots are hidden.
                    match1StatusIndicator.visibility = View.GONE
                    match2StatusIndicator.visibility = View.GONE
                    match3StatusIndicator.visibility = View.GONE
                    match4StatusIndicator.visibility = View.GONE
                    match5StatusIndicator.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Applies the same five-slot rule for the home team using setMatchIndicator. A null list hides
     * all five slots directly, and an empty list fails every size check, which has the same
     * result.
     */
    private fun setHomeIndicators(binding: FragmentOverViewRevampBinding, m: Match) {
        if (lastMatchesOfHomeTeam != null) {
            if (lastMatchesOfHomeTeam!!.size > 0 && lastMatchesOfHomeTeam!![0].currentMatchStatus != null && lastMatchesOfHomeTeam!![0].currentMatchStatus.matchStatusId == 9
            ) setMatchIndicator(binding.match1StatusIndicator, m, lastMatchesOfHomeTeam!![0]
            ) else binding.match1StatusIndicator.visibility = View.GONE

            if (lastMatchesOfHomeTeam!!.size > 1 && lastMatchesOfHomeTeam!![1].currentMatchStatus != null && lastMatchesOfHomeTeam!![1].currentMatchStatus.matchStatusId == 9
            ) setMatchIndicator(binding.match2StatusIndicator, m, lastMatchesOfHomeTeam!![1]
            ) else binding.match2StatusIndicator.visibility = View.GONE

            if (lastMatchesOfHomeTeam!!.size > 2 && lastMatchesOfHomeTeam!![2].currentMatchStatus != null && lastMatchesOfHomeTeam!![2].currentMatchStatus.matchStatusId == 9
            ) setMatchIndicator(binding.match3StatusIndicator, m, lastMatchesOfHomeTeam!![2]
            ) else binding.match3StatusIndicator.visibility = View.GONE

            if (lastMatchesOfHomeTeam!!.size > 3 && lastMatchesOfHomeTeam!![3].currentMatchStatus != null && lastMatchesOfHomeTeam!![3].currentMatchStatus.matchStatusId == 9
            ) setMatchIndicator(binding.match4StatusIndicator, m, lastMatchesOfHomeTeam!![3]
            ) else binding.match4StatusIndicator.visibility = View.GONE

            if (lastMatchesOfHomeTeam!!.size > 4 && lastMatchesOfHomeTeam!![4].currentMatchStatus != null && lastMatchesOfHomeTeam!![4].currentMatchStatus.matchStatusId == 9
            ) setMatchIndicator(binding.match5StatusIndicator, m, lastMatchesOfHomeTeam!![4]
            ) else binding.match5StatusIndicator.visibility = View.GONE
        } else {
            binding.match1StatusIndicator.visibility = View.GONE
            binding.match2StatusIndicator.visibility = View.GONE
            binding.match3StatusIndicator.visibility = View.GONE
            binding.match4StatusIndicator.visibility = View.GONE
            binding.match5StatusIndicator.visibility = View.GONE
        }
    }

    /**
     * Colours one slot from the point of view of the current match's away team: green for a win,
     * red for a loss, and yellow when both score and penalties are level. Penalties are compared
     * only when the regular score is level. For example, a past 1-2 with that team playing away
     * gives green. If the team id matches neither side, the slot is made visible and its
     * background is left unchanged.
     */
    private fun setMatchForAwayIndicator(
        indicator: ImageView,
        m: Match,
        match: MatchItemOfMatchCenter
    ) {
        indicator.visibility = View.VISIBLE
        if (m.awayTeamId == match.awayTeamId) {
            if (match.homeScore < match.awayScore) indicator.setBackgroundResource(R.drawable.bg_green_corner) else if (match.homeScore > match.awayScore) indicator.setBackgroundResource(
                R.drawable.bg_red_corner
            ) else if (match.homePenaltyScore < match.awayPenaltyScore) indicator.setBackgroundResource(
                R.drawable.bg_green_corner
            ) else if (match.homePenaltyScore > match.awayPenaltyScore) indicator.setBackgroundResource(
                R.drawable.bg_red_corner
            ) else indicator.setBackgroundResource(R.drawable.bg_yellow_corner)
        } else if (m.awayTeamId == match.homeTeamId) {
            if (match.homeScore > match.awayScore) indicator.setBackgroundResource(R.drawable.bg_green_corner) else if (match.homeScore < match.awayScore) indicator.setBackgroundResource(
                R.drawable.bg_red_corner
            ) else if (match.homePenaltyScore > match.awayPenaltyScore) indicator.setBackgroundResource(
                R.drawable.bg_green_corner
            ) else if (match.homePenaltyScore < match.awayPenaltyScore) indicator.setBackgroundResource(
                R.drawable.bg_red_corner
            ) else indicator.setBackgroundResource(R.drawable.bg_yellow_corner)
        }
    }

    /**
     * Colours one slot from the home team's point of view, using the same order as the away
     * version: score first, then penalties, then yellow. For example, if the home team played away
     * in a 0-0 match that ended 3-4 on penalties, homePenaltyScore < awayPenaltyScore gives green.
     */
    private fun setMatchIndicator(
        indicator: ImageView,
        m: Match,
        match: MatchItemOfMatchCenter
    ) {
        indicator.visibility = View.VISIBLE
        if (m.homeTeamId == match.homeTeamId) {
            if (match.homeScore > match.awayScore) indicator.setBackgroundResource(R.drawable.bg_green_corner) else if (match.homeScore < match.awayScore) indicator.setBackgroundResource(
                R.drawable.bg_red_corner
            ) else if (match.homePenaltyScore > match.awayPenaltyScore) indicator.setBackgroundResource(
                R.drawable.bg_green_corner
            ) else if (match.homePenaltyScore < match.awayPenaltyScore) indicator.setBackgroundResource(
                R.drawable.bg_red_corner
            ) else indicator.setBackgroundResource(R.drawable.bg_yellow_corner)
        } else if (m.homeTeamId == match.awayTeamId) {
            if (match.homeScore < match.awayScore) indicator.setBackgroundResource(R.drawable.bg_green_corner) else if (match.homeScore > match.awayScore) indicator.setBackgroundResource(
                R.drawable.bg_red_corner
            ) else if (match.homePenaltyScore < match.awayPenaltyScore) indicator.setBackgroundResource(
                R.drawable.bg_green_corner
            ) else if (match.homePenaltyScore > match.awayPenaltyScore) indicator.setBackgroundResource(
                R.drawable.bg_red_corner
            ) else indicator.setBackgroundResource(R.drawable.bg_yellow_corner)
        }
    }

    /**
     * Reports the time elapsed since mStartTimeInterval together with the outcome and status code,
     * and returns without reporting when the fragment has no context.
     */
    private fun setTimingTrackerInterval(
        isSuccess: Boolean,
        statusCode: Int
    ) {
        if (context == null) return
        GoogleAnalyticsUtilities.setTimingTracker(
            context,
            "Android-Match center-Overview",
            MatchDetailsActivity.matchID,
            UIUtilities.getTimeInterval(mStartTimeInterval),
            isSuccess,
            statusCode
        )
    }

    /**
     * Calls buildView on every resume; the isBuildBefore guard makes repeat calls do nothing until
     * setupView resets it.
     */
    override fun onResume() {
        super.onResume()
        Log.e(TAG, "onResume: Called OverViewFragment")
        buildView()
    }

    /**
     * Builds here only if the page was already marked visible; otherwise setUserVisibleHint will
     * build it later.
     */
    override fun onStart() {
        super.onStart()
        isStarted = true
        if (isVisible) {
            buildView()
        }
    }

    /**
     * When the page becomes visible while attached, it records the page with the effective-measure
     * utility, then builds if the fragment has already started.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser && context != null) {
            EffectiveMeasureUtils.setEffectiveMeasure(
                activity,
                "Android-Match center-Overview - " + MatchDetailsActivity.matchID
            )
        }
        // Stored before the build check so that a later onStart can see the page was shown before
        // it started.
        isVisible = isVisibleToUser
        if (isStarted && isVisibleToUser) {
            buildView()
        }
    }

    /**
     * Scrolls to the section whose label matches the tab; labels not listed here do nothing, and
     * the !! throws if the binding is null.
     */
    override fun onTabClicked(tab: TabModel) {
        when (tab.tab) {
            "معلومات" -> focusOnView(binding?.matchInfoLayout!!)
            "إحصائيات" -> focusOnView(binding?.previousMatchesComponent!!)
            "أهم اللاعبين" -> focusOnView(binding?.playerStatisticsComponent!!)
            "تنبؤ النتيجة" -> focusOnView(binding?.matchPredictionsLayout!!)
            "التوقعات" -> focusOnView(binding?.matchPredictionsResultLayout!!)
            "الترتيب" -> focusOnView(binding?.championshipStandings!!)

        }
    }

    /**
     * Needs a non-null match with a numeric championshipId. Only a NullPointerException is caught,
     * so in that case the sponsorship is silently skipped.
     */
    override fun setupSponsorShip() {
        try {
            NewSponsorshipManager().mangeCoSponsorMatches(
                requireActivity(),
                binding?.ivCoSponsor,
                null,
                null,
                match!!.championshipId.toInt(),
                -1,
                UIUtilities.AdsHelper.getChampionShipMRKeywords(
                    ChampsDataHelper.getChampNameByChampId(
                        match!!.championshipId.toInt()
                    )
                )
            )
        } catch (e: NullPointerException) {
        }
    }

    companion object {
        /**
         * Writes the arguments read back in setupView: both team ids as text and the match date
         * formatted as yyyy-MM-dd, plus the match id, a display name and a tag.
         */
        fun newInstance(matchId: String, match: Match): Fragment {
            val args = Bundle()
            args.putString("matchId", matchId)
            args.putString("home_team_id", "${match.homeTeamId}")
            args.putString("away_team_id", "${match.awayTeamId}")
            args.putString("match_date", DateManipulationHelper.getDate(match.date, "yyyy-MM-dd"))
            args.putString("name", "نظرة عامة")
            args.putString("tag", "1")
            val overViewFragment = OverViewFragment()
            overViewFragment.arguments = args
            return overViewFragment
        }
    }
}
