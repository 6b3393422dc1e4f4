package com.renvodex.newfilgoal.network.predict

import com.renvodex.filgoal.GApplication
import com.renvodex.filgoal.engine.servicefactory.utils.Utils
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Signs the predictions service's calls with the stored predictions token as a bearer token; the
 * token request itself goes out unsigned.
 */
class PredictInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()
        // Matched by path suffix, so the token call must keep a path ending in oauth/token or it
        // gets signed too.
        if (original.url.encodedPath.endsWith("oauth/token")) {
            return chain.proceed(original)
        }
        // Read from storage on every call, so a renewed token takes effect at once.
        val token = Utils.getAuthAccessTokenForPredict(GApplication.getAppContext())
        val request = original.newBuilder()
            .header("Accept", "application/json")
            .header("Authorization", "Bearer ${token?.accessToken}")
            .build()
        return chain.proceed(request)
    }
}
