/*
 * Wraps the caller's adapter so its pages loop, and can step through them on a timer. setAdapter
 * puts the adapter inside LoopAdapterWrapper and lands on pager position 1. getCurrentItem,
 * setCurrentItem and innerListener translate between pager positions and real positions, and
 * callers' listeners hear only real ones. The innerPositionCall flag lets ViewPager's own key,
 * arrow and accessibility paths pass pager positions through unmapped. Auto scroll is a Runnable
 * reposted on a main-looper Handler; touches stop and restart it, and a Scroller planted by
 * reflection stretches its animation.
 */
package com.renvodex.filgoal.ui.customviews.autoscrollpager;

import android.content.Context;
import android.database.DataSetObserver;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.widget.Scroller;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * A pager that loops and scrolls by itself.
 * <p>
 * With more than one page the pager holds two extra pages: one before the first page that shows
 * the last, and one after the last page that shows the first. Landing on either jumps without
 * animation to the real page it shows, so swiping past the last page reaches the first and back.
 * The adapter gets the pager's own positions and maps them with {@link #toRealPosition}; the
 * pager's current item and the page-change callbacks speak in real positions.
 * <p>
 * Auto scroll moves one page every interval, towards the previous page with direction LEFT (0)
 * and the next with RIGHT (1); a touch pauses it until the finger is lifted. The scroll duration
 * factor slows the page animation of auto scroll.
 */
public class LoopViewPager extends ViewPager {

    /**
     * scrollOnce steps to the current pager position minus one for LEFT; any other direction value
     * steps forward.
     */
    public static final int LEFT = 0;
    public static final int RIGHT = 1;
    /**
     * In milliseconds, the unit Handler.postDelayed takes.
     */
    public static final int DEFAULT_INTERVAL = 1500;

    /**
     * Null while no adapter is set; every position mapping then passes positions through
     * unchanged.
     */
    private LoopAdapterWrapper wrapper;
    /**
     * Kept apart from ViewPager's own list, where only innerListener is registered, so these
     * listeners get real positions and never pager positions.
     */
    private final List<OnPageChangeListener> outerListeners = new ArrayList<>();

    private long interval = DEFAULT_INTERVAL;
    private int direction = RIGHT;
    private double scrollDurationFactor = 1.0;
    private boolean isAutoScroll = false;
    /**
     * True only when a touch-down stopped a running auto scroll, so lifting the finger restarts it
     * only in that case.
     */
    private boolean isStoppedByTouch = false;
    /**
     * Set around ViewPager calls that reach setCurrentItem with pager positions; setCurrentItem
     * reads and clears it, so only the first such call inside them skips the mapping.
     */
    private boolean innerPositionCall = false;
    /**
     * Null when reflection failed; the duration factor then has no effect and scrollTask adds no
     * animation time.
     */
    private DurationScroller scroller;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable scrollTask = new Runnable() {
        @Override
        public void run() {
            // Ends the repost chain once auto scroll has been turned off.
            if (!isAutoScroll) {
                return;
            }
            scrollOnce();
            // The next step waits for the interval plus the last animation's length, e.g. 1500 ms
            // plus a 600 ms scroll gives 2100 ms.
            handler.postDelayed(this, interval + (scroller != null ? scroller.getDuration() : 0));
        }
    };

    public LoopViewPager(@NonNull Context context) {
        super(context);
        init();
    }

