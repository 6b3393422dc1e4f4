/*
 * Runs the push side of the SDK: it registers for a device token, turns incoming push data into
 * notifications, popups, in-app messages or config refreshes, and reports opens, dismissals and
 * button or carousel clicks. Incoming data enters through handlePushMessage, which decodes the
 * payload stored under "_nm", reports delivery when asked and then branches on the push type. A
 * notification is built as a chain of asynchronous image fetches: thumbnail, then large icon, then
 * the images for its style. Each step of that chain moves on whether its fetch succeeds or fails.
 * The open and click handlers store their intent action and bundle in pushActionInfo, then pass
 * performAction a callback that runs callPushActionCallbackByPushType, which reads and clears that
 * field.
 */
package com.obsalio

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle

import androidx.annotation.IntDef
import androidx.appcompat.app.AlertDialog
import androidx.core.app.NotificationCompat

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.gson.JsonObject

import kotlin.annotation.AnnotationRetention.SOURCE

/**
 * Keeps per-instance state in pushActionInfo, so a click handler and the callback that consumes
 * its info must run on the same PushManager instance.
 */
class PushManager {

    /**
     * Source-retention IntDef: lint limits annotated Int values to the two PUSH_STATE_SOURCE
     * constants, and nothing is checked at runtime.
     */
    @Retention(SOURCE)
    @IntDef(PUSH_STATE_SOURCE_SYSTEM, PUSH_STATE_SOURCE_APP)
    annotation class PushStateSource

    /**
     * Intent action and bundle of the most recent open, button or carousel click. It is set before
     * performAction runs and is consumed and set back to null by callPushActionCallbackByPushType.
     * A second click before the callback runs replaces the first one's info.
     */
    private var pushActionInfo: Pair<String, Bundle>? = null

    companion object {
        const val KEY_SENDER_ID = "key.sender.id"

        const val KEY_TOKEN = "key.token"

        /**
         * Bundle key that marks a message as an SDK payload. handlePushMessage forwards data
         * without this key unchanged through the RECEIVE broadcast.
         */
        const val KEY_PUSH_DATA = "_nm"

        const val KEY_CLICKED_BUTTON_INDEX = "key.clicked.button.index"

        const val PUSH_STATE_SOURCE_SYSTEM = 0

        const val PUSH_STATE_SOURCE_APP = 1
    }

    /**
     * Saves the sender id before asking the provider for a token, so the stored id is in place
     * when the asynchronous token callback compares against it.
     */
    fun registerPush(context: Context, senderId: String) {
        NMSDKModule.getStateManager().setPushSenderId(senderId)

        val pushProvider: NMProviderComponent? = Obsalio.nmProviderComponent

        // With no provider component the sender id stays saved, but no token is requested and no
        // event is sent.
        if (pushProvider == null) {
            NMSDKModule.getLogger().e("Obsalio Provider component not found!! -registerPush() was failed")
            return
        }

        pushProvider.getDeviceToken(senderId) { state, error ->

            if (error.isNullOrEmpty()) {
                // Reads the sender id back from the state manager rather than capturing the
                // argument, and passes forceToSend = false, so the token is sent only if it
                // differs from the stored one.
                handlePushToken(
                    context,
                    NMSDKModule.getStateManager().getPushSenderId(), state, false
                )

            } else {
                // A token error is reported to the server as a "token" event and also logged.
                // handlePushToken is not called in this case.
                NMSDKModule.getRequestSender().sendRequestEvent(ObsalioLogEvent("token", error))

                NMSDKModule.getLogger().e(error)
            }
        }

    }

