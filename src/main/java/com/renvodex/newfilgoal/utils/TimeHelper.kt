/*
 * Builds the from and to dates sent with match requests, and offers small date checks and
 * formatters. Each prepareTimeFor call first stores the current country and a base calendar in the
 * object's shared fields. The private helpers then read the sign of that country's zone to shift a
 * calendar by whole days. formatDate turns both ends into year-month-day text, and the result is
 * packed into TimeData with DateManipulationHelper.processTimeInRequest. Because the fields live
 * in a singleton, each call overwrites what the previous one left.
 */
package com.renvodex.newfilgoal.utils

import android.annotation.SuppressLint
import android.text.format.DateUtils
import com.google.gson.Gson
import com.renvodex.filgoal.engine.entities.CountryTimeZone
import com.renvodex.newfilgoal.data.model.TimeData
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

object TimeHelper {
    /**
     * Set by each prepareTimeFor call and read by the private calendar helpers; since it is
     * lateinit, reading it before any such call throws.
     */
    private lateinit var countryTimeZone: CountryTimeZone
    private lateinit var mCalendar: Calendar
    private lateinit var fromCalendar: Calendar
    private lateinit var toCalendar: Calendar

    @SuppressLint("SimpleDateFormat")
    fun checkIfCurrentDateBetweenTwoDates(
        start: String,
        end: String
    ): Boolean {
        // Parsed in the device's default zone; text not matching this pattern makes parse throw
        // ParseException. Both ends count as inside the range.
        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
        val startDate = sdf.parse(start)
        val endDate = sdf.parse(end)

        val calendar = Calendar.getInstance()
        val date = calendar.time

        return date >= startDate && date <= endDate
    }


    /**
     * True only when oldTime has the same yyyy/MM/dd form that getCurrentDateTime produces, so an
     * earlier result of that method from the same day matches.
     */
    fun isSameDate(oldTime: String): Boolean {
        val newTime = getCurrentDateTime()
        return oldTime == newTime
    }

    private fun formatDate(calendar: Calendar): String {
        // Calendar.MONTH is zero-based, hence the +1; day and month are padded to two digits, so
        // day 5 of month index 2 ends in "-03-05".
        val month = calendar[Calendar.MONTH] + 1
        val year = calendar[Calendar.YEAR]
        val day = calendar[Calendar.DAY_OF_MONTH]
        var dayText = "$day"
        if (day < 10)
            dayText = "0$day"
        var monthText = "$month"
        if (month < 10)
            monthText = "0$month"
        return "$year-$monthText-$dayText"
    }

    private fun getPreviousMatchesCalendar(): Calendar {
        toCalendar = DateManipulationHelper.getTimeZoneCalendar()
        val timezone: String = countryTimeZone.timezone
        if (timezone.startsWith("-")) {
            // Only a zone starting with "-" moves forward a day; a day value past the month end
            // relies on the calendar rolling it over, as a lenient calendar turns day 32 into the
            // 1st of the next month.
            toCalendar.set(Calendar.DAY_OF_MONTH, toCalendar[Calendar.DAY_OF_MONTH] + 1)
        }
        return toCalendar
    }

    private fun getNextMatchesCalendar(): Calendar {
        fromCalendar = DateManipulationHelper.getTimeZoneCalendar()
        val timezone: String = countryTimeZone.timezone
        // Only a zone starting with "+" steps back a day, so zone text with neither sign leaves
        // both team-match ends on today.
        if (timezone.startsWith("+")) {
            fromCalendar.set(Calendar.DAY_OF_MONTH, fromCalendar[Calendar.DAY_OF_MONTH] - 1)
        }
        return fromCalendar
    }

    @SuppressLint("SimpleDateFormat")
    fun checkDateIfToday(input: String): Boolean {
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        // The parsed date is midnight in the default zone, and DateUtils.isToday checks it against
        // the current day in that same zone.
        val date = sdf.parse(input)
        return DateUtils.isToday(date.time)
    }

