/*
 * Builds one OkHttp client, one Retrofit instance and one API service interface per backend, all
 * as app-lifetime singletons in the Hilt graph. Each backend's chain runs from client to Retrofit
 * to service: the service provider asks for a Retrofit by qualifier name, which in turn asks for
 * the OkHttpClient with the same name, and all Retrofit instances share one Gson. Every client
 * starts with a redirect interceptor, most then add a backend-specific interceptor and a logger,
 * and all use 60-second read, connect and write timeouts. Base URLs come from GApplication getters
 * except for the general backend, whose address is fixed in code.
 */
package com.renvodex.newfilgoal.di

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import com.renvodex.filgoal.GApplication
import com.renvodex.newfilgoal.network.HostRedirectInterceptor
import com.renvodex.newfilgoal.network.accesstoken.AccessTokenApiService
import com.renvodex.newfilgoal.network.accesstoken.AccessTokenInterceptor
import com.renvodex.newfilgoal.network.accesstoken.LoggingInterceptor
import com.renvodex.newfilgoal.network.generalservice.GeneralApiService
import com.renvodex.newfilgoal.network.hmac.HMacApiService
import com.renvodex.newfilgoal.network.hmac.HMacInterceptor
import com.renvodex.newfilgoal.network.matchservice.MatchServiceApiService
import com.renvodex.newfilgoal.network.matchservice.MatchServiceInterceptor
import com.renvodex.newfilgoal.network.mercato.MercatoApiService
import com.renvodex.newfilgoal.network.mercato.MercatoInterceptor
import com.renvodex.newfilgoal.network.predict.PredictApiService
import com.renvodex.newfilgoal.network.predict.PredictInterceptor
import com.renvodex.newfilgoal.network.sso.SSOApiService
import com.renvodex.newfilgoal.network.sso.SSOInterceptor
import com.renvodex.newfilgoal.utils.ApiLogger
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import java.util.concurrent.TimeUnit
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
@InstallIn(SingletonComponent::class)
object NetworkModule {

    // Define constants for the client names
    private const val SSO_CLIENT = "SSOClient"
    /**
     * Each name qualifies both an OkHttpClient and a Retrofit binding; Dagger keys by type plus
     * qualifier, so reusing one string for both types does not clash, but a mismatched name on
     * either side leaves the dependency unresolved at compile time.
     */
    private const val MERCATO_CLIENT = "MercatoClient"
    private const val PREDICT_CLIENT = "PredictClient"
    private const val H_MAC_CLIENT = "HMacClient"
    private const val ACCESS_TOKEN_CLIENT = "AccessTokenClient"
    private const val ACCESS_TOKEN_CLIENT_MATCH_SERVICE = "AccessTokenClientMatchService"

    private const val GENERAL_CLIENT = "GeneralClient"

    /**
     * One default-configured Gson is shared by every converter, so a change here, such as a field
     * naming policy, affects parsing for all backends at once.
     */
    @Provides
    @Singleton
    fun provideGson(): Gson {
        return GsonBuilder()
            .create()
    }


    @Provides
    @Named(SSO_CLIENT)
    @Singleton
    fun provideOkHttpClientForSSO(): OkHttpClient {
        // OkHttp runs application interceptors in the order added, so the redirect interceptor
        // sees the request first, the SSO interceptor next and the logger last, meaning the log
        // shows the request after the earlier two have changed it.
        return OkHttpClient.Builder()
            .addInterceptor(HostRedirectInterceptor())
            .addInterceptor(SSOInterceptor())
            .addInterceptor(LoggingInterceptor.interceptor)
            .readTimeout(60, TimeUnit.SECONDS)
            .connectTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .build()

    }

    @Provides
    @Named(MERCATO_CLIENT)
    @Singleton
    fun provideOkHttpClientForMercato(): OkHttpClient {
        return OkHttpClient.Builder()
            .addInterceptor(HostRedirectInterceptor())
            .addInterceptor(MercatoInterceptor())
            .addInterceptor(LoggingInterceptor.interceptor)
            .readTimeout(60, TimeUnit.SECONDS)
            .connectTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .build()

    }

