/*
 * Carries the received push's id and instance id as the Expose fields "pid" and "piid", under
 * event code "n:pr".
 */
package com.obsalio

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A push reached the device.
 */
class EventPushReceive(
    @Expose @SerializedName("pid") private val pushId: String?,
    @Expose @SerializedName("piid") private val pushInstanceId: String?
) : ObsalioEvent() {

    override fun eventCode(): String = "n:pr"
}
