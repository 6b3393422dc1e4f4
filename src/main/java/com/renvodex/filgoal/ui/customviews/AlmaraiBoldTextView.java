/*
 * A TextView that applies UIUtilities.FontHelper's medium text font during construction. The one-
 * and two-argument constructors chain to the three-argument one, so creation from code or XML
 * inflation always reaches init.
 */
package com.renvodex.filgoal.ui.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.renvodex.filgoal.ui.utilities.UIUtilities;

public class AlmaraiBoldTextView extends TextView {

    public AlmaraiBoldTextView(Context context) {
        this(context, null);
    }

    public AlmaraiBoldTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AlmaraiBoldTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        UIUtilities.FontHelper.setMediumTextFont(this, getContext());
    }

}