    @Provides
    @Named(PREDICT_CLIENT)
    @Singleton
    fun provideOkHttpClientForPredict(): OkHttpClient {
        return OkHttpClient.Builder()
            .addInterceptor(HostRedirectInterceptor())
            .addInterceptor(PredictInterceptor())
            .addInterceptor(LoggingInterceptor.interceptor)
            .readTimeout(60, TimeUnit.SECONDS)
            .connectTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .build()

    }

    @Provides
    @Named(H_MAC_CLIENT)
    @Singleton
    fun provideOkHttpClientForHMac(): OkHttpClient {

        // Unlike most clients here, this one builds its own logger routed through ApiLogger at
        // BODY level, which records headers and full request and response bodies for every call on
        // this client.
        val logging =
            HttpLoggingInterceptor(ApiLogger()).setLevel(HttpLoggingInterceptor.Level.BODY)


        return OkHttpClient.Builder()
            .addInterceptor(HostRedirectInterceptor())
            .addInterceptor(HMacInterceptor())
            .addInterceptor(logging)
            .readTimeout(60, TimeUnit.SECONDS)
            .connectTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .build()

    }

    @Provides
    @Named(ACCESS_TOKEN_CLIENT)
    @Singleton
    fun provideOkHttpClientForAccessToken(): OkHttpClient {
        return OkHttpClient.Builder()
            .addInterceptor(HostRedirectInterceptor())
            .addInterceptor(AccessTokenInterceptor())
            .addInterceptor(LoggingInterceptor.interceptor)
            .readTimeout(60, TimeUnit.SECONDS)
            .connectTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .build()

    }


    @Provides
    @Named(ACCESS_TOKEN_CLIENT_MATCH_SERVICE)
    @Singleton
    fun provideOkHttpClientForMatchService(): OkHttpClient {

        // Same private BODY-level ApiLogger setup as the HMac client.
        val logging =
            HttpLoggingInterceptor(ApiLogger()).setLevel(HttpLoggingInterceptor.Level.BODY)


        return OkHttpClient.Builder()
            .addInterceptor(HostRedirectInterceptor())
            .addInterceptor(MatchServiceInterceptor())
            .addInterceptor(logging)
            .readTimeout(60, TimeUnit.SECONDS)
            .connectTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .build()

    }


    @Provides
    @Named(GENERAL_CLIENT)
    @Singleton
    fun provideOkHttpClientForGeneral(): OkHttpClient {
        // No service-specific interceptor and no logger are added, so requests on this client go
        // out with only what the redirect interceptor does to them.
        return OkHttpClient.Builder()
            .addInterceptor(HostRedirectInterceptor())
            .readTimeout(60, TimeUnit.SECONDS)
            .connectTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .build()

    }


    /**
     * The qualifier on the parameter must match the one on this method's return so this Retrofit
     * is wired to the SSO client and not another named OkHttpClient.
     */
    @Provides
    @Named(SSO_CLIENT)
    @Singleton
    fun provideRetrofitForSSO(
        @Named(SSO_CLIENT) okHttpClient: OkHttpClient,
        gson: Gson
    ): Retrofit {
        // The base URL is read from GApplication only when this singleton is first built; later
        // changes to what the getter returns do not reach this Retrofit. Retrofit rejects a base
        // URL that does not end in a slash, so the getter's value must include one.
        return Retrofit.Builder()
            .client(okHttpClient)
            .baseUrl(GApplication.getSSOBaseUrl())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(CoroutineCallAdapterFactory())
            .build()
    }

    @Provides
    @Singleton
    fun provideApiServiceForSSO(
        @Named(SSO_CLIENT) retrofit: Retrofit
    ): SSOApiService {
        // Retrofit generates the SSOApiService implementation from its annotated interface; the
        // service is cached as a singleton, so one proxy serves all callers.
        return retrofit.create(SSOApiService::class.java)
    }

    @Provides
    @Named(MERCATO_CLIENT)
    @Singleton
    fun provideRetrofitForMercato(
        @Named(MERCATO_CLIENT) okHttpClient: OkHttpClient,
        gson: Gson
    ): Retrofit {
        // The coroutine call adapter lets service methods return Deferred results, alongside Gson
        // conversion of bodies.
        return Retrofit.Builder()
            .client(okHttpClient)
            .baseUrl(GApplication.getMercatoBaseUrl())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(CoroutineCallAdapterFactory())
            .build()
    }

