/*
 * Declares a Retrofit interface for a sports-data REST API whose queries use OData-style options
 * ($filter, $select, $expand, $orderby, $top, $skip, $count). Retrofit generates the
 * implementation, and every call takes its address from the @Url argument. Some methods build a
 * default address from GApplication.getSportsEngineBaseUrl() and add fixed query options. Others
 * take only a URL, which the caller must build in full, query included. getAccessToken posts
 * credentials to oauth/token and returns an AccessToken.
 */
package com.renvodex.newfilgoal.network.accesstoken

import com.renvodex.filgoal.GApplication
import com.renvodex.filgoal.engine.entities.ChampionShipCardStatistics
import com.renvodex.filgoal.engine.entities.PlayerDetails
import com.renvodex.filgoal.engine.entities.PlayerStatisticsInChamp
import com.renvodex.filgoal.engine.entities.models_match_center.ChampionshipStatistics
import com.renvodex.filgoal.engine.entities.models_match_center.Match
import com.renvodex.filgoal.engine.entities.models_match_center.MatchEventItem
import com.renvodex.filgoal.engine.entities.models_match_center.PreviousMatchesDataModel
import com.renvodex.filgoal.engine.servicefactory.modules.AccessToken
import com.renvodex.filgoal.engine.servicefactory.response.ChampionDetailsResponse
import com.renvodex.filgoal.engine.servicefactory.response.ChampionTeamsPlayersResponse
import com.renvodex.filgoal.engine.servicefactory.response.MatchesPickerResponse
import com.renvodex.filgoal.engine.servicefactory.response.TeamChampionsResponse
import com.renvodex.filgoal.engine.servicefactory.response.TeamChampionsStandingsResponse
import com.renvodex.filgoal.engine.servicefactory.response.TeamDetailsResponse
import com.renvodex.filgoal.engine.servicefactory.response.TeamsScorersResponse
import com.renvodex.newfilgoal.data.model.MatchesResponse

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * Each method returns the parsed body and throws on transport or HTTP errors, because suspend
 * functions that return the body type directly have no Response wrapper. Methods with a nullable
 * return accept an empty body as null; the others throw on it.
 */
interface AccessTokenApiService {

    /**
     * Kotlin fills in default arguments at the call site before Retrofit sees them, so the base
     * URL is read on every call. Passing null for a nullable query option leaves that option out
     * of the request. encoded = true tells Retrofit that names and values are already escaped, so
     * it does not escape the $ or the commas and parentheses. Matches come oldest first, 50 per
     * page: skip = 50 returns the 51st to 100th match. count = true asks the server to report the
     * total.
     */
    @GET
    suspend fun fetchTeamNextMatches(
        @Url url: String? = GApplication.getSportsEngineBaseUrl() + "api/matches",
        @Query(value = "\$skip", encoded = true) skip: Int?=0,
        @Query(value = "\$filter", encoded = true) filter: String,
        @Query(value = "\$orderby", encoded = true) orderBy: String? = "Date asc",
        @Query(value = "\$top", encoded = true) top: String? = "50",
        @Query(value = "\$count", encoded = true) count: String? = "true",
        @Query(value = "\$expand", encoded = true) expand: String? =
            "MatchStatusHistory(\$orderby=StartAt desc;),TvCoverage",
        @Query(value = "\$select", encoded = true) select: String? = "Id,Slug,HomeTeamId,HomeTeamName,HomeTeamHexColor,AwayTeamHexColor,HomeTeamSlug,HomeScore,AwayTeamId,AwayTeamName,AwayTeamSlug,AwayScore,HomePenaltyScore,AwayPenaltyScore,Date,RoundId,RoundName,Week,ChampionshipName,ChampionshipSlug,ChampionshipId,ChampionshipTypeId,RefereeName,StadiumName,TvCoverage,MatchStatusHistory"
    ): MatchesPickerResponse

