/*
 * Builds request URLs for a single match and wraps each network call in a cold flow that emits
 * exactly one response. Calls to the main base URL go through the HMAC service and need an
 * authentication value. That value is computed over "GET", the finished URL and an empty body
 * before the flow is created. Calls to the sports-engine base URL use the access-token service
 * with only the URL, and the prediction call passes just the id. Placeholders are filled by plain
 * string replacement with the raw arguments, with no URL encoding.
 */
package com.renvodex.newfilgoal.data.repo

import com.renvodex.filgoal.GApplication
import com.renvodex.filgoal.engine.entities.PredictionMatchStatistics
import com.renvodex.filgoal.engine.entities.models_match_center.AfterMatchNews
import com.renvodex.filgoal.engine.entities.models_match_center.AfterMatchVideos
import com.renvodex.filgoal.engine.entities.models_match_center.ChampionshipStatistics
import com.renvodex.filgoal.engine.entities.models_match_center.Match
import com.renvodex.filgoal.engine.entities.models_match_center.MatchEventItem
import com.renvodex.filgoal.engine.entities.models_match_center.PreviousMatchesDataModel
import com.renvodex.filgoal.engine.servicefactory.response.GetAlbumsResponse
import com.renvodex.filgoal.engine.utilities.AuthenticationUtils
import com.renvodex.filgoal.ui.utilities.Logger
import com.renvodex.newfilgoal.base.BaseRepository
import com.renvodex.newfilgoal.network.accesstoken.AccessTokenApiService
import com.renvodex.newfilgoal.network.hmac.HMacApiService
import com.renvodex.newfilgoal.network.predict.PredictApiService
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Provides match center data as flows, loaded from the HMAC, access-token and prediction services.
 */
