/*
 * Shows the group tables of a championship's group rounds, with a spinner to pick the round. When
 * the fragment is both started and visible, buildView sets up tracking, the ad, the sponsor slot,
 * the list and the spinner. The spinner's rounds come from the host ChampionShipProfileActivity's
 * details. The first round's standings are requested at once; the observer turns a success into
 * tables, caches them by round id and shows them. Choosing another round shows its cached tables
 * or requests them, and a failure shows a reload view that repeats the request for the current
 * round.
 */
package com.renvodex.newfilgoal.ui.championships_sections.fragments.teams_rounds_standing

import android.annotation.SuppressLint
import android.view.View
import android.widget.AdapterView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.renvodex.filgoal.R
import com.renvodex.filgoal.databinding.FragmentChampionshipRoundStandingsBinding
import com.renvodex.filgoal.engine.entities.ChampionShipGroupStanding
import com.renvodex.filgoal.engine.entities.ChampionShipRound
import com.renvodex.filgoal.engine.entities.models_match_center.Standing
import com.renvodex.filgoal.engine.manager.datahelper.ChampsDataHelper
import com.renvodex.filgoal.engine.servicefactory.response.TeamChampionsStandingsResponse
import com.renvodex.filgoal.ui.utilities.EffectiveMeasureUtils
import com.renvodex.filgoal.ui.utilities.GoogleAnalyticsUtilities
import com.renvodex.filgoal.ui.utilities.Logger
import com.renvodex.filgoal.ui.utilities.UIUtilities
import com.renvodex.newfilgoal.network.ResultModel
import com.renvodex.newfilgoal.sponsorship.NewSponsorshipManager
import com.renvodex.newfilgoal.ui.championships_sections.championships.championships_profile.ChampionShipProfileActivity
import com.renvodex.newfilgoal.ui.championships_sections.fragments.adapters.ChampionGroupShipStandingsAdapter
import com.renvodex.newfilgoal.ui.championships_sections.fragments.overview.ChampionshipOverviewViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * The group tables of a cup's group rounds (round type 10), one table per group in the order the
 * server gives; the spinner picks the round when there are several.
 */
