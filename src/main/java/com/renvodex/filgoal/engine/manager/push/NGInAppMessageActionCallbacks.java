package com.renvodex.filgoal.engine.manager.push;

import android.content.Context;
import android.util.Log;

import com.obsalio.ObsalioInAppMessage;
import com.obsalio.callbacks.NMInAppMessageActionCallbacks;

/**
 * Obsalio in-app message callbacks that only log the message id; each calls getId on the message
 * without a null check.
 */
public class NGInAppMessageActionCallbacks implements NMInAppMessageActionCallbacks {

    private final String TAG = "Obsalio-Callbacks";

    @Override
    public void onInAppMessageDismissed(Context context, ObsalioInAppMessage obsalioInAppMessage) {
        Log.i(TAG, "onInAppMessageDismissed triggered :: " + obsalioInAppMessage.getId());
    }

    @Override
    public void onInAppMessageOpen(Context context, ObsalioInAppMessage obsalioInAppMessage) {
        Log.i(TAG, "onInAppMessageOpen triggered :: " + obsalioInAppMessage.getId());
    }

    @Override
    public void onInAppMessageShown(Context context, ObsalioInAppMessage obsalioInAppMessage) {
        Log.i(TAG, "onInAppMessageShown triggered :: " + obsalioInAppMessage.getId());
    }
}
