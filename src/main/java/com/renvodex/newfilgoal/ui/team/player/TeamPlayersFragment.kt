/*
 * Shows a team's players for one championship at a time, chosen from a horizontal row of the
 * team's championships. The view is built once per view instance, when the fragment is both
 * started and visible to the user: onStart and setUserVisibleHint each try buildView, which sets
 * up the player list, the championship row, the ad and the analytics tracker. Picking a
 * championship either binds a response already held in a map keyed by championship id or asks the
 * view model. The observer caches each success and binds it only if its championship is still the
 * selected one. Binding looks up each player's favourite state in a coroutine before the list is
 * shown.
 */
package com.renvodex.newfilgoal.ui.team.player

import android.annotation.SuppressLint
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.renvodex.filgoal.databinding.FragmentTeamPlayersBinding
import com.renvodex.filgoal.engine.entities.ChampionItem
import com.renvodex.filgoal.engine.entities.TeamPlayerItem
import com.renvodex.filgoal.engine.servicefactory.response.ChampionTeamsPlayersResponse
import com.renvodex.filgoal.ui.utilities.GoogleAnalyticsUtilities
import com.renvodex.filgoal.ui.utilities.Logger
import com.renvodex.filgoal.ui.utilities.UIUtilities
import com.renvodex.newfilgoal.base.BaseActivity
import com.renvodex.newfilgoal.data.model.Player
import com.renvodex.newfilgoal.network.ResultModel
import com.renvodex.newfilgoal.ui.favorite.FavoriteViewModel
import com.renvodex.newfilgoal.ui.team.TeamActivity
import com.renvodex.newfilgoal.ui.team.scorers.ChampionsListAdapter
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * The team's squad in one of its championships; the championship is picked from the logos row.
 */
