package com.renvodex.newfilgoal.ui.championships_sections.sections.section_list

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.content.Intent
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.renvodex.filgoal.R
import com.renvodex.filgoal.databinding.ActivitySectionsList2Binding
import com.renvodex.filgoal.engine.entities.Section
import com.renvodex.filgoal.engine.servicefactory.response.MetaDataResponse
import com.renvodex.filgoal.ui.UIManager
import com.renvodex.filgoal.ui.utilities.GoogleAnalyticsUtilities
import com.renvodex.filgoal.ui.utilities.UIUtilities
import com.renvodex.filgoal.GApplication
import com.renvodex.newfilgoal.base.BaseActivity
import com.renvodex.newfilgoal.sponsorship.NewSponsorshipManager
import com.renvodex.newfilgoal.ui.championships_sections.sections.section_list.adapters.SectionsAdapter
import com.renvodex.newfilgoal.ui.main.MainActivity

/**
 * Lists the sections of one section group, picked by the "group_id" extra, and hands clicks on a
 * row to the section main screen.
 */
class SectionsListActivity : BaseActivity<ActivitySectionsList2Binding>(), SectionsAdapter.OnSectionClickListener {
    private val TAG: String = "SectionsListActivity"
    private lateinit var mAdapter: SectionsAdapter
    private var isActive: Boolean = false
    private var isAnalyticsTrackedBefore = false
    /**
     * Stays 1 when the intent has no "group_id" extra, so a missing extra shows group 1.
     */
    private var groupId: Int = 1

    /**
     * The adapter holds this same list object, so adding to it here changes what the adapter
     * shows.
     */
    private val sectionsList = mutableListOf<Section>()


    /**
     * Sets the title to the group name and fills the list from the app metadata. Null metadata,
     * empty groups or no matching id leave the list empty and keep the default title.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun getGroupSections() {
        val md: MetaDataResponse? = GApplication.getAppMetaData()
         md?.let {
             if (it.sectionGroups != null && it.sectionGroups.isNotEmpty()) {
                 it.sectionGroups.forEach {sectionGroup->
                     if(sectionGroup.groupId == groupId) {
                         binding.inToolbar.tvHeaderTitle.text = sectionGroup.groupName
                         if(sectionGroup.sections.isNotEmpty())
                             // This adds without clearing, so calling it a second time would show
                             // every section twice.
                             sectionsList.addAll(sectionGroup.sections)
                         // Must run after initRecyclerView, because mAdapter is lateinit and
                         // reading it earlier throws.
                         mAdapter.notifyDataSetChanged()
                         // Only the first group with a matching id is shown
                         return@let
                     }

                 }
             }
         }
    }

    private fun initRecyclerView() {
        val mLayoutManager = LinearLayoutManager(this)
        binding.rvSections.layoutManager = mLayoutManager
        mAdapter = SectionsAdapter(this, sectionsList,this)
        binding.rvSections.adapter = mAdapter
        binding.rvSections.isNestedScrollingEnabled = false
        binding.rvSections.setHasFixedSize(true)
        // The spinner is hidden before any data arrives, because the sections come straight from
        // the metadata already held in memory.
        binding.loadingProgress.visibility = View.GONE

        binding.rvSections.visibility = View.VISIBLE
    }

    private fun setupNavigation() {
        binding.navigationLayout.bubbleTabBar.setSelected(GApplication.currentSelectedMainActivityTabPosition(
            GApplication.getMainActivityCurrentSelectedTab()))

        binding.navigationLayout.bubbleTabBar.addBubbleListener { i ->
            val am = getSystemService(ACTIVITY_SERVICE) as ActivityManager
            // If a task is rooted at MainActivity, that instance is brought to the front with the
            // chosen tab. Otherwise a new one is started through UIManager.
            for (info in am.getRunningTasks(Integer.MAX_VALUE)) {
                if (info.baseActivity?.className == MainActivity::class.java.name) {
                    val mainActivity =  Intent(this@SectionsListActivity, MainActivity::class.java)
                    mainActivity.putExtra("selectedTab", i)
                    mainActivity.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                    startActivity(mainActivity)
                    return@addBubbleListener
                }
            }
            UIManager.startGoingToMainActivityByTab(this@SectionsListActivity, i)
        }
    }

    override fun setupViewModelObservers() {

    }

    override fun getViewBinding(): ActivitySectionsList2Binding = ActivitySectionsList2Binding.inflate(layoutInflater)

    override fun setupView() {
        Log.e(TAG, "setupView: SectionsListKotlin")
        UIUtilities.updateLanguage(this, "en")


        setupNavigation()

        // Read before initRecyclerView and getGroupSections, both of which depend on the chosen
        // group.
        groupId = intent.getIntExtra("group_id", 1)

        setSupportActionBar(binding.inToolbar.toolbar)
        binding.inToolbar.tvHeaderTitle.setText(R.string.sections_tab)
        binding.inToolbar.backButton.setOnClickListener { finish() }
        binding.inToolbar.ivBackArrow.setOnClickListener { finish() }
        binding.inToolbar.ivBackLogo.setOnClickListener { finish() }
        // The adapter must exist before getGroupSections, which notifies it.
        initRecyclerView()
        getGroupSections()
    }

    override fun onItemClick(section: Section) {
        UIManager.startSectionMainScreen(this@SectionsListActivity, true, section.section_id, section.section_name, section, section.ChampId, false, false)
    }
    override fun onResume() {
        super.onResume()

        //Analytics
        if (!isAnalyticsTrackedBefore) {
            isAnalyticsTrackedBefore = true
            GoogleAnalyticsUtilities.setTracker(this, "Android-Sections List Screen  with Group ID", groupId, false,
                UIUtilities.AdsHelper.getInnerMRKeywords())
        }

    }

    override fun onStart() {
        super.onStart()
        this.isActive = true
    }

    override fun onStop() {
        super.onStop()
        this.isActive = false
    }

    override fun setupSponsorShip() {
        val sponsorshipManager = NewSponsorshipManager()
        sponsorshipManager.mangeAppInnersSponsor(this,findViewById<View>(R.id.ad_view_expanded_dfp) as LinearLayout);
    }

    override fun setupAnalytics() {

    }

}
