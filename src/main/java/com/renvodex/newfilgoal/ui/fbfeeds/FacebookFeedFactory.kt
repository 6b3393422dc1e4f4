/*
 * Loads Facebook feed items page by page for Paging 3, keyed by page number from
 * STARTING_PAGE_INDEX. Each request also sends the createdTime of
 * FbFeedsPagingAdapter.lastItemDisplay, read at load time, so results depend on what that adapter
 * last showed. Users who are not premium get ad marker items with id "-2" inserted into each page.
 * Null or non-200 responses, IO errors and HTTP errors become LoadResult.Error.
 */
package com.renvodex.newfilgoal.ui.fbfeeds

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.renvodex.filgoal.GApplication
import com.renvodex.filgoal.ui.utilities.Logger
import com.renvodex.newfilgoal.data.model.facebook.FacebookFeed
import com.renvodex.newfilgoal.network.generalservice.GeneralApiService
import java.io.IOException
import retrofit2.HttpException

class FacebookFeedFactory(private val apiService : GeneralApiService) : PagingSource<Int, FacebookFeed>() {


    /**
     * Puts a marker before each item whose index is a nonzero multiple of the repeat count. With
     * count 3 and items a–g this gives a b c, marker, d e f, marker, g. Indices restart on every
     * page. A count of zero makes the modulo throw, and the catch returns the input list.
     */
    private fun setAdsToList(dataList: List<FacebookFeed>):List<FacebookFeed>{
        val list = ArrayList<FacebookFeed>()
        val newsListingAdsRepeatCount = GApplication.appInfo.fbfeedsListingAdsRepeatCount
        try {
            dataList.forEachIndexed { index, article ->
                if(index % newsListingAdsRepeatCount == 0 && index != 0)
                    list.add(FacebookFeed(id = "-2"))
                list.add(article)
            }
        }catch (e : Exception){
            return dataList as ArrayList<FacebookFeed>
        }

        return list
    }


    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, FacebookFeed> {
        val position = params.key ?: STARTING_PAGE_INDEX
        // An empty string is sent when the last shown item has no creation time.
        val lastCreationDate = FbFeedsPagingAdapter.lastItemDisplay.createdTime?:""
        Logger.Log_D("FacebookFeedFactory Page : $position  lastCreationDate : $lastCreationDate")

        return try {
            val response = apiService.fetchFaceBookFeeds(page = position, lastCreationDate = lastCreationDate)

            Logger.Log_D("FacebookFeedFactory response : ${response?.body()?.data?.size}")

            if(response != null && response.code() == 200){
                val data = if(GApplication.isPremiumUser())
                    response.body()?.data ?: emptyList()
                else
                    setAdsToList(response.body()?.data ?: emptyList())

                // An empty page ends paging. Markers are only added among real items, so data is
                // empty only when the response was.
                val nextKey = if (data.isNotEmpty()) {
                    Logger.Log_D("FacebookFeedFactory load size : ${params.loadSize}")
                    position + 1
                } else null



                LoadResult.Page(
                    data = data,
                    prevKey = if (position == 1) null else position - 1,
                    nextKey = nextKey
                )
            }else{
                // Any status other than 200, including other 2xx codes, is treated as a failure.
                LoadResult.Error(Throwable("Fail"))
            }
        }catch (e : IOException){
            Logger.Log_D("FacebookFeedFactory IOException ${e.message}")
            LoadResult.Error(e)
        }catch (e : HttpException){
            Logger.Log_D("FacebookFeedFactory HttpException ${e.message}")
            LoadResult.Error(e)
        }
    }

    /**
     * Finds the page nearest the anchor and recovers its own key. If its prevKey is 2, it gets 3.
     * On the first page prevKey is null and nextKey 2 gives 1. With no anchor it returns null, so
     * the refresh starts from STARTING_PAGE_INDEX.
     */
    override fun getRefreshKey(state: PagingState<Int, FacebookFeed>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }
}
