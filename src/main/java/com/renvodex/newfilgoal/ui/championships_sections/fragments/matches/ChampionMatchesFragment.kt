/*
 * The screen is built only once the fragment is both started and visible. It then loads two paged
 * lists for the championship whose id and type come from the arguments: results before today and
 * fixtures after it. Both are fetched through MatchesViewModel and observed in
 * setupViewModelObservers. Each successful page is appended to its list, and showMatches merges
 * both lists into day groups for MatchesGroupAdapter, but only after each direction has at least
 * one page. A failed request shows a reload view that retries only the failed directions at their
 * current skip. onDestroyView resets the build and scroll flags so a recreated view builds again.
 */
package com.renvodex.newfilgoal.ui.championships_sections.fragments.matches

import android.annotation.SuppressLint
import android.view.View
import android.widget.AdapterView
import android.widget.LinearLayout
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.renvodex.filgoal.GApplication
import com.renvodex.filgoal.R
import com.renvodex.filgoal.databinding.FragmentChampionshipMatchesBinding
import com.renvodex.filgoal.engine.entities.ChampionShipDetails
import com.renvodex.filgoal.engine.entities.ChampionShipRound
import com.renvodex.filgoal.engine.entities.MatchItemOfMatchCenter
import com.renvodex.filgoal.engine.manager.datahelper.ChampsDataHelper
import com.renvodex.filgoal.engine.servicefactory.response.MatchesPickerResponse
import com.renvodex.filgoal.ui.UIManager
import com.renvodex.filgoal.ui.utilities.EffectiveMeasureUtils
import com.renvodex.filgoal.ui.utilities.GoogleAnalyticsUtilities
import com.renvodex.filgoal.ui.utilities.Logger
import com.renvodex.filgoal.ui.utilities.UIUtilities
import com.renvodex.newfilgoal.data.model.TimeData
import com.renvodex.newfilgoal.network.ResultModel
import com.renvodex.newfilgoal.sponsorship.NewSponsorshipManager
import com.renvodex.newfilgoal.ui.championships_sections.championships.championships_profile.ChampionShipProfileActivity
import com.renvodex.newfilgoal.ui.matches.helper.adapter.MatchesGroupAdapter
import com.renvodex.newfilgoal.ui.matches.helper.listners.MatchGroupAdsListener
import com.renvodex.newfilgoal.ui.matches.helper.model.MatchGroup
import com.renvodex.newfilgoal.ui.matches.helper.model.ViewType
import com.renvodex.newfilgoal.utils.OnLoadMoreUpAndDownListener
import com.renvodex.newfilgoal.utils.TimeHelper
import dagger.hilt.android.AndroidEntryPoint

/**
 * A championship's matches around today: earlier results above, fixtures below, one group per day.
 * Scrolling to either end loads the next page of 50 in that direction. The spinner opens the
 * matches of one week (or one round for knockout championships).
 */
