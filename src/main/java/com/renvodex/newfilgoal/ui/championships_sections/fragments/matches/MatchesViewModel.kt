/*
 * Holds the match lists for a championship's matches screen as LiveData streams of ResultModel,
 * with one stream for each kind of request: multiple filters, round, week, next page and previous
 * page. Each fetch method first checks the access token. If the token has expired, it asks for a
 * new one and calls itself again from the callback with the same arguments. Otherwise it launches
 * a coroutine in viewModelScope, collects the repository's flow, and writes Success or Failure
 * into its own MutableLiveData; the filter, round and week requests also write Loading states.
 * Screens observe the read-only views returned by the getter methods at the end.
 */
package com.renvodex.newfilgoal.ui.championships_sections.fragments.matches

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.renvodex.filgoal.engine.entities.ChampionShipCardStatistics
import com.renvodex.filgoal.engine.servicefactory.response.MatchesPickerResponse
import com.renvodex.filgoal.ui.utilities.Logger
import com.renvodex.newfilgoal.base.BaseViewModel
import com.renvodex.newfilgoal.data.repo.ChampionshipRepository
import com.renvodex.newfilgoal.network.ResultModel
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.ArrayList
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

@HiltViewModel
class MatchesViewModel @Inject constructor(private val repository: ChampionshipRepository):BaseViewModel(repository) {
    private val _resultMatches = MutableLiveData<ResultModel<ArrayList<ChampionShipCardStatistics>>>()
    private val resultMatches: LiveData<ResultModel<ArrayList<ChampionShipCardStatistics>>> = _resultMatches

    /**
     * This field is internal, so other code in the same module can write to it too.
     * resultPrevMatches is the read-only view returned by getResultPrevMatches().
     */
    internal val _PrevMatches = MutableLiveData<ResultModel<MatchesPickerResponse>>()
    private val resultPrevMatches: LiveData<ResultModel<MatchesPickerResponse>> = _PrevMatches

    internal val _NextMatches = MutableLiveData<ResultModel<MatchesPickerResponse>>()
    private val resultNextMatches: LiveData<ResultModel<MatchesPickerResponse>> = _NextMatches

    fun fetchMatchesByMultipleFilters(filterBy: String) {
        // When the token has expired, no request is made now. The callback re-enters this method
        // with the same filterBy, so the token check runs again before any Loading value is
        // posted.
        if (isAccessTokenExpired()) getAccessToken {
            fetchMatchesByMultipleFilters(
                filterBy
            )
        }
        else {
            // Results go to _filterMatchesByMultipleFilters, so observers of
            // getFilterMatchesByMultipleFilters() receive this call's Loading, Success and
            // Failure values.
            _filterMatchesByMultipleFilters.postValue(ResultModel.Loading(true))
            // viewModelScope runs on the main dispatcher and cancels this coroutine when the
            // ViewModel is cleared. That is why the .value setter can be used inside catch and
            // collect below.
            viewModelScope.launch {
                // catch only handles exceptions thrown by the repository flow upstream of it. An
                // exception thrown inside the collect block is not turned into a Failure.
                repository.fetchMatchesByMultipleFilters(
                    filterBy
                )
                    .catch {
                        Logger.Log_D("Exception : ${it.message}")
                        // Loading(false) is set before the Failure, so the Failure is the last
                        // value an observer sees.
                        _filterMatchesByMultipleFilters.value = ResultModel.Loading(false)
                        _filterMatchesByMultipleFilters.value = ResultModel.Failure(getStatusCode(it))
                    }
                    .collect {
                        Logger.Log_D("Response List Size: ${it.getMatchesList().size}")
                        // The same ordering holds on success: Loading(false) is set first, and
                        // Success follows it as the current value.
                        _filterMatchesByMultipleFilters.value = ResultModel.Loading(false)
                        _filterMatchesByMultipleFilters.value = ResultModel.Success(it)
                    }
            }
        }
    }

    internal val _filterMatchesByRound = MutableLiveData<ResultModel<MatchesPickerResponse>>()
    private val filterMatchesByRound: LiveData<ResultModel<MatchesPickerResponse>> = _filterMatchesByRound
    /**
     * Holds the coroutine of the latest round request so that the next call can cancel it. It is
     * null before the first call.
     */
    private var matchesByRoundJob: Job? = null

    /**
     * Shares the token-refresh retry and the Loading, Loading(false), result sequence with the
     * week and multiple-filter fetches, but reports only through _filterMatchesByRound.
     */
    fun fetchMatchesByRound(championshipId: Int, roundId: Int) {
        if (isAccessTokenExpired()) getAccessToken {
            fetchMatchesByRound(
                championshipId,
                roundId
            )
        }
        else {
            _filterMatchesByRound.postValue(ResultModel.Loading(true))
            // An earlier round's request still on its way is cancelled, so its late reply does not
            // replace this round's matches.
            matchesByRoundJob?.cancel()
            // The Job is stored as soon as it is launched, before any reply arrives, so a call
            // that follows straight after finds it and cancels it. For example, if round 3 is
            // requested and then round 4 before round 3 answers, the round 3 job is cancelled and
            // only round 4's Loading(false) and Success reach observers.
            matchesByRoundJob = viewModelScope.launch {
                repository.fetchMatchesByRound(championshipId, roundId)
                    .catch {
                        Logger.Log_D("Exception : ${it.message}")
                        _filterMatchesByRound.value = ResultModel.Loading(false)
                        _filterMatchesByRound.value = ResultModel.Failure(getStatusCode(it))
                    }
                    .collect {
                        Logger.Log_D("Response List Size: ${it.getMatchesList().size}")
                        _filterMatchesByRound.value = ResultModel.Loading(false)
                        _filterMatchesByRound.value = ResultModel.Success(it)
                    }
            }
        }
    }

