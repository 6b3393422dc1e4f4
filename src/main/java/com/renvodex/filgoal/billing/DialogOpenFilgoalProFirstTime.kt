/*
 * Shows a full-screen dialog whose start button leads the user toward choosing favourite
 * championships. One shared Dialog and its views live in this object's fields. show() first clears
 * a preference flag, then builds the dialog through init() on the first call only, and displays it
 * unless the Activity is finishing. The start button sends logged-in users to the championship
 * picker and everyone else to login, then dismisses the dialog.
 */
package com.renvodex.filgoal.billing

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.renvodex.filgoal.R
import com.renvodex.filgoal.engine.servicefactory.utils.Utils
import com.renvodex.filgoal.ui.UIManager
import com.renvodex.filgoal.ui.utilities.UIUtilities
import com.renvodex.newfilgoal.data.preference.PrefManager
import com.renvodex.newfilgoal.ui.favorite.championship.ChooseFavoriteChampionshipActivity

/**
 * The Dialog and its views are kept in object fields that outlive any single Activity, which is
 * what this lint suppression covers.
 */
@SuppressLint("StaticFieldLeak")
object DialogOpenFilgoalProFirstTime {

    /**
     * Null until the first show(). Nothing here resets it, so init() runs at most once for the
     * process.
     */
    private var dialog: Dialog? = null

    private var txtCongratulations: TextView? = null
    private var txtSubscriptionDone: TextView? = null
    private var txtChooseFavTeams: TextView? = null
    private var txtChooseFavTeamsToGetNotifications: TextView? = null
    private var btClose: ImageView? = null
    private var btStartNow: Button? = null

    private fun init(activity: Activity) {
        // The Dialog and the click handlers below capture this Activity, and later show() calls
        // with a different Activity reuse them.
        dialog = Dialog(activity)
        dialog?.setContentView(R.layout.dialog_open_filgoal_pro_first_time)
        dialog?.setCancelable(true)
        // A transparent window background plus MATCH_PARENT size drops the default dialog frame,
        // so the layout supplies all visible background across the full window.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)

        txtCongratulations = dialog?.findViewById(R.id.txt_congratulations)
        UIUtilities.FontHelper.setMediumTextFont(txtCongratulations, activity)

        txtSubscriptionDone = dialog?.findViewById(R.id.txt_subscription_done)
        UIUtilities.FontHelper.setMediumTextFont(txtSubscriptionDone, activity)

        txtChooseFavTeams = dialog?.findViewById(R.id.txt_choose_fav_teams)
        UIUtilities.FontHelper.setMediumTextFont(txtChooseFavTeams, activity)

        txtChooseFavTeamsToGetNotifications = dialog?.findViewById(R.id.txt_choose_fav_teams_to_get_notifications)
        UIUtilities.FontHelper.setMediumTextFont(txtChooseFavTeamsToGetNotifications, activity)

        btClose = dialog?.findViewById(R.id.bt_close)
        btClose?.setOnClickListener {
            dismiss()
        }

        btStartNow = dialog?.findViewById(R.id.bt_start_now)
        btStartNow?.setOnClickListener{
            // Logged-in users go straight to the picker. Others first get the flag stored as true,
            // so it is already saved when the login screen starts.
            if (Utils.isLoggedInUser(activity)){
                ChooseFavoriteChampionshipActivity.startActivity(activity)
            }else{
                PrefManager.setUserProAndWantToCustomizeFavoritesForFirstTime(true)
                UIManager.startLoginActivity(activity, false)
            }
            // Runs in both branches, after the next screen has been requested.
            dismiss()
        }
    }

    private fun isVisible(): Boolean {
        return try {
            // On a null dialog the !! throws, and the catch turns that into false, so this reports
            // false before the first show().
            dialog!!.isShowing
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Does nothing when the dialog was never built or is already hidden, and any exception from
     * dismiss() is swallowed.
     */
    fun dismiss() {
        try {
            if (isVisible())
                dialog?.dismiss()
        } catch (ignored: Exception) {
        }
    }

    fun show(activity: Activity) {
        // The flag is cleared before the finishing check, so it becomes false even when the dialog
        // ends up not being shown.
        PrefManager.setUserSubscribeFilgoalProAndOpenAppFirstTime(false)
        if (dialog == null) {
            init(activity)
        }
        // A finishing Activity skips display entirely, and any exception from show() is printed
        // rather than rethrown.
        if (!activity.isFinishing)
            try {
                if (dialog != null)
                    dialog?.show()
            } catch (e: Exception) {
                e.printStackTrace()
            }
    }
}
