package com.obsalio

/**
 * A round region to watch: its id, its centre and its radius in metres.
 */
data class ObsalioGeofence(
    val id: String,
    val latitude: Double?,
    val longitude: Double?,
    val radius: Float
)
