/*
 * Runs the account screens' network and preference operations and publishes each outcome to a
 * LiveData that the UI observes. Every call method follows the same path: it posts Loading(true),
 * launches in viewModelScope, collects a Flow from a repository, and sets Success or Failure. On a
 * normal emission it then posts Loading(false). Editing the profile, changing the password and
 * fetching account details first check the SSO token. If it has expired, they ask for a new one
 * and re-run themselves from its callback. Account details come from MainRepository; everything
 * else goes through AccountRepository, which is also handed to BaseViewModel.
 */
package com.renvodex.newfilgoal.ui.account

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.renvodex.filgoal.engine.entities.TeamPreferences
import com.renvodex.filgoal.engine.servicefactory.modules.SSOAccount
import com.renvodex.filgoal.engine.servicefactory.requests.ChangePasswordRequest
import com.renvodex.filgoal.engine.servicefactory.requests.EditAccountRequest
import com.renvodex.filgoal.engine.servicefactory.requests.FacebookLoginRequest
import com.renvodex.filgoal.engine.servicefactory.requests.RegisterAccountRequest
import com.renvodex.filgoal.ui.utilities.Logger
import com.renvodex.newfilgoal.base.BaseViewModel
import com.renvodex.newfilgoal.data.model.AccountDetails
import com.renvodex.newfilgoal.data.model.UserSelections
import com.renvodex.newfilgoal.data.repo.AccountRepository
import com.renvodex.newfilgoal.data.repo.MainRepository
import com.renvodex.newfilgoal.network.ResultModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import retrofit2.Response

