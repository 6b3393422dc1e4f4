/*
 * Carries one push receive event to the event fire path.
 */
package com.obsalio

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class RequestPushReceiveEvent(
    event: ObsalioEvent
) : RequestBase() {

    /**
     * listOf gives a read-only list, so each request sends exactly one event.
     */
    @Expose
    @SerializedName("events")
    val events: List<ObsalioEvent> = listOf(event)

    override fun path(): String {
        return "/event/fire"
    }

}
