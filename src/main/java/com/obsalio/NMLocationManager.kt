package com.obsalio

import android.location.Location
import com.obsalio.events.ObsalioEventGeneric

/**
 * The SDK's location work: starts the push provider's geofence watching on the regions of the
 * app's settings, and reports what it finds (the location, the regions entered and left, the
 * failures) to the push server.
 */
internal class NMLocationManager : LocationOperationResult {

    var lastLocation: Location? = null
        private set

    fun start() {
        val component = Obsalio.nmProviderComponent
        if (component == null) {
            logger.d("No push provider: geofences are not watched.")
            return
        }
        // Uses the geofences of the settings held at this call; regions the server sends later
        // need another start.
        component.performLocationOperations(NMSDKModule.stateManager.appConfig.geofences, logger, this)
    }

    override fun onFailure(error: String, sendErrorEvent: Boolean) {
        logger.e(error)
        if (sendErrorEvent) {
            // Failures the provider passes false for are only logged.
            NMSDKModule.requestSender.sendErrorEvent("location", error)
        }
    }

    override fun prepareLocationEvent(location: Location?) {
        // No location, no event.
        if (location == null) {
            return
        }
        NMSDKModule.requestSender.sendRequestEvent(
            ObsalioEventGeneric("n:loc", mapOf("lat" to location.latitude, "lng" to location.longitude))
        )
    }

    override fun onLocationShouldBeSet(location: Location) {
        // Kept for later reads, not sent.
        lastLocation = location
    }

    override fun prepareGeofenceEvent(geofenceId: String, eventType: GeofenceEventType) {
        NMSDKModule.requestSender.sendRequestGeofenceEvent(
            ObsalioEventGeneric("n:geo", mapOf("id" to geofenceId, "type" to eventType.ordinal))
        )
    }
}
