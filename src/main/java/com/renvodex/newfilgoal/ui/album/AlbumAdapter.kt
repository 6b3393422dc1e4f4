/*
 * Shows albums mixed with ad slots and a loading footer, choosing each row's view type from
 * sentinel album ids in fullItems: -1 marks the footer and -2 an ad. addAdViews builds such a list
 * by inserting -2 items at a fixed interval, and ViewHolderAd later recognises the first two of
 * those slots by position and hands them to the listener. Album rows report clicks against
 * itemsWithoutAds, so the listener gets a list free of ad and footer entries and an index within
 * it.
 */
package com.renvodex.newfilgoal.ui.album

import android.app.Activity
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renvodex.filgoal.GApplication
import com.renvodex.filgoal.R
import com.renvodex.filgoal.databinding.FooterBinding
import com.renvodex.filgoal.databinding.RowAlbumBinding
import com.renvodex.filgoal.databinding.RowMpuAdViewBinding
import com.renvodex.filgoal.engine.constants.AppConstantUrls
import com.renvodex.filgoal.engine.entities.AlbumItem
import com.renvodex.filgoal.engine.entities.InAppNotification
import com.renvodex.filgoal.ui.customviews.FrescoImageLoader
import com.renvodex.filgoal.ui.utilities.Logger
import com.renvodex.filgoal.ui.utilities.UIUtilities

/**
 * fullItems drives what is displayed, while itemsWithoutAds is only passed to the listener on
 * click.
 */