@AndroidEntryPoint
class ChampionMatchesFragment :
    Hilt_ChampionMatchesFragment<FragmentChampionshipMatchesBinding>(FragmentChampionshipMatchesBinding::inflate),
    MatchGroupAdsListener, OnLoadMoreUpAndDownListener {

    private val viewModel: MatchesViewModel by viewModels()
    private var mChampId = 0
    private var mChampType = 0
    private var timeData = TimeData()
    /**
     * Null until the first page in that direction arrives. showMatches waits for both lists, and
     * the load-more callbacks refuse to page before then.
     */
    private var mPreviousMatches: ArrayList<MatchItemOfMatchCenter>? = null
    private var mNextMatches: ArrayList<MatchItemOfMatchCenter>? = null
    /**
     * Offset sent as the skip parameter. It grows by PAGE_SIZE each time more is loaded, for
     * example 0, then 50, then 100.
     */
    private var mPreviousSkip = 0
    private var mNextSkip = 0
    /**
     * Cleared when a page returns fewer than PAGE_SIZE matches. showMatches derives the adapter's
     * loading flags from these values.
     */
    private var hasMorePrevious = true
    private var hasMoreNext = true
    /**
     * Set after the first scroll to today's position, so later pages do not jump the list back.
     */
    private var isScrolledToToday = false
    private val mMatchesGroupList = ArrayList<MatchGroup>()
    private var matchesGroupAdapter: MatchesGroupAdapter? = null
    private var isStarted = false
    private var isFragmentVisible = false
    /**
     * Guards buildView, so onStart and setUserVisibleHint together build the screen once per view.
     */
    private var isBuildBefore = false
    /**
     * These flags record which directions failed, so the reload button retries just those.
     */
    private var isPrevFailed = false
    private var isNextFailed = false

    private fun getIntentData() {
        try {
            // requireArguments throws when there are no arguments; the error is logged and both
            // ids stay 0. A missing key also reads as 0.
            mChampId = requireArguments().getInt("champ_id")
            mChampType = requireArguments().getInt("champ_type")
        } catch (e: Throwable) {
            Logger.Log_E(e)
        }
    }

    private fun buildView() {
        if (isBuildBefore) return
        isBuildBefore = true
        if (activity != null) {
            NewSponsorshipManager().mangeCoSponsorMatches(
                requireActivity(), binding?.inCoSponsor?.ivCoSponsor, null, null, mChampId, -1,
                UIUtilities.AdsHelper.getChampionShipMRKeywords(ChampsDataHelper.getChampNameByChampId(mChampId))
            )
        }
        GoogleAnalyticsUtilities.setTracker(
            activity, "Android-Championship Matches Screen with ID", mChampId, false,
            UIUtilities.AdsHelper.getChampionShipMRKeywords(ChampsDataHelper.getChampNameByChampId(mChampId))
        )
        EffectiveMeasureUtils.setEffectiveMeasure(activity, "Android-Championship Matches Screen with ID - $mChampId")
        // The recycler and the filter are set up before getMatches, so the adapter exists when the
        // first page is shown.
        initMatchesRecycler()
        initDropDownFilter()
        getMatches()
    }

    private fun initMatchesRecycler() {
        val recyclerView = binding?.rvMatches ?: return
        recyclerView.layoutManager = LinearLayoutManager(activity)
        matchesGroupAdapter = MatchesGroupAdapter(mMatchesGroupList, requireActivity(), recyclerView, this)
        matchesGroupAdapter?.setOnLoadMoreUpAndDownListener(this)
        recyclerView.adapter = matchesGroupAdapter
    }

    /**
     * Both directions start from today's dates in the user's time zone.
     */
    private fun getMatches() {
        binding?.pgProgress?.visibility = View.VISIBLE
        binding?.tvNoMatches?.visibility = View.GONE
        try {
            // If preparing the times fails, timeData keeps its previous value (a fresh TimeData on
            // the first call), and empty strings are sent for any null field.
            timeData = TimeHelper.prepareTimeForTeamMatches()
        } catch (e: Exception) {
            Logger.Log_E(e)
        }
        // Both lists and offsets are reset so a rebuild pages from zero instead of appending to
        // old pages.
        mPreviousMatches = null
        mNextMatches = null
        mPreviousSkip = 0
        mNextSkip = 0
        isPrevFailed = false
        isNextFailed = false
        // Earlier results are bounded by toDate and fixtures by fromDate, each sent with the
        // current UTC time.
        viewModel.fetchPrevMatches(mChampId, timeData.toDate ?: "", timeData.currentTimeWithUTC ?: "", "0")
        viewModel.fetchNextMatches(mChampId, timeData.fromDate ?: "", timeData.currentTimeWithUTC ?: "", "0")
    }

    private fun championshipDetails(): ChampionShipDetails? =
        (activity as? ChampionShipProfileActivity)?.champDetails

    /**
     * Knockout championships (type 3) are filtered by round, the others by week. The details come
     * from the championship profile screen, so there is no filter elsewhere.
     */
    private fun initDropDownFilter() {
        val details = championshipDetails()
        val spinner = binding?.spWeeks ?: return
        if (details == null) {
            binding?.filterLayout?.visibility = View.GONE
            return
        }
        spinner.setKeepSelectedItemInList(true)
        if (mChampType == 3) {
            val rounds = ArrayList<ChampionShipRound>()
            details.rounds?.forEach { round ->
                if (round.name.isNullOrEmpty() && !round.roundTypeName.isNullOrEmpty()) round.name = round.roundTypeName
                rounds.add(round)
            }
            if (rounds.isEmpty()) {
                spinner.visibility = View.GONE
                return
            }
            spinner.attachDataSource(rounds.map { it.name ?: "" })
            spinner.setDefaultTitle(getString(R.string.filter_by_round))
            spinner.setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    // The round screen reads the rounds from the details kept on the application.
                    GApplication.setChampionShipDetails(details)
                    // rounds is the same list that fed the spinner, so position indexes the
                    // selected round.
                    UIManager.startChampionShipFilterMatchesActivity(requireActivity(), mChampId, rounds[position].id)
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            })
        } else {
            // Week labels run from 1 to details.weeks. A count of 0 or less gives an empty range
            // and hides the spinner.
            val weeks = (1..details.weeks).map { getString(R.string.week) + " " + it }
            if (weeks.isEmpty()) {
                spinner.visibility = View.GONE
                return
            }
            spinner.attachDataSource(weeks)
            spinner.setDefaultTitle(getString(R.string.filter_by_week))
            spinner.setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    // position is 0-based while weeks start at 1, so the first item opens week 1.
                    UIManager.startChampionShipFilterMatchesActivity(requireActivity(), mChampId, position + 1, details.weeks)
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            })
        }
        spinner.visibility = View.VISIBLE
    }

    /**
     * Earlier results come newest first, so they are reversed to run up to today; fixtures follow.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun showMatches() {
        // Nothing is shown until both directions have delivered their first page.
        val previous = mPreviousMatches ?: return
        val next = mNextMatches ?: return
        val context = context ?: return
        binding?.pgProgress?.visibility = View.GONE
        val ordered = ArrayList<MatchItemOfMatchCenter>()
        ordered.addAll(previous.reversed())
        ordered.addAll(next)
        mMatchesGroupList.clear()
        if (ordered.isEmpty()) {
            binding?.tvNoMatches?.visibility = View.VISIBLE
        } else {
            binding?.tvNoMatches?.visibility = View.GONE
            mMatchesGroupList.addAll(matchDayGroups(context, ordered, true))
        }
        matchesGroupAdapter?.notifyDataSetChanged()
        // The adapter's isLoadingUp and isLoadingDown are set true once that direction has no more
        // pages.
        matchesGroupAdapter?.isLoadingUp = !hasMorePrevious
        matchesGroupAdapter?.isLoadingDown = !hasMoreNext
        // This runs once, and only when both sides have matches, so the list opens at the first
        // fixture day. For example, with groups [date, results, date, fixtures], the fixtures
        // group is index 3 and the list scrolls to 2, its date header.
        if (!isScrolledToToday && next.isNotEmpty() && previous.isNotEmpty()) {
            isScrolledToToday = true
            // Groups hold the same match objects, so the first fixture is found by identity. If
            // that match was filtered out of the groups, the index is -1 and no scroll happens.
            val firstNextDay = mMatchesGroupList.indexOfFirst { group ->
                group.type == ViewType.MATCH_LIST.type && group.matches.any { it === next[0] }
            }
            if (firstNextDay > 0)
                (binding?.rvMatches?.layoutManager as? LinearLayoutManager)
                    ?.scrollToPositionWithOffset(firstNextDay - 1, 0)
        }
    }

    private fun onPageLoaded(result: ResultModel<MatchesPickerResponse>, isPrevious: Boolean) {
        when (result) {
            is ResultModel.Loading -> Unit
            is ResultModel.Success -> {
                // A null list counts as an empty page, which also marks that direction as
                // finished.
                val page = result.data.matchesList ?: ArrayList()
                if (isPrevious) {
                    // A full page means more may follow: 50 keeps paging on, while 37 stops it.
                    hasMorePrevious = page.size >= PAGE_SIZE
                    // The page is appended into a new list, and showMatches regroups the whole
                    // list.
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
        // Each failure replaces the reload click listener. The new listener reads both flags, so
        // one press after both directions fail retries both.
        if (isPrevious) isPrevFailed = true else isNextFailed = true
        binding?.pgProgress?.visibility = View.GONE
        binding?.vReload?.rlReload?.setOnClickListener {
            binding?.vReload?.root?.visibility = View.INVISIBLE
            binding?.pgProgress?.visibility = View.VISIBLE
            if (isPrevFailed)
                // Retries use the current skip, which onLoadMoreUp or onLoadMoreDown has already
                // advanced, so the failed page is requested again.
                viewModel.fetchPrevMatches(mChampId, timeData.toDate ?: "", timeData.currentTimeWithUTC ?: "", "$mPreviousSkip")
            if (isNextFailed)
                viewModel.fetchNextMatches(mChampId, timeData.fromDate ?: "", timeData.currentTimeWithUTC ?: "", "$mNextSkip")
            isPrevFailed = false
            isNextFailed = false
        }
        binding?.vReload?.root?.visibility = View.VISIBLE
    }

    override fun onLoadMoreUp() {
        // No paging happens before the first page arrives or after a short page.
        if (!hasMorePrevious || mPreviousMatches == null) return
        mPreviousSkip += PAGE_SIZE
        viewModel.fetchPrevMatches(mChampId, timeData.toDate ?: "", timeData.currentTimeWithUTC ?: "", "$mPreviousSkip")
    }

    override fun onLoadMoreDown() {
        if (!hasMoreNext || mNextMatches == null) return
        mNextSkip += PAGE_SIZE
        viewModel.fetchNextMatches(mChampId, timeData.fromDate ?: "", timeData.currentTimeWithUTC ?: "", "$mNextSkip")
    }

    /**
     * The position keyword is 1-based, and a null position counts as the first.
     */
    override fun bindAds(adLayout: LinearLayout, position: Int?) {
        adLayout.visibility = View.VISIBLE
        UIUtilities.AdsHelper.addMPU(
            adLayout, activity,
            UIUtilities.AdsHelper.getChampionShipMRKeywords(ChampsDataHelper.getChampNameByChampId(mChampId)),
            UIUtilities.AdsHelper.getPositionsMRKeywords((position ?: 0) + 1),
            String.format(
                "https://www.filgoal.com/championships/%s/matches/%s", mChampId,
                ChampsDataHelper.getChampNameByChampId(mChampId).replace(" ", "-")
            )
        )
    }

    /**
     * Whichever of onStart and setUserVisibleHint comes second triggers buildView, since both
     * started and visible must hold.
     */
    override fun onStart() {
        super.onStart()
        isStarted = true
        if (isFragmentVisible) buildView()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        isFragmentVisible = isVisibleToUser
        // A binding is required because buildView fills views through it.
        if (isStarted && isVisibleToUser && binding != null) buildView()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Resetting these lets the next view build again and scroll to today once more. The loaded
        // lists and paging state stay until getMatches resets them.
        isBuildBefore = false
        isStarted = false
        isScrolledToToday = false
        matchesGroupAdapter = null
    }

    override fun setupView() {
        // Only the arguments are read here; everything else waits for buildView.
        getIntentData()
    }

    override fun setupViewModelObservers() {
        // Both results are observed with the view lifecycle, so updates stop once the view is
        // destroyed.
        viewModel.getResultPrevMatches().observe(viewLifecycleOwner) { onPageLoaded(it, true) }
        viewModel.getResultNextMatches().observe(viewLifecycleOwner) { onPageLoaded(it, false) }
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