    public LoopViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        super.addOnPageChangeListener(innerListener);
        try {
            // Reads ViewPager's private scroller and its static interpolator so the replacement
            // keeps the same animation curve.
            Field scrollerField = ViewPager.class.getDeclaredField("mScroller");
            scrollerField.setAccessible(true);
            Field interpolatorField = ViewPager.class.getDeclaredField("sInterpolator");
            interpolatorField.setAccessible(true);
            scroller = new DurationScroller(getContext(), (Interpolator) interpolatorField.get(null));
            scrollerField.set(this, scroller);
        } catch (Exception e) {
            // Any reflection failure leaves the stock scroller in place, at normal speed.
            scroller = null;
        }
    }

    /**
     * Maps a position of the looping pager to the adapter's own position: position 0 shows the
     * last page, 1 the first, count the last and count + 1 the first again.
     */
    public static int toRealPosition(int position, int count) {
        // Example with count 3: position 0 becomes -1 and wraps to 2; 1 becomes 0; 3 becomes 2; 4
        // becomes 3 % 3 = 0. A count of zero throws at the modulo.
        position = position - 1;
        if (position < 0) {
            position += count;
        } else {
            position = position % count;
        }
        return position;
    }

    /**
     * The pager position of a real position (the pages between the two extra ones).
     */
    int toInnerPosition(int realPosition) {
        // Example: real position 0 is pager position 1 while looping.
        return wrapper != null && wrapper.isLooping() ? realPosition + 1 : realPosition;
    }

    int toOuterPosition(int innerPosition) {
        if (wrapper == null || !wrapper.isLooping()) {
            return innerPosition;
        }
        return toRealPosition(innerPosition, wrapper.getRealCount());
    }

    @Override
    public void setAdapter(@Nullable PagerAdapter adapter) {
        // One page or none gets no extra pages, and positions then pass through as they are.
        wrapper = adapter == null ? null : new LoopAdapterWrapper(adapter);
        super.setAdapter(wrapper);
        if (wrapper != null && wrapper.isLooping()) {
            // Starting at pager position 1, the first real page, leaves position 0 free to swipe
            // back into.
            super.setCurrentItem(1, false);
        }
    }

    @Nullable
    @Override
    public PagerAdapter getAdapter() {
        // Callers get their own adapter back, never the wrapper.
        return wrapper != null ? wrapper.real : null;
    }

    @Override
    public int getCurrentItem() {
        return toOuterPosition(super.getCurrentItem());
    }

    @Override
    public void setCurrentItem(int item) {
        setCurrentItem(item, true);
    }

    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        // The flag is cleared before calling super, so any nested setCurrentItem maps its position
        // again.
        boolean inner = innerPositionCall;
        innerPositionCall = false;
        super.setCurrentItem(inner ? item : toInnerPosition(item), smoothScroll);
    }

    @Override
    public boolean executeKeyEvent(@NonNull KeyEvent event) {
        innerPositionCall = true;
        try {
            return super.executeKeyEvent(event);
        } finally {
            innerPositionCall = false;
        }
    }

    @Override
    public boolean arrowScroll(int direction) {
        innerPositionCall = true;
        try {
            return super.arrowScroll(direction);
        } finally {
            innerPositionCall = false;
        }
    }

    @Override
    public boolean performAccessibilityAction(int action, @Nullable Bundle arguments) {
        innerPositionCall = true;
        try {
            return super.performAccessibilityAction(action, arguments);
        } finally {
            innerPositionCall = false;
        }
    }

    @Override
    public void addOnPageChangeListener(@NonNull OnPageChangeListener listener) {
        // Never passed to super: ViewPager itself hears only innerListener.
        outerListeners.add(listener);
    }

    @Override
    public void removeOnPageChangeListener(@NonNull OnPageChangeListener listener) {
        outerListeners.remove(listener);
    }

    @Override
    public void clearOnPageChangeListeners() {
        outerListeners.clear();
    }

    @SuppressWarnings("deprecation")
    @Override
    public void setOnPageChangeListener(OnPageChangeListener listener) {
        // Replaces every registered listener, not only one set earlier through this method.
        outerListeners.clear();
        if (listener != null) {
            outerListeners.add(listener);
        }
    }

    /**
     * Jumps from an extra page to the real page it shows, once the pager has settled there.
     */
    private void jumpFromBoundary() {
        if (wrapper == null || !wrapper.isLooping()) {
            return;
        }
        // super.getCurrentItem gives the pager position, which the boundary checks need.
        int inner = super.getCurrentItem();
        int realCount = wrapper.getRealCount();
        // Example with 3 pages: pager 0 jumps to pager 3 (the last page), pager 4 jumps to pager 1
        // (the first).
        if (inner == 0) {
            super.setCurrentItem(realCount, false);
        } else if (inner == realCount + 1) {
            super.setCurrentItem(1, false);
        }
    }

    private final OnPageChangeListener innerListener = new OnPageChangeListener() {
        // Starts at -1 so the first selection is always reported.
        private int lastReported = -1;

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            int outer = toOuterPosition(position);
            // Iterates a copy, so a listener may add or remove listeners during the callback.
            for (OnPageChangeListener l : new ArrayList<>(outerListeners)) {
                l.onPageScrolled(outer, positionOffset, positionOffsetPixels);
            }
        }

        @Override
        public void onPageSelected(int position) {
            int outer = toOuterPosition(position);
            // The jump from an extra page selects a new pager position with the same real position
            // (pager 4 and pager 1 are both real 0), which would otherwise be reported twice.
            if (outer == lastReported) {
                return;
            }
            lastReported = outer;
            for (OnPageChangeListener l : new ArrayList<>(outerListeners)) {
                l.onPageSelected(outer);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            // Jumping only once the pager is idle keeps the swap from cutting a running animation.
            if (state == SCROLL_STATE_IDLE) {
                jumpFromBoundary();
            }
            for (OnPageChangeListener l : new ArrayList<>(outerListeners)) {
                l.onPageScrollStateChanged(state);
            }
        }
    };

    // ---------------------------------------------------------------- auto scroll

    public void startAutoScroll() {
        isAutoScroll = true;
        // Removing first keeps repeated starts from running two chains.
        handler.removeCallbacks(scrollTask);
        handler.postDelayed(scrollTask, interval);
    }

    public void startAutoScroll(int delayTimeInMills) {
        isAutoScroll = true;
        handler.removeCallbacks(scrollTask);
        handler.postDelayed(scrollTask, delayTimeInMills);
    }

    public void stopAutoScroll() {
        isAutoScroll = false;
        handler.removeCallbacks(scrollTask);
    }

    public boolean isAutoScroll() {
        return isAutoScroll;
    }

    /**
     * Moves one page in the scroll direction, slowed by the scroll duration factor.
     */
    public void scrollOnce() {
        PagerAdapter adapter = super.getAdapter();
        // The wrapper's count: zero or one page has nothing to step to.
        if (adapter == null || adapter.getCount() <= 1) {
            return;
        }
        // A scroll that ended without settling (no idle state reported) may have left the pager
        // on an extra page.
        jumpFromBoundary();
        int current = super.getCurrentItem();
        int next = direction == LEFT ? current - 1 : current + 1;
        if (next < 0 || next >= adapter.getCount()) {
            return;
        }
        if (scroller != null) {
            // The factor applies only to this step's animation; resetting it right after the call
            // keeps finger swipes and flings at normal speed.
            scroller.setFactor(scrollDurationFactor);
        }
        super.setCurrentItem(next, true);
        if (scroller != null) {
            scroller.setFactor(1.0);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        // dispatchTouchEvent sees every touch before the children, so the pause also covers
        // touches that a page consumes.
        if (action == MotionEvent.ACTION_DOWN && isAutoScroll) {
            isStoppedByTouch = true;
            stopAutoScroll();
        } else if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && isStoppedByTouch) {
            isStoppedByTouch = false;
            startAutoScroll();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Pending steps are dropped, but isAutoScroll stays true; nothing runs again until a start
        // call or a touch cycle restarts the timer.
        handler.removeCallbacks(scrollTask);
        super.onDetachedFromWindow();
    }

    public long getInterval() {
        return interval;
    }

    public void setInterval(long interval) {
        // Read when the next step is posted, so a pending step keeps its old delay.
        this.interval = interval;
    }

    public int getDirection() {
        return direction;
    }

    public void setDirection(int direction) {
        this.direction = direction;
    }

    public double getScrollDurationFactor() {
        return scrollDurationFactor;
    }

    public void setScrollDurationFactor(double scrollDurationFactor) {
        // Example: a factor of 3 turns a 200 ms page animation into 600 ms.
        this.scrollDurationFactor = scrollDurationFactor;
    }

    /**
     * A scroller whose durations are multiplied by a factor.
     */
    private static class DurationScroller extends Scroller {
        private double factor = 1.0;

        DurationScroller(Context context, Interpolator interpolator) {
            super(context, interpolator);
        }

        void setFactor(double factor) {
            this.factor = factor;
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy, int duration) {
            // The cast truncates, e.g. 250 ms at factor 1.5 gives 375.
            super.startScroll(startX, startY, dx, dy, (int) (duration * factor));
        }
    }

    /**
     * Adds the two extra pages around the adapter's pages and passes the pager's positions on.
     */
    static class LoopAdapterWrapper extends PagerAdapter {
        final PagerAdapter real;

        LoopAdapterWrapper(PagerAdapter real) {
            this.real = real;
            // Forwards the real adapter's changes so ViewPager re-reads this wrapper's count.
            real.registerDataSetObserver(new DataSetObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                }

                @Override
                public void onInvalidated() {
                    notifyDataSetChanged();
                }
            });
        }

        int getRealCount() {
            return real.getCount();
        }

        boolean isLooping() {
            return getRealCount() > 1;
        }

        @Override
        public int getCount() {
            int count = getRealCount();
            // Example: 3 real pages give 5 pager positions.
            return count > 1 ? count + 2 : count;
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            return real.getItemPosition(object);
        }

        @Override
        public void startUpdate(@NonNull ViewGroup container) {
            real.startUpdate(container);
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // While looping, position runs from 0 to real count + 1, so an adapter that indexes
            // its data with it directly reads past its end.
            return real.instantiateItem(container, position);
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            real.destroyItem(container, position, object);
        }

        @Override
        public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            real.setPrimaryItem(container, position, object);
        }

        @Override
        public void finishUpdate(@NonNull ViewGroup container) {
            real.finishUpdate(container);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return real.isViewFromObject(view, object);
        }

        @Nullable
        @Override
        public Parcelable saveState() {
            return real.saveState();
        }

        @Override
        public void restoreState(@Nullable Parcelable state, @Nullable ClassLoader loader) {
            real.restoreState(state, loader);
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            // Titles and widths are looked up by real position; the item calls above pass pager
            // positions on unchanged.
            return isLooping() ? real.getPageTitle(toRealPosition(position, getRealCount())) : real.getPageTitle(position);
        }

        @Override
        public float getPageWidth(int position) {
            return real.getPageWidth(isLooping() ? toRealPosition(position, getRealCount()) : position);
        }
    }
}
