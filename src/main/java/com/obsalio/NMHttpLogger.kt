package com.obsalio

/**
 * Where the SDK's HTTP log lines go: the SDK's log.
 */
internal class NMHttpLogger {
    fun log(message: String) {
        // HTTP lines go to the debug level, with the SDK's other debug output.
        logger.d(message)
    }
}
