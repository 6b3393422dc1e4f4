/*
 * Shows one team's matches as a single list split at the current time. A "previous" query covers
 * matches before that time and a "next" query covers matches after it, each paged by its own skip
 * offset. Nothing is drawn until the first pages of both have arrived. Then the previous matches
 * are reversed, joined to the next ones, grouped by matchDayGroups and pushed into
 * MatchesGroupAdapter, which calls onLoadMoreUp and onLoadMoreDown at the ends of the list. Each
 * later page is appended to its side and the whole list is rebuilt. Failures are tracked per side,
 * and one reload tap retries each failed side at its current offset.
 */
package com.renvodex.newfilgoal.ui.team.matches

import android.annotation.SuppressLint
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.renvodex.filgoal.databinding.FragmentTeamMatchesBinding
import com.renvodex.filgoal.engine.entities.MatchItemOfMatchCenter
import com.renvodex.filgoal.engine.servicefactory.response.MatchesPickerResponse
import com.renvodex.filgoal.ui.utilities.EffectiveMeasureUtils
import com.renvodex.filgoal.ui.utilities.GoogleAnalyticsUtilities
import com.renvodex.filgoal.ui.utilities.Logger
import com.renvodex.filgoal.ui.utilities.UIUtilities
import com.renvodex.newfilgoal.data.model.TimeData
import com.renvodex.newfilgoal.network.ResultModel
import com.renvodex.newfilgoal.ui.championships_sections.fragments.matches.matchDayGroups
import com.renvodex.newfilgoal.ui.matches.helper.adapter.MatchesGroupAdapter
import com.renvodex.newfilgoal.ui.matches.helper.listners.MatchGroupAdsListener
import com.renvodex.newfilgoal.ui.matches.helper.model.MatchGroup
import com.renvodex.newfilgoal.ui.matches.helper.model.ViewType
import com.renvodex.newfilgoal.ui.team.overview.TeamOverviewViewModel
import com.renvodex.newfilgoal.utils.OnLoadMoreUpAndDownListener
import com.renvodex.newfilgoal.utils.TimeHelper
import dagger.hilt.android.AndroidEntryPoint

/**
 * The team's matches around today: earlier results above, fixtures below, one group per day.
 * Scrolling to either end loads the next page of 50 in that direction.
 */
