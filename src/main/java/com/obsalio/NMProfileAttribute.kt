package com.obsalio

/**
 * NMProfileAttribute, the base class used to perform profile attribute operations.
 *
 * @see NMProfileAttributeCollection
 *
 */
open class NMProfileAttribute<T>(
    protected var nmProfileAttributeChangeRequests: MutableList<NMProfileAttributeChangeRequest<T>> = mutableListOf()
): BaseModel() {
    /**
     * Sets the given value to profile attribute. A null value is ignored.
     *
     * @param value The value that will be delivered as profile attribute
     */
    fun set(value: T?) {
        // A null is ignored so that pending requests aren't replaced by a meaningless set.
        if (value == null) {
            NMSDKModule.getLogger().d("ignore NMProfileAttribute::set. value is null")
            return
        }

        // Set replaces any queued requests, since earlier add/remove are overridden by the new
        // value.
        nmProfileAttributeChangeRequests = mutableListOf(
            NMProfileAttributeChangeRequest(
                value = value,
                operation = NMProfileOperation.SET
            )
        )
    }

    /**
     * Replaces the pending requests with a single unset request.
     */
    fun unset() {
        // Unset likewise discards any queued operations.
        nmProfileAttributeChangeRequests = mutableListOf(
            NMProfileAttributeChangeRequest(
                value = null,
                operation = NMProfileOperation.UNSET
            )
        )
    }

}
