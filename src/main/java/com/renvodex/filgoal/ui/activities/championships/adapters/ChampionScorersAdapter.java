/*
 * Shows a championship's top scorers, one row per player. Each row has the name, goals, matches
 * played, a photo and a ring chart of goal-scoring share. Tapping the name or photo opens the
 * player's profile. Paging is driven by the parent NestedScrollView: near the list's end the
 * adapter asks its listener for more and sets a loading flag. The flag blocks further requests
 * until setLoaded is called.
 */
package com.renvodex.filgoal.ui.activities.championships.adapters;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.renvodex.filgoal.R;
import com.renvodex.filgoal.engine.entities.TeamScorerItem;
import com.renvodex.filgoal.ui.UIManager;
import com.renvodex.filgoal.ui.customviews.EndlessParentScrollListener;
import com.renvodex.filgoal.ui.customviews.OnLoadMoreListener;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class ChampionScorersAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

	private ArrayList<TeamScorerItem> fullItems;

	private Activity mActivity;

	private OnLoadMoreListener mOnLoadMoreListener;

    /**
     * The first colour fills the scorer's share of the ring and the second fills the rest.
     */
    public static final int[] PIE3_COLORS = {
            Color.rgb(245, 177, 28), Color.rgb(232, 232, 232)
    };

    /**
     * True from a load-more request until setLoaded(), so repeated scroll events do not ask for
     * the same page twice.
     */
    private boolean isLoading;

    private int totalItemCount;
    private int lastVisibleItem;
	private int firstVisibleItem;

	public ChampionScorersAdapter(Activity mActivity, ArrayList<TeamScorerItem> fullItems, RecyclerView mRecyclerView,
								   final NestedScrollView scrollView) {
		this.fullItems = fullItems;
		this.mActivity = mActivity;
		// The RecyclerView must already have a LinearLayoutManager, because it is cast here and
		// later asked for visible positions.
		final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();

		// The listener sits on the enclosing NestedScrollView because the list scrolls inside it
		// instead of scrolling by itself.
		scrollView.setOnScrollChangeListener(new EndlessParentScrollListener(linearLayoutManager) {
			@Override
			public void onLoadMore(int page, int totalItemsCount) {
				firstVisibleItem = linearLayoutManager.findFirstVisibleItemPosition();
				totalItemCount = linearLayoutManager.getItemCount();
				lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();

				// Fires only when the last visible row is the last item. With 20 items and last
				// visible position 19, 20 <= 19 + 1 holds and a load is requested. At position 18
				// it does not.
				if (!isLoading() && totalItemCount <= (lastVisibleItem + 1)) {
					if (mOnLoadMoreListener != null) {
						mOnLoadMoreListener.onLoadMore();
					}
					// The flag is set even without a listener, so no further request is made until
					// setLoaded() clears it.
					setLoading(true);
				}
			}
		});
	}

    /**
     * Styles the chart as a thin ring: the hole takes 90 percent of the radius. Entry labels,
     * values, legend and touch highlighting are turned off, and the centre text carries the
     * percentage.
     */
    private void AdjustPieStyle(PieChart pieChart) {

        pieChart.setDrawEntryLabels(false);
        pieChart.setDrawSlicesUnderHole(false);
        pieChart.setCenterTextRadiusPercent(90f);
        pieChart.setCenterTextSize(10.0f);
        pieChart.setDrawHoleEnabled(true);
        pieChart.setDescription("");
        pieChart.setDrawSlicesUnderHole(false);
        pieChart.setDrawEntryLabels(false);
        pieChart.setEntryLabelTextSize(12f);
        pieChart.setTransparentCircleAlpha(0);
        pieChart.setTransparentCircleRadius(0f);
        pieChart.setUsePercentValues(false);
        pieChart.setHoleRadius(90f);
        pieChart.setEnabled(false);
        pieChart.setDrawMarkerViews(false);
        pieChart.setAddStatesFromChildren(false);
        pieChart.setMotionEventSplittingEnabled(false);
        pieChart.setHovered(false);
        pieChart.setHighlightPerTapEnabled(false);
        pieChart.setLogEnabled(false);
        pieChart.setEntryLabelColor(Color.CYAN);
    }

	@Override
	public int getItemCount() {
		return fullItems.size();
	}

	public boolean isLoading() {
		return isLoading;
	}

	@Override
	public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
		final ViewHolder viewHolder = (ViewHolder) holder;

		TeamScorerItem teamScorer = fullItems.get(position);

		viewHolder.playerNameTextView.setText(teamScorer.getName());
		viewHolder.playerGoalsTextView.setText(String.valueOf(teamScorer.getGoals()));
		viewHolder.playerPlayedTextView.setText(String.valueOf(teamScorer.getPlayed()));

		// The player photo URL is built from the scorer id. The same thumbnail is shown while
		// loading and if the load fails.
		Picasso.get()
				.load("https://media.example/Photos/Person/Medium/" + teamScorer.getId() + ".png")
				.fit()
				.error(R.drawable.ic_thumb_player)
				.placeholder(R.drawable.ic_thumb_player)
				.into(viewHolder.playerImageView);

		// The share is treated as a fraction and truncated, so 0.375 shows as "37%".
		int goalscoringPercentage = (int) (teamScorer.getGoalscoringPercentage() * 100);

		viewHolder.playerGoalsPercentageChart.setCenterText(String.valueOf(goalscoringPercentage) + "%");
		AdjustPieStyle(viewHolder.playerGoalsPercentageChart);
		viewHolder.playerGoalsPercentageChart.invalidate();
		viewHolder.playerGoalsPercentageChart.getLegend().setEnabled(false);

		List<PieEntry> entries = new ArrayList<PieEntry>();
		// Two slices that sum to 1: a share of 0.375 gives slices 0.375 and 0.625.
		entries.add(new PieEntry(teamScorer.getGoalscoringPercentage()));

		float quarterly3 = 1f - teamScorer.getGoalscoringPercentage();
		entries.add(new PieEntry(quarterly3));

		PieDataSet set = new PieDataSet(entries, "");
		set.setDrawValues(false);
		set.setColors(PIE3_COLORS);
		PieData data = new PieData(set);

		viewHolder.playerGoalsPercentageChart.setData(data);

		// The name and the photo both open the profile of the player at the bound position, looked
		// up in the list when tapped.
		viewHolder.playerNameTextView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				UIManager.startPlayerProfileActivity(mActivity, fullItems.get(position).getId());
			}
		});
		viewHolder.playerImageView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				UIManager.startPlayerProfileActivity(mActivity, fullItems.get(position).getId());
			}
		});
	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
		View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_team_scorers, viewGroup, false);
		return new ViewHolder(view);
	}

	/**
	 * Call this when a requested page has been added, so the next scroll to the end can request
	 * another.
	 */
	public void setLoaded() {
		setLoading(false);
	}

	public void setLoading(boolean isLoading) {
		this.isLoading = isLoading;
	}

	/**
	 * Optional. With no listener, reaching the end only sets the loading flag.
	 */
	public void setOnLoadMoreListener(OnLoadMoreListener mOnLoadMoreListener) {
		this.mOnLoadMoreListener = mOnLoadMoreListener;
	}

	public class ViewHolder extends RecyclerView.ViewHolder {
		public ImageView playerImageView;
		public TextView playerNameTextView;
		public TextView playerGoalsTextView;
		public TextView playerPlayedTextView;
		public PieChart playerGoalsPercentageChart;

		public ViewHolder(View itemView) {
			super(itemView);

			playerImageView = (ImageView) itemView.findViewById(R.id.iv_player);
			playerNameTextView = (TextView) itemView.findViewById(R.id.tv_player_name);
			playerGoalsTextView = (TextView) itemView.findViewById(R.id.tv_player_goals);
			playerPlayedTextView = (TextView) itemView.findViewById(R.id.tv_player_played_matches);
			playerGoalsPercentageChart = (PieChart) itemView.findViewById(R.id.pc_goals_percentages);
		}
	}
}
