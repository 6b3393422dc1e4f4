/*
 * Holds a mutable list of SectionsReels and shows each entry's secName in one inflated dropdown
 * row. addItems replaces the whole list and clearItems empties it, each followed by a full
 * refresh. Tapping a row passes that row's item to whichever Callback setCallback last registered.
 */
package com.renvodex.newfilgoal.ui.videos.videos_list.champs_dialog

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import androidx.recyclerview.widget.RecyclerView
import com.renvodex.filgoal.databinding.SpinnerChampsDropdownLayoutBinding
import com.renvodex.newfilgoal.data.model.SectionsReels

class ChampsDialogAdapter(
    private val champsList: MutableList<SectionsReels>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Null until setCallback is called; taps made while it is null do nothing, because the click
     * handler uses a safe call.
     */
    private var mCallback: Callback? = null
    private var lastPosition = -1

    private fun setAnimation(viewToAnimate: View, position: Int) {
        // If the bound view wasn't previously displayed on screen, it's animated
        if (position > lastPosition) {
            val animation = ScaleAnimation(0f, 1f, 0f, 1f, Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f)
            animation.duration = 500
            viewToAnimate.startAnimation(animation)
            lastPosition = position
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun addItems(list: List<SectionsReels>) {
        // Clearing first makes the new list replace the shown items rather than append to them.
        // The list given to the constructor is the one being mutated.
        champsList.clear()
        champsList.addAll(list)
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun clearItems() {
        champsList.clear()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        // An empty list yields 0 rows, so the RecyclerView shows nothing and binds nothing.
        return if (champsList.size > 0) {
            champsList.size
        } else {
            0
        }
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // RecyclerView binds only positions below getItemCount, so this index stays in range. The
        // cast holds because onCreateViewHolder only ever creates ChampViewHolder.
        val item = champsList[position]
        (holder as ChampViewHolder).bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = SpinnerChampsDropdownLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ChampViewHolder(binding)
    }

    inner class ChampViewHolder(private val binding: SpinnerChampsDropdownLayoutBinding) : RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("SetTextI18n")
        fun bind(item: SectionsReels) {
            binding.tvChamp.text = item.secName
            // The lambda captures the item being bound, so a recycled row reports its newest item.
            // mCallback is read at tap time, so a later setCallback also applies to rows already
            // bound.
            itemView.setOnClickListener { mCallback?.onChampSelected(item) }
        }
    }

    /**
     * Implemented by the owner to learn which entry was tapped.
     */
    interface Callback {

        fun onChampSelected(champ: SectionsReels)
    }


    fun setCallback(callback: Callback?) {
        mCallback = callback
    }
}