/** In-app account / preferences ViewModel — login, register, profile, change/forgot password. */
@HiltViewModel
class AccountViewModel @Inject constructor(
    private val repository: AccountRepository,
    private val mainRepository: MainRepository
) : BaseViewModel(repository){

    // ---- Registration ----
    private val _register = MutableLiveData<ResultModel<Response<Unit>>>()
    /**
     * Each public property is a read-only view over its private MutableLiveData, so only this
     * class can publish. Here Success holds the whole Retrofit Response, and Failure holds the
     * HTTP code of a response that was not successful.
     */
    val register: LiveData<ResultModel<Response<Unit>>> get() = _register

    // ---- Account details (profile fetch) — delegates to MainRepository ----
    private val _getAccountDetails = MutableLiveData<ResultModel<AccountDetails>>()
    /**
     * This property has the same name as the getAccountDetails() method below. Kotlin allows this
     * because one is a property and the other a function. Callers observe this property and
     * trigger the fetch with the method.
     */
    val getAccountDetails: LiveData<ResultModel<AccountDetails>> get() = _getAccountDetails

    // ---- Edit profile ----
    private val _editProfile = MutableLiveData<ResultModel<Response<Unit>>>()
    val editProfile : LiveData<ResultModel<Response<Unit>>> get() = _editProfile


    // ---- Sign-in ----
    private val _login = MutableLiveData<ResultModel<SSOAccount>>()
    val login : LiveData<ResultModel<SSOAccount>> get() = _login

    // ---- Facebook SSO ----
    private val _loginFacebook = MutableLiveData<ResultModel<SSOAccount>>()
    val loginFacebook : LiveData<ResultModel<SSOAccount>> get() = _loginFacebook

    // ---- User team preferences ----
    private val _userPrefs = MutableLiveData<ResultModel<ArrayList<TeamPreferences>>>()
    val userPrefs : LiveData<ResultModel<ArrayList<TeamPreferences>>> get() = _userPrefs

    /**
     * Filled only by loadAllUserPreferences. It is separate from the Flow returned by
     * getAllUserPreferencesDataStore, which bypasses LiveData.
     */
    private val _allUserPreferences = MutableLiveData<ResultModel<UserSelections>>()
    val allUserPreferences : LiveData<ResultModel<UserSelections>> get() = _allUserPreferences

    // ---- Forgot Password ----
    private val _forgetPassword = MutableLiveData<ResultModel<Response<Unit>>>()
    val forgetPassword : LiveData<ResultModel<Response<Unit>>> get() = _forgetPassword
    // ---- Change Password ----
    private val _changePassword = MutableLiveData<ResultModel<Response<Unit>>>()
    val changePassword : LiveData<ResultModel<Response<Unit>>> get() = _changePassword

    /** Update the profile of the current SSO user; refreshes the token first if expired. */
    fun callEditProfile(editAccountRequest: EditAccountRequest) {
        // When the token has expired, getSSOToken receives a callback that calls this method again
        // with the same request. The return stops the request from going out with the stale token.
        // The retried call checks expiry again before it sends anything.
        if (isSSOTokenExpired()){
            getSSOToken {
                callEditProfile(editAccountRequest)
            }
            return
        }
        _editProfile.postValue(ResultModel.Loading(true))
        viewModelScope.launch {
            repository.editProfile(editAccountRequest)
                .catch { e->
                    Logger.Log_E("edit profile Exception : "+e.message)
                    // Only exceptions thrown upstream in the repository Flow reach this catch.
                    // Failure carries whatever code getStatusCode derives from the exception.
                    _editProfile.value = ResultModel.Failure(e.getStatusCode())
                }
                .collect{
                    Logger.Log_D("edit profile Response : "+it)
                    // setValue delivers the result at once. viewModelScope runs on the main thread,
                    // which setValue requires. The postValue below is queued, so observers see
                    // the result before Loading(false).
                    if (it.isSuccessful)
                        _editProfile.value = ResultModel.Success(it)
                    else
                        _editProfile.value = ResultModel.Failure(it.code())
                    _editProfile.postValue(ResultModel.Loading(false))
                }
        }
    }

    /** Sign in with username and password. */
    fun callLogin(username: String,password: String) {
        // Login publishes Success for every emitted SSOAccount. Unlike register or edit profile,
        // it checks no HTTP status here. Failure only comes from an exception.
        _login.postValue(ResultModel.Loading(true))
        viewModelScope.launch {
            repository.login(username,password)
                .catch { e->
                    Logger.Log_E("login Exception : "+e.message)
                    _login.value = ResultModel.Failure(e.getStatusCode())
                }
                .collect{
                    Logger.Log_D("login Response : "+it)
                    _login.value = ResultModel.Success(it)
                    _login.postValue(ResultModel.Loading(false))
                }
        }
    }

    /** Sign in with Facebook. */
    fun callLoginFacebook(facebookLoginRequest: FacebookLoginRequest) {
        // Works the same way as callLogin, with the Facebook request passed through unchanged.
        // Results go to a separate LiveData, so password and Facebook sign-in can be observed
        // independently.
        _loginFacebook.postValue(ResultModel.Loading(true))
        viewModelScope.launch {
            repository.loginFacebook(facebookLoginRequest)
                .catch { e->
                    Logger.Log_E("loginFacebook Exception : "+e.message)
                    _loginFacebook.value = ResultModel.Failure(e.getStatusCode())
                }
                .collect{
                    Logger.Log_D("loginFacebook Response : "+it)
                    _loginFacebook.value = ResultModel.Success(it)
                    _loginFacebook.postValue(ResultModel.Loading(false))
                }
        }
    }

    /** Create an account with the collected registration fields. */
    fun callRegister(registerAccountRequest: RegisterAccountRequest) {
        // Retrofit's isSuccessful covers codes 200 to 299. For example, 201 becomes Success and
        // 409 becomes Failure(409).
        _register.postValue(ResultModel.Loading(true))
        viewModelScope.launch {
            repository.register(registerAccountRequest)
                .catch { e->
                    Logger.Log_E("register Exception : "+e.message)
                    _register.value = ResultModel.Failure(e.getStatusCode())
                }
                .collect{
                    Logger.Log_D("register Response : "+it)
                    if (it.isSuccessful)
                        _register.value = ResultModel.Success(it)
                    else
                        _register.value = ResultModel.Failure(it.code())
                    _register.postValue(ResultModel.Loading(false))
                }
        }
    }

    /** Fetch the user's team preferences. */
    fun callUserPrefs(){
        // The emitted list is wrapped as is. An empty list still counts as Success.
        _userPrefs.postValue(ResultModel.Loading(true))
        viewModelScope.launch {
            repository.getUserPrefs()
                .catch { e->
                    Logger.Log_E("userPrefs Exception : "+e.message)
                    _userPrefs.value = ResultModel.Failure(e.getStatusCode())
                }
                .collect{
                    Logger.Log_D("userPrefs Response : "+it)
                    _userPrefs.value = ResultModel.Success(it)
                    _userPrefs.postValue(ResultModel.Loading(false))
                }
        }
    }

    /** Change the user's password; refreshes the SSO token first if expired. */
    fun changePassword(changePasswordRequest: ChangePasswordRequest) {
        // Uses the same expiry-and-retry pattern as callEditProfile. The request object is
        // captured by the callback and reused on the retry.
        if (isSSOTokenExpired()){
            getSSOToken {
                changePassword(changePasswordRequest)
            }
            return
        }
        _changePassword.postValue(ResultModel.Loading(true))
        viewModelScope.launch {
            repository.changePassword(changePasswordRequest)
                .catch { e->
                    Logger.Log_E("changePassword Exception : "+e.message)
                    _changePassword.value = ResultModel.Failure(e.getStatusCode())
                }
                .collect{
                    Logger.Log_D("changePassword Response : "+it)
                    // Only exactly 200 counts as success here, not the whole 2xx range. For
                    // example, a 204 reply is published as Failure(204), while 200 is published as
                    // Success.
                    if (it.code() == 200)
                        _changePassword.value = ResultModel.Success(it)
                    else
                        _changePassword.value = ResultModel.Failure(it.code())
                    _changePassword.postValue(ResultModel.Loading(false))
                }
        }
    }

    /** Request a password reset for the given email address. */
    fun forgetPassword(email: String) {
        // Only the email is sent. The result is a Response<Unit> published as Success for a
        // successful HTTP code and as Failure carrying the code otherwise.
        _forgetPassword.postValue(ResultModel.Loading(true))
        viewModelScope.launch {
            // The email goes to the repository as given. This method does no validation or
            // trimming.
            repository.forgetPassword(email)
                .catch { e->
                    Logger.Log_E("forgetPassword Exception : "+e.message)
                    _forgetPassword.value = ResultModel.Failure(e.getStatusCode())
                }
                .collect{
                    Logger.Log_D("forgetPassword Response : "+it)
                    if (it.isSuccessful)
                        _forgetPassword.value = ResultModel.Success(it)
                    else
                        _forgetPassword.value = ResultModel.Failure(it.code())
                    _forgetPassword.postValue(ResultModel.Loading(false))
                }
        }
    }

    /** Fetch the account details; refreshes the SSO token first if expired. */
    fun getAccountDetails(){
        // Uses the same token check as the other authenticated calls. The retry re-enters
        // getAccountDetails() with no arguments.
        if (isSSOTokenExpired()){
            getSSOToken {
                getAccountDetails()
            }
            return
        }
        _getAccountDetails.postValue(ResultModel.Loading(true))
        viewModelScope.launch {
            mainRepository.getAccountDetails()
                .catch { e->
                    Logger.Log_D("Exception : "+e.message)
                    _getAccountDetails.value = ResultModel.Failure(e.getStatusCode())
                    // This catch also posts Loading(false), so observers of account details leave
                    // the loading state on an exception too.
                    _getAccountDetails.postValue(ResultModel.Loading(false))
                }
                .collect{
                    Logger.Log_D("Response getAccountDetails: "+it)
                    // The !! asserts that the emitted details are non-null. A null would throw
                    // inside collect, and the upstream catch operator does not intercept that, so
                    // the exception would go to the launched coroutine.
                    _getAccountDetails.value = ResultModel.Success(it!!)
                    _getAccountDetails.postValue(ResultModel.Loading(false))
                }
        }
    }

    /**
     * Returns the repository's Flow directly. Nothing is read until the caller collects it, and
     * there is no Loading or Failure wrapping, so errors reach the collector.
     */
    fun getAllUserPreferencesDataStore(): Flow<UserSelections> {
        return repository.getAllUserPreferencesDataStore()
    }

    /**
     * A suspend function, so it must be called from a coroutine. Any exception from
     * saveUserSelections goes straight back to the caller instead of into a LiveData.
     */
    suspend fun saveAllUserPreferences(selections: UserSelections) {
        repository.saveUserSelections(selections)
    }

    fun loadAllUserPreferences(){
        // Publishes a one-shot read through the LiveData pattern. This is unlike
        // getAllUserPreferencesDataStore, which hands out the live Flow.
        _allUserPreferences.postValue(ResultModel.Loading(true))
        viewModelScope.launch {
            repository.getAllUserPreferences()
                .catch { e->
                    Logger.Log_E("userPrefs Exception : "+e.message)
                    _allUserPreferences.value = ResultModel.Failure(e.getStatusCode())
                }
                .collect{
                    Logger.Log_D("getAllUserPrefs Response  : "+it)
                    // Each emission replaces the previous Success value, and Loading(false) is
                    // posted after each one.
                    _allUserPreferences.value = ResultModel.Success(it)
                    _allUserPreferences.postValue(ResultModel.Loading(false))
                }
        }
    }


}
