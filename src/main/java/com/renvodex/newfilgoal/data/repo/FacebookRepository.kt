/*
 * Supplies Facebook feed data from generalApiService without any authentication header. A single
 * post and the home feed come back as cold flows that call the service on collection and emit one
 * response. The full feed is paged through the Paging library instead.
 */
package com.renvodex.newfilgoal.data.repo

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.renvodex.filgoal.ui.utilities.Logger
import com.renvodex.newfilgoal.base.BaseRepository
import com.renvodex.newfilgoal.data.model.facebook.FacebookFeed
import com.renvodex.newfilgoal.data.model.facebook.FacebookFeedsResponse
import com.renvodex.newfilgoal.network.generalservice.GeneralApiService
import com.renvodex.newfilgoal.ui.fbfeeds.FacebookFeedFactory
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Items the Pager asks for per page; with placeholders off, unloaded positions are not counted in
 * the list size.
 */
private const val NETWORK_PAGE_SIZE = 25

class FacebookRepository @Inject constructor(private val generalApiService: GeneralApiService) :
    BaseRepository(generalApiService) {

    fun fetchFaceBookFeedFromNotification(postId: String): Flow<FacebookFeedsResponse> {
        // Cold flow: each collector triggers its own request for postId.
        return flow {
            val response =
                generalApiService.fetchFaceBookFeedFromNotification(postId = postId)
            Logger.Log_D("fetchFaceBookFeedFromNotification response $response")
            emit(response)
        }
    }

    fun fetchFaceBookFeeds(): Flow<PagingData<FacebookFeed>> {
        return Pager(
            config = PagingConfig(
                pageSize = NETWORK_PAGE_SIZE,
                enablePlaceholders = false
            ),
            pagingSourceFactory = { FacebookFeedFactory(apiService = generalApiService) }
        ).flow
    }

    fun fetchFaceBookHomeFeeds(): Flow<FacebookFeedsResponse> {
        return flow {
            val response =
                generalApiService.fetchFaceBookHomeFeeds()
            Logger.Log_D("fetchFaceBookHomeFeeds response $response")
            emit(response)
        }
    }
}
