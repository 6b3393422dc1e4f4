/*
 * Shows a dialog inflated from FilgoalSelectionsDialogBinding that outside touches cannot cancel.
 * Its only wired control, the done button, closes it and then calls the DoneDialogCallback passed
 * in, the same interface DoneDialog uses.
 */
package com.renvodex.newfilgoal.ui.favorite.revamp.filgoal_selections_dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import com.renvodex.filgoal.R
import com.renvodex.filgoal.databinding.FilgoalSelectionsDialogBinding
import com.renvodex.newfilgoal.ui.favorite.revamp.done_dialog.DoneDialogCallback

class FilGoalDefaultSelectionsDialog(context: Context, private val callback: DoneDialogCallback) : Dialog(context, R.style.myDialog) {
    lateinit var binding: FilgoalSelectionsDialogBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = FilgoalSelectionsDialogBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setCanceledOnTouchOutside(false)

        // Cancelling with the back key bypasses this listener, so onDoneClicked is not called in
        // that case.
        binding.doneBtn.setOnClickListener {
            this.dismiss()
            callback.onDoneClicked()
        }

    }

}
