/*
 * Exposes each main-screen request as read-only LiveData of ResultModel, filled by one shared
 * helper that turns a repository Flow into a Loading state followed by Success or Failure. Each
 * fetch method only picks its target live data, the repository call and whether a null value
 * counts as a success. The read-later list is a direct LiveData view of the news repository.
 * Feedback goes through its own repository with a single result write. All writes use
 * LiveData.value, so the fetch methods must be called on the main thread.
 */
package com.renvodex.newfilgoal.ui.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.renvodex.filgoal.engine.entities.InAppNotification
import com.renvodex.filgoal.engine.entities.NewsItemEntity
import com.renvodex.filgoal.engine.servicefactory.response.GetActiveChampionsPredictResponse
import com.renvodex.filgoal.engine.servicefactory.response.MetaDataResponse
import com.renvodex.filgoal.ui.utilities.Logger
import com.renvodex.newfilgoal.base.BaseViewModel
import com.renvodex.newfilgoal.data.model.AccountDetails
import com.renvodex.newfilgoal.data.model.CustomAdsResponse
import com.renvodex.newfilgoal.data.model.sponsorship.dashboard.DBSponsorItem
import com.renvodex.newfilgoal.data.repo.FeedbackRepository
import com.renvodex.newfilgoal.data.repo.MainRepository
import com.renvodex.newfilgoal.data.repo.NewsRepository
import com.renvodex.newfilgoal.network.ResultModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

/**
 * The main screen's data: app info, then (by MainActivity's chain) ads, the sponsorship dashboard,
 * metadata and the active prediction championships; the signed-in account, the read-later count
 * and the feedback form.
 */
@HiltViewModel
class MainViewModel @Inject constructor(
    private val repository: MainRepository,
    private val newsRepository: NewsRepository,
    private val feedbackRepository: FeedbackRepository
) : BaseViewModel(repository) {

    /**
     * Each pair keeps a private mutable LiveData, written only inside this class, behind a public
     * read-only getter for observers.
     */
    private val _appInfo = MutableLiveData<ResultModel<InAppNotification?>>()
    val appInfo: LiveData<ResultModel<InAppNotification?>> get() = _appInfo

    private val _sponsorshipDashboard = MutableLiveData<ResultModel<List<DBSponsorItem>?>>()
    val sponsorshipDashboard: LiveData<ResultModel<List<DBSponsorItem>?>> get() = _sponsorshipDashboard

    private val _metaData = MutableLiveData<ResultModel<MetaDataResponse?>>()
    val metaData: LiveData<ResultModel<MetaDataResponse?>> get() = _metaData

    private val _activeChamps = MutableLiveData<ResultModel<GetActiveChampionsPredictResponse>>()
    val activeChamps: LiveData<ResultModel<GetActiveChampionsPredictResponse>> get() = _activeChamps

    private val _adsWidgetInside = MutableLiveData<ResultModel<CustomAdsResponse?>>()
    val adsWidgetInside: LiveData<ResultModel<CustomAdsResponse?>> get() = _adsWidgetInside

    private val _adsWidgetOutside = MutableLiveData<ResultModel<CustomAdsResponse?>>()
    val adsWidgetOutside: LiveData<ResultModel<CustomAdsResponse?>> get() = _adsWidgetOutside

    private val _getAccountDetails = MutableLiveData<ResultModel<AccountDetails>>()
    val getAccountDetails: LiveData<ResultModel<AccountDetails>> get() = _getAccountDetails

    private val _feedbackResult = MutableLiveData<ResultModel<Unit>>()
    val feedbackResult: LiveData<ResultModel<Unit>> get() = _feedbackResult

    /**
     * Built once at construction; asLiveData collects the repository flow only while the LiveData
     * has active observers, and stops after a short timeout once they leave.
     */
    val allReadLaterNews: LiveData<List<NewsItemEntity>> = newsRepository.getAllNews().asLiveData()

    /**
     * Collects one request into the live data: Loading first, then Success with each value, or
     * Failure with the error's status code.
     */
    private fun <T> load(target: MutableLiveData<ResultModel<T>>, request: () -> Flow<T?>, keepNull: Boolean) {
        // Set synchronously before the coroutine starts, so an observer sees Loading even if the
        // request never emits.
        target.value = ResultModel.Loading(true)
        // Each call launches a new collection and keeps no handle to earlier ones, so calling a
        // fetch twice leaves two collectors writing to the same live data.
        viewModelScope.launch {
            request()
                .catch { error ->
                    Logger.Log_D("Exception : ${error.message}")
                    // catch only sees errors thrown upstream of it, and the flow ends after it
                    // runs, so a Failure is never followed by a Success from the same call.
                    target.value = ResultModel.Failure(getStatusCode(error))
                }
                .collect { value ->
                    @Suppress("UNCHECKED_CAST")
                    if (value != null || keepNull) target.value = ResultModel.Success(value as T)
                }
        }
    }

    /**
     * keepNull is true, so a null InAppNotification arrives as Success(null) and observers must
     * handle that case.
     */
    fun fetchAppInfo() = load(_appInfo, { repository.fetchAppInfo() }, true)

    fun fetchSponsorshipDashboard() = load(_sponsorshipDashboard, { repository.fetchSponsorshipDashboard() }, true)

    /**
     * countryId is passed to the repository unchanged; each call starts a new request for that
     * country.
     */
    fun fetchMetaData(countryId: Int) = load(_metaData, { repository.fetchMetaData(countryId) }, true)

    /**
     * keepNull is false, so if the repository emits only null, no Success is posted and
     * activeChamps stays at Loading(true); this keeps null out of the non-null live data type.
     */
    fun fetchActiveChamps() = load(_activeChamps, { repository.fetchActiveChamps() }, false)

    /**
     * Inside and outside ads fill separate live data, so both results can be held and observed at
     * the same time.
     */
    fun fetchAdsWidgetInsideEgypt() = load(_adsWidgetInside, { repository.fetchAdsWidgetInsideEgypt() }, true)

    fun fetchAdsWidgetOutsideEgypt() = load(_adsWidgetOutside, { repository.fetchAdsWidgetOutsideEgypt() }, true)

    /**
     * As with fetchActiveChamps, a null account emission is dropped and the state stays at
     * Loading.
     */
    fun getAccountDetails() = load(_getAccountDetails, { repository.getAccountDetails() }, false)

    /**
     * Suspends, so it must be called from a coroutine; it writes none of the live data here.
     */
    suspend fun clearData() = repository.clearData()

    fun submitFeedback(rate: Int, feedback: String?, email: String?) {
        // Loading is posted before the send so the form can show progress at once.
        _feedbackResult.value = ResultModel.Loading(true)
        viewModelScope.launch {
            // Unlike load, nothing catches here; the posted state is whatever ResultModel
            // sendFeedback returns.
            _feedbackResult.value = feedbackRepository.sendFeedback(rate, feedback, email)
        }
    }
}
