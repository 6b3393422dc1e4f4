/*
 * Loads a team's scorers for one season and publishes them as LiveData holding loading, success or
 * failure states. fetchTeamScorers first checks the access token through BaseViewModel. If the
 * token has expired, it requests a new one and calls itself again from the callback. Otherwise it
 * posts Loading(true) and collects the repository flow in viewModelScope. Each emitted response
 * becomes Success, while an exception is logged and turned into Failure with a status code.
 */
package com.renvodex.newfilgoal.ui.team.scorers

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.renvodex.filgoal.engine.servicefactory.response.TeamsScorersResponse
import com.renvodex.filgoal.ui.utilities.Logger
import com.renvodex.newfilgoal.base.BaseViewModel
import com.renvodex.newfilgoal.data.repo.TeamRepository
import com.renvodex.newfilgoal.network.ResultModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

@HiltViewModel
class TeamScorersViewModel @Inject constructor(private val repository: TeamRepository) : BaseViewModel(repository) {

    /**
     * Written only here; observers get the read-only teamScorers view below.
     */
    private val _teamScorers =  MutableLiveData<ResultModel<TeamsScorersResponse>>()
    val teamScorers :  LiveData<ResultModel<TeamsScorersResponse>> get() = _teamScorers

    fun fetchTeamScorers(teamId: Int, seasonId: Int){
        if (isAccessTokenExpired()) {
            // The retry goes through the same expiry check before any request is made.
            this.getAccessToken { fetchTeamScorers(teamId, seasonId) }
        }else {
            _teamScorers.postValue(ResultModel.Loading(true))
            viewModelScope.launch {
                repository.fetchTeamScorers(teamId,seasonId).catch {
                    Logger.Log_E("Exception : "+it.message)
                    _teamScorers.value = ResultModel.Failure(getStatusCode(it))
                    // Loading(false) is posted only on this failure path, so observers must treat
                    // Success as the end of loading too.
                    _teamScorers.postValue(ResultModel.Loading(false))
                }.collect {
                    Logger.Log_D("Response : "+it)
                    _teamScorers.postValue(ResultModel.Success(it))
                }
            }
        }
    }
}
