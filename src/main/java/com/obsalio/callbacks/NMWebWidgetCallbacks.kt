package com.obsalio.callbacks

/**
 * The app's hooks on web popups that leave it to the app to open a deep link or a web page.
 */
interface NMWebWidgetCallbacks {
    /**
     * The link is passed on as the page gave it, for the app to open.
     */
    fun onDeeplinkTriggered(deeplink: String)
    fun onOpenUrlTriggered(url: String)
}
