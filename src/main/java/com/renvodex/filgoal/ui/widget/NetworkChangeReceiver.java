/*
 * Refreshes the match widgets when a broadcast arrives while the device is online. onReceive
 * checks connectivity and calls buildUI, which looks up every placed WidgetProvider instance and
 * starts WidgetIntentService for each one.
 */
package com.renvodex.filgoal.ui.widget;

import android.appwidget.AppWidgetManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.renvodex.filgoal.engine.utilities.GeneralUtilities;
import com.renvodex.filgoal.ui.utilities.Logger;

public class NetworkChangeReceiver extends BroadcastReceiver {
    public static void buildUI(Context context) {
        try {
            AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
            ComponentName widget = new ComponentName(context, WidgetProvider.class);
            int[] appWidgetIds = appWidgetManager.getAppWidgetIds(widget);

            for (int appWidgetId : appWidgetIds) {
                // A service is started only below Android O; on O and later the loop does nothing
                // for any id.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                    Intent intentService = new Intent(context, WidgetIntentService.class);
                    intentService.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
                    context.startService(intentService);
                }
            }
        } catch (Throwable e) {
            // Any Throwable is logged and swallowed, so a failed refresh never propagates out of
            // the static helper.
            Logger.Log_E(e);
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            if (context != null) {
                if (GeneralUtilities.isNetworkConnectionExists(context)) {
                    buildUI(context);
                }
            }
        } catch (Throwable e) {
            // Failures in the connectivity check are logged here the same way, and a null context
            // is skipped without work.
            Logger.Log_E(e);
        }
    }
}
