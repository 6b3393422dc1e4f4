/*
 * Shows a team's top scorers, or on the second tab its assist makers, for one championship picked
 * from a horizontal row. As on the players tab, buildView runs once per view when the fragment is
 * both started and visible; it wires the goals and assists tabs and selects the first
 * championship. Each change of championship or type goes through loadCurrent, which binds a cached
 * response from the current type's map or asks the view model. Both observers hand results to
 * handleResult, which caches them by championship id in that type's map and binds only when both
 * type and championship are still selected. Binding fills three cards with the first three entries
 * and a fresh list adapter with the rest.
 */
package com.renvodex.newfilgoal.ui.team.scorers

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.renvodex.filgoal.R
import com.renvodex.filgoal.databinding.FragmentTeamScorersBinding
import com.renvodex.filgoal.engine.constants.AppConstantUrls
import com.renvodex.filgoal.engine.entities.ChampionItem
import com.renvodex.filgoal.engine.entities.TeamScorerItem
import com.renvodex.filgoal.engine.servicefactory.response.TeamsScorersResponse
import com.renvodex.filgoal.ui.UIManager
import com.renvodex.filgoal.ui.utilities.GoogleAnalyticsUtilities
import com.renvodex.filgoal.ui.utilities.Logger
import com.renvodex.filgoal.ui.utilities.UIUtilities
import com.renvodex.newfilgoal.network.ResultModel
import com.renvodex.newfilgoal.ui.team.TeamActivity
import com.renvodex.newfilgoal.ui.team.overview.TeamOverviewViewModel
import com.squareup.picasso.Picasso
import dagger.hilt.android.AndroidEntryPoint

/**
 * The team's scorers (or assist makers) in one of its championships: the first three on cards,
 * the rest in a list.
 */
