/*
 * Supplies the pages of a tabbed section profile from a list of bundles: each bundle's "tag"
 * string picks the fragment type for its position, and its "name" becomes the tab title. getItem
 * reads the bundle for a position and passes its tag to getFragmentByTag. For each listed tag,
 * getFragmentByTag first asks the activity's support fragment manager for a fragment already
 * registered under that tag, and builds a new one with the bundle as its arguments only when none
 * is found. For tags 10 to 13, UIManager flags choose between a newer and an older fragment class.
 * instantiateItem and destroyItem keep the fragments map in step with the pages the pager holds.
 */
package com.renvodex.filgoal.ui.activities.sections.adapters;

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
import com.renvodex.filgoal.ui.activities.championships.fragments.ChampionMatchesFragment;
import com.renvodex.filgoal.ui.activities.championships.fragments.ChampionScorersFragment;
import com.renvodex.filgoal.ui.activities.championships.fragments.ChampionShipRoundsStandingsFragment;
import com.renvodex.filgoal.ui.activities.championships.fragments.ChampionShipWeeksStandingsFragment;
import com.renvodex.filgoal.ui.activities.matches.allmatches.SectionWidgetMatchesFragment;
import com.renvodex.filgoal.ui.activities.news.sectionallnews.NewsListingRecyclerFragment;
import com.renvodex.filgoal.ui.activities.sections.SpecialSectionCoverFragment;
import com.renvodex.filgoal.ui.activities.teamProfile.fragments.TeamOverviewFragment;
import com.renvodex.filgoal.ui.activities.videos.allvideos.VideosListingRecyclerFragment;
import com.renvodex.newfilgoal.ui.album.section.SectionAlbumFragment;
import com.renvodex.newfilgoal.ui.home.HomeFragment;
import com.renvodex.newfilgoal.ui.news.sections.SectionNewsFragment;
import com.renvodex.newfilgoal.ui.video.sections.SectionVideoFragment;

import java.util.ArrayList;

public class SectionProfileFragmentPagerAdapter extends FragmentPagerAdapter {
    /**
     * Page count reported to the pager; it is set apart from the bundle list's size, so positions
     * past the end of the list still get a page.
     */
    int tabCount;
    /**
     * Pages currently instantiated, keyed by position; entries are added in instantiateItem and
     * removed in destroyItem.
     */
    SparseArray<Fragment> fragments = new SparseArray<>();
    private FragmentActivity mActivity;
    /**
     * One bundle per tab in position order; each is read for "tag" and "name" and is also handed
     * whole to a newly built fragment as its arguments.
     */
    private ArrayList<Bundle> bundleArrayList;

