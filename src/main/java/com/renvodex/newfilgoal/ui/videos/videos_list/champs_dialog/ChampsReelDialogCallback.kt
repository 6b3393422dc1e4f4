/*
 * Lets the dialog's owner receive the chosen entry and learn when the dialog stops.
 */
package com.renvodex.newfilgoal.ui.videos.videos_list.champs_dialog

import com.renvodex.newfilgoal.data.model.SectionsReels

interface ChampsReelDialogCallback {

    fun onChampClicked(champ: SectionsReels)


    fun onDialogClosed()
}
