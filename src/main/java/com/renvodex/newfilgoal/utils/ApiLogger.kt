package com.renvodex.newfilgoal.utils

import com.renvodex.filgoal.ui.utilities.Logger
import okhttp3.logging.HttpLoggingInterceptor

/**
 * Sends the HTTP log lines of the API clients to the app's log.
 */
class ApiLogger : HttpLoggingInterceptor.Logger {
    /**
     * Every line goes out at debug level under the ApiLogger tag.
     */
    override fun log(message: String) {
        Logger.Log_D("ApiLogger", message)
    }
}
