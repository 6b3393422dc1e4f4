/*
 * Shows a player's statistics per championship as rows of a RecyclerView list. The caller passes a
 * new list to submitList, which swaps the whole list and redraws every row. onCreateViewHolder
 * inflates one row binding per holder, and onBindViewHolder passes the item and the activity to
 * ViewHolder.bind. bind fills in the text fields and makes the championship name open that
 * championship's profile, but only for championships listed in the app metadata.
 */
package com.renvodex.newfilgoal.ui.player

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renvodex.filgoal.GApplication
import com.renvodex.filgoal.databinding.RowPlayerProfileStatisticsBinding
import com.renvodex.filgoal.engine.entities.PlayerStatisticsInChamp
import com.renvodex.filgoal.ui.UIManager

class PlayerStatisticsAdapter(private val activity: Activity) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Starts empty, so getItemCount returns 0 until submitList runs. It is always replaced as a
     * whole and never changed in place.
     */
    private var statisticsList: List<PlayerStatisticsInChamp> = mutableListOf()

    override fun getItemCount() = statisticsList.size


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder only creates ViewHolder, so this check always passes for holders that
        // come from this adapter.
        if (holder is ViewHolder) {
            holder.bind(statisticsList[position], activity)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val bindingRow = RowPlayerProfileStatisticsBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(bindingRow)
    }

    fun submitList(statisticsList: List<PlayerStatisticsInChamp>) {
        // Keeps a reference to the caller's list rather than a copy. With no diff, every visible
        // row is rebound.
        this.statisticsList = statisticsList
        notifyDataSetChanged()
    }

    private class ViewHolder(
            val binding: RowPlayerProfileStatisticsBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Walks the metadata champions list and opens the profile on the first id match, then
         * stops. For example, id 12 opens a profile only if some entry has champ_id 12. If the
         * metadata is null, the list is empty or no entry matches, the click does nothing.
         */
        private fun openChampionshipProfile(championshipId: Int, activity: Activity) {
            GApplication.getAppMetaData()?.let {
                if (it.champions != null && it.champions.size > 0) {
                    for (i in 0 until it.champions.size) {
                        if (championshipId == it.champions[i].champ_id) {
                            UIManager.startChampionShipProfileActivity(activity, championshipId, false, false)
                            break
                        }
                    }
                }
            }
        }


        fun bind(item: PlayerStatisticsInChamp, activity: Activity) {


            binding.tvChampion.text = item.championshipName
            binding.tvTeam.text = item.teamName
            // The numbers go through string templates so setText gets text. setText with a plain
            // Int would treat the number as a resource id.
            binding.tvPlayerPlayedMatches.text = "${item.played}"
            binding.tvPlayerGoals.text = "${item.goals}"
            binding.tvPlayerYellowCards.text = "${item.yellowCards}"
            binding.tvPlayerRedCards.text = "${item.redCards}"



            // The listener is set again on every bind, so a recycled row opens the id of its
            // current item and not a previous one.
            binding.tvChampion.setOnClickListener {
                openChampionshipProfile(item.championshipId, activity)
            }


        }

    }
}
