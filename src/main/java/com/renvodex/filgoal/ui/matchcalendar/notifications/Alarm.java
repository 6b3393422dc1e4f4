/*
 * Match reminder set up through setters and scheduled with AlarmManager as a broadcast back to
 * this same receiver class. schedule packs the match id, name and vibrate flag into an explicit
 * intent. onReceive reads only those extras, not this object's fields. It creates the matching
 * notification channel and posts a notification that opens MatchDetailsActivity for the match.
 */
package com.renvodex.filgoal.ui.matchcalendar.notifications;

import android.app.AlarmManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.renvodex.filgoal.R;
import com.renvodex.newfilgoal.ui.match_center_new.MatchDetailsActivity;

/**
 * A match reminder: set its fields, then schedule it. When its time comes the system delivers it
 * back to this receiver, which shows the reminder notification; tapping that opens the match.
 */
public class Alarm extends BroadcastReceiver {

    /**
     * There are two channels because a channel's vibration settings are fixed once the channel
     * exists; vibrating reminders use the second.
     */
    private static final String CHANNEL_ID = "match_reminders";
    private static final String VIBRATE_CHANNEL_ID = "match_reminders_vibrate";

    private int id;
    private int matchId;
    private boolean alarmActive;
    private String alarmName;
    private String alarmTonePath;
    private boolean vibrate;
    private String alarmTime;

    public void setId(int id) {
        this.id = id;
    }

    public void setMatchId(int matchId) {
        this.matchId = matchId;
    }

    public void setAlarmActive(boolean alarmActive) {
        this.alarmActive = alarmActive;
    }

    public void setAlarmName(String alarmName) {
        this.alarmName = alarmName;
    }

    public void setAlarmTonePath(String alarmTonePath) {
        this.alarmTonePath = alarmTonePath;
    }

    public void setVibrate(boolean vibrate) {
        this.vibrate = vibrate;
    }

    /**
     * @param alarmTime epoch milliseconds as a decimal string
     */
    public void setAlarmTime(String alarmTime) {
        this.alarmTime = alarmTime;
    }

    /**
     * Sets the alarm with the system's alarm manager, replacing an earlier one of the same id; an
     * inactive alarm is not set.
     */
    public void schedule(Context context) {
        if (!alarmActive) return;
        Intent intent = new Intent(context, Alarm.class);
        intent.putExtra("matchId", matchId);
        intent.putExtra("alarmName", alarmName);
        intent.putExtra("vibrate", vibrate);
        // The request code is id: scheduling again with the same id updates that one PendingIntent
        // and its extras, so AlarmManager replaces the earlier alarm.
        PendingIntent operation = PendingIntent.getBroadcast(context, id, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // RTC_WAKEUP counts wall-clock time and wakes the device. alarmTime must parse as a long,
        // or NumberFormatException is thrown. set lets the system batch delivery, so the alarm can
        // fire late.
        alarmManager.set(AlarmManager.RTC_WAKEUP, Long.parseLong(alarmTime), operation);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Defaults to 0 when the extra is missing.
        int matchId = intent.getIntExtra("matchId", 0);
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        boolean shouldVibrate = intent.getBooleanExtra("vibrate", false);
        String channelId = shouldVibrate ? VIBRATE_CHANNEL_ID : CHANNEL_ID;
        // Channels exist only from Android O on; creating one that already exists keeps its
        // earlier settings.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(channelId,
                    context.getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH);
            if (shouldVibrate) {
                channel.enableVibration(true);
                // No delay, then 500 ms of vibration.
                channel.setVibrationPattern(new long[]{0, 500});
            }
            manager.createNotificationChannel(channel);
        }
        Intent open = new Intent(context, MatchDetailsActivity.class);
        open.putExtra("matchId", matchId);
        // Required to start an activity from a context that is not an activity.
        open.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The content intent's request code is matchId, so each match has its own PendingIntent
        // and one match's extras do not replace another's.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId)
                .setSmallIcon(R.drawable.ic_add_calendar)
                .setContentTitle(context.getString(R.string.app_name))
                .setContentText(intent.getStringExtra("alarmName"))
                .setAutoCancel(true)
                .setContentIntent(PendingIntent.getActivity(context, matchId, open,
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        if (shouldVibrate) {
            // Before O, the vibration is set on the notification itself.
            builder.setVibrate(new long[]{0, 500});
        }
        // The notification id is matchId, so a later reminder for the same match replaces the one
        // already shown.
        manager.notify(matchId, builder.build());
    }
}
