package com.renvodex.newfilgoal.ui.team.scorers

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.renvodex.filgoal.R
import com.renvodex.filgoal.engine.constants.AppConstantUrls
import com.renvodex.filgoal.engine.entities.ChampionItem
import com.squareup.picasso.Picasso

/**
 * Single-selection list. The isSelected flags are stored on the caller's items, so the highlight
 * is kept when rows are rebound.
 */
class ChampionsListAdapter(
    private val items: List<ChampionItem>,
    private val onItemClick: (ChampionItem) -> Unit
) : RecyclerView.Adapter<ChampionsListAdapter.ChampionViewHolder>() {

    override fun getItemCount(): Int = items.size

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(holder: ChampionViewHolder, position: Int) {
        val item = items[position]
        
        // The logo URL is the base plus the id plus ".png", e.g. id 12 gives base + "12.png". If
        // loading fails, the holder drawable is shown.
        Picasso.get()
            .load(AppConstantUrls.MEDIA_CHAMPIONSHIP_SQUAD + item.id + ".png")
            .fit()
            .error(R.drawable.champion_list_holder)
            .into(holder.championLogo)

        if (item.isSelected) {
            holder.itemView.setBackgroundResource(R.drawable.championship_bg_rounded_orange)
        } else {
            holder.itemView.setBackgroundResource(R.drawable.championship_bg_rounded_white)
        }

        holder.itemView.setOnClickListener {
            // Clearing every flag before setting one keeps at most one item selected. The full
            // refresh then repaints the old and new highlights together.
            items.forEach { it.isSelected = false }
            items[position].isSelected = true
            notifyDataSetChanged()
            onItemClick(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChampionViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.row_scorers_champion_item, parent, false)
        return ChampionViewHolder(view)
    }

    class ChampionViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val championLogo: ImageView = view.findViewById<ImageView>(R.id.imageViewChampionLogo)!!
    }
}
