/*
 * A RecyclerView list adapter for any item type, where the caller supplies how to inflate a view
 * binding and how to fill it from an item. Lists are diffed with the given callback or, by
 * default, by equality. Each bind attaches a click handler that passes its row's item to the
 * listener set via setOnItemClickListener.
 */
package com.renvodex.newfilgoal.utils

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

class GenericRvAdapter<T : Any, VB : ViewBinding>(
    private val inflater: (LayoutInflater, ViewGroup, Boolean) -> VB,
    private val viewHolderBinder: (VB, T) -> Unit,
    diffCallback: DiffUtil.ItemCallback<T> = DefaultDiffCallback()
) : ListAdapter<T, GenericRvAdapter<T, VB>.ViewHolder>(diffCallback) {

    private var onItemClickListener: ((T) -> Unit)? = null

    inner class ViewHolder(val binding: VB) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: T) {
            viewHolderBinder(binding, item)
            // The listener is read when the click happens, so one set after rows are bound still
            // gets their clicks.
            itemView.setOnClickListener {
                onItemClickListener?.invoke(item)
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = inflater(layoutInflater, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    fun setOnItemClickListener(listener: (T) -> Unit) {
        onItemClickListener = listener
    }

    private class DefaultDiffCallback<T : Any> : DiffUtil.ItemCallback<T>() {
        override fun areItemsTheSame(oldItem: T, newItem: T): Boolean = oldItem == newItem
        /**
         * DiffUtil checks contents only after areItemsTheSame returned true, which here means the
         * items are equal.
         */
        override fun areContentsTheSame(oldItem: T, newItem: T): Boolean = true
    }
}
