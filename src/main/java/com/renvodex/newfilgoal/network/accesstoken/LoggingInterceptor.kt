/*
 * The getter builds a fresh logging interceptor on each read, logging full bodies only while the
 * app shows logs and nothing otherwise.
 */
package com.renvodex.newfilgoal.network.accesstoken

import com.renvodex.filgoal.GApplication
import okhttp3.logging.HttpLoggingInterceptor

class LoggingInterceptor {
    companion object {
        val interceptor : HttpLoggingInterceptor
        get() {
            val logging = HttpLoggingInterceptor()
            if(GApplication.isShowLogs()){
                logging.level = HttpLoggingInterceptor.Level.BODY
            }else{
                logging.level = HttpLoggingInterceptor.Level.NONE
            }
            return logging
        }

    }
}
