package com.renvodex.newfilgoal.ui.search

import androidx.recyclerview.widget.DiffUtil
import com.renvodex.newfilgoal.data.model.search.Document

/**
 * Compares suggestion rows: one row per document of a source, redrawn when any field changes.
 */
class ItemDiffCallback : DiffUtil.ItemCallback<Document>() {
    /**
     * Rows with the same id but different sources are different rows, so both fields form the
     * identity.
     */
    override fun areItemsTheSame(oldItem: Document, newItem: Document): Boolean =
        oldItem.id == newItem.id && oldItem.source == newItem.source

    override fun areContentsTheSame(oldItem: Document, newItem: Document): Boolean =
        oldItem == newItem
}
