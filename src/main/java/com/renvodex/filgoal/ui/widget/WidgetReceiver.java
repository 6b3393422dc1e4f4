/*
 * Drives a home-screen matches widget from broadcasts. onReceive hands each intent to updateUI,
 * which builds one RemoteViews from the widget_matches layout and applies it to every instance of
 * WidgetProvider. The intent's action picks a day tab, restyles the three tab buttons and points
 * the list at WidgetViewsService with that day key. The refresh action instead starts a background
 * update. The tab buttons send broadcasts back to this same receiver, so each tap re-enters
 * updateUI, and the day data is read from the static mWeekMatchesMap, which WidgetViewsFactory
 * also reads.
 */
package com.renvodex.filgoal.ui.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.Html;
import android.view.View;
import android.widget.RemoteViews;

import androidx.core.content.ContextCompat;

import com.renvodex.filgoal.R;
import com.renvodex.filgoal.engine.utilities.GeneralUtilities;
import com.renvodex.filgoal.ui.activities.matches.models.DayMatchesMapValue;
import com.renvodex.filgoal.ui.constants.WidgetConstants;
import com.renvodex.filgoal.ui.utilities.Logger;
import com.renvodex.newfilgoal.ui.main.MainActivity;

import java.util.HashMap;
import java.util.Map;

public class WidgetReceiver extends BroadcastReceiver {
    private static final String TAG = "WidgetReceiver";
    /**
     * Static match data keyed by day, with keys 0, 1 and 2 used here. It is read both by
     * hasMatches and by WidgetViewsFactory.onDataSetChanged, and this class never writes it.
     */
    public static Map<Integer, DayMatchesMapValue> mWeekMatchesMap = new HashMap<>();

