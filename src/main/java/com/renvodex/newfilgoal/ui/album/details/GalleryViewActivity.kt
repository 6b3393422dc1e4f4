/*
 * Loads one album by the id in its start intent and shows its pictures in a ScrollGalleryView.
 * setupView wires the back, next and previous buttons, the page counter and the reload view, then
 * starts the first fetch. On success the observer turns each picture with a large URL into a
 * MediaInfo whose loader fetches it with Picasso. A failure shows the reload view, whose click
 * hides it and fetches again.
 */
package com.renvodex.newfilgoal.ui.album.details

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.viewpager.widget.ViewPager
import com.renvodex.filgoal.databinding.ActivityGalleryViewBinding
import com.renvodex.filgoal.engine.entities.AlbumItem
import com.renvodex.filgoal.ui.activities.albums.views.MediaInfo
import com.renvodex.filgoal.ui.utilities.GoogleAnalyticsUtilities
import com.renvodex.filgoal.ui.utilities.UIUtilities
import com.renvodex.newfilgoal.network.ResultModel
import com.renvodex.newfilgoal.sponsorship.NewSponsorshipManager
import com.renvodex.newfilgoal.utils.custom_views_album.loaders.MediaLoader
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import dagger.hilt.android.AndroidEntryPoint

/**
 * An album's pictures in a gallery: one page per picture with its caption, a thumbnail strip, the
 * page number of the count, and next/previous buttons. The album is read by the "albumId" extra.
 */
@AndroidEntryPoint
class GalleryViewActivity : Hilt_GalleryViewActivity<ActivityGalleryViewBinding>() {

    private val viewModel: AlbumDetailsViewModel by viewModels()
    private var albumId = -1
    private var album: AlbumItem? = null

    companion object {
        /**
         * Only the id travels in the intent; this activity fetches the album again itself.
         */
        fun startActivity(context: Context, albumId: Int) {
            val intent = Intent(context, GalleryViewActivity::class.java)
            intent.putExtra("albumId", albumId)
            context.startActivity(intent)
        }
    }

    override fun getViewBinding(): ActivityGalleryViewBinding =
        ActivityGalleryViewBinding.inflate(layoutInflater)

    override fun setupView() {
        // A missing extra gives -1, which is still fetched.
        albumId = intent.getIntExtra("albumId", -1)
        binding.ivBack.setOnClickListener { finish() }
        binding.btnNext.setOnClickListener { moveBy(1) }
        binding.btnPrev.setOnClickListener { moveBy(-1) }
        binding.scrollGalleryView.getViewPager().addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                // Pages are zero-based and the label is one-based, so page 0 shows 1.
                binding.tvCurrentNumber.text = (position + 1).toString()
            }
        })
        binding.vReload.rlReload.setOnClickListener {
            binding.vReload.root.visibility = View.GONE
            load()
        }
        load()
    }

    private fun load() {
        binding.loadingProgress.visibility = View.VISIBLE
        viewModel.fetchAlbumDetails(albumId)
    }

    private fun moveBy(step: Int) {
        val pager = binding.scrollGalleryView.getViewPager()
        val target = pager.currentItem + step
        // Moves only inside the media list. With 8 pictures and the pager on index 7, next targets
        // 8, which fails the bound, so nothing happens; previous on index 0 is stopped the same
        // way.
        if (target >= 0 && target < binding.scrollGalleryView.getmListOfMedia().size) {
            binding.scrollGalleryView.setCurrentItem(target)
        }
    }

    override fun setupViewModelObservers() {
        // Observed with the activity as owner, so a result that arrives while the activity is
        // stopped is delivered when it becomes active again.
        viewModel.result.observe(this) { result ->
            when (result) {
                is ResultModel.Loading -> {}
                is ResultModel.Success -> {
                    binding.loadingProgress.visibility = View.GONE
                    result.data.albumItem?.let { showAlbum(it) }
                }
                is ResultModel.Failure -> {
                    binding.loadingProgress.visibility = View.GONE
                    // Only the reload view is shown here; its click listener was set once in
                    // setupView.
                    binding.vReload.root.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * One page per picture that has a large picture URL, captioned.
     */
    private fun showAlbum(albumItem: AlbumItem) {
        album = albumItem
        binding.tvTitleToolbar.text = albumItem.albumTitle
        val infos = ArrayList<MediaInfo>()
        // A null picture list gives no pages, and pictures without a large URL are skipped, so the
        // page count can be lower than the album's picture count.
        albumItem.picturesList?.forEach { picture ->
            val url = picture.urls?.large
            if (!url.isNullOrEmpty()) {
                infos.add(MediaInfo().apply {
                    imageURL = url
                    picCaption = picture.picCaption
                    setLoader(PicassoMediaLoader(url))
                })
            }
        }
        binding.scrollGalleryView.setThumbnailSize(120)
            .setZoom(true)
            .setFragmentManager(supportFragmentManager)
            .addMedia(infos)
        // The total counts only the pages actually added.
        binding.tvListSize.text = infos.size.toString()
        // The pager opens on the first page, so the counter starts at 1, or at 0 when there are no
        // pages.
        binding.tvCurrentNumber.text = if (infos.isEmpty()) "0" else "1"
        // Runs after every successful load, so a reload that succeeds is tracked again.
        GoogleAnalyticsUtilities.setTracker(
            this, "Android-Album Gallery Screen", albumId, false,
            UIUtilities.AdsHelper.getInnerMRKeywords()
        )
    }

    override fun setupAnalytics() {
    }

    override fun setupSponsorShip() {
        // The ad view may be absent from the binding; then no sponsorship is set up.
        binding.adViewExpandedDfp?.let { NewSponsorshipManager().mangeAppInnersSponsor(this, it) }
    }

    /**
     * Loads a picture and its thumbnail from the same URL.
     */
    private class PicassoMediaLoader(private val url: String) : MediaLoader {
        override fun loadMedia(context: Context?, imageView: ImageView?, successCallback: MediaLoader.SuccessCallback?) {
            Picasso.get().load(url).into(imageView, callback(successCallback))
        }

        override fun loadThumbnail(context: Context?, thumbnailView: ImageView?, successCallback: MediaLoader.SuccessCallback?) {
            // The thumbnail loads the same URL, scaled with fit and centerCrop to the thumbnail
            // view.
            Picasso.get().load(url).fit().centerCrop().into(thumbnailView, callback(successCallback))
        }

        override fun isImage(): Boolean = true

        private fun callback(successCallback: MediaLoader.SuccessCallback?) = object : Callback {
            override fun onSuccess() {
                successCallback?.onSuccess()
            }

            // On an error the success callback is not called, so the gallery gets no notice for
            // that picture.
            override fun onError(e: Exception?) {
            }
        }
    }
}
