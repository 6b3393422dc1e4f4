/*
 * Shows one day's matches grouped by championship, lets the user pick the day and offers bottom
 * tab navigation. setupView takes a day from the current UTC time or from intent extras.
 * managePickerRequest turns that day into a UTC query range stored in queryParams, and getMatches
 * clears the shared list and asks the view model to fetch. The view model's live data reaches
 * resultObserver, which sends data to onSuccess to rebuild the grouped rows or sends failures to
 * onFail to schedule a retry. Picker results repeat the same query-then-fetch steps, and bindAds
 * fills ad layouts handed to it through MatchGroupAdsListener.
 */
package com.renvodex.newfilgoal.ui.matches

import android.annotation.SuppressLint
import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.google.gson.Gson
import com.renvodex.filgoal.GApplication
import com.renvodex.filgoal.R
import com.renvodex.filgoal.databinding.ActivityMatchesPickerBinding
import com.renvodex.filgoal.engine.entities.Championship
import com.renvodex.filgoal.engine.entities.MatchItemOfMatchCenter
import com.renvodex.filgoal.ui.UIManager
import com.renvodex.filgoal.ui.customviews.matchespicker.CalendarDialogPickerActivity
import com.renvodex.filgoal.ui.utilities.GoogleAnalyticsUtilities
import com.renvodex.filgoal.ui.utilities.Logger
import com.renvodex.filgoal.ui.utilities.UIUtilities
import com.renvodex.filgoal.ui.utilities.UIUtilities.AdsHelper
import com.renvodex.newfilgoal.data.model.MatchesResponseOfMatchService
import com.renvodex.newfilgoal.network.ResultModel
import com.renvodex.newfilgoal.sponsorship.NewSponsorshipManager
import com.renvodex.newfilgoal.ui.main.MainActivity
import com.renvodex.newfilgoal.ui.matches.helper.adapter.MatchesGroupAdapter
import com.renvodex.newfilgoal.ui.matches.helper.listners.MatchGroupAdsListener
import com.renvodex.newfilgoal.ui.matches.helper.model.MatchGroup
import com.renvodex.newfilgoal.ui.matches.helper.model.ViewType
import com.renvodex.newfilgoal.utils.DateManipulationHelper
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

