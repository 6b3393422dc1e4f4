/*
 * Builds the team screen's tabs for a state-saving pager. Each position's Bundle names its tab
 * through a "tag" string, and getFragmentByTag maps that string to one of eight fragment types. A
 * fragment already found under the tag in the activity's fragment manager is reused; otherwise a
 * new one is created with the Bundle as arguments. Page titles come from the Bundle's "name". The
 * tab count is numOfTabs, separate from the list size, so positions past the list get a bare
 * TeamOverviewFragment and an empty title. registeredFragments tracks live fragments by position.
 */
package com.renvodex.newfilgoal.ui.team

import android.os.Bundle
import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.renvodex.newfilgoal.data.paging.ReelsPagingSource
import com.renvodex.newfilgoal.ui.album.team.TeamAlbumFragment
import com.renvodex.newfilgoal.ui.news.team.TeamNewsFragment
import com.renvodex.newfilgoal.ui.team.championships_standing.TeamStandingFragment
import com.renvodex.newfilgoal.ui.team.matches.TeamMatchesFragment
import com.renvodex.newfilgoal.ui.team.overview.TeamOverviewFragment
import com.renvodex.newfilgoal.ui.team.player.TeamPlayersFragment
import com.renvodex.newfilgoal.ui.team.scorers.TeamScorersFragment
import com.renvodex.newfilgoal.ui.videos.videos_list.VideosListFragment

class TeamPagerAdapter(
    fm: FragmentManager,
    val activity: FragmentActivity,
    val numOfTabs: Int,
    val bundleArrayList: ArrayList<Bundle>
) : FragmentStatePagerAdapter(fm) {
    /**
     * Holds only fragments the pager currently keeps instantiated; once page 2 is destroyed,
     * get(2) returns null until it is instantiated again.
     */
    var registeredFragments = SparseArray<Fragment>()
    /**
     * The entry is removed before calling super, so the map never holds a fragment the pager has
     * released.
     */
    override fun destroyItem(container: View, position: Int, obj: Any) {
        registeredFragments.remove(position)
        super.destroyItem(container, position, obj)
    }

    override fun getItem(position: Int): Fragment {
        // With 3 bundles and numOfTabs 5, positions 0 to 2 are looked up by tag, and positions 3
        // and 4 fall to TeamOverviewFragment.
        return if (bundleArrayList.size > position) {
            // The template turns a missing "tag" into the text "null", which reaches the else
            // branch of getFragmentByTag.
            getFragmentByTag("${bundleArrayList[position].getString("tag")}", position)
        } else {
            TeamOverviewFragment()
        }
    }


    override fun getCount(): Int {
        return numOfTabs
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return if (position < bundleArrayList.size) bundleArrayList[position].getString("name") else ""
    }


    /**
     * super returns either the restored fragment or the one from getItem, and it is recorded by
     * position so callers can reach the live instance.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val fragment = super.instantiateItem(container, position) as Fragment
        registeredFragments.put(position, fragment)
        return fragment
    }

    /**
     * An existing fragment under the tag is returned as it is, keeping its earlier arguments; only
     * a new one gets this position's Bundle.
     */
    fun getFragmentByTag(tag: String, position: Int): Fragment {
        return when (tag) {
            "0" -> {
                activity.supportFragmentManager.findFragmentByTag(
                    tag
                ) ?: TeamOverviewFragment().apply { arguments = bundleArrayList[position] }
            }

            "1" -> {
                activity.supportFragmentManager.findFragmentByTag(
                    tag
                ) ?: TeamMatchesFragment().apply { arguments = bundleArrayList[position] }
            }

            "2" -> {
                activity.supportFragmentManager.findFragmentByTag(
                    tag
                ) ?: TeamNewsFragment().apply {
                    // apply changes the Bundle stored in the list itself, adding item_type 3;
                    // later calls write the same value again.
                    arguments = bundleArrayList[position].apply { putInt("item_type",3) }
                }
            }

            "3" -> {
                (activity.supportFragmentManager.findFragmentByTag(tag)
                    ?: VideosListFragment.newInstance(
                        ReelsPagingSource.TYPE_VIDEOS_TEAM,
                        bundleArrayList[position].getInt("teamId"),
                        bundleArrayList[position].getString("teamName"),
                        null))
            }

            "4" -> {
                activity.supportFragmentManager.findFragmentByTag(
                    tag
                ) ?: TeamAlbumFragment().apply { arguments = bundleArrayList[position].apply { putInt("item_type",3) }  }
            }

            "5" -> {
                activity.supportFragmentManager.findFragmentByTag(
                    tag
                ) ?: TeamPlayersFragment().apply { arguments = bundleArrayList[position] }
            }

            "6" -> {
                activity.supportFragmentManager.findFragmentByTag(
                    tag
                ) ?: TeamScorersFragment().apply { arguments = bundleArrayList[position] }
            }

            "7" -> {
                activity.supportFragmentManager.findFragmentByTag(
                    tag
                ) ?: TeamStandingFragment().apply { arguments = bundleArrayList[position] }
            }

            else -> {
                // Unknown tags give an overview fragment with no arguments, unlike tag "0", which
                // passes the Bundle.
                TeamOverviewFragment()
            }
        }
    }
}
