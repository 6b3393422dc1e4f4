/*
 * Tracking event with the fixed code "n:shv" whose only payload is a code string, set after
 * construction and serialized under "ea".
 */
package com.obsalio.events.tracking

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.obsalio.ObsalioEvent

class ShowViewEvent : ObsalioEvent() {

    @SerializedName("ea")
    @Expose
    private var code: String? = null

    override fun eventCode(): String {
        return "n:shv"
    }

    fun setCode(code: String) {
        this.code = code
    }
}
