/*
 * Declares the Retrofit GET calls the app uses to read news, videos, reels, albums, opinions,
 * writer profiles, metadata, search results and match content. Each call is a suspend function
 * that returns the parsed body. Every call except getServerTime takes its Authorization header
 * value from the caller, which builds it outside this interface. Some calls take a complete URL
 * from the caller. Others default the URL to the base URL plus a path and add paging and section
 * values as query parameters. A non-2xx response throws HttpException to the caller instead of
 * returning a value.
 */
package com.renvodex.newfilgoal.network.hmac

import com.renvodex.filgoal.GApplication
import com.renvodex.filgoal.engine.entities.AlbumItem
import com.renvodex.filgoal.engine.entities.NewsItem
import com.renvodex.filgoal.engine.entities.Reel
import com.renvodex.filgoal.engine.entities.ReelsResponse
import com.renvodex.filgoal.engine.entities.VideoItem
import com.renvodex.filgoal.engine.entities.models_match_center.AfterMatchNews
import com.renvodex.filgoal.engine.entities.models_match_center.AfterMatchVideos
import com.renvodex.filgoal.engine.servicefactory.response.GetAlbumsResponse
import com.renvodex.filgoal.engine.servicefactory.response.GetOpinionsListResponse
import com.renvodex.filgoal.engine.servicefactory.response.GetWriterProfileResponse
import com.renvodex.filgoal.engine.servicefactory.response.MainNewsScreenResponse
import com.renvodex.filgoal.engine.servicefactory.response.MetaDataResponse
import com.renvodex.filgoal.engine.servicefactory.response.PlayerTeamHomeFeedsResponse
import com.renvodex.newfilgoal.data.model.AlbumDetailsResponse
import com.renvodex.newfilgoal.data.model.AlbumsResponse
import com.renvodex.newfilgoal.data.model.NewsResponse
import com.renvodex.newfilgoal.data.model.VideoDetails
import com.renvodex.newfilgoal.data.model.VideosResponse
import com.renvodex.newfilgoal.data.model.search.Document
import com.renvodex.newfilgoal.data.model.search.SearchIncrementClickCount
import com.renvodex.newfilgoal.data.model.search.SearchResult
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * Kotlin fills default arguments at the call site, so each default URL re-reads
 * GApplication.getBaseUrl() on every call and the proxy sees only the final values. A change to
 * the base URL therefore takes effect on the next request.
 */
interface HMacApiService {

    /**
     * This is the only call here with no Authorization header, and it returns the whole response
     * body as a String rather than a parsed model.
     */
    @GET
    suspend fun getServerTime(
        @Url url: String? = GApplication.getBaseUrl()+"time/getservertime"
    ): String

    @GET
    suspend fun fetchAlbumDetails(
        @Url url: String,
        @Header("Authorization") authorization: String,
    ): AlbumDetailsResponse

    // ---------- Player ----------

    @GET
    suspend fun fetchPlayerFeeds(
        @Url url: String,
        @Header("Authorization") authorization: String
    ): PlayerTeamHomeFeedsResponse


    /**
     * The body is a JSON array read straight into a list, not wrapped in a paged response object
     * as the news and video section calls are.
     */
    @GET
    suspend fun fetchPlayerNews(
        @Url url: String,
        @Header("Authorization") authorization: String
    ): List<NewsItem>

    @GET
    suspend fun fetchPlayerAlbums(
        @Url url: String,
        @Header("Authorization") authorization: String
    ): List<AlbumItem>

    @GET
    suspend fun fetchPlayerVideos(
        @Url url: String,
        @Header("Authorization") authorization: String
    ): List<VideoItem>

    @GET
    suspend fun fetchPlayerReels(
        @Url url: String,
        @Header("Authorization") authorization: String
    ): List<Reel>

    @GET
    suspend fun fetchFreeOpinions(
        @Url url: String,
        @Header("Authorization")
        authorization: String
    ): GetOpinionsListResponse


    @GET
    suspend fun fetchWriterProfile(
        @Url url: String,
        @Header("Authorization")
        authorization: String
    ): GetWriterProfileResponse

    @GET
    suspend fun fetchMetaData(
        @Url url: String,
        @Header("Authorization")
        authorization: String
    ): MetaDataResponse

