/*
 * Fetches one page of search results for a keyword from NewsRepository and publishes it through
 * LiveData as a ResultModel. It emits Loading first, then Success with each NewsResponse, or
 * Failure with the status code BaseViewModel derives from the error.
 */
package com.renvodex.newfilgoal.ui.news.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.renvodex.filgoal.ui.utilities.Logger
import com.renvodex.newfilgoal.base.BaseViewModel
import com.renvodex.newfilgoal.data.model.NewsResponse
import com.renvodex.newfilgoal.data.repo.NewsRepository
import com.renvodex.newfilgoal.network.ResultModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

/**
 * Pages of the news found for a keyword.
 */
@HiltViewModel
class NewsSearchResultViewModel @Inject constructor(private val repository: NewsRepository) :
    BaseViewModel(repository) {

    private val _result = MutableLiveData<ResultModel<NewsResponse>>()
    val result: LiveData<ResultModel<NewsResponse>> = _result

    fun fetchSearchResultNews(page: Int, keyword: String) {
        // postValue is accepted from any thread and reaches observers later, on the main thread.
        _result.postValue(ResultModel.Loading(true))
        viewModelScope.launch {
            // Each call runs its own collection and does not cancel earlier ones, so responses
            // from several calls all land in the same LiveData.
            repository.fetchSearchResultNews(page, keyword)
                .catch {
                    Logger.Log_E("fetchSearchResultNews Exception : " + it.message)
                    _result.value = ResultModel.Failure(getStatusCode(it))
                }
                .collect { _result.value = ResultModel.Success(it) }
        }
    }
}
