package com.renvodex.newfilgoal.ui.championships_sections.championships.champs_list.adapters

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.renvodex.filgoal.databinding.RowChampRegionBinding
import com.renvodex.filgoal.engine.entities.ChampionshipRegion
import com.renvodex.filgoal.ui.UIManager

/**
 * Lists championship regions. Tapping a row opens the championships list for that row's regionId,
 * launched from mActivity.
 */
class ChampionRegionsAdapter(private val mActivity: Activity, private val fullItems: List<ChampionshipRegion>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(){

    /**
     * Returns The number of items
     */
    override fun getItemCount(): Int {
        return fullItems.size
    }

    /**
     * onBindViewHolder - Called by the RecyclerView to display the data at the specified position.
     * This method should update the contents of the {@link RecyclerView.ViewHolder#itemView} to reflect the item at
     * the given position.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder only ever returns ChampViewHolder, so this check always passes. It is
        // needed because the adapter is typed on the base ViewHolder.
        if (holder is ChampViewHolder) holder.bind(fullItems[position])
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val champsBinding = RowChampRegionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ChampViewHolder(champsBinding)
    }
    inner class ChampViewHolder(private val binding: RowChampRegionBinding) :
        RecyclerView.ViewHolder(binding.root) {


        fun bind(championship: ChampionshipRegion) {

            binding.tvRegionName.text = championship.regionName
            // The listener is replaced on every bind, so a recycled row opens the region it
            // currently shows.
            binding.root.setOnClickListener {

                UIManager.startChampionshipsListActivity(mActivity, championship.regionId)
            }
        }
    }
}
