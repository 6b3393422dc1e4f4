/*
 * Feeds a RecyclerView of news rows from fullItems, a list that mixes real stories with sentinel
 * items, while itemsWithoutAds holds the same stories without sentinels. getItemViewType maps each
 * sentinel to the footer or ad layout and every other row to the card style given in the
 * constructor. onCreateViewHolder inflates the matching binding, and onBindViewHolder hands the
 * row to its holder. addAdViews builds the mixed list by inserting ad placeholders at a fixed
 * period, and the ad holder later picks an ad source from that same period. Taps on cards map the
 * row back to its index in itemsWithoutAds before calling NewsListener.
 */
package com.renvodex.newfilgoal.ui.news

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.facebook.drawee.drawable.ScalingUtils
import com.renvodex.filgoal.GApplication
import com.renvodex.filgoal.R
import com.renvodex.filgoal.databinding.FooterBinding
import com.renvodex.filgoal.databinding.RowLatestNewsBinding
import com.renvodex.filgoal.databinding.RowListNewsBinding
import com.renvodex.filgoal.databinding.RowMpuAdViewBinding
import com.renvodex.filgoal.engine.constants.AppConstantUrls
import com.renvodex.filgoal.engine.entities.InAppNotification
import com.renvodex.filgoal.engine.entities.NewsItem
import com.renvodex.filgoal.ui.customviews.FrescoImageLoader
import com.renvodex.filgoal.ui.utilities.Logger
import com.renvodex.filgoal.ui.utilities.UIUtilities
import com.renvodex.newfilgoal.ads.HMSAds
import com.renvodex.newfilgoal.utils.DateManipulationHelper
import com.squareup.picasso.Picasso

