package com.obsalio

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * An event the SDK reports to the push server: its code and the time it happened, plus the
 * fields of each kind of event.
 */
abstract class ObsalioEvent {

    /**
     * Epoch milliseconds taken when the event object is created, not when it is sent.
     */
    @Expose
    @SerializedName("ts")
    val timestamp: Long = System.currentTimeMillis()

    abstract fun eventCode(): String
}
