/*
 * Shows a full-screen dialog that the user cannot cancel, and both of its buttons send the app to
 * the splash screen. One Dialog and its views are kept in object fields and built through init()
 * only on the first show(). The dialog is then displayed unless the Activity is finishing.
 */
package com.renvodex.filgoal.billing

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.renvodex.filgoal.R
import com.renvodex.filgoal.ui.UIManager
import com.renvodex.filgoal.ui.utilities.UIUtilities

object DialogSubscriptionSuccessfullyDone {

    /**
     * Null until the first show() and never reset here, so the views and handlers stay bound to
     * the first Activity passed in.
     */
    private var dialog: Dialog? = null

    private var txtSubscriptionDone: TextView? = null
    private var txtChooseFavChampsAndTeams: TextView? = null
    private var txtSupport: TextView? = null
    private var txtEmail: TextView? = null
    private var btClose: AppCompatImageView? = null
    private var btStartNow: Button? = null

    private fun init(activity: Activity) {
        dialog = Dialog(activity)
        dialog?.setContentView(R.layout.dialog_subscription_done)
        // Because it is not cancelable, back press and outside touches do not close it. It leaves
        // only through the two buttons or dismiss().
        dialog?.setCancelable(false)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.setLayout(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.MATCH_PARENT
        )

        btClose = dialog?.findViewById(R.id.bt_close)
        btStartNow = dialog?.findViewById(R.id.bt_start_now)
        UIUtilities.FontHelper.setMediumTextFont(btStartNow, activity)

        txtSubscriptionDone = dialog?.findViewById(R.id.txt_subscription_done)
        UIUtilities.FontHelper.setMediumTextFont(txtSubscriptionDone, activity)

        txtChooseFavChampsAndTeams = dialog?.findViewById(R.id.txt_choose_fav_champs_and_teams)
        UIUtilities.FontHelper.setMediumTextFont(txtChooseFavChampsAndTeams, activity)

        txtSupport = dialog?.findViewById(R.id.tv_support)
        UIUtilities.FontHelper.setMediumTextFont(txtSupport, activity)

        txtEmail = dialog?.findViewById(R.id.tv_support_email)
        UIUtilities.FontHelper.setMediumTextFont(txtEmail, activity)


        // Both handlers start the splash screen without calling dismiss() themselves.
        btClose?.setOnClickListener {
            UIManager.startSplashScreen(activity)
        }

        btStartNow?.setOnClickListener {
            UIManager.startSplashScreen(activity)
        }
    }

    private fun isVisible(): Boolean {
        return try {
            // Before the first show() the !! throws on null, and the catch reports that as not
            // visible.
            dialog!!.isShowing
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Does nothing when the dialog was never built or is already hidden, and exceptions are
     * ignored.
     */
    fun dismiss() {
        try {
            if (isVisible())
                dialog?.dismiss()
        } catch (ignored: Exception) {
        }
    }

    /**
     * Unlike the other dialog's show(), this one touches no preference. It builds on first use,
     * skips display for a finishing Activity, and prints any exception from show().
     */
    fun show(activity: Activity) {
        if (dialog == null) {
            init(activity)
        }
        if (!activity.isFinishing)
            try {
                if (dialog != null)
                    dialog?.show()
            } catch (e: Exception) {
                e.printStackTrace()
            }
    }
}