    /**
     * Same request as fetchTeamNextMatches, except the default orders by Date desc, so the most
     * recent past match comes first. The nested orderby inside $expand puts the newest
     * status-history entry first in each match.
     */
    @GET
    suspend fun fetchTeamPreviousMatches(
        @Url url: String? = GApplication.getSportsEngineBaseUrl() + "api/matches",
        @Query(value = "\$skip", encoded = true) skip: Int?=0,
        @Query(value = "\$filter", encoded = true) filter: String,
        @Query(value = "\$orderby", encoded = true) orderBy: String? = "Date desc",
        @Query(value = "\$top", encoded = true) top: String? = "50",
        @Query(value = "\$count", encoded = true) count: String? = "true",
        @Query(value = "\$expand", encoded = true) expand: String? =
            "MatchStatusHistory(\$orderby=StartAt desc;),TvCoverage",
        @Query(value = "\$select", encoded = true) select: String? = "Id,Slug,HomeTeamId,HomeTeamName,HomeTeamHexColor,AwayTeamHexColor,HomeTeamSlug,HomeScore,AwayTeamId,AwayTeamName,AwayTeamSlug,AwayScore,HomePenaltyScore,AwayPenaltyScore,Date,RoundId,RoundName,Week,ChampionshipName,ChampionshipSlug,ChampionshipId,ChampionshipTypeId,RefereeName,StadiumName,TvCoverage,MatchStatusHistory"
    ): MatchesPickerResponse

    /**
     * The caller supplies the whole filter expression. By default rows are sorted by RoundOrder
     * and then Week, both descending.
     */
    @GET
    suspend fun fetchTeamChampionshipsStanding(
        @Url url: String? = GApplication.getSportsEngineBaseUrl() + "api/teams-standings",
        @Query(value = "\$filter", encoded = true) filter: String,
        @Query(value = "\$orderby", encoded = true) orderBy: String? = "RoundOrder desc, Week desc",
    ): TeamChampionsStandingsResponse


    /**
     * Although the parameter is named teamId, it is bound to $filter, so it must hold a complete
     * filter expression rather than a bare id. Championships come back sorted by their Order
     * field, ascending.
     */
    @GET
    suspend fun fetchTeamChampionships(
        @Url url: String? = GApplication.getSportsEngineBaseUrl() + "api/championships",
        @Query(value = "\$filter", encoded = true) teamId: String,
        @Query(value = "\$select", encoded = true) select: String? = "Id,Name,Slug,ChampionshipTypeId,ChampionshipTypeName,SeasonId,SeasonName,Weeks,Order",
        @Query(value = "\$orderby", encoded = true) orderBy: String? = "Order asc",
    ): TeamChampionsResponse

    /**
     * This is the only method here that decodes into the newfilgoal MatchesResponse type; the
     * other match queries return MatchesPickerResponse. The $select list includes OrderInDay and
     * ChampionshipOrder, which can be used to group and order matches within a day.
     */
    @GET
    suspend fun fetchDayMatches(
        @Url url: String? = GApplication.getSportsEngineBaseUrl() + "api/matches",
        @Query(value = "\$orderby", encoded = true) orderBy: String? = "date desc",
        @Query(value = "\$expand", encoded = true) expand: String? = "MatchStatusHistory(\$orderby=StartAt desc;),TvCoverage",
        @Query(value = "\$select", encoded = true) select: String? = "Id,HomeTeamId,AwayTeamId,HomeTeamName,AwayTeamName,HomeScore,AwayScore,HomePenaltyScore,AwayPenaltyScore,ChampionshipName,ChampionshipId,ChampionshipOrder,RefereeName,StadiumName,TvCoverage,MatchStatusHistory,Date,OrderInDay",
        @Query(value = "\$filter", encoded = true) filter: String
    ): MatchesResponse

    /**
     * Unlike the default-URL methods, this one needs an explicit URL. Rows are sorted by rank
     * only, which gives a single league table.
     */
    @GET
    suspend fun fetchWeeksStanding(
        @Url url: String,
        @Query(value = "\$filter", encoded = true) champId: String,
        @Query(value = "\$orderby", encoded = true) orderby: String = "rank asc"
    ): TeamChampionsStandingsResponse

