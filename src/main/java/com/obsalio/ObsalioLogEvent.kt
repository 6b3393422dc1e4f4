package com.obsalio

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A problem the SDK met, reported with the part it happened in.
 */
class ObsalioLogEvent(
    @Expose @SerializedName("tag") private val tag: String?,
    @Expose @SerializedName("msg") private val message: String?
) : ObsalioEvent() {

    /**
     * The code the server receives for every log event.
     */
    override fun eventCode(): String = "n:log"
}
