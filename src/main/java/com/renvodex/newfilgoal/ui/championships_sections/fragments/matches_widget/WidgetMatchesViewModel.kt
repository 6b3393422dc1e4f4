/*
 * Loads match lists for a championship widget and publishes each kind of result through its own
 * LiveData. The kinds are matches filtered by round, by week or by a filter string, plus previous
 * and next matches across several championships. Every fetch first checks the access token; if it
 * has expired, it asks for a new one with a callback that reruns the same fetch, then returns.
 * Otherwise it collects a repository flow in viewModelScope. A 401 error refreshes the token and
 * retries, and any other error becomes a Failure carrying the status code. Only the three filter
 * fetches also emit Loading(true) and Loading(false).
 */
package com.renvodex.newfilgoal.ui.championships_sections.fragments.matches_widget

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.renvodex.filgoal.engine.servicefactory.response.MatchesPickerResponse
import com.renvodex.filgoal.ui.utilities.Logger
import com.renvodex.newfilgoal.base.BaseViewModel
import com.renvodex.newfilgoal.data.repo.ChampionshipRepository
import com.renvodex.newfilgoal.network.ResultModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

/**
 * The repository is also handed to BaseViewModel. isAccessTokenExpired, getAccessToken and
 * getStatusCode are not defined in this class.
 */
