/*
 * Binds a match's timeline into a RecyclerView with two row kinds. Type 0 rows show a match-status
 * name with optional start and end circles, and type 1 rows show one event. Each event row puts
 * its minute, icons and player names on the home or away side by comparing the event's team id
 * with the match's home team id. The shown minute is capped at a total play time summed from the
 * match's status history, and any overflow appears as a "+" suffix. Icons load through Picasso
 * from an address built from the event type id, and tapping a player name opens that player's
 * profile through UIManager.
 */
package com.renvodex.filgoal.ui.activities.matchCenter.adapters;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renvodex.filgoal.R;
import com.renvodex.filgoal.ui.UIManager;
import com.renvodex.filgoal.ui.activities.matchCenter.models.Match;
import com.renvodex.filgoal.ui.activities.matchCenter.models.MatchEventItem;
import com.renvodex.filgoal.ui.activities.matchCenter.models.MatchEventsFullAdapterItem;
import com.renvodex.filgoal.ui.activities.matchCenter.models.MatchStatusHistory;
import com.renvodex.filgoal.ui.customviews.DinNexMediumTextView;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

/**
 * Row types come from each item's getType(). Only 0 and 1 are bound in onBindViewHolder, and
 * onCreateViewHolder inflates the matching layout for each.
 */
