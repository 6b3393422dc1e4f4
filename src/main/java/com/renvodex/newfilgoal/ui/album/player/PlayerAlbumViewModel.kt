/*
 * Loads one page of a player's albums from AlbumRepository and publishes the outcome as LiveData
 * for the fragment. Each fetch first posts Loading, then collects the repository flow in a
 * coroutine of the view model scope. Every emitted list becomes Success, and an exception becomes
 * Failure carrying a status code from BaseViewModel.
 */
package com.renvodex.newfilgoal.ui.album.player

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.renvodex.filgoal.engine.entities.AlbumItem
import com.renvodex.filgoal.ui.utilities.Logger
import com.renvodex.newfilgoal.base.BaseViewModel
import com.renvodex.newfilgoal.data.repo.AlbumRepository
import com.renvodex.newfilgoal.network.ResultModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

/**
 * Pages of the albums about one player.
 */
@HiltViewModel
class PlayerAlbumViewModel @Inject constructor(private val repository: AlbumRepository) :
    BaseViewModel(repository) {

    private val _result = MutableLiveData<ResultModel<List<AlbumItem>>>()
    val result: LiveData<ResultModel<List<AlbumItem>>> = _result

    fun fetchPlayerAlbums(pageNumber: Int, playerId: Int) {
        _result.postValue(ResultModel.Loading(true))
        viewModelScope.launch {
            repository.fetchPlayerAlbums(pageNumber, playerId)
                .catch {
                    Logger.Log_E("fetchPlayerAlbums Exception : " + it.message)
                    // catch only sees exceptions from upstream of it, so an error thrown inside
                    // collect is not turned into a Failure.
                    _result.value = ResultModel.Failure(getStatusCode(it))
                }
                .collect { _result.value = ResultModel.Success(it) }
        }
    }
}
