/*
 * Binds a list of Standing rows into a RecyclerView, showing each team's rank, name, points and
 * logo, plus an optional rank-movement arrow and live-match marker. The adapter keeps a reference
 * to the list passed to its constructor rather than a copy, and submitList mutates that same list.
 * Flags are fixed at construction and decide each row's arrow and marker visibility during
 * binding. The logo URL is built from AppConstantUrls.MEDIA_TEAM, the team id and ".png", and
 * Picasso loads it. Tapping a team opens its profile only in championship mode.
 */
package com.renvodex.newfilgoal.ui.championships_sections.fragments.overview.adapters;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renvodex.filgoal.R;
import com.renvodex.filgoal.engine.constants.AppConstantUrls;
import com.renvodex.filgoal.engine.entities.models_match_center.Standing;
import com.renvodex.filgoal.ui.UIManager;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class GroupStandingOverviewAdapter extends
        RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private ArrayList<Standing> fullItems;
    private Activity mActivity;
    private boolean isFromChampionship;
    /**
     * Only the four-argument constructor sets this; with the two-argument constructor it stays
     * false, so every row hides the arrow with GONE.
     */
    private boolean isRankUpAvailable = false;
    private boolean isLiveStandings = false;

    public GroupStandingOverviewAdapter(Activity activity, ArrayList<Standing> items) {
        this.fullItems = items;
        this.mActivity = activity;
        isFromChampionship = false;
    }

    public GroupStandingOverviewAdapter(Activity activity, ArrayList<Standing> items, boolean isFromChampionship, boolean isLive) {
        this.fullItems = items;
        this.mActivity = activity;
        this.isFromChampionship = isFromChampionship;
        // Computed once from the initial list, and submitList does not recompute it, so later
        // contents do not change whether the arrow column exists.
        isRankUpAvailable = isStandingHasRankUp(items);
        isLiveStandings = isLive;
    }

    /**
     * Returns true at the first item whose isRankUp is non-null, and false for an empty list or
     * one where all are null; for example, [null, true] returns true at index 1.
     */
    private boolean isStandingHasRankUp(ArrayList<Standing> items){
        for (int i = 0; i < items.size(); i++){
            if (items.get(i).isRankUp() != null){
                return true;
            }
        }
        return false;
    }

    @Override
    public int getItemCount() {
        return fullItems.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {

        ViewHolder mHolder = (ViewHolder) holder;
        Standing tempItem = this.fullItems.get(position);
        mHolder.teamNameTextView.setText(tempItem.getTeamName());
        mHolder.teamRankTextView.setText(String.valueOf(tempItem.getRank()));
        mHolder.pointsTextView.setText(String.valueOf(tempItem.getPoints()));

        Picasso.get().load(AppConstantUrls.MEDIA_TEAM + tempItem.getTeamId() + ".png").fit()
                .error(R.drawable.champion_list_holder).into(mHolder.teamImageView);

        // When any row has movement data, rows without it use INVISIBLE rather than GONE, so the
        // arrow keeps its space and columns stay aligned; when no row has data the space
        // collapses.
        if (isRankUpAvailable) {
            if (tempItem.isRankUp() == null) {
                mHolder.rankImageView.setVisibility(View.INVISIBLE);
            } else {
                mHolder.rankImageView.setVisibility(View.VISIBLE);
                // The earlier null check guards the unboxing of the Boolean here: true shows
                // rank_up and false shows rank_down.
                if (tempItem.isRankUp()) {
                    mHolder.rankImageView.setImageResource(R.drawable.rank_up);
                } else {
                    mHolder.rankImageView.setImageResource(R.drawable.rank_down);
                }
            }
        } else {
            mHolder.rankImageView.setVisibility(View.GONE);
        }

        // The marker needs both the team's own live flag and the adapter-wide live mode; either
        // one being false hides it.
        if (tempItem.getHasLiveMatch() && isLiveStandings) {
            mHolder.liveMatchImageView.setVisibility(View.VISIBLE);
        } else {
            mHolder.liveMatchImageView.setVisibility(View.GONE);
        }

        // The team name and logo open the same profile; the listener reads the team id from
        // fullItems at the bound position when the click happens.
        if(isFromChampionship) {
            mHolder.teamNameTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UIManager.startTeamProfileActivity(mActivity, fullItems.get(position).getTeamId());
                }
            });
            mHolder.teamImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UIManager.startTeamProfileActivity(mActivity, fullItems.get(position).getTeamId());
                }
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_championship_group_standing_overview, parent,
                        false);

        return new ViewHolder(v);
    }

    /**
     * Replaces the whole contents with the single given standing and redraws every row.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void submitList(Standing group) {
        fullItems.clear();
        fullItems.add(group);
        this.notifyDataSetChanged();
    }

    /**
     * Caches the row views of row_championship_group_standing_overview so each bind avoids
     * repeated findViewById lookups.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView teamImageView;
        public ImageView rankImageView;
        public ImageView liveMatchImageView;
        public TextView teamRankTextView;
        public TextView teamNameTextView;
        public TextView pointsTextView;

        public ViewHolder(View itemView) {
            super(itemView);
            teamImageView = itemView.findViewById(R.id.iv_team);
            rankImageView = itemView.findViewById(R.id.iv_rank);
            teamRankTextView = itemView.findViewById(R.id.tv_rank);
            teamNameTextView = itemView.findViewById(R.id.tv_team);
            pointsTextView = itemView.findViewById(R.id.tv_points);
            liveMatchImageView = itemView.findViewById(R.id.iv_live_match);
        }
    }
}
