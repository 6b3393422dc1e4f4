/*
 * Runs a paged keyword search for videos and reports it through one LiveData stream. Loading,
 * Success and Failure all share that stream. fetchSearchResultVideos marks loading and then
 * collects the repository flow in viewModelScope. A success and a failure are each followed by a
 * Loading(false). A 401 error may also start one more search, after getServerTime from the base
 * class.
 */
package com.renvodex.newfilgoal.ui.videos.videos_search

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
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

@HiltViewModel
class VideoSearchResultViewModel @Inject constructor(private val repository: VideoRepository): BaseViewModel(repository) {

    private val TAG = "VideoSearchResultViewModel"
    /**
     * One LiveData carries every state, so observers must tell the ResultModel subtypes apart.
     */
    private val _result = MutableLiveData<ResultModel<VideosResponse>>()
    val result: LiveData<ResultModel<VideosResponse>> = _result

    /**
     * Pass retryOn401 = false to turn off the retry. The retry call passes false itself, so a
     * chain of 401s makes at most one extra request.
     */
    fun fetchSearchResultVideos(page: Int, keyword: String, retryOn401: Boolean = true) {
        _result.postValue(ResultModel.Loading(isLoading = true))
        viewModelScope.launch {
            repository.fetchSearchResultVideos(page, keyword)
                .catch {
                    Logger.Log_E("Exception : ${it.message}")
                    // On 401, refresh the server time and then retry the search once
                    if (retryOn401 && getStatusCode(it) == 401) {
                        getServerTime { fetchSearchResultVideos(page, keyword, retryOn401 = false) }
                    }
                    // Failure is posted even when a retry has been scheduled. Observers may see a
                    // 401 failure and then a later result.
                    _result.value = ResultModel.Failure(getStatusCode(it))
                    _result.postValue(ResultModel.Loading(isLoading = false))
                }
                .collect {
                    Logger.Log_D("Response : ${it.videos?.size}")
                    // setValue delivers at once, while postValue is queued to the main thread. So
                    // Loading(false) reaches observers after the Success.
                    _result.value = ResultModel.Success(it)
                    _result.postValue(ResultModel.Loading(isLoading = false))
                }
        }
    }
}
