/*
 * Tracking event "n:va" for an action on a view: a code under "ea" and the action's kind under
 * "ed". Both fields start null and are filled by the setters.
 */
package com.obsalio.events.tracking

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.obsalio.ObsalioEvent

class ViewActionEvent : ObsalioEvent() {

    @SerializedName("ea")
    @Expose
    private var code: String? = null

    @SerializedName("ed")
    @Expose
    private var actionType: Int? = null

    override fun eventCode(): String {
        return "n:va"
    }

    /**
     * Stores the enum's integer value rather than its name, so BUTTON is serialized as 0.
     */
    fun setActionType(actionType: ViewActionType) {
        this.actionType = actionType.value
    }

    fun setCode(code: String) {
        this.code = code
    }
}
