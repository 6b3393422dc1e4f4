/*
 * Shows one championship's top scorers or assist makers, switched by two tabs. Nothing is built
 * until the fragment is both started and visible; buildView then sets up the header, tracking,
 * sponsor image and tabs once per view and loads the current type. loadCurrent binds a cached
 * response or asks ChampionshipOverviewViewModel for one, and handleResult caches each type's
 * response and binds it only if that type is still selected. bindData puts the first three players
 * on cards and splits the rest into chunks of CHUNK_SIZE, which addPlayersToList appends one at a
 * time as the adapter calls onLoadMore.
 */
package com.renvodex.newfilgoal.ui.championships_sections.fragments.scorers

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.renvodex.filgoal.GApplication
import com.renvodex.filgoal.R
import com.renvodex.filgoal.databinding.FragmentTeamScorersBinding
import com.renvodex.filgoal.engine.constants.AppConstantUrls
import com.renvodex.filgoal.engine.entities.TeamScorerItem
import com.renvodex.filgoal.engine.manager.datahelper.ChampsDataHelper
import com.renvodex.filgoal.engine.servicefactory.response.TeamsScorersResponse
import com.renvodex.filgoal.ui.UIManager
import com.renvodex.filgoal.ui.utilities.EffectiveMeasureUtils
import com.renvodex.filgoal.ui.utilities.GoogleAnalyticsUtilities
import com.renvodex.filgoal.ui.utilities.Logger
import com.renvodex.filgoal.ui.customviews.OnLoadMoreListener
import com.renvodex.filgoal.ui.utilities.UIUtilities
import com.renvodex.newfilgoal.network.ResultModel
import com.renvodex.newfilgoal.sponsorship.NewSponsorshipManager
import com.renvodex.newfilgoal.ui.championships_sections.fragments.overview.ChampionshipOverviewViewModel
import com.squareup.picasso.Picasso
import dagger.hilt.android.AndroidEntryPoint

/**
 * A championship's scorers (or assist makers): the first three on cards, the rest in a list that
 * grows by 25 as the page is scrolled to its end.
 */
