package com.renvodex.newfilgoal.utils

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.widget.ProgressBar

/**
 * One blocking progress dialog for the whole app: show puts it up over the given screen (once),
 * dismiss takes it down.
 */
object ProgressLoading {

    /**
     * At most one dialog at a time. It keeps the showing screen's context until dismiss.
     */
    private var dialog: Dialog? = null

    fun show(context: Context) {
        // A dialog cannot be shown over an activity that is finishing or destroyed.
        if (context is Activity && (context.isFinishing || context.isDestroyed)) return
        // While one is showing, later calls are ignored, whatever their context.
        if (dialog?.isShowing == true) return
        dialog = Dialog(context).apply {
            setCancelable(false)
            setContentView(ProgressBar(context))
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            show()
        }
    }

    fun dismiss() {
        try {
            dialog?.takeIf { it.isShowing }?.dismiss()
        } catch (e: IllegalArgumentException) {
            // the window of the screen that showed it is already gone
        }
        // Cleared even when dismiss threw, so the next show builds a fresh dialog.
        dialog = null
    }
}
