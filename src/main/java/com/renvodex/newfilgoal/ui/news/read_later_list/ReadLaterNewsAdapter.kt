/*
 * Displays saved read-later news in a RecyclerView list that mixes article rows with ad rows.
 * getItemViewType checks each item's news_id to pick a view type, and onCreateViewHolder inflates
 * the matching binding. onBindViewHolder then hands either the item to NewsViewHolder or the
 * position to AdViewHolder. Article rows send the news id to the constructor's delete callback and
 * open the details screen on a row tap. Ad rows pick between the listener's bindAds, HMSAds and an
 * MPU ad from the row position and app info, while DiffCallback lets submitList match items by
 * news_id and then by equality.
 */
package com.renvodex.newfilgoal.ui.news.read_later_list

import android.app.Activity
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.facebook.drawee.drawable.ScalingUtils
import com.renvodex.filgoal.GApplication
import com.renvodex.filgoal.R
import com.renvodex.filgoal.databinding.RowMpuAdViewBinding
import com.renvodex.filgoal.databinding.RowSeeLatersListBinding
import com.renvodex.filgoal.engine.entities.NewsItemEntity
import com.renvodex.filgoal.ui.UIManager
import com.renvodex.filgoal.ui.customviews.FrescoImageLoader
import com.renvodex.filgoal.ui.utilities.Logger
import com.renvodex.filgoal.ui.utilities.UIUtilities
import com.renvodex.newfilgoal.ads.HMSAds
import com.renvodex.newfilgoal.ui.news.NewsListener
import com.renvodex.newfilgoal.utils.DateManipulationHelper

/**
 * mActivity is passed into every bind for image loading, date formatting and starting activities,
 * and newsListener is passed into every ad bind, where only some positions use it.
 */
