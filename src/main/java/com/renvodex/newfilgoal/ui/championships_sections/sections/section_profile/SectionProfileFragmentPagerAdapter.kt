/*
 * Turns a list of Bundles, one per tab, into the pages of a FragmentStatePagerAdapter for a
 * section profile. getItem reads each bundle's "tag" string, and getFragmentByTag maps it to a
 * fragment class. Before creating a fragment, getFragmentByTag looks in the activity's support
 * fragment manager for one already registered under that tag. instantiateItem and destroyItem keep
 * registeredFragments in step with the pages the pager holds. getCount reports mNumOfTabs, which
 * can differ from the bundle list's size, and positions past the list get a team overview page and
 * an empty title.
 */
package com.renvodex.newfilgoal.ui.championships_sections.sections.section_profile

import android.os.Bundle
import android.util.SparseArray
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.renvodex.filgoal.ui.UIManager
import com.renvodex.newfilgoal.data.paging.ReelsPagingSource
import com.renvodex.newfilgoal.ui.album.section.SectionAlbumFragment
import com.renvodex.newfilgoal.ui.banners_section.SpecialSectionCoverFragment
import com.renvodex.newfilgoal.ui.championships_sections.fragments.championships.SectionChampionsListFragment
import com.renvodex.newfilgoal.ui.championships_sections.fragments.matches.ChampionMatchesFragment
import com.renvodex.newfilgoal.ui.championships_sections.fragments.matches_widget.SectionWidgetMatchesFragment
import com.renvodex.newfilgoal.ui.championships_sections.fragments.scorers.ChampionScorersFragment
import com.renvodex.newfilgoal.ui.championships_sections.fragments.teams_rounds_standing.ChampionShipRoundsStandingsFragment
import com.renvodex.newfilgoal.ui.championships_sections.fragments.teams_weeks_standing.ChampionShipWeeksStandingsFragment
import com.renvodex.newfilgoal.ui.home.HomeFragment
import com.renvodex.newfilgoal.ui.news.sections.SectionNewsFragment
import com.renvodex.newfilgoal.ui.team.overview.TeamOverviewFragment
import com.renvodex.newfilgoal.ui.videos.videos_list.VideosListFragment

/**
 * Pager adapter that builds a section profile's tab fragments from their bundles.
 */
class SectionProfileFragmentPagerAdapter(fm: FragmentManager, var mNumOfTabs: Int, private val mActivity: FragmentActivity, private val bundleArrayList: ArrayList<Bundle>) : FragmentStatePagerAdapter(fm) {
    /**
     * Maps each position to its live fragment. Entries are added in instantiateItem and removed in
     * destroyItem, so only pages the pager has not destroyed are present.
     */
    var registeredFragments = SparseArray<Fragment>()


