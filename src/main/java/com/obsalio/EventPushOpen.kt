package com.obsalio

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A push was opened: by its notification, or by one of its buttons or carousel items (the action
 * id names which).
 */
class EventPushOpen @JvmOverloads constructor(
    @Expose @SerializedName("pid") private val pushId: String?,
    @Expose @SerializedName("piid") private val pushInstanceId: String?,
    @Expose @SerializedName("aid") private val actionId: String? = null
) : ObsalioEvent() {

    /**
     * One code for every way of opening; the action id, null for the notification itself, tells
     * them apart.
     */
    override fun eventCode(): String = "n:po"
}
