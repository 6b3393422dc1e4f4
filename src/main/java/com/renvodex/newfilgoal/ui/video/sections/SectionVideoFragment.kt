/*
 * Gives a VideoListController a lambda that fetches a page of one section's videos and a lambda
 * that opens the section details pager on a list and a position, both keyed by the "secId"
 * argument. SectionVideoViewModel results are forwarded to the controller, and each success copies
 * its page number into the class-wide currentPageNumber.
 */
package com.renvodex.newfilgoal.ui.video.sections

import androidx.lifecycle.ViewModelProvider
import com.renvodex.filgoal.databinding.FragmentVideoListBinding
import com.renvodex.newfilgoal.base.BaseFragment
import com.renvodex.newfilgoal.network.ResultModel
import com.renvodex.newfilgoal.ui.video.VideoListController
import com.renvodex.newfilgoal.ui.video.details.VideoDetailsActivity

/**
 * The videos of the section given by the "secId" argument, page by page.
 */
class SectionVideoFragment : BaseFragment<FragmentVideoListBinding>(FragmentVideoListBinding::inflate) {

    private lateinit var viewModel: SectionVideoViewModel
    private var controller: VideoListController? = null
    private var sectionId = 0

    override fun setupView() {
        // A missing "secId" or missing arguments give section id 0.
        sectionId = arguments?.getInt("secId") ?: 0
        // The view model comes from the host activity's Hilt factory.
        viewModel = ViewModelProvider(this, requireActivity().defaultViewModelProviderFactory)[SectionVideoViewModel::class.java]
        // Returning here leaves the controller null, so results are observed but ignored.
        // viewModel is set before this point.
        val binding = binding ?: return
        controller = VideoListController(
            requireActivity(), binding,
            { page -> viewModel.fetchSectionVideos(page, sectionId) },
            { list, position -> VideoDetailsActivity.startSectionDetails(requireActivity(), list, position, sectionId) }
        ).also { it.init() }
    }

    override fun setupViewModelObservers() {
        viewModel.result.observe(viewLifecycleOwner) { result ->
            when (result) {
                is ResultModel.Loading -> {}
                is ResultModel.Success -> {
                    // Null videos in the response are handed on as an empty list.
                    controller?.onSuccess(result.data.videos ?: arrayListOf())
                    // A single static value for every instance, overwritten by the latest success.
                    // A null controller gives 1.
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
