/*
 * Loads one page of pro news and publishes its progress as ResultModel states through read-only
 * LiveData. fetchProNews posts Loading, then collects the repository's flow in viewModelScope, so
 * the work is cancelled when the view model is cleared. Each emitted response becomes Success, and
 * an upstream error becomes Failure with the code from getStatusCode.
 */
package com.renvodex.newfilgoal.ui.home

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
 * The pro (status 9) news shown in the home page's pro slider.
 */
@HiltViewModel
class ProNewsViewModel @Inject constructor(private val repository: NewsRepository) :
    BaseViewModel(repository) {

    private val proNewsResult = MutableLiveData<ResultModel<NewsResponse>>()

    fun getProNewsResult(): LiveData<ResultModel<NewsResponse>> = proNewsResult

    fun fetchProNews(page: Int) {
        proNewsResult.postValue(ResultModel.Loading(true))
        viewModelScope.launch {
            repository.fetchProNews(page)
                .catch {
                    Logger.Log_E("fetchProNews Exception : " + it.message)
                    // Assigning value directly relies on viewModelScope running on the main
                    // thread.
                    proNewsResult.value = ResultModel.Failure(getStatusCode(it))
                }
                .collect { proNewsResult.value = ResultModel.Success(it) }
        }
    }
}
