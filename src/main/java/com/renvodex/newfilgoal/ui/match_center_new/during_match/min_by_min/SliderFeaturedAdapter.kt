/*
 * Keeps a mutable list of Match items for a RecyclerView slider whose rows are shown mirrored and
 * report taps through an optional Callback. The list passed to the constructor is used directly,
 * so it is shared with the caller and with matchesList. Changes made through the add and clear
 * methods trigger a full notifyDataSetChanged refresh.
 */
package com.renvodex.newfilgoal.ui.match_center_new.during_match.min_by_min

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renvodex.filgoal.databinding.ItemEventSliderBinding
import com.renvodex.newfilgoal.ui.matches.helper.model.Match

class SliderFeaturedAdapter(private val eventsList: MutableList<Match>)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Returns the backing list itself, not a copy, so edits made through it change the adapter's
     * data without notifying it.
     */
    val matchesList: MutableList<Match>
        get() = eventsList
    private var mCallback: Callback? = null

    fun addItem(match: Match) {
        eventsList.add(match)
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun addItems(matchesList: MutableList<Match>) {
        // If the argument is this adapter's own backing list, clear empties it before addAll runs,
        // leaving the adapter empty.
        eventsList.clear()
        eventsList.addAll(matchesList)
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun clearItems() {
        eventsList.clear()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return eventsList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is SliderViewHolder) {
            holder.bind(eventsList[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemEventSliderBinding.inflate(
                LayoutInflater.from(parent.context), parent, false)
        return SliderViewHolder(binding)
    }

    fun setCallback(callback: Callback?) {
        mCallback = callback
    }

    inner class SliderViewHolder(private val binding: ItemEventSliderBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(match: Match) {
            // Rotates each row 180 degrees around its vertical axis, which shows it mirrored left
            // to right.
            itemView.rotationY = 180f
            itemView.setOnClickListener {
                // mCallback is read at click time, so a callback set after binding still receives
                // taps; with none set, taps do nothing.
                mCallback?.onMatchClicked(match)
            }
        }
    }

    interface Callback {
        fun onMatchClicked(match: Match)
    }
}
