/*
 * Lists the two geofence transitions, exit and enter, as plain enum constants.
 */
package com.obsalio

enum class GeofenceEventType {
    EXIT,
    ENTER
}
