package com.renvodex.newfilgoal.ui.player.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.renvodex.filgoal.R
import com.renvodex.filgoal.engine.constants.AppConstantUrls
import com.renvodex.filgoal.engine.entities.PlayerStatisticsInChamp
import com.squareup.picasso.Picasso

/**
 * Shows one logo per championship and keeps a single selection across all items, stored in each
 * item's isSelected flag.
 */
class PlayerChampionsListAdapter(
    private val items: List<PlayerStatisticsInChamp>,
    private val onItemClick: (PlayerStatisticsInChamp) -> Unit
) : RecyclerView.Adapter<PlayerChampionsListAdapter.ChampionViewHolder>() {

    override fun getItemCount(): Int {
        return items.size
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(holder: ChampionViewHolder, position: Int) {
        val champ = items[position]
        Picasso.get().load(AppConstantUrls.MEDIA_CHAMPIONSHIP_SQUAD + champ.championshipId + ".png")
            .fit()
            .error(R.drawable.champion_list_holder)
            .into(holder.championLogo)
        if (champ.isSelected) {
            holder.itemView.setBackgroundResource(R.drawable.championship_bg_rounded_orange)

        } else {
            holder.itemView.setBackgroundResource(R.drawable.championship_bg_rounded_white)

        }
        // Clearing every flag before setting the tapped one keeps at most one item selected; the
        // full refresh then repaints both the old and new highlight.
        holder.itemView.setOnClickListener {
            for (champ in items) {
                champ.isSelected = false
            }
            items[position].isSelected = true
            notifyDataSetChanged() // Displays new selected league (if it changed)
            // Receives the item bound at this position, which is the same object just marked
            // selected.
            onItemClick(champ)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChampionViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.row_scorers_champion_item, parent, false)
        return ChampionViewHolder(view)
    }

    class ChampionViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val championLogo: ImageView = view.findViewById<ImageView>(R.id.imageViewChampionLogo)!!
    }

}
