/*
 * Hosts the app's main tabbed screen. A bottom tab bar swaps one fragment at a time into the
 * content frame through startingProperFragment, which also records which tab is showing so that
 * back handling can use it. setupView wires up navigation, picks the first tab from the intent or
 * the app settings, replays a pending notification or launcher shortcut saved in preferences, and
 * starts the remote loads. setupViewModelObservers chains those loads: app info leads to the ad
 * widget and sponsorship requests, and sponsorship leads to metadata and active championships,
 * with each result stored on GApplication. Deep-link extras are handled after layout and on every
 * new intent, and each onResume checks the device's automatic-time setting.
 */
package com.renvodex.newfilgoal.ui.main

import android.annotation.SuppressLint
import android.app.SearchManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.obsalio.Obsalio
import com.renvodex.filgoal.GApplication
import com.renvodex.filgoal.R
import com.renvodex.filgoal.databinding.ActivityMainBinding
import com.renvodex.filgoal.engine.entities.CountryTimeZone
import com.renvodex.filgoal.engine.entities.InAppNotification
import com.renvodex.filgoal.engine.manager.ObsalioManager
import com.renvodex.filgoal.engine.manager.sharedpreference.DataStorageManager
import com.renvodex.filgoal.engine.servicefactory.utils.Utils
import com.renvodex.filgoal.engine.utilities.GeneralUtilities
import com.renvodex.filgoal.ui.UIManager
import com.renvodex.filgoal.ui.utilities.Logger
import com.renvodex.filgoal.ui.utilities.UIUtilities
import com.renvodex.newfilgoal.data.paging.ReelsPagingSource
import com.renvodex.newfilgoal.network.ResultModel
import com.renvodex.newfilgoal.sponsorship.NewSponsorshipManager
import com.renvodex.newfilgoal.ui.championships_sections.championships.champs_list.ChampionshipsRegionsListFragment
import com.renvodex.newfilgoal.ui.favorite.FavoriteViewModel
import com.renvodex.newfilgoal.ui.favorite.revamp.intro_dialog.IntroFavsDialog
import com.renvodex.newfilgoal.ui.favorite.revamp.utils.ObsalioHelper
import com.renvodex.newfilgoal.ui.home.HomeFragment
import com.renvodex.newfilgoal.ui.matches.MatchesFragment
import com.renvodex.newfilgoal.ui.search.SearchActivity
import com.renvodex.newfilgoal.ui.settings.tutorial.TutorialActivity
import com.renvodex.newfilgoal.ui.videos.videos_list.VideosListFragment
import com.renvodex.newfilgoal.utils.DateManipulationHelper
import com.renvodex.newfilgoal.utils.FeedbackPrefs
import com.renvodex.newfilgoal.utils.PermissionsUtils
import com.renvodex.newfilgoal.utils.custom_navigation.BubbleTabBar
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import kotlinx.coroutines.launch
import org.codechimp.apprater.AppRater

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity<ActivityMainBinding>(), View.OnClickListener {

    private val dataStorageManager: DataStorageManager = DataStorageManager.getInstance()

    /**
     * Cached tab fragments, created on demand by startingProperFragment. They are cleared there
     * whenever any tracked fragment is still added, so a non-null value only lasts until the next
     * tab switch.
     */
    private var homeFragment: Fragment? = null
    private var matchesFragment: Fragment? = null
    private var videosFragment: Fragment? = null
    private var champsFragment: Fragment? = null
    private var moreFragment: Fragment? = null

    /**
     * True between onStart and onStop, so other code can tell whether this screen is visible.
     */
    var isActive: Boolean = false
        private set

    /**
     * Set only by startingProperFragment and handleShortcuts. The back callback reads them to
     * decide whether back should leave the app or return to the initial tab.
     */
    private var mIsMatchesCurrentFragment = false
    private var mIsHomeCurrentFragment = false

    /**
     * Stays null until setupView finds it, so every access uses a null-safe call or a null check.
     */
    var bubbleTabBar: BubbleTabBar? = null

    private val favoriteViewModel: FavoriteViewModel by viewModels()
    internal val viewModel: MainViewModel by viewModels()

    override fun getViewBinding(): ActivityMainBinding {
        return ActivityMainBinding.inflate(layoutInflater)
    }

    val currentContext: Context?
        get() = this
    private var defaultIsHome = true
    /**
     * Replaced in setupView by the tab actually opened first. Back navigation compares against it
     * to know which tab counts as home.
     */
    var initialTab = R.id.nav_home_news
    private val TAG = "MainActivity"

    /**
     * The tutorial takes priority: it opens only when the terms are accepted and the first-run
     * flag is still missing or true (the default is true). Otherwise, location permission is
     * requested only if Obsalio push is enabled.
     */
    private fun checkIfNeedToShowTutorial() {
        if (GApplication.isTermsAccepted(this) && dataStorageManager.getBooleanValue(
                getString(R.string.first_time_run_app_pref), true
            )
        ) {
            val tutorialActivityIntent = Intent(this, TutorialActivity::class.java)
            tutorialActivityIntent.putExtra("isReadLater", false)
            startActivity(tutorialActivityIntent)
        } else if (Obsalio.isPushEnabled()) {
            Obsalio.requestPermissionsForLocation()
        }
    }

    /**
     * A country code that lowercases to "eg" selects the inside-Egypt widget. Any other code, or a
     * missing country, selects the outside one. In both cases the fetch only runs when app info
     * exists and its matching flag is active. The results come back through the adsWidgetInside
     * and adsWidgetOutside observers.
     */
    internal fun checkLoadCustomAds() {
        val countryTimeZone: CountryTimeZone? = GApplication.getCountryTimeZone()
        val appInfo = GApplication.getAppInfo()
        if (countryTimeZone != null && countryTimeZone.code.lowercase() == "eg") {
            if (appInfo != null && appInfo.isAdsWidgetInsideEgyptActive) {
                viewModel.fetchAdsWidgetInsideEgypt()
            }
        } else {
            if (appInfo != null && appInfo.isAdsWidgetOutsideEgyptActive) {
                viewModel.fetchAdsWidgetOutsideEgypt()
            }
        }
    }

    /**
     * Builds a query string
     * "dateGreaterOrEqual=<maxDate>T<time>:00Z&dateLessThan=<minDate>T<time>:00Z". The dates are
     * zero-padded year-month-day strings, and time comes from
     * DateManipulationHelper.processTimeInRequest.
     */
    private fun generateTodayQuery(): String {
        val todayDate = Calendar.getInstance()

        val currentYear = todayDate.get(Calendar.YEAR)
        // Calendar.MONTH is zero-based, which is why the formatting below adds 1. Month index 2
        // becomes "03".
        val currentMonth: Int = todayDate.get(Calendar.MONTH)
        val currentDay = todayDate.get(Calendar.DAY_OF_MONTH)

        val currentCountry: CountryTimeZone = DateManipulationHelper.getCurrentCountry()

        val maxDateCalendar: Calendar = DateManipulationHelper.getTimeZoneCalendar()
        val minDateCalendar: Calendar = DateManipulationHelper.getTimeZoneCalendar()

        // The date window is shifted by one day depending on the sign of the country's UTC offset
        if (currentCountry.timezone.startsWith("-")) {
            maxDateCalendar[Calendar.DAY_OF_MONTH] = currentDay
            minDateCalendar[Calendar.DAY_OF_MONTH] = currentDay + 1
        } else {
            maxDateCalendar[Calendar.DAY_OF_MONTH] = currentDay - 1
            minDateCalendar[Calendar.DAY_OF_MONTH] = currentDay
        }

        val time: String = DateManipulationHelper.processTimeInRequest()

        // Year and month are copied from the device calendar after the day is set. Both bounds
        // therefore use the device's current year and month, even though the base calendars come
        // from the time-zone helper.
        maxDateCalendar.set(Calendar.YEAR, currentYear)
        maxDateCalendar.set(Calendar.MONTH, currentMonth)

        // Pads month and day to two digits by hand. For example, month index 8 gives "09" and day
        // 12 stays "12".
        val maxDate = maxDateCalendar[Calendar.YEAR].toString() +
                "-" +
                (if (maxDateCalendar[Calendar.MONTH] + 1 < 10)
                    "0" + (maxDateCalendar[Calendar.MONTH] + 1)
                else maxDateCalendar[Calendar.MONTH] + 1) +
                "-" +
                (if (maxDateCalendar[Calendar.DAY_OF_MONTH] < 10)
                    "0" + maxDateCalendar[Calendar.DAY_OF_MONTH]
                else maxDateCalendar[Calendar.DAY_OF_MONTH])

        minDateCalendar.set(Calendar.YEAR, currentYear)
        minDateCalendar.set(Calendar.MONTH, currentMonth)

        val minDate = minDateCalendar[Calendar.YEAR].toString() +
                "-" +
                (if (minDateCalendar[Calendar.MONTH] + 1 < 10)
                    "0" + (minDateCalendar[Calendar.MONTH] + 1)
                else minDateCalendar[Calendar.MONTH] + 1) +
                "-" +
                (if (minDateCalendar[Calendar.DAY_OF_MONTH] < 10)
                    "0" + minDateCalendar[Calendar.DAY_OF_MONTH]
                else minDateCalendar[Calendar.DAY_OF_MONTH])

        return ("dateGreaterOrEqual=$maxDate" + "T" + time + ":00Z" +
                "&dateLessThan=$minDate" + "T" + time + ":00Z")
    }

    /**
     * The callback is tied to this activity's lifecycle. On the initial tab it disables itself and
     * re-dispatches, so the system default handles the press instead of this callback catching it
     * again in a loop. On the other tab types it first jumps back to the initial tab.
     */
    private fun setupBackNavigation() {
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    if (initialTab == R.id.nav_matches) {
                        if (mIsMatchesCurrentFragment) {
                            isEnabled = false
                            onBackPressedDispatcher.onBackPressed()
                        } else {
                            goToMatches()
                        }
                    } else if (initialTab == R.id.nav_home_news) {
                        if (mIsHomeCurrentFragment) {
                            isEnabled = false
                            onBackPressedDispatcher.onBackPressed()
                        } else {
                            goToHome()
                        }
                    } else {
                        isEnabled = false
                        onBackPressedDispatcher.onBackPressed()
                    }
                }
            })
    }

    /**
     * Forwards the HomePartsObject and hasHomeData extras from the current intent to the new
     * fragment. It then hides the sponsor image and selects bar position 3. Any failure, such as a
     * missing view, is logged and does not propagate.
     */
    private fun goToHome() {
        try {
            val args = Bundle()
            args.putString(
                "HomePartsObject", intent.getStringExtra("HomePartsObject")
            )
            args.putBoolean(
                "hasHomeData", intent.getBooleanExtra("hasHomeData", false)
            )
            startingProperFragment(this, R.id.nav_home_news, args)
            findViewById<View>(R.id.iv_main_sponsor).visibility = View.GONE
            if (bubbleTabBar != null) {
                bubbleTabBar!!.setSelected(3)
            }
        } catch (e: Throwable) {
            Logger.Log_E(e)
        }
    }

    /**
     * Mirrors goToHome for the matches tab, passing the same intent extras and selecting bar
     * position 4.
     */
    private fun goToMatches() {
        try {
            val args = Bundle()
            args.putString(
                "HomePartsObject", intent.getStringExtra("HomePartsObject")
            )
            args.putBoolean(
                "hasHomeData", intent.getBooleanExtra("hasHomeData", false)
            )

            startingProperFragment(this, R.id.nav_matches, args)
            findViewById<View>(R.id.iv_main_sponsor).visibility = View.GONE
            if (bubbleTabBar != null) {
                bubbleTabBar!!.setSelected(4)
            }
        } catch (e: Throwable) {
            Logger.Log_E(e)
        }
    }

    /**
     * Opens the favorites intro dialog when the intent_key extra contains "choosefavorites",
     * ignoring case. The extra is removed whether or not it matched, so the second posted call
     * (from setupView, then onNewIntent on the same intent) or a later re-read of the intent does
     * not act on it again.
     */
    private fun handleDeepLink(intent: Intent?) {
        if (intent == null) return

        val key = intent.getStringExtra("intent_key")

        if (key != null) {
            if (key.contains("choosefavorites", ignoreCase = true)) {
                openFavoritesDialog()
            }

            intent.removeExtra("intent_key")
        }
    }

    /**
     * Maps the numeric type to a destination screen. 1 is news, 2 is reel, 3 is match, 4 is
     * section, 5 is an in-app browser URL and 6 is album. Every type except 5 parses notifyId as
     * an integer. A non-numeric type or id throws, which the catch logs, and then the read flag is
     * not stored. A numeric type with no case still marks the notification as read.
     */
    private fun handleNotification(
        notifyType: String, notifyId: String, notifyUrl: String, isAllowReturnToHome: Boolean
    ) {
        try {
            if (!TextUtils.isEmpty(notifyType)) {
                val type = Integer.valueOf(notifyType)
                if (type != null && type == 1) {
                    UIManager.startNewsDetailsActivity(
                        currentContext, notifyId.toInt(), isAllowReturnToHome, false, false
                    )
                } else if (type != null && type == 2) {
                    UIManager.startPagerReelDetailsActivity(
                        currentContext, notifyId.toInt(), isAllowReturnToHome, false
                    )
                } else if (type != null && type == 6) {
                    UIManager.startAlbumsDetailsActivity(
                        currentContext, notifyId.toInt(), isAllowReturnToHome, false
                    )
                } else if (type != null && type == 3) {
                    UIManager.startMatchesDetailsActivity(
                        currentContext, notifyId.toInt(), isAllowReturnToHome, false
                    )
                } else if (type != null && type == 4) {
                    UIManager.startSectionScreen(
                        currentContext, notifyId.toInt(), isAllowReturnToHome, false
                    )
                } else if (type != null && type == 5) {
                    UIManager.startInAppBrowserScreenActivity(
                        false, currentContext, notifyUrl, isAllowReturnToHome, false
                    )
                }
                // Marks the pending notification as handled, so the check in setupView does not
                // replay it on the next launch.
                dataStorageManager.addBoolean(
                    getString(R.string.notification_is_read_pref), true
                )
            }
        } catch (ex: Throwable) {
            Logger.Log_E(ex)
        }
    }

    /**
     * Runs the saved launcher shortcut. Each known type sets the "opened" flag, and setupView
     * reads that flag so the shortcut runs only once. An empty or unknown type changes nothing,
     * and any exception is swallowed silently.
     */
    private fun handleShortcuts(type: String) {
        if (!TextUtils.isEmpty(type)) {
            try {
                when (type) {
                    "matches" -> {
                        val args = Bundle()
                        // Matches opens with section id 0 and tab position 4 passed as arguments.
                        // The tab bar is synced to the matches position, and the back-navigation
                        // flags are set by hand.
                        args.putInt("secId", 0)
                        args.putInt("tabPosition", 4)
                        startingProperFragment(this, R.id.nav_matches, args)
                        bubbleTabBar?.setSelected(
                            GApplication.currentSelectedMainActivityTabPosition(R.id.nav_matches)
                        )
                        dataStorageManager.addBoolean("opened", true)
                        mIsMatchesCurrentFragment = true
                        mIsHomeCurrentFragment = false
                    }

                    "videos" -> {
                        val videosArgs = Bundle()
                        videosArgs.putInt("secId", 0)
                        startingProperFragment(this, R.id.nav_videos, videosArgs)
                        bubbleTabBar?.setSelected(
                            GApplication.currentSelectedMainActivityTabPosition(R.id.nav_videos)
                        )
                        dataStorageManager.addBoolean("opened", true)
                        mIsMatchesCurrentFragment = false
                        mIsHomeCurrentFragment = false
                    }

                    "ahly" -> {
                        val searchIntent = Intent(this, SearchActivity::class.java)
                        searchIntent.action = Intent.ACTION_SEARCH
                        searchIntent.putExtra(SearchManager.QUERY, "الأهلى")
                        startActivity(searchIntent)
                        dataStorageManager.addBoolean("opened", true)
                    }

                    "zamalek" -> {
                        val searchIntent = Intent(this, SearchActivity::class.java)
                        searchIntent.action = Intent.ACTION_SEARCH
                        searchIntent.putExtra(SearchManager.QUERY, "الزمالك")
                        startActivity(searchIntent)
                        dataStorageManager.addBoolean("opened", true)
                    }
                }
            } catch (_: Throwable) {
            }
        }
    }

    /**
     * Logs the failed status together with the service id passed by the observer. Nothing is
     * retried or shown to the user.
     */
    internal fun onFail(status: Int, serviceId: Int) {
        Logger.Log_D("Error Main Activity with ServiceId: $serviceId Status Code: $status")
    }

    override fun setupAnalytics() {}

    override fun setupSponsorShip() {}

    override fun onClick(v: View) {
    }

    /**
     * Each guard prevents a crash or a duplicate dialog. It skips a finishing or destroyed
     * activity and a fragment manager whose state is already saved, where showing would throw. It
     * also skips when a dialog with the same tag is already attached.
     */
    private fun openFavoritesDialog() {
        if (isFinishing || isDestroyed) return

        val fm = supportFragmentManager

        if (fm.isStateSaved) return
        if (fm.findFragmentByTag("IntroFavsDialog") != null) return

        val dialog = IntroFavsDialog.newInstance()
        dialog.show(fm, "IntroFavsDialog")
    }

    private fun registerNotificationNewTags(notificationNewTags: ArrayList<String>) {
        val notifyMgr: ObsalioManager = ObsalioManager.getInstance(application)
    }

    /**
     * setIntent makes later reads of intent see the new extras. Those readers include goToHome,
     * goToMatches and the posted handleDeepLink. A selectedTab extra switches tabs immediately,
     * and a missing value falls back to initialTab.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        setIntent(intent)

        if (intent.hasExtra("selectedTab")) {
            val tab = intent.getIntExtra("selectedTab", initialTab)

            bubbleTabBar?.setSelected(
                GApplication.currentSelectedMainActivityTabPosition(tab)
            )

            startingProperFragment(this, tab, Bundle())
        }
        // Posting defers deep-link handling until the view hierarchy has finished its current
        // pass. The dialog is then shown after the tab transaction has been queued.
        window.decorView.post {
            handleDeepLink(intent)
        }
    }

    /**
     * Shows the auto-time prompt at most once at a time, using the same state-saved and tag guards
     * as openFavoritesDialog.
     */
    private fun showAutoTimeDialog() {
        val fm = supportFragmentManager

        if (fm.isStateSaved) return
        if (fm.findFragmentByTag("AutoTimeDialog") != null) return

        val dialog = AutoTimeDialogFragment()
        dialog.show(fm, "AutoTimeDialog")
    }

    /**
     * Settings.Global.getInt without a default throws when the setting is absent. That case
     * returns false, so an unreadable setting is treated as disabled and leads to the dialog being
     * shown.
     */
    fun isAutoTimeEnabled(context: Context): Boolean {
        return try {
            Settings.Global.getInt(
                context.contentResolver,
                Settings.Global.AUTO_TIME
            ) == 1
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Runs on every resume. The dialog therefore reappears after the user returns from system
     * settings if auto time is still off, while the tag check prevents stacking.
     */
    override fun onResume() {
        super.onResume()
        if (!isAutoTimeEnabled(this)) {
            showAutoTimeDialog()
        }
    }

    override fun onStart() {
        super.onStart()
        isActive = true
    }

    override fun onStop() {
        super.onStop()
        isActive = false
    }

    /**
     * The order matters. Back handling is registered first, and the tab bar must be found before
     * the listener and the first startingProperFragment call use it. The initial tab must also be
     * set before back presses can compare against it.
     */
    override fun setupView() {
        setupBackNavigation()

        FeedbackPrefs.showFeedbackDialog(this, viewModel)

        window.decorView.post {
            handleDeepLink(intent)
        }

        bubbleTabBar = findViewById(R.id.bubbleTabBar)

        bubbleTabBar?.addBubbleListener { tabId ->
            startingProperFragment(this@MainActivity, tabId, Bundle())
        }

        // The app-info flag only chooses the default. An explicit selectedTab extra in the
        // launching intent always wins.
        val tabToOpen: Int = if (GApplication.getAppInfo().isMatchesDefault) {
            intent?.getIntExtra("selectedTab", R.id.nav_matches) ?: R.id.nav_matches
        } else {
            intent?.getIntExtra("selectedTab", R.id.nav_home_news) ?: R.id.nav_home_news
        }

        initialTab = tabToOpen

        // The bar is synced to the chosen tab before the fragment is attached, so the bar and the
        // content start out matching.
        bubbleTabBar?.setSelected(
            GApplication.currentSelectedMainActivityTabPosition(tabToOpen),
            false
        )

        startingProperFragment(this, initialTab, Bundle())

        GApplication.isMainActivityCreated = true
        GApplication.countNumbersOfClicks(this, "MainActivity")
        UIUtilities.updateLanguage(this, "en")

        // The preference defaults to true, so a missing value means there is nothing to replay.
        // Only an explicit false replays the stored notification type, id and URL, and
        // return-to-home is allowed.
        if (!dataStorageManager.getBooleanValue(
                getString(R.string.notification_is_read_pref), true
            )
        ) {
            handleNotification(
                dataStorageManager.getStringValue(
                    getString(R.string.notification_type_pref), ""
                ),
                dataStorageManager.getStringValue(
                    getString(R.string.notification_id_pref), ""
                ),
                dataStorageManager.getStringValue(
                    getString(R.string.notification_url_pref), ""
                ),
                true
            )
        }

        AppRater.setLightTheme()
        AppRater.app_launched(this)

        viewModel.fetchAppInfo()

        // For signed-in SSO users, session-expired events are collected only while the activity is
        // at least STARTED. Collection stops in the background and restarts on return. The
        // account-details request then reports through the getAccountDetails observer.
        if (Utils.getSsoAccount(this) != null) {
            lifecycleScope.launch {
                lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.ssoSessionExpiredFlow.collect {
                        Toast.makeText(
                            this@MainActivity,
                            R.string.session_expired,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }

            viewModel.getAccountDetails()
        }

        // The "opened" flag defaults to true. The stored shortcut is replayed only when something
        // has explicitly set the flag to false.
        if (!dataStorageManager.getBooleanValue("opened", true)) {
            val shortcutType: String = dataStorageManager.getStringValue("shortcuts", "")
            handleShortcuts(shortcutType)
        }

        try {
            GeneralUtilities.checkInAppNotification(currentContext)
        } catch (t: Throwable) {
            Logger.Log_E(t)
        }

        // Denial needs no handling here. Only a granted result enables push, inside
        // requestPermissionLauncher.
        PermissionsUtils.requestNotificationsPermissionAPI33(
            this,
            this,
            binding.drawerLayout,
            requestPermissionLauncher,
            false
        )

        // A one-time setup. The flag is written before the Obsalio calls, so a failure in them
        // will not cause a retry on the next launch.
        if (!dataStorageManager.getBooleanValue("isFavoriteFirstTime", false)) {
            dataStorageManager.addBoolean("isFavoriteFirstTime", true)
            ObsalioHelper().initObsalioUser(this)
            ObsalioHelper().updateObsalioFilGoalDefaultSelections(true)
        }

        if (Utils.getSsoAccount(this) != null) {
            lifecycleScope.launch {
                favoriteViewModel.fetchAllFavorites()
            }

            // If all three favorites lists come back empty, the default selections are saved
            // locally and pushed to Obsalio. A signed-in user with no favorites therefore starts
            // with defaults.
            favoriteViewModel.favoriteAllData.observe(this) {
                if (
                    it.first.isEmpty() &&
                    it.second.isEmpty() && it.third.isEmpty()
                ) {
                    favoriteViewModel.saveFilGoalDefaultSelections(true)
                    ObsalioHelper().updateObsalioFilGoalDefaultSelections(true)
                }
            }
        }
    }

    override fun setupViewModelObservers() {
        // The first link of the load chain. The response is given the current version code and
        // stored. If the data is null, the cached app info is used instead. Ads and the
        // sponsorship dashboard are requested either way.
        viewModel.appInfo.observe(this) { resultModel ->
            lifecycleScope.launch {
                when (resultModel) {
                    is ResultModel.Loading -> {}
                    is ResultModel.Success -> {
                        var appInfoResponseModel: InAppNotification? = resultModel.data
                        if (appInfoResponseModel == null) {
                            appInfoResponseModel = GApplication.getAppInfo()
                        } else {
                            appInfoResponseModel.setCurrentAppInfo(
                                GApplication.getCurrentVersionCode()
                            )

                            GApplication.setAppInfo(this@MainActivity, appInfoResponseModel)
                        }
                        checkLoadCustomAds()
                        viewModel.fetchSponsorshipDashboard()
                    }

                    is ResultModel.Failure -> {
                        onFail(resultModel.code, 0)
                    }
                }
            }
        }

        // After the sponsorship model is updated, this success fetches metadata and active
        // championships. If the dashboard fails, neither of those is requested.
        viewModel.sponsorshipDashboard.observe(this) { resultModel ->
            lifecycleScope.launch {
                when (resultModel) {
                    is ResultModel.Loading -> {}
                    is ResultModel.Success -> {
                        NewSponsorshipManager().updateSponsorshipModel(
                            resultModel.data,
                            GApplication.getCountryTimeZone(),
                            this@MainActivity
                        )

                        viewModel.fetchMetaData(0)
                        viewModel.fetchActiveChamps()
                    }

                    is ResultModel.Failure -> {
                        onFail(resultModel.code, 85)
                    }
                }
            }
        }

        viewModel.metaData.observe(this) { resultModel ->
            lifecycleScope.launch {
                when (resultModel) {
                    is ResultModel.Loading -> {}
                    is ResultModel.Success -> {
                        GApplication.setAppMetaData(this@MainActivity, resultModel.data)
                    }

                    is ResultModel.Failure -> {
                        onFail(resultModel.code, 1)
                    }
                }
            }
        }

        // Active championships are stored only when the nested data is non-null, so an empty
        // response keeps any earlier value.
        viewModel.activeChamps.observe(this) { resultModel ->
            lifecycleScope.launch {
                when (resultModel) {
                    is ResultModel.Loading -> {}
                    is ResultModel.Success -> {
                        if (resultModel.data.data != null) {
                            GApplication.setPredictionsActiveChampions(resultModel.data)
                        }
                    }

                    is ResultModel.Failure -> {
                        onFail(resultModel.code, 69)
                    }
                }
            }
        }

        // The inside and outside widget results are both written to the same GApplication setter.
        // Whichever request ran, chosen by checkLoadCustomAds, supplies the ads.
        viewModel.adsWidgetInside.observe(this) { resultModel ->
            lifecycleScope.launch {
                when (resultModel) {
                    is ResultModel.Loading -> {}
                    is ResultModel.Success -> {
                        val customAds = resultModel.data

                        GApplication.setCustomAds(customAds)
                    }

                    is ResultModel.Failure -> {
                        onFail(resultModel.code, 83)
                    }
                }
            }
        }

        viewModel.adsWidgetOutside.observe(this) { resultModel ->
            lifecycleScope.launch {
                when (resultModel) {
                    is ResultModel.Loading -> {}
                    is ResultModel.Success -> {
                        val customAds = resultModel.data
                        GApplication.setCustomAds(customAds)
                    }

                    is ResultModel.Failure -> {
                        onFail(resultModel.code, 84)
                    }
                }
            }
        }

        // A deleted account clears the logged-in user. A 401 first clears the SSO account, then
        // clears the logged-in user if Utils still reports one. Both paths show the
        // session-expired toast only when the user was logged in.
        viewModel.getAccountDetails.observe(this) { resultModel ->
            lifecycleScope.launch {
                when (resultModel) {
                    is ResultModel.Loading -> {}
                    is ResultModel.Success -> {
                        if (resultModel.data.isDeleted) {
                            if (Utils.isLoggedInUser(this@MainActivity)) {
                                UIUtilities.clearLoggedInUser(this@MainActivity)
                                Toast.makeText(
                                    this@MainActivity,
                                    R.string.session_expired,
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        }
                    }

                    is ResultModel.Failure -> {
                        if (resultModel.code == 401) {
                            if (Utils.isLoggedInUser(this@MainActivity)) {
                                Utils.clearSsoAccount(this@MainActivity)
                                if (Utils.isLoggedInUser(this@MainActivity)) {
                                    UIUtilities.clearLoggedInUser(this@MainActivity)
                                }
                                Toast.makeText(
                                    this@MainActivity,
                                    R.string.session_expired,
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Declared as a property so it is registered while the activity is constructed. The Activity
     * Result API requires registration before the activity reaches STARTED.
     */
    private val requestPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted: Boolean ->
        if (isGranted) {
            Obsalio.enablePush()
        }
    }

    /**
     * Replaces the content frame with the chosen tab. The bar is hidden first and only made
     * visible again for tabs other than matches. An unknown id removes the current fragment and
     * adds nothing, and any exception, including the cast of a non-activity context, is logged.
     */
    @SuppressLint("SuspiciousIndentation")
    fun startingProperFragment(activity: Context, navigationId: Int, args: Bundle?) {
        try {
            bubbleTabBar?.let { it.visibility = View.GONE }

            GApplication.setMainActivityCurrentSelectedTab(navigationId)

            val activity = activity as FragmentActivity
            val fm = activity.supportFragmentManager
            val transaction = fm.beginTransaction()

            // Combines the cached references with every fragment the FragmentManager holds in
            // content_frame. This covers fragments it recreated after a configuration change,
            // which the fields do not track. distinct stops the same fragment from being removed
            // twice.
            val fragments = (listOf<Fragment?>(
                homeFragment,
                videosFragment,
                champsFragment,
                moreFragment,
                matchesFragment
            ) + fm.fragments.filter { it.id == R.id.content_frame }).distinct()
            fragments.forEach { frag ->
                frag?.takeIf { it.isAdded }?.let {
                    transaction.remove(it)
                    homeFragment = null
                    videosFragment = null
                    champsFragment = null
                    moreFragment = null
                    matchesFragment = null
                }
            }

            when (navigationId) {
                R.id.nav_home_news -> {
                    bubbleTabBar?.let { it.visibility = View.VISIBLE }
                    mIsMatchesCurrentFragment = false
                    mIsHomeCurrentFragment = true
                    // Only home and matches receive args. The videos, championships and more
                    // fragments are built without them.
                    if (homeFragment == null) {
                        homeFragment = HomeFragment()
                        homeFragment!!.arguments = args
                        transaction.add(R.id.content_frame, homeFragment!!)
                    } else {
                        transaction.show(homeFragment!!)
                    }
                }

                R.id.nav_matches -> {
                    bubbleTabBar?.let { it.visibility = View.GONE }
                    mIsMatchesCurrentFragment = true
                    mIsHomeCurrentFragment = false
                    if (matchesFragment == null) {
                        matchesFragment = MatchesFragment()
                        matchesFragment!!.arguments = args
                        transaction.add(R.id.content_frame, matchesFragment!!)
                    } else {
                        transaction.show(matchesFragment!!)
                    }
                }

                R.id.nav_videos -> {
                    bubbleTabBar?.let { it.visibility = View.VISIBLE }
                    mIsMatchesCurrentFragment = false
                    mIsHomeCurrentFragment = false
                    if (videosFragment == null) {
                        videosFragment = VideosListFragment.newInstance(
                            ReelsPagingSource.TYPE_VIDEOS_MAIN, 0, null, null
                        )
                        transaction.add(R.id.content_frame, videosFragment!!)
                    } else {
                        transaction.show(videosFragment!!)
                    }
                }

                R.id.nav_champs -> {
                    bubbleTabBar?.let { it.visibility = View.VISIBLE }
                    mIsMatchesCurrentFragment = false
                    mIsHomeCurrentFragment = false
                    if (champsFragment == null) {
                        champsFragment = ChampionshipsRegionsListFragment()
                        transaction.add(R.id.content_frame, champsFragment!!)
                    } else {
                        transaction.show(champsFragment!!)
                    }
                }

                R.id.nav_more -> {
                    bubbleTabBar?.let { it.visibility = View.VISIBLE }
                    mIsMatchesCurrentFragment = false
                    mIsHomeCurrentFragment = false
                    if (moreFragment == null) {
                        moreFragment = MoreFragment()
                        transaction.add(R.id.content_frame, moreFragment!!)
                    } else {
                        transaction.show(moreFragment!!)
                    }
                }
            }

            // Allowing state loss avoids an IllegalStateException when this runs after
            // onSaveInstanceState, for example from onNewIntent. The trade-off is that such a
            // switch is not kept if the activity's state is later restored.
            transaction.commitAllowingStateLoss()

        } catch (ex: Throwable) {
            Logger.Log_E(ex)
        }
    }
}
