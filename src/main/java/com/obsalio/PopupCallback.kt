package com.obsalio

import android.app.Activity

/**
 * Shows a popup that waited until an activity of the app was on screen.
 */
internal object PopupCallback {

    /**
     * The popup's action runs on the activity now on screen and is marked as coming from a
     * received popup.
     */
    fun onPresent(activity: Activity, popup: Popup) {
        NMSDKModule.actionManager.performAction(
            activity, popup.action, ActionManager.ActionSource.RECEIVED_POPUP, popup
        )
    }
}
