/*
 * Feeds a RecyclerView with video search results whose displayed list, fullItems, can mix real
 * videos with placeholder entries. An entry with id -2 becomes an ad slot, an entry with id -1
 * becomes a loading footer, and every other entry becomes a poster in list or grid form, depending
 * on the layout manager's span count. getItemViewType picks the type, onCreateViewHolder inflates
 * the matching binding, and onBindViewHolder passes the item to that holder's bind. A click on a
 * video is turned back into an index within itemsWithoutAds before it reaches the
 * VideoSearchListener. addAdViews builds a placeholder-bearing list from plain videos.
 */
package com.renvodex.newfilgoal.ui.videos.videos_search

import android.app.Activity
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.renvodex.filgoal.GApplication
import com.renvodex.filgoal.R
import com.renvodex.filgoal.databinding.FooterBinding
import com.renvodex.filgoal.databinding.ItemReelPosterGridBinding
import com.renvodex.filgoal.databinding.ItemReelPosterListBinding
import com.renvodex.filgoal.databinding.RowEmptyBinding
import com.renvodex.filgoal.databinding.RowMpuAdViewBinding
import com.renvodex.filgoal.databinding.RowVideoBinding
import com.renvodex.filgoal.engine.constants.AppConstantUrls
import com.renvodex.filgoal.engine.entities.VideoItem
import com.renvodex.filgoal.ui.customviews.FrescoImageLoader
import com.renvodex.filgoal.ui.utilities.Logger
import com.renvodex.filgoal.ui.utilities.UIUtilities
import com.renvodex.newfilgoal.utils.DateManipulationHelper

import jp.wasabeef.glide.transformations.BlurTransformation

/**
 * fullItems decides positions and the item count. itemsWithoutAds should hold the same videos with
 * no placeholders, because clicks are looked up in it by id. When layoutManager is null, spanCount
 * is null, which is not 1, so videos take the grid type.
 */
