/*
 * A base ViewModel that refreshes auth tokens and server time through the repository, stores them
 * with absolute expiry times, and loads ads into LiveData. Each refresh method launches a
 * coroutine in viewModelScope, collects a repository flow, stores each result, and then calls the
 * caller's apiService callback so that the caller can retry its request. The callback runs for
 * every emitted value, including null, but not when the flow fails. The expiry checks compare the
 * stored expiredInTimeMillisecond against the current clock. A 401 during SSO refresh clears the
 * stored accounts and signals ssoSessionExpiredFlow.
 */
package com.renvodex.newfilgoal.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.renvodex.filgoal.GApplication
import com.renvodex.filgoal.engine.servicefactory.modules.AccessToken
import com.renvodex.filgoal.engine.servicefactory.modules.HmacDifference
import com.renvodex.filgoal.engine.servicefactory.modules.PredictAccessToken
import com.renvodex.filgoal.engine.servicefactory.modules.SSOAccount
import com.renvodex.filgoal.engine.servicefactory.utils.Utils
import com.renvodex.filgoal.ui.utilities.Logger
import com.renvodex.filgoal.ui.utilities.UIUtilities
import com.renvodex.newfilgoal.data.model.JubnaAd
import com.renvodex.newfilgoal.network.ErrorManager

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

abstract class BaseViewModel(private val repository: BaseRepository) : ViewModel() {

    /**
     * With no replay or buffer, emit waits for active collectors, and a collector that subscribes
     * after an emission never sees that event.
     */
    private val _ssoSessionExpiredFlow = MutableSharedFlow<Unit>()
    val ssoSessionExpiredFlow = _ssoSessionExpiredFlow.asSharedFlow()

    /**
     * Returns the HTTP status code of an API failure.
     */
    fun getStatusCode(throwable: Throwable): Int {
        return ErrorManager.getCode(throwable)
    }

    /** The same code, read from the error itself: e.getStatusCode(). */
    @JvmName("statusCodeOf")
    fun Throwable.getStatusCode(): Int = getStatusCode(this)

