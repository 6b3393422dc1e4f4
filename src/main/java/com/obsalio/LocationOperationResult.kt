package com.obsalio

import android.location.Location

/**
 * What the location and geofence work of a provider reports back: failures (sent on to the push
 * server unless told not to), the location to report or to keep, and the geofence crossings.
 */
interface LocationOperationResult {
    /**
     * Default true: failures go to the push server unless the caller passes false.
     */
    fun onFailure(error: String, sendErrorEvent: Boolean = true)
    fun prepareLocationEvent(location: Location?)
    fun onLocationShouldBeSet(location: Location)
    fun prepareGeofenceEvent(geofenceId: String, eventType: GeofenceEventType)
}
