/*
 * Shows one after-match item in a fragment. The item can be a news story, an album or a video.
 * setupView first parses the item from a JSON string in the fragment arguments, then binds the
 * title, thumbnail, icon visibility and tap action for that item's type. A tapped news item or
 * album opens its details screen through UIManager. A tapped video is mapped to a Reel, wrapped in
 * a one-item ReelsResponse, serialized with Gson and handed to PagerVideosActivity.
 */
package com.renvodex.newfilgoal.ui.match_center_new.after_match

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View

import com.google.gson.Gson
import com.renvodex.filgoal.R
import com.renvodex.filgoal.databinding.RowAfterMatchNewsBinding
import com.renvodex.filgoal.engine.constants.AppConstantUrls.editMediaBaseUrl
import com.renvodex.filgoal.engine.entities.Reel
import com.renvodex.filgoal.engine.entities.ReelsResponse
import com.renvodex.filgoal.engine.entities.models_match_center.AfterMatchContentFullItem
import com.renvodex.filgoal.engine.entities.models_match_center.AfterMatchVideoItem
import com.renvodex.filgoal.ui.UIManager.startAlbumsDetailsActivity
import com.renvodex.filgoal.ui.UIManager.startNewsDetailsActivity
import com.renvodex.filgoal.ui.customviews.FrescoImageLoader
import com.renvodex.filgoal.ui.utilities.Logger
import com.renvodex.filgoal.ui.utilities.UIUtilities
import com.renvodex.newfilgoal.base.BaseFragment
import com.renvodex.newfilgoal.data.model.mapper.MapperVideoToReel
import com.renvodex.newfilgoal.ui.videos.videos_pager.PagerVideosActivity

import java.util.ArrayList

class AfterMatchFeedsFragment :
    BaseFragment<RowAfterMatchNewsBinding>(RowAfterMatchNewsBinding::inflate) {

    /**
     * Starts as an empty item so the field is never uninitialized. getIntentData replaces it
     * before setData reads it.
     */
    private var afterMatchContentFullItem: AfterMatchContentFullItem = AfterMatchContentFullItem()
    /**
     * The order matters: setData reads afterMatchContentFullItem, so the arguments must be parsed
     * first.
     */
    override fun setupView() {
        getIntentData()
        setData()
    }

    /**
     * Despite its key, the "newsList" argument holds a single AfterMatchContentFullItem serialized
     * as JSON, so it is parsed with that class.
     */
    private fun getIntentData() {
        val gson = Gson()
        afterMatchContentFullItem = gson.fromJson(
            arguments?.getString("newsList"),
            AfterMatchContentFullItem::class.java
        )
    }

    private fun setData() {
        // Any Throwable thrown while binding is logged and swallowed, so a bad item leaves the row
        // only partly bound instead of crashing. A type other than 0, 1 or 2 matches no branch and
        // binds nothing.
        try {
            // item type: 0 = news, 2 = album, 1 = video
            when (afterMatchContentFullItem.type) {
                0 -> {
                    val itemToBind = afterMatchContentFullItem.newsItem
                    binding?.tvTitle?.text = afterMatchContentFullItem.newsItem.news_title
                    binding?.ivVideoIcon?.visibility = View.GONE
                    binding?.ivAlbumIcon?.visibility = View.GONE


                    // Only the first image is used, and only when the list exists and is
                    // non-empty. Its URL is the first element returned by getSplittedString for
                    // that image's large value.
                    if (itemToBind.images != null && itemToBind.images.size > 0) {
                        FrescoImageLoader.loadImageView(
                            requireContext(),
                            editMediaBaseUrl(
                                UIUtilities.getSplittedString(
                                    itemToBind.images[0].large
                                )[0]
                            ),
                            R.drawable.place_holder_main_article_img, binding?.ivImage, false
                        )
                    }

                    // A tap opens news details by news_id with all three flags false.
                    binding?.ivImage?.setOnClickListener {
                        startNewsDetailsActivity(
                            context,
                            itemToBind.news_id,
                            false,
                            false,
                            false,
                        )
                    }


                }

                2 -> {
                    val itemToBind = afterMatchContentFullItem.albumItem
                    binding?.tvTitle?.text = itemToBind.albumTitle
                    binding?.ivVideoIcon?.visibility = View.GONE
                    binding?.ivAlbumIcon?.visibility = View.VISIBLE

                    // Each level is checked before indexing, from the list down to a non-empty
                    // large URL, so a missing picture leaves the placeholder-free view untouched.
                    if (afterMatchContentFullItem.albumItem.picturesList != null && itemToBind.picturesList.size > 0 &&
                        itemToBind.picturesList[0].urls != null && itemToBind.picturesList[0].urls.large != null
                        && !TextUtils.isEmpty(itemToBind.picturesList[0].urls.large)
                    ) {
                        FrescoImageLoader.loadImageView(
                            context, editMediaBaseUrl(
                                itemToBind.picturesList[0].urls.large
                            ),
                            R.drawable.place_holder_main_article_img, binding?.ivImage, true
                        )
                    }
                    // albumId is converted to Int because startAlbumsDetailsActivity takes it in
                    // that form.
                    binding?.ivImage?.setOnClickListener {
                        startAlbumsDetailsActivity(
                            context,
                            itemToBind.albumId.toInt(),
                            false,
                            false
                        )
                    }

                }

                1 -> {
                    val itemToBind = afterMatchContentFullItem.videoItem
                    binding?.tvTitle?.text = itemToBind.videoTitle
                    // Unlike the other branches, the preview image is loaded without first
                    // checking it.
                    FrescoImageLoader.loadImageView(
                        context,
                        editMediaBaseUrl(itemToBind.videoPreviewImage),
                        R.drawable.place_holder_main_article_img, binding?.ivImage, false
                    )
                    binding?.ivVideoIcon?.visibility = View.VISIBLE
                    binding?.ivAlbumIcon?.visibility = View.GONE

                    binding?.ivImage?.setOnClickListener {
                        // The fragment's context is read when the tap happens and passed to the
                        // pager launcher.
                        performMappingAndGoToPager(itemToBind, context)
                    }

                }


            }
        } catch (t: Throwable) {
            Logger.Log_E(t)
        }
    }

    /**
     * This hook and the two below are left empty. The fragment needs no observers, sponsorship or
     * analytics of its own.
     */
    override fun setupViewModelObservers() {

    }

    override fun setupSponsorShip() {

    }


    /**
     * Although the parameter is named list, it is one video. It becomes a one-element reels list,
     * so the pager opens with just this video.
     */
    private fun performMappingAndGoToPager(list: AfterMatchVideoItem, context: Context?) {

        //mapping the video item to a Video Model (Reel)
        val reelsList = ArrayList<Reel>()
        val item = MapperVideoToReel.mapAfterMatchVideoToReel(list)
        reelsList.add(item)

        //navigating to Video Activity View Pager
        val intent = Intent(context, PagerVideosActivity::class.java)
        // The pager is passed 7 as reelsCallType alongside the reels JSON.
        intent.putExtra("reelsCallType", 7)

        //wrap the reels list in a response
        val apiResponseItem = ReelsResponse()
        apiResponseItem.videos = reelsList
        // The reels go through the intent as the JSON of a ReelsResponse whose videos field holds
        // the list.
        intent.putExtra("reels", Gson().toJson(apiResponseItem))

        // If the context is null, as when the fragment has no host, nothing starts.
        context?.startActivity(intent)
    }

    override fun setupAnalytics() {

    }
}
