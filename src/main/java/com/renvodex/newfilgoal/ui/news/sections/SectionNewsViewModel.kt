/*
 * Fetches one page of a section's news from NewsRepository and publishes it through LiveData as a
 * ResultModel: Loading first, then Success with each NewsResponse, or Failure with the status code
 * that BaseViewModel derives from the error.
 */
package com.renvodex.newfilgoal.ui.news.sections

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
 * Pages of one section's news.
 */
@HiltViewModel
class SectionNewsViewModel @Inject constructor(private val repository: NewsRepository) :
    BaseViewModel(repository) {

    private val _result = MutableLiveData<ResultModel<NewsResponse>>()
    val result: LiveData<ResultModel<NewsResponse>> = _result

    fun fetchSectionNews(page: Int, sectionId: Int) {
        // postValue can be called from any thread, but its value is delivered later, on the main
        // thread.
        _result.postValue(ResultModel.Loading(true))
        viewModelScope.launch {
            // Each call starts a separate collection and leaves earlier ones running, so all of
            // them write into the same LiveData.
            repository.fetchSectionNews(page, sectionId)
                .catch {
                    Logger.Log_E("fetchSectionNews Exception : " + it.message)
                    _result.value = ResultModel.Failure(getStatusCode(it))
                }
                .collect { _result.value = ResultModel.Success(it) }
        }
    }
}
