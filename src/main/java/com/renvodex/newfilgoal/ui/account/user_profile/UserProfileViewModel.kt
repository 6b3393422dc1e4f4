/*
 * Exposes the user's saved read-later news as LiveData and runs account deletion. Deletion
 * progress is reported through the deleteUser LiveData as Loading(true), then Success or Failure,
 * then Loading(false).
 */
package com.renvodex.newfilgoal.ui.account.user_profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.renvodex.filgoal.engine.entities.NewsItemEntity
import com.renvodex.filgoal.ui.utilities.Logger
import com.renvodex.newfilgoal.base.BaseViewModel
import com.renvodex.newfilgoal.data.repo.MainRepository
import com.renvodex.newfilgoal.data.repo.NewsRepository
import com.renvodex.newfilgoal.network.ResultModel
import dagger.hilt.android.lifecycle.HiltViewModel
import java.net.HttpURLConnection
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch

@HiltViewModel
class UserProfileViewModel @Inject constructor(
    private val newsRepository: NewsRepository,
    private val repository: MainRepository
) : BaseViewModel(repository) {
    /**
     * Converted from the repository flow, which is collected only while this LiveData has active
     * observers.
     */
    val allReadLaterNews: LiveData<List<NewsItemEntity>> = newsRepository.getAllNews().asLiveData()
    private val _deleteUser = MutableLiveData<ResultModel<Boolean>>()
    val deleteUser: LiveData<ResultModel<Boolean>> get() = _deleteUser

    suspend fun clearData() {
        repository.clearData()
    }

    fun deleteUser() {
        _deleteUser.postValue(ResultModel.Loading(true))
        viewModelScope.launch {
            repository.deleteUser().catch { ex ->
                if (getStatusCode(ex) == HttpURLConnection.HTTP_UNAUTHORIZED)
                    // On an HTTP 401 a retry of deleteUser is handed to getServerTime, and the
                    // Failure below is still emitted for this attempt.
                    getServerTime {
                        deleteUser()
                    }
                Logger.Log_D("Exception : ${ex.message}")
                // value is set at once while postValue queues Loading(false) on the main thread,
                // so observers receive the outcome before loading ends.
                _deleteUser.value = ResultModel.Failure(getStatusCode(ex))
                _deleteUser.postValue(ResultModel.Loading(false))
            }.collect { response ->
                Logger.Log_D("Response deleteUser: $response")
                _deleteUser.value = ResultModel.Success(response)
                _deleteUser.postValue(ResultModel.Loading(false))
            }
        }
    }
}
