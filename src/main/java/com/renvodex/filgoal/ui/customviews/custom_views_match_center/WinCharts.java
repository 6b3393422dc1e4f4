/*
 * Shows the head-to-head record of two teams as three donut charts: home wins, draws and away
 * wins, each as a share of all matches played. bindData computes each share with
 * getTeamWinPercentage and passes it to setPieChartData. setPieChartData fills the shared
 * pieEntries field, sets the centre percentage text and styles the chart, and bindData then wraps
 * that same list in a coloured PieDataSet. Titles, counts and team logos come from the same
 * ChampionshipStatistics, and tapping either logo opens that team's profile.
 */
package com.renvodex.filgoal.ui.customviews.custom_views_match_center;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.renvodex.filgoal.R;
import com.renvodex.filgoal.engine.constants.AppConstantUrls;
import com.renvodex.filgoal.engine.entities.models_match_center.ChampionshipStatistics;
import com.renvodex.filgoal.ui.UIManager;
import com.renvodex.filgoal.ui.customviews.AlmaraiBoldTextView;
import com.renvodex.filgoal.ui.utilities.Logger;
import com.renvodex.newfilgoal.utils.TitleUnderlineDrawer;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class WinCharts extends LinearLayout {
    private AlmaraiBoldTextView title;

    //team 1 widgets
    private ImageView team1Logo;
    private PieChart team1WinsPie;
    private AlmaraiBoldTextView team1WinsTitle;
    private AlmaraiBoldTextView team1WinsText;

    //draw widgets
    private PieChart drawPie;
    private AlmaraiBoldTextView drawTitle;
    private AlmaraiBoldTextView drawText;

    //team 2 widgets
    private ImageView team2Logo;
    private PieChart team2WinsPie;
    private AlmaraiBoldTextView team2WinsTitle;
    private AlmaraiBoldTextView team2WinsText;
    private LinearLayout titleUnderline;

    /**
     * setPieChartData rebuilds this two-entry list on each call, and bindData reads it right
     * afterwards. Each PieDataSet must be built after its own setPieChartData call, or it would
     * take the previous chart's slices.
     */
    List pieEntries;


    /**
     * Each palette has two colours. The first fills the share slice and the second, light grey,
     * fills the remainder, in the same order as the entries that setPieChartData adds. bindData
     * uses PIE_COLORS for home wins, PIE2_COLORS for draws and PIE3_COLORS for away wins.
     */
    public static final int[] PIE_COLORS = {Color.rgb(99, 166, 127), Color.rgb(232, 232, 232)};
    public static final int[] PIE2_COLORS = {Color.rgb(184, 184, 184), Color.rgb(232, 232, 232)};
    public static final int[] PIE3_COLORS = {Color.rgb(245, 177, 28), Color.rgb(232, 232, 232)};

    public WinCharts(Context context) {
        this(context, null);
    }

    public WinCharts(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WinCharts(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Inflates the charts layout and caches its widgets, then has TitleUnderlineDrawer draw the
     * underline on this view.
     */
    private void init() {
        inflate(getContext(), R.layout.component_win_charts, this);

        team1Logo = findViewById(R.id.team_1_logo);
        team1WinsPie = findViewById(R.id.team_1_wins_pie);
        team1WinsTitle = findViewById(R.id.team_1_wins_title);
        team1WinsText = findViewById(R.id.team_1_wins_text);

        drawPie = findViewById(R.id.draw_pie);
        drawTitle = findViewById(R.id.draw_title);
        drawText = findViewById(R.id.draw_text);

        team2Logo = findViewById(R.id.team_2_logo);
        team2WinsPie = findViewById(R.id.team_2_wins_pie);
        team2WinsTitle = findViewById(R.id.team_2_wins_title);
        team2WinsText = findViewById(R.id.team_2_wins_text);

        TitleUnderlineDrawer.getInstance().drawUnderline(this);

    }

    public void bindData(final ChampionshipStatistics championshipStatistics) {
        // Home wins divided by total matches; for example, 3 wins in 8 matches gives 0.375, which
        // is shown as "37%".
        float percent1 = getTeamWinPercentage(championshipStatistics.getWinsComparison().getHomeTeamWins(),
                championshipStatistics.getWinsComparison().getTotalMatches());
        setPieChartData(team1WinsPie, percent1);
        PieDataSet pieDataSet = new PieDataSet(pieEntries, "");
        // Slice values are not drawn, so the only number on each chart is the centre text set in
        // setPieChartData.
        pieDataSet.setDrawValues(false);

        pieDataSet.setColors(PIE_COLORS);
        // init pie data object with pie data set
        PieData pieData = new PieData(pieDataSet);
        team1WinsPie.setData(pieData);
        // The title and count texts combine the team names and match counts inside fixed Arabic
        // phrases.
        team1WinsTitle.setText("فوز " + championshipStatistics.getHomeTeamName() + " على " + championshipStatistics.getAwayTeamName());
        team1WinsText.setText("فوز " + championshipStatistics.getWinsComparison().getHomeTeamWins() + " مباراة ");
        Picasso.get().load(AppConstantUrls.MEDIA_TEAM + championshipStatistics.getHomeTeamId() + ".png").placeholder(R.drawable.match_holder).into(team1Logo);

        // Draws follow the same path as home wins. With a positive total, the three shares add up
        // to 1 only when wins and draws together account for every match.
        float percent2 = getTeamWinPercentage(championshipStatistics.getWinsComparison().getDraws(),
                championshipStatistics.getWinsComparison().getTotalMatches());
        setPieChartData(drawPie, percent2);
        PieDataSet pieDataSet2 = new PieDataSet(pieEntries, "");
        pieDataSet2.setDrawValues(false);


        pieDataSet2.setColors(PIE2_COLORS);
        // init pie data object with pie data set
        PieData pieData2 = new PieData(pieDataSet2);
        drawPie.setData(pieData2);
        drawTitle.setText("تعادل " + championshipStatistics.getHomeTeamName() + " مع " + championshipStatistics.getAwayTeamName());
        drawText.setText("تعادل " + championshipStatistics.getWinsComparison().getDraws() + " مباراة ");

        float percent3 = getTeamWinPercentage(championshipStatistics.getWinsComparison().getAwayTeamWins(),
                championshipStatistics.getWinsComparison().getTotalMatches());
        setPieChartData(team2WinsPie, percent3);
        PieDataSet pieDataSet3 = new PieDataSet(pieEntries, "");
        pieDataSet3.setDrawValues(false);

        pieDataSet3.setColors(PIE3_COLORS);
        // init pie data object with pie data set
        PieData pieData3 = new PieData(pieDataSet3);
        team2WinsPie.setData(pieData3);
        team2WinsTitle.setText("فوز " + championshipStatistics.getAwayTeamName() + " على " + championshipStatistics.getHomeTeamName());
        team2WinsText.setText("فوز " + championshipStatistics.getWinsComparison().getAwayTeamWins() + " مباراة ");
        Picasso.get().load(AppConstantUrls.MEDIA_TEAM + championshipStatistics.getAwayTeamId() + ".png").placeholder(R.drawable.match_holder).into(team2Logo);


        // These listeners capture this call's championshipStatistics, so a later bindData replaces
        // them with listeners for the new teams.
        team1Logo.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                UIManager.startTeamProfileActivity(getContext(), championshipStatistics.getHomeTeamId());
            }
        });
        team2Logo.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                UIManager.startTeamProfileActivity(getContext(), championshipStatistics.getAwayTeamId());
            }
        });

    }

    /**
     * Returns a fraction of the total, not a percentage. A total of zero or less returns 0 instead
     * of dividing, so a pair of teams with no matches shows 0% on all three charts.
     */
    private float getTeamWinPercentage(int teamWinGoal, int total) {
        float percentage = 0.0f;
        if (total > 0) {
            percentage = (float) teamWinGoal / total;
        }
        return percentage;
    }

    /**
     * Styles the chart as a static donut: the hole covers 80 percent of the radius, entry labels
     * and the transparent ring are off, and tapping does not highlight a slice.
     */
    private void AdjustPieStyle(PieChart chart) {
        chart.setDrawEntryLabels(false);
        chart.setDrawSlicesUnderHole(false);
        chart.setCenterTextRadiusPercent(80);
        chart.setCenterTextSize(26);
        chart.setDrawHoleEnabled(true);
        chart.setDescription("");
        chart.setDrawSlicesUnderHole(false);
        chart.setDrawEntryLabels(false);
        chart.setEntryLabelTextSize(50);
        chart.setTransparentCircleAlpha(0);
        chart.setTransparentCircleRadius(0);
        chart.setUsePercentValues(false);
        chart.setHoleRadius(80);
        chart.setEnabled(false);
        chart.setDrawMarkerViews(false);
        chart.setAddStatesFromChildren(false);
        chart.setMotionEventSplittingEnabled(false);
        chart.setHovered(false);
        chart.setHighlightPerTapEnabled(false);
        chart.setLogEnabled(false);
        chart.setEntryLabelColor(Color.CYAN);
    }

    /**
     * Scales the fraction to 0..100 and rounds it, with an exact .5 rounding down. For example,
     * 0.375 becomes 37.5 and returns "37%", while 0.376 becomes 37.6 and returns "38%".
     */
    private String getPercentageNumber(float percentage) {
        percentage = percentage * 100;
        int temp = (int) percentage;
        if (percentage - temp > 0.5) {
            return Integer.toString(temp + 1) + "%";
        } else {
            return Integer.toString(temp) + "%";

        }
    }

    /**
     * The first entry is the share and the second is its remainder; for example, 0.375 gives
     * entries 0.375 and 0.625.
     */
    private void setPieChartData(PieChart chart, float percentage) {
        try {
            pieEntries = new ArrayList<>();

            pieEntries.add(new PieEntry(percentage));
            pieEntries.add(new PieEntry(1 - percentage));

            chart.setCenterText(getPercentageNumber(percentage));
            AdjustPieStyle(chart);
            // draw the pie chart
            chart.invalidate();
            chart.getLegend().setEnabled(false);

        } catch (Throwable e) {
            Logger.Log_E(e.getMessage());
        }


    }

}
