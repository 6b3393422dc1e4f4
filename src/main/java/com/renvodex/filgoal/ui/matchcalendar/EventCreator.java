/*
 * Builder for a calendar event. The constructor fixes the calendar id, and each setter puts one
 * column into a shared ContentValues and returns this. create adds the app package, the match id
 * and the alarm flag, then inserts the event. Finally it inserts an alert reminder keyed by the
 * new event's id.
 */
package com.renvodex.filgoal.ui.matchcalendar;

import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.provider.CalendarContract;

import com.renvodex.filgoal.engine.entities.models_match_center.Match;

/**
 * Adds a match event, with an alert the given minutes before it, to a calendar of the device's
 * calendar provider. The calendar app opens the event in this app with the match id as its
 * custom app URI (MatchDetailsActivity reads it as "customAppUri").
 */
public class EventCreator {

    public enum Availability {
        BUSY(CalendarContract.Events.AVAILABILITY_BUSY),
        FREE(CalendarContract.Events.AVAILABILITY_FREE),
        TENTATIVE(CalendarContract.Events.AVAILABILITY_TENTATIVE);

        final int value;

        Availability(int value) {
            this.value = value;
        }
    }

    private final Context context;
    /**
     * Shared by every call, so calling create twice on one instance reuses all earlier columns and
     * inserts a second event.
     */
    private final ContentValues values = new ContentValues();

    public EventCreator(Context context, int calendarId) {
        this.context = context;
        values.put(CalendarContract.Events.CALENDAR_ID, calendarId);
    }

    public EventCreator setEventStartingDate(long startMillis) {
        values.put(CalendarContract.Events.DTSTART, startMillis);
        return this;
    }

    public EventCreator setEventEndDate(long endMillis) {
        values.put(CalendarContract.Events.DTEND, endMillis);
        return this;
    }

    public EventCreator setEventTitle(String title) {
        values.put(CalendarContract.Events.TITLE, title);
        return this;
    }

    public EventCreator setEventDescription(String description) {
        values.put(CalendarContract.Events.DESCRIPTION, description);
        return this;
    }

    public EventCreator setAvailability(Availability availability) {
        values.put(CalendarContract.Events.AVAILABILITY, availability.value);
        return this;
    }

    public EventCreator setEventTimeZone(String timeZoneId) {
        values.put(CalendarContract.Events.EVENT_TIMEZONE, timeZoneId);
        return this;
    }

    /**
     * Only the match's id is used.
     */
    public Uri create(Match match, int reminderMinutes) {
        return create(match.getId(), reminderMinutes);
    }

    /**
     * @return the new event's URI, or null when the calendar provider refused it
     */
    public Uri create(int matchId, int reminderMinutes) {
        values.put(CalendarContract.Events.CUSTOM_APP_PACKAGE, context.getPackageName());
        values.put(CalendarContract.Events.CUSTOM_APP_URI, String.valueOf(matchId));
        // Marks the event as having a reminder; the row inserted below supplies it.
        values.put(CalendarContract.Events.HAS_ALARM, 1);
        Uri event;
        try {
            event = context.getContentResolver().insert(CalendarContract.Events.CONTENT_URI, values);
        } catch (SecurityException | IllegalArgumentException e) {
            return null;
        }
        // The provider may return null without throwing, and then no reminder is added.
        if (event == null) return null;
        ContentValues reminder = new ContentValues();
        // parseId reads the trailing numeric segment of the event URI, which is the new event's
        // id.
        reminder.put(CalendarContract.Reminders.EVENT_ID, ContentUris.parseId(event));
        // Example: reminderMinutes 30 puts the alert 30 minutes before DTSTART.
        reminder.put(CalendarContract.Reminders.MINUTES, reminderMinutes);
        reminder.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);
        // The event is returned whatever this insert yields; an exception thrown here propagates
        // after the event row already exists.
        context.getContentResolver().insert(CalendarContract.Reminders.CONTENT_URI, reminder);
        return event;
    }
}
