/*
 * Feeds the home screen three LiveData streams, each going from Loading to Success or Failure: a
 * section's news feed, the matches in a date window, and a section's featured matches. The news
 * feed and the matches come from HomeRepository, the featured matches from
 * NewMatchServiceRepository. fetchHomeMatches checks the access token before loading, and
 * fetchHomeFeeds reacts to a 401; both pass a callback that calls the same method again with the
 * same arguments. getChampionsIds builds a championship condition string from ChampsDataHelper,
 * and isShowTopBannerAdOnMainHome reads app-wide settings from GApplication.
 */
package com.renvodex.newfilgoal.ui.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.renvodex.filgoal.GApplication
import com.renvodex.filgoal.engine.entities.MatchItemOfMatchCenter
import com.renvodex.filgoal.engine.manager.datahelper.ChampsDataHelper
import com.renvodex.filgoal.engine.servicefactory.response.MainNewsScreenResponse
import com.renvodex.filgoal.engine.servicefactory.response.MatchesPickerResponse
import com.renvodex.filgoal.ui.utilities.Logger
import com.renvodex.newfilgoal.base.BaseViewModel
import com.renvodex.newfilgoal.data.repo.HomeRepository
import com.renvodex.newfilgoal.data.repo.NewMatchServiceRepository
import com.renvodex.newfilgoal.network.ResultModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

/**
 * The home page's data: its news feed (by section, 0 for the main home), the matches of the
 * three-day widget and a section's featured matches.
 */
@HiltViewModel
class HomeViewModel @Inject constructor(
    private val repository: HomeRepository,
    private val matchServiceRepository: NewMatchServiceRepository
) : BaseViewModel(repository) {

    /**
     * Each stream keeps only its latest state, so a new fetch overwrites the result of the
     * previous one.
     */
    private val _homeFeeds = MutableLiveData<ResultModel<MainNewsScreenResponse>>()
    val homeFeeds: LiveData<ResultModel<MainNewsScreenResponse>> = _homeFeeds

    private val _homeMatches = MutableLiveData<ResultModel<MatchesPickerResponse>>()
    val homeMatches: LiveData<ResultModel<MatchesPickerResponse>> = _homeMatches

    private val _featuredMatches = MutableLiveData<ResultModel<ArrayList<MatchItemOfMatchCenter>>>()
    val featuredMatches: LiveData<ResultModel<ArrayList<MatchItemOfMatchCenter>>> = _featuredMatches

    fun fetchHomeFeeds(sectionId: Int) {
        // postValue can run on any thread; the results below use value, which is allowed because
        // viewModelScope runs on the main thread.
        _homeFeeds.postValue(ResultModel.Loading(true))
        viewModelScope.launch {
            repository.fetchHomeFeeds(sectionId)
                .catch {
                    // getStatusCode is called on the same error twice, once for the 401 check and
                    // once for the Failure, so both read the same code.
                    Logger.Log_E("fetchHomeFeeds Exception : " + it.message)
                    // A rejected signature means the clocks differ: the server time is taken and
                    // the same feed asked again.
                    if (getStatusCode(it) == 401) getServerTime { fetchHomeFeeds(sectionId) }
                    // Failure is published whether or not a retry was started; the retried call
                    // later posts its own Loading, and a further 401 there goes through this same
                    // path again.
                    _homeFeeds.value = ResultModel.Failure(getStatusCode(it))
                }
                .collect { _homeFeeds.value = ResultModel.Success(it) }
        }
    }

    fun fetchHomeMatches(fromDate: String, toDate: String, timeWithUTC: String, championshipList: String) {
        // With an expired token nothing is posted here; no Loading appears until getAccessToken
        // runs the callback that repeats this call with the same arguments.
        if (isAccessTokenExpired()) {
            getAccessToken { fetchHomeMatches(fromDate, toDate, timeWithUTC, championshipList) }
            return
        }
        _homeMatches.postValue(ResultModel.Loading(true))
        viewModelScope.launch {
            // The four strings go to the repository unchanged; a caller can pass the output of
            // getChampionsIds as championshipList.
            repository.fetchHomeMatches(fromDate, toDate, timeWithUTC, championshipList)
                .catch {
                    Logger.Log_E("fetchHomeMatches Exception : " + it.message)
                    // The error ends the flow without being rethrown and becomes a Failure
                    // carrying its status code.
                    _homeMatches.value = ResultModel.Failure(getStatusCode(it))
                }
                .collect { _homeMatches.value = ResultModel.Success(it) }
        }
    }

    fun fetchChampionshipsFeaturedMatches(queryParams: String) {
        _featuredMatches.postValue(ResultModel.Loading(true))
        viewModelScope.launch {
            // Featured matches come from the match-service repository rather than HomeRepository,
            // and queryParams is passed on as it is.
            matchServiceRepository.fetchChampionshipsFeaturedMatches(queryParams)
                .catch {
                    Logger.Log_E("fetchChampionshipsFeaturedMatches Exception : " + it.message)
                    // Unlike the home feed, no status code triggers a retry here; every error
                    // becomes a Failure.
                    _featuredMatches.value = ResultModel.Failure(getStatusCode(it))
                }
                .collect { _featuredMatches.value = ResultModel.Success(it) }
        }
    }

    /**
     * The championship part of the matches filter: empty for the main home (section 0) or a
     * section without championships, else "and ( championshipId=1 or  championshipId=2 )".
     */
    fun getChampionsIds(sectionId: Int): String {
        if (sectionId == 0) return ""
        // A null or empty list from ChampsDataHelper also yields an empty string, so the caller
        // adds no championship filter.
        val sectionChamps = ChampsDataHelper.getSectionChamps(sectionId)
        if (sectionChamps == null || sectionChamps.isEmpty()) return ""
        // Each championship appends " championshipId=<id> or ", so for ids 1 and 2 the text reads
        // "and ( championshipId=1 or  championshipId=2 or " before trimming.
        var champsIds = "and ("
        for (champ in sectionChamps) {
            champsIds += " championshipId=" + champ.champID + " or "
        }
        // Drops the last three characters, the "or " of the final entry, but keeps its space; a
        // single id 7 gives "and ( championshipId=7 )".
        champsIds = champsIds.substring(0, champsIds.length - 3)
        champsIds += ")"
        return champsIds
    }

    /**
     * The small top banner shows on the main home outside Egypt, when the app info turns it on.
     */
    fun isShowTopBannerAdOnMainHome(): Boolean {
        // Both values are read from GApplication on every call, so a later change there shows at
        // the next check.
        val appInfo = GApplication.getAppInfo()
        val countryTimeZone = GApplication.getCountryTimeZone()
        // A missing country code or missing app info gives false; the comparison ignores case, so
        // "EG" counts the same as "eg", and the flag must equal exactly 1.
        return countryTimeZone?.code != null && !countryTimeZone.code.equals("eg", ignoreCase = true) &&
            appInfo != null && appInfo.isTopBannerAdHomeOutsideEgyptActive == 1
    }
}
