/*
 * A single-method callback that implementers use to react when more items should be loaded.
 */
package com.renvodex.filgoal.ui.customviews;

public interface OnLoadMoreListener {
    void onLoadMore();
}
