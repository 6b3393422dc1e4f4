/*
 * Supplies the rows of the widget's match list for one day. onDataSetChanged reads that day's
 * matches from WidgetReceiver.mWeekMatchesMap, groups them by championship name and flattens the
 * groups into flatItemList, marking the first match of each group as a header. getCount, getViewAt
 * and getItemId then index into that list. Each row shows the teams, kickoff time, first TV
 * channel, status, scores and downloaded logos, and carries the match id for clicks.
 */
package com.renvodex.filgoal.ui.widget.adapters;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import com.renvodex.filgoal.R;
import com.renvodex.filgoal.engine.constants.AppConstantUrls;
import com.renvodex.filgoal.engine.entities.MatchItemOfMatchCenter;
import com.renvodex.filgoal.ui.activities.matches.models.DayMatchesMapValue;
import com.renvodex.filgoal.ui.constants.WidgetConstants;
import com.renvodex.filgoal.ui.utilities.WidgetUtilities;
import com.renvodex.filgoal.ui.widget.WidgetReceiver;
import com.renvodex.newfilgoal.utils.DateManipulationHelper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class WidgetViewsFactory implements RemoteViewsService.RemoteViewsFactory {

    /**
     * One list row: a match plus its championship name. isChampionshipHeader is set on the first
     * match of each championship, so that row also shows the name.
     */
    private static class FlatItem {
        String championshipName;
        MatchItemOfMatchCenter match;
        boolean isChampionshipHeader;
    }

    private final Context context;
    private final List<FlatItem> flatItemList = new ArrayList<>();
    /**
     * The day to show. The constructor falls back to 1, the today key in WidgetReceiver, when the
     * intent lacks the extra.
     */
    private int dayKey = 1;

    public WidgetViewsFactory(Context context, Intent intent) {
        this.context = context;
        this.dayKey = intent.getIntExtra(WidgetConstants.INTENT_KEY_DAY_KEY, 1);
    }

    /**
     * Downloads the logo synchronously. Any Exception is logged and turned into null, so a failed
     * image leaves that logo unset instead of failing the row.
     */
    private Bitmap getCachedBitmap(String url) {
        try {
            return WidgetUtilities.getBitmapFromURL(url);
        } catch (Exception e) {
            Log.e("WidgetViewsFactory", "Failed to load image: " + url, e);
            return null;
        }
    }

    @Override
    public void onCreate() {
        flatItemList.clear();
    }

    @Override
    public void onDataSetChanged() {
        // The list is cleared first so each refresh rebuilds from the current map. The early
        // returns below leave it empty, which makes getCount return 0.
        flatItemList.clear();

        Map<Integer, DayMatchesMapValue> weekMap = WidgetReceiver.mWeekMatchesMap;

        // if the week map is empty or null, log a warning and return
        if (weekMap == null || weekMap.isEmpty()) {
            Log.w("WidgetViewsFactory", "No data in mWeekMatchesMap.");
            return;
        }

        // Check if the selected day has matches
        DayMatchesMapValue dayMatches = weekMap.get(dayKey);
        if (dayMatches == null || dayMatches.getMatchesList() == null || dayMatches.getMatchesList().isEmpty()) {
            Log.w("WidgetViewsFactory", "No matches found for selected tab: " + dayKey);
            return;
        }

        // make grouped map for selected day by championship name
        Map<String, List<MatchItemOfMatchCenter>> groupedMap = new LinkedHashMap<>();
        // A LinkedHashMap keeps championships in the order they first appear. Example: matches A1,
        // B1 and A2 group into A:[A1, A2] and B:[B1], which flatten to A1 (header), A2, B1
        // (header).
        for (MatchItemOfMatchCenter match : dayMatches.getMatchesList()) {
            groupedMap.computeIfAbsent(match.championshipName, k -> new ArrayList<>()).add(match);
        }

        // convert grouped map into flat list with championship headers
        for (Map.Entry<String, List<MatchItemOfMatchCenter>> entry : groupedMap.entrySet()) {
            String championship = entry.getKey();
            List<MatchItemOfMatchCenter> matches = entry.getValue();

            for (int i = 0; i < matches.size(); i++) {
                FlatItem item = new FlatItem();
                item.championshipName = championship;
                item.match = matches.get(i);
                // Only index 0 in each group is a header. Header rows still carry their match, so
                // no row holds only a name.
                item.isChampionshipHeader = (i == 0);
                flatItemList.add(item);
            }
        }

        Log.d("WidgetViewsFactory", "Final flatItemList size: " + flatItemList.size() + " for dayKey: " + dayKey);
    }

    @Override
    public void onDestroy() {
        flatItemList.clear();
    }

    @Override
    public int getCount() {
        return flatItemList.size();
    }

    @Override
    public RemoteViews getViewAt(int position) {
        // Any position outside the current list gets the no-data layout instead of throwing.
        if (flatItemList.isEmpty() || position < 0 || position >= flatItemList.size()) {
            return new RemoteViews(context.getPackageName(), R.layout.widget_no_data);
        }

        FlatItem item = flatItemList.get(position);
        MatchItemOfMatchCenter match = item.match;
        // If the match is null, return the no data view
        if (match == null) {
            return new RemoteViews(context.getPackageName(), R.layout.widget_no_data);
        }

        RemoteViews row = new RemoteViews(context.getPackageName(), R.layout.widget_matches_section_row);

        // Bind championship header
        if (item.isChampionshipHeader) {
            row.setViewVisibility(R.id.champ_name, View.VISIBLE);
            row.setTextViewText(R.id.champ_name, item.championshipName);
        } else {
            row.setViewVisibility(R.id.champ_name, View.GONE);
        }

        // bind match data
        row.setTextViewText(R.id.tv_team1, match.homeTeamName);
        row.setTextViewText(R.id.tv_team2, match.awayTeamName);
        row.setTextViewText(R.id.tv_time, DateManipulationHelper.getDate(match.date, "HH:mm"));

        // Set TV channels if available
        if (match.tvCoverage != null && !match.tvCoverage.isEmpty()) {
            row.setViewVisibility(R.id.tv_channels, View.VISIBLE);
            // Only the first TV channel is shown, prefixed by the localized channel label.
            row.setTextViewText(R.id.tv_channels,
                    context.getString(R.string.the_channel) + " " + match.tvCoverage.get(0).tvChannelName);
        } else {
            row.setViewVisibility(R.id.tv_channels, View.GONE);
        }

        // Status and scores
        WidgetUtilities.setMatchesStatus(context, match, row);
        WidgetUtilities.setClubScores(match, row);

        // Load team logos
        String imageBaseUrl = AppConstantUrls.MEDIA_TEAM;
        // The widget host calls getViewAt off the main thread, so these blocking downloads do not
        // stall the UI. Each logo URL is the media base plus the team id and .png.
        Bitmap homeLogo = getCachedBitmap(imageBaseUrl + match.homeTeamId + ".png");
        Bitmap awayLogo = getCachedBitmap(imageBaseUrl + match.awayTeamId + ".png");

        if (homeLogo != null) {
            row.setImageViewBitmap(R.id.logo_team1, WidgetUtilities.resizedBitmap(context, homeLogo));
        }

        if (awayLogo != null) {
            row.setImageViewBitmap(R.id.logo_team2, WidgetUtilities.resizedBitmap(context, awayLogo));
        }

        // Visibility of divider logic
        if (position == flatItemList.size() - 1) {
            // last item
            row.setViewVisibility(R.id.divider_line, View.GONE);
            row.setViewVisibility(R.id.divider_line_large, View.GONE);
        } else {
            // check if the next item is a championship header
            boolean nextIsHeader = flatItemList.get(position + 1).isChampionshipHeader;
            if (nextIsHeader) {
                // last item of current champ
                row.setViewVisibility(R.id.divider_line, View.GONE);
                row.setViewVisibility(R.id.divider_line_large, View.VISIBLE);
            } else {
                // still same champ
                row.setViewVisibility(R.id.divider_line, View.VISIBLE);
                row.setViewVisibility(R.id.divider_line_large, View.GONE);
            }

        }

        // Set click event
        Intent intent = new Intent();
        // A fill-in intent only adds extras to the list's click template, so it supplies just the
        // tapped row's match id.
        intent.putExtra("matchId", match.id);
        row.setOnClickFillInIntent(R.id.main_row, intent);
        return row;
    }

    @Override
    public long getItemId(int position) {
        MatchItemOfMatchCenter match = flatItemList.get(position).match;
        // The match id serves as the row id, with the position as a fallback when the match is
        // null.
        return match != null ? match.id : position;
    }

    @Override
    public RemoteViews getLoadingView() {
        return new RemoteViews(context.getPackageName(), R.layout.view_progressbar_layout);
    }

    @Override
    public int getViewTypeCount() {
        return 1;
    }

    @Override
    public boolean hasStableIds() {
        // Declaring stable ids lets the host keep rows tied to their matches across refreshes.
        return true;
    }
}
