/*
 * Hosts three in-match pages in a ViewPager2 with a TabLayout, creating them through
 * DuringMatchPagerAdapter once per view. setupView reads the match from the host activity and the
 * match id from the arguments. onResume, onStart and setUserVisibleHint all call buildView, which
 * an isBuildBefore flag limits to one run until onActivityCreated clears it. buildView wires the
 * tabs and pages to follow each other, picks the starting page from the match status, restyles the
 * tab views and then loads the co-sponsor image.
 */
package com.renvodex.newfilgoal.ui.match_center_new.during_match

import android.os.Bundle
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.renvodex.filgoal.GApplication
import com.renvodex.filgoal.databinding.FragmentDuringMatchRevampBinding
import com.renvodex.filgoal.engine.entities.models_match_center.Match
import com.renvodex.filgoal.engine.manager.datahelper.ChampsDataHelper
import com.renvodex.filgoal.ui.utilities.UIUtilities
import com.renvodex.newfilgoal.sponsorship.NewSponsorshipManager
import com.renvodex.newfilgoal.ui.match_center_new.MatchDetailsActivity
import com.renvodex.newfilgoal.ui.match_center_new.during_match.min_by_min.MinuteByMinuteFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DuringMatchFragment :
    Hilt_DuringMatchFragment<FragmentDuringMatchRevampBinding>(FragmentDuringMatchRevampBinding::inflate),
    MinuteByMinuteFragment.ViewPagerController {
    private lateinit var pagerAdapter: DuringMatchPagerAdapter
    /**
     * Reset in setupView and onActivityCreated, and set by the first buildView, so later lifecycle
     * calls reuse the existing pager.
     */
    private var isBuildBefore = false
    private var matchId: String? = null
    private var isStarted = false
    /**
     * Together with isStarted, this lets setUserVisibleHint and onStart build the pager only once
     * the fragment is both started and visible.
     */
    private var isVisible = false
    private val TAG = "DuringMatchFragment"
    private var match: Match? = null


    override fun setupView() {
        Log.e(TAG, "setupView: DuringMatchFragment")
        // This cast throws unless the host is a MatchDetailsActivity.
        match = (activity as MatchDetailsActivity).match
        isBuildBefore = false
        matchId = requireArguments().getString("matchId")

    }

    override fun setupViewModelObservers() {
    }

    override fun setupAnalytics() {

    }

    private fun buildView() {
        Log.e(TAG, "buildView: build pager")

        // Build the pager only once
        if (isBuildBefore) {
            return
        }

        isBuildBefore = true

        binding?.tabLayout?.tabGravity = TabLayout.GRAVITY_FILL
        //show viewpager
        pagerAdapter = DuringMatchPagerAdapter(childFragmentManager, lifecycle, matchId.toString())

        // Titles are read by pager position, so this array must keep the same order and count
        // (three) as DuringMatchPagerAdapter.
        val tabTitles =
            arrayOf("\u0623\u062d\u062f\u0627\u062b \u0627\u0644\u0645\u0628\u0627\u0631\u0627\u0629",
                "\u062f\u0642\u064a\u0642\u0629 \u0628\u062f\u0642\u064a\u0642\u0629",
                "\u0627\u0644\u062a\u0634\u0643\u064a\u0644")

        binding?.viewpager?.adapter = pagerAdapter
        binding?.tabLayout?.tabGravity = TabLayout.GRAVITY_CENTER

        // The mediator creates one tab per adapter page and labels it from tabTitles.
        TabLayoutMediator(binding!!.tabLayout, binding!!.viewpager) { tab, position ->
            tab.text = tabTitles[position]
        }.attach()

        //view pager listener
        binding?.viewpager?.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Keeps the tab selection in step with swipes and counts each page change for
                // analytics.
                binding!!.tabLayout.getTabAt(position)?.select()
                //analytics
                GApplication.countNumbersOfClicks(requireActivity(), "DuringMatchFragment")
            }
        })

        //tab layout
        binding!!.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {

              // The reverse link moves the pager to the tab that was touched. The font pass runs
              // again after each selection.
              binding?.viewpager?.setCurrentItem(tab.position)
            changeTabsFont(binding!!.tabLayout)

            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })

        //Check what's the current page item
        when (openFragment()) {
            0 -> {
                binding?.viewpager?.setCurrentItem(0, true)
            }
            1 -> {
                binding?.viewpager?.setCurrentItem(1, true)
            }
            2 -> {
                binding?.viewpager?.setCurrentItem(2, true)
            }
        }
        //OffscreenPageLimit
        binding?.viewpager?.offscreenPageLimit = binding!!.tabLayout.tabCount

        changeTabsFont(binding!!.tabLayout)

        //show layout
        binding?.lvLayout?.visibility = View.VISIBLE

        setupSponsorShip()

    }

    /**
     * Walks the TabLayout's first child, which holds one ViewGroup per tab, and styles the
     * TextView inside each one. The margins are raw pixel values. Each label's width is a quarter
     * of the screen, for example 270 px on a 1080 px display, and it gets a 13 sp semi-bold font.
     */
    private fun changeTabsFont(tabLayout:TabLayout) {
        val ll = tabLayout.getChildAt(0) as ViewGroup
        val tabsCount = ll.childCount
        for (j in 0 until tabsCount) {
            val vgTab = ll.getChildAt(j) as ViewGroup
            val layoutParams= vgTab.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.setMargins(16, 24, 16, 24)

            val tabChildsCount = vgTab.childCount
            for (i in 0 until tabChildsCount) {
                val tabViewChild = vgTab.getChildAt(i)
                if (tabViewChild is TextView) {
                    tabViewChild.width=resources.displayMetrics.widthPixels/4
                    UIUtilities.FontHelper.setSemiBoldTextFont(tabViewChild, context)
                        tabViewChild.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
                    tabViewChild.setPadding(0,0,0,8)
                }
            }
        }
    }

    /**
     * Starts at page 2 and switches to page 0 only when the first entry of the match's status
     * history has indicator id 2. A missing activity, match or history, or an empty history,
     * leaves the result at 2.
     */
    private fun openFragment(): Int {

        var openedFragment = 2
        val matchActivity =
            if (activity != null) activity as MatchDetailsActivity else null
        //get match obj if exists
        if (matchActivity?.match != null) {
            val match = matchActivity.match

            if (match != null) {

                val matchStatusHistories = match.matchStatusHistory
                if (matchStatusHistories != null && matchStatusHistories.size > 0) {
                    val matchStatusHistory = matchStatusHistories[0]
                    if (matchStatusHistory.matchStatusIndicatorId != null && matchStatusHistory.matchStatusIndicatorId == 2) {
                        openedFragment = 0
                    }
                }
            }
        }
        return openedFragment
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Clearing the flag here lets the next onResume build the pager into the newly created
        // view.
        isBuildBefore = false
    }

    override fun onResume() {
        super.onResume()
        Log.e(TAG, "onResume: Called DuringMatchFragment")

        buildView()
    }

    override fun onStart() {
        super.onStart()
        isStarted = true
        if (isVisible) {
            buildView()
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        isVisible = isVisibleToUser
        if (isStarted && isVisibleToUser) {
            buildView()
        }
    }

    /**
     * MinuteByMinuteFragment uses this to turn swiping between pages off or on.
     */
    override fun setViewPagerScrollable(isScrollable: Boolean) {
        binding?.viewpager?.isUserInputEnabled = isScrollable
    }

    //region For Co-SponSorShip
    override fun setupSponsorShip() {
        // A null match makes the !! calls throw a NullPointerException, which is caught, so no
        // co-sponsor is loaded in that case.
        try {
            val sponsorshipManager = NewSponsorshipManager()
            sponsorshipManager.mangeCoSponsorMatches(
                requireActivity(),
                binding?.ivCoSponsor,
                null,
                null,
                match!!.championshipId.toInt(),
                -1,
                UIUtilities.AdsHelper.getChampionShipMRKeywords(
                    ChampsDataHelper.getChampNameByChampId(match!!.championshipId.toInt())
                )
            )
        } catch (exp: NullPointerException) {
        }
    }
    //endregion

    companion object {
        /**
         * Only matchId is read back by this class, in setupView.
         */
        fun newInstance(matchId: String): Fragment {

            val fragment = DuringMatchFragment()

            val b = Bundle()
            b.putString("matchId", matchId)
            b.putString("name", "\u0623\u062d\u062f\u0627\u062b \u0627\u0644\u0645\u0628\u0627\u0631\u0627\u0629")
            b.putString("tag", "2")
            fragment.arguments = b
            return fragment
        }
    }
}
