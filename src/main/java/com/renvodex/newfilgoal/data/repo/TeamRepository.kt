/*
 * Builds request URLs and filter strings for one team's news, details, championships, players,
 * scorers, assists, standings, matches, albums, videos and transfers, and wraps each remote call
 * in a cold Flow that emits one response. Portal calls go through hMacApiService with an
 * authentication value computed from the method and full URL, while sports-engine calls go through
 * accessTokenApiService with a URL and/or filter. Follow and unfollow actions for teams and
 * players are forwarded to dataStoreManager. No network request runs until the returned flow is
 * collected, and each new collection repeats the request.
 */
package com.renvodex.newfilgoal.data.repo

import com.renvodex.filgoal.GApplication
import com.renvodex.filgoal.engine.entities.AlbumItem
import com.renvodex.filgoal.engine.entities.NewsItem
import com.renvodex.filgoal.engine.entities.PlayerDetails
import com.renvodex.filgoal.engine.entities.VideoItem
import com.renvodex.filgoal.engine.servicefactory.response.ChampionTeamsPlayersResponse
import com.renvodex.filgoal.engine.servicefactory.response.MatchesPickerResponse
import com.renvodex.filgoal.engine.servicefactory.response.TeamChampionsResponse
import com.renvodex.filgoal.engine.servicefactory.response.TeamChampionsStandingsResponse
import com.renvodex.filgoal.engine.servicefactory.response.TeamDetailsResponse
import com.renvodex.filgoal.engine.servicefactory.response.TeamsScorersResponse
import com.renvodex.filgoal.engine.utilities.AuthenticationUtils
import com.renvodex.filgoal.ui.utilities.Logger
import com.renvodex.newfilgoal.base.BaseRepository
import com.renvodex.newfilgoal.data.database.DataStoreManager
import com.renvodex.newfilgoal.data.model.Player
import com.renvodex.newfilgoal.data.model.Team
import com.renvodex.newfilgoal.network.accesstoken.AccessTokenApiService
import com.renvodex.newfilgoal.network.hmac.HMacApiService
import com.renvodex.newfilgoal.network.mercato.MercatoApiService
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The two API services are handed to BaseRepository and also kept here, so both this class and the
 * base share the same instances.
 */
