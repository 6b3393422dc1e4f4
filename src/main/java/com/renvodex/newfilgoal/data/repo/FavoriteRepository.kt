/*
 * Keeps the user's favourite players, teams and championships by combining a local
 * DataStoreManager store with calls to SSOApiService. The local add, delete and query methods pass
 * straight through to DataStoreManager and return its Flows unchanged. Each remote method wraps
 * one API call in a cold flow that makes the call, logs the result and emits it once, and it does
 * this again on every collection. getMostSelectedPreferences and updateFavouriteStatus read a
 * single snapshot of each local list and merge the results into one FavouriteModel list.
 */
package com.renvodex.newfilgoal.data.repo

import com.renvodex.filgoal.engine.entities.TeamPreferences
import com.renvodex.filgoal.ui.utilities.Logger
import com.renvodex.newfilgoal.base.BaseRepository
import com.renvodex.newfilgoal.data.database.DataStoreManager
import com.renvodex.newfilgoal.data.model.Championship
import com.renvodex.newfilgoal.data.model.FavouriteModel
import com.renvodex.newfilgoal.data.model.Player
import com.renvodex.newfilgoal.data.model.SaveSelectionRequest
import com.renvodex.newfilgoal.data.model.SaveUserChampionshipIdRequest
import com.renvodex.newfilgoal.data.model.SaveUserPlayerIdRequest
import com.renvodex.newfilgoal.data.model.SaveUserTeamIdRequest
import com.renvodex.newfilgoal.data.model.Team
import com.renvodex.newfilgoal.data.model.UserSelections
import com.renvodex.newfilgoal.network.sso.SSOApiService
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import retrofit2.Response

/**
 * The same apiService is used for this class's own calls and is also passed to BaseRepository.
 */