    /**
     * Stores a new token, sends it to the server and broadcasts it inside the app. It skips all of
     * this when the token has not changed, unless the caller forces it.
     */
    fun handlePushToken(
        context: Context, senderId: String?,
        token: String?, forceToSend: Boolean
    ) {
        // A null or empty token stops here, before any state is touched, so the stored token is
        // never overwritten with an empty value.
        if (token == null || token.isEmpty()) {
            NMSDKModule.getLogger().e("Received empty Push Token.")
            return
        }

        /*
         * Don't send the same token to the server all the time.
         */
        if (forceToSend || senderId == NMSDKModule.getStateManager().getPushSenderId() && token != NMSDKModule.getStateManager()
                .getPushToken()
        ) {
            // Reached when forceToSend is true, or when the sender id matches the stored one and
            // the token differs, because && binds tighter than ||. Example: stored "a" and
            // incoming "a" with force false goes to the else branch, while force true resends "a".
            NMSDKModule.getLogger().d("Registration succeeded.\nToken = $token")
            // The token is saved before the request and broadcast, so a repeat of the same token
            // goes to the else branch.
            NMSDKModule.getStateManager().setPushToken(token)

            // Send the device token to the Obsalio server.
            NMSDKModule.getRequestSender().sendRequestPushRegister(token)

            // Notify all the receivers in the application about the new token.
            val pushToken = Bundle()
            pushToken.putString(KEY_SENDER_ID, senderId)
            pushToken.putString(KEY_TOKEN, token)

            val intent = Intent("com.obsalio.push.intent.REGISTER")
            intent.putExtras(pushToken)

            // Setting the package limits the REGISTER broadcast to receivers inside the host app.
            intent.setPackage(context.packageName)

            context.sendBroadcast(intent)

        } else {
            NMSDKModule.getLogger().d("Received same Push Token.")
        }
    }

    /**
     * Entry point for every incoming message. Foreign or empty data is forwarded, an undecodable
     * SDK payload is dropped, and a decoded one is deduplicated, acknowledged and then handled
     * according to its type.
     */
    fun handlePushMessage(context: Context, senderId: String?, data: Bundle?) {

        // A null bundle or one without "_nm" is not an SDK payload. It is forwarded as is, and a
        // null bundle yields a broadcast that carries only the sender id.
        if (data == null || !data.containsKey(KEY_PUSH_DATA)) {
            sendPushReceivedBroadcast(context, senderId, data)
            return
        }

        val pushObject = NotificationUtils.getPushObject(data)
        // A payload that cannot be decoded is dropped silently, with no broadcast and no delivery
        // event.
        if (pushObject == null) {
            return
        }

        NMSDKModule.getLogger().json(data.getString(KEY_PUSH_DATA))

        // Only the last shown id is kept for show-once pushes. A repeat is suppressed only if no
        // other show-once push came in between: for ids A, B, A, the second A is shown again.
        if (pushObject.isShowOnce()) {
            if (NMSDKModule.getStateManager().getLastShownPushId() == pushObject.getPushId()) {
                return
            }
            NMSDKModule.getStateManager().setLastShownPushId(pushObject.getPushId())
        }

        // The delivery receipt is sent before the branch on push type. It therefore goes out even
        // for types that show nothing, or for a popup that is later skipped.
        if (pushObject.isDeliveryRequested()) {
            NMSDKModule.getRequestSender()
                .sendRequestPushReceiveEvent(
                    EventPushReceive(
                        pushObject.getPushId(), pushObject.getPushInstanceId()
                    )
                )
            NMSDKModule.getLogger().d("Send push received event.")
        }


        // Dispatch on the push type sent by the server
        when (pushObject.getPushType()) {
            // Types 1 and 2 are displayed notifications. Building runs asynchronously, so the
            // RECEIVE broadcast can be sent before the notification is posted.
            1, 2 -> {
                createBasicNotificationAndCallApplyStyle(context, data, pushObject)

                sendPushReceivedBroadcast(context, senderId, data)

                NMSDKModule.getLogger().d("Show push notification.")
            }
            // Popup types 3 and 14 are skipped while a force-update popup is active, with no
            // queueing.
            3, 14 -> {
                if (!NMSDKModule.getStateManager().isForcePopupActive()) {
                    handlePopup(
                        context,
                        Popup(
                            pushObject.getPushId(),
                            pushObject.getPushInstanceId(),
                            pushObject.getPushAction(),
                            pushObject.getPopupExpirationTime(),
                            ActionManager.isShowWebWidgetAction(pushObject),
                            pushObject.isInstantShow()
                        )
                    )
                }
            }
            // A silent push is only forwarded to the app's receivers. Nothing is shown.
            6 -> {
                sendPushReceivedBroadcast(context, senderId, data)

                NMSDKModule.getLogger().d("Silent push received.")
            }
            8 -> {
                // A new app config is requested only when the pushed version is strictly higher
                // than the stored one. An equal or lower version is only logged.
                if (NMSDKModule.getStateManager().getAppConfigVersion() < pushObject.getAppConfigVersion()) {
                    //Request new app config
                    NMSDKModule.getRequestSender().sendRequestAppConfig()
                }
                NMSDKModule.getLogger().d("Config push received.")
            }
            11 -> {
                NMSDKModule.getNotificationHelper().recallNotification(pushObject)
            }
            // Type 12 builds its own action JSON with the in-app-review type under "at", instead
            // of using the payload's action.
            12 -> {
                if (NMSDKModule.getStateManager().isForcePopupActive()) {
                    return
                }
                val action = JsonObject()
                action.addProperty("at", ActionManager.TYPE_IN_APP_REVIEW)
                handlePopup(
                    context, Popup(
                        pushObject.getPushId(),
                        pushObject.getPushInstanceId(),
                        action,
                        pushObject.getPopupExpirationTime(),
                        false,
                        pushObject.isInstantShow()
                    )
                )
            }
            13 -> {
                NMSDKModule.getLogger()
                    .i("Force update dialog in progress, other popup dialogs will be skipped.")
                val action = pushObject.getPushAction()
                // Adds "dismissCancel" to the payload's action JSON before it is handed to the
                // popup.
                action.addProperty("dismissCancel", true)
                handlePopup(
                    context,
                    Popup(
                        pushObject.getPushId(),
                        pushObject.getPushInstanceId(),
                        action,
                        pushObject.getPopupExpirationTime(), false, pushObject.isInstantShow()
                    )
                )
                // The flag is set after handlePopup, so this popup is not blocked by it. Later
                // types 3, 12 and 14 are skipped while the flag is set, and type 13 does not check
                // it.
                NMSDKModule.getStateManager().setForcePopupActive(true)
            }
            10 -> {
                // Push types not listed here get only the dedupe and delivery handling above.
                handleInAppMessage(pushObject, context)
            }
        }
    }

