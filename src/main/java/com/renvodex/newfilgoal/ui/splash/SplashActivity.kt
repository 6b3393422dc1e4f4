/*
 * Drives the splash through a chain of SplashViewModel LiveData. A successful app-info load starts
 * the dashboard fetch. Any dashboard result, success or failure, leads to decideNavigation. The
 * resulting destination starts the next activity and finishes this one. The terms screen runs
 * through an activity-result launcher. A failed app-info load swaps the progress bar for a reload
 * view whose button restarts the chain.
 */
package com.renvodex.newfilgoal.ui.splash

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import com.renvodex.filgoal.GApplication
import com.renvodex.filgoal.databinding.ActivitySplashBinding
import com.renvodex.newfilgoal.network.ResultModel
import com.renvodex.newfilgoal.sponsorship.NewSponsorshipManager
import com.renvodex.newfilgoal.ui.landing.LandingScreenActivity
import com.renvodex.newfilgoal.ui.main.MainActivity
import com.renvodex.newfilgoal.ui.terms.TermsAndConditionsActivity
import dagger.hilt.android.AndroidEntryPoint

/**
 * The launcher. Asks for the terms once, loads the app info and the sponsorship dashboard, then
 * opens the landing screen or the main screen (SplashNavigation), handing on its extras.
 */
@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity<ActivitySplashBinding>() {

    private val viewModel: SplashViewModel by viewModels()

    /**
     * Registered as a property initializer, so it exists before the activity starts, as the result
     * API requires; any result other than RESULT_OK closes the splash instead of loading.
     */
    private val termsLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) loadAppInfo() else finish()
    }

    override fun getViewBinding(): ActivitySplashBinding = ActivitySplashBinding.inflate(layoutInflater)

    override fun setupView() {
        // A default is set only when no country time zone is stored; an existing one is kept.
        if (GApplication.getCountryTimeZone() == null) GApplication.setDefaultCountryTimeZone()
        binding.btnReload.setOnClickListener { loadAppInfo() }
        if (GApplication.isTermsAccepted(this)) {
            loadAppInfo()
        } else {
            termsLauncher.launch(
                Intent(this, TermsAndConditionsActivity::class.java).putExtra("isFromSplash", true)
            )
        }
    }

    private fun loadAppInfo() {
        // Runs on every attempt, including retries from btnReload, so the reload view is hidden
        // while loading.
        binding.rvCustomReload.visibility = View.GONE
        binding.progress.visibility = View.VISIBLE
        viewModel.fetchAppInfo()
    }

    override fun setupViewModelObservers() {
        viewModel.appInfo.observe(this) { result ->
            when (result) {
                is ResultModel.Loading -> {}
                is ResultModel.Success -> {
                    // A null payload skips the app-info update, but the dashboard is still
                    // fetched.
                    result.data?.let {
                        it.setCurrentAppInfo(GApplication.getCurrentVersionCode())
                        GApplication.setAppInfo(this, it)
                    }
                    viewModel.fetchSponsorshipDashboard()
                }
                is ResultModel.Failure -> {
                    binding.progress.visibility = View.GONE
                    binding.rvCustomReload.visibility = View.VISIBLE
                }
            }
        }
        // A failed dashboard passes null, which decideNavigation turns into Main, so a sponsorship
        // error does not stop the splash.
        viewModel.sponsorshipDashboard.observe(this) { result ->
            when (result) {
                is ResultModel.Loading -> {}
                is ResultModel.Success -> {
                    val sponsorshipManager = NewSponsorshipManager()
                    sponsorshipManager.updateSponsorshipModel(result.data, GApplication.getCountryTimeZone(), this)
                    viewModel.decideNavigation(sponsorshipManager.getLandingObject())
                }
                is ResultModel.Failure -> viewModel.decideNavigation(null)
            }
        }
        viewModel.navigation.observe(this) { destination ->
            val target = when (destination) {
                SplashNavigation.Landing -> LandingScreenActivity::class.java
                SplashNavigation.Main -> MainActivity::class.java
            }
            val next = Intent(this, target)
            // Extras and the data URI of the launching intent are copied over, so whatever started
            // the splash reaches the next screen.
            intent.extras?.let { next.putExtras(it) }
            next.data = intent.data
            startActivity(next)
            // Finishing takes the splash off the back stack.
            finish()
        }
    }

    /**
     * The splash sends no analytics and sets up no sponsorship of its own.
     */
    override fun setupAnalytics() {}

    override fun setupSponsorShip() {}
}
