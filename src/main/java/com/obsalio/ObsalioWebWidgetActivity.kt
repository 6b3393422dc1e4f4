package com.obsalio

/**
 * The screen of a web popup: the popup's page fills it, and it closes when the page asks or
 * can't be loaded.
 */
class ObsalioWebWidgetActivity : BaseWebViewActivity() {

    override val layoutResId: Int
        get() = R.layout.obsalio_activity_web_widget

    override fun createWebViewCallback(): ObsalioWebViewCallback = object : ObsalioWebViewCallback {
        override fun onWebContentLoaded() {}

        // A page that fails to load leaves the screen with nothing to show, so it closes. The
        // error is logged as given, even when null.
        override fun onWebContentFailed(error: String?) {
            NMSDKModule.logger.e("Web popup could not be loaded: $error")
            finish()
        }
    }

    override fun createWebActionListener(): WebActionListener = object : WebActionListener {
        override fun onActionTriggered(action: String) {
            // Only the exact, case-sensitive name "close" is acted on. Any other action is
            // ignored.
            if (action == "close") {
                finish()
            }
        }
    }
}
