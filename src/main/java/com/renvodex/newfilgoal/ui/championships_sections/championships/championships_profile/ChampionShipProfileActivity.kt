/*
 * Shows a championship's profile screen: it reads a championship id and an optional section id
 * from the launching intent, asks ChampionshipProfileViewModel for the profile, and, when the
 * first details record arrives, fills the header, the sponsor slot and a pager of tabs. The
 * favorite star follows a flow from the view model. Tapping the star adds or deletes the
 * championship and then sends the whole favorite id list through FavoriteViewModel. That save's
 * result observer shows a done dialog after an add, or checks whether any favorites remain after a
 * removal. setupView must read the intent before fetching, and champDetails must be set before
 * initTabs runs, because tab building dereferences it.
 */
package com.renvodex.newfilgoal.ui.championships_sections.championships.championships_profile

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.renvodex.filgoal.GApplication
import com.renvodex.filgoal.R
import com.renvodex.filgoal.databinding.ActivityChampionshipProfileBinding
import com.renvodex.filgoal.engine.constants.AppConstantUrls
import com.renvodex.filgoal.engine.entities.ChampionShipDetails
import com.renvodex.filgoal.engine.manager.datahelper.ChampsDataHelper
import com.renvodex.filgoal.engine.utilities.GeneralUtilities
import com.renvodex.filgoal.ui.UIManager
import com.renvodex.filgoal.ui.utilities.GoogleAnalyticsUtilities
import com.renvodex.filgoal.ui.utilities.UIUtilities
import com.renvodex.newfilgoal.data.model.Championship
import com.renvodex.newfilgoal.network.ResultModel
import com.renvodex.newfilgoal.sponsorship.NewSponsorshipManager
import com.renvodex.newfilgoal.ui.favorite.FavoriteViewModel
import com.renvodex.newfilgoal.ui.favorite.revamp.done_dialog.DoneDialog
import com.renvodex.newfilgoal.ui.favorite.revamp.done_dialog.DoneDialogCallback
import com.renvodex.newfilgoal.ui.favorite.revamp.filgoal_selections_dialog.FilGoalDefaultSelectionsDialog
import com.renvodex.newfilgoal.ui.favorite.revamp.utils.ObsalioHelper
import com.renvodex.newfilgoal.ui.main.MainActivity
import com.squareup.picasso.Picasso
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import java.util.ArrayList

/**
 * The screen does its work in the setupView, setupViewModelObservers and getViewBinding overrides;
 * setupAnalytics and setupSponsorShip have empty bodies here.
 */
@AndroidEntryPoint
class ChampionShipProfileActivity : Hilt_ChampionShipProfileActivity<ActivityChampionshipProfileBinding>() {
    private val TAG = "ChampionShipProfileKot"
    /**
     * Both view models come from the viewModels() delegate, so they are scoped to this activity
     * and created on first access.
     */
    internal val viewModel: ChampionshipProfileViewModel by viewModels()
    internal val favoriteViewModel: FavoriteViewModel by viewModels()

    /**
     * Stays 0 when neither the deep link host nor the "champ_id" extra supplies an id, and the
     * fetch then runs with 0.
     */
    internal var mChampId: Int = 0
    /**
     * -1 means no section. Tab building, sponsor selection and navigateToTab offsets all branch on
     * this value.
     */
    private var mSectionId: Int = -1

    /**
     * Every assignment runs setChampionDetailsData, which dereferences champDetails!!, so only
     * non-null details may be assigned.
     */
    var champDetails: ChampionShipDetails? = null
        internal set(value) {
            field = value
            setChampionDetailsData()
        }

    private var mSectionsTabs: TabLayout? = null
    private var mPager: ViewPager? = null
    private var mAdapter: ChampionShipProfileFragmentPagerAdapter? = null
    /**
     * Records the direction of the last favorite toggle. saveUserChampionshipsObserver reads it to
     * choose between the done dialog and the empty-favorites check.
     */
    internal var isAddToFavorite = false
    /**
     * Keeps the analytics tracker to the first onResume of this activity instance.
     */
    private var isAnalyticsTrackedBefore = false

