/*
 * Shows one knockout round's matches for a championship, with a spinner for switching rounds.
 * setupView reads the championship id and the starting round from the arguments and the details
 * from the application. It then builds the list and the spinner, and the spinner setup sends the
 * first request. Each request clears the list and asks MatchesViewModel for the current round. The
 * by-round observer refills the list with the matches grouped by day in date order, and a failure
 * shows a reload view that refetches the round.
 */
package com.renvodex.newfilgoal.ui.championships_sections.fragments.matches.filter_matches

import android.annotation.SuppressLint
import android.view.View
import android.widget.AdapterView
import android.widget.LinearLayout
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.renvodex.filgoal.GApplication
import com.renvodex.filgoal.databinding.FragmentChampionshipMatchesByWeekBinding
import com.renvodex.filgoal.engine.entities.ChampionShipDetails
import com.renvodex.filgoal.engine.entities.ChampionShipRound
import com.renvodex.filgoal.engine.manager.datahelper.ChampsDataHelper
import com.renvodex.filgoal.engine.servicefactory.response.MatchesPickerResponse
import com.renvodex.filgoal.ui.utilities.EffectiveMeasureUtils
import com.renvodex.filgoal.ui.utilities.GoogleAnalyticsUtilities
import com.renvodex.filgoal.ui.utilities.Logger
import com.renvodex.filgoal.ui.utilities.UIUtilities
import com.renvodex.newfilgoal.network.ResultModel
import com.renvodex.newfilgoal.ui.championships_sections.fragments.matches.MatchesViewModel
import com.renvodex.newfilgoal.ui.championships_sections.fragments.matches.matchDayGroups
import com.renvodex.newfilgoal.ui.matches.helper.adapter.MatchesGroupAdapter
import com.renvodex.newfilgoal.ui.matches.helper.listners.MatchGroupAdsListener
import com.renvodex.newfilgoal.ui.matches.helper.model.MatchGroup
import dagger.hilt.android.AndroidEntryPoint

/**
 * A knockout championship's matches of one round. The rounds come from the championship details
 * that the matches tab keeps on the application before opening this screen; without them the
 * screen closes.
 */
