/*
 * Lists squad members as rows with full name, position name, photo and a horizontal strip of their
 * event icons. addItems replaces the list in place and rebinds all rows. PlayerHolder.bind fills
 * one row and wires a tap on the photo to UIManager's player profile screen. It also builds a new
 * PlayerEventsAdapter for the row's nested RecyclerView, passing isMainPlayer through so that id 5
 * events pick their icon variant.
 */
package com.renvodex.newfilgoal.ui.match_center_new.during_match.formation

import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.renvodex.filgoal.R
import com.renvodex.filgoal.databinding.ItemFormationPlayerBinding
import com.renvodex.filgoal.engine.constants.AppConstantUrls
import com.renvodex.filgoal.engine.entities.models_match_center.MatchTeamsSquads
import com.renvodex.filgoal.ui.UIManager

/**
 * addItems clears and refills the list passed here, so the caller's list changes too.
 */
class PlayersListAdapter(private val players: MutableList<MatchTeamsSquads>, private val isMainPlayer: Boolean, private val activity: Activity) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    @SuppressLint("NotifyDataSetChanged")
    fun addItems(mPlayers: MutableList<MatchTeamsSquads>) {
        players.clear()
        players.addAll(mPlayers)
        this.notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return players.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if(holder is PlayerHolder)
            holder.bind(players[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return PlayerHolder(ItemFormationPlayerBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    inner class PlayerHolder(private val binding: ItemFormationPlayerBinding): RecyclerView.ViewHolder(binding.root){

        @SuppressLint("NotifyDataSetChanged")
        fun bind(player: MatchTeamsSquads)  {
            binding.playerName.text = player.personName
            binding.playerPosition.text = player.playerPositionName

            // The photo follows the same URL rule as the formation field, MEDIA_PLAYER + personId
            // + ".png", and falls back to person_ph while loading and if loading fails.
            Glide.with(itemView.context)
                .load(AppConstantUrls.MEDIA_PLAYER + player.personId + ".png")
                .placeholder(R.drawable.person_ph)
                .error(R.drawable.person_ph)
                .into(binding.playerImage)

            binding.playerImage.setOnClickListener {
                UIManager.startPlayerProfileActivity(activity, player.personId)
            }

            // The nested list gets a new horizontal LinearLayoutManager and a new adapter on every
            // bind, so a recycled row shows only the current player's events.
            binding.rvEvents.layoutManager = LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)

            // The player's own matchEvents list is handed to PlayerEventsAdapter without copying;
            // null or empty events give a new empty ArrayList and so an empty strip.
            val eventsList = if (player.matchEvents != null && player.matchEvents!!.isNotEmpty()) player.matchEvents!! else ArrayList()
            val playerEventsAdapter : PlayerEventsAdapter? = PlayerEventsAdapter(eventsList, isMainPlayer)
            binding.rvEvents.adapter = playerEventsAdapter
            playerEventsAdapter?.notifyDataSetChanged()

        }
    }
}
