/*
 * Shows featured matches as a horizontal slider of rows, one per match, with each row bound from a
 * list the adapter edits in place. Each row shows one of three layouts, picked by the match's
 * status id: a result (9 to 13), a live score with an optional running clock (3 to 8), or a
 * pre-match view with a day count or countdown (1 and 2). The live clock is a self-reposting
 * Runnable held by the view holder. Binding a live row builds it, attaching the row starts it, and
 * detaching or recycling the row cancels its pending posts.
 */
package com.renvodex.newfilgoal.ui.matches.helper.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renvodex.filgoal.R
import com.renvodex.filgoal.databinding.ItemSliderMatchPagerBinding
import com.renvodex.filgoal.engine.constants.AppConstantUrls
import com.renvodex.filgoal.engine.entities.MatchItemOfMatchCenter
import com.renvodex.filgoal.engine.manager.ImageLoader
import com.renvodex.filgoal.ui.UIManager
import com.renvodex.filgoal.ui.utilities.UIUtilities
import com.renvodex.newfilgoal.ui.matches.helper.utils.Timer
import com.renvodex.newfilgoal.ui.matches.helper.utils.TimerListener
import com.renvodex.newfilgoal.utils.DateManipulationHelper
import com.renvodex.newfilgoal.utils.GradientUtil
import java.util.Calendar
import java.util.concurrent.TimeUnit

/**
 * Keeps a reference to the caller's mutable list rather than a copy, so the add and clear methods
 * change that same list.
 */