@AndroidEntryPoint
class MatchesByRoundFragment :
    Hilt_MatchesByRoundFragment<FragmentChampionshipMatchesByWeekBinding>(FragmentChampionshipMatchesByWeekBinding::inflate),
    MatchGroupAdsListener, AdapterView.OnItemSelectedListener {

    /**
     * Scoped to this fragment. Only its by-round stream is observed here.
     */
    private val viewModel: MatchesViewModel by viewModels()
    private var mChampId = 0
    /**
     * Round to fetch. It starts from the "round" argument, is replaced by the first round's id
     * when that id is not among the rounds, and is then set by each spinner selection.
     */
    private var mCurrentRoundId = 0
    private var mChampionShipDetails: ChampionShipDetails? = null
    private val mRoundsList = ArrayList<ChampionShipRound>()
    /**
     * Handed to the adapter at construction and only cleared and refilled in place, each time
     * followed by notifyDataSetChanged.
     */
    private val mMatchesGroupList = ArrayList<MatchGroup>()
    private var matchesGroupAdapter: MatchesGroupAdapter? = null

    private fun getIntentData() {
        // A missing key reads as 0. An exception is logged and leaves the remaining fields at
        // their defaults, so mChampionShipDetails can stay null.
        try {
            mChampId = requireArguments().getInt("champ_id")
            mCurrentRoundId = requireArguments().getInt("round")
            mChampionShipDetails = GApplication.getChampionShipDetails()
        } catch (e: Throwable) {
            Logger.Log_E(e)
        }
    }

    private fun initMatchesRecycler() {
        val recyclerView = binding?.rvMatches ?: return
        recyclerView.layoutManager = LinearLayoutManager(activity)
        matchesGroupAdapter = MatchesGroupAdapter(mMatchesGroupList, requireActivity(), recyclerView, this)
        // One round is one request; nothing more is loaded on scroll.
        matchesGroupAdapter?.isLoadingUp = true
        matchesGroupAdapter?.isLoadingDown = true
        recyclerView.adapter = matchesGroupAdapter
        recyclerView.isNestedScrollingEnabled = false
    }

    /**
     * A round without a name shows its round type name.
     */
    private fun initRoundsSpinner() {
        mRoundsList.clear()
        // The rename is written into the round objects of the details held by the application. A
        // round with neither name is still kept and appears as an empty entry.
        mChampionShipDetails?.rounds?.forEach { round ->
            if (round.name.isNullOrEmpty() && !round.roundTypeName.isNullOrEmpty()) round.name = round.roundTypeName
            mRoundsList.add(round)
        }
        val spinner = binding?.spWeeks ?: return
        // No rounds: the spinner and progress bar are hidden, the no-data text is shown and no
        // request is sent.
        if (mRoundsList.isEmpty()) {
            spinner.visibility = View.GONE
            binding?.pgProgress?.visibility = View.GONE
            binding?.tvNoData?.visibility = View.VISIBLE
            return
        }
        spinner.attachDataSource(mRoundsList.map { it.name ?: "" })
        // Example: for rounds with ids 10, 11 and 12, a "round" argument of 11 selects index 1. An
        // argument of 0 or 99 leaves the selection alone and sets mCurrentRoundId to 10.
        val index = mRoundsList.indexOfFirst { it.id == mCurrentRoundId }
        if (index >= 0) spinner.setSelectedIndex(index) else mCurrentRoundId = mRoundsList[0].id
        spinner.setOnItemSelectedListener(this)
        spinner.visibility = View.VISIBLE
        getRoundMatches()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun getRoundMatches() {
        // Clearing before the request removes the previous round's matches while the new round
        // loads.
        binding?.pgProgress?.visibility = View.VISIBLE
        binding?.tvNoData?.visibility = View.GONE
        mMatchesGroupList.clear()
        matchesGroupAdapter?.notifyDataSetChanged()
        viewModel.fetchMatchesByRound(mChampId, mCurrentRoundId)
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun setMatches(response: MatchesPickerResponse) {
        val matches = response.matchesList
        mMatchesGroupList.clear()
        // A null or empty list shows the no-data text over an empty list. Otherwise the matches
        // are sorted by date, ascending, before being grouped into days.
        if (matches.isNullOrEmpty()) {
            binding?.tvNoData?.visibility = View.VISIBLE
        } else {
            binding?.tvNoData?.visibility = View.GONE
            mMatchesGroupList.addAll(matchDayGroups(requireContext(), matches.sortedBy { it.date }, false))
        }
        matchesGroupAdapter?.notifyDataSetChanged()
    }

    private fun onFail() {
        binding?.pgProgress?.visibility = View.GONE
        // Each failure replaces the listener. A click hides the reload view and fetches whatever
        // mCurrentRoundId holds at that moment.
        binding?.vReload?.rlReload?.setOnClickListener {
            binding?.vReload?.root?.visibility = View.INVISIBLE
            getRoundMatches()
        }
        binding?.vReload?.root?.visibility = View.VISIBLE
    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // Spinner positions match mRoundsList because the names were mapped from it in the same
        // order.
        mCurrentRoundId = mRoundsList[position].id
        getRoundMatches()
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }

    override fun bindAds(adLayout: LinearLayout, position: Int?) {
    }

    override fun setupView() {
        getIntentData()
        // Without championship details there are no rounds to offer, so the host activity is
        // closed and nothing else is set up.
        if (mChampionShipDetails == null) {
            requireActivity().finish()
            return
        }
        GApplication.countNumbersOfClicks(requireActivity(), "MatchesByRoundFragment")
        GoogleAnalyticsUtilities.setTracker(
            activity, "Android-Championships ALL Matches Screen", mChampId, false,
            UIUtilities.AdsHelper.getChampionShipMRKeywords(ChampsDataHelper.getChampNameByChampId(mChampId))
        )
        EffectiveMeasureUtils.setEffectiveMeasure(activity, "Android-Championships ALL Matches Screen - $mChampId")
        // The adapter is created first so that the request started by initRoundsSpinner can notify
        // it.
        initMatchesRecycler()
        initRoundsSpinner()
    }

    override fun setupViewModelObservers() {
        viewModel.getFilterMatchesByRound().observe(viewLifecycleOwner) { result ->
            when (result) {
                is ResultModel.Loading -> binding?.pgProgress?.visibility =
                    if (result.isLoading) View.VISIBLE else View.GONE
                is ResultModel.Success -> {
                    // Success hides the progress bar here because setMatches handles only the
                    // no-data text and the list.
                    binding?.pgProgress?.visibility = View.GONE
                    setMatches(result.data)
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
