/*
 * Renders a flat list in which each group occupies two neighbouring positions. An even position
 * shows the group's title header. An odd position shows a nested list of that group's team rows,
 * built with TeamFullStandingAdapter. Both row types inflate the same layout, and each bind sets
 * the visibility of the header and the nested list. The close icon appears only on the first title
 * row, and only when the three-argument constructor enables it. The pinned-header interface is
 * implemented, but no view type is reported as pinned.
 */
package com.renvodex.filgoal.ui.activities.championships.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renvodex.filgoal.R;
import com.renvodex.filgoal.engine.entities.ChampionShipGroupStanding;
import com.renvodex.filgoal.ui.customviews.autoscrollpager.PinnedHeaderItemDecoration;

import java.util.ArrayList;

public class ChampionGroupShipFullStandingsAdapter extends
        RecyclerView.Adapter<RecyclerView.ViewHolder> implements PinnedHeaderItemDecoration.PinnedHeaderAdapter {
    /**
     * The row type comes from position parity alone; the item's contents are never inspected.
     */
    private static final int ROW_TITLE = 0, ROW_STANDINGS = 1;
    private Activity mActivity;
    /**
     * Stays false with the two-argument constructor, which keeps the close icon hidden on every
     * row.
     */
    private boolean isAllowFinishActivity = false;
    /**
     * Holds the caller's list object itself rather than a copy.
     */
    private ArrayList<ChampionShipGroupStanding> fullItems = new ArrayList<>();

    public ChampionGroupShipFullStandingsAdapter(Activity activity, ArrayList<ChampionShipGroupStanding> fullItems) {
        this.mActivity = activity;
        this.fullItems = fullItems;
    }

    public ChampionGroupShipFullStandingsAdapter(Activity activity, ArrayList<ChampionShipGroupStanding> fullItems, boolean isAllowFinishActivity) {
        this.mActivity = activity;
        this.fullItems = fullItems;
        this.isAllowFinishActivity = isAllowFinishActivity;
    }

    /**
     * A single holder shape serves both row types; the views a type does not use are hidden when
     * it is bound.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        RecyclerView teamStandingRecyclerView;
        TextView titleTextView;
        View topMarginView;
        ImageView closeImageView;
        LinearLayout sectionHeaderLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            titleTextView = (TextView) itemView.findViewById(R.id.tv_title);
            closeImageView = (ImageView) itemView.findViewById(R.id.iv_close);
            teamStandingRecyclerView = (RecyclerView) itemView.findViewById(R.id.rv_team_standing);
            topMarginView = itemView.findViewById(R.id.v_top_margin);
            sectionHeaderLayout = (LinearLayout) itemView.findViewById(R.id.lv_section_header);
        }
    }

    @Override
    public int getItemCount() {
        return fullItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is a title, position 1 is the same group's table, and position 2 is the next
        // group's title. This relies on the caller adding each group twice.
        if (position % 2 == 0) {
            return ROW_TITLE;
        } else {
            return ROW_STANDINGS;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        final ViewHolder viewHolder = (ViewHolder) holder;

        ChampionShipGroupStanding item = fullItems.get(position);
        // Title and table rows read the same item, since both neighbouring positions hold the same
        // group.
        if (getItemViewType(position) == ROW_TITLE) {
            viewHolder.titleTextView.setText(item.getTitle());

            // Visibility is set on every bind because both row types start from the same inflated
            // layout.
            viewHolder.teamStandingRecyclerView.setVisibility(View.GONE);
            viewHolder.sectionHeaderLayout.setVisibility(View.VISIBLE);

            // Only position 0 can show the close icon.
            if (isAllowFinishActivity && position == 0) {
                viewHolder.closeImageView.setVisibility(View.VISIBLE);
                viewHolder.closeImageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mActivity.finish();
                    }
                });
            } else {
                // Hiding the icon here keeps a reused title holder from carrying over the icon
                // shown at position 0.
                viewHolder.closeImageView.setVisibility(View.GONE);
            }
        } else {
            viewHolder.sectionHeaderLayout.setVisibility(View.GONE);
            viewHolder.teamStandingRecyclerView.setVisibility(View.VISIBLE);
            // A fresh layout manager and nested adapter are created on every bind, so the inner
            // table is rebuilt each time its row is bound.
            LinearLayoutManager recyclerViewLayoutManager = new LinearLayoutManager(mActivity);
            viewHolder.teamStandingRecyclerView.setLayoutManager(recyclerViewLayoutManager);

            // Passing true makes the team name and logo in the inner rows open the team profile.
            TeamFullStandingAdapter teamFullStandingAdapter = new TeamFullStandingAdapter(mActivity, item.getGroupStandings(), true);
            viewHolder.teamStandingRecyclerView.setAdapter(teamFullStandingAdapter);
            teamFullStandingAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        // viewType is ignored, because both row types use this one layout.
        View rowView = LayoutInflater.from(parent.getContext()).inflate(R.layout.component_team_full_champion_standing, parent, false);

        ViewHolder viewHolder = new ViewHolder(rowView);

        return viewHolder;
    }

    @Override
    public boolean isPinnedViewType(int viewType) {
        // Returns false for every type, so the decoration is told that no row is pinned.
        return false;
    }
}
