package com.renvodex.newfilgoal.ui.favorite.revamp

import com.renvodex.filgoal.ui.UIManager
import com.renvodex.newfilgoal.ui.favorite.revamp.done_dialog.DoneDialogCallback

/**
 * Called when the done dialog is confirmed.
 */
class FavouritesDoneCallback internal constructor(
    private val activity: FavouritesActivity,
) : DoneDialogCallback {
    override fun onDoneClicked() {
        // The next screen is started before finish, so this activity closes only after the
        // navigation request is made; finishing takes it off the back stack, so Back does not
        // return here.
        UIManager.startSelectionActivity(activity)
        activity.finish()
    }
}
