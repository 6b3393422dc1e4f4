/*
 * Provides a shared base for view-binding fragments. The binding is inflated in onCreateView
 * through the constructor's inflate function and cleared in onDestroyView. onViewCreated then runs
 * initView and the view, observer and analytics hooks. Sponsorship setup and visit counting run
 * once per instance, and only when the fragment is both started and visible to the user. They run
 * from whichever of onStart or setUserVisibleHint happens second.
 */
package com.renvodex.newfilgoal.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.renvodex.filgoal.GApplication
import com.renvodex.filgoal.ui.utilities.Logger
import com.renvodex.newfilgoal.ui.album.player.PlayerAlbumFragment
import com.renvodex.newfilgoal.ui.banners_section.SpecialSectionCoverFragment
import com.renvodex.newfilgoal.ui.championships_sections.championships.champs_list.ChampionshipsRegionsListFragment
import com.renvodex.newfilgoal.ui.championships_sections.fragments.matches_widget.SectionWidgetMatchesFragment
import com.renvodex.newfilgoal.ui.championships_sections.fragments.overview.GroupFragment
import com.renvodex.newfilgoal.ui.championships_sections.fragments.scorers.ChampionScorersFragment
import com.renvodex.newfilgoal.ui.fbfeeds.FbFeedsFragment
import com.renvodex.newfilgoal.ui.home.ProNewsFragment
import com.renvodex.newfilgoal.ui.home.TopNewsFragment
import com.renvodex.newfilgoal.ui.main.MoreFragment
import com.renvodex.newfilgoal.ui.matches.MatchInPagerFragment
import com.renvodex.newfilgoal.ui.matches.MatchesFragment
import com.renvodex.newfilgoal.ui.mercato.MercatoCardFragment
import com.renvodex.newfilgoal.ui.news.details.NewsDetailsFragment
import com.renvodex.newfilgoal.ui.news.main.MainNewsFragment
import com.renvodex.newfilgoal.ui.news.player.PlayerNewsFragment
import com.renvodex.newfilgoal.ui.player.TopAlbumFragment
import com.renvodex.newfilgoal.ui.player.TopVideosFragment
import com.renvodex.newfilgoal.ui.team.overview.TeamOverviewFragment
import com.renvodex.newfilgoal.ui.videos.videos_list.VideosListFragment
import com.renvodex.newfilgoal.ui.videos.videos_pager.embed.EmbedFragment
import com.renvodex.newfilgoal.ui.videos.videos_pager.exo_player.ExoPlayerFragment
import com.renvodex.newfilgoal.ui.videos.videos_pager.youtube.YoutubeWVFragment

/**
 * inflate receives the inflater, the container and an attach flag. onCreateView always passes
 * false, so the returned root is not attached to the container here.
 */
abstract class BaseFragment<Binding : ViewBinding>(private val inflate: (LayoutInflater, ViewGroup?, Boolean) -> Binding) :
    Fragment() {
    abstract fun setupView()
    abstract fun setupViewModelObservers()
    abstract fun setupAnalytics()
    abstract fun setupSponsorShip()
    private var _binding: Binding? = null
    /**
     * These flags are never reset. The one-time block below therefore runs at most once per
     * fragment instance, even if the view is destroyed and recreated.
     */
    private var isBuiltBefore = false
    private var isFragmentVisibleToUser = false
    private var isFragmentStarted = false

    /**
     * Null before onCreateView and after onDestroyView, so callbacks that outlive the view must
     * handle null.
     */
    val binding: Binding? get() = _binding
    private fun initView() {
        // Errors here are logged and do not stop onViewCreated. One example is requireActivity
        // failing when the fragment is detached.
        try {
            if (this is VideosListFragment || this is ChampionshipsRegionsListFragment|| this is MoreFragment)
                GApplication.countNumbersOfClicks(requireActivity(), "BaseFragment")

            if (this is MainNewsFragment || this is VideosListFragment)
                setHasOptionsMenu(true)
        } catch (th: Throwable) {
            Logger.Log_E(th)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = inflate(inflater, container, false)
        return binding?.root
    }
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
    override fun onStart() {
        super.onStart()
        isFragmentStarted = true
        // Covers the case where the visibility hint arrived before start, such as a pager page
        // marked visible and then started. Started is true, visible is true and built is false, so
        // it builds here.
        if (isFragmentVisibleToUser && !isBuiltBefore) {
            isBuiltBefore = true

            // The listed fragment types skip the visit count but still set up sponsorship.
            if (this !is YoutubeWVFragment && this !is ExoPlayerFragment && this !is EmbedFragment
                && this !is NewsDetailsFragment && this !is TopNewsFragment && this !is ProNewsFragment && this !is ChampionScorersFragment
                && this !is SpecialSectionCoverFragment && this !is SectionWidgetMatchesFragment
                && this !is MatchInPagerFragment && this !is TopVideosFragment && this !is TopAlbumFragment
                && this !is GroupFragment && this !is MercatoCardFragment && this !is TeamOverviewFragment
                && this !is FbFeedsFragment && this !is PlayerNewsFragment && this !is PlayerAlbumFragment
                && this !is MatchesFragment
            ) {
                GApplication.countNumbersOfClicks(requireActivity(), "BaseFragment")
            }
            setupSponsorShip()
        }


    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        setupView()
        setupViewModelObservers()
        setupAnalytics()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        isFragmentVisibleToUser = isVisibleToUser

        // Covers the opposite order: a page that started while off-screen, with visible false,
        // builds only when the hint later turns true.
        if (isVisibleToUser && isFragmentStarted && !isBuiltBefore) {
            isBuiltBefore = true

            // This list leaves out MercatoCardFragment, TeamOverviewFragment, FbFeedsFragment,
            // PlayerNewsFragment and PlayerAlbumFragment. Those fragments are counted when built
            // through this path but not when built through onStart.
            if (this !is YoutubeWVFragment && this !is ExoPlayerFragment && this !is EmbedFragment
                && this !is NewsDetailsFragment && this !is TopNewsFragment && this !is ProNewsFragment && this !is ChampionScorersFragment
                && this !is SpecialSectionCoverFragment && this !is SectionWidgetMatchesFragment
                && this !is MatchInPagerFragment && this !is TopVideosFragment && this !is TopAlbumFragment
                && this !is GroupFragment && this !is MatchesFragment
            ) {
                GApplication.countNumbersOfClicks(requireActivity(), "BaseFragment")

            }
            setupSponsorShip()
        }
    }
}
