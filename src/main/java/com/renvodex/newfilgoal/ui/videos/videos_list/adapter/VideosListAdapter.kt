/*
 * Shows paged Reel items either as full-width rows or as two-column grid cards, with ad rows mixed
 * into the same list. The view type for each position depends on the layout manager's span count
 * and the item's ad flags. onCreateViewHolder inflates the matching binding, and onBindViewHolder
 * routes the item to that holder's bind. Reel holders report taps through the optional Callback.
 * Ad holders clear their container and, for non-premium users, request an MPU ad whose keywords
 * and page URL depend on callType, callId, the player or team name and the row position.
 */
package com.renvodex.newfilgoal.ui.videos.videos_list.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.core.view.isVisible
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.renvodex.filgoal.GApplication
import com.renvodex.filgoal.R
import com.renvodex.filgoal.databinding.ItemReelPosterGridBinding
import com.renvodex.filgoal.databinding.ItemReelPosterListBinding
import com.renvodex.filgoal.databinding.RowMpuAdViewBinding
import com.renvodex.filgoal.engine.entities.Reel
import com.renvodex.filgoal.engine.manager.datahelper.ChampsDataHelper
import com.renvodex.filgoal.engine.manager.datahelper.SectionsDataHelper
import com.renvodex.filgoal.ui.customviews.FrescoImageLoader
import com.renvodex.filgoal.ui.utilities.Logger
import com.renvodex.filgoal.ui.utilities.UIUtilities.AdsHelper
import com.renvodex.newfilgoal.utils.DateManipulationHelper
import com.renvodex.newfilgoal.utils.ExcludeTopBottomBlurTransformation

import jp.wasabeef.glide.transformations.BlurTransformation

/**
 * layoutManager is read on every call to getItemViewType and each ad bind, so changing its span
 * count changes which holders are used. If it is null, every item is treated as an ad row.
 */
