/*
 * Feeds search results into a RecyclerView with one row layout per document type. On tabs other
 * than players, teams and championships, and only for non-premium users, it inserts an ad row
 * after each block of documents. The adapter position RecyclerView uses therefore differs from the
 * index in currentList: getItemCount adds the ad slots, getItemViewType marks ad positions with
 * TYPE_AD, and getDocumentPosition maps the other positions back to list indices for both type
 * lookup and binding. Document view types are DocumentType ordinals, which onCreateViewHolder
 * turns back into the enum to pick a holder, and every document holder forwards taps to the
 * ClickCallback.
 */
package com.renvodex.newfilgoal.ui.search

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
import com.renvodex.filgoal.databinding.RowAlbumsItemBinding
import com.renvodex.filgoal.databinding.RowMpuAdViewBinding
import com.renvodex.filgoal.databinding.RowPlayerItemBinding
import com.renvodex.filgoal.databinding.RowTeamItemBinding
import com.renvodex.filgoal.databinding.RowVideoItemBinding
import com.renvodex.filgoal.databinding.RowWriterOpinionsBinding
import com.renvodex.filgoal.engine.constants.AppConstantUrls
import com.renvodex.filgoal.ui.customviews.FrescoImageLoader
import com.renvodex.filgoal.ui.utilities.Logger
import com.renvodex.filgoal.ui.utilities.UIUtilities
import com.renvodex.newfilgoal.data.model.search.Document
import com.renvodex.newfilgoal.utils.DateManipulationHelper
import com.squareup.picasso.Picasso

/**
 * View type for ad rows; Int.MAX_VALUE cannot collide with the DocumentType ordinals used for
 * every other row.
 */
private const val TYPE_AD = Int.MAX_VALUE
/**
 * Length of one ad cycle: the configured repeat count of documents plus the ad row itself, read
 * once when this file is first loaded. With a repeat count of 4 the cycle is 5, so positions 4, 9,
 * 14 and so on are ads.
 */
private val newsListingAdsRepeatCount: Int =
    GApplication.getAppInfo().getNewsListingAdsRepeatCount() + 1
/**
 * Also read once at load, so a change in premium status while the process lives does not alter the
 * layout of adapters created later.
 */
private val isPremiumUser = GApplication.isPremiumUser()

/**
 * selectedTabType is fixed for the adapter's lifetime and decides whether ad rows can appear at
 * all.
 */
