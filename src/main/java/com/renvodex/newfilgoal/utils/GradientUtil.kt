/*
 * Returns a recolored copy of a layer-list drawable whose first layer is a two-color gradient.
 */
package com.renvodex.newfilgoal.utils

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import androidx.core.content.ContextCompat

class GradientUtil {
    fun updateGradientColors(context: Context, drawableResId: Int, startColorHex: String, endColorHex: String): LayerDrawable? {
        // mutate keeps this copy's state separate, so recoloring leaves other drawables from the
        // same resource unchanged; a non-LayerDrawable resource yields null.
        val gradientDrawable = ContextCompat.getDrawable(context, drawableResId)?.mutate() as? LayerDrawable


        return gradientDrawable?.let { layerDrawable ->
            try {
                val background = (layerDrawable.getDrawable(0) as? GradientDrawable)
                background?.let {
                    it.setColors(intArrayOf(
                        Color.parseColor(startColorHex),
                        Color.parseColor(endColorHex)
                    ))
                    it.invalidateSelf()
                }
                layerDrawable
            } catch (e: Exception) {
                e.printStackTrace()
                layerDrawable
            }
        }
    }
}
