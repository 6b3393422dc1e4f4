/*
 * Renders a mixed post-match content list in a RecyclerView, where each
 * AfterMatchContentFullItem's type field picks a news, video or album row. getItemViewType returns
 * that type, and onCreateViewHolder inflates the matching binding and holder for it.
 * onBindViewHolder then dispatches by holder class to that holder's bind, which reads only the
 * sub-item for its row kind: newsItem, videoItem or albumItem. News and album rows open detail
 * screens through UIManager. A video row wraps its item as a single reel and starts
 * PagerVideosActivity.
 */
package com.renvodex.newfilgoal.ui.match_center.after_match

import android.content.Context
import android.content.Intent
import android.os.Build
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.RequiresApi
import androidx.recyclerview.widget.RecyclerView

import com.renvodex.filgoal.R
import com.renvodex.filgoal.databinding.RowAlbumBinding
import com.renvodex.filgoal.databinding.RowLatestNewsBinding
import com.renvodex.filgoal.databinding.RowVideoBinding
import com.renvodex.filgoal.engine.constants.AppConstantUrls
import com.renvodex.filgoal.engine.constants.AppConstantUrls.editMediaBaseUrl
import com.renvodex.filgoal.engine.entities.models_match_center.AfterMatchContentFullItem
import com.renvodex.filgoal.engine.entities.models_match_center.AfterMatchVideoItem
import com.renvodex.filgoal.ui.UIManager
import com.renvodex.filgoal.ui.customviews.FrescoImageLoader
import com.renvodex.filgoal.ui.utilities.UIUtilities.FontHelper
import com.renvodex.newfilgoal.data.model.mapper.MapperVideoToReel
import com.renvodex.newfilgoal.ui.videos.videos_pager.PagerVideosActivity
import com.squareup.picasso.Picasso

import java.util.ArrayList

