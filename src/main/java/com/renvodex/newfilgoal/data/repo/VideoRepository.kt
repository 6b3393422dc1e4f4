/*
 * Builds HMAC-signed GET requests for the video and reel endpoints and exposes each result as a
 * cold Flow, plus one paged stream of reels. Each plain fetch works in the same order. It builds
 * the full URL from GApplication.getBaseUrl() and the query parameters, signs that URL with
 * AuthenticationUtils.getAuthenticationValue, then wraps the service call in flow { } and emits
 * the single response. The header is computed when the method is called, but the request runs only
 * when a collector starts the flow, and every new collection repeats the request with that same
 * header. The class holds no state of its own beyond the two injected services, which it also
 * passes to BaseRepository.
 */
package com.renvodex.newfilgoal.data.repo

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.renvodex.filgoal.GApplication
import com.renvodex.filgoal.engine.entities.Reel
import com.renvodex.filgoal.engine.entities.VideoItem
import com.renvodex.filgoal.engine.utilities.AuthenticationUtils
import com.renvodex.filgoal.engine.utilities.GeneralUtilities
import com.renvodex.filgoal.ui.utilities.Logger
import com.renvodex.newfilgoal.base.BaseRepository
import com.renvodex.newfilgoal.data.model.VideoDetails
import com.renvodex.newfilgoal.data.model.VideosResponse
import com.renvodex.newfilgoal.data.paging.ReelsPagingSource
import com.renvodex.newfilgoal.network.generalservice.GeneralApiService
import com.renvodex.newfilgoal.network.hmac.HMacApiService
import com.renvodex.newfilgoal.ui.videos.VideosAnalyticsListener
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

