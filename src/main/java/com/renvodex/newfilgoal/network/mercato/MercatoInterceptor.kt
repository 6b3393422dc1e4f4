/*
 * Every request through this interceptor gets both headers set before it moves down the chain,
 * replacing any Accept or Accept-Language it already carried.
 */
package com.renvodex.newfilgoal.network.mercato

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Asks the transfers service for JSON in Arabic.
 */
class MercatoInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder()
            .header("Accept", "application/json")
            .header("Accept-Language", "ar-EG")
            .build()
        return chain.proceed(request)
    }
}
