/*
 * Builder for a new local calendar. The constructor fixes the account name and the local account
 * type. Each add or set call puts one more column into a shared ContentValues and returns this for
 * chaining. build inserts the row as a sync adapter and returns its URI, or null.
 */
package com.renvodex.filgoal.ui.matchcalendar;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.provider.CalendarContract;

/**
 * Builds the app's own local calendar in the device's calendar provider.
 */
public class CalendarCreator {

    /**
     * Maps each level to the provider's CAL_ACCESS constant, which is what the column stores.
     */
    public enum CalendarAccessLevel {
        READ(CalendarContract.Calendars.CAL_ACCESS_READ),
        CONTRIBUTOR(CalendarContract.Calendars.CAL_ACCESS_CONTRIBUTOR),
        OWNER(CalendarContract.Calendars.CAL_ACCESS_OWNER);

        final int value;

        CalendarAccessLevel(int value) {
            this.value = value;
        }
    }

    private final String accountName;
    private final Context context;
    private final ContentValues values = new ContentValues();

    public CalendarCreator(String accountName, Context context) {
        this.accountName = accountName;
        this.context = context;
        values.put(CalendarContract.Calendars.ACCOUNT_NAME, accountName);
        values.put(CalendarContract.Calendars.ACCOUNT_TYPE, CalendarContract.ACCOUNT_TYPE_LOCAL);
    }

    public CalendarCreator addCalendarAccessLevel(CalendarAccessLevel level) {
        values.put(CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL, level.value);
        return this;
    }

    /**
     * Color.parseColor accepts forms such as #RRGGBB and throws IllegalArgumentException for text
     * it cannot read, before build is ever called.
     */
    public CalendarCreator addColor(String color) {
        values.put(CalendarContract.Calendars.CALENDAR_COLOR, Color.parseColor(color));
        return this;
    }

    public CalendarCreator addDisplayName(String displayName) {
        values.put(CalendarContract.Calendars.NAME, displayName);
        // The same text goes into both the name and the display-name columns;
        // CalendarFunctionsWrapper looks calendars up by the display name.
        values.put(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, displayName);
        return this;
    }

    public CalendarCreator addOwnerAccount(String ownerAccount) {
        values.put(CalendarContract.Calendars.OWNER_ACCOUNT, ownerAccount);
        return this;
    }

    public CalendarCreator setVisibility(int visible) {
        values.put(CalendarContract.Calendars.VISIBLE, visible);
        return this;
    }

    public CalendarCreator syncData(int sync) {
        values.put(CalendarContract.Calendars.SYNC_EVENTS, sync);
        return this;
    }

    /**
     * A local calendar can only be inserted as its sync adapter.
     */
    public Uri build() {
        // The sync-adapter flag and the account name and type in the query mark the caller as that
        // local account's sync adapter.
        Uri uri = CalendarContract.Calendars.CONTENT_URI.buildUpon()
                .appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_NAME, accountName)
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_TYPE, CalendarContract.ACCOUNT_TYPE_LOCAL)
                .build();
        try {
            return context.getContentResolver().insert(uri, values);
        } catch (SecurityException | IllegalArgumentException e) {
            // A missing permission or rejected values give null, as does an insert the provider
            // declines without throwing.
            return null;
        }
    }
}
