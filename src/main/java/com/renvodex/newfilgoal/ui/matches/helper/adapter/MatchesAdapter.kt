/*
 * Shows a list of matches in a RecyclerView using three row layouts: upcoming, live and finished.
 * getItemViewType maps each match's status id to a row type, onCreateViewHolder inflates the
 * matching binding, and onBindViewHolder hands the match and its position to that holder's bind.
 * Every holder reads the shared mMatchesList to decide whether to hide its bottom divider.
 * updateData replaces that list's contents in place and dispatches a DiffUtil result. Live rows
 * run a clock on a Handler; it starts on bind or attach and stops on detach or recycling.
 */
package com.renvodex.newfilgoal.ui.matches.helper.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Handler
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.renvodex.filgoal.R
import com.renvodex.filgoal.databinding.ItemMatchComingBinding
import com.renvodex.filgoal.databinding.ItemMatchFinishedBinding
import com.renvodex.filgoal.databinding.ItemMatchLiveBinding
import com.renvodex.filgoal.engine.constants.AppConstantUrls
import com.renvodex.filgoal.engine.entities.MatchItemOfMatchCenter
import com.renvodex.filgoal.engine.manager.ImageLoader
import com.renvodex.filgoal.ui.UIManager
import com.renvodex.filgoal.ui.utilities.UIUtilities
import com.renvodex.newfilgoal.utils.DateManipulationHelper

/**
 * mMatchesList is the adapter's backing list, and updateData changes its contents in place.
 * mActivity is used to load images, read strings and open the details screen from a row click.
 */
