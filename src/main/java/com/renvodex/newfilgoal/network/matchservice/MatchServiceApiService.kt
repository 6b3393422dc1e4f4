/*
 * Declares the suspending Retrofit GET calls to the match service for home, favourite and featured
 * matches, paged comments, picker dates and match details. Each call takes its whole address from
 * an @Url parameter. By default that address is GApplication's match-service base URL plus a fixed
 * endpoint path, built fresh at each call. Most defaults end in "?" or "id=" and carry no query
 * values, so callers that need filters or an id pass their own full URL.
 */
package com.renvodex.newfilgoal.network.matchservice

import com.renvodex.filgoal.GApplication
import com.renvodex.filgoal.engine.entities.MatchItemOfMatchCenter
import com.renvodex.newfilgoal.data.model.MatchDetailsFromMatchServiceResponse
import com.renvodex.newfilgoal.data.model.MatchesResponseOfMatchService
import com.renvodex.newfilgoal.data.model.match_center.MatchCommentResponse
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * Results come back as match-service model types, or as bare match lists for the featured calls.
 */
interface MatchServiceApiService {

    /**
     * Returns a wrapped response, unlike the featured calls below, which return a bare list.
     */
    @GET
    suspend fun fetchHomeMatches(@Url url:String? = GApplication.getBaseUrlForNewMatchService()+"api/MatchesMobile/GetMatchesByMultiSelectFilters?"):MatchesResponseOfMatchService

    /**
     * Same response type as fetchHomeMatches but a different endpoint, so one model parses both.
     */
    @GET
    suspend fun fetchFavoriteMatches(@Url url:String? = GApplication.getBaseUrlForNewMatchService()+"api/MatchesMobile/GetMatchesByAnyCriteria?"):MatchesResponseOfMatchService

    /**
     * This default path has no trailing "?", unlike the others, so it is meant to be used without
     * extra query text.
     */
    @GET
    suspend fun fetchHomeFeaturedMatches(@Url url:String? = GApplication.getBaseUrlForNewMatchService()+"api/MatchesMobile/GetFeaturedMatches"):ArrayList<MatchItemOfMatchCenter>

    /**
     * Parses into the same match-center item list as fetchHomeFeaturedMatches.
     */
    @GET
    suspend fun fetchChampionshipsFeaturedMatches(@Url url:String? = GApplication.getBaseUrlForNewMatchService()+"api/MatchesMobile/GetAppFeaturedMatches?"):ArrayList<MatchItemOfMatchCenter>

    //fetchCommentsMatchDetails
    @GET
    suspend fun fetchCommentsMatchDetails(@Url url:String? = GApplication.getBaseUrlForNewMatchService()+"api/MatchesMobile/GetMatchCommentsPaginated",
                                        @Query("matchId") matchId: Int,
                                        @Query("pageNumber") pageNumber: Int,
                                        @Query("pageSize") pageSize: Int,):MatchCommentResponse

    //fetchMatchesPicker
    @GET
    suspend fun fetchMatchesPicker(@Url url:String? = GApplication.getBaseUrlForNewMatchService()+"api/Matches/GetTimeZoneDatesInMonth?"):List<String>

    //fetchMatchDetails
    @GET()
    suspend fun fetchMatchDetails(@Url url: String? = GApplication.getBaseUrlForNewMatchService()+"api/MatchesMobile/GetFilgoalMatch?id="):MatchDetailsFromMatchServiceResponse
}