    /**
     * Stores an in-app message with a callback for later presentation. Instant-show messages are
     * dropped while the app is in the background, and other messages are stored whatever the app's
     * state.
     */
    private fun handleInAppMessage(pushObject: ObsalioPushObject, context: Context) {
        if (pushObject.isInstantShow() && !AppState.isForeground) {
            NMSDKModule.getLogger().d("App is on background, instant show in-app message will not be stored for future presentation.")
            return
        }
        val inAppMessage = InAppMessage(
            pushObject.getInAppMessageAction(),
            pushObject.getPushId(),
            pushObject.getPushInstanceId(),
            pushObject.getPushAction(),
            pushObject.getPopupExpirationTime()
        )

        val callback = InAppMessageCallback(context, inAppMessage, pushObject)
        NMSDKModule.getStateManager().putInAppMessage(inAppMessage, callback)
    }

    private fun sendPushReceivedBroadcast(context: Context, senderId: String?, data: Bundle?) {
        // Copies the bundle so that adding the sender id does not change the caller's bundle. Null
        // data gives an empty bundle.
        val extras = if (data != null) Bundle(data) else Bundle()
        extras.putString(KEY_SENDER_ID, senderId)

        val pushIntent = Intent("com.obsalio.push.intent.RECEIVE")
            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            .putExtras(extras)

        // The RECEIVE broadcast is limited to the host app's package, like the REGISTER one.
        pushIntent.setPackage(context.packageName)

        context.sendBroadcast(pushIntent)
    }

    /**
     * First step of notification building. It creates the builder that every later step shares,
     * then fetches the optional thumbnail.
     */
    private fun createBasicNotificationAndCallApplyStyle(context: Context, data: Bundle, pushObject: ObsalioPushObject) {

        // With no style or an empty content text, no notification is built. The caller's RECEIVE
        // broadcast still goes out.
        val pushStyle = pushObject.getPushStyle() ?: return

        if (pushStyle.getContentText().isNullOrEmpty()) {
            return
        }

        val notificationBuilder: NotificationCompat.Builder = NMSDKModule.getNotificationHelper()
            .createNotification(data, pushObject)

        val thumbnailPath = pushStyle.getThumbnailPath()
        // With no thumbnail path the fetch is skipped and building goes straight to the large-icon
        // step.
        if (thumbnailPath.isNullOrEmpty()) {
            checkBigPictureAndContinue(context, data, pushObject, notificationBuilder)
            return
        }

        // Both callbacks continue the chain, so a failed thumbnail still leads to a notification.
        // Returning false lets Glide carry on with its default handling of the target.
        NMSDKModule.getImageFetcher().fetchThumbnail(
            thumbnailPath,
            object : RequestListener<Bitmap> {
                override fun onLoadFailed(
                    e: GlideException?, model: Any?,
                    target: Target<Bitmap>,
                    isFirstResource: Boolean
                ): Boolean {

                    checkBigPictureAndContinue(context, data, pushObject, notificationBuilder)

                    return false
                }

                override fun onResourceReady(
                    resource: Bitmap, model: Any,
                    target: Target<Bitmap>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    // The thumbnail becomes the large icon. A later successful large-icon fetch
                    // replaces it.
                    notificationBuilder.setLargeIcon(resource)

                    checkBigPictureAndContinue(context, data, pushObject, notificationBuilder)

                    return false
                }
            })
    }

