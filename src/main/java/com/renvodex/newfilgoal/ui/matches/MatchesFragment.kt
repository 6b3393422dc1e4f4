/*
 * Shows matches grouped by day and championship in a scrolling list, with a day strip that follows
 * the scroll, and keeps live or soon-starting matches current through gRPC streams. Loading runs
 * as a chain: setupView builds queryParams and requests featured matches, whose observer always
 * calls getMatches, whose observer passes the match list to onSuccess, which rebuilds
 * mMatchesGroupList and then opens one live-update stream per eligible match. The tab buttons and
 * the favorites view model change only queryParams, isAllMatches and the filter flag before
 * calling getMatches again. isFiterByWeekOrRoundApplied switches onSuccess between the day-strip
 * layout and a flat per-date layout. Live callbacks patch matches in place and refresh single
 * rows, stream errors trigger a backoff retry, and failed loads retry after 30 seconds until
 * mIsDestroyed is set.
 */
package com.renvodex.newfilgoal.ui.matches

import android.annotation.SuppressLint
import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.content.edit
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import client.ClientUpdateServiceGrpc
import client.MatchDto
import client.TeamStandingDto
import com.google.gson.Gson
import com.renvodex.filgoal.GApplication
import com.renvodex.filgoal.R
import com.renvodex.filgoal.databinding.FragmentMatchesBinding
import com.renvodex.filgoal.engine.entities.Championship
import com.renvodex.filgoal.engine.entities.MatchItemOfMatchCenter
import com.renvodex.filgoal.engine.entities.models_match_center.MatchStatusHistory
import com.renvodex.filgoal.engine.manager.sharedpreference.DataStorageManager
import com.renvodex.filgoal.engine.servicefactory.utils.Utils
import com.renvodex.filgoal.engine.utilities.GeneralUtilities
import com.renvodex.filgoal.ui.UIManager
import com.renvodex.filgoal.ui.customviews.matchespicker.CalendarDialogPickerActivity
import com.renvodex.filgoal.ui.utilities.GoogleAnalyticsUtilities
import com.renvodex.filgoal.ui.utilities.Logger
import com.renvodex.filgoal.ui.utilities.UIUtilities
import com.renvodex.newfilgoal.data.model.MatchesFilterData
import com.renvodex.newfilgoal.data.model.MatchesResponseOfMatchService
import com.renvodex.newfilgoal.grpc.LiveUpdateCallback
import com.renvodex.newfilgoal.network.ResultModel
import com.renvodex.newfilgoal.onBoarding.OnboardingDialog
import com.renvodex.newfilgoal.sponsorship.NewSponsorshipManager
import com.renvodex.newfilgoal.ui.favorite.FavoriteViewModel
import com.renvodex.newfilgoal.ui.favorite.revamp.intro_dialog.IntroFavsDialog
import com.renvodex.newfilgoal.ui.main.MainActivity
import com.renvodex.newfilgoal.ui.matches.helper.adapter.DaysAdapter
import com.renvodex.newfilgoal.ui.matches.helper.adapter.MatchesGroupAdapter
import com.renvodex.newfilgoal.ui.matches.helper.filter.MatchesFilterDialogFragment
import com.renvodex.newfilgoal.ui.matches.helper.listners.MatchGroupAdsListener
import com.renvodex.newfilgoal.ui.matches.helper.model.Day
import com.renvodex.newfilgoal.ui.matches.helper.model.MatchGroup
import com.renvodex.newfilgoal.ui.matches.helper.model.ViewType
import com.renvodex.newfilgoal.utils.DateManipulationHelper
import com.renvodex.newfilgoal.utils.DateUtils
import com.renvodex.newfilgoal.utils.TimeHelper
import dagger.hilt.android.AndroidEntryPoint
import io.grpc.ManagedChannel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.HashSet
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.ClientUpdateGrpcClient
import kotlin.math.abs
import kotlin.math.pow

/**
 * Hilt supplies the two view models. As DaysAdapter.Callback, MatchGroupAdsListener and
 * LiveUpdateCallback, the fragment receives day taps, ad slot binding and live match events. The
 * setup overrides are hooks from its supertypes, and every view access goes through the nullable
 * binding.
 */
