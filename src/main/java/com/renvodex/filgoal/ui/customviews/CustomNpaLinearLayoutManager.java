/*
 * A linear layout manager for RecyclerView that keeps all linear layout behaviour unchanged.
 * Returning false here makes RecyclerView skip the pre-layout pass used for predictive item
 * animations, and both constructors pass straight to the superclass.
 */
package com.renvodex.filgoal.ui.customviews;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * LinearLayoutManager with predictive item animations turned off.
 */
public class CustomNpaLinearLayoutManager extends LinearLayoutManager {

    public CustomNpaLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr,
                                        int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public CustomNpaLinearLayoutManager(Context context) {
        super(context);
    }

    @Override
    public boolean supportsPredictiveItemAnimations() {
        return false;
    }
}
