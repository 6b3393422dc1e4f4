/*
 * Adds a JSON content type, a bearer token from the stored SSO account and the SSO client id to
 * each request passing through, logs the URL and headers, then hands the request on down the
 * OkHttp chain.
 */
package com.renvodex.newfilgoal.network.sso

import com.renvodex.filgoal.GApplication
import com.renvodex.filgoal.engine.servicefactory.utils.Utils
import com.renvodex.filgoal.ui.utilities.Logger
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

class SSOInterceptor() : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        // The account is looked up on every intercepted call instead of being held in the
        // interceptor.
        val account = Utils.getSsoAccount(GApplication.getAppContext())
        val request = chain.request()
        // Rebuilding from a new builder with no changes gives the same URL.
        val url = request.url.newBuilder().build()
        var builder = request.newBuilder().url(url)
        builder.addHeader("Content-Type", "application/json; charset=utf-8")
        builder.addHeader("Authorization", "Bearer ${account?.getAccessToken()}")
        builder.addHeader("ClientId", GApplication.getSSOClientID())
        val newRequest = builder.build()

        Logger.Log_D("SSOInterceptor request : ${newRequest.url}")
        // The access token is kept out of the log
        Logger.Log_D("SSOInterceptor header : ${newRequest.headers.newBuilder().removeAll("Authorization").build()}")

        // The response from the rest of the chain is returned without inspection.
        return chain.proceed(newRequest)
    }

}
