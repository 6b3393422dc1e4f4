/*
 * Shows the cover of a special section. It reads the section id from the fragment arguments and
 * reports that id to the analytics and measurement helpers. It then lists the shared special
 * section's banners in a vertical RecyclerView. setupView sets the order: it reads the arguments
 * first, then viewsInit hides the sponsor view and calls setData. The banner list comes from
 * GApplication, not from the arguments, so secId feeds only the tracking calls.
 */
package com.renvodex.newfilgoal.ui.banners_section

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.renvodex.filgoal.GApplication
import com.renvodex.filgoal.databinding.FragmentSpecialSectionCoverBinding
import com.renvodex.filgoal.engine.entities.SpecialSectionBanner
import com.renvodex.filgoal.engine.manager.datahelper.SectionsDataHelper
import com.renvodex.filgoal.ui.activities.sections.adapters.SpecialSectionCoverRecyclerAdapter
import com.renvodex.filgoal.ui.utilities.EffectiveMeasureUtils
import com.renvodex.filgoal.ui.utilities.GoogleAnalyticsUtilities
import com.renvodex.filgoal.ui.utilities.Logger
import com.renvodex.filgoal.ui.utilities.UIUtilities
import com.renvodex.newfilgoal.base.BaseFragment

class SpecialSectionCoverFragment :
    BaseFragment<FragmentSpecialSectionCoverBinding>(FragmentSpecialSectionCoverBinding::inflate) {
    private val TAG = "SpecialSectionCoverFrag"
    /**
     * Stays -1 until getDataFromBundle runs with non-null arguments; a bundle without "secId"
     * gives 0, the Bundle.getInt default.
     */
    private var secId: Int = -1

    override fun setupView() {
        Log.e(TAG, "setupView: SpecialSectionCover", )
        setHasOptionsMenu(true)
        // Arguments are read before viewsInit, but setData does not use secId, so the list fills
        // the same way even if this step throws.
        getDataFromBundle(arguments)
        viewsInit()

    }

    private fun getDataFromBundle(bundle: Bundle?) {
        // Any Throwable from the tracking calls is logged and swallowed, so setupView still goes
        // on to viewsInit.
        try {
            if (bundle != null) {
                secId = bundle.getInt("secId")

                val activity: FragmentActivity? = getActivity()
                GoogleAnalyticsUtilities.setTracker(
                    activity, "Android Cover Special Section with ID", secId,
                    false,
                    UIUtilities.AdsHelper.getSectionMRKeywords(
                        SectionsDataHelper.getSectionName(secId)
                    )
                )

                EffectiveMeasureUtils.setEffectiveMeasure(
                    activity,
                    "Android Cover Special Section with ID - $secId"
                )
            }
        } catch (e: Throwable) {
            Logger.Log_E(e)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun setData() {
        // When no special section is held, nothing is built and rvCover is left without an
        // adapter.
        val specialSection = GApplication.getSpecialSection()
        if (specialSection != null) {
            // Only banners of type 3 and 2 are shown on the cover
            val listBanner = ArrayList<SpecialSectionBanner>()
            // Banners keep their original order; for example types [2, 1, 3] give a list holding
            // the first and third banners.
            for (i in specialSection.banners.indices) {
                if (specialSection.banners[i].type == 3) {
                    listBanner.add(specialSection.banners[i])
                } else if (specialSection.banners[i].type == 2) {
                    listBanner.add(specialSection.banners[i])
                }
            }
            val layoutManager = LinearLayoutManager(activity)
            binding?.rvCover?.setLayoutManager(layoutManager)
            val specialSectionCoverAdapter =
                SpecialSectionCoverRecyclerAdapter(activity, listBanner)
            binding?.rvCover?.setAdapter(specialSectionCoverAdapter)
            specialSectionCoverAdapter.notifyDataSetChanged()
            binding?.rvCover?.setNestedScrollingEnabled(false)
            binding?.rvCover?.setHasFixedSize(true)
        }
    }

    private fun viewsInit() {
        binding?.homeSponsor?.visibility = View.GONE
        setData()
    }

    /**
     * Left empty, as are the next two overrides; tracking for this screen happens in
     * getDataFromBundle.
     */
    override fun setupSponsorShip() {
    }

    override fun setupAnalytics() {
    }

    override fun setupViewModelObservers() {
    }

}
