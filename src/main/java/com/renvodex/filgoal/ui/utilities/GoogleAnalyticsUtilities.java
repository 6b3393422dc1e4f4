/*
 * Sends screen-view, error, purchase and gRPC connection events to Firebase Analytics through
 * static methods that each build a Bundle and log it. Non-Play-Store builds also send screen views
 * to Huawei HMS analytics. Each method that logs first returns on a null context or activity. The
 * setTracker overloads add an "Android-" prefix to screen names and swallow NullPointerException
 * and IllegalStateException; the other logging methods let exceptions propagate.
 */
package com.renvodex.filgoal.ui.utilities;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.huawei.hms.analytics.HiAnalyticsInstance;
import com.renvodex.filgoal.GApplication;
import com.renvodex.filgoal.engine.utilities.ServiceException;

import java.util.ArrayList;

public class GoogleAnalyticsUtilities {

    public static final String EVENT_BANNER_SPECIAL_SECTION = "Banner-";

    public static final String Event_Menu_Icon = "Menu-Icon";
    public static final String Event_Matches_Yesterday = "Matches-Tabs-Yesterday";
    public static final String Event_Matches_Today = "Matches-Tabs-Today";
    public static final String Event_Matches_Tomorrow = "Matches-Tabs-Tomorrow";

    public static final String Event_MATCH_CENTER_PREDICT_MATCH = "Match-Center Prediction Button";
    public static final String Event_MATCH_CELL_PREDICT_MATCH = "Match-Cell Prediction Button";
    public static final String Event_MATCH_CELL_PREDICTIONS_STATISTICS = "Match-Cell Statistics dialog";
    public static final String Event_MATCH_CENTER_PREDICTIONS_STATISTICS = "Match-Center Statistics dialog";
    public static final String Event_MATCH_CENTER_INFO_DIALOG = "Match-Center Info dialog";

    public static void setTrackerForWidget(Context context, String screenName) {
    }

    public static void setTrackerAppInterActions(Context context, String screenName, String eventName) {
    }

    public static void setTrackerForSponsors(Context context, String screenName, String eventName) {
    }

    public static void setTrackerForSpeakol(Context context, String screenName, String eventName) {
    }

    /**
     * Logs an "InAppPurchase" event carrying the two given strings under the keys "action" and
     * "type".
     */
    public static void setTrackerForInAppPurchase(Context context, String action, String type) {
        if (context == null) {
            return;
        }

        Bundle bundle = new Bundle();
        bundle.putString("action", action);
        bundle.putString("type", type);

        FirebaseAnalytics firebaseAnalytics = GApplication.getFirebaseAnalytics(context);
        firebaseAnalytics.logEvent("InAppPurchase", bundle);
    }

    /**
     * Wraps the integer code in a ServiceException with an empty message, so both overloads share
     * one logging path.
     */
    public static void setTimingTracker(Context context, String screenName, int type, long time, boolean success, int error) {
        if (context == null) {
            return;
        }
        setTimingTracker(context, screenName, type, time, success, new ServiceException(error, ""));
    }

    public static void setTimingTracker(Context context, String screenName, int type, long time, boolean success, ServiceException error) {
        // Only failures are reported: a successful call returns here, and a failed one logs an
        // "Error" event.
        if (context == null || success) {
            return;
        }

        Bundle bundle = new Bundle();
        bundle.putString("screenName", screenName);
        bundle.putLong("timeInterval", time);
        // With a null exception, the event is still sent, carrying only the screen name and time.
        if (error != null) {
            bundle.putInt("errorCode", error.getErrorCode());
        }

        FirebaseAnalytics firebaseAnalytics = GApplication.getFirebaseAnalytics(context);
        firebaseAnalytics.logEvent("Error", bundle);
    }

