/*
 * Shows the detail screen for one match. It reads a match id from the launching intent and asks
 * MatchCenterViewModel for the match details. When they arrive it requests statistics and events,
 * plus the home leg's details for an away match. Each LiveData observer stores its result, and
 * buildMatchCenter binds the header on every call but builds the tabbed pager only after details,
 * statistics and events have all succeeded. The loaded flag separates the first build from later
 * refreshes, so failures before it show a reload panel and failures after it only show a toast.
 */
package com.renvodex.newfilgoal.ui.match_center

import android.app.Activity
import android.content.Intent
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.renvodex.filgoal.R
import com.renvodex.filgoal.databinding.ActivityMatchDetailsBinding
import com.renvodex.filgoal.engine.entities.models_match_center.ChampionshipStatistics
import com.renvodex.filgoal.engine.entities.models_match_center.Match
import com.renvodex.filgoal.engine.entities.models_match_center.MatchEventItem
import com.renvodex.filgoal.engine.utilities.GeneralUtilities
import com.renvodex.filgoal.ui.UIManager
import com.renvodex.filgoal.ui.utilities.EffectiveMeasureUtils
import com.renvodex.filgoal.ui.utilities.GoogleAnalyticsUtilities
import com.renvodex.filgoal.ui.utilities.Logger
import com.renvodex.filgoal.ui.utilities.UIUtilities
import com.renvodex.newfilgoal.base.BaseActivity
import com.renvodex.newfilgoal.network.ResultModel
import com.renvodex.newfilgoal.sponsorship.NewSponsorshipManager
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MatchDetailsActivity : BaseActivity<ActivityMatchDetailsBinding>(), View.OnClickListener {

    /**
     * Read from the intent before the first request, then replaced by the id in the details
     * response; every later fetch, tracker call and pager argument uses it.
     */
    internal var matchId: Int = 0
    /**
     * Filled in place by setMatchEventsList; the setter is private, so holders of this reference
     * see new contents without the list object ever being swapped.
     */
    var matchEventsList = ArrayList<MatchEventItem>()
        private set
    /**
     * Readiness flags; buildMatchCenter builds the pager only when events, details and statistics
     * are all true and then clears all three, so each refresh must set them again.
     */
    internal var mHasMatchEvents = false
    internal var mHasMatchNews = false
    internal var mHasMatchStatistics = false
    internal val viewModel: MatchCenterViewModel by viewModels()

    /**
     * False until the pager has been built once; it decides between first bind and refresh of the
     * header, and between the reload panel and a toast in onFail.
     */
    private var loaded = false

    /**
     * Start time of the current request chain, reset by matchCenterCommonCalls and measured from
     * in setTimingTrackerInterval.
     */
    private var mStartTimeInterval: Long = 0

    /**
     * When set, back press pauses this page before leaving; together with webChromeClient it makes
     * back first close a custom view instead of leaving.
     */
    var currentPlayingWebView: WebView? = null

    var match: Match? = null
    private var pagerAdapter: MatchCenterPagerAdapter? = null

    var matchStatistics: ChampionshipStatistics? = null
    var webChromeClient: WebChromeClient? = null


    override fun setupAnalytics() {
        EffectiveMeasureUtils.setEffectiveMeasure(
            this,
            "Android-Matches Details Screen with ID - $matchId"
        )
    }

    override fun setupSponsorShip() {
    }

    /**
     * getIntentData must run before matchCenterCommonCalls, because the first fetch uses the
     * matchId read from the intent.
     */
    override fun setupView() {
        Log.e(TAG, "setupView: MatchDetailsActivity")
        initListeners()
        getIntentData()
        matchCenterCommonCalls()

    }

    override fun setupViewModelObservers() {
     // Handlers run in coroutines on lifecycleScope; Loading is ignored and Failure goes to onFail
     // with a service id that the reload handler maps back to a request.
     viewModel.matchDetails.observe(this) {
         lifecycleScope.launch {
             when(it){
                 is ResultModel.Loading->{
                 }
                 is ResultModel.Failure->{
                     onFail(it.code,19)
                 }
                 is ResultModel.Success->{
                     // The cast assumes the details result is a Match; both matchId and the shared
                     // companion matchID take the id from the response.
                     match = it.data as Match
                     matchId = match!!.id
                     matchID = match!!.id
                     // Both sponsor lookups are keyed by the match's championship id converted to
                     // Int.
                     val manager = NewSponsorshipManager()
                     manager.mangeSpecialSponsor(
                         this@MatchDetailsActivity,
                         binding.inToolbar.ivMainSponsor,
                         null,
                         match!!.championshipId.toInt(),
                         -1,
                         null
                     )
                     manager.mangeCoSponsorMatches(
                         this@MatchDetailsActivity,
                         binding.matchCenterHeader.findViewById(R.id.iv_co_sponsor),
                         null,
                         null,
                         match!!.championshipId.toInt(),
                         -1
                     )
                     // Details count as ready here, so buildMatchCenter binds the header now while
                     // the pager still waits for statistics and events requested with the response
                     // id.
                     mHasMatchNews = true
                     // Only an away match that has a home match id triggers the extra request; its
                     // result only updates the header and never touches the readiness flags.
                     if (match?.isAwayMatch == true && match?.homeMatchId != null) {
                         viewModel.fetchHomeMatchDetails(match!!.homeMatchId!!)
                     }
                     viewModel.fetchMatchStatistics(matchId)
                     viewModel.fetchMatchEvents(matchId)
                     buildMatchCenter()

                 }
             }
         }

     }
        viewModel.matchStatistics.observe(this) {
            lifecycleScope.launch {
                when(it){
                    is ResultModel.Loading->{
                    }
                    is ResultModel.Failure->{
                        onFail(it.code,20)
                    }
                    is ResultModel.Success->{
                        matchStatistics = it.data
                        mHasMatchStatistics = true
                        buildMatchCenter()
                    }
                }
            }

        }
        viewModel.matchEvents.observe(this) {
            lifecycleScope.launch {
                when(it){
                    is ResultModel.Loading->{
                    }
                    is ResultModel.Failure->{
                        onFail(it.code,21)
                    }
                    is ResultModel.Success->{
                        // An empty events list leaves the previous events in place but still marks
                        // events as ready, so the pager can still be built.
                        if (it.data.isNotEmpty()) {
                            setMatchEventsList(it.data)
                        }
                        mHasMatchEvents = true
                        buildMatchCenter()
                    }
                }

            }

        }
        viewModel.homeMatchDetails.observe(this) {
            lifecycleScope.launch {
                when(it){
                    is ResultModel.Loading -> {
                    }
                    is ResultModel.Failure -> {
                        onFail(it.code, 86)
                    }
                    is ResultModel.Success -> {
                        // The header receives both the current match and the home leg's result.
                        binding.matchCenterHeader.bindHomeMatchResultData(match, it.data)
                    }
                }
            }
        }
    }

    override fun getViewBinding(): ActivityMatchDetailsBinding {
        return ActivityMatchDetailsBinding.inflate(layoutInflater)
    }

    private fun initTabs() {

    }

    /**
     * Called after every successful details, statistics or events response. Example: details
     * arrive first, so the header binds and nothing else happens. Statistics then arrive, and
     * nothing more happens. On the events call all three flags are true, so success timing is
     * recorded, the flags clear and the pager is set up.
     */
    internal fun buildMatchCenter() {
        if (mHasMatchNews) {
            if (!loaded) {
                binding.matchCenterHeader.bindData(match, this)
            } else {
                binding.matchCenterHeader.refresh(match, this)
            }
        }
        if (mHasMatchNews && mHasMatchStatistics && mHasMatchEvents) {
            setTimingTrackerInterval(true, 0)
            mHasMatchEvents = false
            mHasMatchStatistics = false
            mHasMatchNews = false
            val mainProgressBar: ProgressBar =
                binding.matchCenterHeader.findViewById(R.id.progress_bar)
            mainProgressBar.visibility = View.GONE
            binding.progressBarTabs.visibility = View.VISIBLE
            if (!loaded) {
                setUpPager()
                loaded = true
            } else {
                // On a refresh the existing pager is invalidated and set up again with a new
                // adapter for the reloaded match.
                binding.viewpager.invalidate()
                setUpPager()
            }
        }
    }

    /**
     * Walks the tab strip's first child and each tab view's children, giving every TextView the
     * screen width divided by 3.7 and the medium font. For example, 1080 px gives 291.89,
     * truncated to 291 px. Does nothing before the tab strip has a child.
     */
    private fun changeTabsFont() {
        if (binding.tabLayout.getChildAt(0) != null) {
            val vg = binding.tabLayout.getChildAt(0) as ViewGroup

            val tabsCount = vg.childCount
            for (j in 0 until tabsCount) {
                val vgTab = vg.getChildAt(j) as ViewGroup

                val tabChildsCount = vgTab.childCount

                for (i in 0 until tabChildsCount) {

                    val tabViewChild = vgTab.getChildAt(i)

                    if (tabViewChild is TextView) {

                        val width =
                            resources.displayMetrics.widthPixels / 3.7
                        tabViewChild.width = width.toInt()
                        UIUtilities.FontHelper.setMediumTextFont(tabViewChild, this)
                    }
                }
            }
        }
    }

    private fun getIntentData() {
        // A customAppUri extra takes priority and must hold a numeric string; a missing value
        // throws at !! and a non-number throws at toInt. This branch also sets the companion flag
        // that sends back navigation to the main activity. Without the extra, matchId defaults to
        // 0.
        if (intent.hasExtra("customAppUri")) {
            val uri = intent.getStringExtra("customAppUri")
            matchId = uri!!.toInt()
            isFromCalendarApp = true
        } else {
            matchId = intent.getIntExtra("matchId", 0)
        }
    }

    private fun initListeners() {

        setSupportActionBar(binding.inToolbar.toolbar)
        binding.inToolbar.backButton.setOnClickListener(this)
        binding.inToolbar.ivBackLogo.setOnClickListener(this)
        binding.inToolbar.ivBackArrow.setOnClickListener(this)

        binding.fbRefresh.setOnClickListener(this)
        binding.fbComments.setOnClickListener(this)
    }

    /**
     * Starts or restarts the request chain by resetting the timer, showing the header progress bar
     * and requesting details; statistics and events follow from the details observer.
     */
    private fun matchCenterCommonCalls() {
        mStartTimeInterval = UIUtilities.getCurrentSystemMillisecond()
        val mainProgressBar: ProgressBar = binding.matchCenterHeader.findViewById(R.id.progress_bar)
        mainProgressBar.visibility = View.VISIBLE
        viewModel.fetchMatchDetails(matchId)
    }

    /**
     * Records a failed timing with the status code and hides the progress bar. Before the first
     * pager build it shows the reload panel. Afterwards the screen keeps its data, shows a toast
     * and restores the header views that a refresh hid.
     */
    internal fun onFail(statusCode: Int, serviceId: Int) {
        setTimingTrackerInterval(false, statusCode)
        val mainProgressBar: ProgressBar = binding.matchCenterHeader.findViewById(R.id.progress_bar)
        mainProgressBar.visibility = View.GONE

        if (!loaded) {
            UIUtilities.FontHelper.setMediumTextFont(binding.vReload.tvReload, this)
            UIUtilities.FontHelper.setMediumTextFont(binding.vReload.rlReload, this)

            // Reload retries the details request, or every statistics and events request not yet loaded
            binding.vReload.rlReload.setOnClickListener {
                binding.vReload.root.visibility = View.GONE
                val mainProgressBar: ProgressBar = binding.matchCenterHeader.findViewById(R.id.progress_bar)
                mainProgressBar.visibility = View.VISIBLE
                when (serviceId) {
                    19 -> matchCenterCommonCalls()
                    // The flags show which of the two requests still lacks a success, because a
                    // success sets its flag and buildMatchCenter clears the flags only after all
                    // three have succeeded.
                    20, 21 -> {
                        if (!mHasMatchStatistics) viewModel.fetchMatchStatistics(matchId)
                        if (!mHasMatchEvents) viewModel.fetchMatchEvents(matchId)
                    }
                }
            }
            binding.vReload.root.visibility = View.VISIBLE

        } else {
            Toast.makeText(this, getString(R.string.internet_error), Toast.LENGTH_LONG).show()
            binding.matchCenterHeader.showAllViews()
        }
    }

    /**
     * Picks the starting pager page from the first entry of matchStatusHistory. Indicator 2 or
     * status 2 gives 1, indicator 1 or status 11 gives 2, indicator 3 gives 0, and anything else
     * gives 1, including a null match or a null or empty history. The checks run in that order, so
     * an entry with indicator 3 and status 2 yields 1.
     */
    private fun openFragment(): Int {
        if (match != null) {
            if (match!!.matchStatusHistory != null) {
                if (match!!.matchStatusHistory!!.isNotEmpty()) {
                    if (match!!.matchStatusHistory!![0].matchStatusIndicatorId == 2 ||
                        match!!.matchStatusHistory!![0].matchStatusId == 2
                    ) {
                        return 1
                    } else if (match!!.matchStatusHistory!![0].matchStatusIndicatorId == 1 ||
                        match!!.matchStatusHistory!![0].matchStatusId == 11
                    ) {
                        return 2
                    } else if (match!!.matchStatusHistory!![0].matchStatusIndicatorId == 3) {
                        return 0
                    } else {
                        return 1
                    }
                } else {
                    return 1
                }
            } else {
                return 1
            }
        } else {
            return 1
        }
    }

    private fun openMatchComments() {
        // Opens the in-app browser only for a loaded match with a positive id; otherwise the tap
        // does nothing.
        if (match != null && match!!.id > 0) {
            UIManager.startInAppBrowserScreenActivity(
                false,
                this,
                "https://www.sports-news.example/home/views?name=comments&type=match&id=" + match!!.id,
                false,
                false
            )
        }
    }

    /**
     * Back first hides a custom view shown through webChromeClient and stays on the screen. If
     * only a playing page is set, it pauses that page before leaving. Leaving goes to the main
     * activity when the intent asks for it or the screen came from a calendar link.
     */
    override fun onBackPressed() {
        if (currentPlayingWebView != null && webChromeClient != null) {
            webChromeClient!!.onHideCustomView()
            webChromeClient = null
        } else if (currentPlayingWebView != null) {
            currentPlayingWebView!!.onPause()
            currentPlayingWebView = null
            if (UIManager.isReturnMainActivity(intent) || isFromCalendarApp) {
                UIManager.startGoingToMainActivity(this)
            } else {
                finish()
            }
            super.onBackPressed()
        } else {
            if (UIManager.isReturnMainActivity(intent) || isFromCalendarApp) {
                UIManager.startGoingToMainActivity(this)
            } else {
                finish()
            }
            super.onBackPressed()
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.back_button, R.id.iv_back_arrow, R.id.iv_back_logo -> onBackPressed()

            R.id.fb_refresh -> {
                // Refresh checks connectivity before hiding the header views, so with no
                // connection the current data stays visible; the options menu closes in both
                // cases.
                if (!GeneralUtilities.isNetworkConnectionExists(this)) {
                    Toast.makeText(
                        applicationContext, R.string.no_connection,
                        Toast.LENGTH_LONG
                    ).show()
                } else {
                    binding.matchCenterHeader.hideAllViews()
                    matchCenterCommonCalls()
                }
                binding.fmOptions.close(true)
            }

            R.id.fb_comments -> {
                openMatchComments()
                binding.fmOptions.close(true)
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.match_details_menu, menu)
        return true
    }

    /**
     * Clears and refills the same list instance rather than assigning a new one.
     */
    internal fun setMatchEventsList(mMatchEventsList: List<MatchEventItem>) {
        this.matchEventsList.clear()
        this.matchEventsList.addAll(mMatchEventsList)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // For request code 101, both OK and cancelled results redraw the calendar icon from the
        // current match; other codes and result values are ignored.
        if (requestCode == 101) {
            when (resultCode) {
                Activity.RESULT_OK -> {
                    Logger.Log_D("setCalendarIcon=RESULT_OK")
                    binding.matchCenterHeader.setCalendarIcon(this, match)
                }

                Activity.RESULT_CANCELED -> {
                    Logger.Log_D("setCalendarIcon=RESULT_CANCELED")
                    binding.matchCenterHeader.setCalendarIcon(this, match)
                }
            }
        }
    }


    /**
     * Same refresh path as the floating refresh button, without closing the options menu.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_refresh) {
            if (!GeneralUtilities.isNetworkConnectionExists(this)) {
                Toast.makeText(
                    applicationContext, R.string.no_connection,
                    Toast.LENGTH_LONG
                ).show()
            } else {
                binding.matchCenterHeader.hideAllViews()
                matchCenterCommonCalls()
            }
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroy() {
        System.gc()
        super.onDestroy()
    }


    /**
     * Reports the time elapsed since mStartTimeInterval along with the outcome; buildMatchCenter
     * passes 0 as the status code on success.
     */
    private fun setTimingTrackerInterval(isSuccess: Boolean, statusCode: Int) {
        GoogleAnalyticsUtilities.setTimingTracker(
            this,
            "Android-Matches Details Screen with ID",
            this.matchId, UIUtilities.getTimeInterval(mStartTimeInterval), isSuccess,
            statusCode
        )
    }

    /**
     * Builds a new adapter for the current match on every call, so a refresh replaces all pages.
     * Needs a non-null match, which holds because it runs only after details have succeeded.
     */
    private fun setUpPager() {
        if (supportFragmentManager == null) return
        GoogleAnalyticsUtilities.setTracker(
            this,
            "Android-Matches Details Screen with ID",
            this.matchId,
            false,
            UIUtilities.AdsHelper.getMatchMRKeywords(
                match!!.awayTeamName,
                match!!.homeTeamName,
                match!!.championshipName
            )
        )


        pagerAdapter = MatchCenterPagerAdapter(
            supportFragmentManager, lifecycle,
            matchId.toString(), match!!
        )
        // TabLayoutMediator matches titles to pages by position, so this order must follow the
        // adapter's page order.
        val tabTitles = arrayOf("بعد المباراة", "أحداث المباراة", "نظرة عامة")

        binding.viewpager.adapter = pagerAdapter
        binding.tabLayout.tabGravity = TabLayout.GRAVITY_CENTER
        TabLayoutMediator(binding.tabLayout, binding.viewpager) { tab, position ->
            tab.text = tabTitles[position]
        }.attach()
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                binding.viewpager.currentItem = tab.position
                changeTabsFont()
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        // The start page comes from openFragment, and an offscreenPageLimit equal to the tab count
        // keeps every created page alive.
        binding.viewpager.setCurrentItem(openFragment(), true)
        binding.viewpager.offscreenPageLimit = binding.tabLayout.tabCount
        changeTabsFont()
        binding.progressBarTabs.visibility = View.GONE
    }
    private val TAG: String = "MatchDetailsActivity"

    /**
     * Companion values are shared by all instances and outlive any single activity; matchID holds
     * the last loaded match id.
     */
    companion object {
        @JvmField
        var matchID: Int = 0
        var isFromCalendarApp = false
        const val GRANTED_CALENDAR_PERMISSIONS = 12
        const val GRANTED_READ_WRITE_STORAGE_PERMISSIONS = 13
    }
}
