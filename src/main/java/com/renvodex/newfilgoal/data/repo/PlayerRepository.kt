/*
 * Gives player screens one place for saved players and remote player data. Save, delete and lookup
 * calls pass straight to DataStoreManager. Each fetch method builds its request, then returns a
 * cold Flow that makes one network call each time it is collected and emits that single result.
 * Details and statistics use the access-token service against the sports-engine base URL, feeds
 * use the HMAC service, and transfers use the Mercato service.
 */
package com.renvodex.newfilgoal.data.repo

import com.renvodex.filgoal.GApplication
import com.renvodex.filgoal.engine.entities.PlayerDetails
import com.renvodex.filgoal.engine.entities.PlayerStatisticsInChamp
import com.renvodex.filgoal.engine.servicefactory.response.PlayerTeamHomeFeedsResponse
import com.renvodex.filgoal.engine.utilities.AuthenticationUtils
import com.renvodex.filgoal.ui.utilities.Logger
import com.renvodex.newfilgoal.base.BaseRepository
import com.renvodex.newfilgoal.data.database.DataStoreManager
import com.renvodex.newfilgoal.data.model.Player
import com.renvodex.newfilgoal.network.accesstoken.AccessTokenApiService
import com.renvodex.newfilgoal.network.hmac.HMacApiService
import com.renvodex.newfilgoal.network.mercato.MercatoApiService
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

class PlayerRepository @Inject constructor(
    private val hMacApiService: HMacApiService,
    private val accessTokenApiService: AccessTokenApiService,
    private val mercatoApiService: MercatoApiService,
    private val dataStoreManager: DataStoreManager,
) : BaseRepository(hMacApiService, accessTokenApiService) {

    suspend fun addPlayer(player: Player) = dataStoreManager.addPlayer(player)
    suspend fun deletePlayer(playerId: Int) = dataStoreManager.deletePlayer(playerId)
    fun isPlayerAdded(playerId: Int) = dataStoreManager.isPlayerAdded(playerId)

    fun fetchPlayerDetails(playerId: Int) : Flow<PlayerDetails> {
        // The backslash keeps $expand as literal query text, and {playerId} is replaced by the id,
        // so id 7 gives .../api/persons/7?$expand=CareerData.
        val fullURL = (GApplication.getSportsEngineBaseUrl() + "api/persons/{playerId}?\$expand=CareerData")
            .replace("{playerId}", playerId.toString())
        return flow {
            val response = accessTokenApiService.fetchPlayerDetails(url = fullURL)
            Logger.Log_D("fetchPlayerDetails response $response")
            emit(response)
        }
    }

    fun fetchPlayerFeeds(playerId: Int) : Flow<PlayerTeamHomeFeedsResponse> {
        val url = (GApplication.getBaseUrl() + "players/details/{playerId}")
            .replace("{playerId}", playerId.toString())
        // The signature is computed when this method is called, not when the flow is collected,
        // from the final URL with an empty body. The !! below throws NullPointerException at
        // collection if it came back null.
        val authKey = AuthenticationUtils.getAuthenticationValue("GET", url, "")
        Logger.Log_D("fetchPlayerFeeds : URL : $url")
        return flow {
            val response = hMacApiService.fetchPlayerFeeds(url = url, authorization = authKey!!)
            Logger.Log_D("fetchPlayerFeeds response $response")
            emit(response)
        }
    }

    fun fetchPlayerStatistics(playerId: Int) : Flow<List<PlayerStatisticsInChamp>> {
        val url = (GApplication.getSportsEngineBaseUrl() + "api/persons/{playerId}/statistics")
            .replace("{playerId}", playerId.toString())
        return flow {
            val response = accessTokenApiService.fetchPlayerStatistics(url = url)
            Logger.Log_D("fetchPlayerStatistics response $response")
            emit(response)
        }
    }

    fun getPlayerTransfers(playerId: Int, statistics: Boolean) : Flow<List<PlayerDetails>> {
        return flow {
            // No URL is built here; the id and the statistics flag go to the Mercato service as
            // parameters.
            val response = mercatoApiService.getPlayerTransfers(ids = playerId, statistics = statistics)
            Logger.Log_D("getPlayerTransfers response $response")
            emit(response)
        }
    }
}
