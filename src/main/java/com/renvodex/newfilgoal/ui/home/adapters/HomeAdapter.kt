/*
 * Renders a mixed home feed as a RecyclerView list: section headers, news, video and album rows,
 * "more" footers and ad slots. Each HomeEntity's type becomes the view type, onCreateViewHolder
 * picks a layout binding and holder class for that type, and onBindViewHolder hands the entry to
 * that holder's bind. The bind methods fill views and route clicks and ad loading back to the
 * HomeListener. The whole list is swapped at once through submitList. The isSupportCoSponsor flag
 * lives in the companion, so every instance of this adapter shares it.
 */
package com.renvodex.newfilgoal.ui.home.adapters

import android.annotation.SuppressLint
import android.app.Activity
import android.text.TextUtils
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renvodex.filgoal.R
import com.renvodex.filgoal.databinding.RowAlbumBinding
import com.renvodex.filgoal.databinding.RowLatestNewsBinding
import com.renvodex.filgoal.databinding.RowListHeaderBinding
import com.renvodex.filgoal.databinding.RowMoreBinding
import com.renvodex.filgoal.databinding.RowMpuAdViewBinding
import com.renvodex.filgoal.databinding.RowVideoBinding
import com.renvodex.filgoal.engine.constants.AppConstantUrls
import com.renvodex.filgoal.ui.activities.main.entities.HomeEntity
import com.renvodex.filgoal.ui.customviews.FrescoImageLoader
import com.renvodex.filgoal.ui.utilities.UIUtilities
import com.renvodex.newfilgoal.ui.championships_sections.championships.championships_profile.ChampionShipProfileActivity
import com.renvodex.newfilgoal.ui.championships_sections.sections.section_profile.SectionProfileActivity
import com.renvodex.newfilgoal.ui.home.HomeListener
import com.renvodex.newfilgoal.utils.DateManipulationHelper
import com.squareup.picasso.Picasso

/**
 * The activity supplies fonts, strings and image loading to all holders and decides the co-sponsor
 * flag; sectionId is forwarded only to header rows.
 */
