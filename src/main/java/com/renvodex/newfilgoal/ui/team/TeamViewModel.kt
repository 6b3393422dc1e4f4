/*
 * Exposes a team's details and championship standings to the UI as LiveData of ResultModel, and
 * passes saved-team checks, adds and deletes straight to TeamRepository. Both fetch methods check
 * the access token first. If it has expired, they request a new one and rerun themselves from its
 * callback. Otherwise they post Loading(true) and collect the repository Flow in viewModelScope,
 * posting Success for each emission, or Failure and then Loading(false) on error.
 */
package com.renvodex.newfilgoal.ui.team

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.renvodex.filgoal.engine.entities.TeamDetails
import com.renvodex.filgoal.engine.servicefactory.response.TeamChampionsResponse
import com.renvodex.filgoal.ui.utilities.Logger
import com.renvodex.newfilgoal.base.BaseViewModel
import com.renvodex.newfilgoal.data.model.Team
import com.renvodex.newfilgoal.data.repo.TeamRepository
import com.renvodex.newfilgoal.network.ResultModel
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class TeamViewModel @Inject constructor(
    private val repository: TeamRepository
) : BaseViewModel(repository) {

    private val _teamMainData = MutableLiveData<ResultModel<TeamDetails>>()
    val teamMainData: LiveData<ResultModel<TeamDetails>>
        get() = _teamMainData

    private val _teamStanding = MutableLiveData<ResultModel<TeamChampionsResponse>>()
    val teamStanding: LiveData<ResultModel<TeamChampionsResponse>>
        get() = _teamStanding

    /**
     * The repository Flow is returned as is, so the caller collects it and sees each change to the
     * saved state.
     */
    fun isTeamAdded(teamId: Int): Flow<Boolean> {
        return repository.isTeamAdded(teamId)
    }

    /**
     * Suspends, so callers must run it inside a coroutine, as with deleteTeam.
     */
    suspend fun addTeam(team: Team) {
        repository.addTeam(team)
    }

    suspend fun deleteTeam(teamId: Int) {
        repository.deleteTeam(teamId)
    }

    fun fetchTeamChampionships(teamId: Int) {
        if (isAccessTokenExpired()) {
            getAccessToken { fetchTeamChampionships(teamId) }
            return
        }
        _teamStanding.postValue(ResultModel.Loading(true))
        viewModelScope.launch {
            repository.fetchTeamChampionships(teamId).catch {
                Logger.Log_E("Exception : ${it.message}")
                // Failure is set at once through value, while Loading(false) is queued by
                // postValue, so observers receive Failure first.
                _teamStanding.value = ResultModel.Failure(getStatusCode(it))
                _teamStanding.postValue(ResultModel.Loading(false))
            }.collect {
                Logger.Log_D("Response : $it")
                _teamStanding.postValue(ResultModel.Success(it))
            }
        }
    }

    fun fetchTeamMainData(teamId: Int) {
        if (isAccessTokenExpired()) {
            getAccessToken { fetchTeamMainData(teamId) }
            return
        }
        _teamMainData.postValue(ResultModel.Loading(true))
        viewModelScope.launch {
            repository.fetchTeamMainData(teamId).catch {
                // A 401 status triggers a token refresh and a retry instead of Failure, and posts
                // no Loading(false).
                if (getStatusCode(it) == 401) {
                    getAccessToken { fetchTeamMainData(teamId) }
                } else {
                    Logger.Log_E("Exception : ${it.message}")
                    _teamMainData.value = ResultModel.Failure(getStatusCode(it))
                    _teamMainData.postValue(ResultModel.Loading(false))
                }
            }.collect {
                Logger.Log_D("Response : $it")
                // Only the first TeamDetails is published. A null or empty list posts nothing, so
                // Loading(true) stays the last state.
                if (!it.data.isNullOrEmpty()) _teamMainData.postValue(ResultModel.Success(it.data.first()))

            }
        }
    }
}
