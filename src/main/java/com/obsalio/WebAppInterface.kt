/*
 * Exposes executeNativeByEvent to a WebView's JavaScript, so that JSON events from a web template
 * become native actions. The eventType field selects the action: open a deeplink or URL, close the
 * web view, send the user to the store to update, or handle the background location prompt. Links
 * and URLs go to the app's registered web widget callbacks only when app_manage is true; otherwise
 * the bridge starts an intent itself. Bad input and failures are reported through requestSender
 * under "webWidget", and closing tells the listener "close".
 */
package com.obsalio

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.CookieManager
import android.webkit.JavascriptInterface
import android.webkit.WebStorage
import org.json.JSONObject

internal class WebAppInterface(
    var mContext: Context,
    var requestSender: RequestSender,
    var listener: WebActionListener?,
    var logger: ObsalioLogger
) {

    /**
     * JSON keys and values that the template sends; they are matched as exact strings.
     */
    companion object {
        const val KEY_EVENT_TYPE = "eventType"
        const val KEY_ACTION = "actionType"
        const val KEY_DEEPLINK = "deeplink"
        const val KEY_URL = "url"
        const val KEY_APP_MANAGE = "app_manage"
        const val EVENT_OPEN_DEEPLINK = "open_deeplink"
        const val EVENT_OPEN_URL = "open_url"
        const val EVENT_CLOSE_WEB_VIEW = "close_webview"
        const val EVENT_FORCE_UPDATE = "force_update"
        const val EVENT_BG_LOCATION_PROMPT = "bg_location_prompt"
        const val ACTION_ALLOW = "allow"
        const val ACTION_DISMISS = "dismiss"
    }

    /**
     * WebStorage and CookieManager are process-wide singletons, so this wipes storage and cookies
     * for every WebView in the app before the listener is told to close.
     */
    private fun closeWebview() {
        WebStorage.getInstance().deleteAllData()
        CookieManager.getInstance().removeAllCookies(null)
        // Flush writes the cookie removal to persistent storage instead of waiting for the next
        // automatic sync.
        CookieManager.getInstance().flush()
        listener?.onActionTriggered("close")
    }

    /**
     * Without Obsalio.nmProviderComponent this only logs an error. Otherwise it tries the market:
     * scheme first and falls back to the provider's marketUrl when no app handles that scheme.
     */
    private fun executeForceUpdate() {
        val providerComponent = Obsalio.nmProviderComponent
        if(providerComponent == null){
            logger.e("Obsalio Provider component not found!! Force update will failed. Reason :: unable to find provider")
            return
        }

        val appPackageName = mContext.packageName
        if (appPackageName == null || appPackageName.isEmpty()) {
            return
        }

        try {

            val intent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("market://details?id=$appPackageName")
            )

            // NEW_TASK is required because mContext may not be an Activity, and starting an
            // activity from a non-Activity context throws without it.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            mContext.startActivity(intent)

        } catch (e: ActivityNotFoundException) {
            // No market app; fall back to the provider's market URL
            val intent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse(providerComponent.marketUrl + appPackageName)
            )

            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            mContext.startActivity(intent)
        }
    }

    /**
     * JavaScript calls this on a WebView binder thread, not the main thread. For example, an
     * eventType of "open_url" with a url and app_manage true, while callbacks are registered, goes
     * to onOpenUrlTriggered.
     */
    @JavascriptInterface
    fun executeNativeByEvent(jsonData: String) {
        // This holds the generic message for the catch path; branches overwrite it before they
        // report.
        var errorMessage = "Invalid json received from template. (executeNativeByEvent)"
        try {
            val jsonObject = JSONObject(jsonData)
            // If the key is missing, or its value cannot be read as a boolean, such as 1, this
            // stays false and the event still runs.
            var appManage = false

            if (jsonObject.has(KEY_APP_MANAGE)) {
                //throws exception when the value is not json boolean.
                appManage = try {
                    jsonObject.getBoolean(KEY_APP_MANAGE)
                } catch (e: Exception) {
                    false
                }
            }
            if (jsonObject.has(KEY_EVENT_TYPE)) {
                val eventType = jsonObject.getString(KEY_EVENT_TYPE)
                when (eventType) {
                    EVENT_OPEN_DEEPLINK -> {
                        if (jsonObject.has(KEY_DEEPLINK)) {
                            val deeplink = jsonObject.getString(KEY_DEEPLINK)

                            // Both conditions are needed: with callbacks registered but app_manage
                            // false, the SDK still opens the deeplink itself.
                            if (Obsalio.nmWebWidgetCallbacks != null && appManage) {
                                logger.i("Deeplink was handled by the app!")
                                Obsalio.nmWebWidgetCallbacks!!.onDeeplinkTriggered(deeplink)
                            } else {
                                openDeeplink(deeplink)
                            }
                        } else {
                            errorMessage = "Missing deeplink key! (executeNativeByEvent)"
                            requestSender.sendErrorEvent("webWidget", errorMessage)
                            return
                        }
                    }
                    EVENT_OPEN_URL -> {
                        if (jsonObject.has(KEY_URL)) {
                            val url = jsonObject.getString(KEY_URL)
                            if (Obsalio.nmWebWidgetCallbacks != null && appManage) {
                                logger.i("Url was handled by the app!")
                                Obsalio.nmWebWidgetCallbacks!!.onOpenUrlTriggered(url)
                            } else {
                                openWebUrl(url)
                            }
                        } else {
                            errorMessage = "Missing url key! (executeNativeByEvent)"
                            requestSender.sendErrorEvent("webWidget", errorMessage)
                            return
                        }
                    }
                    EVENT_CLOSE_WEB_VIEW -> {
                        closeWebview()
                    }
                    EVENT_FORCE_UPDATE -> {
                        executeForceUpdate()
                    }
                    EVENT_BG_LOCATION_PROMPT -> {
                        // get returns an Object and == uses equals, so only the string "allow"
                        // matches. Whether the user allows, dismisses or sends no action, the web
                        // view is closed afterwards.
                        if (jsonObject.has(KEY_ACTION) && jsonObject.get(KEY_ACTION) == ACTION_ALLOW) {
                            logger.d("Background permission widget allow was clicked.")
                            mContext.startActivity(ObsalioActivityPermission.newIntent(mContext,ObsalioActivityPermission.BACKGROUND_LOCATION_PERMISSION))
                        } else if (jsonObject.has(KEY_ACTION) && jsonObject.get(KEY_ACTION) == ACTION_DISMISS) {
                            logger.d("Background permission widget dismiss was clicked.")
                        }
                        closeWebview()
                    }
                    else -> {
                        // An unknown eventType is reported and nothing else happens.
                        errorMessage = "Invalid key received from template. (executeNativeByEvent)"
                        requestSender.sendErrorEvent("webWidget", errorMessage)
                        return
                    }
                }
            } else {
                errorMessage = "Invalid json received from template. (executeNativeByEvent)"
                requestSender.sendErrorEvent("webWidget", errorMessage)
                return
            }
        } catch (e: Exception) {
            logger.e(errorMessage, e)
            requestSender.sendErrorEvent("webWidget", errorMessage)
            return
        }
    }

    /**
     * CLEAR_TOP together with NEW_TASK brings an existing matching activity forward. Any failure
     * is sent as a log event, not an error event.
     */
    private fun openDeeplink(deeplink: String?) {
        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(deeplink))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            mContext.startActivity(intent)
        } catch (e: Exception) {
            requestSender.sendRequestEvent(
                ObsalioLogEvent(
                    "webWidget",
                    "Deeplink could not be opened because there is no matching scheme or application. (executeNativeByEvent)"
                )
            )
            return
        }
    }

    /**
     * When no activity can view the URI, the failure is sent as a log event and nothing is opened.
     */
    private fun openWebUrl(url: String?) {
        try {
            val uri = Uri.parse(url)
            val intent = Intent(Intent.ACTION_VIEW, uri)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            mContext.startActivity(intent)
        } catch (e: Exception) {
            requestSender.sendRequestEvent(
                ObsalioLogEvent(
                    "webWidget",
                    "There is no browser app found to open url. (executeNativeByEvent)"
                )
            )
            return
        }
    }
}
