/*
 * Builds signed GET requests for album endpoints and exposes each reply as a cold Flow. Each
 * method assembles the full URL from the base URL, then computes an authentication value over the
 * method, that URL and an empty body. The network call through hMacApiService runs only when the
 * returned flow is collected, and it emits exactly one response.
 */
package com.renvodex.newfilgoal.data.repo

import com.renvodex.filgoal.GApplication
import com.renvodex.filgoal.engine.entities.AlbumItem
import com.renvodex.filgoal.engine.utilities.AuthenticationUtils
import com.renvodex.filgoal.ui.utilities.Logger
import com.renvodex.newfilgoal.base.BaseRepository
import com.renvodex.newfilgoal.data.model.AlbumDetailsResponse
import com.renvodex.newfilgoal.data.model.AlbumsResponse
import com.renvodex.newfilgoal.network.generalservice.GeneralApiService
import com.renvodex.newfilgoal.network.hmac.HMacApiService
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class AlbumRepository @Inject constructor(private val hMacApiService: HMacApiService,
                                          private val generalApiService: GeneralApiService) : BaseRepository(hMacApiService, generalApiService) {

    fun fetchAlbumDetails(albumId: Int): Flow<AlbumDetailsResponse> {
        // Example: albumId 42 replaces the placeholder, giving albums/details/42 after the base
        // URL.
        val url =
            "${GApplication.getBaseUrl()}albums/details/{albumId}".replace("{albumId}", "$albumId")
        // The header is computed when this method is called, not at collection, so every
        // collection of this flow reuses the same value.
        val authHeader = AuthenticationUtils.getAuthenticationValue("GET", url, "")
        Logger.Log_D("fetchAlbumDetails : URL : $url")

        return flow {
            // The !! throws a NullPointerException inside the flow, at collection time, if no
            // authentication value was produced.
            val response = hMacApiService.fetchAlbumDetails(url = url, authorization = authHeader!!)
            Logger.Log_D("fetchVideoDetails response $response")
            emit(response)
        }
    }

    fun fetchMainAlbums(page: Int): Flow<AlbumsResponse> {

        // Create a web service URL
        val url =
                "${GApplication.getBaseUrl()}albums/list?page=$page"

        // Generate the authentication String value
        val authHeader = AuthenticationUtils.getAuthenticationValue("GET", url, "")
        Logger.Log_D("fetchMainAlbums fullURL: $url")

        return flow {
            // Only page and the header reach the service here; the URL above feeds the signature
            // and the log.
            val response = hMacApiService.fetchMainAlbums(page = page, hmac = authHeader!!)
            Logger.Log_D("fetchMainAlbums response $response")
            emit(response)
        }
    }

    fun fetchPlayerAlbums(page: Int, playerId: Int): Flow<List<AlbumItem>> {

        // Create a web service URL
        val url =
                "${GApplication.getBaseUrl()}players/albums/{playerId}?page=$page&pageSize=15"
                    .replace("{playerId}", "$playerId")

        Logger.Log_D("fetchPlayerAlbums fullURL: $url")
        val authHeader = AuthenticationUtils.getAuthenticationValue("GET", url, "")

        return flow {
            val response = hMacApiService.fetchPlayerAlbums(url = url, authorization = authHeader!!)
            Logger.Log_D("fetchPlayerAlbums response $response")
            emit(response)
        }
    }

    fun fetchSectionAlbums(page: Int, sectionId: Int): Flow<AlbumsResponse> {

        // Create a web service URL
        val url =
            "${GApplication.getBaseUrl()}albums/list?page=$page&Secid=$sectionId"

        // Generate the authentication String value
        val authHeader = AuthenticationUtils.getAuthenticationValue("GET", url, "")
        Logger.Log_D("fetchSectionAlbums fullURL: $url")

        return flow {
            val response =
                hMacApiService.fetchSectionAlbums(
                    page = page,
                    sectionId = sectionId,
                    hmac = authHeader!!
                )
            Logger.Log_D("fetchSectionAlbums response $response")
            emit(response)
        }
    }
}
