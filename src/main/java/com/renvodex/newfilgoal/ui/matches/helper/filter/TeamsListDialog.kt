/*
 * Shows a cancelable dialog that lists teams under a search box filtering them by name prefix, and
 * passes the outcome to a ChampsDialogCallback. The dialog builds its own
 * TeamsFilterDialogAdapter, registers itself as that adapter's Callback and loads the full list. A
 * tap reports onTeamClicked and then dismisses, which stops the dialog so that onDialogClosed
 * follows. Cancelling reports only onDialogClosed.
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
import com.renvodex.filgoal.engine.entities.TeamDetails

class TeamsListDialog(
    context: Context, val teamsList: List<TeamDetails>,
    private val callback: ChampsDialogCallback
) : Dialog(context, R.style.myDialog), TeamsFilterDialogAdapter.Callback {

    private val mContext: Context = context


    /**
     * This is assigned in onCreate on the first show; reading it before then throws.
     */
    lateinit var binding: SpinnerChampsFilterLayoutBinding

    init {
        setCancelable(true)
        setCanceledOnTouchOutside(true)
    }

    override fun onTeamSelected(teamsList: TeamDetails) {
        callback.onTeamClicked(teamsList)
        dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SpinnerChampsFilterLayoutBinding.inflate(layoutInflater)

        setContentView(binding.root)
        binding.rvDialogChamps.layoutManager = LinearLayoutManager(mContext)
        // The adapter gets a fresh list of its own, so teamsList stays complete for each search.
        val teamsAdapter = TeamsFilterDialogAdapter(mutableListOf(), context)
        teamsAdapter.setCallback(this)
        binding.rvDialogChamps.adapter = teamsAdapter
        teamsAdapter.addItems(teamsList)
        // The layout is shared with the championship dialog, so the search hint is switched to the
        // team-name string here.
        binding.etSearch.hint = context.getString(R.string.team_name)
        binding.etSearch.setSelection(0)
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s == null) {
                    teamsAdapter.clearItems()
                    teamsAdapter.addItems(teamsList)

                } else {
                    // Unlike the championship search, this matches only the start of the name,
                    // ignoring case. For example, "al" keeps "Alpha FC" but drops "Real Alpha". A
                    // null name counts as empty, and an empty query keeps every team.
                    val result = teamsList.filter {
                        // startWith
                        it.teamName.orEmpty().startsWith(s.toString(), true)
                    }

                    teamsAdapter.clearItems()
                    teamsAdapter.addItems(result.toMutableList())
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
