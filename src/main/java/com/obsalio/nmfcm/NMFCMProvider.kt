/*
 * Registers an FCM-based provider component with Obsalio only when Google Play services report
 * SUCCESS on the device. Otherwise it logs one message and registers nothing.
 */
package com.obsalio.nmfcm

import android.content.Context
import android.util.Log
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.obsalio.NMProvider
import com.obsalio.Obsalio

class NMFCMProvider : NMProvider {

    /**
     * A null context counts as unavailable, and any status other than SUCCESS, such as missing or
     * outdated services, also returns false.
     */
    private fun isGmsAvailable(context: Context?): Boolean {
        return context != null && GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS
    }

    override fun register(context: Context) {
        if (isGmsAvailable(context)) {
            Obsalio.registerProviderComponent(NMFCMProviderComponent(context), NMFCMRegistrationCallback())
        } else {
            Log.i("OBSALIO", "Obsalio FCM Component was NOT initialized. Reason :: GooglePlayServices are not available on device.")
        }
    }
}
