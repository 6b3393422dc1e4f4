package com.obsalio

/**
 * The push token a provider got, or why it got none.
 */
fun interface TokenResult {
    /**
     * On failure, token is null and error says why.
     */
    fun onTokenReceived(token: String?, error: String?)
}
