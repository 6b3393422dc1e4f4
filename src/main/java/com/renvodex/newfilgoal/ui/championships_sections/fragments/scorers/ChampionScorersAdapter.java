/*
 * Shows a ranked list of scorers, by goals or by assists, and asks for more pages as the enclosing
 * NestedScrollView nears the end. The constructor registers an EndlessParentScrollListener on that
 * scroll view. When the listener fires, no load is in progress and the last item is visible, the
 * adapter calls the registered OnLoadMoreListener and marks itself loading. The caller must call
 * setLoaded or setLoading(false) after the next page arrives, or no further request is made. The
 * RecyclerView must already use a LinearLayoutManager, since the constructor casts to it.
 */
package com.renvodex.newfilgoal.ui.championships_sections.fragments.scorers;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.renvodex.filgoal.R;
import com.renvodex.filgoal.engine.constants.AppConstantUrls;
import com.renvodex.filgoal.engine.entities.TeamScorerItem;
import com.renvodex.filgoal.ui.UIManager;
import com.renvodex.filgoal.ui.customviews.EndlessParentScrollListener;
import com.renvodex.filgoal.ui.customviews.FrescoImageLoader;
import com.renvodex.filgoal.ui.customviews.OnLoadMoreListener;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class ChampionScorersAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private ArrayList<TeamScorerItem> fullItems;
    private Activity mActivity;
    private OnLoadMoreListener mOnLoadMoreListener;
    private boolean isAssists;
    private boolean isTopThreeDisplayed;
    /**
     * These are refreshed on each scroll callback and used only for the end-of-list check.
     */
    private int firstVisibleItem, lastVisibleItem, totalItemCount;
    /**
     * Guards against duplicate page requests while one is still pending.
     */
    private boolean loading;

    public void setAssists(boolean assists) {
        this.isAssists = assists;
    }

    public boolean isAssists() {
        return isAssists;
    }

    public ChampionScorersAdapter(Activity activity, ArrayList<TeamScorerItem> items, RecyclerView recyclerView,
                                  NestedScrollView nestedScrollView, boolean isTopThreeDisplayed, boolean isAssists) {

        this.fullItems = items;
        this.mActivity = activity;
        this.isTopThreeDisplayed = isTopThreeDisplayed;
        setAssists(isAssists);
        // The cast and the later position lookups depend on the RecyclerView having a
        // LinearLayoutManager set before this adapter is built.
        final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

        nestedScrollView.setOnScrollChangeListener(new EndlessParentScrollListener(linearLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount) {
                // Example: with 20 items and the last visible position at 19, 20 <= 20 holds and a
                // page is requested; at position 15 nothing happens.
                firstVisibleItem = linearLayoutManager
                        .findFirstVisibleItemPosition();
                totalItemCount = linearLayoutManager.getItemCount();
                lastVisibleItem = linearLayoutManager
                        .findLastVisibleItemPosition();

                // Request the next page once the last item is visible
                if (!isLoading()
                        && totalItemCount <= (lastVisibleItem + 1)) {
                    if (mOnLoadMoreListener != null) {
                        mOnLoadMoreListener.onLoadMore();
                    }
                    // The flag is set even when no listener is registered, so requests stay
                    // blocked until setLoaded or setLoading(false) is called.
                    loading = true;
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return fullItems.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
             View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_team_scorers, parent, false);

        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {


        ViewHolder mHolder = (ViewHolder) holder;
        TeamScorerItem tempItem = this.fullItems.get(position);
        mHolder.playerNameTextView.setText(tempItem.getName());

        // The assists flag switches both the number shown and its label string, so one layout
        // serves both tables.
        if (isAssists()) {
            mHolder.playerGoalsTextView.setText(String.valueOf(tempItem.getAssists()));
            mHolder.goalHintTextView.setText(mActivity.getString(R.string.assist));
        } else {
            mHolder.playerGoalsTextView.setText(String.valueOf(tempItem.getGoals()));
            mHolder.goalHintTextView.setText(mActivity.getString(R.string.goals));
        }

        // When the top three are shown elsewhere, list position 0 is rank 4; for example, position
        // 2 shows "6" in that mode and "3" otherwise.
        if (isTopThreeDisplayed)
            mHolder.playerRankTextView.setText(String.valueOf(position + 4));
        else
            mHolder.playerRankTextView.setText(String.valueOf(position + 1));

        mHolder.playerPositionTextView.setText(tempItem.getPlayerPositionName());

        // The team logo uses ic_thumb_player as both placeholder and error image, while the player
        // photo goes through FrescoImageLoader into the SimpleDraweeView with champions_holder as
        // its fallback.
        Picasso.get().load(AppConstantUrls.MEDIA_TEAM + tempItem.getTeamId() + ".png").fit()
                .error(R.drawable.ic_thumb_player).placeholder(R.drawable.ic_thumb_player).into(mHolder.teamImageView);

        FrescoImageLoader.loadImageView(mActivity,
                AppConstantUrls.MEDIA_PLAYER + tempItem.getId() + ".png",
                R.drawable.champions_holder, mHolder.playerImageView, false);

        // The name and photo open the same player profile, and the player id is read from
        // fullItems at the bound position when the click happens.
        mHolder.playerNameTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UIManager.startPlayerProfileActivity(mActivity, fullItems.get(position).getId());
            }
        });
        mHolder.playerImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UIManager.startPlayerProfileActivity(mActivity, fullItems.get(position).getId());
            }
        });
    }

    /**
     * Call this after appending a loaded page so that the next scroll to the end can trigger
     * another request.
     */
    public void setLoaded() {
        loading = false;
    }

    public boolean isLoading() {
        return this.loading;
    }

    public void setLoading(boolean isLoading) {
        this.loading = isLoading;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        mOnLoadMoreListener = onLoadMoreListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public SimpleDraweeView playerImageView;
        public ImageView teamImageView;
        public TextView playerNameTextView;
        public TextView playerGoalsTextView;
        public TextView playerRankTextView;
        public TextView playerPositionTextView;
        public TextView goalHintTextView;

        public ViewHolder(View itemView) {
            super(itemView);
            playerImageView = itemView.findViewById(R.id.ivPlayer);
            // The layout's team image is expected to be a CircleImageView; it is stored as a plain
            // ImageView for Picasso.
            teamImageView = (CircleImageView) itemView.findViewById(R.id.ivTeamImage);
            playerNameTextView = itemView.findViewById(R.id.tvPlayerName);
            playerGoalsTextView = itemView.findViewById(R.id.tvGoals);
            playerPositionTextView = itemView.findViewById(R.id.tvPosition);
            playerRankTextView = itemView.findViewById(R.id.tvRank);
            goalHintTextView = itemView.findViewById(R.id.tvGoalHint);
        }
    }
}
