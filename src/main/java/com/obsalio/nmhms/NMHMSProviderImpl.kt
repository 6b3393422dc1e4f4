/*
 * Adapts Huawei Mobile Services to Obsalio's provider interface. Push messages are checked for the
 * "_nm" key and copied into a Bundle. Token lookup and install-referrer tracking run on
 * coroutines, while the ad id is read on the caller's thread. Every geofence and location call,
 * plus kill, goes to a single NMLocationHelpers built in init. The companion holds one NMAppMem
 * that is created lazily and shared by all instances.
 */
package com.obsalio.nmhms

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.huawei.hms.aaid.HmsInstanceId
import com.huawei.hms.ads.identifier.AdvertisingIdClient
import com.huawei.hms.push.RemoteMessage
import com.obsalio.AdIdResult
import com.obsalio.InstallReferrerResult
import com.obsalio.LocationOperationResult
import com.obsalio.NMProviderComponent
import com.obsalio.ObsalioGeofence
import com.obsalio.ObsalioLogger
import com.obsalio.RemoteMessageResult
import com.obsalio.TokenResult

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Huawei push provider for Obsalio; every failure reaches the result callback with a message
 * instead of throwing.
 */
class NMHMSProviderImpl(context: Context) : NMProviderComponent {
    /**
     * Assigned once in init and used only by getDeviceToken; trackInstallReferrer and getAdId use
     * the context passed to them instead.
     */
    var context: Context
    /**
     * Built once per instance, so geofence state and kill act on the same helper.
     */
    private val locationHelper: NMLocationHelpers

    companion object {
        const val KEY_PUSH_DATA = "_nm"
        lateinit var appMemory: NMAppMem
        /**
         * The first call creates appMemory with that caller's context, and later contexts are
         * ignored. Reading appMemory directly before any call here throws
         * UninitializedPropertyAccessException.
         */
        fun getAppMemory(context: Context): NMAppMem {
            if (!Companion::appMemory.isInitialized) {
                appMemory = NMAppMem(context)
            }
            return appMemory
        }
    }

    init {
        this.context = context
        locationHelper = NMLocationHelpers(context)
    }


    override fun getProvider(): String {
        return "huawei"
    }

    override fun getMainServiceVersionNr(): Int {
        return 61300303
    }

    /**
     * A null or non-HMS message returns false here, as does an HMS message without the key.
     */
    override fun isObsalioRemoteMsg(remoteMessage: Any?): Boolean {
        if (remoteMessage is RemoteMessage) {
            val data = remoteMessage.dataOfMap
            // Only messages carrying the "_nm" data key count as Obsalio pushes; other HMS pushes
            // are left to the app.
            return data.containsKey(KEY_PUSH_DATA)
        }
        return false
    }

    override fun getBundleFromRemoteMsg(remoteMessage: Any?, result: RemoteMessageResult) {
        if (remoteMessage is RemoteMessage) {
            // A null data field is reported through the callback before any Bundle is built.
            if (remoteMessage.data == null) {
                result.onRemoteMessageParsed(
                    null,
                    null,
                    "Received push data is null!"
                )
                return
            }
            val bundle = getBundleFromRemoteMessage(remoteMessage)
            // The sender from the message is reported with the Bundle, and the error is null.
            result.onRemoteMessageParsed(remoteMessage.from, bundle, null)
        } else {
            result.onRemoteMessageParsed(
                null,
                null,
                "Remote message does not belong to HMS."
            )
        }
    }

    override fun getDeviceToken(senderId: String, result: TokenResult) {
        // The launch(Dispatchers.Default) argument overrides the IO dispatcher, so the block runs
        // on Default, and the callback fires on that background thread rather than the caller's.
        CoroutineScope(Dispatchers.IO).launch(Dispatchers.Default) {
            try {
                // The token is requested with senderId and the "HCM" scope; a null return leads to
                // the else branch.
                val token = HmsInstanceId.getInstance(context).getToken(senderId, "HCM")
                when {
                    token != null -> {
                        result.onTokenReceived(token, null)
                    }
                    else -> {
                        result.onTokenReceived(
                            null,
                            "Received HMS token was null"
                        )
                    }
                }
            } catch (e: Exception) {
                // When the exception has no localized message, the string concatenation yields the
                // text "null" after the reason prefix.
                result.onTokenReceived(
                    null,
                    "Cannot retrieve HMS token. Reason :: " + e.localizedMessage
                )
            }
        }
    }

