/*
 * Gson-mapped deferred deep link payload: a raw JSON action under "dda" and optional string
 * attributes under "atts", defaulting to null.
 */
package com.obsalio.data

import com.google.gson.JsonObject
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class NMDeferredDeeplinkData(
    @SerializedName("dda")
    @Expose
    val action: JsonObject?,
    @SerializedName("atts")
    @Expose
    val attributes: Map<String, String>? = null
)
