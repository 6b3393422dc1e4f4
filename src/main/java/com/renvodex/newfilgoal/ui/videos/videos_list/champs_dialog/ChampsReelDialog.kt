/*
 * Presents champsList in a dialog with a search field, and filters the rows on every edit. Picking
 * a row reports that entry through the constructor's ChampsReelDialogCallback. Stopping the dialog
 * reports onDialogClosed.
 */
package com.renvodex.newfilgoal.ui.videos.videos_list.champs_dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.recyclerview.widget.LinearLayoutManager
import com.renvodex.filgoal.R
import com.renvodex.filgoal.databinding.SpinnerChampsMainLayoutBinding
import com.renvodex.newfilgoal.data.model.SectionsReels

class ChampsReelDialog(context: Context, internal val champsList: List<SectionsReels>, private val callback: ChampsReelDialogCallback) : Dialog(context, R.style.myDialog), ChampsDialogAdapter.Callback {

    private val mContext: Context

    init {
        mContext = context
    }

    /**
     * Assigned in onCreate; it is lateinit, so reading it before then throws.
     */
    lateinit var binding: SpinnerChampsMainLayoutBinding

    /**
     * The choice is reported before dismiss. The listener therefore gets onChampClicked first and
     * then onDialogClosed, which comes from onStop when the dismissed dialog stops.
     */
    override fun onChampSelected(champ: SectionsReels) {
        callback.onChampClicked(champ)
        dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SpinnerChampsMainLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.rvDialogChamps.layoutManager = LinearLayoutManager(mContext)
        // The adapter gets its own empty ArrayList. Its clear-and-add cycle then never mutates
        // champsList, which stays the full source for every filter.
        val adapter = ChampsDialogAdapter(ArrayList())
        adapter.setCallback(this)
        binding.rvDialogChamps.adapter = adapter
        adapter.addItems(champsList)
        binding.etSearch.setSelection(0)
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                if (s == null) {
                    adapter.clearItems()
                    adapter.addItems(champsList)
                } else {
                    // The match ignores case. For example, typing "al" keeps entries whose secName
                    // contains "AL", "Al" or "al". An empty query matches every entry, so clearing
                    // the field brings back the full list.
                    val filterMatchesList = champsList.filter { x -> x.secName.contains(s, true) }.toMutableList()
                    adapter.clearItems()
                    adapter.addItems(filterMatchesList)
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })
    }

    /**
     * Runs on every stop, including the one after a selection's dismiss.
     */
    override fun onStop() {
        super.onStop()
        callback.onDialogClosed()
    }
}