@AndroidEntryPoint
class MatchesFragment :
    Hilt_MatchesFragment<FragmentMatchesBinding>(FragmentMatchesBinding::inflate),
    DaysAdapter.Callback, MatchGroupAdsListener, LiveUpdateCallback {

    /**
     * Created by initGRPC and shut down there or in closeGrpcChannel; the blocking stub used for
     * live updates is built on this channel.
     */
    private var channel: ManagedChannel? = null
    private var daysAdapter: DaysAdapter? = null
    /**
     * Built in initGRPC with this fragment. A null value makes getMatchesLiveUpdatesUsingGrpc call
     * initGRPC before it subscribes.
     */
    var grpcClient: ClientUpdateGrpcClient? = null
    /**
     * Parent coroutine of the per-match streams started by the latest live-update subscription;
     * closeGrpcChannel cancels it.
     */
    private var grpcJob: Job? = null
    /**
     * True while a day tap drives a programmatic smooth scroll, so onScrolled does no view
     * counting. It is cleared when scrolling goes idle or 700 ms after the scroller stops.
     */
    private var ignoreScrollListener = false
    /**
     * Set when the filter names a week or round. onSuccess then builds the flat per-date layout
     * and hides the day strip, and onScrolled stops tracking days.
     */
    private var isFiterByWeekOrRoundApplied = false
    /**
     * Written by the app bar offset listener. onScrolled syncs the day strip only while this is
     * false.
     */
    private var isHeaderCollapsed = false
    /**
     * The first counted appearance of today's label only sets this flag. Later appearances, after
     * countedDayNames has been cleared, also call setupAnalytics.
     */
    private var isSkipCountTodayMatches = false
    /**
     * Set by the swipe gesture. While it is set, getMatches and the loading state leave the
     * progress bar hidden, and onFail ends the refresh instead of scheduling a retry; onSuccess
     * and onFail reset it.
     */
    private var isSwipeToRefresh = false
    private var mDaysLinearLayoutManager: LinearLayoutManager? = null
    /**
     * Set in onDestroy and checked by the delayed Rx callbacks, so they do not reload or rebuild
     * the sponsor after the fragment is gone.
     */
    private var mIsDestroyed = false
    private var mMatchesLinearLayoutManager: LinearLayoutManager? = null
    private var matchesGroupAdapter: MatchesGroupAdapter? = null
    /**
     * Minimum matchesNum a non-today day needs before scrolling to it counts as a view; read from
     * GApplication in setupView.
     */
    private var numberOfToCountViewInHomeMatchesList = 0
    /**
     * Consecutive failed reconnect checks. It resets to 0 when the network is back and stops
     * retries once it reaches maxRetries.
     */
    private var retryCount = 0
    /**
     * Guards scheduleRetryAllMatches, so a burst of stream errors schedules one retry rather than
     * one per failing match.
     */
    private var retryInProgress = false
    private var retryJob: Job? = null
    /**
     * Holds the pending network poll, so each new poll disposes the previous one and onDestroy can
     * stop it.
     */
    private var sponsorRetryDisposable: Disposable? = null
    private var scrollListener: RecyclerView.OnScrollListener? = null
    private val viewModel: HomeMatchesViewModel by viewModels()
    private val favoriteViewModel: FavoriteViewModel by viewModels()

    /**
     * Selects which view model call getMatches makes: home matches when true, favorite matches
     * when false.
     */
    var isAllMatches = true
    /**
     * Rows shown by matchesGroupAdapter. getMatches clears it, onSuccess refills it, and live
     * updates replace single entries by index.
     */
    private var mMatchesGroupList = ArrayList<MatchGroup>()
    /**
     * Day entries for the strip. onSuccess writes hasMatches and isSelected into these same
     * objects, which are also passed to DaysAdapter.
     */
    private val daysOfTheWeek: MutableList<Day> = DateUtils.getDaysOfWeek()
    /**
     * Query string sent with the next getMatches call. The default, filter and favorites builders
     * each overwrite it.
     */
    private var queryParams = ""
    /**
     * Date last chosen in the calendar picker. It sets the month title and is sent to the picker
     * as JSON so the picker reopens on it.
     */
    private var lastPickedDate: Date = Date()
    /**
     * Request code that lets onActivityResult recognise the result of
     * CalendarDialogPickerActivity.
     */
    private val CALENDAR_REQUEST = 8888
    /**
     * Last successful match list, kept so the live switch can rebuild the rows without a new
     * request; cleared on failure.
     */
    private var mAllMatchesResponse = ArrayList<MatchItemOfMatchCenter>()
    /**
     * Featured matches from the last successful featured load. onSuccess puts them in a pager
     * above today's groups when the list is not empty.
     */
    private var mFeaturedMatchesResponse = ArrayList<MatchItemOfMatchCenter>()
    /**
     * Day labels already counted as viewed. Refresh, tab switches and favorites loading clear it
     * so the days count again.
     */
    private val countedDayNames = HashSet<String>()


    private val dataStorageManager = DataStorageManager.getInstance()

    /**
     * Limit of failed reconnect checks: after the fifth, scheduleRetryAllMatches stops calling
     * itself.
     */
    private val maxRetries = 5
    private val serviceJob = Job()
    /**
     * IO scope for retry coroutines; cancelling serviceJob in onDestroy stops any pending backoff.
     */
    private val serviceScope = CoroutineScope(Dispatchers.IO + serviceJob)

    /**
     * Uses the same gRPC switch as initGRPC: it returns early only when app info exists and gRPC
     * is disabled, so missing app info still closes the streams.
     */
    private fun closeGrpcChannel() {
        if (GApplication.getAppInfo() != null && !GApplication.getAppInfo().isGRPCEnabled) return
        grpcJob?.cancel()
        channel?.let {
            if (!it.isShutdown) {
                it.shutdownNow()
            }
        }
    }

    /**
     * Resets the filter flag and sets queryParams to the time window from TimeHelper, for example
     * dateGreaterOrEqual=<from>T<hh:mm>:00Z&dateLessThan=<to>T<hh:mm>:00Z, where both ends share
     * the same UTC time of day.
     */
    private fun generateDefaultQueryParams() {
        isFiterByWeekOrRoundApplied = false

        val data = TimeHelper.prepareTimeForNewHomeMatches()

        val fromDate = data.fromDate + "T" + data.currentTimeWithUTC + ":00Z"
        val toDate = data.toDate + "T" + data.currentTimeWithUTC + ":00Z"


        queryParams =
            "dateGreaterOrEqual=" + fromDate + "&" + "dateLessThan=" + toDate

    }

    /**
     * Rebuilds queryParams from filter data in which -1 means not chosen. For example,
     * championship 5, no team and week 2 gives "&championshipIds=5&weeks=2" and sets the
     * week-or-round flag. Championship 5 with team 9 and no week or round gives the date window
     * followed by "&championshipIds=5&teamIds=9".
     */
    fun generateFiltersQueryParams(matchesFilterData: MatchesFilterData) {
        isFiterByWeekOrRoundApplied = false

        val data = TimeHelper.prepareTimeForNewHomeMatches()

        val fromDate = data.fromDate + "T" + data.currentTimeWithUTC + ":00Z"
        val toDate = data.toDate + "T" + data.currentTimeWithUTC + ":00Z"
        val queryParamsWithoutWeeksOrRound =
            "dateGreaterOrEqual=" + fromDate + "&" + "dateLessThan=" + toDate
        queryParams = ""
        // The date window starts the query only when neither week nor round is set. Otherwise the
        // week or round alone bounds the results, and the championship part begins with a leading
        // ampersand.
        if (matchesFilterData.weekId == -1 && matchesFilterData.roundId == -1) {
            queryParams = queryParamsWithoutWeeksOrRound
        }

        // A championship of -1 adds nothing, so a week or round chosen without a championship
        // leaves queryParams empty.
        if (matchesFilterData.championId != -1) {
            queryParams += if (matchesFilterData.teamId != -1)
                "&championshipIds=" + matchesFilterData.championId + "&" + "teamIds=" + matchesFilterData.teamId
            else
                "&championshipIds=" + matchesFilterData.championId

            if (matchesFilterData.weekId != -1) {
                isFiterByWeekOrRoundApplied = true
                queryParams += "&weeks=" + matchesFilterData.weekId
            }

            if (matchesFilterData.roundId != -1) {
                isFiterByWeekOrRoundApplied = true
                queryParams += "&roundIds=" + matchesFilterData.roundId
            }


        }


    }

    /**
     * Without an SSO account, it shows the favorites intro and puts the tab fonts back to
     * All-matches-selected, because the click handler had already switched them. With an account,
     * it starts a favorites fetch, whose result reaches updateUI through the favoriteData
     * observer.
     */
    private fun generateMyFavoritesQueryParams() {
        val ssoAccount = Utils.getSsoAccount(requireContext())
        if (ssoAccount == null) {
            showIntroFavoritesDialog()

            val fontBold = Typeface.createFromAsset(context?.assets, "fonts/CairoBold.ttf")
            val fontMedium = Typeface.createFromAsset(context?.assets, "fonts/CairoMedium.ttf")

            binding?.tvFavMatches?.typeface = fontMedium
            binding?.tvAllMatches?.typeface = fontBold
            return
        } else {
            countedDayNames.clear()

            favoriteViewModel.fetchFavorites()
        }
    }

    /**
     * Starts the loading chain: featuredMatchesObserver calls getMatches on both success and
     * failure, so the main list always follows this request.
     */
    private fun getFeaturedMatches() {
        binding?.progressBar?.visibility = View.VISIBLE

        viewModel.fetchHomeFeaturedMatches()

    }

    /**
     * Clears the rows first, so the list stays empty until resultObserver hands new data to
     * onSuccess. Uses the current queryParams against the all-matches or favorites endpoint,
     * chosen by isAllMatches.
     */
    fun getMatches() {
        resetMatchesList()

        if (!isSwipeToRefresh)
            binding?.progressBar?.visibility = View.VISIBLE

        if (isAllMatches) {
            viewModel.fetchHomeMatches(queryParams)
        } else {
            viewModel.fetchFavoriteMatches(queryParams)
        }
    }

    /**
     * Opens one stream per listed match that is live or about to start. isReconnect only chooses
     * which analytics event is logged per match. Nothing is subscribed while mMatchesGroupList is
     * empty.
     */
    private fun getMatchesLiveUpdatesUsingGrpc(isReconnect: Boolean) {
        if (GApplication.getAppInfo() != null && !GApplication.getAppInfo().isGRPCEnabled) return
        // Reuses the existing channel and client when both exist; otherwise they are created
        // first, so the stub below has a channel.
        if (channel == null || grpcClient == null) {
            initGRPC()
        }

        // Ids are gathered only from MATCH_LIST and PAGER groups, the only row types that carry
        // matches here.
        val listOfLiveUpdateMatchesIds = arrayListOf<Int>()
        if (mMatchesGroupList.size > 0) {
            mMatchesGroupList.forEach {
                if (it.type == ViewType.MATCH_LIST.type || it.type == ViewType.PAGER.type) {
                    it.matches.forEach {
                        // Ids 3 to 8 and 10 form the same status set that onSuccess uses for the
                        // live-only toggle. The contains check keeps a match shown both in the
                        // featured pager and in a day list from getting two streams.
                        if (!listOfLiveUpdateMatchesIds.contains(it.id) && it.currentMatchStatus != null && (it.currentMatchStatus.matchStatusId == 3 || it.currentMatchStatus.matchStatusId == 4 || it.currentMatchStatus.matchStatusId == 5 || it.currentMatchStatus.matchStatusId == 6 || it.currentMatchStatus.matchStatusId == 7 || it.currentMatchStatus.matchStatusId == 8 || it.currentMatchStatus.matchStatusId == 10)) {
                            listOfLiveUpdateMatchesIds.add(it.id)
                        }


                        // Matches without a finished/cancelled status that start within 10 minutes
                        if (!listOfLiveUpdateMatchesIds.contains(it.id) && (it.currentMatchStatus == null || (it.currentMatchStatus.matchStatusId != 9 && it.currentMatchStatus.matchStatusId != 12 && it.currentMatchStatus.matchStatusId != 13)) && DateManipulationHelper.isBeforeNowWithin10Minutes(
                                DateManipulationHelper.toCalendar(it.date)
                            )
                        ) listOfLiveUpdateMatchesIds.add(it.id)
                    }

                }
            }
            Log.e(
                "MainActivity",
                "handleLiveUpdateResponse matches size = ${listOfLiveUpdateMatchesIds.size} IDs= ${
                    listOfLiveUpdateMatchesIds.joinToString(
                        ", "
                    )
                }"
            )

            // Runs in a new scope on the IO dispatcher, so the blocking stub stays off the main
            // thread. Each id gets its own child coroutine, so the streams run side by side, and
            // cancelling grpcJob cancels them all.
            if (listOfLiveUpdateMatchesIds.size > 0)
                grpcJob = CoroutineScope(Dispatchers.IO).launch {
                    val stub = ClientUpdateServiceGrpc.newBlockingStub(channel)
                    listOfLiveUpdateMatchesIds.forEach { matchId ->
                        if (isReconnect) {
                            // Reconnects, which come from scheduleRetryAllMatches, are logged per
                            // match apart from first connects.
                            GoogleAnalyticsUtilities.logGrpcReconnect(
                                requireActivity(),
                                matchId.toString(),
                                "Matches List Screen"
                            )

                        } else {
                            GoogleAnalyticsUtilities.logGrpcConnected(
                                requireActivity(),
                                matchId.toString(),
                                "Matches List Screen"
                            )
                        }
                        launch {

                            collectMatchLiveUpdates(stub, matchId)
                        }
                    }
                }
        }

    }

    /**
     * The background follows the app bar: gray only when fully collapsed, blue at any other
     * offset, including partly collapsed. The collapsed flag also decides whether onScrolled moves
     * the day strip.
     */
    private fun handleCollapsingColoring() {
        binding?.appBarHead?.addOnOffsetChangedListener { appBarLayout, verticalOffset ->
            if (abs(verticalOffset) >= appBarLayout.totalScrollRange) {
                isHeaderCollapsed = true
                binding?.mainContainer?.setBackgroundResource(R.color.gray_bg)
            } else if (verticalOffset == 0) {
                isHeaderCollapsed = false
                binding?.mainContainer?.setBackgroundResource(R.color.blue_bg)
            } else {
                isHeaderCollapsed = false
                binding?.mainContainer?.setBackgroundResource(R.color.blue_bg)
            }
        }
    }

    /**
     * Pull to refresh starts disabled and is enabled only after a load settles, in onSuccess or
     * when the loading state ends. A refresh clears the counted day names so views are counted
     * again.
     */
    private fun initSwipeRefresh() {
        UIUtilities.setSwipeRefreshLayoutColorSchema(context, binding?.swipeContainer)

        binding?.swipeContainer?.isEnabled = false
        binding?.swipeContainer?.setOnRefreshListener {
            isSwipeToRefresh = true
            countedDayNames.clear()
            getMatches()
        }
    }

    /**
     * Linear scan over the championships gathered so far, returning true when no entry has
     * champId. onSuccess uses it to collect each championship of a day once.
     */
    private fun isNewChamp(champId: Int, champs: ArrayList<Championship>): Boolean {
        for (i in champs.indices) {
            if (champId == champs[i].champ_id) {
                return false
            }
        }
        return true
    }

    /**
     * Tracks the first visible row. Each day label is counted once for analytics, the sticky date
     * header is updated, and the day strip is moved to match the list.
     */
    private fun listenToRecyclerScrolling() {
        //Scroll listener
        scrollListener = object : RecyclerView.OnScrollListener() {
            @SuppressLint("SetTextI18n")
            override fun onScrolled(recyclerView: RecyclerView, dX: Int, dY: Int) {
                super.onScrolled(recyclerView, dX, dY)
                Logger.Log_D("MatchesFragment ignoreScrollListener=$ignoreScrollListener")
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                // Runs only in day mode, for a position inside the adapter list, on a row whose
                // dayName is not empty.
                if (!isFiterByWeekOrRoundApplied && firstVisibleItemPosition != RecyclerView.NO_POSITION && matchesGroupAdapter!!.list.size > 0 && matchesGroupAdapter!!.list.size > firstVisibleItemPosition && matchesGroupAdapter!!.list[firstVisibleItemPosition].dayName != ""
                ) {
                    val dayName =
                        matchesGroupAdapter!!.list[firstVisibleItemPosition].dayName
                    // Today's label always counts a click. Other days count only when their
                    // matchesNum reaches the threshold; for example, with a threshold of 5, a day
                    // with 3 matches is marked counted but logs nothing. A day is added to
                    // countedDayNames either way, so it is not checked again until the set is
                    // cleared.
                    if (!ignoreScrollListener && !countedDayNames.contains(dayName)) {
                        countedDayNames.add(dayName)
                        if (dayName == "اليوم") {
                            GApplication.countNumbersOfClicks(
                                requireActivity(),
                                "MatchesFragment from onScrolled $dayName"
                            )
                            if (!isSkipCountTodayMatches) {
                                isSkipCountTodayMatches = true
                            } else {
                                setupAnalytics()
                            }
                        } else {
                            if (matchesGroupAdapter!!.list[firstVisibleItemPosition].matchesNum >= numberOfToCountViewInHomeMatchesList) {
                                GApplication.countNumbersOfClicks(
                                    requireActivity(),
                                    "MatchesFragment from onScrolled $dayName"
                                )
                                setupAnalytics()
                            }
                        }
                    }

                    //handle today match calendar date
                    val indexOfTodayDate = matchesGroupAdapter!!.list.indexOf(
                        matchesGroupAdapter!!.list?.firstOrNull {
                            it?.dayName == "اليوم" && it.type == ViewType.PAGER.type
                        })
                    // The header is hidden while today's featured pager is at the top, because the
                    // pager row already stands for today. Otherwise it shows the first visible
                    // row's day and its count in parentheses.
                    if (indexOfTodayDate == firstVisibleItemPosition) {
                        binding?.currentDate?.dateContainer?.visibility = View.GONE
                    } else {
                        binding?.currentDate?.dateTxt?.text =
                            matchesGroupAdapter!!.list[firstVisibleItemPosition]!!.dayName
                        binding?.currentDate?.matchesNumberTxt?.text =
                            "(" + matchesGroupAdapter!!.list[firstVisibleItemPosition]!!.matchesNum + " مباريات)"
                        binding?.currentDate?.dateContainer?.visibility = View.VISIBLE
                    }
                    Logger.Log_D("isHeaderCollapsed=$isHeaderCollapsed")
                    // The strip is synced only while the header is expanded.
                    if (!isHeaderCollapsed)
                        syncCalenderSelectionWithMatchesRecycler(firstVisibleItemPosition)
                }

            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Ending a programmatic scroll here also clears the flag, even when the smooth
                // scroller's delayed reset has not yet run.
                if (ignoreScrollListener && newState == RecyclerView.SCROLL_STATE_IDLE) ignoreScrollListener =
                    false
            }
        }
        // The listener is kept in scrollListener so onDayClicked can detach it and the smooth
        // scroller can attach it again.
        scrollListener?.let { binding?.rvMatchGroups?.addOnScrollListener(it) }
    }

    /**
     * A failed swipe refresh only ends the refresh gesture and re-enables the swipe. Any other
     * failure waits 30 seconds, then reloads the matches and restarts the sponsor network poll,
     * unless the fragment was destroyed in the meantime.
     */
    @SuppressLint("CheckResult")
    private fun onFail(error: Int) {
        if (isSwipeToRefresh) {
            binding?.swipeContainer?.isRefreshing = false
            binding?.swipeContainer?.isEnabled = true
            isSwipeToRefresh = false
            return
        }

        //Retry
        if (!mIsDestroyed) {
            // The timer runs on an IO scheduler and delivers on the main thread, because
            // getMatches touches views.
            Observable.timer(30, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    if (!mIsDestroyed) {
                        getMatches()
                        retrySetupSponsorshipAdWhenInternetBack()
                    }
                }
        }
    }

    /**
     * Turns a flat match list into adapter rows, appends them to mMatchesGroupList, scrolls to
     * today and then subscribes to live updates. With isLiveMatchesOnly, only matches in the live
     * status set are kept; in both modes, matches with a null current status are dropped.
     */
    @SuppressLint("NotifyDataSetChanged", "SetTextI18n")
    private fun onSuccess(
        matches: ArrayList<MatchItemOfMatchCenter>,
        isLiveMatchesOnly: Boolean
    ) {


        binding?.progressBar?.visibility = View.GONE
        binding?.swipeContainer?.isRefreshing = false
        binding?.swipeContainer?.isEnabled = true
        isSwipeToRefresh = false
        val groupList: ArrayList<MatchGroup> = arrayListOf<MatchGroup>()

        // Day mode makes one section per entry of daysOfTheWeek, walking it from the last index to
        // the first.
        if (!isFiterByWeekOrRoundApplied) {
            binding?.appBarHead?.isActivated = true
            binding?.rvDays?.visibility = View.VISIBLE
            binding?.liveMatchToggleContainer?.visibility = View.VISIBLE
            var featuredMatchExists = false

            var numberOfArticleAds = 0
            for (i in daysOfTheWeek.size - 1 downTo 0) {
                // Split to group of matches per championship
                if (daysOfTheWeek[i].dateInfo.dayName == "اليوم" && !mFeaturedMatchesResponse.isNullOrEmpty()
                ) {
                    // Today's featured pager goes in before today's ad, date and championship
                    // rows.
                    groupList.add(
                        MatchGroup(
                            type = ViewType.PAGER.type,
                            dayName = "اليوم",
                            matchesNum = mFeaturedMatchesResponse.size,
                            matches = mFeaturedMatchesResponse
                        )
                    )
                    featuredMatchExists = true
                }

                val filteredMatches: ArrayList<MatchItemOfMatchCenter> = arrayListOf()
                val calendar: Calendar = Calendar.getInstance()
                calendar.time = daysOfTheWeek[i].dateInfo.dateObj
                // isMatchInDay picks this day's matches out of the whole list, so every day scans
                // all matches.
                for (y in matches.indices) {
                    if (UIUtilities.isMatchInDay(
                            matches[y],
                            calendar
                        )
                    ) {

                        if (isLiveMatchesOnly) {
                            if (matches[y].currentMatchStatus != null && (matches[y].currentMatchStatus.matchStatusId == 3 || matches[y].currentMatchStatus.matchStatusId == 4 || matches[y].currentMatchStatus.matchStatusId == 5 || matches[y].currentMatchStatus.matchStatusId == 6 || matches[y].currentMatchStatus.matchStatusId == 7 || matches[y].currentMatchStatus.matchStatusId == 8 || matches[y].currentMatchStatus.matchStatusId == 10)) {
                                filteredMatches.add(matches[y])
                            }
                        } else {
                            if (matches[y].currentMatchStatus != null)
                                filteredMatches.add(matches[y])
                        }
                    }
                }

                // A day with no kept matches gets a date row and a no-matches row, and its strip
                // entry is marked without matches.
                if (filteredMatches.isEmpty()) {
                    groupList.add(
                        MatchGroup(
                            type = ViewType.DATE.type,
                            dayName = daysOfTheWeek[i].dateInfo.dayName
                        )
                    )
                    groupList.add(
                        MatchGroup(
                            type = ViewType.NO_MATCHES.type,
                        )
                    )
                    daysOfTheWeek[i].dateInfo.hasMatches = false

                } else {
                    daysOfTheWeek[i].dateInfo.hasMatches = true
                    // The ad before the day marked today has no adPosition. Other days
                    // number their ads from 1 in build order; for example, with three non-empty
                    // days besides today, those ads get 1, 2 and 3.
                    if (!GApplication.isPremiumUser()) {

                        if (daysOfTheWeek[i].dateInfo.dayName == "اليوم") {
                            groupList.add(
                                MatchGroup(
                                    type = ViewType.AD.type,
                                )
                            )

                        } else {
                            numberOfArticleAds++
                            groupList.add(
                                MatchGroup(
                                    type = ViewType.AD.type,
                                    adPosition = numberOfArticleAds
                                )
                            )
                        }

                    }
                    // The date row carries the day's match total, which the sticky header shows.
                    groupList.add(
                        MatchGroup(
                            type = ViewType.DATE.type,
                            dayName = daysOfTheWeek[i].dateInfo.dayName,
                            matchesNum = filteredMatches.size
                        )
                    )

                    // Collects each championship of the day once, with its display order, so the
                    // rows can be sorted by that order.
                    val champs = ArrayList<Championship>()
                    for (j in filteredMatches.indices) {
                        if (isNewChamp(filteredMatches[j].championshipId, champs)) {
                            champs.add(
                                Championship(
                                    filteredMatches[j].championshipId,
                                    filteredMatches[j].championshipName,
                                    "",
                                    "",
                                    -1,
                                    -1,
                                    filteredMatches[j].championshipOrder,
                                    false, -1
                                )
                            )
                        }
                    }
                    // Ascending displayorder: lower orders come first, and those up to 10 start
                    // expanded in the row built below.
                    champs.sortWith { o1, o2 -> o1.displayorder - o2.displayorder }

                    //Add championship and its matches in each match group
                    for (k in champs.indices) {
                        val champMatches: ArrayList<MatchItemOfMatchCenter> = arrayListOf()
                        for (l in filteredMatches.indices) {
                            if (filteredMatches[l].championshipId == champs[k].champ_id) {
                                champMatches.add(filteredMatches[l])
                            }
                        }
                        // Each championship row gets only its own matches, but matchesNum is the
                        // whole day's total, so the header shows the day count whichever
                        // championship row is at the top.
                        groupList.add(
                            MatchGroup(
                                champId = champs[k].champ_id,
                                isExpanded = champs[k].displayorder <= 10,
                                type = ViewType.MATCH_LIST.type,
                                dayName = daysOfTheWeek[i].dateInfo.dayName,
                                matchesNum = filteredMatches.size,
                                matches = champMatches,
                                isMatchGroup = true
                            )
                        )
                    }
                }
            }

            // Rows are appended, so this relies on getMatches or the live switch having cleared
            // the list first.
            mMatchesGroupList.addAll(groupList)
            matchesGroupAdapter!!.notifyDataSetChanged()

            //Handle calendar selection
            for (i in daysOfTheWeek.indices) {
                daysOfTheWeek[i].isSelected = false
            }
            // After the rebuild, the strip selection is reset to the entry at index 3 of
            // daysOfTheWeek.
            daysOfTheWeek[3].isSelected = true
            daysAdapter!!.notifyDataSetChanged()

            // With a featured pager, the list scrolls to the pager and the header text comes from
            // today's date row. Without one, it scrolls to today's date row. Both branches look
            // for today's label, which every day section carries.
            if (featuredMatchExists) {
                val indexOfFirstDate =
                    matchesGroupAdapter!!.list.indexOf(
                        matchesGroupAdapter!!.list.firstOrNull {
                            it?.dayName == "اليوم" && it.type == ViewType.PAGER.type
                        }
                    )
                mMatchesLinearLayoutManager!!.scrollToPositionWithOffset(indexOfFirstDate, 0)
                val indexOfToday =
                    matchesGroupAdapter!!.list.indexOf(
                        matchesGroupAdapter!!.list.firstOrNull {
                            it?.dayName == "اليوم" && it.type == ViewType.DATE.type
                        }
                    )

                binding?.currentDate?.dateTxt?.text = matchesGroupAdapter!!.list[indexOfToday].dayName
                binding?.currentDate?.matchesNumberTxt?.text =
                    "(" + matchesGroupAdapter!!.list[indexOfToday].matchesNum + " مباريات)"
            } else {
                val indexOfTustDate =
                    matchesGroupAdapter!!.list.indexOf(
                        matchesGroupAdapter!!.list.firstOrNull {
                            it?.dayName == "اليوم" && it.type == ViewType.DATE.type
                        }
                    )

                binding?.currentDate?.dateTxt?.text = matchesGroupAdapter!!.list[indexOfTustDate].dayName
                binding?.currentDate?.matchesNumberTxt?.text =
                    "(" + matchesGroupAdapter!!.list[indexOfTustDate].matchesNum + " مباريات)"
                mMatchesLinearLayoutManager!!.scrollToPositionWithOffset(indexOfTustDate, 0)
            }


        } else {
            // The flat mode collapses the app bar and hides the day strip and live toggle, because
            // week or round results are grouped by their own dates.
            binding?.appBarHead?.setExpanded(false, true)
            binding?.rvDays?.visibility = View.GONE
            binding?.liveMatchToggleContainer?.visibility = View.GONE
            val list = ArrayList<MatchGroup>()

            // An empty result shows a single no-matches row.
            if (matches.isEmpty()) {
                list.add(
                    MatchGroup(
                        type = ViewType.NO_MATCHES.type,
                    )
                )
            } else {
                // number counts date changes and becomes each ad's adPosition, so the first ad
                // gets 0, which bindAds sends to the custom ad provider.
                var number = 0
                var date: String? = DateManipulationHelper.getCountryDateTimeFromUTC(
                    requireContext(),
                    DateManipulationHelper.getEpochTimeUTC(matches[0].date).toString() + "",
                    false
                )

                // Groups are built from runs of matches on the same calendar day, taking the first
                // match's day as the starting run.
                var calendar = DateManipulationHelper.toCalendar(matches[0].date)

                var reMatches = arrayListOf<MatchItemOfMatchCenter>()

                for (i in matches.indices) {

                    // Matches with a null current status are skipped and neither join nor start a
                    // run.
                    if (matches[i].currentMatchStatus != null) {

                        // Only consecutive matches share a run. For example, days A, A, B give
                        // date A with two matches, ad 0, date B with one match, and ad 1. A later
                        // match on day A would start a new run.
                        if (DateManipulationHelper.isDateSame(
                                calendar,
                                DateManipulationHelper.toCalendar(matches[i].date)
                            )
                        ) {
                            reMatches.add(matches[i])
                        } else {
                            // The run can be empty when the first match had a null status. Then no
                            // date or list row is written, but the ad and the counter still
                            // advance.
                            if (!reMatches.isEmpty()) {
                                list.add(
                                    MatchGroup(
                                        type = ViewType.DATE.type,
                                        dayName = date!!,
                                        matchesNum = reMatches.size
                                    )
                                )
                                list.add(
                                    MatchGroup(
                                        type = ViewType.MATCH_LIST.type,
                                        dayName = date!!,
                                        matches = reMatches
                                    )
                                )
                            }
                            // Premium users get no ad rows, but number still advances, so ad
                            // positions stay tied to date changes.
                            if (!GApplication.isPremiumUser()){
                                list.add(
                                    MatchGroup(
                                        type = ViewType.AD.type,
                                        adPosition = number
                                    )
                                )

                            }
                            // Starts the next run from this match, including its localised date
                            // label.
                            number++
                            reMatches = arrayListOf<MatchItemOfMatchCenter>()
                            calendar = DateManipulationHelper.toCalendar(matches[i].date)
                            date = DateManipulationHelper.getCountryDateTimeFromUTC(
                                activity,
                                DateManipulationHelper.getEpochTimeUTC(matches[i].date).toString() + "",
                                false
                            )
                            reMatches.add(matches[i])


                        }
                    }
                }

                // The last run is written after the loop, followed by an ad that ends the list.
                if (!reMatches.isEmpty()) {
                    list.add(
                        MatchGroup(
                            type = ViewType.DATE.type,
                            dayName = date!!,
                            matchesNum = reMatches.size
                        )
                    )
                    list.add(
                        MatchGroup(
                            type = ViewType.MATCH_LIST.type,
                            dayName = date!!,
                            matches = reMatches
                        )
                    )

                    if (!GApplication.isPremiumUser()){
                        list.add(
                            MatchGroup(
                                type = ViewType.AD.type,
                                adPosition = number
                            )
                        )

                    }

                }
            }

            mMatchesGroupList.addAll(list)
            matchesGroupAdapter!!.notifyDataSetChanged()
        }

        // Subscribes to live updates for the rows just built, in both layouts.
        getMatchesLiveUpdatesUsingGrpc(false)

    }

    /**
     * Hides the sticky date header too, since the first visible row it described is gone.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun resetMatchesList() {
        binding?.currentDate?.dateContainer?.visibility = View.GONE
        mMatchesGroupList.clear()
        matchesGroupAdapter!!.notifyDataSetChanged()
    }

    /**
     * Polls the network every 5 seconds, starting at once. The first time a connection is seen, it
     * waits 5 more seconds and rebuilds the sponsor on the main thread. Only one poll runs at a
     * time, because a new call disposes the previous one.
     */
    private fun retrySetupSponsorshipAdWhenInternetBack() {
        sponsorRetryDisposable?.dispose()
        // The filter treats a missing context as offline, so a detached fragment keeps polling
        // without firing.
        sponsorRetryDisposable = Observable.interval(0, 5, TimeUnit.SECONDS)
            .filter { context?.let { GeneralUtilities.isNetworkConnectionExists(it) } == true }
            .take(1) // Stop after the first emission
            .delay(5, TimeUnit.SECONDS) // Delay before retrying
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                if (!mIsDestroyed) {
                    Log.d("AdManager", "Internet connection is back (delayed)")
                    setupSponsorShip()
                }
            }
    }

    /**
     * Reconnects the live streams with exponential backoff after a stream error. It is skipped
     * while a retry is pending or when no rows are listed; in that case retryCount is left
     * unchanged.
     */
    private fun scheduleRetryAllMatches() {
        if (retryInProgress) {
            Log.d("LiveUpdateService", "Retry already scheduled, skipping...")
            return
        }

        // With no matches listed on this screen there is nothing to resubscribe, so no retry is
        // scheduled and retryCount is left unchanged.
        if (mMatchesGroupList.isEmpty()) {
            Log.w("LiveUpdateService", "No matches to retry. Skipping retry.")
            return
        }

        // Set before launching, so errors from other streams that arrive during the delay are
        // ignored.
        retryInProgress = true

        retryJob?.cancel()

        retryJob = serviceScope.launch {
            // Exponential backoff capped at 30 seconds
            val delayMillis = minOf(2.0.pow(retryCount.toDouble()).toLong() * 1000, 30000L)
            Log.d(
                "LiveUpdateService",
                "Retrying in ${delayMillis / 1000} seconds... (attempt ${retryCount + 1})"
            )

            // With maxRetries 5 the waits are 1, 2, 4, 8 and 16 seconds for attempts one to five,
            // so the 30-second cap is not reached before retries stop.
            delay(delayMillis)

            // When the network is back, the counters reset and the channel is rebuilt from scratch
            // before resubscribing, with isReconnect true so reconnect analytics are logged.
            if (GeneralUtilities.isNetworkConnectionExists(requireContext())) {
                Log.d("LiveUpdateService", "Internet connection is back")
                retryCount = 0
                retryInProgress = false
                initGRPC()
                getMatchesLiveUpdatesUsingGrpc(true)
            } else {
                // retryInProgress is cleared before the recursive call, because the guard at the
                // top would otherwise skip it.
                retryCount++
                retryInProgress = false
                if (retryCount < maxRetries) {
                    scheduleRetryAllMatches()
                } else {
                    Log.e("LiveUpdateService", "Max retries reached. Stopping service.")
                }
            }
        }
    }

    /**
     * The strip is a horizontal list over daysOfTheWeek, and its manager is kept for
     * smoothScrollToPosition in syncCalenderSelectionWithMatchesRecycler.
     */
    private fun setupCalendarAdapter() {
        mDaysLinearLayoutManager =
            LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        binding?.rvDays?.layoutManager = mDaysLinearLayoutManager

        daysAdapter = DaysAdapter(daysOfTheWeek, requireActivity())
        daysAdapter!!.setCallback(this)

        binding?.rvDays?.adapter = daysAdapter
    }

    @SuppressLint("SetTextI18n")
    private fun setupMatchesAdapter() {
        // 1. init layout manager
        mMatchesLinearLayoutManager = LinearLayoutManager(activity)
        // The manager is kept for scrollToPositionWithOffset in onSuccess. Change animations are
        // turned off so the notifyItemChanged calls from live updates redraw a row without a
        // cross-fade.
        binding?.rvMatchGroups?.layoutManager = mMatchesLinearLayoutManager
        (binding?.rvMatchGroups?.itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
            false
        matchesGroupAdapter =
            activity?.let {
                MatchesGroupAdapter(
                    mMatchesGroupList,
                    it,
                    binding?.rvMatchGroups!!,
                    this
                )
            }!!
        binding?.rvMatchGroups?.adapter = matchesGroupAdapter
        binding?.rvMatchGroups?.isNestedScrollingEnabled = true

        // The scroll listener is attached only after the adapter exists, since onScrolled reads
        // matchesGroupAdapter with a non-null assertion.
        listenToRecyclerScrolling()
    }

    /**
     * Marks the current main tab in the bottom bar. A tap brings the running MainActivity to the
     * front with the chosen tab, or starts it through UIManager when no task has it as its base
     * activity.
     */
    private fun setupNavigation() {

        binding?.navigationLayout?.bubbleTabBar?.setSelected(
            GApplication.currentSelectedMainActivityTabPosition(
                GApplication.getMainActivityCurrentSelectedTab()
            )
        )

        binding?.navigationLayout?.bubbleTabBar?.addBubbleListener { i ->
            val activityManager =
                requireActivity().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            // Bring the running main activity to front instead of starting a new one
            for (taskInfo in activityManager.getRunningTasks(Int.MAX_VALUE)) {
                if (taskInfo.baseActivity?.className == MainActivity::class.java.name) {
                    val intent = Intent(requireActivity(), MainActivity::class.java)
                    intent.putExtra("selectedTab", i)
                    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                    startActivity(intent)
                    return@addBubbleListener
                }
            }
            // Reached only when the loop found no task whose base activity is MainActivity.
            UIManager.startGoingToMainActivityByTab(
                requireActivity(),
                i
            )
        }

    }


    /**
     * The pair holds favorite team ids first and favorite championship ids second, in updateUI's
     * parameter order.
     */
    private fun handleFavoriteData(pair: Pair<List<Int>, List<Int>>) {
        updateUI(pair.first, pair.second)
    }

    /**
     * Scrolls the chosen row to the top with snap-to-start, keeping ignoreScrollListener set so
     * onScrolled does not count days during the move. The tapped day is counted here directly,
     * with the click count and analytics, instead of through the listener.
     */
    private fun smoothScrollToTopPosition(position: Int, dayName: String) {
        val mLayoutManager = binding?.rvMatchGroups?.layoutManager as LinearLayoutManager
        ignoreScrollListener = true
        val smoothScroller: LinearSmoothScroller =
            object : LinearSmoothScroller(context) {
                // After the scroll stops, waits 700 ms before attaching the listener and clearing
                // the flag, so the last scroll frames do not count days.
                override fun onStop() {
                    super.onStop()
                    binding?.rvMatchGroups?.postDelayed({
                        scrollListener?.let {
                            binding?.rvMatchGroups?.addOnScrollListener(
                                it
                            )
                        }
                        ignoreScrollListener = false
                    }, 700)
                }

                override fun getVerticalSnapPreference(): Int {
                    return SNAP_TO_START
                }
            }
        smoothScroller.targetPosition = position
        mLayoutManager.startSmoothScroll(smoothScroller)
        // Marks the tapped day as counted so scrolling past it later does not log a second view.
        if (!countedDayNames.contains(dayName)) countedDayNames.add(dayName)
        GApplication.countNumbersOfClicks(
            requireActivity(),
            "MatchesFragment from smoothScrollToTopPosition $dayName"
        )
        setupAnalytics()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun syncCalenderSelectionWithMatchesRecycler(firstVisibleItemPosition: Int) {
        for (i in 0 until daysAdapter!!.daysList.size) {
            if (matchesGroupAdapter!!.list[firstVisibleItemPosition].dayName == daysAdapter!!.daysList[i].dateInfo.dayName) {
                daysAdapter!!.daysList[i].isSelected = true
            } else daysAdapter!!.daysList[i].isSelected = false
        }
        daysAdapter!!.notifyDataSetChanged()
        val indexSelected =
            daysAdapter!!.daysList.indexOf(daysAdapter!!.daysList.firstOrNull { i: Day ->
                i.isSelected
            })
        // A fresh RecyclerView.State is passed because the strip's real state is not at hand here.
        mDaysLinearLayoutManager!!.smoothScrollToPosition(
            binding?.rvDays,
            RecyclerView.State(),
            indexSelected
        )
    }

    /**
     * Clears and shows the ad container, then fills it by position. Position 0 uses the custom
     * provider; any other non-null position uses addMPU, with keyword position one higher. For
     * example, day ad 2 asks for slot 3. A null position leaves the container empty.
     */
    override fun bindAds(
        adLayout: LinearLayout,
        position: Int?,
    ) {

        adLayout?.removeAllViews()
        adLayout?.visibility = View.VISIBLE
        // Only the flat week or round layout numbers an ad 0; the day layout numbers its ads from
        // 1.
        if (position != null && position == 0){
            UIUtilities.AdsHelper.addMPUFromCustomProvider(adLayout,
                context, UIUtilities.AdsHelper.getHomeMatchMRByDayKeywords(),
                UIUtilities.AdsHelper.getPositionsMRKeywords(position + 1),
                UIUtilities.AdsHelper.isCustomAdsEnabledForWeekMatches( context), "https://www.sportsnews.example/matches")
        }else{
            position?.let {positon->
                UIUtilities.AdsHelper.addMPU(adLayout, context,
                    UIUtilities.AdsHelper.getHomeMatchMRByDayKeywords(),
                    UIUtilities.AdsHelper.getPositionsMRKeywords(positon + 1), "https://www.sportsnews.example/matches")

            }

        }


    }

    /**
     * Replaces the group at groupIndex with a copy whose list has the updated match swapped in by
     * id, then rebinds only that row.
     */
    private fun updateSingleMatch(updatedMatch: MatchItemOfMatchCenter, groupIndex: Int) {
        with(mMatchesGroupList[groupIndex]) {
            val newList = matches.map { match ->
                if (match.id == updatedMatch.id) updatedMatch else match
            }.toMutableList()

            // Assigning a new group object, instead of only changing the match, gives the adapter
            // a changed item to rebind at this index.
            mMatchesGroupList[groupIndex] = copy(matches = newList)
            matchesGroupAdapter!!.notifyItemChanged(groupIndex)

            // The extra invalidate and layout are posted so they run after the item-change
            // notification.
            binding?.rvMatchGroups?.post {
                binding?.rvMatchGroups?.invalidate()
                binding?.rvMatchGroups?.requestLayout()
            }

        }
    }

    /**
     * Needs an SSO account and at least one favorite team or championship; otherwise it only shows
     * the favorites intro and keeps the current tab. On success it switches to favorites mode,
     * marks the favorites tab as selected and loads matches.
     */
    private fun updateUI(favoriteTeamsIds: List<Int>, favoriteChampionshipIds: List<Int>) {
        val ssoAccount = Utils.getSsoAccount(requireContext())
        if (ssoAccount != null && (favoriteTeamsIds.isNotEmpty() || favoriteChampionshipIds.isNotEmpty())) {
            isFiterByWeekOrRoundApplied = false
            queryParams = ""
            isAllMatches = false
            binding?.btnAllMatches?.setBackgroundResource(R.drawable.bg_all_matches_main)
            binding?.btnFavMatches?.setBackgroundResource(R.drawable.bg_matches_selected_tab)
            val data = TimeHelper.prepareTimeForNewHomeMatches()

            val fromDate = data.fromDate + "T" + data.currentTimeWithUTC + ":00Z"
            val toDate = data.toDate + "T" + data.currentTimeWithUTC + ":00Z"


            queryParams =
                "dateGreaterOrEqual=" + fromDate + "&" + "dateLessThan=" + toDate

            // Each favorite id is appended with a trailing ampersand. For example, championships
            // [1] and teams [7] add "&championshipIds=1&teamIds=7&" after the date window.
            var query = "&"
            favoriteChampionshipIds.forEach {
                query += "championshipIds=$it&"
            }
            favoriteTeamsIds.forEach {
                query += "teamIds=$it&"
            }
            queryParams += query
            getMatches()
        } else {
            showIntroFavoritesDialog()
        }


    }

    /**
     * Follows the same gRPC switch as closeGrpcChannel. Any open channel is shut down before a new
     * one is created, so repeated calls from setupView and retries do not leave earlier channels
     * open.
     */
    fun initGRPC() {

        if (GApplication.getAppInfo() != null && !GApplication.getAppInfo().isGRPCEnabled) return

        if (channel != null && !channel!!.isShutdown) {
            channel?.shutdownNow()
        }

        channel = ClientUpdateGrpcClient.createChannel()
        grpcClient = ClientUpdateGrpcClient(this)
    }

    /**
     * Reads the date the picker returned as JSON, updates the month title, and opens the matches
     * picker for that year, month and day.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == CALENDAR_REQUEST) {
            if (resultCode == Activity.RESULT_OK) {
                val result = data!!.getStringExtra("day")
                lastPickedDate = Gson().fromJson(
                    result,
                    Date::class.java
                )
                // The year, month and day are read from a UTC calendar, so they follow the UTC
                // date of the picked time.
                val calendar = DateManipulationHelper.getUTCCalendar()
                calendar.time = lastPickedDate
                binding?.monthTitleTv?.text =
                    TimeHelper.getMonthName(lastPickedDate)

                UIManager.startMatchesPickerActivity(
                    context,
                    calendar[Calendar.YEAR],
                    calendar[Calendar.MONTH],
                    calendar[Calendar.DAY_OF_MONTH]
                )
            }
        }


    }

    @SuppressLint("SetTextI18n")
    override fun onDayClicked(day: Day) {

        if (mMatchesGroupList.size > 0) {
            val indexOfDateSelected = matchesGroupAdapter!!.list.indexOf(
                matchesGroupAdapter!!.list.firstOrNull {
                    it?.dayName == day.dateInfo.dayName && it.type == ViewType.DATE.type
                })
            // The listener is detached during the programmatic scroll and attached again by the
            // smooth scroller's onStop.
            binding?.rvMatchGroups?.removeOnScrollListener(scrollListener!!)
            binding?.currentDate?.dateContainer?.visibility = View.GONE
            smoothScrollToTopPosition(
                indexOfDateSelected,
                day.dateInfo.dayName
            )

        }

    }

    /**
     * Stops everything that could call back into the fragment: the destroyed flag blocks Rx
     * reloads, and the sponsor poll, pending reconnect coroutines and live streams are cancelled.
     */
    override fun onDestroy() {
        super.onDestroy()
        mIsDestroyed = true
        sponsorRetryDisposable?.dispose()
        serviceJob.cancel()
        closeGrpcChannel()
    }

    /**
     * Logs every stream error to analytics, but schedules a reconnect only for the two UNAVAILABLE
     * messages for a lost stream or an unresolved host.
     */
    override fun onError(error: String, matchId: String) {
        Log.e("MainActivity", "handleLiveUpdateResponse $error")
        GoogleAnalyticsUtilities.logGrpcDisconnected(
            requireActivity(),
            matchId,
            "Matches List Screen",
            error
        )
        if (error.contains("UNAVAILABLE: End of stream or IOException") || error.contains("UNAVAILABLE: Unable to resolve host")) {
            scheduleRetryAllMatches()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onMatchUpdate(matchId: String, matchDto: MatchDto) {
        Log.d(
            "MainActivity",
            "handleLiveUpdateResponse Match Update - Home: ${matchDto.homeScore} ), Away: ${matchDto.awayScore} )"
        )
        if (mMatchesGroupList.size > 0) {
            mMatchesGroupList.forEachIndexed { index, it ->
                if (it.type == ViewType.MATCH_LIST.type || it.type == ViewType.PAGER.type) {
                    it.matches.forEach { match ->
                        if (match.id == matchId.toInt()) {
                            // An event without an action carries scores. Only non-empty score
                            // fields overwrite the match, so a partial update keeps the other
                            // scores.
                            if (matchDto.eventAction == null || matchDto.eventAction.isEmpty()) {
                                //Update the score
                                if (!matchDto.homeScore.isNullOrEmpty()) {
                                    match.homeScore = matchDto.homeScore.toInt()
                                }
                                if (!matchDto.awayScore.isNullOrEmpty()) {
                                    match.awayScore = matchDto.awayScore.toInt()
                                }
                                if (!matchDto.homePenaltyScore.isNullOrEmpty()) {
                                    match.homePenaltyScore = matchDto.homePenaltyScore.toInt()
                                }
                                if (!matchDto.awayPenaltyScore.isNullOrEmpty()) {
                                    match.awayPenaltyScore = matchDto.awayPenaltyScore.toInt()
                                }

                                GoogleAnalyticsUtilities.logGrpcMatchScore(
                                    requireActivity(),
                                    matchId,
                                    "Matches List Screen",
                                    match.awayScore,
                                    match.homeScore
                                )
                            } else if ((matchDto.eventAction == "add_status" || matchDto.eventAction == "delete_status") && !matchDto.matchStatusName.isNullOrEmpty()) {
                                // A status event needs a non-empty status name. It builds a new
                                // status from the event and makes it the current status.
                                val status = MatchStatusHistory().apply {
                                    matchStatusId = matchDto.matchStatusId.toInt()
                                    matchStatusName = matchDto.matchStatusName
                                    isCounterEnabled = matchDto.isCounterEnabled.toBoolean()
                                    this.matchId = matchId.toInt()
                                    matchStatusIndicatorId = matchDto.matchStatusIndicatorId.toInt()
                                    startAt = matchDto.startAt
                                }
                                //Update the Status
                                if (match.matchStatusHistory != null && match.matchStatusHistory.size > 0) {
                                    // The first history entry is replaced only when the history
                                    // already has entries; an empty or null history is left as is.
                                    match.matchStatusHistory[0] = status
                                }
                                match.currentMatchStatus = status
                                GoogleAnalyticsUtilities.logGrpcMatchStatus(
                                    requireActivity(),
                                    matchId,
                                    "Matches List Screen",
                                    status.matchStatusName
                                )
                            }
                            // Runs for every match with this id, even when the event matched
                            // neither branch, which just rebinds the unchanged row.
                            updateSingleMatch(match, index)
                        }
                    }
                }
            }
        }
    }

    /**
     * Standing updates are only logged; no row shows standings.
     */
    override fun onTeamStandingUpdate(standing: TeamStandingDto) {
        Log.d(
            "MainActivity",
            "handleLiveUpdateResponse Team Standing Update - Team: ${standing.team}, Played: ${standing.noOfPlays}, Wins: ${standing.noOfWins}, Losses: ${standing.noOfLoose}"
        )
    }

    /**
     * Sends the home matches screen view to analytics with the home ad keywords. The scroll
     * listener and day taps call it when a day counts as viewed.
     */
    override fun setupAnalytics() {
        Logger.Log_D("MatchesAnalytics : Android-Home Matches Screen")
        GoogleAnalyticsUtilities.setTracker(
            requireActivity(),
            "Android-Home Matches Screen",
            -1,
            false,
            UIUtilities.AdsHelper.getHomeMRKeywords()
        )
    }

    /**
     * Premium users and offline sessions get the top sponsor area hidden; otherwise
     * NewSponsorshipManager fills it with the header views. Any exception is logged and not
     * rethrown.
     */
    override fun setupSponsorShip() {
        try {
            if (!GApplication.isPremiumUser() && GeneralUtilities.isNetworkConnectionExists(requireContext())) {
                binding?.topSponsorLayout?.let {
                    val sponsorshipManager = NewSponsorshipManager()
                    sponsorshipManager.manageAppHomeSponsor(
                        requireActivity(),
                        it,
                        binding?.linearTagSponsor,
                        binding?.relativeTemplateLayout,
                        binding?.ivCollapsedImage,
                        binding?.ivExpandedImage,
                        binding?.ivArrowIcon,
                        UIUtilities.AdsHelper.getHomeMRKeywords()
                    )
                }
            } else
                binding?.topSponsorLayout?.visibility = View.GONE
        } catch (e: Exception) {
            Logger.Log_D("SponsorShipException : " + e.message)
        }
    }

    /**
     * Builds the screen in a fixed order: the adapters must exist before getFeaturedMatches,
     * because the load chain ends in onSuccess, which uses them with non-null assertions. The
     * default query is built before the first fetch. It also wires the tab, filter, refresh,
     * calendar and live switch controls.
     */
    override fun setupView() {

        binding?.monthTitleTv?.text =
            TimeHelper.getMonthName(lastPickedDate)
        binding?.currentDate?.dateContainer?.visibility = View.GONE
        numberOfToCountViewInHomeMatchesList = GApplication.getNumberOfToCountViewInHomeMatchesList()

        // The channel is made before any data arrives, so the first onSuccess can subscribe at
        // once.
        initGRPC()

        setupNavigation()

        handleCollapsingColoring()

        setupCalendarAdapter()

        setupMatchesAdapter()

        setupSponsorShip()

        initSwipeRefresh()

        // The featured observer calls getMatches with this query, so it must be set before the
        // featured request.
        generateDefaultQueryParams()

        getFeaturedMatches()

        showFirstOnboarding()

        // Favorite ids arrive after generateMyFavoritesQueryParams starts a fetch and lead to
        // updateUI.
        favoriteViewModel.favoriteData.observe(viewLifecycleOwner) { pair ->
            handleFavoriteData(pair)
        }


        // Create custom fonts
        val fontBold =
            Typeface.createFromAsset(context?.assets, "fonts/CairoBold.ttf")
        val fontMedium =
            Typeface.createFromAsset(context?.assets, "fonts/CairoMedium.ttf")
        binding?.btnFavMatches?.setOnClickListener {
            binding?.tvAllMatches?.setTypeface(fontMedium)
            binding?.tvFavMatches?.setTypeface(fontBold)
            val background = binding?.btnFavMatches?.background
            val selectedTabDrawable = context?.let {
                ContextCompat.getDrawable(it, R.drawable.bg_matches_selected_tab)
            }
            // Acts only when the favorites tab is not already showing the selected background.
            // Comparing constant states tells the selected drawable apart from the others.
            if (background != null && selectedTabDrawable != null && background.constantState != null &&
                background.constantState != selectedTabDrawable.constantState
            ) {
                generateMyFavoritesQueryParams()
            }

        }

        binding?.btnAllMatches?.setOnClickListener {
            binding?.tvFavMatches?.setTypeface(fontMedium)
            binding?.tvAllMatches?.setTypeface(fontBold)

            val background = binding?.btnAllMatches?.background
            val selectedTabDrawable = context?.let {
                ContextCompat.getDrawable(it, R.drawable.bg_matches_selected_tab)
            }
            // Reloads the default query only when All matches is not already selected; the fonts
            // change either way.
            if (background != null && selectedTabDrawable != null && background.constantState != null &&
                background.constantState != selectedTabDrawable.constantState
            ) {
                countedDayNames.clear()
                isAllMatches = true
                binding?.btnAllMatches?.setBackgroundResource(R.drawable.bg_matches_selected_tab)
                binding?.btnFavMatches?.setBackgroundResource(R.drawable.bg_all_matches_main)
                generateDefaultQueryParams()
                getMatches()
            }

        }

        binding?.btnFilter?.setOnClickListener {
            // The dialog is told whether to list favorite championships, which depends on the
            // current tab.
            val fragment = MatchesFilterDialogFragment(MatchesFragmentFilterListener(this))
            val bundle = Bundle().apply {
                putBoolean("isShowFavoriteChamps", !isAllMatches)
            }
            fragment.arguments = bundle
            fragment.show(parentFragmentManager, "FullScreenDialog")
        }

        binding?.ivRefreshMatches?.setOnClickListener {
            // Ignored while the progress bar is visible, so a manual refresh does not start while
            // a load is running. Otherwise it restarts the whole featured-then-matches chain.
            if (binding?.progressBar?.visibility == View.GONE) {
                countedDayNames.clear()
                resetMatchesList()
                getFeaturedMatches()
            }
        }

        // Sends the last picked date as JSON under the "day" key, which onActivityResult reads
        // back from the result.
        binding?.btnDatePickerNew?.setOnClickListener {
            val intent = Intent(activity, CalendarDialogPickerActivity::class.java)
            val json = Gson().toJson(lastPickedDate)
            intent.putExtra("day", json)
            startActivityForResult(intent, CALENDAR_REQUEST)
        }


        // Rebuilds the rows from the cached response, showing either all matches or only live
        // ones, without a new request. With no cached data, the switch is forced back off.
        binding?.switchLive?.setOnCheckedChangeListener { compoundButton, isChecked ->
            if (mAllMatchesResponse.isNotEmpty()) {
                resetMatchesList()
                onSuccess(mAllMatchesResponse, isChecked)
            } else {
                binding?.switchLive?.isChecked = false
            }


        }

    }

    /**
     * Observers are tied to the activity's lifecycle, not to the fragment view's.
     */
    override fun setupViewModelObservers() {
        viewModel.getHomeMatches().observe(
            requireActivity(), resultObserver
        )
        viewModel.getHomeFeaturedMatches().observe(
            requireActivity(), featuredMatchesObserver
        )
    }

    /**
     * Shows onboarding until Start is tapped; only that sets the preference, so dismissing it
     * another way shows it again next time. Once onboarding is done, the favorites intro is shown
     * a single time, guarded by its own stored flag.
     */
    private fun showFirstOnboarding() {
        val prefs = requireContext().getSharedPreferences("app_prefs_new", 0)
        val shown = prefs.getBoolean("onboarding_one_shown_new", false)

        if (!shown) {
            parentFragmentManager.setFragmentResultListener(
                "onboarding_result",
                viewLifecycleOwner
            ) { _, bundle ->
                val startClicked = bundle.getBoolean("start_clicked", false)
                // The result listener is scoped to the view lifecycle, so a result that arrives
                // after the view is gone is not handled.
                if (startClicked) {
                    prefs.edit { putBoolean("onboarding_one_shown_new", true) }
                }
            }

            OnboardingDialog().show(parentFragmentManager, "onboarding_dialog")
        } else if (!dataStorageManager.getBooleanValue("isFavoriteFirstTimeDialog", false)) {
            dataStorageManager.addBoolean("isFavoriteFirstTimeDialog", true)
            showIntroFavoritesDialog()
        }
    }

    /**
     * Looks up the dialog's tag first, so repeated triggers do not stack several intro dialogs.
     */
    private fun showIntroFavoritesDialog() {
        val existingDialog = parentFragmentManager.findFragmentByTag("IntroFavsDialog")
        if (existingDialog == null)
            IntroFavsDialog.newInstance().show(parentFragmentManager, "IntroFavsDialog")
    }
    /**
     * Featured results feed the pager in onSuccess. Both success and failure go on to getMatches,
     * and a failure keeps the previous featured list because it is not cleared.
     */
    private val featuredMatchesObserver: Observer<ResultModel<ArrayList<MatchItemOfMatchCenter>>> =
        Observer { result ->
            Logger.Log_D(
                "Result : $result"
            )

            when (result) {
                is ResultModel.Loading -> {
                    if (result.isLoading) {
                        binding?.progressBar?.visibility = View.VISIBLE
                    } else {
                        binding?.progressBar?.visibility = View.GONE
                    }
                }

                is ResultModel.Success -> {
                    // The list is replaced rather than appended to, so a reload does not duplicate
                    // featured matches.
                    mFeaturedMatchesResponse.clear()
                    mFeaturedMatchesResponse.addAll(result.data)


                    getMatches()

                }

                is ResultModel.Failure -> {
                    binding?.progressBar?.visibility = View.GONE
                    getMatches()
                }
            }
        }

    /**
     * Drives the main list: the loading state toggles the progress bar and swipe, success caches
     * the list and builds rows, and failure clears the cache and hands the error code to onFail.
     */
    private val resultObserver: Observer<ResultModel<MatchesResponseOfMatchService>> =
        Observer { result ->
            Logger.Log_D(
                "Result : $result"
            )

            when (result) {
                is ResultModel.Loading -> {
                    if (result.isLoading) {
                        if (!isSwipeToRefresh)
                            binding?.progressBar?.visibility = View.VISIBLE
                        // Swipe is disabled while a request runs, so a second refresh cannot start
                        // until this one ends.
                        binding?.swipeContainer?.isEnabled = false

                    } else {
                        binding?.progressBar?.visibility = View.GONE
                        binding?.swipeContainer?.isEnabled = true
                    }

                }

                is ResultModel.Success -> {
                    // The cache backs the live switch. A null result body is treated as an empty
                    // list.
                    mAllMatchesResponse.clear()
                    val data = result?.data?.matchList ?: arrayListOf()
                    mAllMatchesResponse.addAll(data)
                    // Rows are built only when the live switch is in the binding, using its
                    // current position to choose all or live matches.
                    binding?.switchLive?.let { liveSwitch ->
                        val isLiveSwitch = liveSwitch.isChecked

                        onSuccess(result?.data?.matchList ?: arrayListOf(), isLiveSwitch)
                    }




                }

                is ResultModel.Failure -> {
                    // The cleared cache makes a later tap on the live switch flip it back off
                    // instead of rebuilding rows.
                    mAllMatchesResponse.clear()
                    mAllMatchesResponse.addAll(arrayListOf())
                    onFail(result.code)
                }
            }
        }
}
