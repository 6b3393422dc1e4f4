/*
 * Logs each HTTP call according to the level, which starts at NONE, so calls pass through unlogged
 * until setLevel is called; enum order makes HEADERS include the BASIC lines and BODY include
 * everything.
 */
package com.obsalio

import okhttp3.Interceptor
import okhttp3.Response
import okio.Buffer

/**
 * Logs the SDK's HTTP calls: the request and response lines (BASIC), their headers (HEADERS) and
 * the request body (BODY).
 */
internal class NMHttpLoggingInterceptor(private val logger: NMHttpLogger) : Interceptor {

    enum class Level { NONE, BASIC, HEADERS, BODY }

    private var level = Level.NONE

    fun setLevel(level: Level) {
        this.level = level
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        if (level == Level.NONE) {
            return chain.proceed(request)
        }
        logger.log("--> ${request.method} ${request.url}")
        if (level >= Level.HEADERS) {
            request.headers.forEach { (name, value) -> logger.log("$name: $value") }
        }
        val body = request.body
        if (level == Level.BODY && body != null) {
            val buffer = Buffer()
            body.writeTo(buffer)
            // Only the request body is logged, read as UTF-8; response bodies are never read here.
            logger.log(buffer.readUtf8())
        }
        val response = chain.proceed(request)
        // The response's request is the last one sent, so after a redirect this URL can differ
        // from the one logged above.
        logger.log("<-- ${response.code} ${response.request.url}")
        if (level >= Level.HEADERS) {
            response.headers.forEach { (name, value) -> logger.log("$name: $value") }
        }
        return response
    }
}
