/*
 * Shows one row per match statistic with the statistic's name, the home and away values, and two
 * bars whose widths reflect each team's share of the total. onBindViewHolder sets the three texts
 * and then calls prepareCharts. prepareCharts gives each bar a width of 0 and a layout weight
 * equal to its team's fraction from getValue, so the bars' widths are divided by weight instead of
 * by a fixed size.
 */
package com.renvodex.newfilgoal.utils.custom_views_match_center.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.renvodex.filgoal.R;
import com.renvodex.filgoal.ui.customviews.AlmaraiBoldTextView;
import com.renvodex.filgoal.engine.entities.models_match_center.MatchStatistics;

import java.util.ArrayList;

public class MatchStatisticsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private ArrayList<MatchStatistics> fullItems;
    private Context mActivity;

    public MatchStatisticsAdapter(Context activity, ArrayList<MatchStatistics> list) {
        // The list is kept by reference and must not be null, because getItemCount calls size on
        // it.
        this.fullItems = list;
        mActivity = activity;
    }

    /**
     * Returns selectedValue as a fraction of home plus away. For example, home 6 and away 4 give
     * 0.6 for the home bar and 0.4 for the away bar. The division is done in double, so a total of
     * 0 does not throw; a zero value over a zero total gives NaN.
     */
    private float getValue(MatchStatistics matchStatistics, int selectedValue) {
        return (float) ((double) selectedValue / (double) (matchStatistics.getAwayTeamValue() + matchStatistics.getHomeTeamValue()));
    }

    private void prepareCharts(ViewHolder viewHolderChild, MatchStatistics matchStatistics) {
        // Each bar is 100 pixels tall. Its width is 0 so that the weight alone decides how much
        // width it takes.
        int charWidth = 100;
        LinearLayout.LayoutParams homeTeamChartLayoutParams = new LinearLayout.LayoutParams(0, charWidth);
        LinearLayout.LayoutParams awayTeamChartLayoutParams = new LinearLayout.LayoutParams(0, charWidth);

        homeTeamChartLayoutParams.weight = getValue(matchStatistics, matchStatistics.getHomeTeamValue());
        viewHolderChild.firstTeamChart.setLayoutParams(homeTeamChartLayoutParams);

        awayTeamChartLayoutParams.weight = getValue(matchStatistics, matchStatistics.getAwayTeamValue());
        viewHolderChild.secondTeamChart.setLayoutParams(awayTeamChartLayoutParams);
    }

    @Override
    public int getItemCount() {
        return fullItems.size();
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolderChild = (ViewHolder) holder;

        MatchStatistics matchStatistics = fullItems.get(position);

        // A null type name leaves the label untouched, so a recycled row keeps the previous
        // statistic's name.
        if (matchStatistics.getMatchStatisticsTypeName() != null) {
            viewHolderChild.matchStatisticsTypeName.setText(matchStatistics.getMatchStatisticsTypeName());
        }

        // Values are shown as plain integers, e.g. 6 and 4, while the bars show the same values as
        // proportions.
        viewHolderChild.firstTeamValue.setText(Integer.toString(matchStatistics.getHomeTeamValue()));

        viewHolderChild.secondTeamValue.setText(Integer.toString(matchStatistics.getAwayTeamValue()));

        prepareCharts(viewHolderChild, matchStatistics);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_match_team_statistics, parent, false);
        return new ViewHolder(v);
    }



    /**
     * Finds every view once per inflated row. firstTeamChart and secondTeamChart are the bars that
     * prepareCharts resizes on each bind.
     */
    public class ViewHolder extends RecyclerView.ViewHolder
    {
        public LinearLayout firstTeamChart, secondTeamChart;
        public AlmaraiBoldTextView firstTeamValue, secondTeamValue, matchStatisticsTypeName;
        public LinearLayout firstTeamChartContainer, secondTeamChartContainer;


        public ViewHolder(View itemView) {
            super(itemView);
            matchStatisticsTypeName = (AlmaraiBoldTextView) itemView.findViewById(R.id.match_statistics_type_name);
            firstTeamValue = (AlmaraiBoldTextView) itemView.findViewById(R.id.first_team_value);
            secondTeamValue = (AlmaraiBoldTextView) itemView.findViewById(R.id.second_team_value);
            firstTeamChartContainer = (LinearLayout) itemView.findViewById(R.id.first_team_chart_container);
            secondTeamChartContainer = (LinearLayout) itemView.findViewById(R.id.second_team_chart_container);
            firstTeamChart = (LinearLayout) itemView.findViewById(R.id.first_team_chart);
            secondTeamChart = (LinearLayout) itemView.findViewById(R.id.second_team_chart);

        }
    }
}
