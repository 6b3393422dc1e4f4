/*
 * Holds one LiveData per team-overview section (matches after and before a date, standings,
 * scorers, assists, news, albums, videos and transfers) and fills each from a TeamRepository flow
 * collected in viewModelScope. Every fetch first posts Loading(true). The flow's catch then
 * publishes a Failure built from getStatusCode, and its collect publishes a Success. The match,
 * standings, scorer and assist fetches consult isAccessTokenExpired first and, when it returns
 * true, hand getAccessToken a callback that repeats the same call. The paged news, album and video
 * fetches skip that check and instead answer a 401 in catch by calling getServerTime with a retry
 * callback.
 */
package com.renvodex.newfilgoal.ui.team.overview

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.renvodex.filgoal.engine.entities.AlbumItem
import com.renvodex.filgoal.engine.entities.NewsItem
import com.renvodex.filgoal.engine.entities.PlayerDetails
import com.renvodex.filgoal.engine.entities.VideoItem
import com.renvodex.filgoal.engine.servicefactory.response.MatchesPickerResponse
import com.renvodex.filgoal.engine.servicefactory.response.TeamChampionsStandingsResponse
import com.renvodex.filgoal.engine.servicefactory.response.TeamsScorersResponse
import com.renvodex.filgoal.ui.utilities.Logger
import com.renvodex.newfilgoal.base.BaseViewModel
import com.renvodex.newfilgoal.data.repo.TeamRepository
import com.renvodex.newfilgoal.network.ResultModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch

/**
 * The same repository is handed to BaseViewModel, whose isAccessTokenExpired, getAccessToken,
 * getServerTime and getStatusCode the fetch methods call.
 */
