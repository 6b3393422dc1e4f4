package com.renvodex.filgoal.ui.utilities;

import android.os.Bundle;

import com.renvodex.filgoal.GApplication;

/**
 * Custom analytics events: each one is logged under its event name with the screen it was raised
 * on and the action taken there.
 */
public class AppAnalytics {

    public static final String MORE_VIEW = "More_View";

    /**
     * A failure to reach the analytics instance is only logged, so tracking never throws
     * NullPointerException or IllegalStateException to the screen.
     */
    public static void createEvent(String eventName, String screenName, String action) {
        try {
            Bundle bundle = new Bundle();
            bundle.putString("screenName", screenName);
            bundle.putString("action", action);
            GApplication.getFirebaseAnalytics(GApplication.getAppContext()).logEvent(eventName, bundle);
        } catch (NullPointerException | IllegalStateException e) {
            Logger.Log_D("Analytics : failed to track");
        }
    }
}
