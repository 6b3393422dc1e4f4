package com.obsalio

/**
 * The advertising id a provider got, or why it got none.
 */
fun interface AdIdResult {
    /**
     * Both values are nullable, so a caller checks the id and the error separately.
     */
    fun onAdIdReceived(adId: String?, error: String?)
}
