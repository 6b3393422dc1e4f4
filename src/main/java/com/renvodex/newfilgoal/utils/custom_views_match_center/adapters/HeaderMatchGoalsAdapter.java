/*
 * Lists goals in a RecyclerView as rows showing the minute and the scorer's name. A home or away
 * row layout is chosen for the whole list from the isHomeTeam flag given at construction.
 * getItemViewType returns the same type for every position, onCreateViewHolder maps that type to
 * row_home_team_goal or row_away_team_goal, and onBindViewHolder fills in the time and player A's
 * name. Each GoalViewHolder applies the medium font through UIUtilities using the adapter's
 * activity, which is why it is an inner class rather than a static one.
 */
package com.renvodex.newfilgoal.utils.custom_views_match_center.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renvodex.filgoal.R;
import com.renvodex.filgoal.ui.utilities.UIUtilities;
import com.renvodex.filgoal.engine.entities.models_match_center.MatchEventItem;

import java.util.ArrayList;

public class HeaderMatchGoalsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_HOME_TEAM = 0;
    private static final int TYPE_AWAY_TEAM = 1;

    private ArrayList<MatchEventItem> mMatchEventsList;
    private Activity mActivity;
    private boolean isHomeTeam;

    /**
     * The list is used as given and is not copied. A null list makes getItemCount throw, so
     * callers must pass a list, even if it is empty.
     */
    public HeaderMatchGoalsAdapter(Activity activity, ArrayList<MatchEventItem> matchEventsList, boolean isHomeTeam) {
        mMatchEventsList = matchEventsList;
        mActivity = activity;
        this.isHomeTeam = isHomeTeam;
    }

    @Override
    public int getItemCount() {
        return mMatchEventsList.size();
    }


    @Override
    public int getItemViewType(int position) {
        // Every row in one adapter gets the same type, so a single adapter never mixes home and
        // away layouts.
        if (isHomeTeam) {
            return TYPE_HOME_TEAM;
        } else {
            return TYPE_AWAY_TEAM;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MatchEventItem item = mMatchEventsList.get(position);
        GoalViewHolder viewHolderChild = (GoalViewHolder) holder;

        // The time is prefixed with an apostrophe, so a time of 45 shows as '45.
        viewHolderChild.mGoalMinTextView.setText("'" + item.getTime());

        // Only player A's name is shown for each goal.
        viewHolderChild.mPlayerNameTextView.setText(item.getPlayerAName());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        switch (viewType) {
            case TYPE_HOME_TEAM:
                View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_home_team_goal, parent, false);
                return new GoalViewHolder(v);
            case TYPE_AWAY_TEAM:
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_away_team_goal, parent, false);
                return new GoalViewHolder(v);
        }
        // Reached only for a view type other than the two constants, and then falls back to the
        // home layout.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_home_team_goal, parent, false);
        return new GoalViewHolder(v);
    }


    public class GoalViewHolder extends RecyclerView.ViewHolder {
        public TextView mPlayerNameTextView;
        public TextView mGoalMinTextView;

        public GoalViewHolder(View itemView) {
            super(itemView);
            mPlayerNameTextView = (TextView) itemView.findViewById(R.id.tv_player_name);
            mGoalMinTextView = (TextView) itemView.findViewById(R.id.tv_goal_min);

            UIUtilities.FontHelper.setMediumTextFont(mPlayerNameTextView, mActivity);
            UIUtilities.FontHelper.setMediumTextFont(mGoalMinTextView, mActivity);
        }
    }

}