    public SectionProfileFragmentPagerAdapter(FragmentManager fm, int NumOfTabs,
                                              FragmentActivity activity, ArrayList<Bundle> bundleArrayList) {
        super(fm);
        this.tabCount = NumOfTabs;
        this.mActivity = activity;
        this.bundleArrayList = bundleArrayList;

    }


    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Drops the entry before the base class tears the page down, so the map holds only
        // positions the pager still keeps.
        fragments.remove(position);
        super.destroyItem(container, position, object);
    }

    @Override
    public int getCount() {
        return tabCount;
    }

    /**
     * Tags match as exact strings, and a null tag makes the switch throw a NullPointerException.
     * Unlisted values such as "6" reach the default branch, which builds a TeamOverviewFragment
     * with no arguments and no lookup. For listed tags, position must index bundleArrayList,
     * because the bundle is read when a fragment is built.
     */
    public Fragment getFragmentByTag(@NonNull String tag, int position) {
        // The lookup uses the activity's own fragment manager, which need not be the manager
        // passed to the constructor.
        FragmentManager fm = mActivity.getSupportFragmentManager();
        Fragment fragment = null;
        switch (tag) {
            case "3":
                // A fragment found under the tag is returned as it is, keeping its earlier
                // arguments; the bundle at this position is applied only to a newly built
                // fragment.
                fragment = fm.findFragmentByTag(tag);
                if (fragment == null) {
                    fragment = new SectionWidgetMatchesFragment();
                    fragment.setArguments(bundleArrayList.get(position));
                }
                return fragment;
            case "4":
                fragment = fm.findFragmentByTag(tag);
                if (fragment == null) {
                    fragment = new ChampionMatchesFragment();
                    fragment.setArguments(bundleArrayList.get(position));
                }
                return fragment;
            case "5":
                fragment = fm.findFragmentByTag(tag);
                if (fragment == null) {
                    fragment = new ChampionScorersFragment();
                    fragment.setArguments(bundleArrayList.get(position));
                }
                return fragment;

            case "7":
                fragment = fm.findFragmentByTag(tag);
                if (fragment == null) {
                    fragment = new ChampionShipRoundsStandingsFragment();
                    fragment.setArguments(bundleArrayList.get(position));
                }
                return fragment;
            case "8":
                fragment = fm.findFragmentByTag(tag);
                if (fragment == null) {
                    fragment = new ChampionShipWeeksStandingsFragment();
                    fragment.setArguments(bundleArrayList.get(position));
                }
                return fragment;


            case "9":
                fragment = fm.findFragmentByTag(tag);
                if (fragment == null) {
                    fragment = new SpecialSectionCoverFragment();
                    fragment.setArguments(bundleArrayList.get(position));

                }
                return fragment;

            case "10":
                fragment = fm.findFragmentByTag(tag);
                if (fragment == null) {
                    // Example: for tag "10" with the new home screens active, the newfilgoal
                    // HomeFragment is built; otherwise it is the older filgoal HomeFragment, which
                    // has the same simple name and is therefore written in full.
                    if (UIManager.isNewHomeScreensActive())
                        fragment = new HomeFragment();
                    else
                        fragment = new com.renvodex.filgoal.ui.activities.home.HomeFragment();
                    fragment.setArguments(bundleArrayList.get(position));

                }
                return fragment;
            case "11":
                fragment = fm.findFragmentByTag(tag);
                if (fragment == null) {
                    if (UIManager.isNewNewsScreensActive()) {
                        fragment = new SectionNewsFragment();

                    } else {
                        fragment = new NewsListingRecyclerFragment();
                    }
                    fragment.setArguments(bundleArrayList.get(position));

                }
                return fragment;
            case "12":
                fragment = fm.findFragmentByTag(tag);
                if (fragment == null) {
                    if (UIManager.isNewVideosScreensActive()) {
                        fragment = new SectionVideoFragment();
                    } else {
                        fragment = new VideosListingRecyclerFragment();
                    }
                    fragment.setArguments(bundleArrayList.get(position));

                }
                return fragment;
            case "13":
                fragment = fm.findFragmentByTag(tag);
                if (fragment == null) {
                    if (UIManager.isNewAlbumsScreensActive()) {
                        fragment = new SectionAlbumFragment();

                    } else {
                        fragment = new AlbumsListingRecyclerFragment();
                    }
                    fragment.setArguments(bundleArrayList.get(position));
                }
                return fragment;
            default:
                return new TeamOverviewFragment();

        }
    }

    @Override
    public Fragment getItem(int position) {

        // Example: with tabCount 5 and three bundles, positions 3 and 4 get a plain
        // TeamOverviewFragment. A bundle without a "tag" key yields null and fails in
        // getFragmentByTag.
        if (bundleArrayList.size() > position) {
            Bundle bundle = bundleArrayList.get(position);
            return getFragmentByTag(bundle.getString("tag"), position);
        } else
            return new TeamOverviewFragment();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // Positions past the bundle list get an empty title to match the fallback page from
        // getItem; a bundle without "name" gives a null title.
        if (position < bundleArrayList.size()) {
            Bundle bundle = bundleArrayList.get(position);
            return bundle.getString("name");
        } else
            return "";

    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The base class returns the fragment it already holds for this position or calls getItem;
        // whichever one comes back is recorded here.
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        fragments.put(position, fragment);
        return fragment;
    }
}
