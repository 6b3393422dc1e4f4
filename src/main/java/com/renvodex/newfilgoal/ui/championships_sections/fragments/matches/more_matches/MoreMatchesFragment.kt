/*
 * Pages through a championship's past results or upcoming fixtures, 50 at a time. setupView reads
 * the id and type, prepares the time window, builds the list and requests the first page at skip
 * 0. Each onLoadMoreDown call raises the skip by one page and requests again while the last page
 * was full. Each new page is appended to mMatches, which is then regrouped by day into the
 * adapter's list. The matches type decides both which ViewModel call is made and which LiveData is
 * observed.
 */
package com.renvodex.newfilgoal.ui.championships_sections.fragments.matches.more_matches

import android.annotation.SuppressLint
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.renvodex.filgoal.databinding.FragmentChampionMoreMatchesBinding
import com.renvodex.filgoal.engine.entities.MatchItemOfMatchCenter
import com.renvodex.filgoal.engine.manager.datahelper.ChampsDataHelper
import com.renvodex.filgoal.engine.servicefactory.response.MatchesPickerResponse
import com.renvodex.filgoal.ui.utilities.GoogleAnalyticsUtilities
import com.renvodex.filgoal.ui.utilities.Logger
import com.renvodex.filgoal.ui.utilities.UIUtilities
import com.renvodex.newfilgoal.data.model.TimeData
import com.renvodex.newfilgoal.network.ResultModel
import com.renvodex.newfilgoal.ui.championships_sections.fragments.matches.MatchesViewModel
import com.renvodex.newfilgoal.ui.championships_sections.fragments.matches.matchDayGroups
import com.renvodex.newfilgoal.ui.matches.helper.adapter.MatchesGroupAdapter
import com.renvodex.newfilgoal.ui.matches.helper.listners.MatchGroupAdsListener
import com.renvodex.newfilgoal.ui.matches.helper.model.MatchGroup
import com.renvodex.newfilgoal.utils.OnLoadMoreUpAndDownListener
import com.renvodex.newfilgoal.utils.TimeHelper
import dagger.hilt.android.AndroidEntryPoint

/**
 * All results ("matches_type" 1, newest first) or all fixtures (any other type, soonest first) of
 * a championship, 50 at a time as the list is scrolled down.
 */
