/*
 * Static helpers that fill a widget's RemoteViews for one match row and prepare the data behind
 * those rows. setMatchesGroups splits one day's match list into per-championship sections. For
 * each match, setClubScores and setMatchesStatus read a numeric status id, taken from
 * currentMatchStatus when that is set and otherwise from the first entry of matchStatusHistory.
 * They then switch the score, penalty, time and status views on or off. The image helpers fetch a
 * bitmap over HTTP and scale it to the match-logo placeholder size. No fields are kept, so calls
 * share only the RemoteViews passed in, and each call changes only the views its chosen branch
 * names.
 */
package com.renvodex.filgoal.ui.utilities;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.widget.RemoteViews;

import androidx.core.content.ContextCompat;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.renvodex.filgoal.R;
import com.renvodex.filgoal.engine.entities.MatchItemOfMatchCenter;
import com.renvodex.filgoal.ui.activities.matches.models.DayMatchesMapValue;
import com.renvodex.filgoal.ui.widget.objects.WidgetSectionItem;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

/**
 * Helper Methods For Widget
 */

public class WidgetUtilities {
    /**
     * Applies a text size in raw pixels (COMPLEX_UNIT_PX) to one view of the RemoteViews, so
     * callers must convert dp or sp values first. For example, 14sp at density 2 with a font scale
     * of 1.0 must be passed as 28f.
     */
    private static void SetRemoteViewsTextSize(RemoteViews view, int viewId, float sizeInPX) {
        view.setTextViewTextSize(viewId, TypedValue.COMPLEX_UNIT_PX, sizeInPX);
    }

