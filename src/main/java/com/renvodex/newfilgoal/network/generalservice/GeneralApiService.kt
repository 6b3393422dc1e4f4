/*
 * Declares the HTTP endpoints for social feeds, sponsorship, geo data, games, app info, ads and
 * feedback, which Retrofit turns into suspending request calls. Most methods take the full address
 * through @Url, so the caller picks the host for each call. The trends call instead uses a
 * relative path, resolved against the base URL of the Retrofit instance that creates it. The
 * methods share no state and need no call order.
 */
package com.renvodex.newfilgoal.network.generalservice

import com.renvodex.filgoal.GApplication
import com.renvodex.filgoal.engine.entities.Country
import com.renvodex.filgoal.engine.entities.CountryTimeZone
import com.renvodex.filgoal.engine.entities.InAppNotification
import com.renvodex.newfilgoal.data.model.CustomAdsResponse
import com.renvodex.newfilgoal.data.model.Game
import com.renvodex.newfilgoal.data.model.JubnaResonse
import com.renvodex.newfilgoal.data.model.facebook.FacebookFeedsResponse
import com.renvodex.newfilgoal.data.model.sponsorship.dashboard.DBSponsorItem
import com.renvodex.newfilgoal.utils.DeviceInfoUtil
import kotlin.Unit
import okhttp3.ResponseBody
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * Kotlin default arguments here are filled in at the call site, so a caller that omits them gets
 * the built-in endpoint or the value computed at that moment, such as the device and country
 * fields in the feedback form.
 */
interface GeneralApiService {


    /**
     * Wrapped in Response, so a non-2xx status reaches the caller instead of being thrown. The
     * encoded query values are sent as given, so lastCreationDate must already be URL-safe.
     */
    @POST
    suspend fun fetchFaceBookFeeds(
        @Url url: String? = "https://social-feeds.app-backend.example/api/Facebook/postsDto",
        @Query("pageNumber", encoded = true) page: Int? = 1,
        @Query("lastCreationDate", encoded = true) lastCreationDate: String,
    ): retrofit2.Response<FacebookFeedsResponse>


    /**
     * Returns the bare body, so an HTTP error status is thrown as an exception to the caller.
     */
    @GET
    suspend fun fetchFaceBookFeedFromNotification(
        @Url url: String? = "https://social-feeds.app-backend.example/api/Facebook/GetPostById",
        @Query("postId", encoded = true) postId: String? = "",
    ): FacebookFeedsResponse


    @GET
    suspend fun fetchFaceBookHomeFeeds(
        @Url url: String? = "https://social-feeds.app-backend.example/api/Facebook/Home"
    ): FacebookFeedsResponse

    /**
     * A nullable return lets an empty body come back as null instead of failing.
     */
    @GET
    suspend fun fetchSponsorshipDashboard(@Url url: String): List<DBSponsorItem>?

    @GET
    suspend fun fetchCountryTimeZone(@Url url: String): CountryTimeZone

    /**
     * The default address already carries FlagSize=64.
     */
    @GET
    suspend fun fetchCountries(@Url url: String? = "https://geo.app-backend.example/api/countries?FlagSize=64"): List<Country>

    /**
     * The caller supplies the full games URL each time.
     */
    @GET
    suspend fun fetchGames(@Url url: String): List<Game>?

    @GET
    suspend fun fetchAppInfo(@Url url: String): InAppNotification?

    @GET
    suspend fun fetchAdsWidgetInsideEgypt(
        @Url url: String,
    ): CustomAdsResponse?

    @GET
    suspend fun fetchAdsWidgetOutsideEgypt(
        @Url url: String,
    ): CustomAdsResponse?

    @GET
    suspend fun hitSponsorshipAppearanceImpression(
        @Url url: String
    ): retrofit2.Response<Unit>?

    @GET("api/trends/JUBNA_APP_ID/JUBNA_API_KEY")
    suspend fun getJubnaAds(
        @Query("widget_id", encoded = true) widgetId: Int? = 32400,
        @Query("sp_count", encoded = true) count: Int? = 1,
    ): JubnaResonse?


    @FormUrlEncoded
    @POST
    suspend fun sendFeedback(
        @Url url: String,
        @Field("entry.1026189959") rate: Int,
        @Field("entry.237722093") feedback: String? = "",
        @Field("entry.224026898") email: String? = "",
        @Field("entry.713594221") countryName: String = GApplication.getCountryTimeZone().countryName,
        @Field("entry.358300290") osVersion: String = DeviceInfoUtil.osVersion(),
        @Field("entry.737335625") deviceModel: String = DeviceInfoUtil.deviceModel(),
        @Field("entry.1988293366") deviceBrand: String = DeviceInfoUtil.deviceBrand()
    ): retrofit2.Response<ResponseBody>


}
