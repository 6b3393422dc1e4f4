/*
 * Builds a RecyclerView list of match events from a prepared list of adapter items, where each
 * item is either a status row or an event row. getItemViewType passes each item's getType() to
 * onCreateViewHolder, which inflates the matching binding, and onBindViewHolder hands the same
 * item to that holder's bind. Event rows work out a displayed minute from the item's own minute,
 * its minuteFromTotalMatch offset and its status, and show any overflow as a separate "+n" label.
 * The constructor's match is read during binding: its homeTeamId decides which side an event is
 * drawn on, and its status history feeds the total play time for status id 8.
 */
package com.renvodex.newfilgoal.ui.match_center_new.during_match.match_events

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renvodex.filgoal.R
import com.renvodex.filgoal.databinding.RowEventContentBinding
import com.renvodex.filgoal.databinding.RowMatchEventStatusBinding
import com.renvodex.filgoal.engine.constants.AppConstantUrls
import com.renvodex.filgoal.engine.entities.models_match_center.MatchStatusHistory
import com.renvodex.filgoal.ui.UIManager
import com.squareup.picasso.Picasso

/**
 * match is read during binding and never changed here; fullItems is indexed directly by adapter
 * position, so its order is the on-screen order and its size is the item count.
 */
class MatchEventsAdapter(
    private val match: com.renvodex.filgoal.engine.entities.models_match_center.Match,
    private val fullItems: ArrayList<com.renvodex.filgoal.engine.entities.models_match_center.MatchEventsFullAdapterItem>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Adds up matchStatusMaxTime over only those history entries whose isCounterEnabled is true;
     * for example, enabled entries of 45 and 45 plus a disabled entry of 15 give 90, and an empty
     * list gives 0.
     */
    private fun getTotalPlayTime(ArrMatchStatusHistoryList: ArrayList<MatchStatusHistory>): Int {
        return ArrMatchStatusHistoryList.indices.filter { ArrMatchStatusHistoryList[it].isCounterEnabled }
            .sumBy { ArrMatchStatusHistoryList[it].matchStatusMaxTime }
    }


    /**
     * The value returned here arrives as viewType in onCreateViewHolder, so getType() must return
     * 0 for status items and 1 for event items.
     */
    override fun getItemViewType(position: Int): Int {
        return fullItems[position].getType()
    }

    override fun getItemCount(): Int {
        return fullItems.size
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Picks the branch by the holder's runtime class rather than by view type, so each holder
        // receives the item at the same position that decided its layout.
        when (holder) {
            is ViewHolderStatus -> {
                val fullItem: com.renvodex.filgoal.engine.entities.models_match_center.MatchEventsFullAdapterItem = fullItems[position]
                holder.bind(fullItem)
            }

            is ViewHolderContent -> {
                val fullItem: com.renvodex.filgoal.engine.entities.models_match_center.MatchEventsFullAdapterItem = fullItems[position]
                holder.bind(fullItem)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // Type 0 gets the status row layout; type 1 and any other value get the event content
            // layout.
            0 -> {
                val binding = RowMatchEventStatusBinding
                    .inflate(LayoutInflater.from(parent.context), parent, false )
                ViewHolderStatus( binding)
            }

            1 -> {
                val binding = RowEventContentBinding
                    .inflate(LayoutInflater.from(parent.context), parent, false )
                ViewHolderContent( binding)
            }

            else -> {
                // Any type other than 0 or 1 falls back to an event content row instead of
                // failing.
                val binding = RowEventContentBinding
                    .inflate(LayoutInflater.from(parent.context), parent, false )
                ViewHolderContent( binding)
            }
        }
    }

    /**
     * Holds one status row; binding sets its text and decides whether the name and end divider
     * show.
     */
    inner class ViewHolderStatus (private val binding: RowMatchEventStatusBinding) :
        RecyclerView.ViewHolder(binding.root) {


        fun bind(item: com.renvodex.filgoal.engine.entities.models_match_center.MatchEventsFullAdapterItem) {

            item.let {

                val m: com.renvodex.filgoal.engine.entities.models_match_center.MatchStatusHistory = it.matchStatusHistory

                binding.matchStatusName.setText(m.matchStatusName)

                // The name text is set first, but it and the divider are hidden when the indicator
                // id is 3 or the start circle flag is on; both branches set visibility, so a
                // recycled row never keeps the previous state.
                if (m.matchStatusIndicatorId == 3 || m.isShowStartCircle) {
                    binding.endDivider.visibility = View.GONE
                    binding.matchStatusName.visibility = View.GONE
                } else {
                    binding.endDivider.visibility = View.VISIBLE
                    binding.matchStatusName.visibility = View.VISIBLE
                }

            }
        }
    }

    /**
     * Viewholder to bind match events.
     */
    inner class ViewHolderContent (private val binding:  RowEventContentBinding) :
        RecyclerView.ViewHolder(binding.root) {


        /**
         * Fills one event row in three passes: first the minute badge, then the badge colours for
         * the event type, and last the player names, icons and which team side is shown.
         */
        @SuppressLint("SetTextI18n")
        fun bind(item: com.renvodex.filgoal.engine.entities.models_match_center.MatchEventsFullAdapterItem) {
            item.let {

                // minute holds the cumulative match minute, while it.minute stays the minute
                // within the current status and is used for the "+n" overflow.
                var minute : Int = it.minute
                // A minute of -1 means there is no time to show, so the whole time circle is
                // hidden.
                if (it.minute != -1) {
                    binding.actionCircleTime.visibility = View.VISIBLE
                    binding.extraTime.visibility = View.GONE


                    // Adds the offset of the current status within the whole match; for example, a
                    // status offset of 45 and an item minute of 12 give 57.
                    minute += it.minuteFromTotalMatch

                    // Each known status id caps the displayed minute at its own limit (45, 90, 105
                    // or 120) and moves whatever goes past the cap into the extra time label.
                    if (it.matchStatusHistory != null) {
                        if (it.matchStatusHistory.matchStatusId == 3) {

                            // Example: offset 0, item minute 47 and a max time of 45 give 47,
                            // which is above 45, so the badge reads "45" and the extra label reads
                            // "+2".
                            if (minute <= 45) {

                                binding.minute.text = minute.toString()

                            } else {


                                // The overflow is the item minute minus the status max time, not
                                // the cumulative minute minus the cap, so it stays correct
                                // whatever the offset.
                                binding.minute.text = "45"
                                binding.extraTime.text = "+"+(it.minute -
                                        it.matchStatusHistory.matchStatusMaxTime)

                                binding.extraTime.visibility = View.VISIBLE


                            }

                        } else if (it.matchStatusHistory.matchStatusId == 5) {



                            // Example: offset 45, item minute 48 and a max time of 45 give 93,
                            // above 90, so the badge reads "90" and the extra label reads "+3".
                            if (minute <= 90) {

                                binding.minute.text = minute.toString()


                            } else {


                                binding.minute.text = "90"
                                binding.extraTime.text = "+"+(it.minute -
                                        it.matchStatusHistory.matchStatusMaxTime)
                                binding.extraTime.visibility = View.VISIBLE


                            }
                        } else if (it.matchStatusHistory.matchStatusId == 6) {

                            // Same capping rule with a limit of 105; for example, a cumulative 107
                            // with an item minute 17 and a max time of 15 shows "105" and "+2".
                            if (minute <= 105) {

                                binding.minute.text = minute.toString()


                            } else {


                                binding.minute.text = "105"
                                binding.extraTime.text = "+"+(it.minute -
                                        it.matchStatusHistory.matchStatusMaxTime)
                                binding.extraTime.visibility = View.VISIBLE


                            }

                        } else if (it.matchStatusHistory.matchStatusId == 7) {

                            // Same capping rule with a limit of 120.
                            if (minute <= 120) {

                                binding.minute.text = minute.toString()


                            } else {


                                binding.minute.text = "120"
                                binding.extraTime.text = "+"+(it.minute -
                                        it.matchStatusHistory.matchStatusMaxTime)
                                binding.extraTime.visibility = View.VISIBLE


                            }

                        } else if (it.matchStatusHistory.matchStatusId == 8) {

                            // Inside this let, it refers to match, so the history summed is the
                            // match's full status history; the item's own minute is reached
                            // through item.
                            match.let {
                                val totalMatchPlayTime =
                                    getTotalPlayTime(it.matchStatusHistory)

                                // The item minute is shown in full as the overflow beyond the
                                // summed play time; for example, a total of 90 and an item minute
                                // of 4 show "90" and "+4".
                                if (totalMatchPlayTime == 90)
                                {
                                    binding.minute.text = "90"
                                    binding.extraTime.text = "+"+ (item.minute)
                                    binding.extraTime.visibility = View.VISIBLE
                                }
                                else if (totalMatchPlayTime == 120)
                                {
                                    binding.minute.text = "120"
                                    binding.extraTime.text = "+"+ (item.minute )
                                    binding.extraTime.visibility = View.VISIBLE
                                }

                            }


                        }
                    }


                } else {

                    // INVISIBLE rather than GONE keeps the circle's space, so rows without a time
                    // stay aligned with timed rows.
                    binding.actionCircleTime.visibility = View.INVISIBLE

                }

                when{

                    (it.matchEventItem.matchEventTypeId == 1) -> {
                        // Event type 1 gets white text on the timeline circle and every other type
                        // gets dark text on the normal circle; both branches set all three values,
                        // so recycled rows are always restyled.
                        binding.minute.setTextColor(Color.parseColor("#ffffff"))
                        binding.extraTime.setTextColor(Color.parseColor("#ffffff"))
                        binding.minutesBgView.setBackgroundResource(R.drawable.circle_timeline)
                    }

                    else -> {
                        binding.minute.setTextColor(Color.parseColor("#292A31"))
                        binding.extraTime.setTextColor(Color.parseColor("#292A31"))
                        binding.minutesBgView.setBackgroundResource(R.drawable.circle_normal_event)

                    }
                }


                // Type 20 mirrors the usual side choice: a home team event is drawn in the away
                // container and any other team's event in the home container.
                when (it.matchEventItem.matchEventTypeId) {

                    20 -> {
                        // Type 20 is handled only when there is no second player. If playerBId is
                        // set, both sides are hidden, so the row shows no names.
                        if (it.matchEventItem.playerBId == null) {

                            // The icon URL is the media base plus the event type id, so type 20
                            // loads "20.png".
                            val uriA =AppConstantUrls.MEDIA_EVENT +
                                    it.matchEventItem.matchEventTypeId+ ".png"

                            // The team is compared with the match's homeTeamId; any other teamId,
                            // including null, takes the second branch.
                            if (it.matchEventItem.teamId == match.homeTeamId) { //home

                                binding.awayPlayerAName.text = it.matchEventItem.playerAName
                                Picasso.get().load(uriA).into(binding.awayEventAIcon)

                                binding.homeTeamEventsContainer.visibility = View.INVISIBLE
                                binding.awayTeamEventsContainer.visibility = View.VISIBLE

                                // The listener uses the item captured in this bind and reads
                                // playerAId only when clicked; the null check lets the non-null
                                // assertion pass and skips the profile when no id is present.
                                binding.awayPlayerAName.setOnClickListener {
                                    if (item.matchEventItem!=null
                                        && item.matchEventItem.playerAId != null) {
                                        UIManager.startPlayerProfileActivity(itemView.context,
                                            item.matchEventItem.playerAId!!)

                                    }
                                }

                            } else {

                                binding.homePlayerAName.text = it.matchEventItem.playerAName
                                Picasso.get().load(uriA).into(binding.homeEventAIcon)

                                binding.homeTeamEventsContainer.visibility = View.VISIBLE
                                binding.awayTeamEventsContainer.visibility = View.INVISIBLE

                                binding.homePlayerAName.setOnClickListener {
                                    if (item.matchEventItem!=null
                                        && item.matchEventItem.playerAId != null) {
                                        UIManager.startPlayerProfileActivity(itemView.context,
                                            item.matchEventItem.playerAId!!)

                                    }
                                }

                            }

                            // Single-player rows hide both second-player blocks, so a recycled
                            // two-player row does not keep showing a stale player B.
                            binding.rlHomeB.visibility = View.GONE
                            binding.rlAwayB.visibility = View.GONE
                        } else {
                            binding.homeTeamEventsContainer.visibility = View.INVISIBLE
                            binding.awayTeamEventsContainer.visibility = View.INVISIBLE
                        }
                    }

                    else -> {
                        // For every type other than 20, a single-player event is drawn on its own
                        // team's side: home team in the home container, otherwise away.
                        if (it.matchEventItem.playerBId == null) {

                            val uriA= AppConstantUrls.MEDIA_EVENT +
                                    it.matchEventItem.matchEventTypeId+ ".png"

                            // Example: when teamId equals homeTeamId, the home name, icon and
                            // click go to player A, and the away container stays in the layout as
                            // INVISIBLE.
                            if (it.matchEventItem.teamId == match.homeTeamId) { //home

                                binding.homePlayerAName.text = it.matchEventItem.playerAName
                                Picasso.get().load(uriA).into(binding.homeEventAIcon)

                                binding.homeTeamEventsContainer.visibility = View.VISIBLE
                                binding.awayTeamEventsContainer.visibility = View.INVISIBLE

                                binding.homePlayerAName.setOnClickListener {
                                    if (item.matchEventItem!=null
                                        && item.matchEventItem.playerAId != null) {
                                        UIManager.startPlayerProfileActivity(itemView.context,
                                            item.matchEventItem.playerAId!!)

                                    }
                                }

                            } else {

                                binding.awayPlayerAName.text = it.matchEventItem.playerAName
                                Picasso.get().load(uriA).into(binding.awayEventAIcon)

                                binding.homeTeamEventsContainer.visibility = View.INVISIBLE
                                binding.awayTeamEventsContainer.visibility = View.VISIBLE

                                binding.awayPlayerAName.setOnClickListener {
                                    if (item.matchEventItem!=null
                                        && item.matchEventItem.playerAId != null) {
                                        UIManager.startPlayerProfileActivity(itemView.context,
                                            item.matchEventItem.playerAId!!)

                                    }
                                }
                            }

                            // Second-player blocks are hidden on both sides, whichever side showed
                            // player A.
                            binding.rlHomeB.visibility = View.GONE
                            binding.rlAwayB.visibility = View.GONE

                        } else {

                            // Both second-player blocks are made visible, although only the side
                            // whose container is visible can be seen.
                            binding.rlHomeB.visibility = View.VISIBLE
                            binding.rlAwayB.visibility = View.VISIBLE

                            // Two-player events load separate icons per player; for example, type
                            // 12 loads "12-0.png" for player A and "12-1.png" for player B.
                            val uriA = AppConstantUrls.MEDIA_EVENT + it.matchEventItem.matchEventTypeId+"-0.png"
                            val uriB= AppConstantUrls.MEDIA_EVENT + it.matchEventItem.matchEventTypeId+"-1.png"


                            // The scoring team's side gets both names and both icons, while the
                            // other side's container is hidden but not cleared.
                            if (it.matchEventItem.teamId == match.homeTeamId) { //home

                                binding.homeTeamEventsContainer.visibility = View.VISIBLE
                                binding.awayTeamEventsContainer.visibility = View.INVISIBLE


                                binding.homePlayerAName.text = it.matchEventItem.playerAName
                                Picasso.get().load(uriA).into(binding.homeEventAIcon)

                                binding.homePlayerBName.text = it.matchEventItem.playerBName
                                Picasso.get().load(uriB).into(binding.homeEventBIcon)


                                // Also reads fullItems at the holder's position when clicked, then
                                // opens player A's profile only if playerAId is set.
                                binding.homePlayerAName.setOnClickListener {
                                    if (fullItems[position]!=null && item.matchEventItem!=null
                                        && item.matchEventItem.playerAId != null) {
                                        UIManager.startPlayerProfileActivity(itemView.context,
                                            item.matchEventItem.playerAId!!)

                                    }
                                }

                                // Same as player A's listener but opens the profile for playerBId.
                                binding.homePlayerBName.setOnClickListener {
                                    if (fullItems[position]!=null && item.matchEventItem!=null
                                        && item.matchEventItem.playerBId != null) {
                                        UIManager.startPlayerProfileActivity(itemView.context,
                                            item.matchEventItem.playerBId!!)

                                    }
                                }


                            } else {

                                // Mirror of the home branch for a non-home team, filling the away
                                // name views and icon views for both players.
                                binding.homeTeamEventsContainer.visibility = View.INVISIBLE
                                binding.awayTeamEventsContainer.visibility = View.VISIBLE

                                binding.awayPlayerAName.text = it.matchEventItem.playerAName
                                Picasso.get().load(uriA).into(binding.awayEventAIcon)

                                binding.awayPlayerBName.text = it.matchEventItem.playerBName
                                Picasso.get().load(uriB).into(binding.awayEventBIcon)

                                // Each name gets its own listener, so tapping player A or player B
                                // opens that player's profile, and nothing happens when that id is
                                // null.
                                binding.awayPlayerAName.setOnClickListener {
                                    if (fullItems[position]!=null && item.matchEventItem!=null
                                        && item.matchEventItem.playerAId != null) {
                                        UIManager.startPlayerProfileActivity(itemView.context,
                                            item.matchEventItem.playerAId!!)

                                    }
                                }

                                binding.awayPlayerBName.setOnClickListener {
                                    if (fullItems[position]!=null && item.matchEventItem!=null
                                        && item.matchEventItem.playerBId != null) {
                                        UIManager.startPlayerProfileActivity(itemView.context,
                                            item.matchEventItem.playerBId!!)

                                    }
                                }
                            }
                        }

                    }
                }
            }
        }
    }
}
