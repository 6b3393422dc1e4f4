/*
 * Holds the state of one article's details screen. fetchNewsDetails posts Loading to newsDetails,
 * then collects the repository's flow inside viewModelScope and turns each emission into Success,
 * or an error into Failure. The read-later state is not kept here: isArticleSaved hands back the
 * repository's LiveData, and toggleReadLater passes the entity to the repository.
 */
package com.renvodex.newfilgoal.ui.news.details

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.renvodex.filgoal.engine.entities.NewsItem
import com.renvodex.filgoal.engine.entities.NewsItemEntity
import com.renvodex.filgoal.ui.utilities.Logger
import com.renvodex.newfilgoal.base.BaseViewModel
import com.renvodex.newfilgoal.data.repo.NewsRepository
import com.renvodex.newfilgoal.network.ResultModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

/**
 * One article: its details from the server and whether it is kept to read later.
 */
@HiltViewModel
class NewsDetailsViewModel @Inject constructor(private val repository: NewsRepository) :
    BaseViewModel(repository) {

    /**
     * Only this class writes it; observers get the read-only newsDetails view.
     */
    private val _newsDetails = MutableLiveData<ResultModel<NewsItem>>()
    val newsDetails: LiveData<ResultModel<NewsItem>> = _newsDetails

    fun fetchNewsDetails(newsId: Int) {
        // postValue can be called from any thread. The observer is told of Loading before the
        // coroutine below delivers a result.
        _newsDetails.postValue(ResultModel.Loading(true))
        viewModelScope.launch {
            // Every item the flow emits replaces the last value, so each one reaches observers as
            // its own Success.
            repository.fetchNewsDetails(newsId)
                .catch {
                    Logger.Log_E("fetchNewsDetails Exception : " + it.message)
                    // viewModelScope runs on the main thread, so setting the value directly is
                    // allowed here. The status code comes from the shared BaseViewModel helper.
                    _newsDetails.value = ResultModel.Failure(getStatusCode(it))
                }
                .collect { _newsDetails.value = ResultModel.Success(it) }
        }
    }

    /**
     * The repository's LiveData is returned as it is, so its updates reach the observer without
     * passing through this ViewModel.
     */
    fun isArticleSaved(newsId: Int): LiveData<Boolean> = repository.observeIsArticleSaved(newsId)

    /**
     * Keeps the article to read later, or drops it when it is kept already.
     */
    fun toggleReadLater(newsItem: NewsItemEntity) {
        // The toggle runs in viewModelScope, so it is cancelled if the ViewModel is cleared before
        // it completes.
        viewModelScope.launch { repository.toggleItem(newsItem) }
    }
}
