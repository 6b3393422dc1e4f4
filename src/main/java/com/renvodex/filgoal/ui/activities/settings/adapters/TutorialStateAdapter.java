/*
 * Supplies the pages of a swipeable tutorial. The constructor picks one list of image resource
 * ids, the read-later set or the general set, and each page is a new TutorialFragment told which
 * image and index to show; the page count is the size of that list.
 */
package com.renvodex.filgoal.ui.activities.settings.adapters;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.renvodex.filgoal.R;
import com.renvodex.newfilgoal.ui.settings.tutorial.TutorialFragment;
import com.renvodex.filgoal.ui.utilities.UIUtilities;
import com.viewpagerindicator.IconPagerAdapter;

import java.util.ArrayList;

public class TutorialStateAdapter extends FragmentStatePagerAdapter implements IconPagerAdapter {

    private final ArrayList<Integer> tutorialScreenImgsResIds;

    public TutorialStateAdapter(FragmentManager fm, boolean isReadLaterTutorial) {
        super(fm);
        if(isReadLaterTutorial){
            tutorialScreenImgsResIds = UIUtilities.getTutorialReadLaterScreens();
        }
        else{
            tutorialScreenImgsResIds = UIUtilities.getTutorialScreens();
        }
    }

    @Override
    public int getCount() {
        return tutorialScreenImgsResIds.size();
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = new TutorialFragment();
        Bundle args = new Bundle();
        // The "imgResId" and "pos" keys carry the image resource id and page index into the
        // fragment, so a page the pager rebuilds through getItem gets the same values.
        args.putInt("imgResId", tutorialScreenImgsResIds.get(position));
        args.putInt("pos", position);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getIconResId(int index) {
        // Every indicator dot uses the same selector drawable, whatever the index.
        return R.drawable.indicator_selector;
    }
}