class HomeAdapter(
    val mActivity: Activity,
    val homeListener: HomeListener,
    val sectionId: Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Starts empty, so getItemCount is 0 until submitList runs. submitList stores the caller's
     * list reference, so later edits to that list reach the adapter without any notify call.
     */
    private var homeList: ArrayList<HomeEntity> = ArrayList()

    /**
     * Because the flag is static, once it is true it stays true for adapters created later under
     * other activities; nothing in this class sets it back to false.
     */
    init {
        // Championship and section profiles show the co-sponsor
        if (mActivity is ChampionShipProfileActivity || mActivity is SectionProfileActivity) {
            isSupportCoSponsor = true
        }
    }

    override fun getItemCount(): Int {
        return homeList.size
    }

    /**
     * The type must be one of the companion constants; onCreateViewHolder turns any other value
     * into a plain header row.
     */
    override fun getItemViewType(position: Int): Int {
        return homeList[position].type
    }

    /**
     * Dispatch is by holder class rather than view type. Header rows also get sectionId, and
     * footer and ad rows need only the listener, not the entry.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val homeItem = homeList[position]
        if (holder is ViewHolderHeader) {
            holder.bind(homeItem, sectionId, homeListener)
        } else if (holder is ViewHolderNews) {
            holder.bind(homeItem, homeListener)
        } else if (holder is ViewHolderVideos) {
            holder.bind(homeItem, homeListener)
        } else if (holder is ViewHolderAlbums) {
            holder.bind(homeItem, homeListener)
        } else if (holder is ViewHolderFooter) {
            holder.bind(homeListener)
        } else if (holder is ViewHolderAd) {
            holder.bind(homeListener)
        }
    }

    /**
     * Maps a view type to a binding and holder. For example, type 8 (HOME_ENTITY_VIDEO_HEADER)
     * creates a ViewHolderHeader, whose bind later reads itemViewType 8 to wire openMoreVideos.
     * Inflating with attachToRoot false leaves adding the view to RecyclerView.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            HOME_ENTITY_NEW_ITEM -> ViewHolderNews(
                RowLatestNewsBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                ), mActivity
            )
            HOME_ENTITY_VIDEO_ITEM -> ViewHolderVideos(
                RowVideoBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                ), mActivity
            )
            HOME_ENTITY_ALBUM_ITEM -> ViewHolderAlbums(
                RowAlbumBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                ), mActivity
            )
            // Four header types share one layout; their differences come back later through
            // itemViewType inside ViewHolderHeader.bind.
            HOME_ENTITY_HEADER, HOME_ENTITY_VIDEO_HEADER, HOME_ENTITY_ALBUM_HEADER, HOME_ENTITY_NEW_HEADER -> ViewHolderHeader(
                RowListHeaderBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                ), mActivity
            )
            HOME_ENTITY_NEW_FOOTER, HOME_ENTITY_VIDEO_FOOTER, HOME_ENTITY_ALBUM_FOOTER -> ViewHolderFooter(
                RowMoreBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                ), mActivity
            )
            HOME_ENTITY_AD -> ViewHolderAd(
                RowMpuAdViewBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                ), mActivity
            )
            else -> ViewHolderHeader(
                RowListHeaderBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                ), mActivity
            )
        }

    }

    /**
     * Replaces the list and rebinds every row with no diffing or item animations; the annotation
     * silences the lint warning about that call.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun submitList(homeList: ArrayList<HomeEntity>) {
        this.homeList = homeList
        notifyDataSetChanged()
    }

    /**
     * These values are what HomeEntity.type must hold. Type 0 is a generic header that matches no
     * branch in ViewHolderHeader.bind, so it gets no click listeners.
     */
    companion object {
        var isSupportCoSponsor = false
        const val HOME_ENTITY_HEADER = 0
        const val HOME_ENTITY_NEW_ITEM = 1
        const val HOME_ENTITY_VIDEO_ITEM = 2
        const val HOME_ENTITY_NEW_FOOTER = 3
        const val HOME_ENTITY_VIDEO_FOOTER = 4
        const val HOME_ENTITY_ALBUM_ITEM = 5
        const val HOME_ENTITY_ALBUM_FOOTER = 6
        const val HOME_ENTITY_NEW_HEADER = 7
        const val HOME_ENTITY_VIDEO_HEADER = 8
        const val HOME_ENTITY_ALBUM_HEADER = 9
        const val HOME_ENTITY_AD: Int = 10
    }

    private class ViewHolderHeader(
        val binding: RowListHeaderBinding,
        val mActivity: Activity
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * The font is applied once when the holder is created, not on each bind, because recycled
         * holders keep it.
         */
        init {
            UIUtilities.FontHelper.setMediumTextFont(binding.listHeaderText, mActivity)
        }

        fun bind(homeItem: HomeEntity, sectionId: Int, homeListener: HomeListener) {
            binding.listHeaderText.text = homeItem.title
            // Visibility is reset on every bind because the holder may be recycled; the co-sponsor
            // icon is hidden here whatever isSupportCoSponsor holds.
            binding.vBottomMargin.visibility = View.VISIBLE
            binding.ivMore.visibility = View.VISIBLE
            binding.ivCoSponsor.visibility = View.GONE
            // Headers pass true to the openMore* callbacks and footers pass false, so the listener
            // can tell which one was tapped.
            when (itemViewType) {
                HOME_ENTITY_NEW_HEADER -> {
                    binding.ivMore.setOnClickListener { homeListener.openMoreNews(true) }
                    itemView.setOnClickListener { homeListener.openMoreNews(true) }
                }
                HOME_ENTITY_VIDEO_HEADER -> {
                    binding.ivMore.setOnClickListener { homeListener.openMoreVideos(true) }
                    itemView.setOnClickListener { homeListener.openMoreVideos(true) }
                }
                HOME_ENTITY_ALBUM_HEADER -> {
                    binding.ivMore.setOnClickListener { homeListener.openMoreAlbums(true) }
                    itemView.setOnClickListener { homeListener.openMoreAlbums(true) }
                }
            }
        }
    }

    private class ViewHolderNews(
        val binding: RowLatestNewsBinding,
        val mActivity: Activity
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(homeItem: HomeEntity, homeListener: HomeListener) {
            val newsResponse = homeItem.newsItem
            binding.newsTitle.text = newsResponse.news_title
            binding.publishDate.text = DateManipulationHelper.getCountryDateTimeFromGMTPlusTwo(
                mActivity, newsResponse.news_date, true
            )
            // Shows the first section's name; when the list is empty the text view keeps what it
            // had.
            if (newsResponse.news_section_id.isNotEmpty()) binding.sectionName.text =
                newsResponse.news_section_id[0].section_Name
            // A null statusId hides the badge and uses a white background.
            if (newsResponse.statusId == null) {
                binding.ivNewsStatus.visibility = View.GONE
                binding.textLay.setBackgroundResource(R.color.white)
            } else {
                binding.ivNewsStatus.visibility = View.VISIBLE
                // Invalidating first drops Picasso's cached copy of the badge URL so the image is
                // fetched again. With statusId 9 the URL ends in "9.png" and the text area turns
                // orange; any other status keeps white.
                Picasso.get()
                    .invalidate(AppConstantUrls.MEDIA_FEATURE_AREA_STATUS + newsResponse.statusId + ".png")
                Picasso.get()
                    .load(AppConstantUrls.MEDIA_FEATURE_AREA_STATUS + newsResponse.statusId + ".png")
                    .into(binding.ivNewsStatus)
                if (newsResponse.statusId?.toInt() == 9) {
                    binding.textLay.setBackgroundResource(R.color.pro_orange_color)
                } else {
                    binding.textLay.setBackgroundResource(R.color.white)
                }
            }
            // Only the first image is used: its large value is split and the first part goes
            // through editMediaBaseUrl. With no images the image view is left as it was.
            if (newsResponse.images != null && newsResponse.images.isNotEmpty()) {
                val split = UIUtilities.getSplittedString(newsResponse.images[0].large)
                FrescoImageLoader.loadImageView(
                    mActivity,
                    AppConstantUrls.editMediaBaseUrl(split[0]),
                    R.drawable.place_holder_main_article_img,
                    binding.newsImage,
                    false
                )
            }
            // The image and the whole row both open details with the entry's itemPos, not the
            // adapter position.
            binding.newsImage.setOnClickListener {
                homeListener.openNewsDetails(homeItem.itemPos)
            }
            itemView.setOnClickListener {
                homeListener.openNewsDetails(homeItem.itemPos)
            }
        }
    }

    private class ViewHolderVideos(
        val binding: RowVideoBinding,
        val mActivity: Activity
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(homeItem: HomeEntity, homeListener: HomeListener) {
            val videoResponse = homeItem.videoItem
            binding.videoTitle.text = videoResponse.video_title
            // The placeholder is set first so a recycled row does not keep the previous video's
            // picture while the new one loads or when the preview is blank.
            binding.videoImage.setImageResource(R.drawable.place_holder_main_article_img)
            // The preview path must be neither null nor empty before it is loaded.
            if (videoResponse.video_preview_image != null
                && !TextUtils.isEmpty(videoResponse.video_preview_image)
            ) {
                FrescoImageLoader.loadImageView(
                    mActivity,
                    AppConstantUrls.editMediaBaseUrl(videoResponse.video_preview_image),
                    R.drawable.place_holder_main_article_img,
                    binding.videoImage,
                    false
                )
            }
            binding.ivVideoIcon.setOnClickListener {
                homeListener.openVideoDetails(homeItem.itemPos)
            }
            binding.videoImage.setOnClickListener {
                homeListener.openVideoDetails(homeItem.itemPos)
            }
            itemView.setOnClickListener {
                homeListener.openVideoDetails(homeItem.itemPos)
            }
        }
    }

    private class ViewHolderAlbums(
        val binding: RowAlbumBinding,
        val mActivity: Activity
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(homeItem: HomeEntity, homeListener: HomeListener) {
            val albumItem = homeItem.albumItem
            binding.tvAlbumTitle.text = albumItem.albumTitle
            binding.tvPhotographer.text = albumItem.photographerNames
            // The count is converted to text because setText with an Int would be read as a string
            // resource id.
            binding.tvPicsCount.text = albumItem.picsCount.toString()
            // Reset to the placeholder for the same recycling reason as in the video row.
            binding.ivAlbumImage.setImageResource(R.drawable.place_holder_main_article_img)
            // Each level down to the first picture's large URL is checked in turn, so a missing
            // list, an empty list, missing urls or a blank URL all keep the placeholder.
            if ((albumItem.picturesList != null
                        && albumItem.picturesList.isNotEmpty()
                        && albumItem.picturesList[0].urls != null
                        && albumItem.picturesList[0].urls.large != null
                        && !TextUtils.isEmpty(albumItem.picturesList[0].urls.large))
            ) {
                FrescoImageLoader.loadImageViewAlbumCell(
                    mActivity,
                    AppConstantUrls.editMediaBaseUrl(
                        albumItem.picturesList[0].urls.large
                    ),
                    R.drawable.place_holder_main_article_img,
                    binding.ivAlbumImage,
                    true
                )
            }
            // The album icon, the image and the row all lead to openAlbumDetails with the same
            // itemPos.
            binding.ivAlbumIcon.setOnClickListener {
                homeListener.openAlbumDetails(homeItem.itemPos)
            }
            binding.ivAlbumImage.setOnClickListener {
                homeListener.openAlbumDetails(homeItem.itemPos)
            }
            itemView.setOnClickListener {
                homeListener.openAlbumDetails(homeItem.itemPos)
            }
        }
    }

    private class ViewHolderFooter(
        val binding: RowMoreBinding,
        val mActivity: Activity
    ) : RecyclerView.ViewHolder(binding.root) {
        init {
            UIUtilities.FontHelper.setMediumTextFont(binding.more, mActivity)
            // getDimension already returns pixels, so COMPLEX_UNIT_PX applies the size without
            // scaling it a second time.
            binding.more.setTextSize(TypedValue.COMPLEX_UNIT_PX, mActivity.resources.getDimension(R.dimen.video_title_font_size))
        }

        /**
         * Text, target and ad slot depend on the footer's view type. News and video footers also
         * ask the listener to load an ad into lvAds; album footers load none.
         */
        fun bind(homeListener: HomeListener) {
            when (itemViewType) {
                HOME_ENTITY_NEW_FOOTER -> {
                    binding.more.text = mActivity.getString(R.string.more_news)
                    binding.more.setOnClickListener { homeListener.openMoreNews(false) }
                    homeListener.loadAdBelowNews(binding.lvAds)
                }
                HOME_ENTITY_VIDEO_FOOTER -> {
                    binding.more.text = mActivity.getString(R.string.more_videos)
                    binding.more.setOnClickListener { homeListener.openMoreVideos(false) }
                    homeListener.loadAdBelowVideos(binding.lvAds)
                }
                HOME_ENTITY_ALBUM_FOOTER -> {
                    binding.more.text = mActivity.getString(R.string.more_albums)
                    binding.more.setOnClickListener { homeListener.openMoreAlbums(false) }
                }
            }
        }
    }

    private class ViewHolderAd(
        val binding: RowMpuAdViewBinding,
        val mActivity: Activity
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * The ad row holds no data of its own; on every bind the listener loads an ad into its
         * lvAds container.
         */
        fun bind(homeListener: HomeListener) {
            homeListener.loadAdBetweenNews(binding.lvAds)
        }
    }

}
