/*
 * Notification permission states, each carrying a string type equal to its constant name.
 */
package com.obsalio.data

enum class NotificationPermissionStatus(val type: String) {
    BLOCKED("BLOCKED"),
    DENIED("DENIED"),
    GRANTED("GRANTED"),
    NOT_DETERMINED("NOT_DETERMINED")
}
