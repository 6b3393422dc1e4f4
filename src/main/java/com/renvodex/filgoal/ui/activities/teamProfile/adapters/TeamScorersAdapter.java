/*
 * Binds a list of team scorer items to rows showing each player's name, goals, matches played,
 * photo and a ring chart of goalscoring percentage. onCreateViewHolder inflates the row and caches
 * its views in ViewHolder. onBindViewHolder then fills those views, restyles the chart through
 * AdjustPieStyle and sets the chart's two-slice data on every bind. Tapping the name or the photo
 * opens that player's profile through UIManager.
 */
package com.renvodex.filgoal.ui.activities.teamProfile.adapters;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.renvodex.filgoal.R;
import com.renvodex.filgoal.engine.entities.TeamScorerItem;
import com.renvodex.filgoal.ui.UIManager;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class TeamScorersAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

	
	private ArrayList<TeamScorerItem> fullItems;
	private Activity mActivity;
	/**
	 * Slice colours follow entry order: the first colour is for the scored share and the second
	 * for the remainder.
	 */
	public static final int[] PIE3_COLORS = {
			Color.rgb(245, 177, 28), Color.rgb(232, 232, 232)
	};
	
	/**
	 * Keeps the caller's list by reference, so getItemCount and the click handlers see later
	 * changes to it.
	 */
	public TeamScorersAdapter(Activity activity,ArrayList<TeamScorerItem> items) {
		this.fullItems=items;
		mActivity = activity;
		
	}

	@Override
	public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
		ViewHolder viewHolder = (ViewHolder) holder;

		TeamScorerItem item = fullItems.get(position);
		viewHolder.playerNameTextView.setText(item.getName());
		
		viewHolder.playerGoalsTextView.setText(String.valueOf(item.getGoals()));
		viewHolder.playerPlayedTextView.setText(String.valueOf(item.getPlayed()));

		// The photo address is built from the player id, and the player thumbnail shows while
		// loading and when loading fails.
		Picasso.get().load("https://images.example/Photos/Person/Medium/" + item.getId() + ".png").
				fit().
				error(R.drawable.ic_thumb_player).
				placeholder(R.drawable.ic_thumb_player).
				into(viewHolder.playerImageView);
		// getGoalscoringPercentage is treated as a fraction, and the int cast truncates, so 0.256
		// shows as "25%".
		int percentage = (int) (item.getGoalscoringPercentage()*100.0f);
		viewHolder.playerGoalsPercentageChart.setCenterText(percentage + "%");
		AdjustPieStyle(viewHolder.playerGoalsPercentageChart);
		viewHolder.playerGoalsPercentageChart.invalidate();
		viewHolder.playerGoalsPercentageChart.getLegend().setEnabled(false);
		
		// The two slices sum to 1. For 0.25 the entries are 0.25 and 0.75, so the first colour
		// covers a quarter of the ring.
		List<PieEntry> entries = new ArrayList<>();
		entries.add(new PieEntry((float) item.getGoalscoringPercentage()));
		float f = (float) (1.0f - item.getGoalscoringPercentage());
		entries.add(new PieEntry(f));
		
		PieDataSet set = new PieDataSet(entries,"");
		
		// Slice values are hidden because the centre text already shows the percentage.
		set.setDrawValues(false);
		set.setColors(PIE3_COLORS);
		PieData data = new PieData(set);
		viewHolder.playerGoalsPercentageChart.setData(data);
		
		// The name and the photo both open the same player profile, looked up again by the
		// position captured at bind time.
		viewHolder.playerNameTextView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				UIManager.startPlayerProfileActivity(mActivity, fullItems.get(position).getId());
			}
		});

		viewHolder.playerImageView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				UIManager.startPlayerProfileActivity(mActivity, fullItems.get(position).getId());
			}
		});
		
		
		
	}

	/**
	 * Sets the chart up as a static ring. A 90 percent hole leaves a thin band, and touch,
	 * highlighting, entry labels, the description text and the transparent circle are turned off.
	 * It runs on every bind because recycled rows reuse the same chart.
	 */
	private void AdjustPieStyle(PieChart chart){
		
		chart.setDrawEntryLabels(false);
		chart.setDrawSlicesUnderHole(false);
		chart.setCenterTextRadiusPercent(90.0f);
		chart.setCenterTextSize(10);
		chart.setDrawHoleEnabled(true);
		chart.setDescription("");
		chart.setDrawSlicesUnderHole(false);
		chart.setDrawEntryLabels(false);
		chart.setEntryLabelTextSize(12);
		chart.setTransparentCircleAlpha(0);
		chart.setTransparentCircleRadius(0f);
		chart.setUsePercentValues(false);
		chart.setHoleRadius(90.0f);
		chart.setEnabled(false);
		chart.setDrawMarkerViews(false);
		chart.setAddStatesFromChildren(false);
		chart.setMotionEventSplittingEnabled(false);
		chart.setHovered(false);
		chart.setHighlightPerTapEnabled(false);
		chart.setLogEnabled(false);
		
		
		chart.setEntryLabelColor(Color.CYAN);
		
	}
	
	
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_team_scorers, parent, false);
		return new ViewHolder(view);
	}


	@Override
	public int getItemCount() {
		return fullItems.size();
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
