package com.renvodex.newfilgoal.ui.video.player

import androidx.lifecycle.ViewModelProvider
import com.renvodex.filgoal.databinding.FragmentVideoListBinding
import com.renvodex.newfilgoal.base.BaseFragment
import com.renvodex.newfilgoal.network.ResultModel
import com.renvodex.newfilgoal.ui.video.VideoListController
import com.renvodex.newfilgoal.ui.video.details.VideoDetailsActivity

/**
 * The videos about the player given by the "playerId" argument, page by page.
 */
class PlayerVideoFragment : BaseFragment<FragmentVideoListBinding>(FragmentVideoListBinding::inflate) {

    private lateinit var viewModel: PlayerVideoViewModel
    private var controller: VideoListController? = null
    private var playerId = 0

    override fun setupView() {
        // A missing "playerId" argument, or no arguments at all, leaves the id at 0.
        playerId = arguments?.getInt("playerId") ?: 0
        // The view model comes from the host activity's Hilt factory.
        viewModel = ViewModelProvider(this, requireActivity().defaultViewModelProviderFactory)[PlayerVideoViewModel::class.java]
        // Without a view no controller is made, so the observer's results are dropped.
        val binding = binding ?: return
        controller = VideoListController(
            requireActivity(), binding,
            { page -> viewModel.fetchPlayerVideos(page, playerId) },
            { list, position -> VideoDetailsActivity.startPlayerDetails(requireActivity(), list, position, playerId) }
        ).also { it.init() }
    }

    override fun setupViewModelObservers() {
        viewModel.result.observe(viewLifecycleOwner) { result ->
            when (result) {
                is ResultModel.Loading -> {}
                is ResultModel.Success -> {
                    // The controller takes the page first, so the number copied below is the one
                    // it holds after this page.
                    controller?.onSuccess(result.data)
                    // This is shared by every instance of this fragment, so the last one to get a
                    // page sets it.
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
