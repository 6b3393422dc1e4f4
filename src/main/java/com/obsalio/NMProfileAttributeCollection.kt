package com.obsalio

/**
 * NMProfileAttributeCollection is used for performing operations regarding collection profile attributes.
 *
 * Besides [set] and [unset], [add] and [remove] can be used to change the collection.
 *
 */
class NMProfileAttributeCollection<T: Collection<*>>(
    nmProfileAttributeChangeRequests: MutableList<NMProfileAttributeChangeRequest<T>> = mutableListOf()
): NMProfileAttribute<T>(nmProfileAttributeChangeRequests) {

    /**
     * Adds the non-null elements of the given collection to the collection-typed profile attribute.
     *
     * @param value The value that will be added to the collection-typed profile attribute
     */
    fun add(value: T?) {
        // Nulls are dropped first, so a collection of only nulls counts as empty and is ignored.
        val filteredValue = value?.filterNotNull()
        if (filteredValue.isNullOrEmpty()) {
            NMSDKModule.getLogger()
                .d("ignore NMProfileAttributeCollection::add. value is ${if(value == null) "null" else "empty"}")
            return
        }

        // Add appends to the queue, so several add and remove calls keep their order after a set
        // or unset.
        nmProfileAttributeChangeRequests.add(
            NMProfileAttributeChangeRequest(
                value = filteredValue as T,
                operation = NMProfileOperation.ADD
            )
        )

    }

    /**
     * Removes the non-null elements of the given collection from the collection-typed profile attribute.
     *
     * @param value The value that will be removed from the collection-typed profile attribute
     */
    fun remove(value: T?) {
        val filteredValue = value?.filterNotNull()
        if (filteredValue.isNullOrEmpty()) {
            NMSDKModule.getLogger()
                .d("ignore NMProfileAttributeCollection::remove. value is ${if(value == null) "null" else "empty"}")
            return
        }
        nmProfileAttributeChangeRequests.add(
            NMProfileAttributeChangeRequest(
                value = filteredValue as T,
                operation = NMProfileOperation.REMOVE
            )
        )
    }
}
