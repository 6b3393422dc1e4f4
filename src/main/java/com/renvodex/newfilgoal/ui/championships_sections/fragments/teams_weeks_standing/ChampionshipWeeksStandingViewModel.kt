/*
 * Loads a championship's current week and a group's standings for a chosen week, and exposes each
 * as a LiveData of ResultModel for the UI to observe. Both fetch methods follow the same path. If
 * the access token has expired, they pass getAccessToken a callback that repeats the same call.
 * Otherwise they post Loading(true), collect the repository flow in viewModelScope, and publish
 * Success or Failure followed by Loading(false).
 */
package com.renvodex.newfilgoal.ui.championships_sections.fragments.teams_weeks_standing

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.renvodex.filgoal.engine.servicefactory.response.MatchesPickerResponse
import com.renvodex.filgoal.engine.servicefactory.response.TeamChampionsStandingsResponse
import com.renvodex.filgoal.ui.utilities.Logger
import com.renvodex.newfilgoal.base.BaseViewModel
import com.renvodex.newfilgoal.data.repo.ChampionshipRepository
import com.renvodex.newfilgoal.network.ResultModel

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch

@HiltViewModel
class ChampionshipWeeksStandingViewModel @Inject constructor(private val repository: ChampionshipRepository) : BaseViewModel(repository) {

    /**
     * Only this class writes the mutable holder, and observers get the read-only view below; the
     * same pairing is used for the standings.
     */
    private val _resultCurrentWeek = MutableLiveData<ResultModel<MatchesPickerResponse>>()
    val resultCurrentWeek: LiveData<ResultModel<MatchesPickerResponse>> get() = _resultCurrentWeek


    private val _resultWeeksStanding = MutableLiveData<ResultModel<TeamChampionsStandingsResponse>>()
    val resultWeeksStanding: LiveData<ResultModel<TeamChampionsStandingsResponse>> get() = _resultWeeksStanding


    fun fetchCurrentWeek(championId: Int) {
        if (isAccessTokenExpired()) {
            getAccessToken {
                fetchCurrentWeek(championId)
            }
            // Returning here means no request is sent with the expired token; the fetch resumes
            // only if getAccessToken invokes the callback.
            return
        } else {
            _resultCurrentWeek.postValue(ResultModel.Loading(true))
            viewModelScope.launch {
                repository.fetchCurrentWeek(championId)
                    .catch {
                        Logger.Log_D("Exception : "+it.message)
                        // The result is set at once but Loading(false) is posted for later, so an
                        // observer sees Failure first, and one that subscribes after the post sees
                        // only Loading(false).
                        _resultCurrentWeek.value = ResultModel.Failure(getStatusCode(it))
                        _resultCurrentWeek.postValue(ResultModel.Loading(false))
                    }
                    .collect {
                        Logger.Log_D("Response CurrentWeek: "+it.matchesList)
                        // Each emission of the flow repeats this pair, so a flow emitting twice
                        // yields two Success values, each followed by Loading(false).
                        _resultCurrentWeek.value = ResultModel.Success(it)
                        _resultCurrentWeek.postValue(ResultModel.Loading(false))
                    }
            }
        }
    }


    /**
     * Mirrors fetchCurrentWeek, including the token retry with the same groupID and week.
     */
    fun fetchWeeksStanding(groupID: Int, week: Int) {
        if (isAccessTokenExpired()) {
            getAccessToken {
                fetchWeeksStanding(groupID, week)
            }
            return
        } else {
            _resultWeeksStanding.postValue(ResultModel.Loading(true))
            viewModelScope.launch {
                repository.fetchWeeksStanding(groupID, week)
                    .catch {
                        Logger.Log_D("Exception : "+it.message)
                        _resultWeeksStanding.value = ResultModel.Failure(getStatusCode(it))
                        _resultWeeksStanding.postValue(ResultModel.Loading(false))
                    }
                    .collect {
                        Logger.Log_D("Response : "+it.data)
                        _resultWeeksStanding.value = ResultModel.Success(it)
                        _resultWeeksStanding.postValue(ResultModel.Loading(false))
                    }
            }
        }
    }


}
