/*
 * Declares the predictions calls as Retrofit suspend functions: a form-encoded token request whose
 * fields default to the configured credentials, and two GET calls, one for the active
 * championships and one for a match's statistics by id.
 */
package com.renvodex.newfilgoal.network.predict

import com.renvodex.filgoal.GApplication
import com.renvodex.filgoal.engine.entities.PredictionMatchStatistics
import com.renvodex.filgoal.engine.servicefactory.constants.OAuthConnectionConstants
import com.renvodex.filgoal.engine.servicefactory.modules.PredictAccessToken
import com.renvodex.filgoal.engine.servicefactory.response.GetActiveChampionsPredictResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The predictions service, under GApplication.getPredictBaseUrl(). PredictInterceptor signs
 * every call but the token request with the stored predictions token.
 */
interface PredictApiService {

    /**
     * Kotlin evaluates the defaults at each call, so calling with no arguments picks up the
     * current system properties; it posts to oauth/token relative to the base URL, the same path
     * that ServiceFactory's refresh uses.
     */
    @FormUrlEncoded
    @POST("oauth/token")
    suspend fun predictAccessToken(
        @Field(OAuthConnectionConstants.USERNAME_VARIABLE_PREDICT) userName: String = OAuthConnectionConstants.USERNAME_VALUE_PREDICT,
        @Field(OAuthConnectionConstants.PASSWORD_VARIABLE_PREDICT) password: String = GApplication.getPredictPassword(),
        @Field(OAuthConnectionConstants.CLIENT_SECRET_VARIABLE_PREDICT) clientSecret: String = GApplication.getPredictClientSecret(),
        @Field(OAuthConnectionConstants.GRANT_TYPE_VARIABLE_PREDICT) grantType: String = OAuthConnectionConstants.GRANT_TYPE_VALUE_PREDICT,
    ): PredictAccessToken?

    @GET("api/Predictions/ActiveChampionships")
    suspend fun fetchActiveChamps(): GetActiveChampionsPredictResponse?

    @GET("api/Predictions/MatchStatistics")
    suspend fun fetchMatchStatistics(@Query("id") id: String): PredictionMatchStatistics
}