    /**
     * Rows are sorted by groupId first and then by rank, so each group's table is contiguous. For
     * example, group 1 ranks 1 to 4 come before group 2 rank 1.
     */
    @GET
    suspend fun fetchRoundsStanding(
        @Url url: String,
        @Query(value = "\$filter", encoded = true) champId: String,
        @Query(value = "\$orderby", encoded = true) orderby: String = "groupId asc,rank asc"
    ): TeamChampionsStandingsResponse

    /**
     * The URL must carry the full path and query. No query options are added here.
     */
    @GET
    suspend fun fetchMatchesDay(
        @Url url: String
    ): MatchesPickerResponse

    /**
     * The body is decoded directly into PlayerDetails, with no response envelope.
     */
    @GET
    suspend fun fetchPlayerDetails(
        @Url url: String
    ): PlayerDetails

    /**
     * The URL must be fully built by the caller, and the result is a PreviousMatchesDataModel.
     */
    @GET
    suspend fun fetchPrevMatchDetails(
        @Url url: String
    ): PreviousMatchesDataModel

    /**
     * With $top=1 and ordering by Week desc, then RoundId desc, the response holds at most one
     * row. That row carries only RoundId and Week, for the highest week and, within it, the
     * highest round.
     */
    @GET
    suspend fun fetchCurrentWeek(
        @Url url: String,
        @Query(value = "\$filter", encoded = true) champId: String,
        @Query(value = "\$select", encoded = true) select: String = "RoundId,Week",
        @Query(value = "\$orderby", encoded = true) orderby: String = "Week desc,RoundId desc",
        @Query(value = "\$top", encoded = true) top: String = "1"
    ): MatchesPickerResponse

    /**
     * As with the other URL-only match queries, paging, filtering and ordering all have to be
     * encoded in the URL.
     */
    @GET
    suspend fun fetchMatchesByWeek(
        @Url url: String
    ): MatchesPickerResponse

    /**
     * URL-only call; the same rule applies as for fetchMatchesByWeek.
     */
    @GET
    suspend fun fetchNextMatches(
        @Url url: String
    ): MatchesPickerResponse

    /**
     * URL-only call; the caller builds the query.
     */
    @GET
    suspend fun fetchPrevMatches(
        @Url url: String
    ): MatchesPickerResponse


    /**
     * URL-only call; any filters go into the URL the caller passes.
     */
    @GET
    suspend fun fetchMatchesByFilters(
        @Url url: String
    ): MatchesPickerResponse

    /**
     * URL-only call; the round selection is part of the URL.
     */
    @GET
    suspend fun fetchMatchesByRound(
        @Url url: String
    ): MatchesPickerResponse

    /**
     * Targets api/matches/featured. The default sorts ascending by date, and the caller must
     * provide the filter.
     */
    @GET
    suspend fun fetchHomeMatches(
        @Url url: String? = GApplication.getSportsEngineBaseUrl() + "api/matches/featured",
        @Query(value = "\$orderby", encoded = true) orderBy: String? = "date asc",
        @Query(value = "\$expand", encoded = true) expand: String? = "TvCoverage,MatchStatusHistory(\$orderby=StartAt desc;)",
        @Query(value = "\$select", encoded = true) select: String? = "Id,Slug,HomeTeamId,AwayTeamId,HomeTeamName,HomeTeamSlug,AwayTeamName,AwayTeamSlug,HomeScore,AwayScore,HomePenaltyScore,AwayPenaltyScore,ChampionshipName,ChampionshipSlug,ChampionshipId,ChampionshipTypeId,ChampionshipOrder,RefereeName,StadiumName,TvCoverage,MatchStatusHistory,Date,RoundId,Week,RoundName,OrderInDay",
        @Query(value = "\$filter", encoded = true) filter: String
    ): MatchesPickerResponse

    /**
     * The response body is expected to be a JSON array, which is decoded straight into an
     * ArrayList.
     */
    @GET
    suspend fun fetchMatches(
        @Url url: String
    ): ArrayList<ChampionShipCardStatistics>

