/*
 * Queries the provider's calendars table through one helper that projects id, display name and
 * account name, and builds the list, existence and id lookups on that helper. deleteCalendar
 * removes a calendar by id. Each lookup closes its cursor. A missing calendar permission gives no
 * output, false or -1 rather than an exception.
 */
package com.renvodex.filgoal.ui.matchcalendar;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.provider.CalendarContract;
import android.util.Log;

/**
 * Looks up and deletes calendars through the device's calendar provider.
 */
public class CalendarFunctionsWrapper {

    private final Context context;

    public CalendarFunctionsWrapper(Context context) {
        this.context = context;
    }

    /**
     * Columns come back in projection order, so callers read the id at 0, the display name at 1
     * and the account name at 2.
     */
    private Cursor queryCalendars(String selection, String[] selectionArgs) {
        try {
            return context.getContentResolver().query(CalendarContract.Calendars.CONTENT_URI,
                    new String[]{CalendarContract.Calendars._ID, CalendarContract.Calendars.CALENDAR_DISPLAY_NAME,
                            CalendarContract.Calendars.ACCOUNT_NAME},
                    selection, selectionArgs, null);
        } catch (SecurityException e) {
            return null;
        }
    }

    public void logAllCalendars() {
        Cursor cursor = queryCalendars(null, null);
        if (cursor == null) return;
        while (cursor.moveToNext()) {
            Log.d("CalendarFunctions", cursor.getLong(0) + " " + cursor.getString(1) + " " + cursor.getString(2));
        }
        cursor.close();
    }

    public boolean checkCalendarExistsByDisplayName(String displayName) {
        Cursor cursor = queryCalendars(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME + " = ?", new String[]{displayName});
        if (cursor == null) return false;
        // Any number of matching rows counts as existing, including several calendars with the
        // same name.
        boolean exists = cursor.getCount() > 0;
        cursor.close();
        return exists;
    }

    /**
     * @return the id of the calendar with this display name and account, or -1 when there is none
     */
    public int getCalendarID(String displayName, String accountName) {
        Cursor cursor = queryCalendars(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME + " = ? AND "
                + CalendarContract.Calendars.ACCOUNT_NAME + " = ?", new String[]{displayName, accountName});
        if (cursor == null) return -1;
        // Only the first matching row is used, and the long id is narrowed to int.
        int id = cursor.moveToFirst() ? (int) cursor.getLong(0) : -1;
        cursor.close();
        return id;
    }

    /**
     * Not guarded like the queries, so a SecurityException from delete reaches the caller.
     */
    public void deleteCalendar(int calID) {
        context.getContentResolver().delete(
                ContentUris.withAppendedId(CalendarContract.Calendars.CONTENT_URI, calID), null, null);
    }
}
