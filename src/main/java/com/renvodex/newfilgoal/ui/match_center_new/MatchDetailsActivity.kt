/*
 * Shows the full details of one match: it reads the match id from the launching intent, asks the
 * view model for match details and statistics, and builds the expanded and collapsed headers plus
 * a three-tab pager once both results have arrived. Live updates come from a gRPC stream. initGRPC
 * must create the channel before getMatchesLiveUpdatesUsingGrpc subscribes, and the stream only
 * starts once match is set and its status or kickoff time qualifies. Stream callbacks change the
 * shared match object and redraw the headers in place. Stream errors with certain messages trigger
 * a network-aware exponential-backoff reconnect. A toolbar bell can also add or remove the match
 * in the background LiveUpdateService.
 */
package com.renvodex.newfilgoal.ui.match_center_new

import android.annotation.SuppressLint
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2

import client.ClientUpdateServiceGrpc
import client.MatchDto
import client.TeamStandingDto

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.renvodex.filgoal.GApplication
import com.renvodex.filgoal.R
import com.renvodex.filgoal.databinding.ActivityMatchDetailsRevampBinding
import com.renvodex.filgoal.engine.entities.MatchLiteItem
import com.renvodex.filgoal.engine.entities.models_match_center.ChampionshipStatistics
import com.renvodex.filgoal.engine.entities.models_match_center.Match
import com.renvodex.filgoal.engine.entities.models_match_center.MatchEventItem
import com.renvodex.filgoal.engine.entities.models_match_center.MatchStatusHistory
import com.renvodex.filgoal.engine.utilities.GeneralUtilities
import com.renvodex.filgoal.ui.UIManager
import com.renvodex.filgoal.ui.utilities.EffectiveMeasureUtils
import com.renvodex.filgoal.ui.utilities.GoogleAnalyticsUtilities
import com.renvodex.filgoal.ui.utilities.Logger
import com.renvodex.filgoal.ui.utilities.UIUtilities
import com.renvodex.newfilgoal.data.model.MatchDetailsFromMatchServiceResponse
import com.renvodex.newfilgoal.grpc.LiveUpdateCallback
import com.renvodex.newfilgoal.grpc.LiveUpdateService
import com.renvodex.newfilgoal.network.ResultModel
import com.renvodex.newfilgoal.ui.match_center_new.grpc.MatchGrpcLiveCoverageActiveDialog
import com.renvodex.newfilgoal.utils.DateManipulationHelper

import dagger.hilt.android.AndroidEntryPoint

import io.grpc.ManagedChannel

import java.text.ParseException

import kotlin.math.min
import kotlin.math.pow

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import unnamed.ClientUpdateGrpcClient

