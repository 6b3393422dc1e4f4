/*
 * Builds a country-specific metadata URL, signs it for a GET with an empty body, and returns a
 * cold flow that emits the service's single response. The URL and signature are made when
 * fetchMetaData is called, but the request runs only when the flow is collected.
 */
package com.renvodex.newfilgoal.data.repo

import com.renvodex.filgoal.GApplication
import com.renvodex.filgoal.engine.servicefactory.response.MetaDataResponse
import com.renvodex.filgoal.engine.utilities.AuthenticationUtils
import com.renvodex.filgoal.ui.utilities.Logger
import com.renvodex.newfilgoal.base.BaseRepository
import com.renvodex.newfilgoal.network.hmac.HMacApiService
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class MetaDataRepository @Inject constructor(
    private val hMacApiService: HMacApiService
): BaseRepository(hMacApiService){

    fun fetchMetaData(countryId: Int): Flow<MetaDataResponse> {
        // For countryId 5 the placeholder becomes 5, giving the base URL followed by
        // news/metadata?countryId=5.
        val urlStr =
            (GApplication.getBaseUrl() + "news/metadata?countryId={countryId}").replace(
                "{countryId}",
                countryId.toString()
            )
        // The signature is computed over the method, this exact URL and an empty body, so the URL
        // sent below must stay identical.
        val authValue =
            AuthenticationUtils.getAuthenticationValue(
                "GET", urlStr, ""
            )
        Logger.Log_D("fetchMetaData : URL : $urlStr")
        return flow {
            // A null signature fails here with NullPointerException, inside the flow rather than
            // at call time.
            val response = hMacApiService.fetchMetaData(urlStr, authValue!!)
            Logger.Log_D("fetchMetaData response $response")
            emit(response)
        }

    }


}
