/*
 * Shows after-match news, video and album rows in a RecyclerView backed by a list of
 * AfterMatchContentFullItem. Each item's type picks a row layout and view holder in
 * onCreateViewHolder. onBindViewHolder then passes the item to that holder's bind, which reads
 * only the sub-item of its own kind. News and album rows open detail screens through UIManager.
 * Video rows go through performMappingAndGoToPager, which turns the single video into a reel list
 * and starts PagerVideosActivity.
 */
package com.renvodex.newfilgoal.ui.match_center_new.after_match

import android.content.Context
import android.content.Intent
import android.os.Build
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.annotation.RequiresApi
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.renvodex.filgoal.R
import com.renvodex.filgoal.databinding.RowAfterMatchAlbumBinding
import com.renvodex.filgoal.databinding.RowAfterMatchNewsBinding
import com.renvodex.filgoal.databinding.RowAfterMatchVideoBinding
import com.renvodex.filgoal.engine.constants.AppConstantUrls
import com.renvodex.filgoal.engine.entities.Reel
import com.renvodex.filgoal.engine.entities.ReelsResponse
import com.renvodex.filgoal.engine.entities.models_match_center.AfterMatchContentFullItem
import com.renvodex.filgoal.engine.entities.models_match_center.AfterMatchVideoItem
import com.renvodex.filgoal.ui.UIManager
import com.renvodex.filgoal.ui.customviews.FrescoImageLoader
import com.renvodex.newfilgoal.data.model.mapper.MapperVideoToReel
import com.renvodex.newfilgoal.ui.videos.videos_pager.PagerVideosActivity

/**
 * fullItems is held by reference and not copied, and the adapter itself has no method that changes
 * it, so changes made by the caller must be signalled to the adapter from outside.
 */
