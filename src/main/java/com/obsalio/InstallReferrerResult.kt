package com.obsalio

/**
 * The install referrer's campaign parameters, or why there are none.
 */
fun interface InstallReferrerResult {
    /**
     * Values may be null, so a parameter can be present without a value.
     */
    fun onInstallReferrerReceived(referrerParams: HashMap<String, String?>?, error: String?)
}
