/*
 * Callback contract that receives a view's vertical scroll position as an int.
 */
package com.renvodex.filgoal.ui.customviews;

public interface OnScrollChangedListener {

    void onScrollChanged(int scrollYPosition);
}
