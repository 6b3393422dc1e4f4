/*
 * Shows the goals and then the full event timeline of the match held by the hosting
 * MatchDetailsActivity, in two RecyclerViews. The first lifecycle or visibility callback to reach
 * buildView adds the ad and analytics and reads the activity's event list; the isBuildBefore flag
 * makes later calls return at once. The goals pass groups events by status and minute on an io
 * thread and fills the goals adapter on the main thread. Only then does the all-events pass start,
 * which repeats the grouping and adds a header row for each status. Both passes need match,
 * matchEvents and the two nested maps set first.
 */
package com.renvodex.newfilgoal.ui.match_center_new.during_match.match_events

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.collection.ArrayMap
import androidx.collection.SimpleArrayMap
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.renvodex.filgoal.R
import com.renvodex.filgoal.databinding.FragmentMatchEventRevampBinding
import com.renvodex.filgoal.engine.constants.AppConstantUrls
import com.renvodex.filgoal.engine.entities.models_match_center.Match
import com.renvodex.filgoal.engine.entities.models_match_center.MatchEventItem
import com.renvodex.filgoal.engine.entities.models_match_center.MatchEventsFullAdapterItem
import com.renvodex.filgoal.engine.entities.models_match_center.MatchStatusHistory
import com.renvodex.filgoal.ui.customviews.AlmaraiBoldTextView
import com.renvodex.filgoal.ui.utilities.EffectiveMeasureUtils
import com.renvodex.filgoal.ui.utilities.GoogleAnalyticsUtilities
import com.renvodex.filgoal.ui.utilities.UIUtilities
import com.renvodex.newfilgoal.ui.match_center_new.MatchDetailsActivity
import com.squareup.picasso.Picasso
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

