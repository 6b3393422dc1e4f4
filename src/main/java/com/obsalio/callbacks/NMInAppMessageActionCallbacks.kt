package com.obsalio.callbacks

import android.content.Context
import com.obsalio.ObsalioInAppMessage

/**
 * The app's hooks on in-app messages: shown, opened and dismissed.
 */
interface NMInAppMessageActionCallbacks {
    /**
     * Each hook gets a context and the message it concerns.
     */
    fun onInAppMessageShown(context: Context, obsalioInAppMessage: ObsalioInAppMessage)
    fun onInAppMessageOpen(context: Context, obsalioInAppMessage: ObsalioInAppMessage)
    fun onInAppMessageDismissed(context: Context, obsalioInAppMessage: ObsalioInAppMessage)
}
