/*
 * A RecyclerView adapter that shows one row per ChampionShipRound with its name and a divider
 * under every row except the last. The adapter works on the mutable list its caller passes in:
 * addItems replaces that list's contents and redraws every row, and clearItems empties it. A row
 * click passes that row's round to the Callback registered through setCallback; if no Callback is
 * set, clicks do nothing.
 */
package com.renvodex.newfilgoal.ui.matches.helper.filter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renvodex.filgoal.databinding.SpinnerChampsDropdownLayoutBinding
import com.renvodex.filgoal.engine.entities.ChampionShipRound

/**
 * The notifyDataSetChanged warning is suppressed because addItems and clearItems always redraw the
 * whole list.
 */
@SuppressLint("NotifyDataSetChanged")
class WeeksOrRoundsFilterDialogAdapter(private val weeksOrRoundsList: MutableList<ChampionShipRound>, private val mActivity: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Stays null until setCallback is called, so clicks made before then are dropped.
     */
    private var mCallback: Callback? = null

    fun addItems(list: List<ChampionShipRound>) {
        weeksOrRoundsList.clear()
        weeksOrRoundsList.addAll(list)
        notifyDataSetChanged()
    }

    fun clearItems() {
        weeksOrRoundsList.clear()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        if (weeksOrRoundsList.size > 0) {
            return weeksOrRoundsList.size
        }
        return 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // This cast holds because onCreateViewHolder only ever creates ChampViewHolder.
        val viewHolder = holder as ChampViewHolder
        viewHolder.bind(weeksOrRoundsList[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = SpinnerChampsDropdownLayoutBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ChampViewHolder(binding)
    }

    interface Callback {
        fun onSelectedWeekOrRound(weeksOrRounds: ChampionShipRound)
    }

    fun setCallback(callback: Callback?) {
        mCallback = callback
    }

    inner class ChampViewHolder(private val binding: SpinnerChampsDropdownLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {

        @SuppressLint("SetTextI18n")
        fun bind(weekOrRound: ChampionShipRound, position: Int) {
            binding.tvChamp.text = weekOrRound.name
            // Holders are reused, so the divider is set on every bind in both branches. For
            // example, with 5 rounds only position 4 hides it.
            if (position == weeksOrRoundsList.size - 1) {
                binding.vDivider.visibility = View.GONE
            } else {
                binding.vDivider.visibility = View.VISIBLE
            }

            // mCallback is read at click time, so a callback set after binding still receives the
            // click.
            itemView.setOnClickListener {
                mCallback?.onSelectedWeekOrRound(weekOrRound)
            }
        }
    }
}
