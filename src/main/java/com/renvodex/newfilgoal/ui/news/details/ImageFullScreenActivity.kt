/*
 * setupView reads the picture address from the "imgUrl" extra and, when it is non-empty, has
 * Picasso load it into the full-screen view after passing it through
 * AppConstantUrls.editMediaBaseUrl. The article placeholder shows until the picture arrives. The
 * observer, analytics and sponsorship hooks do nothing.
 */
package com.renvodex.newfilgoal.ui.news.details

import android.text.TextUtils
import com.renvodex.filgoal.R
import com.renvodex.filgoal.databinding.ActivityFullScreenImageBinding
import com.renvodex.filgoal.engine.constants.AppConstantUrls
import com.squareup.picasso.Picasso
import dagger.hilt.android.AndroidEntryPoint

/**
 * Shows one picture, given by its address in the "imgUrl" extra, over the whole screen.
 */
@AndroidEntryPoint
class ImageFullScreenActivity : Hilt_ImageFullScreenActivity<ActivityFullScreenImageBinding>() {

    override fun getViewBinding(): ActivityFullScreenImageBinding =
        ActivityFullScreenImageBinding.inflate(layoutInflater)

    override fun setupView() {
        val url = intent.getStringExtra("imgUrl")
        // A missing or empty extra loads nothing, not even the placeholder.
        if (!TextUtils.isEmpty(url)) {
            Picasso.get()
                .load(AppConstantUrls.editMediaBaseUrl(url))
                .placeholder(R.drawable.place_holder_main_article_img)
                .into(binding.newsImage)
        }
    }

    override fun setupViewModelObservers() {
    }

    override fun setupAnalytics() {
    }

    override fun setupSponsorShip() {
    }
}