class FavoriteRepository @Inject constructor(
    private val apiService: SSOApiService,
    private val dataStoreManager: DataStoreManager
) : BaseRepository(apiService) {

    suspend fun addPlayer(player: Player) {
        dataStoreManager.addPlayer(player)
    }

    suspend fun deletePlayer(playerId: Int) {
        dataStoreManager.deletePlayer(playerId)
    }

    fun getPlayerIds(): Flow<List<Int>> {
        return dataStoreManager.getPlayerIds()
    }

    suspend fun addTeam(team: Team) {
        dataStoreManager.addTeam(team)
    }

    suspend fun deleteTeam(teamId: Int) {
        dataStoreManager.deleteTeam(teamId)
    }

    fun getTeamIds(): Flow<List<Int>> {
        return dataStoreManager.getTeamIds()
    }

    //    championships
    suspend fun addChampionship(championship: Championship) {
        dataStoreManager.addChampionship(championship)
    }

    suspend fun deleteChampionship(championshipId: Int) {
        dataStoreManager.deleteChampionship(championshipId)
    }

    fun getChampionshipIds(): Flow<List<Int>> {
        return dataStoreManager.getChampionshipIds()
    }

    //players
    fun getPlayers(): Flow<List<Player>> {
        return dataStoreManager.getPlayers()
    }

    fun isPlayerAdded(playerId: Int): Flow<Boolean> {
        return dataStoreManager.isPlayerAdded(playerId)
    }

    fun getTeams(): Flow<List<Team>> {
        return dataStoreManager.getTeams()
    }

    fun isTeamAdded(teamId: Int): Flow<Boolean> {
        return dataStoreManager.isTeamAdded(teamId)
    }

    fun getChampionships(): Flow<List<Championship>> {
        return dataStoreManager.getChampionships()
    }

    fun isChampionshipAdded(championshipId: Int): Flow<Boolean> {
        return dataStoreManager.isChampionshipAdded(championshipId)
    }

    /**
     * Nothing is fetched until the flow is collected. An exception thrown by the API call is not
     * caught here, so it reaches the collector.
     */
    fun fetchFavoriteTeams(): Flow<List<TeamPreferences>> = flow {
        val data = apiService.fetchFavoriteTeams()
        Logger.Log_D("fetchFavoriteTeams response $data")
        emit(data)
    }


    /**
     * The flag is only sent to the server and is not written locally. The emitted Boolean is
     * whatever the API call returns.
     */
    fun saveHasFilGoalDefaultSelections(hasFilGoalDefaultSelections: Boolean): Flow<Boolean> =
        flow {
            val data = apiService.saveHasFilGoalDefaultSelections(
                request = SaveSelectionRequest(isSelected = hasFilGoalDefaultSelections)
            )
            Logger.Log_D("saveHasFilGoalDefaultSelections response $data")
            emit(data)
        }

    /**
     * Reads the selections stored in the local store, while getAllUserPreferences below fetches
     * them from the API.
     */
    fun getAllUserSelection(): Flow<UserSelections> = dataStoreManager.getUserSelections

    fun getAllUserPreferences(): Flow<UserSelections> = flow {
        val response = apiService.getAllUserPreferences()
        Logger.Log_D("getAllUserPreferences response $response")
        emit(response)
    }

    /**
     * Sends the request list exactly as given and does not change the local DataStore entries.
     */
    fun saveUserPlayers(playerIds: List<SaveUserPlayerIdRequest>): Flow<Boolean> =
        flow {
            val response = apiService.saveUserPlayers(playerIds = playerIds)
            Logger.Log_D("saveUserPlayers response $response")
            emit(response)
        }

    fun saveUserTeams(teamIds: List<SaveUserTeamIdRequest>): Flow<Boolean> =
        flow {
            val response = apiService.saveUserTeams(teamIds = teamIds)
            Logger.Log_D("saveUserTeams response $response")
            emit(response)
        }

    fun saveUserChampionships(championshipIds: List<SaveUserChampionshipIdRequest>): Flow<Boolean> =
        flow {
            val response = apiService.saveUserChampionships(championshipIds = championshipIds)
            Logger.Log_D("saveUserChampionships response $response")
            emit(response)
        }

    /**
     * Combines the server's most-selected items with local favourites. The API call and DataStore
     * reads run on Dispatchers.IO because of the flowOn applied to this flow.
     */
    fun getMostSelectedPreferences(): Flow<List<FavouriteModel>> =
        flow {
            val mostFav = apiService.getMostSelectedPreferences()

// Use .firstOrNull() instead of .collect {}, falling back to an empty list
            val localPlayers = getPlayers().firstOrNull() ?: emptyList()   // List<Player>
            // Each local list is read as a one-time snapshot, so later changes to the store do not
            // trigger a new emission.
            val localTeams = getTeams().firstOrNull() ?: emptyList()       // List<Team>
            val localChamps = getChampionships().firstOrNull() ?: emptyList() // List<Championship>

            // The output lists players first, then teams, then championships. Each item is copied
            // with a type label, and isFavourite is set to true when an item with the same id
            // exists locally. For example, if the server returns a player with playerId 7 and a
            // local player has playerId 7, the copy gets isFavourite = true.
            val allFavorites =
                mostFav.players.map { it.copy(type = "Player", isFavourite = localPlayers.any { p -> p.playerId == it.playerId }) } +
                        mostFav.teams.map { it.copy(type = "Team", isFavourite = localTeams.any { t -> t.teamId == it.teamId }) } +
                        mostFav.championships.map { it.copy(type = "Championship", isFavourite = localChamps.any { c -> c.championshipId == it.championshipId }) }

            // distinct keeps the first occurrence of each equal item and preserves the order.
            emit(allFavorites.distinct())
        }.flowOn(Dispatchers.IO)


    /**
     * Returns the raw Retrofit Response rather than a parsed value, so callers can check the
     * status code themselves.
     */
    fun updateUserFavoriteTeams(teamList: HashSet<TeamPreferences>): Flow<Response<Unit>> = flow {
        val response = apiService.updateUserFavoriteTeams(teamList = teamList)
        Logger.Log_D("updateUserFavoriteTeams response $response")
        emit(response)
    }

    /**
     * Writes the change locally first and then reads back all three lists. Because the reads
     * follow the write, the emitted list already includes the change.
     */
    fun updateFavouriteStatus(
        item: FavouriteModel,
        isFavourite: Boolean
    ): Flow<List<FavouriteModel>> {
        return flow {
            // Update the local DataStore
            if (isFavourite) {
                when (item) {
                    is Player -> addPlayer(item)
                    is Team -> addTeam(item)
                    is Championship -> addChampionship(item)
                }
            } else {
                when (item) {
                    is Player -> deletePlayer(item.playerId)
                    is Team -> deleteTeam(item.teamId)
                    is Championship -> deleteChampionship(item.championshipId)
                }
            }

            // Use .first() to get synchronous results from Flow
            val teams = getTeams().first()
            val players = getPlayers().first()
            val championships = getChampionships().first()

            // This list is ordered teams, players, championships, which differs from the
            // player-first order in getMostSelectedPreferences. Its items are the stored local
            // objects, not copies tagged with a type.
            val updatedList = (teams + players + championships).distinct()
            emit(updatedList) // Emits one list
        }.flowOn(Dispatchers.IO)
    }


    /**
     * Comes from the local store, so it does not reflect a value sent by
     * saveHasFilGoalDefaultSelections.
     */
    fun hasFilGoalSelections(): Flow<Boolean> =
        dataStoreManager.hasFilGoalSelections

}
