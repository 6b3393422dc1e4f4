/*
 * Shows a championship's teams as rows of name and logo, loading each logo with Picasso from an
 * address built from the team id, and opens the team profile when a row or its logo is tapped.
 * onCreateViewHolder inflates the row, the ViewHolder caches its views once, and onBindViewHolder
 * fills them for the team at each position.
 */
package com.renvodex.filgoal.ui.activities.championships.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renvodex.filgoal.R;
import com.renvodex.filgoal.engine.entities.TeamDetails;
import com.renvodex.filgoal.ui.UIManager;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class ChampionShipTeamsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Activity mActivity;
    private ArrayList<TeamDetails> fullItems;

    public ChampionShipTeamsAdapter(Activity activity, ArrayList<TeamDetails> fullItems) {
        this.fullItems = fullItems;
        mActivity = activity;
    }

    @Override
    public int getItemCount() {
        return fullItems.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        TeamDetails team = fullItems.get(position);
        viewHolder.teamNameTextView.setText(team.getTeamName());
        // Only the last row hides its divider: with four teams, position 3 is GONE and positions 0
        // to 2 are VISIBLE. The else branch is needed because recycled holders may still carry
        // GONE from an earlier bind.
        if (position == fullItems.size() - 1) {
            viewHolder.dividerView.setVisibility(View.GONE);
        } else {
            viewHolder.dividerView.setVisibility(View.VISIBLE);
        }
        // fit() scales the image to the view's bounds, and the same holder drawable shows while
        // loading and when the load fails.
        Picasso.get().load("https://media.example/Photos/Team/Medium/" + team.getTeamId() + ".png").fit().error(R.drawable.champion_list_holder).placeholder(R.drawable.champion_list_holder).into(viewHolder.teamImageView);
        // The listener keeps the position from bind time and reads the team id from the list when
        // tapped; the logo gets its own listener with the same action.
        viewHolder.itemView.setOnClickListener(v -> UIManager.startTeamProfileActivity(mActivity, fullItems.get(position).getTeamId()));
        viewHolder.teamImageView.setOnClickListener(v -> UIManager.startTeamProfileActivity(mActivity, fullItems.get(position).getTeamId()));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_team, parent, false);
        return new ViewHolder(itemView);
    }

    /**
     * Looks up the row's views once at creation so binds only set their content.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public View dividerView;
        public TextView teamNameTextView;
        public ImageView teamImageView;

        public ViewHolder(View itemView) {
            super(itemView);
            teamImageView = (ImageView) itemView.findViewById(R.id.iv_team);
            teamNameTextView = (TextView) itemView.findViewById(R.id.tv_name);
            dividerView = itemView.findViewById(R.id.v_divider);
        }
    }

}