class NewsAdapter(val mActivity: Activity, var fullItems: ArrayList<NewsItem>
    , var itemsWithoutAds: ArrayList<NewsItem>, var newsListener: NewsListener, var viewType: Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * View type ids. The values 0 and 1 are also what a caller passes as viewType to choose small
     * or big cards for every news row.
     */
    private var VIEW_TYPE_NEW_SMALL_CARD = 0
    private val VIEW_TYPE_NEW_BIG_CARD = 1
    private val VIEW_TYPE_AD=2
    private val VIEW_TYPE_LOADING = 3
    override fun getItemViewType(position: Int): Int {
        // news_id -1 marks the loading footer, -2 marks an ad slot
        if (fullItems != null && fullItems[position]!=null) {
            val newsId = fullItems[position].news_id
            return if (newsId != null && newsId == -1) {
                VIEW_TYPE_LOADING
            } else {
                if (newsId != null && newsId == -2) {
                    VIEW_TYPE_AD
                } else {
                    // Each real story uses the single card style chosen at construction, so one
                    // adapter never mixes small and big cards.
                    viewType
                }
            }
        }
        else return VIEW_TYPE_LOADING
    }

    override fun getItemCount(): Int {
        return fullItems.size
    }

    /**
     * Returns originalList with ad placeholders inserted when listing ads are enabled and the user
     * is not premium; otherwise it returns originalList unchanged. recentList is the part already
     * shown, so its size shifts the count and an appended page keeps the same spacing.
     */
    fun addAdViews(originalList: List<NewsItem>, recentList: List<NewsItem>): ArrayList<NewsItem> {
        var count = 0
        val newList = ArrayList<NewsItem>()
        val appInfo = GApplication.getAppInfo()
        return if (appInfo != null && appInfo.isNewsListingAdsEnabled() && !GApplication.isPremiumUser()) {
            val originalListSize = originalList.size
            for (i in 0 until originalListSize) {
                // With newsListingAdsRepeatCount 4 and an empty recentList the period is 5. The
                // check is true at i = 4, since (4+1+0)%5 is 0, and at i = 8, since (8+1+1)%5 is
                // 0. Ads therefore land at indices 4 and 9 of the result, in front of original
                // items 4 and 8.
                if ((i+1 + count + recentList.size) % (appInfo.newsListingAdsRepeatCount+1) == 0) {
                    // placeholder item that is rendered as an ad slot
                    val newsItem = NewsItem()
                    newsItem.news_id = -2
                    newList.add(newsItem)
                    // count adds the ads already inserted into later checks, so the spacing is
                    // measured in final list positions.
                    count++
                }
                newList.add(originalList[i])
            }
            newList
        }else{
            originalList as ArrayList<NewsItem>
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewHolderNewBigCard) {
            // The holder gets position and fullItems, not just the item, so its click handler can
            // look up the story id when the row is tapped.
            holder.bind(fullItems[position],mActivity,fullItems, itemsWithoutAds,position,newsListener)
        } else if (holder is ViewHolderNewSmallCard) {
            holder.bind(fullItems[position],mActivity,fullItems, itemsWithoutAds,position,newsListener)
        }else if (holder is ViewHolderAd) {
            holder.bind(mActivity,position,newsListener)
        } else if (holder is ViewHolderLoading) {
            holder.bind()
        }
    }

    /**
     * Any unknown viewType falls through to the big card layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == VIEW_TYPE_LOADING) {
            val binding = FooterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            ViewHolderLoading(binding)
        } else if (viewType == VIEW_TYPE_NEW_BIG_CARD) {
            val binding = RowLatestNewsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            ViewHolderNewBigCard(binding)
        } else if (viewType == VIEW_TYPE_NEW_SMALL_CARD) {
            val binding = RowListNewsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            ViewHolderNewSmallCard(binding)
        } else if (viewType == VIEW_TYPE_AD) {
            val binding = RowMpuAdViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            ViewHolderAd(binding)
        } else {
            val binding = RowLatestNewsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            ViewHolderNewBigCard(binding)
        }
    }

    private class ViewHolderNewBigCard(val binding: RowLatestNewsBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Returns the last index in newsList whose news_id equals newsId, or 0 when none matches.
         */
        private fun getActualPosition(newsList: ArrayList<NewsItem>,newsId: Long): Int {
            var finalPosition = 0
            for (y in 0 until newsList.size) {
                if (newsId == newsList[y].news_id.toLong()) {
                    finalPosition = y
                }
            }
            return finalPosition
        }
        fun bind(newsItem: NewsItem?,mActivity: Activity,fullItems: ArrayList<NewsItem>, itemsWithoutAds: ArrayList<NewsItem>,position:Int,newsListener: NewsListener) {

            binding.newsTitle.text = newsItem!!.news_title
            // Only the first image's large version is loaded; when there are no images the loader
            // is not called.
            if (newsItem.images!=null && newsItem.images!!.size > 0) {
                AppConstantUrls.editMediaBaseUrl(newsItem.images!![0].large).let {
                    FrescoImageLoader.loadImageView(
                            mActivity,
                            it,
                        R.drawable.place_holder_main_article_img,
                        binding.newsImage,false
                    )
                }
            }
            binding.publishDate.text = DateManipulationHelper.getCountryDateTimeFromGMTPlusTwo(mActivity,newsItem.news_date,true)
            // Only the first section's name is shown.
            if (newsItem.news_section_id!!.size > 0) {
                binding.sectionName.text =newsItem.news_section_id!![0].section_Name
            }

            if(newsItem.statusId==null){
                binding.ivNewsStatus.visibility=View.GONE
                binding.textLay.setBackgroundResource(R.color.white)
            }else{
                binding.ivNewsStatus.visibility=View.VISIBLE
                // The URL is invalidated in Picasso's cache before loading, so the status icon is
                // fetched again rather than reused.
                Picasso.get().invalidate (AppConstantUrls.MEDIA_FEATURE_AREA_STATUS+newsItem.statusId + ".png")
                Picasso.get().load(AppConstantUrls.MEDIA_FEATURE_AREA_STATUS+newsItem.statusId + ".png").into(binding.ivNewsStatus)

                when (newsItem.statusId) {
                    // Status 9 gets an orange text background; every other status, and a missing
                    // status, uses white.
                    9 -> binding.textLay.setBackgroundResource(R.color.pro_orange_color)
                    else -> binding.textLay.setBackgroundResource(R.color.white)
                }
            }

            // Image taps are forwarded to the row, so both open the same story through one
            // handler.
            binding.newsImage.setOnClickListener { view -> itemView.performClick() }
            itemView.setOnClickListener{
                // The position in fullItems counts ad and footer rows, so the story id is looked
                // up in itemsWithoutAds to get the index the listener expects.
                newsListener.onNewClick(itemsWithoutAds,getActualPosition(itemsWithoutAds,fullItems[position].news_id.toLong()))
            }
        }
    }



    private class ViewHolderNewSmallCard(val binding: RowListNewsBinding) : RecyclerView.ViewHolder(binding.root) {
        private fun getActualPosition(newsList: ArrayList<NewsItem>,newsId: Long): Int {
            var finalPosition = 0
            for (y in 0 until newsList.size) {
                if (newsId == newsList[y].news_id.toLong()) {
                    finalPosition = y
                }
            }
            return finalPosition
        }
        fun bind(newsItem: NewsItem?,mActivity: Activity,fullItems: ArrayList<NewsItem>, itemsWithoutAds: ArrayList<NewsItem>,position:Int,newsListener: NewsListener) {

            // The small card follows the same title, date and click rules as the big card, but its
            // image is rounded and scaled FIT_XY, and it shows no section or status.
            binding.newsTitle.text = newsItem!!.news_title
            if (newsItem.images!=null && newsItem.images!!.size > 0) {
                AppConstantUrls.editMediaBaseUrl(newsItem.images!![0].large).let {
                    FrescoImageLoader.loadRoundedImageView(
                        mActivity,
                        it,
                        R.drawable.place_holder_news_small_card,
                        binding.newsImage,
                        true,
                        ScalingUtils.ScaleType.FIT_XY
                    )
                }
            }
            binding.publishDate.text = DateManipulationHelper.getCountryDateTimeFromGMTPlusTwo(mActivity,newsItem.news_date,true)

            binding.newsImage.setOnClickListener { view -> itemView.performClick() }
            itemView.setOnClickListener{
                newsListener.onNewClick(itemsWithoutAds,getActualPosition(itemsWithoutAds,fullItems[position].news_id.toLong()))
            }
        }
    }


    private class ViewHolderAd(val binding: RowMpuAdViewBinding) :RecyclerView.ViewHolder(binding.root) {
        /**
         * Chooses the ad source by position, using the same period that addAdViews used to place
         * the ad rows.
         */
        fun bind(mActivity:Activity,position:Int,newsListener: NewsListener) {
            Logger.Log_E("AdRequest : $position")
            // The container is cleared first because the holder may be recycled from another ad
            // row and would otherwise keep its old ad views.
            binding.lvAds.removeAllViews()
            val appInfo = GApplication.getAppInfo()
            // With repeatCount 4, positions 4 and 9 are the first two ad slots and are filled by
            // the listener. Position 14 (4*3+2) is the third slot and uses HMSAds when that flag
            // is 1. Every other ad row gets an MPU with keywords for its position.
            if (appInfo!=null 
                && appInfo.isNewsListingAdsEnabled
                && position == appInfo.newsListingAdsRepeatCount) {
                bindAdPos(position,newsListener,appInfo)
            } else if (position == (appInfo.newsListingAdsRepeatCount*2)+1) {
                bindAdPos(position,newsListener,appInfo) 
            }
            else if (appInfo.isHuaweiNewsListingNativeAdActive()==1 && position == (appInfo.newsListingAdsRepeatCount*3 + 2)) {
                Logger.Log_E("HMSAds  : $position")
                HMSAds.loadAd(binding.lvAds, mActivity, position)
            }else{
                UIUtilities.AdsHelper.addMPU(binding.lvAds,
                    mActivity,
                    UIUtilities.AdsHelper.getInnerMRKeywords(),
                    UIUtilities.AdsHelper.getPositionsMRKeywords(position),
                    "https://www.sportsnews.example/articles")
            }

        }

        /**
         * Ad slot 1 (position equal to repeatCount) gets position keyword set 1 and index 1; any
         * other position gets set 2 and index 2.
         */
        private fun bindAdPos(position: Int, newsListener: NewsListener, appInfo: InAppNotification) {
            var positionsMRKeywds: ArrayList<String>
            if (position == appInfo.newsListingAdsRepeatCount) {
                positionsMRKeywds = UIUtilities.AdsHelper.getPositionsMRKeywords(1)
            } else {
                positionsMRKeywds = UIUtilities.AdsHelper.getPositionsMRKeywords(2)
            }
            if (position == appInfo.newsListingAdsRepeatCount) {
                newsListener.bindAds(binding.lvAds, positionsMRKeywds, 1)
            } else {
                newsListener.bindAds(binding.lvAds, positionsMRKeywds, 2)
            }
        }

    }

    private class ViewHolderLoading(val binding: FooterBinding ) : RecyclerView.ViewHolder(binding.root) {
        fun bind() {
            // The footer row shows an indeterminate spinner.
            binding.progressBar.isIndeterminate = true
        }
    }



}