@HiltViewModel
class WidgetMatchesViewModel @Inject constructor(
    private val repository: ChampionshipRepository
) : BaseViewModel(repository) {
    //PREV
    internal val _PrevMatches = MutableLiveData<ResultModel<MatchesPickerResponse?>>()
    val resultPrevMatches: LiveData<ResultModel<MatchesPickerResponse?>>
        get() = _PrevMatches


    //NEXT
    internal val _NextMatches = MutableLiveData<ResultModel<MatchesPickerResponse?>>()
    val resultNextMatches: LiveData<ResultModel<MatchesPickerResponse?>>
        get() = _NextMatches

    /**
     * Carries a non-null payload, as do the other filter streams below.
     */
    internal val _filterMatchesByRound = MutableLiveData<ResultModel<MatchesPickerResponse>>()
    val filterMatchesByRound: LiveData<ResultModel<MatchesPickerResponse>>
        get() = _filterMatchesByRound

    internal val _filterMatchesByWeek = MutableLiveData<ResultModel<MatchesPickerResponse>>()
    val filterMatchesByWeek: LiveData<ResultModel<MatchesPickerResponse>>
        get() = _filterMatchesByWeek


    private val _filterMatchesByMultipleFilters =  MutableLiveData<ResultModel<MatchesPickerResponse>>()
    val filterMatchesByMultipleFilters: LiveData<ResultModel<MatchesPickerResponse>>
        get() = _filterMatchesByMultipleFilters

    /**
     * filterBy is passed to the repository unchanged.
     */
    fun fetchMatchesByMultipleFilters(filterBy: String) {
        if (isAccessTokenExpired()) {
            // The callback re-enters this method, so the expiry check runs again before any
            // request is made.
            getAccessToken {
                fetchMatchesByMultipleFilters(filterBy)
            }
            return
        }
        // postValue hands the value to the main thread later, so it may reach observers after work
        // started below.
        _filterMatchesByMultipleFilters.postValue(ResultModel.Loading(true))
        viewModelScope.launch {
            repository.fetchMatchesByMultipleFilters(
                filterBy
            ).catch { e ->
                if (getStatusCode(e) == 401) {
                    // On a 401 neither Failure nor Loading(false) is emitted, so observers keep
                    // seeing Loading(true) until the retried fetch finishes.
                    getAccessToken {
                        fetchMatchesByMultipleFilters(filterBy)
                    }
                } else {
                    Logger.Log_D("Exception : " + e.message)
                    // Assigning value is synchronous on the main dispatcher, while Loading(false)
                    // is posted afterwards. Observers therefore see Failure first and then
                    // Loading(false), and the field ends holding Loading(false), not the Failure.
                    _filterMatchesByMultipleFilters.value = ResultModel.Failure(getStatusCode(e))
                    _filterMatchesByMultipleFilters.postValue(ResultModel.Loading(false))
                }
            }.collect { response ->
                Logger.Log_D("Response List Size: " + response.getMatchesList().size)
                // Every element the flow emits produces this Success-then-Loading(false) pair, so
                // the last stored value is always Loading(false).
                _filterMatchesByMultipleFilters.value = ResultModel.Success(response)
                _filterMatchesByMultipleFilters.postValue(ResultModel.Loading(false))
            }
        }
    }

    /**
     * Same token, retry and loading sequence as the multiple-filter fetch, keyed by championshipId
     * and roundId.
     */
    fun fetchMatchesByRound(championshipId: Int, roundId: Int) {
        if (isAccessTokenExpired()) {
            getAccessToken {
                fetchMatchesByRound(championshipId, roundId)
            }
            return
        }
        _filterMatchesByRound.postValue(ResultModel.Loading(true))
        viewModelScope.launch {
            repository.fetchMatchesByRound(
                championshipId, roundId
            ).catch { e ->
                if (getStatusCode(e) == 401) {
                    getAccessToken {
                        fetchMatchesByRound(championshipId, roundId)
                    }
                } else {
                    Logger.Log_D("Exception : " + e.message)
                    _filterMatchesByRound.value = ResultModel.Failure(getStatusCode(e))
                    _filterMatchesByRound.postValue(ResultModel.Loading(false))
                }
            }.collect { response ->
                Logger.Log_D("Response List Size: " + response.getMatchesList().size)
                _filterMatchesByRound.value = ResultModel.Success(response)
                _filterMatchesByRound.postValue(ResultModel.Loading(false))
            }
        }
    }

    /**
     * Same sequence again, keyed by championshipId and weekId.
     */
    fun fetchMatchesByWeek(championshipId: Int, weekId: Int) {
        if (isAccessTokenExpired()) {
            getAccessToken {
                fetchMatchesByWeek(championshipId, weekId)
            }
            return
        }
        _filterMatchesByWeek.postValue(ResultModel.Loading(true))
        viewModelScope.launch {
            repository.fetchMatchesByWeek(
                championshipId, weekId
            ).catch { e ->
                if (getStatusCode(e) == 401) {
                    getAccessToken {
                        fetchMatchesByWeek(championshipId, weekId)
                    }
                } else {
                    Logger.Log_D("Exception : " + e.message)
                    _filterMatchesByWeek.value = ResultModel.Failure(getStatusCode(e))
                    _filterMatchesByWeek.postValue(ResultModel.Loading(false))
                }
            }.collect { response ->
                Logger.Log_D("Response List Size: " + response.getMatchesList().size)
                _filterMatchesByWeek.value = ResultModel.Success(response)
                _filterMatchesByWeek.postValue(ResultModel.Loading(false))
            }
        }
    }

    /**
     * All four arguments are strings that are forwarded as is to
     * fetchNextMatchesForMultipleChamps. No Loading state is emitted here.
     */
    fun fetchNextMatches(
        datePrev: String, dayHours: String, skip: String, champIds: String) {
        if (isAccessTokenExpired()) {
            getAccessToken {
                fetchNextMatches(datePrev, dayHours, skip, champIds)
            }
            return
        }
        viewModelScope.launch {
            repository.fetchNextMatchesForMultipleChamps(
                datePrev, dayHours, skip, champIds
            ).catch { e ->
                if (getStatusCode(e) == 401) {
                    getAccessToken {
                        fetchNextMatches(datePrev, dayHours, skip, champIds)
                    }
                } else {
                    Logger.Log_D("Exception : " + e.message)
                    // Only Failure is stored, with no Loading(false) afterwards, because this
                    // stream never signals loading.
                    _NextMatches.value = ResultModel.Failure(getStatusCode(e))
                }
            }.collect { response ->
                Logger.Log_D("Response List Size: " + response.getMatchesList().size)
                // Each emission replaces the previous value. Results from different skip offsets
                // are not merged here.
                _NextMatches.value = ResultModel.Success(response)
            }
        }
    }

    /**
     * Mirrors fetchNextMatches but calls fetchPrevMatchesForMultipleChamps and writes
     * _PrevMatches.
     */
    fun fetchPrevMatches(
        datePrev: String, dayHours: String, skip: String, champIds:String) {
        if (isAccessTokenExpired()) {
            getAccessToken {
                fetchPrevMatches(datePrev, dayHours, skip, champIds)
            }
            return
        }
        viewModelScope.launch {
            repository.fetchPrevMatchesForMultipleChamps(
                datePrev, dayHours, skip, champIds
            ).catch { e ->
                if (getStatusCode(e) == 401) {
                    getAccessToken {
                        fetchPrevMatches(datePrev, dayHours, skip, champIds)
                    }
                } else {
                    Logger.Log_D("Exception : " + e.message)
                    _PrevMatches.value = ResultModel.Failure(getStatusCode(e))
                }
            }.collect { response ->
                Logger.Log_D("Response List Size: " + response.getMatchesList().size)
                // Overwrites any earlier page, so observers that need accumulated pages must
                // combine them themselves.
                _PrevMatches.value = ResultModel.Success(response)

            }
        }
    }

}
