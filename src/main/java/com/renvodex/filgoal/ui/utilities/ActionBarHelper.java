/*
 * Keeps a reference to the host activity, given through any of three constructors that differ only
 * in the accepted activity type, and remembers the most recent non-empty title passed to setTitle.
 */
package com.renvodex.filgoal.ui.utilities;

import android.app.ActionBar;
import android.app.Activity;
import android.preference.PreferenceActivity;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

public class ActionBarHelper {

    private final Activity mActivity;
    private CharSequence mTitle;

    public ActionBarHelper(PreferenceActivity pref) {
        mActivity = pref;
    }

    public ActionBarHelper(FragmentActivity fragmentActivity) {
        mActivity = fragmentActivity;
    }

    public ActionBarHelper(Activity activity) {
        mActivity = activity;
    }

    public void init() {

    }

    public ActionBar getActionBar() {
        return null;
    }

    /**
     * TextUtils.isEmpty is true for both null and zero-length text, so such titles are skipped and
     * the previously stored title stays in place.
     */
    public void setTitle(CharSequence mTitle){
        if(!TextUtils.isEmpty(mTitle)){
            this.mTitle = mTitle;
        }
    }

    public void onDrawerOpened() {
    }

    public void onDrawerClosed() {
    }

}
