/*
 * Shows one video's details as a page of the details pager. onViewCreated reads the video id. An
 * ad-page id hides the progress and content views, puts an MPU ad into adView and stops there. Any
 * other id gets a PagerViewModel for this fragment, observes its details result, shows the
 * progress bar and requests the details. Success fills the views through showVideo, and failure
 * shows a reload view that asks again. The binding exists only between onCreateView and
 * onDestroyView.
 */
package com.renvodex.newfilgoal.ui.video.details

import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.renvodex.filgoal.R
import com.renvodex.filgoal.databinding.FragmentVideoDetailsBinding
import com.renvodex.filgoal.engine.constants.AppParametersConstants
import com.renvodex.filgoal.ui.customviews.FrescoImageLoader
import com.renvodex.filgoal.ui.utilities.UIUtilities
import com.renvodex.newfilgoal.data.model.VideoDetails
import com.renvodex.newfilgoal.network.ResultModel
import com.renvodex.newfilgoal.ui.videos.videos_pager.PagerVideosActivity
import com.renvodex.newfilgoal.ui.videos.videos_pager.PagerViewModel
import com.renvodex.newfilgoal.utils.DateManipulationHelper

/**
 * One page of the video details pager: the video's title, date, views, text and picture, read by
 * the "videoId" argument; the picture plays the video in the videos pager. The dummy ads id
 * (-110) makes an ad page.
 */
class VideoDetailsFragment : Fragment() {

    /**
     * Null outside the view's lifetime. onViewCreated and showVideo return early when it is null.
     */
    private var binding: FragmentVideoDetailsBinding? = null
    /**
     * Stays -1 until onViewCreated reads the argument, and stays -1 when the argument or the
     * arguments are missing.
     */
    private var videoId = -1

    companion object {
        /** The result the details screen hands back to the list that opened it. */
        fun putIntentResults(): Intent = Intent()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned root to container
        // itself.
        binding = FragmentVideoDetailsBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return
        videoId = arguments?.getInt("videoId", -1) ?: -1
        // Ad pages return before any view model is made, so no details request is ever sent for
        // them.
        if (videoId == AppParametersConstants.DUMMY_ADS_ID) {
            binding.loadingProgress.visibility = View.GONE
            binding.nsvFragment.visibility = View.GONE
            UIUtilities.AdsHelper.addMPU(
                binding.adView, requireContext(), UIUtilities.AdsHelper.getInnerMRKeywords(),
                UIUtilities.AdsHelper.getPositionsMRKeywords(1), null
            )
            return
        }
        // The view model comes from the host activity's Hilt factory; each page keeps its own.
        val viewModel = ViewModelProvider(this, requireActivity().defaultViewModelProviderFactory)[PagerViewModel::class.java]
        // Registered before the request at the end and tied to the view's lifecycle. When the view
        // is recreated while the fragment-scoped view model lives on, the last result arrives at
        // once and the request still runs again.
        viewModel.resultDetails.observe(viewLifecycleOwner) { result ->
            when (result) {
                is ResultModel.Loading -> {}
                is ResultModel.Success -> {
                    binding.loadingProgress.visibility = View.GONE
                    showVideo(result.data)
                }
                is ResultModel.Failure -> {
                    // A failure swaps the progress bar for the reload view. Its click reverses
                    // that swap and requests the same id again, and the outcome comes back through
                    // this same observer.
                    binding.loadingProgress.visibility = View.GONE
                    binding.vReload.root.visibility = View.VISIBLE
                    binding.vReload.rlReload.setOnClickListener {
                        binding.vReload.root.visibility = View.GONE
                        binding.loadingProgress.visibility = View.VISIBLE
                        viewModel.fetchVideoDetails(videoId)
                    }
                }
            }
        }
        // Tapping the picture opens the videos pager for this single video id.
        binding.videoImageLay.setOnClickListener {
            PagerVideosActivity.startReelsPagerForIndividualVideo(requireContext(), videoId, false, false, false)
        }
        // Shown before each request and hidden by either a success or a failure result.
        binding.loadingProgress.visibility = View.VISIBLE
        viewModel.fetchVideoDetails(videoId)
    }

    private fun showVideo(video: VideoDetails) {
        val binding = binding ?: return
        binding.videoTitle.text = video.title
        binding.videoDate.text = DateManipulationHelper.getCountryDateTimeFromGMTPlusTwo(requireContext(), video.date, true)
        // A null view count is shown as 0.
        binding.videoNoOfViews.text = (video.numOfViews ?: 0).toString()
        // Details are HTML rendered in legacy mode, and null details give an empty text.
        binding.videoDetails.text = Html.fromHtml(video.details ?: "", Html.FROM_HTML_MODE_LEGACY)
        // With a null or empty preview image URL, the picture view is left as it is.
        if (!video.previewImage.isNullOrEmpty()) {
            FrescoImageLoader.loadImageView(requireContext(), video.previewImage, R.drawable.place_holder_main_article_img, binding.videoImage, false)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed views are not held while the fragment object itself
        // lives on.
        binding = null
    }
}
