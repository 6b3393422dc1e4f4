package com.renvodex.filgoal.ui.customviews.matchespicker

import android.content.Intent
import com.google.gson.Gson
import com.renvodex.filgoal.databinding.ActivityCalendarDialogPickerBinding
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date

/**
 * The date picker of the matches screens: shows OneCalendarView at the date given as Gson JSON in
 * "day" (today without it) and returns the picked day, the same way, with RESULT_OK.
 */
@AndroidEntryPoint
class CalendarDialogPickerActivity :
    Hilt_CalendarDialogPickerActivity<ActivityCalendarDialogPickerBinding>() {

    override fun getViewBinding() = ActivityCalendarDialogPickerBinding.inflate(layoutInflater)

    override fun setupView() {
        // A missing "day" extra opens at today.
        val day = intent.getStringExtra("day")?.let { Gson().fromJson(it, Date::class.java) } ?: Date()
        // One pick sets the result and closes the picker; the picked day goes back under the same
        // "day" key as Gson JSON.
        binding.oneCalendar.init(supportFragmentManager, this, day) { picked ->
            setResult(RESULT_OK, Intent().putExtra("day", Gson().toJson(picked)))
            finish()
        }
    }

    override fun setupViewModelObservers() {}

    override fun setupAnalytics() {}

    override fun setupSponsorShip() {}
}
