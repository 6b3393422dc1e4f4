/*
 * Feeds a RecyclerView with MatchLiteItem rows through ListAdapter, which diffs each submitted
 * list with DiffCallback and rebinds only rows whose id or team names changed. Items whose id is
 * -2 are drawn as ad rows that load an MPU ad, and every other item is drawn as a match row with
 * both team logos and names. A match row hands its item to the onDeleteClick lambda when its stop
 * button is tapped and opens the match details screen on a plain tap. The lambda alone decides
 * what removal means.
 */
package com.renvodex.newfilgoal.ui.match_center_new.grpc

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.renvodex.filgoal.GApplication
import com.renvodex.filgoal.R
import com.renvodex.filgoal.databinding.ItemMatchLiveCoverageBinding
import com.renvodex.filgoal.databinding.RowMpuAdViewBinding
import com.renvodex.filgoal.engine.constants.AppConstantUrls
import com.renvodex.filgoal.engine.entities.InAppNotification
import com.renvodex.filgoal.engine.entities.MatchLiteItem
import com.renvodex.filgoal.engine.manager.ImageLoader
import com.renvodex.filgoal.ui.UIManager
import com.renvodex.filgoal.ui.utilities.Logger
import com.renvodex.filgoal.ui.utilities.UIUtilities

class LiveCoverageMatchesAdapter(
    val mActivity: Activity,
    private val onDeleteClick: (MatchLiteItem) -> Unit
) : ListAdapter<MatchLiteItem, RecyclerView.ViewHolder>(DiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType comes from getItemViewType, so only the two constants below can arrive; any
        // other value throws.
        return when (viewType) {
            VIEW_TYPE_MATCH -> {
                val binding = ItemMatchLiveCoverageBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                MatchViewHolder(binding)
            }
            VIEW_TYPE_AD -> {
                val binding = RowMpuAdViewBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                AdViewHolder(binding)
            }
            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The item is looked up by position in the current list; ad rows get only the position,
        // which drives their ad keywords below.
        when (holder) {
            is MatchViewHolder -> holder.bind(mActivity, getItem(position), onDeleteClick)
            is AdViewHolder -> holder.bind(mActivity, position)
        }
    }

    // Items with id -2 are ad placeholders
    override fun getItemViewType(position: Int): Int =
        if (getItem(position).id == -2) VIEW_TYPE_AD else VIEW_TYPE_MATCH

    companion object {
        private const val VIEW_TYPE_MATCH = 1
        private const val VIEW_TYPE_AD = 2
    }

    class MatchViewHolder(private val binding: ItemMatchLiveCoverageBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(mActivity: Activity, item: MatchLiteItem, onDeleteClick: (MatchLiteItem) -> Unit) {
            with(binding) {
                // One placeholder is fetched per bind and shared by both logo loads.
                val placeHolder = UIUtilities.ImageHelper.getMatchesLogoPlaceHolder(mActivity)

                // The logo URL is the team-media base plus the team id plus ".png"; for example,
                // home team id 57 gives MEDIA_TEAM + "57.png".
                ImageLoader.loadImageView(
                    mActivity,
                    AppConstantUrls.MEDIA_TEAM + item.homeTeamId + ".png",
                    R.drawable.match_holder,placeHolder,
                    homeTeamImg
                )
                ImageLoader.loadImageView(
                    mActivity,
                    AppConstantUrls.MEDIA_TEAM + item.awayTeamId + ".png",
                    R.drawable.match_holder,placeHolder,
                    awayTeamImg
                )
                homeTeamName.text = item.homeTeamName
                awayTeamName.text = item.awayTeamName

                // Listeners are set on every bind, so a recycled holder always acts on the item it
                // currently shows.
                tvStopService.setOnClickListener {
                    onDeleteClick(item)
                }
                itemView.setOnClickListener {
                    UIManager.startMatchesDetailsActivity(
                        mActivity, item.id, false,false)
                }
            }
        }
    }

    private class AdViewHolder(private val binding: RowMpuAdViewBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(mActivity: Activity, position: Int) {
            Logger.Log_E("AdRequest : $position")

            // Clearing first keeps a recycled holder from stacking a new ad on top of the one it
            // showed before.
            binding.lvAds.removeAllViews()
            val appInfo: InAppNotification = GApplication.getAppInfo()
            var custParams: ArrayList<String>? = null
            val mpu1Url = "https://www.matchportal.example/matches"

            val isInnerAdsEnabled = appInfo.isNewsListingAdsEnabled
            // The first and second ad slots get fixed position keywords, any other slot uses its own position
            when (true) {
                // With N as newsListingAdsRepeatCount, position N takes keyword slot 1 when inner
                // ads are enabled, position 2N+1 takes slot 2, and every other position passes
                // itself. For N = 3, position 3 gives 1 (only if enabled), 7 gives 2 and 5 gives
                // 5. When inner ads are off, position N falls into this first branch and uses its
                // own position.
                !((isInnerAdsEnabled && position == appInfo.newsListingAdsRepeatCount)
                        || position == appInfo.newsListingAdsRepeatCount * 2 + 1) -> {
                    custParams = UIUtilities.AdsHelper.getPositionsMRKeywords(position)

                    UIUtilities.AdsHelper.addMPU(
                        binding.lvAds, mActivity,
                        UIUtilities.AdsHelper.getInnerMRKeywords(), custParams, mpu1Url
                    )
                }
                (position == appInfo.newsListingAdsRepeatCount) -> {

                    custParams = UIUtilities.AdsHelper.getPositionsMRKeywords(1)
                    UIUtilities.AdsHelper.addMPU(
                        binding.lvAds, mActivity,
                        UIUtilities.AdsHelper.getInnerMRKeywords(), custParams, mpu1Url
                    )
                }
                else -> {
                    custParams = UIUtilities.AdsHelper.getPositionsMRKeywords(2)
                    UIUtilities.AdsHelper.addMPU(
                        binding.lvAds, mActivity,
                        UIUtilities.AdsHelper.getInnerMRKeywords(), custParams, mpu1Url
                    )
                }
            }
        }
    }

    /**
     * Rows match by id. Contents count as equal when the id and both team names match, so a change
     * to only the team ids or any other field does not rebind the row.
     */
    class DiffCallback : DiffUtil.ItemCallback<MatchLiteItem>() {
        override fun areItemsTheSame(oldItem: MatchLiteItem, newItem: MatchLiteItem): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: MatchLiteItem, newItem: MatchLiteItem): Boolean {
            return oldItem.id == newItem.id &&
                    oldItem.homeTeamName == newItem.homeTeamName &&
                    oldItem.awayTeamName == newItem.awayTeamName
        }
    }

}
