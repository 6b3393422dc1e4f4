/*
 * Shows one player's match events as a row of icons, one image per MatchEventItem, loaded with
 * Picasso from MEDIA_EVENT. addItems replaces the contents of the list given to the constructor
 * and rebinds everything. EventViewHolder.bind builds the file name from the event's
 * matchEventTypeId, and for id 5 it also uses isMainPlayer.
 */
package com.renvodex.newfilgoal.ui.match_center_new.during_match.formation

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renvodex.filgoal.databinding.ItemEventFormationListBinding
import com.renvodex.filgoal.engine.constants.AppConstantUrls
import com.renvodex.filgoal.engine.entities.models_match_center.MatchEventItem
import com.squareup.picasso.Picasso

class PlayerEventsAdapter(private val eventsList: ArrayList<MatchEventItem>, private val isMainPlayer: Boolean) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    /**
     * This clears and refills the constructor's list in place, so that list also changes for
     * whoever passed it in.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun addItems(covsList: ArrayList<MatchEventItem>) {
        eventsList.clear()
        eventsList.addAll(covsList)
        this.notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return eventsList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if(holder is EventViewHolder)
            holder.bind(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return EventViewHolder(ItemEventFormationListBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    inner class EventViewHolder(private val binding: ItemEventFormationListBinding): RecyclerView.ViewHolder(binding.root){

        @SuppressLint("SetTextI18n")
        fun bind(position: Int) {
            // Id 5 gets a suffix from isMainPlayer: true loads MEDIA_EVENT + "5-1.png" and false
            // loads "5-0.png". Any other id, such as 3, loads "3.png" with no suffix.
            if (eventsList[position].matchEventTypeId == 5) {
                if (isMainPlayer)
                {
                    Picasso.get()
                        .load(AppConstantUrls.MEDIA_EVENT + eventsList[position].matchEventTypeId + "-1.png")
                        .into(binding.eventImg)
                }
                else
                    Picasso.get()
                        .load(AppConstantUrls.MEDIA_EVENT + eventsList[position].matchEventTypeId + "-0.png")
                        .into(binding.eventImg)
            }
            else
                Picasso.get()
                    .load(AppConstantUrls.MEDIA_EVENT + eventsList[position].matchEventTypeId + ".png")
                    .into(binding.eventImg)

        }
    }
}
