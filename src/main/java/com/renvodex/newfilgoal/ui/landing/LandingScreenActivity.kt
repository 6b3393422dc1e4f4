/*
 * Shows a sponsor landing screen and then hands off to MainActivity. setupView runs initView,
 * which asks NewSponsorshipManager for the landing object, loads its background and two button
 * images, and adds touch listeners that darken a button while it is pressed. If there is no
 * landing screen, initView skips straight to MainActivity. Both buttons start MainActivity with
 * the incoming home-data extras and then finish; the action button also passes the sponsor tracker
 * to the deep-link handler. App info is fetched through SplashViewModel and stored in GApplication
 * by the observer, and analytics are sent on the first resume of each activity instance.
 */
package com.renvodex.newfilgoal.ui.landing

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.util.Log
import android.view.MotionEvent
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.renvodex.filgoal.R
import com.renvodex.filgoal.databinding.ActivityLandingScreenBinding
import com.renvodex.filgoal.engine.manager.ObsalioManager
import com.renvodex.filgoal.GApplication
import com.renvodex.filgoal.ui.utilities.EffectiveMeasureUtils
import com.renvodex.filgoal.ui.utilities.GoogleAnalyticsUtilities
import com.renvodex.filgoal.ui.utilities.HandleDeepLinkAction
import com.renvodex.filgoal.ui.utilities.Logger
import com.renvodex.filgoal.ui.utilities.UIUtilities
import com.renvodex.newfilgoal.data.model.sponsorship.SponsorObject
import com.renvodex.newfilgoal.network.ResultModel
import com.renvodex.newfilgoal.sponsorship.NewSponsorshipManager
import com.renvodex.newfilgoal.ui.main.MainActivity
import com.renvodex.newfilgoal.ui.splash.SplashViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class LandingScreenActivity : Hilt_LandingScreenActivity<ActivityLandingScreenBinding>(), View.OnClickListener {

    /**
     * Set in initView only when the manager reports a landing screen, and read later by
     * goToScreen; it stays null otherwise.
     */
    private var landingScreenObject: SponsorObject? = null
    /**
     * Keeps onResume from resending analytics when the user comes back to this same instance, for
     * example from the background.
     */
    private var isAnalyticsTrackedBefore = false
    private var landingScreenId = 0
    private val TAG = "LandingScreenActivity"

    private val viewModel: SplashViewModel by viewModels()
    private val landingViewModel: LandingViewModel by viewModels()

    /**
     * MainActivity is started before the tracker is handled, so the deep-link target opens on top
     * of it. If landingScreenObject is null, the !! throws a NullPointerException, which is caught
     * so that finish() still runs.
     */
    private fun goToScreen() {
        startMainActivity()
        try {
            // Copied into a local val so that, after the !!, the compiler treats it as non-null
            // for the later accesses, which a mutable property would not allow.
            val landingScreenObject = landingScreenObject
            if (landingScreenObject!!.tracker != null && landingScreenObject.tracker!!.isNotEmpty()) {
                HandleDeepLinkAction.handleDeepLinkAction(
                    this,
                    landingScreenObject.tracker,
                    false,
                    false,
                    false
                )
            }
        } catch (e: NullPointerException) {

        }

        // Removes the landing screen from the back stack, so Back in MainActivity does not return
        // here.
        finish()
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initView() {
        binding.btnGoTo.setOnClickListener(this)
        binding.btnMain.setOnClickListener(this)
        val sponsorshipManager = NewSponsorshipManager()
        // Each asset below is loaded only when it is non-null; a missing one keeps whatever the
        // layout shows.
        if (sponsorshipManager.hasLandingScreen()) {
            landingScreenObject = sponsorshipManager.getLandingObject()
            val assets = landingScreenObject!!.assets
            if (assets != null) {
                val landingBg = assets.landingBg
                if (landingBg != null) sponsorshipManager.loadImageView(
                    this,
                    landingBg,
                    -1,
                    binding.ivLandingBg,
                    false
                )
                val landingMainBtn = assets.landingMainBtn
                if (landingMainBtn != null) sponsorshipManager.loadImageView(
                    this,
                    landingMainBtn,
                    -1,
                    binding.btnMain,
                    false
                )
                val landingActionBtn = assets.landingActionBtn
                if (landingActionBtn != null) sponsorshipManager.loadImageView(
                    this,
                    landingActionBtn,
                    -1,
                    binding.btnGoTo,
                    false
                )
            }
            // Darken the button while pressed, clear it on release or when the finger leaves its bounds
            binding.btnGoTo.setOnTouchListener(object : View.OnTouchListener {
                // Holds the button's bounds in parent coordinates, captured at ACTION_DOWN so that
                // ACTION_MOVE can test whether the finger is still on the button.
                var rect: Rect? = null

                override fun onTouch(v: View, event: MotionEvent): Boolean {
                    if (event.action == MotionEvent.ACTION_DOWN) {
                        // Alpha 90 of 255 lays a black tint of about 35% over the image while it
                        // is pressed.
                        binding.btnGoTo.setColorFilter(Color.argb(90, 0, 0, 0))
                        rect = Rect(v.left, v.top, v.right, v.bottom)
                    }
                    if (event.action == MotionEvent.ACTION_UP) {
                        binding.btnGoTo.setColorFilter(Color.argb(0, 0, 0, 0))
                    }
                    if (event.action == MotionEvent.ACTION_MOVE) {
                        // event.x and event.y are relative to the view, so v.left and v.top are
                        // added to compare them with rect. Example: a view with left 100 and width
                        // 200 has rect 100..300, so a touch at x 250 maps to 350, which is outside
                        // and clears the tint.
                        if (!rect!!.contains(
                                v.left + event.x.toInt(),
                                v.top + event.y.toInt()
                            )
                        ) {
                            binding.btnGoTo.setColorFilter(Color.argb(0, 0, 0, 0))
                        }
                    }
                    // Returning false lets the event go on to the view, so the click listener
                    // still receives the click.
                    return false
                }
            })
            // Same press tint as the action button, applied to the main button.
            binding.btnMain.setOnTouchListener(object : View.OnTouchListener {
                var rect: Rect? = null

                override fun onTouch(v: View, event: MotionEvent): Boolean {
                    if (event.action == MotionEvent.ACTION_DOWN) {
                        binding.btnMain.setColorFilter(Color.argb(90, 0, 0, 0))
                        rect = Rect(v.left, v.top, v.right, v.bottom)
                    }
                    if (event.action == MotionEvent.ACTION_UP) {
                        binding.btnMain.setColorFilter(Color.argb(0, 0, 0, 0))
                    }
                    if (event.action == MotionEvent.ACTION_MOVE) {
                        if (!rect!!.contains(
                                v.left + event.x.toInt(),
                                v.top + event.y.toInt()
                            )
                        ) {
                            binding.btnMain.setColorFilter(Color.argb(0, 0, 0, 0))
                        }
                    }
                    return false
                }
            })
        } else {
            // The click listener was attached above, so this call goes through onClick to start
            // MainActivity and finish, and the landing screen is never shown.
            binding.btnMain.performClick()
        }
    }

    private fun registerNotificationNewTags(tags: ArrayList<String>) {
        ObsalioManager.getInstance(application)
    }

    private fun startMainActivity() {
        val mainIntent = Intent(this@LandingScreenActivity, MainActivity::class.java)
        // Passes along the home data this activity received, using false and null when the extras
        // are absent.
        mainIntent.putExtra("hasHomeData", intent.getBooleanExtra("hasHomeData", false))
        mainIntent.putExtra("HomePartsObject", intent.getStringExtra("HomePartsObject"))
        startActivity(mainIntent)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_go_to -> {
                goToScreen()
            }
            R.id.btn_main -> {
                startMainActivity()
                finish()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (!isAnalyticsTrackedBefore) {
            isAnalyticsTrackedBefore = true
            // Reports landingScreenId; initView does not change it.
            GoogleAnalyticsUtilities.setTracker(
                this,
                "Android Landing Screen with ID",
                landingScreenId,
                false,
                null
            )
            EffectiveMeasureUtils.setEffectiveMeasure(
                this,
                "Android Landing Screen with ID - $landingScreenId"
            )
        }
    }

    override fun setupView() {
        Log.e(TAG, "setupView: LandingScreen", )
        UIUtilities.updateLanguage(this, "en")
        initView()
        // The result arrives asynchronously through the appInfo observer registered in
        // setupViewModelObservers.
        viewModel.fetchAppInfo();
        landingViewModel.onLandingScreenDisplayed()

    }

    override fun setupAnalytics() {

    }

    override fun setupSponsorShip() {

    }

    override fun getViewBinding(): ActivityLandingScreenBinding {
        return ActivityLandingScreenBinding.inflate(layoutInflater)
    }

    override fun setupViewModelObservers() {
        // A Failure logs its code and Loading is ignored. A Success with data is stamped with the
        // current version code and stored. A Success with null data falls through to
        // GApplication.getAppInfo(), whose value is not used.
        viewModel.appInfo.observe(this) { result ->
            lifecycleScope.launch {
                when (result) {
                    is ResultModel.Failure -> {
                        Logger.Log_D("Error" + result.code);
                    }

                    is ResultModel.Loading -> {}
                    is ResultModel.Success -> {
                        result.data?.let {

                            // Records the running build's version code on the fetched info before
                            // it is saved globally.
                            it.setCurrentAppInfo(GApplication.getCurrentVersionCode())
                            GApplication.setAppInfo(this@LandingScreenActivity, it)
                        } ?: GApplication.getAppInfo()
                    }
                }
            }
        }
    }

}
