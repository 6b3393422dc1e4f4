package com.obsalio

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.google.gson.JsonObject

/**
 * Performs the action a push, a button, a carousel item, a popup or an in-app message names. An
 * action is a JSON object whose "at" is its type: 1 opens the app, 2 opens the deep link in
 * "dl", 3 opens the web page in "url" in the browser, 4 shows web content ("url" or "html") as a
 * popup, 6 asks for the in-app review; 0 or none performs nothing but the caller's completion.
 */
internal class ActionManager {

    enum class ActionSource {
        CLICKED_PUSH,
        RECEIVED_POPUP
    }

    /**
     * Runs the action its "at" names, then the completion, which is called for every type: none,
     * an unknown type, a missing link and a link no app opens all reach it.
     */
    fun performAction(
        context: Context,
        action: JsonObject?,
        source: ActionSource? = null,
        popup: Popup? = null,
        performAction: (() -> Unit)? = null
    ) {
        when (actionType(action)) {
            TYPE_OPEN_APP -> openApp(context)
            TYPE_DEEPLINK -> openUri(context, action?.stringOrNull(KEY_DEEPLINK))
            TYPE_URL -> openUri(context, action?.stringOrNull(KEY_URL))
            // A popup the caller already has is shown as is; otherwise one is built from the
            // action alone.
            TYPE_WEB_WIDGET -> showWebWidget(context, popup ?: Popup(null, null, action, null, true, false))
            TYPE_IN_APP_REVIEW -> {
                val component = Obsalio.nmProviderComponent
                // The review flow needs an activity. From any other context, or with no push
                // provider, nothing is asked and only the completion runs.
                if (context is Activity && component != null) {
                    component.requestInAppReview(context, logger)
                }
            }
            else -> logger.d("No action to perform (source: $source).")
        }
        performAction?.invoke()
    }

    /**
     * Actions that open their own screen (a deep link, a web page) run even before the SDK has
     * started; the others wait for the app.
     */
    fun shouldHandleNotificationInBackground(action: JsonObject?): Boolean =
        actionType(action) == TYPE_DEEPLINK || actionType(action) == TYPE_URL

    fun openApp(context: Context) {
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)
        if (intent == null) {
            logger.e("The app has no launcher activity to open.")
            return
        }
        // Callers may pass the application context, which can start an activity only in a new
        // task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    /**
     * Loads a web popup's content ("url" or "html" of its action) into its web view, with the
     * page's bridge to the SDK (window.obsalio).
     */
    @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
    fun handleWebContent(
        webView: WebView,
        callback: ObsalioWebViewCallback,
        listener: WebActionListener,
        popup: Popup?
    ) {
        // The page's bridge needs JavaScript; DOM storage lets pages that keep state in
        // localStorage work.
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.addJavascriptInterface(
            WebAppInterface(webView.context, NMSDKModule.requestSender, listener, logger),
            JS_INTERFACE_NAME
        )
        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                callback.onWebContentLoaded()
            }

            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                // Only a failure of the page itself fails the popup; a missing image or script
                // inside it does not.
                if (request?.isForMainFrame == true) {
                    callback.onWebContentFailed(error?.description?.toString())
                }
            }
        }

        val action = popup?.action
        val url = action?.stringOrNull(KEY_URL)
        val html = action?.stringOrNull(KEY_HTML)
        // When an action has both, the URL wins over the HTML.
        when {
            !url.isNullOrEmpty() -> webView.loadUrl(url)
            // With no base URL the HTML loads as about:blank, so its relative links have nothing
            // to resolve against.
            !html.isNullOrEmpty() -> webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null)
            else -> callback.onWebContentFailed("The popup names no web content.")
        }
    }

    private fun showWebWidget(context: Context, popup: Popup) {
        val intent = BaseWebViewActivity.newIntent(context, ObsalioWebWidgetActivity::class.java, popup)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    private fun openUri(context: Context, uri: String?) {
        if (uri.isNullOrEmpty()) {
            logger.e("The action names no link to open.")
            return
        }
        // Intent filters match schemes in lower case, so "FilGoal://..." becomes "filgoal://...".
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri).normalizeScheme())
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            NMSDKModule.requestSender.sendErrorEvent("action", "No app can open $uri")
        }
    }

    companion object {
        const val KEY_ACTION_TYPE = "at"
        const val KEY_DEEPLINK = "dl"
        const val KEY_URL = "url"
        const val KEY_HTML = "html"

        const val TYPE_NONE = 0
        const val TYPE_OPEN_APP = 1
        const val TYPE_DEEPLINK = 2
        const val TYPE_URL = 3
        const val TYPE_WEB_WIDGET = 4
        const val TYPE_IN_APP_REVIEW = 6

        private const val JS_INTERFACE_NAME = "obsalio"

        /**
         * Only a primitive is read, so a missing, null, object or array "at" means no action. A
         * string such as "2" is parsed as the number.
         */
        private fun actionType(action: JsonObject?): Int {
            val type = action?.get(KEY_ACTION_TYPE)
            return if (type != null && type.isJsonPrimitive) type.asInt else TYPE_NONE
        }

        @JvmStatic
        fun isShowWebWidgetAction(pushObject: ObsalioPushObject): Boolean =
            actionType(pushObject.pushAction) == TYPE_WEB_WIDGET
    }
}
