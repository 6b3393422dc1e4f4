/*
 * Request that sends the allowed flag to the WhatsApp permission setter path and expects a plain
 * ResponseBase reply.
 */
package com.obsalio

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

internal class RequestWhatsAppPermissionSet(isAllowed: Boolean) : RequestBase(10, true){
    /**
     * Gson writes this under the name "allowed"; the init block replaces the false default with
     * the constructor argument.
     */
    @Expose
    @SerializedName("allowed")
    var isAllowed: Boolean = false

    init {
        this.isAllowed = isAllowed;
    }

    override fun path(): String = "/user/setWhatsAppPermission"

    override fun getResponseClass(): Class<out ResponseBase>? = ResponseBase::class.java
}