    /**
     * Returns a single NewsItem, the same type that fetchPlayerNews and the team and championship
     * news calls return in lists.
     */
    @GET
    suspend fun fetchNewDetails(
        @Url url: String,
        @Header("Authorization")
        authorization: String
    ): NewsItem


    @GET
    suspend fun fetchVideoDetails(
        @Url url: String,
        @Header("Authorization")
        authorization: String
    ):VideoDetails

    @GET
    suspend fun fetchMainNews(
        @Url url: String? = GApplication.getBaseUrl()+"news/NewsSection",
        @Query("PageNumber") pageNumber: Int,
        @Query("PageSize") pageSize: Int? = 15,
        @Header("Authorization") hmac: String
    ): NewsResponse

    /**
     * Uses the same path as fetchMainNews and adds StatusId, which defaults to 9. Passing null for
     * statusId drops that key and sends the same request as fetchMainNews.
     */
    @GET
    suspend fun fetchProNews(
        @Url url: String? = GApplication.getBaseUrl()+"news/NewsSection",
        @Query("PageNumber") pageNumber: Int,
        @Query("PageSize") pageSize: Int? = 15,
        @Query("StatusId") statusId: Int? = 9,
        @Header("Authorization") hmac: String
    ): NewsResponse

    /**
     * The video endpoints use lowercase page and pageSize keys, while the news endpoints use
     * PageNumber and PageSize. Query keys are sent exactly as written.
     */
    @GET
    suspend fun fetchMainVideos(
        @Url url: String? = GApplication.getBaseUrl()+"videos/AllVideos",
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int? = 15,
        @Header("Authorization") hmac: String
    ): VideosResponse

    /**
     * A null body ends the call with an exception, as its callers read the videos directly. The
     * page size here defaults to 16 instead of 15.
     */
    @GET
    suspend fun fetchMainReels(
        @Url url: String? = GApplication.getBaseUrl()+"videos/AllVideos",
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int? = 16,
        @Query("SecId") sectionId: Int,
        @Header("Authorization") hmac: String
    ): ReelsResponse

    /**
     * Takes no page size parameter, so the number of albums per page is left to the server.
     */
    @GET
    suspend fun fetchMainAlbums(
        @Url url: String? = GApplication.getBaseUrl()+"albums/list",
        @Query("page") page: Int,
        @Header("Authorization") hmac: String
    ): AlbumsResponse

    /**
     * Matches fetchMainNews but adds SectionId, which has no default and must be given on every
     * call.
     */
    @GET
    suspend fun fetchSectionNews(
        @Url url: String? = GApplication.getBaseUrl()+"news/NewsSection",
        @Query("PageNumber") pageNumber: Int,
        @Query("PageSize") pageSize: Int? = 15,
        @Query("SectionId") sectionId: Int,
        @Header("Authorization") hmac: String
    ): NewsResponse

    /**
     * Matches fetchMainVideos but adds SecId, which has no default here, unlike the SecId of
     * fetchHomeReels.
     */
    @GET
    suspend fun fetchSectionVideos(
        @Url url: String? = GApplication.getBaseUrl()+"videos/AllVideos",
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int? = 15,
        @Query("SecId") sectionId: Int,
        @Header("Authorization") hmac: String
    ): VideosResponse

    /**
     * This has the same URL and parameters as fetchMainReels.
     */
    @GET
    suspend fun fetchSectionsReels(
        @Url url: String? = GApplication.getBaseUrl()+"videos/AllVideos",
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int? = 16,
        @Query("SecId") sectionId: Int,
        @Header("Authorization") hmac: String
    ): ReelsResponse

    /**
     * The section key here is written Secid, while the video and reel calls write SecId, and each
     * is sent exactly as written.
     */
    @GET
    suspend fun fetchSectionAlbums(
        @Url url: String? = GApplication.getBaseUrl()+"albums/list",
        @Query("page") page: Int,
        @Query("Secid") sectionId: Int,
        @Header("Authorization") hmac: String
    ): AlbumsResponse

    /**
     * Fetches one unpaged home screen block for a single section, parsed into
     * MainNewsScreenResponse rather than a paged list.
     */
    @GET
    suspend fun fetchHomeFeeds(
        @Url url: String? = GApplication.getBaseUrl()+"news/HomeSectionNews",
        @Query("SecId") sectionId: Int,
        @Header("Authorization") hmac: String
    ): MainNewsScreenResponse

