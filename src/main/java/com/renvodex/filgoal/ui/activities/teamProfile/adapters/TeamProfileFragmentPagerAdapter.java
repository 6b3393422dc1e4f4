/*
 * Supplies the pages of a team profile tab strip from a list of Bundles, one per tab. Each
 * bundle's "tag" string picks the fragment type and its "name" string gives the tab title. getItem
 * sends a position through getFragmentByTag, which first asks the activity's support
 * FragmentManager for a fragment under that tag and otherwise creates one with the bundle as its
 * arguments. The page count comes from the constructor rather than the list, so positions past the
 * end of the list fall back to a bare overview fragment and an empty title. instantiateItem and
 * destroyItem keep the fragments map in step with the pages currently attached.
 */
package com.renvodex.filgoal.ui.activities.teamProfile.adapters;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.renvodex.filgoal.ui.UIManager;
import com.renvodex.filgoal.ui.activities.albums.AlbumsListingRecyclerFragment;
import com.renvodex.filgoal.ui.activities.news.sectionallnews.NewsListingRecyclerFragment;
import com.renvodex.filgoal.ui.activities.teamProfile.fragments.TeamAchievementsFragment;
import com.renvodex.filgoal.ui.activities.teamProfile.fragments.TeamMatchesFragment;
import com.renvodex.filgoal.ui.activities.teamProfile.fragments.TeamOverviewFragment;
import com.renvodex.filgoal.ui.activities.teamProfile.fragments.TeamPlayersFragment;
import com.renvodex.filgoal.ui.activities.teamProfile.fragments.TeamScorersFragment;
import com.renvodex.filgoal.ui.activities.videos.allvideos.VideosListingRecyclerFragment;
import com.renvodex.newfilgoal.ui.album.team.TeamAlbumFragment;
import com.renvodex.newfilgoal.ui.news.team.TeamNewsFragment;
import com.renvodex.newfilgoal.ui.video.team.TeamVideoFragment;

import java.util.ArrayList;

public class TeamProfileFragmentPagerAdapter extends FragmentPagerAdapter {

    private ArrayList<Bundle> bundleArrayList;
    private FragmentActivity mActivity;
    int tabCount;
    /**
     * Pages currently instantiated, keyed by position: put in instantiateItem and removed in
     * destroyItem.
     */
    SparseArray<Fragment> fragments = new SparseArray<>();

    /**
     * NumOfTabs alone sets getCount. bundleArrayList is held by reference, and tags "2" to "4"
     * write into its bundles.
     */
    public TeamProfileFragmentPagerAdapter(FragmentManager fm, int NumOfTabs, FragmentActivity activity, ArrayList<Bundle> bundleArrayList) {
        super(fm);
        this.tabCount = NumOfTabs;
        mActivity = activity;
        this.bundleArrayList = bundleArrayList;

    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The entry is dropped before the superclass detaches the fragment, so the map holds only
        // attached pages.
        fragments.remove(position);
        super.destroyItem(container, position, object);

    }

    @Override
    public int getCount() {
        return tabCount;

    }


    /**
     * Maps tags "0" to "7" onto the overview, matches, news, videos, albums, players, scorers and
     * achievements fragments, in that order. position selects the bundle used as arguments and
     * must be inside bundleArrayList whenever a new fragment is built. A switch on a null tag
     * throws NullPointerException.
     */
    public Fragment getFragmentByTag(@NonNull String tag, int position) {
        switch (tag) {
            case "0":
                //checking if fragment was created before or no
                Fragment frag = mActivity.getSupportFragmentManager().findFragmentByTag(tag);
                if (frag == null) {
                    frag = new TeamOverviewFragment(); //create fragment
                    frag.setArguments(bundleArrayList.get(position));
                }
                return frag;
            case "1":
                //checking if fragment was created before or no
                frag = mActivity.getSupportFragmentManager().findFragmentByTag(tag);
                if (frag == null) {
                    frag = new TeamMatchesFragment(); //create fragment
                    frag.setArguments(bundleArrayList.get(position));
                }
                return frag;
            case "2":
                //checking if fragment was created before or no
                frag = mActivity.getSupportFragmentManager().findFragmentByTag(tag);
                if (frag == null) {

                    // The UIManager switch chooses between the newer team news screen and the
                    // older listing, and both receive the same arguments.
                    if (UIManager.isNewNewsScreensActive()){
                        frag = new TeamNewsFragment();
                    }else {
                        frag = new NewsListingRecyclerFragment();
                    }
                    // This is the same Bundle object held in the list, so item_type 3 stays in the
                    // list's bundle afterwards.
                    Bundle b = bundleArrayList.get(position);
                    b.putInt("item_type", 3);
                    frag.setArguments(b);
                }
                return frag;
            case "3":
                //checking if fragment was created before or no
                frag = mActivity.getSupportFragmentManager().findFragmentByTag(tag);
                if (frag == null) {
                    if (UIManager.isNewVideosScreensActive()){
                        frag = new TeamVideoFragment();
                    }else {
                        frag = new VideosListingRecyclerFragment();
                    }
                    Bundle b = bundleArrayList.get(position);
                    b.putInt("item_type", 3);
                    frag.setArguments(b);
                }
                return frag;
            case "4":
                //checking if fragment was created before or no
                frag = mActivity.getSupportFragmentManager().findFragmentByTag(tag);
                if (frag == null) {

                    if (UIManager.isNewAlbumsScreensActive()){
                        frag = new TeamAlbumFragment();
                    }else {
                        frag = new AlbumsListingRecyclerFragment();
                    }
                    Bundle b = bundleArrayList.get(position);
                    b.putInt("item_type", 3);
                    frag.setArguments(b);
                }
                return frag;
            case "5":
                //checking if fragment was created before or no
                frag = mActivity.getSupportFragmentManager().findFragmentByTag(tag);
                if (frag == null) {
                    frag = new TeamPlayersFragment();
                    frag.setArguments(bundleArrayList.get(position));
                }
                return frag;
            case "6":
                //checking if fragment was created before or no
                frag = mActivity.getSupportFragmentManager().findFragmentByTag(tag);
                if (frag == null) {
                    frag = new TeamScorersFragment();
                    frag.setArguments(bundleArrayList.get(position));
                }
                return frag;
            case "7":
                //checking if fragment was created before or no
                frag = mActivity.getSupportFragmentManager().findFragmentByTag(tag);
                if (frag == null) {
                    frag = new TeamAchievementsFragment();
                    frag.setArguments(bundleArrayList.get(position));
                }
                return frag;

        }
        // Reached only for a tag outside "0" to "7", and the fragment it returns has no arguments.
        return new TeamOverviewFragment();
    }


    /**
     * FragmentPagerAdapter calls this only when its FragmentManager holds no fragment for the
     * position yet. For example, with tabCount 5 and four bundles, position 4 fails the size check
     * and gets an overview fragment without arguments.
     */
    @Override
    public Fragment getItem(int position) {
        if (bundleArrayList.size() > position)
            return getFragmentByTag(bundleArrayList.get(position).getString("tag"), position);

        return new TeamOverviewFragment();
    }


    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {

        // Uses the same bounds guard as getItem. A bundle without "name" yields null.
        if (position < bundleArrayList.size())
            return bundleArrayList.get(position).getString("name");
        return "";
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The superclass may return an existing fragment without calling getItem, so the map is
        // filled here rather than in getItem.
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        fragments.put(position, fragment);
        return fragment;
    }

}
