package com.renvodex.filgoal.ui.customviews;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * Asks for the next page when a list inside a scroll view has been scrolled to the bottom of the
 * scroll view. Pages are counted from 0; each request goes for the next one.
 */
public abstract class EndlessParentScrollListener implements NestedScrollView.OnScrollChangeListener {

    private final LinearLayoutManager layoutManager;
    private int currentPage = 0;

    public EndlessParentScrollListener(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Only downward scrolls count, and an empty scroll view never asks for more.
        if (v.getChildCount() == 0 || scrollY <= oldScrollY) {
            return;
        }
        // This is the largest scroll offset. Content 2000 px tall in an 800 px view gives 1200.
        int bottom = v.getChildAt(v.getChildCount() - 1).getMeasuredHeight() - v.getMeasuredHeight();
        if (scrollY >= bottom) {
            // Every downward scroll event at or past the bottom raises the page by one and asks
            // again.
            currentPage++;
            onLoadMore(currentPage, layoutManager != null ? layoutManager.getItemCount() : 0);
        }
    }

    public abstract void onLoadMore(int page, int totalItemsCount);
}
