/*
 * Gives a VideoListController a lambda that fetches a page of all videos through
 * MainVideoViewModel and a lambda that opens the main details pager on a list and a position. It
 * then forwards the view model's results to the controller. Each success also copies the
 * controller's page number into the class-wide currentPageNumber.
 */
package com.renvodex.newfilgoal.ui.video.main

import androidx.lifecycle.ViewModelProvider
import com.renvodex.filgoal.databinding.FragmentVideoListBinding
import com.renvodex.newfilgoal.base.BaseFragment
import com.renvodex.newfilgoal.network.ResultModel
import com.renvodex.newfilgoal.ui.video.VideoListController
import com.renvodex.newfilgoal.ui.video.details.VideoDetailsActivity

/**
 * All videos, page by page.
 */
class MainVideoFragment : BaseFragment<FragmentVideoListBinding>(FragmentVideoListBinding::inflate) {

    private lateinit var viewModel: MainVideoViewModel
    private var controller: VideoListController? = null

    override fun setupView() {

        // The view model comes from the host activity's Hilt factory.
        viewModel = ViewModelProvider(this, requireActivity().defaultViewModelProviderFactory)[MainVideoViewModel::class.java]
        // viewModel is already set here, so observing still works. Without a binding the
        // controller stays null, and the observer's controller?. calls do nothing.
        val binding = binding ?: return
        controller = VideoListController(
            requireActivity(), binding,
            { page -> viewModel.fetchMainVideos(page) },
            { list, position -> VideoDetailsActivity.startMainDetails(requireActivity(), list, position) }
        ).also { it.init() }
    }

    override fun setupViewModelObservers() {
        viewModel.result.observe(viewLifecycleOwner) { result ->
            when (result) {
                is ResultModel.Loading -> {}
                is ResultModel.Success -> {
                    // A response whose videos are null reaches the controller as an empty list.
                    controller?.onSuccess(result.data.videos ?: arrayListOf())
                    // One static value shared by all instances of this fragment. A null controller
                    // gives 1.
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
