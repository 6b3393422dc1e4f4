/*
 * Exposes match-center data to the UI as LiveData of ResultModel. Each fetch method collects one
 * repository Flow in viewModelScope and turns it into Loading, Success or Failure values. Every
 * fetch first asks BaseViewModel whether its token has expired. If it has, the method hands
 * getAccessToken or getPredictAccessToken a lambda that calls the same method again, and returns
 * without launching. Each method owns one LiveData, so different methods never overwrite one
 * another's state.
 */
package com.renvodex.newfilgoal.ui.match_center

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.renvodex.filgoal.engine.entities.PredictionMatchStatistics
import com.renvodex.filgoal.engine.entities.models_match_center.ChampionshipStatistics
import com.renvodex.filgoal.engine.entities.models_match_center.Match
import com.renvodex.filgoal.engine.entities.models_match_center.MatchEventItem
import com.renvodex.filgoal.ui.utilities.Logger
import com.renvodex.newfilgoal.base.BaseViewModel
import com.renvodex.newfilgoal.data.repo.MatchCenterRepository
import com.renvodex.newfilgoal.network.ResultModel
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.withContext
import javax.inject.Inject

@HiltViewModel
class MatchCenterViewModel @Inject constructor
    (private val repository: MatchCenterRepository) : BaseViewModel(repository){

    // Filled by fetchMatchDetails. fetchHomeMatchDetails uses the same repository call but writes
    // _resultHomeMatchDetails, so the two keep separate loading and result state.
    private val _resultMatchDetails: MutableLiveData<ResultModel<Match>> =
        MutableLiveData()

    val matchDetails: LiveData<ResultModel<Match>> = _resultMatchDetails

    private val _resultHomeMatchDetails: MutableLiveData<ResultModel<Match>> =
        MutableLiveData()

    val homeMatchDetails: LiveData<ResultModel<Match>> = _resultHomeMatchDetails

    // ---- Match Statistics ----
    private val _resultMatchStatistics: MutableLiveData<ResultModel<ChampionshipStatistics>> = MutableLiveData()

    val matchStatistics : LiveData<ResultModel<ChampionshipStatistics>> = _resultMatchStatistics

    // ---- Match Events ----
    private val _resultMatchEvents: MutableLiveData<ResultModel<List<MatchEventItem>>> = MutableLiveData()

    val matchEvents : LiveData<ResultModel<List<MatchEventItem>>> = _resultMatchEvents

    // ---- Predict Match Statistics ----
    private val _resultPredictMatchStatistics: MutableLiveData<ResultModel<PredictionMatchStatistics>> = MutableLiveData()

    val predictMatchStatistics : LiveData<ResultModel<PredictionMatchStatistics>> = _resultPredictMatchStatistics

    fun fetchHomeMatchDetails(matchId: Int) {
        // This branch returns at once. The lambda repeats the whole method, including this check,
        // when getAccessToken invokes it.
        if (isAccessTokenExpired()) {
            getAccessToken{
                fetchHomeMatchDetails(matchId)
            }
            return
        }

        // postValue delivers Loading(true) on a later main-thread pass, not during this call.
        _resultHomeMatchDetails.postValue(ResultModel.Loading(true))
        viewModelScope.launch {
            repository.fetchMatchDetails(matchId)
                .catch { e ->
                    Logger.Log_D("Exception : ${e.message}")
                    // Loading(false) is set first and the Failure after it, both synchronously, so
                    // an observer sees Loading(false) and then Failure. Because both go to the same
                    // LiveData, the Failure stays as the current value.
                    _resultHomeMatchDetails.value = ResultModel.Loading(false)
                    _resultHomeMatchDetails.value = ResultModel.Failure(getStatusCode(e))
                }
                .collect {
                    Logger.Log_D("Response HomeMatchDetails: $it")
                    // Same ordering as the failure path: Loading(false) is delivered first, then
                    // Success, which stays as the LiveData's current value. Late subscribers see
                    // the data.
                    _resultHomeMatchDetails.value = ResultModel.Loading(false)
                    _resultHomeMatchDetails.value = ResultModel.Success(it)
                }
        }
    }

    // Unlike fetchHomeMatchDetails, a 401 from the Flow refreshes the token and retries instead of
    // producing a Failure.
    fun fetchMatchDetails(matchId: Int) {
        if (isAccessTokenExpired()) {
            getAccessToken{
               fetchMatchDetails(matchId)
            }
            return
        }

        _resultMatchDetails.postValue(ResultModel.Loading(true))
        viewModelScope.launch {
            repository.fetchMatchDetails(matchId)
                .catch { e ->
                    // Unauthorized: refresh the token and retry
                    if (getStatusCode(e) == 401){
                        // This path writes neither Failure nor Loading(false), so Loading(true)
                        // stays the current value until the retried call replaces it.
                        getAccessToken{
                          fetchMatchDetails(matchId)
                        }
                    }
                    else{
                        Logger.Log_D("Exception : ${e.message}")
                        // Failure is set synchronously, while Loading(false) is posted and arrives
                        // on a later main-thread pass. Observers therefore get Failure first and
                        // Loading(false) last, which leaves Loading(false) as the current value.
                        _resultMatchDetails.value = ResultModel.Failure(getStatusCode(e))
                        _resultMatchDetails.postValue(ResultModel.Loading(false))
                    }
                }
                .collect {
                    Logger.Log_D("Response MatchDetails: $it")
                    // Same ordering as the failure path: Success arrives first and the posted
                    // Loading(false) after it.
                    _resultMatchDetails.value = ResultModel.Success(it)
                    _resultMatchDetails.postValue(ResultModel.Loading(false))
                }
        }
    }

    // Follows the fetchMatchDetails pattern without 401 handling, so every exception, including a
    // 401, becomes a Failure.
    fun fetchMatchEvents(matchId: Int){
        if (isAccessTokenExpired()) {
            getAccessToken{
                fetchMatchEvents(matchId)
            }
            return
        }

        _resultMatchEvents.postValue(ResultModel.Loading(true))
        viewModelScope.launch {
            repository.fetchMatchEvents(matchId)
                .catch { e ->
                    Logger.Log_D("Exception : ${e.message}")
                    // The Failure carries the code getStatusCode derives from the exception.
                    _resultMatchEvents.value = ResultModel.Failure(getStatusCode(e))
                    _resultMatchEvents.postValue(ResultModel.Loading(false))
                }
                .collect {
                    Logger.Log_D("Response MatchEvents: $it")
                    _resultMatchEvents.value = ResultModel.Success(it)
                    _resultMatchEvents.postValue(ResultModel.Loading(false))
                }
        }
    }

    // Same flow as fetchMatchEvents, keyed by an Int id and producing ChampionshipStatistics.
    fun fetchMatchStatistics(matchId: Int){
        if (isAccessTokenExpired()) {
            getAccessToken{
                fetchMatchStatistics(matchId)
            }
            return
        }

        _resultMatchStatistics.postValue(ResultModel.Loading(true))
        viewModelScope.launch {
            repository.fetchMatchStatistics(matchId)
                .catch { e ->
                    Logger.Log_D("Exception : ${e.message}")
                    _resultMatchStatistics.value = ResultModel.Failure(getStatusCode(e))
                    _resultMatchStatistics.postValue(ResultModel.Loading(false))
                }
                .collect {
                    Logger.Log_D("Response MatchStatistics: $it")
                    _resultMatchStatistics.value = ResultModel.Success(it)
                    _resultMatchStatistics.postValue(ResultModel.Loading(false))
                }
        }
    }


    // This String-id overload checks the prediction token rather than the access token. It fills
    // _resultPredictMatchStatistics with PredictionMatchStatistics.
    fun fetchMatchStatistics(matchId: String) {
        if (isPredictAccessTokenExpired()) {
            getPredictAccessToken {
                fetchMatchStatistics(matchId)
            }
            return
        }
        // This method never writes Loading(false). Only a Success or a Failure follows this
        // Loading(true).
        _resultPredictMatchStatistics.postValue(ResultModel.Loading(true))
        viewModelScope.launch {
            repository.fetchMatchStatistics(matchId)
                .catch { e ->
                    Logger.Log_E("Exception : ${e.message}")
                    _resultPredictMatchStatistics.value = ResultModel.Failure(getStatusCode(e))
                }
                .collect {
                    Logger.Log_D("Response : $it")
                    // LiveData.value may only be assigned on the main thread, so the set runs
                    // inside withContext(Dispatchers.Main).
                    withContext(Dispatchers.Main) {
                        _resultPredictMatchStatistics.value = ResultModel.Success(it)
                    }
                }
        }
    }



}
