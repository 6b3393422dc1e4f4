/*
 * Test counterpart of the view-action event with code "n:vat": a path under "eb" replaces the
 * code, and the action kind is still sent as an integer under "ed".
 */
package com.obsalio.events.tracking

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.obsalio.ObsalioEvent

class ViewActionTestEvent : ObsalioEvent() {

    @SerializedName("eb")
    @Expose
    private var path: String? = null

    @SerializedName("ed")
    @Expose
    private var actionType: Int? = null

    override fun eventCode(): String {
        return "n:vat"
    }

    /**
     * Keeps only the numeric value, so UNKNOWN becomes -1.
     */
    fun setActionType(actionType: ViewActionType) {
        this.actionType = actionType.value
    }

    fun setPath(path: String) {
        this.path = path
    }
}
