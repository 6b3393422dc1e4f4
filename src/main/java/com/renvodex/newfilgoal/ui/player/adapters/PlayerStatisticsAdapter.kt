/*
 * Lists a player's statistics per championship: championship, team, matches played, goals, and
 * yellow and red cards. submitList swaps in a new list reference and redraws every row. Tapping
 * the championship name opens that championship's profile activity, but only when its id is found
 * in the app metadata's champions list.
 */
package com.renvodex.newfilgoal.ui.player.adapters

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renvodex.filgoal.GApplication
import com.renvodex.filgoal.databinding.RowPlayerProfileStatisticsBinding
import com.renvodex.filgoal.engine.entities.PlayerStatisticsInChamp
import com.renvodex.filgoal.ui.UIManager

class PlayerStatisticsAdapter (
    private val activity: Activity
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Starts empty, so getItemCount returns zero until submitList is called.
     */
    private var statisticsList: List<PlayerStatisticsInChamp> = ArrayList<PlayerStatisticsInChamp>()

    override fun getItemCount(): Int = statisticsList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The type check skips any holder not created here. onCreateViewHolder only creates
        // ViewHolder, so every row is bound.
        if (holder is ViewHolder) {
            holder.bind(statisticsList[position], activity)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = RowPlayerProfileStatisticsBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false

        )
        return ViewHolder(view)
    }

    fun submitList(statisticsList: List<PlayerStatisticsInChamp>) {
        // Keeps the caller's list by reference without copying it. Later changes to that list
        // appear only after another notify.
        this.statisticsList = statisticsList
        notifyDataSetChanged()
    }

    // VIEW HOLDER
    private class ViewHolder(
        val binding: RowPlayerProfileStatisticsBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: PlayerStatisticsInChamp, activity: Activity) {
            // Bind Data
            binding.tvChampion.setText(item.getChampionshipName())
            binding.tvTeam.setText(item.getTeamName())
            // The numbers are converted to strings first, because setText with an Int would be
            // read as a string resource id.
            binding.tvPlayerPlayedMatches.setText(item.getPlayed().toString())
            binding.tvPlayerGoals.setText(item.getGoals().toString())
            binding.tvPlayerYellowCards.setText(item.getYellowCards().toString())
            binding.tvPlayerRedCards.setText(item.getRedCards().toString())

            // Only the championship label opens the profile, not the whole row.
            binding.tvChampion.setOnClickListener {
                openChampionshipProfile(item.championshipId, activity)
            }

        }

        // Open Championship Profile Activity
        private fun openChampionshipProfile(championshipId: Int, activity: Activity) {
            // Missing metadata, a null champions list or an empty one ends the call without
            // opening anything.
            val appMetaData = GApplication.getAppMetaData()
            if (appMetaData == null || appMetaData.champions == null || appMetaData.champions.size == 0) return
            val size = appMetaData.champions.size
            // Searches the champions linearly. On the first matching champ_id it opens the profile
            // with both flags false and stops the loop, so duplicate ids open it only once. For id
            // 5 and champions [3, 5, 5], the activity starts at index 1 and the loop breaks.
            for (i in 0 until size) {
                val champ = appMetaData.champions[i]
                if (championshipId == champ.champ_id) {
                    UIManager.startChampionShipProfileActivity(
                        activity,
                        championshipId,
                        false,
                        false
                    )
                    break
                }
            }
        }
    }

}
