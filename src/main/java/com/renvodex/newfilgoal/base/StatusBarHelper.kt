package com.renvodex.newfilgoal.base

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.activity.ComponentActivity
import androidx.activity.enableEdgeToEdge
import androidx.annotation.ColorInt
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams

import kotlin.jvm.JvmStatic

object StatusBarHelper {

    /**
     * Makes the status bar transparent (edge-to-edge) and tints the area
     * beneath it with the given colour.
     *
     * @param activity            The [ComponentActivity] that owns the window.
     * @param color               The [ColorInt] to fill the status bar zone.
     * @param isLightBackground   Pass `true` if the background is light so icons/text
     *                            are drawn dark; pass `false` for dark backgrounds.
     */
    @JvmStatic
    fun applyStatusBarColor(activity: ComponentActivity, @ColorInt color: Int, isLightBackground: Boolean) {
        // Step 1 – let the OS know the app will handle edges itself
        activity.enableEdgeToEdge()

        // Step 2 – control icon brightness (light icons on dark bg, dark icons on light bg)
        val insetsController = WindowCompat.getInsetsController(activity.window, activity.window.decorView)
        // True means dark icons, so this must match the scrim colour set below or the icons become
        // unreadable.
        insetsController.isAppearanceLightStatusBars = isLightBackground

        // Step 3 – inject a coloured View that sits BEHIND the transparent status bar area
        val root = activity.window.decorView as ViewGroup
        // The tag lets repeat calls find and reuse the same scrim instead of stacking a new view
        // each time.
        val scrimTag = "status_bar_scrim"
        val existing = root.findViewWithTag<View>(scrimTag)
        val scrim = existing ?: View(activity).apply {
            tag = scrimTag
            // Starts at zero height; the insets listener sets the real height once insets are
            // dispatched.
            root.addView(this, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0))
        }

        // Runs for a reused scrim too, so a later call can change the colour.
        scrim.setBackgroundColor(color)

        // Step 4 – fit the scrim height to the status bar inset so the color only
        //           covers the status bar and nothing else
        ViewCompat.setOnApplyWindowInsetsListener(root) { _, insets ->
            val statusBarInsets = insets.getInsets(WindowInsetsCompat.Type.statusBars())
            // Height equals the top status bar inset, e.g. a 24px inset gives a 24px scrim; zero
            // when no status bar is shown.
            scrim.updateLayoutParams {
                height = statusBarInsets.top
            }
            // Returning the insets unconsumed lets child views still apply their own padding. This
            // listener replaces any earlier one set on the decor view.
            insets // pass through unchanged
        }
    }
}
