/*
 * Shows the post-match tab of the match details screen, reading the match, its events and its
 * statistics from the host MatchDetailsActivity. buildView binds the score header. When the first
 * status history entry has id 9, it starts a chain of three view-model requests: news, then
 * videos, then albums. Each observer starts the next request whether the previous one succeeded or
 * failed. After albums, processMatchContent flattens the three lists into the content adapter,
 * fills the next-match and standings components, adds ads and calls buildEvents. buildEvents then
 * builds the flat event list for MatchEventsAdapter. onStart, setUserVisibleHint and onResume all
 * call buildView, but the isBuildBefore flag lets it run only once until onActivityCreated resets
 * it.
 */
package com.renvodex.newfilgoal.ui.match_center_new.after_match

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import androidx.collection.ArrayMap
import androidx.collection.SimpleArrayMap
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.renvodex.filgoal.GApplication
import com.renvodex.filgoal.R
import com.renvodex.filgoal.databinding.FragmentAfterMatchRevampBinding
import com.renvodex.filgoal.engine.constants.AppConstantUrls
import com.renvodex.filgoal.engine.entities.AlbumItem
import com.renvodex.filgoal.engine.entities.models_match_center.AfterMatchContentFullItem
import com.renvodex.filgoal.engine.entities.models_match_center.AfterMatchNewsItem
import com.renvodex.filgoal.engine.entities.models_match_center.AfterMatchVideoItem
import com.renvodex.filgoal.engine.entities.models_match_center.ChampionshipStatistics
import com.renvodex.filgoal.engine.entities.models_match_center.Match
import com.renvodex.filgoal.engine.entities.models_match_center.MatchEventItem
import com.renvodex.filgoal.engine.entities.models_match_center.MatchEventsFullAdapterItem
import com.renvodex.filgoal.engine.entities.models_match_center.MatchStatusHistory
import com.renvodex.filgoal.engine.manager.datahelper.ChampsDataHelper
import com.renvodex.filgoal.ui.utilities.EffectiveMeasureUtils
import com.renvodex.filgoal.ui.utilities.GoogleAnalyticsUtilities
import com.renvodex.filgoal.ui.utilities.Logger
import com.renvodex.filgoal.ui.utilities.UIUtilities
import com.renvodex.newfilgoal.network.ResultModel
import com.renvodex.newfilgoal.sponsorship.NewSponsorshipManager
import com.renvodex.newfilgoal.ui.match_center_new.MatchDetailsActivity
import com.renvodex.newfilgoal.ui.match_center_new.after_match.manofthematch.ManOfTheMatchActivity
import com.renvodex.newfilgoal.ui.match_center_new.during_match.match_events.MatchEventsAdapter
import com.renvodex.newfilgoal.ui.match_center_new.over_view.adapter.TabModel
import com.renvodex.newfilgoal.ui.match_center_new.over_view.adapter.TabsAdapter
import com.renvodex.newfilgoal.utils.DateManipulationHelper
import com.renvodex.newfilgoal.utils.custom_views_match_center_revamp.ChampionshipTeamsStandingsComponent
import com.squareup.picasso.Picasso
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.coroutines.launch

/**
 * Hilt entry point whose binding is inflated by the generated base class; the TabsAdapter.Callback
 * hook is kept with an empty body.
 */
