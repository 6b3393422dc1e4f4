package com.renvodex.filgoal.ui.utilities;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * Asks its listener for the next page of items once the pager reaches the last one, when the
 * screen allows loading more; one request at a time, until reset() says the page arrived.
 */
public class LoadMoreOnPageListener implements ViewPager.OnPageChangeListener {

    public interface LoadMoreListener {
        void onLoadMoreFromPager();
    }

    private final boolean loadMore;
    private final LoadMoreListener listener;
    private final PagerAdapter adapter;
    /**
     * True from a request until reset(). Without reset() no further page is ever asked for.
     */
    private boolean loading;

    public LoadMoreOnPageListener(boolean loadMore, LoadMoreListener listener, PagerAdapter adapter) {
        this.loadMore = loadMore;
        this.listener = listener;
        this.adapter = adapter;
    }

    public void reset() {
        loading = false;
    }

    @Override
    public void onPageSelected(int position) {
        // With 10 pages, selecting index 9 asks for more. An empty adapter (count 0) asks on any
        // selection.
        if (loadMore && !loading && adapter != null && position >= adapter.getCount() - 1) {
            // Set before the call, so a page selected again from inside the listener can't start a
            // second request.
            loading = true;
            listener.onLoadMoreFromPager();
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