    /**
     * Second step: optionally fetches the large icon, then applies the style. Both outcomes of the
     * fetch lead to applyStyleToNotificationAndNotifyManager.
     */
    private fun checkBigPictureAndContinue(context: Context, data: Bundle, pushObject: ObsalioPushObject, notificationBuilder: NotificationCompat.Builder) {
        val pushStyle = pushObject.getPushStyle()
        // Only the path is checked here; the fetched large icon is set on the builder when the
        // download succeeds.
        val largeIconPath = pushStyle.getLargeIconPath()
        if (largeIconPath.isNullOrEmpty()) {
            applyStyleToNotificationAndNotifyManager(data, context, pushObject, notificationBuilder)
            return
        }

        NMSDKModule.getImageFetcher().fetchLargeIcon(
            pushStyle.getLargeIconPath(),
            object : RequestListener<Bitmap> {
                override fun onLoadFailed(
                    e: GlideException?, model: Any?,
                    target: Target<Bitmap>,
                    isFirstResource: Boolean
                ): Boolean {
                    applyStyleToNotificationAndNotifyManager(data, context, pushObject, notificationBuilder)

                    return false
                }

                override fun onResourceReady(
                    resource: Bitmap, model: Any,
                    target: Target<Bitmap>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    notificationBuilder.setLargeIcon(resource)
                    applyStyleToNotificationAndNotifyManager(data, context, pushObject, notificationBuilder)

                    return false
                }
            })
    }

    /**
     * Final step: picks the style from the style code. Only banner skips the shared builder and
     * hands off to a worker.
     */
    private fun applyStyleToNotificationAndNotifyManager(
        data: Bundle,
        context: Context,
        pushObject: ObsalioPushObject,
        notificationBuilder: NotificationCompat.Builder
    ) {
        val pushStyle = pushObject.getPushStyle()
        // Style codes: 1 big picture, 2 slider, 3 carousel, 4 product discovery, 5 banner, others big text
        when (pushStyle.getPushStyle()) {
            5 -> {
                applyStyleBanner(context, pushObject, data)
            }
            1 -> {
                applyStyleBigPicture(pushStyle, notificationBuilder, pushObject)
            }
            2 -> {
                applyStyleSlider(data, pushObject, notificationBuilder)
            }
            3 -> {
                applyStyleCarousel(data, pushObject, notificationBuilder)
            }
            4 -> {
                applyStyleProductDiscovery(data, pushObject, notificationBuilder)
            }
            else -> {
                // Codes without a branch, including 0, fall back to big text, so every code still
                // produces a notification path.
                applyStyleBigText(pushStyle, notificationBuilder, pushObject)
            }
        }
    }

