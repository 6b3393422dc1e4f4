/*
 * Lists players with a goal or assist count and a rank number. The adapter holds only the list and
 * three display flags, and it hands the flags to each view holder it creates. Binding a row fills
 * it from one TeamScorerItem: it chooses assists or goals, shows or hides the team crest and
 * offsets the rank. submitList replaces the whole list and redraws every row.
 */
package com.renvodex.newfilgoal.ui.team.scorers

import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.renvodex.filgoal.R
import com.renvodex.filgoal.databinding.RowTeamScorersBinding
import com.renvodex.filgoal.engine.constants.AppConstantUrls
import com.renvodex.filgoal.engine.entities.TeamScorerItem
import com.renvodex.filgoal.ui.UIManager
import com.squareup.picasso.Picasso

class TeamScorersAdapter(
    val context: Activity,
    var scorerList: ArrayList<TeamScorerItem>,
    private val isTopThreeDisplayed: Boolean,
    private val isShowTeamIcon: Boolean,
    private val isAssists: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return scorerList.size
    }

    /**
     * The cast holds because onCreateViewHolder is the only source of holders, and it always
     * returns a ViewHolderTeamScorer.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolderTeamScorer).bind(scorerList[position])
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = RowTeamScorersBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolderTeamScorer(binding, context, isTopThreeDisplayed, isShowTeamIcon, isAssists)
    }

    fun submitList(scorersList: ArrayList<TeamScorerItem>) {
        this.scorerList = scorersList
        this.notifyDataSetChanged()
    }

    private class ViewHolderTeamScorer(
        val binding: RowTeamScorersBinding,
        val context: Activity,
        val isTopThreeDisplayed: Boolean,
        val isShowTeamIcon: Boolean,
        val isAssists: Boolean
    ) : RecyclerView.ViewHolder(binding.root) {

        @SuppressLint("SetTextI18n")
        fun bind(player: TeamScorerItem) {
            binding.tvPlayerName.text = player.name
            // isAssists picks both the number and its label, so a row never pairs an assist count
            // with the goals label.
            if (isAssists) {
                binding.tvGoals.text = player.assists.toString()
                binding.tvGoalHint.text = context.getString(R.string.assist)
            } else {
                binding.tvGoals.text = player.goals.toString()
                binding.tvGoalHint.text = context.getString(R.string.goals)
            }
            Picasso.get().load(AppConstantUrls.MEDIA_PLAYER + player.id + ".png").fit()
                .error(R.drawable.champions_holder)
                .placeholder(R.drawable.champions_holder)
                .into(binding.ivPlayer)
            if (isShowTeamIcon) {
                Picasso.get().load(AppConstantUrls.MEDIA_TEAM + player.teamId + ".png")
                    .fit().error(R.drawable.ic_thumb_player)
                    .placeholder(R.drawable.ic_thumb_player)
                    .into(binding.ivTeamImage)
                binding.ivTeamImage.visibility = View.VISIBLE
            } else {
                // INVISIBLE, unlike GONE, keeps the crest's space in the layout.
                binding.ivTeamImage.visibility = View.INVISIBLE
            }
            binding.tvPosition.text = player.playerPositionName
            // position is the holder's own list position. When isTopThreeDisplayed is set, ranks
            // start at 4, so position 0 reads 4 and position 2 reads 6. Otherwise position 0 reads
            // 1.
            if (isTopThreeDisplayed) {
                binding.tvRank.text = (position + 4).toString()
            } else {
                binding.tvRank.text = (position + 1).toString()
            }
            binding.tvPlayerName.setOnClickListener {
                UIManager.startPlayerProfileActivity(context, player.id)
            }
            // Tapping the photo forwards to the name's listener, so both open the same player
            // profile.
            binding.ivPlayer.setOnClickListener {
                binding.tvPlayerName.performClick()
            }
        }
    }
}
