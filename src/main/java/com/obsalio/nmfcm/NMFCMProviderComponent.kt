/*
 * Answers the SDK's push provider calls. It recognises a received push message and reads it into a
 * bundle. Every token, ad id, install referrer, review and location request is answered at once
 * with a failure or a log line that carries the same message. The message is read through
 * reflection, so it works on any object that exposes getData and, if it has one, getFrom.
 */
package com.obsalio.nmfcm

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.obsalio.AdIdResult
import com.obsalio.InstallReferrerResult
import com.obsalio.LocationOperationResult
import com.obsalio.NMProviderComponent
import com.obsalio.NMPushChecker
import com.obsalio.ObsalioGeofence
import com.obsalio.ObsalioLogger
import com.obsalio.RemoteMessageResult
import com.obsalio.TokenResult

/**
 * Google's push provider for Obsalio. Firebase Messaging and Google Play services are not part of
 * this build: a message is read from its data map, and the token, ad id, install referrer and
 * location services answer that they are not available.
 */
class NMFCMProviderComponent(private val context: Context) : NMProviderComponent {

    override fun getProvider(): String = "google"

    override fun getMainServiceVersionNr(): Int = 0

    /**
     * A null message gives false without asking the checker.
     */
    override fun isObsalioRemoteMsg(remoteMessage: Any?): Boolean =
        remoteMessage != null && NMPushChecker.containsObsalioPush(remoteMessage)

    override fun getBundleFromRemoteMsg(remoteMessage: Any?, result: RemoteMessageResult) {
        // getData is looked up by reflection. A missing method, a thrown error or a result that is
        // not a Map all give null, and then the failure is reported with no sender and no bundle.
        val data = remoteMessage?.let { message ->
            runCatching { message.javaClass.getMethod("getData").invoke(message) as? Map<*, *> }.getOrNull()
        }
        if (data == null) {
            result.onRemoteMessageParsed(null, null, "Received push data is null!")
            return
        }
        // A missing sender is passed on as null rather than failing the parse.
        val from = runCatching { remoteMessage!!.javaClass.getMethod("getFrom").invoke(remoteMessage) as? String }.getOrNull()
        val bundle = Bundle()
        // Keys and values are turned into strings, so a data entry "count"=5 is stored as
        // "count"="5", while a null value stays null.
        data.forEach { (key, value) -> bundle.putString(key.toString(), value?.toString()) }
        result.onRemoteMessageParsed(from, bundle, null)
    }

    override fun getDeviceToken(senderId: String, result: TokenResult) {
        result.onTokenReceived(null, NOT_AVAILABLE)
    }

    override fun trackInstallReferrer(context: Context, preUrl: String?, preClickTime: String?, result: InstallReferrerResult) {
        result.onInstallReferrerReceived(null, NOT_AVAILABLE)
    }

    override fun getAdId(context: Context, result: AdIdResult) {
        result.onAdIdReceived(null, NOT_AVAILABLE)
    }

    override fun getMarketUrl(): String = "https://play.google.com/store/apps/details?id="

    override fun requestInAppReview(activity: Activity, logger: ObsalioLogger) {
        logger.i("InApp Review is not available: $NOT_AVAILABLE")
    }

    override fun performLocationOperations(configGeofenceList: List<ObsalioGeofence>, logger: ObsalioLogger, locationOperationResult: LocationOperationResult) {
        // Every location call fails through its result rather than by throwing, and each one
        // passes the same message.
        locationOperationResult.onFailure(NOT_AVAILABLE, false)
    }

    override fun kill() {}

    override fun handleGeofenceTransition(intent: Intent?, geofences: List<ObsalioGeofence>, logger: ObsalioLogger, locationOperationResult: LocationOperationResult) {
        locationOperationResult.onFailure(NOT_AVAILABLE, false)
    }

    override fun setActiveGeofenceLimit(activeGeofenceLimit: Int, logger: ObsalioLogger, locationOperationResult: LocationOperationResult) {
        locationOperationResult.onFailure(NOT_AVAILABLE, false)
    }

    override fun retrieveLastLocationAndSave(locationOperationResult: LocationOperationResult) {
        locationOperationResult.onFailure(NOT_AVAILABLE, false)
    }

    companion object {
        private const val NOT_AVAILABLE = "Google Play services are not part of this build."
    }
}
