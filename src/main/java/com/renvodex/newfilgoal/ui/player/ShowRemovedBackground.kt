/*
 * Shows a processed bitmap in the player picture view and forces it to redraw.
 */
package com.renvodex.newfilgoal.ui.player

import android.graphics.Bitmap
import android.util.Log

fun PlayerActivity.showRemovedBackground(bitmap: Bitmap) {
    Log.d("RemoveBg", "done")
    binding.ivPlayerPic.setImageBitmap(bitmap)
    binding.ivPlayerPic.invalidate()
}