    /**
     * Reports one screen view named "screenName - eventName", e.g. ("Home", "Open") sends
     * "Android-Home - Open".
     */
    public static void setTracker(Activity activity, String screenName, String eventName) {
        if (activity == null) {
            return;
        }

        try {
            // This uses contains rather than startsWith, so a name such as "MyAndroidScreen" stays
            // unprefixed; a null screenName throws here, and the catch below absorbs it.
            if (!screenName.contains("Android")) {
                screenName = "Android-" + screenName;
            }
            Logger.Log_D("Analytics : " + screenName + " - " + eventName);

            // Huawei builds also report to HMS analytics
            if (!GApplication.isPlay_Store()) {
                // HMS receives the label under "screenName", while Firebase uses its standard
                // screen_name and screen_class pair.
                HiAnalyticsInstance instance = GApplication.getHiAnalyticsInstance(activity);

                Bundle bundle = new Bundle();
                bundle.putString("screenName", screenName + " - " + eventName);

                instance.onEvent("$ViewContent", bundle);
            }

            FirebaseAnalytics firebaseAnalytics = GApplication.getFirebaseAnalytics(activity);
            if (firebaseAnalytics != null) {
                Bundle bundle = new Bundle();
                bundle.putString("screen_name", screenName + " - " + eventName);
                // The class is reported as the activity's simple class name, so two screens in one
                // activity share it.
                bundle.putString("screen_class", activity.getClass().getSimpleName());

                firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);
            }
        } catch (NullPointerException | IllegalStateException e) {

        }
    }

    /**
     * Passes isFromPush twice, so it also serves as isPushEnabled.
     */
    public static void setTracker(Activity activity, String screenName, int id, boolean isFromPush, ArrayList<String> keyWords) {
        setTracker(activity, screenName, id, isFromPush, isFromPush, keyWords);
    }

    /**
     * Builds the label from the screen name, an optional id and a push suffix. With push enabled,
     * id 12 gives "Android-Match - 12- Push" and id -1 gives "Android-Match- Push".
     */
    public static void setTracker(Activity activity, String screenName, int id, boolean isFromPush, boolean isPushEnabled, ArrayList<String> keyWords) {
        if (activity == null) {
            return;
        }

        try {
            String eventName = "";
            if (isPushEnabled) {
                eventName = "- Push";
            }

            if (!screenName.contains("Android")) {
                screenName = "Android-" + screenName;
            }
            // Zero counts as a real id; only negative values drop it from the label.
            if (id > -1) {
                eventName = screenName + " - " + id + eventName;
            } else {
                eventName = screenName + eventName;
            }
            Logger.Log_D("Analytics : " + eventName);


            StringBuilder keyWordsString = new StringBuilder();

            // Joins keywords with commas and no trailing comma, e.g. ["a", "b"] gives "a,b"; a
            // null or empty list gives an empty string.
            if (keyWords != null) {
                for (int i = 0; i < keyWords.size(); i++) {
                    keyWordsString.append(keyWords.get(i));
                    if (i < keyWords.size() - 1) {
                        keyWordsString.append(",");
                    }
                }
            }

            // Huawei builds also report to HMS analytics
            if (!GApplication.isPlay_Store()) {
                HiAnalyticsInstance instance = GApplication.getHiAnalyticsInstance(activity);

                Bundle bundle = new Bundle();
                bundle.putString("screenName", eventName);
                // HMS receives the full joined keywords, while Firebase below gets at most the
                // first 100 characters.
                bundle.putString("$Source", keyWordsString.toString());

                instance.onEvent("$ViewContent", bundle);
            }

            FirebaseAnalytics firebaseAnalytics = GApplication.getFirebaseAnalytics(activity);
            if (firebaseAnalytics != null) {
                Bundle bundle = new Bundle();
                bundle.putString("screen_name", eventName);
                bundle.putString("screen_class", activity.getClass().getSimpleName());

                firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);

                // The keyword event is sent only when at least one character was joined and a
                // Firebase instance exists; HMS has no separate keyword event.
                if (!keyWordsString.toString().isEmpty()) {

                    Bundle keyWordsBundle = new Bundle();
                    // A string of exactly 100 characters takes the else branch, where substring(0,
                    // 100) returns it whole; a 130-character string is cut to 100.
                    if (keyWordsString.toString().length() < 100) {
                        keyWordsBundle.putString("keywords", keyWordsString.toString());
                    } else {
                        keyWordsBundle.putString("keywords", keyWordsString.toString().substring(0, 100));
                    }
                    keyWordsBundle.putString("screenName", eventName);

                    firebaseAnalytics.logEvent("KeywordsTrackerEvent", keyWordsBundle);
                }
            }
        } catch (NullPointerException | IllegalStateException e) {
            // Unlike the two-string overload, this one logs the failure before continuing.
            Logger.Log_D("Analytics : failed to track");
        }
    }

    // gRPC begin
    public static void logGrpcConnected(Context context, String matchId, String screenName) {
        // All gRPC methods log the same "Grpc" event with MatchId and screenName. They differ only
        // in the extra key they fill: connectionStatus, matchStatus, matchScore or matchEventInfo.
        if (context == null) {
            return;
        }

        Bundle bundle = new Bundle();
        bundle.putString("MatchId", matchId);
        bundle.putString("connectionStatus", "CONNECTED");
        bundle.putString("screenName", screenName);

        FirebaseAnalytics firebaseAnalytics = GApplication.getFirebaseAnalytics(context);
        firebaseAnalytics.logEvent("Grpc", bundle);
    }

    public static void logGrpcDisconnected(Context context, String matchId, String screenName, String connectionStatus) {
        if (context == null) {
            return;
        }

        connectionStatus = buildStatusValue(connectionStatus);

        Bundle bundle = new Bundle();
        bundle.putString("MatchId", matchId);
        if (connectionStatus.trim().isEmpty()) {
            bundle.putString("connectionStatus", "DISCONNECTED UNKNOWN ERROR");
        } else {
            bundle.putString("connectionStatus", connectionStatus);
        }

        // Here a null screen name becomes an empty string; the other gRPC methods pass it through
        // as given.
        bundle.putString("screenName", screenName == null ? "" : screenName);

        FirebaseAnalytics firebaseAnalytics = GApplication.getFirebaseAnalytics(context);
        firebaseAnalytics.logEvent("Grpc", bundle);
    }

    /**
     * Null becomes empty, the text is cut to its first 85 characters, and then "DISCONNECTED " is
     * prepended. A 120-character message thus becomes 13 + 85 = 98 characters, within Firebase's
     * 100-character limit for parameter values.
     */
    private static String buildStatusValue(String status) {
        if (status == null) {
            status = "";
        }

        String prefix = "DISCONNECTED ";
        int maxLength = 85;

        String trimmed = status.length() > maxLength ? status.substring(0, maxLength) : status;

        return prefix + trimmed;
    }

    public static void logGrpcMatchStatus(Context context, String matchId, String screenName, String matchStatus) {
        if (context == null) {
            return;
        }

        Bundle bundle = new Bundle();
        bundle.putString("MatchId", matchId);
        bundle.putString("matchStatus", matchStatus);
        bundle.putString("screenName", screenName);

        FirebaseAnalytics firebaseAnalytics = GApplication.getFirebaseAnalytics(context);
        firebaseAnalytics.logEvent("Grpc", bundle);
    }

    public static void logGrpcMatchScore(Context context, String matchId, String screenName, int homeScore, int awayScore) {
        if (context == null) {
            return;
        }

        Bundle bundle = new Bundle();
        bundle.putString("MatchId", matchId);
        // The score is sent as "home-away" text, e.g. 2 and 1 give "2-1".
        bundle.putString("matchScore", (homeScore + "-" + awayScore));
        bundle.putString("screenName", screenName);

        FirebaseAnalytics firebaseAnalytics = GApplication.getFirebaseAnalytics(context);
        firebaseAnalytics.logEvent("Grpc", bundle);
    }

    public static void logGrpcMatchEvent(Context context, String matchId, String screenName, int eventId, String matchEventsInfo) {
        if (context == null) {
            return;
        }

        Bundle bundle = new Bundle();
        bundle.putString("MatchId", matchId);
        // Combines the id and description, e.g. 7 and "Goal" give "EvId:7-Goal"; a null
        // description appears as "null".
        bundle.putString("matchEventInfo", ("EvId:" + eventId + "-" + matchEventsInfo));
        bundle.putString("screenName", screenName);

        FirebaseAnalytics firebaseAnalytics = GApplication.getFirebaseAnalytics(context);
        firebaseAnalytics.logEvent("Grpc", bundle);
    }


    public static void logGrpcReconnect(Context context, String matchId, String screenName) {
        if (context == null) {
            return;
        }

        Bundle bundle = new Bundle();
        bundle.putString("MatchId", matchId);
        // A fixed "RECONNECT" status separates reconnect attempts from the CONNECTED and
        // DISCONNECTED values sent under the same key.
        bundle.putString("connectionStatus", "RECONNECT");
        bundle.putString("screenName", screenName);

        FirebaseAnalytics firebaseAnalytics = GApplication.getFirebaseAnalytics(context);
        firebaseAnalytics.logEvent("Grpc", bundle);
    }
    // gRPC end


}
