/*
 * Builds one transfer card for a single player from a JSON argument. setupView first decodes the
 * player into a shared field, then fills the views from the player's career records sorted newest
 * first. The newest record supplies the photo, name, price, transfer kind, year and destination
 * team, and the second newest supplies the origin team. Tapping the card opens an external browser
 * page for the player id.
 */
package com.renvodex.newfilgoal.ui.mercato

import android.annotation.SuppressLint
import android.util.Log
import com.google.gson.Gson
import com.renvodex.filgoal.R
import com.renvodex.filgoal.databinding.RowLatestTransfersBinding
import com.renvodex.filgoal.engine.constants.AppConstantUrls
import com.renvodex.filgoal.engine.entities.PlayerDetails
import com.renvodex.filgoal.ui.UIManager
import com.renvodex.filgoal.ui.utilities.Logger
import com.renvodex.newfilgoal.base.BaseFragment
import com.squareup.picasso.Picasso
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class MercatoCardFragment : BaseFragment<RowLatestTransfersBinding>(RowLatestTransfersBinding::inflate) {

    /**
     * Starts as an empty PlayerDetails; setData binds nothing unless the id is above zero.
     */
    private var playerDetails: PlayerDetails = PlayerDetails()
    /**
     * Returns the year of a timestamp, so "2023-07-01T00:00:00" gives "2023"; any other format is
     * logged and yields null.
     */
    private fun extractYearFromDate(dateString: String): String? {
        try {
            val inputFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
            val date: Date? = inputFormat.parse(dateString)
            val outputFormat: DateFormat = SimpleDateFormat("yyyy", Locale.getDefault())

            return if (date != null) outputFormat.format(date) else null
        } catch (e: Exception) {
            Log.e("PlayerActivity", "Error parsing date: $dateString", e)
            return null
        }
    }


    private fun getIntentData() {
        val gson = Gson()
        // The "player" string is the JSON that MercatoCardsAdapter.getItem writes.
        playerDetails = gson.fromJson(arguments?.getString("player"),PlayerDetails::class.java)

    }

    @SuppressLint("SetTextI18n")
    private fun setData() {
        try {
        if (!(playerDetails.id <=0)){
            // The start strings are compared as text, which follows date order for timestamps in
            // this format. Given "2023-07-01T…" and "2021-01-15T…", the 2023 record is the
            // destination and the 2021 record is the origin.
            val sortedRecords = playerDetails.careerData.sortedByDescending { it.from }
            val mostRecentRecord = sortedRecords.firstOrNull()
            val secondMostRecentRecord = sortedRecords.getOrNull(1)
            mostRecentRecord?.let {player->
                val mediaPlayer = AppConstantUrls.MEDIA_PLAYER + "${player.personId}.png"
                Picasso.get()
                    .load(mediaPlayer)
                    .placeholder(R.drawable.champion_list_holder)
                    .into(binding?.ivPlayerImage)
                // A price of "12.50" shows as "12.50M", exactly "0.00" picks the free label, and a
                // null price picks the unspecified label.
                binding?.tvPrice?.text = when {
                    player?.price != null && player?.price != "0.00" -> "${player?.price}M"
                    player?.price == "0.00" -> "مجانا"
                    else -> "غير محدد"
                }
                binding?.tvName?.text = player.personName
                binding?.tvTransfer?.text = if (player.isLoaned) "إعارة" else "إنتقال"
                binding?.tvYear?.text = extractYearFromDate(mostRecentRecord.from)
                binding?.tvToTeamName?.text = player?.teamName ?: ""
                binding?.tvAge?.text = extractAge(playerDetails.dateOfBirth)

                val mediaTeam = AppConstantUrls.MEDIA_TEAM + "${player.teamId}.png"
                Picasso.get()
                    .load(mediaTeam)
                    .placeholder(R.drawable.champion_list_holder)
                    .into(binding?.ivToTeam)

            }
            // With only one career record this block is skipped, and the origin views keep their
            // layout defaults.
            secondMostRecentRecord?.let {player->
                val mediaTeam = AppConstantUrls.MEDIA_TEAM + "${player.teamId}.png"
                binding?.tvFromTeamName?.text = player?.teamName ?: ""
                Picasso.get().load(mediaTeam)
                    .placeholder(R.drawable.champion_list_holder)
                    .into(binding?.ivFromTeam)
            }
            binding?.root?.setOnClickListener {
                UIManager.startExternalBrowser(binding?.root?.context, "https://transfers.example/people/${playerDetails.id}")
            }
        }
        }catch (t:Throwable){
            // A failure part way through is only logged, so the card can stay partly filled.
            Logger.Log_E(t)
        }

    }

    override fun setupSponsorShip() {

    }

    override fun setupAnalytics() {

    }

    override fun setupViewModelObservers() {

    }

    override fun setupView() {
        // This must run before setData, which reads the field it assigns.
        getIntentData()
        setData()
    }
    /**
     * Counts whole years: the year difference, minus one if today's day of year is before the
     * birth day of year. Born 2000-12-31 and shown on 2024-06-01 gives 24 - 1 = 23. A date that
     * cannot be parsed returns the not-available label.
     */
    fun extractAge(dateOfBirth: String): String {
        return try {
            // Parse input date
            val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
            val birthDate = inputFormat.parse(dateOfBirth)

            birthDate?.let {
                // Convert to Calendar
                val dob = Calendar.getInstance().apply { time = it }
                val today = Calendar.getInstance()

                // Calculate age
                var age = today.get(Calendar.YEAR) - dob.get(Calendar.YEAR)
                if (today.get(Calendar.DAY_OF_YEAR) < dob.get(Calendar.DAY_OF_YEAR)) {
                    age-- // Adjust if birthday hasn't occurred this year
                }

                "$age عاما" // Return age
            } ?: "غير متوفر"
        } catch (e: Exception) {
            "غير متوفر"
        }
    }


}
