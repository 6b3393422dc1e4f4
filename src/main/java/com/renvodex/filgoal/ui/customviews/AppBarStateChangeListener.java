/*
 * Turns an AppBarLayout's continuous vertical offset into three states and calls onStateChanged
 * only when the state differs from the last one recorded. Subclasses therefore get one callback
 * per transition rather than one per scroll step. An offset of 0 means expanded, an offset whose
 * magnitude reaches the total scroll range means collapsed, and anything in between is idle.
 */
package com.renvodex.filgoal.ui.customviews;

import android.util.Log;

import com.google.android.material.appbar.AppBarLayout;

public abstract class AppBarStateChangeListener implements AppBarLayout.OnOffsetChangedListener {

    public enum State {
        EXPANDED,
        COLLAPSED,
        IDLE
    }

    /**
     * The state starts at IDLE, so a first offset in the middle range fires no callback, while a
     * first offset of 0 fires EXPANDED.
     */
    private State mCurrentState = State.IDLE;

    @Override public final void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        if (i == 0) {
            if (mCurrentState != State.EXPANDED) {
                Log.d("AppBar","Outside="+ State.EXPANDED);
                onStateChanged(appBarLayout, State.EXPANDED);
            }
            mCurrentState = State.EXPANDED;
        } else if (Math.abs(i) >= appBarLayout.getTotalScrollRange()) {
            if (mCurrentState != State.COLLAPSED) {

                Log.d("AppBar","Outside="+ State.COLLAPSED);
                onStateChanged(appBarLayout, State.COLLAPSED);
            }
            mCurrentState = State.COLLAPSED;
        } else {
            if (mCurrentState != State.IDLE) {
                onStateChanged(appBarLayout, State.IDLE);
            }
            mCurrentState = State.IDLE;
        }
    }

    public abstract void onStateChanged(AppBarLayout appBarLayout, State state);
}
