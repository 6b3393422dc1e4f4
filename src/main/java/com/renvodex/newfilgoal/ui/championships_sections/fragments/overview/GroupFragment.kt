/*
 * Shows one championship group's standings in the overview. The group arrives as a JSON string in
 * the fragment arguments and is parsed with Gson into a field, and setData then fills in the title
 * and a list of at most four teams. setupView must read the arguments before binding, because
 * setData reads only the parsed field.
 */
package com.renvodex.newfilgoal.ui.championships_sections.fragments.overview

import android.annotation.SuppressLint
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.renvodex.filgoal.databinding.ComponentChampionStandingGroupBinding
import com.renvodex.filgoal.engine.entities.ChampionShipGroupStanding
import com.renvodex.newfilgoal.base.BaseFragment
import com.renvodex.newfilgoal.ui.championships_sections.fragments.overview.adapters.GroupStandingOverviewAdapter

class GroupFragment :
    BaseFragment<ComponentChampionStandingGroupBinding>(ComponentChampionStandingGroupBinding::inflate){

    override fun setupView() {
        getIntentData()
        setData()
    }

    override fun setupAnalytics() {}

    override fun setupSponsorShip() {}

    override fun setupViewModelObservers() {}

    private var selectedPos = 0
    /**
     * Holds an empty group until getIntentData replaces it with the parsed arguments.
     */
    private var championShipGroupStanding = ChampionShipGroupStanding()

    private fun getIntentData() {
        selectedPos = arguments?.getInt("selectedNewsPos") ?: 0

        val gson = Gson()

        championShipGroupStanding =
            gson.fromJson(
                arguments?.getString("standings"),
                ChampionShipGroupStanding::class.java
            )
    }

    @SuppressLint("ClickableViewAccessibility", "NotifyDataSetChanged")
    private fun setData() {

        binding?.tvTitle?.text = championShipGroupStanding.title

        val linearLayoutManager = LinearLayoutManager(requireContext())
        binding?.rvTeamStanding?.layoutManager = linearLayoutManager

        val tempList = ArrayList(ArrayList(championShipGroupStanding.groupStandings))

        // Only the first four teams of the group are shown in the overview
        val standingList = if (championShipGroupStanding.groupStandings.size >= 4)
            // For example, a group of six teams yields teams 0 to 3 copied into a new list, while
            // a group of three falls to tempList, a copy of all three teams.
            ArrayList(championShipGroupStanding.groupStandings.subList(0, 4)) else tempList

        val adapter = GroupStandingOverviewAdapter(
            requireActivity(),
            standingList,
            true,
            false
        )
        binding?.rvTeamStanding?.adapter = adapter
        adapter.notifyDataSetChanged()

        // Lets the list scroll with its parent instead of on its own.
        binding?.rvTeamStanding?.isNestedScrollingEnabled = false
    }
}