    fun convertTimestampToTimeAgo(timestamp: Long): String {
        val now = System.currentTimeMillis()
        // The timestamp is in milliseconds, like currentTimeMillis; the text is rounded to whole
        // minutes and uses the abbreviated relative form.
        return DateUtils.getRelativeTimeSpanString(timestamp, now, DateUtils.MINUTE_IN_MILLIS, DateUtils.FORMAT_ABBREV_RELATIVE).toString()

    }

    fun prepareTimeForDayMatches(selectedDay: String? = ""): TimeData {
        countryTimeZone = DateManipulationHelper.getCurrentCountry()
        // Gson rebuilds the Calendar from its JSON fields; a null or empty selectedDay makes
        // fromJson return null, and today's calendar in the country's zone is used instead.
        mCalendar = Gson().fromJson<Calendar?>(selectedDay, Calendar::class.java)
            ?: DateManipulationHelper.getTimeZoneCalendar()

        fromCalendar = getFromDayMatchesCalendar()
        toCalendar = getToDayMatchesCalendar()

        // TimeData gets the later date first: for selected day 10, a "-" zone gives 11 and 10, and
        // any other zone gives 10 and 9.
        val toDate: String = formatDate(toCalendar)
        val fromDate: String = formatDate(fromCalendar)
        val timeWithUTC = DateManipulationHelper.processTimeInRequest()

        return TimeData(toDate, fromDate, timeWithUTC)
    }

    private fun getFromDayMatchesCalendar(): Calendar {
        // Cloned so that shifting the day leaves mCalendar untouched for getToDayMatchesCalendar,
        // which clones it next.
        fromCalendar = mCalendar.clone() as Calendar
        val timezone: String = countryTimeZone.timezone
        // Any zone text not starting with "-", including one with no sign, takes the previous day.
        if (!timezone.startsWith("-")) {

            fromCalendar.set(Calendar.DAY_OF_MONTH, fromCalendar[Calendar.DAY_OF_MONTH] - 1)
        }
        return fromCalendar
    }

    private fun getToDayMatchesCalendar(): Calendar {
        toCalendar = mCalendar.clone() as Calendar
        val timezone: String = countryTimeZone.timezone
        if (timezone.startsWith("-")) {
            toCalendar.set(Calendar.DAY_OF_MONTH, toCalendar[Calendar.DAY_OF_MONTH] + 1)
        }
        return toCalendar
    }

    fun prepareTimeForHomeMatches(): TimeData {
        countryTimeZone = DateManipulationHelper.getCurrentCountry()
        mCalendar = DateManipulationHelper.getTimeZoneCalendar()

        fromCalendar = getFromHomeMatchesCalendar()
        toCalendar = getToHomeMatchesCalendar()

        // fromCalendar is the later end here and fills the first TimeData slot: on day 10, a "-"
        // zone gives 12 and 9, and any other zone gives 11 and 8.
        val toDate: String = formatDate(fromCalendar)
        val fromDate: String = formatDate(toCalendar)
        val timeWithUTC = DateManipulationHelper.processTimeInRequest()
        return TimeData(toDate, fromDate, timeWithUTC)
    }

    fun prepareTimeForNewHomeMatches(): TimeData {
        countryTimeZone = DateManipulationHelper.getCurrentCountry()
        mCalendar = DateManipulationHelper.getTimeZoneCalendar()

        fromCalendar = getFromNewHomeMatchesCalendar()
        toCalendar = getToNewHomeMatchesCalendar()

        // The earlier end comes first here: on day 10, a "-" zone gives 7 and 14, and any other
        // zone gives 6 and 13, eight dates either way.
        val toDate: String = formatDate(fromCalendar)
        val fromDate: String = formatDate(toCalendar)
        val timeWithUTC = DateManipulationHelper.processTimeInRequest()
        return TimeData(toDate, fromDate, timeWithUTC)
    }

    private fun getFromNewHomeMatchesCalendar(): Calendar {
        fromCalendar = DateManipulationHelper.getTimeZoneCalendar()
        val timezone: String = countryTimeZone.timezone
        if (timezone.startsWith("-")) {
            fromCalendar.set(Calendar.DAY_OF_MONTH, fromCalendar[Calendar.DAY_OF_MONTH] - 3)
        } else {
            fromCalendar.set(Calendar.DAY_OF_MONTH, fromCalendar[Calendar.DAY_OF_MONTH] - 4)
        }
        return fromCalendar
    }