    /**
     * Builds a big-picture notification. If the picture download fails, the same builder is posted
     * in big-text style instead.
     */
    private fun applyStyleBigPicture(pushStyle: ObsalioPushStyle, notificationBuilder: NotificationCompat.Builder, pushObject: ObsalioPushObject) {
        val bigStyle = NotificationCompat.BigPictureStyle()

        if (!pushStyle.getBigContentTitle().isNullOrEmpty()) {
            bigStyle.setBigContentTitle(pushStyle.getBigContentTitle())
        }

        // Summary text is filled from the content text only when no sub text is set. Otherwise the
        // summary stays unset.
        if (pushStyle.getSubText().isNullOrEmpty()) {
            bigStyle.setSummaryText(pushStyle.getContentText())
        }

        NMSDKModule.getImageFetcher().fetchBigPicture(
            pushStyle.getBigPicturePath(), object : RequestListener<Bitmap> {
                override fun onLoadFailed(
                    e: GlideException?, model: Any?,
                    target: Target<Bitmap>,
                    isFirstResource: Boolean
                ): Boolean {
                    NMSDKModule.getLogger().d("Push image cannot be downloaded. Simple text push will be shown!")

                    // On failure the big picture style is discarded, and big text is applied to
                    // the same builder, which also posts the notification.
                    applyStyleBigText(pushStyle, notificationBuilder, pushObject)

                    return false
                }

                override fun onResourceReady(
                    resource: Bitmap, model: Any,
                    target: Target<Bitmap>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    bigStyle.bigPicture(resource)
                    notificationBuilder.setStyle(bigStyle)
                    // Posting happens only here, inside the success callback, after the picture is
                    // attached.
                    notifyManager(pushObject, notificationBuilder)

                    return false
                }
            })
    }

    /**
     * Applies big-text style and posts the notification. The expanded text uses the big content
     * text, falling back to the content text.
     */
    private fun applyStyleBigText(pushStyle: ObsalioPushStyle, notificationBuilder: NotificationCompat.Builder, pushObject: ObsalioPushObject) {
        val bigStyle = NotificationCompat.BigTextStyle()

        if (!pushStyle.getBigContentTitle().isNullOrEmpty()) {
            bigStyle.setBigContentTitle(pushStyle.getBigContentTitle())
        }

        if (!pushStyle.getBigContentText().isNullOrEmpty()) {
            bigStyle.bigText(pushStyle.getBigContentText())

        } else {
            // The content text is non-empty here on the build path, because
            // createBasicNotificationAndCallApplyStyle stops when it is empty.
            bigStyle.bigText(pushStyle.getContentText())
        }

        notificationBuilder.setStyle(bigStyle)
        notifyManager(pushObject, notificationBuilder)
    }

    /**
     * Slider, carousel and product discovery wait for their images and then let the carousel
     * manager build from the bundle and builder. notifyManager is not called on these paths.
     */
    private fun applyStyleSlider(data: Bundle, pushObject: ObsalioPushObject, notificationBuilder: NotificationCompat.Builder) {
        NMSDKModule.getImageFetcher().fetchSliderImages(pushObject.getPushStyle().getCarouselObjects()) {
            NMSDKModule.getCarouselManager().build(data, notificationBuilder)
        }
    }

    private fun applyStyleCarousel(data: Bundle, pushObject: ObsalioPushObject, notificationBuilder: NotificationCompat.Builder) {
        NMSDKModule.getImageFetcher().fetchCarouselImages(
            pushObject.getPushStyle().getCarouselObjects()
        ) {
            NMSDKModule.getCarouselManager().build(data, notificationBuilder)
        }
    }

    private fun applyStyleProductDiscovery(
        data: Bundle,
        pushObject: ObsalioPushObject,
        notificationBuilder: NotificationCompat.Builder
    ) {
        NMSDKModule.getImageFetcher().fetchProductDiscoveryImages(
            pushObject.getPushStyle().getCarouselObjects()
        ) {
            // With an empty or null carousel list no product-discovery notification is built, so
            // nothing is posted.
            if (!pushObject.getPushStyle().getCarouselObjects().isNullOrEmpty()) {
                NMSDKModule.getCarouselManager().build(data, notificationBuilder)
            }
        }
    }

    /**
     * The push object is serialized with Gson and passed to the banner worker with the original
     * bundle. The builder created earlier is not used.
     */
    private fun applyStyleBanner(context: Context, pushObject: ObsalioPushObject, data: Bundle) {
        val pushObjectJson = GsonUtil.getGson().toJson(pushObject)
        NMBannerWorker.createAndStart(context, pushObjectJson, data)
    }

    /**
     * Shows a popup now if the app is in the foreground and UI presentation is allowed. Otherwise
     * it queues the popup with PopupCallback, or drops it if it is instant-show.
     */
    fun handlePopup(context: Context?, tempPopup: Popup) {

        // context is force-unwrapped only in this branch, so callers may pass null only when the
        // popup would be queued.
        if (AppState.isForeground && NMSDKModule.getStateManager().getAllowUIPresentation()) {
            // Show the popup directly.
            NMSDKModule.getActionManager().performAction(
                context!!,
                tempPopup.getAction(),
                ActionManager.ActionSource.RECEIVED_POPUP,
                tempPopup
            )

            NMSDKModule.getLogger().d("Present popup.")

        } else {

            // An instant-show popup is never stored. If it cannot appear now it is discarded.
            if (tempPopup.isInstantShow()) {
                NMSDKModule.getLogger().d("Popup couldn't present, instant show popup will not be stored for future presentation.")
                return
            }

            NMSDKModule.getStateManager().putPopup(tempPopup, PopupCallback)

        }
    }

