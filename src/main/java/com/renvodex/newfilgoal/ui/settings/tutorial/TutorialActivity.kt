/*
 * Shows a paged tutorial of images with a page indicator, and an intent extra picks the Read Later
 * screen set or the general one. The first time it ever opens, the header shows the skip label and
 * the stored first-run flag is set to false, so every later opening shows the regular tutorial
 * title. The three toolbar back views and the home menu item all close the screen. The
 * sponsorship, analytics and view-model hooks are left empty.
 */
package com.renvodex.newfilgoal.ui.settings.tutorial

import android.util.Log
import android.view.MenuItem
import android.widget.TextView
import com.renvodex.filgoal.R
import com.renvodex.filgoal.databinding.ActivityTutorialBinding
import com.renvodex.filgoal.engine.manager.sharedpreference.DataStorageManager
import com.renvodex.filgoal.ui.utilities.Logger
import com.renvodex.filgoal.ui.utilities.UIUtilities
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TutorialActivity : Hilt_TutorialActivity<ActivityTutorialBinding>() {
    /**
     * Flag indicating whether this tutorial is used to explain Read Later concept.
     * Default to false meaning that this tutorial is about the app as a whole.
     * To override the default value, add intent extras having "isReadLater" as a key and
     * the corresponding boolean value.
     */
    private var isReadLater = false
    /**
     * Key that callers put in the launching intent with a boolean value, and that
     * getIsReadLaterValue reads back.
     */
    companion object {
        const val READ_LATER_KEY = "isReadLater"
    }

    override fun getViewBinding(): ActivityTutorialBinding {
        return ActivityTutorialBinding.inflate(layoutInflater)
    }

    override fun setupView() {
        Log.e(TAG, "setupView: " + "TutorialActivity")
        // The back button, arrow and logo each finish the activity on their own, so a tap on any
        // part of the toolbar's back area closes the tutorial.
        binding.inToolbar.backButton.setOnClickListener { finish() }
        binding.inToolbar.ivBackArrow.setOnClickListener { finish() }
        binding.inToolbar.ivBackLogo.setOnClickListener { finish() }
        val tvHeaderTitle = findViewById<TextView>(R.id.tv_header_title)
        // When the flag has never been stored the default is true, so a fresh install counts as a
        // first run.
        val isFirstTimeRunApp = DataStorageManager.getInstance().getBooleanValue(getString(R.string.first_time_run_app_pref), true)
        if (isFirstTimeRunApp) {
            tvHeaderTitle.setText(R.string.skip_tutorial)
            // The flag is written right after it is read, so only the first setupView ever shows
            // the skip label.
            DataStorageManager.getInstance().addBoolean(getString(R.string.first_time_run_app_pref), false)
        } else {
            tvHeaderTitle.setText(R.string.tut_pref_title)
        }
        // This must be set before the adapter is built, because the adapter picks its image list
        // once, in its constructor.
        isReadLater = getIsReadLaterValue()
        binding.tutorialPager.adapter = TutorialStateAdapter(supportFragmentManager, isReadLater)
        // The second argument is always the general tutorial list's size minus one, whatever
        // isReadLater holds; five general screens give 4.
        binding.indicator.setViewPager(binding.tutorialPager, UIUtilities.getTutorialScreens().size - 1)
    }

    /**
     * Returns the extra only when the intent carries extras; a missing key gives false, and so do
     * no extras or any logged Throwable.
     */
    private fun getIsReadLaterValue(): Boolean {
        try {
            val intent = intent
            if (intent != null && intent.extras != null) {
                return intent.getBooleanExtra(READ_LATER_KEY, false)
            }
        }catch (t:Throwable){
            Logger.Log_E(t)
        }
        return false
    }

    override fun setupSponsorShip() {}
    override fun setupAnalytics() {}
    override fun setupViewModelObservers() {}

    private val TAG = "TutorialActivity"

    /**
     * The home item is routed to onBackPressed and consumed with true, and every other item goes
     * to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        if (id == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
