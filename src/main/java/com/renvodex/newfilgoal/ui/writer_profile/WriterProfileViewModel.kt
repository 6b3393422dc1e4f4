/*
 * Loads one page of a writer's profile and publishes the outcome as LiveData. fetchWriterProfile
 * first posts Loading, then collects the repository's flow in viewModelScope. Each emitted
 * response becomes Success. An exception from the flow is logged and turned into Failure, carrying
 * the code that getStatusCode gives for it.
 */
package com.renvodex.newfilgoal.ui.writer_profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.renvodex.filgoal.engine.servicefactory.response.GetWriterProfileResponse
import com.renvodex.filgoal.ui.utilities.Logger
import com.renvodex.newfilgoal.base.BaseViewModel
import com.renvodex.newfilgoal.data.repo.OpinionsRepository
import com.renvodex.newfilgoal.network.ResultModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

/**
 * A writer's profile with the pages of the writer's opinions.
 */
@HiltViewModel
class WriterProfileViewModel @Inject constructor(private val repository: OpinionsRepository) :
    BaseViewModel(repository) {

    private val _result = MutableLiveData<ResultModel<GetWriterProfileResponse>>()
    val result: LiveData<ResultModel<GetWriterProfileResponse>> = _result

    fun fetchWriterProfile(writerId: Int, page: Int, pageSize: Int) {
        _result.postValue(ResultModel.Loading(true))
        // viewModelScope cancels this collection when the view model is cleared, and runs on the
        // main thread, so `.value` can be set directly below.
        viewModelScope.launch {
            repository.fetchWriterProfile(writerId, page, pageSize)
                .catch {
                    Logger.Log_E("fetchWriterProfile Exception : " + it.message)
                    _result.value = ResultModel.Failure(getStatusCode(it))
                }
                .collect { _result.value = ResultModel.Success(it) }
        }
    }
}