class TeamRepository @Inject constructor(
    private val hMacApiService: HMacApiService,
    private val accessTokenApiService: AccessTokenApiService,
    private val mercatoApiService: MercatoApiService,
    private val dataStoreManager: DataStoreManager
) : BaseRepository(hMacApiService, accessTokenApiService) {


    fun fetchTeamNews(page: Int, teamId: Int): Flow<List<NewsItem>> {


        // The page goes into the query and the page size is fixed at 15; for teamId 42 and page 2
        // the path ends in "teams/news/42?page=2&PageSize=15".
        val teamNewsUrl =
            (GApplication.getBaseUrl() + "teams/news/{teamId}?page=" + page + "&PageSize=15")
                .replace("{teamId}", teamId.toString())
        // The authentication value is computed when this method is called, not when the flow is
        // collected, over this exact URL string with an empty body; the URL passed to the service
        // must stay identical to the one computed here.
        val authenticationData = AuthenticationUtils.getAuthenticationValue(
            "GET",
            teamNewsUrl, "",
        )
        // The flow emits a single list, and any exception from the service call reaches the
        // collector instead of being caught here.
        return flow {
            emit(
                hMacApiService.fetchTeamNews(
                    teamNewsUrl,
                    authenticationData,
                )
            )
        }
    }


    fun fetchTeamMainData(teamId: Int): Flow<TeamDetailsResponse> {


        // The escaped dollar signs produce the literal $filter and $expand query options; the
        // expanded CareerData is limited to PersonTypeId 2.
        val teamUrl =
            (GApplication.getSportsEngineBaseUrl() + "api/teams?\$filter=Id eq {teamId}&\$expand=CareerData(\$filter=PersonTypeId eq 2)")
                .replace("{teamId}", teamId.toString())

        return flow {
            val fetchTeamMainData = accessTokenApiService.fetchTeamMainData(
                teamUrl
            )
            Logger.Log_D("fetchTeamMainData response " + fetchTeamMainData)
            emit(fetchTeamMainData)
        }
    }

    fun fetchTeamChampionships(teamId: Int): Flow<TeamChampionsResponse> {

        return flow {
            // For teamId 7 this gives "Teams/any(t: t/TeamId eq 7 and Active eq true)", passed
            // through the service's teamId parameter.
            val filter = "Teams/any(t: t/TeamId eq " + teamId + " and Active eq true)"
            val teamChampionsResponse = accessTokenApiService.fetchTeamChampionships(
                teamId = filter,
            )
            Logger.Log_D("fetchTeamChampionships response " + teamChampionsResponse)
            emit(teamChampionsResponse)
        }
    }

    fun fetchTeamPlayers(teamId: Int, championshipId: Int): Flow<ChampionTeamsPlayersResponse> {


        val championTeamsPlayersUrl =
            "${GApplication.getSportsEngineBaseUrl()}api/championships/{championshipId}"
                .replace("{championshipId}", championshipId.toString())
        // Only this log line joins the select, expand and filter parts into one URL; the real
        // request passes the URL and the filter separately.
        Logger.Log_D(
            "fetchTeamPlayers request " + championTeamsPlayersUrl + "?\$select=Id,Name,Slug,Teams;&" + "\$expand=Teams(\$filter=TeamId eq " + teamId + ";\$select=Id,TeamId,TeamName;\$expand=Players)&\$filter=TeamId eq " + teamId
        )

        return flow {
            // The string holds a nested filter inside Teams(...) followed by a second top-level
            // $filter after "&", both keyed on the same teamId.
            val filter =
                "Teams(\$filter=TeamId eq " + teamId + ";\$select=Id,TeamId,TeamName;\$expand=Players)&\$filter=TeamId eq " + teamId
            val championTeamsPlayersResponse = accessTokenApiService.fetchTeamPlayers(
                url = championTeamsPlayersUrl,
                teamId = filter
            )
            Logger.Log_D("fetchTeamPlayers response " + championTeamsPlayersResponse)
            emit(championTeamsPlayersResponse)
        }
    }

    fun fetchTeamScorers(teamId: Int, championshipId: Int): Flow<TeamsScorersResponse> {

        val scorersUrl =
            "${GApplication.getSportsEngineBaseUrl()}api/championships/{championshipId}/scorers".replace(
                "{championshipId}",
                championshipId.toString()
            )
        return flow {
            // The filter has a trailing space and the strict "gt 0" test, so players with zero
            // goals are left out; teamId 7 gives "TeamId eq 7 and Goals gt 0 ".
            val filter = "TeamId eq " + teamId + " and Goals gt 0 "

            val response = accessTokenApiService.fetchTeamScorers(
                url = scorersUrl,
                teamId = filter,
            )
            Logger.Log_D("fetchTeamScorers response " + response)
            // The response is changed in place to carry the championshipId passed in, which the
            // request itself holds only inside its URL.
            response.championshipId = championshipId
            emit(response)

        }
    }

    fun fetchTeamAssists(teamId: Int, championshipId: Int): Flow<TeamsScorersResponse> {

        val assistsUrl =
            "${GApplication.getSportsEngineBaseUrl()}api/championships/{championshipId}/assisters"
                .replace(
                    "{championshipId}",
                    championshipId.toString()
                )
        return flow {
            // This mirrors fetchTeamScorers, with the assisters endpoint and "Assists gt 0", and
            // returns the same response type.
            val filter = "TeamId eq " + teamId + " and Assists gt 0 "

            val response = accessTokenApiService.fetchTeamAssists(
                url = assistsUrl,
                teamId = filter,
            )
            Logger.Log_D("fetchTeamScorers response " + response)
            response.championshipId = championshipId
            emit(response)

        }
    }

    fun fetchTeamChampionshipsStanding(
        teamId: Int,
        championships: String,
    ): Flow<TeamChampionsStandingsResponse> {


        return flow {
            // The caller's fragment is prepended as is; "(ChampionshipId eq 3)" with teamId 7
            // gives "(ChampionshipId eq 3) and (TeamId eq 7)", and an unparenthesised "or" in the
            // fragment would bind more loosely than this "and".
            val filter = championships + " and (TeamId eq " + teamId + ")"
            val response = accessTokenApiService.fetchTeamChampionshipsStanding(
                filter = filter,
            )
            Logger.Log_D("fetchTeamChampionshipsStanding response " + response)
            emit(response)
        }
    }


    /**
     * skip is nullable, defaults to 0 and is passed through unchanged for paging.
     */
    fun fetchTeamNextMatches(
        teamId: Int,
        date: String,
        skip: Int? = 0
    ): Flow<MatchesPickerResponse> {

        return flow {
            // The date is inserted raw, so it must already be in the form the filter expects; "ge"
            // includes matches on the boundary date itself.
            val filter = "(HomeTeamId eq $teamId or AwayTeamId eq $teamId) and Date ge $date"
            val teamNextMatchesResponse = accessTokenApiService.fetchTeamNextMatches(
                skip = skip,
                filter = filter,
            )
            Logger.Log_D("fetchTeamNextMatches response $teamNextMatchesResponse")
            emit(teamNextMatchesResponse)
        }
    }

    fun fetchTeamPreviousMatches(
        teamId: Int,
        date: String,
        skip: Int? = 0
    ): Flow<MatchesPickerResponse> {

        return flow {
            // "le" also includes the boundary, so a match dated exactly at date can appear in both
            // the next and previous lists.
            val filter = "(HomeTeamId eq $teamId or AwayTeamId eq $teamId) and Date le $date "
            val teamPreviousMatchesResponse = accessTokenApiService.fetchTeamPreviousMatches(
                skip = skip,
                filter = filter,
            )
            Logger.Log_D("fetchTeamPreviousMatches response $teamPreviousMatchesResponse")
            emit(teamPreviousMatchesResponse)
        }
    }

    fun fetchTeamAlbums(page: Int, teamId: Int): Flow<List<AlbumItem>> {
        // This uses the same pattern as fetchTeamNews with a page size of 15, and the URL is
        // logged before it is signed.
        val teamAlbumsUrl =
            (GApplication.getBaseUrl() + "teams/albums/{teamId}?page=" + page + "&pageSize=15")
                .replace("{teamId}", teamId.toString())

        Logger.Log_D("fetchTeamAlbums : URL : $teamAlbumsUrl")
        val authenticationData = AuthenticationUtils.getAuthenticationValue(
            "GET",
            teamAlbumsUrl, "",
        )

        return flow {

            val fetchTeamAlbums =
                hMacApiService.fetchTeamAlbums(teamAlbumsUrl, authenticationData)
            Logger.Log_D("fetchTeamAlbums response " + fetchTeamAlbums)

            emit(fetchTeamAlbums)

        }
    }

    fun fetchTeamVideos(page: Int, teamId: Int): Flow<List<VideoItem>> {
        // This follows fetchTeamAlbums, with the videos path and the same signing, logging and
        // single-emit flow.
        val teamVideosUrl =
            (GApplication.getBaseUrl() + "teams/videos/{teamId}?page=" + page + "&pageSize=15")
                .replace("{teamId}", teamId.toString())

        Logger.Log_D("fetchTeamVideos : URL : $teamVideosUrl")
        val authenticationData = AuthenticationUtils.getAuthenticationValue(
            "GET",
            teamVideosUrl, "",
        )

        return flow {

            val fetchTeamVideos =
                hMacApiService.fetchTeamVideos(teamVideosUrl, authenticationData)
            Logger.Log_D("fetchTeamVideos response " + fetchTeamVideos)

            emit(fetchTeamVideos)

        }
    }


    /**
     * Persistence is forwarded to dataStoreManager unchanged.
     */
    suspend fun addTeam(team: Team) {
        dataStoreManager.addTeam(team)
    }

    suspend fun deleteTeam(teamId: Int) {
        dataStoreManager.deleteTeam(teamId)
    }

    /**
     * The data store's flow is returned directly, so collectors receive whatever it emits.
     */
    fun isTeamAdded(teamId: Int): Flow<Boolean> {
        return dataStoreManager.isTeamAdded(teamId)
    }

    suspend fun addPlayer(player: Player) {
        dataStoreManager.addPlayer(player)
    }

    suspend fun deletePlayer(playerId: Int) {
        dataStoreManager.deletePlayer(playerId)
    }

    fun isPlayerAdded(playerId: Int): Flow<Boolean> {
        return dataStoreManager.isPlayerAdded(playerId)
    }

    /**
     * The single teamId is passed through the service's teamIds parameter, and the player list is
     * emitted once per collection.
     */
    fun getPlayersTeamTransfers(teamId: Int): Flow<List<PlayerDetails>> {
        return flow {
            val response =
                mercatoApiService.getPlayersTeamTransfers(teamIds = teamId)
            Logger.Log_D("getPlayerTransfers response " + response)
            emit(response)
        }
    }


}