    /**
     * Only shows the progress bar and starts the request. The outcome arrives through
     * viewModel.result, which setupViewModelObservers observes. The reload button also calls this
     * method.
     */
    private fun fetchChampProfile() {
        binding.pgProgress.visibility = View.VISIBLE
        viewModel.fetchChampionshipProfile(mChampId)
    }

    /**
     * For the "com.renvodex.filgoal.DATA" action, the URI host must be the numeric id; for
     * example, a data URI whose host is "25" gives mChampId 25. A missing URI or host, or a
     * non-numeric host, throws, and the catch leaves mChampId at 0.
     */
    private fun getIntentData() {
        if (intent.action != null && intent.action == "com.renvodex.filgoal.DATA") {
            try {
                val data = intent.data
                mChampId = data!!.host!!.toInt()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            mChampId = intent.getIntExtra("champ_id", 0)
        }
        // secId is read from the extras in both branches, so a deep link can carry it too.
        mSectionId = intent.getIntExtra("secId", -1) // Fetch section ID from extras

        if (mSectionId == -1) {
            // Used only when no section id was passed; the lookup maps the championship id to a
            // section id.
            mSectionId = UIManager.checkChampSectionIDIfOneToOne(mChampId)
        }
    }

    /**
     * Scans the app metadata sections in a straight line for mSectionId. It returns "" when the
     * metadata, the sections list, a match or the name is missing. The result feeds the sponsor
     * keywords.
     */
    private fun getSectionName(): String {
        val metaData = GApplication.getAppMetaData()
        if (metaData != null && metaData.sections != null) {
            val sections = metaData.sections
            for (section in sections!!) {
                if (section.section_id == mSectionId) {
                    return section.section_name ?: ""
                }
            }
        }
        return ""
    }

    internal fun handleProgress(isLoading: Boolean) {
        if (isLoading) {
            binding.pgProgress.visibility = View.VISIBLE
        } else {
            binding.pgProgress.visibility = View.GONE
        }
    }

    private fun initListeners() {
        // This back-arrow listener replaces the one set earlier in setupNavigation, because
        // setupView calls initListeners after it. Both call onBackPressed.
        binding.ivFavoriteCollapsed.setOnClickListener {
            onClickFavorites() // Handle favorites toggle
        }
        binding.ivBackArrowCollapsed.setOnClickListener {
            onBackPressed()
        }
        binding.ivShareCollapsed.setOnClickListener {
            // An empty name is passed when the details or their name are still missing.
            val champName = champDetails?.name?.takeIf { it.isNotEmpty() } ?: ""
            UIManager.shareChampionShip(this, mChampId, champName)
        }
    }

    /**
     * Builds two parallel lists in step: one TabLayout tab and one argument Bundle per page, where
     * "tag" chooses the page for ChampionShipProfileFragmentPagerAdapter. For example, with a
     * section id, type 1 and no special tab, the tabs are scorers, teams, albums, videos, news,
     * rank, matches and overview, which makes 8.
     */
    internal fun initTabs() {
        if (supportFragmentManager == null) return

        mSectionsTabs = findViewById(R.id.sliding_tabs)
        mPager = findViewById(R.id.viewpager)

        val fragmentsList = ArrayList<Bundle>()
        val bundle = Bundle()
        // Special section tab (if any)
        if (mSectionId != -1) {
            // The special section tab comes first, and only when the special section is active,
            // matches mSectionId, has its tab active and holds at least one banner.
            val sectionsBanners = GApplication.getSpecialSection()
            if (sectionsBanners != null && sectionsBanners.isActive() && mSectionId == sectionsBanners.sectionId) {
                if (sectionsBanners.isTabActive()) {
                    if (sectionsBanners.getBanners() != null && sectionsBanners.getBanners().size > 0) {
                        mSectionsTabs!!.addTab(mSectionsTabs!!.newTab())
                        fragmentsList.add(Bundle().apply {
                            putString("tag", "9")
                            putString("name", getString(R.string.special_section_tab))
                            putInt("secId", mSectionId)
                        })
                    }
                }
            }
        }
        // Add championship-specific tabs
        mSectionsTabs!!.addTab(mSectionsTabs!!.newTab())
        fragmentsList.add(Bundle().apply {
            putInt("champ_id", mChampId)
            putString("name", getString(R.string.team_scorers))
            putString("tag", "0")
        })

        mSectionsTabs!!.addTab(mSectionsTabs!!.newTab())
        fragmentsList.add(Bundle().apply {
            putInt("champ_id", mChampId)
            putString("name", getString(R.string.championship_teams))
            putString("tag", "1")
        })

        // With a section, the media tabs use secId and item_type 1 under tags 13, 12 and 11.
        // Without one, they use champ_id under tags 6, 5 and 4.
        if (mSectionId != -1) {
            mSectionsTabs!!.addTab(mSectionsTabs!!.newTab())
            fragmentsList.add(Bundle().apply {
                putString("tag", "13")
                putString("name", getString(R.string.albums_tab))
                putInt("secId", mSectionId)
                putInt("item_type", 1)
            })

            mSectionsTabs!!.addTab(mSectionsTabs!!.newTab())
            fragmentsList.add(Bundle().apply {
                putString("tag", "12")
                putString("name", getString(R.string.videos_tab))
                putInt("secId", mSectionId)
                putInt("item_type", 1)
            })

            mSectionsTabs!!.addTab(mSectionsTabs!!.newTab())
            fragmentsList.add(Bundle().apply {
                putString("tag", "11")
                putString("name", getString(R.string.news_tab))
                putInt("secId", mSectionId)
                putInt("item_type", 1)
            })

        } else {
            mSectionsTabs!!.addTab(mSectionsTabs!!.newTab())
            fragmentsList.add(Bundle().apply {
                putInt("champ_id", mChampId)
                putString("name", getString(R.string.team_albums))
                putString("tag", "6")
            })

            mSectionsTabs!!.addTab(mSectionsTabs!!.newTab())
            fragmentsList.add(Bundle().apply {
                putInt("champ_id", mChampId)
                putString("name", getString(R.string.team_videos))
                putString("tag", "5")
            })

            mSectionsTabs!!.addTab(mSectionsTabs!!.newTab())
            fragmentsList.add(Bundle().apply {
                putInt("champ_id", mChampId)
                putString("name", getString(R.string.team_news))
                putString("tag", "4")
            })
        }

        // Add Championship-Specific Tabs
        if (champDetails!!.championshipTypeId == 1) {
            mSectionsTabs!!.addTab(mSectionsTabs!!.newTab())
            fragmentsList.add(Bundle().apply {
                putInt("champ_id", mChampId)
                putString("name", getString(R.string.rank))
                putString("tag", "2")
            })

            mSectionsTabs!!.addTab(mSectionsTabs!!.newTab())
            fragmentsList.add(Bundle().apply {
                putInt("champ_id", mChampId)
                putInt("champ_type", 1)
                putString("name", getString(R.string.team_matches))
                putString("tag", "7")
            })
        } else if (champDetails!!.championshipTypeId == 3) {
            mSectionsTabs!!.addTab(mSectionsTabs!!.newTab())
            fragmentsList.add(Bundle().apply {
                putInt("champ_id", mChampId)
                putString("name", getString(R.string.rank))
                putString("tag", "3")
            })

            mSectionsTabs!!.addTab(mSectionsTabs!!.newTab())
            fragmentsList.add(Bundle().apply {
                putInt("champ_id", mChampId)
                putInt("champ_type", 3)
                putString("name", getString(R.string.team_matches))
                putString("tag", "7")
            })
        }

        // Overview tab
        if (mSectionId != -1) {
            mSectionsTabs!!.addTab(mSectionsTabs!!.newTab())
            fragmentsList.add(Bundle().apply {
                putString("tag", "10")
                putString("name", getString(R.string.team_overview))
                putInt("champ_type", champDetails!!.championshipTypeId)
                putBoolean("hasHomeData", false)
                putInt("secId", mSectionId)
                putInt("champ_id", mChampId)
            })
        } else {
            mSectionsTabs!!.addTab(mSectionsTabs!!.newTab())
            fragmentsList.add(Bundle().apply {
                putString("tag", "14")
                putString("name", getString(R.string.team_overview))
                putInt("champ_type", champDetails!!.championshipTypeId)
                putBoolean("hasHomeData", false)
                putInt("champ_id", mChampId)
            })
        }

        // Initialize the ViewPager adapter and attach it
        val numberOfTabs = mSectionsTabs!!.tabCount
        mAdapter = ChampionShipProfileFragmentPagerAdapter(supportFragmentManager, numberOfTabs, this, fragmentsList)
        mPager!!.adapter = mAdapter

        // Keeps the pager and the tab strip in sync in both directions, and reapplies the tab font
        // on each selection.
        mSectionsTabs!!.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                mPager!!.currentItem = tab.position
                UIUtilities.FontHelper.changeTabsFont(this@ChampionShipProfileActivity, mSectionsTabs, false)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })

