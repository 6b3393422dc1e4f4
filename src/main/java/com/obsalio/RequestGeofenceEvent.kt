/*
 * Carries one geofence event to the event fire path.
 */
package com.obsalio

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class RequestGeofenceEvent(
    event: ObsalioEvent
) : RequestBase() {

    /**
     * The single event is wrapped in a list, since the body's events field is a list.
     */
    @Expose
    @SerializedName("events")
    val events: List<ObsalioEvent> = listOf(event)

    override fun path(): String = "/event/fire"
}
