/*
 * Shows a RecyclerView of videos mixed with ad slots and a loading footer. Those slots are marker
 * VideoItems inside fullItems with video_id -2 (ad) or -1 (footer). addAdViews builds such a list,
 * and getItemViewType turns each id into a view type that onCreateViewHolder and onBindViewHolder
 * dispatch on. A tapped video's position in fullItems is mapped back to its index in
 * itemsWithoutAds, so the listener gets a list with no markers. Ad rows either hand two chosen
 * positions to the listener's bindAds or add an MPU view directly.
 */
package com.renvodex.newfilgoal.ui.video

import android.app.Activity
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renvodex.filgoal.GApplication
import com.renvodex.filgoal.R
import com.renvodex.filgoal.databinding.FooterBinding
import com.renvodex.filgoal.databinding.RowEmptyBinding
import com.renvodex.filgoal.databinding.RowMpuAdViewBinding
import com.renvodex.filgoal.databinding.RowVideoBinding
import com.renvodex.filgoal.engine.constants.AppConstantUrls
import com.renvodex.filgoal.engine.entities.VideoItem
import com.renvodex.filgoal.ui.customviews.FrescoImageLoader
import com.renvodex.filgoal.ui.utilities.Logger
import com.renvodex.filgoal.ui.utilities.UIUtilities

