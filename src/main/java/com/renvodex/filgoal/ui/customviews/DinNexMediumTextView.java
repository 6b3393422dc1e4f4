/*
 * TextView that applies the app's medium font as soon as it is built; both shorter constructors
 * chain to the three-argument one, so init runs for every creation path, including inflation from
 * XML.
 */
package com.renvodex.filgoal.ui.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.renvodex.filgoal.ui.utilities.UIUtilities;

/**
 * Custom {@link android.widget.TextView} to Handle Font Style
 */

public class DinNexMediumTextView extends TextView {
    public DinNexMediumTextView(Context context) {
        this(context, null);
    }

    public DinNexMediumTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void init() {
        UIUtilities.FontHelper.setMediumTextFont(this, getContext());
    }

    public DinNexMediumTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }
}