    /**
     * position must be a valid index into bundleArrayList, which getItem checks before calling. In
     * each branch, a fragment found under the same tag in the activity's manager is returned as it
     * is, keeping its own arguments rather than bundleArrayList[position]. A new fragment gets
     * that bundle as its arguments, while an unknown tag yields a new TeamOverviewFragment with no
     * arguments.
     */
    private fun getFragmentByTag(tag: String, position: Int): Fragment {
        // The tag names the kind of tab; unknown tags fall back to a team overview
        return when (tag) {
            "3" -> {
                // The lookup goes through the activity's fragment manager, not the one handed to
                // the adapter.
                var liveScoreFragment = mActivity.supportFragmentManager.findFragmentByTag(tag)
                if (liveScoreFragment == null) {
                    liveScoreFragment = SectionWidgetMatchesFragment()
                    liveScoreFragment.arguments = bundleArrayList[position]
                }
                liveScoreFragment
            }
            "4" -> {
                var matchesFragment = mActivity.supportFragmentManager.findFragmentByTag(tag)
                if (matchesFragment == null) {
                    matchesFragment = ChampionMatchesFragment()
                    matchesFragment.arguments = bundleArrayList[position]
                }
                matchesFragment
            }
            "5" -> {

                var topScorerFragment = mActivity.supportFragmentManager.findFragmentByTag(tag)
                if (topScorerFragment == null) {
                    topScorerFragment = ChampionScorersFragment()
                    topScorerFragment.arguments = bundleArrayList[position]
                }
                topScorerFragment
            }
            "7" -> {
                var standingsFragment = mActivity.supportFragmentManager.findFragmentByTag(tag)
                if (standingsFragment == null) {
                    standingsFragment = ChampionShipRoundsStandingsFragment()
                    standingsFragment.arguments = bundleArrayList[position]
                }
                standingsFragment
            }
            "8" -> {
                var standingsWeeksFragment = mActivity.supportFragmentManager.findFragmentByTag(tag)
                if (standingsWeeksFragment == null) {
                    standingsWeeksFragment = ChampionShipWeeksStandingsFragment()
                    standingsWeeksFragment.arguments = bundleArrayList[position]
                }
                standingsWeeksFragment
            }
            "9" -> {
                var specialSectionFragment = mActivity.supportFragmentManager.findFragmentByTag(tag)
                if (specialSectionFragment == null) {
                    specialSectionFragment = SpecialSectionCoverFragment()
                    specialSectionFragment.arguments = bundleArrayList[position]
                }
                specialSectionFragment
            }
            "10" -> {
                var championHomeFragment = mActivity.supportFragmentManager.findFragmentByTag(tag)
                if (championHomeFragment == null) {
                    championHomeFragment = HomeFragment()
                    championHomeFragment.arguments = bundleArrayList[position]
                }
                championHomeFragment
            }
            "11" -> {
                var championNewsFragment = mActivity.supportFragmentManager.findFragmentByTag(tag)
                if (championNewsFragment == null) {
                    championNewsFragment = SectionNewsFragment()
                    championNewsFragment.arguments = bundleArrayList[position]
                }
                championNewsFragment
            }
            "12" -> {
                var videosFragment = mActivity.supportFragmentManager.findFragmentByTag(tag)
                if (videosFragment == null) {
                    // This branch builds the list through newInstance from ids instead of passing
                    // the bundle as arguments. Bundle.getInt returns 0 for a missing key, so an
                    // absent "secId" or "champ_id" becomes 0.
                    val secId: Int = bundleArrayList[position].getInt("secId")
                    // When UIManager.isOneToOneRelation accepts secId, the list uses the
                    // championship type keyed by champ_id; otherwise it uses the section type
                    // keyed by secId.
                    if (UIManager.isOneToOneRelation(secId)) {
                        val champ_id: Int = bundleArrayList[position].getInt("champ_id")
                        videosFragment = VideosListFragment.newInstance(ReelsPagingSource.TYPE_VIDEOS_CHAMPIONSHIP, champ_id, null, null)
                    } else {
                        videosFragment = VideosListFragment.newInstance(ReelsPagingSource.TYPE_VIDEOS_SECTION,secId,null,null)
                    }

                }
                videosFragment
            }
            "13" -> {
                var photoFragment = mActivity.supportFragmentManager.findFragmentByTag(tag)
                if (photoFragment == null) {
                    photoFragment = SectionAlbumFragment()
                    photoFragment.arguments = bundleArrayList[position]
                }
                photoFragment
            }
            "14" -> {
                var sectionChannelChampionFragment =
                        mActivity.supportFragmentManager.findFragmentByTag(tag)
                if (sectionChannelChampionFragment == null) {
                    sectionChannelChampionFragment = SectionChampionsListFragment()
                    sectionChannelChampionFragment.arguments = bundleArrayList[position]
                }
                sectionChannelChampionFragment
            }
            else -> TeamOverviewFragment()
        }
    }

    /**
     * The entry is removed before the base class tears the page down, so registeredFragments never
     * keeps a page the pager has destroyed.
     */
    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        registeredFragments.remove(position)
        super.destroyItem(container, position, `object`)
    }

    /**
     * The count comes from mNumOfTabs, not bundleArrayList.size. With 5 tabs and 3 bundles,
     * positions 3 and 4 get a TeamOverviewFragment from getItem and "" from getPageTitle.
     */
    override fun getCount(): Int {
        return mNumOfTabs
    }

    override fun getItem(position: Int): Fragment {
        // The size check guards the list index, so positions at or beyond the list size skip the
        // lookup and fall through to the team overview.
        if (bundleArrayList.size > position) {

            val tag = bundleArrayList[position].getString("tag")

            // Every bundle within range must carry a "tag" string, because a missing key makes the
            // !! throw a NullPointerException.
            return getFragmentByTag(tag!!, position)
        }
        return TeamOverviewFragment()

    }

    /**
     * Titles come from each bundle's "name" key. getString returns null when the key is absent,
     * which the nullable return type allows.
     */
    override fun getPageTitle(position: Int): CharSequence? {
        return if (position < bundleArrayList.size) {
            bundleArrayList[position].getString("name")
        } else {
            ""
        }
    }

    /**
     * The base class may hand back a fragment it restored from saved state without calling
     * getItem. Recording whatever it returns keeps registeredFragments matched to the page
     * actually shown at this position.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val fragment = super.instantiateItem(container, position) as Fragment
        registeredFragments.put(position, fragment)
        return fragment
    }

}
