/*
 * Builds signed GET requests for the authors list and for one writer's details, and returns each
 * response as a cold Flow. Each method builds the full URL from the application base URL and its
 * arguments. It then gets an authentication value for GET, that URL and an empty body. The flow
 * calls the HMAC API service on each collection and emits the single response.
 */
package com.renvodex.newfilgoal.data.repo

import com.renvodex.filgoal.GApplication
import com.renvodex.filgoal.engine.servicefactory.response.GetOpinionsListResponse
import com.renvodex.filgoal.engine.servicefactory.response.GetWriterProfileResponse
import com.renvodex.filgoal.engine.utilities.AuthenticationUtils
import com.renvodex.filgoal.ui.utilities.Logger
import com.renvodex.newfilgoal.base.BaseRepository
import com.renvodex.newfilgoal.network.generalservice.GeneralApiService
import com.renvodex.newfilgoal.network.hmac.HMacApiService
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

class OpinionsRepository @Inject
constructor(
    private val hMacApiService: HMacApiService,
    private val generalApiService: GeneralApiService
) : BaseRepository(
    hMacApiService,
    generalApiService
) {
    // ------------------- Free Opinions ------------------------
    fun fetchFreeOpinions(filterby: String, duration: String, page: String, pageSize: String? = "15"): Flow<GetOpinionsListResponse> {
        val fullURL = "${GApplication.getBaseUrl()}authors/list" +
                "?filterby=$filterby&duration=$duration&page=$page&PageSize=$pageSize"
        // The value is computed once, when the method is called, so every collection of the
        // returned flow reuses it for this exact URL.
        val authenticationValue = AuthenticationUtils.getAuthenticationValue("GET", fullURL, "")
        Logger.Log_D("fetchFreeOpinions fullURL: $fullURL")

        return flow {
            // If no authentication value was produced, the !! throws when the flow is collected,
            // not when the method is called.
            emit(hMacApiService.fetchFreeOpinions(
                url = fullURL,
                authorization = authenticationValue!!
            ).also {
                Logger.Log_D("fetchFreeOpinions response $it")
            })
        }
    }

    fun fetchWriterProfile(writerId: Int, page: Int, pageSize: Int? = 15): Flow<GetWriterProfileResponse> {
        // The placeholder is replaced after the query is appended. For example, writerId 7, page 1
        // and the default size give authors/details/7?page=1&PageSize=15.
        val fullURL = ("${GApplication.getBaseUrl()}authors/details/{writerId}" +
                "?page=$page&PageSize=$pageSize")
            .replace("{writerId}", writerId.toString())
        val authenticationValue = AuthenticationUtils.getAuthenticationValue("GET", fullURL, "")
        Logger.Log_D("fetchWriterProfile fullURL: $fullURL")

        return flow {
            emit(hMacApiService.fetchWriterProfile(
                url = fullURL,
                authorization = authenticationValue!!
            ).also {
                Logger.Log_D("fetchWriterProfile response $it")
            })
        }
    }
}
