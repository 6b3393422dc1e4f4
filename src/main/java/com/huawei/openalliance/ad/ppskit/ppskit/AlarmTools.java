/*
 * Schedules and cancels broadcast alarms through the system AlarmManager; both methods wrap the
 * intent in an immutable broadcast PendingIntent with request code 0.
 */
package com.huawei.openalliance.ad.ppskit.ppskit;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.huawei.openalliance.ad.ppskit.Logger;

public class AlarmTools {
    private static final String logTag = "AlarmTools";

    /**
     * Fires the intent as a broadcast once, on the wall clock with device wakeup, somewhere in a
     * window of window milliseconds that starts interval milliseconds from now. For example,
     * interval 60000 and window 5000 give a time between 60 and 65 seconds from now.
     */
    public static void setWindowAlarm(Context context, Intent intent, long interval, long window) {
        Logger.i(logTag, "set window alarm interval:" + interval + "ms,window:" + window);
        // get alarm manager
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        if (alarmManager == null) {
            Logger.e(logTag, "fail to get alarm manager");
            return;
        }
        // set alarm
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT
                | PendingIntent.FLAG_IMMUTABLE);
        long nextAlarmTime = System.currentTimeMillis() + interval;
        Logger.d(logTag, "next alarm time is %s", nextAlarmTime);
        alarmManager.setWindow(AlarmManager.RTC_WAKEUP, nextAlarmTime, window, pendingIntent);
    }

    /**
     * The cancel only hits an alarm whose PendingIntent matches the one rebuilt here: the same
     * request code 0, action and package. Android compares the intents without their extras.
     */
    public static void cancelAlarm2(Context context, String action) {
        Logger.i(logTag, "enter cancelAlarm(" + "Action=" + action);

        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent alarmIntent = new Intent(action);
        alarmIntent.setPackage(context.getPackageName());
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, alarmIntent,
                PendingIntent.FLAG_IMMUTABLE);
        alarmManager.cancel(pendingIntent);
    }
}
