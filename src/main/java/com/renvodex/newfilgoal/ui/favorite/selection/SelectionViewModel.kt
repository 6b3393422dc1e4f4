/*
 * Exposes a user's favorite selections to the UI in two ways: the stored selections as a raw flow,
 * and remote preferences pushed into LiveData as Loading, then Success or Failure.
 */
package com.renvodex.newfilgoal.ui.favorite.selection

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.renvodex.filgoal.ui.utilities.Logger
import com.renvodex.newfilgoal.base.BaseViewModel
import com.renvodex.newfilgoal.data.model.UserSelections
import com.renvodex.newfilgoal.data.repo.FavoriteRepository
import com.renvodex.newfilgoal.network.ResultModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

@HiltViewModel
class SelectionViewModel @Inject constructor(private val repository: FavoriteRepository) :
    BaseViewModel(repository) {
    private val _allUserPreferences = MutableLiveData<ResultModel<UserSelections>>()
    val allUserPreferences: LiveData<ResultModel<UserSelections>> = _allUserPreferences

    /**
     * Hands back the repository flow as is, so this path skips the token check and the LiveData
     * states.
     */
    fun getAllUserStored(): Flow<UserSelections> {
        return repository.getAllUserSelection()
    }

    fun fetchAllUserPreferences() {
        if (isSSOTokenExpired()) {
            // Refresh the token first, then retry
            getSSOToken { fetchAllUserPreferences() }
        } else {
            // postValue can be called from any thread, including from inside the token-refresh
            // callback.
            _allUserPreferences.postValue(ResultModel.Loading(true))
            viewModelScope.launch {
                repository.getAllUserPreferences()
                    .catch { e ->
                        Logger.Log_E("userPrefs Exception : ${e.message}")
                        // The false flag ends the loading state, and after an error the flow emits
                        // nothing more.
                        _allUserPreferences.value = ResultModel.Failure(getStatusCode(e), false)
                    }.collect {
                        Logger.Log_D("userPrefs Response : $it")
                        // Direct assignment works because viewModelScope runs on the main thread;
                        // each emission replaces the last Success.
                        _allUserPreferences.value = ResultModel.Success(it, false)
                    }
            }
        }
    }


}
