/*
 * Each fetch follows one pattern. It sets Loading synchronously, then collects the repository flow
 * in viewModelScope. It sets Success for each emitted value, or Failure with BaseViewModel's
 * status code if the flow throws. Values are set directly rather than posted; viewModelScope runs
 * on the main dispatcher by default. Results live in private MutableLiveData behind read-only
 * getters, so only this class writes them. decideNavigation compares the landing impression count
 * stored in DataStoreManager with the sponsor's limit and sets a SplashNavigation.
 */
package com.renvodex.newfilgoal.ui.splash

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.renvodex.filgoal.engine.entities.Country
import com.renvodex.filgoal.engine.entities.CountryTimeZone
import com.renvodex.filgoal.engine.entities.InAppNotification
import com.renvodex.filgoal.ui.utilities.Logger
import com.renvodex.newfilgoal.base.BaseViewModel
import com.renvodex.newfilgoal.data.database.DataStoreManager
import com.renvodex.newfilgoal.data.model.sponsorship.SponsorObject
import com.renvodex.newfilgoal.data.model.sponsorship.dashboard.DBSponsorItem
import com.renvodex.newfilgoal.data.repo.MainRepository
import com.renvodex.newfilgoal.network.ResultModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

/**
 * Loads the app info and the sponsorship dashboard for the splash screen and the landing screen,
 * and decides where the splash goes next; also loads the countries and a country's time zone for
 * the country picker and the settings screen.
 */
@HiltViewModel
class SplashViewModel @Inject constructor(
    private val repository: MainRepository,
    private val dataStoreManager: DataStoreManager
) : BaseViewModel(repository) {

    /**
     * The payload is nullable, so a Success can carry null; SplashActivity skips the update in
     * that case.
     */
    private val _appInfo = MutableLiveData<ResultModel<InAppNotification?>>()
    val appInfo: LiveData<ResultModel<InAppNotification?>> get() = _appInfo

    private val _sponsorshipDashboard = MutableLiveData<ResultModel<List<DBSponsorItem>?>>()
    val sponsorshipDashboard: LiveData<ResultModel<List<DBSponsorItem>?>> get() = _sponsorshipDashboard

    private val _countries = MutableLiveData<ResultModel<List<Country>>>()
    val countries: LiveData<ResultModel<List<Country>>> get() = _countries

    private val _countryTimeZone = MutableLiveData<ResultModel<CountryTimeZone>>()
    val countryTimeZone: LiveData<ResultModel<CountryTimeZone>> get() = _countryTimeZone

    private val _navigation = MutableLiveData<SplashNavigation>()
    val navigation: LiveData<SplashNavigation> get() = _navigation

    fun fetchAppInfo() {
        // Set before the coroutine starts, so observers see Loading at once, including on a retry.
        _appInfo.value = ResultModel.Loading(true)
        viewModelScope.launch {
            repository.fetchAppInfo()
                .catch { error ->
                    Logger.Log_D("Exception : ${error.message}")
                    // catch covers only upstream errors; an exception thrown inside collect is not
                    // turned into Failure.
                    _appInfo.value = ResultModel.Failure(getStatusCode(error))
                }
                .collect { _appInfo.value = ResultModel.Success(it) }
        }
    }

    fun fetchSponsorshipDashboard() {
        // SplashActivity calls this on every app-info Success, so each emission from the app-info
        // flow starts another dashboard load.
        _sponsorshipDashboard.value = ResultModel.Loading(true)
        viewModelScope.launch {
            repository.fetchSponsorshipDashboard()
                .catch { error ->
                    Logger.Log_D("Exception : ${error.message}")
                    _sponsorshipDashboard.value = ResultModel.Failure(getStatusCode(error))
                }
                .collect { _sponsorshipDashboard.value = ResultModel.Success(it) }
        }
    }

    fun fetchCountries() {
        _countries.value = ResultModel.Loading(true)
        viewModelScope.launch {
            repository.fetchCountries()
                .catch { error ->
                    Logger.Log_D("Exception : ${error.message}")
                    // Same pattern as above; the countries list itself is not nullable here.
                    _countries.value = ResultModel.Failure(getStatusCode(error))
                }
                .collect { _countries.value = ResultModel.Success(it) }
        }
    }

    /** currentIP is appended to the geo-IP query as given (e.g. "&ip=1.2.3.4"). */
    fun fetchCountryTimeZone(currentIP: String) {
        _countryTimeZone.value = ResultModel.Loading(true)
        viewModelScope.launch {
            repository.fetchCountryTimeZone(currentIP)
                .catch { error ->
                    Logger.Log_D("Exception : ${error.message}")
                    // Errors become Failure with the status code that getStatusCode derives from
                    // the throwable.
                    _countryTimeZone.value = ResultModel.Failure(getStatusCode(error))
                }
                .collect { _countryTimeZone.value = ResultModel.Success(it) }
        }
    }

    /**
     * Landing when there is a landing sponsor whose impressions for today have not reached its
     * ImpressionsCount (no count: no limit); Main otherwise.
     */
    fun decideNavigation(landing: SponsorObject?) {
        viewModelScope.launch {
            // landing != null is checked first, so the stored count is read only when there is a
            // sponsor. Examples: no sponsor gives Main; ImpressionsCount null gives Landing; with
            // ImpressionsCount 3, a stored count of 2 gives Landing and 3 gives Main.
            val limit = landing?.ImpressionsCount
            _navigation.value =
                if (landing != null && (limit == null || dataStoreManager.getLandingImpressionsCount() < limit))
                    SplashNavigation.Landing
                else SplashNavigation.Main
        }
    }
}