class VideoSearchAdapter(
    val mActivity: Activity,
    var fullItems: ArrayList<VideoItem>,
    var itemsWithoutAds: ArrayList<VideoItem>,
    var videoListener: VideoSearchListener,
    val layoutManager: GridLayoutManager? = null
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * onCreateViewHolder compares against these four values. Any other value falls back to the
     * list poster layout.
     */
    private val VIEW_TYPE_AD = 1
    private val VIEW_TYPE_LOADING = 2
    private  var VIEW_TYPE_VIDEO_LIST  = 0
    private  val VIEW_TYPE_VIDEO_GRID  = 3

    // Inserts an ad placeholder (video id -2) after every fourth video
    fun addAdViews(originalList: List<VideoItem>): ArrayList<VideoItem> {
        val list = ArrayList<VideoItem>()
        val appInfo = GApplication.getAppInfo()
        // When ads are off, app info is missing or the user is premium, the input is returned
        // unchanged through a cast, so the caller must pass an ArrayList.
        if (appInfo == null || !appInfo.isVideoListingAdsEnables || GApplication.isPremiumUser()) return originalList as ArrayList<VideoItem>
        originalList.forEachIndexed { index, news ->
            list.add(news)
            // Example: 10 videos get placeholders after indices 3 and 7, giving 12 entries with
            // the ads at positions 4 and 9.
            if ((index + 1) % 4 == 0) {
                list.add(VideoItem(-2))
            }
        }
        return list
    }
    override fun getItemCount(): Int {
        // The count includes ad and loading placeholders, not only videos.
        return fullItems.size
    }

    override fun getItemViewType(position: Int): Int {
        Log.e("getItemViewType","getItemViewType ID: "+fullItems[position].video_id)
        Log.e("getItemViewType","getItemViewType SPAN: "+layoutManager?.spanCount)

        // Example: with spanCount 2, an id of 5 gives VIEW_TYPE_VIDEO_GRID, and with spanCount 1
        // it gives VIEW_TYPE_VIDEO_LIST.
        return when (fullItems[position].video_id) {
            -2 -> VIEW_TYPE_AD
            -1 -> VIEW_TYPE_LOADING
            else -> if(layoutManager?.spanCount ==1)VIEW_TYPE_VIDEO_LIST else VIEW_TYPE_VIDEO_GRID
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Dispatch goes by holder class, not by view type. The position is passed on so the click
        // handler can read the id from fullItems later.
        if (holder is ReelListViewHolder){
            holder.bind( fullItems[position], mActivity, fullItems, itemsWithoutAds,position,videoListener)
        }else if (holder is ReelGridViewHolder){
            holder.bind( fullItems[position], mActivity, fullItems, itemsWithoutAds,position,videoListener)

        }else if (holder is ViewHolderAd) {
            holder.bind(mActivity, position, videoListener)
        } else if (holder is ViewHolderLoading) {
            holder.bind()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == VIEW_TYPE_LOADING) {
            val view = FooterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewHolderLoading(view)
        }
        if (viewType == VIEW_TYPE_VIDEO_LIST) {
            val view = ItemReelPosterListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ReelListViewHolder(view)
        }
        if (viewType == VIEW_TYPE_VIDEO_GRID) {
            val view = ItemReelPosterGridBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ReelGridViewHolder(view)
        }
        if (viewType == VIEW_TYPE_AD) {
            // Inflate the ad layout for RecyclerView and return it
            val view = RowMpuAdViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewHolderAd(view)
        }
        // Unrecognised view types are shown as list posters.
        val view = ItemReelPosterListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ReelListViewHolder(view)
    }
    private class ViewHolderEmpty(val binding: RowEmptyBinding) : RecyclerView.ViewHolder(binding.root)

    private class ViewHolderLoading(val binding: FooterBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind() {
            // The footer shows an endless spinner while more results load.
            binding.progressBar.isIndeterminate = true
        }

    }
    private class ViewHolderAd(val binding: RowMpuAdViewBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(mActivity: Activity, position: Int, videoListener: VideoSearchListener) {
            Logger.Log_E("AdRequest : $position")
            // Mirrors the ad container horizontally.
            binding.adView.rotationY = 180f
            // A recycled holder may still hold the ad view from an earlier position, so it is
            // cleared before a new one is added.
            binding.lvAds.removeAllViews()
            // Because && binds before ||, a position equal to repeatCount*2+1 takes the listener
            // path even when isNewsListingAdsEnabled is false. Example: with repeatCount 4,
            // position 4 goes to bindAds with keyword set 1, position 9 goes with set 2, and every
            // other ad position gets an MPU keyed to its own position.
            if (GApplication.getAppInfo().isNewsListingAdsEnabled && position == GApplication.getAppInfo().newsListingAdsRepeatCount || position == GApplication.getAppInfo().newsListingAdsRepeatCount * 2+1)
                videoListener.bindAds(binding.lvAds, if (position == GApplication.getAppInfo().newsListingAdsRepeatCount) UIUtilities.AdsHelper.getPositionsMRKeywords(1) else UIUtilities.AdsHelper.getPositionsMRKeywords(2), position)
            else
                UIUtilities.AdsHelper.addMPU(
                        binding.lvAds,
                        mActivity,
                        UIUtilities.AdsHelper.getInnerMRKeywords(),
                        UIUtilities.AdsHelper.getPositionsMRKeywords(position),
                        "https://www.sportsnews.example/albums"
                    )
        }
    }


    private class ViewHolderVideo(val binding: RowVideoBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(
            videoItem: VideoItem?,
            mActivity: Activity,
            fullItems: ArrayList<VideoItem>,
            itemsWithoutAds: ArrayList<VideoItem>,
            position: Int,
            videoListener: VideoSearchListener) {
            // A null item throws here.
            binding.videoTitle.text = videoItem!!.video_title
            // The image is loaded only when a preview path exists. It is first turned into a full
            // URL through editMediaBaseUrl.
            if (videoItem.video_preview_image != null && !TextUtils.isEmpty(videoItem.video_preview_image)) {

                var imagePath: String = AppConstantUrls.editMediaBaseUrl(videoItem.video_preview_image)

                FrescoImageLoader.loadImageView(mActivity, imagePath, R.drawable.place_holder_main_article_img, binding.videoImage, false)


            }
            itemView.setOnClickListener {
                videoListener.onVideoClick(itemsWithoutAds, getActualPosition(itemsWithoutAds, fullItems[position].video_id!!.toLong()))
            }
        }
        /**
         * Scans the whole list and keeps the last index whose id matches. When no id matches it
         * returns 0, so the click opens the first ad-free video.
         */
        private fun getActualPosition(newsList: ArrayList<VideoItem>, newId: Long): Int {
            var position = 0
            for (i in newsList.indices) {
                if (newId == newsList[i].video_id!!.toLong()) {
                    position = i
                }
            }
            return position
        }

    }
    inner class ReelListViewHolder( private val binding: ItemReelPosterListBinding) : RecyclerView.ViewHolder(  binding.root ){
        fun bind(
            videoItem: VideoItem?,
            mActivity: Activity,
            fullItems: ArrayList<VideoItem>,
            itemsWithoutAds: ArrayList<VideoItem>,
            position: Int, videoListener: VideoSearchListener) {

            binding.titleTxt.text = videoItem?.video_title
            // The section line is left empty when the item has no main section.
            binding.champTxt.text = videoItem?.mainSection?.text

            binding.timeTxt.text = DateManipulationHelper.getCountryDateTimeFromGMTPlusTwo(itemView.context,videoItem?.video_date,true)

            // The same preview image is loaded twice: Glide draws a blurred backdrop (radius 25,
            // sampling 3) and Fresco draws the sharp poster. The backdrop shows black while
            // loading and the logo on failure.
            Glide.with(itemView)
                    .load( videoItem?.video_preview_image)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .apply(RequestOptions.bitmapTransform(BlurTransformation(25, 3)))
                    .placeholder(R.color.black)
                    .error(R.drawable.filgoal_logo)
                    .into(binding.ivBluredBackground)
            FrescoImageLoader.loadImageView(itemView.context, videoItem?.video_preview_image, R.drawable.place_holder_main_article_img, binding.ivPoster, false)

            itemView.setOnClickListener {
                // The id is read from fullItems at the position captured in bind. It is matched
                // against itemsWithoutAds so the index counts no ad slots.
                videoListener.onVideoClick(itemsWithoutAds, getActualPosition(itemsWithoutAds, fullItems[position].video_id!!.toLong()))
            }
        }
        /**
         * This lookup works the same way as in the other holders: the last match wins and no match
         * gives 0.
         */
        private fun getActualPosition(newsList: ArrayList<VideoItem>, newId: Long): Int {
            var position = 0
            for (i in newsList.indices) {
                if (newId == newsList[i].video_id!!.toLong()) {
                    position = i
                }
            }
            return position
        }
    }
    inner class ReelGridViewHolder( private val binding: ItemReelPosterGridBinding) : RecyclerView.ViewHolder(  binding.root ){
        fun bind(
            videoItem: VideoItem?,
            mActivity: Activity,
            fullItems: ArrayList<VideoItem>,
            itemsWithoutAds: ArrayList<VideoItem>,
            position: Int, videoListener: VideoSearchListener) {
            // The card is mirrored horizontally, and clipping to its outline keeps children inside
            // the background's shape.
            binding.rLMain.rotationY=180F
            binding.rLMain.setClipToOutline(true)

            // The orange marker appears only when the item has section text to label.
            if (videoItem?.mainSection!=null&& videoItem?.mainSection?.text?.isNotEmpty() == true)
                binding.orangeView.visibility = View.VISIBLE
            else
                binding.orangeView.visibility = View.GONE

            binding.titleTxt.text = videoItem?.video_title
            binding.champTxt.text = videoItem?.mainSection?.text

            binding.timeTxt.text = DateManipulationHelper.getCountryDateTimeFromGMTPlusTwo(itemView.context,videoItem?.video_date,true)
            Glide.with(itemView)
                    .load(videoItem?.video_preview_image)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .apply(RequestOptions.bitmapTransform(BlurTransformation(25, 3)))
                    .placeholder(R.color.black)
                    .error(R.drawable.filgoal_logo)
                    .into(binding.ivBluredBackground)
            FrescoImageLoader.loadImageView(itemView.context, videoItem?.video_preview_image, R.drawable.place_holder_main_article_img, binding.ivPoster, false)
            itemView.setOnClickListener {
                // A click passes the ad-free list and the video's index in it. Example: a video
                // shown at position 5, after one ad slot, is reported as index 4.
                videoListener.onVideoClick(itemsWithoutAds, getActualPosition(itemsWithoutAds, fullItems[position].video_id!!.toLong()))
            }
        }
        private fun getActualPosition(newsList: ArrayList<VideoItem>, newId: Long): Int {
            var position = 0
            for (i in newsList.indices) {
                if (newId == newsList[i].video_id!!.toLong()) {
                    position = i
                }
            }
            return position
        }
    }

}
