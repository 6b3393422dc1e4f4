/*
 * Fetches matches for a date range and publishes loading, success or failure states through one
 * LiveData stream. fetchDayMatches first checks the access token, refreshing it and re-running
 * itself when expired, then collects the repository flow in the view model scope. A 401 from the
 * flow takes the same refresh-and-retry path; any other error becomes a Failure carrying the
 * status code.
 */
package com.renvodex.newfilgoal.ui.matches

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.renvodex.filgoal.ui.utilities.Logger
import com.renvodex.newfilgoal.base.BaseViewModel
import com.renvodex.newfilgoal.data.model.MatchesResponse
import com.renvodex.newfilgoal.data.repo.MatchesRepository
import com.renvodex.newfilgoal.network.ResultModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

@HiltViewModel
class MatchesViewModel @Inject constructor(
    private val repository: MatchesRepository
) : BaseViewModel(
    repository
) {
    private val _result: MutableLiveData<ResultModel<MatchesResponse>> = MutableLiveData()
    /**
     * Read-only view handed to observers; only this class writes to _result.
     */
    val result: LiveData<ResultModel<MatchesResponse>> = _result

    fun fetchDayMatches(fromDate: String, toDate: String, timeWithUTC: String) {
        if (isAccessTokenExpired()) {
            getAccessToken {
                // Re-enters with the same arguments once the refresh callback runs, so the request
                // is made with the new token.
                fetchDayMatches(fromDate, toDate,timeWithUTC)
            }
        } else {
            _result.postValue(ResultModel.Loading(true))
            viewModelScope.launch {
                repository.fetchDayMatches(fromDate,toDate,timeWithUTC)
                    .catch { exception ->
                        Logger.Log_E("Exception : " + exception.message)
                        // 401: access token expired, refresh it and retry
                        if (getStatusCode(exception) == 401) {
                            getAccessToken {
                                fetchDayMatches(fromDate, toDate,timeWithUTC)
                            }
                        } else {
                            // Set directly while Loading(false) is posted, so observers receive
                            // the Failure first and the cleared loading flag after it.
                            _result.value = ResultModel.Failure(
                                getStatusCode(exception)
                            )
                            _result.postValue(ResultModel.Loading(false))
                        }
                    }
                    .collect { response ->
                        Logger.Log_D("Response : " + response.matchList?.size)
                        _result.postValue(
                            ResultModel.Success(
                                response
                            )
                        )
                    }
            }
        }
    }

}