@AndroidEntryPoint
class MatchDetailsActivity : Hilt_MatchDetailsActivity<ActivityMatchDetailsRevampBinding>(),
    View.OnClickListener, LiveUpdateCallback {


    /**
     * Created again on every setUpPager call, so it always wraps the current match object.
     */
    private var pagerAdapter: MatchCenterPagerAdapter? = null
    /**
     * Built in initGRPC with this activity as its callback target, which is how onMatchUpdate,
     * onError and onTeamStandingUpdate get called.
     */
    internal lateinit var grpcClient: ClientUpdateGrpcClient
    /**
     * Parent job of serviceScope. Cancelling it in onDestroy also cancels any pending backoff
     * retry that was launched in that scope.
     */
    private val serviceJob = Job()
    private val serviceScope = CoroutineScope(Dispatchers.IO + serviceJob)
    /**
     * lateinit, so it holds no value until initGRPC runs. initGRPC and closeGrpcChannel check
     * isInitialized before shutting it down.
     */
    private lateinit var channel: ManagedChannel

    private var tabSelectedListener: TabLayout.OnTabSelectedListener? = null
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null
    /**
     * Becomes true after the first successful setUpPager. From then on, failures show a toast
     * instead of the reload panel, and header data is refreshed rather than bound again.
     */
    private var loaded = false
    /**
     * Readiness flags. Once both mHasMatchNews and mHasMatchStatistics are true, buildMatchCenter
     * builds the pager.
     */
    internal var mHasMatchStatistics: Boolean = false
    internal var mHasMatchEvents: Boolean = false
    internal var mHasMatchNews: Boolean = false
    /**
     * Set to the current system time each time a details fetch starts.
     */
    private var mStartTimeInterval: Long = 0
    internal var matchId: Int = 0

    var matchDetailsFromMatchServiceResponse: MatchDetailsFromMatchServiceResponse? = null
    var match: Match? = null
    var matchStatistics: ChampionshipStatistics? = null
    /**
     * Only setMatchEventsList can change it, and that method clears the list and refills it in
     * place, so outside references to the list stay valid.
     */
    var matchEventsList = ArrayList<MatchEventItem>()
        private set

    // grpc
    private var grpcJob: Job? = null
    /**
     * Number of consecutive failed network checks. It sets the backoff exponent and is reset to 0
     * once the network is seen again.
     */
    private var retryCount = 0
    private val maxRetries = 5
    private var retryJob: Job? = null
    /**
     * Guard that keeps onError from scheduling a second retry while one is already waiting.
     */
    private var retryInProgress = false
    /**
     * Copied from the "push_notification_key" extra and passed to the analytics tracker in
     * setUpPager.
     */
    private var isFromPushNotification = false

    /**
     * Scoped to this activity through the viewModels delegate, so it and its LiveData outlive
     * configuration changes.
     */
    internal val viewModel: MatchCenterViewModel by viewModels()

    private val TAG = "MatchDetailsActivity"

    companion object {
        const val GRANTED_CALENDAR_PERMISSIONS: Int = 12
        const val GRANTED_READ_WRITE_STORAGE_PERMISSIONS: Int = 13
        /**
         * Kept in the companion object, so it is shared by every instance. This class only ever
         * sets it to true. When true, back navigation goes to the main activity.
         */
        var isFromCalendarApp: Boolean = false

        @JvmField
        var matchID: Int = 0
    }

    /**
     * Order matters. The match id from the intent must be known before the fetch in
     * matchCenterCommonCalls, and initGRPC creates the channel that a later subscription relies
     * on.
     */
    public override fun setupView() {
        Log.e(TAG, "setupView: MatchDetailsActivity", )
        initListeners()
        getIntentData()

        // Only creates the channel and client. The stream itself starts later, from
        // getMatchesLiveUpdatesUsingGrpc, once match data exists.
        initGRPC()


        matchCenterCommonCalls()
        handleAppBarCollapse()

    }

    public override fun setupAnalytics() {
        EffectiveMeasureUtils.setEffectiveMeasure(
            this,
            "Android-Matches Details Screen with ID - $matchId"
        )
    }

    /**
     * Results from both LiveData sources are handed to handler classes bound to this activity, so
     * all UI changes for fetched data go through those handlers.
     */
    public override fun setupViewModelObservers() {
        viewModel.matchDetails.observe(this@MatchDetailsActivity) { result ->
            MatchResultHandler(result, this).handle()
        }
        viewModel.matchStatistics.observe(this@MatchDetailsActivity) { result ->
            ChampionshipStatisticsHandler(result, this).handle()
        }
    }

    public override fun setupSponsorShip() {
    }


    /**
     * When the calendar extra is present it takes priority and "matchId" is ignored. With neither
     * extra present, matchId stays 0.
     */
    private fun getIntentData() {
        if (intent.hasExtra("customAppUri")) {
            // From Calendar App
            matchId = intent.getStringExtra("customAppUri")!!.toInt()
            isFromCalendarApp = true
        } else {
            matchId = intent.getIntExtra("matchId", 0)
        }

        if (intent != null && intent.extras != null) {
            if (intent.hasExtra("push_notification_key")) {
                isFromPushNotification = intent.getBooleanExtra("push_notification_key", false)
            }
        }
    }

    /**
     * Called at setup and again on each successful reconnect. Any previous channel that is still
     * open is shut down first, so at most one channel stays open.
     */
    fun initGRPC() {
        // A null app info counts as enabled, so gRPC is on by default. The same check gates
        // subscribing and closing.
        if (GApplication.getAppInfo() == null || GApplication.getAppInfo().isGRPCEnabled) {
            if (::channel.isInitialized) {
                if (!channel.isShutdown)
                    channel.shutdownNow()
            }
            channel = ClientUpdateGrpcClient.createChannel()
            grpcClient = ClientUpdateGrpcClient(this)
        }
    }

    /**
     * isReconnect only decides which analytics event is logged. The subscription step is the same
     * either way.
     */
    internal fun getMatchesLiveUpdatesUsingGrpc(isReconnect: Boolean) {
        if (GApplication.getAppInfo() == null || GApplication.getAppInfo().isGRPCEnabled) {
            if (match == null)
                return
            // Fails early when the channel was never created
            channel
            val status = match?.currentMatchStatus
            // Status ids in this set subscribe immediately. Any other id, or a null status, has to
            // pass the two checks below.
            if (status == null || status.matchStatusId !in setOf(3, 4, 5, 6, 7, 8, 10)) {
                // The date check runs first. For example, with status id 1, the stream starts only
                // if isBeforeNowWithin10Minutes is true for the match date. With status 9, 12 or
                // 13, the method returns even when that check is true.
                if (!DateManipulationHelper.isBeforeNowWithin10Minutes(DateManipulationHelper.toCalendar(match!!.date)))
                    return
                if (status != null && (status.matchStatusId == 9 || status.matchStatusId == 12 || status.matchStatusId == 13))
                    return
            }

            if (isReconnect)
                GoogleAnalyticsUtilities.logGrpcReconnect(
                    this,
                    matchId.toString(),
                    "Matches Details Screen"
                )
            else
                GoogleAnalyticsUtilities.logGrpcConnected(
                    this,
                    matchId.toString(),
                    "Matches Details Screen"
                )

            // The job runs in its own IO scope rather than serviceScope. Keeping it in grpcJob is
            // what lets closeGrpcChannel cancel it separately.
            grpcJob = CoroutineScope(Dispatchers.IO).launch {
                val stub = ClientUpdateServiceGrpc.newBlockingStub(channel)
                // Launched as a child of grpcJob, so cancelling grpcJob also cancels the
                // subscription coroutine. It uses a blocking stub, so it needs the IO dispatcher.
                launch { LiveUpdatesSubscriber(this@MatchDetailsActivity, stub).subscribe() }
            }
        }
    }

    // START Callbacks
    @SuppressLint("NotifyDataSetChanged")
    override fun onMatchUpdate(matchId: String, matchDto: MatchDto) {
        // Applies one pushed change to match and redraws the headers. An empty eventAction means a
        // score-only update. Other actions change status, add an event or delete an event. Unknown
        // actions, and event types other than the ones listed, are ignored.
        Log.d(
            "MainActivity",
            "handleLiveUpdateResponse Match Update - Home: ${matchDto.homeScore} ), Away: ${matchDto.awayScore} )"
        )
        // Updates that arrive before the details fetch has set match are dropped.
        if (match == null)
            return

        // Only non-empty score strings overwrite the current values, so a message carrying just
        // the home score leaves the away and penalty scores as they were.
        if (matchDto.eventAction.isNullOrEmpty()) {
            if (matchDto.homeScore.isNullOrEmpty().not())
                // The score is parsed with String.toByte, so a value outside -128..127 or a
                // non-numeric value throws.
                match?.homeScore = matchDto.homeScore.toByte()
            if (matchDto.awayScore.isNullOrEmpty().not())
                match?.awayScore = matchDto.awayScore.toByte()
            if (matchDto.homePenaltyScore.isNullOrEmpty().not())
                match?.homePenaltyScore = matchDto.homePenaltyScore.toByte()
            if (matchDto.awayPenaltyScore.isNullOrEmpty().not())
                match?.awayPenaltyScore = matchDto.awayPenaltyScore.toByte()

            GoogleAnalyticsUtilities.logGrpcMatchScore(
                this,
                matchId,
                "Matches Details Screen",
                (match?.awayScore ?: 0).toInt(),
                (match?.homeScore ?: 0).toInt()
            )
            // refresh Scores
            binding.matchCenterHeader.refresh(match, this)
            binding.matchCenterHeaderCollapsed.refresh(match, this)
        } else {
            // Both actions do the same thing: they replace the live status with the one carried in
            // the message. Messages with an empty status name are ignored.
            if (matchDto.eventAction == "add_status" || matchDto.eventAction == "delete_status") {
                if (!matchDto.matchStatusName.isNullOrEmpty()) {
                    // Built fresh from the DTO and stored in liveUpdatesMatchStatus.
                    // currentMatchStatus from the details fetch is left unchanged until
                    // buildMatchCenter copies it over again.
                    val currentMatchStatus = MatchStatusHistory()
                    currentMatchStatus.matchStatusId = matchDto.matchStatusId.toInt()
                    currentMatchStatus.matchStatusName = matchDto.matchStatusName
                    currentMatchStatus.isCounterEnabled = matchDto.isCounterEnabled.toBoolean()
                    currentMatchStatus.matchId = matchId.toInt()
                    currentMatchStatus.matchStatusIndicatorId =
                        matchDto.matchStatusIndicatorId.toInt()
                    currentMatchStatus.startAt = matchDto.startAt

                    match?.liveUpdatesMatchStatus = currentMatchStatus

                    GoogleAnalyticsUtilities.logGrpcMatchStatus(
                        this, matchId, "Matches Details Screen",
                        currentMatchStatus.matchStatusName
                    )

                    // refresh Scores
                    binding.matchCenterHeader.refresh(match, this)
                    binding.matchCenterHeaderCollapsed.refresh(match, this)

                }
            } else if (matchDto.eventAction == "add_event") {
                // Event type ids not named in the when below produce no header change and no
                // analytics log.
                if (!matchDto.eventTypeId.isNullOrEmpty()) {
                    val eventId = matchDto.eventTypeId.toInt()
                    when (eventId) {
                        // These two types remove an event from the header by its event id. The
                        // flag passed is whether playerNameA is non-empty.
                        28,
                        22 -> {
                            GoogleAnalyticsUtilities.logGrpcMatchEvent(
                                this, matchId, "Matches Details Screen",
                                eventId, matchDto.playerNameA
                            )

                            binding.matchCenterHeader.deleteGoalEventByLiveUpdates(
                                matchDto.eventId.toInt(),
                                !matchDto.playerNameA.isNullOrEmpty()
                            )
                        }

                        // These types create a new header event. The team name is taken from match
                        // by comparing teamId with homeTeamId.
                        1,
                        8,
                        20 -> {
                            GoogleAnalyticsUtilities.logGrpcMatchEvent(
                                this, matchId, "Matches Details Screen",
                                eventId, matchDto.playerNameA
                            )

                            val grpcMatchEventItem = MatchEventItem()
                            grpcMatchEventItem.id = matchDto.eventId.toInt()
                            grpcMatchEventItem.matchId = matchId.toInt()
                            grpcMatchEventItem.time = matchDto.eventTime.toInt()
                            grpcMatchEventItem.matchStatusId = matchDto.matchStatusId.toInt()
                            grpcMatchEventItem.matchStatusName = matchDto.matchStatusName
                            grpcMatchEventItem.matchEventTypeId = eventId
                            grpcMatchEventItem.playerAId = matchDto.playerIdA.toInt()
                            grpcMatchEventItem.playerAName = matchDto.playerNameA
                            grpcMatchEventItem.teamId = matchDto.teamId.toInt()
                            if (match!!.homeTeamId == matchDto.teamId.toInt())
                                grpcMatchEventItem.teamName = match!!.homeTeamName
                            else
                                grpcMatchEventItem.teamName = match!!.awayTeamName

                            // The boolean passed to the header is flipped for type 20. For
                            // example, a type 1 event for the home team passes true, while a type
                            // 20 event for the home team passes false. The same mapping is used
                            // for deletions below.
                            if (eventId == 20)
                                if (grpcMatchEventItem.teamId == match!!.homeTeamId) {
                                    binding.matchCenterHeader.addGoalEventByLiveUpdates(
                                        grpcMatchEventItem,
                                        false
                                    )
                                } else {
                                    binding.matchCenterHeader.addGoalEventByLiveUpdates(
                                        grpcMatchEventItem,
                                        true
                                    )
                                }
                            else {
                                if (grpcMatchEventItem.teamId == match!!.homeTeamId) {
                                    binding.matchCenterHeader.addGoalEventByLiveUpdates(
                                        grpcMatchEventItem,
                                        true
                                    )
                                } else {
                                    binding.matchCenterHeader.addGoalEventByLiveUpdates(
                                        grpcMatchEventItem,
                                        false
                                    )
                                }
                            }
                        }

                    }
                }
            } else if (matchDto.eventAction == "delete_event") {
                // The event is identified by eventId. The header flag still depends on eventTypeId
                // and teamId, so both must also be numeric for the calls below.
                if (!matchDto.eventId.isNullOrEmpty()) {
                    val eventId = matchDto.eventTypeId
                    GoogleAnalyticsUtilities.logGrpcMatchEvent(
                        this, matchId, "Matches Details Screen",
                        eventId.toInt(), matchDto.playerNameA
                    )

                    // Uses the same flag mapping as add_event, so a delete reaches the same header
                    // side that the matching add used.
                    if (eventId.toInt() == 20)
                        if (matchDto.teamId.toInt() == match!!.homeTeamId) {
                            binding.matchCenterHeader.deleteGoalEventByLiveUpdates(
                                matchDto.eventId.toInt(), false
                            )
                        } else {
                            binding.matchCenterHeader.deleteGoalEventByLiveUpdates(
                                matchDto.eventId.toInt(), true
                            )
                        }
                    else {
                        if (matchDto.teamId.toInt() == match!!.homeTeamId) {
                            binding.matchCenterHeader.deleteGoalEventByLiveUpdates(
                                matchDto.eventId.toInt(), true
                            )
                        } else {
                            binding.matchCenterHeader.deleteGoalEventByLiveUpdates(
                                matchDto.eventId.toInt(), false
                            )
                        }
                    }
                }
            }

        }
    }

    /**
     * Every error is logged to analytics. Only the two UNAVAILABLE messages below, a broken stream
     * or a failed host lookup, start a reconnect.
     */
    override fun onError(error: String, matchId: String) {
        Log.e("MainActivity", "handleLiveUpdateResponse " + error)

        GoogleAnalyticsUtilities.logGrpcDisconnected(
            this,
            matchId,
            "Matches Details Screen",
            error
        )
        // Matching is by substring of the error text, so any other error message leaves the stream
        // closed with no retry.
        if (error.contains("UNAVAILABLE: End of stream or IOException") || error.contains("UNAVAILABLE: Unable to resolve host")) {
            scheduleRetryAllMatches()
        }
    }

    /**
     * Waits 1000 × 2^retryCount ms, capped at 30000 ms, then checks the network. If the network is
     * back, it resets the counter and resubscribes. If not, it schedules itself again until
     * retryCount reaches maxRetries.
     */
    private fun scheduleRetryAllMatches() {
        if (retryInProgress) {
            Log.d("LiveUpdateService", "Retry already scheduled, skipping...")
            return
        }
        // With no match loaded on this screen there is nothing to reconnect, so no retry is
        // scheduled.
        if (match == null) {
            Log.w("LiveUpdateService", "No matches to retry. Skipping retry.")
            return
        }
        retryInProgress = true
        // Cancels any earlier retry job before starting the new one, so only one delayed retry is
        // ever pending.
        retryJob?.cancel()

        retryJob = serviceScope.launch {
            // With maxRetries 5 and no network at all, the waits are 1, 2, 4, 8 and 16 seconds.
            // After the fifth failure retryCount becomes 5 and retrying stops.
            val delayMillis = min(1000L * 2.0.pow(retryCount.toDouble()).toLong(), 30000L)
            Log.d(
                "LiveUpdateService",
                "Retrying in ${delayMillis / 1000} seconds... (attempt ${retryCount + 1})"
            )

            delay(delayMillis) // Exponential backoff

            // Check if internet is back before retrying
            if (GeneralUtilities.isNetworkConnectionExists(this@MatchDetailsActivity)) {
                Log.d("LiveUpdateService", "Internet connection is back")
                retryCount = 0 // Reset retry count on success
                retryInProgress = false


                // Runs on serviceScope's IO thread. It rebuilds the channel, shutting down the old
                // one, and then subscribes with isReconnect true.
                initGRPC()
                getMatchesLiveUpdatesUsingGrpc(true)
            } else {
                // retryInProgress is cleared before the recursive call, otherwise the guard at the
                // top would skip the next attempt.
                retryCount++
                retryInProgress = false
                if (retryCount < maxRetries) {
                    scheduleRetryAllMatches() // Retry
                } else {
                    Log.e("LiveUpdateService", "Max retries reached. Stopping service.")
                }
            }

        }

    }

    /**
     * Standing updates are only logged. The screen does not change for them.
     */
    override fun onTeamStandingUpdate(standing: TeamStandingDto) {
        Log.d(
            "MainActivity",
            "handleLiveUpdateResponse Team Standing Update - Team: ${standing.team}, Played: ${standing.noOfPlays}, Wins: ${standing.noOfWins}, Losses: ${standing.noOfLoose}"
        )
    }
    // END Callbacks

    private fun initListeners() {
        // The share button does nothing until match has been loaded.
        binding.inToolbarExpanded.ivBackArrow.setOnClickListener { onBackPressed() }
        binding.inToolbarExpanded.ivShare.setOnClickListener {
            if (match != null)
                UIManager.shareMatch(
                    this,
                    match!!.id,
                    match?.championshipName
                )
        }
        binding.fbRefresh.setOnClickListener(this)
        binding.fbComments.setOnClickListener(this)

        // The refresh icon is forced visible here and triggers the same path as the floating
        // refresh button and the menu item.
        binding.inToolbarExpanded.ivRefresh.visibility = View.VISIBLE
        binding.inToolbarExpanded.ivRefresh.setOnClickListener { refreshContent() }
    }

    /**
     * Without a network connection it shows a toast and changes nothing. Otherwise it hides the
     * header views and fetches the details again.
     */
    fun refreshContent() {
        if (GeneralUtilities.isNetworkConnectionExists(this)) {
            binding.matchCenterHeader.hideAllViews()
            binding.matchCenterHeaderCollapsed.hideAllViews()
            matchCenterCommonCalls()
        } else Toast.makeText(
            getApplicationContext(),
            R.string.no_connection,
            Toast.LENGTH_LONG
        ).show()
    }

    /**
     * The start of every details load, both the first one and each refresh. The result comes back
     * through the matchDetails observer.
     */
    private fun matchCenterCommonCalls() {
        mStartTimeInterval = UIUtilities.getCurrentSystemMillisecond()

        // Show loading spinner for HeaderView
        binding.matchCenterHeader.findViewById<ProgressBar>(R.id.progress_bar).visibility =
            View.VISIBLE

        viewModel.fetchMatchDetailsFromMatchService(matchId)
    }


    /**
     * The header is bound only after news data is flagged. The first time it uses bindData, and
     * after loaded it uses refresh. The pager is built only once statistics are also flagged.
     */
    internal fun buildMatchCenter() {

        // Copying currentMatchStatus into liveUpdatesMatchStatus makes the header show the fetched
        // status, replacing any status set earlier by the stream.
        if (mHasMatchNews && !loaded) {
            if (match != null)
                match?.liveUpdatesMatchStatus = match?.currentMatchStatus
            binding.matchCenterHeader.bindData(match, this)
            binding.matchCenterHeaderCollapsed.bindData(match, this)
        } else if (mHasMatchNews) {
            if (match != null)
                match?.liveUpdatesMatchStatus = match?.currentMatchStatus
            binding.matchCenterHeader.refresh(match, this)
            binding.matchCenterHeaderCollapsed.refresh(match, this)
        }

        // With both flags true, the events flag is cleared and the other two stay set.
        if (mHasMatchNews && mHasMatchStatistics)
        {
            mHasMatchEvents = false
            mHasMatchStatistics = true
            mHasMatchNews = true
            binding.matchCenterHeader.findViewById<ProgressBar>(R.id.progress_bar).visibility =
                View.GONE
            binding.progressBarTabs.visibility = View.VISIBLE
            // The first pass builds the pager and sets loaded. Later passes invalidate the pager
            // and build it again from the refreshed match.
            if (!loaded) {
                setUpPager()
                loaded = true
            } else { // Just update manually
                binding.viewpager.invalidate()
                setUpPager()
            }
        }
    }

    /**
     * Needs match to be non-null. It rebuilds the adapter, the tab mediator and both listeners
     * each time, removing old listeners first so that repeated calls do not stack them.
     */
    private fun setUpPager() {
        if (supportFragmentManager == null) {
            return
        }

        // Google Analytics
        GoogleAnalyticsUtilities.setTracker(
            this, "Android-Matches Details Screen with ID",
            matchId, isFromPushNotification,
            UIUtilities.AdsHelper.getMatchMRKeywords(
                match!!.awayTeamName,
                match!!.homeTeamName,
                match!!.championshipName
            )
        )

        // The adapter receives the match id as a string and the current match object, so each
        // rebuild shows the latest fetched data.
        pagerAdapter = MatchCenterPagerAdapter(
            supportFragmentManager,
            lifecycle,
            matchId.toString(),
            match!!
        )
        
        // Tab titles in Arabic
        val tabTitles = arrayOf("بعد المباراة", "أحداث المباراة", "نظرة عامة")

        binding.viewpager.adapter = pagerAdapter
        binding.tabLayout.tabGravity = TabLayout.GRAVITY_CENTER

        // Each tab gets a custom view with one of the three titles, indexed by pager position 0, 1
        // or 2.
        TabLayoutMediator(binding.tabLayout, binding.viewpager) { tab, position ->
            tab.customView = createCustomTabView(tabTitles[position])
        }.attach()

        //  Open Selected Fragment
        if (tabSelectedListener != null)
            binding.tabLayout.removeOnTabSelectedListener(tabSelectedListener!!)

        // Selecting a tab moves the pager and reapplies the tab font.
        tabSelectedListener = object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                binding.viewpager.currentItem = tab.position
                UIUtilities.FontHelper.changeTabsFont(this@MatchDetailsActivity, binding.tabLayout, false)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        }
        binding.tabLayout.addOnTabSelectedListener(tabSelectedListener!!)


        // Remove old listener before adding a new one
        pageChangeCallback?.let {
            binding.viewpager.unregisterOnPageChangeCallback(it)
        }

        // Create and register new callback
        pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                binding.tabLayout.getTabAt(position)?.select()
                countInterstitialAds()
            }
        }
        // Register the new callback
        binding.viewpager.registerOnPageChangeCallback(pageChangeCallback!!)

        // The starting page depends on the first status history entry, through openFragment.
        binding.viewpager.setCurrentItem(openFragment(), true)
        // Keeps all pages in memory, here three, so switching tabs does not recreate fragments.
        binding.viewpager.offscreenPageLimit = binding.tabLayout.tabCount
        binding.tabLayout.tabMode = TabLayout.MODE_SCROLLABLE

        UIUtilities.FontHelper.changeTabsFont(this, binding.tabLayout, false)
        binding.progressBarTabs.visibility = View.GONE
    }
    
    // Helper method to create a custom tab view
    private fun createCustomTabView(title: String): View {
        // Inflated with a null parent, so it gets no layout params from a parent. The tab layout
        // sets them when the view is attached.
        val tabView = LayoutInflater.from(this).inflate(R.layout.custom_tab_match_center, null)
        tabView.findViewById<TextView>(R.id.tab_text).text = title
        return tabView
    }

    /**
     * Skipped while the activity is finishing or destroyed, so page changes during teardown are
     * not counted.
     */
    private fun countInterstitialAds() {
        // Show ads
        if (!isFinishing() && !isDestroyed())
            GApplication.countNumbersOfClicks(this, "MatchDetailsActivity")
    }

    /**
     * serviceId chooses what the reload button retries: 19 fetches the details again and 20
     * fetches the statistics again. Other ids only hide the reload panel.
     */
    fun onFail(statusCode: Int, serviceId: Int) {

        // Error in loading Data
        binding.matchCenterHeader.findViewById<ProgressBar>(R.id.progress_bar).visibility =
            View.GONE
        // Before the first successful build, a full-screen reload panel is shown. After that, a
        // toast is shown and the header that refreshContent hid is made visible again.
        if (!loaded) {
            UIUtilities.FontHelper.setMediumTextFont(binding.vReload.tvReload, this)
            UIUtilities.FontHelper.setMediumTextFont(binding.vReload.rlReload, this)
            binding.vReload.rlReload.setOnClickListener { view ->
                binding.vReload.root.visibility = View.GONE
                binding.matchCenterHeader.findViewById<ProgressBar>(R.id.progress_bar).visibility =
                    View.VISIBLE

                when (serviceId) {
                    19 -> matchCenterCommonCalls()
                    20 -> viewModel.fetchMatchStatistics(matchId)
                }
            }
            binding.vReload.root.visibility = View.VISIBLE
        } else {
            Toast.makeText(
                this@MatchDetailsActivity,
                getString(R.string.internet_error),
                Toast.LENGTH_LONG
            ).show()
            binding.matchCenterHeader.showAllViews()
        }
    }

    /**
     * Replaces the contents rather than the list object, so existing references see the new
     * events.
     */
    fun setMatchEventsList(mMatchEventsList: List<MatchEventItem>) {
        matchEventsList.clear()
        matchEventsList.addAll(mMatchEventsList)
    }

    /**
     * Returns the pager position to open, based on the first status history entry. For example, an
     * entry with indicator 1 opens position 2, and statusId 11 also opens 2. With no entries, or
     * no matching rule, it opens position 1.
     */
    private fun openFragment(): Int {
        val mMatchStatusHistoryList: List<MatchStatusHistory>? = match?.matchStatusHistory

        if (mMatchStatusHistoryList != null && mMatchStatusHistoryList.isNotEmpty()) {
            val matchStatus: MatchStatusHistory = mMatchStatusHistoryList[0]

            // && binds tighter than ||, so statusId 2 alone, even with a null indicator, opens
            // position 1.
            if (matchStatus.matchStatusIndicatorId != null && matchStatus.matchStatusIndicatorId == 2
                                    || (matchStatus.matchStatusId == 2)) {
                return 1
            } else if (matchStatus.matchStatusIndicatorId != null
                    && matchStatus.matchStatusIndicatorId == 1)
                return 2
            else if (matchStatus.matchStatusId == 11)
                return 2
            else if (matchStatus.matchStatusIndicatorId != null
                && matchStatus.matchStatusIndicatorId == 3
            )
                return 0
        }

        return 1
    }

    /**
     * Handles the buttons registered with this activity as their click listener. The floating
     * refresh and comments actions also close the floating menu.
     */
    override fun onClick(view: View) {

        when (view.id) {

            R.id.back_button,
            R.id.iv_back_arrow,
            R.id.iv_back_logo -> onBackPressed()
            R.id.fb_refresh -> {
                refreshContent()
                binding.fmOptions.close(true)

            }
            R.id.fb_comments -> {
                openMatchComments()
                binding.fmOptions.close(true)
            }
        }
    }

    /**
     * Opens the comments page in the in-app browser only when match is loaded and has a positive
     * id.
     */
    private fun openMatchComments() {
        if (match != null && match!!.id > 0)
            UIManager.startInAppBrowserScreenActivity(
                false, this,
                "https://www.sportsfeed.example/home/views?name=comments&type=match&id=" + match!!.id, false, false
            )
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.match_details_menu, menu)
        return true
    }

    /**
     * The menu refresh item uses refreshContent. All other items go to the default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handle action bar item clicks here.
        val id = item.itemId

        if (id == R.id.action_refresh) {
            refreshContent()
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    var currentPlayingWebView: WebView? = null
    var webChromeClient: WebChromeClient? = null

    /**
     * Three cases in order: hide a full-screen web video, close a playing web view and leave, or
     * just leave.
     */
    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        // When a full-screen view is showing, back only hides it and clears the chrome client. The
        // activity stays open.
        if (currentPlayingWebView != null && webChromeClient != null) {
            webChromeClient!!.onHideCustomView()
            webChromeClient = null
        } else if (currentPlayingWebView != null) {
            currentPlayingWebView?.onPause()
            currentPlayingWebView = null
            // Goes to the main activity if the intent asks for it or the screen was opened from
            // the calendar. Otherwise the activity finishes.
            if (UIManager.isReturnMainActivity(intent) || isFromCalendarApp) UIManager.startGoingToMainActivity(
                this
            )
            else finish()
            super.onBackPressed()
        } else {
            if (UIManager.isReturnMainActivity(intent) || isFromCalendarApp) UIManager.startGoingToMainActivity(
                this
            )
            else finish()
            super.onBackPressed()
        }
    }

    override fun getViewBinding(): ActivityMatchDetailsRevampBinding {
        return ActivityMatchDetailsRevampBinding.inflate(
            layoutInflater
        )
    }

    /**
     * While the user was away, the background service may have added or dropped this match, so the
     * bell icon is updated on return.
     */
    override fun onResume() {
        super.onResume()
        // Only runs when the bell is visible, and it is only made visible by
        // registerGRPCNotificationBackgroundService.
        if (match != null && GApplication.getAppInfo() != null
            && GApplication.getAppInfo().isGRPCBackgroundServiceEnabled
            && binding.inToolbarExpanded.ivGrpcNotificationService.getVisibility() == View.VISIBLE
        ) {

            if (LiveUpdateService.isRunning && LiveUpdateService.isMatchRegistered(match!!.id)) {
                binding.inToolbarExpanded.ivGrpcNotificationService
                    .setImageResource(R.drawable.live_notification_active)
                    
            } else {
                binding.inToolbarExpanded.ivGrpcNotificationService
                    .setImageResource(R.drawable.live_notification_inactive)
            }
        }
    }

    /**
     * Shows the bell only for statuses in the set, or for any status except 9, 12 and 13 when the
     * match date is within the ten-minute window. A tap then adds or removes this match in
     * LiveUpdateService.
     */
    internal fun registerGRPCNotificationBackgroundService() {
        if (GApplication.getAppInfo() != null && GApplication.getAppInfo().isGRPCBackgroundServiceEnabled) {
            var isBeforeNowLimit = false
            // A date parse failure is rethrown as an unchecked exception.
            try {
                isBeforeNowLimit =
                    DateManipulationHelper.isBeforeNowWithin10Minutes(DateManipulationHelper.toCalendar(match!!.date))
            } catch (e: ParseException) {
                throw RuntimeException(e)
            }

            val statusId = match!!.currentMatchStatus.matchStatusId
            // Unlike the stream check, this set includes status 2. For example, status 2 shows the
            // bell even outside the date window.
            if (statusId in setOf(2, 3, 4, 5, 6, 7, 8, 10) || (statusId != 9 && statusId != 12 && statusId != 13 && isBeforeNowLimit)) {
                binding.inToolbarExpanded.ivGrpcNotificationService.visibility = View.VISIBLE

                if (LiveUpdateService.isRunning) {
                    if (LiveUpdateService.isMatchRegistered(match!!.id))
                        binding.inToolbarExpanded.ivGrpcNotificationService
                            .setImageResource(R.drawable.live_notification_active)
                    else
                        binding.inToolbarExpanded.ivGrpcNotificationService
                            .setImageResource(R.drawable.live_notification_inactive)
                } else {
                    binding.inToolbarExpanded.ivGrpcNotificationService
                        .setImageResource(R.drawable.live_notification_inactive)
                }

                // A snapshot taken when the bell is set up. The scores it carries are the ones at
                // that moment, not later live values.
                val matchLiteItem = MatchLiteItem()
                matchLiteItem.id = match!!.id
                matchLiteItem.homeTeamId = match!!.homeTeamId
                matchLiteItem.awayTeamId = match!!.awayTeamId
                matchLiteItem.homeTeamName = match!!.homeTeamName
                matchLiteItem.awayTeamName = match!!.awayTeamName
                matchLiteItem.homeScore = match?.homeScore ?: 0
                matchLiteItem.awayScore = match?.awayScore ?: 0

                // Each tap reads the service state again, so the same button works as a toggle.
                binding.inToolbarExpanded.ivGrpcNotificationService.setOnClickListener {
                    if (LiveUpdateService.isRunning
                            && LiveUpdateService.isMatchRegistered(match!!.id)) {
                        binding.inToolbarExpanded.ivGrpcNotificationService
                            .setImageResource(R.drawable.live_notification_inactive)

                        val intent = Intent(this, LiveUpdateService::class.java)
                        intent.action = "REMOVE_MATCH"
                        intent.putExtra("match", matchLiteItem)
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            ContextCompat.startForegroundService(this, intent)
                        } else {
                            startService(intent)
                        }

                    } else {
                        // When notifications are off, a toast is shown, the settings screen opens,
                        // and the match is not added.
                        if (!areNotificationsEnabled(this)) {
                            Toast.makeText(this,R.string.allow_notifications,Toast.LENGTH_LONG).show()
                            openNotificationSettings(this)
                            return@setOnClickListener
                        }

                        binding.inToolbarExpanded.ivGrpcNotificationService
                            .setImageResource(R.drawable.live_notification_active)

                        val intent = Intent(this, LiveUpdateService::class.java)
                        intent.action = "ADD_MATCH"
                        intent.putExtra("match", matchLiteItem)

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            ContextCompat.startForegroundService(this, intent)
                        } else {
                            startService(intent)
                        }

                        // The confirmation dialog is shown only after an add, never after a
                        // removal.
                        showMatchLiveCoverageActiveDialog()
                    }
                }
            } else
                binding.inToolbarExpanded.ivGrpcNotificationService.visibility = View.GONE

        } else
            binding.inToolbarExpanded.ivGrpcNotificationService.visibility = View.GONE
    }

    /**
     * Needs match to be non-null, because it reads both team names from it.
     */
    private fun showMatchLiveCoverageActiveDialog() {
        val matchGrpcLiveCoverageActiveDialog = MatchGrpcLiveCoverageActiveDialog(
            this,
            match!!.homeTeamName,
            match!!.awayTeamName
        )
        matchGrpcLiveCoverageActiveDialog.show()
    }

    /**
     * The listeners are removed from the views so those views keep no references to this
     * activity's callbacks.
     */
    override fun onDestroy() {
        super.onDestroy()
        pageChangeCallback?.let {
            binding.viewpager.unregisterOnPageChangeCallback(it)
        }

        tabSelectedListener?.let {
            binding.tabLayout.removeOnTabSelectedListener(it)
        }
        // Pending retries, the stream job and the channel are closed with the screen.
        serviceJob.cancel()
        closeGrpcChannel()
    }

    /**
     * Uses the same gate as initGRPC. The stream job is cancelled before the channel is shut down.
     */
    private fun closeGrpcChannel() {
        if (GApplication.getAppInfo() == null
            || GApplication.getAppInfo().isGRPCEnabled) {
            grpcJob?.cancel()
            if (::channel.isInitialized) {
                if (!channel.isShutdown)
                    channel.shutdownNow()
            }
        }
    }

    /**
     * Shows the collapsed toolbar once the app bar has scrolled at least 70% of its range.
     */
    private fun handleAppBarCollapse() {
        binding.appbar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            val scrollRange = appBarLayout.totalScrollRange
            // For example, an offset of -140 with a range of 200 gives 0.7, which shows the
            // collapsed bar. A range of 0 gives NaN, which fails the test and hides it.
            val scrollPercentage = Math.abs(verticalOffset).toFloat() / scrollRange

            if (scrollPercentage >= 0.7f) {
                binding.toolbarCollapsed.visibility = View.VISIBLE
            } else {
                binding.toolbarCollapsed.visibility = View.GONE
            }
        })
    }

    // notifications
    fun areNotificationsEnabled(context: Context): Boolean {
        // Reports the app-wide notification setting from NotificationManager. Individual channels
        // are not checked.
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        return notificationManager.areNotificationsEnabled()
    }

    /**
     * On Android O and newer it opens the app's notification settings. On older versions it opens
     * the app details page.
     */
    fun openNotificationSettings(context: Context) {
        try {
            val intent: Intent
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS).apply {
                    putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
                }
            } else {
                intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                    data = Uri.parse("package:${context.packageName}")
                }
            }
            context.startActivity(intent)
        } catch (e: Exception) {
            // If the first attempt throws, for example because no activity handles the intent, the
            // app details page is opened instead.
            e.printStackTrace()
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                data = Uri.parse("package:${context.packageName}")
            }
            context.startActivity(intent)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // Request 101 updates the calendar icon whether the result is OK or cancelled. Other codes
        // and results are ignored.
        if (requestCode == 101 && resultCode == RESULT_OK) {
            Logger.Log_D("setCalendarIcon=RESULT_OK")
            binding.matchCenterHeader.setCalendarIcon(this, match)
        } else if (requestCode == 101 && resultCode == RESULT_CANCELED) {
            Logger.Log_D("setCalendarIcon=RESULT_CANCELED")
            binding.matchCenterHeader.setCalendarIcon(this, match)
        }
    }
}
