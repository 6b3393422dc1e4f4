/*
 * Shows a championship's standings for its current week as one ranked list, with badges for the
 * top three teams. The first time the fragment is both started and visible, buildView() sets up
 * tracking, the ad and the co-sponsor, then asks the view model for the current week. The week
 * observer picks a week from the returned matches and requests that week's standings, and the
 * standings observer sorts and displays them. The flags isStarted, isFragmentVisible and
 * isBuildBefore gate that setup so it runs once per view. A failed request shows a reload view
 * that retries the step that failed.
 */
package com.renvodex.newfilgoal.ui.championships_sections.fragments.teams_weeks_standing

import android.view.View
import android.widget.ImageView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.renvodex.filgoal.GApplication
import com.renvodex.filgoal.R
import com.renvodex.filgoal.databinding.FragmentChampWeeksStandingBinding
import com.renvodex.filgoal.engine.constants.AppConstantUrls
import com.renvodex.filgoal.engine.entities.ChampionShipGroupStanding
import com.renvodex.filgoal.engine.entities.models_match_center.Standing
import com.renvodex.filgoal.engine.manager.datahelper.ChampsDataHelper
import com.renvodex.filgoal.engine.servicefactory.response.MatchesPickerResponse
import com.renvodex.filgoal.engine.servicefactory.response.TeamChampionsStandingsResponse
import com.renvodex.filgoal.ui.UIManager
import com.renvodex.filgoal.ui.utilities.EffectiveMeasureUtils
import com.renvodex.filgoal.ui.utilities.GoogleAnalyticsUtilities
import com.renvodex.filgoal.ui.utilities.Logger
import com.renvodex.filgoal.ui.utilities.UIUtilities
import com.renvodex.newfilgoal.network.ResultModel
import com.renvodex.newfilgoal.sponsorship.NewSponsorshipManager
import com.renvodex.newfilgoal.ui.championships_sections.championships.championships_profile.ChampionShipProfileActivity
import com.renvodex.newfilgoal.ui.championships_sections.fragments.adapters.ChampionWeekStandingsAdapter
import com.renvodex.newfilgoal.ui.championships_sections.fragments.overview.ChampionshipOverviewViewModel
import com.squareup.picasso.Picasso
import dagger.hilt.android.AndroidEntryPoint

/**
 * A league's standings after its current week: the first three teams' badges, then the full
 * table. The current week is the week of the latest match with a score.
 */
