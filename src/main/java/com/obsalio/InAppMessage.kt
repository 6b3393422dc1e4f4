package com.obsalio

import com.google.gson.JsonObject

/**
 * An in-app message kept until an activity of the app is on screen: what it shows (the
 * "title" and "text" of its in-app message action), the action its tap performs and when it
 * expires.
 */
internal class InAppMessage(
    inAppMessageAction: JsonObject?,
    pushId: String?,
    pushInstanceId: String?,
    val action: JsonObject,
    private val expirationTime: Long?
) : ObsalioInAppMessage(
    pushId,
    pushInstanceId,
    inAppMessageAction?.stringOrNull("title"),
    inAppMessageAction?.stringOrNull("text")
) {

    /**
     * A null, zero or negative time never expires; any other value expires once that time in
     * milliseconds has passed.
     */
    fun isExpired(): Boolean =
        expirationTime != null && expirationTime > 0 && expirationTime < System.currentTimeMillis()
}

/**
 * A missing key, JSON null, object or array gives null instead of throwing.
 */
internal fun JsonObject.stringOrNull(key: String): String? =
    get(key)?.takeIf { it.isJsonPrimitive }?.asString