class AlbumAdapter(
    val mActivity: Activity,
    var fullItems: ArrayList<AlbumItem>,
    var itemsWithoutAds: ArrayList<AlbumItem>,
    var albumListener: AlbumListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var VIEW_TYPE_ALBUM : Int = 0
    private val VIEW_TYPE_AD = 1
    private val VIEW_TYPE_LOADING = 2


    /**
     * Returns a new list with an ad placeholder before each item whose 1-based position is a
     * multiple of repeatCount+1. That position counts the rows already shown (listWithAds.size)
     * and the ads inserted so far. For example, with a count of 3 and an empty listWithAds, the
     * fourth item gets pos 4, so an ad lands at index 3, and the seventh item gets pos 8, so the
     * next ad lands at index 7. With ads off or a premium user, originalList itself is returned.
     */
    fun addAdViews(
        originalList: List<AlbumItem>,
        listWithAds: List<AlbumItem>
    ): ArrayList<AlbumItem> {
        val newList : ArrayList<AlbumItem> = ArrayList()
        val appInfo: InAppNotification? = GApplication.getAppInfo()
        if (appInfo != null && appInfo.isVideoListingAdsEnables && !GApplication.isPremiumUser()) {
            val videoListingAdsRepeatCount: Int = appInfo.videoListingAdsRepeatCount
            var addCount = 0
            for (i in originalList.indices) {
                val pos = i + 1 + addCount + listWithAds.size
                if (pos % (videoListingAdsRepeatCount + 1) == 0) {
                    addCount += 1
                    newList.add(AlbumItem(-2))
                }
                newList.add(originalList[i])
            }
            return newList
        }
        return originalList as ArrayList<AlbumItem>
    }
    override fun getItemCount(): Int {
        return fullItems.size
    }
    /**
     * A null entry falls back to the loading footer, and any albumId other than -1 or -2 is an
     * album row.
     */
    override fun getItemViewType(position: Int): Int {
        return if(fullItems != null && fullItems[position] != null) {
            val albumId = fullItems[position].albumId
            if( albumId != null && albumId == -1){
                VIEW_TYPE_LOADING
            } else if (albumId != null && albumId == -2){
                VIEW_TYPE_AD
            } else {
                VIEW_TYPE_ALBUM
            }
        } else
            VIEW_TYPE_LOADING
    }
    private class ViewHolderAlbum(val binding: RowAlbumBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Binds text and thumbnail, and routes taps on the icon and image to the row's own click
         * listener, which opens the album.
         */
        fun bind(
            albumItem: AlbumItem?,
            mActivity: Activity,
            fullItems: ArrayList<AlbumItem>,
            itemsWithoutAds: ArrayList<AlbumItem>,
            position: Int,
            albumListener: AlbumListener
        ) {
            binding.tvAlbumTitle.text = albumItem?.albumTitle
            binding.tvPhotographer.text = albumItem?.photographerNames
            binding.tvPicsCount.text = albumItem?.picsCount.toString()
            if (albumItem != null) {
                // The thumbnail is loaded only when the first picture has a non-empty large url,
                // which is passed through editMediaBaseUrl.
                val picturesList: Collection<*>? = albumItem.picturesList
                if (picturesList != null && !picturesList.isEmpty()
                    && albumItem.picturesList[0].urls != null
                    && albumItem.picturesList[0].urls.large != null
                    && !TextUtils.isEmpty(albumItem.picturesList[0].urls.large)) {
                    FrescoImageLoader.loadImageViewAlbumCell(
                        mActivity,
                        AppConstantUrls.editMediaBaseUrl(albumItem.picturesList[0].urls.large),
                        R.drawable.place_holder_main_article_img,
                        binding.ivAlbumImage,
                        true
                    )
                }
            }

            binding.ivAlbumIcon.setOnClickListener {
                itemView.performClick()
            }
            binding.ivAlbumImage.setOnClickListener {
                itemView.performClick()
            }
            // position is captured at bind time, and the album id found there is mapped to its
            // index in itemsWithoutAds.
            itemView.setOnClickListener {
                if(albumItem != null) {
                    albumListener.onAlbumClick(
                        itemsWithoutAds,
                        getActualPosition(itemsWithoutAds, fullItems[position].albumId!!.toLong()),
                        albumItem
                    )
                }
            }
        }

        /**
         * Returns the index of the last entry with a matching albumId, or 0 when none matches;
         * every entry needs a non-null albumId.
         */
        private fun getActualPosition(newsList: ArrayList<AlbumItem>, videoId: Long): Int {
            var pos = 0
            for (i in newsList.indices) {
                if (videoId == newsList[i].albumId!!.toLong()) {
                    pos = i
                }
            }
            return pos
        }
    }
    private class ViewHolderAd(val binding: RowMpuAdViewBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * A position equal to the repeat count, or to twice the count plus one, is one of the
         * first two ad slots built by addAdViews (indices 3 and 7 for a count of 3). Those slots
         * go to the listener with slot keywords 1 or 2. Every other ad position loads an MPU
         * directly, keyed by its position.
         */
        fun bind(
            mActivity: Activity,
            position: Int,
            albumListener: AlbumListener
        ) {
            Logger.Log_E("AdRequest : $position")
            // Cleared first because a recycled holder may still contain an earlier ad view.
            binding.lvAds.removeAllViews()
            val appInfo: InAppNotification? = GApplication.getAppInfo()
            if ((appInfo != null && appInfo.isVideoListingAdsEnables
                        && position == appInfo.videoListingAdsRepeatCount)
                || position == appInfo!!.videoListingAdsRepeatCount * 2 + 1) {
                val positionsMRKeywords: ArrayList<String>
                positionsMRKeywords = if(position == appInfo.videoListingAdsRepeatCount){
                    UIUtilities.AdsHelper.getPositionsMRKeywords(1)
                } else {
                    UIUtilities.AdsHelper.getPositionsMRKeywords(2)
                }
                albumListener.bindAds(binding.lvAds, positionsMRKeywords, position);
                return
            }
            UIUtilities.AdsHelper.addMPU(
                binding.lvAds,
                mActivity,
                UIUtilities.AdsHelper.getInnerMRKeywords(),
                UIUtilities.AdsHelper.getPositionsMRKeywords(position),
                "https://www.sportsnews.example/albums"
            )
        }
    }

    private class ViewHolderLoading(val binding: FooterBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind() {
            binding.progressBar.setIndeterminate(true)
        }
    }
    /**
     * Album rows receive both lists so their click handler can translate the position, while ad
     * rows need only the position.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ViewHolderAd -> holder.bind(mActivity, position, albumListener)
            is ViewHolderAlbum -> holder.bind(fullItems[position], mActivity, fullItems, itemsWithoutAds, position, albumListener)
            is ViewHolderLoading -> holder.bind()
        }
    }

    /**
     * Unknown view types fall back to an album row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when {
            (viewType == VIEW_TYPE_LOADING) ->
                ViewHolderLoading(FooterBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            (viewType == VIEW_TYPE_ALBUM) ->
                ViewHolderAlbum(RowAlbumBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            (viewType == VIEW_TYPE_AD) ->
                ViewHolderAd(RowMpuAdViewBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            else -> ViewHolderAlbum(RowAlbumBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }
    }
}
