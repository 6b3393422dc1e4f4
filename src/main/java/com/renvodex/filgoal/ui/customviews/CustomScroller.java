package com.renvodex.filgoal.ui.customviews;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;

/**
 * A scroller with a fixed page-change duration for a view pager: every page scroll of the pager
 * takes the given duration (0 changes pages at once).
 */
public class CustomScroller extends Scroller {

    private final int duration;
    private final ViewPager viewPager;

    public CustomScroller(Context context, Interpolator interpolator, int duration, ViewPager viewPager) {
        super(context, interpolator);
        this.duration = duration;
        this.viewPager = viewPager;
    }

    /**
     * Puts this scroller in the pager in place of its own.
     */
    public void setCustomScrollerToViewPager() {
        if (viewPager == null) {
            return;
        }
        try {
            // The pager's private scroller is replaced by reflection. If the field cannot be found
            // or set, the error is logged and the pager keeps its own scroller.
            Field scroller = ViewPager.class.getDeclaredField("mScroller");
            scroller.setAccessible(true);
            scroller.set(viewPager, this);
        } catch (Exception e) {
            com.renvodex.filgoal.ui.utilities.Logger.Log_E(e);
        }
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        // The duration the pager asks for is ignored. Every scroll takes this.duration.
        super.startScroll(startX, startY, dx, dy, this.duration);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy) {
        // Without this override, the four-argument form would use Scroller's default duration.
        super.startScroll(startX, startY, dx, dy, this.duration);
    }
}