@AndroidEntryPoint
class ChampionShipRoundsStandingsFragment :
    Hilt_ChampionShipRoundsStandingsFragment<FragmentChampionshipRoundStandingsBinding>(FragmentChampionshipRoundStandingsBinding::inflate),
    AdapterView.OnItemSelectedListener {

    private val viewModel: ChampionshipOverviewViewModel by viewModels()
    private var mChampId = 0
    /**
     * Holds a round id, not a spinner position.
     */
    private var mCurrentRound = 0
    private val mRoundsList = ArrayList<ChampionShipRound>()
    /**
     * The adapter holds this very list, so it is cleared and refilled in place and the adapter is
     * notified.
     */
    private val mDisplayedStandings = ArrayList<ChampionShipGroupStanding>()
    /**
     * Tables by round id; this is kept across view recreation, so a round fetched once is not
     * requested again while the fragment lives.
     */
    private val mRoundWithStandingsMap = HashMap<Int, ArrayList<ChampionShipGroupStanding>>()
    private var mAdapter: ChampionGroupShipStandingsAdapter? = null
    private var isStarted = false
    private var isFragmentVisible = false
    private var isBuildBefore = false

    private fun getIntentData() {
        try {
            // Missing arguments are logged and leave mChampId at 0.
            mChampId = requireArguments().getInt("champ_id")
        } catch (e: Throwable) {
            Logger.Log_E(e)
        }
    }

    private fun buildView() {
        // Runs once per view; onDestroyView clears the flag.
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
            String.format("https://www.filgoal.com/championships/%s/standings/%s", mChampId, champName.replace(" ", "-"))
        )
        if (activity != null) {
            NewSponsorshipManager().mangeCoSponsorMatches(
                requireActivity(), binding?.inCoSponsor?.ivCoSponsor, null, null, mChampId, -1,
                UIUtilities.AdsHelper.getChampionShipMRKeywords(champName)
            )
        }
        // The road-to-final part is always hidden here.
        binding?.tvRoadToFinal?.visibility = View.GONE
        binding?.inRoadToFinal?.root?.visibility = View.GONE
        initStandingsRecycler()
        initRoundsSpinner()
    }

    /**
     * False when the host is not the profile activity or it has no details yet.
     */
    private fun isLiveStandings(): Boolean =
        (activity as? ChampionShipProfileActivity)?.champDetails?.isLiveStandings ?: false

    private fun initStandingsRecycler() {
        // Passes mDisplayedStandings itself, not a copy.
        mAdapter = ChampionGroupShipStandingsAdapter(requireActivity(), mDisplayedStandings, mChampId, true, isLiveStandings())
        binding?.rvStandings?.layoutManager = LinearLayoutManager(activity)
        binding?.rvStandings?.adapter = mAdapter
        binding?.rvStandings?.isNestedScrollingEnabled = false
    }

    /**
     * Only group rounds have tables; a round without a name shows its round type name.
     */
    private fun initRoundsSpinner() {
        // Cleared so that rebuilding after view recreation does not add the rounds twice.
        mRoundsList.clear()
        (activity as? ChampionShipProfileActivity)?.champDetails?.rounds?.forEach { round ->
            if (round.roundTypeId == 10) {
                // This renames the round object inside the host's details too.
                if (round.name.isNullOrEmpty() && !round.roundTypeName.isNullOrEmpty()) round.name = round.roundTypeName
                mRoundsList.add(round)
            }
        }
        // Without a view there is nothing to fill, and no request is made.
        val spinner = binding?.spRounds ?: return
        // With no group round, the spinner is hidden and a no-data message shows instead of a
        // request.
        if (mRoundsList.isEmpty()) {
            spinner.visibility = View.GONE
            binding?.pgProgress?.visibility = View.GONE
            binding?.tvNoData?.visibility = View.VISIBLE
            return
        }
        spinner.attachDataSource(mRoundsList.map { it.name ?: "" })
        spinner.setOnItemSelectedListener(this)
        // A single round loads without a visible spinner.
        spinner.visibility = if (mRoundsList.size > 1) View.VISIBLE else View.GONE
        // Starts with the first group round in the host's order.
        mCurrentRound = mRoundsList[0].id
        getRound()
    }

    private fun getRound() {
        binding?.pgProgress?.visibility = View.VISIBLE
        binding?.tvNoData?.visibility = View.GONE
        viewModel.fetchRoundsStanding(mChampId, mCurrentRound)
    }

    /**
     * Consecutive standings of one group make one table, titled with the group's name.
     */
    private fun manageRoundStanding(response: TeamChampionsStandingsResponse) {
        val standings = response.data
        // An empty response is not cached, so choosing this round again repeats the request.
        if (standings.isNullOrEmpty()) {
            binding?.tvNoData?.visibility = View.VISIBLE
            return
        }
        val groups = ArrayList<ChampionShipGroupStanding>()
        var current: ArrayList<Standing>? = null
        var currentGroupId: Int? = null
        // Only adjacent standings with the same group id merge: group ids 1, 1, 2, 2, 1 give three
        // tables of two, two and one rows, and the last one is group 1 again.
        for (standing in standings) {
            if (current == null || standing.groupId != currentGroupId) {
                current = ArrayList()
                currentGroupId = standing.groupId
                val group = ChampionShipGroupStanding()
                // A missing group name leaves the rank label followed by a space.
                group.title = getString(R.string.teams_rank) + " " + (standing.groupName ?: "")
                group.groupStandings = current
                groups.add(group)
            }
            current.add(standing)
        }
        // Cached under whichever round is current when the answer arrives.
        mRoundWithStandingsMap[mCurrentRound] = groups
        bindData(groups)
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun bindData(groups: ArrayList<ChampionShipGroupStanding>) {
        binding?.groupsLinear?.visibility = View.VISIBLE
        mDisplayedStandings.clear()
        mDisplayedStandings.addAll(groups)
        mAdapter?.notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // Positions match mRoundsList because the spinner was filled from it in the same order.
        mCurrentRound = mRoundsList[position].id
        mDisplayedStandings.clear()
        // The previous round's tables are cleared at once, before cached or new ones arrive.
        mAdapter?.notifyDataSetChanged()
        val cached = mRoundWithStandingsMap[mCurrentRound]
        if (cached != null) bindData(cached) else getRound()
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }

    private fun onFailure() {
        binding?.pgProgress?.visibility = View.GONE
        // Each failure replaces the listener; a tap hides the reload view and asks for the current
        // round again.
        binding?.vReload?.rlReload?.setOnClickListener {
            binding?.vReload?.root?.visibility = View.INVISIBLE
            getRound()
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
        // The binding check skips a hint that arrives before the view exists; onStart builds the
        // view later.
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
        viewModel.roundsStandingResult.observe(viewLifecycleOwner) { result ->
            when (result) {
                is ResultModel.Loading -> binding?.pgProgress?.visibility =
                    if (result.isLoading) View.VISIBLE else View.GONE
                is ResultModel.Success -> {
                    binding?.pgProgress?.visibility = View.GONE
                    // getString inside manageRoundStanding needs an attached fragment, so an
                    // answer that arrives after detaching is dropped.
                    if (activity != null && isAdded) manageRoundStanding(result.data)
                }
                is ResultModel.Failure -> onFailure()
            }
        }
    }

    override fun setupAnalytics() {
    }

    override fun setupSponsorShip() {
    }
}
