package com.obsalio

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * NMProfileAttributeChangeRequest holds a single profile attribute operation and its value.
 *
 * @property value Corresponding value to its operation
 * @property operation Corresponding operation to its value
 *
 */
data class NMProfileAttributeChangeRequest<T>(
    @Expose @SerializedName(VALUE_KEY) val value: T?,
    @Expose @SerializedName(OPERATION_KEY) val operation: NMProfileOperation
) {
    companion object {
        /**
         * These keys are the JSON field names used when Gson serializes the request.
         */
        const val OPERATION_KEY = "opr"
        const val VALUE_KEY = "value"
    }
}
