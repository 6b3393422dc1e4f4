/*
 * Shows one video from a list as a reel card and opens the full-screen video pager when the card
 * is tapped. getIntentData reads the selected position, the reel call id and type, and a
 * Gson-serialized VideosResponse from the arguments. setData binds the video at that position. The
 * click handler serializes the whole list again and passes it to PagerVideosActivity with the same
 * position and call values. setupView must parse first, because both the binding and the click
 * depend on the parsed list.
 */
package com.renvodex.newfilgoal.ui.player

import android.content.Intent
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.google.gson.Gson
import com.renvodex.filgoal.R
import com.renvodex.filgoal.databinding.ItemReelHomeBinding
import com.renvodex.filgoal.engine.entities.VideoItem
import com.renvodex.filgoal.ui.customviews.FrescoImageLoader
import com.renvodex.filgoal.ui.utilities.Logger
import com.renvodex.newfilgoal.base.BaseFragment
import com.renvodex.newfilgoal.data.model.VideosResponse
import com.renvodex.newfilgoal.ui.videos.videos_pager.PagerVideosActivity
import com.renvodex.newfilgoal.utils.DateManipulationHelper
import com.renvodex.newfilgoal.utils.ExcludeTopBottomBlurTransformation

class TopVideosFragment: BaseFragment<ItemReelHomeBinding>(ItemReelHomeBinding::inflate) {

    /**
     * Copied from the "reelCallId" argument and passed to the pager unchanged under the same key,
     * as callType is under "reelsCallType".
     */
    var callId: Int = 0
    var callType = 0
    /**
     * Index into videosList of the video this card shows; it is 0 when the argument is missing.
     */
    private var selectedPos = 0
    private var videosList: ArrayList<VideoItem> = ArrayList()



    private fun getIntentData() {
        selectedPos = arguments?.getInt("selectedNewsPos") ?: 0
        callId = arguments?.getInt("reelCallId", 0)!!
        callType = arguments?.getInt("reelsCallType", 0)!!
        // Only the videos list of the parsed response is kept, cast to ArrayList.
        videosList = Gson().fromJson(arguments?.getString("videoObj"), VideosResponse::class.java).videos as ArrayList<VideoItem>
    }

    private fun initListeners() {
        binding?.root?.setOnClickListener {
            openVideoDetailsActivity()
        }

    }
    private fun openVideoDetailsActivity() {
        // With an empty list, a tap does nothing.
        if (videosList.size > 0) {
            ArrayList<VideoItem>()
            val intent = Intent(requireContext(), PagerVideosActivity::class.java)
            // The pager receives page 1 and this card's position as its starting point.
            intent.putExtra("page", 1)
            intent.putExtra("pos", selectedPos)
            intent.putExtra("reelCallId", callId)
            intent.putExtra("reelsCallType", callType)
            // The list is wrapped back in a VideosResponse so the pager gets the same "videoObj"
            // JSON shape that this fragment reads.
            val videoResponse = VideosResponse()
            videoResponse.videos = videosList
            intent.putExtra("videoObj", Gson().toJson(videoResponse))
            startActivity(intent)

        }
    }

    private fun setData() {
        try {
            if (videosList.size > 0){
                // If selectedPos is outside the list, for example 3 in a list of three videos,
                // this access throws and the catch below logs it.
                val video: VideoItem = videosList[selectedPos]
                // Clips the card's children to the outline of its root view.
                binding?.rLMain?.clipToOutline = true
                binding?.titleTxt?.text = video.video_title
                // The orange marker is shown only when the video has a main section with non-empty
                // text.
                if (video.mainSection == null || video.mainSection?.text.isNullOrEmpty()) {
                    binding?.orangeView?.visibility = View.GONE
                } else {
                    binding?.orangeView?.visibility = View.VISIBLE
                }
                binding?.champTxt?.text = video.mainSection?.text
                binding?.timeTxt?.text = DateManipulationHelper.getCountryDateTimeFromGMTPlusTwo(
                    requireContext(), video.video_date, true
                )

                // The same preview image is loaded twice: here with Glide as a blurred backdrop
                // that shows black while loading and the logo on error, and below with Fresco as
                // the poster.
                binding?.ivBluredBackground?.let {
                    Glide.with(requireContext())
                        .load(video.video_preview_image)
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .apply(RequestOptions.bitmapTransform(ExcludeTopBottomBlurTransformation(25, 200, 3)))

                        .error(R.drawable.filgoal_logo)
                        .placeholder(R.color.black)
                        .into(it)

                }

                FrescoImageLoader.loadImageView(
                    requireContext(),
                    video.video_preview_image,
                    R.drawable.place_holder_main_article_img,
                    binding?.ivPoster, false
                )
            }
        } catch (e: Throwable) {
            // Any exception is logged, so a failed bind leaves the card only partly filled.
            Logger.Log_E(e)
        }
    }
    override fun setupSponsorShip() {
    }

    override fun setupAnalytics() {
    }

    override fun setupViewModelObservers() {
    }

    override fun setupView() {
        getIntentData()
        setData()
        initListeners()
    }
}
