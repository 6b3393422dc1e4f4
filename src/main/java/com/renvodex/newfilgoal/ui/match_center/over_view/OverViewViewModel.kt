/*
 * Loads previous-match data for a home and away team pair and publishes it as ResultModel states
 * through read-only LiveData. fetchMatchDetails repeats the MinByMin token flow: an expired token
 * triggers getAccessToken, whose callback repeats the call with the same four arguments.
 */
package com.renvodex.newfilgoal.ui.match_center.over_view

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.renvodex.filgoal.engine.entities.models_match_center.PreviousMatchesDataModel
import com.renvodex.filgoal.ui.utilities.Logger
import com.renvodex.newfilgoal.base.BaseViewModel
import com.renvodex.newfilgoal.data.repo.MatchCenterRepository
import com.renvodex.newfilgoal.network.ResultModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

@HiltViewModel
class OverViewViewModel @Inject constructor(private val repository: MatchCenterRepository) : BaseViewModel(repository) {

    /**
     * Only this class writes this holder, and observers read it through matchPrevDetails.
     */
    private val _resultPrevMatchDetails = MutableLiveData<ResultModel<PreviousMatchesDataModel>>()
    val matchPrevDetails: LiveData<ResultModel<PreviousMatchesDataModel>> get() = _resultPrevMatchDetails


    /**
     * bool_op and date are passed through unchanged to fetchPrevMatchDetails, and this class never
     * reads them.
     */
    fun fetchMatchDetails(homeId:String,awayId:String,bool_op:String,date:String){
        if (isAccessTokenExpired()){
            getAccessToken {
                fetchMatchDetails(homeId,awayId,bool_op,date)
            }
        }else{
            //Already have Token
             _resultPrevMatchDetails.postValue(ResultModel.Loading(true))
            viewModelScope.launch {
                // A failure from this flow is caught upstream of collect, which publishes
                // Loading(false) and then Failure(getStatusCode(e)), so no Success follows.
                repository.fetchPrevMatchDetails(homeId,awayId,bool_op,date)
                    .catch { e -> Logger.Log_D("Exception : ${e.message}");_resultPrevMatchDetails.setValue(ResultModel.Loading(false));_resultPrevMatchDetails.setValue(ResultModel.Failure(getStatusCode(e))) }
                    .collect {
                        Logger.Log_D("Response MatchPrevDetails: ${it}");_resultPrevMatchDetails.setValue(ResultModel.Loading(false))
                        // Success is set after Loading(false), so it stays the latest value for
                        // observers.
                        _resultPrevMatchDetails.setValue(ResultModel.Success(it))
                    }
            }
        }
    }
}
