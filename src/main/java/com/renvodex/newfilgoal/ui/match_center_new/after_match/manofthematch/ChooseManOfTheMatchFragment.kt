/*
 * Shows the man-of-the-match player choice screen: a vertical RecyclerView of players and a save
 * button that moves the navigation graph on to the vote-sort edit screen, which links back here.
 */
package com.renvodex.newfilgoal.ui.match_center_new.after_match.manofthematch

import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renvodex.filgoal.R
import com.renvodex.filgoal.databinding.FragmentChooseManOfTheMatchBinding
import com.renvodex.newfilgoal.base.BaseFragment
import com.renvodex.newfilgoal.ui.match_center_new.after_match.manofthematch.adapter.ManOfTheMatchPlayersAdapter

class ChooseManOfTheMatchFragment :
    BaseFragment<FragmentChooseManOfTheMatchBinding>(FragmentChooseManOfTheMatchBinding::inflate) {


    override fun setupSponsorShip() {

    }

    override fun setupViewModelObservers() {

    }

    /**
     * Every binding access is null-safe, so if binding is null the click listener, layout manager
     * and adapter are simply not set.
     */
    override fun setupView() {
        binding?.saveBtn?.setOnClickListener {
            findNavController().navigate(R.id.action_chooseManOfTheMatchFragment_to_votesSortEditFragment)
        }
        binding?.rvPlayers?.layoutManager =
            LinearLayoutManager(activity, RecyclerView.VERTICAL, false)


        val adapter = ManOfTheMatchPlayersAdapter(listOf<Int>().toMutableList())
        binding?.rvPlayers?.adapter = adapter
    }

    override fun setupAnalytics() {

    }

}