@HiltViewModel
class TeamOverviewViewModel @Inject constructor(private val repository: TeamRepository) :
    BaseViewModel(repository) {

    /**
     * Each section keeps a private mutable holder and exposes it as read-only LiveData, so only
     * this class's fetch methods can write the state that observers render.
     */
    private val _previousMatches =
        MutableLiveData<ResultModel<MatchesPickerResponse>>()
    val previousMatches: LiveData<ResultModel<MatchesPickerResponse>> = _previousMatches

    private val _nextMatches =
        MutableLiveData<ResultModel<MatchesPickerResponse>>()
    val nextMatches: LiveData<ResultModel<MatchesPickerResponse>> = _nextMatches

    private val _championshipsStanding =
        MutableLiveData<ResultModel<TeamChampionsStandingsResponse>>()
    val championshipsStanding: LiveData<ResultModel<TeamChampionsStandingsResponse>> =
        _championshipsStanding

    private val _teamScorers =
        MutableLiveData<ResultModel<TeamsScorersResponse>>()
    val teamScorers: LiveData<ResultModel<TeamsScorersResponse>> = _teamScorers

    /**
     * Assists reuse the scorers response type; the two differ only in which fetch and which
     * LiveData carry them.
     */
    private val _teamAssists =
        MutableLiveData<ResultModel<TeamsScorersResponse>>()
    val teamAssists: LiveData<ResultModel<TeamsScorersResponse>> = _teamAssists


    private val _teamNews =
        MutableLiveData<ResultModel<List<NewsItem>>>()
    val teamNews: LiveData<ResultModel<List<NewsItem>>> = _teamNews

    private val _teamAlbums =
        MutableLiveData<ResultModel<List<AlbumItem>>>()
    val teamAlbums: LiveData<ResultModel<List<AlbumItem>>> = _teamAlbums

    private val _teamVideos =
        MutableLiveData<ResultModel<List<VideoItem>>>()
    val teamVideos: LiveData<ResultModel<List<VideoItem>>> = _teamVideos

    /**
     * Unlike the other holders, this one is written only with postValue and never receives
     * Loading(false).
     */
    private val _playersTeamTransfers =
        MutableLiveData<ResultModel<List<PlayerDetails>>>()
    val playersTeamTransfers: LiveData<ResultModel<List<PlayerDetails>>> = _playersTeamTransfers

    /**
     * This paged fetch has no up-front token check. A 401 from the repository flow calls
     * getServerTime with a callback that re-enters this method with the same page and teamId, so
     * each 401 can schedule one more attempt.
     */
    fun fetchTeamAlbums(page: Int, teamId: Int) {
        _teamAlbums.postValue(ResultModel.Loading(true))
        viewModelScope.launch {
            repository.fetchTeamAlbums(page, teamId)
                .catch {
                    // The retry is only handed over here; whatever getServerTime does with the
                    // callback, the lines below still run and publish this attempt's Failure.
                    if (getStatusCode(it) == 401)
                        getServerTime {
                            fetchTeamAlbums(page, teamId)
                        }
                    Logger.Log_D("Exception : " + it.message)
                    // Assigning value is synchronous and is legal because viewModelScope
                    // dispatches on the main thread and catch/collect run in the collector's
                    // context. The Loading(false) posted next is delivered afterwards, so the
                    // holder's final value is Loading(false) rather than the Failure.
                    _teamAlbums.value = ResultModel.Failure(getStatusCode(it))
                    _teamAlbums.postValue(ResultModel.Loading(false))
                }.collect {
                    Logger.Log_D("Response : " + it.size)
                    // This follows the same order as the failure path: observers get Success(it)
                    // at once, then Loading(false) from the posted update.
                    _teamAlbums.value = ResultModel.Success(it)
                    _teamAlbums.postValue(ResultModel.Loading(false))
                }
        }
    }

    fun fetchTeamAssists(teamId: Int, championshipId: Int) {
        // When the token is reported expired, nothing is posted yet. getAccessToken receives a
        // lambda that reruns this method with the same arguments, and that rerun checks expiry
        // again before fetching.
        if (isAccessTokenExpired()) getAccessToken { fetchTeamAssists(teamId, championshipId) }
        else {
            _teamAssists.postValue(ResultModel.Loading(true))
            viewModelScope.launch {
                repository.fetchTeamAssists(teamId, championshipId)
                    .catch {
                        Logger.Log_E("Exception : " + it.message)
                        _teamAssists.value = ResultModel.Failure(getStatusCode(it))
                        _teamAssists.postValue(ResultModel.Loading(false))
                    }.collect {
                        Logger.Log_D("Response : " + it)
                        // On success only Success is posted, with no Loading(false) after it, so
                        // Success itself is the last state observers see.
                        _teamAssists.postValue(ResultModel.Success(it))
                    }
            }
        }
    }

    /**
     * This uses the same token-first flow as fetchTeamAssists; the championships string is
     * forwarded unchanged to the repository.
     */
    fun fetchTeamChampionshipsStanding(teamId: Int, championships: String) {
        if (isAccessTokenExpired()) getAccessToken { fetchTeamChampionshipsStanding(teamId, championships) }
        else {
            _championshipsStanding.postValue(ResultModel.Loading(true))
            viewModelScope.launch {
                repository.fetchTeamChampionshipsStanding(teamId, championships)
                    .catch {
                        Logger.Log_E("Exception : " + it.message)
                        _championshipsStanding.value = ResultModel.Failure(getStatusCode(it))
                        _championshipsStanding.postValue(ResultModel.Loading(false))
                    }.collect {
                        Logger.Log_D("Response : " + it)
                        _championshipsStanding.postValue(ResultModel.Success(it))
                    }
            }
        }
    }

    fun fetchTeamNews(page: Int, teamId: Int) {
        _teamNews.postValue(ResultModel.Loading(true))
        viewModelScope.launch {
            repository.fetchTeamNews(page, teamId)
                .catch {
                    Logger.Log_E("Exception : " + it.message)
                    // The 401 handling matches fetchTeamAlbums: a retry through getServerTime,
                    // while this attempt still ends with a Failure and Loading(false).
                    if (getStatusCode(it) == 401)
                        getServerTime {
                            fetchTeamNews(page, teamId)
                        }
                    _teamNews.value = ResultModel.Failure(getStatusCode(it))
                    _teamNews.postValue(ResultModel.Loading(false))
                }.collect {
                    Logger.Log_D("Response : " + it.size)
                    _teamNews.value = ResultModel.Success(it)
                    _teamNews.postValue(ResultModel.Loading(false))
                }
        }
    }

    /**
     * skip defaults to 0 but is nullable, so a caller can pass null. It is forwarded as is to the
     * repository and into the rerun after getAccessToken.
     */
    fun fetchTeamNextMatches(teamId: Int, date: String, skip:Int? = 0) {
        if (isAccessTokenExpired()) getAccessToken { fetchTeamNextMatches(teamId, date,skip) }
        else {
            _nextMatches.postValue(ResultModel.Loading(true))
            viewModelScope.launch {
                repository.fetchTeamNextMatches(teamId, date,skip)
                    .catch {
                        Logger.Log_E("Exception : " + it.message)
                        _nextMatches.value = ResultModel.Failure(getStatusCode(it))
                        _nextMatches.postValue(ResultModel.Loading(false))
                    }.collect {
                        Logger.Log_D("Response : " + it)
                        _nextMatches.postValue(ResultModel.Success(it))
                    }
            }
        }
    }

    /**
     * This mirrors fetchTeamNextMatches but writes to previousMatches, sending the same date and
     * skip to the repository's previous-matches call.
     */
    fun fetchTeamPreviousMatches(teamId: Int, date: String, skip:Int? = 0) {
        if (isAccessTokenExpired()) getAccessToken { fetchTeamPreviousMatches(teamId, date,skip) }
        else {
            _previousMatches.postValue(ResultModel.Loading(true))
            viewModelScope.launch {
                repository.fetchTeamPreviousMatches(teamId, date,skip)
                    .catch {
                        Logger.Log_E("Exception : " + it.message)
                        _previousMatches.value = ResultModel.Failure(getStatusCode(it))
                        _previousMatches.postValue(ResultModel.Loading(false))
                    }.collect {
                        Logger.Log_D("Response : " + it)
                        _previousMatches.postValue(ResultModel.Success(it))
                    }
            }
        }
    }

    /**
     * This is token-first like fetchTeamAssists, but the response lands in teamScorers rather than
     * teamAssists.
     */
    fun fetchTeamScorers(teamId: Int, championshipId: Int) {
        if (isAccessTokenExpired()) getAccessToken { fetchTeamScorers(teamId,championshipId) }
        else {
            _teamScorers.postValue(ResultModel.Loading(true))
            viewModelScope.launch {
                repository.fetchTeamScorers(teamId,championshipId)
                    .catch {
                        Logger.Log_E("Exception : " + it.message)
                        _teamScorers.value = ResultModel.Failure(getStatusCode(it))
                        _teamScorers.postValue(ResultModel.Loading(false))
                    }.collect {
                        Logger.Log_D("Response : " + it)
                        _teamScorers.postValue(ResultModel.Success(it))
                    }
            }
        }
    }

    /**
     * This follows the same pattern as fetchTeamAlbums and fetchTeamNews; a 401 retry calls this
     * method again with unchanged page and teamId.
     */
    fun fetchTeamVideos(page: Int, teamId: Int) {
        _teamVideos.postValue(ResultModel.Loading(true))
        viewModelScope.launch {
            repository.fetchTeamVideos(page, teamId)
                .catch {
                    Logger.Log_E("Exception : " + it.message)
                    if (getStatusCode(it) == 401)
                        getServerTime {
                            fetchTeamVideos(page, teamId)
                        }
                    _teamVideos.value = ResultModel.Failure(getStatusCode(it))
                    _teamVideos.postValue(ResultModel.Loading(false))
                }.collect {
                    Logger.Log_D("Response : " + it.size)
                    _teamVideos.value = ResultModel.Success(it)
                    _teamVideos.postValue(ResultModel.Loading(false))
                }
        }
    }


    /**
     * There is no token check and no 401 retry, so any exception becomes a single posted Failure.
     * Both outcomes pass false as a second ResultModel argument, which the other fetches do not
     * pass.
     */
    fun getPlayersTeamTransfers(teamIds: Int) {
        _playersTeamTransfers.postValue(ResultModel.Loading(true))
        viewModelScope.launch {
            repository.getPlayersTeamTransfers(teamIds)
                .catch {
                    Logger.Log_E("Exception: " + it.message)
                    // postValue is used here instead of value, so the Failure reaches observers on
                    // a later main-thread pass rather than immediately.
                    _playersTeamTransfers.postValue(ResultModel.Failure(getStatusCode(it), false))
                }.collect {
                    Logger.Log_D("Response: " + it)
                    _playersTeamTransfers.postValue(ResultModel.Success(it, false))
                }
        }
    }

}
