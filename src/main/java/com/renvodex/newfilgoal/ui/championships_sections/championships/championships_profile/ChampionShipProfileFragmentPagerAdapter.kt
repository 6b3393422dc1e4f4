/*
 * Supplies the pages of a championship or section profile pager. Each position's Bundle in
 * bundleArrayList carries a "tag" naming the screen to show, a "name" for the tab title, and the
 * ids that screen needs. getItem reads the tag, and getFragmentByTag first reuses a fragment the
 * activity's support FragmentManager already holds under that tag, otherwise creating one with the
 * position's bundle as arguments. instantiateItem and destroyItem keep registeredFragments in step
 * with the pages the pager holds. getCount trusts mNumOfTabs, so positions past the end of the
 * list fall back to a plain TeamOverviewFragment with an empty title.
 */
package com.renvodex.newfilgoal.ui.championships_sections.championships.championships_profile

import android.os.Bundle
import android.util.Log
import android.util.SparseArray
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.renvodex.newfilgoal.data.paging.ReelsPagingSource
import com.renvodex.newfilgoal.ui.album.championship.ChampionshipAlbumFragment
import com.renvodex.newfilgoal.ui.album.section.SectionAlbumFragment
import com.renvodex.newfilgoal.ui.banners_section.SpecialSectionCoverFragment
import com.renvodex.newfilgoal.ui.championships_sections.fragments.matches.ChampionMatchesFragment
import com.renvodex.newfilgoal.ui.championships_sections.fragments.overview.RegularChampionOverviewFragment
import com.renvodex.newfilgoal.ui.championships_sections.fragments.overview.SectionChampionOverviewFragment
import com.renvodex.newfilgoal.ui.championships_sections.fragments.scorers.ChampionScorersFragment
import com.renvodex.newfilgoal.ui.championships_sections.fragments.teams.ChampionTeamsFragment
import com.renvodex.newfilgoal.ui.championships_sections.fragments.teams_rounds_standing.ChampionShipRoundsStandingsFragment
import com.renvodex.newfilgoal.ui.championships_sections.fragments.teams_weeks_standing.ChampionShipWeeksStandingsFragment
import com.renvodex.newfilgoal.ui.championships_sections.fragments.teams_weeks_standing.EgyptianLeague2025WeeksStandingsFragment
import com.renvodex.newfilgoal.ui.news.championship.ChampionshipNewsFragment
import com.renvodex.newfilgoal.ui.news.sections.SectionNewsFragment
import com.renvodex.newfilgoal.ui.team.overview.TeamOverviewFragment
import com.renvodex.newfilgoal.ui.videos.videos_list.VideosListFragment

