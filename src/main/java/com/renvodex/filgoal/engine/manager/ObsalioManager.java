package com.renvodex.filgoal.engine.manager;

import android.app.Application;

import com.obsalio.Obsalio;
import com.renvodex.filgoal.engine.manager.push.NGInAppMessageActionCallbacks;
import com.renvodex.filgoal.engine.manager.push.NGPushActionCallbacks;

/**
 * Sets the push SDK up once for the app: starts it on the application and hands it the app's
 * push and in-app message callbacks. Callers fetch the instance before they switch push on or off,
 * so the SDK is set up first.
 */
public class ObsalioManager {

    private static ObsalioManager instance;

    /**
     * Runs once per process under getInstance's lock; the application passed on later calls is not
     * used.
     */
    private ObsalioManager(Application application) {
        Obsalio.initialize(application);
        // The callbacks are set under the same lock, before any caller gets the instance back.
        Obsalio.setNmPushActionCallbacks(new NGPushActionCallbacks());
        Obsalio.setNmInAppMessageActionCallbacks(new NGInAppMessageActionCallbacks());
    }

    public static synchronized ObsalioManager getInstance(Application application) {
        if (instance == null)
            instance = new ObsalioManager(application);
        return instance;
    }
}
