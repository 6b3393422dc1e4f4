package com.renvodex.filgoal.ui.customviews.matchespicker

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.renvodex.filgoal.engine.servicefactory.response.MatchesCalendarDates
import com.renvodex.filgoal.ui.utilities.Logger
import com.renvodex.newfilgoal.base.BaseViewModel
import com.renvodex.newfilgoal.data.repo.NewMatchServiceRepository
import com.renvodex.newfilgoal.network.ResultModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

/**
 * Hilt builds this view model with the repository injected, and the same repository is passed on
 * to BaseViewModel.
 */
@HiltViewModel
class MatchesPickerViewModel @Inject constructor(
private val repository: NewMatchServiceRepository
) : BaseViewModel(repository) {


// _daysHaveMatches is a private MutableLiveData that is used to store the result of the query.
private val _daysHaveMatches = MutableLiveData<ResultModel<MatchesCalendarDates>>()
    // The daysHaveMatches is a Matches Calendar List wrapped in ResultModel
    val daysHaveMatches: LiveData<ResultModel<MatchesCalendarDates>>
        get() = _daysHaveMatches

    /**
     * Fetches the matches calendar days for the given query params.
     * @param queryParams
     */
    fun fetchMatchesPickerDays(queryParams:String) {
        // The collection runs in viewModelScope, so it is cancelled when the view model is cleared
        // and nothing is posted after that.
        viewModelScope.launch {
            repository.fetchMatchesPickerDays(queryParams)
                .catch { error ->
                    Logger.Log_D("Exception : ${error.message}")
                    // An error thrown upstream ends the flow, and observers get a Failure with the
                    // status code from getStatusCode instead of the exception.
                    _daysHaveMatches.value = ResultModel.Failure(getStatusCode(error))
                }
                .collect { matchesCalendarDatesResponse ->
                    Logger.Log_D("Response List Size: ${matchesCalendarDatesResponse.dates?.size}")
                    // Each emitted response replaces the previous value, so observers only ever
                    // see the latest Success.
                    _daysHaveMatches.value = ResultModel.Success(matchesCalendarDatesResponse)
                }
        }
        }
    }