class ReadLaterNewsAdapter(
    val mActivity: Activity,
    private val onDeleteClick: (Int) -> Unit,
    private var newsListener: NewsListener
) : ListAdapter<NewsItemEntity, RecyclerView.ViewHolder>(DiffCallback()) {
    companion object {
        private const val VIEW_TYPE_NEWS = 1
        private const val VIEW_TYPE_AD = 2
    }
    /**
     * A null news_id falls through to VIEW_TYPE_NEWS, so only an explicit -2 produces an ad row.
     */
    override fun getItemViewType(position: Int): Int {
        // An item whose news_id is -2 marks an ad slot
        return if (getItem(position).news_id != null && getItem(position).news_id == -2)
            VIEW_TYPE_AD else VIEW_TYPE_NEWS
    }

    class NewsViewHolder(private val binding: RowSeeLatersListBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(
            mActivity: Activity,
            item: NewsItemEntity,
            onDeleteClick: (Int) -> Unit,
            newsListener: NewsListener) {
            // A null news_image is passed as an empty string together with the small news-card
            // placeholder drawable.
            FrescoImageLoader.loadRoundedImageView(
                mActivity,
                item.news_image ?: "",
                R.drawable.place_holder_news_small_card,
                binding.relatedImage,
                true,
                ScalingUtils.ScaleType.FIT_XY

            )
            binding.relatedTitle.text = item.news_title
          // Date failures are caught and logged under the tag SearchAdapter, so a bad news_date
          // does not stop the delete and row click listeners below from being set.
          try {
              DateManipulationHelper.getEpochTimeUTC(item.news_date).toString()
              binding.publishDate.text = DateManipulationHelper.getCountryDateTimeFromGMTPlusTwo(mActivity,
                  item.news_date, true)

          }catch (e:Exception){
              Log.d("SearchAdapter", "bind: ${e.localizedMessage}")
          }

            // The id is converted with toInt before reaching the callback, and an item with a null
            // news_id gets a listener that does nothing.
            binding.ivDelete.setOnClickListener {
                item.news_id?.let { it1 -> onDeleteClick.invoke(it1.toInt()) }
            }
            // A row tap opens the details screen for the same id, with all three flags false.
            binding.root.setOnClickListener {
                item.news_id?.let { it1 ->
                    UIManager.startNewsDetailsActivity(mActivity,
                        it1.toInt(), false, false, false)
                }
            }
        }
    }

    class DiffCallback : DiffUtil.ItemCallback<NewsItemEntity>() {
        /**
         * Identity uses news_id alone, so two items with null ids count as the same item, while
         * the content check uses equals.
         */
        override fun areItemsTheSame(oldItem: NewsItemEntity, newItem: NewsItemEntity): Boolean {
            return oldItem.news_id == newItem.news_id
        }

        override fun areContentsTheSame(oldItem: NewsItemEntity, newItem: NewsItemEntity): Boolean {
            return oldItem == newItem
        }
    }
    private class AdViewHolder(private val binding: RowMpuAdViewBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(mActivity: Activity, position: Int, newsListener: NewsListener) {
            Logger.Log_E("AdRequest : $position")
            // The container is cleared first because a recycled holder can still hold the views of
            // a previous ad.
            binding.lvAds.removeAllViews()
            val ainfo = GApplication.getAppInfo()
            // The first ad slot needs listing ads enabled; the second one is always handed to the listener
            if ((ainfo != null && ainfo.isNewsListingAdsEnabled && position == ainfo.newsListingAdsRepeatCount) ||
                position == ainfo!!.newsListingAdsRepeatCount * 2 + 1) {
                // Worked example with newsListingAdsRepeatCount 5 and listing ads enabled:
                // position 5 goes to bindAds with keywords(1) and slot 1, position 11 (5*2+1) goes
                // with keywords(2) and slot 2, position 17 (5*3+2) goes to HMSAds when that flag
                // is 1, and any other position goes to addMPU.
                val positionString = if (position == ainfo.newsListingAdsRepeatCount) {
                    UIUtilities.AdsHelper.getPositionsMRKeywords(1)
                } else {
                    UIUtilities.AdsHelper.getPositionsMRKeywords(2)
                }
                // The slot number given to bindAds matches the keyword index chosen just above: 1
                // at the repeat-count position and 2 otherwise.
                when (position) {
                    ainfo.newsListingAdsRepeatCount -> newsListener.bindAds(binding.lvAds, positionString, 1)
                    else -> newsListener.bindAds(binding.lvAds, positionString, 2)
                }
            } else {
                if (ainfo!!.isHuaweiNewsListingNativeAdActive==1&&position==ainfo.newsListingAdsRepeatCount*3+2){
                    Logger.Log_E("HMSAds  : $position")
                    HMSAds.loadAd(binding.lvAds, mActivity, position)
                }else{
                    // Covers every other ad position, including the repeat-count position when
                    // listing ads are disabled, with keywords keyed by that row position.
                    UIUtilities.AdsHelper.addMPU(
                        binding.lvAds,
                        mActivity,
                        UIUtilities.AdsHelper.getInnerMRKeywords(),
                        UIUtilities.AdsHelper.getPositionsMRKeywords(position),
                        "https://www.sportsnews.example/articles"
                    )
                }

            }
        }
    }
    /**
     * Dispatch uses the holder's class. Ad holders get only the adapter position because their
     * content depends on where they sit, not on the item.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is NewsViewHolder -> holder.bind(
                mActivity,
                getItem(position),
                onDeleteClick,
                newsListener
            )
            is AdViewHolder -> holder.bind(mActivity, position, newsListener)
        }
    }

    /**
     * Unknown view types throw, and getItemViewType only ever returns the two constants.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_NEWS -> {
                val binding = RowSeeLatersListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                NewsViewHolder(binding)
            }

            VIEW_TYPE_AD -> {
                val binding = RowMpuAdViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                AdViewHolder(binding)
            }

            else -> throw IllegalArgumentException("Invalid view type")
        }
    }



}
