/*
 * Builds signed GET requests for news, search and click-count endpoints, and it reads and writes
 * saved articles through a local DAO. Each network method first joins GApplication.getBaseUrl()
 * with path and query. It then gets an authorization value for the method "GET", that URL and an
 * empty body, and returns a cold Flow. The Flow makes the service call and emits a single response
 * when collected. Saved-article methods pass straight to newsItemDao, so they need no network or
 * signing.
 */
package com.renvodex.newfilgoal.data.repo

import androidx.lifecycle.LiveData
import com.renvodex.filgoal.GApplication
import com.renvodex.filgoal.engine.entities.NewsItem
import com.renvodex.filgoal.engine.entities.NewsItemEntity
import com.renvodex.filgoal.engine.utilities.AuthenticationUtils
import com.renvodex.filgoal.engine.utilities.GeneralUtilities
import com.renvodex.filgoal.ui.utilities.Logger
import com.renvodex.newfilgoal.base.BaseRepository
import com.renvodex.newfilgoal.data.database.NewsItemDao
import com.renvodex.newfilgoal.data.model.NewsResponse
import com.renvodex.newfilgoal.data.model.search.Document
import com.renvodex.newfilgoal.data.model.search.SearchIncrementClickCount
import com.renvodex.newfilgoal.data.model.search.SearchResult
import com.renvodex.newfilgoal.network.generalservice.GeneralApiService
import com.renvodex.newfilgoal.network.hmac.HMacApiService
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class NewsRepository @Inject constructor(
    private val hMacApiService: HMacApiService,
    private val generalApiService: GeneralApiService,
    private val newsItemDao: NewsItemDao
) : BaseRepository(hMacApiService, generalApiService) {
    /**
     * Deletes by news id through the DAO; toggleItem calls it when an item is already saved.
     */
    suspend fun deleteNewsItem(id: Int) {
        newsItemDao.deleteNewsItem(newsId = id)
    }

    fun fetchFilteredDocuments(
        source: String,
        text: String,
        page: Int,
        pageSize: Int = 15
    ): Flow<SearchResult> {
        // Only the search text is encoded; source, page and pageSize go in as they are. The same
        // string is both signed and sent, so the signature covers exactly the requested URL.
        val fullUrl =
            "${GApplication.getBaseUrl()}News/SearchData?source=$source&page=$page&pageSize=$pageSize&txt=${
                GeneralUtilities.encodeString(
                    text
                )
            }"
        // Computed when the method is called, not when the flow is collected; a null result only
        // fails at the !! inside the flow, as a NullPointerException thrown to the collector.
        val authenticationValue =
            AuthenticationUtils.getAuthenticationValue("GET", fullUrl, "")
        Logger.Log_D("fetchFilteredDocuments fullURL: $fullUrl")

        // The flow is cold, so each collection repeats the network call and reuses the
        // authorization value computed above.
        return flow {
            val response =
                hMacApiService.fetchFilteredDocuments(url = fullUrl, authorization = authenticationValue!!)
            Logger.Log_D("fetchFilteredDocuments response $response")
            emit(response)
        }
    }

    fun fetchMainNews(page: Int): Flow<NewsResponse> {
        // The signed URL is built here with PageSize=15, while the service call receives only the
        // page number and the signature.
        val authenticationValue =
            AuthenticationUtils.getAuthenticationValue(
                "GET",
                "${GApplication.getBaseUrl()}news/NewsSection?PageNumber=$page&PageSize=15",
                ""
            )
        return flow {
            val response = hMacApiService.fetchMainNews(pageNumber = page, hmac = authenticationValue!!)
            emit(response)
        }
    }

    fun fetchNewsDetails(newId: Int): Flow<NewsItem> {
        // The placeholder is replaced after the base URL is joined, e.g. newId 42 gives
        // ".../news/details/42" as both the signed and the requested URL.
        var url = "${GApplication.getBaseUrl()}news/details/{newId}"
        url = url.replace("{newId}", newId.toString())
        val authenticationValue = AuthenticationUtils.getAuthenticationValue("GET", url, "")
        return flow {
            val response = hMacApiService.fetchNewDetails(url = url, authorization = authenticationValue!!)
            emit(response)
        }
    }

    fun fetchPlayerNews(page: Int, playerId: Int): Flow<List<NewsItem>> {
        // Only {playerId} is substituted; page is already interpolated, e.g. page 2, playerId 7
        // gives ".../players/news/7?page=2&PageSize=15".
        var url = "${GApplication.getBaseUrl()}players/news/{playerId}?page=$page&PageSize=15"
        url = url.replace("{playerId}", playerId.toString())
        val authenticationValue = AuthenticationUtils.getAuthenticationValue("GET", url, "")

        return flow {
            val response = hMacApiService.fetchPlayerNews(url = url, authorization = authenticationValue!!)
            emit(response)
        }
    }

    fun fetchProNews(page: Int): Flow<NewsResponse> {
        // This signed URL differs from fetchMainNews only by the extra StatusId query parameter.
        val authenticationValue =
            AuthenticationUtils.getAuthenticationValue(
                "GET",
                "${GApplication.getBaseUrl()}news/NewsSection?PageNumber=$page&PageSize=15&StatusId=9",
                ""
            )
        return flow {
            val response = hMacApiService.fetchProNews(pageNumber = page, hmac = authenticationValue!!)
            emit(response)
        }
    }

    fun fetchSearchAutoComplete(text: String, source: String): Flow<List<Document>> {
        // The text is encoded but the source is not; the logged URL is the exact string that is
        // signed and sent.
        val fullURL =
            "${GApplication.getBaseUrl()}News/AutoComplete?source=$source&txt=${GeneralUtilities.encodeString(text)}"
        val authenticationValue = AuthenticationUtils.getAuthenticationValue("GET", fullURL, "")
        Logger.Log_D("fetchSearchAutoComplete fullURL: $fullURL")

        return flow {
            val response = hMacApiService.fetchSearchAutoComplete(fullURL, authenticationValue!!)
            Logger.Log_D("fetchSearchAutoComplete response $response")
            emit(response)
        }
    }

    fun fetchSearchResultNews(page: Int, keyword: String): Flow<NewsResponse> {
        // The keyword is encoded before signing, so the signature covers the encoded form.
        val fullURL =
            "${GApplication.getBaseUrl()}news/NewsSection?PageNumber=$page&PageSize=15&keyword=${
                GeneralUtilities.encodeString(
                    keyword
                )
            }"
        val authenticationValue = AuthenticationUtils.getAuthenticationValue("GET", fullURL, "")
        return flow {
            val response =
                hMacApiService.fetchSearchResultNews(url = fullURL, authorization = authenticationValue!!)
            emit(response)
        }
    }

    fun fetchSectionNews(page: Int, sectionId: Int): Flow<NewsResponse> {
        // Signs a URL carrying both page and sectionId, while the service receives those values as
        // separate arguments.
        val authenticationValue =
            AuthenticationUtils.getAuthenticationValue(
                "GET",
                "${GApplication.getBaseUrl()}news/NewsSection?PageNumber=$page&PageSize=15&SectionId=$sectionId",
                ""
            )

        return flow {
            val response = hMacApiService.fetchSectionNews(
                pageNumber = page,
                sectionId = sectionId,
                hmac = authenticationValue!!
            )
            emit(response)
        }
    }

    /**
     * Local data only; the DAO supplies the Flow, with no request or signing.
     */
    fun getAllNews(): Flow<List<NewsItemEntity>> {
        return newsItemDao.getAllNews()
    }

    fun incrementClickCount(
        source: String, id: Int
    ): Flow<SearchIncrementClickCount> {
        // The increment is fixed at 1, so each call asks for a single click to be added for the
        // given source and id.
        val fullURL =
            "${GApplication.getBaseUrl()}News/IncrementClickCount?id=$id&source=$source&increment=1"
        val authenticationValue = AuthenticationUtils.getAuthenticationValue("GET", fullURL, "")
        Logger.Log_D("incrementClickCount fullURL: $fullURL")

        return flow {
            val response = hMacApiService.incrementClickCount(fullURL, authenticationValue!!)
            Logger.Log_D("incrementClickCount response $response")
            emit(response)
        }
    }

    /**
     * The DAO supplies this LiveData directly, so observers follow the saved state of one article
     * by id.
     */
    fun observeIsArticleSaved(newsId: Int): LiveData<Boolean> = newsItemDao.observeIsArticleSaved(newsId)


    // Removes the item if it is already saved, otherwise saves it.
    suspend fun toggleItem(newsItem: NewsItemEntity) {
        // A null news_id is treated as 0 for both the existence check and the delete; a count
        // above zero means the item is saved, while insertion stores the entity unchanged.
        if (newsItemDao.doesItemExist(newsItem.news_id ?: 0) > 0) {
            deleteNewsItem(newsItem.news_id ?: 0)
        } else {
            newsItemDao.insertNewsItem(newsItem)
        }
    }
}
