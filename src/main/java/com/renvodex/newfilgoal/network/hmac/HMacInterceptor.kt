package com.renvodex.newfilgoal.network.hmac

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Marks the app API's calls with the API version that HMAC-signed calls use. The signature itself
 * (AuthenticationUtils.getAuthenticationValue, from GApplication's HMAC id and key) comes with
 * each call as its Authorization header; the server-time call goes unsigned.
 */
class HMacInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        // header() replaces any api-version a call sets itself, so every call through this client
        // sends version 2.
        val request = chain.request().newBuilder()
            .header("api-version", "2")
            .build()
        return chain.proceed(request)
    }
}
