/*
 * Draws one statistic as a label, the home and away values as text, and two bars sized by each
 * team's share of the combined total. bindData sets the texts and then calls prepareCharts, which
 * uses getValue to turn each raw value into a weight for its bar. The views come from init, which
 * the constructors run.
 */
package com.renvodex.filgoal.ui.customviews.custom_views_match_center;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.renvodex.filgoal.R;
import com.renvodex.filgoal.engine.entities.models_match_center.MatchStatistics;
import com.renvodex.filgoal.ui.customviews.AlmaraiBoldTextView;

public class MatchTeamStatisticsItem extends LinearLayout {
    private AlmaraiBoldTextView matchStatisticsTypeName;
    private AlmaraiBoldTextView firstTeamValue;
    private AlmaraiBoldTextView secondTeamValue;
    LinearLayout firstTeamChartContainer;
    LinearLayout secondTeamChartContainer;
    LinearLayout firstTeamChart;
    LinearLayout secondTeamChart;

    public MatchTeamStatisticsItem(Context context) {
        this(context, null);
    }

    public MatchTeamStatisticsItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MatchTeamStatisticsItem(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * Returns val as a fraction of home plus away. For example, home 6 and away 4 give 0.6 for
     * home and 0.4 for away. The sum is cast to double before dividing, so integer division cannot
     * truncate the result to 0.
     */
    private float getValue(MatchStatistics matchStatistics, int val) {
        return (float) (val / ((double) (matchStatistics.getAwayTeamValue() + matchStatistics.getHomeTeamValue())));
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

    /**
     * Each bar gets a width of 0 plus a weight, so its LinearLayout parent sizes it by weight
     * rather than content. Its height is fixed at 100 pixels. Fresh LayoutParams are built on
     * every bind, so a reused row never keeps an older weight.
     */
    private void prepareCharts(MatchStatistics matchStatistics) {
        LayoutParams firstTeamChartLayout = new LayoutParams(0, 100);
        LayoutParams secondTeamChartLayout = new LayoutParams(0, 100);

        firstTeamChartLayout.weight = getValue(matchStatistics, matchStatistics.getHomeTeamValue());
        firstTeamChart.setLayoutParams(firstTeamChartLayout);

        secondTeamChartLayout.weight = getValue(matchStatistics, matchStatistics.getAwayTeamValue());
        secondTeamChart.setLayoutParams(secondTeamChartLayout);

    }

    public void bindData(MatchStatistics matchStatistics) {
        // A null type name keeps whatever text the label already had, while both values and bars
        // are always rewritten.
        if (matchStatistics.getMatchStatisticsTypeName() != null) {
            matchStatisticsTypeName.setText(matchStatistics.getMatchStatisticsTypeName());
        }
        firstTeamValue.setText(Integer.toString(matchStatistics.getHomeTeamValue()));
        secondTeamValue.setText(Integer.toString(matchStatistics.getAwayTeamValue()));

        prepareCharts(matchStatistics);

    }

}
