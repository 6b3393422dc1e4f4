/*
 * Renders a match's event timeline in a RecyclerView from one flat list of items, each tagged with
 * a type. getItemViewType passes that type to onCreateViewHolder, which builds a status row for
 * type 0 and an event row for any other type; onBindViewHolder then hands the item at that
 * position to whichever holder was built. Event rows read the shared match for the home team id
 * and its status history, which getTotalPlayTime turns into the minute cap that splits regular
 * from extra time. Tapping a player name opens that player's profile through UIManager.
 */
package com.renvodex.newfilgoal.ui.match_center.during_match.match_events

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renvodex.filgoal.databinding.RowEventContentBinding
import com.renvodex.filgoal.databinding.RowMatchEventStatusBinding
import com.renvodex.filgoal.engine.constants.AppConstantUrls
import com.renvodex.filgoal.engine.entities.models_match_center.Match
import com.renvodex.filgoal.engine.entities.models_match_center.MatchEventItem
import com.renvodex.filgoal.engine.entities.models_match_center.MatchEventsFullAdapterItem
import com.renvodex.filgoal.engine.entities.models_match_center.MatchStatusHistory
import com.renvodex.filgoal.ui.UIManager
import com.squareup.picasso.Picasso

/**
 * Both constructor values are only read here, never changed. Adapter positions map one to one onto
 * fullItems, so getItemCount, getItemViewType, onBindViewHolder and the click listeners all index
 * the same list.
 */
class MatchEventsAdapter(private val match: Match, private val fullItems: ArrayList<MatchEventsFullAdapterItem>) : RecyclerView.Adapter <RecyclerView.ViewHolder>() {
    override fun getItemViewType(position: Int): Int {
        // The item's own type picks the row layout: 0 gives a status row, and every other value
        // falls through to the event row in onCreateViewHolder.
        return fullItems[position].type;
    }

    // Sums the maximum time of every match status whose counter is enabled.
    private fun getTotalPlayTime(matchStatusHistoryList: ArrayList<MatchStatusHistory>): Int {
        // Example: history entries with max times 45 (counter on), 15 (counter off) and 45
        // (counter on) give 90. An empty list gives 0.
        var totalMinutes = 0;
        for (matchStatusHistory in matchStatusHistoryList) {
            if (matchStatusHistory.isCounterEnabled) {
                totalMinutes += matchStatusHistory.matchStatusMaxTime
            }
        }
        return totalMinutes
    }

