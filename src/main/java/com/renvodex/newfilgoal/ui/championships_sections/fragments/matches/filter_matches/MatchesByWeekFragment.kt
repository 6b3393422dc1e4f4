/*
 * Shows a championship's matches one week at a time, with a spinner listing weeks 1 up to the
 * "champ_weeks" argument. setupView reads the id, the starting week and the week count from the
 * arguments, builds the list and then the spinner, which sends the first request. Each request
 * clears the list and asks MatchesViewModel for the current week. The by-week observer refills the
 * list with the matches grouped by day in date order, and a failure shows a reload view that
 * refetches the week.
 */
package com.renvodex.newfilgoal.ui.championships_sections.fragments.matches.filter_matches

import android.annotation.SuppressLint
import android.view.View
import android.widget.AdapterView
import android.widget.LinearLayout
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.renvodex.filgoal.GApplication
import com.renvodex.filgoal.R
import com.renvodex.filgoal.databinding.FragmentChampionshipMatchesByWeekBinding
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
 * A championship's matches of one week; the weeks are numbered 1 to "champ_weeks" and the spinner
 * starts on "week".
 */
@AndroidEntryPoint
class MatchesByWeekFragment :
    Hilt_MatchesByWeekFragment<FragmentChampionshipMatchesByWeekBinding>(FragmentChampionshipMatchesByWeekBinding::inflate),
    MatchGroupAdsListener, AdapterView.OnItemSelectedListener {

    private val viewModel: MatchesViewModel by viewModels()
    private var mChampId = 0
    /**
     * One-based week number sent to the ViewModel. Spinner position p maps to week p + 1.
     */
    private var mCurrentWeek = 0
    private var mChampWeeks = 0
    private val mMatchesGroupList = ArrayList<MatchGroup>()
    private var matchesGroupAdapter: MatchesGroupAdapter? = null

    private fun getIntentData() {
        try {
            mChampId = requireArguments().getInt("champ_id")
            mCurrentWeek = requireArguments().getInt("week")
            // Missing keys read as 0. An exception is logged and leaves the remaining fields at
            // their defaults.
            mChampWeeks = requireArguments().getInt("champ_weeks")
        } catch (e: Throwable) {
            Logger.Log_E(e)
        }
    }

    private fun initMatchesRecycler() {
        val recyclerView = binding?.rvMatches ?: return
        recyclerView.layoutManager = LinearLayoutManager(activity)
        matchesGroupAdapter = MatchesGroupAdapter(mMatchesGroupList, requireActivity(), recyclerView, this)
        // One week is one request; nothing more is loaded on scroll.
        matchesGroupAdapter?.isLoadingUp = true
        matchesGroupAdapter?.isLoadingDown = true
        recyclerView.adapter = matchesGroupAdapter
        recyclerView.isNestedScrollingEnabled = false
    }

    private fun initWeeksSpinner() {
        // Example: champ_weeks 3 gives three entries, the week string followed by 1, 2 and 3. A
        // count of 0 or less gives an empty range.
        val weeks = (1..mChampWeeks).map { getString(R.string.week) + " " + it }
        val spinner = binding?.spWeeks ?: return
        if (weeks.isEmpty()) {
            spinner.visibility = View.GONE
            binding?.pgProgress?.visibility = View.GONE
            binding?.tvNoData?.visibility = View.VISIBLE
            return
        }
        spinner.attachDataSource(weeks)
        // Example: week 2 selects index 1. A week of 0 leaves the selection alone, and the request
        // below is sent with week 0.
        if (mCurrentWeek > 0) spinner.setSelectedIndex(mCurrentWeek - 1)
        spinner.setOnItemSelectedListener(this)
        spinner.visibility = View.VISIBLE
        getWeekMatches()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun getWeekMatches() {
        // Clearing before the request removes the previous week's matches while the new week
        // loads.
        binding?.pgProgress?.visibility = View.VISIBLE
        binding?.tvNoData?.visibility = View.GONE
        mMatchesGroupList.clear()
        matchesGroupAdapter?.notifyDataSetChanged()
        viewModel.fetchMatchesByWeek(mChampId, mCurrentWeek)
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun setMatches(response: MatchesPickerResponse) {
        val matches = response.matchesList
        mMatchesGroupList.clear()
        // A null or empty list shows the no-data text. Otherwise the matches are sorted by date,
        // ascending, before being grouped into days.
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
        // Each failure replaces the listener. A click hides the reload view and fetches
        // mCurrentWeek again.
        binding?.vReload?.rlReload?.setOnClickListener {
            binding?.vReload?.root?.visibility = View.INVISIBLE
            getWeekMatches()
        }
        binding?.vReload?.root?.visibility = View.VISIBLE
    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // Example: position 0 is week 1 and position 4 is week 5.
        mCurrentWeek = position + 1
        getWeekMatches()
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }

    override fun bindAds(adLayout: LinearLayout, position: Int?) {
    }

    override fun setupView() {
        getIntentData()
        GApplication.countNumbersOfClicks(requireActivity(), "MatchesByWeekFragment")
        GoogleAnalyticsUtilities.setTracker(
            activity, "Android-Championships ALL Matches Screen", mChampId, false,
            UIUtilities.AdsHelper.getChampionShipMRKeywords(ChampsDataHelper.getChampNameByChampId(mChampId))
        )
        EffectiveMeasureUtils.setEffectiveMeasure(activity, "Android-Championships ALL Matches Screen - $mChampId")
        // The adapter is created first so that the request started by initWeeksSpinner can notify
        // it.
        initMatchesRecycler()
        initWeeksSpinner()
    }

    override fun setupViewModelObservers() {
        viewModel.getFilterMatchesByWeek().observe(viewLifecycleOwner) { result ->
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
