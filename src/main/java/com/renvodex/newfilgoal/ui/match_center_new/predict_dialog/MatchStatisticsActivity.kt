/*
 * Shows the predicted home-win, away-win and draw percentages for one match. setupView reads the
 * match from the "DATA" intent extra, which holds JSON, and closes the screen if the extra is
 * absent. Otherwise it labels the teams and asks the shared MatchCenterViewModel to fetch
 * statistics by match id. The predictMatchStatistics observer then either fills the labels and
 * bars or shows a reload view that repeats the request. onResume reports an analytics screen view
 * for the match once per activity instance.
 */
package com.renvodex.newfilgoal.ui.match_center_new.predict_dialog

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
import com.renvodex.newfilgoal.ui.match_center_new.MatchCenterViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MatchStatisticsActivity : Hilt_MatchStatisticsActivity<ActivityMatchStatisticsBinding>(), View.OnClickListener {

    private val TAG = "MatchStatisticsActivity"

    /**
     * Makes onResume set the tracker only on the first resume, not each time the screen comes back
     * to the foreground.
     */
    private var isAnalyticsTrackedBefore = false

    private val viewModel: MatchCenterViewModel by viewModels()


    private var mMatchItemSports: MatchItemOfMatchCenter? = null
    private var mServiceFactory: ServiceFactory? = null


    override fun getViewBinding(): ActivityMatchStatisticsBinding {
        return ActivityMatchStatisticsBinding.inflate(layoutInflater)
    }

    @SuppressLint("SetTextI18n")
    fun bindData(matchStatistics: PredictionMatchStatistics) {
        // Labels keep the full value while the bars get a truncated integer; a value of 45.7 shows
        // "45.7%" and sets the progress to 45.
        binding.tvHomeWinPercentage.text = "${matchStatistics.homeTeamWinPercentage}%"
        binding.tvAwayWinPercentage.text = "${matchStatistics.awayTeamWinPercentage}%"
        binding.tvDrawPercentage.text = "${matchStatistics.matchDrawPercentage}%"
        binding.pbHome.progress = matchStatistics.homeTeamWinPercentage.toInt()
        binding.pbAway.progress = matchStatistics.awayTeamWinPercentage.toInt()
        binding.pbDraw.progress = matchStatistics.matchDrawPercentage.toInt()
    }



    @SuppressLint("SourceLockedOrientationActivity", "SetTextI18n")
    override fun setupView() {

        Log.e(TAG, "setupView: MatchStatistics")

        // Portrait is locked only below API 26 (Android O).
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
        }

        // The match item must be parsed here, before anything reads its id or team names through
        // the non-null assertions below.
        if (intent.hasExtra("DATA")) {
            mMatchItemSports = Gson().fromJson(
                intent.getStringExtra("DATA"),
                MatchItemOfMatchCenter::class.java
            )
        } else {
            // The early return stops the rest of setup from running once the activity is
            // finishing.
            finish()
            return
        }

        initView()

        binding.ivClose.setOnClickListener(this@MatchStatisticsActivity)


        // Each label is the localized "win" string, a space and the team name.
        binding.tvHomeWin.text =
            getString(R.string.win) + " " + mMatchItemSports!!.homeTeamName
        binding.tvAwayWin.text =
            getString(R.string.win) + " " + mMatchItemSports!!.awayTeamName


        mServiceFactory = ServiceFactory()
        getMatchStatistics()

    }

    private fun initView() {
    }

    override fun setupSponsorShip() {
    }

    override fun setupAnalytics() {

    }

    override fun setupViewModelObservers() {
        viewModel.predictMatchStatistics.observe(this) {
            // Loading needs no work because getMatchStatistics already shows the spinner before
            // each request.
            lifecycleScope.launch {
                when(it){
                    is ResultModel.Loading -> {}
                    is ResultModel.Success -> {
                        binding.progressBar.visibility = View.GONE
                        bindData(it.data)
                    }
                    is ResultModel.Failure -> {
                        onFail(it.code)
                    }
                }
            }
        }
    }

    /**
     * Called on first setup and from the reload view; the match id is sent to the view model as a
     * string.
     */
    private fun getMatchStatistics() {
        binding.progressBar.visibility = View.VISIBLE
        viewModel.fetchMatchStatistics(mMatchItemSports!!.id.toString())
    }

    /**
     * Each failure installs a fresh click listener that replaces the previous one, so a tap
     * triggers only one new request.
     */
    fun onFail(statusCode: Int) {
        binding.progressBar.visibility = View.GONE
        // Tapping the reload view hides it and requests the statistics again
        binding.vReload.rlReload.setOnClickListener {
            binding.vReload.root.visibility = View.INVISIBLE
            binding.progressBar.visibility = View.VISIBLE
            getMatchStatistics()
        }
        binding.vReload.root.visibility = View.VISIBLE

    }

    override fun onClick(view: View) {
        when (view.id) {
            // Only the close icon is registered with this listener.
            R.id.iv_close -> finish()
        }
    }

    override fun onResume() {
        super.onResume()
        if (!isAnalyticsTrackedBefore) {
            isAnalyticsTrackedBefore = true
            // The screen view is tagged with the match id and with keywords built from the two
            // team names and the championship name.
            GoogleAnalyticsUtilities.setTracker(
                this,
                "Android-Match Prediction Statistics with ID",
                mMatchItemSports!!.id,
                false,
                UIUtilities.AdsHelper.getMatchMRKeywords(
                    mMatchItemSports!!.homeTeamName,
                    mMatchItemSports!!.awayTeamName,
                    mMatchItemSports!!.championshipName
                )
            )
        }
    }
}