    @Provides
    @Singleton
    fun provideApiServiceForMercato(
        @Named(MERCATO_CLIENT) retrofit: Retrofit
    ): MercatoApiService {
        return retrofit.create(MercatoApiService::class.java)
    }

    @Provides
    @Named(PREDICT_CLIENT)
    @Singleton
    fun provideRetrofitForPredict(
        @Named(PREDICT_CLIENT) okHttpClient: OkHttpClient,
        gson: Gson
    ): Retrofit {
        return Retrofit.Builder()
            .client(okHttpClient)
            .baseUrl(GApplication.getPredictBaseUrl())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(CoroutineCallAdapterFactory())
            .build()
    }

    @Provides
    @Singleton
    fun provideApiServiceForPredict(
        @Named(PREDICT_CLIENT) retrofit: Retrofit
    ): PredictApiService {
        return retrofit.create(PredictApiService::class.java)
    }

    @Provides
    @Named(H_MAC_CLIENT)
    @Singleton
    fun provideRetrofitForHMac(
        @Named(H_MAC_CLIENT) okHttpClient: OkHttpClient,
        gson: Gson
    ): Retrofit {
        // The HMac backend uses the plain base URL getter, not a service-specific one.
        return Retrofit.Builder()
            .client(okHttpClient)
            .baseUrl(GApplication.getBaseUrl())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(CoroutineCallAdapterFactory())
            .build()
    }

    @Provides
    @Singleton
    fun provideApiServiceForHMac(
        @Named(H_MAC_CLIENT) retrofit: Retrofit
    ): HMacApiService {
        return retrofit.create(HMacApiService::class.java)
    }

    @Provides
    @Named(ACCESS_TOKEN_CLIENT)
    @Singleton
    fun provideRetrofitForAccessToken(
        @Named(ACCESS_TOKEN_CLIENT) okHttpClient: OkHttpClient,
        gson: Gson
    ): Retrofit {
        // The access-token client's Retrofit points at the sports-engine base URL rather than a
        // URL named after access tokens.
        return Retrofit.Builder()
            .client(okHttpClient)
            .baseUrl(GApplication.getSportsEngineBaseUrl())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(CoroutineCallAdapterFactory())
            .build()
    }

    @Provides
    @Singleton
    fun provideApiServiceForAccessToken(
        @Named(ACCESS_TOKEN_CLIENT) retrofit: Retrofit
    ): AccessTokenApiService {
        return retrofit.create(AccessTokenApiService::class.java)
    }


    @Provides
    @Named(ACCESS_TOKEN_CLIENT_MATCH_SERVICE)
    @Singleton
    fun provideRetrofitForMatchService(
        @Named(ACCESS_TOKEN_CLIENT_MATCH_SERVICE) okHttpClient: OkHttpClient,
        gson: Gson
    ): Retrofit {
        // Pairs the match-service client, with its own BODY logger, with the new match-service
        // base URL getter.
        return Retrofit.Builder()
            .client(okHttpClient)
            .baseUrl(GApplication.getBaseUrlForNewMatchService())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(CoroutineCallAdapterFactory())
            .build()
    }

    @Provides
    @Singleton
    fun provideApiServiceForMatchService(
        @Named(ACCESS_TOKEN_CLIENT_MATCH_SERVICE) retrofit: Retrofit
    ): MatchServiceApiService {
        return retrofit.create(MatchServiceApiService::class.java)
    }

    @Provides
    @Named(GENERAL_CLIENT)
    @Singleton
    fun provideRetrofitForGeneral(
        @Named(GENERAL_CLIENT) okHttpClient: OkHttpClient,
        gson: Gson
    ): Retrofit {
        // The only Retrofit whose base URL is a fixed literal instead of a GApplication getter, so
        // changing that host requires editing this line.
        return Retrofit.Builder()
            .client(okHttpClient)
            .baseUrl("https://app.jubnaadserve.com/")
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(CoroutineCallAdapterFactory())
            .build()
    }

    /**
     * Backed by the general client, so calls through this service carry no backend-specific
     * interceptor or logger.
     */
    @Provides
    @Singleton
    fun provideApiServiceForGeneral(
        @Named(GENERAL_CLIENT) retrofit: Retrofit
    ): GeneralApiService {
        return retrofit.create(GeneralApiService::class.java)
    }


}
