/*
 * Shows a dialog that outside touches cannot cancel. Its close icon only dismisses it, while its
 * done button dismisses it and then notifies the DoneDialogCallback passed in.
 */
package com.renvodex.newfilgoal.ui.favorite.revamp.done_dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import com.renvodex.filgoal.R
import com.renvodex.filgoal.databinding.DoneDialogBinding

class DoneDialog(context: Context, private val callback: DoneDialogCallback) : Dialog(context, R.style.myDialog) {
    /**
     * Assigned in onCreate, so reading it before the dialog is first created throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: DoneDialogBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DoneDialogBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setCanceledOnTouchOutside(false)


        binding.ivCloseDialog.setOnClickListener {
            this.dismiss()
        }
        // Dismiss runs before onDoneClicked; closing by the close icon or the back key never
        // reaches the callback.
        binding.doneBtn.setOnClickListener {
            this.dismiss()
            callback.onDoneClicked()
        }

    }

}
