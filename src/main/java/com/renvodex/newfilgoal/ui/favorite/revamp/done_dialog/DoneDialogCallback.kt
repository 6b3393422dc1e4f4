/*
 * Receives the done-button click from DoneDialog and FilGoalDefaultSelectionsDialog.
 */
package com.renvodex.newfilgoal.ui.favorite.revamp.done_dialog

interface DoneDialogCallback {
    fun onDoneClicked()
}
