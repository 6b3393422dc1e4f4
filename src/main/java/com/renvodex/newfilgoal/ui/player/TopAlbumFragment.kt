/*
 * Shows one album as a card: it reads a Gson-encoded album from the fragment arguments, fills in
 * the title, photographer and picture count, loads the first picture as the cover, and opens the
 * album details screen when the image is tapped. setupView runs these steps in order (parse, bind,
 * then attach the listener), so the album is filled in before it is displayed or clicked. The
 * sponsorship, analytics and observer hooks do nothing.
 */
package com.renvodex.newfilgoal.ui.player

import android.text.TextUtils
import com.google.gson.Gson
import com.renvodex.filgoal.R
import com.renvodex.filgoal.databinding.RowAlbumBinding
import com.renvodex.filgoal.engine.constants.AppConstantUrls
import com.renvodex.filgoal.engine.entities.AlbumItem
import com.renvodex.filgoal.ui.UIManager
import com.renvodex.filgoal.ui.customviews.FrescoImageLoader
import com.renvodex.filgoal.ui.utilities.Logger
import com.renvodex.newfilgoal.base.BaseFragment

class TopAlbumFragment: BaseFragment<RowAlbumBinding>(RowAlbumBinding::inflate) {
    /**
     * Starts as an empty AlbumItem and is replaced by getIntentData; setData and the click handler
     * both read it.
     */
    private  var album = AlbumItem()


    private fun getIntentData() {
        album = Gson().fromJson(arguments?.getString("albums"), AlbumItem::class.java)
    }
    private fun initListeners() {
        binding?.ivAlbumImage?.setOnClickListener{
            openNewsDetailsActivity()
        }
    }

    private fun openNewsDetailsActivity() {
        // Passes the album id as an Int along with two false flags.
        UIManager.startAlbumsDetailsActivity(requireActivity(), album.albumId.toInt(), false, false)
    }

    private fun setData() {
        try {
            binding?.tvAlbumTitle?.text = album.albumTitle
            binding?.tvPhotographer?.text = album.photographerNames
            binding?.tvPicsCount?.text = album.picsCount.toString()

            // Only the first picture is used as the cover, and only when its large URL is
            // non-empty; otherwise the image view keeps its current content.
            if (album.picturesList != null && album.picturesList.isNotEmpty()){
                if (album.picturesList[0].urls != null && album.picturesList[0].urls.large != null && !TextUtils.isEmpty(album.picturesList[0].urls.large))
                    FrescoImageLoader.loadImageViewAlbumCell(
                        requireActivity(),
                        AppConstantUrls.editMediaBaseUrl(album.picturesList[0].urls.large),
                        R.drawable.place_holder_main_article_img, binding?.ivAlbumImage, true
                    );
            }
        } catch (e: Throwable) {
            // Any failure while binding is logged instead of crashing the screen, which can leave
            // the card partly filled.
            Logger.Log_E(e)
        }
    }
    override fun setupSponsorShip() {
    }

    override fun setupAnalytics() {
    }

    override fun setupViewModelObservers() {
    }

    override fun setupView() {
        getIntentData()
        setData()
        initListeners()
    }
}
