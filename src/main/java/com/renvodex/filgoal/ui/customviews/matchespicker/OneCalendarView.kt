/*
 * Header, week-day row and month grid of a calendar picker. init stores the fragment manager and
 * selected date, registers the day-picked result listener and shows the selected date's month. The
 * arrow and today buttons move shownMonth and then show it again. Each showMonth retitles the
 * header and swaps in a new MonthFragmentK for shownMonth's year and month, and that fragment
 * reports taps back through the listener.
 */
package com.renvodex.filgoal.ui.customviews.matchespicker

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import com.renvodex.filgoal.R
import com.renvodex.filgoal.databinding.CustomCalendarViewBinding
import java.text.DateFormatSymbols
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * A month calendar: the month and year, the week-day initials, arrows to the previous and next
 * month, and the month's days (a MonthFragmentK, which marks the days that have matches). Days are
 * counted in UTC, as the matches screens read the picked date.
 */
class OneCalendarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding = CustomCalendarViewBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Kept in UTC, like the grid, so the year and month it yields match the days MonthFragmentK
     * builds; only its year and month are read.
     */
    private val shownMonth: Calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
    private var selectedDay: Date = Date()
    /**
     * Null until init; showMonth returns early while it is null, so the arrows and today button do
     * nothing before init.
     */
    private var fragmentManager: FragmentManager? = null
    private val locale = Locale("ar")

    init {
        orientation = VERTICAL
        val a = context.obtainStyledAttributes(attrs, R.styleable.OneCalendarView)
        binding.textViewMY.setTextColor(a.getColor(R.styleable.OneCalendarView_textColorMonthAndYear, Color.BLACK))
        binding.mainContent.setBackgroundColor(a.getColor(R.styleable.OneCalendarView_mainBackgroundColor, Color.TRANSPARENT))
        a.recycle()

        // shortWeekdays is indexed by the Calendar day constants 1 to 7, so each header cell reads
        // its own day directly.
        val initials = DateFormatSymbols(locale).shortWeekdays
        binding.textViewD.text = initials[Calendar.SUNDAY]
        binding.textViewL.text = initials[Calendar.MONDAY]
        binding.textViewM.text = initials[Calendar.TUESDAY]
        binding.textViewX.text = initials[Calendar.WEDNESDAY]
        binding.textViewJ.text = initials[Calendar.THURSDAY]
        binding.textViewV.text = initials[Calendar.FRIDAY]
        binding.textViewS.text = initials[Calendar.SATURDAY]

        // Up moves one month forward and down one month back; Calendar.add carries into the year,
        // so December plus one becomes January of the next year.
        binding.imageButtonUp.setOnClickListener { moveMonth(1) }
        binding.imageButtonDown.setOnClickListener { moveMonth(-1) }
        binding.layoutCurrentday.setOnClickListener {
            shownMonth.time = Date()
            showMonth()
        }
    }

    /**
     * Shows the month of selected, with that day highlighted; onDayPicked gets the picked day at
     * midnight UTC.
     */
    fun init(fragmentManager: FragmentManager, owner: LifecycleOwner, selected: Date, onDayPicked: (Date) -> Unit) {
        this.fragmentManager = fragmentManager
        selectedDay = selected
        shownMonth.time = selected
        // The listener is bound to owner's lifecycle, so results are delivered only while owner is
        // at least started.
        fragmentManager.setFragmentResultListener(MonthFragmentK.DAY_PICKED, owner) { _, bundle ->
            onDayPicked(Date(bundle.getLong(MonthFragmentK.DAY)))
        }
        showMonth()
    }

    private fun moveMonth(months: Int) {
        shownMonth.add(Calendar.MONTH, months)
        showMonth()
    }

    private fun showMonth() {
        val manager = fragmentManager ?: return
        val title = SimpleDateFormat("MMMM yyyy", locale)
        // Formats in shownMonth's UTC zone so the title names the same month the grid shows.
        title.timeZone = shownMonth.timeZone
        binding.textViewMY.text = title.format(shownMonth.time)
        // replace removes the previous month's fragment; commitAllowingStateLoss lets this run
        // after the manager has saved its state, in which case the change may not be restored.
        manager.beginTransaction()
            .replace(
                R.id.fragment_container,
                MonthFragmentK.newInstance(shownMonth[Calendar.YEAR], shownMonth[Calendar.MONTH], selectedDay)
            )
            .commitAllowingStateLoss()
    }
}
