/*
 * Builds a championships screen with a horizontal strip of top championships and a vertical list
 * of regions, both filled from the metadata returned by GApplication.getAppMetaData(). Each
 * adapter wraps one of the fragment's own mutable lists, so the fetch methods refill those lists
 * in place and then notify the adapter. setupView creates the adapters before filling the lists,
 * because both fetch methods call notifyDataSetChanged on late-initialized adapters. onResume
 * marks the championships tab when hosted by MainActivity.
 */
package com.renvodex.newfilgoal.ui.championships_sections.championships.champs_list

import android.annotation.SuppressLint
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.renvodex.filgoal.GApplication
import com.renvodex.filgoal.R
import com.renvodex.filgoal.databinding.FragmentChampsRegionsListBinding
import com.renvodex.filgoal.engine.entities.Championship
import com.renvodex.filgoal.engine.entities.ChampionshipRegion
import com.renvodex.filgoal.ui.utilities.GoogleAnalyticsUtilities
import com.renvodex.filgoal.ui.utilities.UIUtilities
import com.renvodex.newfilgoal.sponsorship.NewSponsorshipManager
import com.renvodex.newfilgoal.ui.championships_sections.championships.champs_list.adapters.ChampionRegionsAdapter
import com.renvodex.newfilgoal.ui.championships_sections.championships.champs_list.adapters.TopChampionsAdapter
import com.renvodex.newfilgoal.ui.main.MainActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChampionshipsRegionsListFragment :
    Hilt_ChampionshipsRegionsListFragment<FragmentChampsRegionsListBinding>(FragmentChampsRegionsListBinding::inflate) {

    /**
     * These lists are cleared and refilled each time the view is set up.
     */
    private val championshipsList = mutableListOf<Championship>()
    /**
     * Assigned only in initRecyclerView; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mAdapter: TopChampionsAdapter
    private val championshipRegionsList = mutableListOf<ChampionshipRegion>()
    private lateinit var mChampionRegionsAdapter: ChampionRegionsAdapter

    @SuppressLint("NotifyDataSetChanged")
    private fun getChampsRegions() {
        val metaData = GApplication.getAppMetaData()
        championshipRegionsList.clear()

        // The list is shown only when the metadata has at least one region; otherwise it stays
        // empty and keeps the visibility set by the layout.
        if (metaData?.championshipRegions != null && metaData.championshipRegions.size > 0) {
            binding?.rvChampsRegions?.visibility = View.VISIBLE
            championshipRegionsList.addAll(metaData.championshipRegions)
        }

        // Runs even when no regions were added, so rows from an earlier fill are removed.
        mChampionRegionsAdapter.notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun getTopChamps() {
        val metaData = GApplication.getAppMetaData()
        championshipsList.clear()

        if (metaData?.champions != null && metaData.champions.size > 0) {

            binding?.rvTopChampionships?.visibility = View.VISIBLE
            binding?.topChampsHeaderLayout?.visibility = View.VISIBLE

            // Sorts the metadata's own champions list in place by displayorder, ascending.
            metaData.champions.sortBy { it.displayorder }

            // Only the first five championships are shown as top championships
            if (metaData.champions.size >= 5) {
                // With eight championships, the five lowest displayorder values are shown and the
                // count label is left unchanged.
                championshipsList.addAll(metaData.champions.subList(0, 5))
            } else {
                championshipsList.addAll(metaData.champions)
                // The count label is set only in this branch, so three championships give the text
                // "3".
                binding?.tvTopChampsCount?.text = metaData.champions.size.toString()
            }
        }
        mAdapter.notifyDataSetChanged()
    }

    private fun initRecyclerView() {
        binding?.rvTopChampionships?.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, true)
        mAdapter = TopChampionsAdapter(requireActivity(), championshipsList)
        binding?.rvTopChampionships?.adapter = mAdapter
        binding?.rvTopChampionships?.isNestedScrollingEnabled = false

        // The progress view is hidden before the lists are filled because the metadata is read
        // synchronously.
        binding?.loadingProgress?.visibility = View.GONE

        val mLayoutManager = LinearLayoutManager(requireContext())
        binding?.rvChampsRegions?.layoutManager = mLayoutManager
        mChampionRegionsAdapter =
            ChampionRegionsAdapter(requireActivity(), championshipRegionsList)
        binding?.rvChampsRegions?.adapter = mChampionRegionsAdapter
        binding?.rvChampsRegions?.isNestedScrollingEnabled = false

    }

    override fun onResume() {
        super.onResume()

        // The safe cast skips tab selection when the host is not MainActivity.
        val activity = activity as? MainActivity
        activity?.bubbleTabBar?.setSelected(
            GApplication.currentSelectedMainActivityTabPosition(
                (R.id.nav_champs)
            ), false
        )
    }

    override fun setupAnalytics() {
        GoogleAnalyticsUtilities.setTracker(
            requireActivity(), "Android-Championships Regions List Screen",
            0, false,
            UIUtilities.AdsHelper.getInnerMRKeywords()
        )
    }

    override fun setupView() {
        binding?.inToolbar?.backButton?.visibility = View.GONE
        binding?.inToolbar?.tvHeaderTitle?.text = getString(R.string.all_champs)


        // Must come before the two fetch calls, which use the adapters it creates.
        initRecyclerView()

        getTopChamps()

        getChampsRegions()

        // The double-bang operator throws NullPointerException if the binding or the ad view is
        // null.
        NewSponsorshipManager().mangeAppInnersSponsor(
            requireActivity(), binding?.inToolbar?.adViewExpandedDfp!!
        )
    }

    override fun setupSponsorShip() {
    }

    override fun setupViewModelObservers() {
    }
}
