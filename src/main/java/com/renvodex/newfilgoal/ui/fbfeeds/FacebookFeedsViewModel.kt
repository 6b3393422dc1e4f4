/*
 * Turns FacebookRepository flows into LiveData of ResultModel states for the UI. Each fetch method
 * collects one flow in viewModelScope and writes Loading, Success or Failure into a private
 * mutable LiveData that is exposed read-only. The notification fetch and the home fetch share the
 * feeds stream, so whichever writes last sets its value.
 */
package com.renvodex.newfilgoal.ui.fbfeeds

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import com.renvodex.filgoal.ui.utilities.Logger
import com.renvodex.newfilgoal.base.BaseViewModel
import com.renvodex.newfilgoal.data.model.facebook.FacebookFeed
import com.renvodex.newfilgoal.data.model.facebook.FacebookFeedsResponse
import com.renvodex.newfilgoal.data.repo.FacebookRepository
import com.renvodex.newfilgoal.network.ResultModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

@HiltViewModel
class FacebookFeedsViewModel @Inject constructor(
    private val repository: FacebookRepository
) : BaseViewModel(repository) {

    private val TAG = "FacebookFeedsViewModel"
    /**
     * Holds paged results: Loading(true) first, then Success with the PagingData or Failure.
     */
    private val _pagingfeeds = MutableLiveData<ResultModel<PagingData<FacebookFeed>>>()
    val pagingfeeds: LiveData<ResultModel<PagingData<FacebookFeed>>> = _pagingfeeds

    private val _feeds = MutableLiveData<ResultModel<FacebookFeedsResponse>>()
    val feeds: LiveData<ResultModel<FacebookFeedsResponse>> = _feeds

    fun fetchFaceBookFeedFromNotification(postId: String) {
        // postValue runs before the coroutine starts, so Loading(true) is delivered on a later
        // main-thread pass.
        _feeds.postValue(ResultModel.Loading(true))
        // viewModelScope runs on the main dispatcher, so the handlers below may set value
        // directly, and the collection is cancelled when the view model is cleared.
        viewModelScope.launch {
            repository.fetchFaceBookFeedFromNotification(postId)
                .catch {
                    Logger.Log_E("Exception : " + it.message)
                    // Failure is set at once but Loading(false) is only posted, so observers
                    // receive Loading(false) after the Failure.
                    _feeds.value = ResultModel.Failure(getStatusCode(it))
                    _feeds.postValue(ResultModel.Loading(false))
                }.collect {
                    Logger.Log_D("Response : " + it.data?.size)
                    // On success, Loading(false) is set first and Success last, so Success stays
                    // the latest value for observers that subscribe later.
                    _feeds.value = ResultModel.Loading(false)
                    _feeds.value = ResultModel.Success(it)
                }
        }
    }

    /**
     * Marking this with an opt-in annotation means callers must also opt in.
     */
    @InternalCoroutinesApi
    fun fetchFaceBookFeeds() {
        _pagingfeeds.postValue(ResultModel.Loading(true))
        viewModelScope.launch {
            repository.fetchFaceBookFeeds()
                .catch {
                    Log.e(TAG, "fetchFaceBookFeeds exception : " + it)
                    _pagingfeeds.value = ResultModel.Failure(getStatusCode(it))
                    _pagingfeeds.postValue(ResultModel.Loading(false))
                }
                .collect {
                    Log.e(TAG, "fetchFaceBookFeeds response : " + it)
                    _pagingfeeds.value = ResultModel.Loading(false)
                    _pagingfeeds.value = ResultModel.Success(it)
                }
        }
    }

    /**
     * No Loading state is emitted here, so observers of feeds see only Success or Failure.
     */
    fun fetchFaceBookHomeFeeds() {
        Logger.Log_E("fetchFaceBookHomeFeeds call")
        viewModelScope.launch {
            repository.fetchFaceBookHomeFeeds()
                .catch {
                    Logger.Log_E("fetchFaceBookHomeFeeds Exception : " + it.message)
                    _feeds.value = ResultModel.Failure(getStatusCode(it))
                }.collect {
                    Logger.Log_D("fetchFaceBookHomeFeeds Response : " + it.data?.size)
                    // Success is posted rather than set, so it reaches observers on a later
                    // main-thread pass.
                    _feeds.postValue(ResultModel.Success(it))
                }
        }
    }

}
