package com.renvodex.newfilgoal.network

import com.renvodex.filgoal.GApplication
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends a request for any host other than the server's (the fixed app-info, geo, feeds and ads
 * hosts that the code names) to {server}<host>/<path>, where the server answers for them. The
 * server is the one the filgoal.server.url setting names.
 */
class HostRedirectInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // The base URL ends in api/; removing it leaves the server root. If that cannot be parsed,
        // requests pass unchanged.
        val server = GApplication.getBaseUrl().removeSuffix("api/").toHttpUrlOrNull()
            ?: return chain.proceed(request)
        val url = request.url
        // Both host and port must match; the server's host on another port is still redirected.
        if (url.host == server.host && url.port == server.port) {
            return chain.proceed(request)
        }
        val query = url.encodedQuery?.let { "?$it" } ?: ""
        // With request cdn.host/a/b?x=1 the target is {server}cdn.host/a/b?x=1; the request's own
        // scheme and port are dropped.
        val target = "$server${url.host}${url.encodedPath}$query".toHttpUrlOrNull()
            ?: return chain.proceed(request)
        return chain.proceed(request.newBuilder().url(target).build())
    }
}