class VideoRepository @Inject constructor(
    private val hMacApiService: HMacApiService,
    private val generalApiService: GeneralApiService
) : BaseRepository(hMacApiService, generalApiService) {


    /**
     * For page 3 the signed URL is base + "videos/AllVideos?page=3&pageSize=15". The service
     * receives only the page number and the header, not this URL string.
     */
    fun fetchMainVideos(page: Int): Flow<VideosResponse> {
        val urlParam = "?page=$page&pageSize=15"
        val fullURL: String = GApplication.getBaseUrl() + "videos/" + "AllVideos$urlParam"

        // The HTTP method, the full URL and an empty body string are the inputs to the header, so
        // any change to the query here changes what is signed.
        val authHeader =
            AuthenticationUtils.getAuthenticationValue(
                "GET",
                fullURL, ""
            )

        Logger.Log_D("fetchMainVideos fullURL: $fullURL")

        return flow {
            // If no header was produced, the !! throws inside the flow, so the failure reaches the
            // collector rather than the caller of fetchMainVideos.
            val response = hMacApiService.fetchMainVideos(
                page = page,
                hmac = authHeader!!
            )

            Logger.Log_D("fetchMainVideos response " + response)

            emit(response)
        }
    }

    fun fetchPagerVideos(
        page: Int,
        callId: Int,
        callType: Int
    ): Flow<List<Reel>> {
        // Callers choose the endpoint with callType. Cases 10 and 5, and every unlisted value
        // through the default branch, call section-based service methods with page size 16 and
        // emit response.videos, with a null list turned into an empty one. Cases 6, 7 and 8 sign
        // and send a full URL with callId placed in the path, and emit the service response
        // unchanged. For example, callType 7, callId 12 and page 1 give base +
        // "players/videos/12?page=1&pageSize=16".
        return when (callType) {
            // Section videos served by the main reels endpoint
            10 -> {
                val urlParam = "?page=$page&pageSize=16&SecId=$callId"
                val fullURL = GApplication.getBaseUrl() + "videos/" + "AllVideos$urlParam"
                val auth: String = AuthenticationUtils.getAuthenticationValue(
                    "GET",
                    fullURL, ""
                )

                flow {
                    val response = hMacApiService.fetchMainReels(
                        page = page,
                        pageSize = 16,
                        sectionId = callId,
                        hmac = auth
                    )
                    emit(response.videos ?: emptyList())
                }
            }

            // Section reels
            5 -> {
                val urlParam = "?page=$page&pageSize=16&SecId=$callId"
                val fullURL = GApplication.getBaseUrl() + "videos/" + "AllVideos$urlParam"
                val auth: String = AuthenticationUtils.getAuthenticationValue(
                    "GET",
                    fullURL, ""
                )

                flow {
                    val response = hMacApiService.fetchSectionsReels(
                        page = page,
                        pageSize = 16,
                        sectionId = callId,
                        hmac = auth
                    )
                    emit(response.videos ?: emptyList())
                }
            }

            // Championship reels
            6 -> {
                val urlParam = "?page=$page&pageSize=16"
                // The replace binds to the string literal before it is joined to the base URL.
                // Because the placeholder sits in that literal, callId still reaches the path:
                // champId 4 and page 2 give base + "champ/videos/4?page=2&pageSize=16".
                val fullURL = GApplication.getBaseUrl() + "champ/videos/{champId}$urlParam"
                    .replace("{champId}", callId.toString())

                val auth: String = AuthenticationUtils.getAuthenticationValue(
                    "GET",
                    fullURL, ""
                )

                flow {
                    // The same fullURL string is both signed and sent, so the signed path and the
                    // requested path cannot differ.
                    val response = hMacApiService.fetchChampionshipReels(
                        url = fullURL,
                        authorization = auth
                    )
                    emit(response)
                }
            }

            // Player reels
            7 -> {
                val urlParam = "?page=$page&pageSize=16"
                val fullURL = GApplication.getBaseUrl() + "players/videos/{playerId}$urlParam"
                    .replace("{playerId}", callId.toString())
                val auth: String = AuthenticationUtils.getAuthenticationValue(
                    "GET",
                    fullURL, ""
                )

                flow {
                    val response = hMacApiService.fetchPlayerReels(
                        url = fullURL,
                        authorization = auth
                    )
                    emit(response)
                }
            }

            // Team reels
            8 -> {
                val urlParam = "?page=$page&pageSize=16"
                val fullURL = GApplication.getBaseUrl() + "teams/videos/{teamId}$urlParam"
                    .replace("{teamId}", callId.toString())
                val auth: String = AuthenticationUtils.getAuthenticationValue(
                    "GET",
                    fullURL, ""
                )

                flow {
                    val response = hMacApiService.fetchTeamReels(
                        url = fullURL,
                        authorization = auth
                    )
                    emit(response)
                }
            }

            // Default all reels
            else -> {
                // The signed query carries SecId=callId, matching the callId the call sends as
                // SecId.
                val urlParam = "?page=$page&pageSize=16&SecId=$callId"
                val fullURL = GApplication.getBaseUrl() + "videos/" + "AllVideos$urlParam"
                val auth: String = AuthenticationUtils.getAuthenticationValue(
                    "GET",
                    fullURL, ""
                )

                flow {
                    val response = hMacApiService.fetchMainReels(
                        page = page,
                        pageSize = 16,
                        sectionId = callId,
                        hmac = auth
                    )
                    emit(response.videos ?: emptyList())
                }
            }
        }
    }

    /**
     * Here the replace applies to the whole parenthesized URL. For playerId 9 and page 2, the URL
     * is base + "players/videos/9?page=2&pageSize=15", and that exact string is both signed and
     * passed to the service.
     */
    fun fetchPlayerVideos(page: Int, playerId: Int): Flow<List<VideoItem>> {
        val urlParam = "?page=$page&pageSize=15"
        val fullURL: String =
            (GApplication.getBaseUrl() + "players/" + "videos/{playerId}" + urlParam)
                .replace("{playerId}", playerId.toString())

        Logger.Log_D("fetchPlayerVideos fullURL: $fullURL")

        val authHeader =
            AuthenticationUtils.getAuthenticationValue(
                "GET",
                fullURL, ""
            )

        return flow {
            val response = hMacApiService.fetchPlayerVideos(
                url = fullURL,
                authorization = authHeader!!
            )

            Logger.Log_D("fetchPlayerVideos response " + response)

            emit(response)
        }
    }

    /**
     * Nothing is signed in this method. The paging source gets the service, the optional ids and
     * callType, and loads its own pages and reports to analyticsListener.
     */
    fun fetchReels(
        secId: Int?,
        championshipId: Int?,
        playerId: Int?,
        teamId: Int?,
        callType: Int,
        analyticsListener: VideosAnalyticsListener
    ): Flow<PagingData<Reel>> {
        // Pager calls pagingSourceFactory again whenever the current source is invalidated, so
        // each refresh gets a new ReelsPagingSource built with the same arguments. With pageSize
        // 16 and maxSize 100, paging drops pages once more than 100 items are held, which keeps
        // about six pages of 16. The paging library requires maxSize to be at least pageSize plus
        // twice the prefetch distance; the prefetch distance defaults to pageSize, so that minimum
        // is 48 here.
        return Pager(
            config = PagingConfig(
                pageSize = 16,
                enablePlaceholders = false,
                maxSize = 100
            ),
            pagingSourceFactory = {
                ReelsPagingSource(
                    hMacApiService,
                    secId,
                    championshipId,
                    playerId,
                    teamId,
                    callType,
                    analyticsListener
                )
            }
        ).flow
    }

    fun fetchSearchResultVideos(page: Int, keyword: String): Flow<VideosResponse> {
        // The keyword is encoded before it enters the query, so the signed URL and the URL sent to
        // the service carry the same encoded text. This endpoint spells its paging parameters
        // PageNumber and PageSize, unlike the other video endpoints.
        val urlParam = "?PageNumber=$page&PageSize=15&keyword=${
            GeneralUtilities.encodeString(
                keyword
            )
        }"
        val fullURL: String = GApplication.getBaseUrl() + "videos/" + "FilterVideos$urlParam"

        val authHeader =
            AuthenticationUtils.getAuthenticationValue(
                "GET",
                fullURL, ""
            )

        Logger.Log_D("fetchSearchResultVideos : URL : $fullURL")

        return flow {
            // The service gets the full URL and the header. Unlike fetchMainVideos and
            // fetchSectionVideos, it does not get separate page or section arguments.
            val response = hMacApiService.fetchSearchResultVideos(
                url = fullURL,
                authorization = authHeader!!
            )

            Logger.Log_D("fetchSearchResultVideos response " + response)

            emit(response)
        }
    }

    /**
     * This builds the same AllVideos URL as fetchMainVideos with SecId added: page 1 and section 5
     * give base + "videos/AllVideos?page=1&pageSize=15&SecId=5". The service receives the page and
     * section id rather than this signed string.
     */
    fun fetchSectionVideos(page: Int, sectionId: Int): Flow<VideosResponse> {
        val urlParam = "?page=$page&pageSize=15&SecId=$sectionId"
        val fullURL: String = GApplication.getBaseUrl() + "videos/" + "AllVideos$urlParam"

        val authHeader =
            AuthenticationUtils.getAuthenticationValue(
                "GET",
                fullURL, ""
            )

        Logger.Log_D("fetchSectionVideos fullURL: $fullURL")

        return flow {
            val response = hMacApiService.fetchSectionVideos(
                page = page,
                sectionId = sectionId,
                hmac = authHeader!!
            )

            Logger.Log_D("fetchSectionVideos response " + response)

            emit(response)
        }
    }


    /**
     * For teamId 40 and page 2 the URL is base + "teams/videos/40?page=2&pageSize=15". The replace
     * covers the whole parenthesized URL.
     */
    fun fetchTeamVideos(page: Int, teamId: Int): Flow<List<VideoItem>> {
        val urlParam = "?page=$page&pageSize=15"
        val fullURL: String =
            (GApplication.getBaseUrl() + "teams/" + "videos/{teamId}" + urlParam)
                .replace("{teamId}", teamId.toString())
        Logger.Log_D("fetchTeamVideos : URL : $fullURL")

        val authHeader =
            AuthenticationUtils.getAuthenticationValue(
                "GET",
                fullURL, ""
            )

        return flow {
            // If the header is null, the !! throws only once the flow is collected, not when
            // fetchTeamVideos returns.
            val response = hMacApiService.fetchTeamVideos(
                url = fullURL,
                authorization = authHeader!!
            )

            Logger.Log_D("fetchTeamVideos response " + response)

            emit(response)
        }
    }

    /**
     * There are no paging parameters here, so a request always targets one item: videoId 77 gives
     * base + "videos/Details/77". The replace binds to the literal that holds the placeholder,
     * before the base URL is prepended.
     */
    fun fetchVideoDetails(videoId: Int): Flow<VideoDetails> {
        val fullURL: String =
            GApplication.getBaseUrl() + "videos/" + "Details/{videoId}"
                .replace("{videoId}", videoId.toString())
        val authHeader =
            AuthenticationUtils.getAuthenticationValue(
                "GET",
                fullURL, ""
            )

        Logger.Log_D("fetchVideoDetails : URL : $fullURL")

        return flow {
            // The signed URL is passed through unchanged, and the flow emits a single VideoDetails
            // per collection.
            val response = hMacApiService.fetchVideoDetails(
                url = fullURL,
                authorization = authHeader!!
            )

            Logger.Log_D("fetchVideoDetails response " + response)

            emit(response)
        }
    }
}
