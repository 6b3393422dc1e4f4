/*
 * A cancelable dialog that lists rounds and reports the one picked. onCreate builds the list and
 * loads the given rounds into it. A pick goes to ChampsDialogCallback.onWeekOrRoundClicked and
 * then closes the dialog. Closing runs onStop, which calls onDialogClosed after a pick and also on
 * back or an outside touch.
 */
package com.renvodex.newfilgoal.ui.matches.helper.filter

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.renvodex.filgoal.R
import com.renvodex.filgoal.databinding.SpinnerChampsFilterLayoutBinding
import com.renvodex.filgoal.engine.entities.ChampionShipRound

class WeeksRoundsListDialog(
    context: Context,
    private val weeksOrRoundsList: List<ChampionShipRound>,
    private val callback: ChampsDialogCallback
) : Dialog(context, R.style.myDialog), WeeksOrRoundsFilterDialogAdapter.Callback {

    private val mContext: Context = context
    /**
     * Set in onCreate; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var binding: SpinnerChampsFilterLayoutBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SpinnerChampsFilterLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.rvDialogChamps.layoutManager = LinearLayoutManager(mContext)
        // The adapter gets a new ArrayList, so addItems copies the rounds into it and leaves
        // weeksOrRoundsList unchanged.
        val weeksOrRoundsFilterDialogAdapter = WeeksOrRoundsFilterDialogAdapter(ArrayList(), context)
        weeksOrRoundsFilterDialogAdapter.setCallback(this)
        binding.rvDialogChamps.adapter = weeksOrRoundsFilterDialogAdapter
        weeksOrRoundsFilterDialogAdapter.addItems(weeksOrRoundsList)


        binding.searchLayout.visibility = View.GONE
        binding.spMainLayout.setBackgroundResource(R.color.white)
    }


    override fun onSelectedWeekOrRound(weeksOrRounds: ChampionShipRound) {
        callback.onWeekOrRoundClicked(weeksOrRounds)
        dismiss()
    }

    /**
     * Runs at construction, so back or an outside touch can close the dialog without a pick.
     */
    init {
        setCancelable(true)
        setCanceledOnTouchOutside(true)
    }


    override fun onStop() {
        super.onStop()
        callback.onDialogClosed()
    }
}