@AndroidEntryPoint
class ChampionScorersFragment :
    Hilt_ChampionScorersFragment<FragmentTeamScorersBinding>(FragmentTeamScorersBinding::inflate),
    OnLoadMoreListener {

    private val viewModel: ChampionshipOverviewViewModel by viewModels()
    private var mChampId = 0
    private var isAssists = false
    private var mAdapter: ChampionScorersAdapter? = null
    private val mPlayersList = ArrayList<TeamScorerItem>()
    /**
     * Players after the third, in chunks of CHUNK_SIZE; currentSubListIndex is the next chunk to
     * append and is reset on each bind.
     */
    private var mPlayersSubLists: List<List<TeamScorerItem>> = emptyList()
    private var currentSubListIndex = 0
    /**
     * Cached per type for the life of the instance, so switching back to a tab or rebuilding the
     * view binds them without a new request.
     */
    private var scorersResponse: TeamsScorersResponse? = null
    private var assistsResponse: TeamsScorersResponse? = null
    /**
     * isStarted and isFragmentVisible together gate buildView, and isBuildBefore keeps it to once
     * per view; onDestroyView clears the first and last so a new view builds again.
     */
    private var isStarted = false
    private var isFragmentVisible = false
    private var isBuildBefore = false

    private fun getIntentData() {
        try {
            // requireArguments throws when there are none; the error is only logged and mChampId
            // keeps its value, 0 on a fresh instance. A missing key also gives 0.
            mChampId = requireArguments().getInt("champ_id")
        } catch (e: Throwable) {
            Logger.Log_E(e)
        }
    }

    private fun buildView() {
        // Set at once, so a second trigger for this view, from onStart or from the visibility
        // hint, does nothing.
        if (isBuildBefore) return
        isBuildBefore = true
        val champName = ChampsDataHelper.getChampNameByChampId(mChampId)
        GApplication.countNumbersOfClicks(requireActivity(), "ChampionScorersFragment")
        GoogleAnalyticsUtilities.setTracker(
            activity, "Android-Scorers Champions Screen", mChampId, false,
            UIUtilities.AdsHelper.getChampionShipMRKeywords(champName)
        )
        EffectiveMeasureUtils.setEffectiveMeasure(activity, "Android-Scorers Champions Screen - $mChampId")
        NewSponsorshipManager().mangeCoSponsorMatches(
            requireActivity(), binding?.inCoSponsor?.ivCoSponsor, null, null, mChampId, -1,
            UIUtilities.AdsHelper.getChampionShipMRKeywords(champName)
        )
        binding?.rvChampionships?.visibility = View.GONE
        binding?.tvChampName?.text = champName
        binding?.tvGoals?.setOnClickListener { selectType(false) }
        binding?.tvAssists?.setOnClickListener { selectType(true) }
        updateTypeTabs()
        loadCurrent()
    }

    private fun selectType(assists: Boolean) {
        // Tapping the selected tab neither restyles nor reloads.
        if (isAssists == assists) return
        isAssists = assists
        updateTypeTabs()
        loadCurrent()
    }

    private fun updateTypeTabs() {
        // Without a context the tab colors are left as they are.
        val context = context ?: return
        val selected = ContextCompat.getColor(context, R.color.standing_headers)
        val normal = ContextCompat.getColor(context, R.color.gray_txt)
        binding?.tvGoals?.setTextColor(if (isAssists) normal else selected)
        binding?.tvAssists?.setTextColor(if (isAssists) selected else normal)
    }

    private fun loadCurrent() {
        val cached = if (isAssists) assistsResponse else scorersResponse
        // A cached response is bound at once, with no spinner or request.
        if (cached != null) {
            bindData(cached)
            return
        }
        binding?.pgProgress?.visibility = View.VISIBLE
        // The response comes back through handleResult, which also hides the spinner.
        if (isAssists) viewModel.fetchTeamsAssists(mChampId) else viewModel.fetchTeamsScorers(mChampId)
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun bindData(response: TeamsScorersResponse) {
        val list = response.data
        // A null or empty list hides the player list and shows the no-players text; the top cards
        // and chunks are left as they were.
        if (list.isNullOrEmpty()) {
            binding?.lvPlayers?.visibility = View.GONE
            binding?.tvNoPlayers?.visibility = View.VISIBLE
            return
        }
        binding?.lvPlayers?.visibility = View.VISIBLE
        binding?.tvNoPlayers?.visibility = View.GONE
        setTopThree(list)
        mPlayersList.clear()
        // For 60 players, three go to the cards and the other 57 become chunks of 25, 25 and 7;
        // with three or fewer there are no chunks.
        mPlayersSubLists = if (list.size > 3) list.subList(3, list.size).chunked(CHUNK_SIZE) else emptyList()
        currentSubListIndex = 0
        val recyclerView = binding?.rvTeamPlayers ?: return
        recyclerView.layoutManager = LinearLayoutManager(activity)
        // A new adapter is made on each bind so it takes the current isAssists; it shares
        // mPlayersList, which addPlayersToList fills.
        mAdapter = ChampionScorersAdapter(requireActivity(), mPlayersList, recyclerView, binding!!.nscContent, true, isAssists)
        mAdapter?.setOnLoadMoreListener(this)
        recyclerView.adapter = mAdapter
        recyclerView.isNestedScrollingEnabled = false
        // The first chunk is appended at once; later ones wait for onLoadMore.
        addPlayersToList()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun addPlayersToList() {
        if (currentSubListIndex < mPlayersSubLists.size) {
            mPlayersList.addAll(mPlayersSubLists[currentSubListIndex])
            currentSubListIndex++
            mAdapter?.notifyDataSetChanged()
            mAdapter?.setLoaded()
        } else {
            // Once every chunk is in the list, the adapter is set to loading and the ad is added
            // instead; with three or fewer players this happens on the first bind.
            mAdapter?.setLoading(true)
            val champName = ChampsDataHelper.getChampNameByChampId(mChampId)
            // Spaces in the championship name become hyphens in the ad's page path, so "A B" gives
            // "A-B".
            UIUtilities.AdsHelper.addMPU(
                binding?.adView, activity, UIUtilities.AdsHelper.getChampionShipMRKeywords(champName),
                UIUtilities.AdsHelper.getPositionsMRKeywords(1),
                String.format("https://www.filgoal.com/championships/%s/scorers/%s", mChampId, champName.replace(" ", "-"))
            )
        }
    }

    override fun onLoadMore() {
        // With no chunks left the call goes straight to addPlayersToList, which takes its end
        // branch, with no delay and no small spinner.
        if (currentSubListIndex >= mPlayersSubLists.size) {
            addPlayersToList()
            return
        }
        binding?.pgProgressMore?.visibility = View.VISIBLE
        // The next chunk is appended after 500 ms on the main thread while the small spinner
        // shows; the bindings are null-checked because the view may be gone by then.
        Handler(Looper.getMainLooper()).postDelayed({
            binding?.pgProgressMore?.visibility = View.GONE
            addPlayersToList()
        }, 500)
    }

    private fun setTopThree(list: List<TeamScorerItem>) {
        val b = binding ?: return
        b.topThreeScorersLinear.visibility = View.VISIBLE
        // getOrNull lets a list of one or two players leave the missing cards empty instead of
        // failing.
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
            // INVISIBLE rather than GONE keeps the card's space, so the other cards stay in place;
            // the texts are cleared so no earlier player shows.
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
        // The number follows the selected tab: assists on the assists tab, goals otherwise.
        goals.text = (if (isAssists) player.assists else player.goals).toString()
        goalsHint.text = getString(if (isAssists) R.string.assist else R.string.goals)
        // Images are fetched by player and team id with ".png" appended; the placeholder also
        // shows when loading fails.
        Picasso.get().load(AppConstantUrls.MEDIA_PLAYER + player.id + ".png").fit()
            .error(R.drawable.champions_holder).placeholder(R.drawable.champions_holder)
            .into(playerImage)
        Picasso.get().load(AppConstantUrls.MEDIA_TEAM + player.teamId + ".png").fit()
            .error(R.drawable.ic_thumb_player).placeholder(R.drawable.ic_thumb_player)
            .into(teamImage)
        playerImage.setOnClickListener { UIManager.startPlayerProfileActivity(requireActivity(), player.id) }
        name.setOnClickListener { UIManager.startPlayerProfileActivity(requireActivity(), player.id) }
    }

    private fun onFail() {
        binding?.pgProgress?.visibility = View.GONE
        // The reload view retries whichever tab is selected when it is tapped, which binds a
        // cached response if there is one.
        binding?.vReload?.rlReload?.setOnClickListener {
            binding?.vReload?.root?.visibility = View.GONE
            loadCurrent()
        }
        binding?.vReload?.root?.visibility = View.VISIBLE
    }

    override fun onStart() {
        super.onStart()
        isStarted = true
        // Covers a fragment that became visible before it started.
        if (isFragmentVisible) buildView()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        isFragmentVisible = isVisibleToUser
        // Covers a fragment that started first; binding is checked because the hint can arrive
        // before the view exists or after it is gone.
        if (isStarted && isVisibleToUser && binding != null) buildView()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Reset so the next view is built again; the cached responses stay, so that build needs no
        // request.
        isBuildBefore = false
        isStarted = false
    }

    override fun setupView() {
        // Only the arguments are read here; the rest waits for buildView, when the page is both
        // started and visible.
        getIntentData()
    }

    override fun setupViewModelObservers() {
        // Both observers share handleResult; the flag tells which type the result belongs to.
        viewModel.resultScorers.observe(viewLifecycleOwner) { result ->
            handleResult(result, false)
        }
        viewModel.resultAssists.observe(viewLifecycleOwner) { result ->
            handleResult(result, true)
        }
    }

    private fun handleResult(result: ResultModel<TeamsScorersResponse>, forAssists: Boolean) {
        // A failure of either type shows the reload view, whatever tab is selected.
        when (result) {
            is ResultModel.Loading -> Unit
            is ResultModel.Success -> {
                binding?.pgProgress?.visibility = View.GONE
                // The response is stored even when its type is no longer selected, so a late
                // scorers result after switching to assists is kept for later but not shown.
                if (forAssists) assistsResponse = result.data else scorersResponse = result.data
                if (forAssists == isAssists) bindData(result.data)
            }
            is ResultModel.Failure -> onFail()
        }
    }

    override fun setupAnalytics() {
    }

    override fun setupSponsorShip() {
    }

    companion object {
        private const val CHUNK_SIZE = 25
    }
}
