/*
 * Builds match-service request URLs by joining the base URL from GApplication, a fixed endpoint
 * path and, where given, a caller-supplied query string. Each fetch method then wraps the API call
 * in a cold Flow that logs the response and emits it once. The URL is built when the method is
 * called, but no request is sent until the returned Flow is collected, and every new collection
 * sends the request again. The comments fetch differs: it is a suspend function that returns its
 * result directly and builds no URL here.
 */
package com.renvodex.newfilgoal.data.repo

import com.renvodex.filgoal.GApplication
import com.renvodex.filgoal.engine.entities.MatchItemOfMatchCenter
import com.renvodex.filgoal.engine.servicefactory.response.MatchesCalendarDates
import com.renvodex.filgoal.ui.utilities.Logger
import com.renvodex.newfilgoal.base.BaseRepository
import com.renvodex.newfilgoal.data.model.MatchDetailsFromMatchServiceResponse
import com.renvodex.newfilgoal.data.model.MatchesResponseOfMatchService
import com.renvodex.newfilgoal.data.model.match_center.MatchCommentResponse
import com.renvodex.newfilgoal.network.matchservice.MatchServiceApiService
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

/**
 * Injected with the API service, which it also passes to BaseRepository; it keeps no state of its
 * own between calls.
 */
class NewMatchServiceRepository @Inject constructor(
    private val matchServiceApiService: MatchServiceApiService
) : BaseRepository(matchServiceApiService) {


    /**
     * Fetch favorite matches data.
     */
    fun fetchFavoriteMatches(queryParams: String): Flow<MatchesResponseOfMatchService> {
        // queryParams is appended after the '?' exactly as given, so it must already be encoded
        // and joined with '&'; an empty string leaves a trailing '?'.
        val fullURL =
            GApplication.getBaseUrlForNewMatchService() + "api/MatchesMobile/GetMatchesByAnyCriteria?" + queryParams

        // Any exception from the API call reaches the collector; nothing in this repository
        // catches it.
        return flow {

            val response = matchServiceApiService.fetchFavoriteMatches(fullURL)
            Logger.Log_D("fetchFavoriteMatches response $response")

            emit(response)
        }
    }

    /**
     * Fetch days to be enabled in the matches picker (calendar)
     */
    fun fetchMatchesPickerDays(queryParams: String): Flow<MatchesCalendarDates> {
        val fullURL =
            GApplication.getBaseUrlForNewMatchService() + "api/Matches/GetTimeZoneDatesInMonth?" + queryParams

        return flow {
            val response = matchServiceApiService.fetchMatchesPicker(fullURL)
            Logger.Log_D("fetchMatchesPicker response $response")

            // The response is copied into a new list inside a fresh MatchesCalendarDates, so the
            // emitted object holds only the dates from this one response.
            val pickerDays = MatchesCalendarDates()
            pickerDays.dates = ArrayList()
            pickerDays.dates.addAll(response)

            emit(pickerDays)
        }
    }

    /**
     * Fetch home matches data.
     */
    fun fetchHomeMatches(queryParams: String): Flow<MatchesResponseOfMatchService> {
        val fullURL =
            GApplication.getBaseUrlForNewMatchService() + "api/MatchesMobile/GetMatchesByMultiSelectFilters?" + queryParams

        return flow {

            val response = matchServiceApiService.fetchHomeMatches(fullURL)
            Logger.Log_D("fetchMatchDetails response $response")

            emit(response)
        }
    }

    /**
     * Fetch home Matches featured matches.
     */
    fun fetchHomeFeaturedMatches(): Flow<ArrayList<MatchItemOfMatchCenter>> {
        val fullURL =
            GApplication.getBaseUrlForNewMatchService() + "api/MatchesMobile/GetFeaturedMatches"

        return flow {
            val response = matchServiceApiService.fetchHomeFeaturedMatches(fullURL)
            Logger.Log_D("fetchMatchDetails response $response")

            emit(response)
        }
    }

    /**
     * Fetch Championship Matches featured matches.
     */
    fun fetchChampionshipsFeaturedMatches(queryParams: String): Flow<ArrayList<MatchItemOfMatchCenter>> {
        val fullURL =
            GApplication.getBaseUrlForNewMatchService() + "api/MatchesMobile/GetAppFeaturedMatches?" + queryParams

        return flow {
            val response = matchServiceApiService.fetchChampionshipsFeaturedMatches(fullURL)
            Logger.Log_D("fetchMatchDetails response $response")

            emit(response)
        }
    }

    /**
     * Fetch a page of match comments, using the service's default URL.
     */
        suspend fun fetchCommentMatchDetails(matchId: Int, pageNumber: Int, pageSize: Int):MatchCommentResponse {
           // Passes the id and paging values as named arguments, leaving the API service to build
           // the request, which runs at once in the caller's coroutine.
           return matchServiceApiService.fetchCommentsMatchDetails(matchId = matchId, pageNumber = pageNumber, pageSize = pageSize
           )
        }


    /**
     * Fetch match details.
     */
    fun fetchMatchDetails(matchId: Int): Flow<MatchDetailsFromMatchServiceResponse> {
        // matchId is inserted directly as the id query value; for example, 42 gives
        // "...GetFilgoalMatch?id=42".
        val fullURL =
            GApplication.getBaseUrlForNewMatchService() + "api/MatchesMobile/GetFilgoalMatch?id=$matchId"

        return flow {
            val response = matchServiceApiService.fetchMatchDetails(fullURL)
            Logger.Log_D("fetchMatchDetails response $response")

            emit(response)
        }
    }
}
