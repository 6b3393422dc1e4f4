/*
 * Lists matches as rows showing team names, logos, championship, a round or week label, and scores
 * for matches whose status id is 9. addItems replaces the backing list and redraws it. bind reads
 * the match at its position and fills the row. Tapping a team's logo or name opens that team's
 * profile, and tapping the row opens the match details, all started from the Activity passed in.
 */
package com.renvodex.newfilgoal.ui.match_center_new.over_view.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renvodex.filgoal.R
import com.renvodex.filgoal.databinding.RowPreviousMatchesBinding
import com.renvodex.filgoal.engine.constants.AppConstantUrls
import com.renvodex.filgoal.engine.entities.MatchItemOfMatchCenter
import com.renvodex.filgoal.ui.UIManager
import com.squareup.picasso.Picasso
import java.lang.Integer.parseInt

/**
 * mActivity is used only to start the team profile and match details screens.
 */
class VsMatchesAdapter(private val vsMatchesList: MutableList<MatchItemOfMatchCenter>, private val mActivity: Activity) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        const val VIEW_TYPE_EMPTY = 0
        const val VIEW_TYPE_MATCH = 1
    }

    @SuppressLint("NotifyDataSetChanged")
    fun addItems(matchesList: List<MatchItemOfMatchCenter>) {
        vsMatchesList?.clear()
        vsMatchesList?.addAll(matchesList)
        notifyDataSetChanged()
    }

    override fun getItemCount() = vsMatchesList?.size ?: 0

    /**
     * Every position gets VIEW_TYPE_MATCH, whatever the list size.
     */
    override fun getItemViewType(position: Int): Int =
        when (vsMatchesList?.size ?: 0) {
            else -> VIEW_TYPE_MATCH
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is VsMatchesViewHolder ->
                if (position < (vsMatchesList?.size ?: 0)) {
                    holder.bind(position)
                }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_MATCH -> {
                val binding = RowPreviousMatchesBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                VsMatchesViewHolder(binding)

            }
            else -> {
                val binding = RowPreviousMatchesBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                VsMatchesViewHolder(binding)
            }
        }
    }

    inner class VsMatchesViewHolder(private val binding: RowPreviousMatchesBinding) :
        RecyclerView.ViewHolder(binding.root) {

        @SuppressLint("SetTextI18n")
        fun bind(position: Int) {
            val vsMatch = vsMatchesList[position]

            vsMatch.homeTeamName?.let { binding.homeTeamName.text = vsMatch.homeTeamName }

            vsMatch.awayTeamName?.let { binding.awayTeamName.text = vsMatch.awayTeamName }

            vsMatch.championshipName?.let { binding.championshipName.text = vsMatch.championshipName }

            // Example: roundName "Final" with week 3 gives "(Final)(الجولة 3)", while a null
            // roundName with week 0 gives an empty label.
            val week = vsMatch.week
            val roundString =
                if (vsMatch.roundName != null) "(" + vsMatch.roundName + ")" else ""
            val weekString =
                if (week != 0) "(الجولة $week)" else ""
            binding.tvWeekOrRound.text = roundString + weekString

            // An id of 0 is treated as missing, so no logo load starts and the view keeps its
            // current image.
            if (vsMatch.homeTeamId != 0)
                Picasso.get().load(AppConstantUrls.MEDIA_TEAM + vsMatch.homeTeamId + ".png")
                    .placeholder(R.drawable.match_holder)
                    .into(binding.homeTeamLogo)

            if (vsMatch.awayTeamId != 0)
                Picasso.get().load(AppConstantUrls.MEDIA_TEAM + vsMatch.awayTeamId + ".png")
                    .placeholder(R.drawable.match_holder)
                    .into(binding.awayTeamLogo)

            // The prediction button is hidden on every row.
            binding.predictionBtn.visibility = View.GONE

            // A null status maps to 0, which never equals 9, so the scores stay blank.
            val currentStatusId = vsMatch.currentMatchStatus?.matchStatusId ?: 0

            // Both scores are cleared first, so a recycled row shows no score unless this match
            // fills one in.
            binding.homeTeamScore.text = ""
            binding.awayTeamScore.text = ""

            vsMatch.currentMatchStatus?.let {
                // Scores are filled in only for status id 9. For other statuses the score views
                // are left empty.
                if (currentStatusId == 9) {

                    binding.homeTeamScore.text = "" + vsMatch.homeScore
                    binding.awayTeamScore.text = "" + vsMatch.awayScore

                    when {
                        // The score is parsed from its string form to choose a smaller font for
                        // wider numbers: 105 gives 12sp, 12 gives 14sp, and 0 to 9 leave the size
                        // unchanged.
                        parseInt(vsMatch.homeScore.toString()) > 99 -> {
                            binding.homeTeamScore.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)

                        }
                        parseInt(vsMatch.homeScore.toString()) > 9 -> {
                            binding.homeTeamScore.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                        }
                    }
                    when {
                        parseInt(vsMatch.awayScore.toString()) > 99 -> {
                            binding.awayTeamScore.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)

                        }
                        parseInt(vsMatch.awayScore.toString()) > 9 -> {
                            binding.awayTeamScore.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                        }
                    }

                }
            }


            // Each listener captures this bind's vsMatch, so a click opens the match or team shown
            // when the row was last bound.
            binding.homeTeamLogo.setOnClickListener {
                UIManager.startTeamProfileActivity(mActivity, vsMatch.homeTeamId)
            }

            binding.homeTeamName.setOnClickListener {
                UIManager.startTeamProfileActivity(mActivity, vsMatch.homeTeamId)
            }

            binding.awayTeamLogo.setOnClickListener {
                UIManager.startTeamProfileActivity(mActivity, vsMatch.awayTeamId)
            }

            binding.awayTeamName.setOnClickListener {
                UIManager.startTeamProfileActivity(mActivity, vsMatch.awayTeamId)
            }

            binding.root.setOnClickListener {
                // Opens the details screen for this match's id.
                UIManager.startMatchesDetailsActivity(mActivity, vsMatch.id, 0)

            }

        }

    }


}
