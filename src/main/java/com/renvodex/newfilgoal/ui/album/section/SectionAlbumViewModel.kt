/*
 * Loads one page of a section's albums from AlbumRepository and publishes the outcome as LiveData
 * for the fragment. Each fetch first posts Loading, then collects the repository flow in a
 * coroutine of the view model scope. Every emitted response becomes Success, and an exception
 * becomes Failure carrying a status code from BaseViewModel.
 */
package com.renvodex.newfilgoal.ui.album.section

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.renvodex.filgoal.ui.utilities.Logger
import com.renvodex.newfilgoal.base.BaseViewModel
import com.renvodex.newfilgoal.data.model.AlbumsResponse
import com.renvodex.newfilgoal.data.repo.AlbumRepository
import com.renvodex.newfilgoal.network.ResultModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

/**
 * Pages of the albums of one section.
 */
@HiltViewModel
class SectionAlbumViewModel @Inject constructor(private val repository: AlbumRepository) :
    BaseViewModel(repository) {

    private val _result = MutableLiveData<ResultModel<AlbumsResponse>>()
    val result: LiveData<ResultModel<AlbumsResponse>> = _result

    fun fetchSectionAlbums(pageNumber: Int, sectionId: Int) {
        _result.postValue(ResultModel.Loading(true))
        viewModelScope.launch {
            repository.fetchSectionAlbums(pageNumber, sectionId)
                .catch {
                    Logger.Log_E("fetchSectionAlbums Exception : " + it.message)
                    // catch only sees exceptions from upstream of it, so an error thrown inside
                    // collect is not turned into a Failure.
                    _result.value = ResultModel.Failure(getStatusCode(it))
                }
                .collect { _result.value = ResultModel.Success(it) }
        }
    }
}
