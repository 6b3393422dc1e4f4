package com.renvodex.newfilgoal.ui.team.overview

import androidx.recyclerview.widget.DiffUtil
import com.renvodex.filgoal.engine.entities.PlayerDetails

/**
 * A player row stays the same row while the player's id is the same, and is redrawn when the
 * player's name or career entries change.
 */
class PlayerCareerDiffCallback : DiffUtil.ItemCallback<PlayerDetails>() {
    override fun areItemsTheSame(oldItem: PlayerDetails, newItem: PlayerDetails): Boolean =
        oldItem.id == newItem.id

    /**
     * careerData is compared with ==, so two lists count as equal when their entries are equal one
     * by one.
     */
    override fun areContentsTheSame(oldItem: PlayerDetails, newItem: PlayerDetails): Boolean =
        oldItem.name == newItem.name && oldItem.careerData == newItem.careerData
}
