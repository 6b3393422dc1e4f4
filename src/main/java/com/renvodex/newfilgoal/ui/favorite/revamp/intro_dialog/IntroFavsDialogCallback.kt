/*
 * Declares cancel and choose-favourites click hooks for an implementer to handle.
 */
package com.renvodex.newfilgoal.ui.favorite.revamp.intro_dialog

interface IntroFavsDialogCallback {
    fun onCancelClicked()
    fun onChooseFavsClicked()
}
