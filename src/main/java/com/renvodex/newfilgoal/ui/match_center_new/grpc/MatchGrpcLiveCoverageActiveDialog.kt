/*
 * Shows a dialog in the liveCoverage style that names both teams joined by "و" and closes when the
 * done button is tapped or the user touches outside it.
 */
package com.renvodex.newfilgoal.ui.match_center_new.grpc

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import com.renvodex.filgoal.R
import com.renvodex.filgoal.databinding.MatchGrpcLiveDialogBinding

class MatchGrpcLiveCoverageActiveDialog(
    context: Context,
    private val homeTeamName: String,
    private val awayTeamName: String
) : Dialog(context, R.style.liveCoverage) {

    /**
     * Assigned in onCreate, so reading it before the dialog is created throws.
     */
    lateinit var binding: MatchGrpcLiveDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = MatchGrpcLiveDialogBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setCanceledOnTouchOutside(true)

        binding.tvMatchInfo.text = "$homeTeamName و $awayTeamName"

        binding.doneBtn.setOnClickListener { dismiss() }
    }
}
