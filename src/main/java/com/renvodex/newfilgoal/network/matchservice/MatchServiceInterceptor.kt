/*
 * Signs every request that passes through this OkHttp interceptor. It builds a token from the
 * client id, the client secret and the current UTC hour, then adds it as the Authorization header
 * next to the Accept, client-id and secret headers. After the call returns it logs the URL and a
 * copy of the headers with the secret and Authorization removed. The token changes each hour, so
 * it only matches if client and server agree on the UTC hour.
 */
package com.renvodex.newfilgoal.network.matchservice

import android.util.Base64
import com.renvodex.filgoal.ui.utilities.Logger
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import okhttp3.Interceptor
import okhttp3.Response

class MatchServiceInterceptor: Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val origUrl = request.url
        val url = origUrl.newBuilder().build()
        val sec = "YOUR_CLIENT_SECRET"
        val id = "YOUR_CLIENT_ID"
        // Computed per request so that calls after an hour boundary get the new token.
        val hash = computeHash(sec, id)
        val builder = request.newBuilder()
                .url(url).addHeader("Accept", "text/plain")
                .addHeader("X-ClientId", "YOUR_CLIENT_ID").addHeader("ClientSecret", "YOUR_CLIENT_SECRET").addHeader("Authorization", "X-SE $hash")

        val updatedRequest = builder.build()
        // The log lines below run only if proceed returns; a failed call throws first and logs
        // nothing.
        val response = chain.proceed(updatedRequest)
        Logger.Log_D("request : ${updatedRequest.url}")
        // Only this logged copy drops the two sensitive headers; the request that was sent still
        // carries them.
        Logger.Log_D("header : ${updatedRequest.headers.newBuilder().removeAll("ClientSecret").removeAll("Authorization").build()}")
        val code = response.code
        return response
    }

    // HMAC-SHA256 over "<current UTC hour>:<clientId>", keyed with the client secret
    private fun computeHash(clientSecret: String, clientId: String): String {
        // Truncates to the hour, so every call between 14:00 and 14:59 UTC signs the same string
        // ending in "T14".
        var dateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH", Locale.US)
        // Fixed to UTC so devices in any time zone produce the same string.
        dateFormat.timeZone = TimeZone.getTimeZone("UTC")
        val date = dateFormat.format(Date())
        val signature = "$date:$clientId"
        val secret = clientSecret.toByteArray()
        val mac = Mac.getInstance("HmacSHA256")
        mac.init(SecretKeySpec(secret, "HmacSHA256"))
        // NO_WRAP leaves out line breaks, which OkHttp would refuse in a header value.
        return Base64.encodeToString(mac.doFinal(signature.toByteArray()), android.util.Base64.NO_WRAP)
    }
}
