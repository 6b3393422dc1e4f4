/*
 * Lists the goal events of one team in a match header, newest first, each row showing a minute and
 * the scoring player's name. The constructor sorts the caller's list in place using
 * getEventSortMinute. The same method also produces the minute shown in each row, so the order and
 * the displayed minutes always agree. The isHomeTeam flag gives every row one view type, which
 * chooses between the home and away row layouts.
 */
package com.renvodex.newfilgoal.utils.custom_views_match_center_revamp.adapters;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.renvodex.filgoal.R;
import com.renvodex.filgoal.engine.entities.models_match_center.MatchEventItem;
import com.renvodex.filgoal.ui.UIManager;

import java.util.ArrayList;
import java.util.Optional;

/**
 * Shows goals scored in the match
 */
public class HeaderMatchGoalsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final ArrayList<MatchEventItem> mMatchEventsList;

    private Activity mActivity;

    private final boolean isHomeTeam;

    private static final int TYPE_HOME_TEAM = 0;
    private static final int TYPE_AWAY_TEAM = 1;

    public HeaderMatchGoalsAdapter(Activity activity, ArrayList<MatchEventItem> matchEventsList, boolean isHomeTeam) {
        mActivity = activity;
        this.isHomeTeam = isHomeTeam;
        this.mMatchEventsList = matchEventsList;

        // Sorts the passed list itself, in descending order of the computed minute, so the
        // caller's list is reordered too. The list must not be null.
        matchEventsList.sort((o1, o2) -> Integer.compare(getEventSortMinute(o2), getEventSortMinute(o1)));
    }

    /**
     * Turns an event's minute within its period into a minute of the whole match. A null event or
     * a negative time gives -1. With a period length of 45, time 10 in a period whose status name
     * contains the marker word gives 55; otherwise it gives 10. With a period length of 15, the
     * marker word adds 105 and its absence adds 90, so time 5 gives 110 or 95. Any other length,
     * including a missing one (read as 0), gives the raw time.
     */
    public static int getEventSortMinute(@Nullable MatchEventItem matchEventItem) {
        if (matchEventItem == null || matchEventItem.time < 0) {
            return -1;
        }

        int maxTime = Optional.ofNullable(matchEventItem.getMatchStatusMaxTime()).orElse(0);
        // A null status name is treated as empty, so the contains checks below see no marker word.
        String statusName = matchEventItem.matchStatusName != null ? matchEventItem.matchStatusName.trim() : "";

        if (maxTime == 45) {
            if (statusName.contains("الثاني")) {
                return matchEventItem.time + 45;
            }
            return matchEventItem.time;
        }

        if (maxTime == 15) {
            if (statusName.contains("الثاني")) {
                return matchEventItem.time + 105;
            }
            return matchEventItem.time + 90;
        }

        return matchEventItem.time;
    }

    @Override
    public int getItemCount() {
        return mMatchEventsList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // All rows share one type, decided once by isHomeTeam, which is how onCreateViewHolder
        // picks the layout.
        if (isHomeTeam) {
            return TYPE_HOME_TEAM;
        } else {
            return TYPE_AWAY_TEAM;
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        final MatchEventItem item = mMatchEventsList.get(position);
        GoalViewHolder holder = (GoalViewHolder) viewHolder;

        // The minute shown is the same computed value used for sorting, with an apostrophe in
        // front; for example, "'55".
        holder.mGoalMinTextView.setText("'" + getEventSortMinute(item));
        holder.mPlayerNameTextView.setText(item.playerAName);
        // A new listener is set on every bind, replacing the one from the row's last event. It
        // opens the player profile only when playerAId is present.
        holder.mPlayerNameTextView.setOnClickListener(v -> {
            if (item.playerAId != null) {
                UIManager.startPlayerProfileActivity(holder.itemView.getContext(), item.playerAId);
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        switch (viewType) {
            case TYPE_HOME_TEAM:
            // Any unknown view type falls through to the home layout. Both layouts must contain
            // tv_player_name and tv_goal_min for GoalViewHolder to find them.
            default:
                //inflate your layout and pass it to view holder
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_home_team_goal, parent, false);
                viewHolder = new GoalViewHolder(view);
                break;
            case TYPE_AWAY_TEAM:
                //inflate your layout and pass it to view holder
                View view_2 = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_away_team_goal, parent, false);
                viewHolder = new GoalViewHolder(view_2);
                break;
        }
        return viewHolder;
    }


    public static class GoalViewHolder extends RecyclerView.ViewHolder {

        public TextView mPlayerNameTextView;
        public TextView mGoalMinTextView;

        public GoalViewHolder(View itemView) {
            super(itemView);
            mPlayerNameTextView = itemView.findViewById(R.id.tv_player_name);
            mGoalMinTextView = itemView.findViewById(R.id.tv_goal_min);
        }

    }
}
