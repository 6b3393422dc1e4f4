/*
 * Event whose code is supplied at construction instead of being fixed, carrying a free-form
 * attribute map that is serialized under "attr".
 */
package com.obsalio.events

import com.google.gson.annotations.Expose
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.obsalio.ObsalioEvent
import com.obsalio.PolymorphicMapAdapterFactory

class ObsalioEventGeneric(private val code: String,
                          @SerializedName("attr")
                          @Expose
                          @JsonAdapter(PolymorphicMapAdapterFactory::class)
                          private val attributes: Map<String, Any?>) : ObsalioEvent() {
    override fun eventCode(): String {
        return code
    }
}
