/*
 * Exposes the user's stored read-later news as LiveData and deletes stored items by id, both
 * through NewsRepository.
 */
package com.renvodex.newfilgoal.ui.news.read_later_list

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.renvodex.filgoal.engine.entities.NewsItemEntity
import com.renvodex.newfilgoal.base.BaseViewModel
import com.renvodex.newfilgoal.data.repo.NewsRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The news the user kept to read later, from the local database.
 */
@HiltViewModel
class ReadLaterNewsViewModel @Inject constructor(private val repository: NewsRepository) :
    BaseViewModel(repository) {

    /**
     * Each call builds a new LiveData from the repository flow, which collects only while it has
     * active observers.
     */
    fun getAllNews(): LiveData<List<NewsItemEntity>> = repository.getAllNews().asLiveData()

    fun deleteItemFromDatabase(newsId: Int) {
        // Runs in viewModelScope, so a delete still pending when the ViewModel is cleared is
        // cancelled.
        viewModelScope.launch { repository.deleteNewsItem(newsId) }
    }
}
