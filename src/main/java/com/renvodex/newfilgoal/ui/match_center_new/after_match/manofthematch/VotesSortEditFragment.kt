/*
 * Shows the player list for editing a vote ordering, with an edit button that returns to the
 * choosing screen. Together with that screen's save button, it forms a back-and-forth loop in the
 * man-of-the-match graph.
 */
package com.renvodex.newfilgoal.ui.match_center_new.after_match.manofthematch

import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renvodex.filgoal.R
import com.renvodex.filgoal.databinding.FragmentVotesSortEditBinding
import com.renvodex.newfilgoal.base.BaseFragment
import com.renvodex.newfilgoal.ui.match_center_new.after_match.manofthematch.adapter.ManOfTheMatchPlayersAdapter

class VotesSortEditFragment :
    BaseFragment<FragmentVotesSortEditBinding>(FragmentVotesSortEditBinding::inflate) {

    override fun setupSponsorShip() {

    }

    override fun setupViewModelObservers() {

    }

    override fun setupView() {
        binding?.editBtn?.setOnClickListener {
            findNavController().navigate(R.id.action_votesSortEditFragment_to_chooseManOfTheMatchFragment)
        }
        binding?.rvPlayers?.layoutManager =
            LinearLayoutManager(activity, RecyclerView.VERTICAL, false)


        // The adapter gets a new empty mutable list typed as Any, while the choosing screen passes
        // an Int list.
        val adapter = ManOfTheMatchPlayersAdapter(listOf<Any>().toMutableList())
        binding?.rvPlayers?.adapter = adapter
    }

    override fun setupAnalytics() {

    }
}