@AndroidEntryPoint
class TeamScorersFragment :
    Hilt_TeamScorersFragment<FragmentTeamScorersBinding>(FragmentTeamScorersBinding::inflate) {

    /**
     * This view model supplies both the scorers and the assists results.
     */
    private val viewModel: TeamOverviewViewModel by viewModels()
    private var mAdapter: TeamScorersAdapter? = null
    /**
     * Entries from the fourth on; the first three go to the cards.
     */
    private val mPlayersList = ArrayList<TeamScorerItem>()
    private val mChampionsList = ArrayList<ChampionItem>()
    /**
     * One cache per type, both keyed by championship id, so returning to a type or championship
     * reuses the earlier response.
     */
    private val mScorersMap = HashMap<Int, TeamsScorersResponse>()
    private val mAssistsMap = HashMap<Int, TeamsScorersResponse>()
    /**
     * False shows goals and true shows assists; the tab starts on goals.
     */
    private var isAssists = false
    private var mTeamId = 0
    private var mTeamName: String? = null
    private var mCurrentChampId = 0
    /**
     * The same once-per-view build guard as on the players tab: it needs both started and visible,
     * and onDestroyView resets it.
     */
    private var isStarted = false
    private var isFragmentVisible = false
    private var isBuildBefore = false

    private fun getIntentData() {
        // A missing argument bundle is only logged, leaving mTeamId at 0 and mTeamName null.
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
        initListeners()
        initChampions()
        // As on the players tab, the team name's spaces become hyphens in the page address, and a
        // null name leaves an empty segment.
        UIUtilities.AdsHelper.addMPU(
            binding?.adView, activity, UIUtilities.AdsHelper.getTeamMRKeywords(mTeamName),
            UIUtilities.AdsHelper.getPositionsMRKeywords(1),
            String.format("https://www.filgoal.com/scorers/%s/players/%s", mTeamId, (mTeamName ?: "").replace(" ", "-"))
        )
        GoogleAnalyticsUtilities.setTracker(
            activity, "Android-Team Scorers with ID", mTeamId, false,
            UIUtilities.AdsHelper.getTeamMRKeywords(mTeamName)
        )
    }

    private fun initListeners() {
        binding?.tvGoals?.setOnClickListener { selectType(false) }
        binding?.tvAssists?.setOnClickListener { selectType(true) }
        // Colours the tabs for the current type before any tap.
        updateTypeTabs()
    }

    private fun selectType(assists: Boolean) {
        // Tapping the tab already selected does nothing, so no reload happens.
        if (isAssists == assists) return
        isAssists = assists
        updateTypeTabs()
        loadCurrent()
    }

    private fun updateTypeTabs() {
        // With no context, as when the fragment is detached, the tab colours are left as they are.
        val context = context ?: return
        val selected = ContextCompat.getColor(context, R.color.standing_headers)
        val normal = ContextCompat.getColor(context, R.color.gray_txt)
        binding?.tvGoals?.setTextColor(if (isAssists) normal else selected)
        binding?.tvAssists?.setTextColor(if (isAssists) selected else normal)
    }

    private fun initChampions() {
        mChampionsList.clear()
        mChampionsList.addAll(TeamActivity.mChampionsList)
        // With no championships only the no-players text shows, and nothing is requested.
        if (mChampionsList.isEmpty()) {
            binding?.tvNoPlayers?.visibility = View.VISIBLE
            return
        }
        mChampionsList.forEach { it.isSelected = false }
        mChampionsList[0].isSelected = true
        binding?.rvChampionships?.layoutManager =
            LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        binding?.rvChampionships?.adapter = ChampionsListAdapter(mChampionsList) { onChampionSelected(it) }
        onChampionSelected(mChampionsList[0])
    }

    private fun onChampionSelected(champion: ChampionItem) {
        // The selected type is kept when the championship changes.
        mCurrentChampId = champion.id
        binding?.tvChampName?.text = champion.name
        loadCurrent()
    }

    /**
     * Shows the cached list of the selected championship and type, or asks for it.
     */
    private fun loadCurrent() {
        // Both are hidden while new data comes; bindData shows one of them again.
        binding?.lvPlayers?.visibility = View.GONE
        binding?.tvNoPlayers?.visibility = View.GONE
        // The map follows the type: goals read mScorersMap and assists read mAssistsMap.
        val cached = if (isAssists) mAssistsMap[mCurrentChampId] else mScorersMap[mCurrentChampId]
        if (cached != null) {
            bindData(cached)
            return
        }
        binding?.pgProgress?.visibility = View.VISIBLE
        // The response reaches handleResult through the observer of the matching type.
        if (isAssists) viewModel.fetchTeamAssists(mTeamId, mCurrentChampId)
        else viewModel.fetchTeamScorers(mTeamId, mCurrentChampId)
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun bindData(response: TeamsScorersResponse) {
        val list = response.data
        // A null or empty list shows only the no-players text.
        if (list.isNullOrEmpty()) {
            binding?.lvPlayers?.visibility = View.GONE
            binding?.tvNoPlayers?.visibility = View.VISIBLE
            return
        }
        binding?.lvPlayers?.visibility = View.VISIBLE
        binding?.tvNoPlayers?.visibility = View.GONE
        setTopThree(list)
        mPlayersList.clear()
        // With five entries the cards take entries 0 to 2 and subList(3, 5) gives the list entries
        // 3 and 4. With three or fewer entries the list stays empty.
        if (list.size > 3) mPlayersList.addAll(list.subList(3, list.size))
        // A new adapter is made on each bind and carries the current isAssists, so its rows count
        // assists or goals to match the cards.
        mAdapter = TeamScorersAdapter(requireActivity(), mPlayersList, true, false, isAssists)
        binding?.rvTeamPlayers?.layoutManager = LinearLayoutManager(activity)
        binding?.rvTeamPlayers?.adapter = mAdapter
        binding?.rvTeamPlayers?.isNestedScrollingEnabled = false
    }

    private fun setTopThree(list: List<TeamScorerItem>) {
        // With no binding, as after the view is destroyed, the cards are left untouched.
        val b = binding ?: return
        b.topThreeScorersLinear.visibility = View.VISIBLE
        // getOrNull gives null past the end, so with two entries the third card is hidden.
        bindTopScorer(list.getOrNull(0), b.top1PlayerImageContainer, b.ivTop1ScorerImage, b.ivTop1ScorerTeamImage,
            b.tvTop1ScorerNameText, b.tvTop1ScorerPositionText, b.tvTop1ScorerGoalsText, b.tvTop1ScorerGoalsTint)
        bindTopScorer(list.getOrNull(1), b.top2PlayerImageContainer, b.ivTop2ScorerImage, b.ivTop2ScorerTeamImage,
            b.tvTop2ScorerNameText, b.tvTop2ScorerPositionText, b.tvTop2ScorerGoalsText, b.tvTop2ScorerGoalsTint)
        bindTopScorer(list.getOrNull(2), b.top3PlayerImageContainer, b.ivTop3ScorerImage, b.ivTop3ScorerTeamImage,
            b.tvTop3ScorerNameText, b.tvTop3ScorerPositionText, b.tvTop3ScorerGoalsText, b.tvTop3ScorerGoalsTint)
    }

    private fun bindTopScorer(
        player: TeamScorerItem?, container: LinearLayout, playerImage: ImageView, teamImage: ImageView,
        name: TextView, position: TextView, goals: TextView, goalsHint: TextView
    ) {
        if (player == null) {
            // INVISIBLE keeps the card's space in the row, and the texts are emptied so no value
            // from an earlier entry remains.
            container.visibility = View.INVISIBLE
            name.text = ""
            position.text = ""
            goals.text = ""
            goalsHint.text = ""
            return
        }
        container.visibility = View.VISIBLE
        name.text = player.name
        position.text = player.playerPositionName
        // The number and its label follow the selected type, matching the list adapter.
        goals.text = (if (isAssists) player.assists else player.goals).toString()
        goalsHint.text = getString(if (isAssists) R.string.assist else R.string.goals)
        // The player's picture is the player id plus ".png" under the player media address, and
        // the team logo uses the team id the same way; each shows its placeholder while loading
        // and on error.
        Picasso.get().load(AppConstantUrls.MEDIA_PLAYER + player.id + ".png").fit()
            .error(R.drawable.champions_holder).placeholder(R.drawable.champions_holder)
            .into(playerImage)
        Picasso.get().load(AppConstantUrls.MEDIA_TEAM + player.teamId + ".png").fit()
            .error(R.drawable.ic_thumb_player).placeholder(R.drawable.ic_thumb_player)
            .into(teamImage)
        // Both the picture and the name open that player's profile by id.
        playerImage.setOnClickListener { UIManager.startPlayerProfileActivity(requireActivity(), player.id) }
        name.setOnClickListener { UIManager.startPlayerProfileActivity(requireActivity(), player.id) }
    }

    private fun onFail() {
        binding?.pgProgress?.visibility = View.GONE
        // The retry reloads the current championship and type, and uses the cache if a response
        // arrived in the meantime.
        binding?.vReload?.rlReload?.setOnClickListener {
            binding?.vReload?.root?.visibility = View.GONE
            loadCurrent()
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
        // Two observers, one per type, each feeding its own cache.
        viewModel.teamScorers.observe(viewLifecycleOwner) { result ->
            handleResult(result, mScorersMap, false)
        }
        viewModel.teamAssists.observe(viewLifecycleOwner) { result ->
            handleResult(result, mAssistsMap, true)
        }
    }

    private fun handleResult(
        result: ResultModel<TeamsScorersResponse>,
        cache: HashMap<Int, TeamsScorersResponse>,
        forAssists: Boolean
    ) {
        when (result) {
            is ResultModel.Loading -> binding?.pgProgress?.visibility =
                if (result.isLoading) View.VISIBLE else View.GONE
            is ResultModel.Success -> {
                binding?.pgProgress?.visibility = View.GONE
                // Cached by the response's championship id, whether or not it is shown.
                cache[result.data.championshipId] = result.data
                // If the user switches to assists while goals for championship 4 are loading, the
                // goals response goes into mScorersMap but is not shown, and the assists view
                // stays on screen.
                if (forAssists == isAssists && result.data.championshipId == mCurrentChampId) bindData(result.data)
            }
            is ResultModel.Failure -> onFail()
        }
    }

    override fun setupAnalytics() {
    }

    override fun setupSponsorShip() {
    }
}