    private fun notifyManager(pushObject: ObsalioPushObject, notificationBuilder: NotificationCompat.Builder) {
        // build() is called only here, after all large-icon and style changes have been applied to
        // the builder.
        NMSDKModule.getNotificationHelper().notifyNotification(pushObject, notificationBuilder.build())
    }

    /**
     * Replays a push's action in the app. Type 1 runs the action directly, type 2 may show a
     * dialog, and other types do nothing.
     */
    fun handlePushObject(context: Context, pushObject: ObsalioPushObject) {
        when (pushObject.getPushType()) {
            1 -> {

                NMSDKModule.getActionManager().performAction(
                    context, pushObject.getPushAction()
                )
            }
            2 -> {
                val interactiveActions = pushObject.getInteractiveActions()
                // A type 2 push without interactive actions behaves like type 1.
                if (interactiveActions.isNullOrEmpty()) {

                    NMSDKModule.getActionManager().performAction(
                        context, pushObject.getPushAction()
                    )

                    return
                }

                val pushStyle = pushObject.getPushStyle()
                // AlertDialog.Builder needs a context that can host a dialog, such as an Activity.
                val builder = AlertDialog.Builder(context)

                if (!pushStyle.getContentTitle().isNullOrEmpty()) {
                    builder.setTitle(pushStyle.getContentTitle())
                }

                // The dialog message prefers the big content text and falls back to the content
                // text.
                if (!pushStyle.getBigContentText().isNullOrEmpty()) {
                    builder.setMessage(pushStyle.getBigContentText())
                } else {
                    builder.setMessage(pushStyle.getContentText())
                }

                // The first interactive action becomes the positive button and the second, if
                // present, the negative button. Actions after the second are not shown.
                val interactiveAction = interactiveActions.get(0)
                builder.setPositiveButton(interactiveAction.getActionTitle()) { _, _ ->
                    NMSDKModule.getActionManager().performAction(context, interactiveAction.getAction())
                    // The open event carries the button's action id so the server can tell which
                    // button was chosen.
                    NMSDKModule.getRequestSender().sendRequestEvent(EventPushOpen(pushObject.getPushId(), pushObject.getPushInstanceId(), interactiveAction.getId()))
                }

                if (interactiveActions.size >= 2) {
                    val secondAction = interactiveActions.get(1)
                    builder.setNegativeButton(secondAction.getActionTitle()) { _, _ ->
                        NMSDKModule.getActionManager().performAction(context, secondAction.getAction())
                        NMSDKModule.getRequestSender().sendRequestEvent(EventPushOpen(pushObject.getPushId(), pushObject.getPushInstanceId(), secondAction.getId()))
                    }
                }

                builder.show()
            }
        }
    }

    /**
     * Handles a notification tap. A null push object is ignored before any state changes.
     */
    fun handlePushOpen(context: Context, bundle: Bundle, pushObject: ObsalioPushObject?) {
        if (pushObject == null) {
            return
        }

        // Stored before performAction so the callback it triggers can find the OPEN info.
        pushActionInfo = Pair("com.obsalio.push.intent.OPEN", bundle)

        NMSDKModule.getStateManager().updatePushIdAndPushInstanceId(pushObject.getPushId(), pushObject.getPushInstanceId())

        // Three outcomes: with a session, full handling. With no session and the SDK not started,
        // background handling. With no session and the SDK started, only the id update above takes
        // effect.
        if (!NMSDKModule.getStateManager().getIdentifiers().getSessionId().isNullOrEmpty()) {
            NMSDKModule.getRequestSender()
                .sendRequestEvent(
                    EventPushOpen(
                        pushObject.getPushId(), pushObject.getPushInstanceId()
                    )
                )

            NMSDKModule.getActionManager().performAction(context, pushObject.getPushAction(), ActionManager.ActionSource.CLICKED_PUSH, performAction = {
                callPushActionCallbackByPushType()
            })

            NMSDKModule.getImageFetcher().clearImages(pushObject.getPushId())

            // The waiting-push-object clear runs only on the session path, not on the background
            // path.
            NMSDKModule.getStateManager().clearWaitingPushObjectDelayedOneSec()

        } else if (!NMSDKModule.getStateManager().isSDKStarted()) {

            if (NMSDKModule.getActionManager().shouldHandleNotificationInBackground(pushObject.getPushAction())) {
                NMSDKModule.getRequestSender()
                    .sendRequestEvent(
                        EventPushOpen(
                            pushObject.getPushId(), pushObject.getPushInstanceId()
                        )
                    )

                NMSDKModule.getActionManager().performAction(context, pushObject.getPushAction(), performAction = {
                    callPushActionCallbackByPushType()
                })

                NMSDKModule.getImageFetcher().clearImages(pushObject.getPushId())

            } else {
                // When the action should not run in the background, only the app is opened.
                // pushActionInfo stays set until the next callback clears it or a click replaces
                // it.
                NMSDKModule.getActionManager().openApp(context)
            }
        }
    }

