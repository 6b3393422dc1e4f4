/*
 * Shows match statistics in a RecyclerView, one row per statistic, with its name, the home and
 * away values, and two bars. The bars share the row's width in proportion to each team's value.
 * onBindViewHolder fills the text fields and then calls prepareCharts, which uses getValue to turn
 * each team's value into its fraction of the two teams' total. That fraction is set as the layout
 * weight of the home bar (firstTeamChart) or the away bar (secondTeamChart).
 */
package com.renvodex.newfilgoal.utils.custom_views_match_center_revamp.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.renvodex.filgoal.R;
import com.renvodex.filgoal.engine.entities.models_match_center.MatchStatistics;
import com.renvodex.filgoal.ui.customviews.AlmaraiBoldTextView;

import java.util.ArrayList;

public class MatchStatisticsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private ArrayList<MatchStatistics> fullItems;
    private Context mActivity;

    public MatchStatisticsAdapter(Context activity, ArrayList<MatchStatistics> standingslist) {
        this.fullItems = standingslist;
        mActivity = activity;
    }

    /**
     * Divides the given value by the sum of both teams' values in double arithmetic, then narrows
     * the result to float. For example, home 6 and away 4 give 0.6 for home and 0.4 for away.
     */
    private float getValue(MatchStatistics matchStatistics, int value) {
        return (float) ((double) value / (matchStatistics.getAwayTeamValue() + matchStatistics.getHomeTeamValue()));
    }

    private void prepareCharts(ViewHolder holder, MatchStatistics statistics) {
        // A width of 0 with a weight lets the parent LinearLayout size each bar by its share of
        // the free width. The height is fixed at 100 pixels.
        LinearLayout.LayoutParams firstTeamChartParams = new LinearLayout.LayoutParams(0, 100);

        LinearLayout.LayoutParams secondTeamChartParams = new LinearLayout.LayoutParams(0, 100);

        // Fresh params are built on every bind, so a recycled row never keeps the weights of the
        // statistic it showed before.
        firstTeamChartParams.weight = getValue(statistics, statistics.getHomeTeamValue());
        holder.firstTeamChart.setLayoutParams(firstTeamChartParams);

        secondTeamChartParams.weight = getValue(statistics, statistics.getAwayTeamValue());
        holder.secondTeamChart.setLayoutParams(secondTeamChartParams);
    }


    @Override
    public int getItemCount() {
        return fullItems.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder mHolder, int position) {
        ViewHolder holder = (ViewHolder) mHolder;
        MatchStatistics matchStatistics = this.fullItems.get(position);
        // When the name is null, the text is not set, so a recycled row keeps the name of its
        // previous statistic.
        if (matchStatistics.getMatchStatisticsTypeName() != null) {
            holder.matchStatisticsTypeName.setText(matchStatistics.getMatchStatisticsTypeName());
        }
        // The values are shown as plain integers, and the home value goes in the first column and
        // first bar.
        holder.firstTeamValue.setText(Integer.toString(matchStatistics.getHomeTeamValue()));
        holder.secondTeamValue.setText(Integer.toString(matchStatistics.getAwayTeamValue()));
        prepareCharts(holder, matchStatistics);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_match_team_statistics, parent, false);
        return new ViewHolder(view);
    }


    /**
     * Finds every view of row_match_team_statistics once per inflated row. The two chart
     * containers are looked up but not used by the binding code.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public AlmaraiBoldTextView matchStatisticsTypeName;
        public AlmaraiBoldTextView firstTeamValue;
        public AlmaraiBoldTextView secondTeamValue;
        public LinearLayout firstTeamChartContainer;
        public LinearLayout secondTeamChartContainer;
        public LinearLayout firstTeamChart;
        public LinearLayout secondTeamChart;


        public ViewHolder(View view) {
            super(view);

            matchStatisticsTypeName = view.findViewById(R.id.match_statistics_type_name);
            firstTeamValue = view.findViewById(R.id.first_team_value);
            secondTeamValue = view.findViewById(R.id.second_team_value);
            firstTeamChartContainer = view.findViewById(R.id.first_team_chart_container);
            secondTeamChartContainer = view.findViewById(R.id.second_team_chart_container);
            firstTeamChart = view.findViewById(R.id.first_team_chart);
            secondTeamChart = view.findViewById(R.id.second_team_chart);
        }
    }
}
