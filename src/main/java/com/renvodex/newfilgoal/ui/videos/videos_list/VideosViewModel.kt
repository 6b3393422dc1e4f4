package com.renvodex.newfilgoal.ui.videos.videos_list

import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.renvodex.filgoal.engine.entities.Reel
import com.renvodex.newfilgoal.base.BaseViewModel
import com.renvodex.newfilgoal.data.repo.VideoRepository
import com.renvodex.newfilgoal.ui.videos.VideosAnalyticsListener
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * The paged reels of the Videos tab and of the section, championship, player and team video lists.
 */
@HiltViewModel
class VideosViewModel @Inject constructor(private val repository: VideoRepository) :
    BaseViewModel(repository) {

    /**
     * callType chooses the source (5 section, 6 championship, 7 player, 8 team, 10 videos tab); the
     * pages are kept across configuration changes.
     */
    fun fetchReels(
        secId: Int?,
        championshipId: Int?,
        playerId: Int?,
        teamId: Int?,
        callType: Int,
        analyticsListener: VideosAnalyticsListener
    ): Flow<PagingData<Reel>> =
        repository.fetchReels(secId, championshipId, playerId, teamId, callType, analyticsListener)
            .cachedIn(viewModelScope)
}