        binding.viewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            override fun onPageSelected(position: Int) {
                val tab = binding.slidingTabs.getTabAt(position)
                tab?.select()
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
        // setupWithViewPager refills the tab strip from the adapter's pages, so the addTab calls
        // above serve mainly to produce the count given to the adapter.
        mSectionsTabs!!.setupWithViewPager(mPager)
        // A limit of size - 1 keeps every page alive once it is created; for example, 8 pages give
        // a limit of 7.
        mPager!!.offscreenPageLimit = fragmentsList.size - 1
        mSectionsTabs!!.tabMode = TabLayout.MODE_SCROLLABLE
        // The screen opens on the last page, which is always the overview tab.
        mPager!!.currentItem = fragmentsList.size - 1
        UIUtilities.FontHelper.changeTabsFont(this, mSectionsTabs, false)
    }

    /**
     * The network check comes first, and offline taps only show a toast. first() reads a single
     * current value of the added-state flow to decide between add and delete.
     */
    private fun onClickFavorites() {

        if (GeneralUtilities.isNetworkConnectionExists(this)) {
            checkUserStatusAndProceed {
                lifecycleScope.launch {
                    val isAlreadyAdded = viewModel.isChampionshipAdded(mChampId).first()
                    if (!isAlreadyAdded) {
                        var name = champDetails?.name ?: ""
                        viewModel.addChampionship(
                            Championship(
                                championshipId = mChampId,
                                championshipName = name,
                                isFavourite = true
                            )
                        )
                        // The flag is set before saving so the save result observer sees the
                        // direction of this toggle.
                        isAddToFavorite = true
                        saveUserChampionships()
                    } else {
                        viewModel.deleteChampionship(mChampId)
                        isAddToFavorite = false
                        saveUserChampionships()

                    }
                }
            }
        } else {
            UIUtilities.showToast(this, getString(R.string.internet_error))
        }
    }