class SliderFeaturedMatchAdapter(
    private val mActivity: Activity,
    private val matchesList: MutableList<MatchItemOfMatchCenter>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var callback: Callback? = null

    /**
     * Replaces the whole contents and redraws every row, with no per-item change events.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun addItems(matchesList: MutableList<MatchItemOfMatchCenter>) {
        this.matchesList.clear()
        this.matchesList.addAll(matchesList)
        notifyDataSetChanged()
    }
    /**
     * Appends one match but still refreshes every row, not just the new position.
     */
    fun addItem(match: MatchItemOfMatchCenter) {
        matchesList.add(match)
        notifyDataSetChanged()
    }
    @SuppressLint("NotifyDataSetChanged")
    fun clearItems() {
        matchesList.clear()
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemSliderMatchPagerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SliderViewHolder(binding)
    }

    /**
     * Only SliderViewHolder rows are bound; onCreateViewHolder never creates another kind.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is SliderViewHolder) {
            holder.bind(matchesList.get(position))
        }
    }

    /**
     * Stops any pending clock ticks so a reused holder doesn't keep updating while it waits for a
     * new bind.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        if (holder is SliderViewHolder){
            holder.clearTimer()
        }
    }

    override fun getItemCount(): Int = matchesList.size

    /**
     * Returns the backing list itself behind a read-only type, so later changes made through the
     * adapter show up in it.
     */
    fun getMatchesList(): List<MatchItemOfMatchCenter> = matchesList
    /**
     * Replaces any earlier callback; passing null clears it.
     */
    fun setCallback(callback: Callback?) {
        this.callback = callback
    }

    inner class SliderViewHolder(private val binding: ItemSliderMatchPagerBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Epoch milliseconds at which the current status began, read by the clock Runnable to
         * compute elapsed time.
         */
        private var startTime: Long = 0
        /**
         * Clock tick for the bound match, or null when the bound match has no running counter.
         */
        private var startTimer: Runnable? = null
        /**
         * The no-argument Handler uses the Looper of the thread that creates it, here the thread
         * that builds the holder.
         */
        private var timerHandler: Handler? = Handler()

        /**
         * Ties the clock to window attachment: a row scrolled back into view restarts any tick it
         * still holds, and a row leaving the window cancels its posts.
         */
        init {
            itemView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    startTimer?.let {
                        // Removing before posting keeps a single queued tick even if attach fires
                        // while one is already pending.
                        timerHandler?.removeCallbacks(it)
                        timerHandler?.postDelayed(it, 0)
                    }
                }

                override fun onViewDetachedFromWindow(v: View) {
                    clearTimer()
                }
            })
        }

        @SuppressLint("SetTextI18n")
        fun bind(match: MatchItemOfMatchCenter) {
            // Each bind swaps in a fresh Handler, and the clock Runnable built below posts through
            // whichever handler is current.
            timerHandler = Handler()
            // Forgets the tick of an earlier bind, so attaching a row that now shows no counter
            // does not restart it.
            startTimer = null
            // Mirrors the whole row around its vertical axis.
            itemView.rotationY = 180f
            // Championship name
            if (!match.championshipName.isNullOrEmpty()) {
                binding.champTxt.text = match.championshipName
                binding.champTxt.visibility = View.VISIBLE
            } else binding.champTxt.visibility = View.GONE

            val util = GradientUtil()
            // The team colour loses its '#' and gains an 0x90 alpha prefix, so "#1A2B3C" becomes
            // "#901A2B3C", fading into fully transparent white.
            val homeShader = util.updateGradientColors(mActivity,R.drawable.bg_shader_team_right, "#90"+match.homeTeamHexColor?.replace("#",""), "#00FFFFFF")
            val awayShader = util.updateGradientColors(mActivity,R.drawable.bg_shader_team_left, "#90"+match.awayTeamHexColor?.replace("#",""), "#00FFFFFF")
            homeShader?.let {
                binding.homeTeamShader.background = it
                // Draws the shader in a software layer, then invalidates and relayouts so the new
                // background shows at once.
                binding.homeTeamShader.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
                binding.homeTeamShader.invalidate()
                binding.homeTeamShader.requestLayout()

            }
            awayShader?.let {
                binding.awayTeamShader.background = it
                binding.awayTeamShader.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
                binding.awayTeamShader.invalidate()
                binding.awayTeamShader.requestLayout()
            }
            // Team names
            binding.homeTeamName.text = match.homeTeamName
            binding.awayTeamName.text = match.awayTeamName

            // Team logos
            val matchLogoPlaceholder = UIUtilities.ImageHelper.getMatchesLogoPlaceHolder(mActivity)
            ImageLoader.loadImageView(
                mActivity,
                AppConstantUrls.MEDIA_TEAM + match.homeTeamId + ".png",
                R.drawable.match_holder,
                matchLogoPlaceholder,
                binding.homeTeamImg
            )
            ImageLoader.loadImageView(
                mActivity,
                AppConstantUrls.MEDIA_TEAM + match.awayTeamId  + ".png",
                R.drawable.match_holder,
                matchLogoPlaceholder,
                binding.awayTeamImg
            )

            // Uses the current status, or else the first history entry. If both are null the !!
            // throws, and an empty history list throws on get(0).
            val matchStatus = match.currentMatchStatus ?: match.matchStatusHistory?.get(0)!!
            val statusId = matchStatus.matchStatusId

            // Show/hide basic layouts
            if (statusId == 9 || statusId == 10 ||
                statusId == 11 || statusId == 13 ||
                statusId == 12) {

                // Match ended
                binding.vsLayout.visibility = View.GONE
                binding.scoreLayout.visibility = View.VISIBLE
                binding.todayMatchReminderLayout.visibility=View.GONE
                binding.upcomingMatchLayout.visibility = View.GONE
                binding.matchStatusLayout.visibility = View.VISIBLE
                binding.matchStatus.setBackgroundResource(R.drawable.round_match_ended)

                // Handle different end states
                if (statusId == 9 || statusId == 10) {
                     // Show scores
                        binding.homeTeamScore.text = match.homeScore.toString()
                        binding.awayTeamScore.text = match.awayScore.toString()

                        // Handle penalty scores
                        if (match.homePenaltyScore == 0 && match.awayPenaltyScore == 0) {
                            binding.homeTeamPenalties.visibility = View.GONE
                            binding.awayTeamPenalties.visibility = View.GONE
                        } else {
                            binding.homeTeamPenalties.visibility = View.GONE
                            binding.awayTeamPenalties.visibility = View.GONE
                            if (match.homePenaltyScore != -1) {
                                binding.homeTeamPenalties.visibility = View.VISIBLE
                                binding.homeTeamPenalties.setText("(${match.homePenaltyScore})")
                            }
                            if (match.awayPenaltyScore != -1) {
                                binding.awayTeamPenalties.visibility = View.VISIBLE
                                binding.awayTeamPenalties.setText("(${match.awayPenaltyScore})")
                            }
                        }

                }else
                    binding.scoreLayout.visibility = View.GONE

                    // Set status text based on state
                    when (statusId) {
                        // This `when` runs for every status in 9 to 13, since the preceding `else`
                        // covers only the scoreLayout line. The result is that 11, 12 and 13 hide
                        // the score, while all five ids get their own status label.
                        9 -> {
                            binding.matchStatus.visibility = View.VISIBLE
                            binding.matchStatus.setText(R.string.status_9_end)
                        }
                        10 -> {
                            binding.matchStatus.visibility = View.VISIBLE
                            binding.matchStatus.setText(R.string.status_10_stopped)
                        }
                        11 -> {
                            binding.matchStatus.visibility = View.VISIBLE
                            binding.matchStatus.setText(R.string.status_11_postpond)
                        }
                        12 -> {
                            binding.matchStatus.visibility = View.VISIBLE
                            binding.matchStatus.setText(R.string.status_12_cancelled)
                        }
                        13 -> {
                            binding.matchStatus.visibility = View.VISIBLE
                            binding.matchStatus.setText(R.string.status_13_withdraw)
                        }
                        else -> binding.matchStatus.visibility = View.INVISIBLE
                    }

                binding.liveMatchTimer.visibility = View.GONE
                // Ended rows show the match date, converted from its UTC epoch, in place of the
                // clock.
                binding.endedMatchDate.visibility = View.VISIBLE
                binding.endedMatchDate.text = DateManipulationHelper
                    .getCountryDateTimeFromUTCWithoutYear(
                        mActivity,
                        "${DateManipulationHelper.getEpochTimeUTC(match.date)}",
                        true
                    )
            } else if (statusId == 3 ||
                statusId == 4 ||
                statusId == 5 ||
                statusId == 6 ||
                statusId == 7 ||
                statusId == 8
            ) {

                // Show live layout
                when (statusId) {
                    3 -> {
                        binding.matchLiveStatus.visibility = View.VISIBLE
                        binding.matchLiveStatus.text = mActivity.getString(R.string.status_3_first_half)
                    }
                    4 -> {
                        binding.matchLiveStatus.visibility = View.VISIBLE
                        binding.matchLiveStatus.text = mActivity.getString(R.string.status_4_break)
                    }
                    5 -> {
                        binding.matchLiveStatus.visibility = View.VISIBLE
                        binding.matchLiveStatus.text = mActivity.getString(R.string.status_5_second_half)
                    }
                    6 -> {
                        binding.matchLiveStatus.visibility = View.VISIBLE
                        binding.matchLiveStatus.text = mActivity.getString(R.string.status_6_first_extra_half)
                    }
                    7 -> {
                        binding.matchLiveStatus.visibility = View.VISIBLE
                        binding.matchLiveStatus.text = mActivity.getString(R.string.status_7_second_extra_half)
                    }
                    8 -> {
                        binding.matchLiveStatus.visibility = View.VISIBLE
                        binding.matchLiveStatus.text = mActivity.getString(R.string.status_8_penalties)
                    }
                }


                // Hide all other layouts first
                binding.vsLayout.visibility = View.GONE
                binding.upcomingMatchLayout.visibility=View.GONE
                binding.todayMatchReminderLayout.visibility = View.GONE

                // Show live match layout
                binding.scoreLayout.visibility = View.VISIBLE
                binding.matchStatusLayout.visibility = View.VISIBLE
                binding.liveMatchTimer.visibility = View.VISIBLE
                binding.matchStatus.setBackgroundResource(R.drawable.bg_live)
                binding.endedMatchDate.visibility=View.GONE

                // Show scores
                binding.homeTeamScore.text = match.homeScore.toString()
                binding.awayTeamScore.text = match.awayScore.toString()

                // Handle penalty scores
                if (match.homePenaltyScore == 0 && match.awayPenaltyScore == 0) {
                    binding.homeTeamPenalties.visibility = View.GONE
                    binding.awayTeamPenalties.visibility = View.GONE
                } else {
                    if (match.homePenaltyScore != -1){
                        binding.homeTeamPenalties.visibility = View.VISIBLE
                        binding.homeTeamPenalties.setText("(${match.homePenaltyScore})")
                    }
                    if (match.awayPenaltyScore != -1){
                        binding.awayTeamPenalties.visibility = View.VISIBLE
                        binding.awayTeamPenalties.setText("(${match.awayPenaltyScore})")
                    }
                }

                // Handle timer
                if (matchStatus.isCounterEnabled) {
                    if (match.date != null) {
                        startTime = getCurrentStatusStartDate(match)
                        startTimer = object : Runnable {
                            @SuppressLint("SetTextI18n")
                            override fun run() {
                                // Elapsed seconds since the status start, as a float. For example,
                                // 754.3 s gives 12 minutes (754.3/60 truncated) and 34 seconds
                                // (754 % 60), shown as "12:34".
                                val diff =
                                    (DateManipulationHelper.getTimeZoneCalendar().time.time - startTime).toFloat() / 1000
                                var minutesTime = (diff / 60).toLong()
                                var seconds = (diff.toLong() % 60)
                                var seconds_str = "" + seconds
                                if (seconds == 0L) {
                                    seconds_str = "00"
                                }
                                // Pads single digits to two, so 7 becomes "07". Values of 100
                                // minutes or more print in full, for example "105:00".
                                if (seconds in 1..9) seconds_str = "0$seconds_str"
                                var minutes_str = "" + minutesTime
                                if (minutesTime == 0L) {
                                    minutes_str = "00"
                                }
                                if (minutesTime in 1..9) minutes_str = "0$minutes_str"
                                binding.liveMatchTimer.visibility = View.VISIBLE
                                binding.liveMatchTimer.text = "$minutes_str:$seconds_str"
                                // Re-posts itself every 100 ms until clearTimer removes it. The
                                // fine interval keeps the seconds display from lagging.
                                timerHandler!!.postDelayed(this, 100)
                            }
                        }
                        // Clears any earlier queued run of this Runnable, so rebinding cannot
                        // stack two loops on the handler.
                        if (startTimer != null && timerHandler != null) {
                            timerHandler!!.removeCallbacks(startTimer!!)
                        }
                        // A detached row does not start ticking here; the attach listener starts
                        // it once the row joins the window.
                        if (startTimer != null && itemView.isAttachedToWindow) {
                            timerHandler!!.postDelayed(startTimer!!, 0)
                        }
                    }
                } else {
                    // Without a counter, the clock view shows the kick-off time as HH:mm and no
                    // tick is posted.
                    clearTimer()
                    binding.liveMatchTimer.text =
                        DateManipulationHelper.getDate(match.date, "HH:mm")
                }
            } else if (statusId == 1 || statusId == 2) {

                // Upcoming match
                binding.vsLayout.visibility = View.VISIBLE
                binding.scoreLayout.visibility = View.GONE
                binding.matchStatusLayout.visibility = View.GONE
                binding.liveMatchTimer.visibility = View.GONE
                binding.homeTeamPenalties.visibility = View.GONE
                binding.awayTeamPenalties.visibility = View.GONE
                binding.endedMatchDate.visibility = View.GONE

                // A match counts as far off only when it is neither today nor less than 24 hours
                // away. In that case it shows a whole-day count and the date, not a countdown.
                if (!UIUtilities.isMatchToday(match) && !UIUtilities.isLessThan24Hours(match)) {
                    // More than a day away: show remaining days and the date
                    binding.todayMatchReminderLayout.visibility = View.GONE
                    binding.upcomingMatchLayout.visibility = View.VISIBLE
                    // Fills the %d of the fixed label with the day count from
                    // UIUtilities.getNumberOfDays.
                    binding.tvDays.text = String.format(
                        "\u0628\u0627\u0642\u064a %d \u064a\u0648\u0645",
                        UIUtilities.getNumberOfDays(match)
                    )
                    binding.matchDate.text = DateManipulationHelper
                        .getCountryDateTimeFromUTCWithoutYear(
                            mActivity,
                            "${DateManipulationHelper.getEpochTimeUTC(match.date)}",
                            true
                        )
                } else {
                    // Within a day: show a countdown to kick-off
                    binding.upcomingMatchLayout.visibility = View.GONE
                    binding.todayMatchReminderLayout.visibility = View.VISIBLE
                    val now = DateManipulationHelper.getTimeZoneCalendarForCustomCalendar()
                    val matchCalendar: Calendar = DateManipulationHelper.toCalendar(match.date)
                    // Splits the time left into parts. For example, 5,025,000 ms gives 1 hour, 83
                    // % 60 = 23 minutes and 5025 % 60 = 45 seconds. If kick-off has passed, the
                    // difference is negative.
                    val diff = matchCalendar.timeInMillis - now.timeInMillis
                    val unit = TimeUnit.MILLISECONDS
                    val hours = unit.toHours(diff).toInt()
                    val minutes = (unit.toMinutes(diff) % 60).toInt()
                    val seconds = (unit.toSeconds(diff) % 60).toInt()
                    // Hands the three values and target views to Timer, which this adapter does
                    // not otherwise manage or cancel on recycle.
                    Timer.countDown(
                        hours,
                        minutes,
                        seconds,
                        binding.hoursTxt,
                        binding.minutesTxt,
                        binding.secondsTxt
                    )
                    // Registers a listener whose finish callback does nothing, so reaching zero
                    // triggers no rebind.
                    Timer.setTimerListener(object : TimerListener {
                        override fun onTickFinished() {
                        }
                    })
                }
            }

            // A tap anywhere on the row opens match details for this match id, passing 0 as the
            // second argument.
            itemView.setOnClickListener { v ->
                UIManager.startMatchesDetailsActivity(
                    mActivity,
                    match.id,
                    0
                )
            }
        }

        /**
         * Uses the same status choice as bind, with the same failure if both status sources are
         * null. It returns startAt as epoch milliseconds.
         */
        private fun getCurrentStatusStartDate(match: MatchItemOfMatchCenter): Long {
            val matchStatus = match.currentMatchStatus ?: match.matchStatusHistory?.get(0)
            return DateManipulationHelper.getEpochTime(matchStatus!!.startAt)
        }

        /**
         * Only removes queued ticks and keeps the Runnable, so a later attach can resume the same
         * clock.
         */
        fun clearTimer() {
            if (startTimer != null && timerHandler != null) timerHandler!!.removeCallbacks(startTimer!!)
        }
    }

    interface Callback {
        fun onMatchClicked(match: MatchItemOfMatchCenter)
    }
}
