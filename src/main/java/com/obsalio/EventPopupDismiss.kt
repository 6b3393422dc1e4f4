package com.obsalio

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A popup was closed with the back button.
 */
class EventPopupDismiss(
    @Expose @SerializedName("pid") private val popupId: String?,
    @Expose @SerializedName("piid") private val instanceId: String?
) : ObsalioEvent() {

    /**
     * The push server tells this event from the others by this code.
     */
    override fun eventCode(): String = "n:pud"
}
