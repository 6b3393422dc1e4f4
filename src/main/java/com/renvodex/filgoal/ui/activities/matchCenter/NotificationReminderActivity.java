/*
 * Reads a Match from the "match" JSON extra and asks the user how many minutes before kick-off to
 * be reminded. OK first checks calendar permission and then storage permission, requesting each
 * with code 12 or 13 and continuing in onRequestPermissionsResult. Once both are held,
 * addCalendarsNow sets RESULT_OK, schedules an Alarm and adds a calendar event.
 * defaultNotificationReminderMin is set while the alarm is scheduled and read afterwards for the
 * calendar event, so that order matters. Cancel, Back or a denied request returns RESULT_CANCELED.
 */
package com.renvodex.filgoal.ui.activities.matchCenter;

import android.Manifest;
import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.google.gson.Gson;
import com.renvodex.filgoal.R;
import com.renvodex.filgoal.ui.activities.matchCenter.models.Match;
import com.renvodex.filgoal.ui.activities.matchCenter.utilities.DateManipulationHelper;
import com.renvodex.filgoal.ui.matchcalendar.CalendarManager;
import com.renvodex.filgoal.ui.matchcalendar.notifications.Alarm;
import com.renvodex.filgoal.ui.utilities.EffectiveMeasureUtils;
import com.renvodex.filgoal.ui.utilities.GoogleAnalyticsUtilities;
import com.renvodex.filgoal.ui.utilities.UIUtilities;

/**
 * Lets the user pick how many minutes before kick-off to be reminded, then schedules the reminder
 * and adds a calendar event after calendar and storage permissions are granted.
 */
public class NotificationReminderActivity extends AppCompatActivity implements View.OnClickListener {

    private Match mMatch;
    private RadioGroup reminderMinutesRadioGroup;
    /**
     * Stays at 15 if no radio button is checked, and in that case the reminder text is empty.
     */
    private int defaultNotificationReminderMin = 15;

    /**
     * Back never closes silently; it always returns RESULT_CANCELED.
     */
    @Override
    public void onBackPressed() {
        cancelCalendar();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_ok:
                if (!isCalendarPermissionGranted()) {
                    requestCalendarPermission();
                } else if (!isStoragePermissionGranted()) {
                    requestNotificationPermission();
                } else {
                    addCalendarsNow();
                }
                break;
            case R.id.btn_cancel:
                cancelCalendar();
                break;
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification_reminder);
        // Portrait is locked only below Android O.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        GoogleAnalyticsUtilities.setTracker(this, "Android-Match Notification Reminder Screen", -1, false, null);
        EffectiveMeasureUtils.setEffectiveMeasure(this, "Android-Match Notification Reminder Screen");

        Gson gson = new Gson();
        // Requires the "match" extra to hold a Match serialized as JSON.
        mMatch = gson.fromJson(getIntent().getStringExtra("match"), Match.class);
        reminderMinutesRadioGroup = findViewById(R.id.rb_options);
        findViewById(R.id.btn_ok).setOnClickListener(this);
        findViewById(R.id.btn_cancel).setOnClickListener(this);

