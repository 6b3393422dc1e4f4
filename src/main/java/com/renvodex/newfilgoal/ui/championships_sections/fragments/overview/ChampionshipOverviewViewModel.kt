/*
 * Loads the data for a championship's overview screen and delivers it to the UI through LiveData.
 * Each public fetch method posts Loading on its section's mutable holder, then launches a
 * coroutine in viewModelScope that collects a repository flow. Thrown errors go to a catch handler
 * and emitted values go to a collector or handler method, and many of these receive this view
 * model. Most fetches first ask the base class whether the access token has expired. If it has,
 * they pass getAccessToken a callback that calls the same method again with the same arguments.
 */
package com.renvodex.newfilgoal.ui.championships_sections.fragments.overview

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.renvodex.filgoal.engine.entities.AlbumItem
import com.renvodex.filgoal.engine.entities.ChampionShipCardStatistics
import com.renvodex.filgoal.engine.entities.MatchItemOfMatchCenter
import com.renvodex.filgoal.engine.entities.NewsItem
import com.renvodex.filgoal.engine.entities.PlayerDetails
import com.renvodex.filgoal.engine.entities.VideoItem
import com.renvodex.filgoal.engine.servicefactory.response.ChampionDetailsResponse
import com.renvodex.filgoal.engine.servicefactory.response.MainNewsScreenResponse
import com.renvodex.filgoal.engine.servicefactory.response.MatchesPickerResponse
import com.renvodex.filgoal.engine.servicefactory.response.TeamChampionsStandingsResponse
import com.renvodex.filgoal.engine.servicefactory.response.TeamDetailsResponse
import com.renvodex.filgoal.engine.servicefactory.response.TeamsScorersResponse
import com.renvodex.newfilgoal.base.BaseViewModel
import com.renvodex.newfilgoal.data.repo.ChampionshipRepository
import com.renvodex.newfilgoal.data.repo.NewMatchServiceRepository
import com.renvodex.newfilgoal.network.MatchesByRoundResultModel
import com.renvodex.newfilgoal.network.ResultModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch

/**
 * Exposes one LiveData per overview section; every fetch posts Loading, then exactly one of Failure
 * or Success per emitted value, so observers must handle a Loading that is followed by several
 * Success posts if a repository flow emits more than once.
 */
