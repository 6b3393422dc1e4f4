/*
 * Binds one team's Standing to each row of a standings table. Each row shows the rank, the name,
 * games played, goals, points, home and away counts and wins, draws and losses. The team logo is
 * loaded with Picasso from a URL built from the team id, and a rank arrow shows the trend. With
 * the three-argument constructor and a true flag, tapping the name or logo opens that team's
 * profile. The two constructors differ only in that flag.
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
import com.renvodex.filgoal.engine.constants.AppConstantUrls;
import com.renvodex.filgoal.engine.entities.models_match_center.Standing;
import com.renvodex.filgoal.ui.UIManager;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class TeamFullStandingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The caller's list object is stored as given rather than copied.
     */
    private ArrayList<Standing> fullItems = new ArrayList<>();
    private Activity mActivity;
    /**
     * Set to false by the two-argument constructor. It only decides whether click listeners are
     * attached.
     */
    private boolean isFromChampionship;

    public TeamFullStandingAdapter(Activity activity, ArrayList<Standing> fullItems) {
        this.fullItems = fullItems;
        this.mActivity = activity;
        this.isFromChampionship = false;
    }

    public TeamFullStandingAdapter(Activity activity, ArrayList<Standing> fullItems, boolean isFromChampionship) {
        this.fullItems = fullItems;
        this.mActivity = activity;
        this.isFromChampionship = isFromChampionship;
    }

    /**
     * All views are looked up once when the holder is created, so each bind only assigns values.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView teamRankTextView, scoredGoalsTextView, receivedGoalsTextView, PlayedTextView, pointsTextView, matchWinTextView, matchDrawTextView, matchLoseTextView, playedHomeTextView, playedAwayTextView, teamNameTextView;
        public ImageView rankImageView, teamImageView;

        public ViewHolder(View itemView) {
            super(itemView);
            teamImageView = (ImageView) itemView.findViewById(R.id.iv_team);
            teamRankTextView = (TextView) itemView.findViewById(R.id.tv_rank);
            rankImageView = (ImageView) itemView.findViewById(R.id.iv_rank);
            teamNameTextView = (TextView) itemView.findViewById(R.id.tv_team);
            PlayedTextView = (TextView) itemView.findViewById(R.id.tv_team_played);
            receivedGoalsTextView = (TextView) itemView.findViewById(R.id.tv_received_goals);
            scoredGoalsTextView = (TextView) itemView.findViewById(R.id.tv_scored_goals);
            pointsTextView = (TextView) itemView.findViewById(R.id.tv_points);

            playedHomeTextView = (TextView) itemView.findViewById(R.id.tv_played_home);
            playedAwayTextView = (TextView) itemView.findViewById(R.id.tv_played_away);
            matchWinTextView = (TextView) itemView.findViewById(R.id.tv_match_win);
            matchLoseTextView = (TextView) itemView.findViewById(R.id.tv_match_lose);
            matchDrawTextView = (TextView) itemView.findViewById(R.id.tv_match_draw);
        }
    }

    @Override
    public int getItemCount() {
        return fullItems.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        ViewHolder viewHolder = (ViewHolder) holder;

        Standing item = fullItems.get(position);

        viewHolder.teamNameTextView.setText(item.getTeamName());
        // Numbers go through String.valueOf because TextView.setText(int) would treat an int as a
        // resource id.
        viewHolder.teamRankTextView.setText(String.valueOf(item.getRank()));
        // Games played is derived rather than read: 7 home plus 6 away displays "13".
        viewHolder.PlayedTextView.setText(String.valueOf(item.getPlayedHome() + item.getPlayedAway()));
        viewHolder.scoredGoalsTextView.setText(String.valueOf(item.getGoalsScored()));
        viewHolder.receivedGoalsTextView.setText(String.valueOf(item.getGoalsConceded()));
        viewHolder.pointsTextView.setText(String.valueOf(item.getPoints()));

        viewHolder.playedAwayTextView.setText(String.valueOf(item.getPlayedAway()));
        viewHolder.playedHomeTextView.setText(String.valueOf(item.getPlayedHome()));
        viewHolder.matchWinTextView.setText(String.valueOf(item.getWins()));
        viewHolder.matchLoseTextView.setText(String.valueOf(item.getLoses()));
        viewHolder.matchDrawTextView.setText(String.valueOf(item.getDraws()));

        // The URL is MEDIA_TEAM + teamId + ".png". fit() scales the image to the ImageView's size,
        // and a failed load shows the placeholder drawable.
        Picasso.get()
                .load(AppConstantUrls.MEDIA_TEAM + item.getTeamId() + ".png")
                .fit()
                .error(R.drawable.champion_list_holder)
                .into(viewHolder.teamImageView);
        // isRankUp returns a nullable Boolean. Null hides the arrow but keeps its space
        // (INVISIBLE), true shows the up arrow and false shows the down arrow.
        if (item.isRankUp() == null) {
            viewHolder.rankImageView.setVisibility(View.INVISIBLE);
        } else {
            // The arrow is made visible again because a reused holder may have hidden it for an
            // earlier row.
            viewHolder.rankImageView.setVisibility(View.VISIBLE);
            if (item.isRankUp()) {
                viewHolder.rankImageView.setImageResource(R.drawable.rank_up);
            } else {
                viewHolder.rankImageView.setImageResource(R.drawable.rank_down);
            }
        }

        // Both the name and the logo get a listener, so either one opens the team profile.
        if (isFromChampionship) {
            viewHolder.teamNameTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The team id is looked up again at click time, through the position captured
                    // when the row was bound.
                    UIManager.startTeamProfileActivity(mActivity, fullItems.get(position).getTeamId());
                }
            });
            viewHolder.teamImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    UIManager.startTeamProfileActivity(mActivity, fullItems.get(position).getTeamId());
                }
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        // Every row inflates the same layout, because this adapter defines no separate view types.
        View rowView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_full_team_standing, parent, false);
        return new ViewHolder(rowView);
    }

}
