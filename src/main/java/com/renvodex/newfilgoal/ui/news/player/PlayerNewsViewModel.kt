/*
 * Fetches one page of a player's news from NewsRepository and publishes it through LiveData as a
 * ResultModel: first Loading, then Success for each emitted list, or Failure carrying the status
 * code that BaseViewModel derives from the error.
 */
package com.renvodex.newfilgoal.ui.news.player

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.renvodex.filgoal.engine.entities.NewsItem
import com.renvodex.filgoal.ui.utilities.Logger
import com.renvodex.newfilgoal.base.BaseViewModel
import com.renvodex.newfilgoal.data.repo.NewsRepository
import com.renvodex.newfilgoal.network.ResultModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

/**
 * Pages of the news about one player.
 */
@HiltViewModel
class PlayerNewsViewModel @Inject constructor(private val repository: NewsRepository) :
    BaseViewModel(repository) {

    private val _result = MutableLiveData<ResultModel<List<NewsItem>>>()
    val result: LiveData<ResultModel<List<NewsItem>>> = _result

    fun fetchPlayerNews(page: Int, playerId: Int) {
        // postValue may be called from any thread, but its value reaches observers later, on the
        // main thread.
        _result.postValue(ResultModel.Loading(true))
        viewModelScope.launch {
            // Each call starts its own collection, and earlier ones are not cancelled, so every
            // one of them writes into the same LiveData.
            repository.fetchPlayerNews(page, playerId)
                .catch {
                    Logger.Log_E("fetchPlayerNews Exception : " + it.message)
                    _result.value = ResultModel.Failure(getStatusCode(it))
                }
                .collect { _result.value = ResultModel.Success(it) }
        }
    }
}
