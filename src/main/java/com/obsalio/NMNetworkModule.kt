/*
 * Builds the single HTTP stack the SDK uses for its API calls: a Retrofit service backed by one
 * OkHttpClient and a Gson converter, all created lazily. Reading nmApiInterface creates retrofit,
 * which creates the OkHttpClient and, through it, the logging interceptor, so the whole chain is
 * built once. Certificate pins and the base URL are read from the state manager only at that
 * moment, while header values are read again for every request.
 */
package com.obsalio

import android.text.TextUtils
import com.google.gson.Gson
import java.net.URLEncoder
import java.util.concurrent.TimeUnit
import okhttp3.CertificatePinner
import okhttp3.Headers.Companion.toHeaders
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

internal object NMNetworkModule {
    private const val BASE_URL = "https://sdkapi.sdk-vendor.example"
    private const val HEADER_API_KEY = "X-obsalio-api-key"
    private const val HEADER_APPKEY = "X-obsalio-app-key"
    private const val HEADER_OS = "X-obsalio-os"
    private const val HEADER_PROVIDER = "X-obsalio-provider"
    private const val HEADER_SDK_V = "X-obsalio-sdkV"
    private const val VALUE_HEADER_OS = "ANDROID"
    private const val VERSION_CODE = "X-obsalio-appB"
    private const val VERSION_NAME = "X-obsalio-appV"

    private val gson: Gson by lazy {
        GsonUtil.gsonForOutGoing(NMSDKModule.stateManager)
    }

    private val httpInterceptor: NMHttpLoggingInterceptor by lazy {
        provideHttpLoggingInterceptor()
    }

    private val okHttpClient: OkHttpClient by lazy {
        provideOkHttpClient()
    }

    private val retrofit: Retrofit by lazy {
        provideRetrofit()
    }

    @JvmStatic
    val nmApiInterface: NMApiInterface by lazy {
        provideApiInterface()
    }

    private fun provideApiInterface(): NMApiInterface = retrofit.create(NMApiInterface::class.java)

    private fun provideGson(): Gson = GsonUtil.gsonForOutGoing(NMSDKModule.stateManager)

    private fun provideHttpLoggingInterceptor(): NMHttpLoggingInterceptor {
        val logger = NMHttpLogger()
        val loggingInterceptor = NMHttpLoggingInterceptor(logger)
        loggingInterceptor.setLevel(NMHttpLoggingInterceptor.Level.BODY)
        return loggingInterceptor
    }

    /**
     * A custom interceptor rewrites the headers first and the logging interceptor runs after it,
     * so the logged request shows the rewritten headers; reads and connects each time out after 60
     * seconds.
     */
    private fun provideOkHttpClient(): OkHttpClient {
        val stateManager = NMSDKModule.stateManager

        val certificatePinnerBuilder = CertificatePinner.Builder()
        val sslPinKeys = stateManager.sslPinKeys
        if (sslPinKeys.isNotEmpty()) {
            val baseUrl = stateManager.baseUrl
            // Pinning needs a bare host name, taken from the base URL. Without https, the
            // pins are skipped and only an error is logged, so the client still connects unpinned.
            if (!baseUrl.startsWith("https://")) {
                NMSDKModule.logger.e("In order to apply SSL pinning, base URL must start with \"https://\"")
            } else {
                // If the URL does not parse, the host falls back to the text after the scheme,
                // which keeps any port or path.
                val pinHost = baseUrl.toHttpUrlOrNull()?.host ?: baseUrl.replace("https://", "")
                for (pinKey in sslPinKeys) {
                    // The host of the base URL serves as the host pattern, without any path
                    // or port.
                    certificatePinnerBuilder.add(pinHost, pinKey)
                }
            }
        }

        return OkHttpClient.Builder()
            .addInterceptor { chain ->
                val original: Request = chain.request()

                // Built fresh on each request from current state, so a changed API key or app key
                // applies to the next call.
                val headers = hashMapOf<String, String?>()
                if (stateManager.apiKey != null) {
                    headers[HEADER_API_KEY] = stateManager.apiKey
                }
                headers[HEADER_OS] = VALUE_HEADER_OS
                headers[HEADER_SDK_V] = "4.13.1"
                headers[VERSION_NAME] = AppInfoUtil.versionName(NMMainModule.context)
                headers[VERSION_CODE] = AppInfoUtil.versionCode(NMMainModule.context).toString()

                // The provider header is sent only while a provider component is set.
                Obsalio.nmProviderComponent?.let { headers[HEADER_PROVIDER] = it.provider }

                // An app key that is null or empty adds no header.
                if (stateManager.appConfig.appKey != null  && !TextUtils.isEmpty(stateManager.appConfig.appKey)) {
                    headers[HEADER_APPKEY] = stateManager.appConfig.appKey
                }

                // Entries from headersMap are added last, so they override a default header with
                // the same name.
                headers.putAll(stateManager.headersMap)

                // Entries whose value is null are dropped, and mapValues then turns the remaining
                // String? values into String.
                val filteredHeaders = headers
                    .filterValues { value -> value != null }
                    .mapValues { entry -> entry.value.orEmpty() }
                    .toMutableMap()

                // Each value is URL-encoded as UTF-8, so a space becomes a plus sign and non-ASCII
                // text becomes percent escapes; setting values for existing keys inside forEach
                // leaves the map's structure unchanged.
                filteredHeaders.forEach { (key, value) ->
                    filteredHeaders[key] = URLEncoder.encode(value, "utf-8")
                }

                // headers() replaces every header the original request carried with this set,
                // while the method and body are copied over unchanged.
                val request = original.newBuilder()
                    .headers(filteredHeaders.toHeaders())
                    .method(original.method, original.body)
                    .build()

                chain.proceed(request)
            }
            .addInterceptor(httpInterceptor)
            .certificatePinner(certificatePinnerBuilder.build())
            .readTimeout(60, TimeUnit.SECONDS)
            .connectTimeout(60, TimeUnit.SECONDS)
            .build()
    }

    private fun provideRetrofit(): Retrofit {
        val baseUrl = NMSDKModule.stateManager.baseUrl
        // A base URL that NMNetworkUtil rejects falls back to the built-in BASE_URL.
        return Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create(gson))
            .baseUrl(if (NMNetworkUtil.isValidUrl(baseUrl)) baseUrl else BASE_URL)
            .client(okHttpClient)
            .build()
    }
}
