/*
 * Binds each squad member to one item on the formation field, showing jersey number, the first
 * word of the name, a photo and event markers. addItems swaps the whole list in place and triggers
 * a full rebind. onCreateViewHolder inflates ItemPlayerFormationBinding, and onBindViewHolder
 * hands players[position] to PlayerHolder.bind. bind reads player.matchEvents to choose which of
 * the card, replace and goal markers show, loads the photo with Glide, and opens the player
 * profile through UIManager with the held activity when the photo is tapped.
 */
package com.renvodex.newfilgoal.ui.match_center_new.during_match.formation

import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.renvodex.filgoal.R
import com.renvodex.filgoal.databinding.ItemPlayerFormationBinding
import com.renvodex.filgoal.engine.constants.AppConstantUrls
import com.renvodex.filgoal.engine.entities.models_match_center.MatchTeamsSquads
import com.renvodex.filgoal.ui.UIManager

/**
 * The caller's list is held by reference, and addItems clears and refills that same list, so the
 * caller sees the change too.
 */
class FormationFieldAdapter(
    private val players: MutableList<MatchTeamsSquads>,
    private val activity: Activity
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {



    @SuppressLint("NotifyDataSetChanged")
    fun addItems(mPlayers: MutableList<MatchTeamsSquads>) {
        players.clear()
        players.addAll(mPlayers)
        this.notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return players.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if(holder is PlayerHolder)
            holder.bind(players[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int):  RecyclerView.ViewHolder {
        return PlayerHolder(ItemPlayerFormationBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    inner class PlayerHolder(private val binding: ItemPlayerFormationBinding): RecyclerView.ViewHolder(binding.root){

        fun bind(player: MatchTeamsSquads)  {

            // Set the jersey number
            binding.playerNumber.text = player.shirtNumber.toString()

            //player name setText
            if (player.personName!!.isNotEmpty()) {
                // Only the text before the first space is shown: "A B C" splits into three parts
                // and shows "A", while a name with no space is shown whole.
                if (player.personName!!.contains(" ")) {
                    val list = player.personName!!.split(" ")
                    if (list.isNotEmpty()) {
                        binding.playerName.text = list[0]
                    } else {
                        binding.playerName.text = player.personName
                    }
                } else {
                    binding.playerName.text = player.personName
                }
            }




            // Every path below sets all four marker views, so a recycled holder never keeps
            // markers from an earlier player; null or empty events hide all four.
            if (player.matchEvents != null && player.matchEvents!!.isNotEmpty()) {
                // card image setVisibility
                if (player.matchEvents!!.any { it.matchEventTypeId == 3 }) {
                    binding.cardImage.visibility = View.VISIBLE

                    // replaceImage follows id 5 the same way in both branches; only cardImage
                    // depends on id 3.
                    if(player.matchEvents!!.any { it.matchEventTypeId == 5 }) {
                        binding.replaceImage.visibility = View.VISIBLE
                    } else
                        binding.replaceImage.visibility = View.GONE

                }else {
                    binding.cardImage.visibility = View.GONE
                    if(player.matchEvents!!.any { it.matchEventTypeId == 5 }) {

                        // if has 5 only show replace image
                        binding.replaceImage.visibility = View.VISIBLE
                    }
                    else
                        binding.replaceImage.visibility = View.GONE
                }

                // goal image setVisibility if goal + own goal >0
                if (player.matchEvents!!.any { it.matchEventTypeId == 1 } || player.matchEvents!!.any { it.matchEventTypeId == 8 }) {
                    // Ids 1 and 8 are summed: events [1, 1, 8] give 3 and show "3", while a single
                    // 1 gives 1, so only goalImage shows and the count text stays hidden.
                    val goalCount =  player.matchEvents!!.count { it.matchEventTypeId == 1 }
                    val ownGoalCount =  player.matchEvents!!.count { it.matchEventTypeId == 8 }
                    val totalCount = goalCount + ownGoalCount

                    binding.goalImage.visibility = View.VISIBLE
                    if (totalCount > 1) {
                        binding.goalsCountText.text = totalCount.toString()
                        binding.goalsCountText.visibility = View.VISIBLE
                    } else {
                        binding.goalsCountText.visibility = View.GONE
                    }
                } else {
                    binding.goalsCountText.visibility = View.GONE
                    binding.goalImage.visibility = View.GONE
                }
            } else {
                binding.cardImage.visibility = View.GONE
                binding.replaceImage.visibility = View.GONE
                binding.goalsCountText.visibility = View.GONE
                binding.goalImage.visibility = View.GONE
            }

            // The photo URL is MEDIA_PLAYER plus personId plus ".png", so personId 42 gives
            // MEDIA_PLAYER + "42.png"; person_ph shows while loading and if loading fails.
            Glide.with(itemView.context)
                .load(AppConstantUrls.MEDIA_PLAYER + player.personId + ".png")
                .placeholder(R.drawable.person_ph)
                .error(R.drawable.person_ph)
                .into(binding.playerImage)

            // The listener is set again on every bind, so it captures the current player and not
            // one from an earlier binding of this recycled view.
            binding.playerImage.setOnClickListener {
                UIManager.startPlayerProfileActivity(activity, player.personId)
            }
        }
    }
}
