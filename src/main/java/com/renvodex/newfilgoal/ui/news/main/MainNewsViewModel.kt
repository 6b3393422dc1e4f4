/*
 * Loads pages of news for the list screens. fetchMainNews picks the latest-news flow or a
 * section's flow, posts Loading, and then collects that flow in viewModelScope. Each emission
 * becomes Success, and an error becomes Failure with a status code.
 */
package com.renvodex.newfilgoal.ui.news.main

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
 * Pages of the latest news; a section id other than 0 asks for that section's news instead.
 */
@HiltViewModel
class MainNewsViewModel @Inject constructor(private val repository: NewsRepository) :
    BaseViewModel(repository) {

    private val _result = MutableLiveData<ResultModel<NewsResponse>>()
    val result: LiveData<ResultModel<NewsResponse>> = _result

    /**
     * With the default sectionId of 0, the call fetches the latest news. For example,
     * fetchMainNews(2, 5) asks for page 2 of section 5.
     */
    fun fetchMainNews(page: Int, sectionId: Int = 0) {
        _result.postValue(ResultModel.Loading(true))
        // The flow is chosen before the coroutine starts and is only collected inside it.
        val news = if (sectionId == 0) repository.fetchMainNews(page)
        else repository.fetchSectionNews(page, sectionId)
        viewModelScope.launch {
            news.catch {
                Logger.Log_E("fetchMainNews Exception : " + it.message)
                // This runs on the main thread under viewModelScope, so setting the value directly
                // is allowed. Once the error is caught, the flow ends with no further emissions.
                _result.value = ResultModel.Failure(getStatusCode(it))
            }.collect { _result.value = ResultModel.Success(it) }
        }
    }
}
