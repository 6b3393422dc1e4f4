/*
 * A view model that loads a match's details, statistics, prediction statistics and paged comments
 * from two repositories, and publishes each as a ResultModel through its own LiveData pair. Each
 * fetch posts Loading, then launches a coroutine in viewModelScope that publishes Success or
 * Failure. Comment paging shares state between calls: the page counter, the all-loaded flag and
 * the running job keep requests from overlapping or repeating. Both statistics loaders check their
 * access token first and, if it has expired, get a new one and call themselves again.
 */
package com.renvodex.newfilgoal.ui.match_center_new

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.renvodex.filgoal.engine.entities.PredictionMatchStatistics
import com.renvodex.filgoal.engine.entities.models_match_center.ChampionshipStatistics
import com.renvodex.filgoal.ui.utilities.Logger
import com.renvodex.newfilgoal.base.BaseViewModel
import com.renvodex.newfilgoal.data.model.MatchDetailsFromMatchServiceResponse
import com.renvodex.newfilgoal.data.model.match_center.MatchCommentResponse
import com.renvodex.newfilgoal.data.repo.MatchCenterRepository
import com.renvodex.newfilgoal.data.repo.NewMatchServiceRepository
import com.renvodex.newfilgoal.network.ResultModel
import com.renvodex.newfilgoal.network.ResultModel.Failure
import com.renvodex.newfilgoal.network.ResultModel.Loading
import com.renvodex.newfilgoal.network.ResultModel.Success
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch

@HiltViewModel
class MatchCenterViewModel @Inject constructor(
    private val repository: MatchCenterRepository,
    private val matchServiceRepository: NewMatchServiceRepository,
) : BaseViewModel(repository) {

    /**
     * Set once a short page arrives, and then blocks further comment fetches until a reset.
     */
    private var allCommentsLoaded = false
    /**
     * Holds the running comment request, so a reset can cancel it and a second call can return
     * while it is still active.
     */
    private var commentsJob: Job? = null

    private val _resultMatchDetails = MutableLiveData<ResultModel<MatchDetailsFromMatchServiceResponse>>()
    val matchDetails: LiveData<ResultModel<MatchDetailsFromMatchServiceResponse>> get() = _resultMatchDetails

    private val _resultMatchStatistics = MutableLiveData<ResultModel<ChampionshipStatistics>>()
    val matchStatistics: LiveData<ResultModel<ChampionshipStatistics>> get() = _resultMatchStatistics

    private val _resultPredictMatchStatistics = MutableLiveData<ResultModel<PredictionMatchStatistics>>()
    val predictMatchStatistics: LiveData<ResultModel<PredictionMatchStatistics>> get() = _resultPredictMatchStatistics

    private val _matchComments = MutableLiveData<ResultModel<MatchCommentResponse>>()
    val matchComments: LiveData<ResultModel<MatchCommentResponse>> get() = _matchComments

    /**
     * The page requested next, which advances only after a full page arrives.
     */
    var currentCommentPage = 1
    val pageSize = 20

    /**
     * With reset, this cancels any pending request and starts again from page 1. Otherwise it
     * loads the next page, unless every page is loaded or a request is already in flight.
     */
    fun fetchComments(matchId: Int, reset: Boolean = false) {
        if (reset) {
            commentsJob?.cancel()
            currentCommentPage = 1
            allCommentsLoaded = false
        }

        if (allCommentsLoaded || commentsJob?.isActive == true) return

        _matchComments.postValue(Loading(true))
        commentsJob = viewModelScope.launch {
            try {
                // A null response throws NullPointerException, which the catch below turns into a
                // Failure.
                val response = matchServiceRepository.fetchCommentMatchDetails(matchId, currentCommentPage, pageSize)!!
                // With pageSize 20, a page of 20 items moves currentCommentPage from 1 to 2, while
                // a page of 7 items sets allCommentsLoaded.
                val responseSize = response.items.orEmpty().size
                // A page shorter than pageSize means there are no more comments to load
                if (responseSize < pageSize) {
                    allCommentsLoaded = true
                } else {
                    currentCommentPage++
                }
                _matchComments.postValue(Success(response))
            } catch (e: Exception) {
                // Cancellation is rethrown so that a reset's cancel ends the coroutine instead of
                // posting a Failure.
                if (e is CancellationException) throw e
                _matchComments.postValue(Failure(getStatusCode(e)))
            }
        }
    }

    fun fetchMatchDetailsFromMatchService(matchId: Int) {
        _resultMatchDetails.postValue(Loading(true))
        viewModelScope.launch {
            matchServiceRepository.fetchMatchDetails(matchId)
                .catch {
                    Logger.Log_D("Exception : ${it.message}")
                    // value is set right away while Loading(false) is posted, so observers receive
                    // the Failure first and then Loading(false).
                    _resultMatchDetails.value = Failure(getStatusCode(it))
                    _resultMatchDetails.postValue(Loading(false))
                }
                .collect {
                    Logger.Log_D("Response MatchDetails: $it")
                    // Same order as in catch: observers get Success, then the posted
                    // Loading(false).
                    _resultMatchDetails.value = Success(it)
                    _resultMatchDetails.postValue(Loading(false))
                }
        }
    }

    /**
     * This overload uses the regular access token. A 401 from the flow also refreshes the token
     * and retries, while any other error publishes an empty ChampionshipStatistics as Success
     * rather than a Failure.
     */
    fun fetchMatchStatistics(matchId: Int) {
        if (isAccessTokenExpired()) {
            getAccessToken { fetchMatchStatistics(matchId) }
        } else {
            _resultMatchStatistics.postValue(Loading(true))
            viewModelScope.launch {
                repository.fetchMatchStatistics(matchId)
                    .catch {
                        if (getStatusCode(it) == 401) {
                            getAccessToken { fetchMatchStatistics(matchId) }
                        } else {
                            Logger.Log_D("Exception : ${it.message}")
                            _resultMatchStatistics.value = Success(ChampionshipStatistics())
                            _resultMatchStatistics.postValue(Loading(false))
                        }
                    }
                    .collect {
                        Logger.Log_D("Response MatchStatistics: $it")
                        _resultMatchStatistics.value = Success(it)
                        _resultMatchStatistics.postValue(Loading(false))
                    }
            }
        }
    }

    /**
     * This overload uses the prediction token and publishes to predictMatchStatistics. Errors
     * become Failure, and Loading(false) is never posted afterwards.
     */
    fun fetchMatchStatistics(matchId: String) {
        if (isPredictAccessTokenExpired()) {
            getPredictAccessToken { fetchMatchStatistics(matchId) }
        } else {
            _resultPredictMatchStatistics.postValue(Loading(true))
            viewModelScope.launch {
                repository.fetchMatchStatistics(matchId)
                    .catch {
                        Logger.Log_E("Exception : ${it.message}")
                        _resultPredictMatchStatistics.value = Failure(getStatusCode(it))
                    }
                    .collect {
                        Logger.Log_D("Response : $it")
                        // LiveData.setValue must run on the main thread, so the value is set on
                        // Dispatchers.Main.
                        withContext(Dispatchers.Main) {
                            _resultPredictMatchStatistics.value = Success(it)
                        }
                    }
            }
        }
    }
}
