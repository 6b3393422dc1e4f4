/*
 * Requests one page of a player's videos from VideoRepository. It publishes Loading, then either
 * Success with the list or Failure with a status code, through result.
 */
package com.renvodex.newfilgoal.ui.video.player

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.renvodex.filgoal.engine.entities.VideoItem
import com.renvodex.filgoal.ui.utilities.Logger
import com.renvodex.newfilgoal.base.BaseViewModel
import com.renvodex.newfilgoal.data.repo.VideoRepository
import com.renvodex.newfilgoal.network.ResultModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

/**
 * Pages of the videos about one player.
 */
@HiltViewModel
class PlayerVideoViewModel @Inject constructor(private val repository: VideoRepository) :
    BaseViewModel(repository) {

    private val _result = MutableLiveData<ResultModel<List<VideoItem>>>()
    val result: LiveData<ResultModel<List<VideoItem>>> = _result

    fun fetchPlayerVideos(page: Int, playerId: Int) {
        _result.postValue(ResultModel.Loading(true))
        viewModelScope.launch {
            // Collection runs in viewModelScope on the main dispatcher, so value is set directly.
            // Clearing the view model cancels the request.
            repository.fetchPlayerVideos(page, playerId)
                .catch {
                    Logger.Log_E("fetchPlayerVideos Exception : " + it.message)
                    _result.value = ResultModel.Failure(getStatusCode(it))
                }
                .collect { _result.value = ResultModel.Success(it) }
        }
    }
}