@AndroidEntryPoint
class ChampionShipWeeksStandingsFragment :
    Hilt_ChampionShipWeeksStandingsFragment<FragmentChampWeeksStandingBinding>(FragmentChampWeeksStandingBinding::inflate) {

    private val viewModel: ChampionshipOverviewViewModel by viewModels()
    /**
     * Stays 0 when the champ_id argument is absent, since getInt defaults to 0, or when reading
     * the arguments throws.
     */
    private var mChampId = 0
    /**
     * Starts at 1 and is replaced by the week the current-week observer computes before standings
     * are fetched.
     */
    private var mCurrentWeek = 1
    private var isStarted = false
    private var isFragmentVisible = false
    /**
     * Set by buildView() and cleared in onDestroyView(), so onStart() and setUserVisibleHint()
     * cannot both build the same view.
     */
    private var isBuildBefore = false

    private fun getIntentData() {
        try {
            mChampId = requireArguments().getInt("champ_id")
        } catch (e: Throwable) {
            Logger.Log_E(e)
        }
    }

    /**
     * False when the host is not ChampionShipProfileActivity or when it has no champDetails.
     */
    private fun isLiveStandings(): Boolean =
        (activity as? ChampionShipProfileActivity)?.champDetails?.isLiveStandings ?: false

    private fun buildView() {
        if (isBuildBefore) return
        isBuildBefore = true
        val champName = ChampsDataHelper.getChampNameByChampId(mChampId)
        GoogleAnalyticsUtilities.setTracker(
            activity, "Android-ChampionShip Standings with ID", mChampId, false,
            UIUtilities.AdsHelper.getChampionShipMRKeywords(champName)
        )
        EffectiveMeasureUtils.setEffectiveMeasure(activity, "Android-ChampionShip Standings with ID - $mChampId")
        UIUtilities.AdsHelper.addMPU(
            binding?.adView, activity, UIUtilities.AdsHelper.getChampionShipMRKeywords(champName),
            UIUtilities.AdsHelper.getPositionsMRKeywords(1),
            "https://www.filgoal.com/championships/" + mChampId + "/standings/" + champName.replace(" ", "-")
        )
        // requireActivity() throws once the fragment is detached, so the sponsor call is skipped
        // without an activity.
        if (activity != null) {
            NewSponsorshipManager().mangeCoSponsorMatches(
                requireActivity(), binding?.inCoSponsor?.ivCoSponsor, null, null, mChampId, -1,
                UIUtilities.AdsHelper.getChampionShipMRKeywords(champName)
            )
        }
        getCurrentWeek()
    }

    private fun getCurrentWeek() {
        binding?.pgProgress?.visibility = View.VISIBLE
        viewModel.fetchCurrentWeek(mChampId)
    }

    private fun getStandings() {
        binding?.pgProgress?.visibility = View.VISIBLE
        viewModel.fetchWeeksStanding(mChampId, mCurrentWeek)
    }

    private fun getChampionShipCurrentWeek(response: MatchesPickerResponse): Int {
        val matches = response.matchesList
        if (matches.isNullOrEmpty()) return 1
        // Takes the match whose date text sorts highest, with a null date counting as empty text;
        // for example, dates D1 < D2 with weeks 3 and 4 give week 4, and a null or non-positive
        // week gives 1.
        return matches.maxByOrNull { it.date ?: "" }?.week?.takeIf { it > 0 } ?: 1
    }

    private fun setStandings(response: TeamChampionsStandingsResponse) {
        val standings = response.data
        if (standings.isNullOrEmpty()) {
            // An empty or null list shows the no-standings message and hides the top-three row,
            // leaving the list as it was.
            binding?.tvNoAchievements?.visibility = View.VISIBLE
            binding?.tvNoAchievements?.setText(R.string.no_standings)
            binding?.firstThreeTeamsLinear?.visibility = View.GONE
            return
        }
        binding?.tvNoAchievements?.visibility = View.GONE
        // A null rank sorts last: ranks 2, null, 1 become 1, 2, null.
        val sorted = ArrayList(standings.sortedBy { it.rank ?: Int.MAX_VALUE })
        val group = ChampionShipGroupStanding()
        // The group title takes the championship name from the top-ranked entry.
        group.title = getString(R.string.teams_rank) + " " + (sorted[0].championshipName ?: "")
        group.groupStandings = sorted
        val groups = arrayListOf(group)
        // Live flags are set before the adapter is created, so they are already on the entries
        // when the adapter receives them.
        checkLiveMatches(sorted)
        setFirstThreeTeams(sorted)
        binding?.rvTeamAchievements?.layoutManager = LinearLayoutManager(activity)
        binding?.rvTeamAchievements?.adapter =
            ChampionWeekStandingsAdapter(requireActivity(), groups, mChampId, false, isLiveStandings(), false)
        binding?.rvTeamAchievements?.isNestedScrollingEnabled = false
    }

    private fun setFirstThreeTeams(sorted: List<Standing>) {
        val b = binding ?: return
        b.firstThreeTeamsLinear.visibility = View.VISIBLE
        val logos = listOf(b.ivFirstTeamLogo, b.ivSecondTeamLogo, b.ivThirdTeamLogo)
        // getOrNull leaves a badge empty when there are fewer than three teams; with two teams,
        // the third logo becomes INVISIBLE and keeps its space.
        logos.forEachIndexed { index, logo -> bindTeamLogo(sorted.getOrNull(index), logo) }
    }

    private fun bindTeamLogo(standing: Standing?, logo: ImageView) {
        if (standing == null) {
            logo.visibility = View.INVISIBLE
            return
        }
        logo.visibility = View.VISIBLE
        // Loads the badge from MEDIA_TEAM plus the team id and .png, sized to fit the view, and
        // falls back to the placeholder on error.
        Picasso.get().load(AppConstantUrls.MEDIA_TEAM + standing.teamId + ".png").fit()
            .error(R.drawable.champion_list_holder).into(logo)
        logo.setOnClickListener { UIManager.startTeamProfileActivity(requireActivity(), standing.teamId) }
    }

    /**
     * Marks the teams that are playing a live match of this championship today.
     */
    private fun checkLiveMatches(standings: List<Standing>) {
        val todayMatches = GApplication.getTodayMatchesList() ?: return
        for (match in todayMatches) {
            if (match.championshipId != mChampId || match.matchStatusHistory.isNullOrEmpty()) continue
            // Only the first status history entry counts; a status id from 3 to 8 inclusive marks
            // both the home and the away team, and nothing here clears a mark.
            if (match.matchStatusHistory[0].matchStatusId in 3..8) {
                standings.filter { it.teamId == match.homeTeamId || it.teamId == match.awayTeamId }
                    .forEach { it.setHasLiveMatch(true) }
            }
        }
    }

    private fun onFailure(isWeekRequest: Boolean) {
        binding?.pgProgress?.visibility = View.GONE
        // The reload click retries the step that failed: the week request when isWeekRequest is
        // true, otherwise the standings request.
        binding?.vReload?.rlReload?.setOnClickListener {
            binding?.vReload?.root?.visibility = View.INVISIBLE
            if (isWeekRequest) getCurrentWeek() else getStandings()
        }
        binding?.vReload?.root?.visibility = View.VISIBLE
    }

    override fun onStart() {
        super.onStart()
        isStarted = true
        // Builds only if the page is already visible; otherwise setUserVisibleHint() builds once
        // the page becomes visible.
        if (isFragmentVisible) buildView()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        isFragmentVisible = isVisibleToUser
        // Requires a started fragment and an existing binding, since buildView() writes into the
        // view.
        if (isStarted && isVisibleToUser && binding != null) buildView()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Resetting these lets the next view be built again; isFragmentVisible keeps its last
        // value.
        isBuildBefore = false
        isStarted = false
    }

    override fun setupView() {
        getIntentData()
    }

    override fun setupViewModelObservers() {
        viewModel.resultCurrentWeek.observe(viewLifecycleOwner) { result ->
            when (result) {
                is ResultModel.Loading -> Unit
                is ResultModel.Success -> {
                    // The week is stored before getStandings() reads it; Loading from this request
                    // is ignored, so the spinner set by getCurrentWeek() stays up until the
                    // standings arrive.
                    mCurrentWeek = getChampionShipCurrentWeek(result.data)
                    getStandings()
                }
                is ResultModel.Failure -> onFailure(true)
            }
        }
        viewModel.resultWeeksStanding.observe(viewLifecycleOwner) { result ->
            when (result) {
                is ResultModel.Loading -> binding?.pgProgress?.visibility =
                    if (result.isLoading) View.VISIBLE else View.GONE
                is ResultModel.Success -> {
                    binding?.pgProgress?.visibility = View.GONE
                    // setStandings() calls requireActivity(), so it is skipped once the fragment
                    // has no activity.
                    if (activity != null) setStandings(result.data)
                }
                is ResultModel.Failure -> onFailure(false)
            }
        }
    }

    override fun setupAnalytics() {
    }

    override fun setupSponsorShip() {
    }
}
