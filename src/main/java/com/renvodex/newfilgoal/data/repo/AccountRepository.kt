/*
 * Wraps the SSO account API and the locally stored user selections for callers that collect flows.
 * Eight methods each return a cold flow that, when collected, calls one API method, logs the
 * response with Logger.Log_D and emits it once. Nothing is sent until the flow is collected, and
 * an exception from the call reaches the collector. Stored selections are read and written through
 * DataStoreManager alone, with no network call.
 */
package com.renvodex.newfilgoal.data.repo

import com.renvodex.filgoal.engine.servicefactory.requests.ChangePasswordRequest
import com.renvodex.filgoal.engine.servicefactory.requests.EditAccountRequest
import com.renvodex.filgoal.engine.servicefactory.requests.FacebookLoginRequest
import com.renvodex.filgoal.engine.servicefactory.requests.RegisterAccountRequest
import com.renvodex.filgoal.ui.utilities.Logger
import com.renvodex.newfilgoal.base.BaseRepository
import com.renvodex.newfilgoal.data.database.DataStoreManager
import com.renvodex.newfilgoal.data.model.UserSelections
import com.renvodex.newfilgoal.network.sso.SSOApiService

import javax.inject.Inject

import kotlinx.coroutines.flow.flow

/**
 * The same SSOApiService instance is passed to BaseRepository as well, so both work through one
 * service.
 */
class AccountRepository @Inject constructor(
    private val apiService: SSOApiService,
    private val dataStoreManager: DataStoreManager
) : BaseRepository(
    apiService
) {


    /**
     * Each collection repeats the request, so collecting this flow twice sends two password-change
     * calls.
     */
    fun changePassword(changePasswordRequest: ChangePasswordRequest) = flow {
        val response = apiService.changePassword(changePasswordRequest = changePasswordRequest)
        Logger.Log_D("changePassword response $response")
        emit(response)
    }

    fun editProfile(editAccountRequest: EditAccountRequest) = flow {
        val response = apiService.editProfile(editAccountRequest = editAccountRequest)
        Logger.Log_D("register response $response")
        emit(response)
    }

    fun forgetPassword(email: String) = flow {
        val response = apiService.forgetPassword(email = email)
        Logger.Log_D("forgetPassword response $response")
        emit(response)
    }

    fun getAllUserPreferences() = flow {

        val response = apiService.getAllUserPreferences()
        Logger.Log_D("getAllUserPreferences response $response")
        emit(response)
    }

    /**
     * Returns the DataStoreManager's flow as it is, with no API call and no logging.
     */
    fun getAllUserPreferencesDataStore() = dataStoreManager.getUserSelections

     /**
      * Follows the same single-emit pattern as getAllUserPreferences but calls a different API
      * method.
      */
     fun  getUserPrefs() = flow {
         val response =  apiService.getUserPrefs()
         Logger.Log_D("getUserPrefs response $response")
         emit(response)
    }

    fun login(username: String, password: String) = flow {
        val response = apiService.login(username = username, password = password)
        Logger.Log_D("login response $response")
        emit(response)
    }

    fun loginFacebook(facebookLoginRequest: FacebookLoginRequest) = flow {
        val response = apiService.loginFacebook(facebookLoginRequest = facebookLoginRequest)
        Logger.Log_D("loginFacebook response $response")
        emit(response)
    }

    fun register(registerAccountRequest: RegisterAccountRequest) = flow {
        val response = apiService.register(registerAccountRequest = registerAccountRequest)
        Logger.Log_D("register response $response")
        emit(response)
    }

    /**
     * Suspends until DataStoreManager finishes saving, so it must be called from a coroutine.
     */
    suspend fun saveUserSelections(userSelections: UserSelections) {
        dataStoreManager.saveUserSelections(userSelections)
    }


}
