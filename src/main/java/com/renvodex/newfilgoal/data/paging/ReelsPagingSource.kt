package com.renvodex.newfilgoal.data.paging

import android.util.Log
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.renvodex.filgoal.GApplication
import com.renvodex.filgoal.engine.entities.Reel
import com.renvodex.filgoal.engine.utilities.AuthenticationUtils
import com.renvodex.filgoal.ui.utilities.Logger
import com.renvodex.newfilgoal.network.hmac.HMacApiService
import com.renvodex.newfilgoal.ui.videos.VideosAnalyticsListener
import retrofit2.HttpException
import java.io.IOException

class ReelsPagingSource(
    private val hMacApiService: HMacApiService,
    private val secId: Int?,
    private val championshipId: Int?,
    private val playerId: Int?,
    private val teamId: Int?,
    private val callType: Int,
    private val analyticsListener: VideosAnalyticsListener
) : PagingSource<Int, Reel>() {

    companion object {
        const val PAGE_SIZE = 16
        const val TYPE_VIDEOS_MAIN = 10
        const val TYPE_VIDEOS_SEARCH = 9
        const val TYPE_VIDEOS_SECTION = 5
        const val TYPE_VIDEOS_CHAMPIONSHIP = 6
        const val TYPE_VIDEOS_PLAYER = 7
        const val TYPE_VIDEOS_TEAM = 8
        private const val STARTING_PAGE_INDEX = 1
        private const val ADD_AD_AFTER = 4
    }

    /**
     * Loads one page of reels for the source picked by callType. An empty or null payload yields
     * an empty page with no next key, which ends paging.
     */
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Reel> {
        // The page number to request starts from 1 (starting page index), but the key parameter is nullable.
        // If the key is null, it means we want to start from the first page
        val nextPage = params.key ?: STARTING_PAGE_INDEX

        // Only IOException and HttpException become LoadResult.Error; other exceptions propagate.
        return try {

            // get data from API
            val payload : List<Reel>?
            val fullURL : String
            when (callType) {
                TYPE_VIDEOS_MAIN -> {
                    // The signed URL must match the request sent; when secId is null both the
                    // string and the call use 0.
                    fullURL = GApplication.getBaseUrl() + "videos/AllVideos?page=" + nextPage + "&pageSize=" + PAGE_SIZE + "&SecId=" + (secId ?: 0)
                    // The authentication value is computed over the method and full URL with an
                    // empty body, so any change to URL building must keep it identical to what the
                    // service requests.
                    var authValue = AuthenticationUtils.getAuthenticationValue("GET", fullURL, "")
                    payload = hMacApiService.fetchMainReels(page = nextPage, pageSize = PAGE_SIZE, sectionId = secId?:0, hmac = authValue).videos
                }

                TYPE_VIDEOS_SECTION -> {
                    fullURL = GApplication.getBaseUrl() + "videos/AllVideos?page=" + nextPage + "&pageSize=" + PAGE_SIZE + "&SecId=" + (secId ?: 0)
                    var authValue = AuthenticationUtils.getAuthenticationValue("GET", fullURL, "")
                    payload = hMacApiService.fetchSectionsReels(page = nextPage, pageSize = PAGE_SIZE, sectionId = secId?:0, hmac = authValue).videos
                }

                TYPE_VIDEOS_CHAMPIONSHIP -> {
                    // The id is substituted into the path after concatenation; a null
                    // championshipId becomes the text "null".
                    fullURL = (GApplication.getBaseUrl() +"champ/videos/{champId}?page=" + nextPage + "&pageSize=" + PAGE_SIZE).replace("{champId}", championshipId.toString())
                    val authValue = AuthenticationUtils.getAuthenticationValue("GET", fullURL, "")
                    payload = hMacApiService.fetchChampionshipReels(fullURL, authValue)
                }

                TYPE_VIDEOS_PLAYER -> {
                    fullURL = (GApplication.getBaseUrl() +"players/videos/{playerId}?page=" + nextPage + "&pageSize=" + PAGE_SIZE).replace("{playerId}", playerId.toString())
                    val authValue = AuthenticationUtils.getAuthenticationValue("GET", fullURL, "")
                    payload = hMacApiService.fetchPlayerReels(fullURL, authValue)
                }

                TYPE_VIDEOS_TEAM -> {
                    fullURL = (GApplication.getBaseUrl() +"teams/videos/{teamId}?page=" + nextPage + "&pageSize=" + PAGE_SIZE).replace("{teamId}", teamId.toString())
                    val authValue = AuthenticationUtils.getAuthenticationValue("GET", fullURL, "")
                    payload = hMacApiService.fetchTeamReels(fullURL, authValue)
                }

                else -> {
                    // Unknown call types, including TYPE_VIDEOS_SEARCH, fall back to the main list
                    // with section 0 in the signed URL.
                    fullURL = GApplication.getBaseUrl() + "videos/AllVideos?page=" + nextPage + "&pageSize=" + PAGE_SIZE + "&SecId=0"
                    var authValue = AuthenticationUtils.getAuthenticationValue("GET", fullURL, "")
                    payload = hMacApiService.fetchMainReels(page = nextPage, pageSize = PAGE_SIZE, sectionId = secId?:0, hmac = authValue).videos
                }
            }

            // Analytics is notified before the page is returned, including when the payload is
            // empty.
            analyticsListener.onNewPage(nextPage)
            Logger.Log_D("fetchReelsVideos fullURL: $fullURL");
            val data = ArrayList<Reel>()

            payload?.forEachIndexed { index, item ->
                item.reelsPageNumber = nextPage
                Log.e("PosReelsPager", "load: $index")

                // For non-premium users an ad is inserted before every fourth item, never before
                // the first. A full page of 16 items gets ads before indexes 4, 8 and 12, so data
                // holds 19 entries.
                if (!GApplication.isPremiumUser() && index > 0 && index % ADD_AD_AFTER == 0) {
                    Log.e("PosReelsPager", "load: Ad Added $index")
                    // On page 1 the ads inserted before items 4 and 8 use Reel(false, true); every
                    // other ad slot uses Reel(true, false).
                    data.add(if (nextPage == 1 && (index == 4 || index == 8)) Reel(false, true) else Reel(true, false))
                }
                data.add(item)
            }

            // Since 1 is the lowest page number, return null to signify no more pages should be loaded before it
            // If payload doesn't have any data, it means we have loaded the last page
            LoadResult.Page(
                data = data,
                prevKey = if (nextPage == STARTING_PAGE_INDEX) null else nextPage - 1,
                nextKey =  if(data.isEmpty()) null else nextPage + 1
            )
        } catch (exception: IOException) {
            exception.printStackTrace()
            Log.e("Pos", "Error $exception")
            LoadResult.Error(exception)
        } catch (exception: HttpException) {
            exception.printStackTrace()
            Log.e("Pos", "Error $exception")
            LoadResult.Error(exception)
        }
    }

    /**
     * Returns the key of the page nearest the anchor, derived from its neighbour keys; null when
     * nothing has been accessed yet.
     */
    override fun getRefreshKey(state: PagingState<Int, Reel>): Int? {
        // We need to get the previous key (or next key if previous is null) of the page
        // that was closest to the most recently accessed index.
        // Anchor position is the most recently accessed index
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }
}
