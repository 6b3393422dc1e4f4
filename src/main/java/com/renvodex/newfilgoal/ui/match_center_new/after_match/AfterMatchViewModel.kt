/*
 * Loads a finished match's album, news and videos for the UI, each through its own repository flow
 * and its own LiveData. Each fetch method posts Loading(true), then collects its flow in
 * viewModelScope. For every emitted item it sets Success, then posts Loading(false). On an
 * exception it sets Failure with the code from getStatusCode, then posts Loading(false). When that
 * code is 401 it also passes getServerTime a callback that calls the same fetch again with the
 * same matchId. The three methods touch separate LiveData fields, so they can be called in any
 * order.
 */
package com.renvodex.newfilgoal.ui.match_center_new.after_match

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.renvodex.filgoal.engine.entities.models_match_center.AfterMatchNews
import com.renvodex.filgoal.engine.entities.models_match_center.AfterMatchVideos
import com.renvodex.filgoal.engine.servicefactory.response.GetAlbumsResponse
import com.renvodex.filgoal.ui.utilities.Logger
import com.renvodex.newfilgoal.base.BaseViewModel
import com.renvodex.newfilgoal.data.repo.MatchCenterRepository
import com.renvodex.newfilgoal.network.ResultModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

@HiltViewModel
class AfterMatchViewModel @Inject constructor(private val repository: MatchCenterRepository): BaseViewModel(repository)  {

    /**
     * Carries both loading flags and results on one stream, so observers tell them apart by the
     * ResultModel subtype; album exposes it read-only.
     */
    private val _resultAlbum = MutableLiveData<ResultModel<GetAlbumsResponse>>()
    val album: LiveData<ResultModel<GetAlbumsResponse>> = _resultAlbum

    private val _resultNews = MutableLiveData<ResultModel<AfterMatchNews>>()
    val news: LiveData<ResultModel<AfterMatchNews>> = _resultNews

    private val _resultVideos = MutableLiveData<ResultModel<AfterMatchVideos>>()
    val videos: LiveData<ResultModel<AfterMatchVideos>> = _resultVideos
    fun fetchAlbum(matchId: String) {
        // Posted rather than set, so the loading flag reaches observers on the main thread
        // whichever thread calls this.
        _resultAlbum.postValue(ResultModel.Loading(true))
        viewModelScope.launch {
            repository.fetchMatchAlbum(matchId)
                .catch {
                    // A 401 leads to a retry of this same call through getServerTime's callback,
                    // but the Failure below is still emitted in that case.
                    if (getStatusCode(it) == 401) {
                        getServerTime {
                            fetchAlbum(matchId)
                        }
                    }
                    Logger.Log_D("Exception : " + it.message)
                    // Set synchronously while Loading(false) is posted, so observers receive the
                    // Failure before the loading flag clears.
                    _resultAlbum.value = ResultModel.Failure(getStatusCode(it))
                    _resultAlbum.postValue(ResultModel.Loading(false))
                }
                .collect {
                    Logger.Log_D("Response resultAlbum: " + it)
                    // Runs once per item the flow emits, and each item is followed by its own
                    // Loading(false).
                    _resultAlbum.value = ResultModel.Success(it)
                    _resultAlbum.postValue(ResultModel.Loading(false))
                }
        }
    }

    /**
     * Same sequence as fetchAlbum, applied to the news flow and _resultNews, including the 401
     * retry through getServerTime.
     */
    fun fetchNews(matchId: String) {
        _resultNews.postValue(ResultModel.Loading(true))
        viewModelScope.launch {
            repository.fetchMatchNews(matchId)
                .catch {
                    if (getStatusCode(it) == 401) {
                        getServerTime {
                            fetchNews(matchId)
                        }
                    }
                    Logger.Log_D("Exception : " + it.message)
                    _resultNews.value = ResultModel.Failure(getStatusCode(it))
                    _resultNews.postValue(ResultModel.Loading(false))
                }
                .collect {
                    Logger.Log_D("Response resultAlbum: " + it)
                    _resultNews.value = ResultModel.Success(it)
                    _resultNews.postValue(ResultModel.Loading(false))
                }
        }
    }

    /**
     * Same sequence as fetchAlbum, applied to the videos flow and _resultVideos, including the 401
     * retry through getServerTime.
     */
    fun fetchVideos(matchId: String) {
        _resultVideos.postValue(ResultModel.Loading(true))
        viewModelScope.launch {
            repository.fetchMatchVideos(matchId)
                .catch {
                    if (getStatusCode(it) == 401) {
                        getServerTime {
                            fetchVideos(matchId)
                        }
                    }
                    Logger.Log_D("Exception : " + it.message)
                    _resultVideos.value = ResultModel.Failure(getStatusCode(it))
                    _resultVideos.postValue(ResultModel.Loading(false))
                }
                .collect {
                    Logger.Log_D("Response _resultVideos: " + it)
                    _resultVideos.value = ResultModel.Success(it)
                    _resultVideos.postValue(ResultModel.Loading(false))
                }
        }
    }
}
