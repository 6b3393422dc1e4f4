/*
 * Loads match lists from the repository and publishes them to observers as ResultModel values in
 * LiveData. Each fetch method launches a coroutine in viewModelScope that collects a repository
 * flow, wrapping each emission in Success and turning an upstream exception into Failure built
 * from getStatusCode. Favorite and home match fetches share one LiveData, so whichever writes last
 * is what observers see. The UI reads state only through the two getters.
 */
package com.renvodex.newfilgoal.ui.matches

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.renvodex.filgoal.engine.entities.MatchItemOfMatchCenter
import com.renvodex.filgoal.ui.utilities.Logger
import com.renvodex.newfilgoal.base.BaseViewModel
import com.renvodex.newfilgoal.data.model.MatchesResponseOfMatchService
import com.renvodex.newfilgoal.data.repo.NewMatchServiceRepository
import com.renvodex.newfilgoal.network.ResultModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

@HiltViewModel
class HomeMatchesViewModel @Inject constructor(private val repository: NewMatchServiceRepository) :
    BaseViewModel(repository) {
    /**
     * Holds no value until the first emission or failure, so observers receive nothing before a
     * fetch is started.
     */
    private val _homeMatches =
        MutableLiveData<ResultModel<MatchesResponseOfMatchService>>()
    private val homeMatches: LiveData<ResultModel<MatchesResponseOfMatchService>> = _homeMatches

    private val _homeFeaturedMatches =
        MutableLiveData<ResultModel<ArrayList<MatchItemOfMatchCenter>>>()
    private val homeFeaturedMatches: LiveData<ResultModel<ArrayList<MatchItemOfMatchCenter>>> =
        _homeFeaturedMatches

    /**
     * Each call starts a new collection without cancelling earlier ones, so overlapping calls can
     * overwrite each other's results.
     */
    fun fetchFavoriteMatches(queryParams: String) {
        viewModelScope.launch {
            repository.fetchFavoriteMatches(queryParams)
                .catch { e ->
                    Logger.Log_D("Exception : ${e.message}")
                    // Setting value directly works because viewModelScope runs on the main
                    // dispatcher; catch sees only exceptions thrown upstream, not ones from the
                    // collect block below.
                    _homeMatches.value =
                        ResultModel.Failure(getStatusCode(e))
                }
                .collect { result ->
                    val list = result.matchList
                    // matchList is nullable, so a response without a list logs null yet is still
                    // published as Success.
                    Logger.Log_D("Response List Size: ${list?.size}")
                    _homeMatches.value =
                        ResultModel.Success(result)
                }
        }
    }

    fun fetchHomeFeaturedMatches() {
        viewModelScope.launch {
            repository.fetchHomeFeaturedMatches()
                .catch { e ->
                    Logger.Log_D("Exception : ${e.message}")
                    _homeFeaturedMatches.value =
                        ResultModel.Failure(getStatusCode(e))
                }
                .collect { list ->
                    Logger.Log_D("Response List Size: ${list.size}")
                    _homeFeaturedMatches.value =
                        ResultModel.Success(list)
                }
        }
    }


    /**
     * Same pipeline as fetchFavoriteMatches, but it calls the repository's fetchHomeMatches.
     */
    fun fetchHomeMatches(queryParams: String) {
        viewModelScope.launch {
            repository.fetchHomeMatches(queryParams)
                .catch { e ->
                    Logger.Log_D("Exception : ${e.message}")
                    _homeMatches.value =
                        ResultModel.Failure(getStatusCode(e))
                }
                .collect { result ->
                    val list = result.matchList
                    Logger.Log_D("Response List Size: ${list?.size}")
                    _homeMatches.value =
                        ResultModel.Success(result)
                }
        }
    }

    /**
     * Returns the read-only view, so callers cannot set values themselves.
     */
    fun getHomeFeaturedMatches(): LiveData<ResultModel<ArrayList<MatchItemOfMatchCenter>>> {
        return homeFeaturedMatches
    }

    fun getHomeMatches(): LiveData<ResultModel<MatchesResponseOfMatchService>> {
        return homeMatches
    }
}