@AndroidEntryPoint
class TeamPlayersFragment :
    Hilt_TeamPlayersFragment<FragmentTeamPlayersBinding>(FragmentTeamPlayersBinding::inflate),
    TeamPlayersAdapter.Callback {

    /**
     * Both view models are scoped to this fragment; the favourite one is used only to save the
     * user's player ids after a tap.
     */
    private val viewModel: TeamPlayersViewModel by viewModels()
    private val favoriteViewModel: FavoriteViewModel by viewModels()
    private var mAdapter: TeamPlayersAdapter? = null
    /**
     * The list handed to the adapter; it is cleared on each championship change and refilled once
     * the favourite states are known.
     */
    private val mPlayersList = ArrayList<TeamPlayerItem>()
    private val mChampionsList = ArrayList<ChampionItem>()
    /**
     * Responses by championship id, filled by the observer, so picking a championship again shows
     * it without another request.
     */
    private val mChampionWithPlayersMap = HashMap<Int, ChampionTeamsPlayersResponse>()
    private var mTeamId = 0
    private var mTeamName: String? = null
    /**
     * Responses for any other championship are cached but not shown.
     */
    private var mCurrentChampId = 0
    /**
     * buildView needs both isStarted and isFragmentVisible, whichever becomes true last;
     * isBuildBefore keeps it to one run per view, and onDestroyView clears it and isStarted so a
     * recreated view is built again.
     */
    private var isStarted = false
    private var isFragmentVisible = false
    private var isBuildBefore = false
    /**
     * The favourite lookup of the last bind; it is cancelled on each new selection or bind so an
     * older lookup cannot refill the list after it changes.
     */
    private var mBindJob: Job? = null

    private fun getIntentData() {
        // A missing argument bundle makes requireArguments throw; the error is only logged,
        // leaving mTeamId at 0 and mTeamName null.
        try {
            mTeamId = requireArguments().getInt("teamId")
            mTeamName = requireArguments().getString("teamName")
        } catch (e: Throwable) {
            Logger.Log_E(e)
        }
    }

    private fun buildView() {
        if (isBuildBefore) return
        isBuildBefore = true
        initPlayersRecycler()
        initChampions()
        // The page address ends with the team name with spaces turned to hyphens, so "Red Lions"
        // gives "Red-Lions" and a null name gives an empty segment.
        UIUtilities.AdsHelper.addMPU(
            binding?.adView, activity, UIUtilities.AdsHelper.getTeamMRKeywords(mTeamName),
            UIUtilities.AdsHelper.getPositionsMRKeywords(1),
            String.format("https://www.filgoal.com/teams/%s/players/%s", mTeamId, (mTeamName ?: "").replace(" ", "-"))
        )
        GoogleAnalyticsUtilities.setTracker(
            activity, "Android-Team Players with ID", mTeamId, false,
            UIUtilities.AdsHelper.getTeamMRKeywords(mTeamName)
        )
    }

    /**
     * The first championship of the team is selected and loaded.
     */
    private fun initChampions() {
        mChampionsList.clear()
        mChampionsList.addAll(TeamActivity.mChampionsList)
        binding?.spChampions?.visibility = View.GONE
        // With no championships only the no-players text is shown, and neither the row nor any
        // request is set up.
        if (mChampionsList.isEmpty()) {
            binding?.tvNoPlayers?.visibility = View.VISIBLE
            return
        }
        // Only the first championship is marked, so the row opens with it highlighted.
        mChampionsList.forEach { it.isSelected = false }
        mChampionsList[0].isSelected = true
        binding?.rvChampionships?.layoutManager =
            LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        binding?.rvChampionships?.adapter = ChampionsListAdapter(mChampionsList) { onChampionSelected(it) }
        onChampionSelected(mChampionsList[0])
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun onChampionSelected(champion: ChampionItem) {
        mCurrentChampId = champion.id
        // The job is cancelled before the list is cleared, so a lookup still running cannot put
        // the previous championship's players back.
        mBindJob?.cancel()
        binding?.tvChampName?.text = champion.name
        binding?.lvPlayers?.visibility = View.GONE
        binding?.tvNoPlayers?.visibility = View.GONE
        mPlayersList.clear()
        // The old rows disappear at once while the new ones load.
        mAdapter?.notifyDataSetChanged()
        val cached = mChampionWithPlayersMap[mCurrentChampId]
        // A cached response is bound with no progress bar; otherwise a request goes out and the
        // observer binds its result.
        if (cached != null) bindData(cached) else callPlayersApi()
    }

    private fun callPlayersApi() {
        binding?.pgProgress?.visibility = View.VISIBLE
        // The result comes back through the teamPlayers observer, not as a return value.
        viewModel.fetchTeamPlayers(mTeamId, mCurrentChampId)
    }

    private fun initPlayersRecycler() {
        // The hosting activity must be a BaseActivity, or this cast throws.
        mAdapter = TeamPlayersAdapter(requireActivity() as BaseActivity<*>, mPlayersList, this)
        binding?.rvTeamPlayers?.layoutManager = LinearLayoutManager(activity)
        binding?.rvTeamPlayers?.adapter = mAdapter
        binding?.rvTeamPlayers?.isNestedScrollingEnabled = false
    }

    /**
     * Shows the players of the first team in the response, ordered by position, each marked when
     * it is among the user's favourite players.
     */
    private fun bindData(response: ChampionTeamsPlayersResponse) {
        // Only the first team in the response is used. A null team list, no teams, or no players
        // all lead to the no-players text.
        val players = response.teams?.firstOrNull()?.players
        mBindJob?.cancel()
        if (players.isNullOrEmpty()) {
            binding?.lvPlayers?.visibility = View.GONE
            binding?.tvNoPlayers?.visibility = View.VISIBLE
            return
        }
        binding?.lvPlayers?.visibility = View.VISIBLE
        binding?.tvNoPlayers?.visibility = View.GONE
        // Launched on the view's lifecycle scope, so it is cancelled when the view is destroyed.
        mBindJob = viewLifecycleOwner.lifecycleScope.launch {
            // sortedBy is stable, so players with the same position keep the response's order.
            val sorted = players.sortedBy { it.playerPositionId }
            for (player in sorted) {
                // first() takes one value from each player's favourite flow; the lookups run one
                // after another before the list is replaced.
                player.isFavourite = viewModel.isPlayerAdded(player.playerId).first()
            }
            mPlayersList.clear()
            mPlayersList.addAll(sorted)
            mAdapter?.submitList(mPlayersList)
        }
    }

    private fun onFail() {
        binding?.pgProgress?.visibility = View.GONE
        // The retry asks again for whichever championship is selected when it is tapped.
        binding?.vReload?.rlReload?.setOnClickListener {
            binding?.vReload?.root?.visibility = View.GONE
            callPlayersApi()
        }
        binding?.vReload?.root?.visibility = View.VISIBLE
    }

    /**
     * isFavourite is the state before the tap: a favourite player is removed, another one added;
     * the user's players are then saved.
     */
    override fun onFavItemClicked(teamPlayerItem: TeamPlayerItem, isFavourite: Boolean, pos: Int) {
        // Runs on the fragment's own scope rather than the view's, so the change is still saved if
        // the view goes away.
        lifecycleScope.launch {
            if (isFavourite) {
                viewModel.deletePlayer(teamPlayerItem.playerId)
            } else {
                // A null player name is stored as an empty string.
                viewModel.addPlayer(Player(teamPlayerItem.playerId, teamPlayerItem.playerName ?: "", mTeamName))
            }
            // After either change, the full set of the user's player ids is saved.
            favoriteViewModel.saveUserPlayers(favoriteViewModel.getPlayerIds())
        }
    }

    override fun onStart() {
        super.onStart()
        isStarted = true
        if (isFragmentVisible) buildView()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        isFragmentVisible = isVisibleToUser
        // The hint can arrive before the view exists, so the binding is checked as well.
        if (isStarted && isVisibleToUser && binding != null) buildView()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        isBuildBefore = false
        isStarted = false
    }

    override fun setupView() {
        getIntentData()
    }

    override fun setupViewModelObservers() {
        viewModel.teamPlayers.observe(viewLifecycleOwner) { result ->
            when (result) {
                is ResultModel.Loading -> binding?.pgProgress?.visibility =
                    if (result.isLoading) View.VISIBLE else View.GONE
                is ResultModel.Success -> {
                    binding?.pgProgress?.visibility = View.GONE
                    // Every success is cached. If the user picks championship 7 while 3 is
                    // loading, the response for 3 is kept for later and 7 stays on screen.
                    mChampionWithPlayersMap[result.data.id] = result.data
                    if (result.data.id == mCurrentChampId) bindData(result.data)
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