class VideoAdapter (val mActivity: Activity,
                    var fullItems: ArrayList<VideoItem>,
                    var itemsWithoutAds: ArrayList<VideoItem>,
                            var videoListener: VideoListener
): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View type codes returned by getItemViewType; an unknown code in onCreateViewHolder also
     * yields a video row.
     */
    private var VIEW_TYPE_VIDEO: Int = 0
    private val VIEW_TYPE_AD: Int = 1
    private val VIEW_TYPE_LOADING: Int = 2

    /**
     * Inserts an ad marker VideoItem(-2) after every repeatCount-th video; with repeatCount 3 and
     * seven videos the result is v1 v2 v3 AD v4 v5 v6 AD v7, with no marker after the last partial
     * group.
     */
    fun addAdViews(originalList: List<VideoItem>): ArrayList<VideoItem> {
        val newList = ArrayList<VideoItem>()
        val appInfo = GApplication.getAppInfo()

        // When ads are skipped, the same list instance is returned rather than a new one.
        if (appInfo == null || !appInfo.isVideoListingAdsEnables || GApplication.isPremiumUser()) return originalList as ArrayList<VideoItem>
        var index = 0
        val repeatCount: Int = appInfo.getVideoListingAdsRepeatCount()

        for (item in originalList) {
            newList.add(item)
            // index counts videos only, so inserted markers do not shift the spacing.
            index++
            if (index % repeatCount == 0) {
                newList.add(VideoItem(-2))
            }
        }

        return newList
    }
    /**
     * The count includes ad and footer markers, not just videos.
     */
    override fun getItemCount(): Int {
        return fullItems.size
    }
    override fun getItemViewType(position: Int): Int {
        // A null entry is shown as the loading footer.
        if (null == fullItems || null == fullItems[position] ) return VIEW_TYPE_LOADING
        var item_id = fullItems[position].video_id
        if (null != item_id && item_id == -1) return VIEW_TYPE_LOADING
        // Any other id, including null, is treated as a video.
        return if (null != item_id && item_id == -2) VIEW_TYPE_AD else VIEW_TYPE_VIDEO
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewHolderVideo) {
            // Both lists are passed so a click can translate this position into the ad-free list.
            holder.bind(fullItems[position], mActivity, fullItems, itemsWithoutAds, position, videoListener)
        }else if (holder is ViewHolderAd) {
            (holder as ViewHolderAd).bind(mActivity, position, videoListener)
        } else if (holder is ViewHolderLoading) {
            (holder as ViewHolderLoading).bind()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == VIEW_TYPE_LOADING) {
            val binding = FooterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            ViewHolderLoading(binding)
        } else if (viewType == VIEW_TYPE_VIDEO) {
            val binding = RowVideoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            ViewHolderVideo(binding)
        } else if (viewType == VIEW_TYPE_AD) {
            val binding = RowMpuAdViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            ViewHolderAd(binding)
        } else {
            val binding = RowVideoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            ViewHolderVideo(binding)
        }
    }
    private class ViewHolderLoading(val binding: FooterBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind() {
            binding.progressBar.isIndeterminate = true
        }
    }

    private class ViewHolderEmpty(val binding: RowEmptyBinding) : RecyclerView.ViewHolder(binding.root) {

    }

    private class ViewHolderVideo(val binding: RowVideoBinding): RecyclerView.ViewHolder(binding.root){
        // Last index in the list whose video id matches, or 0 if none does
        private fun getActualPosition(newsList: ArrayList<VideoItem>, id: Long): Int {
            var actualPosition = 0
            for (i in 0 until newsList.size) {
                // An item with a null video_id in the list makes the !! throw
                // NullPointerException.
                if (id == newsList[i].video_id!!.toLong()) {
                    actualPosition = i
                }
            }
            return actualPosition
        }
        fun bind(videoItem: VideoItem?, mActivity: Activity, fullItems: ArrayList<VideoItem>, itemsWithoutAds: ArrayList<VideoItem>, position: Int, videoListener: VideoListener){
            // A null item throws here; the preview image is requested only when its path is
            // non-empty.
            binding.videoTitle.text = videoItem!!.video_title
            if (null != videoItem.video_preview_image && !TextUtils.isEmpty(videoItem.video_preview_image)) {
                FrescoImageLoader.loadImageView(mActivity, AppConstantUrls.editMediaBaseUrl(videoItem.video_preview_image), R.drawable.place_holder_main_article_img, binding.videoImage, false)
            }
            // The icon and image forward taps to the row, so all three reach the same listener.
            binding.ivVideoIcon.setOnClickListener { itemView.performClick() }
            binding.videoImage.setOnClickListener { itemView.performClick() }
            // With fullItems v10 v11 v12 AD v13, tapping position 4 reads id 13 and reports index
            // 3 in itemsWithoutAds v10 v11 v12 v13.
            itemView.setOnClickListener { videoListener.onVideoClick(itemsWithoutAds, getActualPosition(itemsWithoutAds, fullItems[position].video_id!!.toLong())) }
        }

    }

    private class ViewHolderAd(val binding: RowMpuAdViewBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(mActivity: Activity, position: Int, videoListener: VideoListener) {
            Logger.Log_E("AdRequest : $position")
            // Holders are recycled, so views from a previous ad are removed before new ones are
            // added.
            binding.lvAds.removeAllViews()

            val appInfo = GApplication.getAppInfo()
            if (null != appInfo && appInfo.isNewsListingAdsEnabled()) {
                // These positions come from the news-listing count: with a count of 4, positions 4
                // and 9 go to the listener with keyword sets 1 and 2.
                if (position == appInfo.getNewsListingAdsRepeatCount() * 1 || position == appInfo.getNewsListingAdsRepeatCount() * 2 + 1) {
                    val keywords = if (position == appInfo.getNewsListingAdsRepeatCount() * 1) {
                        UIUtilities.AdsHelper.getPositionsMRKeywords(1)
                    } else {
                        UIUtilities.AdsHelper.getPositionsMRKeywords(2)
                    }
                    videoListener.bindAds(binding.lvAds, keywords, position)
                    // Returning here keeps the MPU below from being added to the same slot.
                    return
                }
            }

            // All other positions, or disabled news-listing ads, fall back to an MPU built with
            // keywords for this position.
            val mpuKeywords = UIUtilities.AdsHelper.getInnerMRKeywords()
            val positionKeywords = UIUtilities.AdsHelper.getPositionsMRKeywords(position)
            UIUtilities.AdsHelper.addMPU(binding.lvAds, mActivity, mpuKeywords, positionKeywords, "https://www.sports-portal.example/albums")
        }
    }
}
