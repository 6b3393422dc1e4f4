package com.obsalio.callbacks

/**
 * Result of registering a push provider component: registered, registered by switching from the
 * provider in use, or failed.
 */
interface NMProviderRegistrationCallback {
    fun onSuccess()
    fun onSuccessBySwitch()
    /**
     * The reason may be null.
     */
    fun onFailure(error: String?)
}
