/*
 * Exposes one championship's details to the UI as a single LiveData stream of loading, success and
 * failure states, and passes the add, delete and is-added calls straight to the repository. A
 * fetch first checks the inherited access-token expiry and, if expired, refreshes the token and
 * calls itself again from the callback. Otherwise it posts Loading(true), collects the repository
 * flow, and emits Success or Failure followed by Loading(false). An HTTP 401 raised by the flow
 * also triggers a token refresh and a full refetch instead of a Failure.
 */
package com.renvodex.newfilgoal.ui.championships_sections.championships.championships_profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.renvodex.filgoal.engine.servicefactory.response.ChampionDetailsResponse
import com.renvodex.filgoal.ui.utilities.Logger
import com.renvodex.newfilgoal.base.BaseViewModel
import com.renvodex.newfilgoal.data.model.Championship
import com.renvodex.newfilgoal.data.repo.ChampionshipRepository
import com.renvodex.newfilgoal.network.ResultModel

import dagger.hilt.android.lifecycle.HiltViewModel

import java.net.HttpURLConnection

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

@HiltViewModel
class ChampionshipProfileViewModel@Inject constructor (private val repository: ChampionshipRepository): BaseViewModel(repository) {

    /**
     * One stream carries every state, so observers must tell Loading, Success and Failure apart by
     * type.
     */
    private val _result = MutableLiveData<ResultModel<ChampionDetailsResponse>>()
    val result: LiveData<ResultModel<ChampionDetailsResponse>> = _result

    suspend fun addChampionship(championship: Championship) {
        repository.addChampionship(championship)
    }
    suspend fun deleteChampionship(championshipId: Int) {
        repository.deleteChampionship(championshipId)
    }
    fun isChampionshipAdded(championshipId: Int): Flow<Boolean> {
        return repository.isChampionshipAdded(championshipId)
    }
    fun fetchChampionshipProfile(championshipId: Int) {
        // Returning after scheduling the refresh keeps the request from running with the stale
        // token; the callback re-enters this method once a new token exists.
        if (isAccessTokenExpired()) {
            getAccessToken {
                fetchChampionshipProfile(championshipId)
            }
            return
        }

        _result.postValue(ResultModel.Loading(true))
        viewModelScope.launch {
            repository.fetchChampionshipProfile(championshipId)
                .catch { exception ->
                    if (getStatusCode(exception) == HttpURLConnection.HTTP_UNAUTHORIZED) {
                        getAccessToken {
                            fetchChampionshipProfile(championshipId)
                        }
                    } else {
                        Logger.Log_D("Exception : ${exception.message}")
                        // Failure is set at once while Loading(false) is posted for later, so
                        // observers see the failure before the loading flag clears.
                        _result.value = ResultModel.Failure(getStatusCode(exception))
                        _result.postValue(ResultModel.Loading(false))
                    }
                }
                .collect {
                    Logger.Log_D("Response : ${it.data}")
                    // The whole collected response is wrapped, so the UI receives it and not only
                    // its data field.
                    _result.value = ResultModel.Success(data = it)
                    _result.postValue(ResultModel.Loading(false))
                }
        }
    }
}
