/*
 * When the done dialog's button is clicked, opens the selection screen from the player activity
 * through UIManager.
 */
package com.renvodex.newfilgoal.ui.player

import com.renvodex.filgoal.ui.UIManager
import com.renvodex.newfilgoal.ui.favorite.revamp.done_dialog.DoneDialogCallback

class PlayerDoneDialogCallback(private val activity: PlayerActivity) : DoneDialogCallback {
    override fun onDoneClicked() {
        UIManager.startSelectionActivity(activity)
    }
}
