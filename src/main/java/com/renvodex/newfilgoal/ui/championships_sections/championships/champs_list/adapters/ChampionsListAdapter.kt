/*
 * Shows a list of championships, each row with its name and logo, and opens that championship's
 * details tabs when either the row or the logo is tapped. The logo placeholder size is computed
 * once in the adapter's init block and shared by every row. Each holder sets its name font once
 * when it is created, so bind only fills in data and click listeners.
 */
package com.renvodex.newfilgoal.ui.championships_sections.championships.champs_list.adapters

import android.app.Activity
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.renvodex.filgoal.R
import com.renvodex.filgoal.databinding.RowChampsBinding
import com.renvodex.filgoal.engine.entities.Championship
import com.renvodex.filgoal.engine.manager.ImageLoader
import com.renvodex.filgoal.ui.UIManager
import com.renvodex.filgoal.ui.utilities.UIUtilities

class ChampionsListAdapter(private val mActivity: Activity, private val fullItems: List<Championship>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(){
    /**
     * Placeholder dimensions from UIUtilities, assigned once in the init block at the end of the
     * class and reused by every bind.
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
        val champsBinding = RowChampsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ChampViewHolder(champsBinding)
    }
    inner class ChampViewHolder(private val binding: RowChampsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Runs once per created holder, not once per bind, so recycled rows keep the medium font
         * and the pixel size read from champ_name_font_size.
         */
        init {
            UIUtilities.FontHelper.setMediumTextFont(binding.champName, mActivity)
            binding.champName.setTextSize(TypedValue.COMPLEX_UNIT_PX, mActivity.resources.getDimension(R.dimen.champ_name_font_size))
        }


        fun bind(championship: Championship) {
            binding.champName.text = championship.champ_name

            ImageLoader.loadImageView(
                mActivity, championship.champ_logo,
                R.drawable.champion_list_holder, imageDim,
                binding.imageViewChampionLogo
            )
            // position is the holder's own property, read when the tap happens, so the item opened
            // is the one at this holder's slot at that moment rather than a value captured at bind
            // time.
            binding.imageViewChampionLogo.setOnClickListener {
                UIManager.startChampionshipDetailsTabsActivity(
                    mActivity,
                    fullItems[position]
                )
            }
            // Tapping anywhere on the row opens the same details screen as the logo.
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
        // Runs during construction, before RecyclerView can ask for any holder, so imageDim is set
        // before the first bind.
        imageDim = UIUtilities.ImageHelper.getChampionLogoPlaceHolder(mActivity)
    }
}
