/*
 * Supplies the pages of a tab pager, one SpecialSectionFragment per position, built from a list of
 * Bundles that carry a tag, source, data type, date, title and section name. getItem checks the
 * bundle at a position and passes its tag to getFragmentByTag. That method either reuses a
 * fragment already registered under the tag in the activity's fragment manager or creates a new
 * one from the bundle's values. The page count comes from the constructor rather than from the
 * list, and page titles are read from the same bundles.
 */
package com.renvodex.filgoal.ISection.adapter;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.renvodex.filgoal.ISection.fragment.SpecialSectionFragment;

import java.util.ArrayList;

public class SpecialSectionFragmentPagerAdapter extends FragmentStatePagerAdapter {

    private final FragmentActivity mActivity;
    /**
     * Returned by getCount, so positions run from 0 to tabCount - 1, and getPageTitle reads the
     * bundle at each of those indexes.
     */
    int tabCount;
    private final ArrayList<Bundle> bundleArrayList;
    public static final String afterTag = "after";
    public static final String beforeTag = "before";
    public static final String mainTag = "0";

    public SpecialSectionFragmentPagerAdapter(FragmentManager fm, int NumOfTabs, FragmentActivity activity, ArrayList<Bundle> bundleArrayList) {
        super(fm);
        this.tabCount = NumOfTabs;
        mActivity = activity;
        // A null list becomes an empty one, so the field is never null and getItem falls back to a
        // blank fragment.
        if (bundleArrayList == null) {
            this.bundleArrayList = new ArrayList<>();
        } else {
            this.bundleArrayList = bundleArrayList;
        }

    }

    @Override
    public Fragment getItem(int position) {
        // Without a bundle or a tag at this position, the page is a SpecialSectionFragment created
        // with no arguments.
        if (isValidBundle(position)) {
            return getFragmentByTag(bundleArrayList.get(position).getString("tag"), position);
        }
        return new SpecialSectionFragment();
    }

    private Fragment getFragmentByTag(@NonNull String tag, int position) {
        Fragment frag;
        switch (tag) {
            // The before and after tags always build a new fragment from the bundle's keys, and
            // both pass false for the last flag.
            case beforeTag: {
                frag = SpecialSectionFragment.newInstance(bundleArrayList.get(position).getString("src"),
                        bundleArrayList.get(position).getInt("dataType"),
                        bundleArrayList.get(position).getString("currentDate"), bundleArrayList.get(position).getString("title"),
                        bundleArrayList.get(position).getString("sectionName"), false);
                break;
            }
            case afterTag: {
                frag = SpecialSectionFragment.newInstance(bundleArrayList.get(position).getString("src"),
                        bundleArrayList.get(position).getInt("dataType"),
                        bundleArrayList.get(position).getString("currentDate"), bundleArrayList.get(position).getString("title"),
                        bundleArrayList.get(position).getString("sectionName"), false);
                break;
            }
            default: {
                // Any other tag is looked up as a fragment manager tag. A fragment found there is
                // reused with the whole bundle as its new arguments; otherwise a new one is built
                // as in the branches above.
                Fragment fragment = mActivity.getSupportFragmentManager().findFragmentByTag(tag);
                if (fragment != null) {
                    fragment.setArguments(bundleArrayList.get(position));
                    return fragment;
                } else {
                    frag = SpecialSectionFragment.newInstance(bundleArrayList.get(position).getString("src"),
                            bundleArrayList.get(position).getInt("dataType"),
                            bundleArrayList.get(position).getString("currentDate"), bundleArrayList.get(position).getString("title"),
                            bundleArrayList.get(position).getString("sectionName"), false);
                }

                break;
            }
        }
        return frag;
    }

    /**
     * Returns the adapter's own list rather than a copy, so a caller's changes show up in later
     * getItem and getPageTitle calls.
     */
    public ArrayList<Bundle> getBundleArrayList() {
        return bundleArrayList;
    }


    @Override
    public int getCount() {
        return tabCount;
    }

    private boolean isValidBundle(int position) {
        return bundleArrayList != null && bundleArrayList.size() > 0 && bundleArrayList.get(position) != null && bundleArrayList.get(position).getString("tag") != null;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return bundleArrayList.get(position).getString("title");
    }
}