@AndroidEntryPoint
class TeamMatchesFragment :
    Hilt_TeamMatchesFragment<FragmentTeamMatchesBinding>(FragmentTeamMatchesBinding::inflate),
    MatchGroupAdsListener, OnLoadMoreUpAndDownListener {

    private val viewModel: TeamOverviewViewModel by viewModels()
    private var mTeamId = 0
    private var mTeamName: String? = null
    /**
     * getMatches refreshes this, and previousDate and nextDate are rebuilt from it on every read,
     * so paging and retries keep the instant of the first request.
     */
    private var timeData = TimeData()
    /**
     * null means this side's first page has not arrived in the current round; showMatches waits
     * until both are set.
     */
    private var mPreviousMatches: ArrayList<MatchItemOfMatchCenter>? = null
    private var mNextMatches: ArrayList<MatchItemOfMatchCenter>? = null
    /**
     * Offsets sent to the service; each load-more adds PAGE_SIZE, and retries reuse the current
     * value.
     */
    private var mPreviousSkip = 0
    private var mNextSkip = 0
    /**
     * Cleared when a page shorter than PAGE_SIZE arrives, which stops further load-more on that
     * side.
     */
    private var hasMorePrevious = true
    private var hasMoreNext = true
    private var isScrolledToToday = false
    /**
     * The adapter is given this same list object, so the list is refilled in place and the adapter
     * is then notified.
     */
    private val mMatchesGroupList = ArrayList<MatchGroup>()
    private var matchesGroupAdapter: MatchesGroupAdapter? = null
    private var isStarted = false
    private var isFragmentVisible = false
    private var isBuildBefore = false
    private var isPrevFailed = false
    private var isNextFailed = false

    /**
     * Both strings are a date, "T", the time value and ":00Z"; previous uses toDate, next uses
     * fromDate, and both use the same time.
     */
    private val previousDate get() = "${timeData.toDate}T${timeData.currentTimeWithUTC}:00Z"
    private val nextDate get() = "${timeData.fromDate}T${timeData.currentTimeWithUTC}:00Z"

    private fun getIntentData() {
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
        GoogleAnalyticsUtilities.setTracker(
            activity, "Android-Team Matches with ID", mTeamId, false,
            UIUtilities.AdsHelper.getTeamMRKeywords(mTeamName)
        )
        EffectiveMeasureUtils.setEffectiveMeasure(activity, "Android-Team Matches with ID - $mTeamId")
        val recyclerView = binding?.rvTeamMatches ?: return
        recyclerView.layoutManager = LinearLayoutManager(activity)
        matchesGroupAdapter = MatchesGroupAdapter(mMatchesGroupList, requireActivity(), recyclerView, this)
        matchesGroupAdapter?.setOnLoadMoreUpAndDownListener(this)
        recyclerView.adapter = matchesGroupAdapter
        getMatches()
    }

    private fun getMatches() {
        binding?.pgProgress?.visibility = View.VISIBLE
        binding?.tvNoMatches?.visibility = View.GONE
        try {
            // If TimeHelper throws, timeData keeps its earlier value, which is the default
            // TimeData() on a first build.
            timeData = TimeHelper.prepareTimeForTeamMatches()
        } catch (e: Exception) {
            Logger.Log_E(e)
        }
        // Resetting both lists and offsets makes showMatches wait for a fresh first page from each
        // side.
        mPreviousMatches = null
        mNextMatches = null
        mPreviousSkip = 0
        mNextSkip = 0
        isPrevFailed = false
        isNextFailed = false
        viewModel.fetchTeamPreviousMatches(mTeamId, previousDate, 0)
        viewModel.fetchTeamNextMatches(mTeamId, nextDate, 0)
    }

    /**
     * Earlier results come newest first, so they are reversed to run up to today; fixtures follow.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun showMatches() {
        val previous = mPreviousMatches ?: return
        val next = mNextMatches ?: return
        val context = context ?: return
        binding?.pgProgress?.visibility = View.GONE
        // E.g. previous [M-1, M-3] and next [M+1, M+2] give M-3, M-1, M+1, M+2.
        val ordered = ArrayList<MatchItemOfMatchCenter>(previous.reversed())
        ordered.addAll(next)
        mMatchesGroupList.clear()
        if (ordered.isEmpty()) {
            binding?.tvNoMatches?.visibility = View.VISIBLE
        } else {
            binding?.tvNoMatches?.visibility = View.GONE
            mMatchesGroupList.addAll(matchDayGroups(context, ordered, true))
        }
        // The group list is rebuilt from scratch, so a full refresh is used instead of ranged
        // notifications.
        matchesGroupAdapter?.notifyDataSetChanged()
        matchesGroupAdapter?.isLoadingUp = !hasMorePrevious
        matchesGroupAdapter?.isLoadingDown = !hasMoreNext
        // Runs once per view, and only when there are matches on both sides of the split.
        if (!isScrolledToToday && next.isNotEmpty() && previous.isNotEmpty()) {
            isScrolledToToday = true
            // Matches are compared by reference with the first next-match object, so this finds
            // the day group holding it, or -1 if none does.
            val firstNextDay = mMatchesGroupList.indexOfFirst { group ->
                group.type == ViewType.MATCH_LIST.type && group.matches.any { it === next[0] }
            }
            // Scrolls so the row just above that group sits at the top, e.g. group 6 puts row 5
            // first; the check skips both -1 and 0.
            if (firstNextDay > 0)
                (binding?.rvTeamMatches?.layoutManager as? LinearLayoutManager)
                    ?.scrollToPositionWithOffset(firstNextDay - 1, 0)
        }
    }

    private fun onPageLoaded(result: ResultModel<MatchesPickerResponse>, isPrevious: Boolean) {
        when (result) {
            is ResultModel.Loading -> Unit
            is ResultModel.Success -> {
                val page = result.data.matchesList ?: ArrayList()
                if (isPrevious) {
                    // A full page of 50 means more may exist; a page of 37, for example, ends
                    // paging on this side.
                    hasMorePrevious = page.size >= PAGE_SIZE
                    // Later previous pages reach further back and are appended at the end, which
                    // the reversal in showMatches places at the top.
                    mPreviousMatches = ArrayList((mPreviousMatches ?: ArrayList()) + page)
                } else {
                    hasMoreNext = page.size >= PAGE_SIZE
                    mNextMatches = ArrayList((mNextMatches ?: ArrayList()) + page)
                }
                showMatches()
            }
            is ResultModel.Failure -> onFail(isPrevious)
        }
    }

    private fun onFail(isPrevious: Boolean) {
        // Both sides can fail before the user taps reload, so each side keeps its own flag.
        if (isPrevious) isPrevFailed = true else isNextFailed = true
        binding?.pgProgress?.visibility = View.GONE
        // Each failure replaces the handler; the tap retries only the failed sides at their
        // current offsets, then clears both flags.
        binding?.vReload?.rlReload?.setOnClickListener {
            binding?.vReload?.root?.visibility = View.INVISIBLE
            binding?.pgProgress?.visibility = View.VISIBLE
            if (isPrevFailed) viewModel.fetchTeamPreviousMatches(mTeamId, previousDate, mPreviousSkip)
            if (isNextFailed) viewModel.fetchTeamNextMatches(mTeamId, nextDate, mNextSkip)
            isPrevFailed = false
            isNextFailed = false
        }
        binding?.vReload?.root?.visibility = View.VISIBLE
    }

    override fun onLoadMoreUp() {
        // No request is made while this side's first page is missing or its last page was short.
        if (!hasMorePrevious || mPreviousMatches == null) return
        // The offset advances before the request, e.g. 0, 50, 100; after a failure, the retry asks
        // for the same advanced offset.
        mPreviousSkip += PAGE_SIZE
        viewModel.fetchTeamPreviousMatches(mTeamId, previousDate, mPreviousSkip)
    }

    override fun onLoadMoreDown() {
        if (!hasMoreNext || mNextMatches == null) return
        mNextSkip += PAGE_SIZE
        viewModel.fetchTeamNextMatches(mTeamId, nextDate, mNextSkip)
    }

    override fun bindAds(adLayout: LinearLayout, position: Int?) {
        adLayout.visibility = View.VISIBLE
        // The ad position keyword is the adapter position plus one, so a null position becomes 1.
        UIUtilities.AdsHelper.addMPU(
            adLayout, activity, UIUtilities.AdsHelper.getTeamMRKeywords(mTeamName),
            UIUtilities.AdsHelper.getPositionsMRKeywords((position ?: 0) + 1),
            String.format("https://www.filgoal.com/teams/%s/matches", mTeamId)
        )
    }

    override fun onStart() {
        super.onStart()
        isStarted = true
        if (isFragmentVisible) buildView()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        isFragmentVisible = isVisibleToUser
        // The hint can come before the view exists; in that case onStart builds the view once the
        // fragment is started.
        if (isStarted && isVisibleToUser && binding != null) buildView()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        isBuildBefore = false
        isStarted = false
        // Reset so the next view scrolls to the split point again.
        isScrolledToToday = false
        matchesGroupAdapter = null
    }

    override fun setupView() {
        getIntentData()
    }

    override fun setupViewModelObservers() {
        // Both streams go through onPageLoaded, and the flag tells which side a page belongs to.
        viewModel.previousMatches.observe(viewLifecycleOwner) { onPageLoaded(it, true) }
        viewModel.nextMatches.observe(viewLifecycleOwner) { onPageLoaded(it, false) }
    }

    override fun setupAnalytics() {
    }

    override fun setupSponsorShip() {
    }

    companion object {
        /** The team matches service asks for 50 matches a page. */
        private const val PAGE_SIZE = 50
    }
}
