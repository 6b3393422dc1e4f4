package com.obsalio.callbacks

/**
 * Result of a user profile update.
 */
interface NMUpdateUserProfileListener {
    fun onSuccess()
    /**
     * The reason may be null.
     */
    fun onFailure(error: String?)
}
