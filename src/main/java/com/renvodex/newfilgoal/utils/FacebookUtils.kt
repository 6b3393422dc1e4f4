@file:JvmName("FacebookUtils")

package com.renvodex.newfilgoal.utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

private const val FACEBOOK_PACKAGE = "com.facebook.katana"

/**
 * Opens a Facebook post: in the Facebook app when it is installed, else its link in the browser.
 */
fun openFaceBookURL(context: Context, postId: String, permalinkUrl: String) {
    // An empty permalink falls back to the post's page built from its id.
    val url = permalinkUrl.ifEmpty { "https://www.facebook.com/$postId" }
    // Pinned to the Facebook package, so it throws ActivityNotFoundException when Facebook is
    // absent. NEW_TASK lets a non-activity context start it.
    val appIntent = Intent(Intent.ACTION_VIEW, Uri.parse("fb://facewebmodal/f?href=$url"))
        .setPackage(FACEBOOK_PACKAGE)
        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    try {
        context.startActivity(appIntent)
    } catch (e: ActivityNotFoundException) {
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        } catch (e: ActivityNotFoundException) {
            // nothing on the device opens links
        }
    }
}

/**
 * Renamed because otherwise it would compile to the same static signature as the top-level
 * function above.
 */
@JvmName("openFaceBookURLFrom")
fun Context.openFaceBookURL(postId: String, permalinkUrl: String) = openFaceBookURL(this, postId, permalinkUrl)
