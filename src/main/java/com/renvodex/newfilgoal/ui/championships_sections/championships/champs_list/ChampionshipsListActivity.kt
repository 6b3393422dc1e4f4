/*
 * Lists the championships of one region, read from in-memory app metadata, and adds a bottom tab
 * bar that leads back to the main screen. setupView reads the region id from the intent, with 1 as
 * the default. It then builds the adapter over a shared mutable list and fills that list from the
 * matching region. The adapter must exist before getRegionChamps runs, because that method
 * notifies it. The start and stop callbacks toggle isActive, and the first onResume sends one
 * analytics screen event.
 */
package com.renvodex.newfilgoal.ui.championships_sections.championships.champs_list

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.View
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager

import com.renvodex.filgoal.GApplication
import com.renvodex.filgoal.R
import com.renvodex.filgoal.databinding.ActivityChampsListBinding
import com.renvodex.filgoal.engine.entities.Championship
import com.renvodex.filgoal.ui.UIManager
import com.renvodex.filgoal.ui.utilities.GoogleAnalyticsUtilities
import com.renvodex.filgoal.ui.utilities.UIUtilities
import com.renvodex.newfilgoal.base.BaseActivity
import com.renvodex.newfilgoal.sponsorship.NewSponsorshipManager
import com.renvodex.newfilgoal.ui.championships_sections.championships.champs_list.adapters.ChampionsListAdapter
import com.renvodex.newfilgoal.ui.main.MainActivity

class ChampionshipsListActivity: BaseActivity<ActivityChampsListBinding>() {
    private val TAG = "ChampionshipsList"
    /**
     * Keeps the screen event to one send per activity instance, even though onResume runs on every
     * return to the screen.
     */
    private var isAnalyticsTrackedBefore = false
    /**
     * The adapter holds this same list instance, so getRegionChamps adds into it rather than
     * replacing it.
     */
    private var championshipsList: MutableList<Championship> = ArrayList()
    /**
     * Used for region matching and analytics; it stays 1 when the intent has no "region_id" extra.
     */
    private var regionId: Int = 1
    private lateinit var mAdapter: ChampionsListAdapter
    /**
     * Outside code can only read this flag, which is true between onStart and onStop.
     */
    var isActive = false
        private set

    override fun getViewBinding(): ActivityChampsListBinding {
        return ActivityChampsListBinding.inflate(layoutInflater)
    }

    val currentContext: Context
        get() = this

    override fun setupViewModelObservers() {
    }

    override fun setupAnalytics() {
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun getRegionChamps() {
        val appMetaData = GApplication.getAppMetaData()
        if (appMetaData?.championshipRegions != null && appMetaData.championshipRegions.size>0)
            for (region in appMetaData.championshipRegions) {
                // The first region whose id matches sets the title and the list, and the break
                // stops the search there.
                if (region.regionId == regionId) {
                    binding.inToolbar.tvHeaderTitle.text = region.regionName
                    // For a region with no championships, the list is hidden and the empty-state
                    // text is shown instead.
                    if (!region.champions.isEmpty()) {
                        binding.rvChamps.visibility = View.VISIBLE
                        championshipsList.addAll(region.champions)
                    } else {
                        binding.rvChamps.visibility = View.GONE
                        binding.textViewEmpty.visibility = View.VISIBLE
                    }

                    // The adapter must be notified here because the items were added directly to
                    // the list it holds.
                    mAdapter.notifyDataSetChanged()
                    break
                }
            }
    }

    private fun initRecyclerView() {
        val linearLayoutManager =
            LinearLayoutManager(this)
        binding.rvChamps.layoutManager = linearLayoutManager
        // Initialises the lateinit adapter, and must run before getRegionChamps, which calls
        // notifyDataSetChanged on it.
        mAdapter = ChampionsListAdapter(this, championshipsList)
        binding.rvChamps.adapter = mAdapter
        binding.rvChamps.isNestedScrollingEnabled = false
        binding.rvChamps.setHasFixedSize(true)
        // The spinner is hidden straight away because getRegionChamps fills the list synchronously
        // right after this.
        binding.loadingProgress.visibility = View.GONE
    }

    override fun setupSponsorShip() {
        val newSponsorshipManager = NewSponsorshipManager()
        val linearLayout=findViewById<View>(R.id.ad_view_expanded_dfp) as LinearLayout
        newSponsorshipManager.mangeAppInnersSponsor(this,linearLayout)
    }

    private fun setupNavigation() {
        // Preselects the tab that the main activity last had selected, so the bar matches it.
        binding.navigationLayout.bubbleTabBar.setSelected(
            GApplication.currentSelectedMainActivityTabPosition(
                GApplication.getMainActivityCurrentSelectedTab()
            )
        )
        binding.navigationLayout.bubbleTabBar.addBubbleListener { pos ->
            val activityManager =
                getSystemService(ACTIVITY_SERVICE) as ActivityManager
            val recentTasks = activityManager.getRunningTasks(Int.MAX_VALUE)

            // If any running task has MainActivity as its base, that instance is brought to the
            // front with the tapped position in "selectedTab" rather than a new one being created.
            for (i in recentTasks.indices) {
                if (recentTasks[i].baseActivity?.className == MainActivity::class.java.name) {
                    val goToCurrentTab =
                        Intent(this@ChampionshipsListActivity, MainActivity::class.java)
                    goToCurrentTab.putExtra("selectedTab", pos)
                    goToCurrentTab.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                    startActivity(goToCurrentTab)
                    return@addBubbleListener
                }
            }
            // Reached only when no running task has MainActivity at its base.
            UIManager.startGoingToMainActivityByTab(this@ChampionshipsListActivity, pos)
        }
    }

    override fun onResume() {
        super.onResume()
        if (!isAnalyticsTrackedBefore) {
            isAnalyticsTrackedBefore = true
            // Records this screen together with the region id.
            GoogleAnalyticsUtilities.setTracker(
                this,
                "Android-Championships List Screen with Region ID",
                regionId,
                false,
                UIUtilities.AdsHelper.getInnerMRKeywords()
            )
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

    override fun setupView() {
        Log.e(TAG, "setupView: ChampionshipsListKotlin")
        // Forces the English locale before any views are filled.
        UIUtilities.updateLanguage(this, "en")
        setupNavigation()
        // Must run before initRecyclerView and getRegionChamps, since the region match depends on
        // it.
        intent.let { regionId = it.getIntExtra("region_id", 1) }
        setSupportActionBar(binding.inToolbar.toolbar)
        // All three toolbar views close this screen.
        binding.inToolbar.backButton.setOnClickListener { finish() }
        binding.inToolbar.ivBackArrow.setOnClickListener { finish() }
        binding.inToolbar.ivBackLogo.setOnClickListener { finish() }
        initRecyclerView()
        getRegionChamps()

    }
}
