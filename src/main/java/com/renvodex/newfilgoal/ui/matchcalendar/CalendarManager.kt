/*
 * Keeps calendar events for matches in one app-owned calendar, found by display name and account
 * name. addEventToCalendar creates that calendar if its display name is missing, then adds an
 * event unless one already has the same title and start. deleteEvent removes every event with that
 * title and start. Every path takes the title from getMatchTitle and the start from startOf, so
 * lookup, creation and deletion agree on the key.
 */
package com.renvodex.newfilgoal.ui.matchcalendar

import android.content.Context
import android.widget.Toast
import com.renvodex.filgoal.R
import com.renvodex.filgoal.ui.matchcalendar.CalendarCreator
import com.renvodex.filgoal.ui.matchcalendar.CalendarFunctionsWrapper
import com.renvodex.filgoal.ui.matchcalendar.EventCreator
import com.renvodex.filgoal.ui.matchcalendar.EventFunctionWrapper
import com.renvodex.newfilgoal.data.model.match_center.Match
import com.renvodex.newfilgoal.utils.DateManipulationHelper

/**
 * Adds and removes the events of matches (of the match service's model) in the app's own calendar,
 * as filgoal.ui.matchcalendar.CalendarManager does for the earlier model: same calendar, same title
 * and start time as the event's key.
 */
class CalendarManager(private val context: Context) {

    private val calendarFunctionsWrapper = CalendarFunctionsWrapper(context)
    private val eventFunctionWrapper = EventFunctionWrapper(context)
    /**
     * Used alone to test whether the calendar exists, and together with ACCOUNT_NAME to fetch its
     * ID.
     */
    private val CALENDAR_NAME = "FilGoal-App-Matches"
    private val ACCOUNT_NAME = "FilGoal-App"
    private val CALENDAR_COLOR = "#33cc33"

    /**
     * True when at least one event in calID has this match's title and start time.
     */
    fun checkEventExists(match: Match, calID: Int): Boolean =
        eventFunctionWrapper.getEventsID(calID, getMatchTitle(match), startOf(match)).size > 0

    fun deleteEvent(match: Match) {
        val eventsID = eventFunctionWrapper.getEventsID(getCalendarID(), getMatchTitle(match), startOf(match))
        // All duplicates are deleted; the toast appears only when something was removed, and a
        // missing event does nothing.
        if (eventsID.size > 0) {
            eventsID.forEach { eventFunctionWrapper.deleteEvent(it) }
            Toast.makeText(context, context.getString(R.string.deleted), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Creates the calendar when it is missing, then adds the match unless it is there already, with
     * an alert reminderMinutes before kick-off.
     */
    fun addEventToCalendar(match: Match, reminderMinutes: Int) {
        if (!calendarFunctionsWrapper.checkCalendarExistsByDisplayName(CALENDAR_NAME)) {
            CalendarCreator(ACCOUNT_NAME, context)
                .addCalendarAccessLevel(CalendarCreator.CalendarAccessLevel.OWNER)
                .addColor(CALENDAR_COLOR)
                .addDisplayName(CALENDAR_NAME)
                .addOwnerAccount(ACCOUNT_NAME)
                .setVisibility(1)
                .syncData(1)
                .build()
        }
        // Looked up after the creation step, so a calendar created just above is found.
        val calendarId = getCalendarID()
        // Skips the add when an event with the same key exists, so repeated taps do not create
        // duplicates.
        if (!checkEventExists(match, calendarId)) {
            EventCreator(context, calendarId)
                .setEventStartingDate(startOf(match))
                .setEventEndDate(startOf(match) + 105 * 60 * 1000)
                .setEventTitle(getMatchTitle(match))
                .setEventDescription(getMatchDescription(match))
                .setAvailability(EventCreator.Availability.FREE)
                .setEventTimeZone(DateManipulationHelper.getDefaultTimezone().id)
                .create(match.id, reminderMinutes)
        }
    }

    fun getCalendarID(): Int = calendarFunctionsWrapper.getCalendarID(CALENDAR_NAME, ACCOUNT_NAME)

    /**
     * Computed fresh on every call; lookups and creation must convert match.date in the same way
     * or existing events will not match.
     */
    private fun startOf(match: Match) = DateManipulationHelper.getEpochTimeWithDeviceTimezone(match.date)

    /**
     * For example, "Ahly" and "Zamalek" give "Ahly VS Zamalek"; changing the format stops events
     * stored under the old title from being found or deleted.
     */
    private fun getMatchTitle(match: Match) = match.homeTeamName + " VS " + match.awayTeamName

    private fun getMatchDescription(match: Match): String {
        var description = context.getString(R.string.calendar_match_description) + "\n"
        // The championship line is added only when the name is neither null nor empty.
        if (!match.championshipName.isNullOrEmpty()) description += "البطولة : " + match.championshipName + "\n"
        // A null tvCoverage counts as empty and null channel names are dropped; names ["A", null,
        // "B"] give "A-B", and when none are left no channel line is added.
        val channels = match.tvCoverage.orEmpty().mapNotNull { it.tvChannelName }
        if (channels.isNotEmpty()) description += "يعرض على : " + channels.joinToString("-") + "\n"
        return description
    }
}
