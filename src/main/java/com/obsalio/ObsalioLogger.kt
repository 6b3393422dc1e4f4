package com.obsalio

import android.util.Log

/**
 * The SDK's log, under the tag OBSALIO.
 */
class ObsalioLogger {

    fun d(message: String?) {
        // A null message is logged as an empty string.
        Log.d(TAG, message.orEmpty())
    }

    fun i(message: String?) {
        Log.i(TAG, message.orEmpty())
    }

    fun e(message: String?) {
        Log.e(TAG, message.orEmpty())
    }

    /**
     * Both argument orders log the same way.
     */
    fun e(throwable: Throwable?, message: String?) {
        Log.e(TAG, message.orEmpty(), throwable)
    }

    fun e(message: String?, throwable: Throwable?) {
        Log.e(TAG, message.orEmpty(), throwable)
    }

    /** Logs a JSON text, such as a push's payload. */
    fun json(json: String?) {
        // A null JSON is written as the text "null", so it differs from an empty payload.
        Log.d(TAG, json ?: "null")
    }

    companion object {
        private const val TAG = "OBSALIO"
    }
}