@HiltViewModel
class ChampionshipOverviewViewModel @Inject constructor(
    private val repository: ChampionshipRepository,
    private val matchServiceRepository: NewMatchServiceRepository
) : BaseViewModel(repository) {
    /**
     * Each section pairs an internal mutable holder with a public read-only view of the same
     * object. Observers cannot post through the view. Internal visibility lets code in this module
     * reach the holders, including the collector and error-handler objects built with this view
     * model.
     */
    internal val _homeFeeds = MutableLiveData<ResultModel<MainNewsScreenResponse>>()
    val homeFeeds: LiveData<ResultModel<MainNewsScreenResponse>> = _homeFeeds

    internal val _champDetails = MutableLiveData<ResultModel<ChampionDetailsResponse>>()
    val champDetails: LiveData<ResultModel<ChampionDetailsResponse>> = _champDetails

    internal val _resultWeeksStanding = MutableLiveData<ResultModel<TeamChampionsStandingsResponse>>()
    val resultWeeksStanding: LiveData<ResultModel<TeamChampionsStandingsResponse>> = _resultWeeksStanding

    internal val _resultCurrentWeek = MutableLiveData<ResultModel<MatchesPickerResponse>>()
    val resultCurrentWeek: LiveData<ResultModel<MatchesPickerResponse>> = _resultCurrentWeek

    internal val _roundsStandingResult = MutableLiveData<ResultModel<TeamChampionsStandingsResponse>>()
    val roundsStandingResult: LiveData<ResultModel<TeamChampionsStandingsResponse>> = _roundsStandingResult

    internal val _championshipTeamsObserver = MutableLiveData<ResultModel<TeamDetailsResponse>>()
    val championshipTeamsObserver: LiveData<ResultModel<TeamDetailsResponse>> = _championshipTeamsObserver

    internal val _resultChampStatistics = MutableLiveData<ResultModel<ArrayList<ChampionShipCardStatistics>>>()
    val resultChampStatistics: LiveData<ResultModel<ArrayList<ChampionShipCardStatistics>>> = _resultChampStatistics

    internal val _resultNewsList = MutableLiveData<ResultModel<List<NewsItem>>>()
    val resultNewsList: LiveData<ResultModel<List<NewsItem>>> = _resultNewsList

    internal val _resultVideos = MutableLiveData<ResultModel<List<VideoItem>>>()
    val resultVideos: LiveData<ResultModel<List<VideoItem>>> = _resultVideos

    internal val _resultAlbumsList = MutableLiveData<ResultModel<List<AlbumItem>>>()
    val resultAlbumsList: LiveData<ResultModel<List<AlbumItem>>> = _resultAlbumsList

    internal val _resultScorers = MutableLiveData<ResultModel<TeamsScorersResponse>>()
    val resultScorers: LiveData<ResultModel<TeamsScorersResponse>> = _resultScorers

    internal val _resultAssists = MutableLiveData<ResultModel<TeamsScorersResponse>>()
    val resultAssists: LiveData<ResultModel<TeamsScorersResponse>> = _resultAssists

    /**
     * The list inside the result is nullable, so an observer has to handle a Success that carries
     * null as well as an empty list.
     */
    internal val _championshipProfileTransfers = MutableLiveData<ResultModel<List<PlayerDetails>?>>()
    val championshipProfileTransfers: LiveData<ResultModel<List<PlayerDetails>?>> = _championshipProfileTransfers

    internal val _featuredMatches = MutableLiveData<ResultModel<ArrayList<MatchItemOfMatchCenter>>>()
    val featuredMatches: LiveData<ResultModel<ArrayList<MatchItemOfMatchCenter>>> = _featuredMatches

    /**
     * Both type parameters are Any, so the compiler checks nothing about the payloads here;
     * observers must cast whatever Success or Failure carries.
     */
    internal val _filterMatchesByRound =
        MutableLiveData<MatchesByRoundResultModel<Any, Any>>()
    val filterMatchesByRound: LiveData<MatchesByRoundResultModel<Any, Any>> =
        _filterMatchesByRound

    fun fetchHomeSectionFeeds(sectionId: Int) {
        // postValue hands the value to the main thread. If a Success is posted before that thread
        // has delivered this Loading, only the later value is dispatched, so observers cannot rely
        // on ever seeing Loading.
        _homeFeeds.postValue(ResultModel.Loading(true))
        // viewModelScope cancels this collection when the view model is cleared. Two quick calls
        // run two coroutines that post to the same holder, and whichever posts last is what
        // observers keep.
        viewModelScope.launch {
            // catch sits before collect, so it handles failures from the upstream flow only; an
            // exception thrown inside the collect lambda itself is not turned into
            // ResultModel.Failure.
            repository.fetchHomeSectionFeeds(sectionId)
                .catch { HomeSectionFeedsErrorHandler(this@ChampionshipOverviewViewModel, sectionId).handle(it) }
                .collect(HomeSectionFeedsCollector(this@ChampionshipOverviewViewModel))
        }
    }

    fun fetchChampionshipProfile(championshipId: Int) {
        // When the token is reported expired, the method returns at once without posting Loading.
        // The callback re-enters the method, which repeats the check, so Loading is posted only on
        // the attempt that actually starts the request.
        if (isAccessTokenExpired()) {
            getAccessToken {
                fetchChampionshipProfile(championshipId)
            }
            return
        }
        _champDetails.postValue(ResultModel.Loading(true))
        // Errors are handled by a private handler method rather than a helper object, but the flow
        // still runs catch before collect, so only upstream failures reach it.
        viewModelScope.launch {
            repository.fetchChampionshipProfile(championshipId)
                .catch { handleChampionshipProfileError(it) }
                .collect { handleChampionshipProfileResponse(it) }
        }
    }

    /**
     * currentWeek is forwarded unchanged to the repository and to the retry callback. Nothing here
     * checks its range.
     */
    fun fetchWeeksStanding(championshipId: Int, currentWeek: Int) {
        if (isAccessTokenExpired()) {
            getAccessToken {
                fetchWeeksStanding(championshipId, currentWeek)
            }
            return
        }
        _resultWeeksStanding.postValue(ResultModel.Loading(true))
        viewModelScope.launch {
            // The handler and collector objects are passed directly as the catch action and as the
            // FlowCollector, so they must implement those function and interface types. Other
            // methods wrap a handle(it) call in a lambda instead.
            repository.fetchWeeksStanding(championshipId, currentWeek)
                .catch(FetchWeeksStandingErrorHandler(this@ChampionshipOverviewViewModel))
                .collect(FetchWeeksStandingCollector(this@ChampionshipOverviewViewModel))
        }
    }

    fun fetchCurrentWeek(championshipId: Int) {
        if (isAccessTokenExpired()) {
            getAccessToken {
                fetchCurrentWeek(championshipId)
            }
            return
        }
        // Loading is posted after the token check. A call that triggers a token refresh therefore
        // leaves the holder with its previous value until the callback runs.
        _resultCurrentWeek.postValue(ResultModel.Loading(true))
        viewModelScope.launch {
            repository.fetchCurrentWeek(championshipId)
                .catch { CurrentWeekErrorHandler(this@ChampionshipOverviewViewModel).handle(it) }
                .collect(CurrentWeekCollector(this@ChampionshipOverviewViewModel))
        }

    }

    fun fetchRoundsStanding(championshipId: Int, roundId: Int) {
        if (isAccessTokenExpired()) {
            getAccessToken {
                fetchRoundsStanding(championshipId, roundId)
            }
            return
        }
        _roundsStandingResult.postValue(ResultModel.Loading(true))
        viewModelScope.launch {
            repository.fetchRoundsStanding(championshipId, roundId)
                .catch { RoundsStandingErrorHandler(this@ChampionshipOverviewViewModel).handle(it) }
                .collect(RoundsStandingCollector(this@ChampionshipOverviewViewModel))
        }

    }

    /**
     * Follows the same guard-then-load pattern, with teams errors and responses going to private
     * handler methods.
     */
    fun fetchChampionshipTeams(championshipId: Int) {
        if (isAccessTokenExpired()) {
            getAccessToken {
                fetchChampionshipTeams(championshipId)
            }
            return
        }
        _championshipTeamsObserver.postValue(ResultModel.Loading(true))
        viewModelScope.launch {
            repository.fetchChampionshipTeams(championshipId)
                .catch { handleChampionshipTeamsError(it) }
                .collect { handleChampionshipTeamsResponse(it) }
        }
    }

    fun fetchMatches(championshipId: Int) {
        if (isAccessTokenExpired()) {
            getAccessToken {
                fetchMatches(championshipId)
            }
            return
        }
        // Loading for this fetch goes to the championship statistics holder, so observers of
        // resultChampStatistics see the loading state of the matches request.
        _resultChampStatistics.postValue(ResultModel.Loading(true))
        viewModelScope.launch {
            repository.fetchMatches(championshipId)
                .catch { MatchesErrorHandler(this@ChampionshipOverviewViewModel).handle(it) }
                .collect(MatchesCollector(this@ChampionshipOverviewViewModel))
        }
    }

    /**
     * Unlike the token-guarded fetches, news runs without checking the access token. Both page and
     * championshipId are passed to the error handler along with the throwable, so it has the
     * arguments of the failed request.
     */
    fun fetchChampionshipNews(page:Int,championshipId: Int) {
        _resultNewsList.postValue(ResultModel.Loading(true))
        viewModelScope.launch {
            repository.fetchChampionshipNews(page,championshipId)
                .catch { handleChampionshipNewsError(it, page, championshipId) }
                .collect { handleChampionshipNewsResponse(it) }
        }
    }

    /**
     * Same unguarded shape as news. page and championshipId go both to the repository and to the
     * error handler.
     */
    fun fetchChampionshipVideos(page:Int,championshipId: Int) {
        _resultVideos.postValue(ResultModel.Loading(true))
        viewModelScope.launch {
            repository.fetchChampionshipVideos(page,championshipId)
                .catch { handleChampionshipVideosError(it, page, championshipId) }
                .collect { handleChampionshipVideosResponse(it) }
        }
    }

    /**
     * Same unguarded shape as news and videos, posting to the albums holder.
     */
    fun fetchChampionshipAlbums(page:Int,championshipId: Int) {
        _resultAlbumsList.postValue(ResultModel.Loading(true))
        viewModelScope.launch {
            repository.fetchChampionshipAlbums(page, championshipId)
                .catch { handleChampionshipAlbumsError(it, page, championshipId) }
                .collect { handleChampionshipAlbumsResponse(it) }
        }
    }

    /**
     * Assists and scorers share the TeamsScorersResponse type but post to separate holders, so a
     * result from one never shows up on the other's LiveData.
     */
    fun fetchTeamsAssists(championshipId: Int) {
        if (isAccessTokenExpired()) {
            getAccessToken {
                fetchTeamsAssists(championshipId)
            }
            return
        }
        _resultAssists.postValue(ResultModel.Loading(true))
        viewModelScope.launch {
            repository.fetchTeamsAssists(championshipId)
                .catch(FetchTeamsAssistsErrorHandler(this@ChampionshipOverviewViewModel))
                .collect(FetchTeamsAssistsCollector(this@ChampionshipOverviewViewModel))
        }
    }

    /**
     * Mirrors fetchTeamsAssists step for step, including the guard and the object-based catch and
     * collect.
     */
    fun fetchTeamsScorers(championshipId: Int) {
        if (isAccessTokenExpired()) {
            getAccessToken {
                fetchTeamsScorers(championshipId)
            }
            return
        }
        _resultScorers.postValue(ResultModel.Loading(true))
        viewModelScope.launch {
            repository.fetchTeamsScorers(championshipId)
                .catch(FetchTeamsScorersErrorHandler(this@ChampionshipOverviewViewModel))
                .collect(FetchTeamsScorersCollector(this@ChampionshipOverviewViewModel))
        }
    }

    /**
     * This call uses the match-service repository and posts no Loading state first, so observers
     * only ever see Failure or Success on featuredMatches; queryParams is forwarded as a raw string.
     */
    fun fetchChampionshipsFeaturedMatches(queryParams: String) {
        viewModelScope.launch {
            // This flow comes from the match-service repository, so it does not go through the
            // championship repository that was handed to the base class.
            matchServiceRepository.fetchChampionshipsFeaturedMatches(queryParams)
                .catch { handleChampionshipFeaturedMatchesError(it) }
                .collect(FeaturedMatchesCollector(this@ChampionshipOverviewViewModel))
        }
    }

    /**
     * No access-token check is made here. The single Int is forwarded to the repository as is, and
     * Loading is posted before the coroutine starts.
     */
    fun getChampionshipProfileTransfers(championshipCategoryIds: Int) {
        _championshipProfileTransfers.postValue(ResultModel.Loading(true))
            viewModelScope.launch {
                repository.getChampionshipProfileTransfers(championshipCategoryIds)
                    .catch(GetChampionshipProfileTransfersErrorHandler(this@ChampionshipOverviewViewModel))
                    .collect(GetChampionshipProfileTransfersCollector(this@ChampionshipOverviewViewModel))
            }
    }

    /**
     * roundType is not sent to the repository; it is only attached to the Success or Failure result
     * so the observer can tell which kind of round the matches belong to.
     */
    fun fetchMatchesByRound(championshipId: Int,roundId: Int,roundType: Int) {
        if (isAccessTokenExpired()) {
            getAccessToken {
                fetchMatchesByRound(championshipId,roundId,roundType)
            }
            return
        }
        // Loading carries no roundType, so an observer cannot tell which round is loading until
        // the Success or Failure arrives.
        _filterMatchesByRound.postValue(MatchesByRoundResultModel.Loading(true))
        viewModelScope.launch {
            // The same roundType value is given to both the error handler and the collector, so
            // each result can carry it.
            repository.fetchMatchesByRound(championshipId, roundId)
                .catch { MatchesByRoundErrorHandler(this@ChampionshipOverviewViewModel, roundType).handle(it) }
                .collect(MatchesByRoundCollector(this@ChampionshipOverviewViewModel, roundType))
        }
    }

}
