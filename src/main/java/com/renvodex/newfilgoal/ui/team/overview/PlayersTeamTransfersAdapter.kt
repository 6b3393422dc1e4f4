/*
 * Lists players whose latest career move changed their team, one row per transfer.
 * submitFilteredList first keeps only qualifying players and hands them to ListAdapter, which
 * diffs them with PlayerCareerDiffCallback. Each row sorts the career entries again and takes the
 * newest as the destination and the next one as the origin. It fills names, price, year and age,
 * and uses Picasso to load the player image and both team images. Dates are parsed with the fixed
 * pattern yyyy-MM-dd'T'HH:mm:ss, and a tap on the row opens the player's page in the external
 * browser.
 */
package com.renvodex.newfilgoal.ui.team.overview

import android.annotation.SuppressLint
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.renvodex.filgoal.R
import com.renvodex.filgoal.databinding.RowLatestTransfersBinding
import com.renvodex.filgoal.engine.constants.AppConstantUrls
import com.renvodex.filgoal.engine.entities.PlayerDetails
import com.renvodex.filgoal.ui.UIManager
import com.squareup.picasso.Picasso
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class PlayersTeamTransfersAdapter :
    ListAdapter<PlayerDetails, PlayersTeamTransfersAdapter.PlayersTeamTransfersViewHolder>(PlayerCareerDiffCallback()) {

    /**
     * Returns only the year, e.g. "2023-07-01T10:00:00" gives "2023"; text that does not match the
     * pattern is logged and gives null.
     */
    private fun extractYearFromDate(dateString: String): String? {
        return try {
            val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
            val outputFormat = SimpleDateFormat("yyyy", Locale.getDefault())
            val date = inputFormat.parse(dateString)
            date?.let { outputFormat.format(it) }
        } catch (e: Exception) {
            Log.e("PlayerActivity", "Error parsing date: $dateString", e)
            null
        }
    }
    @SuppressLint("SimpleDateFormat")
    fun extractAge(dateOfBirth: String): String {
        try {
            val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
            val birthDate = dateFormat.parse(dateOfBirth)
            if (birthDate != null) {
                val dob = Calendar.getInstance().apply { time = birthDate }
                val now = Calendar.getInstance()

                // The year difference is reduced by one if this year's day-of-year has not reached
                // the birth day-of-year; e.g. born day 336 of 2000, today day 153 of 2024, 24
                // becomes 23.
                var age = now.get(Calendar.YEAR) - dob.get(Calendar.YEAR)
                if (now.get(Calendar.DAY_OF_YEAR) < dob.get(Calendar.DAY_OF_YEAR)) {
                    age--
                }
                return "$age عاما"
            }
        } catch (e: Exception) {
            // Unparsable dates fall through to the "not available" text.
        }
        return "غير متوفر"
    }

    @SuppressLint("NotifyDataSetChanged")
    fun submitFilteredList(playerDetailsList: List<PlayerDetails>?) {
        // A null input stays null, which ListAdapter's submitList treats as an empty list.
        val filteredList = playerDetailsList?.let { list ->
            list.filter { playerDetails ->
                val careerData = playerDetails.careerData.sortedByDescending { it.from }
                // With fewer than two entries there is no previous team to compare, so the player
                // is dropped.
                if (careerData.size < 2) return@filter false
                val latestCareer = careerData.first()
                val previousCareer = careerData[1]
                // E.g. newest entry team A and older entry team B keeps the player; two entries
                // with the same name, or with both names null, drop him.
                latestCareer.teamName != previousCareer.teamName  // Check for team mismatch
            }
        }

        // ListAdapter diffs this against the current list instead of redrawing everything.
        submitList(filteredList)
    }

    override fun onBindViewHolder(holder: PlayersTeamTransfersViewHolder, position: Int) {
        val playerDetails = getItem(position)
        holder.bind(playerDetails)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): PlayersTeamTransfersViewHolder {
        val binding =
            RowLatestTransfersBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PlayersTeamTransfersViewHolder(binding)
    }

    inner class PlayersTeamTransfersViewHolder(private val binding: RowLatestTransfersBinding) :
        RecyclerView.ViewHolder(binding.root) {

        @SuppressLint("SetTextI18n")
        fun bind(playerDetails: PlayerDetails) {
            // The same sort as in submitFilteredList, so index 0 and index 1 match the pair that
            // passed the filter.
            val careerData = playerDetails.careerData.sortedByDescending { it.from }
            val latestCareerData = careerData.firstOrNull()
            val previousCareerData = if (careerData.size > 1) {
                careerData.get(1)
            } else null

            if (latestCareerData != null) {
                val teamURl = AppConstantUrls.MEDIA_PLAYER + latestCareerData.personId + ".png"
                Picasso.get().load(teamURl).placeholder(R.drawable.champion_list_holder)
                    .into(binding.ivPlayerImage)
                // A null price shows the fallback text; otherwise the value is followed by "M".
                binding.tvPrice.text = latestCareerData.price?.let { "${it}M" } ?: "غير محدد"
                binding.tvName.text = latestCareerData.personName
                binding.tvTransfer.text = if (latestCareerData.isLoaned) "إعارة" else "إنتقال"
                // A year that cannot be parsed gives null, which leaves the text view empty.
                binding.tvYear.text = extractYearFromDate(latestCareerData.from)
                binding.tvToTeamName.text = latestCareerData.teamName ?: ""
                binding.tvAge.text = extractAge(playerDetails.dateOfBirth)
                val teamURl2 = AppConstantUrls.MEDIA_TEAM + latestCareerData.teamId + ".png"
                Picasso.get().load(teamURl2).placeholder(R.drawable.champion_list_holder)
                    .into(binding.ivToTeam)
            }
            // The second-newest entry is shown as the team the player came from.
            if (previousCareerData != null) {
                val teamURl2 = AppConstantUrls.MEDIA_TEAM + previousCareerData.teamId + ".png"
                binding.tvFromTeamName.text = previousCareerData.teamName ?: ""
                Picasso.get().load(teamURl2).placeholder(R.drawable.champion_list_holder)
                    .into(binding.ivFromTeam)
            }

            // Opens the player's page in the external browser, built by appending the player id to
            // a fixed base address.
            binding.root.setOnClickListener { UIManager.startExternalBrowser(binding.root.context,"https://transfers.example/people/" + playerDetails.id) }
        }
    }

}