    /**
     * True when the error represents an expired/invalid SSO session.
     */
    fun isUnauthorized(throwable: Throwable): Boolean {
        // If ErrorManager cannot read a code and throws, the error is treated as not unauthorized,
        // so a parsing failure never logs the user out.
        return try {
            getStatusCode(throwable) == 401
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Clears all local auth state and notifies observers.
     */
    private fun handleSsoSessionExpired() {
        Logger.Log_D("SSo Session expired. Logging out user.")
        Utils.clearSsoAccount(GApplication.getAppContext())
        if (Utils.isLoggedInUser(GApplication.getAppContext())) {
            UIUtilities.clearLoggedInUser(GApplication.getAppContext())
        }
        // emit suspends, so it needs a coroutine. If viewModelScope is already cancelled, no event
        // is sent, but the local state above is still cleared.
        viewModelScope.launch {
            _ssoSessionExpiredFlow.emit(Unit)
        }
    }

    /**
     * @return true if the cached access token is expired.
     */
    fun isAccessTokenExpired(): Boolean {
        val expired = Utils.isAccessTokenExpired(
            Utils.getAuthAccessToken(GApplication.getAppContext())
        )
        return expired
    }

    fun isPredictAccessTokenExpired(): Boolean {
        val expired = Utils.isAccessTokenExpired(
            Utils.getAuthAccessTokenForPredict(GApplication.getAppContext())
        )
        return expired
    }

    open fun isSSOTokenExpired(): Boolean {
        val ssoAccount: SSOAccount? = Utils.getSsoAccount(GApplication.getAppContext())
        // A missing account counts as expired. An expiry time equal to the current time also
        // counts as expired.
        return ssoAccount == null || ssoAccount.expiredInTimeMillisecond <= System.currentTimeMillis()
    }

    private val _jubnaAds = MutableLiveData<List<JubnaAd?>?>()
    val jubnaAds: LiveData<List<JubnaAd?>?> get() = _jubnaAds

    private fun setAccessToken(accessToken: AccessToken) {
        // expiresIn is in seconds and becomes an absolute time. For example, expiresIn 3600 at
        // time T gives T + 3,600,000 ms. The passed object is changed before it is saved.
        accessToken.expiredInTimeMillisecond = accessToken.expiresIn.times(1000) + System.currentTimeMillis()
        Utils.setAccessToken(GApplication.getAppContext(), accessToken)
    }
    private fun setPredictAccessToken(accessToken: PredictAccessToken) {
        accessToken.expiredInTimeMillisecond = accessToken.expiresIn.times(1000) + System.currentTimeMillis()
        Utils.setAccessTokenForPredict(GApplication.getAppContext(), accessToken)
    }

    private fun setSSOToken(ssoAccount: SSOAccount) {
        ssoAccount.expiredInTimeMillisecond = ssoAccount.expiresIn.times(1000) + System.currentTimeMillis()
        // Keeps the login type of the account that is already stored, so a refresh does not
        // replace it.
        ssoAccount.loginType = Utils.getSsoAccount(GApplication.getAppContext()).loginType
        Utils.setSsoAccount(GApplication.getAppContext(), ssoAccount)
    }

    private fun setServerTime(_time: String) {
        if (_time != "") {
            if (_time.isNotEmpty()) {
                val hmacTime = HmacDifference()
                // The server time is in seconds. For example, a server time of 1000 s with a local
                // clock of 999,000 ms stores a difference of 1,000 ms.
                hmacTime.difference = _time.toLong().times(1000) - System.currentTimeMillis()
                Utils.setHmacDifference(GApplication.getAppContext(), hmacTime)
            }
        }
    }

    fun getAccessToken(apiService: () -> Unit) {
        viewModelScope.launch {
            repository.getAccessToken()
                .catch {
                    Logger.Log_E("AccessToken  Exception : $it")
                    // On failure, the cached token is set to null and apiService is not called.
                    Utils.setAccessToken(GApplication.getAppContext(), null)
                }
                .collect { response ->
                    Logger.Log_D("AccessToken Response : $response")
                    response?.let {
                        setAccessToken(it)
                    }
                    apiService.invoke()
                }
        }
    }
    /**
     * Follows the same pattern as getAccessToken, but for the predict token and its own storage.
     */
    fun getPredictAccessToken(apiService: () -> Unit) {
        viewModelScope.launch {
            repository.getPredictToken()
                .catch {
                    Logger.Log_E("AccessToken  Exception : $it")
                    Utils.setAccessTokenForPredict(GApplication.getAppContext(), null)
                }
                .collect { response ->
                    Logger.Log_D("AccessToken Response : $response")
                    response?.let {
                        setPredictAccessToken(it)
                    }
                    apiService.invoke()
                }
        }
    }

    fun getSSOToken(apiService: () -> Unit) {
        val ssoAccount: SSOAccount? = Utils.getSsoAccount(GApplication.getAppContext())
        // Without a stored refresh token, nothing is launched and apiService never runs.
        if (ssoAccount?.refreshToken != null) {
            viewModelScope.launch {
                repository.getSSORefreshToken(ssoAccount.refreshToken)
                    .catch {
                        Logger.Log_E("SSOToken  Exception : $it")
                        // Only a 401 ends the session. Other failures keep the stored account and
                        // skip the callback.
                        if (isUnauthorized(it)) {
                            handleSsoSessionExpired()
                        }
                    }
                    .collect { response ->
                        Logger.Log_D("SSOToken Response : $response")
                        response?.let {
                            setSSOToken(it)
                        }
                        apiService.invoke()
                    }
            }
        }
    }

    fun getServerTime(apiService: () -> Unit) {
        viewModelScope.launch {
            repository.getServerTime()
                .catch {
                    Logger.Log_E("Exception : $it")
                }
                .collect { response ->
                    Logger.Log_D("Response : $response")
                    // A null response becomes "", which setServerTime ignores, so the previous
                    // difference stays in place. The callback still runs.
                    setServerTime(response ?: "")
                    apiService.invoke()
                }
        }
    }

    fun fetchJubnaAds(count: Int) {
            viewModelScope.launch {
                repository.fetchJubnaAds(count)
                    .catch {
                        Logger.Log_D("jubnaAdsException : ${it.message}")
                    }
                    .collect { jubnaAdsResponse ->
                        Logger.Log_D("jubnaAdsResponse : ${jubnaAdsResponse}")
                        // The ads are updated only when status is true. A failure or a false
                        // status leaves the previous value, and null data becomes an empty list.
                        // collect runs in viewModelScope's main-thread context, which assigning
                        // value requires.
                        if (jubnaAdsResponse != null && jubnaAdsResponse.status == true) {
                            _jubnaAds.value = jubnaAdsResponse.data ?: emptyList()
                        }
                    }
            }
    }
}
