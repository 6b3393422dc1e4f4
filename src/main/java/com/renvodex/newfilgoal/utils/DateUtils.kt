/*
 * Builds Arabic-labelled day entries for a seven-day range around today and converts timestamps to
 * Arabic 12-hour times. getDaysOfWeek moves one Calendar back three days, resets it to now, then
 * moves it forward three days. Each MyDate is keyed by its yyyy-MM-dd string, so map insertion
 * order sets the sequence.
 */
package com.renvodex.newfilgoal.utils

import android.annotation.SuppressLint
import com.renvodex.newfilgoal.ui.matches.helper.model.Day
import com.renvodex.newfilgoal.ui.matches.helper.model.MyDate
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.LinkedHashMap
import java.util.Locale

object DateUtils {
    fun getCurrentDayOfWeek(): String {
        val calendar = Calendar.getInstance()
        // The ar-SA locale yields the full Arabic weekday name.
        val dayOfWeekFormat = SimpleDateFormat("EEEE", Locale("ar", "SA"))
        return dayOfWeekFormat.format(calendar.time)
    }

    fun getDaysOfWeek(): MutableList<Day> {
        val daysOfWeek = mutableMapOf<String, MyDate>()
        val calendar = Calendar.getInstance()
        val dayOfWeekFormat = SimpleDateFormat("EEEE", Locale("ar", "SA"))
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        // Add previous 3 days
        for (i in 0..2) {
            // Stepping before formatting makes the passes produce yesterday, then two days ago,
            // then three days ago, in that insertion order.
            calendar.add(Calendar.DAY_OF_YEAR, -1)
            println("priv: " + sdf.format(calendar.time))
            // The first step back is yesterday, also across month boundaries
            if (i == 0) {

                daysOfWeek[sdf.format(calendar.time)] = MyDate(
                    sdf.format(calendar.time), "أمس",
                    calendar.get(Calendar.DAY_OF_MONTH),
                    calendar.time,
                    false
                )
            } else {

                daysOfWeek[sdf.format(calendar.time)] = MyDate(
                    sdf.format(calendar.time),
                    dayOfWeekFormat.format(calendar.time),
                    calendar.get(Calendar.DAY_OF_MONTH),
                    calendar.time,
                    false
                )
            }
        }
        // Reversing puts the past days oldest first (-3, -2, -1), so today and the later days
        // appended after them stay in chronological order.
        val sortedDaysOfWeek: MutableMap<String, MyDate> = LinkedHashMap<String, MyDate>()
        for (entry in daysOfWeek.entries.reversed()) {
            sortedDaysOfWeek[entry.key] = entry.value
        }
        // add current day
        calendar.setTime(Date())
        // The calendar has just been reset to now, so this entry is today and the forward loop
        // counts from it.
        sortedDaysOfWeek[sdf.format(calendar.time)] = MyDate(
            sdf.format(calendar.time), "اليوم",
            calendar.get(Calendar.DAY_OF_MONTH),
            calendar.time,
            false
        )


        println("current: " + sdf.format(Date()))

        for (i in 0..2) {
            // This is the same pre-step as the backward loop, so the passes give +1, +2 and +3
            // days.
            calendar.add(Calendar.DAY_OF_YEAR, 1)
            println("next: " + sdf.format(calendar.time))
            // The first step forward is tomorrow, also across month boundaries
            if (i == 0) {
                sortedDaysOfWeek[sdf.format(calendar.time)] = MyDate(
                    sdf.format(calendar.time), "غدًا",
                    calendar.get(Calendar.DAY_OF_MONTH),
                    calendar.time,
                    false
                )
            } else {

                sortedDaysOfWeek[sdf.format(calendar.time)] = MyDate(
                    sdf.format(calendar.time),
                    dayOfWeekFormat.format(calendar.time),
                    calendar.get(Calendar.DAY_OF_MONTH),
                    calendar.time,
                    false
                )
            }
        }
        println("Days of the week:")
        for ((key, value) in sortedDaysOfWeek) {
            println("key > $key")
        }

        var days: MutableList<Day> = mutableListOf()
        for ((key, value) in sortedDaysOfWeek) {
            // Today is found by its label text, so this literal must match the one given to
            // today's entry.
            if (value.dayName == "اليوم") {
                days.add(Day(value, true))
            } else {
                days.add(Day(value))
            }
        }

        // Reversing yields +3, +2, tomorrow, today, yesterday, -2, -3, so the newest day comes
        // first.
        return days.asReversed().toMutableList()
    }


    /**
     * Expects zone-less timestamps such as "…T18:30:00". Input that cannot be parsed makes parse
     * throw, while this overload ignores trailing text such as fractions.
     */
    @SuppressLint("SimpleDateFormat")
    fun getTimeOnlyTFormat(dateString: String?): String {
        // Define the input and output formats
        val inputFormat: DateFormat =
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
        val outputFormat: DateFormat =
            SimpleDateFormat("hh:mm a", Locale.getDefault())

        // Parse the input string into a Date object
        val date = inputFormat.parse(dateString)
        // For example, 18:30 becomes "06:30 PM" and then "06:30 م". The replacements only act when
        // the default locale emits Latin AM/PM markers.
        val formattedTime = outputFormat.format(date)
        return formattedTime
            .replace("AM", "ص")
            .replace("PM", "م")
    }
}
