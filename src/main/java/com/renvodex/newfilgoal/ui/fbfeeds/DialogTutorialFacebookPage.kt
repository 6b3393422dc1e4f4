/*
 * A full-screen tutorial dialog that previews Facebook feed items and offers close and browse
 * buttons. show calls init only when no dialog exists or the caller is a different activity, then
 * shows it unless that activity is finishing. Close stores the current time through PrefManager
 * and dismisses at once. Browse schedules a dismissal one second later and calls the listener
 * right away. dismiss and isVisible swallow exceptions, so calls after the window is gone do
 * nothing.
 */
package com.renvodex.newfilgoal.ui.fbfeeds

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renvodex.filgoal.R
import com.renvodex.newfilgoal.data.model.facebook.FacebookFeed
import com.renvodex.newfilgoal.data.preference.PrefManager
import com.renvodex.newfilgoal.utils.TimeHelper

/**
 * Single shared dialog; it holds views of the activity that last built it.
 */
@SuppressLint("StaticFieldLeak")
object DialogTutorialFacebookPage {

    private var dialog: Dialog? = null
    private var btClose: AppCompatImageView? = null
    private var btBrowseNow: TextView? = null
    private var recyclerView: RecyclerView? = null
    /**
     * Assigned only in init, so it is unset until the first show.
     */
    private lateinit var facebookFeedAdapter: FbFeedsAdapter

    private fun init(
        activity: Activity,
        facebookTutorialListener: FacebookTutorialListener,
        fbFeedsList: List<FacebookFeed>
    ) {
        dialog = Dialog(activity)
        // The owner is stored so show can compare it by identity and rebuild for a new activity.
        dialog?.setOwnerActivity(activity)
        dialog?.setContentView(R.layout.dialog_tutorial_facebook_page)
        // Back presses and outside taps do not close it; only the two buttons or a dismiss call
        // do.
        dialog?.setCancelable(false)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Set after setContentView so the window fills the screen, and the transparent background
        // lets the layout draw its own.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        btClose = dialog?.findViewById(R.id.bt_close)
        btBrowseNow = dialog?.findViewById(R.id.bt_browse_now)
        recyclerView = dialog?.findViewById(R.id.recycler_view)
        btClose?.let {
            it.setOnClickListener {
                // Stores when the tutorial was closed, for later code to read. Browsing does not
                // store this time.
                PrefManager.setTimeOfFacebookTutorialDialogOpened(TimeHelper.getCurrentDateTime())
                dismiss()
            }
        }
        btBrowseNow?.let {
            it.setOnClickListener {
                dismiss(true)
                facebookTutorialListener.onBrowseNowClick()
            }
        }

        facebookFeedAdapter = FbFeedsAdapter(
            context = activity,
            isFromTutorial = true,
        )

        recyclerView?.apply {
            layoutManager = LinearLayoutManager(activity)
            adapter = facebookFeedAdapter
        }

        // Set after the adapter is attached, so the list shows as soon as the dialog appears.
        facebookFeedAdapter.fbFeedsList = fbFeedsList
    }

    private fun isVisible(): Boolean {
        // Any exception while checking counts as not showing.
        return try {
            dialog?.isShowing == true
        } catch (e: Exception) {
            false
        }
    }

    fun dismiss(withDelay : Boolean? = false) {
        try {
            if(withDelay == true){
                // Handler() uses the calling thread's Looper, which here is the main thread of the
                // click. Visibility is checked again when the delay fires, so a dialog already
                // closed is not dismissed twice.
                Handler().postDelayed({
                    if (isVisible()) dialog?.dismiss()
                }, 1000)
            }else{
                if (isVisible()) dialog?.dismiss()
            }
        } catch (e: Exception) {
        }
    }


    fun show(
        activity: Activity,
        facebookTutorialListener: FacebookTutorialListener,
        fbFeedsList: List<FacebookFeed>
    )  {
        // Rebuilt when shown from a different activity; otherwise later calls reuse the existing
        // listener and feed list and ignore the new arguments.
        if (dialog == null || dialog?.ownerActivity !== activity) {
            // Closes a dialog still showing for another activity before the reference is replaced.
            dismiss()
            init(activity, facebookTutorialListener, fbFeedsList)
        }
        // Showing on a finishing activity fails because its window token is going away, so the
        // show is skipped.
        if (!activity.isFinishing) {
            try {
                dialog?.let {
                    it.show()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

}
