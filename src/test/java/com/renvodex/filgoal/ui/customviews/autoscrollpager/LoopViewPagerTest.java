/*
 * Checks how LoopViewPager maps its internal positions, which add an extra page at each end, to
 * the real pages. It then drives a three-page pager with scrollOnce() in both directions. The
 * Pages adapter maps positions through toRealPosition, as the app's adapters do. A page-change
 * listener records every selection, so the test can check both the current item and the whole
 * sequence of selections.
 */
package com.renvodex.filgoal.ui.customviews.autoscrollpager;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LoopViewPagerTest {

    /** Pages that map the pager's positions to their own, as the app's adapters do. */
    private static class Pages extends PagerAdapter {
        final int count;
        final List<Integer> shown = new ArrayList<>();

        Pages(int count) {
            this.count = count;
        }

        @Override
        public int getCount() {
            return count;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Each page is labelled with its real index, so the two extra pages repeat the last
            // and the first real page.
            int real = LoopViewPager.toRealPosition(position, count);
            shown.add(real);
            TextView page = new TextView(container.getContext());
            page.setText("page " + real);
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }
    }

    @Test
    public void extraPagesShowTheOtherEnd() {
        // position 0 is the copy of the last page, count + 1 the copy of the first
        assertEquals(2, LoopViewPager.toRealPosition(0, 3));
        // Positions 1 to count are the real pages 0 to count-1.
        assertEquals(0, LoopViewPager.toRealPosition(1, 3));
        assertEquals(2, LoopViewPager.toRealPosition(3, 3));
        assertEquals(0, LoopViewPager.toRealPosition(4, 3));
        // With a single page, the extra position also maps to that page, 0.
        assertEquals(0, LoopViewPager.toRealPosition(0, 1));
    }

    @Test
    public void scrollingPastTheLastPageComesBackToTheFirst() {
        Context context = ApplicationProvider.getApplicationContext();
        LoopViewPager pager = new LoopViewPager(context);
        Pages pages = new Pages(3);
        pager.setAdapter(pages);
        List<Integer> selected = new ArrayList<>();
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selected.add(position);
            }
        });

        // getCurrentItem() reports the real position, so a fresh pager starts at 0, not at
        // internal position 1.
        assertEquals(0, pager.getCurrentItem());
        pager.setCurrentItem(2, false);
        assertEquals(2, pager.getCurrentItem());

        // From the last real page, a right scroll lands on the extra copy of the first page, which
        // reports real position 0.
        pager.setDirection(LoopViewPager.RIGHT);
        pager.scrollOnce();
        assertEquals(0, pager.getCurrentItem());
        // the pager has left the extra page, so it goes on scrolling
        pager.scrollOnce();
        assertEquals(1, pager.getCurrentItem());

        // Going left from 1 gives 0, then 2 through the copy of the last page, then 1.
        pager.setDirection(LoopViewPager.LEFT);
        pager.scrollOnce();
        pager.scrollOnce();
        assertEquals(2, pager.getCurrentItem());
        pager.scrollOnce();
        assertEquals(1, pager.getCurrentItem());
        // One selection per move, each reported as a real position: the setCurrentItem(2) jump,
        // then the five scrolls.
        assertEquals(List.of(2, 0, 1, 0, 2, 1), selected);
    }
}
