package com.renvodex.newfilgoal.ui.videos.videos_list.adapter

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Puts space pixels around each item: half on either side and all of it below. Offsets of several
 * decorations add up, so a negative space takes back an earlier one.
 */
class SpaceItemDecoration(private val space: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // With space 15, left and right are 7 each, so adjacent items sit 14 apart, while bottom
        // gets 15.
        outRect.left = space / 2
        outRect.right = space / 2
        outRect.bottom = space
    }
}