    /**
     * Every parameter except hmac has a default, so fetchHomeReels(hmac = h) requests
     * videos/AllVideos?page=1&pageSize=15&SecId=0. The page size defaults to 15 here, while the
     * main and section reels calls default to 16.
     */
    @GET
    suspend fun fetchHomeReels(
        @Url url: String? = GApplication.getBaseUrl()+"videos/AllVideos",
        @Query("page") page: Int?=1,
        @Query("pageSize") pageSize: Int? = 15,
        @Query("SecId") sectionId: Int? = 0,
        @Header("Authorization") hmac: String
    ): ReelsResponse

    //Team

    @GET
    suspend fun fetchTeamNews(
        @Url url: String,
        @Header("Authorization") authorization: String
    ): List<NewsItem>

    /**
     * The team calls follow the same pattern as the player calls: the caller builds the URL and
     * the body is a bare list.
     */
    @GET
    suspend fun fetchTeamAlbums(
        @Url url: String,
        @Header("Authorization") authorization: String
    ): List<AlbumItem>

    @GET
    suspend fun fetchTeamVideos(
        @Url url: String,
        @Header("Authorization") authorization: String
    ): List<VideoItem>

    @GET
    suspend fun fetchTeamReels(
        @Url url: String,
        @Header("Authorization") authorization: String
    ): List<Reel>

    //**********Championship**********

    @GET
    suspend fun fetchChampionshipNews(
        @Url url: String,
        @Header("Authorization") authorization: String
    ): List<NewsItem>

    /**
     * The championship calls follow the same pattern, with a caller-built URL and a list body
     * parsed into the same item types.
     */
    @GET
    suspend fun fetchChampionshipAlbums(
        @Url url: String,
        @Header("Authorization") authorization: String
    ): List<AlbumItem>

    @GET
    suspend fun fetchChampionshipVideos(
        @Url url: String,
        @Header("Authorization") authorization: String
    ): List<VideoItem>

    @GET
    suspend fun fetchChampionshipReels(
        @Url url: String,
        @Header("Authorization") authorization: String
    ): List<Reel>

    //**********Championship**********

    //**********Main Search**********
    @GET
    suspend fun fetchFilteredDocuments(
        @Url url: String,  // Full URL including query params
        @Header("Authorization") authorization: String,
        @Header("Accept-Language") language: String = "ar-EG"
    ): SearchResult
    //**********Main Search**********

    @GET
    suspend fun fetchSearchAutoComplete(
        @Url url: String,  // Full URL including query params
        @Header("Authorization") authorization: String,
        @Header("Accept-Language") language: String = "ar-EG"
    ): List<Document>

    /**
     * The caller builds the whole search URL, but the body is parsed into the same paged
     * NewsResponse used by fetchMainNews.
     */
    @GET
    suspend fun fetchSearchResultNews(
        @Url url: String,
        @Header("Authorization") authorization: String
    ): NewsResponse

    /**
     * Parses into the paged VideosResponse shared with fetchMainVideos and fetchSectionVideos.
     */
    @GET
    suspend fun fetchSearchResultVideos(
        @Url url: String,
        @Header("Authorization") authorization: String
    ): VideosResponse


    /**
     * As with fetchMainReels, a null body ends the call with an exception.
     */
    @GET
    suspend fun fetchSearchResultReels(
        @Url url: String,
        @Header("Authorization") authorization: String
    ): ReelsResponse


    /**
     * Although it records a click, this is sent as a GET with the details in the caller's URL, and
     * its result is parsed into SearchIncrementClickCount.
     */
    @GET
    suspend fun incrementClickCount(
        @Url url: String,
        @Header("Authorization") authorization: String
    ): SearchIncrementClickCount

    //********Matches********
    @GET
    suspend fun fetchMatchNews(
        @Url url: String,
        @Header("Authorization") authorization: String
    ): AfterMatchNews


    /**
     * The match calls return wrapper types from the match center models rather than bare lists.
     */
    @GET
    suspend fun fetchMatchVideos(
        @Url url: String,
        @Header("Authorization") authorization: String
    ): AfterMatchVideos


    /**
     * Reuses GetAlbumsResponse instead of the AlbumsResponse returned by the main and section
     * album calls.
     */
    @GET
    suspend fun fetchMatchAlbum(
        @Url url: String,
        @Header("Authorization") authorization: String
    ): GetAlbumsResponse

    //********Matches********

}
