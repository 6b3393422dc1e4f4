/*
 * Streams live updates from a gRPC server and forwards new match and standing updates to a
 * callback. getLiveUpdates reads the server stream through a blocking iterator and drops
 * keep-alive messages. For each remaining response it builds a colon-joined key and checks it on
 * the main dispatcher against the last key stored in processedUpdates. Only a changed key reaches
 * handleLiveUpdateResponse, which routes the response to the callback by payload case. Channels
 * come from the companion's createChannel, and any failure except cancellation or a shutdownNow
 * goes to callback.onError.
 */
package unnamed

import client.ClientUpdateServiceGrpc
import client.LiveUpdateRequest
import client.LiveUpdateResponse

import com.renvodex.newfilgoal.grpc.LiveUpdateCallback

import io.grpc.ManagedChannel
import io.grpc.okhttp.OkHttpChannelBuilder

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CancellationException

class ClientUpdateGrpcClient(private val callback: LiveUpdateCallback) {
    /**
     * Holds only the most recent key, so only back-to-back repeats are skipped: a sequence A, B, A
     * delivers all three updates.
     */
    private var processedUpdates: String = ""
    companion object {
        /**
         * The live-update server named by the settings filgoal.grpc.host (default 127.0.0.1) and
         * filgoal.grpc.port (default 8090).
         */
        fun createChannel(): ManagedChannel = createChannel(
            System.getProperty("filgoal.grpc.host", "127.0.0.1"), Integer.getInteger("filgoal.grpc.port", 8090))

        /**
         * The channel uses TLS, or plaintext for a server on this machine. The caller owns the
         * returned channel and must shut it down, and a shutdownNow produces the message that the
         * catch block below ignores.
         */
        fun createChannel(baseUrl: String, port: Int): ManagedChannel {

            val builder = OkHttpChannelBuilder.forAddress(baseUrl, port)
            if (baseUrl == "127.0.0.1" || baseUrl == "localhost") builder.usePlaintext()
            else builder.useTransportSecurity()          // يفعل TLS/SSL
            return builder.build()
        }
    }



    /**
     * matchId appears only in the unknown-type error; the match branch reports response.requestId
     * instead.
     */
    private fun handleLiveUpdateResponse(response: LiveUpdateResponse, matchId: String) {
        println("handleLiveUpdateResponse Received update with request ID: ${response.requestId} " +
                "and type: ${response.requestType} and inputTypeCase:  ${response.inputTypeCase}")
        when (response.inputTypeCase) {
            LiveUpdateResponse.InputTypeCase.MATCH_DTO -> {
                val matchDto = response.matchDto
                val message = "handleLiveUpdateResponse Match Update Match ID: ${response.requestId} - " +
                        "Team ID: ${matchDto.teamId}, " +
                        "Home Score: ${matchDto.homeScore}, " +
                        "Away Score: ${matchDto.awayScore}"

                println(message)
                callback.onMatchUpdate(response.requestId,matchDto)
            }
            LiveUpdateResponse.InputTypeCase.TEAMSTANDING_DTO -> {
                val teamStandingDto = response.teamStandingDto
                println("handleLiveUpdateResponse Team Standing Update - Team: ${teamStandingDto.team}, " +
                        "Played: ${teamStandingDto.noOfPlays}, " +
                        "Wins: ${teamStandingDto.noOfWins}, " +
                        "Losses: ${teamStandingDto.noOfLoose}")
                callback.onTeamStandingUpdate(teamStandingDto)
            }
            else -> {
                println("handleLiveUpdateResponse Unknown input type")
                // Reached for any payload case other than match or standing, including a response
                // with no payload set.
                callback.onError("Unknown input type", matchId)
            }
        }
    }
    /**
     * hasNext and next on a blocking stub hold the calling thread until a message arrives or the
     * stream ends, so the caller chooses the thread by the dispatcher it runs this on.
     */
    suspend fun getLiveUpdates(stub: ClientUpdateServiceGrpc.ClientUpdateServiceBlockingStub, requestId: String, requestType: String) {
        val request = LiveUpdateRequest.newBuilder()
            .setRequestId(requestId)
            .setRequestType(requestType)
            .build()
        try {
            val responseIterator = stub.getLiveUpdates(request)
            println("handleLiveUpdateResponse starts responseIterator")
            var responseIndex = 0
            while (responseIterator.hasNext()) {
                val response = responseIterator.next()
                if (!NonCancellable.isActive) break
                println("handleLiveUpdateResponse starts responseIterator index" + responseIndex + "  " + response.keepAliveMsg)
                // Keep-alives are skipped before counting and before the repeat check, so they
                // never replace the stored key and never reach the callback.
                if (response.keepAliveMsg.length > 0) {
                    println("Ignoring keep-alive")
                    continue
                }
                // The index logged above is the value before this increment, so the first real
                // update is logged as 0.
                responseIndex++
                // Key identifying this update, used to skip repeated ones
                val currentUpdate: String = when (response.inputTypeCase) {

                    LiveUpdateResponse.InputTypeCase.MATCH_DTO -> {
                        val matchDto = response.matchDto
                        // A change in any listed field makes a new key. For example, homeScore
                        // going from 1 to 2 with everything else equal turns "…:1:0:…" into
                        // "…:2:0:…", and the update passes.
                        listOf(
                         response.requestId,
                         response.requestType,
                            matchDto.teamId,
                            matchDto.playerIdA,
                            matchDto.playerNameA,
                            matchDto.playerIdB,
                            matchDto.playerNameB,
                            matchDto.eventId,
                            matchDto.eventTypeId,
                            matchDto.eventTime,
                            matchDto.eventAction,
                            matchDto.homeScore,
                            matchDto.awayScore,
                            matchDto.homePenaltyScore,
                            matchDto.awayPenaltyScore,
                            matchDto.matchStatusId,
                            matchDto.matchStatusName,
                            matchDto.isCounterEnabled,
                            matchDto.matchStatusIndicatorId,
                            matchDto.startAt
                        ).joinToString(":")
                    }

                    LiveUpdateResponse.InputTypeCase.TEAMSTANDING_DTO -> {
                        val teamStanding = response.teamStandingDto
                        "${response.requestId}:${response.requestType}:" +
                                "standing:${teamStanding.team}:" +
                                "${teamStanding.noOfPlays}:" +
                                "${teamStanding.noOfWins}:" +
                                "${teamStanding.noOfLoose}"
                    }

                    else -> {
                        "${response.requestId}:${response.requestType}:unknown"
                    }
                }

                // The comparison, the key update and the callback all run on the main dispatcher.
                // The loop waits for this block to finish, so updates reach the callback one at a
                // time in the order they were received.
                withContext(Dispatchers.Main) {
                    if (processedUpdates != currentUpdate) {
                        processedUpdates= currentUpdate
                        handleLiveUpdateResponse(response, requestId)
                    } else {
                        println("handleLiveUpdateResponse: Skipped repeated update with key = $currentUpdate",)
                    }
                }
            }
        } catch (e: CancellationException) {
            // Rethrown so that coroutine cancellation propagates instead of falling into the
            // generic handler below and being reported as an error.
            throw e
        } catch (e: Exception) {
            println("handleLiveUpdateResponse Error receiving updates: ${e.message}")
            // A deliberate channel shutdown is not reported as an error
            if ( e.message != "UNAVAILABLE: Channel shutdownNow invoked" ) {
                // The match is on the exact message text, so any other failure, including other
                // UNAVAILABLE statuses, is reported with the request ID.
                callback.onError("Error receiving updates: ${e.message}", requestId)
            }
        }
    }
}
