/*
 * Reads the HMS install referrer, decides whether it differs from a referrer seen before, and
 * reports either its parsed parameters or a reason string to an InstallReferrerResult callback.
 * trackInstallReferrer opens the client connection. Its setup listener then calls
 * shouldSkipInstallReferrer, then retrieveReferrerParams, and then adds timing fields before
 * calling back. Callers pass the previously stored URL and click time so that an unchanged
 * referrer is not reported again.
 */
package com.obsalio.nmhms

import android.content.Context
import android.text.TextUtils
import android.util.Log
import com.huawei.hms.ads.installreferrer.api.InstallReferrerClient
import com.huawei.hms.ads.installreferrer.api.InstallReferrerStateListener
import com.obsalio.InstallReferrerResult
import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import java.util.regex.Pattern

internal object NMInstallReferrerHelper {
    const val KEY_FID = "nm_fid"
    const val KEY_SOURCE = "nm_source"
    const val KEY_MEDIUM = "nm_medium"
    const val KEY_CAMPAIGN_ID = "nm_campid"
    const val KEY_CAMPAIGN_NAME = "nm_campname"
    const val KEY_DEEPLINK = "nm_deeplink"

    /**
     * Returns null for a null or empty input or a decoding failure. Otherwise it URL-decodes the
     * whole string first and then splits it into key/value pairs, so "nm_fid=1&nm_campid=2&x"
     * gives {nm_fid=1, nm_campid=2, x=null}.
     */
    fun retrieveReferrerParams(referrer: String?): HashMap<String, String?>? {
        if (TextUtils.isEmpty(referrer)) {
            return null
        }

        val hashMap = HashMap<String, String?>()
        val referrerDecoded: String
        try {
            referrerDecoded = URLDecoder.decode(referrer, "UTF-8")
        } catch (e: UnsupportedEncodingException) {
            return null
        }

        // Pattern.quote makes "&" and "=" literal regex separators.
        val params = referrerDecoded.split(Pattern.quote("&").toRegex()).toTypedArray()
        for (param in params) {
            val parts = param.split(Pattern.quote("=").toRegex()).toTypedArray()
            // A repeated key keeps the last value seen.
            hashMap[parts[0]] = if (parts.size > 1) parts[1] else null
        }

        return hashMap
    }

    /**
     * Returns true to skip when the current URL or click time is empty. Returns false when nothing
     * was stored before. Otherwise it skips only if the trimmed URLs match and the click times are
     * equal, for example "a=1 " vs "a=1" with "100" and "100".
     */
    fun shouldSkipInstallReferrer(
        referrerUrl: String, referrerClickTime: String,
        preUrl: String?, preClickTime: String?
    ): Boolean {
        if (TextUtils.isEmpty(referrerUrl) || TextUtils.isEmpty(referrerClickTime)) {
            return true
        }

        if (TextUtils.isEmpty(preUrl)) {
            return false
        }

        // The trim lambda strips spaces and all control characters below the space character.
        return preUrl!!.trim { it <= ' ' } == referrerUrl.trim { it <= ' ' }
                && !TextUtils.isEmpty(preClickTime) && preClickTime == referrerClickTime
    }

    /**
     * Results arrive asynchronously through the listener. The callback receives a map with a null
     * message, or null with a message.
     */
    fun trackInstallReferrer(
        context: Context,
        preUrl: String?, preClickTime: String?,
        result: InstallReferrerResult
    ) {
        val globalReferrerClient = InstallReferrerClient.newBuilder(context).build()
        val client = globalReferrerClient

        try {
            globalReferrerClient.startConnection(object : InstallReferrerStateListener {
                override fun onInstallReferrerSetupFinished(responseCode: Int) {
                    // Any other response code, or a client that is not ready, goes straight to
                    // endConnection below without calling result.
                    if (responseCode == InstallReferrerClient.InstallReferrerResponse.OK &&
                        client.isReady
                    ) {
                        try {
                            val response = if (client != null) client.installReferrer else null
                            if (response == null) {
                                result.onInstallReferrerReceived(
                                    null,
                                    "InstallReferrer Response Data ws null, skipping!!"
                                )
                                client.endConnection()
                                return
                            }

                            if (shouldSkipInstallReferrer(
                                    response.installReferrer,
                                    response.referrerClickTimestampSeconds.toString(), preUrl, preClickTime
                                )
                            ) {
                                result.onInstallReferrerReceived(null, "No change on InstallReferrer, skipping!!")
                                client.endConnection()
                                return
                            }

                            val referrerParams =
                                retrieveReferrerParams(response.installReferrer)
                            // Both keys must be present, although their values may be null.
                            if (referrerParams == null
                                || !referrerParams.containsKey(KEY_FID)
                                || !referrerParams.containsKey(KEY_CAMPAIGN_ID)
                            ) {
                                result.onInstallReferrerReceived(
                                    null, "InstallReferrer :: KEY_FID or KEY_CAMPAIGN_ID not found"
                                )
                                client.endConnection()
                                return
                            }

                            // Adds installTime, clickTime (epoch seconds as strings) and the raw
                            // referrerLink to the map that is returned.
                            referrerParams["installTime"] = client.installReferrer.installBeginTimestampSeconds.toString()
                            referrerParams["clickTime"] = response.referrerClickTimestampSeconds.toString()
                            referrerParams["referrerLink"] = response.installReferrer
                            result.onInstallReferrerReceived(referrerParams, null)
                        } catch (ex: Exception) {
                            // Exceptions here are only logged, and result is not called.
                            Log.e("NMInstallReferrerHelper", "ReferrerDetails are not available!")
                        }
                    }

                    client.endConnection()
                }

                // Disconnection is ignored. Nothing reconnects.
                override fun onInstallReferrerServiceDisconnected() {
                }
            })
        } catch (e: Exception) {
            // Reached when startConnection itself throws. The connection is closed and the failure
            // reason is passed to the callback.
            globalReferrerClient?.endConnection()
            result.onInstallReferrerReceived(
                null, "Failure on InstallReferrer occurred. Reason :: "
                        + e.localizedMessage
            )
        }
    }
}
