/*
 * Handles Obsalio push events. Only receive and button click look at the payload; the other
 * callbacks just log. On receive, the push's deep link picks the branch. Match links have their
 * custom JSON mapped by Gson onto ObsalioCustomMatchObject, and the entries of four target lists
 * are collected before the once-per-day check is called. Any other deep link goes straight to that
 * check.
 */
package com.renvodex.filgoal.engine.manager.push;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.obsalio.ObsalioCarouselObject;
import com.obsalio.ObsalioPushObject;
import com.obsalio.callbacks.NMPushActionCallbacks;
import com.renvodex.filgoal.engine.entities.ObsalioCustomMatchObject;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Obsalio push callbacks; only receive and button click look at the payload, the other callbacks
 * just log.
 */
public class NGPushActionCallbacks implements NMPushActionCallbacks {

    private final String TAG = "Obsalio-Callbacks";

    @Override
    public void onPushOpen(Context context, Bundle bundle, ObsalioPushObject obsalioPushObject) {
        Log.v(TAG, "onPushOpen");
    }

    @Override
    public void onPushDismiss(Context context, Bundle bundle, ObsalioPushObject obsalioPushObject) {
        Log.v(TAG, "onPushDismiss");
    }

    @Override
    public void onPushButtonClicked(Context context, Bundle bundle, ObsalioPushObject obsalioPushObject) {
        Log.v(TAG, "onPushButtonClicked");
        // Both the deep link and the extras bundle must be present. The raw payload is read from
        // the "_nm" extra, and the callback ends if that extra is missing.
        if (obsalioPushObject.getDeepLink() != null && bundle != null) {
            String _nm = bundle.getString("_nm");
            if (_nm == null)
                return;
            try {
                // The "_nm" string is parsed as JSON and its "ps" object's "ctext" is read.
                // Malformed JSON, or a missing "ps" or "ctext", raises JSONException, which is
                // printed and not rethrown.
                JSONObject jsonObject = new JSONObject(_nm);
                JSONObject cObject = jsonObject.getJSONObject("ps");
                String ctext = cObject.getString("ctext");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onCarouselObjectSelected(Context context, Bundle bundle, ObsalioPushObject obsalioPushObject, int i, ObsalioCarouselObject obsalioCarouselObject) {
    }

    @Override
    public void onPushReceive(final Context context, Bundle bundle, ObsalioPushObject obsalioPushObject) {
        Log.v(TAG, "onPushReceive");
        // Any NullPointerException raised inside this block, for example from a null push object,
        // is caught and ignored, so the callback never throws it.
        try {
            // A push without a deep link does nothing beyond the log line above.
            Uri uri = obsalioPushObject.getDeepLink();
            if (uri != null) {
                if (uri.toString().startsWith("FilGoal://?url=https://www.filgoal.com/matches/")) {
                    if (bundle != null && obsalioPushObject.getCustomJson() != null) {
                        Gson gson = new Gson();
                        // Fields absent from the custom JSON stay null after Gson mapping, which
                        // is why the target and each list are null-checked below.
                        ObsalioCustomMatchObject matchPushObject = gson.fromJson(obsalioPushObject.getCustomJson(), ObsalioCustomMatchObject.class);
                        if (matchPushObject != null && matchPushObject.getTarget() != null) {
                            // Entries are appended in a fixed order: final score, event, status,
                            // then squads. Null or empty lists are skipped, and duplicates across
                            // lists are kept.
                            List teamIDs = new ArrayList();

                            if (matchPushObject.getTarget().getMatchFinalScore() != null && matchPushObject.getTarget().getMatchFinalScore().size() > 0)
                                teamIDs.addAll(matchPushObject.getTarget().getMatchFinalScore());
                            if (matchPushObject.getTarget().getMatchEvent() != null && matchPushObject.getTarget().getMatchEvent().size() > 0)
                                teamIDs.addAll(matchPushObject.getTarget().getMatchEvent());
                            if (matchPushObject.getTarget().getMatchStatus() != null && matchPushObject.getTarget().getMatchStatus().size() > 0)
                                teamIDs.addAll(matchPushObject.getTarget().getMatchStatus());
                            if (matchPushObject.getTarget().getMatchTeamSquads() != null && matchPushObject.getTarget().getMatchTeamSquads().size() > 0)
                                teamIDs.addAll(matchPushObject.getTarget().getMatchTeamSquads());

                            for (int i = 0; i < teamIDs.size(); i++) {
                                if (!((String) teamIDs.get(i)).isEmpty() && ((String) teamIDs.get(i)).startsWith("team")) {
                                    ((String) teamIDs.get(i)).replace("team", "");
                                }
                            }
                            checkToUpdateHuaweiFavTeamMatchesOncePerDay(context);
                        }
                    }
                } else {
                    checkToUpdateHuaweiFavTeamMatchesOncePerDay(context);
                }
            }
        } catch (NullPointerException e) {

        }
    }

    private void checkToUpdateHuaweiFavTeamMatchesOncePerDay(final Context context) {
    }

    @Override
    public void onPushRegister(Context context, String s, String s1) {
        Log.v(TAG, "onPushRegister");
    }

    /**
     * Returns true only for a non-empty string that Integer.parseInt accepts. For example, "42"
     * and "-7" give true, while "4.2", "abc" and "2147483648" (beyond int range) give false.
     */
    private boolean isValidNum(final String num) {
        try {
            if (TextUtils.isEmpty(num))
                return false;
            Integer.parseInt(num);
            return true;
        } catch (Throwable e) {
            return false;
        }
    }
}
