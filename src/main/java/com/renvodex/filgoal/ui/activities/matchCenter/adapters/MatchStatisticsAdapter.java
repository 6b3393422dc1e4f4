/*
 * Fills a RecyclerView with one row per match statistic, showing the home and away values both as
 * numbers and as two bars. onBindViewHolder writes the values and then calls prepareCharts.
 * prepareCharts gives each bar a LinearLayout weight equal to that side's share of the sum, as
 * computed by getValue.
 */
package com.renvodex.filgoal.ui.activities.matchCenter.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.renvodex.filgoal.R;
import com.renvodex.filgoal.ui.activities.matchCenter.models.MatchStatistics;
import com.renvodex.filgoal.ui.customviews.DinNexMediumTextView;

import java.util.ArrayList;

public class MatchStatisticsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private ArrayList<MatchStatistics> fullItems;
    private Context mActivity;

    public MatchStatisticsAdapter(Context activity, ArrayList<MatchStatistics> matchStatistics) {
        fullItems = matchStatistics;
        mActivity = activity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v;
        v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_match_team_statistics, parent, false);

        return new ViewHolder(v);
    }

    /**
     * Returns value divided by the home-plus-away sum, as a float. For example, home 2 and away 6
     * give 0.25 for home and 0.75 for away, so the two weights add up to 1 whenever the sum is not
     * 0.
     */
    private float getValue(MatchStatistics item, int value) {
        double sum = item.getAwayTeamValue() + item.getHomeTeamValue();
        // A sum of 0 returns 0 rather than dividing by zero, which for doubles would give NaN or
        // infinity instead of a usable weight.
        if (sum == 0) {
            return 0f;
        }
        double res = value / sum;
        return (float) res;
    }

    /*
    This Function width of chart.
    If 0+0 > width = 0
            75+25 > width = 75 and 25
     */
    private void prepareCharts(ViewHolder mViewHolder, MatchStatistics item) {
        // A width of 0 with a weight lets the parent LinearLayout share its free space out by
        // weight. The height is 100 pixels.
        LinearLayout.LayoutParams firstTeamParam = new LinearLayout.LayoutParams(0, 100);
        LinearLayout.LayoutParams secondTeamParam = new LinearLayout.LayoutParams(0, 100);
        firstTeamParam.weight = getValue(item, item.getHomeTeamValue());
        mViewHolder.firstTeamChart.setLayoutParams(firstTeamParam);

        secondTeamParam.weight = getValue(item, item.getAwayTeamValue());
        mViewHolder.secondTeamChart.setLayoutParams(secondTeamParam);
    }


    @Override
    public int getItemCount() {
        return fullItems.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        ViewHolder mHolder = (ViewHolder) holder;
        MatchStatistics obj = fullItems.get(position);
        if (obj.getMatchStatisticsTypeName() != null) {
            mHolder.matchStatisticsTypeName.setText(obj.getMatchStatisticsTypeName());
        }
        mHolder.firstTeamValue.setText(Integer.toString(obj.getHomeTeamValue()));
        mHolder.secondTeamValue.setText(Integer.toString(obj.getAwayTeamValue()));

        // The weights are reset on every bind, so a recycled row never keeps the bar widths of an
        // earlier statistic.
        prepareCharts(mHolder, obj);

    }

    /**
     * Holds a statistic row's label, both value texts and both bars.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public DinNexMediumTextView matchStatisticsTypeName;
        public DinNexMediumTextView firstTeamValue;
        public DinNexMediumTextView secondTeamValue;
        public LinearLayout firstTeamChartContainer;
        public LinearLayout secondTeamChartContainer;
        public LinearLayout firstTeamChart;
        public LinearLayout secondTeamChart;

        public ViewHolder(View itemView) {
            super(itemView);
            matchStatisticsTypeName = (DinNexMediumTextView) itemView.findViewById(R.id.match_statistics_type_name);
            firstTeamValue = (DinNexMediumTextView) itemView.findViewById(R.id.first_team_value);
            secondTeamValue = (DinNexMediumTextView) itemView.findViewById(R.id.second_team_value);
            firstTeamChartContainer = (LinearLayout) itemView.findViewById(R.id.first_team_chart_container);
            secondTeamChartContainer = (LinearLayout) itemView.findViewById(R.id.second_team_chart_container);
            firstTeamChart = (LinearLayout) itemView.findViewById(R.id.first_team_chart);
            secondTeamChart = (LinearLayout) itemView.findViewById(R.id.second_team_chart);
        }
    }


}
