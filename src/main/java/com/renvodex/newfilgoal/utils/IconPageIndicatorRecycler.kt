/*
 * Shows one icon per recycler item in a horizontal row and marks the icon of the item the list
 * last settled on. setRecyclerView attaches a scroll listener that selects an icon each time
 * scrolling stops, then builds the row. notifyDataSetChanged rebuilds the icons from the
 * recycler's adapter, which must implement IconPagerAdapter. selectedIndex survives rebuilds and
 * is clamped to the new item count.
 */
package com.renvodex.newfilgoal.utils

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * A row of page icons for a horizontally paged recycler view, one per item, the current item's
 * icon selected. The recycler's adapter gives the icons.
 */
class IconPageIndicatorRecycler @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : HorizontalScrollView(context, attrs) {

    interface IconPagerAdapter {
        fun getIconResId(position: Int): Int
        fun getItemCount(): Int
    }

    private val iconsLayout = LinearLayout(context).apply { gravity = Gravity.CENTER }
    private var recyclerView: RecyclerView? = null
    /**
     * The index is remembered even when it matches no icon, so a later rebuild can restore it.
     */
    private var selectedIndex = 0

    init {
        isHorizontalScrollBarEnabled = false
        addView(iconsLayout, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT))
    }

    fun setRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(rv: RecyclerView, newState: Int) {
                // Drags and flings leave the selection alone; it only moves once scrolling has
                // stopped.
                if (newState != RecyclerView.SCROLL_STATE_IDLE) return
                val manager = rv.layoutManager as? LinearLayoutManager ?: return
                // Prefers the first fully visible item and falls back to the first partly visible
                // one when no item fits completely.
                val position = manager.findFirstCompletelyVisibleItemPosition()
                    .takeIf { it != RecyclerView.NO_POSITION } ?: manager.findFirstVisibleItemPosition()
                if (position != RecyclerView.NO_POSITION) setCurrentItem(position)
            }
        })
        notifyDataSetChanged()
    }

    fun notifyDataSetChanged() {
        iconsLayout.removeAllViews()
        // With no adapter, or one that is not an IconPagerAdapter, the row is left empty.
        val adapter = recyclerView?.adapter as? IconPagerAdapter ?: return
        for (i in 0 until adapter.getItemCount()) {
            val icon = ImageView(context)
            icon.setImageResource(adapter.getIconResId(i))
            // Padding is in raw pixels.
            icon.setPadding(4, 0, 4, 0)
            iconsLayout.addView(icon)
        }
        // For example, a remembered 5 with 3 items becomes 2; with 0 items, -1 is raised to 0,
        // which selects no icon because there are none.
        setCurrentItem(selectedIndex.coerceAtMost(adapter.getItemCount() - 1).coerceAtLeast(0))
    }

    /**
     * No range check: an item outside the icons deselects them all but is still stored.
     */
    fun setCurrentItem(item: Int) {
        selectedIndex = item
        for (i in 0 until iconsLayout.childCount) {
            iconsLayout.getChildAt(i).isSelected = i == item
        }
    }
}