class AfterMatchContentAdapter(
    private val fullItems: ArrayList<AfterMatchContentFullItem>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Converts only the clicked video into a reel and sends a one-element list, so the pager
     * receives just that video and no neighbouring items from this list.
     */
    private fun performMappingAndGoToPager(videoItem: AfterMatchVideoItem,context: Context?) {
        val mappedReel = MapperVideoToReel.mapAfterMatchVideoToReel(videoItem)

        val mappedReelsList =  arrayListOf(mappedReel)
        val intent = Intent(context, PagerVideosActivity::class.java)
        // The extras travel under the keys reelsCallType and reels, which PagerVideosActivity has
        // to read back under the same names; 7 is the call type this screen passes.
        intent.putExtra("reelsCallType", 7)
        intent.putParcelableArrayListExtra("reels", ArrayList(mappedReelsList))
        context?.startActivity(intent)
    }

    override fun getItemCount(): Int {
        return fullItems.size
    }

    /**
     * The returned type goes straight to onCreateViewHolder as viewType, so an item's type decides
     * both the layout and which sub-item its holder later reads.
     */
    override fun getItemViewType(position: Int): Int {
        return fullItems[position].type
    }

    /**
     * Marked as needing API level N because it calls ViewHolderVideos.bind, which carries the same
     * annotation.
     */
    @RequiresApi(Build.VERSION_CODES.N)
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each holder was created from this same item's type, so each branch binds the sub-item
        // that matches the row layout.
        if(holder is ViewHolderNews)
        {
            holder.bind(fullItems[position])
        }
        else if(holder is ViewHolderVideos)
        {
            holder.bind(fullItems[position])
        }
        else if(holder is ViewHolderAlbum)
        {
            holder.bind(fullItems[position])
        }


    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // view types: 0 = news, 1 = video, 2 = album
        return when (viewType) {
            0 -> {
                val view = RowLatestNewsBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false)
                ViewHolderNews(view)
            }
            1 -> {
                val view = RowVideoBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false)
                ViewHolderVideos(view)
            }
            2 -> {
                val view = RowAlbumBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false)
                ViewHolderAlbum(view)
            }

            else -> {
                // Any type other than 0, 1 or 2 gets a news row, and binding that row then reads
                // item.newsItem.
                val view = RowLatestNewsBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false)
                ViewHolderNews(view)
            }
        }
    }


    inner class ViewHolderNews(private val binding: RowLatestNewsBinding) : RecyclerView.ViewHolder(binding.root)  {
        fun bind(item:AfterMatchContentFullItem)
        {

            val row = binding
            val newsItem = item.newsItem

            /* News Title */
            row.newsTitle.text = newsItem.news_title

            /* News Writer */
            row.newsWriter.text = newsItem.editor_name

            /* News Date */
            row.newsDate.text = newsItem.news_date

            /* News Image */
            val firstImage = newsItem.images?.firstOrNull()
            // Only the first image's large variant is shown. When images is null or empty, no
            // image load is started for this row.
            if (firstImage != null) {
                FrescoImageLoader.loadImageView(
                    itemView.context,
                    editMediaBaseUrl(firstImage.large),
                    R.drawable.place_holder_main_article_img,
                    row.newsImage,
                    false
                )
            }

            /* Set Typefaces */
            FontHelper.setMediumTextFont(row.newsTitle, itemView.context)

            /* Set on click listener for each thumbnail */
            row.newsImage.setOnClickListener {
                // The image and the whole row both open the same news details screen for this
                // item's news_id.
                UIManager.startNewsDetailsActivity(
                    itemView.context,
                    item.newsItem.news_id,
                    false,
                    false
                )
            }
            itemView.setOnClickListener {
                UIManager.startNewsDetailsActivity(
                    itemView.context,
                    item.newsItem.news_id,
                    false,
                    false
                )
            }

            // if news has a statusId, load its status icon
            if (newsItem.statusId == null) {
                // Both the icon visibility and the background are set in each branch, because a
                // recycled row may carry the other branch's settings from an earlier item.
                row.ivNewsStatus.visibility = View.GONE
                row.textLay.setBackgroundResource(R.color.white)

            } else {

                row.ivNewsStatus.visibility = View.VISIBLE
                // The icon URL is the feature-area status base plus statusId plus ".png", so
                // statusId 9 gives the base followed by "9.png". Picasso's memory-cached copy of
                // that URL is dropped first, so the load below requests it anew instead of reusing
                // it from memory.
                Picasso.get().invalidate(
                    AppConstantUrls.MEDIA_FEATURE_AREA_STATUS + newsItem.statusId + ".png"
                )

                Picasso.get().load(
                    (AppConstantUrls.MEDIA_FEATURE_AREA_STATUS + newsItem.statusId + ".png")
                ).into(row.ivNewsStatus)

                // Only status 9 gets the orange text background. Any other non-null status keeps
                // the background white.
                when (newsItem.statusId) {
                    9 -> {
                        row.textLay.setBackgroundResource(R.color.pro_orange_color)
                    }
                    else -> {
                        row.textLay.setBackgroundResource(R.color.white)
                    }
                }
            }
        }

    }

    inner class ViewHolderVideos(private val binding: RowVideoBinding) : RecyclerView.ViewHolder(binding.root)  {
        @RequiresApi(Build.VERSION_CODES.N)
        fun bind(item:AfterMatchContentFullItem)
        {


                binding.apply {
                    val videoItem = item.videoItem

                    FontHelper.setMediumTextFont(videoTitle, itemView.context)
                    videoTitle.text = videoItem.videoTitle


                    FrescoImageLoader.loadImageView(
                        itemView.context,
                        editMediaBaseUrl(videoItem.videoPreviewImage),
                        R.drawable.place_holder_main_article_img,
                        videoImage, false
                    )

                    // The listener captures this bind's videoItem, so each rebind replaces it with
                    // one for the new item. The context comes from itemView when the click
                    // happens.
                    itemView.setOnClickListener {
                        performMappingAndGoToPager(videoItem,itemView.context)
                    }

                }

        }

    }

    inner class ViewHolderAlbum(private val binding: RowAlbumBinding) : RecyclerView.ViewHolder(binding.root)  {
        fun bind(item:AfterMatchContentFullItem)
        {
            binding.apply {
                val albumItem = item.albumItem
                // The first picture's large URL is used only when the list is non-null and
                // non-empty and that URL is non-null and non-empty. Otherwise no image load runs
                // for this row.
                if (albumItem.picturesList != null && albumItem.picturesList.size > 0
                    && albumItem.picturesList[0].urls != null
                    && albumItem.picturesList[0].urls.large != null
                    && !TextUtils.isEmpty(albumItem.picturesList[0].urls.large)
                ) {

                    FrescoImageLoader.loadImageView(
                        itemView.context,
                        editMediaBaseUrl(albumItem.picturesList[0].urls.large),
                        R.drawable.place_holder_main_article_img,
                        ivAlbumImage,
                        true
                    )
                }
                // The title and its font are set on every bind, whether or not an image was found.
                tvAlbumTitle.text = albumItem.albumTitle
                FontHelper.setMediumTextFont(tvAlbumTitle, itemView.context)

                ivAlbumIcon.setOnClickListener {
                    UIManager.startAlbumsDetailsActivity(
                        itemView.context, item.albumItem.albumId, false,
                        false
                    )
                }
                ivAlbumIcon.setOnClickListener {
                    UIManager.startAlbumsDetailsActivity(
                        itemView.context, item.albumItem.albumId, false,
                        false
                    )
                }
                // The icon and the whole row both open the album details screen for the item's
                // albumId.
                itemView.setOnClickListener {
                    UIManager.startAlbumsDetailsActivity(
                        itemView.context, item.albumItem.albumId, false,
                        false
                    )
                }

            }
        }
    }
}
