/*
 * Publishes a match's minute-by-minute comments as ResultModel states through read-only LiveData.
 * fetchMatchComments first checks the token kept by the base class, and if it has expired it
 * requests a new one and calls itself again from the callback. Otherwise it publishes
 * Loading(true), then collects the repository flow in viewModelScope.
 */
package com.renvodex.newfilgoal.ui.match_center.during_match.min_by_min

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.renvodex.filgoal.engine.entities.models_match_center.MatchCommentItem
import com.renvodex.filgoal.ui.utilities.Logger
import com.renvodex.newfilgoal.base.BaseViewModel
import com.renvodex.newfilgoal.data.repo.MatchCenterRepository
import com.renvodex.newfilgoal.network.ResultModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

@HiltViewModel
class MinByMinViewModel @Inject constructor(private val repository: MatchCenterRepository) : BaseViewModel(repository) {

    /**
     * Only this class writes this holder, and observers read it through matchComments.
     */
    private val _resultMatchComments = MutableLiveData<ResultModel<List<MatchCommentItem>>>()
    val matchComments:LiveData<ResultModel<List<MatchCommentItem>>> get() = _resultMatchComments


    /**
     * While the token is expired nothing is published yet, so Loading(true) appears only on the
     * call that finds a valid token.
     */
    fun fetchMatchComments(matchId:String){
        if (isAccessTokenExpired()){
            getAccessToken {
                // New Token
                fetchMatchComments(matchId)
            }
        }else{
            //Already have Token

            _resultMatchComments.postValue(ResultModel.Loading(true))
            viewModelScope.launch {
                // catch handles only exceptions thrown by this upstream flow, not by the collect
                // block, and publishes Loading(false) and then Failure built from
                // getStatusCode(e).
                repository.fetchMatchComments(matchId)
                    .catch { e -> Logger.Log_D("Exception : ${e.message}");_resultMatchComments.setValue(ResultModel.Loading(false));_resultMatchComments.setValue(ResultModel.Failure(getStatusCode(e))) }
                    .collect {
                        // setValue is used here because collect runs on the viewModelScope main
                        // dispatcher. Loading(false) is set first, so observers see it and then
                        // Success, which stays the latest value.
                        Logger.Log_D("Response MatchComments: ${it}");_resultMatchComments.setValue(ResultModel.Loading(false))
                        // If the flow emits several lists, each one repeats the Loading(false)
                        // then Success pair.
                        _resultMatchComments.setValue(ResultModel.Success(it))
                    }
            }
        }
    }
}
