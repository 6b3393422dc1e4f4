package com.renvodex.filgoal.ui.utilities;

import android.content.Context;
import android.text.format.DateUtils;

import com.renvodex.filgoal.engine.entities.TeamPreferences;

import java.util.ArrayList;

/**
 * Keeps a paired Huawei watch up to date with the favourite teams that have the watch event (5).
 * The watch itself is a device reached through Huawei's wear SDK, which no registry serves: here
 * the hand-over to the watch only logs what would be sent.
 */
public class HuaweiWatchUtils {

    /**
     * Sends the favourite teams with their matches, at most once a day.
     */
    public static void checkHuaweiWatchFavoriteTeams(Context context) {
        if (context == null) {
            return;
        }
        long lastUpdate = UserPreferencesUtils.getHuaweiWatchDailyUpdate(context);
        // A call less than a day after the last recorded send does nothing. A device clock set
        // back gives a small or negative difference and skips as well.
        if (System.currentTimeMillis() - lastUpdate < DateUtils.DAY_IN_MILLIS) {
            return;
        }
        sendToWatch(UserPreferencesUtils.getHuaweiWatchFavoriteTeams(context), true);
        // The send time is recorded only after sendToWatch returns, so a send that throws leaves
        // the next call free to try again.
        UserPreferencesUtils.setHuaweiWatchDailyUpdate(context);
    }

    /**
     * Sends the current favourite teams only, right away (after a login or a change of favourites).
     */
    public static void checkHuaweiWatchFavTeamsWithoutMatches(Context context) {
        if (context == null) {
            return;
        }
        sendToWatch(UserPreferencesUtils.getHuaweiWatchFavoriteTeams(context), false);
    }

    private static void sendToWatch(ArrayList<TeamPreferences> teams, boolean withMatches) {
        StringBuilder ids = new StringBuilder();
        for (TeamPreferences team : teams) {
            // A comma goes only between ids: teams 3 and 7 give "3,7", and an empty list logs
            // "[]".
            if (ids.length() > 0) ids.append(',');
            ids.append(team.getTeamId());
        }
        Logger.Log_D("HuaweiWatch : teams [" + ids + "]" + (withMatches ? " with matches" : ""));
    }
}
