/*
 * Shows one collapsible group per Standing, each holding its own nested vertical list of rows
 * filled by a TeamStandingAdapter. onCreateViewHolder builds a holder that creates its empty inner
 * adapter once. Each bind then fills the header, wires the title and collapse clicks, and passes
 * the Standing to that inner adapter. Collapse state is kept on the Standing itself, so a recycled
 * holder shows each group the way the user last left it.
 */
package com.renvodex.newfilgoal.ui.team.championships_standing

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renvodex.filgoal.R
import com.renvodex.filgoal.databinding.ComponentTeamChampionStandingGroupBinding
import com.renvodex.filgoal.engine.constants.AppConstantUrls
import com.renvodex.filgoal.engine.entities.models_match_center.Standing
import com.renvodex.filgoal.engine.manager.datahelper.ChampsDataHelper
import com.renvodex.filgoal.ui.UIManager
import com.squareup.picasso.Picasso

class TeamAllChampionshipsStandingAdapter(val context: Activity, var standingList: ArrayList<Standing>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates ViewHolderTeamStanding;
        // viewType is ignored.
        val teamStandingItem = standingList[position]
        (holder as ViewHolderTeamStanding).bind(teamStandingItem)
    }

    override fun getItemCount(): Int {
        return standingList.size
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): RecyclerView.ViewHolder {
        // Inflate the row into a view/component using View Binding
        val binding = ComponentTeamChampionStandingGroupBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolderTeamStanding(binding, context)
    }

    /**
     * Keeps the passed list itself as the backing list, then rebinds every row with no diffing.
     */
    fun submitList(standingList: ArrayList<Standing>) {
        this.standingList = standingList
        notifyDataSetChanged()
    }

    private class ViewHolderTeamStanding(
        val binding: ComponentTeamChampionStandingGroupBinding,
        val context: Activity
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Created once per holder in init and reused as the holder is recycled across standings;
         * bind refills it through submitList.
         */
        private lateinit var adapter: TeamStandingAdapter

        init {
            initList()
        }

        private fun initList() {
            adapter = TeamStandingAdapter(context, ArrayList())
            binding.rvTeamStanding.layoutManager = LinearLayoutManager(context)
            binding.rvTeamStanding.adapter = adapter
            binding.rvTeamStanding.isNestedScrollingEnabled = false
            // post delays the scroll until after layout, when the width is known, so the
            // horizontal container starts at its right end; this runs once per holder, not on
            // every bind.
            binding.horizontalStandings.post {
                binding.horizontalStandings.fullScroll(View.FOCUS_RIGHT)
            }
        }

        fun bind(standing: Standing) {
            binding.apply {
                ivChamp.visibility = View.VISIBLE
                Picasso.get()
                    .load("${AppConstantUrls.MEDIA_CHAMPIONSHIP_SQUAD}${standing.championshipId}.png")
                    .fit().error(R.drawable.champion_list_holder).into(ivChamp)
                tvTitle.text = standing.championshipName
                // The listener is set again on each bind so it captures the current standing;
                // nothing happens when the id is 0 or the helper finds no championship for it.
                tvTitle.setOnClickListener {
                    if (standing.championshipId != 0 && ChampsDataHelper.getChampByChampId(
                            standing.championshipId
                        ) != null
                    ) {
                        UIManager.startChampionshipDetailsTabsActivity(
                            context,
                            ChampsDataHelper.getChampByChampId(standing.championshipId)
                        )
                    }
                }

                // Arrow and visibility are set from the model on every bind so a recycled holder
                // does not keep the previous group's state.
                ivCollapse.setImageResource(if (standing.isCollapsed) R.drawable.arrow_up_gray else R.drawable.arrow_down_gray)
                horizontalStandings.visibility = if (standing.isCollapsed) View.GONE else View.VISIBLE
                // Updates the views first and then flips the flag; e.g. with isCollapsed true, the
                // down arrow is shown, the table becomes visible and the flag becomes false.
                binding.ivCollapse.setOnClickListener {
                    if (standing.isCollapsed)
                        binding.apply {
                            ivCollapse.setImageResource(R.drawable.arrow_down_gray)
                            horizontalStandings.visibility = View.VISIBLE
                        }
                    else
                        binding.apply {
                            ivCollapse.setImageResource(R.drawable.arrow_up_gray)
                            horizontalStandings.visibility = View.GONE
                        }
                    standing.isCollapsed = !standing.isCollapsed
                    adapter.notifyDataSetChanged()
                }
                // The inner adapter receives the whole Standing on each bind, replacing rows from
                // any group this holder showed before.
                adapter.submitList(standing)
            }
        }
    }
}
