/*
 * Fetches one album by id from AlbumRepository and publishes the outcome as a ResultModel in
 * result. AlbumDetailsFragment pages and GalleryViewActivity each observe their own instance.
 */
package com.renvodex.newfilgoal.ui.album.details

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.renvodex.filgoal.ui.utilities.Logger
import com.renvodex.newfilgoal.base.BaseViewModel
import com.renvodex.newfilgoal.data.model.AlbumDetailsResponse
import com.renvodex.newfilgoal.data.repo.AlbumRepository
import com.renvodex.newfilgoal.network.ResultModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

/**
 * One album with its pictures, for the gallery.
 */
@HiltViewModel
class AlbumDetailsViewModel @Inject constructor(private val repository: AlbumRepository) :
    BaseViewModel(repository) {

    private val _result = MutableLiveData<ResultModel<AlbumDetailsResponse>>()
    val result: LiveData<ResultModel<AlbumDetailsResponse>> = _result

    fun fetchAlbumDetails(albumId: Int) {
        // postValue works from any thread, but the Loading value reaches observers on a later
        // main-thread turn.
        _result.postValue(ResultModel.Loading(true))
        viewModelScope.launch {
            repository.fetchAlbumDetails(albumId)
                .catch {
                    Logger.Log_E("fetchAlbumDetails Exception : " + it.message)
                    // setValue is fine here because viewModelScope runs on the main dispatcher.
                    _result.value = ResultModel.Failure(getStatusCode(it))
                }
                .collect { _result.value = ResultModel.Success(it) }
        }
    }
}