    /**
     * Reports a dismissal, clears the push's cached images and marks the notification inactive. A
     * null push object does nothing.
     */
    fun handlePushDismiss(pushObject: ObsalioPushObject?, notificationId: Int) {
        if (pushObject == null) {
            return
        }

        NMSDKModule.getRequestSender()
            .sendRequestPushDismissEvent(
                EventPushDismiss(
                    pushObject.getPushId(), pushObject.getPushInstanceId()
                )
            )

        NMSDKModule.getImageFetcher().clearImages(pushObject.getPushId())

        NMSDKModule.getNotificationHelper().setNotificationState(notificationId, false)

        NMSDKModule.getLogger().d("Send push dismissed event.")
    }

    /**
     * Handles a notification action button. It follows the same three-way session and SDK check as
     * handlePushOpen, using the button's action and id.
     */
    fun handlePushButtonClicked(
        context: Context,
        bundle: Bundle,
        pushObject: ObsalioPushObject?,
        ia: ObsalioInteractiveAction?,
        notificationId: Int
    ) {
        // Both the push object and the button action are required, otherwise nothing happens, not
        // even cancelling the notification.
        if (pushObject == null || ia == null) {
            return
        }

        (context.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager)?.cancel(notificationId)

        // Cancelling above uses an as? cast, so if the service is not a NotificationManager the
        // cancel is skipped and the flow continues.
        pushActionInfo = Pair("com.obsalio.push.intent.BUTTON", bundle)

        NMSDKModule.getStateManager().updatePushIdAndPushInstanceId(pushObject.getPushId(), pushObject.getPushInstanceId())

        if (!NMSDKModule.getStateManager().getIdentifiers().getSessionId().isNullOrEmpty()) {
            NMSDKModule.getRequestSender().sendRequestEvent(EventPushOpen(pushObject.getPushId(), pushObject.getPushInstanceId(), ia.getId()))

            NMSDKModule.getActionManager().performAction(context, ia.getAction(), ActionManager.ActionSource.CLICKED_PUSH, performAction = {
                callPushActionCallbackByPushType()
            })

            NMSDKModule.getNotificationHelper().setNotificationState(notificationId, false)

            NMSDKModule.getStateManager().clearWaitingPushObjectDelayedOneSec()

            // Unlike handlePushOpen, this path does not clear cached images. It also clears the
            // waiting interactive-action index.
            NMSDKModule.getStateManager().clearWaitingInteractiveActionIndexDelayedOneSec()

        } else if (!NMSDKModule.getStateManager().isSDKStarted()) {

            if (NMSDKModule.getActionManager().shouldHandleNotificationInBackground(ia.getAction())) {
                NMSDKModule.getRequestSender().sendRequestEvent(EventPushOpen(pushObject.getPushId(), pushObject.getPushInstanceId(), ia.getId()))

                NMSDKModule.getActionManager().performAction(context, ia.getAction(), performAction = {
                    callPushActionCallbackByPushType()
                })

                NMSDKModule.getNotificationHelper().setNotificationState(notificationId, false)

            } else {
                NMSDKModule.getActionManager().openApp(context)
            }
        }
    }

