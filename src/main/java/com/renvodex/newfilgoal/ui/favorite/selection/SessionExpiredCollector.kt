/*
 * Reacts to each session-expired signal by showing a short toast, opening the login screen and
 * closing the selection activity.
 */
package com.renvodex.newfilgoal.ui.favorite.selection

import android.widget.Toast
import com.renvodex.filgoal.R
import com.renvodex.filgoal.ui.UIManager
import kotlinx.coroutines.flow.FlowCollector

internal class SessionExpiredCollector(private val activity: SelectionActivity) :
    FlowCollector<Unit> {

    override suspend fun emit(value: Unit) {
        Toast.makeText(
            activity,
            R.string.session_expired, Toast.LENGTH_SHORT
        ).show()
        UIManager.startLoginActivity(activity, false)
        // Finishing after the login screen starts removes this activity, so going back from login
        // does not return here.
        activity.finish()
    }
}
