/*
 * Shows league standings as RecyclerView rows, one team per row. The adapter works directly on the
 * ArrayList the caller passes in, and submitList reduces it to a single standing. For each row,
 * bind sets the text columns and loads the team crest with Picasso. It decides how the rank arrow
 * appears by scanning the whole list and shows or hides a live-match icon. When the adapter is
 * created with isFromChampionship true, tapping the team name or crest opens that team's profile.
 */
package com.renvodex.newfilgoal.ui.team.overview

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renvodex.filgoal.R
import com.renvodex.filgoal.databinding.RowTeamStandingBinding
import com.renvodex.filgoal.engine.constants.AppConstantUrls
import com.renvodex.filgoal.engine.entities.models_match_center.Standing
import com.renvodex.filgoal.ui.UIManager
import com.squareup.picasso.Picasso

class TeamStandingAdapter(
    val context: Activity,
    var standingList: ArrayList<Standing>,
    val isFromChampionship: Boolean? = false
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {



    override fun getItemCount() = standingList.size


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast succeeds because onCreateViewHolder returns only ViewHolderTeamStanding.
        val viewHolderTeamStanding = holder as ViewHolderTeamStanding
        viewHolderTeamStanding.bind(
            this@TeamStandingAdapter.context,
            standingList[position],
            standingList,
            isFromChampionship = isFromChampionship ?: false
        )
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = RowTeamStandingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolderTeamStanding(binding = binding)

    }

    /**
     * The list always ends with exactly one entry. For example, 20 rows become 1 row showing the
     * given standing.
     */
    fun submitList(standing: Standing) {
        standingList.clear()
        standingList.add(standing)
        notifyDataSetChanged()
    }

    private class ViewHolderTeamStanding
        constructor
        (
        val binding: RowTeamStandingBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        // Returns true as soon as any standing has a non-null isRankUp. It scans the whole list on
        // each bind, so binding n rows costs up to n² checks.
        fun isStandingHasRankUp(standingList: ArrayList<Standing>): Boolean {
            for (i in 0 until standingList.size) {
                if (standingList[i].isRankUp != null) {
                    return true
                }
            }
            return false
        }


            fun bind(context: Context,
                     standing: Standing,
                     standingList: ArrayList<Standing>,
                     isFromChampionship: Boolean
            ){

            binding.tvTeam.text = standing.teamName
            binding.tvRank.text = "${standing.rank}"
            // Matches played are the sum of home and away games, for example 9 + 8 shows "17".
            binding.tvTeamPlayed.text = "${standing.playedHome + standing.playedAway}"
            binding.tvScoredGoals.text = "${standing.goalsScored}"
            binding.tvReceivedGoals.text = "${standing.goalsConceded}"
            binding.tvPoints.text = "${standing.points}"

            // The crest URL is MEDIA_TEAM followed by the team id and ".png". fit() scales the
            // image to the view, and the placeholder drawable is shown if loading fails.
            Picasso.get().load(AppConstantUrls.MEDIA_TEAM + "${standing.teamId}" + ".png")
                .fit()
                .error(R.drawable.champion_list_holder)
                .into(binding.ivTeam)


            // Three cases. If no row has rank data, the arrow is GONE and the column collapses. If
            // some rows do but this one does not, the arrow is INVISIBLE, so its space stays and
            // columns line up. Otherwise the arrow points up or down.
            if (isStandingHasRankUp(standingList)) {
                if (standing.isRankUp == null) {
                    binding.ivRank.visibility = View.INVISIBLE
                } else {
                    binding.ivRank.visibility = View.VISIBLE
                    // Non-null is guaranteed here by the check in the enclosing branch.
                    if (standing.isRankUp!!) {
                        binding.ivRank.setImageResource(R.drawable.rank_up)
                    } else {
                        binding.ivRank.setImageResource(R.drawable.rank_down)
                    }
                }
            } else {
                binding.ivRank.visibility = View.GONE
            }

            if (standing.hasLiveMatch) {
                binding.ivLiveMatch.visibility = View.VISIBLE

            } else {
                binding.ivLiveMatch.visibility = View.GONE
            }


            // Listeners are never cleared when the flag is false. Because the flag is fixed for
            // the adapter's lifetime, a recycled row never carries a listener from the other mode.
            if (isFromChampionship) {

                binding.tvTeam.setOnClickListener{
                    UIManager.startTeamProfileActivity(
                        context,
                        standing.teamId
                    )
                }

                binding.ivTeam.setOnClickListener {
                    UIManager.startTeamProfileActivity(
                        context,
                        standing.teamId
                    )
                }
            }
        }
    }
}