    /**
     * The reload click hides the reload view and fetches again. The listener is set again on each
     * failure.
     */
    internal fun onFail(errorCode: Int) {
        binding.pgProgress.visibility = View.GONE
        binding.vReload.rlReload.setOnClickListener {
            binding.vReload.root.visibility = View.INVISIBLE
            fetchChampProfile()
        }
        binding.vReload.root.visibility = View.VISIBLE
    }

    /**
     * Sends the full id list from favoriteViewModel rather than just the toggled id. The outcome
     * arrives in saveUserChampionshipsObserver.
     */
    internal fun saveUserChampionships() {
        lifecycleScope.launch {
            favoriteViewModel.saveUserChampionships(favoriteViewModel.getChampionshipIds())
        }
    }

    private fun setChampionDetailsData() {
        binding.tvChampCollapsed.text = champDetails?.name ?:  ""
        // The image URL is the squad media base plus the id plus ".png"; for example, id 12 gives
        // the base followed by "12.png".
        Picasso.get().load(AppConstantUrls.MEDIA_CHAMPIONSHIP_SQUAD + champDetails!!.id + ".png").fit()
            .placeholder(R.drawable.champion_list_holder).into(binding.ivChampCollapsed)

        // Sponsorship integration
        val sponsorshipManager = NewSponsorshipManager()
        // A section-based sponsor passes championship -1 with section keywords. Otherwise it
        // passes the championship id with section -1 and championship keywords built from
        // champDetails!!.name.
        val displayedSpecialSponsor = if (mSectionId != -1) {
            sponsorshipManager.mangeSpecialSponsor(
                this,
                binding.adViewExpandedDfp,
                -1,
                mSectionId,
                null,
                UIUtilities.AdsHelper.getSectionHomeMRKeywords(getSectionName()),
                true
            )
        } else {
            sponsorshipManager.mangeSpecialSponsor(
                this,
                binding.adViewExpandedDfp,
                mChampId,
                -1,
                null,
                UIUtilities.AdsHelper.getChampionShipHomeMRKeywords(champDetails!!.name),
                true
            )
        }

        // Handle toolbar collapse logic based on sponsorship
        if (!displayedSpecialSponsor) {
            collapseAndDisableToolbar()
        }

    }


