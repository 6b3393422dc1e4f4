/*
 * Loads one page of free opinions from OpinionsRepository and publishes Loading, then Success or
 * Failure, on resultFreeOpinions. The four query values go to the repository unchanged, as
 * strings.
 */
package com.renvodex.newfilgoal.ui.freeopinions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.renvodex.filgoal.engine.servicefactory.response.GetOpinionsListResponse
import com.renvodex.filgoal.ui.utilities.Logger
import com.renvodex.newfilgoal.base.BaseViewModel
import com.renvodex.newfilgoal.data.repo.OpinionsRepository
import com.renvodex.newfilgoal.network.ResultModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

/**
 * Pages of the free opinions, filtered by writer kind and time range.
 */
@HiltViewModel
class FreeOpinionsViewModel @Inject constructor(private val repository: OpinionsRepository) :
    BaseViewModel(repository) {

    private val _resultFreeOpinions = MutableLiveData<ResultModel<GetOpinionsListResponse>>()
    val resultFreeOpinions: LiveData<ResultModel<GetOpinionsListResponse>> = _resultFreeOpinions

    fun fetchFreeOpinions(filterBy: String, range: String, page: String, perPage: String) {
        // postValue lets this be called from any thread; the results below are set with value,
        // which needs the main thread that viewModelScope runs on.
        _resultFreeOpinions.postValue(ResultModel.Loading(true))
        viewModelScope.launch {
            repository.fetchFreeOpinions(filterBy, range, page, perPage)
                .catch {
                    Logger.Log_E("fetchFreeOpinions Exception : " + it.message)
                    _resultFreeOpinions.value = ResultModel.Failure(getStatusCode(it))
                }
                .collect { _resultFreeOpinions.value = ResultModel.Success(it) }
        }
    }
}
