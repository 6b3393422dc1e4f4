/*
 * Requests one page of all videos from VideoRepository and publishes the outcome in result: first
 * Loading, then Success with the response or Failure with a status code.
 */
package com.renvodex.newfilgoal.ui.video.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.renvodex.filgoal.ui.utilities.Logger
import com.renvodex.newfilgoal.base.BaseViewModel
import com.renvodex.newfilgoal.data.model.VideosResponse
import com.renvodex.newfilgoal.data.repo.VideoRepository
import com.renvodex.newfilgoal.network.ResultModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

/**
 * Pages of all videos.
 */
@HiltViewModel
class MainVideoViewModel @Inject constructor(private val repository: VideoRepository) :
    BaseViewModel(repository) {

    private val _result = MutableLiveData<ResultModel<VideosResponse>>()
    val result: LiveData<ResultModel<VideosResponse>> = _result

    fun fetchMainVideos(page: Int) {
        _result.postValue(ResultModel.Loading(true))
        viewModelScope.launch {
            // The flow is collected in viewModelScope on the main dispatcher, which lets both
            // handlers set value directly. The job is cancelled when the view model is cleared.
            repository.fetchMainVideos(page)
                .catch {
                    Logger.Log_E("fetchMainVideos Exception : " + it.message)
                    _result.value = ResultModel.Failure(getStatusCode(it))
                }
                .collect { _result.value = ResultModel.Success(it) }
        }
    }
}
