/*
 * Lists a team's news, page by page, and opens the tapped item in the details screen. setupView
 * reads the team arguments and builds a NewsListController whose page callback asks
 * TeamOverviewViewModel for that page of the team's news. The teamNews observer passes each
 * success to the controller and copies the controller's page number into a companion field, which
 * the details screen can read. Analytics are tagged with the team id and keywords built from the
 * team name.
 */
package com.renvodex.newfilgoal.ui.news.team

import androidx.fragment.app.viewModels
import com.renvodex.filgoal.databinding.FragmentNewsListRecylcerBinding
import com.renvodex.filgoal.ui.utilities.GoogleAnalyticsUtilities
import com.renvodex.filgoal.ui.utilities.UIUtilities
import com.renvodex.newfilgoal.network.ResultModel
import com.renvodex.newfilgoal.ui.news.NewsListController
import com.renvodex.newfilgoal.ui.news.details.NewsDetailsActivity
import com.renvodex.newfilgoal.ui.team.overview.TeamOverviewViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * The news of the team given by the "teamId" (and "teamName") arguments, page by page.
 */
@AndroidEntryPoint
class TeamNewsFragment :
    Hilt_TeamNewsFragment<FragmentNewsListRecylcerBinding>(FragmentNewsListRecylcerBinding::inflate) {

    /**
     * Scoped to this fragment, so it survives configuration changes but is not shared with the
     * team overview screen.
     */
    private val viewModel: TeamOverviewViewModel by viewModels()
    private var controller: NewsListController? = null
    private var teamId = 0
    private var teamName: String? = null

    override fun setupView() {
        // A missing "teamId" argument becomes 0, and that value is then used for fetching, details
        // and analytics alike.
        teamId = arguments?.getInt("teamId") ?: 0
        teamName = arguments?.getString("teamName")
        // Without a binding no controller is built, and the observer's calls on the null
        // controller do nothing.
        val binding = binding ?: return
        controller = NewsListController(
            requireActivity(), binding,
            { page -> viewModel.fetchTeamNews(page, teamId) },
            { list, position ->
                currentPageNumber = controller?.currentPageNumber ?: 1
                NewsDetailsActivity.startTeamDetails(requireActivity(), list, position, teamId)
            }
        ).also { it.init() }
    }

    override fun setupViewModelObservers() {
        viewModel.teamNews.observe(viewLifecycleOwner) { result ->
            when (result) {
                is ResultModel.Loading -> {}
                is ResultModel.Success -> {
                    // The controller takes the data first and advances its own page number; only
                    // after that is the page copied out, or 1 if there is no controller.
                    controller?.onSuccess(result.data)
                    currentPageNumber = controller?.currentPageNumber ?: 1
                }
                is ResultModel.Failure -> controller?.onFail()
            }
        }
    }

    override fun setupAnalytics() {
        GoogleAnalyticsUtilities.setTracker(
            activity, "Android-Team News List Screen with ID", teamId, false,
            UIUtilities.AdsHelper.getTeamMRKeywords(teamName)
        )
    }

    override fun setupSponsorShip() {
    }

    companion object {
        /**
         * Companion state is shared by every instance of this fragment, so the last one to update
         * it sets the value that every reader sees.
         */
        private var currentPageNumber = 1

        /** The page that the list asks for next, where the details pager goes on from. */
        fun getCurrentPageNumber(): Int = currentPageNumber
    }
}
