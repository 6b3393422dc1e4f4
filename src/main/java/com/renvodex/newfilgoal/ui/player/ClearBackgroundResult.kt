/*
 * Builds a RemoveBgMlKit for the activity and suspends until its background-clearing flow emits a
 * bitmap.
 */
package com.renvodex.newfilgoal.ui.player

import android.graphics.Bitmap
import com.renvodex.newfilgoal.utils.removebg.RemoveBgMlKit
import kotlinx.coroutines.flow.first

suspend fun clearBackgroundResult(activity: PlayerActivity, bitmap: Bitmap): Bitmap {
    val removeBg = RemoveBgMlKit(activity)

    // first() throws if the flow completes without emitting.
    return removeBg
        .clearBackground(bitmap)
        .first()
}
