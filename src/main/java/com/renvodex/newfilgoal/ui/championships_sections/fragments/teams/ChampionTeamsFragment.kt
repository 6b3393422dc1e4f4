/*
 * Shows a championship's teams and lets the user star or unstar each one as a favourite. The
 * screen is built lazily: buildView runs only once the fragment is both started and visible to the
 * user, whichever of onStart or setUserVisibleHint comes second. It then sets up tracking, the
 * sponsor slot, the ad and the list before requesting the teams. The result comes back through the
 * view model observer: success marks favourites and submits the list, and failure shows a reload
 * view that repeats the request.
 */
package com.renvodex.newfilgoal.ui.championships_sections.fragments.teams

import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.renvodex.filgoal.GApplication
import com.renvodex.filgoal.databinding.FragmentChampionshipTeamsBinding
import com.renvodex.filgoal.engine.entities.TeamDetails
import com.renvodex.filgoal.engine.manager.datahelper.ChampsDataHelper
import com.renvodex.filgoal.ui.utilities.EffectiveMeasureUtils
import com.renvodex.filgoal.ui.utilities.GoogleAnalyticsUtilities
import com.renvodex.filgoal.ui.utilities.Logger
import com.renvodex.filgoal.ui.utilities.UIUtilities
import com.renvodex.newfilgoal.base.BaseActivity
import com.renvodex.newfilgoal.data.model.Team
import com.renvodex.newfilgoal.network.ResultModel
import com.renvodex.newfilgoal.sponsorship.NewSponsorshipManager
import com.renvodex.newfilgoal.ui.championships_sections.fragments.overview.ChampionshipOverviewViewModel
import com.renvodex.newfilgoal.ui.favorite.FavoriteViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * The teams of a championship, each with a star that adds it to or removes it from the user's
 * favourite teams.
 */
@AndroidEntryPoint
class ChampionTeamsFragment :
    Hilt_ChampionTeamsFragment<FragmentChampionshipTeamsBinding>(FragmentChampionshipTeamsBinding::inflate),
    ChampionShipTeamsAdapter.Callback {

    private val viewModel: ChampionshipOverviewViewModel by viewModels()
    private val favoriteViewModel: FavoriteViewModel by viewModels()
    private var mAdapter: ChampionShipTeamsAdapter? = null
    private var mChampId = 0
    private var isStarted = false
    private var isFragmentVisible = false
    private var isBuildBefore = false

    /**
     * requireArguments throws when no arguments were set; that is logged and mChampId stays 0,
     * which getInt also yields for a missing key.
     */
    private fun getIntentData() {
        try {
            mChampId = requireArguments().getInt("champ_id")
        } catch (e: Throwable) {
            Logger.Log_E(e)
        }
    }

    private fun buildView() {
        // Runs once per view; onDestroyView clears the flag so a recreated view is built again.
        if (isBuildBefore) return
        isBuildBefore = true
        val champName = ChampsDataHelper.getChampNameByChampId(mChampId)
        GApplication.countNumbersOfClicks(requireActivity(), "ChampionTeamsFragment")
        GoogleAnalyticsUtilities.setTracker(
            activity, "Android-Championship Teams Screen with ID", mChampId, false,
            UIUtilities.AdsHelper.getChampionShipMRKeywords(champName)
        )
        EffectiveMeasureUtils.setEffectiveMeasure(activity, "Android-Championship Teams Screen with ID - $mChampId")
        NewSponsorshipManager().mangeCoSponsorMatches(
            requireActivity(), binding?.inCoSponsor?.ivCoSponsor, null, null, mChampId, -1,
            UIUtilities.AdsHelper.getChampionShipMRKeywords(champName)
        )
        // The page path joins the id and the name with spaces turned into hyphens, so id 5 named
        // "Cup A" ends in /5/teams/Cup-A.
        UIUtilities.AdsHelper.addMPU(
            binding?.adView, activity, UIUtilities.AdsHelper.getChampionShipMRKeywords(champName),
            UIUtilities.AdsHelper.getPositionsMRKeywords(1),
            String.format("https://www.filgoal.com/championships/%s/teams/%s", mChampId, champName.replace(" ", "-"))
        )
        // The fragment is the adapter's star callback; the cast fails if the host is not a
        // BaseActivity.
        mAdapter = ChampionShipTeamsAdapter(this, requireActivity() as BaseActivity<*>)
        binding?.rvTeams?.layoutManager = LinearLayoutManager(activity)
        binding?.rvTeams?.adapter = mAdapter
        binding?.rvTeams?.isNestedScrollingEnabled = false
        getTeams()
    }

    private fun getTeams() {
        binding?.pgProgress?.visibility = View.VISIBLE
        // The answer arrives later in the observer set up in setupViewModelObservers.
        viewModel.fetchChampionshipTeams(mChampId)
    }

    /**
     * Each team is marked when it is among the user's favourite teams before the list is shown.
     */
    private fun setTeams(teams: List<TeamDetails>) {
        // Bound to the view lifecycle, so the marking stops if the view goes away before it ends.
        viewLifecycleOwner.lifecycleScope.launch {
            teams.forEach { it.isFavourite = favoriteViewModel.isTeamFavourite(it.teamId) }
            binding?.tvTeams?.visibility = if (teams.isEmpty()) View.GONE else View.VISIBLE
            // Every team is marked before the list is handed over, as a new list copied from
            // teams.
            mAdapter?.submitList(ArrayList(teams))
        }
    }

    /**
     * isFavourite is the state before the tap: a favourite team is removed, another one added; the
     * user's teams are then saved.
     */
    override fun onItemClickChampionFavorite(teamDetails: TeamDetails, isFavourite: Boolean, pos: Int) {
        // Uses the fragment's scope, not the view's; saving runs after the add or delete in the
        // same coroutine, so getTeamIds already includes the change.
        lifecycleScope.launch {
            if (isFavourite) {
                favoriteViewModel.deleteTeam(teamDetails.teamId)
            } else {
                favoriteViewModel.addTeam(Team(teamDetails.teamId, teamDetails.teamName ?: "", isFavourite = true))
            }
            favoriteViewModel.saveUserTeams(favoriteViewModel.getTeamIds())
        }
    }

    private fun onFail() {
        binding?.pgProgress?.visibility = View.GONE
        // Each failure replaces the listener; a tap hides the reload view and repeats the request.
        binding?.vReload?.rlReload?.setOnClickListener {
            binding?.vReload?.root?.visibility = View.INVISIBLE
            getTeams()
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
        // The binding check covers a visibility hint that arrives before the view exists; onStart
        // then builds it.
        if (isStarted && isVisibleToUser && binding != null) buildView()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // isFragmentVisible is kept, so the next onStart builds the new view if the page is still
        // visible.
        isBuildBefore = false
        isStarted = false
    }

    /**
     * Only reads the id here; everything else waits for buildView.
     */
    override fun setupView() {
        getIntentData()
    }

    override fun setupViewModelObservers() {
        viewModel.championshipTeamsObserver.observe(viewLifecycleOwner) { result ->
            when (result) {
                is ResultModel.Loading -> binding?.pgProgress?.visibility =
                    if (result.isLoading) View.VISIBLE else View.GONE
                is ResultModel.Success -> {
                    binding?.pgProgress?.visibility = View.GONE
                    // A success with no data shows an empty list and hides the teams title.
                    setTeams(result.data.data ?: ArrayList())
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