    /**
     * Selects the bubble bar's current main tab on entry. On a bubble tap, the first running task
     * whose base activity is MainActivity is reordered to the front with "selectedTab" set to the
     * tapped id; without such a task, UIManager opens MainActivity on that tab.
     */
    private fun setupNavigation() {
        binding.ivBackArrowCollapsed.setOnClickListener {
            onBackPressed()
        }
        binding.navigationLayout.bubbleTabBar.setSelected(GApplication.currentSelectedMainActivityTabPosition(GApplication.getMainActivityCurrentSelectedTab()))
        binding.navigationLayout.bubbleTabBar.addBubbleListener { id ->
            // Bring an already running MainActivity to the front if there is one
            val activityManager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            val runningTasks = activityManager.getRunningTasks(Integer.MAX_VALUE)

            for (taskInfo in runningTasks) {
                if ((taskInfo.baseActivity?.className == MainActivity::class.java.name)) {
                    // MainActivity instance found, bring it to the front
                    val intent = Intent(this, MainActivity::class.java)
                    intent.putExtra("selectedTab", id)
                    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                    startActivity(intent)
                    return@addBubbleListener
                }
            }
            // Otherwise go to MainActivity on the selected tab
            UIManager.startGoingToMainActivityByTab(this, id)
        }
    }


    /**
     * Confirming the dialog opens the selection screen and finishes this activity.
     */
    private fun showFinishDialog() {
        DoneDialog(this, object : DoneDialogCallback {
            override fun onDoneClicked() {
                UIManager.startSelectionActivity(this@ChampionShipProfileActivity)
                finish()
            }
        }).show()
    }

    /**
     * Maps a tab name to a page index counted back from the end. With 8 tabs (section, type 1, no
     * special tab), news goes to 4, videos to 3, albums to 2, scorers to 0, teams to 1, rank to 5
     * and matches to 6. A name that matches no case leaves the page unchanged.
     */
    fun navigateToTab(tag: String) {
        when (tag) {
            getString(R.string.news_tab) ->
                mPager!!.currentItem = mSectionsTabs!!.tabCount - 4

            getString(R.string.videos_tab) ->
                mPager!!.currentItem = mSectionsTabs!!.tabCount - 5

            getString(R.string.albums_tab) ->
                mPager!!.currentItem = mSectionsTabs!!.tabCount - 6

            getString(R.string.matches_tab) ->
                mPager!!.currentItem = mSectionsTabs!!.tabCount - 2

            getString(R.string.team_scorers) ->
                mPager!!.currentItem = mSectionsTabs!!.tabCount - 8

            getString(R.string.champ_teans) ->
                mPager!!.currentItem = mSectionsTabs!!.tabCount - 7

            getString(R.string.rank) ->
                mPager!!.currentItem = mSectionsTabs!!.tabCount - 3
        }
    }


