/*
 * Fetches player transfer data. All three calls query the same relative "people" endpoint,
 * resolved against the Retrofit base URL, with different filters: player ids, championship
 * category or team. Each returns a PlayerDetails list. The paged calls default to page 1 with ten
 * entries.
 */
package com.renvodex.newfilgoal.network.mercato

import com.renvodex.filgoal.engine.entities.PlayerDetails
import retrofit2.http.GET
import retrofit2.http.Query

interface MercatoApiService {

    //GetPlayerTransfertHistory
    @GET("people")
    suspend fun getPlayerTransfers(
        @Query("ids") ids:Int,
        @Query("statistics") statistics:Boolean?=true,
    ): List<PlayerDetails>


    //GetChampionshipProfileTransfers
    @GET("people")
    suspend fun getChampionshipProfileTransfers(
        @Query("typeIds") typeIds:Int=1,
        @Query("championshipCategoryIds") championshipCategoryIds:Int,
        @Query("page") page:Int=1,
        @Query("pageSize") pageSize:Int=10
    ):List<PlayerDetails>

    //getPlayersTeamTransfers
    @GET("people")
    suspend fun getPlayersTeamTransfers(
        @Query("TeamIds") teamIds:Int,
        @Query("page") page:Int=1,
        @Query("pageSize") pageSize:Int=10
    ):List<PlayerDetails>

}
