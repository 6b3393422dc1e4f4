/*
 * Shows championships as rows with a name and logo and passes each row tap to a
 * FavoriteChampionshipListener. onCreateViewHolder inflates a row binding, and onBindViewHolder
 * binds the championship at that position. submitList swaps the backing list and redraws every
 * row.
 */
package com.renvodex.newfilgoal.ui.favorite.championship

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.renvodex.filgoal.R
import com.renvodex.filgoal.databinding.ItemChooseFavoriteChampionshipBinding
import com.renvodex.filgoal.engine.entities.Championship
import com.renvodex.filgoal.engine.manager.ImageLoader
import com.renvodex.filgoal.ui.utilities.UIUtilities

class ChooseFavoriteChampionshipAdapter(
    val context: Activity,
    var championshipList: List<Championship>,
    val favoriteChampionshipListener: FavoriteChampionshipListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * This is the only holder type, so the cast in onBindViewHolder holds because
     * onCreateViewHolder always creates it.
     */
    private class ViewHolderChampionship(val binding: ItemChooseFavoriteChampionshipBinding,val context:Activity) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * The placeholder size is computed once per holder and reused each time the row is
         * rebound.
         */
        val imageDim = UIUtilities.ImageHelper.getChampionLogoPlaceHolder(context)
        fun bind(
            championship: Championship,
            favoriteChampionshipListener: FavoriteChampionshipListener
        ) {
            binding.txtChampionship.text = championship.champ_name
            ImageLoader.loadImageView(
                context,
                championship.champ_logo,
                R.drawable.champion_list_holder,
                imageDim,
                binding.imgChampionship
            )

            // The listener is set again on every bind, so a recycled row reports the championship
            // it now shows.
            itemView.setOnClickListener {
                favoriteChampionshipListener.onChampionshipClick(championship)
            }
        }
    }


    override fun getItemCount(): Int =
        championshipList.size


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolderChampionship).bind(championshipList[position], favoriteChampionshipListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        ViewHolderChampionship(
            ItemChooseFavoriteChampionshipBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            ), context
        )

    fun submitList(championshipList: List<Championship>) {
        this.championshipList = championshipList
        // Without diffing, every visible row is rebound, even when only part of the list changed.
        notifyDataSetChanged()
    }

}
