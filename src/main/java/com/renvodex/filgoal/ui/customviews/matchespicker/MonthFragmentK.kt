/*
 * Shows one month as a seven-column grid of whole weeks and marks the days the match service
 * reports. setupView reads year, month and selected date from the arguments set by newInstance,
 * builds the list of UTC days, attaches the adapter and asks MatchesPickerViewModel for that
 * month's dates. The observer then fills daysHaveMatches, updates the count and rebinds the grid.
 * Days are compared by their yyyy-MM-dd key.
 */
package com.renvodex.filgoal.ui.customviews.matchespicker

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renvodex.filgoal.databinding.FragmentCalendarMonthBinding
import com.renvodex.filgoal.databinding.RowCalendarBinding
import com.renvodex.newfilgoal.network.ResultModel
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * One month of OneCalendarView: a week-by-week grid of its days (with the end of the previous and
 * the start of the next month dimmed), the days that have matches marked, as the match service's
 * calendar reports them. A tapped day is handed to the calendar as the fragment result DAY_PICKED.
 */
@AndroidEntryPoint
class MonthFragmentK :
    Hilt_MonthFragmentK<FragmentCalendarMonthBinding>(FragmentCalendarMonthBinding::inflate) {

    companion object {
        const val DAY_PICKED = "day_picked"
        const val DAY = "day"
        private const val YEAR = "year"
        private const val MONTH = "month"
        private const val SELECTED = "selected"

        /**
         * month is zero-based as in Calendar.MONTH, and selected is stored as its epoch
         * milliseconds.
         */
        fun newInstance(year: Int, month: Int, selected: Date) = MonthFragmentK().apply {
            arguments = bundleOf(YEAR to year, MONTH to month, SELECTED to selected.time)
        }
    }

    private val viewModel: MatchesPickerViewModel by viewModels()
    /**
     * Every cell of the grid in order, from the leading Sunday to the trailing Saturday; the
     * adapter reads it by position.
     */
    private val days = ArrayList<Calendar>()
    /**
     * yyyy-MM-dd keys of the days that have matches, in the same form that key builds.
     */
    private val daysHaveMatches = HashSet<String>()
    private var month = 0
    private var selected = ""

    override fun setupView() {
        val args = requireArguments()
        month = args.getInt(MONTH)
        val first = utcCalendar()
        // clear drops the current time of day, so the 1st and every day derived from it sit at
        // midnight UTC.
        first.clear()
        first.set(args.getInt(YEAR), month, 1)
        selected = key(utcCalendar().apply { timeInMillis = args.getLong(SELECTED) })

        // Whole weeks from the Sunday on or before the 1st to the Saturday on or after the last day.
        val day = first.clone() as Calendar
        // Example: for a month whose 1st is a Wednesday (DAY_OF_WEEK 4), this moves back SUNDAY(1)
        // - 4 = -3 days, to the Sunday before.
        day.add(Calendar.DAY_OF_MONTH, Calendar.SUNDAY - first[Calendar.DAY_OF_WEEK])
        val last = first.clone() as Calendar
        last.add(Calendar.MONTH, 1)
        last.add(Calendar.DAY_OF_MONTH, -1)
        days.clear()
        // Keeps adding past the last day until a Sunday is reached, so the list holds whole weeks:
        // a 31-day month starting on a Saturday gives 42 cells, and a 28-day February starting on
        // a Sunday gives 28.
        while (!day.after(last) || day[Calendar.DAY_OF_WEEK] != Calendar.SUNDAY) {
            days.add(day.clone() as Calendar)
            day.add(Calendar.DAY_OF_MONTH, 1)
        }

        binding?.recyclerView?.layoutManager = GridLayoutManager(requireContext(), 7)
        binding?.recyclerView?.adapter = DaysAdapter()
        binding?.progressBar?.visibility = View.VISIBLE
        // Calendar months are zero-based, so month + 1 gives the 1 to 12 month the query carries.
        viewModel.fetchMatchesPickerDays(
            "year=${args.getInt(YEAR)}&month=${month + 1}&timeZone=" + TimeZone.getDefault().id
        )
    }

    override fun setupViewModelObservers() {
        viewModel.daysHaveMatches.observe(viewLifecycleOwner) { result ->
            binding?.progressBar?.visibility = View.GONE
            if (result is ResultModel.Success) {
                // Cleared first so a new result replaces the earlier marks instead of adding to
                // them.
                daysHaveMatches.clear()
                // Each date starts with yyyy-MM-dd, whatever time part follows it.
                result.data.dates?.forEach { if (it != null && it.length >= 10) daysHaveMatches.add(it.substring(0, 10)) }
                // Only days of this month count; dimmed neighbour days that have matches are
                // marked but not counted.
                val count = days.count { it[Calendar.MONTH] == month && daysHaveMatches.contains(key(it)) }
                binding?.tvMatchesCount?.text = count.toString()
                binding?.recyclerView?.adapter?.notifyDataSetChanged()
            }
        }
    }

    override fun setupAnalytics() {}

    override fun setupSponsorShip() {}

    private fun utcCalendar() = Calendar.getInstance(TimeZone.getTimeZone("UTC"))

    private fun key(day: Calendar) =
        String.format(Locale.US, "%04d-%02d-%02d", day[Calendar.YEAR], day[Calendar.MONTH] + 1, day[Calendar.DAY_OF_MONTH])

    private inner class DaysAdapter : RecyclerView.Adapter<DaysAdapter.DayHolder>() {
        inner class DayHolder(val row: RowCalendarBinding) : RecyclerView.ViewHolder(row.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            DayHolder(RowCalendarBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount() = days.size

        override fun onBindViewHolder(holder: DayHolder, position: Int) {
            val day = days[position]
            val inMonth = day[Calendar.MONTH] == month
            val hasMatches = daysHaveMatches.contains(key(day))
            holder.row.textViewDay.text = day[Calendar.DAY_OF_MONTH].toString()
            holder.row.textViewDay.setTextColor(
                when {
                    // The selected day gets white text on a green background; other days are black
                    // inside the month and gray outside it.
                    key(day) == selected -> Color.WHITE
                    inMonth -> Color.BLACK
                    else -> Color.GRAY
                }
            )
            holder.row.textViewDay.setBackgroundColor(if (key(day) == selected) Color.rgb(0, 120, 60) else Color.TRANSPARENT)
            holder.row.ivHasMatches.visibility = if (hasMatches) View.VISIBLE else View.INVISIBLE
            holder.row.textViewDay.setOnClickListener {
                // day was cloned from the cleared first calendar, so timeInMillis is that day's
                // midnight UTC, which OneCalendarView turns back into a Date.
                parentFragmentManager.setFragmentResult(DAY_PICKED, bundleOf(DAY to day.timeInMillis))
            }
        }
    }
}
