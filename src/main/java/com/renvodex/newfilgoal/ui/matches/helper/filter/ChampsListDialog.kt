/*
 * Shows a cancelable dialog that lists championships under a search box filtering them by name,
 * and passes the outcome to a ChampsDialogCallback. The dialog builds its own
 * ChampsFilterDialogAdapter, registers itself as that adapter's Callback and loads the full list.
 * A tap reports onChampClicked and then dismisses; dismissing stops the dialog, so onDialogClosed
 * follows. A cancel by back or an outside touch reports only onDialogClosed.
 */
package com.renvodex.newfilgoal.ui.matches.helper.filter

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.recyclerview.widget.LinearLayoutManager
import com.renvodex.filgoal.R
import com.renvodex.filgoal.databinding.SpinnerChampsFilterLayoutBinding
import com.renvodex.filgoal.engine.entities.Championship

class ChampsListDialog(
    context: Context, val champsList: List<Championship>,
    private val callback: ChampsDialogCallback
) : Dialog(context, R.style.myDialog), ChampsFilterDialogAdapter.Callback {

    private val mContext: Context = context


    /**
     * This is set in onCreate, which runs on the first show; reading it earlier throws.
     */
    lateinit var binding: SpinnerChampsFilterLayoutBinding

    init {
        setCancelable(true)
        setCanceledOnTouchOutside(true)
    }

    override fun onChampSelected(champ: Championship) {
        callback.onChampClicked(champ)
        dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SpinnerChampsFilterLayoutBinding.inflate(layoutInflater)

        setContentView(binding.root)
        binding.rvDialogChamps.layoutManager = LinearLayoutManager(mContext)
        // The adapter starts with its own empty list, so addItems copies into it and champsList
        // stays complete for each later search.
        val champsAdapter = ChampsFilterDialogAdapter(mutableListOf(), context)
        champsAdapter.setCallback(this)
        binding.rvDialogChamps.adapter = champsAdapter
        champsAdapter.addItems(champsList)

        binding.etSearch.setSelection(0)
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s == null) {
                    champsAdapter.clearItems()
                    champsAdapter.addItems(champsList)

                } else {
                    // This is a case-insensitive substring match, always run against the full
                    // champsList on every text change. For example, "cup" keeps "League Cup", and
                    // an emptied box matches every name, which restores the whole list.
                    val result = champsList.filter {
                        it.champ_name.contains(s.toString(), true)
                    }

                    champsAdapter.clearItems()
                    champsAdapter.addItems(result.toMutableList())
                }

            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
    }

    override fun onStop() {
        super.onStop()
        callback.onDialogClosed()
    }
}