@AndroidEntryPoint
class MatchEventsFragment :
    Hilt_MatchEventsFragment<FragmentMatchEventRevampBinding>(FragmentMatchEventRevampBinding::inflate) {

    /**
     * Set by the first buildView call and cleared in onActivityCreated, so ads, analytics and the
     * event passes run once per created view.
     */
    private var isBuildBefore = false
    /**
     * Maps each status history entry to a map from event minute to the events at that minute;
     * created in buildEvents and filled on the io thread.
     */
    private var mappedEventList: SimpleArrayMap<MatchStatusHistory, SimpleArrayMap<Int, ArrayList<MatchEventItem>>>? = null
    /**
     * Same shape as mappedEventList, but only the filtered event types are kept, so a minute can
     * map to an empty list.
     */
    private var mappedGoalsEventList: SimpleArrayMap<MatchStatusHistory, SimpleArrayMap<Int, ArrayList<MatchEventItem>>>? = null
    /**
     * Used with isStarted: buildView runs from onStart only if the page is already visible, and
     * from setUserVisibleHint only after onStart.
     */
    private var isVisible = false
    private var isStarted = false
    private val TAG = "MatchEventsFragment"
    private var matchId: String? = null
    private var matchEvents: ArrayList<MatchEventItem>? = null
    private var match: Match? = null

    /**
     * These are the adapters' backing lists, and the code only clears and appends to them, so
     * notifyDataSetChanged shows new rows without building a new adapter.
     */
    var mFullMatchEventsList: ArrayList<MatchEventsFullAdapterItem> = ArrayList()
    var mFullMatchGoalsList: ArrayList<MatchEventsFullAdapterItem> = ArrayList()

    override fun setupSponsorShip() {

    }

    override fun setupAnalytics() {
    }

    override fun setupViewModelObservers() {
    }

    override fun setupView() {
        matchId = requireArguments().getString("matchId")
    }


    /**
     * The events come from the hosting activity; the cast assumes the host is a
     * MatchDetailsActivity.
     */
    private fun buildEvents() {
        if (activity != null) {
            matchEvents = (activity as MatchDetailsActivity?)!!.matchEventsList

            binding?.progressBar?.visibility = View.GONE
            // With no events, no adapter is set and only the empty text shows. The maps are
            // created here, before the passes that write to them.
            if (matchEvents != null && !matchEvents!!.isEmpty()) {

                mappedEventList = SimpleArrayMap()
                mappedGoalsEventList = SimpleArrayMap()

                drawGoalsEvents()
            } else {
                binding?.emptyText?.visibility = View.VISIBLE
            }
        }
    }


    private fun buildView() {
        // The flag is set before the match is checked, so if the activity has no match yet,
        // nothing is retried until onActivityCreated resets the flag.
        if (isBuildBefore) {
            return
        }

        isBuildBefore = true
        if (activity != null && (activity as MatchDetailsActivity?)!!.match != null) {
            match = (activity as MatchDetailsActivity?)!!.match
            val where = UIUtilities.AdsHelper.getMatchMRKeywords(match!!.awayTeamName,
                match!!.homeTeamName, match!!.championshipName)

            // The ad keywords and page URL come from the team names, the championship and
            // MatchDetailsActivity.matchID.
            UIUtilities.AdsHelper.addMPU(binding?.adView,
                context,
                where,
                UIUtilities.AdsHelper.getPositionsMRKeywords(1),
                String.format("https://www.matchsite.example/matches/%s", MatchDetailsActivity.matchID))

            GoogleAnalyticsUtilities.setTracker(activity,
                "Android-Match center-Events",
                MatchDetailsActivity.matchID,
                false,
                where)
            buildEvents()
        }

    }

    /**
     * Clears the list before handing it to a new adapter, so a repeat call starts from an empty
     * timeline instead of adding to old rows.
     */
    private fun drawAllEvents() {
        mFullMatchEventsList.clear()

        val adapter = MatchEventsAdapter(match!!, mFullMatchEventsList)

        binding?.rvEvents?.layoutManager = LinearLayoutManager(activity)

        binding?.rvEvents?.itemAnimator = DefaultItemAnimator()

        binding?.rvEvents?.adapter = adapter
        binding?.rvEvents?.setNestedScrollingEnabled(false)

        processAllEvents()
    }

    private fun drawGoalsEvents() {
        mFullMatchGoalsList.clear()

        val adapter = MatchEventsAdapter(match!!, mFullMatchGoalsList)

        binding?.rvGoals?.layoutManager = LinearLayoutManager(activity)

        binding?.rvGoals?.itemAnimator = DefaultItemAnimator()

        binding?.rvGoals?.adapter = adapter
        binding?.rvGoals?.setNestedScrollingEnabled(false)

        processGoalsEvents()

    }

    /**
     * Groups one status's events by minute. For each event in the status, it collects every event
     * with the same minute and status into a fresh list and stores it under that minute, so a
     * repeated minute replaces its entry with an equal list. Example: a and b at minute 10 and c
     * at 30 give {10: [a, b], 30: [c]}.
     */
    private fun getMatchEventMappedToMatchStatus(
            matchStatus: MatchStatusHistory, matchEvents: ArrayList<MatchEventItem>): SimpleArrayMap<Int, ArrayList<MatchEventItem>> {
        // ArrayMap keeps keys sorted by hash code, and an Int's hash is its value, so for
        // non-negative minutes index 0 holds the earliest minute.
        val matchStatusItemList: SimpleArrayMap<Int, ArrayList<MatchEventItem>> = ArrayMap()
        for (i in matchEvents.indices) {
            if (matchStatus.id == matchEvents[i].matchStatusId) {
                val time = matchEvents[i].time

                val timeItems = ArrayList<MatchEventItem>()
                for (item in matchEvents) {
                    if (item.time == time && item.matchStatusId == matchStatus.id) {
                        timeItems.add(item)
                    }
                    matchStatusItemList.put(time, timeItems)
                }

            }
        }
        return matchStatusItemList

    }

    /**
     * Works like getMatchEventMappedToMatchStatus, but the put runs even when the type filter
     * keeps nothing. Example: a kept event at 20 and another type at 25 give {20: [kept], 25: []}.
     */
    private fun getMatchGoalsEventMappedToMatchStatus(
            matchStatus: MatchStatusHistory, matchEvents: ArrayList<MatchEventItem>): SimpleArrayMap<Int, ArrayList<MatchEventItem>> {
        val matchStatusItemList: SimpleArrayMap<Int, ArrayList<MatchEventItem>> = ArrayMap()
        for (i in matchEvents.indices) {
            if (matchStatus.id == matchEvents[i].matchStatusId) {
                val time = matchEvents[i].time

                val timeItems = ArrayList<MatchEventItem>()
                for (item in matchEvents) {
                    if (item.time == time && item.matchStatusId == matchStatus.id) {
                        // Only goal-related event types are kept
                        if (item.matchEventTypeId == 1 || item.matchEventTypeId == 8 || item.matchEventTypeId == 20) {
                            timeItems.add(item)
                        }
                    }
                    matchStatusItemList.put(time, timeItems)
                }

            }
        }
        return matchStatusItemList

    }

    /**
     * Offset for the status of the item. With the counter enabled, status id 5 gives 45, 6 gives
     * 90 and 7 gives 105. Any other case, including a null item, status or event, gives 0.
     */
    private fun getMinutesToAppended(eventsFullItem: MatchEventsFullAdapterItem?): Int {

        if (eventsFullItem != null && eventsFullItem.matchStatusHistory != null && eventsFullItem.matchEventItem != null) {
            if (eventsFullItem.matchStatusHistory.isCounterEnabled) {
                if (eventsFullItem.matchStatusHistory.matchStatusId == 5) {
                    return 45
                } else if (eventsFullItem.matchStatusHistory.matchStatusId == 6) {
                    return 90
                } else if (eventsFullItem.matchStatusHistory.matchStatusId == 7) {
                    return 105
                }
            }
        }
        return 0
    }

    /**
     * Statuses are walked in list order. Within each status, minute groups are walked from the
     * last index down, and the header row of type 0 comes after that status's events.
     */
    @SuppressLint("CheckResult")
    private fun processAllEvents() {


        // Builds the items on an io thread, then adds them to mFullMatchEventsList on the main
        // thread. This adapter was handed the same list in drawAllEvents before it was filled.
        Observable.fromCallable {
            val allItems = ArrayList<MatchEventsFullAdapterItem>()

            //Init All Events
            for (history in match?.matchStatusHistory!!) {
                val statusEvents =
                        getMatchEventMappedToMatchStatus(history, matchEvents!!)
                // The same history objects serve as keys here and as lookup keys below, so each
                // index finds its map.
                mappedEventList!!.put(history, statusEvents)
            }


            val size = match!!.matchStatusHistory.size
            for (i in 0 until size) {

                if (mappedEventList!![match?.matchStatusHistory!![i]]!!.size() > 0) {
                    // Counting down lists the latest minute first. Example: keys 10, 30, 75 are
                    // visited as 75, 30, 10.
                    for (pos in mappedEventList!![match?.matchStatusHistory!![i]]!!.size() - 1 downTo 0) {


                        if (mappedEventList!![match?.matchStatusHistory!![i]]!!.valueAt(pos).size > 0) {
                            val mainEventTime = mappedEventList!![match?.matchStatusHistory!![i]]!!.valueAt(pos)[0].time

                            if (context != null) {
                                if (mappedEventList!![match?.matchStatusHistory!![i]]!!.valueAt(pos) != null) {

                                    if (mappedEventList!![match?.matchStatusHistory!![i]]!!.valueAt(pos).size > 0) {
                                        val list = mappedEventList!![match?.matchStatusHistory!![i]]!!.valueAt(pos)
                                        for (j in list.indices) {
                                            val eventsFullItem = MatchEventsFullAdapterItem()
                                            eventsFullItem.type = 1
                                            eventsFullItem.matchEventItem = list[j]
                                            eventsFullItem.matchStatusHistory = match?.matchStatusHistory!![i]

                                            // Only the first event of a minute carries the minute
                                            // and its offset; the others get -1 in its place.
                                            if (j == 0) {
                                                eventsFullItem.minute = mainEventTime
                                                eventsFullItem.minuteFromTotalMatch = getMinutesToAppended(eventsFullItem)
                                            } else {
                                                eventsFullItem.minute = -1
                                            }
                                            allItems.add(eventsFullItem)
                                        }
                                    }

                                }

                            }
                        }
                    }
                }

                // The header row is added whether or not the status had events. This context check
                // runs on the io thread, so rows are skipped if the fragment has no context.
                if (context != null) {
                    val matchStatusFullItem = MatchEventsFullAdapterItem()
                    matchStatusFullItem.type = 0
                    // Only the last status can get the start circle, and only when its indicator
                    // id is 1. The flag is set on the shared match object from the io thread.
                    if (match?.matchStatusHistory!!.size > 0 && i == match?.matchStatusHistory!!.size - 1) {
                        val matchStatusIndicatorId = match?.matchStatusHistory!![match?.matchStatusHistory!!.size - 1]?.matchStatusIndicatorId
                        if (matchStatusIndicatorId != null && matchStatusIndicatorId == 1) {
                            match?.matchStatusHistory!![i].isShowStartCircle = true
                        }
                    }
                    matchStatusFullItem.matchStatusHistory = match?.matchStatusHistory!![i]
                    allItems.add(matchStatusFullItem)
                }
            }

            return@fromCallable allItems
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe { result ->
            mFullMatchEventsList.addAll(result)
            // The goals list is already filled when this runs, so the visibility of both lists is
            // decided here; with no goal rows, viewSpace takes the goals list's place.
            binding?.rvEvents?.adapter?.notifyDataSetChanged()
            if (activity != null) {
                binding?.progressBar?.visibility = View.GONE
                if (mFullMatchGoalsList.size > 0) {
                    binding?.rvGoals?.visibility = View.VISIBLE
                } else {
                    binding?.rvGoals?.visibility = View.GONE
                    binding?.viewSpace?.visibility = View.VISIBLE

                }
                if (mFullMatchEventsList.size > 0) {
                    binding?.infoLayout?.visibility = View.VISIBLE
                    binding?.rvEvents?.visibility = View.VISIBLE
                } else {
                    binding?.infoLayout?.visibility = View.GONE
                    binding?.rvEvents?.visibility = View.GONE

                }

                binding?.homeTeamImg?.visibility = View.VISIBLE
                binding?.awayTeamImg?.visibility = View.VISIBLE

                // Logo URLs are MEDIA_TEAM plus the team id plus .png. The same two logos go into
                // both headers, with match_holder shown until they load.
                Picasso.get()
                        .load("${AppConstantUrls.MEDIA_TEAM}${match?.homeTeamId}.png")
                        .placeholder(R.drawable.match_holder)
                        .into(binding?.homeTeamImg)

                Picasso.get()
                        .load("${AppConstantUrls.MEDIA_TEAM}${match?.awayTeamId}.png")
                        .placeholder(R.drawable.match_holder)
                        .into(binding?.awayTeamImg)

                Picasso.get()
                        .load("${AppConstantUrls.MEDIA_TEAM}${match?.homeTeamId}.png")
                        .placeholder(R.drawable.match_holder)
                        .into(binding?.homeTeamImgGoals)

                Picasso.get()
                        .load("${AppConstantUrls.MEDIA_TEAM}${match?.awayTeamId}.png")
                        .placeholder(R.drawable.match_holder)
                        .into(binding?.awayTeamImgGoals)
            }
        }
    }

    /**
     * Builds goal rows like processAllEvents but without header rows, then starts the all-events
     * pass. The progress bar shown here is hidden only when that pass finishes.
     */
    @SuppressLint("CheckResult")
    private fun processGoalsEvents() {

        binding?.progressBar?.visibility = View.VISIBLE
        Observable.fromCallable {
            val goalItems = ArrayList<MatchEventsFullAdapterItem>()

            //Init All Events
            for (history in match?.matchStatusHistory!!) {
                val statusEvents =
                        getMatchGoalsEventMappedToMatchStatus(history, matchEvents!!)
                mappedGoalsEventList!!.put(history, statusEvents)
            }


            val size = match!!.matchStatusHistory.size
            for (i in 0 until size) {

                if (mappedGoalsEventList!![match?.matchStatusHistory!![i]]!!.size() > 0) {
                    for (pos in mappedGoalsEventList!![match?.matchStatusHistory!![i]]!!.size() - 1 downTo 0) {


                        // Skips the empty lists that getMatchGoalsEventMappedToMatchStatus leaves
                        // for minutes holding only other event types.
                        if (mappedGoalsEventList!![match?.matchStatusHistory!![i]]!!.valueAt(pos).size > 0) {
                            val mainEventTime = mappedGoalsEventList!![match?.matchStatusHistory!![i]]!!.valueAt(pos)[0].time

                            if (context != null) {
                                if (mappedGoalsEventList!![match?.matchStatusHistory!![i]]!!.valueAt(pos) != null) {

                                    if (mappedGoalsEventList!![match?.matchStatusHistory!![i]]!!.valueAt(pos).size > 0) {
                                        val list = mappedGoalsEventList!![match?.matchStatusHistory!![i]]!!.valueAt(pos)
                                        for (j in list.indices) {
                                            val eventsFullItem = MatchEventsFullAdapterItem()
                                            eventsFullItem.type = 1
                                            eventsFullItem.matchEventItem = list[j]
                                            eventsFullItem.matchStatusHistory = match?.matchStatusHistory!![i]

                                            if (j == 0) {
                                                eventsFullItem.minute = mainEventTime
                                                eventsFullItem.minuteFromTotalMatch = getMinutesToAppended(eventsFullItem)
                                            } else {
                                                eventsFullItem.minute = -1
                                            }
                                            goalItems.add(eventsFullItem)
                                        }
                                    }

                                }

                            }
                        }
                    }
                }
            }
            return@fromCallable goalItems
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe { result ->
            mFullMatchGoalsList.addAll(result)
            binding?.rvGoals?.adapter?.notifyDataSetChanged()
            if (activity != null) {
                // The all-events pass does not start if the fragment is detached by the time the
                // goals arrive.
                drawAllEvents()
            }
        }
    }


    /**
     * Applies the margins only when the layout params support them, then requests layout so they
     * take effect.
     */
    private fun setMargins(view: AlmaraiBoldTextView, left: Int, top: Int,
            right: Int, bottom: Int) {
        if (view.layoutParams is ViewGroup.MarginLayoutParams) {
            val p = view.layoutParams as ViewGroup.MarginLayoutParams
            p.setMargins(left, top, right, bottom)
            view.requestLayout()
        }
    }


    /**
     * Resets the build flag, so a newly created view is filled again on the next resume or
     * visibility change.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        isBuildBefore = false
    }

    override fun onResume() {
        super.onResume()
        Log.e(TAG, "onResume: Called MatchEventsFragment")
        buildView()
    }

    override fun onStart() {
        super.onStart()
        isStarted = true
        if (isVisible) {
            buildView()
        }
    }

    /**
     * Reports the page to EffectiveMeasureUtils each time it becomes visible with a context. It
     * builds here only if onStart has already run; otherwise onStart does.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser && context != null) {
            EffectiveMeasureUtils.setEffectiveMeasure(activity, "Android-Match center-Events - " + MatchDetailsActivity.matchID)
        }
        isVisible = isVisibleToUser

        if (isStarted && isVisibleToUser) {
            buildView()
        }
    }

    companion object {
        /**
         * Stores the id under the key that setupView reads back; the id may be null.
         */
        fun newInstance(matchID: String?): Fragment {
            val fragment: Fragment = MatchEventsFragment()
            val args = Bundle()
            args.putString("matchId", matchID)
            fragment.arguments = args
            return fragment
        }
    }
}
