/*
 * Renders a list of text tabs and tracks which one is selected. addItems replaces the backing list
 * and redraws every row, and each bound row styles itself from its model's isSelected flag.
 * Tapping a row marks it selected, clears the flag on every tab with a different label, redraws
 * the whole list and then passes the tapped model to the registered Callback, if one is set.
 */
package com.renvodex.newfilgoal.ui.match_center_new.over_view.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.renvodex.filgoal.R
import com.renvodex.filgoal.databinding.ItemTabMainBinding

/**
 * addItems clears and refills this same list object, so the caller's list changes too.
 */
class TabsAdapter(private val tabsList: MutableList<TabModel>)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        const val VIEW_TYPE_EMPTY = 0
        const val VIEW_TYPE_TAB = 1
    }
    private var mCallback: Callback? = null

    /**
     * An empty covsList leaves the adapter with no rows.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun addItems(covsList: List<TabModel>) {
        tabsList.clear()
        tabsList.addAll(covsList)
        notifyDataSetChanged()
    }

    override fun getItemCount() = tabsList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is TabViewHolder -> {
                val tabs = tabsList[position]
                holder.bind(tabs, position)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_TAB -> {
                val binding = ItemTabMainBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
                TabViewHolder(binding)
            }
            else -> {
                val binding = ItemTabMainBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
                TabViewHolder(binding)
            }
        }
    }

    inner class TabViewHolder(private val binding: ItemTabMainBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * A selected tab gets black text on the gray rounded background, and an unselected one
         * gets gray text with the background removed, so a recycled row never keeps a previous
         * tab's styling.
         */
        @SuppressLint("NotifyDataSetChanged")
        fun bind(tab: TabModel, position: Int) {
            binding.tabText.text = tab.tab

            if (tab.isSelected) {
                binding.tabText.setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.black
                    )
                )
                binding.tabContainer.background = ContextCompat.getDrawable(
                    itemView.context,
                    R.drawable.bg_corner_gray_tab
                )

            } else {
                binding.tabText.setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.gray_txt
                    )
                )
                binding.tabContainer.background = null
            }

            itemView.setOnClickListener {

                tab.isSelected = true

                // Tabs are compared by label, not identity, so two tabs with the same label both
                // stay selected after a click.
                for (tabInList in tabsList) {
                    if (tabInList.tab != tab.tab) {
                        tabInList.isSelected = false
                    }
                }

                // A full redraw is needed because the previously selected row, wherever it sits in
                // the list, must lose its highlight.
                notifyDataSetChanged()

                mCallback?.onTabClicked(tab)
            }

        }

    }

    override fun getItemViewType(position: Int): Int = VIEW_TYPE_TAB

    interface Callback {
        fun onTabClicked(tab: TabModel)

    }

    fun setCallback(callback: Callback?) {
        mCallback = callback
    }
}
