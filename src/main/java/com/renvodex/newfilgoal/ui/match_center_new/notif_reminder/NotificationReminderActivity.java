/*
 * Lets the user choose how many minutes before a match to be reminded, then schedules an alarm and
 * adds a calendar event for that match. The match arrives as JSON in the "match" intent extra.
 * Pressing OK reads the radio choice and starts a permission chain: calendar permissions first
 * (request code 12), then storage (code 13), with onRequestPermissionsResult resuming the chain.
 * Success returns RESULT_OK with the starting intent; Cancel, Back or any denial returns
 * RESULT_CANCELED.
 */
package com.renvodex.newfilgoal.ui.match_center_new.notif_reminder;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.google.gson.Gson;
import com.renvodex.filgoal.R;
import com.renvodex.filgoal.ui.utilities.GoogleAnalyticsUtilities;
import com.renvodex.filgoal.ui.utilities.UIUtilities;
import com.renvodex.newfilgoal.data.model.match_center.Match;
import com.renvodex.newfilgoal.ui.matchcalendar.CalendarManager;
import com.renvodex.filgoal.ui.matchcalendar.notifications.Alarm;
import com.renvodex.newfilgoal.utils.DateManipulationHelper;

import java.util.ArrayList;

public class NotificationReminderActivity extends AppCompatActivity implements View.OnClickListener {
    private Match mMatch;
    /**
     * Minutes before kickoff at which the reminder fires; it stays 15 unless the OK handler picks
     * 5, 10 or 60.
     */
    private int defaultNotificationReminderMin = 15;
    private RadioGroup reminderMinutesRadioGroup;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification_reminder);
        // Portrait is requested only on releases before Android O; on newer releases nothing is
        // requested here.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        // Parsed once per creation; every later step reads the match's id, date and team names
        // from this object.
        mMatch = new Gson().fromJson(getIntent().getStringExtra("match"), Match.class);
        reminderMinutesRadioGroup = (RadioGroup) findViewById(R.id.rb_options);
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

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Held per instance, so analytics are sent once per instance rather than on every onStart; a
     * recreated activity starts at false and tracks again.
     */
    private boolean isAnalyticsTrackedBefore = false;

    @Override
    protected void onStart() {
        super.onStart();
        if (!isAnalyticsTrackedBefore) {
            isAnalyticsTrackedBefore = true;
            // ---Google Analytics [START]---
            GoogleAnalyticsUtilities.setTracker(this, "Android-Match Notification Reminder Screen", -1, false, new ArrayList<String>());
            // ---Google Analytics [END]---
        }

    }

    /**
     * @param v clicked view
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_ok:
                // Any other checked id, including the 15 option or no selection (-1), falls back
                // to 15.
                switch (reminderMinutesRadioGroup.getCheckedRadioButtonId()) {
                    case R.id.rb_reminder_5: defaultNotificationReminderMin = 5; break;
                    case R.id.rb_reminder_10: defaultNotificationReminderMin = 10; break;
                    case R.id.rb_reminder_60: defaultNotificationReminderMin = 60; break;
                    default: defaultNotificationReminderMin = 15;
                }
                // Calendar permissions are checked first; storage is requested only after calendar
                // permission is granted, either here or in onRequestPermissionsResult.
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

    private void addCalendarsNow(){
        // The result is set before finishing, so the caller gets RESULT_OK together with the
        // intent that started this activity.
        setResult(RESULT_OK, getIntent());
        addNotificationReminder();
        scheduleMatchCalendar();
        finish();
    }

    /**
     *
     * @param requestCode requestion code used to identify the result
     * @param permissions permissions used
     * @param grantResults permissions results
     */
    @SuppressLint("MissingSuperCall")
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case 12:
                // If Calendar request is granted
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    if(!isStoragePermissionGranted()){
                        requestNotificationPermission();
                    }else{
                        addCalendarsNow();
                    }
                } else {
                    cancelCalendar();
                }
                break;
            case 13:
                // If Notification request is granted
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    addCalendarsNow();
                } else {
                    cancelCalendar();
                }
                break;
        }
    }


    /**
     * Request code 12 must match the first case in onRequestPermissionsResult.
     */
    private void requestCalendarPermission() {
        ActivityCompat.requestPermissions(this,
                new String[]{Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR},
                12);
    }

    /**
     * Asks for external storage write and read under request code 13, matching the second case in
     * onRequestPermissionsResult.
     */
    private void requestNotificationPermission() {
        ActivityCompat.requestPermissions(this,
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},
                13);
    }

    public boolean isCalendarPermissionGranted() {
        // Both calendar permissions must be held; if either is missing, OK sends the user through
        // the request again.
        if (checkSelfPermission(Manifest.permission.READ_CALENDAR) == PackageManager.PERMISSION_GRANTED && checkSelfPermission(Manifest.permission.WRITE_CALENDAR) == PackageManager.PERMISSION_GRANTED) {
            return true;
        } else {
            return false;
        }
    }

    public boolean isStoragePermissionGranted() {
        if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED && checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            return true;
        } else {
            return false;
        }
    }



    private void addNotificationReminder() {
        // Converts the match date to epoch milliseconds in the device timezone and subtracts the
        // lead time. For 15 minutes that is 15 * 60000 = 900000 ms earlier; the int product
        // reaches at most 3600000, for 60 minutes.
        long alarmTime = DateManipulationHelper.getEpochTimeWithDeviceTimezone(mMatch.getDate()) - defaultNotificationReminderMin * 60000;

        Alarm alarm = new Alarm();
        alarm.setMatchId(mMatch.getId());
        // The match id also serves as the alarm id, so each match maps to a single alarm id.
        alarm.setId(mMatch.getId());
        alarm.setAlarmActive(true);
        alarm.setAlarmName(getMatchTitle(mMatch, String.valueOf(defaultNotificationReminderMin)));
        alarm.setAlarmTonePath("");
        alarm.setVibrate(true);
        // Stored as the decimal string of the epoch milliseconds.
        alarm.setAlarmTime(alarmTime+"");
        alarm.schedule(this);
        finish();
    }

    private String getMatchTitle(Match match, String minutes) {
        // Builds, for example, reminder_message + " " + home + " VS " + away + " " + after + "
        // 15". The VS separator is a literal, not a string resource.
        return getString(R.string.reminder_message) + " " + match.getHomeTeamName() + " VS " + match.getAwayTeamName() + " " + getString(R.string.after) + " " + minutes;
    }

    public void scheduleMatchCalendar() {
        CalendarManager calendarManager = new CalendarManager(this);
        calendarManager.addEventToCalendar(mMatch, defaultNotificationReminderMin);
    }

    @Override
    public void onBackPressed() {
        cancelCalendar();
    }

    private void cancelCalendar(){
        setResult(RESULT_CANCELED, getIntent());
        finish();
    }
}
