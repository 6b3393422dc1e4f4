/*
 * Fills a list of per-championship standing tables for one team. It reuses TeamActivity's cached
 * standings when present; otherwise it requests them through the view model, with a filter built
 * from TeamActivity's championships list. A successful response refills that cache and is
 * deduplicated before display. The view is built once per view lifetime, only after onStart and
 * the visibility hint have both reported the tab as shown, and onDestroyView clears the flags and
 * adapter so a new view builds again. A failed request shows a reload view whose tap repeats the
 * same request.
 */
package com.renvodex.newfilgoal.ui.team.championships_standing

import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.renvodex.filgoal.databinding.FragmentTeamAchievementsBinding
import com.renvodex.filgoal.engine.entities.models_match_center.Standing
import com.renvodex.filgoal.ui.utilities.GoogleAnalyticsUtilities
import com.renvodex.filgoal.ui.utilities.Logger
import com.renvodex.filgoal.ui.utilities.UIUtilities
import com.renvodex.newfilgoal.network.ResultModel
import com.renvodex.newfilgoal.ui.team.TeamActivity
import com.renvodex.newfilgoal.ui.team.overview.TeamOverviewViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * The team's standing in each of its championships, one collapsible table per championship.
 */
@AndroidEntryPoint
class TeamStandingFragment :
    Hilt_TeamStandingFragment<FragmentTeamAchievementsBinding>(FragmentTeamAchievementsBinding::inflate) {

    /**
     * viewModels() scopes this instance to this fragment, so its LiveData is separate from other
     * tabs that use the same view model class.
     */
    private val viewModel: TeamOverviewViewModel by viewModels()
    private var adapter: TeamAllChampionshipsStandingAdapter? = null
    private var mTeamId = 0
    private var mTeamName: String? = null
    private var isStarted = false
    private var isFragmentVisible = false
    private var isBuildBefore = false

    private fun getIntentData() {
        try {
            // requireArguments throws when no bundle was passed; the catch then leaves mTeamId 0
            // and mTeamName null.
            mTeamId = requireArguments().getInt("teamId")
            mTeamName = requireArguments().getString("teamName")
        } catch (e: Throwable) {
            Logger.Log_E(e)
        }
    }

    /**
     * Runs once per view, when the tab is both started and visible.
     */
    private fun buildView() {
        if (isBuildBefore) return
        isBuildBefore = true
        // Order matters: cached standings skip the network, known championships trigger a request,
        // and with neither the empty message shows.
        if (TeamActivity.mChampionsStandingsList.isNotEmpty()) {
            setStandings(TeamActivity.mChampionsStandingsList)
        } else if (TeamActivity.mChampionsList.isNotEmpty()) {
            callStandingsApi()
        } else {
            binding?.tvNoAchievements?.visibility = View.VISIBLE
        }
        UIUtilities.AdsHelper.addMPU(
            binding?.adView, activity,
            UIUtilities.AdsHelper.getTeamMRKeywords(mTeamName),
            UIUtilities.AdsHelper.getPositionsMRKeywords(1),
            String.format("https://www.filgoal.com/teams/%s", mTeamId)
        )
        GoogleAnalyticsUtilities.setTracker(
            activity, "Android-Team Achievements with ID", mTeamId, false,
            UIUtilities.AdsHelper.getTeamMRKeywords(mTeamName)
        )
    }

    private fun callStandingsApi() {
        // The observer hides the spinner again on Success or Loading(false), and onFail hides it
        // on failure.
        binding?.pgProgress?.visibility = View.VISIBLE
        viewModel.fetchTeamChampionshipsStanding(mTeamId, getTeamChampionsIds())
    }

    /**
     * The championships of the team as one filter clause, e.g. "( (championshipId eq 1 ) or
     * (championshipId eq 2 ) )".
     */
    private fun getTeamChampionsIds(): String {
        return "(" + TeamActivity.mChampionsList.joinToString(" or ") { " (championshipId eq " + it.id + " ) " } + ")"
    }

    /**
     * Keeps the first standing of each championship.
     */
    private fun setStandings(list: List<Standing>) {
        // E.g. entries for championships 5, 5 and 9 leave two tables: the first entry for 5 and
        // the entry for 9.
        val standings = ArrayList(list.distinctBy { it.championshipId })
        // There is one adapter per view: onDestroyView nulls it, so a new view gets an adapter
        // bound to its new RecyclerView, and later results in the same view go through submitList.
        if (adapter == null) {
            adapter = TeamAllChampionshipsStandingAdapter(requireActivity(), standings)
            binding?.rvTeamAchievements?.layoutManager = LinearLayoutManager(activity)
            binding?.rvTeamAchievements?.adapter = adapter
            binding?.rvTeamAchievements?.isNestedScrollingEnabled = false
        } else {
            adapter?.submitList(standings)
        }
        binding?.tvNoAchievements?.visibility = if (standings.isEmpty()) View.VISIBLE else View.GONE
    }

    private fun onFail() {
        binding?.pgProgress?.visibility = View.GONE
        // Each failure replaces the previous tap handler, so one tap sends one request.
        binding?.vReload?.rlReload?.setOnClickListener {
            binding?.vReload?.root?.visibility = View.INVISIBLE
            callStandingsApi()
        }
        binding?.vReload?.root?.visibility = View.VISIBLE
    }

    override fun onStart() {
        super.onStart()
        isStarted = true
        if (isFragmentVisible) buildView()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        isFragmentVisible = isVisibleToUser
        // The hint can arrive before the view exists, hence the binding check; onStart covers the
        // case where visibility was reported first.
        if (isStarted && isVisibleToUser && binding != null) buildView()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing these lets the next view run buildView again; isFragmentVisible keeps the last
        // reported value.
        isBuildBefore = false
        isStarted = false
        adapter = null
    }

    override fun setupView() {
        getIntentData()
    }

    override fun setupViewModelObservers() {
        // Observing with viewLifecycleOwner removes the observer along with the view; as with any
        // LiveData, a new view's observer receives the last stored result at once.
        viewModel.championshipsStanding.observe(viewLifecycleOwner) { result ->
            when (result) {
                is ResultModel.Loading -> binding?.pgProgress?.visibility =
                    if (result.isLoading) View.VISIBLE else View.GONE
                is ResultModel.Success -> {
                    binding?.pgProgress?.visibility = View.GONE
                    val data = result.data.data ?: ArrayList()
                    // The full list, before deduplication, is cached as a copy so later builds of
                    // this tab can skip the request.
                    TeamActivity.mChampionsStandingsList = ArrayList(data)
                    setStandings(data)
                }
                is ResultModel.Failure -> onFail()
            }
        }
    }

    override fun setupAnalytics() {
    }

    override fun setupSponsorShip() {
    }
}
