/*
 * Shows a titled block of per-team statistics for two teams: init inflates the layout, draws the
 * title underline and wires a RecyclerView to a MatchStatisticsAdapter over mItems. bindData then
 * sets the two team names and refills mItems.
 */
package com.renvodex.newfilgoal.utils.custom_views_match_center;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renvodex.filgoal.R;
import com.renvodex.filgoal.ui.customviews.AlmaraiBoldTextView;
import com.renvodex.newfilgoal.data.model.match_center.ChampionshipStatistics;
import com.renvodex.filgoal.engine.entities.models_match_center.MatchStatistics;
import com.renvodex.newfilgoal.utils.TitleUnderlineDrawer;
import com.renvodex.newfilgoal.utils.custom_views_match_center.adapters.MatchStatisticsAdapter;

import java.util.ArrayList;

public class MatchStatisticsComponent extends LinearLayout {

	LinearLayout matchStatisticsContainer;
	AlmaraiBoldTextView firstTeam, secondTeam;

	private MatchStatisticsAdapter mAdapter;
	private RecyclerView mRecyclerView;
	/**
	 * Handed to the adapter once in init and refilled in place by bindData; the field is never
	 * reassigned.
	 */
	private ArrayList<MatchStatistics> mItems = new ArrayList<MatchStatistics>();

	public MatchStatisticsComponent(Context context) {
		this(context, null);
	}

	public MatchStatisticsComponent(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public MatchStatisticsComponent(Context context, AttributeSet attrs, int defaultStyle) {
		super(context, attrs, defaultStyle);

		init();
		
	}

	private void init() {
		inflate(getContext(), R.layout.component_match_statistics, this);

		matchStatisticsContainer = (LinearLayout) findViewById(R.id.match_statistics_container);
		firstTeam = (AlmaraiBoldTextView) findViewById(R.id.first_team);
		secondTeam = (AlmaraiBoldTextView) findViewById(R.id.second_team);
		TitleUnderlineDrawer.getInstance().drawUnderline(this);
		mRecyclerView = findViewById(R.id.rv_statistics);
        mAdapter = new MatchStatisticsAdapter(getContext(), mItems);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setAdapter(mAdapter);
        // The list does not take part in nested scrolling, so it scrolls together with its
        // enclosing container.
        mRecyclerView.setNestedScrollingEnabled(false);
	}

	public void bindData(ChampionshipStatistics item) {

		// A null or empty statistics list returns early, leaving the team names and rows from any
		// earlier bind unchanged.
		if(item.getChampionshipTeamsMatchesStatistics() == null || item.getChampionshipTeamsMatchesStatistics().size() <= 0 ) return;

		firstTeam.setText(item.getHomeTeamName());
		secondTeam.setText(item.getAwayTeamName());

		// Cleared and refilled rather than replaced, then notifyDataSetChanged asks the adapter to
		// redraw every row.
		mItems.clear();
		mItems.addAll(item.getChampionshipTeamsMatchesStatistics());
		mAdapter.notifyDataSetChanged();

	}

}