public class MatchEventsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Holds the caller's list by reference, so the adapter sees changes the caller makes to it.
     * The RecyclerView redraws only after the adapter's notify methods are called.
     */
    private ArrayList<MatchEventsFullAdapterItem> fullItems;
    private Activity mActivity;
    /**
     * Supplies the home team id that picks each event's side, and the status history that sets the
     * minute cap.
     */
    private Match match;


    public MatchEventsAdapter(Activity activity, Match duel, ArrayList<MatchEventsFullAdapterItem> matchEvents) {
        fullItems = matchEvents;
        mActivity = activity;
        this.match = duel;
    }

    /**
     * Adds up the max time of every status whose counter is enabled. For example, two halves of 45
     * with counters on and a break with its counter off give 90. An empty list gives 0.
     */
    private int getTotalPlayTime(ArrayList<MatchStatusHistory> list) {
        int totalPlayTime = 0;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isCounterEnabled()) {
                totalPlayTime = totalPlayTime + list.get(i).getMatchStatusMaxTime();
            }

        }
        return totalPlayTime;
    }

    @Override
    public int getItemCount() {
        return fullItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The item's type picks both the layout built in onCreateViewHolder and the branch taken
        // in onBindViewHolder.
        return fullItems.get(position).getType();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // RecyclerView sets the holder's view type from getItemViewType, so the cast in each case
        // matches the holder that onCreateViewHolder built for that type.
        switch (holder.getItemViewType()) {
            case 0:
                MatchEventsAdapter.ViewHolderStatus viewHolderStatus = (MatchEventsAdapter.ViewHolderStatus) holder;
                MatchStatusHistory item = fullItems.get(position).getMatchStatusHistory();
                viewHolderStatus.matchStatusName.setText(item.getMatchStatusName());
                // Each circle is shown or hidden on every bind, since rows are recycled.
                if (item.getMatchStatusIndicatorId() == 3) {
                    viewHolderStatus.endTimeCircle.setVisibility(View.VISIBLE);
                } else {
                    viewHolderStatus.endTimeCircle.setVisibility(View.GONE);
                }
                if (item.isShowStartCircle()) {
                    viewHolderStatus.startTimeCircle.setVisibility(View.VISIBLE);
                } else {
                    viewHolderStatus.startTimeCircle.setVisibility(View.GONE);
                }
                break;
            case 1:
                ViewHolderContent viewHolderContent = (ViewHolderContent) holder;
                int eventTime = fullItems.get(position).getMinute();
                // The extra-time suffix starts hidden on every bind and is shown only when the
                // minute passes the cap, so a recycled row never keeps an old suffix.
                viewHolderContent.extraTime.setVisibility(View.GONE);
                // A minute of -1 marks an event with no time.
                if (eventTime != -1) {
                    viewHolderContent.actionCircleTime.setVisibility(View.VISIBLE);
                    // The shown minute is the event's own minute plus its offset within the whole
                    // match; for example, 12 + 45 gives 57.
                    int minutesTotal = eventTime + fullItems.get(position).getMinuteFromTotalMatch();
                    // Minutes up to the cap are shown as they are. With a cap of 90, an event at
                    // 48 with an offset of 45 gives 93, which is shown as 90 with a suffix of 3+.
                    if (minutesTotal <= getTotalPlayTime(match.getMatchStatusHistory())) {
                        viewHolderContent.minute.setText(Integer.toString(minutesTotal));
                    } else {
                        int mTotalMatchTime = getTotalPlayTime(match.getMatchStatusHistory());
                        viewHolderContent.minute.setText(Integer.toString(mTotalMatchTime));
                        viewHolderContent.extraTime.setText((minutesTotal - mTotalMatchTime) + "+");
                        viewHolderContent.extraTime.setVisibility(View.VISIBLE);
                    }
                } else {
                    // The extra-time suffix was hidden above, so only the time circle is hidden here.
                    viewHolderContent.actionCircleTime.setVisibility(View.INVISIBLE);
                }

                MatchEventItem matchEventItem = fullItems.get(position).getMatchEventItem();
                // A null player-B id marks a one-player event, which gets one icon and has both
                // player-B containers hidden. Any other event has two players, each with a
                // separate icon.
                if (matchEventItem.getPlayerBId() == null) {
                    // The icon address depends only on the event type id, so every one-player
                    // event of the same type shares one image.
                    String eventAUrl = "https://media.sportsnews.example/Photos/Event/" + matchEventItem.getMatchEventTypeId() + ".png";
                    // Events whose team id equals the home team id go on the home side; any other
                    // team id goes on the away side.
                    if (matchEventItem.getTeamId() == match.getHomeTeamId()) {
                        viewHolderContent.homePlayerAName.setText(matchEventItem.getPlayerAName());
                        Picasso.get().load(eventAUrl).into(viewHolderContent.homeEventAIcon);
                        viewHolderContent.homeTeamEventsContainer.setVisibility(View.VISIBLE);
                        // The unused side is made INVISIBLE rather than GONE, so it keeps its
                        // space in the row.
                        viewHolderContent.awayTeamEventsContainer.setVisibility(View.INVISIBLE);
                        // At click time the listener reads the item again from the list. It opens
                        // the profile only when the item, its event and player A's id are all
                        // non-null.
                        viewHolderContent.homePlayerAName.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (fullItems.get(position) != null &&
                                        fullItems.get(position).getMatchEventItem() != null &&
                                        fullItems.get(position).getMatchEventItem().getPlayerAId() != null) {
                                    UIManager.startPlayerProfileActivity(mActivity, fullItems.get(position).
                                            getMatchEventItem().getPlayerAId());
                                }
                            }
                        });
                    } else {
                        viewHolderContent.awayPlayerAName.setText(matchEventItem.getPlayerAName());
                        Picasso.get().load(eventAUrl).into(viewHolderContent.awayEventAIcon);
                        viewHolderContent.homeTeamEventsContainer.setVisibility(View.INVISIBLE);
                        viewHolderContent.awayTeamEventsContainer.setVisibility(View.VISIBLE);
                        viewHolderContent.awayPlayerAName.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (fullItems.get(position) != null &&
                                        fullItems.get(position).getMatchEventItem() != null &&
                                        fullItems.get(position).getMatchEventItem().getPlayerAId() != null) {
                                    UIManager.startPlayerProfileActivity(mActivity, fullItems.get(position).
                                            getMatchEventItem().getPlayerAId());
                                }
                            }
                        });
                    }
                    // Hiding both B containers here undoes a two-player bind left on a recycled
                    // row.
                    viewHolderContent.homePlayerBContainer.setVisibility(View.GONE);
                    viewHolderContent.awayPlayerBContainer.setVisibility(View.GONE);
                } else {
                    viewHolderContent.homePlayerBContainer.setVisibility(View.VISIBLE);
                    viewHolderContent.awayPlayerBContainer.setVisibility(View.VISIBLE);
                    // Two-player events use one image per player: -0 after the type id for player
                    // A and -1 for player B.
                    String eventAUrl = "https://media.sportsnews.example/Photos/Event/" + matchEventItem.getMatchEventTypeId() + "-0.png";
                    String eventBUrl = "https://media.sportsnews.example/Photos/Event/" + matchEventItem.getMatchEventTypeId() + "-1.png";

                    // The same home-or-away rule as for one-player events decides which side shows
                    // both names and icons.
                    if (matchEventItem.getTeamId() == match.getHomeTeamId()) {
                        viewHolderContent.homeTeamEventsContainer.setVisibility(View.VISIBLE);
                        viewHolderContent.awayTeamEventsContainer.setVisibility(View.INVISIBLE);
                        viewHolderContent.homePlayerAName.setText(matchEventItem.getPlayerAName());
                        Picasso.get().load(eventAUrl).into(viewHolderContent.homeEventAIcon);
                        viewHolderContent.homePlayerBName.setText(matchEventItem.getPlayerBName());
                        Picasso.get().load(eventBUrl).into(viewHolderContent.homeEventBIcon);
                        viewHolderContent.homePlayerAName.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (fullItems.get(position) != null &&
                                        fullItems.get(position).getMatchEventItem() != null &&
                                        fullItems.get(position).getMatchEventItem().getPlayerAId() != null) {
                                    UIManager.startPlayerProfileActivity(mActivity, fullItems.get(position).
                                            getMatchEventItem().getPlayerAId());
                                }
                            }
                        });

                        // Player B's name gets its own listener, which checks player B's id
                        // instead of player A's.
                        viewHolderContent.homePlayerBName.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (fullItems.get(position) != null &&
                                        fullItems.get(position).getMatchEventItem() != null &&
                                        fullItems.get(position).getMatchEventItem().getPlayerBId() != null) {
                                    UIManager.startPlayerProfileActivity(mActivity, fullItems.get(position).
                                            getMatchEventItem().getPlayerBId());
                                }
                            }
                        });
                    } else {
                        viewHolderContent.homeTeamEventsContainer.setVisibility(View.INVISIBLE);
                        viewHolderContent.awayTeamEventsContainer.setVisibility(View.VISIBLE);
                        viewHolderContent.awayPlayerAName.setText(matchEventItem.getPlayerAName());
                        Picasso.get().load(eventAUrl).into(viewHolderContent.awayEventAIcon);
                        viewHolderContent.awayPlayerBName.setText(matchEventItem.getPlayerBName());
                        Picasso.get().load(eventBUrl).into(viewHolderContent.awayEventBIcon);
                        viewHolderContent.awayPlayerAName.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (fullItems.get(position) != null &&
                                        fullItems.get(position).getMatchEventItem() != null &&
                                        fullItems.get(position).getMatchEventItem().getPlayerAId() != null) {
                                    UIManager.startPlayerProfileActivity(mActivity, fullItems.get(position).
                                            getMatchEventItem().getPlayerAId());
                                }
                            }
                        });
                        viewHolderContent.awayPlayerBName.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (fullItems.get(position) != null &&
                                        fullItems.get(position).getMatchEventItem() != null &&
                                        fullItems.get(position).getMatchEventItem().getPlayerBId() != null) {
                                    UIManager.startPlayerProfileActivity(mActivity, fullItems.get(position).
                                            getMatchEventItem().getPlayerBId());
                                }
                            }
                        });
                    }
                }
                break;
        }

    }

    @NotNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        View v;
        // Type 0 builds a status holder. Type 1, and any other type, builds a content holder from
        // the event-row layout.
        switch (viewType) {
            case 0:
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_match_event_status, parent, false);
                return new MatchEventsAdapter.ViewHolderStatus(v);
            case 1:
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_event__content, parent, false);
                return new MatchEventsAdapter.ViewHolderContent(v);
            default:
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_event__content, parent, false);
                return new MatchEventsAdapter.ViewHolderContent(v);
        }
    }

    /**
     * Holds the views of a status row: the status name and the start and end circles.
     */
    public static class ViewHolderStatus extends RecyclerView.ViewHolder {

        public ImageView startTimeCircle;
        public ImageView endTimeCircle;
        public DinNexMediumTextView matchStatusName;

        public ViewHolderStatus(View itemView) {
            super(itemView);
            startTimeCircle = (ImageView) itemView.findViewById(R.id.start_time_circle);
            endTimeCircle = (ImageView) itemView.findViewById(R.id.end_time_circle);
            matchStatusName = (DinNexMediumTextView) itemView.findViewById(R.id.match_status_name);
        }
    }

    /**
     * Holds the views of an event row. The minute and its extra-time suffix sit in the time
     * circle. Each side has a player A name and icon, plus a player B name and icon inside a
     * container that is hidden for one-player events.
     */
    public static class ViewHolderContent extends RecyclerView.ViewHolder {

        TextView minute;
        TextView extraTime;
        DinNexMediumTextView homePlayerAName;
        ImageView homeEventAIcon;
        DinNexMediumTextView homePlayerBName;
        ImageView homeEventBIcon;
        DinNexMediumTextView awayPlayerAName;
        ImageView awayEventAIcon;
        DinNexMediumTextView awayPlayerBName;
        ImageView awayEventBIcon;
        FrameLayout actionCircleTime;
        LinearLayout awayTeamEventsContainer;
        LinearLayout homeTeamEventsContainer;
        RelativeLayout homePlayerBContainer;
        RelativeLayout awayPlayerBContainer;

        public ViewHolderContent(View itemView) {
            super(itemView);
            minute = (TextView) itemView.findViewById(R.id.minute);
            extraTime = (TextView) itemView.findViewById(R.id.extra_time);
            homePlayerAName = (DinNexMediumTextView) itemView.findViewById(R.id.home_player_a_name);
            homeEventAIcon = (ImageView) itemView.findViewById(R.id.home_event_a_icon);
            homePlayerBName = (DinNexMediumTextView) itemView.findViewById(R.id.home_player_b_name);
            homeEventBIcon = (ImageView) itemView.findViewById(R.id.home_event_b_icon);
            awayPlayerAName = (DinNexMediumTextView) itemView.findViewById(R.id.away_player_a_name);
            awayEventAIcon = (ImageView) itemView.findViewById(R.id.away_event_a_icon);
            awayPlayerBName = (DinNexMediumTextView) itemView.findViewById(R.id.away_player_b_name);
            awayEventBIcon = (ImageView) itemView.findViewById(R.id.away_event_b_icon);
            actionCircleTime = (FrameLayout) itemView.findViewById(R.id.action_circle_time);
            awayTeamEventsContainer = (LinearLayout) itemView.findViewById(R.id.away_team_events_container);
            homeTeamEventsContainer = (LinearLayout) itemView.findViewById(R.id.home_team_events_container);
            homePlayerBContainer = (RelativeLayout) itemView.findViewById(R.id.rl_home_b);
            awayPlayerBContainer = (RelativeLayout) itemView.findViewById(R.id.rl_away_b);

        }
    }


}
