/*
 * Loads the championship list from the metadata and one championship's teams into LiveData that
 * screens observe. Each fetch posts Loading(true) and then collects a repository flow in a
 * viewModelScope coroutine. It sets Success for every emitted value, or Failure with a status code
 * taken from the thrown error, and then posts Loading(false). The teams fetch first checks the
 * access token held through the base view model. When the token has expired, it asks for a new one
 * and reruns itself from the callback.
 */
package com.renvodex.newfilgoal.ui.favorite

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.renvodex.filgoal.engine.servicefactory.response.MetaDataResponse
import com.renvodex.filgoal.engine.servicefactory.response.TeamDetailsResponse
import com.renvodex.filgoal.ui.utilities.Logger
import com.renvodex.newfilgoal.base.BaseViewModel
import com.renvodex.newfilgoal.data.repo.ChampionshipRepository
import com.renvodex.newfilgoal.data.repo.MetaDataRepository
import com.renvodex.newfilgoal.network.ResultModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

/**
 * The championships (from the news metadata) and a championship's teams, for the screens where
 * the user picks favourite teams. The base view model holds the championship repository, whose
 * sports-engine access token the teams call refreshes.
 */
@HiltViewModel
class MetaDataViewModel @Inject constructor(
    private val metaDataRepository: MetaDataRepository,
    private val championshipRepository: ChampionshipRepository
) : BaseViewModel(championshipRepository) {

    /**
     * Written only here and exposed read-only below. Each fetch sends Loading(true), then Success
     * or Failure, then Loading(false).
     */
    private val _metaDataObserver = MutableLiveData<ResultModel<MetaDataResponse>>()
    val metaDataObserver: LiveData<ResultModel<MetaDataResponse>> get() = _metaDataObserver

    private val _championshipTeamsObserver = MutableLiveData<ResultModel<TeamDetailsResponse>>()
    val championshipTeamsObserver: LiveData<ResultModel<TeamDetailsResponse>> get() = _championshipTeamsObserver

    /**
     * The country id is passed straight to the repository, which picks the metadata for that
     * country.
     */
    fun fetchMetaData(countryId: Int) {
        // postValue lets the loading state be set from any thread before the coroutine starts.
        _metaDataObserver.postValue(ResultModel.Loading(true))
        viewModelScope.launch {
            metaDataRepository.fetchMetaData(countryId)
                .catch {
                    // catch handles only errors thrown upstream by the repository flow, not errors
                    // thrown inside the collect block below.
                    Logger.Log_E("fetchMetaData Exception : ${it.message}")
                    // Set synchronously on the main dispatcher of viewModelScope, so observers get
                    // the Failure before the Loading(false) posted next.
                    _metaDataObserver.value = ResultModel.Failure(getStatusCode(it))
                    _metaDataObserver.postValue(ResultModel.Loading(false))
                }
                .collect {
                    Logger.Log_D("fetchMetaData Response : $it")
                    // If the flow emits more than once, each value becomes its own Success
                    // followed by Loading(false).
                    _metaDataObserver.value = ResultModel.Success(it)
                    _metaDataObserver.postValue(ResultModel.Loading(false))
                }
        }
    }

    fun fetchChampionshipTeams(championshipId: Int) {
        // No loading state is shown while the token is being renewed; it starts only once a valid
        // token is in hand.
        if (isAccessTokenExpired()) {
            // The retry calls this method again from the start, so it runs the expiry check once
            // more before fetching.
            getAccessToken { fetchChampionshipTeams(championshipId) }
            return
        }
        _championshipTeamsObserver.postValue(ResultModel.Loading(true))
        viewModelScope.launch {
            championshipRepository.fetchChampionshipTeams(championshipId)
                .catch {
                    Logger.Log_E("fetchChampionshipTeams Exception : ${it.message}")
                    _championshipTeamsObserver.value = ResultModel.Failure(getStatusCode(it))
                    _championshipTeamsObserver.postValue(ResultModel.Loading(false))
                }
                .collect {
                    Logger.Log_D("fetchChampionshipTeams Response : $it")
                    _championshipTeamsObserver.value = ResultModel.Success(it)
                    _championshipTeamsObserver.postValue(ResultModel.Loading(false))
                }
        }
    }
}
