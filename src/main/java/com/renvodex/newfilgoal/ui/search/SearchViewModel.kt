/*
 * Runs the search screen's three network requests (autocomplete, filtered documents and click
 * counting) and exposes each result as LiveData of ResultModel. Each public method posts Loading,
 * launches a coroutine in viewModelScope and collects the repository flow. Every emitted response
 * becomes Success, and an exception becomes Failure with the code from the inherited
 * getStatusCode. On a 401 a method passes a callback to the inherited getServerTime, and that
 * callback calls the same method again. Each request kind keeps its state only in its own private
 * MutableLiveData.
 */
package com.renvodex.newfilgoal.ui.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.renvodex.filgoal.ui.utilities.Logger
import com.renvodex.newfilgoal.base.BaseViewModel
import com.renvodex.newfilgoal.data.model.search.Document
import com.renvodex.newfilgoal.data.model.search.SearchIncrementClickCount
import com.renvodex.newfilgoal.data.model.search.SearchResult
import com.renvodex.newfilgoal.data.repo.NewsRepository
import com.renvodex.newfilgoal.network.ResultModel

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

@HiltViewModel
class SearchViewModel @Inject constructor(
    private val repository: NewsRepository
) : BaseViewModel(repository) {

    /**
     * Each private MutableLiveData is written only inside this class, while the UI observes the
     * read-only LiveData paired with it.
     */
    private val _searchAutoCompleteResult = MutableLiveData<ResultModel<List<Document>>>()
    val searchAutoCompleteResult: LiveData<ResultModel<List<Document>>> = _searchAutoCompleteResult

    private val _filteredResults = MutableLiveData<ResultModel<SearchResult>>()
    val filteredResults: LiveData<ResultModel<SearchResult>> = _filteredResults

    private val _incrementClickCount = MutableLiveData<ResultModel<SearchIncrementClickCount>>()
    val incrementClickCount: LiveData<ResultModel<SearchIncrementClickCount>> = _incrementClickCount

    fun fetchFilteredResults(
        source: String,
        text: String,
        page: Int,
        pageSize: Int = 15,
        retryOn401: Boolean = true
    ) {
        // Loading is set with postValue, so this method can be called from any thread. The later
        // Success or Failure is assigned with value inside the coroutine.
        _filteredResults.postValue(ResultModel.Loading(true))

        viewModelScope.launch {
            repository.fetchFilteredDocuments(source, text, page, pageSize)
                .catch { e ->
                    Logger.Log_E("Exception : ${e.message}")

                    if (retryOn401 && getStatusCode(e) == 401) {
                        // On a 401 the call is repeated once after getServerTime's callback runs;
                        // the retry drops the caller's pageSize, so it falls back to the default
                        // of 15.
                        getServerTime { fetchFilteredResults(source, text, page, retryOn401 = false) }
                    }
                    // Failure is set even when a retry has just been scheduled, so an observer
                    // sees this Failure first, then the retry's own Loading and result.
                    _filteredResults.value = ResultModel.Failure(getStatusCode(e), false)
                }
                .collect { response ->
                    Logger.Log_D("Response : $response")
                    // Each item the flow emits becomes its own Success, so a flow that emits
                    // several times updates observers several times.
                    _filteredResults.value = ResultModel.Success(response, false)
                }
        }
    }

    fun fetchSearchAutoComplete(
        text: String,
        source: String,
        retryOn401: Boolean = true
    ) {
        _searchAutoCompleteResult.postValue(ResultModel.Loading(true))

        viewModelScope.launch {
            repository.fetchSearchAutoComplete(text, source)
                .catch { e ->
                    Logger.Log_E("Exception : ${e.message}")

                    if (retryOn401 && getStatusCode(e) == 401) {
                        // Same single 401 retry as the filtered search, repeating with the
                        // original text and source.
                        getServerTime { fetchSearchAutoComplete(text, source, retryOn401 = false) }
                    }
                    _searchAutoCompleteResult.value = ResultModel.Failure(getStatusCode(e), false)
                }
                .collect { response ->
                    Logger.Log_D("Response : $response")
                    _searchAutoCompleteResult.value = ResultModel.Success(response, false)
                }
        }
    }

    fun incrementClickCount(
        source: String,
        id: Int
    ) {
        _incrementClickCount.postValue(ResultModel.Loading(true))

        viewModelScope.launch {
            repository.incrementClickCount(source, id)
                .catch { e ->
                    Logger.Log_E("Exception : ${e.message}")

                    // This check has no retryOn401 flag. The callback calls incrementClickCount
                    // with the same source and id, and that call applies this same 401 check
                    // again.
                    if (getStatusCode(e) == 401) {
                        getServerTime { incrementClickCount(source, id) }
                    }
                    _incrementClickCount.value = ResultModel.Failure(getStatusCode(e), false)
                }
                .collect { response ->
                    Logger.Log_D("Response : $response")
                    _incrementClickCount.value = ResultModel.Success(response, false)
                }
        }
    }


}
