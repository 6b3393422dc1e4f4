package com.obsalio

/**
 * An in-app message as the app's callbacks see it: the id of the push that brought it, and its
 * title and text.
 */
open class ObsalioInAppMessage(
    val id: String?,
    val instanceId: String?,
    val title: String?,
    val text: String?
)
