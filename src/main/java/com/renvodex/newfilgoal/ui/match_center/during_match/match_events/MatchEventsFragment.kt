/*
 * Shows a match's timeline as two lists, goals and all events, built from the event list and
 * status history held by the hosting MatchDetailsActivity. The lifecycle and visibility callbacks
 * all call buildView, which does its work once per created activity: it places an ad, reports
 * analytics and starts the build. The goal rows are grouped and flattened on an io thread first.
 * The all-events pass starts only after the goal rows are published on the main thread, so that
 * its last step can use the size of the goals list to show or hide each section. Rows are grouped
 * by match status, and within a status by minute, with the latest minute first.
 */
package com.renvodex.newfilgoal.ui.match_center.during_match.match_events

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.collection.ArrayMap
import androidx.collection.SimpleArrayMap
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.renvodex.filgoal.databinding.FragmentMatchEventBinding
import com.renvodex.filgoal.engine.entities.models_match_center.Match
import com.renvodex.filgoal.engine.entities.models_match_center.MatchEventItem
import com.renvodex.filgoal.engine.entities.models_match_center.MatchEventsFullAdapterItem
import com.renvodex.filgoal.engine.entities.models_match_center.MatchStatusHistory
import com.renvodex.filgoal.ui.utilities.EffectiveMeasureUtils
import com.renvodex.filgoal.ui.utilities.GoogleAnalyticsUtilities
import com.renvodex.filgoal.ui.utilities.UIUtilities
import com.renvodex.newfilgoal.ui.match_center.MatchDetailsActivity
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.Callable

/**
 * Hilt generates the base class, and the factory passed to it inflates FragmentMatchEventBinding;
 * the code here reads that binding as nullable.
 */
