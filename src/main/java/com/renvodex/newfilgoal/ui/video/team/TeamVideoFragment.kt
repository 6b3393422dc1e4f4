/*
 * Gives a VideoListController a lambda that fetches a page of the team's videos from
 * TeamOverviewViewModel and a lambda that opens the team details pager on a list and a position.
 * It forwards the view model's teamVideos results to the controller. Each success copies the
 * controller's page number into the class-wide currentPageNumber.
 */
package com.renvodex.newfilgoal.ui.video.team

import androidx.lifecycle.ViewModelProvider
import com.renvodex.filgoal.databinding.FragmentVideoListBinding
import com.renvodex.newfilgoal.base.BaseFragment
import com.renvodex.newfilgoal.network.ResultModel
import com.renvodex.newfilgoal.ui.video.VideoListController
import com.renvodex.newfilgoal.ui.video.details.VideoDetailsActivity
import com.renvodex.newfilgoal.ui.team.overview.TeamOverviewViewModel

/**
 * The videos of the team given by the "teamId" argument, page by page.
 */
class TeamVideoFragment : BaseFragment<FragmentVideoListBinding>(FragmentVideoListBinding::inflate) {

    private lateinit var viewModel: TeamOverviewViewModel
    private var controller: VideoListController? = null
    private var teamId = 0

    override fun setupView() {
        // getInt returns 0 for a missing "teamId", and the elvis returns 0 when there are no
        // arguments.
        teamId = arguments?.getInt("teamId") ?: 0
        // The view model comes from the host activity's Hilt factory.
        viewModel = ViewModelProvider(this, requireActivity().defaultViewModelProviderFactory)[TeamOverviewViewModel::class.java]
        // When the binding is missing the controller is never created, and each controller?. call
        // in the observer does nothing. viewModel is assigned first so it can still be observed.
        val binding = binding ?: return
        controller = VideoListController(
            requireActivity(), binding,
            { page -> viewModel.fetchTeamVideos(page, teamId) },
            { list, position -> VideoDetailsActivity.startTeamDetails(requireActivity(), list, position, teamId) }
        ).also { it.init() }
    }

    override fun setupViewModelObservers() {
        viewModel.teamVideos.observe(viewLifecycleOwner) { result ->
            when (result) {
                is ResultModel.Loading -> {}
                is ResultModel.Success -> {
                    // The team videos arrive as the success data itself and are passed straight to
                    // the controller.
                    controller?.onSuccess(result.data)
                    // The companion value is shared by every team video list, so the last success
                    // wins. A null controller gives 1.
                    currentPageNumber = controller?.currentPageNumber ?: 1
                }
                is ResultModel.Failure -> controller?.onFail()
                else -> {}
            }
        }
    }

    override fun setupAnalytics() {
    }

    override fun setupSponsorShip() {
    }

    companion object {
        /** The page that the list asks for next, where the details pager goes on from. */
        var currentPageNumber = 1
    }
}