    /**
     * Loading and Failure only update the progress bar. On Success, an add shows the done dialog,
     * and a removal refetches all favorites and observes them again.
     */
    private val saveUserChampionshipsObserver = Observer<ResultModel<Boolean>> { result ->
        Log.d("ChampionShipProfileActivity", "Observer triggered: $result")
        when (result) {
            is ResultModel.Loading -> {
                handleProgress(result.isLoading)
            }

            is ResultModel.Success -> {
                handleProgress(result.isLoading)

                if (isAddToFavorite) {
                    showFinishDialog()
                } else {
                    lifecycleScope.launch { favoriteViewModel.fetchAllFavorites() }
                    // Each time a removal is saved successfully, any earlier observer is removed
                    // and a new one is registered.
                    favoriteViewModel.favoriteAllData.removeObservers(this)
                    favoriteViewModel.favoriteAllData.observe(this, Observer { data ->
                        val (teams, leagues, cups) = data
                        // When no teams, leagues or cups remain, the default selections flag is
                        // saved as true, both locally and through ObsalioHelper, before the
                        // selection dialog is shown.
                        if (teams.isEmpty() && leagues.isEmpty() && cups.isEmpty()) {

                            favoriteViewModel.saveFilGoalDefaultSelections(true)
                            ObsalioHelper().updateObsalioFilGoalDefaultSelections(true)
                            FilGoalDefaultSelectionsDialog(this,
                                object : DoneDialogCallback {
                                    override fun onDoneClicked() {
                                        UIManager.startSelectionActivity(this@ChampionShipProfileActivity)
                                    }
                                }).show()

                        }
                    })
                }

                Log.d("ChampionShipProfileActivity", "responseChampionships ${result.data}")
            }

            is ResultModel.Failure -> {
                handleProgress(result.isLoading)
            }
        }
    }

    /**
     * When the intent asks to return to MainActivity, that activity is started first.
     * super.onBackPressed still runs in both cases.
     */
    override fun onBackPressed() {
        if (UIManager.isReturnMainActivity(intent)) {
            UIManager.startGoingToMainActivity(this)
        }
        super.onBackPressed()
    }

    override fun onResume() {
        super.onResume()
        if (!isAnalyticsTrackedBefore) {
            isAnalyticsTrackedBefore = true
            // The keywords come from the championship name that ChampsDataHelper looks up by
            // mChampId, not from champDetails, which may not be loaded yet.
            GoogleAnalyticsUtilities.setTracker(
                this,
                "Android-ChampionShip Profile with ID",
                mChampId,
                false,
                UIUtilities.AdsHelper.getChampionShipMRKeywords(ChampsDataHelper.getChampNameByChampId(mChampId))
            )
        }
    }

    override fun setupAnalytics() {

    }

    override fun setupSponsorShip() {
    }

    /**
     * getIntentData must run before fetchChampProfile and the star flow, since both use mChampId.
     */
    override fun setupView() {
        Log.e(TAG, "onCreate: ChampionShipProfileKotlin", )
        setupNavigation()
        getIntentData()
        initListeners()
        fetchChampProfile()

        // Initialize the ImageView with the current state

        lifecycleScope.launch {
            // collectLatest updates the star icon on each emission for as long as lifecycleScope
            // lives, so adds and deletes made elsewhere show here as well.
            viewModel.isChampionshipAdded(mChampId).collectLatest { isAdded ->
                binding.ivFavoriteCollapsed.setImageResource(if (isAdded) R.drawable.ic_favorite_star_white else R.drawable.ic_unfavorite_star_white)
            }
        }

    }

    private fun collapseAndDisableToolbar() {
    }

    override fun setupViewModelObservers() {

        favoriteViewModel.saveUserChampionshipsObserver.observe(this, saveUserChampionshipsObserver)

        // Each Success with data sets champDetails, which also fills the header, and then builds
        // the tabs. An empty data list shows a toast and finishes the screen.
        viewModel.result.observe(this) { result ->
            lifecycleScope.launch {
                when (result) {
                    is ResultModel.Loading -> {
                        handleProgress(result.isLoading)
                    }
                    is ResultModel.Success -> {

                        if (result.data.data.size == 0) {
                            binding.pgProgress.visibility = View.GONE
                            UIUtilities.showToast(this@ChampionShipProfileActivity, R.string.no_champ_found)
                            finish()
                        } else {
                            // champDetails must be assigned before initTabs, because tab building
                            // reads championshipTypeId through champDetails!!.
                            champDetails = result.data.data[0]
                            binding.pgProgress.visibility = View.GONE

                            initTabs()
                        }
                    }
                    is ResultModel.Failure -> {
                        onFail(result.code)
                    }
                }
            }
        }
    }

    override fun getViewBinding(): ActivityChampionshipProfileBinding =
        ActivityChampionshipProfileBinding.inflate(layoutInflater)

    /**
     * Returns the activity itself as its Context.
     */
    val currentContext: Context
        get() = this

    fun isActive(): Boolean {
        return false
    }
}
