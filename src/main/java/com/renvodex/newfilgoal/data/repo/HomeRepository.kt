/*
 * Builds cold flows for the home screen. Section news and paged reels go through the HMAC service,
 * and matches go through the access-token service with a date-window filter. Each method builds
 * its URL, signature or filter at call time. The request runs only when the returned flow is
 * collected, and the flow emits one response.
 */
package com.renvodex.newfilgoal.data.repo

import com.renvodex.filgoal.GApplication
import com.renvodex.filgoal.engine.entities.ReelsResponse
import com.renvodex.filgoal.engine.servicefactory.response.MainNewsScreenResponse
import com.renvodex.filgoal.engine.servicefactory.response.MatchesPickerResponse
import com.renvodex.filgoal.engine.utilities.AuthenticationUtils
import com.renvodex.filgoal.ui.utilities.Logger
import com.renvodex.newfilgoal.base.BaseRepository
import com.renvodex.newfilgoal.network.accesstoken.AccessTokenApiService
import com.renvodex.newfilgoal.network.hmac.HMacApiService
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class HomeRepository @Inject constructor(
    private val hMacApiService: HMacApiService,
    private val accessTokenApiService: AccessTokenApiService
) : BaseRepository(hMacApiService, accessTokenApiService) {

    fun fetchHomeFeeds(sectionId: Int): Flow<MainNewsScreenResponse> {
        val endPoint = "${GApplication.getBaseUrl()}news/HomeSectionNews?SecId=$sectionId"
        val methodType = "GET"
        val requestBody = ""
        // The signature covers the GET method, this full URL and an empty body. It is computed
        // once per call, and every collection of the flow reuses it.
        val hmacKey = AuthenticationUtils.getAuthenticationValue(methodType, endPoint, requestBody)
        Logger.Log_D("fetchHomeFeeds fullURL: $endPoint")

        // There is no catch here, so errors thrown by the service call reach the collector.
        return flow {
            val response = hMacApiService.fetchHomeFeeds(
                hmac = hmacKey,
                sectionId = sectionId
            )
            Logger.Log_D("fetchHomeFeeds response $response")
            emit(response)
        }
    }

    fun fetchHomeMatches(
        fromDate: String,
        toDate: String,
        timeWithUTC: String,
        championshipList: String
    ): Flow<MatchesPickerResponse> {
        // With toDate D1, fromDate D2, time 18:30 and championshipList X, the filter reads "Date
        // ge D1T18:30:00Z and Date lt D2T18:30:00Z X". The championship text is appended verbatim
        // after a space.
        val filterQuery = "Date ge $toDate" + "T" + "$timeWithUTC" + ":00Z" +
                " and " + "Date lt $fromDate" + "T" + "$timeWithUTC" + ":00Z $championshipList"
        Logger.Log_D("fetchHomeMatches : URL : $filterQuery")

        return flow {
            val response = accessTokenApiService.fetchHomeMatches(filter = filterQuery)
            Logger.Log_D("fetchHomeMatches response $response")
            emit(response)
        }
    }

    fun fetchHomeReels(page: Int, sectionId: Int): Flow<ReelsResponse> {
        val endPoint =
            "${GApplication.getBaseUrl()}videos/AllVideos?page=$page&pageSize=15&SecId=$sectionId"
        val methodType = "GET"
        val requestBody = ""
        val hmacKey = AuthenticationUtils.getAuthenticationValue(methodType, endPoint, requestBody)
        Logger.Log_D("fetchHomeReels fullURL: $endPoint")

        return flow {
            val response =
                hMacApiService.fetchHomeReels(
                    hmac = hmacKey,
                    page = page,
                    sectionId = sectionId
                )
            Logger.Log_D("fetchHomeReels response $response")
            emit(response)
        }

    }

}