    override fun trackInstallReferrer(
        context: Context,
        preUrl: String?,
        preClickTime: String?,
        result: InstallReferrerResult
    ) {
        // As in getDeviceToken, this runs on Dispatchers.Default, so the helper reports through
        // the callback asynchronously.
        CoroutineScope(Dispatchers.IO).launch(Dispatchers.Default) {
            NMInstallReferrerHelper.trackInstallReferrer(
                context,
                preUrl,
                preClickTime,
                result
            )
        }
    }

    override fun getAdId(context: Context, result: AdIdResult) {
        // Runs synchronously on the caller's thread. Availability is checked first, then the
        // limit-tracking flag. For example, an available provider with limit tracking on yields a
        // null id and the limit-tracking message, and any thrown exception yields the error
        // message.
        try {
            if (AdvertisingIdClient.isAdvertisingIdAvailable(context)) {
                val info = AdvertisingIdClient.getAdvertisingIdInfo(context)
                if (!info.isLimitAdTrackingEnabled) {
                    result.onAdIdReceived(info.id, null)
                } else {
                    result.onAdIdReceived(
                        null,
                        "AdId cannot be retrieved! Reason :: Limit Ad Tracking is enabled."
                    )
                }
            } else {
                result.onAdIdReceived(
                    null,
                    "AdId cannot be retrieved! Reason :: Advertising provider is not available."
                )
            }
        } catch (e: Exception) {
            result.onAdIdReceived(null, "AdId cannot be retrieved! Error :: " + e.message)
        }
    }

    override fun getMarketUrl(): String {
        // The URL ends in "id=", so callers append an app id to complete it.
        return "appmarket://details?id="
    }

    override fun requestInAppReview(activity: Activity, logger: ObsalioLogger) {
        logger.i("InApp Review not supported with Huawei Devices.")
    }

    override fun performLocationOperations(
        configGeofenceList: List<ObsalioGeofence>,
        logger: ObsalioLogger,
        locationOperationResult: LocationOperationResult
    ) {
        locationHelper.performOperations(configGeofenceList, logger, locationOperationResult)
    }

    /**
     * Only location operations are stopped; coroutines already launched for the token or referrer
     * are not touched.
     */
    override fun kill() {
        locationHelper.killOperations()
    }

    override fun handleGeofenceTransition(
        intent: Intent?,
        geofences: List<ObsalioGeofence>,
        logger: ObsalioLogger,
        locationOperationResult: LocationOperationResult
    ) {
        locationHelper.handleGeofenceTransition(intent, geofences, logger, locationOperationResult)
    }

    override fun setActiveGeofenceLimit(
        activeGeofenceLimit: Int,
        logger: ObsalioLogger,
        locationOperationResult: LocationOperationResult
    ) {
        locationHelper.setActiveGeofenceLimit(
            activeGeofenceLimit,
            logger,
            locationOperationResult
        )
    }

    override fun retrieveLastLocationAndSave(locationOperationResult: LocationOperationResult) {
        locationHelper.retrieveLastLocationAndSave(locationOperationResult)
    }

    private fun getBundleFromRemoteMessage(message: RemoteMessage): Bundle {
        val bundle = Bundle()
        // Every data entry is copied as a String under the same key. For example, a message with
        // {"_nm": "abc"} gives a Bundle whose "_nm" is "abc".
        for (key in message.dataOfMap.keys) {
            val value = message.dataOfMap[key]
            bundle.putString(key, value)
        }
        return bundle
    }
}
