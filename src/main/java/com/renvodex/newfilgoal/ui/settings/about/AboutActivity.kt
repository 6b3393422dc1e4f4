package com.renvodex.newfilgoal.ui.settings.about

import com.renvodex.filgoal.databinding.ActivityAboutBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * Shows the page about the app, shipped with it as an asset.
 */
@AndroidEntryPoint
class AboutActivity : Hilt_AboutActivity<ActivityAboutBinding>() {

    override fun getViewBinding(): ActivityAboutBinding = ActivityAboutBinding.inflate(layoutInflater)

    override fun setupView() {
        // The page is read from the app's assets folder, so about.html must be shipped there under
        // that name.
        binding.aboutView.loadUrl("file:///android_asset/about.html")
    }

    override fun setupViewModelObservers() {}

    override fun setupAnalytics() {}

    override fun setupSponsorShip() {}
}