@AndroidEntryPoint
class MatchesByDayActivity : Hilt_MatchesByDayActivity<ActivityMatchesPickerBinding>(),
    MatchGroupAdsListener {

    private val TAG = "MatchesByDayActivity"
    private val viewModel: HomeMatchesViewModel by viewModels()
    /**
     * Backing list for the adapter, which holds this same reference, so every change here must be
     * followed by a notify call; getMatches empties it before each fetch and onSuccess appends to
     * it.
     */
    private val mMatchesGroupList: ArrayList<MatchGroup> = ArrayList()
    private lateinit var matchesGroupAdapter: MatchesGroupAdapter
    private lateinit var mMatchesLinearLayoutManager: LinearLayoutManager
    /**
     * Set only from a picker result and sent back to the picker as JSON, so the picker can reopen
     * on the previous choice.
     */
    private var mLastPickedDate: Date? = null
    /**
     * Built by managePickerRequest and read by getMatches, so it must be rebuilt before each fetch
     * for a new day.
     */
    private var queryParams: String = ""
    /**
     * Raw query fragment from the "filter_by" extra, appended after an "&" when not empty.
     */
    private var filterBy: String = ""
    /**
     * Set in onDestroy and checked by the retry timer, both when it is scheduled and when it
     * fires, so no fetch starts after the screen is gone.
     */
    private var mIsDestroyed: Boolean = false
    private var mYear = 0
    /**
     * Zero-based month, as read from Calendar.MONTH; managePickerRequest adds one only when
     * formatting.
     */
    private var mMonth = 0
    private var mDay = 0
    val currentContext: Context
        get() = this

    /**
     * A Loading result only toggles the spinner, while Success and Failure both hide it before
     * handing off.
     */
    private val resultObserver = Observer<ResultModel<MatchesResponseOfMatchService>> { result ->
        Logger.Log_D("Result : $result")
        when (result) {
            is ResultModel.Failure -> {
                binding.progressBar1.isVisible = false
                onFail(result.code)
            }
            is ResultModel.Success -> {
                binding.progressBar1.isVisible = false
                val liveScoreResponse: ArrayList<MatchItemOfMatchCenter> =
                    result.data.matchList ?: ArrayList()
                onSuccess(liveScoreResponse)
            }
            is ResultModel.Loading -> {
                if (result.isLoading) {
                    binding.progressBar1.isVisible = true
                } else {
                    binding.progressBar1.isVisible = false
                }
            }
        }
    }

    /**
     * The adapter must exist before getMatches runs, because resetMatchesList notifies it.
     * queryParams must be built first, because it is the value that gets fetched.
     */
    override fun setupView() {
        Log.e(TAG, "setupView: ChampionshipsListKotlin")
        UIUtilities.updateLanguage(this, "en")
        setupNavigation()
        binding.inToolbar.backButton.setOnClickListener {
            finish()
        }
        binding.inToolbar.ivBackArrow.setOnClickListener {
            finish()
        }
        binding.inToolbar.ivBackLogo.setOnClickListener {
            finish()
        }
        binding.inToolbar.tvHeaderTitle.text = getString(R.string.team_matches)
        // Defaults to today in UTC. Any year/month/day extras override it below, and a missing
        // month or day extra keeps the UTC value for that field.
        val utcCalendar = DateManipulationHelper.getUTCCalendar()
        mYear = utcCalendar[Calendar.YEAR]
        mMonth = utcCalendar[Calendar.MONTH]
        mDay = utcCalendar[Calendar.DAY_OF_MONTH]
        if (intent != null && intent.hasExtra("filter_by")) {
            // hasExtra can be true while the value is null; the !! then throws instead of storing
            // null.
            filterBy = intent.getStringExtra("filter_by")!!
        }
        if (intent != null && intent.hasExtra("year")) {
            mYear = intent.getIntExtra("year", mYear)
            mMonth = intent.getIntExtra("month", mMonth)
            mDay = intent.getIntExtra("day", mDay)
        }
        setupMatchesAdapter()
        managePickerRequest(mYear, mMonth, mDay)
        getMatches()
    }

    override fun setupViewModelObservers() {
        viewModel.getHomeMatches().observe(this, resultObserver)
    }

    override fun setupAnalytics() {

    }

    override fun setupSponsorShip() {
        val financeManager = NewSponsorshipManager()
        val adView = findViewById<View>(R.id.ad_view_expanded_dfp) as LinearLayout
        financeManager.mangeAppInnersSponsor(this, adView)
    }

    override fun getViewBinding() =
        ActivityMatchesPickerBinding.inflate(layoutInflater)

    /**
     * Clears the old rows first, so a failed or pending fetch leaves an empty list rather than
     * stale matches from another day.
     */
    private fun getMatches() {
        resetMatchesList()
        binding.progressBar1.visibility = View.VISIBLE
        viewModel.fetchHomeMatches(queryParams)
    }

    /**
     * Linear scan by champ_id. With n matches, grouping in onSuccess therefore costs on the order
     * of n squared comparisons.
     */
    private fun isNewChamp(
        champId: Int,
        championshipList: ArrayList<Championship>
    ): Boolean {
        for (i in championshipList.indices) {
            if (champId == championshipList[i].champ_id) {
                return false
            }
        }
        return true
    }

    private fun managePickerRequest(
        year: Int,
        monthOfYear: Int,
        dayOfMonth: Int
    ) {
        val currentCountry = DateManipulationHelper.getCurrentCountry()
        val d1 = DateManipulationHelper.getTimeZoneCalendar()
        val d2 = DateManipulationHelper.getTimeZoneCalendar()
        // Only the first character of the country's timezone string is checked. Any value not
        // starting with "-" takes the day-before branch.
        val timezone = currentCountry!!.timezone
        // Zones behind UTC query from the picked day on, others from the day before
        if (timezone.startsWith("-")) {
            // Example with monthOfYear 2 and dayOfMonth 5 in a zone behind UTC: the range runs
            // from day 05 to day 06 of month "03".
            d1[Calendar.DAY_OF_MONTH] = dayOfMonth
            d2[Calendar.DAY_OF_MONTH] = dayOfMonth + 1
        } else {
            // Same example in a zone at or ahead of UTC: the range runs from day 04 to day 05 of
            // month "03". Both ends use the same time of day.
            d1[Calendar.DAY_OF_MONTH] = dayOfMonth - 1
            d2[Calendar.DAY_OF_MONTH] = dayOfMonth
        }
        // One time string is used for both bounds, so the range spans exactly one calendar day.
        // dateLessThan makes the upper bound exclusive.
        val time = DateManipulationHelper.processTimeInRequest()
        d1[Calendar.YEAR] = year
        d1[Calendar.MONTH] = monthOfYear
        val fromMonth =
            if (d1[Calendar.MONTH] + 1 < 10) "0" + (d1[Calendar.MONTH] + 1) else (d1[Calendar.MONTH] + 1).toString()
        val fromDay =
            if (d1[Calendar.DATE] < 10) "0" + d1[Calendar.DATE] else d1[Calendar.DATE].toString()
        val date_from = d1[Calendar.YEAR].toString() + "-" + fromMonth + "-" + fromDay
        d2[Calendar.YEAR] = year
        d2[Calendar.MONTH] = monthOfYear
        val toMonth =
            if (d2[Calendar.MONTH] + 1 < 10) "0" + (d2[Calendar.MONTH] + 1) else (d2[Calendar.MONTH] + 1).toString()
        val toDay =
            if (d2[Calendar.DATE] < 10) "0" + d2[Calendar.DATE] else d2[Calendar.DATE].toString()
        val date_to = d2[Calendar.YEAR].toString() + "-" + toMonth + "-" + toDay
        // Result has the form dateGreaterOrEqual=<from>T<time>:00Z&dateLessThan=<to>T<time>:00Z,
        // with the optional filter appended after it.
        queryParams = "dateGreaterOrEqual=" + date_from + "T" + time + ":00Z" +
                "&dateLessThan=" + date_to + "T" + time + ":00Z"
        if (filterBy.isNotEmpty()) {
            queryParams += ("&" + filterBy)
        }
    }

    @SuppressLint("CheckResult")
    private fun onFail(statusCode: Int) {
        // Each failure schedules a single refetch 30 seconds later. A refetch that fails again
        // schedules another, so retries continue until one succeeds or the activity is destroyed.
        if (!mIsDestroyed) {
            // Retry after 30 seconds
            Observable.timer(
                30L,
                TimeUnit.SECONDS
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    if (!mIsDestroyed) {
                        getMatches()
                    }
                }
        }

    }

    @SuppressLint("NotifyDataSetChanged", "SetTextI18n")
    private fun onSuccess(inputMatchesByDayList: ArrayList<MatchItemOfMatchCenter>) {
        binding.progressBar1.visibility = View.GONE
        val countryDate: String?
        var viewType: Int
        val matchesGroupDisplayList: ArrayList<MatchGroup> = ArrayList()
        val formattedMatchList: ArrayList<MatchItemOfMatchCenter> = ArrayList()
        // Matches without a current status are dropped before grouping and are not counted in
        // matchesNum.
        for (match in inputMatchesByDayList) {
            if (match.currentMatchStatus != null) {
                formattedMatchList.add(match)
            }
        }
        // An empty result still produces one row, so the list shows a no-matches view instead of
        // staying blank.
        if (formattedMatchList.isEmpty()) {
            matchesGroupDisplayList.add(
                MatchGroup(
                    type = ViewType.NO_MATCHES.type
                )
            )
        } else {
            // The header label comes from the first kept match's date, turned into epoch UTC and
            // then into country-local text. The whole day is labelled from that one match.
            countryDate = DateManipulationHelper.getCountryDateTimeFromUTC(
                this, DateManipulationHelper.getEpochTimeUTC(
                    formattedMatchList[0].date
                ).toString() + "", false
            )
            viewType = ViewType.DATE.type
            matchesGroupDisplayList.add(
                MatchGroup(
                    dayName = countryDate!!,
                    matchesNum = formattedMatchList.size,
                    type = viewType
                )
            )
            val championshipList: ArrayList<Championship> =
                ArrayList()
            // Collects each distinct championship once, keeping the name and order from its first
            // match. The other constructor arguments are fixed placeholders.
            for (i in formattedMatchList.indices) {
                if (isNewChamp(formattedMatchList[i].championshipId, championshipList)) {
                    championshipList.add(
                        Championship(
                            formattedMatchList[i].championshipId,
                            formattedMatchList[i].championshipName,
                            "",
                            "",
                            -1,
                            -1,
                            formattedMatchList[i].championshipOrder,
                            false,
                            -1
                        )
                    )
                }
            }
            // Ascending displayorder, so lower values come first. Example: orders 3, 12 and 7 give
            // groups in the order 3, 7, 12.
            championshipList.sortWith { o1, o2 -> (o1.displayorder - o2.displayorder) }
            for (j in championshipList.indices) {
                val championshipMatchList: ArrayList<MatchItemOfMatchCenter> =
                    ArrayList()
                for (k in formattedMatchList.indices) {
                    // The match list is scanned once per championship, and matches keep their
                    // input order inside each group.
                    if (formattedMatchList[k].championshipId == championshipList[j].champ_id) (
                            championshipMatchList.add(
                                formattedMatchList[k]
                            )
                            )
                }
                // Championships with displayorder 10 or lower are flagged as featured.
                val isFeatured = championshipList[j].displayorder <= 10
                viewType = ViewType.MATCH_LIST.type
                // Each group row carries the total match count for the day, not its own count,
                // along with the same day label as the header.
                matchesGroupDisplayList.add(
                    MatchGroup(
                        championshipList[j].champ_id,
                        isMatchGroup = true,
                        isFeatured,
                        matches = championshipMatchList,
                        dayName = countryDate!!,
                        matchesNum = formattedMatchList.size,
                        type = viewType
                    )
                )
            }
            // Premium users get no ad row; others get one ad row after all championship groups,
            // tagged with adPosition 0.
            if (!GApplication.isPremiumUser()) {
                viewType = ViewType.AD.type
                matchesGroupDisplayList.add(
                    MatchGroup(
                        adPosition = 0,
                        type = viewType
                    )
                )
            }
        }
        // Appends rather than replaces. This relies on getMatches having cleared the list before
        // the fetch.
        mMatchesGroupList.addAll(matchesGroupDisplayList)
        matchesGroupAdapter.notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun resetMatchesList() {
        mMatchesGroupList.clear()
        matchesGroupAdapter.notifyDataSetChanged()
    }

    private fun setupMatchesAdapter() {
        mMatchesLinearLayoutManager = LinearLayoutManager(this)
        binding.rvMatches.layoutManager = mMatchesLinearLayoutManager
        // The cast assumes the RecyclerView still has its default SimpleItemAnimator. Turning off
        // change animations stops rows from cross-fading when the list is refreshed.
        val itemAnimator: SimpleItemAnimator =
            binding.rvMatches.itemAnimator as SimpleItemAnimator
        itemAnimator.supportsChangeAnimations = false
        // Gets the live mMatchesGroupList reference and this activity as the ads listener, so
        // bindAds is reached through the adapter.
        matchesGroupAdapter = MatchesGroupAdapter(
            mMatchesGroupList,
            this,
            binding.rvMatches,
            this
        )
        binding.rvMatches.adapter = matchesGroupAdapter
        binding.rvMatches.setHasFixedSize(true)
        binding.rvMatches.isNestedScrollingEnabled = false
    }

    private fun setupNavigation() {
        // Highlights the tab that was last selected in the main screen.
        binding.navigationLayout.bubbleTabBar.setSelected(
            GApplication.currentSelectedMainActivityTabPosition(
                GApplication.getMainActivityCurrentSelectedTab()
            )
        )
        binding.navigationLayout.bubbleTabBar.addBubbleListener { i ->
            var isActive = false
            // Checks whether any running task has MainActivity as its base activity, to decide
            // between returning to it and starting it again.
            val tasksInfo: List<ActivityManager.RunningTaskInfo> =
                (getSystemService(ACTIVITY_SERVICE) as ActivityManager).getRunningTasks(Int.MAX_VALUE)
            for (task in tasksInfo) {
                if (task.baseActivity?.className == MainActivity::class.java.name) {
                    isActive = true
                    break
                }
            }

            if (isActive) {
                // CLEAR_TOP brings the existing MainActivity forward, removes activities above it
                // and passes the tapped tab index as "selectedTab".
                val intent = Intent(this, MainActivity::class.java)
                intent.putExtra("selectedTab", i)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(intent)
            } else
                UIManager.startGoingToMainActivityByTab(this, i)
        }
    }

    private fun showPicker() {
        val intent = Intent(
            this,
            CalendarDialogPickerActivity::class.java
        )
        // The date travels as Gson JSON under "day", the same key and format that onActivityResult
        // reads back.
        if (mLastPickedDate != null) {
            intent.putExtra("day", Gson().toJson(mLastPickedDate))
        }
        // Request code 8888 must match the check in onActivityResult.
        startActivityForResult(intent, 8888)
    }

    var isAnalyticsTrackedBefore = false

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 8888) {
            if (resultCode == Activity.RESULT_OK) {
                val outputDateJsonInString =
                    data?.getStringExtra("day")
                // The returned date is read through a UTC calendar, the same calendar setupView
                // uses for its default day.
                val date = Gson().fromJson(outputDateJsonInString, Date::class.java)
                val utcCalendar = DateManipulationHelper.getUTCCalendar()
                utcCalendar.time = date
                mLastPickedDate = date
                mYear = utcCalendar[Calendar.YEAR]
                mMonth =
                    utcCalendar[Calendar.MONTH]
                mDay = utcCalendar[Calendar.DAY_OF_MONTH]
                // Repeats setupView's sequence for the new day: build queryParams, then clear and
                // fetch.
                managePickerRequest(mYear, mMonth, mDay)
                getMatches()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mIsDestroyed = true
    }

    override fun onResume() {
        super.onResume()
        // Reports the screen only on the first resume of this instance. Returning from the picker
        // does not report it again.
        if (!isAnalyticsTrackedBefore) {
            isAnalyticsTrackedBefore = true
            GoogleAnalyticsUtilities.setTracker(
                this,
                "Android-Matches By Day Screen",
                -1, false,
                AdsHelper.getInnerMRKeywords()
            )
        }
    }

    override fun bindAds(adLayout: LinearLayout, position: Int?) {
        // The layout is cleared on every call, so a reused ad layout never stacks old ad views. A
        // null position leaves it visible but empty.
        adLayout.removeAllViews()
        adLayout.visibility = View.VISIBLE
        // Position 0 goes through the custom-provider path with its enable flag. Other positions
        // use the standard ad call.
        if (position != null && position == 0) {
            AdsHelper.addMPUFromCustomProvider(
                adLayout,
                this,
                AdsHelper.getMatchMRByDayKeywords(),
                AdsHelper.getPositionsMRKeywords(position.plus(1)),
                AdsHelper.isCustomAdsEnabledForWeekMatches(this),
                "https://www.matchsite.example/matches"
            )
        } else  if (position != null){
            AdsHelper.addMPU(
                adLayout,
                this,
                AdsHelper.getMatchMRByDayKeywords(),
                AdsHelper.getPositionsMRKeywords(position.plus(1)),
                "https://www.matchsite.example/matches"
            )
        }
    }

}
