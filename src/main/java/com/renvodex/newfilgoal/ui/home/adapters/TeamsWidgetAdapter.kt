/*
 * Lists teams in a RecyclerView, each row showing the team name and a logo. submitList takes the
 * caller's list and redraws every row. Tapping the row, the name or the logo opens that team's
 * profile through UIManager, using the Activity given to the constructor.
 */
package com.renvodex.newfilgoal.ui.home.adapters

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.renvodex.filgoal.R
import com.renvodex.filgoal.databinding.RowTeamWidgetBinding
import com.renvodex.filgoal.engine.constants.AppConstantUrls
import com.renvodex.filgoal.engine.entities.TeamDetails
import com.renvodex.filgoal.ui.UIManager
import com.squareup.picasso.Picasso

import java.util.ArrayList

class TeamsWidgetAdapter(private val activity: Activity) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Starts empty, so getItemCount returns 0 until the first submitList.
     */
    private var widgetTeams: List<TeamDetails> = ArrayList()

    override fun getItemCount(): Int = widgetTeams.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder only creates this private ViewHolder, so the type check passes for
        // every row.
        if (holder is ViewHolder) {
            holder.bind(widgetTeams[position], activity)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(
            RowTeamWidgetBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    fun submitList(teamsList: List<TeamDetails>) {
        // The list is stored by reference, not copied; the full refresh redraws every row whatever
        // changed.
        widgetTeams = teamsList
        notifyDataSetChanged()
    }

    private class ViewHolder(val binding: RowTeamWidgetBinding) : RecyclerView.ViewHolder(binding.root) {
        private fun openTeamProfile(teamId: Int, activity: Activity) {

            UIManager.startTeamProfileActivity(activity, teamId, false, false)
        }

        fun bind(item: TeamDetails, activity: Activity) {
            binding.tvName.text = item.name
            // The logo address is MEDIA_TEAM followed by the id and ".png", so id 12 ends in
            // "12.png". fit() scales the image to the view's measured size, and the same holder
            // drawable shows while loading and on error.
            Picasso.get().load(AppConstantUrls.MEDIA_TEAM + item.id + ".png").fit().error(R.drawable.champion_list_holder).placeholder(
                R.drawable.champion_list_holder
            ).into(binding.ivTeam)

            // All three targets call openTeamProfile with the same id, so a tap anywhere on the
            // row opens the same team. The listeners are replaced on each bind, so recycled rows
            // point to their current item.
            binding.root.setOnClickListener {
                openTeamProfile(item.id, activity)
            }
            binding.tvName.setOnClickListener {
                openTeamProfile(item.id, activity)
            }
            binding.ivTeam.setOnClickListener {
                openTeamProfile(item.id, activity)
            }

        }
    }

}
