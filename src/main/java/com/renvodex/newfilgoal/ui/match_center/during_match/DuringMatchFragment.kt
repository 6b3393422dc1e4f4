/*
 * Shows a match's in-play content as a three-tab ViewPager2 tied to a TabLayout through
 * TabLayoutMediator. setupView reads the match from the host activity and the id from the
 * arguments, and buildView later uses that id, so setupView must run first. onResume, onStart
 * (once visible) and setUserVisibleHint (once started) all call buildView, but the isBuildBefore
 * flag lets only the first call build until setupView or onActivityCreated clears it.
 */
package com.renvodex.newfilgoal.ui.match_center.during_match

import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.renvodex.filgoal.databinding.FragmentDuringMatchBinding
import com.renvodex.filgoal.engine.entities.models_match_center.Match
import com.renvodex.filgoal.ui.utilities.UIUtilities
import com.renvodex.newfilgoal.sponsorship.NewSponsorshipManager
import com.renvodex.newfilgoal.ui.match_center.MatchDetailsActivity

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DuringMatchFragment : Hilt_DuringMatchFragment<FragmentDuringMatchBinding>(FragmentDuringMatchBinding::inflate) {
    private val TAG = "DuringMatchFragment"
    /**
     * Guards buildView so the adapter, mediator and tab listener are attached once per view.
     */
    private var isBuildBefore = false
    private lateinit var pagerAdapter: DuringMatchPagerAdapter
    private var match: Match? = null
    private var matchId: String? = null
    /**
     * isVisible and isStarted together let onStart or setUserVisibleHint build, whichever of the
     * two comes second.
     */
    private var isVisible = false
    private var isStarted = false

    private fun buildView() {
        Log.e(TAG, "buildView: build pager")
        if (isBuildBefore) return
        isBuildBefore = true
        binding?.tabLayout?.tabGravity = TabLayout.GRAVITY_FILL
        // matchId must already be set by setupView; if it is null, toString passes the text "null"
        // to the pages.
        pagerAdapter = DuringMatchPagerAdapter(
            childFragmentManager,
            lifecycle,
            matchId.toString()
        )
        // Labels are looked up by page position, so their order must match
        // DuringMatchPagerAdapter.createFragment.
        val tabSet = arrayOf("التشكيل", "أحداث المباراة", "دقيقة بدقيقة")

        binding?.viewpager?.let {
            it.adapter = pagerAdapter
        }
        binding?.tabLayout?.tabGravity = TabLayout.GRAVITY_CENTER
        TabLayoutMediator(
            binding!!.tabLayout ,
            binding!!.viewpager ,
            TabLayoutMediator.TabConfigurationStrategy { tab, position -> tab.text = tabSet[position] }).attach()


        // Opens page 2 when openFragment finds status indicator 2, otherwise page 0, with a smooth
        // scroll.
        binding?.viewpager?.setCurrentItem(openFragment(),true)
        // With three tabs the limit is 3, so every page stays alive alongside the current one
        // instead of being recreated on swipe.
        binding?.viewpager?.offscreenPageLimit = binding!!.tabLayout.tabCount
        changeTabsFont(binding!!.tabLayout)
        binding!!.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                binding?.viewpager?.currentItem = tab.position
                changeTabsFont(binding!!.tabLayout)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        binding?.lvLayout?.visibility = View.VISIBLE
        setupSponsorShip()

    }

    /**
     * Reaches into the TabLayout's first child, the strip of tab views, and restyles each tab's
     * TextView; it is rerun on every selection.
     */
    private fun changeTabsFont(tabLayout: TabLayout) {
        //set the medium font on every tab label
        val vg = tabLayout.getChildAt(0) as ViewGroup
        val tabsCount = vg.childCount

        // adjust tab margin
        for (j in 0 until tabsCount) {
            val vgTab = vg.getChildAt(j) as ViewGroup
            val tabChildsCount = vgTab.childCount
            val layoutParams = vgTab.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.setMargins(16
                , 24, 16, 24)
            for (i in 0 until tabChildsCount) {
                val tabViewChild = vgTab.getChildAt(i)
                if (tabViewChild is TextView) {
                    // Each label gets a quarter of the screen width, for example 270 px on a 1080
                    // px wide display.
                    tabViewChild.width = resources.displayMetrics.widthPixels / 4
                    UIUtilities.FontHelper.setMediumTextFont(tabViewChild, context)

                    //Assign a bottom padding (in pixels)
                    tabViewChild.setPadding(0, 0, 0, 8)
                }
            }
        }
    }

    /**
     * Returns 2 when the first status history entry of the activity's match has indicator id 2,
     * otherwise 0, including when activity, match or history is missing.
     */
    private fun openFragment() : Int {
        var type = 0
        if (activity != null) {
            if ((activity as MatchDetailsActivity?)!!.match != null) {
                val match = (activity as MatchDetailsActivity?)!!.match

                if (match != null && match.matchStatusHistory  != null && match.matchStatusHistory.size > 0 ) {
                    val matchStatus = match.matchStatusHistory[0].matchStatusIndicatorId
                    if (matchStatus != null && matchStatus.toString().toInt() == 2) {
                        type = 2
                    }
                }
            }

        }
        return type
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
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
     * championshipId!! throws when the match or its championship id is null, and the catch then
     * leaves the co-sponsor view without setup.
     */
    override fun setupSponsorShip() {
        try {
            NewSponsorshipManager().mangeCoSponsorMatches(
                requireContext(),
                binding?.ivCoSponsor,
                null,
                null,
                match?.championshipId!!,
                -1
            )
        } catch (e: java.lang.NullPointerException) {
        }

    }

    override fun setupView() {
        Log.e(TAG, "setupView: DuringMatchFragment")
        // Requires the host to be a MatchDetailsActivity; the match read here feeds
        // setupSponsorShip.
        match = (activity as MatchDetailsActivity?)!!.match
        isBuildBefore = false
        matchId = requireArguments().getString("matchId")

    }

    override fun setupAnalytics() {

    }

    override fun setupViewModelObservers() {

    }

    companion object {


        /**
         * Only matchId is read by this fragment; name and tag are stored alongside it.
         */
        fun newInstance(matchId: String): Fragment {
            val fragment = DuringMatchFragment()
            val args = Bundle()
            args.putString("matchId", matchId)
            args.putString("name", "أحداث المباراة")
            args.putString("tag", "2")
            fragment.arguments = args
            return fragment
        }
    }
}
