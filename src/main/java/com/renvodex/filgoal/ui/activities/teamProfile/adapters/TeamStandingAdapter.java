/*
 * Binds standing rows to a RecyclerView list: rank, team name, matches played, goals for and
 * against, points and crest. A rank-movement arrow and a live-match marker are shown or hidden per
 * row. The three-argument constructor decides whether the arrow column exists at all and whether
 * the team name and crest open the team profile. Views are cached in ViewHolder on creation, and
 * every visibility is set explicitly on bind, since recycled rows keep their earlier state.
 */
package com.renvodex.filgoal.ui.activities.teamProfile.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renvodex.filgoal.R;
import com.renvodex.filgoal.ui.UIManager;
import com.renvodex.filgoal.ui.activities.matchCenter.models.Standing;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class TeamStandingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private ArrayList<Standing> fullItems;
    private Activity mActivity;
    /**
     * When true, bind attaches click handlers that open the team profile.
     */
    private boolean isFromChampionship;
    /**
     * True when at least one row carries rank movement data; otherwise the arrow column is GONE
     * for every row.
     */
    private boolean isRankUpAvailable = false;

    /**
     * Leaves isFromChampionship and isRankUpAvailable false, so rows get no arrows and no click
     * handlers.
     */
    public TeamStandingAdapter(Activity activity, ArrayList<Standing> items) {
        this.fullItems = items;
        mActivity = activity;
        isFromChampionship = false;
    }

    public TeamStandingAdapter(Activity activity, ArrayList<Standing> items, boolean isFromChampionship) {
        this.fullItems = items;
        mActivity = activity;
        this.isFromChampionship = isFromChampionship;
        // Computed once here from the list as given, so later changes to the list do not update
        // it.
        isRankUpAvailable = isStandingHasRankUp(items);
    }

    /**
     * isRankUp is a nullable Boolean, and null means that team has no movement data. The scan
     * returns true at the first non-null entry.
     */
    private boolean isStandingHasRankUp(ArrayList<Standing> fullItems) {
        for (int i = 0; i < fullItems.size(); i++) {
            if (fullItems.get(i).isRankUp() != null)
                return true;
        }
        return false;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        ViewHolder viewHolder = (ViewHolder) holder;

        Standing item = fullItems.get(position);
        viewHolder.teamNameTextView.setText(item.getTeamName());
        viewHolder.teamRankTextView.setText(String.valueOf(item.getRank()));
        // Total played is home plus away, so 10 and 9 show as 19.
        viewHolder.PlayedTextView.setText(String.valueOf(item.getPlayedHome() + item.getPlayedAway()));
        viewHolder.scoredGoalsTextView.setText(String.valueOf(item.getGoalsScored()));
        viewHolder.receivedGoalsTextView.setText(String.valueOf(item.getGoalsConceded()));
        viewHolder.pointsTextView.setText(String.valueOf(item.getPoints()));

        // The crest address comes from the team id, and a placeholder drawable shows if loading
        // fails.
        Picasso.get().load("https://images.example/Photos/Team/Medium/" + item.getTeamId() + ".png").
                fit().
                error(R.drawable.champion_list_holder).
                        into(viewHolder.teamImageView);

        // There are three states. No data in the whole table hides the column (GONE). A row
        // without data keeps the space (INVISIBLE) so the columns stay aligned. Otherwise the row
        // shows an up or down arrow.
        if (isRankUpAvailable) {
            if (item.isRankUp() == null) {
                viewHolder.rankImageView.setVisibility(View.INVISIBLE);
            } else {
                viewHolder.rankImageView.setVisibility(View.VISIBLE);
                // The value is unboxed only after the null check above.
                if (item.isRankUp())
                    viewHolder.rankImageView.setImageResource(R.drawable.rank_up);
                else
                    viewHolder.rankImageView.setImageResource(R.drawable.rank_down);
            }
        } else {
            viewHolder.rankImageView.setVisibility(View.GONE);
        }


        // Both branches set visibility because a recycled row may still show the marker from an
        // earlier item.
        if (item.getHasLiveMatch()) {
            viewHolder.liveMatchImageView.setVisibility(View.VISIBLE);
        } else {
            viewHolder.liveMatchImageView.setVisibility(View.GONE);
        }

        // Handlers are attached only in championship mode. That flag is fixed per adapter, so in
        // the other mode no row ever carries a handler.
        if (isFromChampionship) {
            viewHolder.teamNameTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UIManager.startTeamProfileActivity(mActivity, fullItems.get(position).getTeamId());
                }
            });

            viewHolder.teamImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UIManager.startTeamProfileActivity(mActivity, fullItems.get(position).getTeamId());
                }
            });
        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_team_standing, parent, false);
        return new ViewHolder(view);
    }


    @Override
    public int getItemCount() {
        return fullItems.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView teamImageView;
        public ImageView rankImageView;
        public TextView teamRankTextView;
        public TextView teamNameTextView;
        public TextView PlayedTextView;
        public TextView receivedGoalsTextView;
        public TextView scoredGoalsTextView;
        public TextView pointsTextView;
        public ImageView liveMatchImageView;


        public ViewHolder(View itemView) {
            super(itemView);

            teamImageView = (ImageView) itemView.findViewById(R.id.iv_team);
            rankImageView = (ImageView) itemView.findViewById(R.id.iv_rank);
            teamRankTextView = (TextView) itemView.findViewById(R.id.tv_rank);
            teamNameTextView = (TextView) itemView.findViewById(R.id.tv_team);
            PlayedTextView = (TextView) itemView.findViewById(R.id.tv_team_played);
            receivedGoalsTextView = (TextView) itemView.findViewById(R.id.tv_received_goals);
            scoredGoalsTextView = (TextView) itemView.findViewById(R.id.tv_scored_goals);
            pointsTextView = (TextView) itemView.findViewById(R.id.tv_points);
            liveMatchImageView = (ImageView) itemView.findViewById(R.id.iv_live_match);

        }

    }
}
