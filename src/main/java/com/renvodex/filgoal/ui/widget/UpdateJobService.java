/*
 * Runs queued refresh work for the match widgets. enqueueUpdate hands an intent to the job queue
 * under a fixed job id. onHandleWork then starts a per-widget data load, through
 * WidgetJobIntentService on Android O and later or WidgetIntentService before it, and pushes a
 * freshly inflated widget layout.
 */
package com.renvodex.filgoal.ui.widget;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.widget.RemoteViews;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.JobIntentService;

import com.renvodex.filgoal.R;

public class UpdateJobService extends JobIntentService {
    private final Context context = this;

    static void enqueueUpdate(Context context, Intent work) {
        // JobIntentService requires the same job id for every enqueue of this class, and it must
        // differ from other job services' ids such as 1004 used by WidgetJobIntentService.
        enqueueWork(context, UpdateJobService.class, 1006, work);
    }

    @Override
    protected void onHandleWork(@NonNull Intent intent) {
        // The layout is inflated once and reused for every widget id in the loop, with no views or
        // adapter set on it here.
        RemoteViews updateViews = new RemoteViews(getPackageName(), R.layout.widget_matches);
        ComponentName widget = new ComponentName(context, WidgetProvider.class);
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        int[] appWidgetIds = appWidgetManager.getAppWidgetIds(widget);
        for (int appWidgetId : appWidgetIds) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                Intent intentService = new Intent(context, WidgetJobIntentService.class);
                intentService.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
                WidgetJobIntentService.enqueueWidgetJob(context, intentService);
            } else {
                Intent intentService = new Intent(context, WidgetIntentService.class);
                intentService.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
                context.startService(intentService);
            }

            // The list is marked stale before the whole widget is redrawn with the bare layout,
            // and both calls repeat for each id.
            appWidgetManager.notifyAppWidgetViewDataChanged(appWidgetId, R.id.matches_list);
            appWidgetManager.updateAppWidget(widget, updateViews);
        }
    }

    @Override
    public int onStartCommand(@Nullable Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }

}