class AfterMatchContentAdapter(private val fullItems: ArrayList<AfterMatchContentFullItem>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return fullItems.size
    }

    /**
     * The returned type is the only input onCreateViewHolder gets, so it decides the row; for
     * example, type 1 yields a ViewHolderVideos and type 2 a ViewHolderAlbum.
     */
    override fun getItemViewType(position: Int): Int {
        return fullItems[position].type
    }

    @RequiresApi(Build.VERSION_CODES.N)
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders are matched by class rather than by position type, so each item is bound by
        // whichever holder onCreateViewHolder built for its type; the API N requirement comes from
        // ViewHolderVideos.bind.
        when(holder){
            is ViewHolderNews ->
                holder.bind(fullItems[position])
            is ViewHolderVideos ->
            holder.bind(fullItems[position])
            is ViewHolderAlbum ->
            holder.bind(fullItems[position])
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return when(viewType) {

            0 -> {
                val binding = RowAfterMatchNewsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ViewHolderNews(binding)
            }

            1 -> {
                val binding = RowAfterMatchVideoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ViewHolderVideos(binding)
            }

            2 -> {
                val binding = RowAfterMatchAlbumBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ViewHolderAlbum(binding)
            }

            else -> {
                // Any other type, such as 3 or -1, falls back to a news row, whose bind then reads
                // the item's newsItem.
                val binding = RowAfterMatchNewsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ViewHolderNews(binding)
            }

        }

    }

    inner class ViewHolderNews(val binding: RowAfterMatchNewsBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: AfterMatchContentFullItem) {
            // The card is mirrored around its vertical axis on every bind, so recycled rows always
            // carry the same flip.
            binding.cvItem.rotationY=180.0f
            val newsItem = item.newsItem
            binding.tvTitle.text = newsItem.news_title
            // Only the first image is used, and only its large variant; a null or empty images
            // list skips the load call.
            val firstImage = newsItem.images?.firstOrNull()
            if (firstImage != null) {
                FrescoImageLoader.loadImageView(
                    itemView.context,
                    AppConstantUrls.editMediaBaseUrl(firstImage.large),
                    R.drawable.place_holder_main_article_img,
                    binding.ivImage,
                    false
                )
            }
            // The image and the whole row both open the same news details screen with this item's
            // news_id.
            binding.ivImage.setOnClickListener {
                UIManager.startNewsDetailsActivity(itemView.context,item.newsItem.news_id,false,false,false)
            }
            itemView.setOnClickListener {
                UIManager.startNewsDetailsActivity(itemView.context,item.newsItem.news_id,false,false,false)
            }
        }
    }

    inner class ViewHolderVideos(val binding: RowAfterMatchVideoBinding) :
        RecyclerView.ViewHolder(binding.root) {

        @RequiresApi(Build.VERSION_CODES.N)
        fun bind(item: AfterMatchContentFullItem) {
            binding.cvItem.rotationY=180.0f
            val videoItem = item.videoItem

            binding.videoTitle.text = videoItem.videoTitle
            // The preview image is loaded on every bind, through editMediaBaseUrl and with the
            // same placeholder as the news row.
            FrescoImageLoader.loadImageView(
                itemView.context,
                AppConstantUrls.editMediaBaseUrl(videoItem.videoPreviewImage),
                R.drawable.place_holder_main_article_img,
                binding.videoImage,
                false
            )
            // Tapping the row opens the video pager seeded with only this one video.
            itemView.setOnClickListener {
                performMappingAndGoToPager(videoItem,itemView.context)
            }
        }
    }

    inner class ViewHolderAlbum(val binding: RowAfterMatchAlbumBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: AfterMatchContentFullItem) {
            binding.cvItem.rotationY=180.0f
            val albumItem = item.albumItem

            // The image is loaded only if the album has at least one picture whose urls object and
            // large URL are present and non-empty; later pictures are never tried.
            if (albumItem.picturesList != null && albumItem.picturesList.size >0) {
                if (albumItem.picturesList[0].urls!= null && albumItem.picturesList[0].urls.large != null && !TextUtils.isEmpty(
                        albumItem.picturesList[0].urls.large)){
                    FrescoImageLoader.loadImageView(
                        itemView.context,
                        AppConstantUrls.editMediaBaseUrl(albumItem.picturesList[0].urls.large),
                        R.drawable.place_holder_main_article_img,
                        binding.ivAlbumImage,
                        true
                    )
                }
            }

            binding.tvAlbumTitle.text = albumItem.albumTitle
            binding.ivAlbumIcon.setOnClickListener {
                UIManager.startAlbumsDetailsActivity(
                    itemView.context,
                    item.albumItem.albumId.toInt(),
                    false,
                    false
                )
            }
            binding.ivAlbumIcon.setOnClickListener {
                UIManager.startAlbumsDetailsActivity(
                    itemView.context,
                    item.albumItem.albumId.toInt(),
                    false,
                    false
                )
            }
            // The whole row also opens the album details screen, with albumId converted to Int,
            // just as the icon listener does.
            itemView.setOnClickListener {
                UIManager.startAlbumsDetailsActivity(
                    itemView.context,
                    item.albumItem.albumId.toInt(),
                    false,
                    false
                )
            }
        }
    }

    /**
     * Maps the video to a Reel through MapperVideoToReel, wraps that single reel in a
     * ReelsResponse, and sends it as JSON under the "reels" extra with "reelsCallType" set to 7.
     * These two extras are all the intent carries. With a null context, the safe call skips
     * startActivity and nothing opens.
     */
    private fun performMappingAndGoToPager(videoItem: AfterMatchVideoItem, context: Context?){
        val reel = MapperVideoToReel.mapAfterMatchVideoToReel(videoItem)
        val reels = mutableListOf<Reel>()
        reels.add(reel)
        val intent = Intent(context, PagerVideosActivity::class.java)
        intent.putExtra("reelsCallType", 7)
        val videosList = ReelsResponse()
        videosList.videos = reels
        intent.putExtra("reels", Gson().toJson(videosList))
        context?.startActivity(intent)
    }

}
