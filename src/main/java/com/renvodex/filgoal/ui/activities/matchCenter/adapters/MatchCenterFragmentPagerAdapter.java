/*
 * Drives the top-level match center pager. Each position's bundle carries a "tag" that selects one
 * of three page fragments and a "name" that becomes the tab title. getItem passes the tag to
 * getFragmentByTag, which reuses a fragment the activity's manager already holds under that tag,
 * or else creates one with the bundle as its arguments. Positions beyond the bundle list fall back
 * to a plain OverViewFragment and an empty title. A sparse array tracks the fragment attached at
 * each live position.
 */
package com.renvodex.filgoal.ui.activities.matchCenter.adapters;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.renvodex.filgoal.ui.activities.matchCenter.AfterMatchFragment;
import com.renvodex.filgoal.ui.activities.matchCenter.DuringMatchFragment;
import com.renvodex.filgoal.ui.activities.matchCenter.OverViewFragment;

import java.util.ArrayList;

public class MatchCenterFragmentPagerAdapter extends FragmentPagerAdapter {
    private FragmentActivity mActivity;
    SparseArray<Fragment> registeredFragments = new SparseArray<>();
    private final String overView = "1";
    private final String withinMatch = "2";
    private final String afterMatch = "3";
    int tabCount;

    private ArrayList<Bundle> bundleArrayList;

    public MatchCenterFragmentPagerAdapter(FragmentManager fm, int NumOfTabs, FragmentActivity activity, ArrayList<Bundle> bundleArrayList) {
        super(fm);
        this.tabCount = NumOfTabs;
        mActivity = activity;
        this.bundleArrayList = bundleArrayList;
    }


    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        registeredFragments.remove(position);
        super.destroyItem(container, position, object);
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        // Only a NullPointerException from the base commit is caught and printed to standard
        // output; any other exception still propagates.
        try {
            super.finishUpdate(container);
        } catch (NullPointerException nullPointerException) {
            System.out.println("Catch the NullPointerException in FragmentPagerAdapter.finishUpdate");
        }
    }

    @Override
    public int getCount() {
        return tabCount;
    }

    public Fragment getFragmentByTag(@NonNull String tag, int position) {
        Fragment fragment;
        // The tag constants are compile-time constant strings, which lets them serve as case
        // labels. A null tag would throw NullPointerException at this switch.
        switch (tag) {
            case overView:
                // A fragment found under the tag is returned as it is, without the bundle being
                // applied again.
                fragment = mActivity.getSupportFragmentManager().findFragmentByTag(tag);
                if (fragment == null) {
                    fragment = new OverViewFragment();
                    fragment.setArguments(bundleArrayList.get(position));
                }
                return fragment;
            case withinMatch:
                fragment = mActivity.getSupportFragmentManager().findFragmentByTag(tag);
                if (fragment == null) {
                    fragment = new DuringMatchFragment();
                    fragment.setArguments(bundleArrayList.get(position));
                }
                return fragment;
            case afterMatch:
                fragment = mActivity.getSupportFragmentManager().findFragmentByTag(tag);
                if (fragment == null) {
                    fragment = new AfterMatchFragment();
                    fragment.setArguments(bundleArrayList.get(position));
                }
                return fragment;
        }
        // An unknown tag gets an OverViewFragment with no arguments.
        return new OverViewFragment();
    }

    @Override
    public Fragment getItem(int position) {
        // Guards against a tab count larger than the bundle list: with 3 tabs and 2 bundles,
        // position 2 gets a bare OverViewFragment.
        if (bundleArrayList.size() > position) {
            return getFragmentByTag(bundleArrayList.get(position).getString("tag"), position);
        }
        return new OverViewFragment();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        if (position < bundleArrayList.size())
            return bundleArrayList.get(position).getString("name");
        return "";
    }

    public Fragment getRegisteredFragment(int position) {
        return registeredFragments.get(position);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        registeredFragments.put(position, fragment);
        return fragment;
    }
}
