/*
 * Fetches matches within a time window from the access-token service, as a cold flow that emits
 * one MatchesResponse per collection.
 */
package com.renvodex.newfilgoal.data.repo

import com.renvodex.filgoal.ui.utilities.Logger
import com.renvodex.newfilgoal.base.BaseRepository
import com.renvodex.newfilgoal.data.model.MatchesResponse
import com.renvodex.newfilgoal.network.accesstoken.AccessTokenApiService
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class MatchesRepository @Inject constructor(
    private val apiService: AccessTokenApiService
) : BaseRepository(apiService) {

    fun fetchDayMatches(
        fromDate: String,
        toDate: String,
        timeWithUTC: String
    ): Flow<MatchesResponse> {
        // toDate sets the inclusive "ge" bound and fromDate the exclusive "lt" bound, each at
        // timeWithUTC with ":00Z" appended. Unlike the home matches filter, nothing follows the
        // second bound.
        val filterQuery =
            "Date ge $toDate" + "T" + "$timeWithUTC" + ":00Z" + " and " + "Date lt $fromDate" + "T" + "$timeWithUTC" + ":00Z"
        Logger.Log_D("fetchDayMatches : URL : $filterQuery")

        return flow {
            val response = apiService.fetchDayMatches(filter = filterQuery)
            Logger.Log_D("fetchDayMatches response $response")
            emit(response)
        }

    }
}
