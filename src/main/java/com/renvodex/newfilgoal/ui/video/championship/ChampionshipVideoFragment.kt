/*
 * Builds a VideoListController from two lambdas and then feeds it the championship videos held by
 * ChampionshipOverviewViewModel. The first lambda fetches a page for this championship id. The
 * second opens the championship details pager on a list and a tapped position. Each success also
 * copies the controller's page number into the class-wide currentPageNumber.
 */
package com.renvodex.newfilgoal.ui.video.championship

import androidx.lifecycle.ViewModelProvider
import com.renvodex.filgoal.databinding.FragmentVideoListBinding
import com.renvodex.newfilgoal.base.BaseFragment
import com.renvodex.newfilgoal.network.ResultModel
import com.renvodex.newfilgoal.ui.video.VideoListController
import com.renvodex.newfilgoal.ui.video.details.VideoDetailsActivity
import com.renvodex.newfilgoal.ui.championships_sections.fragments.overview.ChampionshipOverviewViewModel

/**
 * The videos of the championship given by the "champ_id" argument, page by page.
 */
class ChampionshipVideoFragment : BaseFragment<FragmentVideoListBinding>(FragmentVideoListBinding::inflate) {

    private lateinit var viewModel: ChampionshipOverviewViewModel
    private var controller: VideoListController? = null
    private var championshipId = 0

    override fun setupView() {
        // getInt gives 0 for a missing key, and the elvis gives 0 when there are no arguments at
        // all.
        championshipId = arguments?.getInt("champ_id") ?: 0
        // The view model comes from the host activity's Hilt factory.
        viewModel = ViewModelProvider(this, requireActivity().defaultViewModelProviderFactory)[ChampionshipOverviewViewModel::class.java]
        // viewModel is assigned before this check, so the observer can still be set up. Without a
        // binding no controller is made, and the observer's controller?. calls then do nothing.
        val binding = binding ?: return
        controller = VideoListController(
            requireActivity(), binding,
            { page -> viewModel.fetchChampionshipVideos(page, championshipId) },
            { list, position -> VideoDetailsActivity.startChampionshipDetails(requireActivity(), list, position, championshipId) }
        ).also { it.init() }
    }

    override fun setupViewModelObservers() {
        viewModel.resultVideos.observe(viewLifecycleOwner) { result ->
            when (result) {
                is ResultModel.Loading -> {}
                is ResultModel.Success -> {
                    controller?.onSuccess(result.data)
                    // The companion value is one static shared by every instance, so the last
                    // success from any championship list sets it. A null controller gives 1.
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
