/*
 * Shows one match statistic as a row: the statistic's name, the home and away values as text, and
 * two bars whose weights are each team's share of the combined total. bindData fills the texts and
 * then calls prepareCharts, which asks getValue for each side's fraction and applies it as a
 * layout weight.
 */
package com.renvodex.newfilgoal.utils.custom_views_match_center_revamp;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.renvodex.filgoal.R;
import com.renvodex.filgoal.engine.entities.models_match_center.MatchStatistics;
import com.renvodex.filgoal.ui.customviews.AlmaraiBoldTextView;

public class MatchTeamStatisticsItem extends LinearLayout {


	LinearLayout firstTeamChartContainer,secondTeamChartContainer;
	LinearLayout firstTeamChart,secondTeamChart;

	private AlmaraiBoldTextView matchStatisticsTypeName,firstTeamValue,secondTeamValue;

 
	public MatchTeamStatisticsItem(Context context) {
		this(context, null);
	}

	public MatchTeamStatisticsItem(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public MatchTeamStatisticsItem(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	
	
	/**
	 * Divides one side's value by the sum of both. With home 6 and away 4, the home call returns
	 * 0.6 and the away call 0.4, so when the total is non-zero the two weights add up to 1.
	 */
	private float getValue(MatchStatistics matchStatistics,int value){
		double awayTeamValue=matchStatistics.getAwayTeamValue();
		double homeTeamValue =matchStatistics.getHomeTeamValue();
		return (float)(value/(awayTeamValue+homeTeamValue));
	}
	
	private void init() {
		inflate(getContext(), R.layout.row_match_team_statistics, this);
		matchStatisticsTypeName=(AlmaraiBoldTextView) findViewById(R.id.match_statistics_type_name);
		firstTeamValue=(AlmaraiBoldTextView) findViewById(R.id.first_team_value);
		secondTeamValue=(AlmaraiBoldTextView) findViewById(R.id.second_team_value);
		firstTeamChartContainer=(LinearLayout) findViewById(R.id.first_team_chart_container);
		secondTeamChartContainer=(LinearLayout) findViewById(R.id.second_team_chart_container);
		firstTeamChart=(LinearLayout) findViewById(R.id.first_team_chart);
		secondTeamChart=(LinearLayout) findViewById(R.id.second_team_chart);
	}
	
	
	private void prepareCharts(MatchStatistics match){
		// Width 0 with a weight lets the parent LinearLayout size each bar from its weight, while
		// the height stays a fixed 100 pixels.
		LayoutParams slot1_param=new LayoutParams(0, 100);
		LayoutParams slot2_param=new LayoutParams(0, 100);
		slot1_param.weight=getValue(match,match.getHomeTeamValue());
		firstTeamChart.setLayoutParams(slot1_param);
		slot2_param.weight=getValue(match,match.getAwayTeamValue());
		secondTeamChart.setLayoutParams(slot2_param);
	}


	public void bindData(final MatchStatistics item) {

		// When the name is null the label keeps whatever text it already had.
		if (item.getMatchStatisticsTypeName() != null)
			matchStatisticsTypeName.setText(item.getMatchStatisticsTypeName());
		firstTeamValue.setText(Integer.toString(item.getHomeTeamValue()));
		secondTeamValue.setText(Integer.toString(item.getAwayTeamValue()));
		prepareCharts(item);
	}
	
	
}
