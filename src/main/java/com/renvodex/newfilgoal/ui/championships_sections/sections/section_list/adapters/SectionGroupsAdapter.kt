/*
 * Lists section groups by name, one row per group. Tapping a row calls
 * UIManager.startSectionsListActivity with the host activity and that group's id, which leads to
 * the per-group sections list.
 */
package com.renvodex.newfilgoal.ui.championships_sections.sections.section_list.adapters

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renvodex.filgoal.databinding.RowChampRegionBinding
import com.renvodex.filgoal.engine.entities.SectionGroup
import com.renvodex.filgoal.ui.UIManager

class SectionGroupsAdapter (private val mActivity: Activity,private val fullItems: List<SectionGroup>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(){


    override fun getItemCount(): Int {
        return fullItems.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder only ever creates ChampViewHolder, so this branch is the one that
        // binds.
        when (holder) {
            is ChampViewHolder -> {
                val item = fullItems[position]
                holder.bind(item)
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = RowChampRegionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ChampViewHolder(binding)
    }

    /**
     * Inner so the click handler can reach the adapter's mActivity.
     */
    inner class ChampViewHolder constructor(
        private val binding: RowChampRegionBinding
    )  : RecyclerView.ViewHolder(binding.root) {
        fun bind(sectionGroup: SectionGroup) {
            binding.tvRegionName.text = sectionGroup.groupName

            // Reset on every bind, so a recycled row opens the group it currently shows.
            itemView.setOnClickListener {
                UIManager.startSectionsListActivity(mActivity,sectionGroup.groupId)
            }
        }
    }


}
