/*
 * Loads the list of games from MainRepository and publishes Loading, then Success or Failure, on
 * resultGames.
 */
package com.renvodex.newfilgoal.ui.games

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.renvodex.filgoal.ui.utilities.Logger
import com.renvodex.newfilgoal.base.BaseViewModel
import com.renvodex.newfilgoal.data.model.Game
import com.renvodex.newfilgoal.data.repo.MainRepository
import com.renvodex.newfilgoal.network.ResultModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

/**
 * The list of games that the games area shows.
 */
@HiltViewModel
class GamesViewModel @Inject constructor(private val repository: MainRepository) :
    BaseViewModel(repository) {

    private val _resultGames = MutableLiveData<ResultModel<List<Game>>>()
    val resultGames: LiveData<ResultModel<List<Game>>> = _resultGames

    fun fetchGames() {
        // postValue can be called from any thread; the results are set with value, which is
        // allowed because viewModelScope runs on the main thread.
        _resultGames.postValue(ResultModel.Loading(true))
        viewModelScope.launch {
            // Each emission replaces resultGames with Success, and a null list becomes an empty
            // one, so Success never holds null.
            repository.fetchGames()
                .catch {
                    // A thrown error ends the flow without rethrowing; its status code from the
                    // inherited getStatusCode becomes the Failure.
                    Logger.Log_E("fetchGames Exception : " + it.message)
                    _resultGames.value = ResultModel.Failure(getStatusCode(it))
                }
                .collect { _resultGames.value = ResultModel.Success(it ?: emptyList()) }
        }
    }
}