        UIUtilities.FontHelper.setMediumTextFont((TextView) findViewById(R.id.tv_title), this);
        UIUtilities.FontHelper.setMediumTextFont((RadioButton) findViewById(R.id.rb_reminder_5), this);
        UIUtilities.FontHelper.setMediumTextFont((RadioButton) findViewById(R.id.rb_reminder_10), this);
        UIUtilities.FontHelper.setMediumTextFont((RadioButton) findViewById(R.id.rb_reminder_15), this);
        UIUtilities.FontHelper.setMediumTextFont((RadioButton) findViewById(R.id.rb_reminder_60), this);
        UIUtilities.FontHelper.setMediumTextFont((Button) findViewById(R.id.btn_ok), this);
        UIUtilities.FontHelper.setMediumTextFont((Button) findViewById(R.id.btn_cancel), this);
    }

    private void addCalendarsNow() {
        // The result intent is set first, so the caller gets RESULT_OK even though the alarm step
        // calls finish.
        setResult(Activity.RESULT_OK, getIntent());
        // Must come before scheduleMatchCalendar, which reads the minute count this call sets.
        addNotificationReminder();
        scheduleMatchCalendar();
        this.finish();
    }

    private void addNotificationReminder() {
        String tvReminder = "";
        switch (reminderMinutesRadioGroup.getCheckedRadioButtonId()) {
            case R.id.rb_reminder_5:
                tvReminder = getString(R.string.reminder_5_minutes);
                defaultNotificationReminderMin = 5;
                break;
            case R.id.rb_reminder_10:
                tvReminder = getString(R.string.reminder_10_minutes);
                defaultNotificationReminderMin = 10;
                break;
            case R.id.rb_reminder_15:
                tvReminder = getString(R.string.reminder_15_minutes);
                defaultNotificationReminderMin = 15;
                break;
            case R.id.rb_reminder_60:
                tvReminder = getString(R.string.reminder_60_minutes);
                defaultNotificationReminderMin = 60;
                break;
        }

        // Example: 15 minutes subtracts 15 × 60 × 1000 = 900,000 ms from kick-off in the device
        // timezone. The largest option, 60, gives 3,600,000, which fits in an int.
        long reminderTimeMillis = DateManipulationHelper.getEpochTimeWithDeviceTimezone(mMatch.getDate()) - (defaultNotificationReminderMin * 60 * 1000);

        Alarm alarm = new Alarm();
        // The match id serves as both the alarm id and the match id.
        alarm.setMatchId(mMatch.getId());
        alarm.setId(mMatch.getId());
        alarm.setAlarmActive(true);
        alarm.setAlarmName(getMatchTitle(mMatch, tvReminder));
        alarm.setAlarmTonePath("");
        alarm.setVibrate(true);
        // The alarm time is stored as a decimal string of epoch milliseconds.
        alarm.setAlarmTime("" + reminderTimeMillis);
        alarm.schedule(this);

        // The activity is finished here, with the result addCalendarsNow has already set; it
        // still goes on to schedule the calendar event.
        this.finish();

    }


    private void cancelCalendar() {
        setResult(Activity.RESULT_CANCELED, getIntent());
        this.finish();
    }

    private String getMatchTitle(Match match, String timeReminderText) {
        // Built from the reminder prefix, home team, "VS", away team, the "after" string and the
        // chosen reminder text, separated by spaces.
        return getString(R.string.reminder_message) + " " + match.getHomeTeamName() + " VS " + match.getAwayTeamName() + " " + getString(R.string.after) + " " + timeReminderText;
    }

    private void requestCalendarPermission() {
        ActivityCompat.requestPermissions(NotificationReminderActivity.this,
                new String[]{Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR},
                12);
    }

    private void requestNotificationPermission() {
        ActivityCompat.requestPermissions(NotificationReminderActivity.this,
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},
                13);
    }


    /**
     * Below API 23 permissions are granted at install, so the check reports true.
     */
    public boolean isCalendarPermissionGranted() {
        if (Build.VERSION.SDK_INT >= 23) {
            return (checkSelfPermission(Manifest.permission.READ_CALENDAR) == PackageManager.PERMISSION_GRANTED) && (checkSelfPermission(Manifest.permission.WRITE_CALENDAR) ==
                    PackageManager.PERMISSION_GRANTED);
        }
        return true;
    }

    public boolean isStoragePermissionGranted() {
        if (Build.VERSION.SDK_INT >= 23) {
            return (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) && (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) ==
                    PackageManager.PERMISSION_GRANTED);
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        switch (requestCode) {
            case 12: {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (!isStoragePermissionGranted()) {
                        requestNotificationPermission();
                    } else {
                        addCalendarsNow();
                    }
                } else {
                    cancelCalendar();
                }
                break;
            }
            case 13: {
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    addCalendarsNow();
                } else {
                    cancelCalendar();
                }
                break;
            }
        }
    }

    /**
     * Uses the minute count left by the last addNotificationReminder call, or 15 if none was
     * picked.
     */
    public void scheduleMatchCalendar() {
        CalendarManager calendarManager = new CalendarManager(this);
        calendarManager.addEventToCalendar(mMatch, defaultNotificationReminderMin);
    }

}
