/*
 * Displays the final vote ordering as a vertical list of players. It is the start screen when the
 * activity opens with the votes key, and unlike the other two screens it offers no navigation out
 * of itself.
 */
package com.renvodex.newfilgoal.ui.match_center_new.after_match.manofthematch

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renvodex.filgoal.databinding.FragmentVotesSortFinalBinding
import com.renvodex.newfilgoal.base.BaseFragment
import com.renvodex.newfilgoal.ui.match_center_new.after_match.manofthematch.adapter.ManOfTheMatchPlayersAdapter

class VotesSortFinalFragment :
    BaseFragment<FragmentVotesSortFinalBinding>(FragmentVotesSortFinalBinding::inflate) {

    override fun setupSponsorShip() {

    }

    override fun setupViewModelObservers() {

    }

    override fun setupView() {
        binding?.rvPlayers?.layoutManager =
            LinearLayoutManager(activity, RecyclerView.VERTICAL, false)


        // Each call creates a new adapter, so running setupView again replaces the previous one.
        val adapter = ManOfTheMatchPlayersAdapter(listOf<Any>().toMutableList())
        binding?.rvPlayers?.adapter = adapter
    }

    override fun setupAnalytics() {

    }

}