    private fun getToNewHomeMatchesCalendar(): Calendar {
        toCalendar = DateManipulationHelper.getTimeZoneCalendar()
        val timezone: String = countryTimeZone.timezone
        if (timezone.startsWith("-")) {
            toCalendar.set(Calendar.DAY_OF_MONTH, toCalendar[Calendar.DAY_OF_MONTH] + 4)
        } else {
            toCalendar.set(Calendar.DAY_OF_MONTH, toCalendar[Calendar.DAY_OF_MONTH] + 3)
        }
        return toCalendar
    }

    private fun getFromHomeMatchesCalendar(): Calendar {
        fromCalendar = DateManipulationHelper.getTimeZoneCalendar()
        val timezone: String = countryTimeZone.timezone
        if (timezone.startsWith("-")) {
            fromCalendar.set(Calendar.DAY_OF_MONTH, fromCalendar[Calendar.DAY_OF_MONTH] + 2)
        } else {
            fromCalendar.set(Calendar.DAY_OF_MONTH, fromCalendar[Calendar.DAY_OF_MONTH] + 1)
        }
        return fromCalendar
    }

    private fun getToHomeMatchesCalendar(): Calendar {
        toCalendar = DateManipulationHelper.getTimeZoneCalendar()
        val timezone: String = countryTimeZone.timezone
        if (timezone.startsWith("-")) {
            toCalendar.set(Calendar.DAY_OF_MONTH, toCalendar[Calendar.DAY_OF_MONTH] - 1)
        } else {
            toCalendar.set(Calendar.DAY_OF_MONTH, toCalendar[Calendar.DAY_OF_MONTH] - 2)
        }
        return toCalendar
    }

    fun prepareTimeForTeamMatches(): TimeData {
        countryTimeZone = DateManipulationHelper.getCurrentCountry()
        mCalendar = DateManipulationHelper.getTimeZoneCalendar()

        fromCalendar = getNextMatchesCalendar()
        toCalendar = getPreviousMatchesCalendar()


        // The earlier end comes first: on day 10, a "+" zone gives 9 and 10, a "-" zone gives 10
        // and 11, and a zone with neither sign gives 10 and 10.
        val toDate: String = formatDate(fromCalendar)
        val fromDate: String = formatDate(toCalendar)
        val timeWithUTC = DateManipulationHelper.processTimeInRequest()
        return TimeData(toDate, fromDate, timeWithUTC)
    }

    fun getCurrentDateTime(): String {
        // Formats the current time in the device's default zone as yyyy/MM/dd, using the English
        // locale set in the extension below.
        return Calendar.getInstance().time.toString("yyyy/MM/dd")
    }


    @SuppressLint("SimpleDateFormat")
    fun getDifferenceBetweenTwoDates(oldDate: String, newDate: String): Long {
        val dateFormat = SimpleDateFormat("yyyy/MM/dd")
        var date1: Date
        var date2: Date
        try {
            date1 = dateFormat.parse(newDate)
            date2 = dateFormat.parse(oldDate)
            // Counts whole days from oldDate to newDate, truncated: old day 1 and new day 4 give
            // 3, and an earlier newDate gives a negative count. A span just short of 24 hours, as
            // across a daylight-saving change, counts as one day less.
            return TimeUnit.DAYS.convert(
                date1.time - date2.time,
                TimeUnit.MILLISECONDS
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Reached only when parsing fails, which gives the same result as two equal dates.
        return 0
    }

    fun getMonthName(date: Date): String {
        // Returns the full month name in Arabic, whatever the device locale.
        return SimpleDateFormat("MMMM", Locale("ar")).format(date)

    }





}

/**
 * The date written in the given pattern.
 */
private fun Date.toString(format: String): String = SimpleDateFormat(format, Locale.ENGLISH).format(this)
