/*
 * Supplies the pages of a championship profile ViewPager, one per Bundle in the list given to the
 * constructor. getItem reads the "tag" string from the bundle at a position, and getFragmentByTag
 * turns it into a fragment. It first reuses a fragment the activity's fragment manager already
 * holds under that tag; otherwise it builds a new one with the bundle as its arguments. Page
 * titles come from each bundle's "name" string, but the page count comes from the separate tab
 * count, so positions past the list fall back to a team overview page with an empty title.
 * instantiateItem and destroyItem keep registeredFragments in step with the pages that are alive.
 */
package com.renvodex.filgoal.ui.activities.championships.adapters;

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
import com.renvodex.filgoal.ui.activities.championships.fragments.ChampionTeamsFragment;
import com.renvodex.filgoal.ui.activities.news.sectionallnews.NewsListingRecyclerFragment;
import com.renvodex.filgoal.ui.activities.sections.SpecialSectionCoverFragment;
import com.renvodex.filgoal.ui.activities.teamProfile.fragments.TeamOverviewFragment;
import com.renvodex.filgoal.ui.activities.videos.allvideos.VideosListingRecyclerFragment;
import com.renvodex.newfilgoal.ui.album.championship.ChampionshipAlbumFragment;
import com.renvodex.newfilgoal.ui.album.section.SectionAlbumFragment;
import com.renvodex.newfilgoal.ui.home.HomeFragment;
import com.renvodex.newfilgoal.ui.news.championship.ChampionshipNewsFragment;
import com.renvodex.newfilgoal.ui.news.sections.SectionNewsFragment;
import com.renvodex.newfilgoal.ui.video.championship.ChampionshipVideoFragment;
import com.renvodex.newfilgoal.ui.video.sections.SectionVideoFragment;

import java.util.ArrayList;

public class ChampionShipProfileFragmentPagerAdapter extends FragmentPagerAdapter {

    /**
     * Number of pages reported to the pager; it is never checked against the bundle list, so it
     * may be larger or smaller than that list.
     */
    int tabCount;
    /**
     * Maps a page position to its live fragment; filled in instantiateItem and cleared in
     * destroyItem.
     */
    SparseArray<Fragment> registeredFragments = new SparseArray<>();
    private FragmentActivity mActivity;
    /**
     * One bundle per page, indexed by position; each holds the page's "tag" and "name" and becomes
     * a newly built fragment's arguments.
     */
    private ArrayList<Bundle> bundleArrayList;

    /**
     * The single-argument FragmentPagerAdapter constructor is deprecated in AndroidX, hence the
     * suppression.
     */
    @SuppressWarnings("deprecation")
    public ChampionShipProfileFragmentPagerAdapter(FragmentManager fm, int NumOfTabs, FragmentActivity activity, ArrayList<Bundle> bundleArrayList) {

        super(fm);
        this.tabCount = NumOfTabs;
        mActivity = activity;
        this.bundleArrayList = bundleArrayList;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The entry is removed before the superclass detaches the fragment, so the map does not
        // keep a page the pager has released.
        registeredFragments.remove(position);
        super.destroyItem(container, position, object);
    }

    @Override
    public int getCount() {
        return tabCount;
    }

