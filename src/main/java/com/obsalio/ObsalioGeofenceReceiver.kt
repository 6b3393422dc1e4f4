package com.obsalio

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * Receives the phone's geofence crossings and hands them to the push provider, which reports the
 * regions entered and left.
 */
class ObsalioGeofenceReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent?) {
        NMMainModule.init(context)
        val component = Obsalio.nmProviderComponent ?: return
        component.handleGeofenceTransition(
            intent, NMSDKModule.stateManager.appConfig.geofences, logger, NMSDKModule.locationManager
        )
    }
}
