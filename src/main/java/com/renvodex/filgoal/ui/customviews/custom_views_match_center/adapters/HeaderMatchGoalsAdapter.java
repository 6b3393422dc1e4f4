/*
 * Lists one team's goals in a RecyclerView, each row showing the event time and player A's name.
 * The side is fixed at construction, so getItemViewType returns the same type for every position
 * and onCreateViewHolder inflates either the home or the away goal row throughout. GoalViewHolder
 * finds the two text views and sets their medium font through the Activity given to the
 * constructor.
 */
package com.renvodex.filgoal.ui.customviews.custom_views_match_center.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.renvodex.filgoal.R;
import com.renvodex.filgoal.engine.entities.models_match_center.MatchEventItem;
import com.renvodex.filgoal.ui.utilities.UIUtilities;

import java.util.ArrayList;

public class HeaderMatchGoalsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private ArrayList<MatchEventItem> mMatchEventsList;
    private boolean isHomeTeam;
    private static final int TYPE_HOME_TEAM = 0;
    private static final int TYPE_AWAY_TEAM = 1;
    private Activity mActivity;

    public HeaderMatchGoalsAdapter(Activity activity, ArrayList<MatchEventItem> list, boolean isHomeTeam) {
        // The list must not be null: it is kept as given and getItemCount calls size() on it.
        mMatchEventsList = list;
        mActivity = activity;
        this.isHomeTeam = isHomeTeam;
    }

    @Override
    public int getItemCount() {
        return mMatchEventsList.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (isHomeTeam) {
            return TYPE_HOME_TEAM;
        } else {
            return TYPE_AWAY_TEAM;

        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MatchEventItem item = mMatchEventsList.get(position);
        GoalViewHolder vholder = (GoalViewHolder) holder;
        // The apostrophe goes before the time, so a time of 45 reads '45.
        vholder.mGoalMinTextView.setText("'" + item.getTime());
        vholder.mPlayerNameTextView.setText(item.getPlayerAName());

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_AWAY_TEAM: {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_away_team_goal, parent, false);
                return new GoalViewHolder(view);
            }
            case TYPE_HOME_TEAM: {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_home_team_goal, parent, false);
                return new GoalViewHolder(view);
            }
            // Only types 0 and 1 are produced; this branch gives the switch a result for any other
            // value, using the home layout.
            default: {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_home_team_goal, parent, false);
                return new GoalViewHolder(view);
            }
        }
    }

    /**
     * Inner, not static, because its constructor reads mActivity from the enclosing adapter.
     */
    public class GoalViewHolder extends RecyclerView.ViewHolder {
        public TextView mGoalMinTextView, mPlayerNameTextView;

        public GoalViewHolder(@NonNull View itemView) {
            super(itemView);
            mPlayerNameTextView = (TextView) itemView.findViewById(R.id.tv_player_name);
            mGoalMinTextView = (TextView) itemView.findViewById(R.id.tv_goal_min);
            // The font is set once per created holder, not on every bind.
            UIUtilities.FontHelper.setMediumTextFont(mPlayerNameTextView, mActivity);
            UIUtilities.FontHelper.setMediumTextFont(mGoalMinTextView, mActivity);
        }
    }
}
