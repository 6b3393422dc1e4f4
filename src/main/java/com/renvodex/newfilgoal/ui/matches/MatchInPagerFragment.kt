/*
 * Shows one match as a pager slide: it rebuilds a MatchItemOfMatchCenter from the JSON "match"
 * argument and fills the RowMatchSliderBinding views by status group (finished or halted,
 * upcoming, live). setupView must run getIntentData before setData, and it creates timerHandler
 * first because setData may start the live clock at once. The live clock is the self-reposting
 * startTimer runnable: each tick subtracts startTime, the current status's start epoch, from the
 * current time and lets updateTimer format the result as mm:ss. stopMatchTimer, called from
 * setMatchesTimer and onDestroyView, removes that runnable so no tick stays queued.
 */
package com.renvodex.newfilgoal.ui.matches

import android.annotation.SuppressLint
import android.os.Handler
import android.view.View

import com.google.gson.Gson
import com.renvodex.filgoal.R
import com.renvodex.filgoal.databinding.RowMatchSliderBinding
import com.renvodex.filgoal.engine.constants.AppConstantUrls
import com.renvodex.filgoal.engine.entities.MatchItemOfMatchCenter
import com.renvodex.filgoal.engine.entities.models_match_center.MatchStatusHistory
import com.renvodex.filgoal.engine.manager.ImageLoader
import com.renvodex.filgoal.ui.UIManager
import com.renvodex.filgoal.ui.utilities.Logger
import com.renvodex.filgoal.ui.utilities.UIUtilities
import com.renvodex.newfilgoal.base.BaseFragment
import com.renvodex.newfilgoal.ui.matches.helper.utils.Timer
import com.renvodex.newfilgoal.ui.matches.helper.utils.TimerListener
import com.renvodex.newfilgoal.utils.DateManipulationHelper
import com.renvodex.newfilgoal.utils.GradientUtil

import java.util.concurrent.TimeUnit

/**
 * One instance renders one match, with its view binding inflated through
 * RowMatchSliderBinding::inflate; every view access goes through binding?. so a missing binding
 * skips the update rather than throwing.
 */