    /**
     * Scorers are sorted by Goals descending, with ties broken by Played in the server's default
     * ascending order. For example, 10 goals in 8 games ranks above 10 goals in 12 games.
     */
    @GET
    suspend fun fetchTeamScorers(
        @Url url: String,
        @Query(value = "\$filter", encoded = true) teamId: String,
        @Query(value = "\$orderby", encoded = true) orderBy: String? = "Goals desc, Played"
    ): TeamsScorersResponse

    /**
     * This uses the same ordering pattern as fetchTeamScorers, but keyed on Assists.
     */
    @GET
    suspend fun fetchTeamAssists(
        @Url url: String,
        @Query(value = "\$filter", encoded = true) teamId: String,
        @Query(value = "\$orderby", encoded = true) orderBy: String? = "Assists desc, Played"
    ): TeamsScorersResponse

    /**
     * The top level of the response is an array of per-championship player statistics.
     */
    @GET
    suspend fun fetchPlayerStatistics(
        @Url url: String
    ): List<PlayerStatisticsInChamp>


    /**
     * The whole request comes from the caller's URL.
     */
    @GET
    suspend fun fetchTeamMainData(
        @Url url: String
    ): TeamDetailsResponse

    /**
     * Here teamId is bound to $expand, not $filter, so the caller passes an expand expression.
     */
    @GET
    suspend fun fetchTeamPlayers(
        @Url url: String,
        @Query(value = "\$select", encoded = true) select: String? = "Id,Name,Slug,Teams",
        @Query(value = "\$expand", encoded = true) teamId: String
    ): ChampionTeamsPlayersResponse

    /**
     * URL-only call that decodes the same response type as fetchTeamScorers.
     */
    @GET
    suspend fun fetchTeamsScorers(
        @Url url: String
    ): TeamsScorersResponse

    /**
     * Each championship comes with its Rounds and with its Stages, and every stage in turn
     * includes its Groups and Rounds. This is done through a nested $expand.
     */
    @GET
    suspend fun fetchChampionShipProfile(
        @Url url: String,
        @Query(value = "\$filter", encoded = true) champId: String,
        @Query(value = "\$select", encoded = true) select: String = "Id,Name,ChampionshipTypeId,ChampionshipTypeName,ChampionshipCategoryId,ChampionshipCategoryName,Weeks",
        @Query(value = "\$expand", encoded = true) expand: String = "Rounds,Stages(\$expand=Groups,Rounds)"
    ): ChampionDetailsResponse

    /**
     * This returns TeamDetailsResponse, as fetchTeamMainData does, but only TeamId and TeamName
     * are selected, sorted by name.
     */
    @GET
    suspend fun fetchChampionshipTeams(
        @Url url: String,
        @Query(value = "\$select", encoded = true) select: String? = "TeamId,TeamName",
        @Query(value = "\$orderby", encoded = true) orderBy: String? = "TeamName"
    ): TeamDetailsResponse

    /**
     * The body is a single Match object.
     */
    @GET
    suspend fun fetchMatchDetails(@Url url: String): Match

    /**
     * The body is a JSON array of events.
     */
    @GET
    suspend fun fetchMatchEvents(@Url url: String): List<MatchEventItem>

    /**
     * The body is decoded as ChampionshipStatistics even though the request concerns a single
     * match.
     */
    @GET
    suspend fun fetchMatchStatistics(@Url url: String): ChampionshipStatistics

    /**
     * The form fields are sent URL-encoded in the POST body instead of the query string. Callers
     * that rely on the defaults send the literal placeholder text as user name; the password,
     * client id and client secret come from GApplication's settings at call time.
     */
    @FormUrlEncoded
    @POST
    suspend fun getAccessToken(
        @Url url: String? = GApplication.getSportsEngineBaseUrl() + "oauth/token",
        @Field("UserName") userName: String? = "YOUR_USER_NAME",
        @Field("Password") password: String? = GApplication.getSportsEnginePassword(),
        @Field("client_id") clientId: String? = GApplication.getSportsEngineClientID(),
        @Field("client_secret") clientSecret: String? = GApplication.getSportsEngineClientSecret(),
        @Field("grant_type") grantType: String? = "password",
    ): AccessToken?
}
