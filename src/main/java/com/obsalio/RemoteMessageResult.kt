package com.obsalio

import android.os.Bundle

/**
 * A received push message as a bundle with its sender, or why it could not be read.
 */
fun interface RemoteMessageResult {
    /**
     * On failure, bundle is null and error says why. The sender may be null either way.
     */
    fun onRemoteMessageParsed(senderId: String?, bundle: Bundle?, error: String?)
}
