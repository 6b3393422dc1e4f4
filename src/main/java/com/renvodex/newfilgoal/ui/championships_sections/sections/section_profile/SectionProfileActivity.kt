/*
 * Shows one section's profile as a set of swipeable tabs, each backed by a Bundle that tells the
 * pager adapter which page to build. The setupView method reads the section and championship ids
 * from the launching Intent, then posts initTabs to run 500 ms later. initTabs adds one empty tab
 * per page and appends a matching Bundle to a parallel list, so tab positions and bundle indexes
 * line up. Tab order is fixed: an optional special tab, then the championship tabs, then album,
 * video, news and main, with main opening first. navigateToTab counts back from the end of that
 * order, sponsorship may collapse the header, and analytics are sent on the first onResume only.
 */
package com.renvodex.newfilgoal.ui.championships_sections.sections.section_profile

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.animation.LinearInterpolator
import android.widget.LinearLayout
import androidx.viewpager.widget.ViewPager
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.renvodex.filgoal.GApplication
import com.renvodex.filgoal.R
import com.renvodex.filgoal.databinding.ActivitySectionProfileBinding
import com.renvodex.filgoal.engine.entities.Section
import com.renvodex.filgoal.engine.manager.datahelper.ChampsDataHelper
import com.renvodex.filgoal.engine.manager.datahelper.SectionsDataHelper
import com.renvodex.filgoal.ui.UIManager
import com.renvodex.filgoal.ui.customviews.CustomScroller
import com.renvodex.filgoal.ui.utilities.EffectiveMeasureUtils
import com.renvodex.filgoal.ui.utilities.GoogleAnalyticsUtilities
import com.renvodex.filgoal.ui.utilities.UIUtilities
import com.renvodex.newfilgoal.base.BaseActivity
import com.renvodex.newfilgoal.sponsorship.NewSponsorshipManager
import com.renvodex.newfilgoal.ui.main.MainActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SectionProfileActivity : Hilt_SectionProfileActivity<ActivitySectionProfileBinding>() {

    /**
     * Stays -1 until getIntentData runs; it becomes 0 when the plain-extras path finds no "secId"
     * extra.
     */
    private var secId = -1
    /**
     * A value of 0 means no championship, and initTabs then adds no championship tabs at all.
     */
    private var champId: Int = 0
    private val TAG ="SectionProfileActivity"
    private var mAdapter: SectionProfileFragmentPagerAdapter? = null
    /**
     * onResume runs on every return to the screen, so this flag keeps tracking to one call per
     * activity instance.
     */
    private var isAnalyticsTrackedBefore = false
    /**
     * Set only on the section-object path of getIntentData, and left false otherwise. It chooses
     * between the section-level matches and championships tabs and the per-championship tabs, and
     * it makes getChampId take section.champId.
     */
    private var hasMultiChamp: Boolean = false

    /**
     * Clearing the scroll flags stops the collapsing toolbar from reacting to scrolling, and
     * setExpanded(false, false) collapses the app bar at once with no animation.
     */
    private fun collapseAndDisableToolbar() {
        val params = binding.collapsingToolbar.layoutParams as AppBarLayout.LayoutParams
        params.scrollFlags = 0
        binding.collapsingToolbar.layoutParams = params
        binding.appbar.setExpanded(false, false)
    }

    /**
     * Example: with hasMultiChamp false and champIds [{champID 12}, {champID 30}], this returns
     * 12. A null section or an empty champIds list gives 0.
     */
    private fun getChampId(section: Section?): Int {
        if (section != null) {
            return when {
                hasMultiChamp -> {
                    section.champId
                }

                !section.champIds.isNullOrEmpty() -> {
                    section.champIds!![0].champID
                }

                else -> {
                    0
                }
            }
        }
        return 0
    }

    /**
     * Reads one of two Intent forms. Either a Gson-serialised Section flagged by
     * "hasSectionObject", or separate "secId", "champ_id" and "secName" extras. The ids and the
     * collapsed title are set from whichever form is present.
     */
    private fun getIntentData() {
        val hasSectionObject: Boolean = intent.getBooleanExtra("hasSectionObject", false)
        if (hasSectionObject) {
            val section = Gson().fromJson(intent.getStringExtra("section"), Section::class.java)
            secId = section.section_id
            val champIds = section.champIds
            // A single championship never counts as multi. Example: three champIds of which only
            // one has a known name give champNum 1, so hasMultiChamp is true.
            if (champIds != null && champIds.size > 1) {
                var champNum = 0
                for (champ in champIds) {
                    if (ChampsDataHelper.getChampNameByChampId(champ.champID).isNotEmpty())
                        champNum++
                }
                hasMultiChamp = champNum>0
            }else{
                hasMultiChamp = false
            }
            champId = getChampId(section)
            binding.tvSectionCollapsed.text = section.section_name
        } else {
            // Missing extras default to 0, which disables the championship tabs in initTabs.
            secId = intent.getIntExtra("secId", 0)
            champId = intent.getIntExtra("champ_id", 0)
            binding.tvSectionCollapsed.text = intent.getStringExtra("secName")
        }
    }

    /**
     * Each add helper adds an empty tab and appends one Bundle. The adapter then gets the tab
     * count together with the list, so both must grow together. Each bundle carries a string "tag"
     * that picks the page, a "name", and the ids that page needs.
     */
    private fun initTabs() {
        if (supportFragmentManager == null) return
        val bundleArrayList: ArrayList<Bundle> = ArrayList()
        var bundle = Bundle()

        val specialSection = GApplication.getSpecialSection()
        // The special tab appears only when the global special section is active, has the same id
        // as this section, has its tab active and has at least one banner. It is then position 0,
        // ahead of everything else.
        if ((specialSection?.isActive == true) && (secId == specialSection.sectionId) && specialSection.isTabActive
            && (specialSection.banners != null) && (specialSection.banners!!.size > 0)
        ) {
            bundle = Bundle()
            binding.slidingTabs.addTab(binding.slidingTabs.newTab())
            bundle.putString("tag", "9")
            bundle.putString("name", getString(R.string.special_section_tab))
            bundle.putInt("secId", secId)
            bundleArrayList.add(bundle)
        }

        if (champId > 0) {
            // Multi-championship sections get section-level pages keyed by secId instead of
            // per-championship standings.
            if (hasMultiChamp) {
                addMatchesWidgetTab(bundleArrayList)
                addChampionshipsTab(bundleArrayList)
            } else {

                val currentChamp = ChampsDataHelper.getChampByChampId(champId)

                if(currentChamp!=null){
                    // The scorer, ranking and matches helpers put champ_id into their own bundles.
                    bundle.putInt("champ_id", currentChamp.champ_id)
                    // Groups give scorers, groups and matches. A league with champ_type 0 gives
                    // scorers, team ranking and matches. Any other type gives scorers and matches
                    // only.
                    if (currentChamp.isHasGroups) { // has groups
                        addTabScorers(bundleArrayList)
                        addTabGroup(bundleArrayList)
                        addChampMatches(bundleArrayList)
                    } else { // has league (not group)
                        if (currentChamp.champ_type==0) { // show team ranks
                            addTabScorers(bundleArrayList)
                            addTabTeamRanking(bundleArrayList)
                            addChampMatches(bundleArrayList)
                        } else { // hide team ranks (cups)
                            addTabScorers(bundleArrayList)
                            addChampMatches(bundleArrayList)
                        }
                    }
                }
            }
        }//end if

        // This tail is always added in this order, so there are always at least four tabs.
        // navigateToTab and the default page both depend on main being last.
        addAlbumTab(bundleArrayList)
        addVideoTab(bundleArrayList)
        addNewsTab(bundleArrayList)
        addMainTab(bundleArrayList)



        mAdapter = SectionProfileFragmentPagerAdapter(
            supportFragmentManager,
            binding.slidingTabs.tabCount, this,
            bundleArrayList
        )

        binding.viewpager.adapter = mAdapter

        // Selecting a tab moves the pager and reapplies the tab font.
        binding.slidingTabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {


                binding.viewpager.currentItem = tab.position
                UIUtilities.FontHelper.changeTabsFont(this@SectionProfileActivity, binding.slidingTabs, false)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })

        // Swiping selects the matching tab, so both controls stay in step whichever one the user
        // touches.
        binding.viewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                val tab = binding.slidingTabs.getTabAt(position)
                tab?.select()
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })

        // The adapter is attached first because setupWithViewPager takes its tabs from the pager's
        // adapter.
        binding.slidingTabs.setupWithViewPager(binding.viewpager)
        // Keeps every page alive off screen. Example: 6 tabs give a limit of 5, so swiping never
        // destroys a page.
        binding.viewpager.offscreenPageLimit = binding.slidingTabs.tabCount - 1
        binding.slidingTabs.tabMode = TabLayout.MODE_SCROLLABLE

        UIUtilities.FontHelper.changeTabsFont(this, binding.slidingTabs, false)
        // Opens on the last tab, which is the main page.
        binding.viewpager.currentItem = binding.slidingTabs.tabCount- 1

    }

    private fun initView() {

        binding.ivBackArrowCollapsed.setOnClickListener { onBackPressed() }
        // Shares the current secId at click time, not at setup time.
        binding.ivShareCollapsed.setOnClickListener { UIManager.shareSection(this,secId) }

        // Tabs are built 500 ms after setupView instead of at once. A back press before then makes
        // the posted call skip building tabs on a finishing activity.
        Handler().postDelayed({
            // Skips building tabs once the activity is finishing or destroyed, so a back press
            // during the 500 ms delay stops the posted call.
            if (!isFinishing && !isDestroyed) initTabs()
        }, 500)

    }

    private fun addTabScorers(bundleArrayList: ArrayList<Bundle>) {
        val bundle = Bundle()
        binding.slidingTabs.addTab(binding.slidingTabs.newTab())
        bundle.putString("tag", "5")
        bundle.putInt("champ_id", champId)
        bundle.putString("name", getString(R.string.champ_scorers))
        bundleArrayList.add(bundle)
    }

    private fun addTabTeamRanking(bundleArrayList: ArrayList<Bundle>) {
        val bundle = Bundle()
        binding.slidingTabs.addTab(binding.slidingTabs.newTab())
        bundle.putString("tag", "8")
        bundle.putInt("champ_id", champId)
        bundle.putString("name", getString(R.string.rank))
        bundleArrayList.add(bundle)
    }

    private fun addTabGroup(bundleArrayList: ArrayList<Bundle>) {
        val bundle = Bundle()
        binding.slidingTabs.addTab(binding.slidingTabs.newTab())
        bundle.putString("tag", "7")
        bundle.putInt("champ_id", champId)
        bundle.putString("name", getString(R.string.rank))
        bundleArrayList.add(bundle)
    }

    private fun addMatchesWidgetTab(bundleArrayList: ArrayList<Bundle>) {
        val bundle = Bundle()
        binding.slidingTabs.addTab(binding.slidingTabs.newTab())
        bundle.putString("tag", "3")
        bundle.putString("name", getString(R.string.matches_tab))
        bundle.putInt("secId", secId)
        bundleArrayList.add(bundle)
    }

    private fun addChampMatches(bundleArrayList: ArrayList<Bundle>) {
        val bundle = Bundle()
        binding.slidingTabs.addTab(binding.slidingTabs.newTab())
        bundle.putString("tag", "4")
        bundle.putInt("champ_id", champId)
        bundle.putString("name", getString(R.string.matches_tab))
        bundleArrayList.add(bundle)
    }

    private fun addMainTab(bundleArrayList: ArrayList<Bundle>) {
        val bundle = Bundle()
        binding.slidingTabs.addTab(binding.slidingTabs.newTab())
        bundle.putString("tag", "10")
        bundle.putString("name", getString(R.string.main_tab))
        bundle.putBoolean("hasHomeData", false)
        bundle.putInt("secId", secId)
        bundleArrayList.add(bundle)
    }

    private fun addNewsTab(bundleArrayList: ArrayList<Bundle>) {
        val bundle = Bundle()
        binding.slidingTabs.addTab(binding.slidingTabs.newTab())
        bundle.putString("tag", "11")
        bundle.putString("name", getString(R.string.news_tab))
        bundle.putInt("secId", secId)
        bundle.putInt("item_type", 1)
        bundleArrayList.add(bundle)
    }

    private fun addVideoTab(bundleArrayList: ArrayList<Bundle>) {
        val bundle = Bundle()
        binding.slidingTabs.addTab(binding.slidingTabs.newTab())
        bundle.putString("tag", "12")
        bundle.putString("name", getString(R.string.videos_tab))
        bundle.putInt("secId", secId)
        bundle.putInt("champ_id", champId)
        bundle.putInt("item_type", 1)
        bundleArrayList.add(bundle)
    }

    private fun addAlbumTab(bundleArrayList: ArrayList<Bundle>) {
        val bundle = Bundle()
        binding.slidingTabs.addTab(binding.slidingTabs.newTab())
        bundle.putString("tag", "13")
        bundle.putString("name", getString(R.string.albums_tab))
        bundle.putInt("secId", secId)
        bundle.putInt("item_type", 1)
        bundleArrayList.add(bundle)
    }

    private fun addChampionshipsTab(bundleArrayList: ArrayList<Bundle>) {
        val bundle = Bundle()
        binding.slidingTabs.addTab(binding.slidingTabs.newTab())
        bundle.putString("tag", "14")
        bundle.putString("name", getString(R.string.section_champs_tab))
        bundle.putInt("secId", secId)
        bundleArrayList.add(bundle)
    }


    /**
     * Wraps the pager in a CustomScroller built with a LinearInterpolator and the value 0, and
     * installs it on the pager.
     */
    private fun setCustomScrollerToViewPager() {
        val customScroller = CustomScroller(this, LinearInterpolator(),0, binding.viewpager)
        customScroller.setCustomScrollerToViewPager()
    }

    /**
     * The bubble bar starts on the main activity's current tab, taken from GApplication. A click
     * looks for a running task whose base activity is MainActivity. If one exists, it restarts
     * MainActivity with the chosen "selectedTab" and flag value 131072. Otherwise UIManager opens
     * the main activity at that tab.
     */
    private fun setupNavigation() {
        binding.navigationLayout.bubbleTabBar.setSelected(GApplication.currentSelectedMainActivityTabPosition(GApplication.getMainActivityCurrentSelectedTab()))
        binding.navigationLayout.bubbleTabBar.addBubbleListener {
            val am = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            var activityFound = false
            for (task in am.getRunningTasks(Int.MAX_VALUE)) {
                if (task.baseActivity?.className == MainActivity::class.java.name) {
                    activityFound = true
                    val mainActivityIntent = Intent(this, MainActivity::class.java)
                    mainActivityIntent.putExtra("selectedTab", it)
                    mainActivityIntent.addFlags(131072)
                    startActivity(mainActivityIntent)
                    break
                }
            }
            if (!activityFound) {
                UIManager.startGoingToMainActivityByTab(this, it)
            }
        }

    }

    /**
     * Matches the tag against localized tab names and jumps to a position counted from the end.
     * Example: with no special tab, a multi-championship section has 6 tabs: matches 0,
     * championships 1, album 2, video 3, news 4, main 5. "news" then goes to 6-2=4 and "matches"
     * to 6-6=0. A leading special tab shifts every count by one, and so does nothing to the
     * result. An unknown tag changes nothing.
     */
    fun navigateToTab(tag: String){
        if (tag == getString(R.string.news_tab)){
            binding.viewpager.currentItem = binding.slidingTabs.tabCount-2
        }
        else if (tag == getString(R.string.videos_tab)){
            binding.viewpager.currentItem = binding.slidingTabs.tabCount-3
        }
        else if (tag == getString(R.string.albums_tab)){
            binding.viewpager.currentItem = binding.slidingTabs.tabCount-4
        }
        else if (tag == getString(R.string.section_champs_tab)){
            binding.viewpager.currentItem = binding.slidingTabs.tabCount-5
        }
        else if (tag == getString(R.string.matches_tab)){
            binding.viewpager.currentItem = binding.slidingTabs.tabCount-6
        }
    }

    /**
     * When the Intent asks to return to the main activity, that activity is started before this
     * one finishes.
     */
    override fun onBackPressed() {
        if (UIManager.isReturnMainActivity(intent)) {
            UIManager.startGoingToMainActivity(this)
        }
        finish()
        super.onBackPressed()
    }

    override fun onResume() {
        super.onResume()
        // The keywords come from the section name that SectionsDataHelper looks up for the current
        // secId.
        if (!isAnalyticsTrackedBefore) {
            isAnalyticsTrackedBefore = true
            GoogleAnalyticsUtilities.setTracker(this, "Android-Section Profile with ID",
                secId, false, UIUtilities.AdsHelper.getSectionMRKeywords(SectionsDataHelper.getSectionName(secId)));
            EffectiveMeasureUtils.setEffectiveMeasure(this, "Android-Section Profile with ID - $secId");
        }
    }

    /**
     * The sponsor manager gets the expanded ad container and this secId. When it returns false,
     * the header is collapsed and locked.
     */
    override fun setupSponsorShip() {
        val newSponsorshipManager = NewSponsorshipManager()
        if (!newSponsorshipManager.mangeSpecialSponsor(
                this, findViewById<LinearLayout>(R.id.ad_view_expanded_dfp) as LinearLayout, -1, secId, null,
                UIUtilities.AdsHelper.getSectionHomeMRKeywords(SectionsDataHelper.getSectionName(secId)), true
            )
        ) {
            collapseAndDisableToolbar()
        }
    }


    // ViewModel lifecycle methods
    //-------------------------
    override fun setupViewModelObservers() {
    }

    // View lifecycle methods
    //-----------------------
    override fun getViewBinding() = ActivitySectionProfileBinding.inflate(layoutInflater)
    /**
     * getIntentData must run before initView, because the delayed initTabs and the share button
     * read secId and champId.
     */
    override fun setupView() {
        Log.e(TAG, "setupView: SectionProfileActivityKotlin" )
        setupNavigation()
        getIntentData()
        initView()
    }
    /**
     * Returns the activity itself as its Context.
     */
    fun getCurrentContext(): Context = this
    override fun setupAnalytics() {}
    fun isActive(): Boolean = false
}
