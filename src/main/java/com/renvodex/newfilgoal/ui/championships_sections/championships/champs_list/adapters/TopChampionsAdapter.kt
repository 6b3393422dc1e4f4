/*
 * Shows the top championships as rows with a name and a logo, and opens a championship's details
 * tabs when either the row or its logo is tapped. The logo placeholder dimensions are computed
 * once when the adapter is built and shared by all rows. Unlike the full list adapter, this one
 * leaves the layout's own font in place.
 */
package com.renvodex.newfilgoal.ui.championships_sections.championships.champs_list.adapters

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.renvodex.filgoal.R
import com.renvodex.filgoal.databinding.RowTopChampBinding
import com.renvodex.filgoal.engine.entities.Championship
import com.renvodex.filgoal.engine.manager.ImageLoader
import com.renvodex.filgoal.ui.UIManager
import com.renvodex.filgoal.ui.utilities.UIUtilities

class TopChampionsAdapter(private val mActivity: Activity, private val fullItems: List<Championship>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(){
    /**
     * Filled once by the init block at the end of the class and passed unchanged to every logo
     * load.
     */
    private val imageDim: IntArray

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
        if (holder is ChampViewHolder) holder.bind(fullItems[position])
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val champsBinding = RowTopChampBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ChampViewHolder(champsBinding)
    }
    inner class ChampViewHolder(private val binding: RowTopChampBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(championship: Championship) {
            binding.tvName.text = championship.champ_name

            // Passes champion_list_holder and imageDim as the placeholder arguments for the logo
            // loaded into ivChampLogo.
            ImageLoader.loadImageView(
                mActivity, championship.champ_logo,
                R.drawable.champion_list_holder, imageDim,
                binding.ivChampLogo
            )
            // position is read from the holder at tap time, so the championship that opens follows
            // whatever item this recycled holder shows then.
            binding.ivChampLogo.setOnClickListener {
                UIManager.startChampionshipDetailsTabsActivity(
                    mActivity,
                    fullItems[position]
                )
            }
            binding.root.setOnClickListener {
                UIManager.startChampionshipDetailsTabsActivity(
                    mActivity,
                    fullItems[position]
                )
            }
        }
    }

    /**
     * Loads the placeholder dimensions used for the championship logos.
     */
    init {
        // Runs during construction, before any row is bound.
        imageDim = UIUtilities.ImageHelper.getChampionLogoPlaceHolder(mActivity)
    }
}
