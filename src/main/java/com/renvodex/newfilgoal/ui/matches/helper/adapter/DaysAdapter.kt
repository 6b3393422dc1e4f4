/*
 * Shows a list of Day items, styling the selected day differently and marking unselected days that
 * have matches with a star. The adapter owns daysList, and addItems refills it in place. A tap on
 * a row changes the selection flags across that shared list, rebinds every row, and then reports
 * the tapped day to the Callback given to setCallback.
 */
package com.renvodex.newfilgoal.ui.matches.helper.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.renvodex.filgoal.R
import com.renvodex.filgoal.databinding.ItemDayBinding
import com.renvodex.newfilgoal.ui.matches.helper.model.Day

class DaysAdapter(
    val daysList: MutableList<Day>,
    private val context: Context,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Null until setCallback is called; taps then still update the selection but report it to no
     * one.
     */
    private var mCallback: Callback? = null

    @SuppressLint("NotifyDataSetChanged")
    fun addItems(daysList: MutableList<Day>) {
        // Contents are copied into the existing list rather than replacing the reference, so the
        // public daysList and the row click handlers keep using the same list object.
        this.daysList.clear()
        this.daysList.addAll(daysList)
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun clearItems() {
        daysList.clear()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return daysList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder only ever creates DaysViewHolder, so this check always passes here.
        if (holder is DaysAdapter.DaysViewHolder) {
            val day = daysList[position]
            holder.bind(day)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        // attachToParent is false because RecyclerView attaches the row view itself.
        val itemPost = ItemDayBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DaysViewHolder(itemPost)
    }

    fun setCallback(callback: Callback?) {
        mCallback = callback
    }

    interface Callback {
        fun onDayClicked(day: Day)
    }

    /**
     * Inner so that bind and the click handler can reach the adapter's context, daysList,
     * mCallback and notifyDataSetChanged.
     */
    inner class DaysViewHolder(private val binding: ItemDayBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(day: Day) {

            binding.dayTv.text = day.dateInfo.dayName
            binding.dayDateTv.text = day.dateInfo.weekDayNo.toString()

            val typeFace1 = Typeface.createFromAsset(context.assets,
                "fonts/CairoSemiBold.ttf")

            val typeFace2 = Typeface.createFromAsset(context.assets,
                "fonts/CairoRegular.ttf")

            // Both branches set the background, both text colors and the typeface, because a
            // recycled row still carries the previous day's styling.
            if (day.isSelected) {
                binding.dayContainer.background = ContextCompat.getDrawable(itemView.context, R.drawable.bg_selected_day)
                binding.dayTv.setTextColor(Color.parseColor("#38301D"))
                binding.dayDateTv.setTextColor(Color.parseColor("#38301D"))
                binding.dayTv.typeface = typeFace1
            } else {
                binding.dayContainer.background = ContextCompat.getDrawable(itemView.context, R.drawable.bg_not_selected_day)
                binding.dayTv.setTextColor(Color.parseColor("#C9CCD2"))
                binding.dayDateTv.setTextColor(Color.parseColor("#C9CCD2"))
                binding.dayTv.typeface = typeFace2
            }

            // The star shows only on unselected days with matches; a selected day with matches
            // shows no star.
            if (day.dateInfo.hasMatches && !day.isSelected) {
                binding.ivStar.visibility = View.VISIBLE
            } else {
                binding.ivStar.visibility = View.GONE
            }

            itemView.setOnClickListener {

                // The selection is stored on the Day objects themselves, so bind reads it back on
                // every rebind.
                day.isSelected = true

                // Deselect every other day
                for (d in daysList) {
                    // Days are compared by weekDayNo, so any other day with the same weekDayNo
                    // keeps its flag.
                    if (d.dateInfo.weekDayNo != day.dateInfo.weekDayNo) {
                        d.isSelected = false
                    }
                }

                // Every row is rebound so the previously selected row loses its highlight, and the
                // callback fires only after the flags are updated.
                notifyDataSetChanged()
                mCallback?.onDayClicked(day)
            }

        }
    }
}
