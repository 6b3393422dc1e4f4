/*
 * Shows a championship's standings as a list of groups. Each row has a title and a nested list of
 * team standings built by TeamStandingAdapter. The tips section depends on whether these are round
 * standings. The first row alone offers an expand control that hands every group to the
 * full-standings screen for the championship id.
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

import com.renvodex.filgoal.GApplication;
import com.renvodex.filgoal.R;
import com.renvodex.filgoal.engine.entities.ChampionShipGroupStanding;
import com.renvodex.filgoal.ui.UIManager;
import com.renvodex.filgoal.ui.activities.teamProfile.adapters.TeamStandingAdapter;

import java.util.ArrayList;

public class ChampionGroupShipStandingsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

	/**
	 * Each entry is one group: its title and the standings list passed to the nested adapter.
	 */
	private ArrayList<ChampionShipGroupStanding> fullItems;

	private Activity mActivity;

	private int champId;

	private boolean isRoundsStanding;

	/**
	 * champId is passed on to the full-standings screen, and isRoundsStanding decides whether the
	 * tips row is shown.
	 */
	public ChampionGroupShipStandingsAdapter(Activity mActivity, ArrayList<ChampionShipGroupStanding> fullItems, int champId, boolean isRoundsStanding) {
		this.fullItems = fullItems;
		this.mActivity = mActivity;
		this.champId = champId;
		this.isRoundsStanding = isRoundsStanding;
	}

	@Override
	public int getItemCount() {
		return fullItems.size();
	}

	@Override
	public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
		final ViewHolder viewHolder = (ViewHolder) holder;

		final ChampionShipGroupStanding championShipGroupStanding = fullItems.get(position);

		//set group name
		viewHolder.championName.setText(championShipGroupStanding.getTitle());

		//Setup adapters
		RecyclerView.LayoutManager mainLayoutManager = new LinearLayoutManager(mActivity);
		// Each bind builds a fresh layout manager and nested adapter from this group's standings,
		// so a recycled row never keeps another group's teams.
		viewHolder.standingsRecyclerView.setLayoutManager(mainLayoutManager);
		RecyclerView.Adapter standingsAdapter = new TeamStandingAdapter(mActivity, championShipGroupStanding.getGroupStandings(), true);
		viewHolder.standingsRecyclerView.setAdapter(standingsAdapter);
		standingsAdapter.notifyDataSetChanged();
		// Nested scrolling is turned off so the inner standings list does not scroll on its own
		// inside the outer list.
		viewHolder.standingsRecyclerView.setNestedScrollingEnabled(false);

		// The tips layout is made visible only for non-round standings. This code never hides it.
		if (!isRoundsStanding) {
			//Champ tips
			viewHolder.liveMatchesTipsLinearLayout.setVisibility(View.VISIBLE);
		}

		// Only position 0 shows the expand icon, giving one entry point for the whole
		// championship.
		if (position == 0) {
			//Expand
			viewHolder.expandStandingImageView.setVisibility(View.VISIBLE);
			viewHolder.expandStandingImageView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					// The full group list is stored on the application before the activity starts.
					// Only the champ id goes through the launch call.
					GApplication.setGroupsStandings(fullItems);
					UIManager.startChampionShipFullStandingActivity(mActivity, champId);
				}
			});
		}
	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
		View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.component_team_champion_standing, viewGroup, false);
		return new ViewHolder(view);
	}

	public class ViewHolder extends RecyclerView.ViewHolder {
		public TextView championName;
		public RecyclerView standingsRecyclerView;
		public View topMargin;
		public ImageView expandStandingImageView;
		public LinearLayout liveMatchesTipsLinearLayout;

		public ViewHolder(View itemView) {
			super(itemView);

			championName = (TextView) itemView.findViewById(R.id.tv_title);
			standingsRecyclerView = (RecyclerView) itemView.findViewById(R.id.rv_team_standing);
			topMargin = itemView.findViewById(R.id.v_top_margin);
			expandStandingImageView = (ImageView)itemView.findViewById(R.id.iv_expand);
			liveMatchesTipsLinearLayout = (LinearLayout)itemView.findViewById(R.id.lv_live_matches_tips);
		}
	}
}
