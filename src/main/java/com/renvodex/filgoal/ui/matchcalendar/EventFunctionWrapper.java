/*
 * Looks up event ids by calendar, title and exact start time, and deletes events by id. The lookup
 * returns ids that deleteEvent accepts.
 */
package com.renvodex.filgoal.ui.matchcalendar;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.provider.CalendarContract;

import java.util.ArrayList;

/**
 * Finds and deletes events through the device's calendar provider.
 */
public class EventFunctionWrapper {

    private final Context context;

    public EventFunctionWrapper(Context context) {
        this.context = context;
    }

    /**
     * @return the ids of the events of that calendar with this title and start time
     */
    public ArrayList<Long> getEventsID(int calID, String title, long startMillis) {
        ArrayList<Long> ids = new ArrayList<>();
        Cursor cursor;
        try {
            // All three conditions must hold, and DTSTART is compared with the exact
            // epoch-millisecond value passed in.
            cursor = context.getContentResolver().query(CalendarContract.Events.CONTENT_URI,
                    new String[]{CalendarContract.Events._ID},
                    CalendarContract.Events.CALENDAR_ID + " = ? AND " + CalendarContract.Events.TITLE + " = ? AND "
                            + CalendarContract.Events.DTSTART + " = ?",
                    new String[]{String.valueOf(calID), title, String.valueOf(startMillis)}, null);
        } catch (SecurityException e) {
            // A missing permission or a null cursor gives an empty list, so the result is never
            // null.
            return ids;
        }
        if (cursor == null) return ids;
        while (cursor.moveToNext()) {
            ids.add(cursor.getLong(0));
        }
        cursor.close();
        return ids;
    }

    /**
     * Unlike getEventsID, this does not catch a SecurityException from delete.
     */
    public void deleteEvent(long eventID) {
        context.getContentResolver().delete(
                ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, eventID), null, null);
    }
}
