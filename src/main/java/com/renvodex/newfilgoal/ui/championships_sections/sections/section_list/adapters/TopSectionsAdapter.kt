package com.renvodex.newfilgoal.ui.championships_sections.sections.section_list.adapters

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renvodex.filgoal.databinding.RowTopSectionBinding
import com.renvodex.filgoal.engine.entities.Section
import com.renvodex.filgoal.ui.UIManager
import com.renvodex.filgoal.ui.utilities.UIUtilities

/**
 * Shows the top sections. A tap opens the section main screen directly, with no listener in
 * between.
 */
class TopSectionsAdapter (private val mActivity: Activity,private val fullItems: List<Section>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(){


    private val imageDim: IntArray

    /**
     * imageDim is worked out once, when the adapter is built.
     */
    init {
        imageDim = UIUtilities.ImageHelper.getChampionLogoPlaceHolder(mActivity)
    }

    override fun getItemCount(): Int {
        return fullItems.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is SectionViewHolder -> {
                val item = fullItems[position]
                holder.bind(item)
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = RowTopSectionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SectionViewHolder(binding)
    }

    inner class SectionViewHolder constructor(
        private val binding: RowTopSectionBinding
    )  : RecyclerView.ViewHolder(binding.root) {
        fun bind(section: Section) {
            binding.tvName.text = section.section_name
            // Set again on each bind so that a recycled row opens the section it now shows.
            itemView.setOnClickListener {
                UIManager.startSectionMainScreen(mActivity, true, section.section_id, section.section_name, section, section.ChampId, false, false)

            }
        }
    }


}
