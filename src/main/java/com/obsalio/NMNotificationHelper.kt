/*
 * Builds, posts and tracks Android notifications for push payloads described by ObsalioPushObject
 * and its ObsalioPushStyle. createNotification derives a numeric ID, picks a channel, fills a
 * NotificationCompat.Builder step by step and returns it without posting it; a group summary, when
 * one is needed, is posted during that call. notifyNotification then posts a built Notification
 * under the same ID, which it derives again from the push, and records that ID as active in the
 * state manager. isNotificationActive and recallNotification also derive the ID the same way, so
 * all four agree as long as the push fields and the push-instance-ID setting do not change in
 * between.
 */
package com.obsalio

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.Color
import android.media.AudioAttributes
import android.os.Build
import android.os.Bundle
import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import java.security.SecureRandom

/**
 * Wraps the context from NMMainModule.getContext(), so getSystemService and applicationContext
 * resolve against it; every dependency below is fetched once, when the helper is constructed.
 */
@Suppress("DEPRECATION")
class NMNotificationHelper : ContextWrapper(
    NMMainModule.getContext()
) {

    /**
     * Supplies the push-instance-ID switch, the app-active flag and the set of active notification
     * IDs.
     */
    private val stateManager = NMSDKModule.getStateManager()
    private val requestSender = NMSDKModule.getRequestSender()
    /**
     * The safe cast leaves this null if the service is not a NotificationManager; every notify,
     * cancel and channel call then silently does nothing through the ?. operator.
     */
    private val notificationManager =
        getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager
    private val logger = NMSDKModule.getLogger()

    /**
     * Returns a (channelId, channelName) pair. A custom ID and name, both non-empty, win;
     * otherwise the sound and vibration settings choose. If sound is missing and vibration is
     * requested without vibrate permission, no branch matches and the default channel is kept.
     */
    private fun channelSetup(pushStyle: ObsalioPushStyle) = run {
        var channelId = NotificationUtils.getDefaultChannelId(applicationContext)
        var channelName = CHANNEL_DEFAULT
        val soundMissing = pushStyle.sound.isNullOrEmpty()
        val vibrate = pushStyle.shouldVibrate()
        val customChannelIdMissing = pushStyle.channelId.isNullOrEmpty()
        val customChannelNameMissing = pushStyle.channelName.isNullOrEmpty()

        if (!customChannelIdMissing && !customChannelNameMissing) {
            channelId = pushStyle.channelId
            channelName = pushStyle.channelName ?: CHANNEL_DEFAULT
        } else if (soundMissing && vibrate && NotificationUtils.hasVibratePermission(applicationContext)) {
            channelId = NotificationUtils.getVibrateChannelId(applicationContext)
            channelName = CHANNEL_VIBRATE
        } else if (soundMissing && !vibrate) {
            channelId = NotificationUtils.getSilentChannelId(applicationContext)
            channelName = CHANNEL_SILENT
        } else if (!soundMissing && !vibrate) {
            // The prefixed name is also the input for the channel ID, e.g. sound "ding" gives
            // "s_ding" here and "sv_ding" below. Sound-only and sound-plus-vibrate channels for
            // the same file therefore stay distinct.
            channelName = KEY_PREFIX_CHANNEL_NAME_ONLY_SOUND + pushStyle.sound
            channelId = NotificationUtils.getSoundChannelId(applicationContext, channelName)
        } else if (!soundMissing && vibrate) {
            channelName = KEY_PREFIX_CHANNEL_NAME_SOUND_VIBRATE + pushStyle.sound
            channelId = NotificationUtils.getSoundChannelId(applicationContext, channelName)
        }

        Pair(channelId, channelName)
    }

    /**
     * Resolves the dark-theme or normal icon name to a resource ID. A result of 0 means no icon
     * was found, so the bundled white circle is used and an error is logged on every such call.
     */
    private fun getIconId(pushStyle: ObsalioPushStyle) =
        (if (NotificationUtils.isDarkTheme(applicationContext))
            pushStyle.darkSmallIconName else pushStyle.smallIconName)
            .run { NotificationUtils.getSmallIconResId(applicationContext, this) }
            .takeIf { it != 0 }
            ?: R.drawable.obsalio_white_circle.also {
                logger.e("No valid notification small icon was found. Please add custom icon or ensure you have icon in manifest application tag.")
            }

    /**
     * Uses pushInstanceId when it is non-empty and the state manager enables it; otherwise it uses
     * pushId. Any parse failure (non-numeric, or outside Int range) sends a log event and yields
     * 9999. For example "12345" gives 12345, while "abc" gives 9999, so all such pushes share one
     * ID.
     */
    private fun getNotificationId(pushObject: ObsalioPushObject) =
        try {
            if (!pushObject.pushInstanceId.isNullOrEmpty() && stateManager.getUsePushInstanceId()) {
                Integer.parseInt(pushObject.pushInstanceId!!)
            } else {
                Integer.parseInt(pushObject.pushId)
            }
        } catch (e: Exception) {
            requestSender.sendRequestEvent(
                ObsalioLogEvent(
                    "notification",
                    "Invalid push ID detected. NotificationId was set to 9999!!"
                )
            )

            DEFAULT_NOTIFICATION_ID
        }

    /**
     * Creates the channel only once. If a channel with this ID already exists, it is left as it
     * is, so a later push with the same ID but a different style keeps the first push's sound,
     * importance and lights.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private fun setupChannel(
        channelId: String,
        pushStyle: ObsalioPushStyle,
        channelName: String
    ) {
        if (notificationManager?.getNotificationChannel(channelId) != null) {
            return
        }

        val notificationChannel = NotificationChannel(
            channelId,
            channelName,
            if (pushStyle.isHighPriority) NotificationManager.IMPORTANCE_HIGH else NotificationManager.IMPORTANCE_DEFAULT
        )

        val sound = pushStyle.sound
        // A named sound that cannot be resolved leaves the channel with its default sound. An
        // absent sound silences the channel explicitly.
        if (!sound.isNullOrEmpty()) {
            val soundUri = NotificationUtils.getSoundUri(applicationContext, sound)

            if (soundUri != null) {
                notificationChannel.setSound(
                    soundUri,
                    AudioAttributes.Builder()
                        .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                        .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                        .build()
                )
            }
        } else {
            notificationChannel.setSound(null, null)
        }

        notificationChannel.apply {
            enableVibration(pushStyle.shouldVibrate())
            enableLights(pushStyle.shouldEnableLights())
            setShowBadge(pushStyle.shouldShowBadge())
        }

        val lightColor = pushStyle.lightColor
        if (!lightColor.isNullOrEmpty()) {
            // Color.parseColor throws IllegalArgumentException on strings it cannot parse. That
            // exception is not caught here, so it propagates out of createNotification.
            notificationChannel.lightColor = Color.parseColor(lightColor)
        }

        notificationManager?.createNotificationChannel(notificationChannel)
    }

    /**
     * In dark theme a non-empty dark accent wins and returns early. Otherwise, including dark
     * theme with no dark accent, the normal accent is used if it is set.
     */
    private fun setupColor(pushStyle: ObsalioPushStyle, builder: NotificationCompat.Builder) {
        if (NotificationUtils.isDarkTheme(applicationContext)) {
            val darkAccentColor = pushStyle.darkAccentColor
            if (!darkAccentColor.isNullOrEmpty()) {
                builder.color = Color.parseColor(pushStyle.darkAccentColor)
                return
            }
        }

        val accentColor = pushStyle.accentColor
        if (!accentColor.isNullOrEmpty()) {
            builder.color = Color.parseColor(pushStyle.accentColor)
        }
    }

    /**
     * Both intents are restricted to this app's package and carry a copy of data, which by now
     * holds KEY_NOTIFICATION_ID. Random request codes keep each PendingIntent distinct instead of
     * overwriting one made for an earlier notification.
     */
    private fun setupContentAndDeleteIntents(
        data: Bundle, pushObject: ObsalioPushObject,
        builder: NotificationCompat.Builder, random: SecureRandom
    ) {
        val dismissIntent = Intent("com.obsalio.push.intent.DISMISS")
        dismissIntent.putExtras(data)
        dismissIntent.setPackage(applicationContext.packageName)
        val openIntent = NotificationUtils.createOpenIntent(pushObject, applicationContext)
        openIntent.action = "com.obsalio.push.intent.OPEN"
        openIntent.putExtra(EXTRA_NOTIFICATION_ID, pushObject.pushId)
        openIntent.putExtras(data)
        openIntent.setPackage(applicationContext.packageName)
        builder.setContentIntent(
            PendingIntent.getActivity(
                applicationContext,
                random.nextInt(),
                openIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        )
        builder.setDeleteIntent(
            PendingIntent.getBroadcast(
                applicationContext,
                random.nextInt(),
                dismissIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        )
    }

    private fun setupContentTitle(pushStyle: ObsalioPushStyle, builder: NotificationCompat.Builder) {
        val contentTitle = pushStyle.contentTitle
        if (!contentTitle.isNullOrEmpty()) {
            builder.setContentTitle(pushStyle.contentTitle)
        }
    }

    /**
     * Used only before Oreo, where the builder carries sound, vibration and lights itself.
     * Example: an unresolvable sound name, vibration with permission and no light colour give
     * DEFAULT_SOUND or DEFAULT_VIBRATE or DEFAULT_LIGHTS.
     */
    private fun setupDefaults(pushStyle: ObsalioPushStyle, builder: NotificationCompat.Builder) {
        // Setup defaults older than Oreo
        var defaults = 0
        val sound = pushStyle.sound
        if (!sound.isNullOrEmpty()) {
            val soundUri = NotificationUtils.getSoundUri(applicationContext, sound)

            if (soundUri != null) {
                builder.setSound(soundUri)
            } else {
                defaults = defaults or Notification.DEFAULT_SOUND
            }
        }

        if (pushStyle.shouldVibrate()) {
            if (NotificationUtils.hasVibratePermission(applicationContext)) {
                defaults = defaults or Notification.DEFAULT_VIBRATE
            } else {
                logger.d("Vibration has been requested for push notification but app DOES NOT have vibrate permission!")
            }
        }

        val lightColor = pushStyle.lightColor
        if (lightColor.isNullOrEmpty()) {
            defaults = defaults or Notification.DEFAULT_LIGHTS
        } else {
            // Custom lights blink 1000 ms on and 10000 ms off.
            builder.setLights(Color.parseColor(lightColor), 1000, 10000)
        }

        builder.setDefaults(defaults)
    }

    /**
     * A null groupPushId puts the notification under the shared ungrouped key and posts no
     * summary. Otherwise a summary is posted at once under the negated group ID: "42" gives key
     * "OBSALIO_GROUP_42" and summary ID -42. An unparseable ID gives summary ID -9999, but the key
     * still uses the raw string.
     */
    private fun setupGroup(
        pushObject: ObsalioPushObject,
        channelId: String,
        iconId: Int,
        builder: NotificationCompat.Builder
    ) {
        val groupPushId = pushObject.groupPushId
        val groupKey: String

        if (groupPushId == null) {
            groupKey = UNGROUPED_KEY
        } else {
            val parsedGroupId = try {
                Integer.parseInt(groupPushId)
            } catch (e: Exception) {
                requestSender.sendRequestEvent(
                    ObsalioLogEvent(
                        "notification",
                        "Invalid group push ID detected. groupPushId was set to 9999!!"
                    )
                )

                DEFAULT_NOTIFICATION_ID
            }

            groupKey = GROUP_KEY + groupPushId

            val groupCompat = NotificationCompat.Builder(applicationContext, channelId)
                .setContentText(pushObject.pushStyle.contentText)
                .setSmallIcon(iconId)
                .setWhen(System.currentTimeMillis())
                .setGroup(groupKey)
                .setGroupSummary(true)
                .setAutoCancel(true)

            // Negating keeps summary IDs for positive group IDs apart from the positive IDs that
            // parsed push IDs produce.
            notificationManager?.notify(parsedGroupId * -1, groupCompat.build())
        }

        builder.setGroup(groupKey)
    }

    /**
     * Writes each button's index into the shared data bundle just before putExtras copies it, so
     * each button intent carries its own index. After the loop, data holds the last index.
     */
    private fun setupInteractiveActions(
        pushObject: ObsalioPushObject,
        data: Bundle,
        random: SecureRandom,
        builder: NotificationCompat.Builder
    ) {
        val interactiveActions =
            pushObject.interactiveActions

        interactiveActions?.forEachIndexed { index, interactiveAction ->
            data.putInt(
                "key.clicked.button.index",
                index
            )
            val buttonIntent =
                NotificationUtils.createButtonIntent(interactiveAction, applicationContext)
            buttonIntent.action = "com.obsalio.push.intent.BUTTON"
            buttonIntent.putExtra(EXTRA_NOTIFICATION_ID, pushObject.pushId)
            buttonIntent.putExtras(data)
            buttonIntent.setPackage(applicationContext.packageName)

            // Unlike the content intent, this uses no FLAG_UPDATE_CURRENT; the random request code
            // alone separates the buttons.
            val buttonPendingIntent = PendingIntent.getActivity(
                applicationContext,
                random.nextInt(),
                buttonIntent,
                PendingIntent.FLAG_IMMUTABLE
            )

            builder.addAction(
                NotificationUtils.getActionIconResId(applicationContext, interactiveAction.actionIconName),
                interactiveAction.actionTitle,
                buttonPendingIntent
            )
        }
    }

    /**
     * Order matters here. The ID is stored in data before the intents copy it, and the group and
     * intents need the channel and icon chosen first. The returned builder is not posted.
     */
    fun createNotification(data: Bundle, pushObject: ObsalioPushObject): NotificationCompat.Builder {
        val id = getNotificationId(pushObject)
        val pushStyle = pushObject.pushStyle
        val random = SecureRandom()

        data.putInt(KEY_NOTIFICATION_ID, id)

        val (channelId, channelName) = channelSetup(pushStyle)

        val iconId = getIconId(pushStyle)
        val builder =
            NotificationCompat.Builder(applicationContext, channelId)
                .setContentText(pushStyle.contentText)
                .setSmallIcon(iconId)
                .setWhen(System.currentTimeMillis())
                .setAutoCancel(true)

        setupGroup(pushObject, channelId, iconId, builder)
        setupContentTitle(pushStyle, builder)
        setupContentAndDeleteIntents(data, pushObject, builder, random)

        // High priority is also forced whenever the app is active, whatever the push style asks
        // for.
        if (pushStyle.isHighPriority || stateManager.isAppActive) {
            builder.priority = Notification.PRIORITY_HIGH
        }

        setupColor(pushStyle, builder)

        val subText = pushStyle.subText
        if (!subText.isNullOrEmpty()) {
            builder.setSubText(pushStyle.subText)
        }

        if (NotificationUtils.isOreoOrLater()) {
            setupChannel(channelId, pushStyle, channelName)
        } else {
            setupDefaults(pushStyle, builder)
        }

        // Runs last because it adds the button index to data; the content and delete intents have
        // already copied data, so they do not carry that key from this call.
        setupInteractiveActions(pushObject, data, random, builder)

        return builder
    }

    fun isNotificationActive(pushObject: ObsalioPushObject): Boolean {
        val id = getNotificationId(pushObject)

        return stateManager.isNotificationActive(id)
    }

    /**
     * Posting replaces any notification already shown under the same ID, then records the ID as
     * active.
     */
    fun notifyNotification(pushObject: ObsalioPushObject, notification: Notification) {
        val id = getNotificationId(pushObject)

        notificationManager?.notify(id, notification)

        setNotificationState(id, true)
    }

    /**
     * Cancels by the derived ID only. The active state is cleared only through
     * setNotificationState(id, false).
     */
    fun recallNotification(pushObject: ObsalioPushObject) {
        val id = getNotificationId(pushObject)

        notificationManager?.cancel(id)
    }

    /**
     * true adds the ID to the state manager's active set, and false removes it.
     */
    fun setNotificationState(notificationId: Int, state: Boolean) {
        if (state) {
            stateManager.putActiveNotification(notificationId)
        } else {
            stateManager.removeActiveNotification(notificationId)
        }
    }

    companion object {
        /**
         * Fallback for push or group IDs that cannot be parsed.
         */
        const val DEFAULT_NOTIFICATION_ID = 9999
        /**
         * Prefixed to the raw groupPushId to form the group key.
         */
        const val GROUP_KEY = "OBSALIO_GROUP_"
        const val UNGROUPED_KEY = "OBSALIO_WITHOUT_GROUP"
        const val KEY_NOTIFICATION_ID = "key.notification.id"
        const val EXTRA_NOTIFICATION_ID = "notification"
        const val CHANNEL_DEFAULT = "default"
        const val CHANNEL_VIBRATE = "vibrate"
        const val CHANNEL_SILENT = "silent"
        /**
         * Prefixes that make channel names, and the channel IDs derived from them, differ by
         * whether vibration is requested with the sound.
         */
        const val KEY_PREFIX_CHANNEL_NAME_ONLY_SOUND = "s_"
        const val KEY_PREFIX_CHANNEL_NAME_SOUND_VIBRATE = "sv_"
    }
}