class SearchAdapter(
    private val clickCallback: ClickCallback,
    val mActivity: Activity,
    private val selectedTabType: DocumentType
) :
    ListAdapter<Document, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    companion object {
        /**
         * Rows count as the same item when their ids match, and as unchanged when Document's ==
         * holds.
         */
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Document>() {
            override fun areItemsTheSame(oldItem: Document, newItem: Document): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: Document, newItem: Document): Boolean {
                return oldItem == newItem
            }
        }
    }

    // The differ reports changes at currentList indices, which the ad slots shift, so every
    // change redraws the whole list.
    override fun onCurrentListChanged(previousList: MutableList<Document>, currentList: MutableList<Document>) {
        notifyDataSetChanged()
    }

    // Maps an adapter position to its currentList index by subtracting the ad rows before it. With
    // a cycle of 5, position 6 gives 6 - 6/5 = 5 and position 3 gives 3. Ad positions also map to
    // some index, so callers check for TYPE_AD first.
    private fun getDocumentPosition(position: Int): Int {
        return if (!listOf(
                DocumentType.PLAYER,
                DocumentType.TEAM,
                DocumentType.CHAMPIONSHIP
            ).contains(selectedTabType) && !isPremiumUser && newsListingAdsRepeatCount > 0
        ) {
            position - (position / newsListingAdsRepeatCount)
        } else {
            position
        }
    }

    // Returns the item count including ad slots
    override fun getItemCount(): Int {
        // Players, teams and championships are listed without ads.
        if (listOf(
                DocumentType.PLAYER,
                DocumentType.TEAM,
                DocumentType.CHAMPIONSHIP
            ).contains(selectedTabType)
        ) {
            return currentList.size
        }

        if (isPremiumUser) {
            return currentList.size
        }
        // Calculate how many additional ad slots exist if ads are enabled
        val adSlots = if (newsListingAdsRepeatCount > 0) {
            currentList.size / newsListingAdsRepeatCount
        } else {
            0
        }

        // With 8 documents and a cycle of 5 this gives 8 + 1 = 9 positions: documents at 0-3 and
        // 5-8, and the ad at 4.
        return currentList.size + adSlots
    }

    override fun getItemViewType(position: Int): Int {
        if (listOf(
                DocumentType.PLAYER,
                DocumentType.TEAM,
                DocumentType.CHAMPIONSHIP
            ).contains(selectedTabType)
        ) {
            // No ads on these tabs, so the adapter position is the list index directly.
            return DocumentType.fromSource(currentList[position].source).ordinal
        }

        if (!isPremiumUser && newsListingAdsRepeatCount > 0) {
            // The ad test runs before any list lookup, since an ad position has no document of its
            // own.
            if ((position + 1) % newsListingAdsRepeatCount == 0) {
                return TYPE_AD
            }
        }
        val documentPosition = getDocumentPosition(position)
        // The document's source string picks its view type, and a missing or unknown source falls
        // back to NEWS through fromSource.
        return DocumentType.fromSource(currentList[documentPosition].source).ordinal
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Ad rows take the raw adapter position, which feeds the ad's position keywords.
        if (holder is ViewHolderAd) {
            holder.bind(mActivity, position)
            return
        }

        // Uses the same mapping as getItemViewType, so the holder's type and the bound document
        // agree.
        val documentPosition = getDocumentPosition(position)
        val document = currentList[documentPosition]
        when (holder) {
            is VideoViewHolder -> holder.bind(document!!)
            is AlbumViewHolder -> holder.bind(document!!)
            is NewsViewHolder -> holder.bind(document!!)
            is TeamViewHolder -> holder.bind(document!!)
            is ChampionshipViewHolder -> holder.bind(document!!)
            is PlayerViewHolder -> holder.bind(document!!)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Guards the rule that getItemViewType yields TYPE_AD only for non-premium users.
        if (viewType == TYPE_AD && isPremiumUser) throw IllegalStateException("Ads should not be created for premium users.")
        if (viewType == TYPE_AD) {
            return ViewHolderAd(
                RowMpuAdViewBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
                )
            )
        }
        // Every other view type is a DocumentType ordinal from getItemViewType, so indexing
        // values() recovers the type.
        return when (DocumentType.values()[viewType]) {
            DocumentType.VIDEO -> VideoViewHolder(
                RowVideoItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

            DocumentType.ALBUM -> AlbumViewHolder(
                RowAlbumsItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

            DocumentType.NEWS -> NewsViewHolder(
                RowWriterOpinionsBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

            DocumentType.TEAM -> TeamViewHolder(
                RowTeamItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

            // Championships reuse the team row layout; only the image URL built in
            // ChampionshipViewHolder differs.
            DocumentType.CHAMPIONSHIP -> ChampionshipViewHolder(
                RowTeamItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

            DocumentType.PLAYER -> PlayerViewHolder(
                RowPlayerItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }


    inner class AlbumViewHolder(private val binding: RowAlbumsItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * The publish date is parsed to UTC epoch time and then shown in the country's local form;
         * if either step throws, the failure is logged and the date view keeps whatever text it
         * already had.
         */
        fun bind(document: Document) {
            try {
                val postedTimeStampServer =
                    DateManipulationHelper.getEpochTimeUTC(document.publishDate)
                binding.publishDate.setText(
                    DateManipulationHelper.getCountryDateTimeFromGMTPlusTwo(
                        mActivity, postedTimeStampServer.toString(), true
                    )
                )
            } catch (ex: java.lang.Exception) {
                Log.d("SearchAdapter", "bind: ${ex.localizedMessage}")
            }

            binding.relatedTitle.setText(document.title)
            // Album cards use the large news image path plus the document's file name.
            val image = "https://media.sportsnews.example/news/large/" + document.fileName
            FrescoImageLoader.loadRoundedImageView(
                binding.root.context,
                image,
                R.drawable.place_holder_news_small_card,
                binding.relatedImage,
                true,
                ScalingUtils.ScaleType.FIT_XY
            )
            // Set again on every bind so that a recycled row reports the document it now shows.
            binding.root.setOnClickListener { clickCallback.onItemClick(document) };
        }
    }


    inner class VideoViewHolder(private val binding: RowVideoItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(document: Document) {
            try {
                val postedTimeStampServer =
                    DateManipulationHelper.getEpochTimeUTC(document.publishDate)
                binding.publishDate.setText(
                    DateManipulationHelper.getCountryDateTimeFromGMTPlusTwo(
                        mActivity, postedTimeStampServer.toString(), true
                    )
                )
            } catch (ex: java.lang.Exception) {
                Log.d("SearchAdapter", "bind: ${ex.localizedMessage}")
            }

            binding.relatedTitle.setText(document.title)
            // Videos use the medium video image path rather than the news one.
            val image = "https://media.sportsnews.example/video/medium/" + document.fileName
            FrescoImageLoader.loadRoundedImageView(
                binding.root.context,
                image,
                R.drawable.place_holder_news_small_card,
                binding.relatedImage,
                true,
                ScalingUtils.ScaleType.FIT_XY
            )
            binding.root.setOnClickListener { clickCallback.onItemClick(document) };
        }
    }

    inner class NewsViewHolder(private val binding: RowWriterOpinionsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(document: Document) {
            // News rows share the large news image path with albums.
            val image = "https://media.sportsnews.example/news/large/" + document.fileName

            try {
                val postedTimeStampServer =
                    DateManipulationHelper.getEpochTimeUTC(document.publishDate)
                binding.publishDate.setText(
                    DateManipulationHelper.getCountryDateTimeFromGMTPlusTwo(
                        mActivity, postedTimeStampServer.toString(), true
                    )
                )
            } catch (ex: java.lang.Exception) {
                Log.d("SearchAdapter", "bind: ${ex.localizedMessage}")
            }

            binding.newsTitle.setText(document.title)
            FrescoImageLoader.loadRoundedImageView(
                binding.root.context,
                image,
                R.drawable.place_holder_news_small_card,
                binding.newsImage,
                true,
                ScalingUtils.ScaleType.FIT_XY
            )
            binding.root.setOnClickListener { clickCallback.onItemClick(document) };
        }
    }

    inner class TeamViewHolder(private val binding: RowTeamItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(document: Document) {
            binding.tvNameTeam.text = document.title
            // Team, championship and player images are looked up by document id plus ".png" under
            // their own media base, not by file name.
            val image = AppConstantUrls.MEDIA_TEAM + document.id + ".png"

            Picasso.get().load(image).placeholder(R.drawable.champion_list_holder)
                .into(binding.ivTeam)
            binding.root.setOnClickListener { clickCallback.onItemClick(document) };
        }
    }

    inner class ChampionshipViewHolder(private val binding: RowTeamItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(document: Document) {
            binding.tvNameTeam.text = document.title
            val image = AppConstantUrls.MEDIA_CHAMPIONSHIP_SQUAD + document.id + ".png"
            Picasso.get().load(image).placeholder(R.drawable.champion_list_holder)
                .into(binding.ivTeam)
            binding.root.setOnClickListener { clickCallback.onItemClick(document) }
        }
    }

    inner class PlayerViewHolder(private val binding: RowPlayerItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(document: Document) {
            binding.tvNameTeam.text = document.title
            val image = AppConstantUrls.MEDIA_PLAYER + document.id + ".png"

            // Players get their own placeholder while the image loads.
            Picasso.get().load(image).placeholder(R.drawable.ic_thumb_player)
                .into(binding.ivTeam)
            binding.root.setOnClickListener { clickCallback.onItemClick(document) };
        }
    }


    // Nested rather than inner, so the activity arrives as a bind argument.
    private class ViewHolderAd(val binding: RowMpuAdViewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(mActivity: Activity, position: Int) {
            Logger.Log_E("AdRequest : $position")
            // Clears the ad left from the row's previous use before adding a new one, so a
            // recycled holder does not stack two ads.
            binding.lvAds.removeAllViews()
            // Keywords combine the shared inner-page set with ones chosen by the adapter position.
            UIUtilities.AdsHelper.addMPU(
                binding.lvAds, mActivity,
                UIUtilities.AdsHelper.getInnerMRKeywords(),
                UIUtilities.AdsHelper.getPositionsMRKeywords(position),
                "https://www.sportsnews.example/articles"
            )
        }
    }
}