    /**
     * Draws a divider row for one match status. Both circles are hidden first so a recycled row
     * never keeps a circle left over from the status it showed before.
     */
    inner class ViewHolderStatus (private val binding: RowMatchEventStatusBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: MatchEventsFullAdapterItem) {
            val matchStatusHistory: MatchStatusHistory = item.getMatchStatusHistory();
            binding.matchStatusName.setText(matchStatusHistory.matchStatusName);
            binding.endTimeCircle.setVisibility(View.GONE);
            binding.startTimeCircle.setVisibility(View.GONE);
            when (matchStatusHistory.matchStatusIndicatorId) {
                3 -> { //End Match
                    binding.endTimeCircle.setVisibility(View.VISIBLE);
                }
            }
            // This check does not depend on the indicator check above, so a single status row can
            // show both circles at once.
            if(matchStatusHistory.isShowStartCircle) binding.startTimeCircle.setVisibility(View.VISIBLE);

        }
    }

    inner class ViewHolderContent (private val binding: RowEventContentBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Lays out one event on the home or away side. It sets the time badge first, then takes
         * the first matching case: event type 20, then a single-player event, then a two-player
         * event with a second name and icon.
         */
        @SuppressLint("SetTextI18n")
        fun bind(item: MatchEventsFullAdapterItem) {
            //Set the time.
            if (item.minute != -1) {
                binding.actionCircleTime.setVisibility(View.VISIBLE);
                // The event's minute is offset by minuteFromTotalMatch to give a running match
                // minute. The cap is recomputed from the match history on every bind. Example:
                // with a cap of 90, a running minute of 93 shows 90 with 3+ beside it, while 90
                // itself shows just 90.
                val minuteFromTotalMatch: Int = item.minute + item.minuteFromTotalMatch
                val totalTime: Int = getTotalPlayTime(match.getMatchStatusHistory())
                if (minuteFromTotalMatch <= totalTime) {
                    binding.minute.setText(minuteFromTotalMatch.toString())
                    binding.extraTime.setVisibility(View.GONE)
                }
                else {
                    binding.minute.setText(totalTime.toString()) // Set the minute to the total match playtime
                    binding.extraTime.setText((minuteFromTotalMatch - totalTime).toString() + "+")
                    binding.extraTime.setVisibility(View.VISIBLE)
                }
            } else binding.actionCircleTime.setVisibility(View.INVISIBLE);
            val matchEventItem: MatchEventItem = item.getMatchEventItem();
            // Event type 20 is shown on the opposite team's side.
            if (matchEventItem.getMatchEventTypeId() == 20) {
                if (matchEventItem.getPlayerBId() == null) {
                    // Single-player icons are named by the event type id alone, with no suffix.
                    val imagePath: String =
                        AppConstantUrls.MEDIA_EVENT + matchEventItem.getMatchEventTypeId() + ".png"

                    if (matchEventItem.getTeamId() == match.getHomeTeamId()){
                        binding.awayPlayerAName.setText(matchEventItem.getPlayerAName())
                        Picasso.get().load(imagePath).into(binding.awayEventAIcon)
                        binding.homeTeamEventsContainer.setVisibility(View.INVISIBLE)
                        binding.awayTeamEventsContainer.setVisibility(View.VISIBLE)
                        // The listener re-reads the item when tapped and opens a profile only when
                        // a player A id is present. Setting the listener here replaces any
                        // listener the recycled row held.
                        binding.awayPlayerAName.setOnClickListener(View.OnClickListener {
                            if (item.getMatchEventItem() != null && item.getMatchEventItem().getPlayerAId() != null) {
                                val playerAId: Int = item.getMatchEventItem().getPlayerAId().toInt()
                                UIManager.startPlayerProfileActivity(itemView.context, playerAId)
                            }
                        })
                    }
                    else {
                        binding.homePlayerAName.setText(matchEventItem.getPlayerAName())
                        Picasso.get().load(imagePath).into(binding.homeEventAIcon)
                        binding.homeTeamEventsContainer.setVisibility(View.VISIBLE)
                        binding.awayTeamEventsContainer.setVisibility(View.INVISIBLE)
                        binding.homePlayerAName.setOnClickListener(View.OnClickListener {
                            if (item.getMatchEventItem() != null && item.getMatchEventItem().getPlayerAId() != null) {
                                val playerAId: Int = item.getMatchEventItem().getPlayerAId().toInt()
                                UIManager.startPlayerProfileActivity(itemView.context, playerAId)
                            }
                        })
                    }
                    // Both second-player rows are hidden because a recycled row may still show
                    // them from an earlier two-player event.
                    binding.rlHomeB.setVisibility(View.GONE)
                    binding.rlAwayB.setVisibility(View.GONE)
                } else {
                    binding.homeTeamEventsContainer.setVisibility(View.INVISIBLE)
                    binding.awayTeamEventsContainer.setVisibility(View.INVISIBLE)
                }
                return;
            }
            // General single-player case: here the event appears on its own team's side, the
            // reverse of type 20 above.
            if(matchEventItem.getPlayerBId() == null){
                val imagePath: String = AppConstantUrls.MEDIA_EVENT+matchEventItem.getMatchEventTypeId() + ".png"
                if (matchEventItem.getTeamId() == match.getHomeTeamId()){
                    binding.homePlayerAName.setText(matchEventItem.getPlayerAName());
                    Picasso.get().load(imagePath).into(binding.homeEventAIcon);
                    binding.homeTeamEventsContainer.setVisibility(View.VISIBLE);
                    binding.awayTeamEventsContainer.setVisibility(View.INVISIBLE);
                    binding.homePlayerAName.setOnClickListener(View.OnClickListener { v: View? ->
                        if (item.getMatchEventItem() != null && item.getMatchEventItem().getPlayerAId() != null) {
                            val playerAId: Int = item.getMatchEventItem().getPlayerAId().toInt();
                            UIManager.startPlayerProfileActivity(itemView.context, playerAId);
                        }
                    });
                }
                else {
                    binding.awayPlayerAName.setText(matchEventItem.getPlayerAName());
                    Picasso.get().load(imagePath).into(binding.awayEventAIcon);
                    binding.homeTeamEventsContainer.setVisibility(View.INVISIBLE);
                    binding.awayTeamEventsContainer.setVisibility(View.VISIBLE);
                    binding.awayPlayerAName.setOnClickListener(View.OnClickListener { v: View? ->
                        if (item.getMatchEventItem() != null && item.getMatchEventItem().getPlayerAId() != null) {
                            val playerAId: Int = item.getMatchEventItem().getPlayerAId().toInt()
                            UIManager.startPlayerProfileActivity(itemView.context, playerAId)
                        }
                    });
                }
                // Same reason as in the type-20 branch: clear any second-player rows a recycled
                // row may still show.
                binding.rlHomeB.setVisibility(View.GONE)
                binding.rlAwayB.setVisibility(View.GONE)
                return
            }
            // Two-player events show both player rows. The two icons share the type id and differ
            // only by suffix, -0 for player A and -1 for player B. For example, type id 7 loads
            // 7-0.png and 7-1.png.
            binding.rlHomeB.setVisibility(View.VISIBLE)
            binding.rlAwayB.setVisibility(View.VISIBLE)
            val imagePath: String = AppConstantUrls.MEDIA_EVENT;
            val imagePathA: String = imagePath + matchEventItem.getMatchEventTypeId() + "-0.png";
            val imagePathB: String = imagePath + matchEventItem.getMatchEventTypeId() + "-1.png"
            // Only the event's own team side is made visible. The other side is set INVISIBLE
            // rather than GONE, so it keeps its space in the row.
            if (matchEventItem.getTeamId() == match.getHomeTeamId()) {
                binding.homeTeamEventsContainer.setVisibility(View.VISIBLE);
                binding.awayTeamEventsContainer.setVisibility(View.INVISIBLE);
                binding.homePlayerAName.setText(matchEventItem.getPlayerAName())
                Picasso.get().load(imagePathA).into(binding.homeEventAIcon);
                binding.homePlayerBName.setText(matchEventItem.getPlayerBName())
                Picasso.get().load(imagePathB).into(binding.homeEventBIcon);
                binding.homePlayerAName.setOnClickListener(View.OnClickListener {
                    // The item found at the holder's position when tapped is only null-checked.
                    // The player id still comes from the item captured at bind time.
                    val clickedItem: MatchEventsFullAdapterItem? =
                        fullItems.get(position)
                    if (clickedItem != null && item.getMatchEventItem() != null && item.getMatchEventItem().getPlayerAId() != null) {
                        val playerAId: Int = item.getMatchEventItem().getPlayerAId().toInt()
                        UIManager.startPlayerProfileActivity(itemView.context, playerAId)
                    }
                })
                // Player B's name opens player B's profile, using getPlayerBId under the same null
                // checks as player A.
                binding.homePlayerBName.setOnClickListener(View.OnClickListener {
                    val clickedItem: MatchEventsFullAdapterItem? =
                        fullItems.get(position)
                    if (clickedItem != null && item.getMatchEventItem() != null && item.getMatchEventItem().getPlayerBId() != null) {
                        val playerAId: Int = item.getMatchEventItem().getPlayerBId().toInt()
                        UIManager.startPlayerProfileActivity(itemView.context, playerAId)
                    }
                })
            } else {
                // Away-team mirror of the home branch, with the same icon suffixes and listener
                // rules.
                binding.homeTeamEventsContainer.setVisibility(View.INVISIBLE)
                binding.awayTeamEventsContainer.setVisibility(View.VISIBLE)
                binding.awayPlayerAName.setText(matchEventItem.getPlayerAName())
                Picasso.get().load(imagePathA).into(binding.awayEventAIcon)
                binding.awayPlayerBName.setText(matchEventItem.getPlayerBName())
                Picasso.get().load(imagePathB).into(binding.awayEventBIcon)
                binding.awayPlayerAName.setOnClickListener(View.OnClickListener {
                    val clickedItem: MatchEventsFullAdapterItem? =
                        fullItems.get(position)
                    if (clickedItem != null && item.getMatchEventItem() != null && item.getMatchEventItem().getPlayerAId() != null) {
                        val playerAId: Int = item.getMatchEventItem().getPlayerAId().toInt()
                        UIManager.startPlayerProfileActivity(itemView.context, playerAId)
                    }
                })
                binding.awayPlayerBName.setOnClickListener(View.OnClickListener {
                    val clickedItem: MatchEventsFullAdapterItem? =
                        fullItems.get(position)
                    if (clickedItem != null && item.getMatchEventItem() != null && item.getMatchEventItem().getPlayerBId() != null) {
                        val playerAId: Int = item.getMatchEventItem().getPlayerBId().toInt()
                        UIManager.startPlayerProfileActivity(itemView.context, playerAId)
                    }
                })
            }
        }
    }

    /**
     * Status rows and event rows share one list, so this counts both.
     */
    override fun getItemCount(): Int {
        return fullItems.size;
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Unknown view types fall back to the event row, so any type other than 0 and 1 is
        // inflated and bound like an event.
        return when (viewType) {
            0 -> {
                val binding = RowMatchEventStatusBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return ViewHolderStatus(binding)
            }
            1 -> {
                val binding = RowEventContentBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return ViewHolderContent(binding)
            }
            else -> {
                val binding = RowEventContentBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return ViewHolderContent(binding)
            }
        }
    }

    /**
     * Dispatches on the holder's class that onCreateViewHolder chose, not on the view type again.
     * Both branches read the same list position and delegate all drawing to the holder's bind.
     */
    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewHolderStatus) {
            val currentItem:MatchEventsFullAdapterItem = fullItems[position]
            holder.bind(currentItem);
        } else if (holder is ViewHolderContent) {
            val currentItem:MatchEventsFullAdapterItem = fullItems[position]
            holder.bind(currentItem);
        }
    }
}
