// Stand-in for AdCircleProgress (com.app.adprogressbarlib), which the Maven registry here does
// not serve: a plain determinate progress bar.
package com.app.adprogressbarlib;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class AdCircleProgress extends ProgressBar {

    public AdCircleProgress(Context context) {
        this(context, null);
    }

    public AdCircleProgress(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
    }

    public AdCircleProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