class MatchInPagerFragment :
    BaseFragment<RowMatchSliderBinding>(RowMatchSliderBinding::inflate) {


    //region Fields
    private var match: MatchItemOfMatchCenter = MatchItemOfMatchCenter()
    /**
     * Created in setupView and bound to that thread's looper; while it is null, every start, stop
     * and repost call is a no-op.
     */
    private var timerHandler: Handler? = null
    /**
     * Epoch milliseconds at which the current match status began; startMatchTimer sets it before
     * the first tick, and each tick measures elapsed time from it.
     */
    private var startTime: Long = 0

    /**
     * Uses currentMatchStatus when present, otherwise the first history entry; a null or empty
     * history throws, which the catch in setData logs because this is reached only from there.
     */
    private fun getCurrentStatusStartDate(match: MatchItemOfMatchCenter): Long{
        val currentMatchStatus: MatchStatusHistory = match.currentMatchStatus ?: match.matchStatusHistory!![0]
        return DateManipulationHelper.getEpochTime(currentMatchStatus.startAt)
    }

    /**
     * Example: a status that started 10 minutes ago gives 600000 ms, which updateTimer shows as
     * "10:00".
     */
    private val startTimer: Runnable = object : Runnable {
        override fun run() {
            val timeInMilliseconds: Long =
                DateManipulationHelper.getTimeZoneCalendar().time.time - startTime
            updateTimer(timeInMilliseconds.toFloat())
            // The runnable re-posts itself every 100 ms. It keeps running until stopMatchTimer
            // removes it, which also happens when the view is destroyed.
            timerHandler?.postDelayed(this, 100)
        }
    }
    //endregion

    //region activity methods
    override fun setupView() {
        // Must exist before setData, because the live branch may post startTimer during that call.
        timerHandler = Handler()
        getIntentData()
        setData()
        initListeners()
    }

    override fun setupViewModelObservers() {

    }

    override fun setupAnalytics() {
    }

    override fun setupSponsorShip() {
    }

    override fun onDestroyView() {
        // Removing the queued tick here means the runnable no longer reposts itself once the view
        // is torn down.
        stopMatchTimer()
        super.onDestroyView()
    }


    private fun initListeners() {

    }


    private fun getIntentData() {
        val gson = Gson()
        // The argument is expected to hold the whole match serialized as JSON; Gson maps its
        // fields onto MatchItemOfMatchCenter.
        var json = arguments?.getString("match")
        match = gson.fromJson(json, MatchItemOfMatchCenter::class.java)
    }

    @SuppressLint("DefaultLocale", "SetTextI18n")
    private fun setData() {
        // Any exception while filling the views is logged at the end, so views set before the
        // failure keep their new state and the rest keep the layout defaults.
        try {
            // A null or empty championship name hides the label instead of showing a blank line.
            if (match.championshipName.isNullOrEmpty()) {
                binding?.champTxt?.visibility = View.GONE
            } else {
                binding?.champTxt?.text = match.championshipName
                binding?.champTxt?.visibility = View.VISIBLE
            }

            // start gradient
            val gradientUtil = GradientUtil()

            // Update gradient colors for the home team shader
            val homeTeamDrawable = gradientUtil.updateGradientColors(
                requireContext(),
                R.drawable.bg_shader_team_right, // Base drawable with layers defined in XML
                "#90" + match.homeTeamHexColor?.replace("#", ""), // First layer gradient start color
                "#00FFFFFF" // First layer gradient end color
            )

            // Update gradient colors for the away team shader
            val awayTeamDrawable = gradientUtil.updateGradientColors(
                requireContext(),
                R.drawable.bg_shader_team_left, // Base drawable with layers defined in XML
                "#90" + match.awayTeamHexColor?.replace("#", ""), // First layer gradient start color
                "#00FFFFFF" // First layer gradient end color
            )

            // Assign the updated drawables to the views
            if (homeTeamDrawable != null) {
                // A null drawable from GradientUtil leaves that shader view with its existing
                // background.
                binding?.homeTeamShader?.background = homeTeamDrawable
                binding?.homeTeamShader?.setLayerType(View.LAYER_TYPE_SOFTWARE, null) // Ensures all layers render as expected
                binding?.homeTeamShader?.invalidate() // Redraws the view
                binding?.homeTeamShader?.requestLayout() // Requests a new layout pass
            }

            if (awayTeamDrawable != null) {
                binding?.awayTeamShader?.background = awayTeamDrawable
                binding?.awayTeamShader?.setLayerType(View.LAYER_TYPE_SOFTWARE, null) // Ensures all layers render as expected
                binding?.awayTeamShader?.invalidate() // Redraws the view
                binding?.awayTeamShader?.requestLayout() // Requests a new layout pass
            }

            // end gradient

            binding?.homeTeamName?.text = match.homeTeamName
            binding?.awayTeamName?.text = match.awayTeamName

            // One placeholder serves both logos; each logo URL is the team media base plus the
            // team id plus ".png".
            val matchesLogoPlaceHolder = UIUtilities.ImageHelper.getMatchesLogoPlaceHolder(requireContext())
            val homeTeamLogoUrl: String =
                AppConstantUrls.MEDIA_TEAM + match.homeTeamId + ".png"
            ImageLoader.loadImageView(
                requireActivity(),
                homeTeamLogoUrl,
                R.drawable.match_holder,
                matchesLogoPlaceHolder,
                binding?.homeTeamImg
            )
            val awayTeamLogoUrl: String =
                AppConstantUrls.MEDIA_TEAM + match.awayTeamId + ".png"

            ImageLoader.loadImageView(
                requireActivity(),
                awayTeamLogoUrl,
                R.drawable.match_holder,
                matchesLogoPlaceHolder,
                binding?.awayTeamImg
            )

            // Status id picks one of three groups below; an id outside 1 to 13 matches no branch
            // and the status-driven views keep their layout state.
            val currentMatchStatus: MatchStatusHistory = match.currentMatchStatus ?: match.matchStatusHistory!![0]
            val matchesStatusId = currentMatchStatus.matchStatusId
            when (matchesStatusId) {
                9, 10, 11, 12, 13 -> { // END, STOPPED, POSTPONED, CANCELLED, WITHDRAW
                    binding?.vsLayout?.visibility = View.GONE
                    binding?.scoreLayout?.visibility = View.VISIBLE
                    // Finished or halted matches never show the countdown reminder.
                    binding?.todayMatchReminderLayout?.visibility = View.GONE

                    binding?.matchStatusLayout?.visibility = View.VISIBLE
                    binding?.matchStatus?.setBackgroundResource(R.drawable.round_match_ended)

                    // only ended and stopped matches show a score
                    if (matchesStatusId == 9 || matchesStatusId == 10) {
                        binding?.homeTeamScore?.text = match.homeScore.toString()
                        binding?.awayTeamScore?.text = match.awayScore.toString()

                        // Both penalty scores at 0 hide both labels; otherwise each side shows
                        // "(n)" unless its value is -1, and a -1 side keeps its current
                        // visibility. Example: 4 and 3 show "(4)" and "(3)".
                        if (match.homePenaltyScore == 0 && match.awayPenaltyScore == 0) {
                            binding?.homeTeamPenalties?.visibility = View.GONE
                            binding?.awayTeamPenalties?.visibility = View.GONE
                        } else {
                            if (match.homePenaltyScore != -1) {
                                binding?.homeTeamPenalties?.visibility = View.VISIBLE
                                binding?.homeTeamPenalties?.text = "(" + match.homePenaltyScore + ")"
                            }
                            if (match.awayPenaltyScore != -1) {
                                binding?.awayTeamPenalties?.visibility = View.VISIBLE
                                binding?.awayTeamPenalties?.text = "(" + match.awayPenaltyScore + ")"
                            }
                        }
                    } else {
                        // Postponed, cancelled and withdrawn matches hide the score row that was
                        // made visible above.
                        binding?.scoreLayout?.visibility = View.GONE
                    }

                    // Each status id sets its own label text on the status badge, which uses the
                    // ended background set above.
                    when(matchesStatusId){
                        9 -> {
                            binding?.matchStatus?.visibility = View.VISIBLE
                            binding?.matchStatus?.setText(R.string.status_9_end)
                        }
                        10 -> {
                            binding?.matchStatus?.visibility = View.VISIBLE
                            binding?.matchStatus?.setText(R.string.status_10_stopped)
                        }
                        11 -> {
                            binding?.matchStatus?.visibility = View.VISIBLE
                            binding?.matchStatus?.setText(R.string.status_11_postpond)
                        }
                        12 -> {
                            binding?.matchStatus?.visibility = View.VISIBLE
                            binding?.matchStatus?.setText(R.string.status_12_cancelled)
                        }
                        13 -> {
                            binding?.matchStatus?.visibility = View.VISIBLE
                            binding?.matchStatus?.setText(R.string.status_13_withdraw)
                        }
                        else -> {
                            binding?.matchStatus?.visibility = View.INVISIBLE
                        }
                    }

                    // The live clock is hidden; the kick-off date converted to a UTC epoch and
                    // passed as a string replaces it.
                    binding?.liveMatchTimer?.visibility = View.GONE
                    binding?.endedMatchDate?.visibility = View.VISIBLE
                    binding?.endedMatchDate?.text = DateManipulationHelper.getCountryDateTimeFromUTCWithoutYear(getContext(), "" + DateManipulationHelper.getEpochTimeUTC(match.date), true)
                }

                // Upcoming matches show "vs" instead of a score and hide every live and ended
                // element.
                1, 2 -> {// upcoming
                    binding?.vsLayout?.visibility = View.VISIBLE
                    binding?.scoreLayout?.visibility = View.GONE

                    binding?.matchStatusLayout?.visibility = View.GONE
                    binding?.liveMatchTimer?.visibility = View.GONE
                    binding?.homeTeamPenalties?.visibility = View.GONE
                    binding?.awayTeamPenalties?.visibility = View.GONE
                    binding?.endedMatchDate?.visibility = View.GONE

                    // A match today or within 24 hours gets a live countdown; any later match
                    // shows a day count and date instead.
                    if (UIUtilities.isMatchToday(match) || UIUtilities.isLessThan24Hours(match)) {
                        binding?.todayMatchReminderLayout?.visibility = View.VISIBLE
                        binding?.upcomingMatchLayout?.visibility = View.GONE
                        val c = DateManipulationHelper.getTimeZoneCalendarForCustomCalendar()
                        val futureDate = DateManipulationHelper.toCalendar(match.date)
                        val currentDate = c.timeInMillis
                        // diff is milliseconds until kick-off, split into whole hours with minutes
                        // and seconds taken modulo 60. Example: 5025000 ms gives 1 hour, 83 % 60 =
                        // 23 minutes and 5025 % 60 = 45 seconds.
                        val diff = futureDate.timeInMillis - currentDate
                        val hours =
                            TimeUnit.MILLISECONDS.toHours(diff).toInt()
                        val minutes =
                            TimeUnit.MILLISECONDS.toMinutes(diff) % 60
                        val seconds =
                            TimeUnit.MILLISECONDS.toSeconds(diff) % 60
                        // The three text views are forced non-null; a missing binding throws here
                        // and the catch logs it.
                        Timer.countDown(
                            hours,
                            minutes.toInt(),
                            seconds.toInt(),
                            binding?.hoursTxt!!,
                            binding?.minutesTxt!!,
                            binding?.secondsTxt!!
                        )
                        Timer.setTimerListener(object : TimerListener {
                            override fun onTickFinished() {
                                // nothing to do when the countdown ends
                            }
                        })

                    } else {
                        binding?.upcomingMatchLayout?.visibility = View.VISIBLE
                        binding?.todayMatchReminderLayout?.visibility = View.GONE
                        // The number of days from UIUtilities.getNumberOfDays fills the %d slot of
                        // the fixed format string.
                        binding?.tvDays?.text = String.format("باقي %d يوم", UIUtilities.getNumberOfDays(match))
                        binding?.matchDate?.text = DateManipulationHelper.getCountryDateTimeFromUTCWithoutYear(getContext(), "" + DateManipulationHelper.getEpochTimeUTC(match.date), true)
                    }
                }

                3, 4, 5, 6, 7, 8 -> { // 1st half, HT, 2nd half, 1st extra half, 2nd extra half, Penalties
                    // Only matchLiveStatus text changes per live status; the shared layout changes
                    // follow.
                    when(matchesStatusId){
                        3 -> {
                            binding?.matchLiveStatus?.visibility = View.VISIBLE
                            binding?.matchLiveStatus?.text = getString(R.string.status_3_first_half)
                        }
                        4 -> {
                            binding?.matchLiveStatus?.visibility = View.VISIBLE
                            binding?.matchLiveStatus?.text = getString(R.string.status_4_break)
                        }
                        5 -> {
                            binding?.matchLiveStatus?.visibility = View.VISIBLE
                            binding?.matchLiveStatus?.text = getString(R.string.status_5_second_half)
                        }
                        6 -> {
                            binding?.matchLiveStatus?.visibility = View.VISIBLE
                            binding?.matchLiveStatus?.text = getString(R.string.status_6_first_extra_half)
                        }
                        7 -> {
                            binding?.matchLiveStatus?.visibility = View.VISIBLE
                            binding?.matchLiveStatus?.text = getString(R.string.status_7_second_extra_half)
                        }
                        8 -> {
                            binding?.matchLiveStatus?.visibility = View.VISIBLE
                            binding?.matchLiveStatus?.text = getString(R.string.status_8_penalties)
                        }
                    }

                    binding?.vsLayout?.visibility = View.GONE
                    binding?.upcomingMatchLayout?.visibility = View.GONE
                    binding?.todayMatchReminderLayout?.visibility = View.GONE
                    binding?.scoreLayout?.visibility = View.VISIBLE
                    binding?.matchStatusLayout?.visibility = View.VISIBLE
                    binding?.liveMatchTimer?.visibility = View.VISIBLE
                    // The same status badge used for finished matches gets the live background
                    // here.
                    binding?.matchStatus?.setBackgroundResource(R.drawable.bg_live)
                    binding?.endedMatchDate?.visibility = View.GONE
                    binding?.homeTeamScore?.setText(match.homeScore.toString())
                    binding?.awayTeamScore?.setText(match.awayScore.toString())
                    // Same penalty rule as for finished matches: both 0 hides both, and -1 leaves
                    // that side unchanged.
                    if (match.homePenaltyScore == 0 && match.awayPenaltyScore == 0) {
                        binding?.homeTeamPenalties?.visibility = View.GONE
                        binding?.awayTeamPenalties?.visibility = View.GONE
                    } else {
                        if (match.homePenaltyScore != -1) {
                            binding?.homeTeamPenalties?.visibility = View.VISIBLE
                            binding?.homeTeamPenalties?.text = "(" + match.homePenaltyScore + ")"
                        }
                        if (match.awayPenaltyScore != -1) {
                            binding?.awayTeamPenalties?.visibility = View.VISIBLE
                            binding?.awayTeamPenalties?.text = "(" + match.awayPenaltyScore + ")"
                        }
                    }



                    binding?.liveMatchTimer?.visibility = View.VISIBLE

                    // Indicator 2 with the counter on runs the ticking mm:ss clock from the
                    // current status's start time.
                    if(currentMatchStatus.matchStatusIndicatorId != null && currentMatchStatus.matchStatusIndicatorId == 2 && currentMatchStatus.isCounterEnabled){
                        // autoincremented seconds
                        UIUtilities.FontHelper.setTimerTextFont(binding?.liveMatchTimer, context)
                        // setMatchesTimer starts the ticking clock only because isCounterEnabled
                        // is true in this branch.
                        setMatchesTimer(match)
                    }else if(currentMatchStatus.matchStatusIndicatorId != null && currentMatchStatus.matchStatusIndicatorId == 2 && !currentMatchStatus.isCounterEnabled){
                        // autoincremented without seconds
                        setMatchesTimer(match)
                        // With the counter off, setMatchesTimer has just stopped any running tick,
                        // so this fixed HH:mm kick-off time stays on screen.
                        binding?.liveMatchTimer?.text = DateManipulationHelper.getDate(
                            match.date,
                            "HH:mm"
                        )
                        UIUtilities.FontHelper.setTimerTextFont(binding?.liveMatchTimer, context)
                    }else if(currentMatchStatus.matchStatusIndicatorId != null && currentMatchStatus.matchStatusIndicatorId == 3){
                        // stop autoincrement
                        setMatchesTimer(match)
                        // If isCounterEnabled is true here, setMatchesTimer has already posted a
                        // tick, and that tick replaces this HH:mm text with mm:ss once it runs
                        // after setData returns.
                        binding?.liveMatchTimer?.text = DateManipulationHelper.getDate(
                            match.date,
                            "HH:mm"
                        )
                        UIUtilities.FontHelper.setTimerTextFont(binding?.liveMatchTimer, context)
                    }else{
                        // not auto increment
                        binding?.liveMatchTimer?.text = DateManipulationHelper.getDate(
                            match.date,
                            "HH:mm"
                        )
                        // Without indicator 2 or 3 no timer is started or stopped; the clock shows
                        // the kick-off time as HH:mm.
                        UIUtilities.FontHelper.setTimerTextFont(binding?.liveMatchTimer, context)
                    }
                }
            }

            // Tapping anywhere on the slide opens match details for this match id, with 0 as the
            // third argument.
            binding?.root?.setOnClickListener {
                UIManager.startMatchesDetailsActivity(
                    requireContext(),
                    match.id,
                    0
                )
            }

        } catch (e: Throwable) {
            Logger.Log_E(e)
        }
    }

    /**
     * Will start or stop matches timer depending on whether the counter is enabled
     *
     * @param item matches data
     */
    private fun setMatchesTimer(item: MatchItemOfMatchCenter) {
        // The same status choice as getCurrentStatusStartDate: currentMatchStatus first, else the
        // first history entry.
        val currentMatchStatus: MatchStatusHistory = item.currentMatchStatus ?: item.matchStatusHistory!![0]
        if (currentMatchStatus.isCounterEnabled) {
            startMatchTimer(item)
        } else {
            stopMatchTimer()
        }
    }


    private fun startMatchTimer(item: MatchItemOfMatchCenter) {
        // Without a match date no tick is scheduled, and any earlier tick chain is left as it was.
        if (item.date == null) {
            return
        }
        startTime = getCurrentStatusStartDate(item)
        // Removing before posting keeps at most one chain of this runnable queued, even when
        // setData runs more than once.
        timerHandler?.removeCallbacks(startTimer)
        // A zero delay still runs the first tick later from the handler's queue, not inside this
        // call.
        timerHandler?.postDelayed(startTimer, 0)
    }

    /**
     * Stops the match timer
     */
    private fun stopMatchTimer() {
        // Also safe before setupView, since a null handler makes this a no-op.
        timerHandler?.removeCallbacks(startTimer)
    }
    //endregion

    //region Custom methods
    /**
     * Will update the matches timer
     *
     * @param time value to set the timer
     */
    private fun updateTimer(time: Float) {
        // Fractional seconds are dropped. Example: 754300 ms gives 754 s, that is 34 s and 12 min,
        // shown as "12:34".
        val _time = (time / 1000).toLong()
        val secs = ((_time % 60).toInt()).toLong()
        val mins = ((_time / 60).toInt()).toLong()
        var stringMins = "00"
        var stringSecs = secs.toString()
        // Seconds are always two digits: 0 becomes "00" and 1 to 9 get a leading zero, so 65000 ms
        // shows as "01:05".
        if (secs == 0L) {
            stringSecs = "00"
        }

        if (secs < 10 && secs > 0) {
            stringSecs = "0$stringSecs"
        }
        // Minutes are not capped at 59 or two digits; 100 or more minutes print in full, for
        // example "105:00".
        stringMins = mins.toString()
        if (mins == 0L) {
            stringMins = "00"
        }

        if (mins < 10 && mins > 0) {
            stringMins = "0$stringMins"
        }
        binding?.liveMatchTimer?.text = "$stringMins:$stringSecs"
    }
    //endregion




}
