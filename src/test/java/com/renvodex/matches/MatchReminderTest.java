/*
 * Opens the reminder screen through UIManager for a match three hours ahead, picks the 10-minute
 * option and confirms it. It then checks that one alarm is scheduled 10 minutes before kick-off.
 * Finally it fires that alarm's PendingIntent and waits for the reminder notification that names
 * both teams. The steps depend on each other: the alarm exists only after OK is clicked, and the
 * notification appears only after the alarm is sent.
 */
package com.renvodex.matches;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.renvodex.filgoal.R;
import com.renvodex.filgoal.ui.UIManager;
import com.renvodex.newfilgoal.data.model.match_center.Match;
import com.renvodex.newfilgoal.ui.match_center_new.notif_reminder.NotificationReminderActivity;
import com.renvodex.newfilgoal.utils.DateManipulationHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowAlarmManager;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** The reminder screen sets the match's alarm, and the alarm shows the reminder notification. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class MatchReminderTest {

    @Test
    public void reminderSetsAnAlarmThatShowsTheNotification() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        // The shadow application records these grants, so the app's permission checks for calendar
        // and storage pass.
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Match match = new Match();
        match.setId(3002);
        match.setHomeTeamName("Delta United");
        match.setAwayTeamName("Atlas FC");
        // The date is formatted in local time without a zone, three hours ahead, so a 10-minute
        // reminder still lies in the future; at 12:00 it reads 15:00:00 and the alarm falls at
        // 14:50.
        match.setDate(new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH)
                .format(new Date(System.currentTimeMillis() + 3 * 3600_000L)));

        UIManager.showNotificationReminder(app, match);
        Intent intent = Shadows.shadowOf(app).getNextStartedActivity();
        NotificationReminderActivity activity = Robolectric.buildActivity(NotificationReminderActivity.class, intent)
                .setup().get();
        // The 10-minute option must be checked before OK, because OK schedules the alarm for
        // whichever option is checked.
        activity.findViewById(R.id.rb_reminder_10).performClick();
        activity.findViewById(R.id.btn_ok).performClick();
        MatchesScreens.await("the reminder screen to close", activity::isFinishing);

        ShadowAlarmManager alarms = Shadows.shadowOf(app.getSystemService(AlarmManager.class));
        // This returns null if nothing was scheduled, and the assertion below catches that.
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
        assertNotNull(alarm);
        // The helper reads the match date in the device timezone; subtracting 600,000 ms gives the
        // 10-minute lead.
        assertEquals(DateManipulationHelper.getEpochTimeWithDeviceTimezone(match.getDate()) - 10 * 60_000L,
                alarm.getTriggerAtMs());

        // Sending the alarm's PendingIntent delivers what the alarm would deliver at its time, and
        // the notification is posted asynchronously, hence the wait.
        alarm.operation.send();
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        MatchesScreens.await("the reminder notification",
                () -> Shadows.shadowOf(notifications).getAllNotifications().size() == 1);
        Notification shown = Shadows.shadowOf(notifications).getAllNotifications().get(0);
        // String.valueOf turns a missing text into "null", so the assertion fails instead of
        // throwing.
        assertTrue(String.valueOf(shown.extras.getCharSequence(Notification.EXTRA_TEXT))
                .contains("Delta United VS Atlas FC"));
    }
}