@AndroidEntryPoint
class AfterMatchFragment :
    Hilt_AfterMatchFragment<FragmentAfterMatchRevampBinding>(FragmentAfterMatchRevampBinding::inflate),
    TabsAdapter.Callback {


    private val TAG = "AfterMatchFragment"
    private var championshipStatistics: ChampionshipStatistics? = null
    private var mEventsAdapter: MatchEventsAdapter? = null
    private var mContentAdapter: AfterMatchContentAdapter? = null
    /**
     * Maps each status history entry to a map from minute to the events at that minute;
     * buildEvents replaces it with a fresh map before every rebuild, and processImportantEvents
     * looks entries up with the same MatchStatusHistory instances taken from match.
     */
    private var mappedEventList = SimpleArrayMap<MatchStatusHistory, SimpleArrayMap<Int, ArrayList<MatchEventItem>>>()
    private var match: Match? = null
    /**
     * videoItemsList, albumsItemsList and newsItemList hold the data of the latest successful
     * response; a failed request leaves the previous value, null at first, in place.
     */
    var videoItemsList: ArrayList<AfterMatchVideoItem>? = null
    var albumsItemsList: ArrayList<AlbumItem>? = null
    internal var newsItemList: ArrayList<AfterMatchNewsItem>? = null
    /**
     * Backing list handed to mContentAdapter by reference, so it is changed in place and the
     * adapter notified rather than reassigned; it is cleared only when news loads successfully.
     */
    internal val mAfterMatchContentFullItems = ArrayList<AfterMatchContentFullItem>()
    /**
     * Flat rows shown by MatchEventsAdapter; buildEvents clears it before processImportantEvents
     * appends a new set.
     */
    var mFullMatchEventList = ArrayList<MatchEventsFullAdapterItem>()
    internal var matchId: String? = null
    private var matchEvents: ArrayList<MatchEventItem>? = null
    private var homeTeamId: String? = null
    private var awayTeamId: String? = null
    private var matchDate: String? = null
    /**
     * isVisible and isStarted together decide whether onStart or setUserVisibleHint may call
     * buildView: both must be true.
     */
    private var isVisible = false
    private var isStarted = false
    private var booleanOperator: String? = null
    /**
     * Once set, buildView returns at once, so repeated lifecycle and visibility callbacks do not
     * reload content or stack views.
     */
    private var isBuildBefore = false
    private var keywords: ArrayList<String>? = null
    private val viewModel: AfterMatchViewModel by viewModels()
    private var mStartTimeInterval: Long = 0



    /**
     * Fills the score header from match; a null score leaves whatever text the layout already
     * shows, and the whole block is skipped when binding or resultLayout is null.
     */
    private fun bindMatchResult(match: Match) {
        binding?.resultLayout?.let {
            it.homeTeamName.text = match.homeTeamName
            it.awayTeamName.text = match.awayTeamName
            if (match.homeScore != null) {
                it.homeScore.text = match.homeScore.toString()
            }
            if (match.awayScore != null) {
                it.awayScore.text = match.awayScore.toString()
            }

            // Team logos are loaded by Picasso from MEDIA_TEAM plus the team id plus ".png", with
            // match_holder shown until the image arrives or if loading fails.
            Picasso
                .get()
                .load(AppConstantUrls.MEDIA_TEAM + match.homeTeamId + ".png")
                .placeholder(R.drawable.match_holder)
                .into(it.homeTeam)

            Picasso
                .get()
                .load(AppConstantUrls.MEDIA_TEAM + match.awayTeamId + ".png")
                .placeholder(R.drawable.match_holder)
                .into(it.awayTeam)
        }

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Resetting the guard after the activity is created lets the next onStart,
        // setUserVisibleHint or onResume build the view again for the new activity.
        isBuildBefore = false
    }


    /**
     * Rebuilds event rows only when the activity's event list is non-empty; an empty list leaves
     * earlier rows untouched, and a null list throws at the !! check.
     */
    private fun buildEvents() {

        if (activity != null) {
            matchEvents = (activity as MatchDetailsActivity).matchEventsList
            if (!matchEvents!!.isEmpty()) {
                // Both collections are reset first, because processImportantEvents only appends
                // and would otherwise duplicate every row.
                mappedEventList = SimpleArrayMap()
                mFullMatchEventList.clear()
                processImportantEvents()
            }
        }
    }

    /**
     * Runs at most once per guard reset and needs matchId from getIntentData, so setupView must
     * already have run.
     */
    private fun buildView() {
        if (!isBuildBefore) {
            isBuildBefore = true
            // Drops the standings component that processMatchContent added on the previous build,
            // so a rebuild does not show it twice.
            binding?.teamsStandings?.removeAllViews()
            if (activity != null) {
                if ((activity as MatchDetailsActivity).match != null) {
                    match = (activity as MatchDetailsActivity).match
                    bindMatchResult(match!!)

                    // Content is only loaded when the first status entry has id 9
                    if (match!!.matchStatusHistory != null && !match!!.matchStatusHistory.isEmpty() && match!!.matchStatusHistory[0]
                            .matchStatusId == 9
                    ) {
                        binding?.mainContainer?.visibility = View.VISIBLE
                        mStartTimeInterval = UIUtilities.getCurrentSystemMillisecond()
                        // Starts the news, videos, album chain; the rest of the content and the
                        // event list are built only at the end of that chain.
                        viewModel.fetchNews(matchId!!)
                        UIUtilities.AdsHelper.addMPU(
                            binding?.adView2,
                            context,
                            keywords,
                            UIUtilities.AdsHelper.getPositionsMRKeywords(3),
                            String.format(
                                "https://www.match-portal.example/matches/%s",
                                MatchDetailsActivity.matchID
                            )
                        )
                    } else {
                        // Without the required status, no request is sent, so processMatchContent
                        // and buildEvents never run and only the empty text is shown.
                        binding?.rvTabs?.visibility = View.GONE
                        binding?.progressBar?.visibility = View.GONE
                        binding?.emptyText?.visibility = View.VISIBLE
                    }
                    // Ad keywords come from the two team names and the championship name.
                    keywords = UIUtilities.AdsHelper.getMatchMRKeywords(
                        match?.awayTeamName,
                        match?.homeTeamName,
                        match!!.championshipName
                    )
                    GoogleAnalyticsUtilities.setTracker(
                        getActivity(),
                        "Android-Match center-After Match",
                        MatchDetailsActivity.matchID,
                        false,
                        keywords
                    )
                    // Called on every successful build; a NullPointerException inside it is
                    // swallowed there.
                    setupSponsorShip()
                }

            }

        }
    }

    private fun bindTabs() {
    }

    /**
     * Creates a new adapter over mFullMatchEventList on each call, so it needs a non-null match;
     * with nested scrolling off, the list moves with the enclosing scroll view instead of
     * scrolling by itself.
     */
    private fun drawEvents() {
        mEventsAdapter = MatchEventsAdapter(match!!, mFullMatchEventList)
        binding?.rvEvents?.layoutManager = LinearLayoutManager(activity)
        binding?.rvEvents?.itemAnimator = DefaultItemAnimator()
        binding?.rvEvents?.adapter = mEventsAdapter
        binding?.rvEvents?.isNestedScrollingEnabled = false
    }

    /**
     * Base-class hook: reads the arguments, caches the activity's match and wires the content list
     * before any build can run.
     */
    override fun setupView() {
        Log.e(TAG, "setupView: AfterMatchFragment")
        getIntentData()
        match = (getActivity() as MatchDetailsActivity).match
        booleanOperator = "gt"
        setupRvContent()
    }

    /**
     * Wires the content list to mAfterMatchContentFullItems by reference; setting rotationY to 180
     * mirrors the list around its vertical axis.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun setupRvContent() {
        mContentAdapter = AfterMatchContentAdapter(mAfterMatchContentFullItems)
        binding?.rvContent?.layoutManager =
            LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false)
        binding?.rvContent?.itemAnimator = DefaultItemAnimator()
        binding?.rvContent?.adapter = mContentAdapter
        binding?.rvContent?.isNestedScrollingEnabled = false
        binding?.rvContent?.rotationY = 180f
    }

    /**
     * Sums matchStatusMaxTime over the counter-enabled entries whose dateCalendar is earlier than
     * the given entry's, skipping any entry with a null calendar. Example: with an earlier
     * counter-enabled entry of max 45 and an earlier entry without counter, the result is 45.
     */
    private fun getMinutesToAppended(
        matchStatusHistory: MatchStatusHistory,
        matchStatusHistoryList: ArrayList<MatchStatusHistory>
    ): Int {
        var mMinutesToAppended = 0
        for (position in matchStatusHistoryList.indices) {
            if (matchStatusHistoryList[position] != null && matchStatusHistoryList[position]!!.dateCalendar != null && matchStatusHistory!!.dateCalendar != null && matchStatusHistoryList[position]!!.dateCalendar!!.before(
                    matchStatusHistory!!.dateCalendar
                )
            ) {
                if (matchStatusHistoryList[position]!!.isCounterEnabled)
                    mMinutesToAppended += matchStatusHistoryList[position]!!.matchStatusMaxTime
            }
        }

        return mMinutesToAppended
    }

    /**
     * requireArguments throws when no bundle is set; the keys must match those written by
     * newInstance, and match_date is shifted by DateManipulationHelper.addDay.
     */
    private fun getIntentData() {
        homeTeamId = requireArguments().getString("home_team_id")
        awayTeamId = requireArguments().getString("away_team_id")
        matchDate =
            DateManipulationHelper.addDay(requireArguments().getString("match_date"))
        matchId = requireArguments().getString("matchId")
    }

    /**
     * For every event of the given status, collects all events with the same time and status whose
     * type id is in the allowed set, keyed by time. Example: events at time 30 of type 1 and type
     * 2 give 30 → [type 1 event]. A time whose events are all filtered out still gets an empty
     * list, and a repeated time is recomputed with equal content. matchEventItems must not be
     * null.
     */
    private fun getMatchEventMappedToMatchStatus(
        matchStatusHistory: MatchStatusHistory,
        matchEventItems: ArrayList<MatchEventItem>?
    ): SimpleArrayMap<Int, ArrayList<MatchEventItem>> {
        val mapped: SimpleArrayMap<Int, ArrayList<MatchEventItem>> = ArrayMap()
        for (position in 0 until matchEventItems!!.size) {
            if (matchStatusHistory.id == matchEventItems[position].matchStatusId) {
                val time = matchEventItems[position].time
                val filteredList = ArrayList<MatchEventItem>()
                for (item: MatchEventItem in matchEventItems) {
                    if ((item.time == time) && (item.matchStatusId == matchStatusHistory.id)) {
                        // Only these event type ids become rows; any other type is dropped from
                        // its minute group.
                        when (item.matchEventTypeId) {
                            1, 3, 4, 5, 8, 20 ->
                                filteredList.add(item)
                        }
                    }
                    // The same list object is stored again on each pass, so the map ends up
                    // holding the complete filtered list for that time.
                    mapped.put(time, filteredList)
                }
            }
        }

        return mapped
    }

    /**
     * Builds only when the page is already visible; otherwise setUserVisibleHint triggers the
     * build later.
     */
    override fun onStart() {
        super.onStart()
        isStarted = true
        if (isVisible) {
            buildView()
        }
    }

    /**
     * ViewPager visibility signal: it records an effective-measure page view when the page is
     * shown, and builds once the fragment is also started.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            if (context != null) {
                EffectiveMeasureUtils.setEffectiveMeasure(
                    getActivity(),
                    "Android-Match center-After Match - " + MatchDetailsActivity.matchID
                )
            }
        }
        isVisible = isVisibleToUser
        if (isStarted && isVisibleToUser) {
            buildView()
        }
    }

    /**
     * Sets the co-sponsor image from the championship id and its keywords; only
     * NullPointerException, such as from a null match, is caught, so other exceptions still
     * propagate.
     */
    override fun setupSponsorShip() {
        try {
            NewSponsorshipManager().mangeCoSponsorMatches(
                requireActivity(),
                binding?.ivCoSponsor,
                null,
                null,
                match!!.championshipId.toInt(),
                -1,
                UIUtilities.AdsHelper.getChampionShipMRKeywords(
                    ChampsDataHelper.getChampNameByChampId(
                        match!!.championshipId.toInt()
                    )
                )
            )
        } catch (e: NullPointerException) {


        }

    }

    /**
     * Calls buildView on every resume, without checking isVisible; after the first build the guard
     * makes it a no-op.
     */
    override fun onResume() {
        super.onResume()
        Log.e(TAG, "onResume: Called AfterMatchFragment")
        buildView()
    }

    override fun setupAnalytics() {

    }

    /**
     * All three observers follow the view lifecycle, so results that arrive after the view is
     * destroyed are not delivered; the chain order is fixed by each handler starting the next
     * request.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun setupViewModelObservers() {
        // Observe network request: News
        viewModel.news.observe(viewLifecycleOwner) { result ->
            Logger.Log_D("Result : $result")
            // The when block runs in the view's lifecycle coroutine scope on the main thread; no
            // suspension happens inside it.
            viewLifecycleOwner.lifecycleScope.launch {
                when (result) {
                    is ResultModel.Loading -> handleProgress(result.isLoading)
                    is ResultModel.Success -> {
                        binding?.vReload?.root?.visibility = View.GONE
                        // This is the only place the content list is cleared, ahead of the appends
                        // in processMatchContent for this round.
                        mAfterMatchContentFullItems.clear()
                        newsItemList = result.data.news
                        viewModel.fetchVideos(matchId!!)
                    }
                    is ResultModel.Failure -> {
                        // On failure the progress bar is hidden and the chain still moves on, so
                        // later content can load without news.
                        onFailure(result.code, 32)
                        viewModel.fetchVideos(matchId!!)
                    }
                }
            }
        }

        // Observe network request: Videos
        viewModel.videos.observe(viewLifecycleOwner) { result ->
            Logger.Log_D("Result : $result")
            viewLifecycleOwner.lifecycleScope.launch {
                when (result) {
                    is ResultModel.Loading -> handleProgress(result.isLoading)
                    is ResultModel.Success -> {
                        binding?.vReload?.root?.visibility = View.GONE
                        videoItemsList = result.data.videos
                        viewModel.fetchAlbum(matchId!!)
                    }
                    is ResultModel.Failure -> {
                        onFailure(result.code, 33)
                        viewModel.fetchAlbum(matchId!!)
                    }
                }
            }
        }

        // Observe network request: Album
        viewModel.album.observe(viewLifecycleOwner) { result ->
            Logger.Log_D("Result : $result")
            viewLifecycleOwner.lifecycleScope.launch {
                when (result) {
                    is ResultModel.Loading -> handleProgress(result.isLoading)
                    is ResultModel.Success -> {
                        binding?.vReload?.root?.visibility = View.GONE
                        albumsItemsList = result.data.albums
                        processMatchContent()
                    }
                    is ResultModel.Failure -> {
                        onFailure(result.code, 34)
                        processMatchContent()
                    }
                }
            }
        }
    }

    /**
     * Appends news rows (type 0), then videos (type 1), then albums (type 2) to
     * mAfterMatchContentFullItems; null or empty lists add nothing. Example: two news items, no
     * videos and one album give rows of types 0, 0, 2. Both the callable and the subscriber run on
     * the main thread, and the callable's false result is ignored.
     */
    @SuppressLint("CheckResult", "NotifyDataSetChanged")
    fun processMatchContent() {
        Observable.fromCallable {
            run {

                if (newsItemList != null) {
                    if (newsItemList!!.size > 0) {
                        for (item in newsItemList!!) {
                            val afterMatchContentItem = AfterMatchContentFullItem()
                            afterMatchContentItem.type = 0
                            afterMatchContentItem.newsItem = item
                            mAfterMatchContentFullItems.add(afterMatchContentItem)
                        }
                    }
                }

                if (videoItemsList != null) {
                    if (videoItemsList!!.size > 0) {
                        for (item in videoItemsList!!) {
                            val afterMatchContentItem = AfterMatchContentFullItem()
                            afterMatchContentItem.type = 1
                            afterMatchContentItem.videoItem = item
                            mAfterMatchContentFullItems.add(afterMatchContentItem)
                        }
                    }
                }

                if (albumsItemsList != null) {
                    if (albumsItemsList!!.size > 0) {
                        for (item in albumsItemsList!!) {
                            val afterMatchContentItem = AfterMatchContentFullItem()
                            afterMatchContentItem.type = 2
                            afterMatchContentItem.albumItem = item
                            mAfterMatchContentFullItems.add(afterMatchContentItem)
                        }
                    }
                }

                false
            }
        }.subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { test ->
                if (activity != null) {
                    // The feed container is revealed only when rows exist, though the adapter is
                    // notified either way.
                    if (!mAfterMatchContentFullItems.isEmpty()) {
                        binding?.matchEventsContainerFeeds?.visibility = View.VISIBLE
                    }
                    mContentAdapter!!.notifyDataSetChanged()
                    binding?.titleEvents?.visibility = View.VISIBLE
                    binding?.progressBar?.visibility = View.GONE
                    if (activity != null) {
                        // Next-match and standings sections need statistics already loaded by the
                        // activity; without them both stay hidden.
                        if ((activity as MatchDetailsActivity).matchStatistics != null) {
                            championshipStatistics =
                                (activity as MatchDetailsActivity).matchStatistics

                            if (activity is MatchDetailsActivity) {
                                // The next-match component is bound only when the activity's
                                // service response holds at least one next match.
                                if ((activity as MatchDetailsActivity).matchDetailsFromMatchServiceResponse != null && (activity as MatchDetailsActivity).matchDetailsFromMatchServiceResponse?.nextMatchesForEachTeams != null && (activity as MatchDetailsActivity).matchDetailsFromMatchServiceResponse?.nextMatchesForEachTeams?.size!! > 0
                                ) {
                                    binding?.nextMatchesComponent?.bindData(
                                        (activity as MatchDetailsActivity).matchDetailsFromMatchServiceResponse?.nextMatchesForEachTeams,
                                        championshipStatistics,
                                        getString(R.string.next_match_each_team),
                                        match
                                    )
                                    binding?.nextMatchesMainLayout?.visibility = View.VISIBLE
                                    binding?.progressBar?.visibility = View.GONE
                                }
                            }
                            // fill team_standings data
                            if (context != null && championshipStatistics?.standings != null && championshipStatistics?.standings?.size!! > 0) {

                                // A new standings component is created and added on each call;
                                // buildView clears teamsStandings before a rebuild.
                                val mStandingsComponent =
                                    ChampionshipTeamsStandingsComponent(
                                        context
                                    )
                                mStandingsComponent.bindData(championshipStatistics?.standings)
                                binding?.teamsStandings?.addView(mStandingsComponent)
                                binding?.progressBar?.visibility = View.GONE
                            }
                        }
                    }
                    // This local value shadows the keywords field and is built from the same match
                    // names.
                    val keywords = UIUtilities.AdsHelper.getMatchMRKeywords(
                        match!!.awayTeamName,
                        match!!.homeTeamName,
                        match!!.championshipName
                    )

                    UIUtilities.AdsHelper.addMPU(
                        binding?.adView1,
                        context,
                        keywords,
                        UIUtilities.AdsHelper.getPositionsMRKeywords(1),
                        java.lang.String.format(
                            "https://www.match-portal.example/matches/%s",
                            MatchDetailsActivity.matchID
                        )
                    )
                    // The ad view and its label are made visible only for users who are not
                    // premium.
                    if (!GApplication.isPremiumUser()) {
                        binding?.adView1?.visibility = View.VISIBLE
                        binding?.tvAdArea?.visibility = View.VISIBLE
                    }

                    // Events are built only after content loading ends, whether or not the album
                    // request succeeds.
                    buildEvents()
                }
            }

    }

    /**
     * Only hides the progress bar, and only while the fragment is attached to a context.
     */
    fun onFailure(statusCode: Int, serviceId: Int) {

        if (context != null) {
            binding?.progressBar?.visibility = View.GONE
        }
    }

    /**
     * All three requests share one progress bar, so whichever Loading state arrives last decides
     * what is shown.
     */
    private fun handleProgress(isLoading: Boolean) {
        binding?.progressBar?.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    override fun onTabClicked(tab: TabModel) {
    }

    /**
     * Posting to the current thread's looper reads view positions after pending layout, then
     * scrolls to (top + bottom − scrollView.bottom) / 2. Example: top 400, bottom 600, scroll view
     * bottom 800 gives (1000 − 800) / 2 = 100.
     */
    private fun focusOnView(view: View) {
        Handler().post {
            val top = view.top
            val bottom = view.bottom
            val height = binding?.scrollView?.bottom
            val middle = top + bottom
            binding?.scrollView?.smoothScrollTo(0, (middle - height!!) / 2)
        }
    }

    @SuppressLint("CheckResult", "NotifyDataSetChanged")
    private fun processImportantEvents() {

        binding?.matchEventsContainer?.visibility = View.VISIBLE

        // Builds the flat list for the events adapter on the main thread. For each status history
        // entry, its event groups come first, then a header item (type 0) for that entry.
        // The subscribe block then shows mFullMatchEventList through a new events adapter.
        Observable.fromCallable {
            run {

                // First pass: groups the events of each status history entry by minute before any
                // rows are created.
                for (matchStatusHistory in match!!.matchStatusHistory) {
                    val matchStatusMap =
                        getMatchEventMappedToMatchStatus(
                            matchStatusHistory,
                            matchEvents
                        )
                    mappedEventList.put(matchStatusHistory, matchStatusMap)
                }

                // Second pass walks the status entries in list order and turns each entry's groups
                // into rows.
                for (position in match!!.matchStatusHistory.indices) {
                    val positionMap =
                        mappedEventList[match!!.matchStatusHistory[position]]!!
                    if (positionMap.size() > 0) {
                        // SimpleArrayMap orders its entries by key hash, which for Int keys is the
                        // minute itself, so walking down from the last index emits the latest
                        // minute first. Example: groups {10: [a], 30: [b, c]} give b, c, a.
                        for (positionMapEvent in positionMap.size() - 1 downTo 0) {
                            val positionMapEventArray = positionMap.valueAt(positionMapEvent)
                            if (positionMapEventArray.size > 0) {
                                val minute = positionMapEventArray[0].time
                                if (context != null) {
                                    val eventsArrayList =
                                        mappedEventList[match!!.matchStatusHistory[position]]!!
                                            .valueAt(positionMapEvent)

                                    if (eventsArrayList != null && eventsArrayList.size > 0) {
                                        for (j in eventsArrayList.indices) {
                                            val eventsFullItem = MatchEventsFullAdapterItem()
                                            eventsFullItem.type = 1
                                            eventsFullItem.matchEventItem = eventsArrayList[j]
                                            eventsFullItem.matchStatusHistory =
                                                match!!.matchStatusHistory[position]


                                            // Only the first row of a minute group carries the
                                            // minute and its total-match offset; the rest get −1
                                            // so the adapter can tell group members apart.
                                            if (j == 0) {
                                                eventsFullItem.minute = minute
                                                eventsFullItem.minuteFromTotalMatch =
                                                    getMinutesToAppended(eventsFullItem)
                                            } else {
                                                eventsFullItem.minute = -1
                                            }
                                            mFullMatchEventList.add(eventsFullItem)
                                        }

                                    }

                                }

                            }
                        }


                    }

                    // The header row follows the entry's events and is added only while a context
                    // is present.
                    if (context != null) {
                        val eventsFullItem = MatchEventsFullAdapterItem()
                        eventsFullItem.type = 0
                        if (match!!.matchStatusHistory.size > 0) {
                            // Only the last status history entry can set showStartCircle, and only
                            // when its indicator id is 1. The flag is written straight onto the
                            // shared Match object.
                            if (position == match!!.matchStatusHistory.size - 1) {
                                if (match!!.matchStatusHistory[match!!.matchStatusHistory.size - 1].matchStatusIndicatorId != null) {
                                    if (match!!.matchStatusHistory[match!!.matchStatusHistory.size - 1].matchStatusIndicatorId!!.toInt() == 1) {
                                        match!!.matchStatusHistory[position].isShowStartCircle =
                                            true
                                    }
                                }
                            }
                        }
                        eventsFullItem.matchStatusHistory = match!!.matchStatusHistory[position]
                        mFullMatchEventList.add(eventsFullItem)
                    }

                }
                false

            }
        }.subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe {
                if (activity != null) {
                    binding?.progressBar?.visibility = View.GONE
                    // drawEvents builds a new adapter over the finished list; an empty result
                    // hides the whole events section.
                    if (mFullMatchEventList.size > 0) {
                        // fill events data Adapter
                        drawEvents()
                        mEventsAdapter!!.notifyDataSetChanged()
                        binding?.matchEventsContainer?.visibility = View.VISIBLE
                        binding?.rvEvents?.visibility = View.VISIBLE
                    } else {
                        binding?.matchEventsContainer?.visibility = View.GONE
                        binding?.rvEvents?.visibility = View.GONE
                    }
                }
            }
    }

    /**
     * Gives the minute offset for an event row: status id 5 gives 45, 6 gives 90 and 7 gives 105.
     * Any other status, a disabled counter, or a missing event or status gives 0. Example: an
     * event under status 6 with the counter enabled gives 90.
     */
    private fun getMinutesToAppended(eventsFullItem: MatchEventsFullAdapterItem?): Int {
        val mHalfTime = 45
        val mNinetyTime = 90
        val mOverTime = 105

        val matchStatusHistory = eventsFullItem?.matchStatusHistory

        if (eventsFullItem != null && matchStatusHistory != null && eventsFullItem.matchEventItem != null && matchStatusHistory.isCounterEnabled) {
            when (matchStatusHistory.matchStatusId.toInt()) {
                5 -> return mHalfTime
                6 -> return mNinetyTime
                7 -> return mOverTime
            }
        }
        return 0
    }

    private fun setupManOfTheMatch() {
    }

    /**
     * Opens the man-of-the-match screen with the match squads, which are null when match is null,
     * and the given key under key_man_of_the_match.
     */
    private fun openManOfTheMatchScreen(key: String) {
        val intent = Intent(requireActivity(), ManOfTheMatchActivity::class.java)
        intent.putParcelableArrayListExtra("squads", match?.matchTeamsSquads)
        intent.putExtra("key_man_of_the_match", key)
        startActivity(intent)
    }

    companion object {

        /**
         * getIntentData reads back matchId, home_team_id, away_team_id and match_date, so their
         * names here and there must stay in step; the date is written as yyyy-MM-dd before addDay
         * shifts it.
         */
        fun newInstance(matchId: String, match: Match): Fragment {
            val f: Fragment = AfterMatchFragment()
            val b = Bundle()
            b.putString("name", "بعد المباراة")
            b.putString("matchId", matchId)
            b.putString("home_team_id", java.lang.String.valueOf(match.homeTeamId))
            b.putString("away_team_id", java.lang.String.valueOf(match.awayTeamId))
            b.putString("match_date", DateManipulationHelper.getDate(match.date, "yyyy-MM-dd"))
            b.putString("tag", "3")
            f.setArguments(b)
            return f
        }
    }

}
