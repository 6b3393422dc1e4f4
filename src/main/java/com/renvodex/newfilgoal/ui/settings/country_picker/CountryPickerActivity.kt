/*
 * Shows a list of countries to pick from. The list comes either from a JSON string in the
 * launching intent or from a fetch through the shared view model. setupView picks the source: with
 * the extra present it parses and displays the list at once; otherwise it starts a timer and
 * requests the countries. The observer then handles each result: success resets the backoff and
 * either shows the list or closes, while failure logs a failed timing and schedules a refetch.
 * Closing or going back returns RESULT_CANCELED.
 */
package com.renvodex.newfilgoal.ui.settings.country_picker

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.renvodex.filgoal.GApplication
import com.renvodex.filgoal.databinding.ActivityCountryDialogPickerBinding
import com.renvodex.filgoal.engine.entities.Country
import com.renvodex.filgoal.engine.servicefactory.response.CountriesListResponse
import com.renvodex.filgoal.ui.activities.main.adapters.CountriesPickerAdapter
import com.renvodex.filgoal.ui.utilities.EffectiveMeasureUtils
import com.renvodex.filgoal.ui.utilities.GoogleAnalyticsUtilities
import com.renvodex.filgoal.ui.utilities.UIUtilities
import com.renvodex.newfilgoal.network.ResultModel
import com.renvodex.newfilgoal.ui.splash.SplashViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CountryPickerActivity: Hilt_CountryPickerActivity<ActivityCountryDialogPickerBinding>() {
    /**
     * The countries LiveData of this view model is the only data source observed here.
     */
    private val viewModel by viewModels<SplashViewModel>()

    /**
     * Assigned only in initRecycler, so initRecycler must run before any notifyDataSetChanged call
     * on it.
     */
    lateinit var mAdapter: CountriesPickerAdapter
    /**
     * Start time of the current fetch, read by both the success and failure timing trackers; it is
     * reset before every fetch, including retries.
     */
    private var mStartTimeInterval: Long = 0

    /**
     * Wait before the next retry after a failed fetch; doubles on each failure, reset on success.
     */
    private var mRetryDelayMs: Long = 1000L


    /**
     * The list handed to the adapter; a successful fetch replaces it with a new list object.
     */
    private var mCountriesList: ArrayList<Country> = ArrayList()

    @SuppressLint("NotifyDataSetChanged")
    private fun initRecycler() {
        val llm = LinearLayoutManager(this)

        binding.rvCountries.layoutManager = llm


        // The adapter holds the list reference it is given, so a replaced mCountriesList needs a
        // new adapter, which is why success calls initRecycler again.
        mAdapter = CountriesPickerAdapter(this, mCountriesList)


        binding.rvCountries.adapter = mAdapter
        mAdapter.notifyDataSetChanged()


    }

    /**
     * Reports the failed timing with the given serviceId, then retries in lifecycleScope, so a
     * pending retry is cancelled when the activity is destroyed.
     */
    private fun onFail(code: Int, serviceId: Int) {
        GoogleAnalyticsUtilities.setTimingTracker(
            this,
            "Android-Country Picker Screen",
            -1,
            UIUtilities.getTimeInterval(mStartTimeInterval),
            false,
            serviceId
        )
        // Retry loading the countries after a delay that grows with each failure
        lifecycleScope.launch {
            delay(mRetryDelayMs)
            // The value doubles after the wait, so successive waits are 1 s, 2 s, 4 s up to 32 s,
            // then stay at 60 s from the seventh failure, since 64,000 is capped to 60,000.
            mRetryDelayMs = (mRetryDelayMs * 2).coerceAtMost(60_000L)
            mStartTimeInterval = UIUtilities.getCurrentSystemMillisecond()
            viewModel.fetchCountries()
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Back and the close button both return RESULT_CANCELED with an empty Intent.
        this.setResult(Activity.RESULT_CANCELED, Intent())
        this.finish()
    }

    override fun setupAnalytics() {
        GoogleAnalyticsUtilities.setTracker(
            this,
            "Android-Country Picker Screen",
            -1,
            false,
            null
        )
        EffectiveMeasureUtils.setEffectiveMeasure(
            this,
            "Android-Country Picker Screen"
        )
    }

    @SuppressLint("SourceLockedOrientationActivity")
    override fun setupView() {
        // Portrait is forced only below API 26.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        binding.ivClose.setOnClickListener {
            this.setResult(Activity.RESULT_CANCELED, Intent())
            this.finish()
        }

        // A list passed by the caller is shown directly, with no fetch and no timing; the return
        // skips the fetch below.
        if (intent != null && intent.hasExtra("countries_list")) {
            val countriesStr = intent.getStringExtra("countries_list")
            val countriesResponse = Gson().fromJson<CountriesListResponse>(
                countriesStr,
                CountriesListResponse::class.java
            )
            mCountriesList.addAll(countriesResponse.countries)
            initRecycler()
            return
        }

        mStartTimeInterval = UIUtilities.getCurrentSystemMillisecond()
        viewModel.fetchCountries()

    }

    @SuppressLint("NotifyDataSetChanged")
    override fun setupViewModelObservers() {
        viewModel.countries.observe(this) { response ->
            lifecycleScope.launch {
                when (response) {
                    is ResultModel.Loading -> {/* Do nothing*/}
                    is ResultModel.Success -> {
                        val countries = response.data
                        // Any success resets the retry wait to 1 s, so a later failure starts
                        // short again.
                        mRetryDelayMs = 1000L

                        // An empty result sets the default country time zone and closes the screen
                        // without setting a result.
                        if(countries.isEmpty()){
                            GApplication.setDefaultCountryTimeZone()
                            finish()
                        }else{
                            mCountriesList = ArrayList()
                            mCountriesList.addAll(countries)
                            initRecycler()
                            mAdapter.notifyDataSetChanged()
                        }
                        // The success timing is logged in both branches, even when the screen is
                        // closing.
                        GoogleAnalyticsUtilities.setTimingTracker(
                            this@CountryPickerActivity,
                            "Android-Country Picker Screen",
                            -1,
                            UIUtilities.getTimeInterval(mStartTimeInterval),
                            true,
                            null
                        )
                    }
                    is ResultModel.Failure -> {
                        // Each failure logs a failed timing and fetches again after a growing
                        // delay, restarting the timer.
                        onFail(response.code, 4)
                    }
                }
            }
        }
    }

    /**
     * Left empty, so this screen shows no sponsorship.
     */
    override fun setupSponsorShip() {
    }

    override fun getViewBinding(): ActivityCountryDialogPickerBinding {
        // The base class receives this inflated binding and exposes it as binding.
        return ActivityCountryDialogPickerBinding.inflate(layoutInflater)
    }
}
