/*
 * Lists one team's goals in a RecyclerView, one row per goal, showing the minute and the scorer.
 * The home-team flag picks the layout once for the whole adapter, not per item. Both layouts are
 * bound through the same holder, which looks up the two text views and sets their font when each
 * row view is created.
 */
package com.renvodex.filgoal.ui.activities.matchCenter.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renvodex.filgoal.R;
import com.renvodex.filgoal.ui.activities.matchCenter.models.MatchEventItem;
import com.renvodex.filgoal.ui.utilities.UIUtilities;

import java.util.ArrayList;

public class HeaderMatchGoalsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    private ArrayList<MatchEventItem> mMatchEventsList;
    private Activity mActivity;
    private boolean isHomeTeam;
    private static final int TYPE_HOME_TEAM = 0;
    private static final int TYPE_AWAY_TEAM = 1;

    public HeaderMatchGoalsAdapter(Activity activity,
                                   ArrayList<MatchEventItem> matchGoalsData, boolean isHomeTeam) {
        this.mMatchEventsList = matchGoalsData;
        this.mActivity = activity;
        this.isHomeTeam = isHomeTeam;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // getItemViewType only ever returns the two types below, so the fallback inflation after
        // the switch runs only for some other type.
        switch (viewType) {
            case TYPE_HOME_TEAM:
                // inflate your layout and pass it to view holder
                View viewHome = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_home_team_goal, parent, false);
                return new GoalViewHolder(viewHome);

            case TYPE_AWAY_TEAM:
                // inflate your layout and pass it to view holder
                View viewAway = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_away_team_goal, parent, false);
                return new GoalViewHolder(viewAway);

        }
        // inflate your layout and pass it to view holder
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_home_team_goal, parent, false);
        return new GoalViewHolder(view);

    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewholder, final int position) {

        MatchEventItem item = mMatchEventsList.get(position);

        {
            // Every holder this adapter creates is a GoalViewHolder, so this cast holds for both
            // layouts.
            GoalViewHolder holder = (GoalViewHolder) viewholder;
            // Prefixes the minute with an apostrophe, so a time of 45 shows as '45.
            holder.mGoalMinTextView.setText("'" + item.getTime());

            // set goal
            holder.mPlayerNameTextView.setText(item.getPlayerAName());

        }
    }

    @Override
    public int getItemViewType(int position) {
        // Every row gets the same type, so one adapter instance shows only home-side rows or only
        // away-side rows.
        if (isHomeTeam)
            return TYPE_HOME_TEAM;
        else
            return TYPE_AWAY_TEAM;
    }

    @Override
    public int getItemCount() {
        return mMatchEventsList.size();
    }

    /**
     * This class is inner, not static, so it can read the adapter's activity when it sets fonts.
     * Both goal layouts must contain tv_player_name and tv_goal_min for the lookups to find views.
     */
    public class GoalViewHolder extends RecyclerView.ViewHolder {
        public TextView mPlayerNameTextView;
        public TextView mGoalMinTextView;

        public GoalViewHolder(View view) {
            super(view);
            mPlayerNameTextView = (TextView) view.findViewById(R.id.tv_player_name);
            mGoalMinTextView = (TextView) view.findViewById(R.id.tv_goal_min);
            UIUtilities.FontHelper.setMediumTextFont(mPlayerNameTextView, mActivity);
            UIUtilities.FontHelper.setMediumTextFont(mGoalMinTextView, mActivity);
        }
    }


}
