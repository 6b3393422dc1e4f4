/*
 * Adds a form content type, an Arabic (Egypt) language and a bearer token to each outgoing
 * request, logs its URL and headers, then sends it on.
 */
package com.renvodex.newfilgoal.network.accesstoken

import com.renvodex.filgoal.GApplication
import com.renvodex.filgoal.engine.servicefactory.utils.Utils
import com.renvodex.filgoal.ui.utilities.Logger
import okhttp3.Interceptor
import okhttp3.Response

class AccessTokenInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {

        // The token is read on each request, so a newly stored token applies at once; a null token
        // gives the header "Bearer null".
        val token = Utils.getAuthAccessToken(GApplication.getAppContext())
        val original = chain.request()

        val originalHttpUrl = original.url

        val url = originalHttpUrl
            .newBuilder()
            .build()


        // addHeader appends, so a header of the same name already on the request is kept beside
        // the new one.
        val requestBuilder = original
            .newBuilder().url(url)
            .addHeader("Content-Type", "application/x-www-form-urlencoded")
            .addHeader("Accept-Language","ar-EG")
            .addHeader("Authorization", "Bearer ${token?.accessToken}")



        val request = requestBuilder.build()

        Logger.Log_D("request : ${request.url}")
        // The bearer token is masked so it never reaches the log
        Logger.Log_D("header : ${request.headers.newBuilder().set("Authorization", "Bearer ***").build()}")

        return chain.proceed(request)
    }


}
