package com.obsalio

/**
 * Hears whether a web popup's page loaded.
 */
internal interface ObsalioWebViewCallback {
    fun onWebContentLoaded()
    /**
     * The error text may be null.
     */
    fun onWebContentFailed(error: String?)
}
