/*
 * Writes how the registration of the Google push provider ended to the Android log, at info level
 * under one tag. The failure line includes the reason, which prints as "null" when none is given.
 */
package com.obsalio.nmfcm

import android.util.Log
import com.obsalio.callbacks.NMProviderRegistrationCallback

/**
 * Logs how the registration of Google's push provider went.
 */
class NMFCMRegistrationCallback : NMProviderRegistrationCallback {

    override fun onSuccess() {
        Log.i("OBSALIO", "Obsalio FCM Component was initialized.")
    }

    override fun onSuccessBySwitch() {
        Log.i("OBSALIO", "Obsalio FCM Component was selected as NMProvider instead of the one in use.")
    }

    override fun onFailure(error: String?) {
        Log.i("OBSALIO", "Obsalio FCM Component was NOT initialized. Reason :: $error")
    }
}