    /**
     * Maps a numeric tag string to a page type. tag must not be null, because a switch on a null
     * String throws NullPointerException. position picks the bundle used as arguments, so it must
     * be a valid index into bundleArrayList whenever a new fragment is built for one of the listed
     * tags.
     */
    public Fragment getFragmentByTag(@NonNull String tag, int position) {
        Fragment fragment;

        switch (tag) {
            case "0":
                // A fragment already in the activity's fragment manager under this tag is returned
                // as is and keeps its own arguments; only a freshly built one receives the bundle.
                // Every listed case starts with this same lookup.
                fragment = mActivity.getSupportFragmentManager().findFragmentByTag(tag);

                if (fragment == null) {
                    fragment = new ChampionScorersFragment();
                    fragment.setArguments(bundleArrayList.get(position));
                }
                break;

            case "1":
                fragment = mActivity.getSupportFragmentManager().findFragmentByTag(tag);
                if (fragment == null) {
                    fragment = new ChampionTeamsFragment();
                    fragment.setArguments(bundleArrayList.get(position));
                }
                break;

            case "2":

                fragment = mActivity.getSupportFragmentManager().findFragmentByTag(tag);
                if (fragment == null) {
                    fragment = new ChampionShipWeeksStandingsFragment();
                    fragment.setArguments(bundleArrayList.get(position));
                }
                break;

            case "3":

                fragment = mActivity.getSupportFragmentManager().findFragmentByTag(tag);
                if (fragment == null) {
                    fragment = new ChampionShipRoundsStandingsFragment();
                    fragment.setArguments(bundleArrayList.get(position));
                }
                break;

            case "4":
                fragment = mActivity.getSupportFragmentManager().findFragmentByTag(tag);

                if (fragment == null) {
                    // The UIManager flag chooses between the newer and the older news screen; both
                    // get the same arguments.
                    if (UIManager.isNewNewsScreensActive()) {
                        fragment = new ChampionshipNewsFragment();
                    } else {
                        fragment = new NewsListingRecyclerFragment();
                    }
                    // putInt writes into the list's own Bundle, so item_type 2 stays in
                    // bundleArrayList afterwards and is also seen by the fragment that receives
                    // this same Bundle object; the video and album cases below do the same.
                    Bundle bundle = bundleArrayList.get(position);
                    bundle.putInt("item_type", 2);
                    fragment.setArguments(bundle);
                }
                break;
            case "5":
                fragment = mActivity.getSupportFragmentManager().findFragmentByTag(tag);

                if (fragment == null) {
                    if (UIManager.isNewVideosScreensActive()) {
                        fragment = new ChampionshipVideoFragment();
                    } else {
                        fragment = new VideosListingRecyclerFragment();
                    }
                    Bundle bundle = bundleArrayList.get(position);
                    bundle.putInt("item_type", 2);
                    fragment.setArguments(bundle);
                }
                break;
            case "6":
                fragment = mActivity.getSupportFragmentManager().findFragmentByTag(tag);
                if (fragment == null) {
                    if (UIManager.isNewAlbumsScreensActive()) {
                        fragment = new ChampionshipAlbumFragment();
                    } else {
                        fragment = new AlbumsListingRecyclerFragment();
                    }
                    Bundle bundle = bundleArrayList.get(position);
                    bundle.putInt("item_type", 2);
                    fragment.setArguments(bundle);
                }
                break;
            case "7":
                fragment = mActivity.getSupportFragmentManager().findFragmentByTag(tag);

                if (fragment == null) {
                    fragment = new ChampionMatchesFragment();
                    fragment.setArguments(bundleArrayList.get(position));
                }
                break;
            case "9": {

                fragment = mActivity.getSupportFragmentManager().findFragmentByTag(tag);

                if (fragment == null) {

                    fragment = new SpecialSectionCoverFragment();

                    fragment.setArguments(bundleArrayList.get(position));
                }
            }
            break;

            case "10":
                fragment = mActivity.getSupportFragmentManager().findFragmentByTag(tag);
                if (fragment == null) {

                    // Both home fragment classes have the same simple name, so the older one is
                    // written with its full package.
                    if (UIManager.isNewHomeScreensActive()) {
                        fragment = new HomeFragment();
                    } else {
                        fragment = new com.renvodex.filgoal.ui.activities.home.HomeFragment();
                    }

                    fragment.setArguments(bundleArrayList.get(position));
                }
                break;
            // Tags 11 to 13 build the same kinds of listing screens as tags 4 to 6, but they pass
            // the bundle unchanged, without setting item_type.
            case "11":
                fragment = mActivity.getSupportFragmentManager().findFragmentByTag(tag);

                if (fragment == null) {
                    if (UIManager.isNewNewsScreensActive()) {
                        fragment = new SectionNewsFragment();
                    } else {
                        fragment = new NewsListingRecyclerFragment();
                    }
                    fragment.setArguments(bundleArrayList.get(position));
                }
                break;
            case "12":
                fragment = mActivity.getSupportFragmentManager().findFragmentByTag(tag);

                if (fragment == null) {
                    if (UIManager.isNewVideosScreensActive()) {
                        fragment = new SectionVideoFragment();
                    } else {
                        fragment = new VideosListingRecyclerFragment();
                    }
                    fragment.setArguments(bundleArrayList.get(position));
                }
                break;
            case "13":
                fragment = mActivity.getSupportFragmentManager().findFragmentByTag(tag);
                if (fragment == null) {
                    if (UIManager.isNewAlbumsScreensActive()) {
                        fragment = new SectionAlbumFragment();
                    } else {
                        fragment = new AlbumsListingRecyclerFragment();
                    }
                    fragment.setArguments(bundleArrayList.get(position));
                }
                break;

            // Any unlisted tag, such as "8" or "14", gets a bare TeamOverviewFragment with no
            // arguments and no fragment manager lookup.
            default:
                fragment = new TeamOverviewFragment();
                break;

        }
        return fragment;
    }

    @Override
    public Fragment getItem(int position) {
        // Guards the list index. With tabCount 5 and three bundles, positions 0 to 2 resolve by
        // tag, and positions 3 and 4 return a TeamOverviewFragment.
        if (bundleArrayList.size() > position) {

            Bundle bundle = bundleArrayList.get(position);
            return getFragmentByTag(bundle.getString("tag"), position);

        }
        return new TeamOverviewFragment();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {

        // Same bounds rule as getItem: a position with no bundle gets an empty title rather than
        // an exception.
        if (position < bundleArrayList.size()) {
            Bundle bundle = bundleArrayList.get(position);
            return bundle.getString("name");
        } else {
            return "";
        }

    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The superclass either reattaches the fragment it already holds for this position or
        // calls getItem for a new one; whichever comes back is recorded.
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        registeredFragments.put(position, fragment);
        return fragment;
    }
}