class MatchesAdapter(private var mMatchesList: MutableList<MatchItemOfMatchCenter>,
                     private val mActivity: Activity)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * These are the row types that getItemViewType returns and onCreateViewHolder matches. Any
     * value other than the finished or live type falls to the upcoming layout.
     */
    companion object {
        const val VIEW_TYPE_MATCH_FINISHED = 1
        const val VIEW_TYPE_MATCH_LIVE = 2
        const val VIEW_TYPE_MATCH_COMING = 4
    }

    override fun getItemCount() = mMatchesList.size

    /**
     * Picks the status from currentMatchStatus and falls back to the first matchStatusHistory
     * entry only when it is null. If both are missing, the !! below throws a NullPointerException.
     * An empty history list makes get(0) throw instead.
     */
    override fun getItemViewType(position: Int): Int {
        val currentMatchStatus = if (mMatchesList[position].currentMatchStatus != null) mMatchesList[position].currentMatchStatus
        else mMatchesList[position].matchStatusHistory?.get(0)
        // Status ids 3 to 8 give the live row, and 9, 10 and 13 give the finished row. Ids 1, 2,
        // 11, 12 and every other id give the upcoming row. For example, id 7 maps to the live row.
        return when (currentMatchStatus!!.matchStatusId) {
            1, 2 -> VIEW_TYPE_MATCH_COMING
            3, 4, 5, 6, 7, 8 -> VIEW_TYPE_MATCH_LIVE
            9, 10 -> VIEW_TYPE_MATCH_FINISHED
            11, 12 -> VIEW_TYPE_MATCH_COMING
            13 -> VIEW_TYPE_MATCH_FINISHED
            else -> VIEW_TYPE_MATCH_COMING
        }
    }

    /**
     * Dispatches on the holder's runtime class rather than on the view type. The position is
     * passed on because each bind compares it with the list size to decide about the divider.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is MatchFinishedViewHolder) {
            holder.bind(mMatchesList[position], position)
        } else if (holder is MatchLiveViewHolder) {
            holder.bind(mMatchesList[position], position)
        } else if (holder is MatchComingViewHolder) {
            holder.bind(mMatchesList[position], position)
        }
    }

    /**
     * Each binding is inflated with attachToParent false because RecyclerView attaches the row
     * itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_MATCH_FINISHED -> {
                val binding = ItemMatchFinishedBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                MatchFinishedViewHolder(binding)
            }
            VIEW_TYPE_MATCH_LIVE -> {
                val binding = ItemMatchLiveBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                MatchLiveViewHolder(binding)
            }
            else -> {
                val binding = ItemMatchComingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                MatchComingViewHolder(binding)
            }
        }
    }

    /**
     * Stops a live row's repeating timer when the row is recycled, so the old runnable does not
     * keep posting for a match the row no longer shows.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        if (holder is MatchLiveViewHolder) {
            holder.clearTimer()
        }
    }

    /**
     * Matches are identified by id, so a match whose id is kept but whose fields differ is
     * reported as changed rather than removed and inserted. The callback reads both lists, so
     * calculateDiff must run before mMatchesList is cleared. dispatchUpdatesTo runs last so that
     * rebinds triggered by the notifications read the new contents.
     */
    fun updateData(newMatches: MutableList<MatchItemOfMatchCenter>) {
        val callback: DiffUtil.Callback = object : DiffUtil.Callback() {
            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
                    mMatchesList[oldItemPosition].id == newMatches[newItemPosition].id

            // Contents are compared with the entity's equals.
            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
                    mMatchesList[oldItemPosition] == newMatches[newItemPosition]

            override fun getOldListSize() = mMatchesList.size

            override fun getNewListSize() = newMatches.size
        }
        // calculateDiff runs synchronously on the calling thread.
        val result = DiffUtil.calculateDiff(callback)
        mMatchesList.clear()
        mMatchesList.addAll(newMatches)
        result.dispatchUpdatesTo(this)
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////////////////////////

    inner class MatchComingViewHolder(private val binding: ItemMatchComingBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Fills an upcoming-match row with both logos, team names, kickoff time as HH:mm, a status
         * label, TV channels and a click that opens the match details.
         */
        fun bind(match: MatchItemOfMatchCenter, position: Int) {
            with(binding) {
                val placeHolder = UIUtilities.ImageHelper.getMatchesLogoPlaceHolder(mActivity)
                // Each logo URL is the MEDIA_TEAM base followed by the team id and ".png". The
                // match_holder drawable and the activity-specific placeholder are handed to
                // ImageLoader.
                val homeLogoUrl = "${AppConstantUrls.MEDIA_TEAM}${match.homeTeamId}.png"
                ImageLoader.loadImageView(mActivity, homeLogoUrl, R.drawable.match_holder, placeHolder, homeTeamImg)
                val awayLogoUrl = "${AppConstantUrls.MEDIA_TEAM}${match.awayTeamId}.png"
                ImageLoader.loadImageView(mActivity, awayLogoUrl, R.drawable.match_holder, placeHolder, awayTeamImg)
                homeTeamName.text = match.homeTeamName
                awayTeamName.text = match.awayTeamName
                tvDate.text = DateManipulationHelper.getDate(match.date, "HH:mm")
                // Unlike getItemViewType, this bind prefers the first history entry and falls back
                // to currentMatchStatus only when the history is null or empty.
                val matchStatusHistory = if (match.matchStatusHistory != null && match.matchStatusHistory!!.size > 0) {
                    match.matchStatusHistory!![0]
                } else {
                    match.currentMatchStatus
                }
                if (matchStatusHistory != null) {
                    // Only ids 2, 11 and 12 show a label, namely soon, postponed and cancelled.
                    // Any other id hides it.
                    when (matchStatusHistory.matchStatusId) {
                        2 -> {
                            matchStatus.visibility = View.VISIBLE
                            matchStatus.setText(R.string.status_2_soon)
                        }
                        11 -> {
                            matchStatus.visibility = View.VISIBLE
                            matchStatus.setText(R.string.status_11_postpond)
                        }
                        12 -> {
                            matchStatus.visibility = View.VISIBLE
                            matchStatus.setText(R.string.status_12_cancelled)
                        }
                        else -> matchStatus.visibility = View.GONE
                    }
                }
                // Hides the divider on the last row. With a single row, position 0 is already the
                // last, so the second check gives the same result.
                if (position == mMatchesList.size - 1 || mMatchesList.size == 1) {
                    matchDivider.visibility = View.GONE
                } else {
                    matchDivider.visibility = View.VISIBLE
                }
                // Joins the non-null channel names with " - ". For example, names A and B give "A
                // - B". If nothing is collected, the text view is hidden.
                if (match.tvCoverage != null && match.tvCoverage!!.isNotEmpty()) {
                    var s = ""
                    for (j in match.tvCoverage!!.indices) {
                        if (match.tvCoverage!![j].tvChannelName != null) {
                            s += match.tvCoverage!![j].tvChannelName
                            if (j < match.tvCoverage!!.size - 1) {
                                s += " - "
                            }
                        }
                    }
                    if (s.isEmpty()) {
                        channelTxt.visibility = View.GONE
                    } else {
                        channelTxt.visibility = View.VISIBLE
                        channelTxt.text = s
                    }
                } else {
                    channelTxt.visibility = View.GONE
                }
                // The listener captures this bound match, so it is replaced on every bind and
                // always opens the match shown.
                itemView.setOnClickListener { UIManager.startMatchesDetailsActivity(mActivity, match.id, 0) }
            }
        }
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////////////////////////

    inner class MatchFinishedViewHolder(private val binding: ItemMatchFinishedBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Fills a finished-match row with logos, names, final scores, optional penalty scores, a
         * status label for ids 9, 10 and 13, the divider and the details click.
         */
        fun bind(match: MatchItemOfMatchCenter, position: Int) {
            with(binding) {
                val placeHolder = UIUtilities.ImageHelper.getMatchesLogoPlaceHolder(mActivity)
                val homeLogoUrl = "${AppConstantUrls.MEDIA_TEAM}${match.homeTeamId}.png"
                ImageLoader.loadImageView(mActivity, homeLogoUrl, R.drawable.match_holder, placeHolder, homeTeamImg)
                val awayLogoUrl = "${AppConstantUrls.MEDIA_TEAM}${match.awayTeamId}.png"
                ImageLoader.loadImageView(mActivity, awayLogoUrl, R.drawable.match_holder, placeHolder, awayTeamImg)
                homeTeamName.text = match.homeTeamName
                awayTeamName.text = match.awayTeamName
                homeTeamScore.text = match.homeScore.toString()
                awayTeamScore.text = match.awayScore.toString()
                // A penalty value of 0 on both sides hides the penalty views. A value of -1 on one
                // side hides that side's view.
                if (match.homePenaltyScore == 0 && match.awayPenaltyScore == 0) {
                    penaltiesLayout.visibility = View.GONE
                    homeTeamPenalties.visibility = View.GONE
                    awayTeamPenalties.visibility = View.GONE
                } else {
                    // Every penalty view is hidden first, so a recycled row never keeps views from
                    // a previous match. Then each side is revealed on its own.
                    penaltiesLayout.visibility = View.GONE
                    homeTeamPenalties.visibility = View.GONE
                    awayTeamPenalties.visibility = View.GONE
                    // For example, home 4 and away -1 show the penalty layout with "(4)" on the
                    // home side only.
                    if (match.homePenaltyScore != -1) {
                        penaltiesLayout.visibility = View.VISIBLE
                        homeTeamPenalties.visibility = View.VISIBLE
                        homeTeamPenalties.text = "(" + match.homePenaltyScore.toString() + ")"
                    }
                    if (match.awayPenaltyScore != -1) {
                        penaltiesLayout.visibility = View.VISIBLE
                        awayTeamPenalties.visibility = View.VISIBLE
                        awayTeamPenalties.text = "(" + match.awayPenaltyScore.toString() + ")"
                    }
                }
                when {
                    // Shrinks the score text as digits grow. A score above 99 gets 10sp, a score
                    // from 10 to 99 gets 14sp, and 0 to 9 or a negative value gets 20sp. For
                    // example, a score of 12 is set to 14sp.
                    match.homeScore > 0 && Integer.parseInt(match.homeScore.toString()) > 99 -> {
                        homeTeamScore.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f)
                    }
                    match.homeScore > 0 && Integer.parseInt(match.homeScore.toString()) > 9 -> {
                        homeTeamScore.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                    }
                    else -> {
                        homeTeamScore.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
                    }
                }
                when {
                    match.awayScore > 0 && Integer.parseInt(match.awayScore.toString()) > 99 -> {
                        awayTeamScore.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f)
                    }
                    match.awayScore > 0 && Integer.parseInt(match.awayScore.toString()) > 9 -> {
                        awayTeamScore.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                    }
                    else -> {
                        awayTeamScore.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
                    }
                }
                val matchStatusHistory = if (match.matchStatusHistory != null && match.matchStatusHistory!!.size > 0) {
                    match.matchStatusHistory!![0]
                } else {
                    match.currentMatchStatus
                }
                when {
                    // A null status hides the label through the else branch.
                    matchStatusHistory != null && matchStatusHistory.matchStatusId == 9 -> {
                        matchStatus.visibility = View.VISIBLE
                        matchStatus.setText(R.string.status_9_end)
                    }
                    matchStatusHistory != null && matchStatusHistory.matchStatusId == 10 -> {
                        matchStatus.visibility = View.VISIBLE
                        matchStatus.setText(R.string.status_10_stopped)
                    }
                    matchStatusHistory != null && matchStatusHistory.matchStatusId == 13 -> {
                        matchStatus.visibility = View.VISIBLE
                        matchStatus.setText(R.string.status_13_withdraw)
                    }
                    else -> {
                        matchStatus.visibility = View.GONE
                    }
                }
                if (position == mMatchesList.size - 1 || mMatchesList.size == 1) {
                    matchDivider.visibility = View.GONE
                } else {
                    matchDivider.visibility = View.VISIBLE
                }
                itemView.setOnClickListener { UIManager.startMatchesDetailsActivity(mActivity, match.id, 0) }
            }

        }
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////////////////////////

    inner class MatchLiveViewHolder(private val binding: ItemMatchLiveBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Handler() binds to the looper of the thread that constructs the holder. The holder is
         * created in onCreateViewHolder, so the posted runnable runs there.
         */
        private var timerHandler: Handler? = Handler()
        /**
         * startTimer is the runnable for the row's current match. Bind replaces it, and it is set
         * to null when the clock is off.
         */
        private var startTimer: Runnable? = null
        /**
         * startTime is the epoch time in milliseconds that the clock counts from.
         */
        private var startTime: Long = 0

        init {
            // On attach, the existing runnable is removed and then posted again so only one loop
            // runs. On detach, the loop is stopped, so off-screen rows do not tick.
            itemView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    startTimer?.let {
                        timerHandler?.removeCallbacks(it)
                        timerHandler?.postDelayed(it, 0)
                    }
                }

                override fun onViewDetachedFromWindow(v: View) {
                    clearTimer()
                }
            })
        }

        /**
         * Fills a live row with scores, penalties, a phase label, a running clock or the kickoff
         * time, an expandable info block with stadium, referee and channels, the divider and the
         * details click.
         */
        fun bind(match: MatchItemOfMatchCenter, position: Int) {
            with(binding) {
                val placeHolder = UIUtilities.ImageHelper.getMatchesLogoPlaceHolder(mActivity)
                val homeLogoUrl = "${AppConstantUrls.MEDIA_TEAM}${match.homeTeamId}.png"
                ImageLoader.loadImageView(mActivity, homeLogoUrl, R.drawable.match_holder, placeHolder, homeTeamImg)
                val awayLogoUrl = "${AppConstantUrls.MEDIA_TEAM}${match.awayTeamId}.png"
                ImageLoader.loadImageView(mActivity, awayLogoUrl, R.drawable.match_holder, placeHolder, awayTeamImg)
                homeTeamName.text = match.homeTeamName
                awayTeamName.text = match.awayTeamName
                homeTeamScore.text = match.homeScore.toString()
                awayTeamScore.text = match.awayScore.toString()
                if (match.homePenaltyScore == 0 && match.awayPenaltyScore == 0) {
                    homeTeamPenalties.visibility = View.GONE
                    awayTeamPenalties.visibility = View.GONE
                } else {
                    if (match.homePenaltyScore != -1) {
                        homeTeamPenalties.visibility = View.VISIBLE
                        homeTeamPenalties.text = "(" + match.homePenaltyScore.toString() + ")"
                    }
                    if (match.awayPenaltyScore != -1) {
                        awayTeamPenalties.visibility = View.VISIBLE
                        awayTeamPenalties.text = "(" + match.awayPenaltyScore.toString() + ")"
                    }
                }
                when {
                    // Same sizing as the finished row, except that scores above 99 get 12sp. For
                    // example, 100 gives 12sp here and 10sp in the finished row.
                    match.homeScore > 0 && Integer.parseInt(match.homeScore.toString()) > 99 -> {
                        homeTeamScore.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                    }
                    match.homeScore > 0 && Integer.parseInt(match.homeScore.toString()) > 9 -> {
                        homeTeamScore.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                    }
                    else -> {
                        homeTeamScore.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
                    }
                }
                when {
                    match.awayScore > 0 && Integer.parseInt(match.awayScore.toString()) > 99 -> {
                        awayTeamScore.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                    }
                    match.awayScore > 0 && Integer.parseInt(match.awayScore.toString()) > 9 -> {
                        awayTeamScore.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                    }
                    else -> {
                        awayTeamScore.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
                    }
                }
                // get current status
                val matchStatusHistory = if (match.matchStatusHistory != null && match.matchStatusHistory!!.size > 0) {
                    match.matchStatusHistory!![0]
                } else {
                    match.currentMatchStatus
                }
                // Ids 3 to 8 set the phase label: first half, break, second half, first and second
                // extra half, penalties. For any other id the label keeps its previous text. A
                // null status throws here.
                when (matchStatusHistory!!.matchStatusId) {
                    3 -> {
                        matchLiveStatus.text = mActivity.getString(R.string.status_3_first_half)
                    }
                    4 -> {
                        matchLiveStatus.text = mActivity.getString(R.string.status_4_break)
                    }
                    5 -> {
                        matchLiveStatus.text = mActivity.getString(R.string.status_5_second_half)
                    }
                    6 -> {
                        matchLiveStatus.text = mActivity.getString(R.string.status_6_first_extra_half)
                    }
                    7 -> {
                        matchLiveStatus.text = mActivity.getString(R.string.status_7_second_extra_half)
                    }
                    8 -> {
                        matchLiveStatus.text = mActivity.getString(R.string.status_8_penalties)
                    }
                }
                // When the counter is enabled and the match has a date, the clock counts from the
                // start of the current status rather than from kickoff.
                if (matchStatusHistory.isCounterEnabled) {
                    if (match.date != null) {
                        startTime = getCurrentStatusStartDate(match)
                        startTimer = object : Runnable {
                            @SuppressLint("SetTextI18n")
                            override fun run() {
                                // Elapsed seconds come from the helper's time-zone calendar minus
                                // startTime. For example, 125.7 seconds gives 2 minutes and 5
                                // seconds, displayed as "02:05". Minutes are not capped, so 100
                                // minutes displays as "100:05".
                                val timeSince: Float = (DateManipulationHelper.getTimeZoneCalendar().time.time - startTime).toFloat() / 1000
                                val minutes: Long = (timeSince / 60).toLong()
                                val seconds: Long = timeSince.toLong() % 60
                                // Format time to MM:SS format
                                var secondsText = if (seconds == 0L) {
                                    "00"
                                } else {
                                    seconds.toString()
                                }
                                if (seconds in 1..9) {
                                    secondsText = "0$secondsText"
                                }
                                var minutesText = if (minutes == 0L) {
                                    "00"
                                } else {
                                    minutes.toString()
                                }
                                if (minutes in 1..9) {
                                    minutesText = "0$minutesText"
                                }
                                matchTimer.text = "$minutesText:$secondsText"
                                // The runnable posts itself again every 100 ms, so the displayed
                                // seconds change within a tenth of a second of the real time.
                                timerHandler!!.postDelayed(this, 100)
                            }
                        }
                        // Any earlier post of this runnable is removed before posting, so a rebind
                        // never starts a second loop. If the row is not yet attached, the attach
                        // listener starts it instead.
                        timerHandler!!.removeCallbacks(startTimer!!)
                        if (startTimer != null && itemView.isAttachedToWindow) {
                            timerHandler!!.postDelayed(startTimer!!, 0)
                        }
                    }
                } else {
                    // When the counter is disabled, the loop is stopped and the runnable dropped,
                    // so a later attach does not restart it. The clock view then shows the match
                    // time as HH:mm.
                    clearTimer()
                    startTimer = null
                    matchTimer.text = DateManipulationHelper.getDate(match.date, "HH:mm")
                }
                // The expanded state is stored on the match object itself, so it survives
                // recycling and rebinding.
                if (match.isInfoExpanded) {
                    matchInfoLayout.visibility = View.VISIBLE
                    divider.visibility = View.VISIBLE
                    arrowImg.setImageResource(R.drawable.arrow_up)
                } else {
                    matchInfoLayout.visibility = View.GONE
                    divider.visibility = View.GONE
                    arrowImg.setImageResource(R.drawable.arrow_down)
                }
                // A null or empty stadium or referee name shows the not_defined string instead.
                if (match.stadiumName == null || match.stadiumName!!.isEmpty()) {
                    stadiumTxt.text = mActivity.getString(R.string.not_defined)
                } else {
                    stadiumTxt.text = match.stadiumName
                }
                if (match.refereeName == null || match.refereeName!!.isEmpty()) {
                    refTxt.text = mActivity.getString(R.string.not_defined)
                } else {
                    refTxt.text = match.refereeName
                }
                // Channel names are joined with " - " as in the upcoming row, but an empty result
                // shows not_defined instead of hiding the view.
                if (match.tvCoverage != null && match.tvCoverage!!.isNotEmpty()) {
                    var s = ""
                    for (j in match.tvCoverage!!.indices) {
                        if (match.tvCoverage!![j].tvChannelName != null) {
                            s += match.tvCoverage!![j].tvChannelName
                            if (j < match.tvCoverage!!.size - 1) {
                                s += " - "
                            }
                        }
                    }
                    if (s.isEmpty()) {
                        channelTxt.text = mActivity.getString(R.string.not_defined)
                    } else {
                        channelTxt.text = s
                    }
                } else {
                    channelTxt.text = mActivity.getString(R.string.not_defined)
                }
                // absoluteAdapterPosition is read when the click happens, not at bind time, so the
                // notification targets the row's current position even after the list has shifted.
                arrowLayout.setOnClickListener { changeMatchInfoVisibility(match, absoluteAdapterPosition) }
                if (position == mMatchesList.size - 1 || mMatchesList.size == 1) {
                    matchDivider.visibility = View.GONE
                } else {
                    matchDivider.visibility = View.VISIBLE
                }
                itemView.setOnClickListener { UIManager.startMatchesDetailsActivity(mActivity, match.id, 0) }
            }
        }

        /**
         * Flips the flag on the shared model item, then asks the adapter to rebind that position,
         * and the rebind reads the flag to show or hide the info block.
         */
        private fun changeMatchInfoVisibility(matchItemOfMatchCenter: MatchItemOfMatchCenter, position: Int) {
            matchItemOfMatchCenter.isInfoExpanded = !matchItemOfMatchCenter.isInfoExpanded
            notifyItemChanged(position)
        }

        /**
         * Takes the status from currentMatchStatus first and from the first history entry second,
         * then converts its startAt with DateManipulationHelper.getEpochTime. This is the origin
         * the live clock counts from. If neither status exists, the !! throws.
         */
        private fun getCurrentStatusStartDate(matchItemOfMatchCenter: MatchItemOfMatchCenter): Long {
            var matchStatus = matchItemOfMatchCenter.currentMatchStatus
            if (matchStatus == null) {
                matchStatus = matchItemOfMatchCenter.matchStatusHistory?.get(0)
            }
            val currentStatusDateTime = matchStatus!!.startAt
            return DateManipulationHelper.getEpochTime(currentStatusDateTime)
        }

        /**
         * Only removes pending posts. The runnable itself is kept, so a later attach can restart
         * it.
         */
        fun clearTimer() {
            startTimer?.let { timerHandler?.removeCallbacks(it) }
        }
    }


}
