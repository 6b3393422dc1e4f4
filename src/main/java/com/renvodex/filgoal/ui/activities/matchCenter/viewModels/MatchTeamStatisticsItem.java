package com.renvodex.filgoal.ui.activities.matchCenter.viewModels;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.renvodex.filgoal.R;
import com.renvodex.filgoal.ui.activities.matchCenter.models.MatchStatistics;
import com.renvodex.filgoal.ui.customviews.DinNexMediumTextView;

/**
 * MatchTeamStatisticsItem view model
 */
public class MatchTeamStatisticsItem extends LinearLayout {

    /**
     * Shows one statistic: both teams' values and a bar for each, sized by its share of the total.
     */
    private DinNexMediumTextView matchStatisticsTypeName;
    private DinNexMediumTextView firstTeamValue;
    private DinNexMediumTextView secondTeamValue;
    LinearLayout firstTeamChartContainer;
    LinearLayout secondTeamChartContainer;
    LinearLayout firstTeamChart;
    LinearLayout secondTeamChart;

    /**
     * Constructor
     * @param context context
     */
    public MatchTeamStatisticsItem(Context context) {
        this(context,null);
    }

    /**
     * Constructor
     * @param context context
     * @param attrs attributes
     */
    public MatchTeamStatisticsItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Constructor
     * @param context context
     * @param attrs attributes
     * @param defStyle style
     */
    public MatchTeamStatisticsItem(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * Extract the value between 0 to 1 for the value parameter regarding the total
     * @param matchStatistics MatchStatistics
     * @param value int
     * @return value
     */
    private float getValue(MatchStatistics matchStatistics, int value){
        // Returns this value's share of the combined home and away values. For example, home 6 and
        // away 4 give 0.6 and 0.4.
        int sum =  matchStatistics.getAwayTeamValue() + matchStatistics.getHomeTeamValue();
        return (float) ((double) value / (double) sum);
    }

    /**
     * initialize object
     */
    private void init() {
        inflate(getContext(), R.layout.row_match_team_statistics, this);
        matchStatisticsTypeName = findViewById(R.id.match_statistics_type_name);
        firstTeamValue = findViewById(R.id.first_team_value);
        secondTeamValue = findViewById(R.id.second_team_value);
        firstTeamChartContainer = findViewById(R.id.first_team_chart_container);
        secondTeamChartContainer = findViewById(R.id.second_team_chart_container);
        firstTeamChart = findViewById(R.id.first_team_chart);
        secondTeamChart = findViewById(R.id.second_team_chart);
    }

    /**
     * Bind chart data with width weight according to the team values
     * @param matchStatistics MatchStatistics
     */
    private void prepareCharts(MatchStatistics matchStatistics){
        // A width of 0 with a weight lets the parent LinearLayout split the width by weight. The
        // height is 100 pixels. Each bar gets its own params object.
        LinearLayout.LayoutParams homeParams = new LinearLayout.LayoutParams(0, 100);
        LinearLayout.LayoutParams awayParams = new LinearLayout.LayoutParams(0, 100);
        homeParams.weight = getValue(matchStatistics,matchStatistics.getHomeTeamValue());
        firstTeamChart.setLayoutParams(homeParams);
        awayParams.weight = getValue(matchStatistics,matchStatistics.getAwayTeamValue());
        secondTeamChart.setLayoutParams(awayParams);
    }

    /**
     * Bind data to objects
     * @param matchStatistics MatchStatistics
     */
    public void bindData(MatchStatistics matchStatistics){
        // A null type name keeps whatever text the label already had.
        if(matchStatistics.getMatchStatisticsTypeName() != null)
            matchStatisticsTypeName.setText(matchStatistics.getMatchStatisticsTypeName());
        firstTeamValue.setText(Integer.toString(matchStatistics.getHomeTeamValue()));
        secondTeamValue.setText(Integer.toString(matchStatistics.getAwayTeamValue()));

        prepareCharts(matchStatistics);
    }
}
