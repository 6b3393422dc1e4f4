/*
 * Shows match statistics in a RecyclerView, one row per statistic with its type name, the home and
 * away values as text, and two bars. onBindViewHolder writes the texts and then calls
 * prepareCharts, which gives each bar new LinearLayout params whose weight getValue computes as
 * that side's value over the sum of both sides. ViewHolder looks up the row's text views and
 * layouts once per created row.
 */
package com.renvodex.filgoal.ui.customviews.custom_views_match_center.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.renvodex.filgoal.R;
import com.renvodex.filgoal.engine.entities.models_match_center.MatchStatistics;
import com.renvodex.filgoal.ui.customviews.AlmaraiBoldTextView;

import java.util.ArrayList;

public class MatchStatisticsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private ArrayList<MatchStatistics> fullItems;
    private Context mActivity;
    public MatchStatisticsAdapter(Context activity, ArrayList<MatchStatistics> items){
        fullItems = items;
        mActivity = activity;
    }

    /**
     * Despite its name, total is one side's value; the result is that value's share of home plus
     * away, e.g. home 6 and away 4 give 0.6 and 0.4.
     */
    private float getValue(MatchStatistics statistics, int total){
        double percentage = ((double) total)/(statistics.getAwayTeamValue()+statistics.getHomeTeamValue());
        return (float)percentage;
    }

    private void prepareCharts(MatchStatisticsAdapter.ViewHolder vholder, MatchStatistics statistics){
        // Width 0 with a weight lets the parent divide space by weight; the height of 100 is in
        // pixels, as LayoutParams takes pixel sizes.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, 100);
        // Separate params objects are needed because each bar carries its own weight.
        LinearLayout.LayoutParams paramsOut = new LinearLayout.LayoutParams(0, 100);
        params.weight  = getValue(statistics, statistics.getHomeTeamValue());
        vholder.firstTeamChart.setLayoutParams(params);
        paramsOut.weight  = getValue(statistics, statistics.getAwayTeamValue());
        vholder.secondTeamChart.setLayoutParams(paramsOut);
    }
    @Override
    public int getItemCount() {
        return fullItems.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MatchStatisticsAdapter.ViewHolder vholder = (MatchStatisticsAdapter.ViewHolder) holder;
        MatchStatistics matchStatistics = fullItems.get(position);
        // sets the title to the textview in our viewholder class
        if(matchStatistics.getMatchStatisticsTypeName()!= null){
            // Runs only for a non-null name; otherwise the view keeps whatever text it held, which
            // on a recycled row is an earlier statistic's name.
            vholder.matchStatisticsTypeName.setText(matchStatistics.getMatchStatisticsTypeName());
        }
        vholder.firstTeamValue.setText(Integer.toString(matchStatistics.getHomeTeamValue()));
        vholder.secondTeamValue.setText(Integer.toString(matchStatistics.getAwayTeamValue()));

        // Charts are set after the texts on every bind, so a recycled row always gets weights for
        // its current statistic.
        prepareCharts(vholder, matchStatistics);

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_match_team_statistics, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public AlmaraiBoldTextView matchStatisticsTypeName,firstTeamValue,secondTeamValue;
        public LinearLayout firstTeamChartContainer,secondTeamChartContainer,firstTeamChart,secondTeamChart;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            matchStatisticsTypeName = (AlmaraiBoldTextView)itemView.findViewById(R.id.match_statistics_type_name);
            firstTeamValue = (AlmaraiBoldTextView)itemView.findViewById(R.id.first_team_value);
            secondTeamValue = (AlmaraiBoldTextView)itemView.findViewById(R.id.second_team_value);
            firstTeamChartContainer = (LinearLayout)itemView.findViewById(R.id.first_team_chart_container);
            secondTeamChartContainer = (LinearLayout)itemView.findViewById(R.id.second_team_chart_container);
            firstTeamChart = (LinearLayout)itemView.findViewById(R.id.first_team_chart);
            secondTeamChart = (LinearLayout)itemView.findViewById(R.id.second_team_chart);
        }
    }
}