    /**
     * @Desc: Method to get pending intent
     */
    private PendingIntent getBroadcastIntent(Context context, String action, int requestId) {
        Intent intent = new Intent(context, WidgetReceiver.class);
        intent.setAction(action);
        // Each button passes its own request code, so the four broadcasts stay separate
        // PendingIntents. FLAG_UPDATE_CURRENT refreshes an existing one in place, and newer
        // Android versions require a mutability flag such as FLAG_IMMUTABLE.
        return PendingIntent.getBroadcast(context, requestId, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    private boolean hasMatches(int dayKey) {
        DayMatchesMapValue dayMatches = mWeekMatchesMap.get(dayKey);
        // True only when the day's entry exists and holds a non-null, non-empty match list; any
        // missing piece counts as no matches.
        return dayMatches != null && dayMatches.getMatchesList() != null && !dayMatches.getMatchesList().isEmpty();
    }

    /**
     * Hides the progress and no-connection views first so only one state shows, then shows either
     * the list or the empty text for the day and binds the list to WidgetViewsService.
     */
    private void setMatchesList(Context context, int appWidgetId, RemoteViews mViews, int dayKey, String action) {
        boolean isMatched = hasMatches(dayKey);
        mViews.setViewVisibility(R.id.progressBar, View.GONE);
        mViews.setViewVisibility(R.id.no_connection_view, View.GONE);
        // Ensure the no data view is visible if there are no matches.
        if (isMatched) {
            mViews.setViewVisibility(R.id.empty_view, View.GONE);
            mViews.setViewVisibility(R.id.matches_list, View.VISIBLE);
        } else {
            mViews.setViewVisibility(R.id.matches_list, View.GONE);
            mViews.setViewVisibility(R.id.empty_view, View.VISIBLE);
            mViews.setTextViewText(R.id.empty_view, context.getString(R.string.no_matches));
        }
        Intent serviceIntent = new Intent(context, WidgetViewsService.class);
        serviceIntent.setAction(action);
        serviceIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
        serviceIntent.putExtra(WidgetConstants.INTENT_KEY_DAY_KEY, dayKey);
        // Intents that differ only in extras are treated as equal, so the intent is encoded into
        // its data URI with the day key appended. Without this, switching days could reuse the
        // factory already built for another day or widget.
        serviceIntent.setData(Uri.parse(serviceIntent.toUri(Intent.URI_INTENT_SCHEME) + "#" + dayKey));
        mViews.setRemoteAdapter(R.id.matches_list, serviceIntent);
    }

    /**
     * @param viewRes the resource id of the selected view
     * @param context the context to get the color
     * @apiNote update the tab backgrounds and title colors based on the selected day
     **/
    private void updateTabBackgrounds(RemoteViews views, int viewRes, Context context) {
        // Define the buttons and their selected/unselected states
        int[] tabBackgrounds = {
                R.id.btn_today, R.id.btn_tomorrow, R.id.btn_yesterday
        };
        // Colors are resolved once, outside the loop.
        int unselectedColor = ContextCompat.getColor(context, R.color.gray_text_button_widget);
        int selectedColor = ContextCompat.getColor(context, R.color.black_title_color);
        // Loop through the buttons and update their states and titles
        for (int tabBackground : tabBackgrounds) {
            // Determine the title based on the button ID
            String year = null;
            if (tabBackground == R.id.btn_today) {
                year = context.getString(R.string.today);
            } else if (tabBackground == R.id.btn_tomorrow) {
                year = context.getString(R.string.tomorrow);
            } else if (tabBackground == R.id.btn_yesterday) {
                year = context.getString(R.string.yesterday);
            }
            // Every tab is rewritten on each call, so the previous selection is cleared. Example:
            // with viewRes btn_tomorrow, the tomorrow title turns bold black on yellow, while
            // today and yesterday get plain gray text on the gray background.
            if (tabBackground == viewRes) {
                // Set background and text color for the selected tab
                views.setInt(tabBackground, "setBackgroundResource", R.drawable.gradient_yellow_widget);
                views.setTextColor(tabBackground, selectedColor);
                String text = "<b>" + year + "</b>";
                // Html.fromHtml turns the b tags around the localized title into bold styling.
                views.setTextViewText(tabBackground, Html.fromHtml(text));
            } else {
                // Set background and text color for unselected tabs
                views.setInt(tabBackground, "setBackgroundResource", R.drawable.gradient_gray_widget);
                views.setTextColor(tabBackground, unselectedColor);
                views.setTextViewText(tabBackground, Html.fromHtml(year));
            }
        }
    }


    @Override
    public void onReceive(final Context context, Intent intent) {
        try {
            // Throwable is caught so no error from building the views escapes the broadcast; it is
            // only logged.
            updateUI(context, intent);
        } catch (Throwable e) {
            Logger.Log_E(e);
        }
    }

    /**
     * @Desc: this method setting buttons actions
     */
    public void setButtonsActions(Context context, RemoteViews mViews) {
        mViews.setOnClickPendingIntent(R.id.btn_today, getBroadcastIntent(context, WidgetConstants.ACTION_WIDGET_TODAY, 0));
        mViews.setOnClickPendingIntent(R.id.btn_yesterday, getBroadcastIntent(context, WidgetConstants.ACTION_WIDGET_YESTERDAY, 1));
        mViews.setOnClickPendingIntent(R.id.btn_tomorrow, getBroadcastIntent(context, WidgetConstants.ACTION_WIDGET_TOMORROW, 2));
        mViews.setOnClickPendingIntent(R.id.btn_refresh, getBroadcastIntent(context, WidgetConstants.ACTION_WIDGET_REFRESH, 3));
        // The ivMore icon opens MainActivity with the matches tab requested through the
        // SELECTED_TAB extra; request code 4 keeps it apart from the button broadcasts.
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("SELECTED_TAB", "matches");
        PendingIntent mPendingIntent = PendingIntent.getActivity(context, 4, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        mViews.setOnClickPendingIntent(R.id.ivMore, mPendingIntent);
    }

    /**
     * @Desc: this method update the view with new data
     */
    public void updateUI(Context context, Intent intent) {
        // A single RemoteViews object is built and reused for every widget id, so every instance
        // receives the same state for this broadcast.
        try {
            // Get the widget component
            ComponentName mWidget = new ComponentName(context, WidgetProvider.class);
            // Get the layout for the App Widget and attach an on-click listener
            RemoteViews mViews = new RemoteViews(context.getPackageName(), R.layout.widget_matches);
            // Get Appwidget manger
            AppWidgetManager mgr = AppWidgetManager.getInstance(context);
            // Get the widgets Ids
            int[] appWidgetIds = mgr.getAppWidgetIds(mWidget);
            // Update all widgets by looping, happening if user has the same widget twice
            for (int appWidgetId : appWidgetIds) {
                // Setting button actions
                setButtonsActions(context, mViews);
                // Setting the matches
                if (GeneralUtilities.isNetworkConnectionExists(context)) {
                    String action = intent.getAction();
                    // PROCESS_RESPONSE is handled exactly like a tap on today. An unmatched or
                    // null action skips every branch, yet the views still get their button actions
                    // and are pushed below.
                    if ("PROCESS_RESPONSE".equals(action) || WidgetConstants.ACTION_WIDGET_TODAY.equals(action)) {
                        updateTabBackgrounds(mViews, R.id.btn_today, context);
                        // Day keys follow the tabs: 0 is yesterday, 1 is today and 2 is tomorrow,
                        // matching the keys looked up in mWeekMatchesMap.
                        setMatchesList(context, appWidgetId, mViews, 1, WidgetConstants.ACTION_WIDGET_TODAY);
                    } else if (WidgetConstants.ACTION_WIDGET_TOMORROW.equals(action)) {
                        updateTabBackgrounds(mViews, R.id.btn_tomorrow, context);
                        setMatchesList(context, appWidgetId, mViews, 2, WidgetConstants.ACTION_WIDGET_TOMORROW);
                    } else if (WidgetConstants.ACTION_WIDGET_YESTERDAY.equals(action)) {
                        updateTabBackgrounds(mViews, R.id.btn_yesterday, context);
                        setMatchesList(context, appWidgetId, mViews, 0, WidgetConstants.ACTION_WIDGET_YESTERDAY);
                    } else if (WidgetConstants.ACTION_WIDGET_REFRESH.equals(action)) {
                        // UPDATE THE WIDGET
                        updateTabBackgrounds(mViews, R.id.btn_today, context);
                        // From Android O, starting background services is restricted, so the job
                        // path is used there, and older versions start UpdateService directly.
                        // This branch highlights today but does not rebind the list.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            UpdateJobService.enqueueUpdate(context, intent);
                        } else {
                            context.startService(new Intent(context, UpdateService.class));
                        }
                    }
                } else {
                    // Without a network connection, only the no-connection view is shown, whatever
                    // action arrived.
                    mViews.setViewVisibility(R.id.empty_view, View.GONE);
                    mViews.setViewVisibility(R.id.progressBar, View.GONE);
                    mViews.setViewVisibility(R.id.matches_list, View.GONE);
                    mViews.setViewVisibility(R.id.no_connection_view, View.VISIBLE);
                }
                // Tell the AppWidgetManager to perform an update on the current app widget
                mgr.updateAppWidget(appWidgetId, mViews);
            }
        } catch (Throwable e) {
            Logger.Log_E(e);
        }
    }

}
