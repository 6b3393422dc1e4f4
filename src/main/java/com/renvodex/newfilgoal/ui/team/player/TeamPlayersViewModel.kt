/*
 * Loads a team's players for a championship into teamPlayers, moving from Loading to either
 * Success or Failure. The local saved-player calls are passed straight to the repository. Before
 * any request it checks the access token; if the token is expired, it fetches a new one and calls
 * fetchTeamPlayers again from that callback.
 */
package com.renvodex.newfilgoal.ui.team.player

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.renvodex.filgoal.engine.servicefactory.response.ChampionTeamsPlayersResponse
import com.renvodex.filgoal.ui.utilities.Logger
import com.renvodex.newfilgoal.base.BaseViewModel
import com.renvodex.newfilgoal.data.model.Player
import com.renvodex.newfilgoal.data.repo.TeamRepository
import com.renvodex.newfilgoal.network.ResultModel

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

@HiltViewModel
class TeamPlayersViewModel @Inject constructor(private val repository: TeamRepository) :
    BaseViewModel(repository) {
    /**
     * This is the private writable holder; observers only get the read-only teamPlayers view.
     */
    private val _teamPlayers =
        MutableLiveData<ResultModel<ChampionTeamsPlayersResponse>>()
    val teamPlayers: LiveData<ResultModel<ChampionTeamsPlayersResponse>> = _teamPlayers

    fun fetchTeamPlayers(teamId: Int, championshipId: Int) {
        // On expiry, nothing is posted yet; the retry re-enters this method and checks the token
        // again.
        if (isAccessTokenExpired()) {
            getAccessToken {
                fetchTeamPlayers(teamId, championshipId)
            }
        } else {
            // Loading is posted before the coroutine starts, so observers see it ahead of any
            // result.
            _teamPlayers.postValue(ResultModel.Loading(isLoading = true))
            viewModelScope.launch {
                repository.fetchTeamPlayers(teamId, championshipId)
                    .catch { e ->
                        Logger.Log_E("Exception : ${e.message}")
                        // getStatusCode turns the exception into the Failure's status code, and
                        // Loading false is posted after it.
                        _teamPlayers.value = ResultModel.Failure(getStatusCode(e))
                        _teamPlayers.postValue(ResultModel.Loading(isLoading = false))
                    }
                    .collect { response ->
                        Logger.Log_D("Response : $response")

                        // Each emission from the repository flow is posted as its own Success.
                        _teamPlayers.postValue(ResultModel.Success(response))
                    }
            }
        }
    }

    /**
     * Must be called from a coroutine; it suspends until the repository's add finishes.
     */
    suspend fun addPlayer(player: Player) {
        repository.addPlayer(player)
    }

    suspend fun deletePlayer(playerId: Int) {
        repository.deletePlayer(playerId)
    }

    /**
     * Returns the repository's flow directly, so callers collect it to follow changes.
     */
    fun isPlayerAdded(playerId: Int): Flow<Boolean> {
        return repository.isPlayerAdded(playerId)
    }
}
