/*
 * Loads a player's profile and exposes each part through its own read-only LiveData, while
 * favourite add, delete and lookup go straight to PlayerRepository. Each fetch launches in
 * viewModelScope, collects a repository Flow, wraps each emission in Success and turns a thrown
 * error into Failure with the code from getStatusCode. Details and statistics defer to
 * getAccessToken when the token has expired, passing a callback that reruns the same fetch. For
 * feeds, a 401 asks getServerTime to rerun the fetch, while a 500 becomes Failure(500) followed by
 * Loading(false).
 */
package com.renvodex.newfilgoal.ui.player

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.renvodex.filgoal.engine.entities.PlayerDetails
import com.renvodex.filgoal.engine.entities.PlayerStatisticsInChamp
import com.renvodex.filgoal.engine.servicefactory.response.PlayerTeamHomeFeedsResponse
import com.renvodex.filgoal.ui.utilities.Logger
import com.renvodex.newfilgoal.base.BaseViewModel
import com.renvodex.newfilgoal.data.model.Player
import com.renvodex.newfilgoal.data.repo.PlayerRepository
import com.renvodex.newfilgoal.network.ResultModel
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * One LiveData per part of the player profile: details, statistics per championship, transfers
 * and the related news, videos and albums. The profile asks for them one after another.
 */
@HiltViewModel
class PlayerViewModel @Inject constructor(private val repository: PlayerRepository) :
    BaseViewModel(repository) {

    /**
     * Each mutable holder stays private and is exposed as plain LiveData, so only this class can
     * push results to observers.
     */
    private val _playerDetails = MutableLiveData<ResultModel<PlayerDetails>>()
    val playerDetails: LiveData<ResultModel<PlayerDetails>> = _playerDetails

    private val _playerStatistics = MutableLiveData<ResultModel<List<PlayerStatisticsInChamp>?>>()
    val playerStatistics: LiveData<ResultModel<List<PlayerStatisticsInChamp>?>> = _playerStatistics

    private val _playerTransfers = MutableLiveData<ResultModel<List<PlayerDetails>?>>()
    val playerTransfers: LiveData<ResultModel<List<PlayerDetails>?>> = _playerTransfers

    private val _playerFeeds = MutableLiveData<ResultModel<PlayerTeamHomeFeedsResponse>>()
    val playerFeeds: LiveData<ResultModel<PlayerTeamHomeFeedsResponse>> = _playerFeeds

    /**
     * These pass straight through to the repository; isPlayerAdded hands back the repository's
     * Flow, so the caller decides when and where to collect it.
     */
    suspend fun addPlayer(player: Player) = repository.addPlayer(player)

    suspend fun deletePlayer(playerId: Int) = repository.deletePlayer(playerId)

    fun isPlayerAdded(playerId: Int): Flow<Boolean> = repository.isPlayerAdded(playerId)

    fun fetchPlayerDetails(playerId: Int) {
        // With an expired token nothing is posted yet; the callback reruns this method, which
        // checks the token again before loading.
        if (isAccessTokenExpired()) {
            getAccessToken { fetchPlayerDetails(playerId) }
            return
        }
        // Loading(true) is posted before the launch; postValue delivers later on the main thread,
        // and only the last of several pending posts reaches observers.
        _playerDetails.postValue(ResultModel.Loading(true))
        viewModelScope.launch {
            repository.fetchPlayerDetails(playerId)
                .catch {
                    Logger.Log_E("Exception : ${it.message}")
                    // Setting value directly is allowed because viewModelScope runs on the main
                    // thread, so Failure is seen at once and the posted Loading(false) arrives
                    // after it.
                    _playerDetails.value = ResultModel.Failure(getStatusCode(it))
                    _playerDetails.postValue(ResultModel.Loading(false))
                }.collect {
                    Logger.Log_D("Response : $it")
                    _playerDetails.value = ResultModel.Success(it)
                }
        }
    }

    fun fetchPlayerStatistics(playerId: Int) {
        if (isAccessTokenExpired()) {
            getAccessToken { fetchPlayerStatistics(playerId) }
            return
        }
        // No Loading state is posted for statistics, so observers only ever see Success or Failure
        // here.
        viewModelScope.launch {
            repository.fetchPlayerStatistics(playerId)
                .catch {
                    Logger.Log_E("Exception : ${it.message}")
                    _playerStatistics.value = ResultModel.Failure(getStatusCode(it))
                }.collect {
                    Logger.Log_D("Response : $it")
                    _playerStatistics.value = ResultModel.Success(it)
                }
        }
    }

    /**
     * Transfers come from the mercato service, which needs no token; statistics are asked with
     * them.
     */
    fun getPlayerTransfers(playerId: Int) {
        viewModelScope.launch {
            repository.getPlayerTransfers(playerId, true)
                .catch {
                    Logger.Log_E("Exception : ${it.message}")
                    _playerTransfers.value = ResultModel.Failure(getStatusCode(it))
                }.collect {
                    Logger.Log_D("Response : $it")
                    _playerTransfers.value = ResultModel.Success(it)
                }
        }
    }

    /**
     * The signed request is retried once the server time is refreshed when it is refused (401).
     */
    fun fetchPlayerFeeds(playerId: Int) {
        viewModelScope.launch {
            repository.fetchPlayerFeeds(playerId)
                .catch {
                    Logger.Log_E("Exception : ${it.message}")
                    // On 401 nothing is posted to playerFeeds; observers keep their last value
                    // until the rerun ends in Success or another code.
                    if (getStatusCode(it) == 401)
                        getServerTime { fetchPlayerFeeds(playerId) }
                    else {
                        _playerFeeds.value = ResultModel.Failure(getStatusCode(it))
                        _playerFeeds.postValue(ResultModel.Loading(false))
                    }
                }.collect {
                    Logger.Log_D("Response : $it")
                    // Success is set at once and Loading(false) is posted after it, so a loading
                    // indicator clears only after the data is shown.
                    _playerFeeds.value = ResultModel.Success(it)
                    _playerFeeds.postValue(ResultModel.Loading(false))
                }
        }
    }
}
