package com.renvodex.newfilgoal.ui.favorite.revamp

import com.renvodex.filgoal.ui.UIManager
import com.renvodex.newfilgoal.ui.favorite.revamp.done_dialog.DoneDialogCallback

/**
 * Called when the done dialog is confirmed.
 */
class FavouritesDoneCallback(private val activity: FavouritesActivity) : DoneDialogCallback {
    override fun onDoneClicked() {
        UIManager.startSelectionActivity(activity)
        // Finishing the activity takes it off the back stack, so Back does not return here.
        activity.finish()

    }

}
