/*
 * Supplies the pages of a tabbed pager for one match. Each of the first three positions builds a
 * new fragment from the match id, and the titles come from a parallel list of bundles. A sparse
 * array keeps the fragment currently attached at each position so callers can reach it. The pager
 * calls instantiateItem and destroyItem as pages come and go, which keeps that array in step.
 */
package com.renvodex.filgoal.ui.activities.matchCenter.adapters;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.renvodex.filgoal.ui.activities.matchCenter.FormationFragment;
import com.renvodex.filgoal.ui.activities.matchCenter.MatchEventsFragment;
import com.renvodex.filgoal.ui.activities.matchCenter.MinuteByMinuteFragment;

import java.util.ArrayList;

public class DuringMatchFragmentAdapter extends FragmentPagerAdapter {
    private FragmentActivity mActivity;
    SparseArray<Fragment> registeredFragments = new SparseArray<Fragment>();
    private final String minuteByMinute = "1";
    private final String withinMatch = "2";
    private final String formation = "3";
    FragmentManager fragmentManager;
    int tabCount;
    private String matchId;

    private ArrayList<Bundle> bundleArrayList;

    public DuringMatchFragmentAdapter(FragmentManager fm, int NumOfTabs, FragmentActivity activity, ArrayList<Bundle> bundleArrayList,String matchId) {
        super(fm);
        this.fragmentManager = fm;
        this.tabCount = NumOfTabs;
        mActivity = activity;
        this.bundleArrayList = bundleArrayList;
        this.matchId = matchId;
    }


    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Holds only positions that are currently instantiated, so this removal must run before
        // the base class tears the page down.
        registeredFragments.remove(position);
        super.destroyItem(container, position, object);
    }

    @Override
    public int getCount() {
        return tabCount;
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only when its manager holds no fragment for the position
        // yet, so each page fragment is built once per position and then reused.
        if (position == 0)
            return FormationFragment.newInstance(matchId);
        else if (position == 1)
            return MatchEventsFragment.newInstance(matchId);
        else if (position == 2)
            return MinuteByMinuteFragment.newInstance(matchId);
        return null;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // Reads the "name" key of the bundle at the same index, so the bundle list needs at least
        // getCount() entries or this throws IndexOutOfBoundsException.
        return bundleArrayList.get(position).getString("name");
    }

    /**
     * Returns null for a position the pager has not instantiated or has already destroyed.
     */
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
