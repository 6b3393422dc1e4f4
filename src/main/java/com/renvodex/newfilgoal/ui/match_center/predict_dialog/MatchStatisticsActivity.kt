/*
 * Shows a match's prediction statistics as home win, away win and draw percentages, each both as
 * text and as a progress bar. setupView reads the match from the "DATA" intent extra, labels the
 * two win rows with the team names and asks the view model to fetch statistics by match id.
 * setupViewModelObservers routes each result either to bindData or to onFail, whose reload button
 * repeats the fetch. mMatchItemSports is shared state that setupView, getMatchStatistics and
 * onResume all dereference with !!, so it must be parsed before any of them use it.
 */
package com.renvodex.newfilgoal.ui.match_center.predict_dialog

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.os.Build
import android.util.Log
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.renvodex.filgoal.R
import com.renvodex.filgoal.databinding.ActivityMatchStatisticsBinding
import com.renvodex.filgoal.engine.entities.MatchItemOfMatchCenter
import com.renvodex.filgoal.engine.entities.PredictionMatchStatistics
import com.renvodex.filgoal.engine.servicefactory.ServiceFactory
import com.renvodex.filgoal.ui.utilities.GoogleAnalyticsUtilities
import com.renvodex.filgoal.ui.utilities.UIUtilities
import com.renvodex.newfilgoal.network.ResultModel
import com.renvodex.newfilgoal.ui.match_center.MatchCenterViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MatchStatisticsActivity : BaseActivity<ActivityMatchStatisticsBinding>(), View.OnClickListener {
    private val TAG = MatchStatisticsActivity::class.java.simpleName

    /**
     * Makes onResume set the analytics tracker only on the first resume of this instance, not each
     * time the screen returns to the foreground.
     */
    private var isAnalyticsTrackedBefore = false

    private var mMatchItemSports: MatchItemOfMatchCenter? = null
    private var mServiceFactory: ServiceFactory? = null

    private val viewModel: MatchCenterViewModel by viewModels()

    override fun setupAnalytics() {

    }

    override fun getViewBinding(): ActivityMatchStatisticsBinding {
        return ActivityMatchStatisticsBinding.inflate(layoutInflater)
    }

    override fun setupSponsorShip() {}
    /**
     * Bind data to views
     *
     * @param matchStatistics to bind
     */
    @SuppressLint("SetTextI18n")
    fun bindData(matchStatistics: PredictionMatchStatistics) {
        binding.tvHomeWinPercentage.text =
            matchStatistics.getHomeTeamWinPercentage().toString() + "%"
        binding.tvAwayWinPercentage.text =
            matchStatistics.getAwayTeamWinPercentage().toString() + "%"
        binding.tvDrawPercentage.text =
            matchStatistics.getMatchDrawPercentage().toString() + "%"
        // If a percentage has a fraction, toInt drops it: 62.7 shows as "62.7%" but sets the bar's
        // progress to 62.
        binding.pbHome.progress = matchStatistics.getHomeTeamWinPercentage().toInt()
        binding.pbAway.progress = matchStatistics.getAwayTeamWinPercentage().toInt()
        binding.pbDraw.progress = matchStatistics.getMatchDrawPercentage().toInt()
    }

    private fun getMatchStatistics() {
        binding.progressBar.visibility = View.VISIBLE
        // The statistics do not come back from this call; they arrive through
        // predictMatchStatistics, which setupViewModelObservers observes.
        viewModel.fetchMatchStatistics(mMatchItemSports!!.id.toString() + "")
    }


    fun onFail(statusCode: Int) {
        binding.progressBar.visibility = View.GONE

        // The listener is set again on every failure. It hides the reload view, shows the spinner
        // and repeats the fetch, whose result reaches the same observer.
        binding.vReload.rlReload.setOnClickListener { v: View? ->
            binding.vReload.root.visibility = View.INVISIBLE
            binding.progressBar.visibility = View.VISIBLE
            getMatchStatistics()
        }
        binding.vReload.root.visibility = View.VISIBLE
    }

    override fun onClick(v: View) {
        // setupView registers this activity as the click listener of the close icon, the only view
        // id checked here.
        if (v.id == R.id.iv_close) finish()
    }

    override fun onResume() {
        super.onResume()
        if (!isAnalyticsTrackedBefore) {
            isAnalyticsTrackedBefore = true
            GoogleAnalyticsUtilities.setTracker(this@MatchStatisticsActivity,
                    "Android-Match Prediction Statistics with ID", mMatchItemSports!!.id, false,
                    UIUtilities.AdsHelper.getMatchMRKeywords(mMatchItemSports!!.homeTeamName,
                        mMatchItemSports!!.awayTeamName, mMatchItemSports!!.championshipName)
            )
        }
    }

    private fun initView() {

    }

    @SuppressLint("SourceLockedOrientationActivity", "SetTextI18n")
    override fun setupView() {
        Log.e(TAG, "setupView: MatchStatistics")

        // Portrait is requested only on versions below Android O (API 26).
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        // The extra is the match as a JSON string, which Gson turns back into a
        // MatchItemOfMatchCenter.
        if (intent.hasExtra("DATA")) {
            mMatchItemSports = Gson().fromJson(intent.getStringExtra("DATA"), MatchItemOfMatchCenter::class.java)
        } else {
            finish()
        }
        initView()
        binding.ivClose.setOnClickListener(this)

        binding.tvHomeWin.text = getString(R.string.win) + " " + mMatchItemSports!!.homeTeamName
        binding.tvAwayWin.text = getString(R.string.win) + " " + mMatchItemSports!!.awayTeamName

        mServiceFactory = ServiceFactory()

        // This call has to come after the parsing above, because getMatchStatistics reads the
        // match id.
        getMatchStatistics()
    }

    override fun setupViewModelObservers() {
        viewModel.predictMatchStatistics.observe(this) { model ->
            lifecycleScope.launch {
                when (model) {
                    is ResultModel.Success -> {
                        binding.progressBar.visibility = View.GONE
                        // The cast assumes that a successful result carries a
                        // PredictionMatchStatistics. Loading changes nothing, so the spinner shown
                        // by getMatchStatistics stays visible.
                        bindData(model.data as PredictionMatchStatistics)
                    }
                    is ResultModel.Failure -> {
                        onFail(model.code)
                    }
                    is ResultModel.Loading -> {}
                }
            }
        }
    }
}
