/*
 * Defines an event whose optional string attribute map is serialized under the atts key.
 */
package com.obsalio

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class EventDeferredDeeplink @JvmOverloads constructor(
    @Expose @SerializedName("atts") private val attributes: Map<String, String>? = null
) : ObsalioEvent() {

    override fun eventCode(): String {
        return EVENT_CODE
    }

    companion object {
        /**
         * Returned by eventCode() to identify this event type.
         */
        private const val EVENT_CODE = "n:dde"
    }
}