    /**
     * Handles a tap on one carousel item. It cancels the notification and then acts on the item at
     * carouselPushCurrentIndex.
     */
    fun handleCarouselPushOpen(
        context: Context,
        bundle: Bundle,
        pushObject: ObsalioPushObject?,
        notificationId: Int,
        carouselPushCurrentIndex: Int
    ) {
        if (pushObject == null) {
            return
        }

        (context.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager)?.cancel(notificationId)

        pushActionInfo = Pair("com.obsalio.push.intent.carousel.OPEN", bundle)

        NMSDKModule.getStateManager().updatePushIdAndPushInstanceId(pushObject.getPushId(), pushObject.getPushInstanceId())

        // A null carousel list leaves carouselObject null, so only the cancel, the stored click
        // info and the id update take effect.
        val carouselObject = pushObject.getPushStyle().getCarouselObjects()?.get(carouselPushCurrentIndex)

        if (carouselObject != null) {
            if (!NMSDKModule.getStateManager().getIdentifiers().getSessionId().isNullOrEmpty()) {
                NMSDKModule.getRequestSender().sendRequestEvent(EventPushOpen(pushObject.getPushId(), pushObject.getPushInstanceId(), carouselObject.getId()))

                NMSDKModule.getActionManager().performAction(context, carouselObject.getAction(), ActionManager.ActionSource.CLICKED_PUSH, performAction = {
                    callPushActionCallbackByPushType()
                })

                NMSDKModule.getImageFetcher().clearImages(pushObject.getPushId())

                NMSDKModule.getNotificationHelper().setNotificationState(notificationId, false)

                NMSDKModule.getStateManager().clearWaitingPushObjectDelayedOneSec()

                NMSDKModule.getStateManager().clearWaitingCarouselObjectIndexDelayedOneSec()

            } else if (!NMSDKModule.getStateManager().isSDKStarted()) {

                if (NMSDKModule.getActionManager().shouldHandleNotificationInBackground(carouselObject.getAction())) {
                    NMSDKModule.getRequestSender().sendRequestEvent(EventPushOpen(pushObject.getPushId(), pushObject.getPushInstanceId(), carouselObject.getId()))

                    NMSDKModule.getActionManager().performAction(context, carouselObject.getAction(), performAction = {
                        callPushActionCallbackByPushType()
                    })

                    NMSDKModule.getImageFetcher().clearImages(pushObject.getPushId())

                    NMSDKModule.getNotificationHelper().setNotificationState(notificationId, false)

                } else {
                    NMSDKModule.getActionManager().openApp(context)
                }
            }
        }
    }

    /**
     * Forwards the stored click to the app's push-action callbacks, re-decoding the push object
     * from the stored bundle. It is a no-op when nothing is stored.
     */
    fun callPushActionCallbackByPushType() {
        pushActionInfo?.let {
            val pushActionType = it.first
            val bundle = it.second
            val pushObject = NotificationUtils.getPushObject(bundle)

            when (pushActionType) {
                "com.obsalio.push.intent.OPEN" -> {
                    Obsalio.nmPushActionCallbacks?.onPushOpen(NMMainModule.getContext(), bundle, pushObject)
                }
                "com.obsalio.push.intent.BUTTON" -> {
                    Obsalio.nmPushActionCallbacks?.onPushButtonClicked(NMMainModule.getContext(), bundle, pushObject)
                }
                "com.obsalio.push.intent.carousel.OPEN" -> {
                    // The carousel index comes from the stored bundle's start-index key, not from
                    // the carouselPushCurrentIndex used in handleCarouselPushOpen.
                    val carouselIndex = bundle.getInt(NMCarouselManager.KEY_CAROUSEL_PUSH_START_INDEX)
                    // A carousel click reports onPushOpen first, then onCarouselObjectSelected
                    // with the item at the bundle's index.
                    Obsalio.nmPushActionCallbacks?.onPushOpen(NMMainModule.getContext(), bundle, pushObject)
                    pushObject.getPushStyle().getCarouselObjects()?.let { carouselObjects ->
                        Obsalio.nmPushActionCallbacks?.onCarouselObjectSelected(NMMainModule.getContext(), bundle, pushObject, carouselIndex, carouselObjects[carouselIndex])
                    }
                }
            }
        }
        // Cleared on every call, even for an unknown action string, so each stored click triggers
        // callbacks at most once.
        pushActionInfo = null
    }
}
