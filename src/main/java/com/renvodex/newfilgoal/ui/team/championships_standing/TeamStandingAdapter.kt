/*
 * Turns a list of Standing entries into table rows. Each row shows the rank, matches played (home
 * plus away), wins, draws, losses, goals for and against, points, and a team logo fetched by team
 * id. Each row decides its own rank-change arrow, but the arrow column only appears when at least
 * one entry in the whole list carries isRankUp. The adapter keeps the list it was given by
 * reference, and submitList replaces that list's contents in place.
 */
package com.renvodex.newfilgoal.ui.team.championships_standing

import android.annotation.SuppressLint
import android.app.Activity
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

/**
 * Standings table rows, one per team. Team taps open the team profile only when the table is shown
 * for a championship; the live-match mark shows only for live standings.
 */
class TeamStandingAdapter(
    val context: Activity,
    var standingList: ArrayList<Standing>,
    val isFromChampionship: Boolean = false,
    val isLiveStandings: Boolean = false
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount() = standingList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToParent is false because RecyclerView adds the row view to itself later.
        val binding = RowTeamStandingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolderTeamStanding(binding)
    }

    /**
     * The cast holds because onCreateViewHolder returns only ViewHolderTeamStanding, whatever the
     * view type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolderTeamStanding).bind(standingList[position])
    }

    /**
     * Shows the one standing of a team in a championship.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun submitList(standing: Standing) {
        standingList.clear()
        standingList.add(standing)
        // The whole list is replaced, so every row is rebound; afterwards getItemCount is 1.
        notifyDataSetChanged()
    }

    /**
     * Scans the whole list on every bind, so a row's arrow column depends on the other entries
     * too.
     */
    private fun isStandingHasRankUp(): Boolean = standingList.any { it.isRankUp != null }

    private inner class ViewHolderTeamStanding(val binding: RowTeamStandingBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(standing: Standing) {
            binding.tvTeam.text = standing.teamName
            binding.tvRank.text = "${standing.rank ?: ""}"
            // A missing side counts as zero, e.g. playedHome 10 and playedAway null shows 10.
            binding.tvTeamPlayed.text = "${(standing.playedHome ?: 0) + (standing.playedAway ?: 0)}"
            binding.tvWin.text = "${standing.wins ?: 0}"
            binding.tvDraw.text = "${standing.draws ?: 0}"
            binding.tvLose.text = "${standing.loses ?: 0}"
            binding.tvScoredGoals.text = "${standing.goalsScored ?: 0}"
            binding.tvReceivedGoals.text = "${standing.goalsConceded ?: 0}"
            binding.tvPoints.text = "${standing.points ?: 0}"

            // The logo URL is the team media base, the team id and ".png"; fit() scales the image
            // to the ImageView and a failed load shows R.drawable.champion_list_holder.
            Picasso.get().load(AppConstantUrls.MEDIA_TEAM + standing.teamId + ".png")
                .fit()
                .error(R.drawable.champion_list_holder)
                .into(binding.ivTeam)

            if (isStandingHasRankUp()) {
                val rankUp = standing.isRankUp
                if (rankUp == null) {
                    // INVISIBLE keeps the arrow's space, so this row stays aligned with rows that
                    // do have an arrow.
                    binding.ivRank.visibility = View.INVISIBLE
                } else {
                    binding.ivRank.visibility = View.VISIBLE
                    binding.ivRank.setImageResource(if (rankUp) R.drawable.rank_up else R.drawable.rank_down)
                }
            } else {
                // No entry has a rank change, so the column is removed rather than left blank.
                binding.ivRank.visibility = View.GONE
            }

            binding.ivLiveMatch.visibility =
                if (isLiveStandings && standing.hasLiveMatch) View.VISIBLE else View.GONE

            if (isFromChampionship) {
                // Each handler captures this row's standing, so a rebind replaces it with the new
                // team's id.
                binding.tvTeam.setOnClickListener {
                    UIManager.startTeamProfileActivity(context, standing.teamId)
                }
                binding.ivTeam.setOnClickListener {
                    UIManager.startTeamProfileActivity(context, standing.teamId)
                }
            } else {
                binding.tvTeam.setOnClickListener(null)
                binding.ivTeam.setOnClickListener(null)
            }
        }
    }
}