@AndroidEntryPoint
class MoreMatchesFragment :
    Hilt_MoreMatchesFragment<FragmentChampionMoreMatchesBinding>(FragmentChampionMoreMatchesBinding::inflate),
    MatchGroupAdsListener, OnLoadMoreUpAndDownListener {

    private val viewModel: MatchesViewModel by viewModels()
    private var mChampId = 0
    /**
     * 1 means past results and any other value means upcoming fixtures. getMatches and
     * setupViewModelObservers both read it.
     */
    private var mMatchesType = 1
    /**
     * Offset of the page being requested: 0, then 50, 100 and so on.
     */
    private var mSkip = 0
    /**
     * Skip of the last page appended to mMatches. -1 means none yet.
     */
    private var mLoadedSkip = -1
    private var hasMore = true
    private var timeData = TimeData()
    /**
     * Every match loaded so far, in arrival order. mMatchesGroupList is rebuilt from it after each
     * page.
     */
    private val mMatches = ArrayList<MatchItemOfMatchCenter>()
    private val mMatchesGroupList = ArrayList<MatchGroup>()
    private var matchesGroupAdapter: MatchesGroupAdapter? = null

    private val isResults get() = mMatchesType == 1

    private fun getIntentData() {
        try {
            mChampId = requireArguments().getInt("champ_id")
            mMatchesType = requireArguments().getInt("matches_type", 1)
        } catch (e: Throwable) {
            Logger.Log_E(e)
        }
    }

    private fun initMatchesRecycler() {
        val recyclerView = binding?.rvTeamMatches ?: return
        recyclerView.layoutManager = LinearLayoutManager(activity)
        matchesGroupAdapter = MatchesGroupAdapter(mMatchesGroupList, requireActivity(), recyclerView, this)
        matchesGroupAdapter?.isLoadingUp = true
        matchesGroupAdapter?.isLoadingDown = true
        matchesGroupAdapter?.setOnLoadMoreUpAndDownListener(this)
        recyclerView.adapter = matchesGroupAdapter
    }

    private fun getMatches() {
        binding?.pgProgress?.visibility = View.VISIBLE
        val time = timeData.currentTimeWithUTC ?: ""
        // Results are bounded by toDate and fixtures by fromDate, each with the current UTC time.
        // A null value is sent as an empty string, and the skip is sent as text.
        if (isResults) viewModel.fetchPrevMatches(mChampId, timeData.toDate ?: "", time, "$mSkip")
        else viewModel.fetchNextMatches(mChampId, timeData.fromDate ?: "", time, "$mSkip")
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun onPageLoaded(result: ResultModel<MatchesPickerResponse>) {
        when (result) {
            is ResultModel.Loading -> Unit
            is ResultModel.Success -> {
                binding?.pgProgress?.visibility = View.GONE
                val page = result.data.matchesList ?: ArrayList()
                // Example: a page of 50 leaves hasMore true. A page of 37, or of none, sets it
                // false and stops further requests.
                hasMore = page.size >= PAGE_SIZE
                // A second Success for the same skip rebuilds the groups without appending that
                // page again. Example: pages at skip 0 and 50 give 100 matches, and a repeat
                // result for skip 50 still leaves 100.
                if (mLoadedSkip != mSkip) {
                    mLoadedSkip = mSkip
                    mMatches.addAll(page)
                }
                mMatchesGroupList.clear()
                if (mMatches.isEmpty()) {
                    binding?.lvMatches?.visibility = View.GONE
                    binding?.tvNoMatches?.visibility = View.VISIBLE
                } else {
                    binding?.lvMatches?.visibility = View.VISIBLE
                    binding?.tvNoMatches?.visibility = View.GONE
                    mMatchesGroupList.addAll(matchDayGroups(requireContext(), mMatches, true))
                }
                matchesGroupAdapter?.notifyDataSetChanged()
                // Mirrors hasMore: it is true after a short page and false while pages come back
                // full.
                matchesGroupAdapter?.isLoadingDown = !hasMore
            }
            is ResultModel.Failure -> {
                binding?.pgProgress?.visibility = View.GONE
                // Retry requests the same mSkip, so a failed page is fetched again rather than
                // passed over.
                binding?.vReload?.rlReload?.setOnClickListener {
                    binding?.vReload?.root?.visibility = View.INVISIBLE
                    getMatches()
                }
                binding?.vReload?.root?.visibility = View.VISIBLE
            }
        }
    }

    override fun onLoadMoreUp() {
    }

    override fun onLoadMoreDown() {
        // mSkip is raised before the request, so a retry after a failure stays on the new offset.
        if (!hasMore) return
        mSkip += PAGE_SIZE
        getMatches()
    }

    override fun bindAds(adLayout: LinearLayout, position: Int?) {
    }

    override fun setupView() {
        getIntentData()
        try {
            // If the time window cannot be prepared, the default TimeData is kept, and its null
            // fields are sent as empty strings.
            timeData = TimeHelper.prepareTimeForTeamMatches()
        } catch (e: Exception) {
            Logger.Log_E(e)
        }
        GoogleAnalyticsUtilities.setTracker(
            activity, "Android-Championship More Matches Screen with ID", mChampId, false,
            UIUtilities.AdsHelper.getChampionShipMRKeywords(ChampsDataHelper.getChampNameByChampId(mChampId))
        )
        initMatchesRecycler()
        getMatches()
    }

    override fun setupViewModelObservers() {
        // Depends on mMatchesType, so it must run after setupView has read the arguments. Before
        // then the type is still 1, and the results stream is observed.
        if (isResults) viewModel.getResultPrevMatches().observe(viewLifecycleOwner) { onPageLoaded(it) }
        else viewModel.getResultNextMatches().observe(viewLifecycleOwner) { onPageLoaded(it) }
    }

    override fun setupAnalytics() {
    }

    override fun setupSponsorShip() {
    }

    companion object {
        /** The repository asks for 50 matches a page. */
        private const val PAGE_SIZE = 50
    }
}