@AndroidEntryPoint
class MatchEventsFragment :
    Hilt_MatchEventsFragment<FragmentMatchEventBinding>(FragmentMatchEventBinding::inflate) {
    private val TAG = "MatchEventsFragment"
    /**
     * Filled from the "matchId" argument that newInstance sets, but the ad URL and the analytics
     * calls below read MatchDetailsActivity.matchID instead.
     */
    private var matchId: String? = null

    /**
     * Snapshot of the host's events, taken in buildEvents and read by both background passes.
     */
    private var matchEvents: ArrayList<MatchEventItem>? = null
    private var match: Match? = null
    /**
     * For each status, maps a minute to the events at that minute; filled on an io thread in
     * processAllEvents.
     */
    private var mappedEventList: SimpleArrayMap<MatchStatusHistory, SimpleArrayMap<Int, ArrayList<MatchEventItem>?>>? =
        null
    /**
     * Same shape as mappedEventList, but holding only the goal-type events.
     */
    private var mappedGoalsEventList: SimpleArrayMap<MatchStatusHistory, SimpleArrayMap<Int, ArrayList<MatchEventItem>?>>? =
        null

    /**
     * The adapter keeps this same list instance, so it is cleared and refilled with addAll rather
     * than reassigned.
     */
    var mFullMatchEventsList = ArrayList<MatchEventsFullAdapterItem>()
    var mFullMatchGoalsList = ArrayList<MatchEventsFullAdapterItem>()

    /**
     * Makes buildView a one-time step; onActivityCreated resets it so that a recreated view is
     * built again.
     */
    private var isBuildBefore = false
    /**
     * isStarted and isVisible together make the build wait until the fragment is both started and
     * visible to the user.
     */
    private var isStarted = false
    private var isVisible = false

    /**
     * Builds on every resume; after the first build the isBuildBefore guard makes the call do
     * nothing.
     */
    override fun onResume() {
        super.onResume()
        Log.e(TAG, "onResume: Called MatchEventsFragment")
        buildView()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        isBuildBefore = false
    }

    override fun setupView() {
        // Throws if no arguments were set, so the fragment is meant to be created through
        // newInstance.
        matchId = requireArguments().getString("matchId")
    }

    override fun setupAnalytics() {

    }

    override fun setupViewModelObservers() {

    }

    override fun setupSponsorShip() {

    }

    /**
     * The flag is set before the null check, so if the host has no match yet, nothing is built
     * until onActivityCreated clears the flag again.
     */
    private fun buildView() {
        if (!isBuildBefore) {
            isBuildBefore = true
            activity?.let {
                // The cast assumes the host activity is MatchDetailsActivity; any other host
                // throws ClassCastException.
                if ((it as MatchDetailsActivity).match != null) {
                    match = (activity as MatchDetailsActivity).match
                    // Keywords built from the team and championship names are shared by the ad
                    // request and the analytics tracker.
                    val arrayMatch: ArrayList<String> =
                        UIUtilities.AdsHelper.getMatchMRKeywords(
                            match!!.awayTeamName,
                            match!!.homeTeamName,
                            match!!.championshipName
                        )
                    UIUtilities.AdsHelper.addMPU(
                        binding?.adView,
                        context, arrayMatch,
                        UIUtilities.AdsHelper.getPositionsMRKeywords(1),
                        String.format(
                            "https://www.sports-portal.example/matches/%s",
                            MatchDetailsActivity.matchID
                        )
                    )
                    GoogleAnalyticsUtilities.setTracker(
                        activity,
                        "Android-Match center-Events",
                        MatchDetailsActivity.matchID,
                        false,
                        arrayMatch
                    )

                    buildEvents()
                }
            }
        }
    }

    private fun buildEvents() {
        if (activity != null) {
            matchEvents = (activity as MatchDetailsActivity).getMatchEventsList();
            // The progress bar is hidden here, and processGoalsEvents shows it again for the
            // background work.
            binding?.progressBar?.visibility = View.GONE
            // A null or empty event list shows the empty text, and neither list is built.
            if (!(matchEvents == null || matchEvents!!.size == 0)) {
                // Fresh maps for each build, so no groups from an earlier build remain.
                mappedEventList = SimpleArrayMap()
                mappedGoalsEventList = SimpleArrayMap()
                drawGoalsEvents()
            } else {
                binding?.emptyText?.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Clears the list before attaching it; otherwise the later addAll would append to the rows of
     * a previous build.
     */
    private fun drawAllEvents() {
        mFullMatchEventsList.clear()
        val matchEventsAdapter = MatchEventsAdapter(match!!, mFullMatchEventsList)
        binding?.rvEvents?.layoutManager = LinearLayoutManager(activity)
        binding?.rvEvents?.itemAnimator = DefaultItemAnimator()
        binding?.rvEvents?.adapter = matchEventsAdapter
        binding?.rvEvents?.isNestedScrollingEnabled = false
        processAllEvents()
    }

    /**
     * Runs first in the chain; its subscriber calls drawAllEvents once the goal rows are
     * published.
     */
    private fun drawGoalsEvents() {
        mFullMatchGoalsList.clear()
        val matchEventsAdapter = MatchEventsAdapter(match!!, mFullMatchGoalsList)
        binding?.rvGoals?.layoutManager = LinearLayoutManager(activity)
        binding?.rvGoals?.itemAnimator = DefaultItemAnimator()
        binding?.rvGoals?.adapter = matchEventsAdapter
        binding?.rvGoals?.isNestedScrollingEnabled = false
        processGoalsEvents()
    }

    /**
     * Groups one status's events by minute. For example, with events at minutes 10, 10 and 30 for
     * this status, the result is {10: [e1, e2], 30: [e3]}. Events of other statuses are ignored.
     */
    private fun getMatchEventMappedToMatchStatus(
        matchStatusHistory: MatchStatusHistory,
        matchEventItems: ArrayList<MatchEventItem>?
    ): SimpleArrayMap<Int, ArrayList<MatchEventItem>?> {
        // ArrayMap keeps entries ordered by key hash, which for an Int is the value itself, so
        // index 0 holds the earliest minute and the last index holds the latest.
        val map: ArrayMap<Int, ArrayList<MatchEventItem>?> = ArrayMap<Int, ArrayList<MatchEventItem>?>()
        val listSize = matchEventItems!!.size
        for (i in 0 until listSize) {
            if (matchStatusHistory.id == matchEventItems[i].matchStatusId) {
                val time = matchEventItems[i].time
                val items = ArrayList<MatchEventItem>()
                for (item in matchEventItems) {
                    if (item.time == time && item.matchStatusId == matchStatusHistory.id) {
                        items.add(item)
                    }
                }
                // A minute seen again rebuilds the same list and overwrites the entry, so each
                // minute appears once.
                map.put(time, items)
            }
        }

        return map
    }

    /**
     * Same grouping as getMatchEventMappedToMatchStatus, but only types 1, 8 and 20 are kept. A
     * minute whose events are all of other types still gets a key, mapped to an empty list; the
     * callers skip such lists with their size check.
     */
    private fun getMatchGoalsEventMappedToMatchStatus(
        matchStatusHistory: MatchStatusHistory,
        matchEventItems: ArrayList<MatchEventItem>?
    ): SimpleArrayMap<Int, ArrayList<MatchEventItem>?> {
        val map: ArrayMap<Int, ArrayList<MatchEventItem>?> = ArrayMap<Int, ArrayList<MatchEventItem>?>()
        val listSize = matchEventItems!!.size
        for (i in 0 until listSize) {
            if (matchStatusHistory.id == matchEventItems[i].matchStatusId) {
                val time = matchEventItems[i].time
                val items = ArrayList<MatchEventItem>()
                for (item in matchEventItems) {
                    if (item.time == time
                        && item.matchStatusId == matchStatusHistory.id
                        && (item.matchEventTypeId == 1 || item.matchEventTypeId == 8 || item.matchEventTypeId == 20)
                    ) {
                        items.add(item)
                    }
                }
                map.put(time, items)
            }
        }

        return map
    }

    /**
     * Gives the offset to add to an event's minute based on its status. For example, a status with
     * counter enabled and matchStatusId 6 returns 90. Any missing part, a disabled counter or any
     * other status id returns 0.
     */
    private fun getMinutesToAppended(eventsFullItem: MatchEventsFullAdapterItem?): Int {
        if (eventsFullItem == null
            || eventsFullItem.matchStatusHistory == null
            || eventsFullItem.matchEventItem == null
            || !eventsFullItem.matchStatusHistory.isCounterEnabled
        ) return 0
        when (eventsFullItem.matchStatusHistory.matchStatusId) {
            5 -> return 45
            6 -> return 90
            7 -> return 105
        }
        return 0
    }

    /**
     * Must run after processGoalsEvents has filled mFullMatchGoalsList, because its subscriber
     * uses that list's size to show or hide the goals section.
     */
    @SuppressLint("CheckResult")
    private fun processAllEvents() {
        // Builds both maps and the full row list on an io thread and publishes them on the main
        // thread. The rows are collected off the main thread and copied into mFullMatchEventsList,
        // followed by a notify, on the main thread.
        val rows = ArrayList<MatchEventsFullAdapterItem>()
        Observable.fromCallable<Boolean?>(Callable {
            // Every status gets an entry, possibly an empty map, so the !! lookups below do not
            // fail for any status in the history.
            for (matchStatusHistory in match!!.matchStatusHistory!!) {
                val map =
                    getMatchEventMappedToMatchStatus(matchStatusHistory, matchEvents)
                mappedEventList!!.put(matchStatusHistory, map)
            }


            val historyItems = match!!.matchStatusHistory!!
            for (i in historyItems.indices) {
                // A status with no grouped minutes gets no event rows, only its header row below.
                if (mappedEventList!![historyItems[i]]!!.size() > 0) {
                    val pos = mappedEventList!![historyItems[i]]!!
                        .size() - 1
                    var position = pos
                    // Walks from the last index down to 0, so rows run from the latest minute to
                    // the earliest.
                    while (position >= 0) {
                        if (mappedEventList!![historyItems[i]]!!
                                .valueAt(position)!!.size > 0
                        ) {
                            val minute =
                                mappedEventList!![historyItems[i]]!!
                                    .valueAt(position)!![0].time

                            for (i1 in mappedEventList!![historyItems[i]]!!
                                .valueAt(position)!!
                                .indices) {
                                // If the fragment is detached while the io work runs, the rows are
                                // skipped, leaving a partial or empty result.
                                if (context != null)
                                    if (mappedEventList!![historyItems[i]]!!
                                            .valueAt(position) != null
                                        && mappedEventList!![historyItems[i]]!!
                                            .valueAt(position)!!.size > 0
                                    ) {
                                        val item = MatchEventsFullAdapterItem()
                                        // event row
                                        item.type = 1
                                        item.matchEventItem =
                                            mappedEventList!![historyItems[i]]!!
                                                .valueAt(position)!![i1]
                                        item.matchStatusHistory = historyItems[i]
                                        // Only the first row of a minute carries the minute and
                                        // the offset; the other rows get -1. For example, two
                                        // events at minute 10 give rows with minutes 10 and -1.
                                        if (i1 == 0) {
                                            item.minute = minute
                                            item.minuteFromTotalMatch =
                                                getMinutesToAppended(item)
                                        } else item.minute = -1
                                        rows.add(item)
                                    }
                            }
                        }
                        position--
                    }
                }
                // The status header row is added after that status's event rows.
                if (context != null) {
                    val item = MatchEventsFullAdapterItem()
                    // status header row
                    item.type = 0
                    // Only for the last status, and only when its indicator id is 1, the flag is
                    // set on the history object itself, which is shared with the host's Match.
                    if (historyItems.size > 0 && (i == historyItems.size - 1)) {
                        val status =
                            historyItems[if (historyItems.size - 1 < 0) 0 else historyItems.size - 1]
                        if (status.matchStatusIndicatorId != null
                            && status.matchStatusIndicatorId?.toInt() == 1
                        ) historyItems[i].showStartCircle = true
                    }
                    item.matchStatusHistory = historyItems[i]
                    rows.add(item)
                }
            }
            // The returned value is not used; the subscriber works only from rows.
            return@Callable false

        }).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(
                { aBoolean ->
                    if (activity == null) return@subscribe
                    // Rows are added to the adapter's list only on the main thread, then the whole
                    // list is refreshed.
                    mFullMatchEventsList.addAll(rows)
                    binding?.rvEvents?.adapter?.notifyDataSetChanged()
                    binding?.progressBar?.visibility = View.GONE
                    // Each section, its title and its list, is shown only when it has rows.
                    if (mFullMatchGoalsList.size > 0) {
                        binding?.tvMatchGoals?.visibility = View.VISIBLE
                        binding?.rvGoals?.visibility = View.VISIBLE
                    } else {
                        binding?.tvMatchGoals?.visibility = View.GONE
                        binding?.rvGoals?.visibility = View.GONE
                    }
                    if (mFullMatchEventsList.size > 0) {
                        binding?.tvMatchEvents?.visibility = View.VISIBLE
                        binding?.rvEvents?.visibility = View.VISIBLE
                    } else {
                        binding?.tvMatchEvents?.visibility = View.GONE
                        binding?.rvEvents?.visibility = View.GONE
                    }
                }
            )
    }

    @SuppressLint("CheckResult")
    private fun processGoalsEvents() {
        // Stays visible until the processAllEvents subscriber hides it at the end of the chain.
        binding?.progressBar?.visibility=(View.VISIBLE)
        val goalRows = ArrayList<MatchEventsFullAdapterItem>()
        Observable.fromCallable<Boolean?>(Callable {
            for (matchStatusHistory in match!!.matchStatusHistory!!) {
                val map =
                    getMatchGoalsEventMappedToMatchStatus(
                        matchStatusHistory,
                        matchEvents
                    )
                mappedGoalsEventList!!.put(matchStatusHistory, map)
            }

            val historyItems = match!!.matchStatusHistory!!
            for (i in historyItems.indices) {
                if (mappedGoalsEventList!![historyItems[i]]!!
                        .size() > 0
                ) {
                    // Latest minute first, the same order as processAllEvents. No status header
                    // rows are added in the goals list.
                    for (position in mappedGoalsEventList!![historyItems[i]]!!
                        .size() - 1 downTo 0) {
                        if (mappedGoalsEventList!![historyItems[i]]!!
                                .valueAt(position)!!.size > 0
                        ) {
                            val minute =
                                mappedGoalsEventList!![historyItems[i]]!!
                                    .valueAt(position)!![0].time

                            for (i1 in mappedGoalsEventList!![historyItems[i]]!!
                                .valueAt(position)!!
                                .indices) {
                                if (context != null) {
                                    if (mappedGoalsEventList!![historyItems[i]]!!
                                            .valueAt(position) != null
                                        && mappedGoalsEventList!![historyItems[i]]!!
                                            .valueAt(position)!!.size > 0
                                    ) {
                                        val item =
                                            MatchEventsFullAdapterItem()
                                        // event row
                                        item.type = 1
                                        item.matchEventItem =
                                            mappedGoalsEventList!![historyItems[i]]!!
                                                .valueAt(position)!![i1]
                                        item.matchStatusHistory = historyItems[i]
                                        if (i1 == 0) {
                                            item.minute = minute
                                            item.minuteFromTotalMatch =
                                                getMinutesToAppended(item)
                                        } else {
                                            item.minute = -1
                                        }
                                        goalRows.add(item)
                                    }
                                }
                            }
                        }
                    }
                }
            }
            return@Callable false

        }).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { aBoolean: Boolean? ->
                if (activity != null) {
                    // Starts the all-events pass only after the goal rows are in place; if the
                    // activity is gone, the chain stops here.
                    mFullMatchGoalsList.addAll(goalRows)
                    binding?.rvGoals?.adapter?.notifyDataSetChanged()
                    drawAllEvents()
                }
            }
    }

    /**
     * Reports the measurement each time the fragment becomes visible while attached, and builds
     * only if onStart has already run.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser && context != null) {
            EffectiveMeasureUtils.setEffectiveMeasure(
                activity,
                "Android-Match center-Events - " + MatchDetailsActivity.matchID
            )
        }
        isVisible = isVisibleToUser
        if (isStarted && isVisibleToUser) buildView()
    }

    override fun onStart() {
        super.onStart()
        isStarted = true
        // Covers visibility being set before the start; buildView's guard stops a second build.
        if (isVisible) buildView()
    }

    companion object {
        /**
         * Stores the id under "matchId", the key that setupView reads back.
         */
        fun newInstance(matchID: String?): Fragment {
            val matchEventFragment: Fragment = MatchEventsFragment()
            val args = Bundle()
            args.putString("matchId", matchID)
            matchEventFragment.arguments = args
            return matchEventFragment
        }
    }
}
