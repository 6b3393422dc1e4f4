/*
 * Shows one player transfer: the current team and, if present, the previous team. newInstance
 * packs both PlayerCareerData values into the arguments bundle, and setupView reads them back. It
 * then loads each team logo with Picasso and fills position, shirt number, Arabic-formatted dates
 * and contract type. It hides the second team frame and arrow when there is no previous team.
 * Tapping either frame opens that team's profile; the analytics, sponsorship and observer hooks do
 * nothing.
 */
package com.renvodex.newfilgoal.ui.player

import android.os.Bundle
import android.util.Log
import android.view.View
import com.renvodex.filgoal.R
import com.renvodex.filgoal.databinding.FragmentPagerBinding
import com.renvodex.filgoal.engine.constants.AppConstantUrls
import com.renvodex.filgoal.engine.entities.PlayerCareerData
import com.renvodex.filgoal.ui.UIManager
import com.renvodex.newfilgoal.base.BaseFragment
import com.squareup.picasso.Picasso
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class PlayerTransferFragment : BaseFragment<FragmentPagerBinding>(
    FragmentPagerBinding::inflate
) {

    /**
     * Both stay null until setupView copies them out of the arguments bundle.
     */
    private var currentTeam: PlayerCareerData? = null
    private var previousTeam: PlayerCareerData? = null

    companion object {
        private const val ARG_CURRENT_TEAM = "current_team"
        private const val ARG_PREVIOUS_TEAM = "previous_team"

        fun newInstance(
            currentTeam: PlayerCareerData,
            previousTeam: PlayerCareerData?
        ): PlayerTransferFragment {
            return PlayerTransferFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_CURRENT_TEAM, currentTeam)
                    // previousTeam may be null; getParcelable then returns null, and that null is
                    // what hides the second frame in setupView.
                    putParcelable(ARG_PREVIOUS_TEAM, previousTeam)
                }
            }
        }
    }

    /**
     * Null or empty input gives "الآن". Otherwise the zone-less timestamp is parsed and
     * reformatted with the Arabic locale, so "2021-07-01T00:00:00" becomes day 1, the Arabic name
     * for July, then 2021. Any parse failure is caught and logged, and the function returns
     * "Invalid Date".
     */
    private fun convertDateToArabic(inputDate: String?): String {
        return if (inputDate.isNullOrEmpty()) {
            "الآن" // Display "الآن" (Now) if the input is null or empty
        } else {
            try {
                val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
                val outputFormat = SimpleDateFormat("d MMMM yyyy", Locale("ar"))
                val date: Date? = inputFormat.parse(inputDate)
                date?.let { outputFormat.format(it) } ?: "Invalid Date"
            } catch (e: Exception) {
                Log.e("PagerFragment", "Error converting date: $inputDate", e)
                "Invalid Date" // Fallback for invalid date
            }
        }
    }
    override fun setupView() {
        currentTeam = arguments?.getParcelable(ARG_CURRENT_TEAM)
        previousTeam = arguments?.getParcelable(ARG_PREVIOUS_TEAM)
        binding?.apply {

            // Bind Current Team Data
            currentTeam?.let { currentTeam ->
                val currentTeamLogoUrl = AppConstantUrls.MEDIA_TEAM + "${currentTeam.teamId}.png"
                // The logo URL is MEDIA_TEAM plus "<teamId>.png"; the placeholder shows while the
                // image loads.
                Picasso.get()
                    .load(currentTeamLogoUrl)
                    .placeholder(R.drawable.champion_list_holder)
                    .into(ivTeam1Logo)

                tvTeam1.text = currentTeam.teamName
                positionValue.text = currentTeam.playerPositionName
                // A number of 0 means none is known and is shown as "-".
                numberValue.text="${if (currentTeam.playerNumber == 0) "-" else currentTeam.playerNumber.toString()}"
                fromValue.text=convertDateToArabic(currentTeam.from)
                toValue.text= convertDateToArabic(currentTeam.to)
                // The isLoaned flag alone chooses between the loan and transfer labels.
                contractValue.text=if (currentTeam.isLoaned) "إعارة" else "إنتقال" // Translate to "Loaned" or "Transferred"
            }

            // Bind Previous Team Data if it exists
            if (previousTeam == null) {
                // With no previous team, both the frame and the arrow leading to it are removed
                // from layout.
                frameTeam2.visibility = View.GONE
                arrow.visibility = View.GONE
            } else {
                // previousTeam is a mutable property, so it can't be smart-cast; !! repeats the
                // null check just above.
                val previousTeamLogoUrl = AppConstantUrls.MEDIA_TEAM + "${previousTeam!!.teamId}.png"
                Picasso.get()
                    .load(previousTeamLogoUrl)
                    .placeholder(R.drawable.champion_list_holder)
                    .into(ivTeam2Logo)

                tvTeam2.text = previousTeam?.teamName
            }


            // Handle Click Listeners
            frameTeam2.setOnClickListener {
                // Falls back to team id 0 when there is no previous team.
                UIManager.startTeamProfileActivity(requireContext(), previousTeam?.teamId?:0)

            }

            frameTeam1.setOnClickListener {
                // Falls back to team id 0 if currentTeam was not found in the arguments.
                UIManager.startTeamProfileActivity(requireContext(), currentTeam?.teamId?:0)
            }
        }
    }

    override fun setupAnalytics() {
    }

    override fun setupSponsorShip() {
    }

    override fun setupViewModelObservers() {
    }
}
