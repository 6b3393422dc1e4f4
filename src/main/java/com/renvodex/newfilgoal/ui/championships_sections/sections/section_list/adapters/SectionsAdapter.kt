/*
 * Shows section names in rows backed by a caller-owned mutable list. Clicks are handed to an
 * OnSectionClickListener rather than handled here, so the host decides what opening a section
 * means. Font family and size are applied once when each holder is created, and only the name and
 * click target change per bind.
 */
package com.renvodex.newfilgoal.ui.championships_sections.sections.section_list.adapters

import android.annotation.SuppressLint
import android.app.Activity
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renvodex.filgoal.R
import com.renvodex.filgoal.databinding.RowSectionsBinding
import com.renvodex.filgoal.engine.entities.Section
import com.renvodex.filgoal.ui.utilities.UIUtilities

/**
 * The list is kept by reference, not copied; in SectionsListActivity it is the activity's own
 * sectionsList, so a change made on either side shows up in both.
 */
class SectionsAdapter (private val mActivity: Activity,private val sectionsList: MutableList<Section>,private val listener: OnSectionClickListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(){


    @SuppressLint("NotifyDataSetChanged")
    fun addItems(matchesList:List<Section>){
        sectionsList.clear()
        sectionsList.addAll(matchesList)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return sectionsList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is SectionViewHolder -> {
                val item = sectionsList[position]
                holder.bind(item)
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = RowSectionsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SectionViewHolder(binding)
    }

    inner class SectionViewHolder constructor(
        private val binding: RowSectionsBinding
    )  : RecyclerView.ViewHolder(binding.root) {
        
        /**
         * Runs once per created holder, not per bind, so the styling is not repeated while
         * scrolling recycles rows.
         */
        init {
            //Set fonts Family
            UIUtilities.FontHelper.setMediumTextFont(binding.champName, mActivity)
            //Set fonts size
            binding.champName.setTextSize(TypedValue.COMPLEX_UNIT_PX, mActivity.resources.getDimension(R.dimen.champ_name_font_size))
        }
        fun bind(section: Section) {
            binding.champName.text = section.section_name

            // Replaced on each bind so the callback receives the section this recycled row now
            // shows.
            itemView.setOnClickListener {
                listener.onItemClick(section)
            }
        }
    }

    /**
     * Implemented by SectionsListActivity, which opens the section's main screen.
     */
    interface OnSectionClickListener {
        fun onItemClick(section: Section)
    }
}