    internal val _filterMatchesByWeek = MutableLiveData<ResultModel<MatchesPickerResponse>>()
    private val filterMatchesByWeek: LiveData<ResultModel<MatchesPickerResponse>> = _filterMatchesByWeek
    /**
     * Plays the same role as matchesByRoundJob, but for week requests.
     */
    private var matchesByWeekJob: Job? = null

    fun fetchMatchesByWeek(championshipId: Int, weekId: Int) {
        if (isAccessTokenExpired()) getAccessToken {
            fetchMatchesByWeek(
                championshipId,
                weekId
            )
        }
        else {
            _filterMatchesByWeek.postValue(ResultModel.Loading(true))
            // An earlier week's request still on its way is cancelled, so its late reply does not
            // replace this week's matches.
            matchesByWeekJob?.cancel()
            // For example, if week 5 is requested and then week 6, the week 5 coroutine is
            // cancelled before it writes, so _filterMatchesByWeek ends on week 6's result.
            matchesByWeekJob = viewModelScope.launch {
                repository.fetchMatchesByWeek(championshipId, weekId)
                    .catch {
                        Logger.Log_D("Exception : ${it.message}")
                        _filterMatchesByWeek.value = ResultModel.Loading(false)
                        _filterMatchesByWeek.value = ResultModel.Failure(getStatusCode(it))
                    }
                    .collect {
                        Logger.Log_D("Response List Size: ${it.getMatchesList().size}")
                        _filterMatchesByWeek.value = ResultModel.Loading(false)
                        _filterMatchesByWeek.value = ResultModel.Success(it)
                    }
            }
        }
    }

    /**
     * Unlike the round and week fetches, this method posts no Loading values and keeps no Job. Two
     * calls in a row both run, and each writes to _NextMatches when its own reply finishes.
     */
    fun fetchNextMatches(championshipId: Int, datePrev: String, dayHours: String, skip: String) {
        if (isAccessTokenExpired()) getAccessToken {
            fetchNextMatches(
                championshipId,
                datePrev,
                dayHours,
                skip
            )
        }
        else{
            // datePrev, dayHours and skip are passed through to the repository unchanged; this
            // method never reads them itself.
            viewModelScope.launch {
                repository.fetchNextMatches(championshipId, datePrev, dayHours, skip)
                    .catch {
                        Logger.Log_D("Exception : ${it.message}")
                        _NextMatches.value = ResultModel.Failure(getStatusCode(it))
                    }
                    .collect {
                        Logger.Log_D("Response List Size: ${it.getMatchesList().size}")
                        // Each value the flow emits replaces the one before it. Observers of this
                        // stream only ever see Success or Failure, never Loading.
                        _NextMatches.value = ResultModel.Success(it)
                    }
            }
        }
    }

    /**
     * Follows the same steps as fetchNextMatches but writes to _PrevMatches, which observers read
     * through getResultPrevMatches().
     */
    fun fetchPrevMatches(championshipId: Int, datePrev: String, dayHours: String, skip: String) {
        if (isAccessTokenExpired()) getAccessToken {
            fetchPrevMatches(
                championshipId,
                datePrev,
                dayHours,
                skip
            )
        }
        else{
            viewModelScope.launch {
                repository.fetchPrevMatches(championshipId, datePrev, dayHours, skip)
                    .catch {
                        Logger.Log_D("Exception : ${it.message}")
                        _PrevMatches.value = ResultModel.Failure(getStatusCode(it))
                    }
                    .collect {
                        Logger.Log_D("Response List Size: ${it.getMatchesList().size}")
                        _PrevMatches.value = ResultModel.Success(it)
                    }
            }
        }
    }

    /**
     * Only fetchMatchesByMultipleFilters() writes to this LiveData, and
     * getFilterMatchesByMultipleFilters() emits its values.
     */
    private val _filterMatchesByMultipleFilters = MutableLiveData<ResultModel<MatchesPickerResponse>>()
    private val filterMatchesByMultipleFilters: LiveData<ResultModel<MatchesPickerResponse>> = _filterMatchesByMultipleFilters


    /**
     * The return type is read-only LiveData, and the backing MutableLiveData is private, so only
     * this class can write to the multiple-filter stream.
     */
    fun getFilterMatchesByMultipleFilters(): LiveData<ResultModel<MatchesPickerResponse>> {
        return filterMatchesByMultipleFilters
    }

    /**
     * _filterMatchesByRound is internal, so unlike the multiple-filter stream it can still be
     * written from elsewhere in the module, even though this getter returns a read-only type.
     */
    fun getFilterMatchesByRound(): LiveData<ResultModel<MatchesPickerResponse>> {
        return filterMatchesByRound
    }

    fun getFilterMatchesByWeek(): LiveData<ResultModel<MatchesPickerResponse>> {
        return filterMatchesByWeek
    }

    fun getResultMatches(): LiveData<ResultModel<ArrayList<ChampionShipCardStatistics>>> = resultMatches
    /**
     * Returns the read-only stream that fetchNextMatches fills. getResultPrevMatches does the same
     * for fetchPrevMatches.
     */
    fun getResultNextMatches(): LiveData<ResultModel<MatchesPickerResponse>> = resultNextMatches
    fun getResultPrevMatches(): LiveData<ResultModel<MatchesPickerResponse>> = resultPrevMatches

}
