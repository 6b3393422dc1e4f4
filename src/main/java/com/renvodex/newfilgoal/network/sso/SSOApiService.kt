package com.renvodex.newfilgoal.network.sso

import com.renvodex.filgoal.engine.entities.TeamPreferences
import com.renvodex.filgoal.engine.servicefactory.constants.OAuthConnectionConstants
import com.renvodex.filgoal.engine.servicefactory.modules.SSOAccount
import com.renvodex.filgoal.engine.servicefactory.requests.ChangePasswordRequest
import com.renvodex.filgoal.engine.servicefactory.requests.EditAccountRequest
import com.renvodex.filgoal.engine.servicefactory.requests.FacebookLoginRequest
import com.renvodex.filgoal.engine.servicefactory.requests.RegisterAccountRequest
import com.renvodex.newfilgoal.data.model.AccountDetails
import com.renvodex.newfilgoal.data.model.SaveSelectionRequest
import com.renvodex.newfilgoal.data.model.SaveUserChampionshipIdRequest
import com.renvodex.newfilgoal.data.model.SaveUserPlayerIdRequest
import com.renvodex.newfilgoal.data.model.SaveUserTeamIdRequest
import com.renvodex.newfilgoal.data.model.UserSelections
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT

/**
 * The sign-on service and the signed-in user's data, under GApplication.getSSOBaseUrl().
 * SSOInterceptor sends the stored account's token and the app's client id with every call.
 * Calls that return Response<Unit> leave the status to the caller; the others throw on an error
 * status.
 */
interface SSOApiService {

    /** Signs in with e-mail and password (OAuth password grant). */
    @FormUrlEncoded
    @POST("token")
    suspend fun login(
        @Field(OAuthConnectionConstants.USERNAME_VARIABLE) username: String,
        @Field(OAuthConnectionConstants.PASSWORD_VARIABLE) password: String,
        @Field(OAuthConnectionConstants.GRANT_TYPE_VARIABLE) grantType: String = OAuthConnectionConstants.GRANT_TYPE_VALUE,
    ): SSOAccount

    /** Renews the account's token from its refresh token. */
    @FormUrlEncoded
    @POST("token")
    suspend fun getSSORefreshToken(
        @Field(OAuthConnectionConstants.REFRESH_TOKEN_KEY) refreshToken: String,
        @Field(OAuthConnectionConstants.GRANT_TYPE_VARIABLE) grantType: String = OAuthConnectionConstants.REFRESH_TOKEN_KEY,
    ): SSOAccount?

    @POST("api/Account/ExternalLogin")
    suspend fun loginFacebook(@Body facebookLoginRequest: FacebookLoginRequest): SSOAccount

    @POST("api/Account/Register")
    suspend fun register(@Body registerAccountRequest: RegisterAccountRequest): Response<Unit>

    /**
     * The e-mail itself is the whole request body, not a form field or a wrapping object.
     */
    @POST("api/Account/ForgotPassword")
    suspend fun forgetPassword(@Body email: String): Response<Unit>

    @POST("api/Account/ChangePassword")
    suspend fun changePassword(@Body changePasswordRequest: ChangePasswordRequest): Response<Unit>

    @GET("api/Account/UserInfo")
    suspend fun getAccount(): AccountDetails

    @POST("api/Account/EditProfile")
    suspend fun editProfile(@Body editAccountRequest: EditAccountRequest): Response<Unit>

    /**
     * The result comes from the body; an error status throws rather than returning false.
     */
    @DELETE("api/Account/Delete")
    suspend fun deleteAccount(): Boolean

    /** The teams the user follows, with the events pushed for each. */
    @GET("api/user/team")
    suspend fun getUserPrefs(): ArrayList<TeamPreferences>

    /**
     * Same endpoint as getUserPrefs, typed as a read-only List.
     */
    @GET("api/user/team")
    suspend fun fetchFavoriteTeams(): List<TeamPreferences>

    /**
     * A set, so a team is sent at most once, as judged by TeamPreferences equality.
     */
    @PUT("api/user/team/update")
    suspend fun updateUserFavoriteTeams(@Body teamList: HashSet<TeamPreferences>): Response<Unit>

    /** The user's favourite players, teams and championships. */
    @GET("api/User/Preferences")
    suspend fun getAllUserPreferences(): UserSelections

    /** The players, teams and championships users favour most. */
    @GET("api/User/MostSelected")
    suspend fun getMostSelectedPreferences(): UserSelections

    /**
     * true in the body means saved; an error status throws rather than returning false.
     */
    @POST("api/User/DefaultSelection")
    suspend fun saveHasFilGoalDefaultSelections(@Body request: SaveSelectionRequest): Boolean

    /**
     * Sends the whole list in one call; like the other save calls, an error status throws.
     */
    @POST("api/User/Players")
    suspend fun saveUserPlayers(@Body playerIds: List<SaveUserPlayerIdRequest>): Boolean

    @POST("api/User/Teams")
    suspend fun saveUserTeams(@Body teamIds: List<SaveUserTeamIdRequest>): Boolean

    @POST("api/User/Championships")
    suspend fun saveUserChampionships(@Body championshipIds: List<SaveUserChampionshipIdRequest>): Boolean
}
