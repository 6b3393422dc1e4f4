/*
 * Request for the WhatsApp permission read endpoint, whose replies are parsed as
 * ResponsePermission.
 */
package com.obsalio

internal class RequestWhatsAppPermissionGet : RequestBase(){
    override fun path(): String = "/user/getWhatsAppPermission"

    override fun getResponseClass(): Class<out ResponseBase> = ResponsePermission::class.java

}
