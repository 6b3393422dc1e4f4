/*
 * Shows a single tutorial image taken from its arguments, "imgResId" (0 when absent) and "pos",
 * which TutorialStateAdapter.getItem puts there. A tap on the image finishes the host activity
 * only on the first page, where pos is 0.
 */
package com.renvodex.newfilgoal.ui.settings.tutorial

import android.util.Log
import android.view.View
import com.renvodex.filgoal.databinding.FragmentTutorialBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TutorialFragment : Hilt_TutorialFragment<FragmentTutorialBinding>(FragmentTutorialBinding::inflate) {
    private var pos = 0
    override fun setupView() {
        Log.e(TAG, "setupView: " + "TutorialFragment")
        // requireArguments throws if the fragment was created without a Bundle.
        pos = requireArguments().getInt("pos")
        binding?.tutorialImage?.setImageResource(requireArguments().getInt("imgResId", 0))
        binding?.tutorialImage?.setOnClickListener(View.OnClickListener {
            if (pos == 0) requireActivity().finish()
        })
    }

    override fun setupSponsorShip() {}
    override fun setupAnalytics() {}
    override fun setupViewModelObservers() {}

    private val TAG = "TutorialFragment"
}
