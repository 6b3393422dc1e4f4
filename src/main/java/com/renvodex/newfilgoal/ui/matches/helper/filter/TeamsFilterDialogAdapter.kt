/*
 * Shows teams as rows of name and logo in a RecyclerView, using the same row layout as the
 * championship list, and reports a tapped row through its Callback. addItems and clearItems each
 * replace the whole list and redraw every row. The listener set by setCallback is read at tap
 * time, so the order of setup calls does not matter.
 */
package com.renvodex.newfilgoal.ui.matches.helper.filter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renvodex.filgoal.R
import com.renvodex.filgoal.databinding.SpinnerChampsFilterDropdownLayoutBinding
import com.renvodex.filgoal.engine.constants.AppConstantUrls
import com.renvodex.filgoal.engine.entities.TeamDetails
import com.squareup.picasso.Picasso

// recycler view adapter
class TeamsFilterDialogAdapter(
    private val teamsList: MutableList<TeamDetails>,
    private val mActivity: Context
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * While this is null, row taps are ignored.
     */
    private var mCallback: Callback? = null

    @SuppressLint("NotifyDataSetChanged")
    fun addItems(list: List<TeamDetails>) {
        // Clearing first makes this a full replacement. The items are copied into the adapter's
        // own list, so the caller's list is left as it was, unless the caller passes that same
        // list instance.
        teamsList.clear()
        teamsList.addAll(list)
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun clearItems() {
        teamsList.clear()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return if (teamsList.size > 0) {
            teamsList.size
        } else {
            0
        }
    }

    /**
     * The cast holds because onCreateViewHolder only creates ChampViewHolder, whatever the view
     * type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ChampViewHolder).bind(teamsList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemBinding =
            SpinnerChampsFilterDropdownLayoutBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        return ChampViewHolder(itemBinding)
    }

    inner class ChampViewHolder(private val itemBinding: SpinnerChampsFilterDropdownLayoutBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        @SuppressLint("SetTextI18n")
        fun bind(teamDetails: TeamDetails) {

            itemBinding.champName.text = teamDetails.teamName

            // Team id -1 gets a bundled drawable. Any other id loads its logo from the network: id
            // 7 loads MEDIA_TEAM + "7.png".
            if (teamDetails.teamId == -1) {
                itemBinding.imageViewChampionLogo.setImageResource(R.drawable.iv_all_champs_filter)
                itemBinding.championLogoLayout.setBackgroundResource(R.drawable.championship_bg_rounded_white)

            } else {
                itemBinding.championLogoLayout.setBackgroundResource(R.drawable.championship_bg_rounded_white)

                Picasso.get()
                    .load(AppConstantUrls.MEDIA_TEAM + teamDetails.teamId + ".png")
                    .fit()
                    .into(itemBinding.imageViewChampionLogo)
            }

            // The listener is rebound on every bind, so a recycled row reports its current team.
            itemView.setOnClickListener {
                mCallback?.onTeamSelected(teamDetails)
            }
        }
    }

    interface Callback {
        fun onTeamSelected(teamsList: TeamDetails)
    }

    fun setCallback(callback: Callback?) {
        mCallback = callback
    }


}