class ChampionShipProfileFragmentPagerAdapter(
    fm: FragmentManager,
    var mNumOfTabs: Int,
    private val mActivity: FragmentActivity,
    private val bundleArrayList: ArrayList<Bundle>,
) : FragmentStatePagerAdapter(fm) {
    /**
     * Maps each position to the fragment returned by instantiateItem; entries are dropped in
     * destroyItem, so a position absent here has no attached page.
     */
    var registeredFragments = SparseArray<Fragment>()

    /**
     * Tags handled are the strings "0" to "7" and "9" to "14"; "8" or any other value falls to the
     * else branch, which builds a TeamOverviewFragment with no arguments. A fragment found by tag
     * is returned as is and keeps its own arguments; the bundle at position is used only for new
     * fragments.
     */
    private fun getFragmentByTag(tag: String, position: Int): Fragment {
        return when (tag) {
            "0" -> {
                var scorersFragment = mActivity.supportFragmentManager
                    .findFragmentByTag("0")
                if (scorersFragment == null) {
                    scorersFragment = ChampionScorersFragment()
                    scorersFragment.arguments = bundleArrayList[position]
                }
                scorersFragment
            }

            "1" -> {
                var teamsFragment = mActivity.supportFragmentManager
                    .findFragmentByTag("1")
                if (teamsFragment == null) {
                    teamsFragment = ChampionTeamsFragment()
                    teamsFragment.arguments = bundleArrayList[position]
                }
                teamsFragment
            }

            "2" -> {
                var weeksStandingsFragment = mActivity.supportFragmentManager
                    .findFragmentByTag("2")
                if (weeksStandingsFragment == null) {
                    weeksStandingsFragment = ChampionShipWeeksStandingsFragment()
                    weeksStandingsFragment.setArguments(bundleArrayList[position])
                    // Championship 1524 has its own standings screen
                    if (bundleArrayList[position].getInt("champ_id", -1) == 1524) {



                        val fragment = EgyptianLeague2025WeeksStandingsFragment()
                        fragment.setArguments(bundleArrayList[position])
                        // Returned directly, skipping the weeksStandingsFragment value of this branch.
                        return fragment
                    } else {
                        weeksStandingsFragment = ChampionShipWeeksStandingsFragment()
                        weeksStandingsFragment.setArguments(bundleArrayList[position])
                    }
                }
                weeksStandingsFragment
            }

            "3" -> {
                var roundsFragment = mActivity.supportFragmentManager
                    .findFragmentByTag("3")
                if (roundsFragment == null) {
                    Log.e("TAG", "setupViewAdapter: ChampionShipRoundsKot")
                    roundsFragment = ChampionShipRoundsStandingsFragment()
                    roundsFragment.arguments = bundleArrayList[position]
                }
                roundsFragment
            }

            "4" -> {
                var championshipNewsFragment = mActivity.supportFragmentManager
                    .findFragmentByTag("4")
                if (championshipNewsFragment == null) {
                    championshipNewsFragment = ChampionshipNewsFragment()
                    val bundle = bundleArrayList[position]
                    // The flag is written into the bundle held in bundleArrayList itself, so later
                    // reads of that position see item_type 2 as well.
                    bundle.putInt("item_type", 2)
                    championshipNewsFragment.arguments = bundle
                }
                championshipNewsFragment
            }

            "5" -> {
                var videosListFragment = mActivity.supportFragmentManager
                    .findFragmentByTag("5")
                if (videosListFragment == null) {
                    // Only champ_id reaches the videos list, through newInstance; the rest of this
                    // position's bundle is not passed on.
                    val champId = bundleArrayList[position].getInt("champ_id")
                    videosListFragment = VideosListFragment.newInstance(ReelsPagingSource.TYPE_VIDEOS_CHAMPIONSHIP, champId, null, null)
                }
                videosListFragment
            }

            "6" -> {
                var albumFragment = mActivity.supportFragmentManager
                    .findFragmentByTag("6")
                if (albumFragment == null) {
                    albumFragment = ChampionshipAlbumFragment()
                    val bundleGallery = bundleArrayList[position]
                    // As with the news page, item_type 2 is stored into the shared bundle before
                    // it becomes the album's arguments.
                    bundleGallery.putInt("item_type", 2)
                    albumFragment.arguments = bundleGallery
                }
                albumFragment
            }

            "7" -> {
                var championMatchesFragment = mActivity.supportFragmentManager
                    .findFragmentByTag("7")
                if (championMatchesFragment == null) {
                    championMatchesFragment = ChampionMatchesFragment()
                    championMatchesFragment.arguments = bundleArrayList[position]
                }
                championMatchesFragment
            }

            "9" -> {
                var specialSectionCoverFragment = mActivity.supportFragmentManager
                    .findFragmentByTag("9")
                if (specialSectionCoverFragment == null) {
                    specialSectionCoverFragment = SpecialSectionCoverFragment()
                    specialSectionCoverFragment.arguments = bundleArrayList[position]
                }
                specialSectionCoverFragment
            }

              "10" -> {
                var sectionChampionOverviewFragment = mActivity.supportFragmentManager
                    .findFragmentByTag("10")
                if (sectionChampionOverviewFragment == null) {
                    sectionChampionOverviewFragment = SectionChampionOverviewFragment()
                    sectionChampionOverviewFragment.arguments = bundleArrayList[position]
                }
                sectionChampionOverviewFragment
            }

            "11" -> {
                // Tag "11" shows section news, unlike tag "4", which shows championship news with
                // item_type set; this bundle is passed unchanged.
                var championshipNewsFragment: Fragment? = mActivity.supportFragmentManager
                    .findFragmentByTag("11")
                if (championshipNewsFragment == null) {
                    championshipNewsFragment = SectionNewsFragment()
                    championshipNewsFragment.arguments = bundleArrayList[position]
                }
                championshipNewsFragment
            }

            "12" -> {
                var videosFragment: Fragment? = mActivity.supportFragmentManager
                    .findFragmentByTag("12")
                if (videosFragment == null) {
                    // Section videos are keyed by secId rather than champ_id; a bundle without
                    // secId gives 0.
                    val secId = bundleArrayList[position].getInt("secId")
                    videosFragment = VideosListFragment.newInstance(ReelsPagingSource.TYPE_VIDEOS_SECTION, secId, null, null)
                }
                videosFragment
            }

            "13" -> {
                var albumFragment: Fragment? = mActivity.supportFragmentManager
                    .findFragmentByTag("13")
                if (albumFragment == null) {
                    albumFragment = SectionAlbumFragment()
                    albumFragment.arguments = bundleArrayList[position]
                }
                albumFragment
            }


            "14" -> {
                var sectionChampionOverviewFragment = mActivity.supportFragmentManager
                    .findFragmentByTag("14")
                if (sectionChampionOverviewFragment == null) {
                    // Tag "14" differs from "10" only in building the regular overview instead of
                    // the section one.
                    sectionChampionOverviewFragment = RegularChampionOverviewFragment()
                    sectionChampionOverviewFragment.arguments = bundleArrayList[position]
                }
                sectionChampionOverviewFragment
            }

            else -> TeamOverviewFragment()
        }
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // Removed before super tears the fragment down, so the map stops pointing at this page as
        // it goes away.
        registeredFragments.remove(position)
        super.destroyItem(container, position, `object`)
    }

    override fun getCount(): Int {
        // Not checked against bundleArrayList.size; for example, mNumOfTabs 5 with 3 bundles gives
        // positions 3 and 4 a TeamOverviewFragment and an empty title.
        return mNumOfTabs
    }

    override fun getItem(position: Int): Fragment {
        // Each bundle within range must carry a "tag" string; a missing one makes tag null and the
        // !! below throws.
        return if (bundleArrayList.size > position) {
            val tag = bundleArrayList[position].getString("tag")
            getFragmentByTag(tag!!, position)
        } else {
            TeamOverviewFragment()
        }
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return if (position < bundleArrayList.size) {
            // Returns null when the bundle in range has no "name" entry.
            bundleArrayList[position].getString("name")
        } else ""
    }



    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // super either returns the fragment the state adapter already holds for this position or
        // calls getItem for a new one; either way it is recorded under its position.
        val fragment = super.instantiateItem(container, position) as Fragment

        registeredFragments.put(position, fragment)

        return fragment
    }
}