class MatchCenterRepository @Inject constructor(
        private val accessTokenApiService: AccessTokenApiService,
        private val hMacApiService: HMacApiService ,
        private val predictApiService: PredictApiService )
    : BaseRepository(hMacApiService, accessTokenApiService, predictApiService) {


    fun fetchMatchAlbum(matchId:String): Flow<GetAlbumsResponse> {
        // "{matchId}" has no dollar sign, so it is literal text rather than a Kotlin template and
        // is filled by the next line; matchId "123" gives ...aftermatchalbums?id=123.
        val URL = "${GApplication.getBaseUrl()}albums/aftermatchalbums?id={matchId}"
        val fullURL = URL.replace("{matchId}", matchId)

        // Runs eagerly when this method is called, not on collection, and must follow the
        // replacement so it covers the final URL that is sent.
        val authenticationValue: String? = AuthenticationUtils.getAuthenticationValue(
            "GET",
            fullURL,
            ""
        )
        // Logged at call time, so the URL appears even if the flow is never collected.
        Logger.Log_D("fetchMatchAlbum fullURL: $fullURL")

        // Nothing is requested until a collector collects. Each new collection repeats the request
        // but reuses the single authentication value computed above.
        return flow {
            // If the authentication value was null, the non-null assertion throws inside the flow,
            // so the exception reaches the collector rather than this method's caller.
            val response = hMacApiService.fetchMatchAlbum(fullURL,authenticationValue!!)
            Logger.Log_D("fetchMatchAlbum response $response")

            emit(response)
        }
    }

    /**
     * Fetches [Match] from [AccessTokenApiService]
     */
    fun fetchMatchDetails(matchId:Int): Flow<Match> {
        // Each escaped dollar sign keeps a literal "$" for the server's $expand and $orderby query
        // options, and the status history is ordered newest first.
        val url = "${GApplication.getSportsEngineBaseUrl()}api/matches/{matchId}?\$expand=TvCoverage,MatchStatusHistory(\$orderby=StartAt desc),MatchStatistics,MatchTeamsSquads"
        val fullURL = url.replace("{matchId}", matchId.toString())

        return flow {
            val response = accessTokenApiService.fetchMatchDetails(fullURL)
            Logger.Log_D("fetchMatchDetails response $response")

            emit(response)
        }
    }

    /**
     * Fetches [MatchEventItem] from [AccessTokenApiService]
     */
    fun fetchMatchEvents(matchId:Int): Flow<List<MatchEventItem>> {
        // Events are filtered to one match and ordered by Time descending; matchId 42 yields
        // "$filter=MatchId eq 42".
        val url = "${GApplication.getSportsEngineBaseUrl()}api/match-events?\$orderby=Time desc&\$filter=MatchId eq {matchId}"
        val fullURL = url.replace("{matchId}", matchId.toString())

        return flow {
            val response = accessTokenApiService.fetchMatchEvents(fullURL)
            Logger.Log_D("fetchMatchEvents response $response")

            emit(response)
        }
    }

    /**
     * Fetches [AfterMatchNews] from [HMacApiService]
     */
    fun fetchMatchNews(matchId:String): Flow<AfterMatchNews> {
        val URL = "${GApplication.getBaseUrl()}news/aftermatchnews?id={matchId}"
        val fullURL = URL.replace("{matchId}", matchId)

        val authenticationValue: String? = AuthenticationUtils.getAuthenticationValue(
            "GET",
            fullURL,
            ""
        )
        Logger.Log_D("fetchMatchNews fullURL: $fullURL")

        return flow {
            val response = hMacApiService.fetchMatchNews(fullURL,authenticationValue!!)
            Logger.Log_D("fetchMatchNews response $response")

            emit(response)
        }
    }

    /**
     * Fetches [ChampionshipStatistics] from [AccessTokenApiService]
     */
    fun fetchMatchStatistics(matchId:Int): Flow<ChampionshipStatistics> {
        // This overload takes an Int and goes to the sports-engine compare-teams endpoint. The
        // String overload below goes to the prediction service instead.
        val url = "${GApplication.getSportsEngineBaseUrl()}api/matches/{matchId}/compare-teams"
        val fullURL = url.replace("{matchId}", matchId.toString())

        return flow {
            val response = accessTokenApiService.fetchMatchStatistics(fullURL)
            Logger.Log_D("fetchMatchStatistics response $response")

            emit(response)
        }
    }

    /**
     * Fetches [AfterMatchVideos] from [HMacApiService]
     */
    fun fetchMatchVideos(matchId: String): Flow<AfterMatchVideos> {
        val URL = "${GApplication.getBaseUrl()}videos/aftermatchvideos?id={matchId}"
        val fullURL = URL.replace("{matchId}", matchId)

        val authenticationValue: String? = AuthenticationUtils.getAuthenticationValue(
            "GET",
            fullURL,
            ""
        )
        Logger.Log_D("fetchMatchVideos fullURL: $fullURL")

        return flow {
            val response = hMacApiService.fetchMatchVideos(fullURL,authenticationValue!!)
            Logger.Log_D("fetchMatchVideos response $response")

            emit(response)
        }
    }

    /**
     * Fetches [PreviousMatchesDataModel] from [AccessTokenApiService]
     */
    fun fetchPrevMatchDetails(homeId :String, awayId: String,bool_op: String, date: String) : Flow<PreviousMatchesDataModel> {
        // The filter matches both home/away orderings of the two teams and compares Date using the
        // caller's operator. $top=4 keeps at most the four newest results.
        val url = "${GApplication.getSportsEngineBaseUrl()}api/matches?\$filter=((HomeTeamId eq {homeId} and AwayTeamId eq {awayId}) or (HomeTeamId eq {awayId} and AwayTeamId eq {homeId})) and Date {bool_op} {date}&\$orderby=Date desc&\$top=4"

        // "{homeId}" and "{awayId}" each occur twice, and String.replace substitutes every
        // occurrence, so both orderings get filled.
        var fullURL = url.replace("{homeId}",homeId)
        fullURL = fullURL.replace("{awayId}",awayId)
        // bool_op and date are inserted verbatim, so they must already be text the server accepts
        // inside the filter expression.
        fullURL = fullURL.replace("{bool_op}",bool_op)
        fullURL = fullURL.replace("{date}",date)

        return flow {
            val response = accessTokenApiService.fetchPrevMatchDetails(fullURL)
            Logger.Log_D("fetchPrevMatchDetails response $response")

            emit(response)
        }
    }

    /**
     * Fetches [PredictionMatchStatistics] from [PredictApiService]
     */
    fun fetchMatchStatistics(matchId: String): Flow<PredictionMatchStatistics> {
        return flow {
            // No URL or authentication is built here; the id is handed straight to the prediction
            // service.
            val response = predictApiService.fetchMatchStatistics(id = matchId)
            Logger.Log_D("fetchMatchStatistics response $response")

            emit(response)
        }
    }

}
