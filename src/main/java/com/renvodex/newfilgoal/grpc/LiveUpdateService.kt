/*
 * Runs as a foreground service that keeps one coroutine per followed match, each streaming live
 * updates over a single shared gRPC channel. Start commands add matches to or drop them from the
 * shared registeredMatches list and the streams map. Each stream reports back through its own
 * MatchCallback, which rewrites the stored score and posts a per-match notification. A failing
 * stream or an empty list stops the service.
 */
package com.renvodex.newfilgoal.grpc

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import client.ClientUpdateServiceGrpc
import client.MatchDto
import client.TeamStandingDto
import com.renvodex.filgoal.R
import com.renvodex.filgoal.engine.entities.MatchLiteItem
import com.renvodex.newfilgoal.ui.match_center_new.grpc.LiveCoverageMatchesListActivity
import io.grpc.ManagedChannel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import unnamed.ClientUpdateGrpcClient
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Background live coverage: follows the matches the user registers (ADD_MATCH / REMOVE_MATCH with
 * a MatchLiteItem under "match", STOP_SERVICE) over the gRPC live-update stream, and posts a
 * notification for each score or status update of a registered match.
 */
class LiveUpdateService : Service() {

    companion object {
        private const val CHANNEL_ID = "live_coverage"
        private const val FOREGROUND_ID = 1

        /**
         * Only this class sets it, true from onCreate to onDestroy, so other code can read it to
         * tell whether the service is alive.
         */
        @JvmStatic
        var isRunning = false
            private set

        /**
         * Shared with callers outside the service. Because it is a CopyOnWriteArrayList, each
         * lookup such as isMatchRegistered walks a snapshot while another thread adds or removes.
         */
        @JvmField
        val registeredMatches: MutableList<MatchLiteItem> = CopyOnWriteArrayList()

        @JvmStatic
        fun isMatchRegistered(matchId: Int): Boolean = registeredMatches.any { it.id == matchId }
    }

    /**
     * SupervisorJob keeps one failing stream from cancelling the others, and the IO dispatcher
     * suits the blocking stub that each stream uses.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * Maps a match id to its stream's job, so REMOVE_MATCH and onError can cancel exactly that
     * stream.
     */
    private val streams = HashMap<Int, Job>()
    private var channel: ManagedChannel? = null

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        isRunning = true
        val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT)
            )
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Runs before the action is handled, so even a start that ends in stopSelf has gone
        // foreground with the plain app-name notification.
        startForeground(FOREGROUND_ID, buildNotification(getString(R.string.app_name), ""))
        // as? yields null for a missing extra or one that is not a MatchLiteItem, and then the ADD
        // and REMOVE branches below do nothing.
        val match = intent?.getSerializableExtra("match") as? MatchLiteItem
        when (intent?.action) {
            "ADD_MATCH" -> if (match != null && !isMatchRegistered(match.id)) {
                registeredMatches.add(match)
                follow(match)
            }
            "REMOVE_MATCH" -> if (match != null) {
                streams.remove(match.id)?.cancel()
                registeredMatches.removeAll { it.id == match.id }
            }
            "STOP_SERVICE" -> registeredMatches.clear()
        }
        // Stops after STOP_SERVICE, after the last match is removed, or after any command, a null
        // intent included, that leaves the list empty.
        if (registeredMatches.isEmpty()) stopSelf()
        return START_NOT_STICKY
    }

    private fun follow(match: MatchLiteItem) {
        // Created for the first followed match and reused by every later stream until onDestroy
        // shuts it.
        val liveChannel = channel ?: ClientUpdateGrpcClient.createChannel().also { channel = it }
        val callback = MatchCallback()
        val client = ClientUpdateGrpcClient(callback)
        streams[match.id] = scope.launch {
            client.getLiveUpdates(ClientUpdateServiceGrpc.newBlockingStub(liveChannel), match.id.toString(), "match")
        }
        // Set only after launch returns. An error reported before this assignment finds stream
        // null, skips the staleness check and drops the match.
        callback.stream = streams[match.id]
    }

    private inner class MatchCallback : LiveUpdateCallback {
        @Volatile
        var stream: Job? = null

        override fun onMatchUpdate(matchId: String, matchDto: MatchDto) {
            val match = registeredMatches.firstOrNull { it.id.toString() == matchId } ?: return
            if (matchDto.homeScore.isNotEmpty()) match.homeScore = matchDto.homeScore.toByte()
            if (matchDto.awayScore.isNotEmpty()) match.awayScore = matchDto.awayScore.toByte()
            val title = "${match.homeTeamName} ${match.homeScore} - ${match.awayScore} ${match.awayTeamName}"
            // For example, when the status name is empty the notification shows the player name
            // from the update instead.
            val text = if (matchDto.matchStatusName.isNotEmpty()) matchDto.matchStatusName else matchDto.playerNameA
            val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // The match id doubles as the notification id, so each update replaces that match's
            // previous notification.
            manager.notify(match.id, buildNotification(title, text))
        }

        override fun onTeamStandingUpdate(standing: TeamStandingDto) {}

        override fun onError(error: String, matchId: String) {
            // The stream of a match removed (and maybe added again) since can still fail later;
            // only the match's current stream failing drops the match.
            if (stream != null && streams[matchId.toIntOrNull()] !== stream) return
            streams.remove(matchId.toIntOrNull())?.cancel()
            registeredMatches.removeAll { it.id.toString() == matchId }
            if (registeredMatches.isEmpty()) stopSelf()
        }
    }

    /**
     * All notifications use request code 0, so with FLAG_UPDATE_CURRENT they share one
     * PendingIntent that opens the live coverage list.
     */
    private fun buildNotification(title: String, text: String) =
        NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(R.drawable.live_notification_active)
            .setContentTitle(title)
            .setContentText(text)
            .setContentIntent(
                PendingIntent.getActivity(
                    this, 0, Intent(this, LiveCoverageMatchesListActivity::class.java),
                    PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                )
            )
            .build()

    override fun onDestroy() {
        isRunning = false
        scope.cancel()
        streams.clear()
        channel?.shutdownNow()
        stopForeground(STOP_FOREGROUND_REMOVE)
        super.onDestroy()
    }
}