    /**
     * Downloads and decodes one image, blocking the calling thread for the whole connect-and-read.
     * Android rejects network calls on the main thread, so this must run on a background thread.
     * It returns null on any IOException, including the MalformedURLException thrown for a badly
     * formed src, and also when BitmapFactory cannot decode the bytes it receives.
     */
    public static Bitmap getBitmapFromURL(String src) {
        try {
            URL url = new URL(src);
            // The connection is wrapped by Firebase Performance so that library can record the
            // request. The cast requires a URL whose connection is an HttpURLConnection, which
            // means an http or https address.
            HttpURLConnection connection = (HttpURLConnection) FirebasePerfUrlConnection
                    .instrument(url.openConnection());
            connection.setDoInput(true);
            // connect() opens the link. For HTTP error replies such as 404, getInputStream()
            // throws an IOException, so those requests also end in the null return below.
            connection.connect();
            InputStream input = connection.getInputStream();
            // decodeStream reads the response into a full-size bitmap with no downsampling. It
            // returns null, rather than throwing, when the data is not an image.
            return BitmapFactory.decodeStream(input);
        } catch (IOException e) {
            // The failure is only printed, so every caller has to check for a null result before
            // using the bitmap.
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Scales a bitmap to the size of the match-logo placeholder. A null input returns null
     * straight away, without looking up the placeholder size.
     */
    public static Bitmap resizedBitmap(Context mContext, Bitmap matchesBitmap) {
        Bitmap bitmap = matchesBitmap;
        if (bitmap != null) {
            // This code reads index 0 of the returned array as the width and index 1 as the
            // height, so the helper must return at least two values.
            int[] size = UIUtilities.ImageHelper.getMatchesLogoPlaceHolder(mContext);

            int logoWidth = size[0];
            int logoHeight = size[1];
            // With filter set to true, the scaler smooths pixels while resizing. The aspect ratio
            // is not kept, so a 200×100 source scaled to a 64×64 placeholder comes out squeezed to
            // a square.
            bitmap = Bitmap.createScaledBitmap(bitmap, logoWidth, logoHeight, true);

            return bitmap;
        } else {
            return null;
        }
    }

    /**
     * Shows or hides the home score, away score and separator views. The status comes from
     * currentMatchStatus when it is non-null, and only otherwise from matchStatusHistory.get(0).
     * When both are absent, or the id is 13 or falls outside 1 to 13, no view is changed, so
     * values from an earlier bind of the same RemoteViews remain.
     */
    public static void setClubScores(MatchItemOfMatchCenter item, RemoteViews views) {
        if (item.currentMatchStatus != null) {
            // Ids 1 and 2 hide all three score views whatever the score fields hold. Both branches
            // do exactly the same thing.
            if (item.currentMatchStatus.matchStatusId == 1) {
                views.setViewVisibility(R.id.tv_result1, View.GONE);
                views.setViewVisibility(R.id.tv_result2, View.GONE);
                views.setViewVisibility(R.id.tvSeperator, View.GONE);
            } else if (item.currentMatchStatus.matchStatusId == 2) {

                views.setViewVisibility(R.id.tv_result1, View.GONE);
                views.setViewVisibility(R.id.tv_result2, View.GONE);
                views.setViewVisibility(R.id.tvSeperator, View.GONE);
            } else if (item.currentMatchStatus.matchStatusId == 8 || item.currentMatchStatus.matchStatusId == 3 || item.currentMatchStatus.matchStatusId == 4 ||
                    item.currentMatchStatus.matchStatusId == 5 || item.currentMatchStatus.matchStatusId == 6 || item.currentMatchStatus.matchStatusId == 7) {
                // For ids 3 to 8, a score of -1 marks a missing value. Home is checked first. When
                // homeScore is -1, only the home view and the separator are hidden, and tv_result2
                // keeps its earlier visibility and text. awayScore is examined only when the home
                // score is present.
                if (item.homeScore == -1) {
                    views.setViewVisibility(R.id.tv_result1, View.GONE);
                    views.setViewVisibility(R.id.tvSeperator, View.GONE);
                } else if (item.awayScore == -1) {
                    views.setViewVisibility(R.id.tv_result2, View.GONE);
                    views.setViewVisibility(R.id.tvSeperator, View.GONE);
                } else {
                    // Both scores are known, so all three views are made visible and the numbers
                    // are written as plain decimals. For example, homeScore 2 and awayScore 1 give
                    // "2" and "1" on either side of the separator.
                    views.setViewVisibility(R.id.tv_result1, View.VISIBLE);
                    views.setViewVisibility(R.id.tv_result2, View.VISIBLE);
                    views.setViewVisibility(R.id.tvSeperator, View.VISIBLE);
                    views.setTextViewText(R.id.tv_result1, String.valueOf(item.homeScore));
                    views.setTextViewText(R.id.tv_result2, String.valueOf(item.awayScore));
                }
            } else if (item.currentMatchStatus.matchStatusId == 9 || item.currentMatchStatus.matchStatusId == 10 || item.currentMatchStatus.matchStatusId == 11
                    || item.currentMatchStatus.matchStatusId == 12) {
                // Ids 9 to 12 apply exactly the same score rules as ids 3 to 8, so splitting them
                // into two branches does not change what is shown.
                if (item.homeScore == -1) {
                    views.setViewVisibility(R.id.tv_result1, View.GONE);
                    views.setViewVisibility(R.id.tvSeperator, View.GONE);
                } else if (item.awayScore == -1) {
                    views.setViewVisibility(R.id.tv_result2, View.GONE);
                    views.setViewVisibility(R.id.tvSeperator, View.GONE);
                } else {
                    views.setViewVisibility(R.id.tv_result1, View.VISIBLE);
                    views.setViewVisibility(R.id.tv_result2, View.VISIBLE);
                    views.setViewVisibility(R.id.tvSeperator, View.VISIBLE);
                    views.setTextViewText(R.id.tv_result1, String.valueOf(item.homeScore));
                    views.setTextViewText(R.id.tv_result2, String.valueOf(item.awayScore));
                }
            }
        } else {

            // This fallback runs only when currentMatchStatus is null. Only index 0 of the history
            // is read, so whichever entry the list holds first decides the display. The isEmpty
            // check keeps get(0) from throwing IndexOutOfBoundsException.
            if (item.matchStatusHistory != null && !item.matchStatusHistory.isEmpty()) {
                // This history-based chain mirrors the currentMatchStatus chain above line for
                // line. Any change to the score rules has to be made in both chains, or the two
                // status sources will render differently.
                if (item.matchStatusHistory.get(0).matchStatusId == 1) {
                    views.setViewVisibility(R.id.tv_result1, View.GONE);
                    views.setViewVisibility(R.id.tv_result2, View.GONE);
                    views.setViewVisibility(R.id.tvSeperator, View.GONE);
                } else if (item.matchStatusHistory.get(0).matchStatusId == 2) {

                    views.setViewVisibility(R.id.tv_result1, View.GONE);
                    views.setViewVisibility(R.id.tv_result2, View.GONE);
                    views.setViewVisibility(R.id.tvSeperator, View.GONE);
                } else if (item.matchStatusHistory.get(0).matchStatusId == 8 || item.matchStatusHistory.get(0).matchStatusId == 3 || item.matchStatusHistory.get(0).matchStatusId == 4 ||
                        item.matchStatusHistory.get(0).matchStatusId == 5 || item.matchStatusHistory.get(0).matchStatusId == 6 || item.matchStatusHistory.get(0).matchStatusId == 7) {
                    // Same -1 handling as above: the missing home score is tested before the away
                    // score, and a side that is present is left as it was.
                    if (item.homeScore == -1) {
                        views.setViewVisibility(R.id.tv_result1, View.GONE);
                        views.setViewVisibility(R.id.tvSeperator, View.GONE);
                    } else if (item.awayScore == -1) {
                        views.setViewVisibility(R.id.tv_result2, View.GONE);
                        views.setViewVisibility(R.id.tvSeperator, View.GONE);
                    } else {
                        // Example: history status 9 with homeScore 0 and awayScore 3 shows "0" and
                        // "3". Zero is a real score here; only -1 hides a side.
                        views.setViewVisibility(R.id.tv_result1, View.VISIBLE);
                        views.setViewVisibility(R.id.tv_result2, View.VISIBLE);
                        views.setViewVisibility(R.id.tvSeperator, View.VISIBLE);
                        views.setTextViewText(R.id.tv_result1, String.valueOf(item.homeScore));
                        views.setTextViewText(R.id.tv_result2, String.valueOf(item.awayScore));
                    }
                } else if (item.matchStatusHistory.get(0).matchStatusId == 9 || item.matchStatusHistory.get(0).matchStatusId == 10 || item.matchStatusHistory.get(0).matchStatusId == 11
                        || item.matchStatusHistory.get(0).matchStatusId == 12) {
                    if (item.homeScore == -1) {
                        views.setViewVisibility(R.id.tv_result1, View.GONE);
                        views.setViewVisibility(R.id.tvSeperator, View.GONE);
                    } else if (item.awayScore == -1) {
                        views.setViewVisibility(R.id.tv_result2, View.GONE);
                        views.setViewVisibility(R.id.tvSeperator, View.GONE);
                    } else {
                        views.setViewVisibility(R.id.tv_result1, View.VISIBLE);
                        views.setViewVisibility(R.id.tv_result2, View.VISIBLE);
                        views.setViewVisibility(R.id.tvSeperator, View.VISIBLE);
                        views.setTextViewText(R.id.tv_result1, String.valueOf(item.homeScore));
                        views.setTextViewText(R.id.tv_result2, String.valueOf(item.awayScore));
                    }
                }
            }
        }
    }


    /**
     * Half-open range check: it returns true for 0 ≤ currentPosition < size. With size 3,
     * positions 0, 1 and 2 pass, while -1 and 3 fail. With size 0, every position fails.
     */
    private static boolean isValidPosition(int currentPosition, int size) {
        return currentPosition >= 0 && currentPosition < size;
    }

    /**
     * Builds one WidgetSectionItem per championship from a day's matches. Sections follow the
     * order in which each championship id first appears, and the matches inside a section keep
     * their original list order. A null value, a null list or an empty list yields an empty list,
     * never null.
     */
    public static ArrayList<WidgetSectionItem> setMatchesGroups(DayMatchesMapValue value) {
        ArrayList<WidgetSectionItem> sectionItems = new ArrayList<>();
        // These are parallel lists: index i of championshipIds and index i of championshipNames
        // describe the same championship. The name is copied from the first match seen with that
        // id, so later matches with the same id cannot change it.
        ArrayList<Integer> championshipIds = new ArrayList<>();
        ArrayList<String> championshipNames = new ArrayList<>();

        if (value != null && value.getMatchesList() != null && !value.getMatchesList().isEmpty()) {
            ArrayList<MatchItemOfMatchCenter> matchesList = value.getMatchesList();
            int matchesListSize = matchesList.size();
            // The first pass collects the distinct ids. contains is a linear scan, so n matches
            // spread over k championships cost up to n×k comparisons. Null entries are skipped.
            for (int i = 0; i < matchesListSize; i++) {
                MatchItemOfMatchCenter matchItemOfMatchCenter = matchesList.get(i);
                if (matchItemOfMatchCenter != null && !championshipIds.contains(matchItemOfMatchCenter.championshipId)) {
                    championshipIds.add(matchItemOfMatchCenter.championshipId);
                    championshipNames.add(matchItemOfMatchCenter.championshipName);
                }
            }
            int championshipIdsSize = championshipIds.size();
            // The second pass rescans the full match list once per id. Example: matches [a(id 5),
            // b(id 7), c(id 5)] give ids [5, 7], names taken from a and b, and the sections 5:[a,
            // c] and 7:[b].
            for (int i = 0; i < championshipIdsSize; i++) {
                WidgetSectionItem item = new WidgetSectionItem();
                ArrayList<MatchItemOfMatchCenter> itemList = new ArrayList<>();
                for (int j = 0; j < matchesList.size(); j++) {
                    // Null entries are skipped here as well, so no section ever contains a null
                    // match, and every non-null match lands in exactly one section.
                    if (matchesList.get(j) != null && matchesList.get(j).championshipId == championshipIds.get(i)) {
                        itemList.add(matchesList.get(j));
                    }
                }
                // The section name comes from the parallel names list at the same index i, which
                // keeps each name paired with the id it was collected with.
                item.setChampName(championshipNames.get(i));
                item.setMatchesItems(itemList);
                sectionItems.add(item);
            }
        }
        return sectionItems;
    }

    /**
     * Sets the status label, its colours, and which of the time, live-status and penalty views are
     * visible for one match row. A non-null currentMatchStatus hands the whole job to
     * setMatchesStatusFavorite. Otherwise the first history entry is used. With neither source
     * present, or an id outside 1 to 13, the views are left unchanged.
     */
    public static void setMatchesStatus(Context context, MatchItemOfMatchCenter itemOfMatchCenter, RemoteViews views) {
        if (itemOfMatchCenter.currentMatchStatus != null) {
            // After this delegation the history is never consulted, even when the current status
            // id matches none of the branches.
            setMatchesStatusFavorite(context, itemOfMatchCenter, views);

        } else {
            if (itemOfMatchCenter.matchStatusHistory != null && !itemOfMatchCenter.matchStatusHistory.isEmpty()) {
                // Ids 1 and 2 set the status text and its colour, show tv_time, hide
                // lay_status_now and all penalty views, and show lay_status_current. The two
                // differ only in the string and in the order of calls. Call order here has no
                // effect, because each call sets a different view or property.
                if (itemOfMatchCenter.matchStatusHistory.get(0).matchStatusId == 1) {
                    views.setTextViewText(R.id.tv_match_status, context.getResources().getString(R.string.status_1_not_started));
                    views.setTextColor(R.id.tv_match_status, ContextCompat.getColor(context, R.color.text_color_status));
                    // setInt invokes the view's named setter by reflection when the RemoteViews
                    // are applied. Passing Color.TRANSPARENT replaces any background colour set
                    // earlier. Every branch in both status methods makes this same call.
                    views.setInt(R.id.lay_status_current, "setBackgroundColor", Color.TRANSPARENT);
                    views.setTextColor(R.id.tv_time, ContextCompat.getColor(context, R.color.text_color_status));
                    views.setViewVisibility(R.id.tv_time, View.VISIBLE);
                    views.setViewVisibility(R.id.lay_status_now, View.GONE);
                    views.setViewVisibility(R.id.tv_pen_score1, View.GONE);
                    views.setViewVisibility(R.id.tv_pen_score2, View.GONE);
                    views.setViewVisibility(R.id.tv_pen, View.GONE);
                    views.setViewVisibility(R.id.lay_status_current, View.VISIBLE);
                } else if (itemOfMatchCenter.matchStatusHistory.get(0).matchStatusId == 2) {
                    views.setTextViewText(R.id.tv_match_status, context.getResources().getString(R.string.status_2_soon));
                    views.setTextColor(R.id.tv_match_status, ContextCompat.getColor(context, R.color.text_color_status));
                    views.setInt(R.id.lay_status_current, "setBackgroundColor", Color.TRANSPARENT);
                    views.setTextColor(R.id.tv_time, ContextCompat.getColor(context, R.color.text_color_status));
                    views.setViewVisibility(R.id.tv_time, View.VISIBLE);
                    views.setViewVisibility(R.id.lay_status_now, View.GONE);
                    views.setViewVisibility(R.id.tv_pen_score1, View.GONE);
                    views.setViewVisibility(R.id.tv_pen_score2, View.GONE);
                    views.setViewVisibility(R.id.lay_status_current, View.VISIBLE);
                    views.setViewVisibility(R.id.tv_pen, View.GONE);
                } else if (itemOfMatchCenter.matchStatusHistory.get(0).matchStatusId == 3) {
                    // Ids 3 to 7 set the status text but not its text colour, so tv_match_status
                    // keeps whatever colour was set on it before. tv_time is hidden and
                    // lay_status_now is shown. tv_time's colour is still set even though the view
                    // is hidden.
                    views.setTextViewText(R.id.tv_match_status, context.getResources().getString(R.string.status_3_first_half));
                    views.setViewVisibility(R.id.lay_status_current, View.VISIBLE);
                    views.setInt(R.id.lay_status_current, "setBackgroundColor", Color.TRANSPARENT);
                    views.setTextColor(R.id.tv_time, ContextCompat.getColor(context, R.color.text_color_status));
                    views.setViewVisibility(R.id.tv_time, View.GONE);
                    views.setViewVisibility(R.id.lay_status_now, View.VISIBLE);
                    views.setViewVisibility(R.id.tv_pen_score1, View.GONE);
                    views.setViewVisibility(R.id.tv_pen_score2, View.GONE);
                    views.setViewVisibility(R.id.tv_pen, View.GONE);
                } else if (itemOfMatchCenter.matchStatusHistory.get(0).matchStatusId == 4) {
                    // Ids 4 to 7 repeat the id 3 calls with only the string changed. Their
                    // differences in call order have no effect, since every call sets a different
                    // view or property.
                    views.setTextViewText(R.id.tv_match_status, context.getResources().getString(R.string.status_4_break));
                    views.setInt(R.id.lay_status_current, "setBackgroundColor", Color.TRANSPARENT);
                    views.setTextColor(R.id.tv_time, ContextCompat.getColor(context, R.color.text_color_status));
                    views.setViewVisibility(R.id.tv_time, View.GONE);
                    views.setViewVisibility(R.id.lay_status_now, View.VISIBLE);
                    views.setViewVisibility(R.id.tv_pen_score1, View.GONE);
                    views.setViewVisibility(R.id.tv_pen_score2, View.GONE);
                    views.setViewVisibility(R.id.tv_pen, View.GONE);
                    views.setViewVisibility(R.id.lay_status_current, View.VISIBLE);
                } else if (itemOfMatchCenter.matchStatusHistory.get(0).matchStatusId == 5) {
                    views.setTextViewText(R.id.tv_match_status, context.getResources().getString(R.string.status_5_second_half));
                    views.setInt(R.id.lay_status_current, "setBackgroundColor", Color.TRANSPARENT);
                    views.setTextColor(R.id.tv_time, ContextCompat.getColor(context, R.color.text_color_status));
                    views.setViewVisibility(R.id.tv_time, View.GONE);
                    views.setViewVisibility(R.id.lay_status_now, View.VISIBLE);
                    views.setViewVisibility(R.id.tv_pen_score1, View.GONE);
                    views.setViewVisibility(R.id.tv_pen_score2, View.GONE);
                    views.setViewVisibility(R.id.tv_pen, View.GONE);
                    views.setViewVisibility(R.id.lay_status_current, View.VISIBLE);
                } else if (itemOfMatchCenter.matchStatusHistory.get(0).matchStatusId == 6) {
                    views.setTextViewText(R.id.tv_match_status, context.getResources().getString(R.string.status_6_first_extra_half));
                    views.setInt(R.id.lay_status_current, "setBackgroundColor", Color.TRANSPARENT);
                    views.setTextColor(R.id.tv_time, ContextCompat.getColor(context, R.color.text_color_status));
                    views.setViewVisibility(R.id.tv_time, View.GONE);
                    views.setViewVisibility(R.id.lay_status_now, View.VISIBLE);
                    views.setViewVisibility(R.id.tv_pen_score1, View.GONE);
                    views.setViewVisibility(R.id.tv_pen_score2, View.GONE);
                    views.setViewVisibility(R.id.tv_pen, View.GONE);
                    views.setViewVisibility(R.id.lay_status_current, View.VISIBLE);
                } else if (itemOfMatchCenter.matchStatusHistory.get(0).matchStatusId == 7) {
                    views.setTextViewText(R.id.tv_match_status, context.getResources().getString(R.string.status_7_second_extra_half));
                    views.setInt(R.id.lay_status_current, "setBackgroundColor", Color.TRANSPARENT);
                    views.setTextColor(R.id.tv_time, ContextCompat.getColor(context, R.color.text_color_status));
                    views.setViewVisibility(R.id.tv_time, View.GONE);
                    views.setViewVisibility(R.id.lay_status_now, View.VISIBLE);
                    views.setViewVisibility(R.id.tv_pen_score1, View.GONE);
                    views.setViewVisibility(R.id.tv_pen_score2, View.GONE);
                    views.setViewVisibility(R.id.tv_pen, View.GONE);
                    views.setViewVisibility(R.id.lay_status_current, View.VISIBLE);
                } else if (itemOfMatchCenter.matchStatusHistory.get(0).matchStatusId == 8) {

                    // Id 8 first hides both penalty scores and then shows each side on its own
                    // when its value is not -1. One side can therefore appear alone; for example,
                    // home 4 and away -1 shows just "(4)". tv_pen stays hidden, and the status
                    // text colour is not set in this branch.
                    views.setViewVisibility(R.id.lay_status_now, View.VISIBLE);
                    views.setViewVisibility(R.id.lay_status_current, View.VISIBLE);
                    views.setViewVisibility(R.id.tv_pen_score1, View.GONE);
                    views.setViewVisibility(R.id.tv_pen_score2, View.GONE);
                    views.setViewVisibility(R.id.tv_pen, View.GONE);
                    views.setViewVisibility(R.id.tv_time, View.GONE);
                    views.setTextColor(R.id.tv_time, ContextCompat.getColor(context, R.color.text_color_status));
                    views.setTextViewText(R.id.tv_match_status, context.getResources().getString(R.string.status_8_penalties));
                    views.setInt(R.id.lay_status_current, "setBackgroundColor", Color.TRANSPARENT);
                    if (itemOfMatchCenter.homePenaltyScore != -1) {
                        views.setViewVisibility(R.id.tv_pen_score1, View.VISIBLE);
                        // Concatenation turns the int into text inside brackets, so a penalty
                        // score of 3 is written as "(3)".
                        views.setTextViewText(R.id.tv_pen_score1, "(" + itemOfMatchCenter.homePenaltyScore + ")");

                    }
                    if (itemOfMatchCenter.awayPenaltyScore != -1) {
                        views.setViewVisibility(R.id.tv_pen_score2, View.VISIBLE);
                        views.setTextViewText(R.id.tv_pen_score2, "(" + itemOfMatchCenter.awayPenaltyScore + ")");
                    }
                } else if (itemOfMatchCenter.matchStatusHistory.get(0).matchStatusId == 9) {
                    // Ids 9 to 12 hide lay_status_now and hide every penalty view up front. The
                    // check below then decides which penalty numbers come back into view.
                    views.setTextViewText(R.id.tv_match_status, context.getResources().getString(R.string.status_9_end));
                    views.setTextColor(R.id.tv_match_status, ContextCompat.getColor(context, R.color.text_color_status));
                    views.setInt(R.id.lay_status_current, "setBackgroundColor", Color.TRANSPARENT);
                    views.setTextColor(R.id.tv_time, ContextCompat.getColor(context, R.color.text_color_status));
                    views.setViewVisibility(R.id.tv_time, View.GONE);
                    views.setViewVisibility(R.id.lay_status_now, View.GONE);
                    views.setViewVisibility(R.id.tv_pen_score1, View.GONE);
                    views.setViewVisibility(R.id.tv_pen_score2, View.GONE);
                    views.setViewVisibility(R.id.tv_pen, View.GONE);
                    views.setViewVisibility(R.id.lay_status_current, View.VISIBLE);
                    // A homePenaltyScore of 0 hides both penalty views, even when awayPenaltyScore
                    // is non-zero. Otherwise, each side whose score is not -1 is shown. Examples:
                    // home 5 and away 4 give "(5)" and "(4)"; home 0 and away 2 show nothing; home
                    // -1 and away 3 show only "(3)".
                    if (itemOfMatchCenter.homePenaltyScore == 0) {
                        views.setViewVisibility(R.id.tv_pen_score1, View.GONE);
                        views.setViewVisibility(R.id.tv_pen_score2, View.GONE);
                        views.setViewVisibility(R.id.tv_pen, View.GONE);
                    } else {
                        if (itemOfMatchCenter.homePenaltyScore != -1) {
                            views.setViewVisibility(R.id.tv_pen_score1, View.VISIBLE);
                            // tv_pen is set to GONE on every path through this method, so the
                            // bracketed numbers always appear without that view.
                            views.setViewVisibility(R.id.tv_pen, View.GONE);
                            views.setTextViewText(R.id.tv_pen_score1, "(" + itemOfMatchCenter.homePenaltyScore + ")");
                        }
                        if (itemOfMatchCenter.awayPenaltyScore != -1) {
                            views.setViewVisibility(R.id.tv_pen_score2, View.VISIBLE);
                            views.setViewVisibility(R.id.tv_pen, View.GONE);
                            views.setTextViewText(R.id.tv_pen_score2, "(" + itemOfMatchCenter.awayPenaltyScore + ")");
                        }
                    }
                } else if (itemOfMatchCenter.matchStatusHistory.get(0).matchStatusId == 10) {
                    // Id 10 uses the same penalty handling as id 9. Here tv_time is hidden before
                    // its colour is set, which is harmless, because visibility and colour are
                    // separate properties.
                    views.setTextViewText(R.id.tv_match_status, context.getResources().getString(R.string.status_10_stopped));
                    views.setTextColor(R.id.tv_match_status, ContextCompat.getColor(context, R.color.text_color_status));
                    views.setInt(R.id.lay_status_current, "setBackgroundColor", Color.TRANSPARENT);
                    views.setViewVisibility(R.id.lay_status_now, View.GONE);
                    views.setViewVisibility(R.id.tv_pen_score1, View.GONE);
                    views.setViewVisibility(R.id.tv_pen_score2, View.GONE);
                    views.setViewVisibility(R.id.tv_pen, View.GONE);
                    views.setViewVisibility(R.id.tv_time, View.GONE);
                    views.setViewVisibility(R.id.lay_status_current, View.VISIBLE);
                    views.setTextColor(R.id.tv_time, ContextCompat.getColor(context, R.color.text_color_status));
                    if (itemOfMatchCenter.homePenaltyScore == 0) {
                        views.setViewVisibility(R.id.tv_pen_score1, View.GONE);
                        views.setViewVisibility(R.id.tv_pen_score2, View.GONE);
                        views.setViewVisibility(R.id.tv_pen, View.GONE);
                    } else {
                        if (itemOfMatchCenter.homePenaltyScore != -1) {
                            views.setViewVisibility(R.id.tv_pen_score1, View.VISIBLE);
                            views.setViewVisibility(R.id.tv_pen, View.GONE);
                            views.setTextViewText(R.id.tv_pen_score1, "(" + itemOfMatchCenter.homePenaltyScore + ")");
                        }
                        if (itemOfMatchCenter.awayPenaltyScore != -1) {
                            views.setViewVisibility(R.id.tv_pen_score2, View.VISIBLE);
                            views.setViewVisibility(R.id.tv_pen, View.GONE);
                            views.setTextViewText(R.id.tv_pen_score2, "(" + itemOfMatchCenter.awayPenaltyScore + ")");
                        }
                    }
                } else if (itemOfMatchCenter.matchStatusHistory.get(0).matchStatusId == 11) {
                    // Id 11 behaves exactly like ids 9 and 10, apart from its string. tv_time
                    // stays hidden.
                    views.setTextViewText(R.id.tv_match_status, context.getResources().getString(R.string.status_11_postpond));
                    views.setTextColor(R.id.tv_match_status, ContextCompat.getColor(context, R.color.text_color_status));
                    views.setInt(R.id.lay_status_current, "setBackgroundColor", Color.TRANSPARENT);
                    views.setTextColor(R.id.tv_time, ContextCompat.getColor(context, R.color.text_color_status));
                    views.setViewVisibility(R.id.lay_status_now, View.GONE);
                    views.setViewVisibility(R.id.tv_pen_score1, View.GONE);
                    views.setViewVisibility(R.id.tv_pen_score2, View.GONE);
                    views.setViewVisibility(R.id.tv_pen, View.GONE);
                    views.setViewVisibility(R.id.tv_time, View.GONE);
                    views.setViewVisibility(R.id.lay_status_current, View.VISIBLE);
                    if (itemOfMatchCenter.homePenaltyScore == 0) {
                        views.setViewVisibility(R.id.tv_pen_score1, View.GONE);
                        views.setViewVisibility(R.id.tv_pen_score2, View.GONE);
                        views.setViewVisibility(R.id.tv_pen, View.GONE);
                    } else {
                        if (itemOfMatchCenter.homePenaltyScore != -1) {
                            views.setViewVisibility(R.id.tv_pen_score1, View.VISIBLE);
                            views.setViewVisibility(R.id.tv_pen, View.GONE);
                            views.setTextViewText(R.id.tv_pen_score1, "(" + itemOfMatchCenter.homePenaltyScore + ")");
                        }
                        if (itemOfMatchCenter.awayPenaltyScore != -1) {
                            views.setViewVisibility(R.id.tv_pen_score2, View.VISIBLE);
                            views.setViewVisibility(R.id.tv_pen, View.GONE);
                            views.setTextViewText(R.id.tv_pen_score2, "(" + itemOfMatchCenter.awayPenaltyScore + ")");
                        }
                    }
                } else if (itemOfMatchCenter.matchStatusHistory.get(0).matchStatusId == 12) {
                    // Id 12 differs from ids 9 to 11 only in showing tv_time. Its penalty rules
                    // are the same, with a home value of 0 hiding both sides.
                    views.setTextViewText(R.id.tv_match_status, context.getResources().getString(R.string.status_12_cancelled));
                    views.setTextColor(R.id.tv_match_status, ContextCompat.getColor(context, R.color.text_color_status));
                    views.setTextColor(R.id.tv_time, ContextCompat.getColor(context, R.color.text_color_status));
                    views.setInt(R.id.lay_status_current, "setBackgroundColor", Color.TRANSPARENT);
                    views.setViewVisibility(R.id.lay_status_now, View.GONE);
                    views.setViewVisibility(R.id.tv_pen_score1, View.GONE);
                    views.setViewVisibility(R.id.tv_pen_score2, View.GONE);
                    views.setViewVisibility(R.id.lay_status_current, View.VISIBLE);
                    views.setViewVisibility(R.id.tv_pen, View.GONE);
                    views.setViewVisibility(R.id.tv_time, View.VISIBLE);
                    if (itemOfMatchCenter.homePenaltyScore == 0) {
                        views.setViewVisibility(R.id.tv_pen_score1, View.GONE);
                        views.setViewVisibility(R.id.tv_pen_score2, View.GONE);
                        views.setViewVisibility(R.id.tv_pen, View.GONE);
                    } else {
                        if (itemOfMatchCenter.homePenaltyScore != -1) {
                            views.setViewVisibility(R.id.tv_pen_score1, View.VISIBLE);
                            views.setViewVisibility(R.id.tv_pen, View.GONE);
                            views.setTextViewText(R.id.tv_pen_score1, "(" + itemOfMatchCenter.homePenaltyScore + ")");
                        }
                        if (itemOfMatchCenter.awayPenaltyScore != -1) {
                            views.setViewVisibility(R.id.tv_pen_score2, View.VISIBLE);
                            views.setViewVisibility(R.id.tv_pen, View.GONE);
                            views.setTextViewText(R.id.tv_pen_score2, "(" + itemOfMatchCenter.awayPenaltyScore + ")");
                        }
                    }
                } else if (itemOfMatchCenter.matchStatusHistory.get(0).matchStatusId == 13) {
                    // Id 13 shows tv_time and hides every penalty view. No penalty numbers are
                    // written, whatever values the score fields hold.
                    views.setTextViewText(R.id.tv_match_status, context.getResources().getString(R.string.status_13_withdraw));
                    views.setTextColor(R.id.tv_match_status, ContextCompat.getColor(context, R.color.text_color_status));
                    views.setInt(R.id.lay_status_current, "setBackgroundColor", Color.TRANSPARENT);
                    views.setViewVisibility(R.id.lay_status_now, View.GONE);
                    views.setViewVisibility(R.id.tv_pen_score1, View.GONE);
                    views.setViewVisibility(R.id.tv_pen_score2, View.GONE);
                    views.setViewVisibility(R.id.tv_pen, View.GONE);
                    views.setViewVisibility(R.id.tv_time, View.VISIBLE);
                    views.setViewVisibility(R.id.lay_status_current, View.VISIBLE);
                    views.setTextColor(R.id.tv_time, ContextCompat.getColor(context, R.color.text_color_status));
                }
            }
        }
    }

    /**
     * Matches Status For Favorite Matches
     */

    private static void setMatchesStatusFavorite(Context context, MatchItemOfMatchCenter itemOfMatchCenter, RemoteViews views) {
        // Reached only from setMatchesStatus, and only after currentMatchStatus has been found
        // non-null. The repeated null check makes the method a no-op rather than a crash if that
        // changes. Each branch mirrors the history-based branch for the same id, so any change to
        // one mapping must be copied to the other to keep both status sources rendering alike.
        if (itemOfMatchCenter.currentMatchStatus != null) {
            if (itemOfMatchCenter.currentMatchStatus.matchStatusId == 1) {
                // Ids 1 and 2 show tv_time with the status-coloured text and hide lay_status_now
                // and every penalty view. The same calls appear in the history chain.
                views.setTextViewText(R.id.tv_match_status, context.getResources().getString(R.string.status_1_not_started));
                views.setTextColor(R.id.tv_match_status, ContextCompat.getColor(context, R.color.text_color_status));
                views.setInt(R.id.lay_status_current, "setBackgroundColor", Color.TRANSPARENT);
                views.setTextColor(R.id.tv_time, ContextCompat.getColor(context, R.color.text_color_status));
                views.setViewVisibility(R.id.tv_time, View.VISIBLE);
                views.setViewVisibility(R.id.lay_status_now, View.GONE);
                views.setViewVisibility(R.id.tv_pen_score1, View.GONE);
                views.setViewVisibility(R.id.tv_pen_score2, View.GONE);
                views.setViewVisibility(R.id.tv_pen, View.GONE);
                views.setViewVisibility(R.id.lay_status_current, View.VISIBLE);
            } else if (itemOfMatchCenter.currentMatchStatus.matchStatusId == 2) {
                views.setTextViewText(R.id.tv_match_status, context.getResources().getString(R.string.status_2_soon));
                views.setTextColor(R.id.tv_match_status, ContextCompat.getColor(context, R.color.text_color_status));
                views.setInt(R.id.lay_status_current, "setBackgroundColor", Color.TRANSPARENT);
                views.setTextColor(R.id.tv_time, ContextCompat.getColor(context, R.color.text_color_status));
                views.setViewVisibility(R.id.tv_time, View.VISIBLE);
                views.setViewVisibility(R.id.lay_status_now, View.GONE);
                views.setViewVisibility(R.id.tv_pen_score1, View.GONE);
                views.setViewVisibility(R.id.tv_pen_score2, View.GONE);
                views.setViewVisibility(R.id.lay_status_current, View.VISIBLE);
                views.setViewVisibility(R.id.tv_pen, View.GONE);
            } else if (itemOfMatchCenter.currentMatchStatus.matchStatusId == 3) {
                // Ids 3 to 7 leave the tv_match_status colour untouched, hide tv_time and show
                // lay_status_now. Only the string resource differs between these five branches.
                views.setTextViewText(R.id.tv_match_status, context.getResources().getString(R.string.status_3_first_half));
                views.setViewVisibility(R.id.lay_status_current, View.VISIBLE);
                views.setInt(R.id.lay_status_current, "setBackgroundColor", Color.TRANSPARENT);
                views.setTextColor(R.id.tv_time, ContextCompat.getColor(context, R.color.text_color_status));
                views.setViewVisibility(R.id.tv_time, View.GONE);
                views.setViewVisibility(R.id.lay_status_now, View.VISIBLE);
                views.setViewVisibility(R.id.tv_pen_score1, View.GONE);
                views.setViewVisibility(R.id.tv_pen_score2, View.GONE);
                views.setViewVisibility(R.id.tv_pen, View.GONE);
            } else if (itemOfMatchCenter.currentMatchStatus.matchStatusId == 4) {
                views.setTextViewText(R.id.tv_match_status, context.getResources().getString(R.string.status_4_break));
                views.setInt(R.id.lay_status_current, "setBackgroundColor", Color.TRANSPARENT);
                views.setTextColor(R.id.tv_time, ContextCompat.getColor(context, R.color.text_color_status));
                views.setViewVisibility(R.id.tv_time, View.GONE);
                views.setViewVisibility(R.id.lay_status_now, View.VISIBLE);
                views.setViewVisibility(R.id.tv_pen_score1, View.GONE);
                views.setViewVisibility(R.id.tv_pen_score2, View.GONE);
                views.setViewVisibility(R.id.tv_pen, View.GONE);
                views.setViewVisibility(R.id.lay_status_current, View.VISIBLE);
            } else if (itemOfMatchCenter.currentMatchStatus.matchStatusId == 5) {
                views.setTextViewText(R.id.tv_match_status, context.getResources().getString(R.string.status_5_second_half));
                views.setInt(R.id.lay_status_current, "setBackgroundColor", Color.TRANSPARENT);
                views.setTextColor(R.id.tv_time, ContextCompat.getColor(context, R.color.text_color_status));
                views.setViewVisibility(R.id.tv_time, View.GONE);
                views.setViewVisibility(R.id.lay_status_now, View.VISIBLE);
                views.setViewVisibility(R.id.tv_pen_score1, View.GONE);
                views.setViewVisibility(R.id.tv_pen_score2, View.GONE);
                views.setViewVisibility(R.id.tv_pen, View.GONE);
                views.setViewVisibility(R.id.lay_status_current, View.VISIBLE);
            } else if (itemOfMatchCenter.currentMatchStatus.matchStatusId == 6) {
                views.setTextViewText(R.id.tv_match_status, context.getResources().getString(R.string.status_6_first_extra_half));
                views.setInt(R.id.lay_status_current, "setBackgroundColor", Color.TRANSPARENT);
                views.setTextColor(R.id.tv_time, ContextCompat.getColor(context, R.color.text_color_status));
                views.setViewVisibility(R.id.tv_time, View.GONE);
                views.setViewVisibility(R.id.lay_status_now, View.VISIBLE);
                views.setViewVisibility(R.id.tv_pen_score1, View.GONE);
                views.setViewVisibility(R.id.tv_pen_score2, View.GONE);
                views.setViewVisibility(R.id.tv_pen, View.GONE);
                views.setViewVisibility(R.id.lay_status_current, View.VISIBLE);
            } else if (itemOfMatchCenter.currentMatchStatus.matchStatusId == 7) {
                views.setTextViewText(R.id.tv_match_status, context.getResources().getString(R.string.status_7_second_extra_half));
                views.setInt(R.id.lay_status_current, "setBackgroundColor", Color.TRANSPARENT);
                views.setTextColor(R.id.tv_time, ContextCompat.getColor(context, R.color.text_color_status));
                views.setViewVisibility(R.id.tv_time, View.GONE);
                views.setViewVisibility(R.id.lay_status_now, View.VISIBLE);
                views.setViewVisibility(R.id.tv_pen_score1, View.GONE);
                views.setViewVisibility(R.id.tv_pen_score2, View.GONE);
                views.setViewVisibility(R.id.tv_pen, View.GONE);
                views.setViewVisibility(R.id.lay_status_current, View.VISIBLE);
            } else if (itemOfMatchCenter.currentMatchStatus.matchStatusId == 8) {

                // The penalty views are hidden before either side is tested. This order matters:
                // without it, a side whose value is -1 would keep whatever text and visibility it
                // had from an earlier bind.
                views.setViewVisibility(R.id.lay_status_now, View.VISIBLE);
                views.setViewVisibility(R.id.lay_status_current, View.VISIBLE);
                views.setViewVisibility(R.id.tv_pen_score1, View.GONE);
                views.setViewVisibility(R.id.tv_pen_score2, View.GONE);
                views.setViewVisibility(R.id.tv_pen, View.GONE);
                views.setViewVisibility(R.id.tv_time, View.GONE);
                views.setTextColor(R.id.tv_time, ContextCompat.getColor(context, R.color.text_color_status));
                views.setTextViewText(R.id.tv_match_status, context.getResources().getString(R.string.status_8_penalties));
                views.setInt(R.id.lay_status_current, "setBackgroundColor", Color.TRANSPARENT);
                // Each side is tested on its own, so home 5 and away -1 shows only "(5)". Unlike
                // ids 9 to 12, a home value of 0 is shown here as "(0)".
                if (itemOfMatchCenter.homePenaltyScore != -1) {
                    views.setViewVisibility(R.id.tv_pen_score1, View.VISIBLE);
                    views.setTextViewText(R.id.tv_pen_score1, "(" + itemOfMatchCenter.homePenaltyScore + ")");

                }
                if (itemOfMatchCenter.awayPenaltyScore != -1) {
                    views.setViewVisibility(R.id.tv_pen_score2, View.VISIBLE);
                    views.setTextViewText(R.id.tv_pen_score2, "(" + itemOfMatchCenter.awayPenaltyScore + ")");
                }
            } else if (itemOfMatchCenter.currentMatchStatus.matchStatusId == 9) {
                // Ids 9 to 11 hide tv_time and lay_status_now and then apply the zero-home check
                // below. Id 12 does the same but shows tv_time.
                views.setTextViewText(R.id.tv_match_status, context.getResources().getString(R.string.status_9_end));
                views.setTextColor(R.id.tv_match_status, ContextCompat.getColor(context, R.color.text_color_status));
                views.setInt(R.id.lay_status_current, "setBackgroundColor", Color.TRANSPARENT);
                views.setTextColor(R.id.tv_time, ContextCompat.getColor(context, R.color.text_color_status));
                views.setViewVisibility(R.id.tv_time, View.GONE);
                views.setViewVisibility(R.id.lay_status_now, View.GONE);
                views.setViewVisibility(R.id.tv_pen_score1, View.GONE);
                views.setViewVisibility(R.id.tv_pen_score2, View.GONE);
                views.setViewVisibility(R.id.tv_pen, View.GONE);
                views.setViewVisibility(R.id.lay_status_current, View.VISIBLE);
                // homePenaltyScore 0 hides both sides without looking at awayPenaltyScore. For
                // example, home 0 and away 2 shows no penalty numbers at all.
                if (itemOfMatchCenter.homePenaltyScore == 0) {
                    views.setViewVisibility(R.id.tv_pen_score1, View.GONE);
                    views.setViewVisibility(R.id.tv_pen_score2, View.GONE);
                    views.setViewVisibility(R.id.tv_pen, View.GONE);
                } else {
                    if (itemOfMatchCenter.homePenaltyScore != -1) {
                        views.setViewVisibility(R.id.tv_pen_score1, View.VISIBLE);
                        views.setViewVisibility(R.id.tv_pen, View.GONE);
                        views.setTextViewText(R.id.tv_pen_score1, "(" + itemOfMatchCenter.homePenaltyScore + ")");
                    }
                    if (itemOfMatchCenter.awayPenaltyScore != -1) {
                        views.setViewVisibility(R.id.tv_pen_score2, View.VISIBLE);
                        views.setViewVisibility(R.id.tv_pen, View.GONE);
                        views.setTextViewText(R.id.tv_pen_score2, "(" + itemOfMatchCenter.awayPenaltyScore + ")");
                    }
                }
            } else if (itemOfMatchCenter.currentMatchStatus.matchStatusId == 10) {
                // The status 10 label is shown with tv_time hidden. Its penalty handling is
                // identical to id 9.
                views.setTextViewText(R.id.tv_match_status, context.getResources().getString(R.string.status_10_stopped));
                views.setTextColor(R.id.tv_match_status, ContextCompat.getColor(context, R.color.text_color_status));
                views.setInt(R.id.lay_status_current, "setBackgroundColor", Color.TRANSPARENT);
                views.setViewVisibility(R.id.lay_status_now, View.GONE);
                views.setViewVisibility(R.id.tv_pen_score1, View.GONE);
                views.setViewVisibility(R.id.tv_pen_score2, View.GONE);
                views.setViewVisibility(R.id.tv_pen, View.GONE);
                views.setViewVisibility(R.id.tv_time, View.GONE);
                views.setViewVisibility(R.id.lay_status_current, View.VISIBLE);
                views.setTextColor(R.id.tv_time, ContextCompat.getColor(context, R.color.text_color_status));
                if (itemOfMatchCenter.homePenaltyScore == 0) {
                    views.setViewVisibility(R.id.tv_pen_score1, View.GONE);
                    views.setViewVisibility(R.id.tv_pen_score2, View.GONE);
                    views.setViewVisibility(R.id.tv_pen, View.GONE);
                } else {
                    if (itemOfMatchCenter.homePenaltyScore != -1) {
                        views.setViewVisibility(R.id.tv_pen_score1, View.VISIBLE);
                        views.setViewVisibility(R.id.tv_pen, View.GONE);
                        views.setTextViewText(R.id.tv_pen_score1, "(" + itemOfMatchCenter.homePenaltyScore + ")");
                    }
                    if (itemOfMatchCenter.awayPenaltyScore != -1) {
                        views.setViewVisibility(R.id.tv_pen_score2, View.VISIBLE);
                        views.setViewVisibility(R.id.tv_pen, View.GONE);
                        views.setTextViewText(R.id.tv_pen_score2, "(" + itemOfMatchCenter.awayPenaltyScore + ")");
                    }
                }
            } else if (itemOfMatchCenter.currentMatchStatus.matchStatusId == 11) {
                // The status 11 label is shown with tv_time hidden. Its penalty handling is
                // identical to ids 9 and 10.
                views.setTextViewText(R.id.tv_match_status, context.getResources().getString(R.string.status_11_postpond));
                views.setTextColor(R.id.tv_match_status, ContextCompat.getColor(context, R.color.text_color_status));
                views.setInt(R.id.lay_status_current, "setBackgroundColor", Color.TRANSPARENT);
                views.setTextColor(R.id.tv_time, ContextCompat.getColor(context, R.color.text_color_status));
                views.setViewVisibility(R.id.lay_status_now, View.GONE);
                views.setViewVisibility(R.id.tv_pen_score1, View.GONE);
                views.setViewVisibility(R.id.tv_pen_score2, View.GONE);
                views.setViewVisibility(R.id.tv_pen, View.GONE);
                views.setViewVisibility(R.id.tv_time, View.GONE);
                views.setViewVisibility(R.id.lay_status_current, View.VISIBLE);
                if (itemOfMatchCenter.homePenaltyScore == 0) {
                    views.setViewVisibility(R.id.tv_pen_score1, View.GONE);
                    views.setViewVisibility(R.id.tv_pen_score2, View.GONE);
                    views.setViewVisibility(R.id.tv_pen, View.GONE);
                } else {
                    if (itemOfMatchCenter.homePenaltyScore != -1) {
                        views.setViewVisibility(R.id.tv_pen_score1, View.VISIBLE);
                        views.setViewVisibility(R.id.tv_pen, View.GONE);
                        views.setTextViewText(R.id.tv_pen_score1, "(" + itemOfMatchCenter.homePenaltyScore + ")");
                    }
                    if (itemOfMatchCenter.awayPenaltyScore != -1) {
                        views.setViewVisibility(R.id.tv_pen_score2, View.VISIBLE);
                        views.setViewVisibility(R.id.tv_pen, View.GONE);
                        views.setTextViewText(R.id.tv_pen_score2, "(" + itemOfMatchCenter.awayPenaltyScore + ")");
                    }
                }
            } else if (itemOfMatchCenter.currentMatchStatus.matchStatusId == 12) {
                // Status 12 is the only id from 9 to 12 that makes tv_time visible. Its penalty
                // numbers follow the same zero and -1 rules.
                views.setTextViewText(R.id.tv_match_status, context.getResources().getString(R.string.status_12_cancelled));
                views.setTextColor(R.id.tv_match_status, ContextCompat.getColor(context, R.color.text_color_status));
                views.setTextColor(R.id.tv_time, ContextCompat.getColor(context, R.color.text_color_status));
                views.setInt(R.id.lay_status_current, "setBackgroundColor", Color.TRANSPARENT);
                views.setViewVisibility(R.id.lay_status_now, View.GONE);
                views.setViewVisibility(R.id.tv_pen_score1, View.GONE);
                views.setViewVisibility(R.id.tv_pen_score2, View.GONE);
                views.setViewVisibility(R.id.lay_status_current, View.VISIBLE);
                views.setViewVisibility(R.id.tv_pen, View.GONE);
                views.setViewVisibility(R.id.tv_time, View.VISIBLE);
                if (itemOfMatchCenter.homePenaltyScore == 0) {
                    views.setViewVisibility(R.id.tv_pen_score1, View.GONE);
                    views.setViewVisibility(R.id.tv_pen_score2, View.GONE);
                    views.setViewVisibility(R.id.tv_pen, View.GONE);
                } else {
                    if (itemOfMatchCenter.homePenaltyScore != -1) {
                        views.setViewVisibility(R.id.tv_pen_score1, View.VISIBLE);
                        views.setViewVisibility(R.id.tv_pen, View.GONE);
                        views.setTextViewText(R.id.tv_pen_score1, "(" + itemOfMatchCenter.homePenaltyScore + ")");
                    }
                    if (itemOfMatchCenter.awayPenaltyScore != -1) {
                        views.setViewVisibility(R.id.tv_pen_score2, View.VISIBLE);
                        views.setViewVisibility(R.id.tv_pen, View.GONE);
                        views.setTextViewText(R.id.tv_pen_score2, "(" + itemOfMatchCenter.awayPenaltyScore + ")");
                    }
                }
            } else if (itemOfMatchCenter.currentMatchStatus.matchStatusId == 13) {
                // Id 13 writes no penalty text. It shows tv_time and lay_status_current and sets
                // both text colours to the status colour.
                views.setTextViewText(R.id.tv_match_status, context.getResources().getString(R.string.status_13_withdraw));
                views.setTextColor(R.id.tv_match_status, ContextCompat.getColor(context, R.color.text_color_status));
                views.setInt(R.id.lay_status_current, "setBackgroundColor", Color.TRANSPARENT);
                views.setViewVisibility(R.id.lay_status_now, View.GONE);
                views.setViewVisibility(R.id.tv_pen_score1, View.GONE);
                views.setViewVisibility(R.id.tv_pen_score2, View.GONE);
                views.setViewVisibility(R.id.tv_pen, View.GONE);
                views.setViewVisibility(R.id.tv_time, View.VISIBLE);
                views.setViewVisibility(R.id.lay_status_current, View.VISIBLE);
                views.setTextColor(R.id.tv_time, ContextCompat.getColor(context, R.color.text_color_status));
            }
        }
    }

}
