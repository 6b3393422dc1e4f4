/*
 * Hosts the match widget. onUpdate draws each instance with a connection-dependent layout, binds
 * its list to WidgetViewsService for one day, and sets a click template opening
 * MatchDetailsActivity. It then starts a data load through WidgetJobIntentService on Android O and
 * later or WidgetIntentService before it. buildUI runs the same load for every placed instance
 * from outside the update cycle.
 */
package com.renvodex.filgoal.ui.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.RemoteViews;

import androidx.annotation.NonNull;

import com.renvodex.filgoal.R;
import com.renvodex.filgoal.engine.utilities.GeneralUtilities;
import com.renvodex.filgoal.ui.constants.WidgetConstants;
import com.renvodex.newfilgoal.ui.match_center_new.MatchDetailsActivity;

public class WidgetProvider extends AppWidgetProvider {

    /**
     * Unlike onUpdate it draws nothing itself; it only starts a load per widget id and marks each
     * list's data as changed.
     */
    public static void buildUI(Context context) {
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        ComponentName widget = new ComponentName(context, WidgetProvider.class);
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
            appWidgetManager.notifyAppWidgetViewDataChanged(appWidgetId, R.id.matches_list);
        }
    }

    private void enqueueJobServices(Context context, int appWidgetId) {
        Intent intentService = new Intent(context, WidgetJobIntentService.class);
        intentService.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
        WidgetJobIntentService.enqueueWidgetJob(context, intentService);
    }

    public static void notifyDataChanged(Context context, int appWidgetId) {
        AppWidgetManager.getInstance(context).notifyAppWidgetViewDataChanged(appWidgetId, R.id.matches_list);
    }

    private void setPendingIntentTemplate(Context context, RemoteViews rv, int appWidgetId) {
        Intent intent = new Intent(context, MatchDetailsActivity.class);
        intent.setAction(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // The widget id in both the data Uri and the request code keeps each widget's
        // PendingIntent distinct, so one template does not overwrite another.
        intent.setData(Uri.parse("match://open/" + appWidgetId + "/item"));
        // FLAG_MUTABLE lets fill-in intents from list items merge into this template;
        // FLAG_UPDATE_CURRENT refreshes an existing matching PendingIntent.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, appWidgetId, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
        rv.setPendingIntentTemplate(R.id.matches_list, pendingIntent);

    }

    private void setRemoteAdapter(Context context, @NonNull final RemoteViews rv, int appWidgetId, int day) {
        // Binds the matches list to the remote views service for the given day.

        Intent intentCollection = new Intent(context, WidgetViewsService.class);
        intentCollection.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
        intentCollection.putExtra(WidgetConstants.INTENT_KEY_DAY_KEY, day);
        // When intents are compared, the extras are ignored, so we need to embed the extras
        // into the data so that the extras will not be ignored.
        intentCollection.setData(Uri.parse("widget://matches/" + appWidgetId + "/" + day + "/" + System.currentTimeMillis()));
        rv.setRemoteAdapter(R.id.matches_list, intentCollection);
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager,
                         int[] appWidgetIds) {
        for (int appWidgetId : appWidgetIds) {
            RemoteViews views = new RemoteViews(context.getPackageName(),
                    R.layout.widget_matches);
            // Offline, only the no-connection view shows; online, the list shows while the empty
            // view and progress bar keep the layout's own visibility.
            if (!GeneralUtilities.isNetworkConnectionExists(context)) {
                views.setViewVisibility(R.id.empty_view, View.GONE);
                views.setViewVisibility(R.id.progressBar, View.GONE);
                views.setViewVisibility(R.id.matches_list, View.GONE);
                views.setViewVisibility(R.id.no_connection_view, View.VISIBLE);
            } else {
                views.setViewVisibility(R.id.no_connection_view, View.GONE);
                views.setViewVisibility(R.id.matches_list, View.VISIBLE);
            }
            // Day 1 is the key the widget services' fillMapDays gives to today.
            setRemoteAdapter(context, views, appWidgetId, 1);
            setPendingIntentTemplate(context, views, appWidgetId);
            appWidgetManager.updateAppWidget(appWidgetId, views);

            notifyDataChanged(context, appWidgetId);
            // Each widget id starts its own load, so several placed widgets cause several
            // requests.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                enqueueJobServices(context, appWidgetId);
            else
                context.startService(new Intent(context, WidgetIntentService.class).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId));
        }
    }

}
