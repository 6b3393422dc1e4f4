package com.renvodex.newfilgoal.data.repo

import com.renvodex.filgoal.GApplication
import com.renvodex.filgoal.engine.entities.AlbumItem
import com.renvodex.filgoal.engine.entities.ChampionShipCardStatistics
import com.renvodex.filgoal.engine.entities.NewsItem
import com.renvodex.filgoal.engine.entities.PlayerDetails
import com.renvodex.filgoal.engine.entities.VideoItem
import com.renvodex.filgoal.engine.servicefactory.response.ChampionDetailsResponse
import com.renvodex.filgoal.engine.servicefactory.response.MainNewsScreenResponse
import com.renvodex.filgoal.engine.servicefactory.response.MatchesPickerResponse
import com.renvodex.filgoal.engine.servicefactory.response.TeamChampionsStandingsResponse
import com.renvodex.filgoal.engine.servicefactory.response.TeamDetailsResponse
import com.renvodex.filgoal.engine.servicefactory.response.TeamsScorersResponse
import com.renvodex.filgoal.engine.utilities.AuthenticationUtils
import com.renvodex.filgoal.ui.utilities.Logger
import com.renvodex.newfilgoal.base.BaseRepository
import com.renvodex.newfilgoal.data.database.DataStoreManager
import com.renvodex.newfilgoal.data.model.Championship
import com.renvodex.newfilgoal.network.accesstoken.AccessTokenApiService
import com.renvodex.newfilgoal.network.hmac.HMacApiService
import com.renvodex.newfilgoal.network.mercato.MercatoApiService
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

