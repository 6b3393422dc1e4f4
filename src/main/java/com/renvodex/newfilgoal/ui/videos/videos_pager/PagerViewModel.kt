/*
 * Backs the videos pager with two LiveData streams: one for lists of reels and one for a single
 * video's details. Each fetch first posts a loading state. It then collects the repository's flow
 * in viewModelScope, turning each emission into Success and any upstream exception into Failure,
 * with the code that getStatusCode derives from the throwable.
 */
package com.renvodex.newfilgoal.ui.videos.videos_pager

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.renvodex.filgoal.engine.entities.Reel
import com.renvodex.filgoal.ui.utilities.Logger
import com.renvodex.newfilgoal.base.BaseViewModel
import com.renvodex.newfilgoal.data.model.VideoDetails
import com.renvodex.newfilgoal.data.repo.VideoRepository
import com.renvodex.newfilgoal.network.ResultModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

/**
 * The videos pager's data: the next pages of reels of the list it was opened from, and one video's
 * details when it is opened by id.
 */
@HiltViewModel
class PagerViewModel @Inject constructor(private val repository: VideoRepository) :
    BaseViewModel(repository) {

    private val _reelsResults = MutableLiveData<ResultModel<List<Reel>>>()
    val reelsResults: LiveData<ResultModel<List<Reel>>> = _reelsResults

    private val _resultDetails = MutableLiveData<ResultModel<VideoDetails>>()
    val resultDetails: LiveData<ResultModel<VideoDetails>> = _resultDetails

    /**
     * Each call starts a new collection without cancelling earlier ones, so overlapping calls all
     * write to reelsResults. Every emitted list replaces the current value; nothing is appended.
     */
    fun fetchReels(page: Int, callId: Int, callType: Int) {
        _reelsResults.postValue(ResultModel.Loading(true))
        viewModelScope.launch {
            repository.fetchPagerVideos(page, callId, callType)
                .catch {
                    Logger.Log_E("fetchReels Exception : " + it.message)
                    // catch sees only exceptions thrown by the repository's flow, not by the
                    // collect block. Assigning value directly works because viewModelScope runs on
                    // the main thread.
                    _reelsResults.value = ResultModel.Failure(getStatusCode(it))
                }
                .collect { _reelsResults.value = ResultModel.Success(it) }
        }
    }

    /**
     * Same pattern as fetchReels: a loading state is posted first, then each emitted VideoDetails
     * replaces the value, and an upstream exception becomes Failure.
     */
    fun fetchVideoDetails(videoId: Int) {
        _resultDetails.postValue(ResultModel.Loading(true))
        viewModelScope.launch {
            repository.fetchVideoDetails(videoId)
                .catch {
                    Logger.Log_E("fetchVideoDetails Exception : " + it.message)
                    _resultDetails.value = ResultModel.Failure(getStatusCode(it))
                }
                .collect { _resultDetails.value = ResultModel.Success(it) }
        }
    }
}
