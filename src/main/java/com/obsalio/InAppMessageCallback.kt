package com.obsalio

import android.app.Activity
import android.app.AlertDialog
import android.content.Context

/**
 * Shows a waiting in-app message as a dialog over the activity on screen, and tells the app's
 * callbacks that it was shown, opened (its action is then performed) or dismissed.
 */
internal class InAppMessageCallback(
    private val context: Context,
    private val inAppMessage: InAppMessage,
    private val pushObject: ObsalioPushObject
) {

    fun onPresent(activity: Activity) {
        val callbacks = Obsalio.nmInAppMessageActionCallbacks
        // The dialog needs the activity on screen; the callbacks get the stored context. OK opens;
        // Cancel and the back button both report a dismissal.
        AlertDialog.Builder(activity)
            .setTitle(inAppMessage.title)
            .setMessage(inAppMessage.text)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                NMSDKModule.requestSender.sendRequestEvent(
                    EventPushOpen(pushObject.pushId, pushObject.pushInstanceId)
                )
                // The open event and callback come before the action, since the action may leave
                // this activity.
                callbacks?.onInAppMessageOpen(context, inAppMessage)
                NMSDKModule.actionManager.performAction(activity, inAppMessage.action)
            }
            .setNegativeButton(android.R.string.cancel) { _, _ ->
                callbacks?.onInAppMessageDismissed(context, inAppMessage)
            }
            .setOnCancelListener { callbacks?.onInAppMessageDismissed(context, inAppMessage) }
            .show()
        // Runs right after show(), so the app hears of the dialog before any button can be tapped.
        callbacks?.onInAppMessageShown(context, inAppMessage)
    }
}
