/*
 * Lists championship teams in a RecyclerView, each row showing the team name, a logo loaded by
 * Picasso from a URL built from the team id, and a favourite star. Submitted lists are diffed by
 * DiffCallback, which matches teams by teamId. Tapping the row or the logo opens the team profile.
 * Tapping the star needs a network connection and the activity's user check; it then reports the
 * current favourite state to Callback, flips the flag on the item itself and redraws that row.
 */
package com.renvodex.newfilgoal.ui.championships_sections.fragments.teams

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.renvodex.filgoal.R
import com.renvodex.filgoal.databinding.RowTeamBinding
import com.renvodex.filgoal.engine.constants.AppConstantUrls
import com.renvodex.filgoal.engine.entities.TeamDetails
import com.renvodex.filgoal.engine.utilities.GeneralUtilities
import com.renvodex.filgoal.ui.UIManager
import com.renvodex.filgoal.ui.utilities.UIUtilities
import com.renvodex.newfilgoal.base.BaseActivity
import com.squareup.picasso.Picasso

class ChampionShipTeamsAdapter(private val callBack: Callback?, private val activity :BaseActivity<*>) : ListAdapter<TeamDetails, ChampionShipTeamsAdapter.ViewHolder>(DiffCallback) {

    /**
     * The host gets the team, its favourite state from before the tap flips it, and the row's
     * adapter position.
     */
    interface Callback {
        fun onItemClickChampionFavorite(
            teamDetails: TeamDetails,
            isFavourite: Boolean,
            pos: Int
        )
    }

    inner class ViewHolder(private val binding: RowTeamBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Shows the filled star when favourite and the gray star otherwise.
         */
        private fun updateFavUI(isFavourite: Boolean) {
            binding.ivFavorite.setImageResource(if (isFavourite) R.drawable.ic_favorite_star else R.drawable.ic_unfavorite_star_gray)
        }

        fun bind(item: TeamDetails) {
            binding.run {
                tvName.text = item.teamName
                // The URL is MEDIA_TEAM plus the id plus ".png", so teamId 12 ends in "12.png";
                // fit() scales to the ImageView, and the holder drawable shows while loading and
                // on failure.
                Picasso.get()
                    .load(AppConstantUrls.MEDIA_TEAM + item.teamId + ".png")
                    .fit()
                    .error(R.drawable.champion_list_holder)
                    .placeholder(R.drawable.champion_list_holder)
                    .into(ivTeam)

                        // Listeners are set again on every bind because rows are recycled, so each
                        // click captures the item now bound.
                        itemView.setOnClickListener {
                            UIManager.startTeamProfileActivity(itemView.context, item.teamId)
                        }
                        ivTeam.setOnClickListener {
                            UIManager.startTeamProfileActivity(itemView.context, item.teamId)
                        }
                        ivFavorite.setOnClickListener {
                            if (GeneralUtilities.isNetworkConnectionExists(activity)) {
                                // The favourite work sits in this lambda, which runs when
                                // checkUserStatusAndProceed lets it proceed.
                                activity.checkUserStatusAndProceed {
                                    callBack?.onItemClickChampionFavorite(
                                        item, item.isFavourite,
                                        absoluteAdapterPosition
                                    )
                                    // The flag changes on the same object the list holds, so
                                    // notifyItemChanged rebinds the row and updateFavUI draws the
                                    // new star.
                                    item.isFavourite = !item.isFavourite
                                    notifyItemChanged(absoluteAdapterPosition)
                                }
                            } else {
                                UIUtilities.showToast(activity,activity.getString(R.string.internet_error))
                            }

                        }
                        // The star is drawn from the item's flag on every bind, so recycled rows
                        // never keep a stale star.
                        updateFavUI(item.isFavourite)

            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = RowTeamBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    companion object {
        private val DiffCallback = object : DiffUtil.ItemCallback<TeamDetails>() {
            // A row counts as the same team when the ids match, so a changed team with an
            // unchanged id is redrawn in place, not removed and inserted.
            override fun areItemsTheSame(
                oldItem: TeamDetails,
                newItem: TeamDetails
            ): Boolean = oldItem.teamId == newItem.teamId

            // Contents are compared with ==, which calls TeamDetails.equals; the annotation
            // silences the lint warning about that equality check.
            @SuppressLint("DiffUtilEquals")
            override fun areContentsTheSame(
                oldItem: TeamDetails,
                newItem: TeamDetails
            ): Boolean = oldItem == newItem

        }
    }
}