/// The `ChampionshipRepository` class  responsible for managing championship-related data operations.
/// This class interacts with local data storage (through `DataStoreManager`) and various API services
/// such as `HMacApiService`, `AccessTokenApiService`, and `MercatoApiService` to fetch and manage data.
/// It includes methods for retrieving championship details, teams, standings, matches, and more,
/// as well as for adding or removing championships from local storage.
class ChampionshipRepository @Inject constructor(
    private val hMacApiService: HMacApiService,
    private val accessTokenApiService: AccessTokenApiService,
    private val mercatoApiService: MercatoApiService,
    private val dataStoreManager: DataStoreManager
) : BaseRepository(accessTokenApiService) {
    /**
     * Adds a championship to the local data store.
     * @param championship The championship to add.
     */
    suspend fun addChampionship(championship: Championship) {
        dataStoreManager.addChampionship(championship)
    }
    /**
     * Deletes a championship from the local data store.
     * @param championshipId The ID of the championship to delete.
     */
    suspend fun deleteChampionship(championshipId: Int) {
        dataStoreManager.deleteChampionship(championshipId)
    }
    /**
     * Fetches albums related to a championship.
     * @param page The page number to fetch.
     * @param championshipId The ID of the championship.
     * @return A flow of lists of `AlbumItem`.
     */
    fun fetchChampionshipAlbums(page: Int,
                                championshipId: Int
    ): Flow<List<AlbumItem>> {
        // The placeholder is filled by string replacement after the base URL is joined, so the
        // finished path holds the real id and the page size of 15, for example
        // "champ/albums/7?page=2&pageSize=15".
        val path =
            (GApplication.getBaseUrl() + "champ/albums/{champId}?page=$page&pageSize=15").replace(
                "{champId}",
                championshipId.toString()
            )
        // pass all data to create authentication value
        val authValue = AuthenticationUtils.getAuthenticationValue("GET", path, "")
        Logger.Log_D("fetchChampionshipAlbums fullURL: $path")
        // The flow is cold: nothing is requested until a collector starts, and each new collection
        // sends the request again with the same precomputed auth value.
        return (flow {
            // If no authentication value was produced, the non-null assertion throws here, inside
            // the flow, so the failure reaches the collector rather than the caller of this
            // method.
            val response = hMacApiService.fetchChampionshipAlbums(path, authValue!!)
            Logger.Log_D("fetchChampionshipAlbums response $response")
            emit(response)
        }
                )
    }
    /**
     * Fetches news items related to a championship.
     * @param page The page number to fetch.
     * @param championshipId The ID of the championship.
     * @return A flow of lists of `NewsItem`.
     */
    fun fetchChampionshipNews(page: Int,
                              championshipId: Int
    ): Flow<List<NewsItem>> {
        // This path uses "PageSize" with a capital P, unlike the albums and videos paths. The
        // signature is built over this exact casing.
        val path =
            (GApplication.getBaseUrl() + "champ/news/{champId}?page=$page&PageSize=15").replace(
                "{champId}",
                championshipId.toString()
            )
        // pass all data to create authentication value
        val authValue = AuthenticationUtils.getAuthenticationValue("GET", path, "")
        return (flow {
            // A missing authentication value raises its exception at collection time, not when the
            // flow is built.
            val response = hMacApiService.fetchChampionshipNews(path, authValue!!)
            emit(response)
        }
                )
    }
    /**
     * Fetches the profile details of a championship.
     * @param championshipId The ID of the championship.
     * @return A flow of `ChampionDetailsResponse`.
     */
    fun fetchChampionshipProfile(championshipId: Int): Flow<ChampionDetailsResponse> {
        // The championship is picked with a filter expression rather than a path segment, so id 7
        // is sent as "Id eq 7" next to the plain "api/championships" path.
        val path = GApplication.getSportsEngineBaseUrl() + "api/championships"
        return (flow {
            val response =
                accessTokenApiService.fetchChampionShipProfile(path, "Id eq $championshipId")
            Logger.Log_D("fetchChampionShipProfile response $response")
            emit(response)
        }
                )
    }
    /**
     * Fetches teams related to a championship.
     * @param championshipId The ID of the championship.
     * @return A flow of `TeamDetailsResponse`.
     */
    fun fetchChampionshipTeams(championshipId: Int): Flow<TeamDetailsResponse> {
        // The id replaces the "{championshipId}" segment, for example
        // ".../api/championships/7/teams".
        val path =
            (GApplication.getSportsEngineBaseUrl() + "api/championships/{championshipId}/teams").replace(
                "{championshipId}",
                championshipId.toString()
            )
        return (flow {
            val response = accessTokenApiService.fetchChampionshipTeams(path)
            Logger.Log_D("fetchChampionshipTeams response $response")
            emit(response)
        }
                )
    }
    /**
     * Fetches videos related to a championship.
     * @param page The page number to fetch.
     * @param championshipId The ID of the championship.
     * @return A flow of lists of `VideoItem`.
     */
    fun fetchChampionshipVideos(page: Int,
                                championshipId: Int
    ): Flow<List<VideoItem>> {
        // The page size is fixed at 15, so page n covers items 15·(n−1) through 15·n−1 if the
        // server counts pages from 1.
        val path =
            (GApplication.getBaseUrl() + "champ/videos/{champId}?page=$page&pageSize=15").replace(
                "{champId}",
                championshipId.toString()
            )
        // pass all data to create authentication value
        val authValue = AuthenticationUtils.getAuthenticationValue("GET", path, "")
        Logger.Log_D("fetchChampionshipVideos fullURL: $path")
        return (flow {
            val response = hMacApiService.fetchChampionshipVideos(path, authValue!!)
            Logger.Log_D("fetchChampionshipVideos response $response")
            emit(response)
        }
                )
    }
    /**
     * Fetches the current week's matches for a championship.
     * @param championshipId The ID of the championship.
     * @return A flow of `MatchesPickerResponse`.
     */
    fun fetchCurrentWeek(championshipId: Int): Flow<MatchesPickerResponse> {
        // Only matches whose HomeScore is not null pass the filter, so matches that have not
        // received a score are left out of this result.
        val path = GApplication.getSportsEngineBaseUrl() + "api/matches"
        return (flow {
            val response = accessTokenApiService.fetchCurrentWeek(
                path,
                "ChampionshipId eq $championshipId and HomeScore ne null"
            )
            Logger.Log_D("fetchCurrentWeek response $response")
            emit(response)
        }
                )
    }
    /**
     * Fetches feeds related to a home section.
     * @param sectionId The ID of the section.
     * @return A flow of `MainNewsScreenResponse`.
     */
    fun fetchHomeSectionFeeds(sectionId: Int): Flow<MainNewsScreenResponse> {
        // The signed string includes the SecId query value, while the service call below takes
        // sectionId as its own argument. Both must stay the same value.
        val path = GApplication.getBaseUrl() + "news/HomeSectionNews?SecId=" + sectionId
        // pass all data to create authentication value
        val authValue = AuthenticationUtils.getAuthenticationValue("GET", path, "")
        Logger.Log_D("fetchHomeFeeds fullURL: $path")
        return (flow {
            // The assertion on the auth value throws inside the flow if authentication produced
            // null.
            val response = hMacApiService.fetchHomeFeeds(sectionId = sectionId, hmac = authValue!!)
            Logger.Log_D("fetchHomeFeeds response $response")
            emit(response)
        }
                )
    }
    /**
     * Fetches matches for a championship.
     * @param championshipId The ID of the championship.
     * @return A flow of lists of `ChampionShipCardStatistics`.
     */
    fun fetchMatches(championshipId: Int): Flow<ArrayList<ChampionShipCardStatistics>> {
        // The id fills the "{championshipId}" segment of the aggregated-events path, for example
        // ".../championships/7/aggregated-events".
        val path =
            (GApplication.getSportsEngineBaseUrl() + "api/championships/{championshipId}/aggregated-events").replace(
                "{championshipId}",
                championshipId.toString()
            )
        return (flow {
            val response = accessTokenApiService.fetchMatches(path)
            Logger.Log_D("fetchMatches response $response")
            emit(response)
        }
                )
    }
    /**
     * Fetches matches based on multiple filters.
     * @param filterBy The filter criteria.
     * @return A flow of `MatchesPickerResponse`.
     */
    fun fetchMatchesByMultipleFilters(filterBy: String): Flow<MatchesPickerResponse> {
        // The caller's filterBy text is put into $filter exactly as given, so it must already be a
        // complete filter expression. Results are capped at 100 with no skip, newest first.
        val path = (GApplication.getSportsEngineBaseUrl() + "api/matches?\$filter={filterBy}&\$orderby=Date desc &\$top=100 &\$skip=0&\$count=true&\$select=Id,Slug,HomeTeamId,HomeTeamName,HomeTeamSlug,HomeScore,AwayTeamId,AwayTeamName,AwayTeamSlug,AwayScore,HomePenaltyScore,AwayPenaltyScore,Date,ChampionshipName,ChampionshipSlug,ChampionshipId,ChampionshipTypeId,RoundId,RoundName,StadiumName,RefereeName,Week,TvCoverage,CoverageTypeId,MatchStatusHistory&\$expand=MatchStatusHistory(\$orderby=StartAt desc;),TvCoverage").replace(
            "{filterBy}",
            filterBy
        )
        return (flow {
            val response = accessTokenApiService.fetchMatchesByFilters(path)
            Logger.Log_D("fetchMatches response $response")
            emit(response)
        }
                )
    }
    /**
     * Fetches matches for a specific round within a championship.
     * @param championshipId The ID of the championship.
     * @param roundId The ID of the round.
     * @return A flow of `MatchesPickerResponse`.
     */
    fun fetchMatchesByRound(championshipId: Int,
                            roundId: Int
    ): Flow<MatchesPickerResponse> {
        // Both ids are put into the filter by plain replacement, for example championship 7 and
        // round 3 give "championshipId eq 7 and RoundId eq 3".
        val path =
            (GApplication.getSportsEngineBaseUrl() + "api/matches?\$filter=championshipId eq {champId} and RoundId eq {roundId}&\$orderby=Date desc &\$select=Id,HomeTeamId,AwayTeamId,HomeTeamName,AwayTeamName,GroupId,HomeScore,AwayScore,HomePenaltyScore,AwayPenaltyScore,ChampionshipName,ChampionshipId,ChampionshipTypeId,HomeTeamHexColor,AwayTeamHexColor,MatchStatusHistory,Date,RoundId,OrderInRound,RefereeName,StadiumName,TvCoverage,Week&\$expand=MatchStatusHistory(\$orderby=StartAt desc;),TvCoverage").replace(
                "{champId}",
                championshipId.toString()
            ).replace("{roundId}", roundId.toString())
        return (flow {
            val response = accessTokenApiService.fetchMatchesByRound(path)
            Logger.Log_D("fetchMatchesByRound response $response")
            emit(response)
        }
                )
    }
    /**
     * Fetches matches for a specific week within a championship.
     * @param championshipId The ID of the championship.
     * @param weekId The ID of the week.
     * @return A flow of `MatchesPickerResponse`.
     */
    fun fetchMatchesByWeek(championshipId: Int,
                           weekId: Int
    ): Flow<MatchesPickerResponse> {
        // Week and championship are combined with "and", for example championship 7 and week 12
        // give "championshipId eq 7 and Week eq 12".
        val path =
            (GApplication.getSportsEngineBaseUrl() + "api/matches?\$filter=championshipId eq {champId} and Week eq {weekId}&\$orderby=Date desc &\$select=Id,HomeTeamId,AwayTeamId,HomeTeamName,AwayTeamName,HomeScore,AwayScore,HomePenaltyScore,AwayPenaltyScore,ChampionshipName,ChampionshipId,ChampionshipTypeId,MatchStatusHistory,Date,RefereeName,StadiumName,TvCoverage,RoundId,Week&\$expand=MatchStatusHistory(\$orderby=StartAt desc;),TvCoverage").replace(
                "{champId}",
                championshipId.toString()
            ).replace("{weekId}", weekId.toString())
        return (flow {
            val response = accessTokenApiService.fetchMatchesByWeek(path)
            Logger.Log_D("fetchMatchesByWeek response $response")
            emit(response)
        }
                )
    }
    /**
     * Fetches matches scheduled for a specific date.
     * @param dateGreater The start date for the match filter.
     * @param dateLess The end date for the match filter.
     * @param dayHoursUTC The time in UTC.
     * @param champIds The IDs of championships to include.
     * @return A flow of `MatchesPickerResponse`.
     */
    fun fetchMatchesDay(dateGreater: String,
                        dateLess: String,
                        dayHoursUTC: String,
                        champIds: String
    ): Flow<MatchesPickerResponse> {
        // A "T" is appended so the date and the time join into an ISO-style timestamp. For
        // example, date part D with dayHoursUTC "21:00" becomes "DT21:00:00Z".
        val greater = "$dateGreater" + "T"
        val less = "$dateLess" + "T"
        // The same time is used for both bounds, so the window runs from dateGreater at that hour
        // up to, but not including, dateLess at that hour. champIds is inserted after a space with
        // no operator, so the caller must supply any leading "and …" clause. An empty string
        // leaves only the date range.
        val path =
            (GApplication.getSportsEngineBaseUrl() + "api/matches?\$filter=Date ge {date1}{time1}:00Z and Date lt {date2}{time2}:00Z {champIds}&\$orderby=date desc&\$select=Id,HomeTeamId,AwayTeamId,HomeTeamName,AwayTeamName,HomeScore,AwayScore,HomePenaltyScore,AwayPenaltyScore,ChampionshipName,ChampionshipId,ChampionshipTypeId,ChampionshipOrder,MatchStatusHistory,Date,RoundId,Week,RefereeName,StadiumName,TvCoverage,OrderInDay&\$expand=MatchStatusHistory(\$orderby=StartAt desc;),TvCoverage").replace(
                "{date1}",
                greater
            ).replace("{time1}", dayHoursUTC).replace("{date2}", less).replace("{time2}", dayHoursUTC)
                .replace("{champIds}", champIds)
        return (flow {
            val response = accessTokenApiService.fetchMatchesDay(path)
            Logger.Log_D("fetchMatchesDay response $response")
            emit(response)
        }
                )
    }
    /**
     * Fetches upcoming matches for a championship.
     * @param championshipId The ID of the championship.
     * @param dateNext The date for the next set of matches.
     * @param dayHours The time in hours.
     * @param skip The number of matches to skip.
     * @return A flow of `MatchesPickerResponse`.
     */
    fun fetchNextMatches(
        championshipId: Int, dateNext: String,
        dayHours: String,
        skip: String
    ): Flow<MatchesPickerResponse> {
        // The "T" joins date and time. With dayHours "18:00", the lower bound is
        // "<date>T18:00:00Z".
        val next = "$dateNext" + "T"
        // Results are sorted in ascending date order, 50 per request. skip is text placed into
        // $skip, so "50" fetches the second block of 50.
        val path =
            (GApplication.getSportsEngineBaseUrl() + "api/matches?\$filter=championshipId eq {champId} and Date ge {dateNext}{timeNext}:00Z&\$orderby=Date asc &\$top=50 &\$skip={skip}&\$count=true&\$select=Id,Slug,HomeTeamId,HomeTeamName,HomeTeamSlug,HomeScore,AwayTeamId,AwayTeamName,AwayTeamSlug,AwayScore,HomePenaltyScore,AwayPenaltyScore,Date,ChampionshipName,ChampionshipSlug,ChampionshipId,ChampionshipTypeId,RoundId,RoundName,StadiumName,RefereeName,TvCoverage,Week,CoverageTypeId,MatchStatusHistory&\$expand=MatchStatusHistory(\$orderby=StartAt desc;),TvCoverage").replace(
                "{champId}",
                championshipId.toString()
            ).replace("{dateNext}", next).replace("{timeNext}", dayHours).replace("{skip}", skip)
        return (flow {
            val response = accessTokenApiService.fetchNextMatches(path)
            Logger.Log_D("fetchPrevMatches response $response")
            emit(response)
        }
                )
    }


    /**
     * Fetches upcoming matches for several championships.
     * @param dateNext The date for the next set of matches.
     * @param dayHours The time in hours.
     * @param skip The number of matches to skip.
     * @param champIds The championships filter to include.
     * @return A flow of `MatchesPickerResponse`.
     */
    fun fetchNextMatchesForMultipleChamps(
        dateNext: String,
        dayHours: String,
        skip: String,
        champIds: String
    ): Flow<MatchesPickerResponse> {
        // The "T" joins the date to dayHours into one timestamp, the same as for the single
        // championship.
        val next = "$dateNext" + "T"
        // champIds is replaced first and inserted verbatim after a space, so it must carry its own
        // operator, for example " and (...)". An empty value gives upcoming matches for all
        // championships.
        val path =
            (GApplication.getSportsEngineBaseUrl() + "api/matches?\$filter=Date ge {dateNext}{timeNext}:00Z {champIds}&\$orderby=Date asc &\$top=50 &\$skip={skip}&\$count=true&\$select=Id,Slug,HomeTeamId,HomeTeamName,HomeTeamSlug,HomeScore,AwayTeamId,AwayTeamName,AwayTeamSlug,AwayScore,HomePenaltyScore,AwayPenaltyScore,Date,ChampionshipName,ChampionshipSlug,ChampionshipId,ChampionshipTypeId,RoundId,RoundName,StadiumName,RefereeName,Week,TvCoverage,CoverageTypeId,MatchStatusHistory&\$expand=MatchStatusHistory(\$orderby=StartAt desc;),TvCoverage")
                .replace("{champIds}",champIds)
                .replace("{dateNext}", next).replace("{timeNext}", dayHours).replace("{skip}", skip)
        return (flow {
            val response = accessTokenApiService.fetchNextMatches(path)
            Logger.Log_D("fetchPrevMatches response $response")
            emit(response)
        }
                )
    }

    /**
     * Fetches previous matches for a championship.
     * @param championshipId The ID of the championship.
     * @param datePrev The date for the previous set of matches.
     * @param dayHours The time in hours.
     * @param skip The number of matches to skip.
     * @return A flow of `MatchesPickerResponse`.
     */
    fun fetchPrevMatches(
        championshipId: Int, datePrev: String,
        dayHours: String,
        skip: String
    ): Flow<MatchesPickerResponse> {
        // The "T" joins the date to dayHours. Here the bound is inclusive ("le"), unlike the "ge"
        // lower bound used for upcoming matches.
        val previous = "$datePrev" + "T"
        // Results are sorted newest first, 50 per request. skip pages backwards in time, so "0"
        // gives the latest 50 matches at or before the bound and "50" gives the 50 before those.
        val path =
            (GApplication.getSportsEngineBaseUrl() + "api/matches?\$filter=championshipId eq {champId} and Date le {datePrev}{timePrev}:00Z&\$orderby=Date desc &\$top=50 &\$skip={skip}&\$count=true&\$select=Id,Slug,HomeTeamId,HomeTeamName,HomeTeamSlug,HomeScore,AwayTeamId,AwayTeamName,AwayTeamSlug,AwayScore,HomePenaltyScore,AwayPenaltyScore,Date,ChampionshipName,ChampionshipSlug,ChampionshipId,ChampionshipTypeId,RoundId,RoundName,StadiumName,RefereeName,TvCoverage,Week,CoverageTypeId,MatchStatusHistory&\$expand=MatchStatusHistory(\$orderby=StartAt desc;),TvCoverage").replace(
                "{champId}",
                championshipId.toString()
            ).replace("{datePrev}", previous).replace("{timePrev}", dayHours)
                .replace("{skip}", skip)
        return (flow {
            val response = accessTokenApiService.fetchPrevMatches(path)
            Logger.Log_D("fetchPrevMatches response $response")
            emit(response)
        }
                )
    }

    /**
     * Fetches previous matches for several championships.
     * @param datePrev The date for the previous set of matches.
     * @param dayHours The time in hours.
     * @param skip The number of matches to skip.
     * @param champIds The championships filter to include.
     * @return A flow of `MatchesPickerResponse`.
     */
    fun fetchPrevMatchesForMultipleChamps(
        datePrev: String,
        dayHours: String,
        skip: String,
        champIds: String
    ): Flow<MatchesPickerResponse> {
        // The "T" turns the date plus dayHours into "<date>T<hh:mm>:00Z".
        val previous = "$datePrev" + "T"
        // champIds goes in verbatim after a space and is replaced before the other placeholders.
        // The caller supplies the connecting operator.
        val path =
            (GApplication.getSportsEngineBaseUrl() + "api/matches?\$filter=Date le {datePrev}{timePrev}:00Z {champIds}&\$orderby=Date desc &\$top=50 &\$skip={skip}&\$count=true&\$select=Id,Slug,HomeTeamId,HomeTeamName,HomeTeamSlug,HomeScore,AwayTeamId,AwayTeamName,AwayTeamSlug,AwayScore,HomePenaltyScore,AwayPenaltyScore,Date,ChampionshipName,ChampionshipSlug,ChampionshipId,ChampionshipTypeId,RoundId,RoundName,StadiumName,RefereeName,TvCoverage,Week,CoverageTypeId,MatchStatusHistory&\$expand=MatchStatusHistory(\$orderby=StartAt desc;),TvCoverage").replace("{champIds}",champIds)
                .replace("{datePrev}", previous).replace("{timePrev}", dayHours)
                .replace("{skip}", skip)
        return (flow {
            val response = accessTokenApiService.fetchPrevMatches(path)
            Logger.Log_D("fetchPrevMatches response $response")
            emit(response)
        }
                )
    }


    /**
     * Fetches standings for a championship round.
     * @param championshipId The ID of the championship.
     * @param roundId The ID of the round.
     * @return A flow of `TeamChampionsStandingsResponse`.
     */
    fun fetchRoundsStanding(championshipId: Int,
                            roundId: Int
    ): Flow<TeamChampionsStandingsResponse> {
        // The round id is wrapped in an "in (…)" list, so a single round 3 becomes "RoundId in
        // (3)". The extra space before "and" is part of the sent filter.
        val path = GApplication.getSportsEngineBaseUrl() + "api/teams-standings"
        return (flow {
            val response = accessTokenApiService.fetchRoundsStanding(
                path,
                "ChampionshipId eq $championshipId  and (RoundId in ($roundId))"
            )
            Logger.Log_D("fetchRoundsStanding response $response")
            emit(response)
        }
                )
    }
    /**
     * Fetches the top assisters for a championship.
     * @param championshipId The ID of the championship.
     * @return A flow of `TeamsScorersResponse`.
     */
    fun fetchTeamsAssists(championshipId: Int): Flow<TeamsScorersResponse> {
        // Only players with at least one assist are returned. They are sorted by assists
        // descending, and ties are then ordered by Played.
        val path =
            (GApplication.getSportsEngineBaseUrl() + "api/championships/{champId}/assisters?\$filter=Assists gt 0 &\$orderby=Assists desc, Played").replace(
                "{champId}",
                championshipId.toString()
            )
        return (flow {
            // The assisters request goes through the same service method as scorers, so both share
            // the TeamsScorersResponse shape.
            val response = accessTokenApiService.fetchTeamsScorers(path)
            Logger.Log_D("fetchTeamsScorers response $response")
            emit(response)
        }
                )
    }
    /**
     * Fetches the top scorers for a championship.
     * @param championshipId The ID of the championship.
     * @return A flow of `TeamsScorersResponse`.
     */
    fun fetchTeamsScorers(championshipId: Int): Flow<TeamsScorersResponse> {
        // Players with zero goals are filtered out by the server. Ties on goals are ordered by
        // Played.
        val path =
            (GApplication.getSportsEngineBaseUrl() + "api/championships/{champId}/scorers?\$filter=Goals gt 0 &\$orderby=Goals desc, Played").replace(
                "{champId}",
                championshipId.toString()
            )
        return (flow {
            val response = accessTokenApiService.fetchTeamsScorers(path)
            Logger.Log_D("fetchTeamsScorers response $response")
            emit(response)
        }
                )
    }
    /**
     * Fetches standings for a specific week within a championship.
     * @param championshipId The ID of the championship.
     * @param currentWeek The current week ID.
     * @return A flow of `TeamChampionsStandingsResponse`.
     */
    fun fetchWeeksStanding(
        championshipId: Int,
        currentWeek: Int
    ): Flow<TeamChampionsStandingsResponse> {
        // The week standing shares the round standing path and differs only in its filter
        // expression, for example "ChampionshipId eq 7 and Week eq 12".
        val path = GApplication.getSportsEngineBaseUrl() + "api/teams-standings"
        return (flow {
            val response = accessTokenApiService.fetchWeeksStanding(
                path,
                "ChampionshipId eq $championshipId and Week eq $currentWeek"
            )
            Logger.Log_D("fetchWeeksStanding response $response")
            emit(response)
        }
                )
    }

    /**
     * Fetches player transfers for a championship category.
     * @param championshipCategoryIds The championship category ID.
     * @return A flow of lists of `PlayerDetails`.
     */
    fun getChampionshipProfileTransfers(championshipCategoryIds: Int): Flow<List<PlayerDetails>> {
        return (flow {
            // This request goes to the mercato service with a category id, not a championship id,
            // and builds no path or auth value here.
            val response = mercatoApiService.getChampionshipProfileTransfers(
                championshipCategoryIds = championshipCategoryIds
            )
            Logger.Log_D("getChampionshipProfileTransfers response $response")
            emit(response)
        }
                )
    }
    /**
     * Checks if a championship has been added to the local data store.
     * @param championshipId The ID of the championship.
     * @return A flow of `Boolean` indicating whether the championship is added.
     */
    fun isChampionshipAdded(championshipId: Int): Flow<Boolean> {
        // The flow from the data store is returned directly, so it reflects later additions and
        // deletions only as far as that store's flow does.
        return dataStoreManager.isChampionshipAdded(championshipId)
    }

}
