/*
 * Adds a gray divider for a vertical list, inset at both ends, to a RecyclerView. Context and
 * color come from the receiver, but the decoration goes on the passed recyclerView.
 */
package com.renvodex.newfilgoal.ui.matches.helper.utils

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.divider.MaterialDividerItemDecoration
import com.renvodex.filgoal.R

/**
 * Add recycler view divider
 */
fun RecyclerView.setDivider(recyclerView: RecyclerView) {
    val dividerItemDecoration = MaterialDividerItemDecoration(context, LinearLayoutManager.VERTICAL)
    // No divider is drawn below the final item.
    dividerItemDecoration.isLastItemDecorated = false
    dividerItemDecoration.dividerColor = resources.getColor(R.color.divider_gray_bg_new)
    // These are raw pixel values, not dp, so their size on screen changes with density.
    dividerItemDecoration.dividerInsetEnd = 15
    dividerItemDecoration.dividerInsetStart = 15
    dividerItemDecoration.dividerThickness = 3
    recyclerView.addItemDecoration(dividerItemDecoration)
}
