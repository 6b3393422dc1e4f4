/*
 * Carries the push id and instance id, serialized through their Expose fields as "pid" and "piid",
 * under event code "n:pd".
 */
package com.obsalio

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A push notification was swiped away.
 */
class EventPushDismiss(
    @Expose @SerializedName("pid") private val pushId: String?,
    @Expose @SerializedName("piid") private val pushInstanceId: String?
) : ObsalioEvent() {

    override fun eventCode(): String = "n:pd"
}