class VideosListAdapter(private val layoutManager: GridLayoutManager? = null,
                        private val callId: Int, private val callType: Int,
                        private val playerName: String?,
                        private val teamName: String?)
    : PagingDataAdapter<Reel, RecyclerView.ViewHolder>(ITEM_COMPARATOR) {
    companion object {
        const val VIEW_TYPE_REEL_LIST = 1 // Regular reel
        const val VIEW_TYPE_REEL_GRID = 2 // Regular reel
        const val VIEW_TYPE_AD = 3 // Ad placeholder inside grid
        private val ITEM_COMPARATOR = object : DiffUtil.ItemCallback<Reel>() {
            override fun areItemsTheSame(
                oldItem: Reel,
                newItem: Reel
            ): Boolean {
                // Two reels count as the same entry when their video_id matches, even if other
                // fields have changed.
                return (oldItem.video_id == newItem.video_id)
            }
            @SuppressLint("DiffUtilEquals")
            override fun areContentsTheSame(
                oldItem: Reel,
                newItem: Reel
            ): Boolean {
                // This relies on Reel's own equals. A changed item with the same id is rebound in
                // place rather than removed and inserted.
                return ((oldItem) == newItem)
            }
        }
    }
    //region ViewHolders
    inner class ReelGridViewHolder(private val binding: ItemReelPosterGridBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Reel?){
            binding.apply {
                rLMain.clipToOutline = true
                // Grid cards are mirrored around the vertical axis. The ad view is mirrored in the
                // same way when there are two spans, so both kinds of grid cell match.
                rLMain.rotationY = 180f
                titleTxt.text = item?.video_title
                // The orange marker shows only when mainSection is present and its text is
                // non-empty. A null item, a null section or empty text all hide it.
                if (item?.mainSection!=null){//null is allowed
                    if (!item.mainSection?.text.isNullOrEmpty()) {
                        orangeView.isVisible = true
                    }else{
                        orangeView.isVisible = false
                    }
                }else{
                    orangeView.isVisible = false
                }

                champTxt.text = item?.mainSection?.text
                // A null item passes a null date through to the helper.
                timeTxt.text = DateManipulationHelper.getCountryDateTimeFromGMTPlusTwo(itemView.context,item?.video_date, true)

                // The same preview image is loaded twice. Glide draws a blurred copy (radius 25,
                // sampling 3) into the background over a black placeholder, and Fresco draws the
                // sharp poster into ivPoster below.
                Glide.with(itemView)
                    .load(item?.video_preview_image)
                    .transition(
                        DrawableTransitionOptions.withCrossFade()
                    )
                    .apply(RequestOptions.bitmapTransform(BlurTransformation(25,3)))
                    .placeholder(R.color.black) // Placeholder image
                    .error(R.drawable.filgoal_logo) // Error image (when loading fails)
                    .into(ivBluredBackground)

                FrescoImageLoader.loadImageView(itemView.context, item?.video_preview_image, R.drawable.place_holder_main_article_img, ivPoster, false)

                // The listener is replaced on each bind. It reads absoluteAdapterPosition at tap
                // time, so it reports the current position rather than the one at bind time, and
                // taps are ignored while no callback is set.
                itemView.setOnClickListener{
                    mCallback?.onReelClicked(item, absoluteAdapterPosition)
                }
            }
        }
    }
    inner class ReelListViewHolder(private val binding: ItemReelPosterListBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Reel?){
            binding.apply {
                titleTxt.text = item?.video_title

                if (item?.mainSection!=null){//null is allowed
                    if (!item.mainSection?.text.isNullOrEmpty()) {
                        orangeView.isVisible = true
                    }else{
                        orangeView.isVisible = false
                    }
                }else{
                    orangeView.isVisible = false
                }

                champTxt.text = item?.mainSection?.text
                timeTxt.text = DateManipulationHelper.getCountryDateTimeFromGMTPlusTwo(itemView.context,item?.video_date, true)

                // Unlike the grid holder, the background blur here uses
                // ExcludeTopBottomBlurTransformation with an excludedHeight of 200, over a
                // transparent placeholder.
                Glide.with(itemView)
                    .load(item?.video_preview_image)
                    .transition(
                        DrawableTransitionOptions.withCrossFade()
                    )
                    .apply(RequestOptions.bitmapTransform(ExcludeTopBottomBlurTransformation(radius = 25,excludedHeight = 200, sampling = 3)))
                    .placeholder(R.color.transparent) // Placeholder image
                    .error(R.drawable.filgoal_logo) // Error image (when loading fails)
                    .into(ivBluredBackground)

                FrescoImageLoader.loadImageView(itemView.context, item?.video_preview_image, R.drawable.place_holder_main_article_img, ivPoster, false)

                itemView.setOnClickListener{
                    mCallback?.onReelClicked(item, absoluteAdapterPosition)
                }
            }
        }
    }

    inner class AdViewHolder(private val binding: RowMpuAdViewBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(reel: Reel?){
            Logger.Log_E("AdRequest : $position")
            // The ad view is mirrored only for two spans, and it is reset to 0 otherwise, so a
            // recycled holder does not keep a stale rotation.
            if (layoutManager?.spanCount == 2)
                binding.adView.rotationY = 180f
            else
                binding.adView.rotationY = 0f

            // Clearing first stops a recycled holder from stacking a second ad on the previous
            // one. For premium users the container simply stays empty.
            binding.lvAds.removeAllViews()
            //region Ad Bind
            if (!GApplication.isPremiumUser()) {
                if (reel?.isPremiumAd == true) {
                    // Premium ads use position keyword set 1 when the row is at position 4, and
                    // set 2 at any other position, such as 9.
                    val adIndex = if (position ==4){
                        1
                    }else{
                        2
                    }
                    val mrKeywords = AdsHelper.getPositionsMRKeywords(adIndex)
                    Logger.Log_E("AdRequest : Premium Ad $position")
                    bindAds(callType,callId,position,mrKeywords,itemView.context,binding.lvAds, playerName, teamName)
                } else {
                    Logger.Log_E("AdRequest : Regular Ad $position")
                    // Regular ad rows use the general inner keywords and the keyword set for this
                    // row's own position.
                    AdsHelper.addMPU(
                        binding.lvAds,
                        itemView.context,
                        AdsHelper.getInnerMRKeywords(),
                        AdsHelper.getPositionsMRKeywords(position),
                        "https://www.filgoal.com/videos"
                    )
                }
            }
            //endregion
        }
    }
    /**
     * Picks the keyword source and the page URL for a premium ad from callType. Section and
     * championship types look up a name by callId and replace its spaces with hyphens in the URL.
     * Player and team types use the names passed to the adapter.
     */
    private fun bindAds(callType:Int?,callId:Int,position: Int?, positionsList:ArrayList<String>,context:Context, lvAd:LinearLayout, playerName: String?, teamName: String?){
        // Each case ends in exactly one addMPU call into lvAd. The log labels name the type each
        // case handles.
        when (callType) {
            5 -> {
                Logger.Log_E("AdRequest : TYPE_VIDEOS_SECTION Ad "+position)
                AdsHelper.addMPU(
                    lvAd,
                    context,
                    AdsHelper.getSectionMRKeywords( SectionsDataHelper.getSectionName( callId)),
                    positionsList,
                    String.format(
                        "https://www.filgoal.com/section/%s/videos/%s",
                        callId,
                        SectionsDataHelper.getSectionName(callId).replace(
                            Regex(" "),
                            "-"
                        )
                    )
                )
            }

            6 -> {
                Logger.Log_E("AdRequest : TYPE_VIDEOS_CHAMPIONSHIP Ad "+position)
                AdsHelper.addMPU(
                    lvAd,
                    context,
                    AdsHelper.getChampionShipMRKeywords( ChampsDataHelper.getChampNameByChampId( callId) ),
                    positionsList,
                    String.format(
                        "https://www.filgoal.com/section/%s/videos/%s",
                        callId,
                        ChampsDataHelper.getChampNameByChampId(callId).replace(
                            Regex(" "),
                            "-"
                        )
                    )
                )
            }

            7 -> {
                Logger.Log_E("AdRequest : TYPE_VIDEOS_PLAYER Ad "+position)
                AdsHelper.addMPU(
                    lvAd,
                    context,
                    AdsHelper.getPlayerMRKeywords(
                        playerName
                    ),
                    positionsList,
                    String.format(
                        "https://www.filgoal.com/players/%s/videos/%s",
                        callId,
                        playerName?.replace(Regex(" "), "-")
                    )
                )
            }

            8 -> {
                Logger.Log_E("AdRequest : TYPE_VIDEOS_TEAM Ad "+position)
                AdsHelper.addMPU(
                    lvAd,
                    context,
                    AdsHelper.getTeamMRKeywords( teamName),
                    positionsList,
                    String.format(
                        "https://www.filgoal.com/teams/%s/videos/%s",
                        callId,
                        teamName?.replace(Regex(" "), "-")
                    )
                )
            }
            10 -> {
                Logger.Log_E("AdRequest : TYPE_VIDEOS_MAIN Ad "+position)
                AdsHelper.addMPU(
                    lvAd,
                    context,
                    AdsHelper.getInnerSideMenuMRKeywords(
                        context.getString(R.string.videos_tab)
                    ),
                    positionsList,
                    "https://www.filgoal.com/videos"
                )
            }
            else -> {
                // With listing ads enabled and a repeat count of 4, position 4 gets keyword set 1
                // and position 9 (4*2+1) gets keyword set 2. Every other position falls through to
                // the keywords for its own position.
                val appInfo = GApplication.getAppInfo()
                if (appInfo?.isVideoListingAdsEnables == true){
                    val loopCount = appInfo.videoListingAdsRepeatCount
                    if (position == loopCount) {
                        AdsHelper.addMPU(
                            lvAd, context,
                            AdsHelper.getInnerMRKeywords(), AdsHelper.getPositionsMRKeywords(1),
                            "https://www.filgoal.com/videos"
                        )
                        // Returning here prevents the fallback below from adding a second ad to
                        // the same container.
                        return
                    }
                }

                // If appInfo is null or listing ads are disabled, both checks are skipped and only
                // the fallback runs.
                if (appInfo?.isVideoListingAdsEnables == true){
                    val loopCount = (appInfo.videoListingAdsRepeatCount*2)+1
                    if (position == loopCount) {
                        AdsHelper.addMPU(
                            lvAd, context,
                            AdsHelper.getInnerMRKeywords(), AdsHelper.getPositionsMRKeywords(2),
                            "https://www.filgoal.com/videos"
                        )
                        return
                    }
                }

                // A null position passes null keywords to addMPU instead of a position set.
                AdsHelper.addMPU(
                    lvAd,
                    context,
                    AdsHelper.getInnerMRKeywords(),
                    position?.let { AdsHelper.getPositionsMRKeywords(it) },
                    "https://www.filgoal.com/videos"
                )
            }
        }
    }
    //endregion

    override fun getItemViewType(position: Int): Int {
        // A placeholder item that has not loaded yet is null, so both flag checks fail and it
        // renders as an ad row. Example: with one span and both flags false, the item is a list
        // row; with two spans it is a grid cell; any other span count also gives an ad row.
        return if (layoutManager?.spanCount == 1 && getItem(position)?.isAd==false && getItem(position)?.isPremiumAd==false) {
            VIEW_TYPE_REEL_LIST
        } else if (layoutManager?.spanCount == 2 && getItem(position)?.isAd==false && getItem(position)?.isPremiumAd==false) {
            VIEW_TYPE_REEL_GRID
        } else {
            VIEW_TYPE_AD
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when(viewType){
            VIEW_TYPE_REEL_LIST -> {
                ReelListViewHolder(ItemReelPosterListBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }

            VIEW_TYPE_REEL_GRID -> {
                ReelGridViewHolder(ItemReelPosterGridBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }

            else -> {
                AdViewHolder(RowMpuAdViewBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }
        }
    }

    //region interfacing
    private var mCallback: Callback? = null
    /**
     * Returns a new list of only the items loaded so far, so unloaded placeholders are not
     * included and later paging does not change it.
     */
    fun getPagerList(): List<Reel> = snapshot().items.toMutableList()

    interface Callback {
        fun onReelClicked(reel: Reel?, pos: Int)
    }

    fun setCallback(callback: Callback?) {
        mCallback = callback
    }

    /**
     * Dispatch goes by holder class rather than view type. Each bind accepts a null item, which
     * getItem returns for positions whose page has not loaded yet.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ReelListViewHolder -> {
                holder.bind(getItem(position))
            }
            is ReelGridViewHolder -> {
                holder.bind(getItem(position))
            }
            is AdViewHolder -> {
                holder.bind(getItem(position))
            }
        }
    }


    //endregion
}
