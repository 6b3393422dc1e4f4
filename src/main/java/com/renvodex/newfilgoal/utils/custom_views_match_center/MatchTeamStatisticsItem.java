/*
 * Draws one statistic row comparing home and away values. bindData writes the type name and both
 * numbers, then prepareCharts sets each team's bar weight to its share of the combined value.
 */
package com.renvodex.newfilgoal.utils.custom_views_match_center;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.renvodex.filgoal.R;
import com.renvodex.filgoal.ui.customviews.AlmaraiBoldTextView;
import com.renvodex.filgoal.engine.entities.models_match_center.MatchStatistics;

public class MatchTeamStatisticsItem extends LinearLayout {

	LinearLayout firstTeamChart;
	LinearLayout secondTeamChart;
	private AlmaraiBoldTextView matchStatisticsTypeName, firstTeamValue, secondTeamValue;
	LinearLayout firstTeamChartContainer, secondTeamChartContainer;

	public MatchTeamStatisticsItem(Context context) {
		this(context, null);
	}

	public MatchTeamStatisticsItem(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public MatchTeamStatisticsItem(Context context, AttributeSet attrs, int defaultStyle) {
		super(context, attrs, defaultStyle);

		init();
	}


	/**
	 * Returns value divided by the sum of home and away values: home 6 and away 4 give 0.6 and
	 * 0.4. Both being 0 gives 0.0/0, which is NaN rather than an exception.
	 */
	private float getValue(MatchStatistics item, int value){

		return (float) ((double) value/(item.getAwayTeamValue()+item.getHomeTeamValue()));

	}
	private void init() {
		inflate(getContext(), R.layout.row_match_team_statistics, this);

		matchStatisticsTypeName = (AlmaraiBoldTextView) findViewById(R.id.match_statistics_type_name);
		firstTeamValue = (AlmaraiBoldTextView) findViewById(R.id.first_team_value);
		secondTeamValue = (AlmaraiBoldTextView) findViewById(R.id.second_team_value);

		firstTeamChartContainer = (LinearLayout) findViewById(R.id.first_team_chart_container);
		secondTeamChartContainer = (LinearLayout) findViewById(R.id.second_team_chart_container);

		firstTeamChart = (LinearLayout) findViewById(R.id.first_team_chart);
		secondTeamChart = (LinearLayout) findViewById(R.id.second_team_chart);
	}

	private void prepareCharts(MatchStatistics item) {

		// Width 0 with a weight lets the parent LinearLayout share its width by weight; the height
		// is a fixed 100 pixels.
		LayoutParams firstTeam = new LayoutParams(0,100 );
		LayoutParams secondTeam = new LayoutParams(0,100 );

		firstTeam.weight = getValue(item,item.getHomeTeamValue());
		firstTeamChart.setLayoutParams(firstTeam);

		secondTeam.weight = getValue(item,item.getAwayTeamValue());
		secondTeamChart.setLayoutParams(secondTeam);

	}

	public void bindData(MatchStatistics items) {

		// A null type name leaves the label's current text in place.
		if(items.getMatchStatisticsTypeName() !=null )
		matchStatisticsTypeName.setText(items.getMatchStatisticsTypeName());
		firstTeamValue.setText(Integer.toString(items.getHomeTeamValue()));
		secondTeamValue.setText(Integer.toString(items.getAwayTeamValue()));

		prepareCharts(items);

	}

}
