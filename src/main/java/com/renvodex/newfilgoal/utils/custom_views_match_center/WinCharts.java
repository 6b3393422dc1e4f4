/*
 * Shows head-to-head results between two teams as three ring charts: the first team's wins, the
 * draws, and the second team's wins. Each chart has a title and a count text, and the two team
 * charts also have a logo that opens the team's profile. bindData computes each share of the total
 * matches and lets setPieChartData put two entries into the shared pieEntries field and style the
 * chart. It then wraps that field in a PieDataSet with the chart's own colors. pieEntries is
 * overwritten on every setPieChartData call, so each dataset must be built right after its own
 * call and before the next one.
 */
package com.renvodex.newfilgoal.utils.custom_views_match_center;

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
import com.renvodex.filgoal.ui.UIManager;
import com.renvodex.filgoal.ui.customviews.AlmaraiBoldTextView;
import com.renvodex.filgoal.ui.utilities.Logger;
import com.renvodex.newfilgoal.data.model.match_center.ChampionshipStatistics;
import com.renvodex.newfilgoal.utils.TitleUnderlineDrawer;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class WinCharts extends LinearLayout {
    private ImageView team1Logo, team2Logo;
    private PieChart team1WinsPie, drawPie, team2WinsPie;
    private AlmaraiBoldTextView team1WinsTitle, team1WinsText, drawTitle, drawText, team2WinsTitle, team2WinsText, title;
    private LinearLayout titleUnderline;
    /**
     * One color pair per chart. The first color paints the share slice and the second, identical
     * in all three pairs, paints the remainder.
     */
    public final static int[] PIE_COLORS = {Color.rgb(99, 166, 127), Color.rgb(232, 232, 232)};
    public final static int[] PIE2_COLORS = {Color.rgb(184, 184, 184), Color.rgb(232, 232, 232)};
    public final static int[] PIE3_COLORS = {Color.rgb(245, 177, 28), Color.rgb(232, 232, 232)};
    /**
     * Raw list holding the entries from the most recent setPieChartData call. bindData reads it
     * immediately after each call.
     */
    List pieEntries;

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
     * Gives whichever chart is passed in the same look: a hole at 80 percent radius with the
     * percentage as center text at size 26, no entry labels, no description, no transparent ring
     * and no tap highlighting. setEnabled(false) turns off the view's interaction. Calling this
     * again on the same chart just reapplies the same settings.
     */
    private void AdjustPieStyle(PieChart team1WinsPie) {
        team1WinsPie.setDrawEntryLabels(false);
        team1WinsPie.setDrawSlicesUnderHole(false);
        team1WinsPie.setCenterTextRadiusPercent(80);
        team1WinsPie.setCenterTextSize(26f);

        team1WinsPie.setDrawHoleEnabled(true);
        team1WinsPie.setDescription("");
        team1WinsPie.setDrawSlicesUnderHole(false);
        team1WinsPie.setDrawEntryLabels(false);
        team1WinsPie.setEntryLabelTextSize(50);
        team1WinsPie.setTransparentCircleAlpha(0);
        team1WinsPie.setTransparentCircleRadius(0);
        team1WinsPie.setUsePercentValues(false);
        team1WinsPie.setHoleRadius(80);
        team1WinsPie.setEnabled(false);
        team1WinsPie.setDrawMarkerViews(false);
        team1WinsPie.setAddStatesFromChildren(false);
        team1WinsPie.setMotionEventSplittingEnabled(false);
        team1WinsPie.setHovered(false);
        team1WinsPie.setHighlightPerTapEnabled(false);
        team1WinsPie.setLogEnabled(false);
        team1WinsPie.setEntryLabelColor(Color.CYAN);

    }

    private void init() {
        View.inflate(getContext(), R.layout.component_win_charts, this);
        team1Logo = (ImageView) findViewById(R.id.team_1_logo);
        team1WinsPie = (PieChart) findViewById(R.id.team_1_wins_pie);
        team1WinsTitle = (AlmaraiBoldTextView) findViewById(R.id.team_1_wins_title);
        team1WinsText = (AlmaraiBoldTextView) findViewById(R.id.team_1_wins_text);
        drawPie = (PieChart) findViewById(R.id.draw_pie);
        drawTitle = (AlmaraiBoldTextView) findViewById(R.id.draw_title);
        drawText = (AlmaraiBoldTextView) findViewById(R.id.draw_text);
        team2Logo = (ImageView) findViewById(R.id.team_2_logo);
        team2WinsPie = (PieChart) findViewById(R.id.team_2_wins_pie);
        team2WinsTitle = (AlmaraiBoldTextView) findViewById(R.id.team_2_wins_title);
        team2WinsText = (AlmaraiBoldTextView) findViewById(R.id.team_2_wins_text);
        // TitleUnderlineDrawer receives this whole view and draws the title underline itself.
        TitleUnderlineDrawer.getInstance().drawUnderline(this);
    }

    /**
     * Turns a fraction into a whole-percent string, rounding up only when the fractional part is
     * greater than 0.5. For example, 0.4567 becomes 45.67 with fraction 0.67, giving "46%". 0.125
     * becomes 12.5 with fraction exactly 0.5, giving "12%". The int cast truncates the value.
     */
    private String getPercentageNumber(float num) {
        float percentageNumber = num * 100;
        float fractionNumber = percentageNumber - (int) percentageNumber;
        if (fractionNumber > 0.5)
            return Integer.toString(( int ) percentageNumber +1) + "%";
        else
            return Integer.toString(( int ) percentageNumber ) + "%";

    }

    /**
     * Callers pass the total match count as the second argument, so the result is a plain share: 3
     * wins out of 8 matches gives 0.375. A total of zero or less returns 0 instead of dividing.
     */
    private float getTeamWinPercentage(int teamWins, int drawWins) {
        if (drawWins > 0) {
            return teamWins / (float) drawWins;
        }
        return 0f;
    }

    /**
     * Replaces pieEntries with the share and its complement (0.375 and 0.625, for example), sets
     * the center text and styles the chart. The caller attaches the data afterwards. Any Throwable
     * is logged by its message and swallowed, so bindData continues with whatever pieEntries then
     * holds.
     */
    private void setPieChartData(PieChart pieChart, float piePercentage) {
        try {


            pieEntries = new ArrayList<PieEntry>();
            pieEntries.add(new PieEntry(piePercentage));
            pieEntries.add(new PieEntry(1 - piePercentage));
            pieChart.setCenterText(getPercentageNumber(piePercentage));
            AdjustPieStyle(pieChart);
            pieChart.invalidate();
            pieChart.getLegend().setEnabled(false);
        } catch (Throwable t) {
            Logger.Log_E(t.getMessage());
        }
    }

    /**
     * Fills the three charts in a fixed order. For each one it computes the share, calls
     * setPieChartData, then builds a PieDataSet from pieEntries with that chart's colors and with
     * value drawing off. The first chart's title and the draw title name the home team before the
     * away team; the second team's title reverses the order.
     */
    public void bindData(final ChampionshipStatistics championshipStatistics) {
        float team1WinPercentage = getTeamWinPercentage(championshipStatistics.getWinsComparison().getHomeTeamWins(), championshipStatistics.getWinsComparison().getTotalMatches());
        setPieChartData(team1WinsPie, team1WinPercentage);
        PieDataSet pieDataSet = new PieDataSet(pieEntries, "");
        pieDataSet.setDrawValues(false);
        pieDataSet.setColors(PIE_COLORS);
        PieData pieData = new PieData(pieDataSet);
        team1WinsPie.setData(pieData);
        team1WinsTitle.setText("فوز " + championshipStatistics.getHomeTeamName() + " على " + championshipStatistics.getAwayTeamName());
        team1WinsText.setText("فوز " + championshipStatistics.getWinsComparison().getHomeTeamWins() + " مباراة ");
        // The logo URL is MEDIA_TEAM, then the team id, then ".png", with match_holder shown while
        // Picasso loads the image.
        Picasso.get().load(AppConstantUrls.MEDIA_TEAM + championshipStatistics.getHomeTeamId() + ".png")
                .placeholder(R.drawable.match_holder).into(team1Logo);
        float drawPercentage = getTeamWinPercentage(championshipStatistics.getWinsComparison().getDraws(), championshipStatistics.getWinsComparison().getTotalMatches());
        setPieChartData(drawPie, drawPercentage);
        pieDataSet = new PieDataSet(pieEntries, "");
        pieDataSet.setDrawValues(false);
        pieDataSet.setColors(PIE2_COLORS);
        pieData = new PieData(pieDataSet);
        drawPie.setData(pieData);
        drawTitle.setText("تعادل " + championshipStatistics.getHomeTeamName() + " مع " + championshipStatistics.getAwayTeamName());
        drawText.setText("تعادل " + championshipStatistics.getWinsComparison().getDraws() + " مباراة ");

        float team2PiePercentage = getTeamWinPercentage(championshipStatistics.getWinsComparison().getAwayTeamWins(), championshipStatistics.getWinsComparison().getTotalMatches());
        setPieChartData(team2WinsPie, team2PiePercentage);
        pieDataSet = new PieDataSet(pieEntries, "");
        pieDataSet.setDrawValues(false);
        pieDataSet.setColors(PIE3_COLORS);
        pieData = new PieData(pieDataSet);
        team2WinsPie.setData(pieData);
        team2WinsTitle.setText("فوز " + championshipStatistics.getAwayTeamName() + " على " + championshipStatistics.getHomeTeamName());
        team2WinsText.setText("فوز " + championshipStatistics.getWinsComparison().getAwayTeamWins() + " مباراة ");
        Picasso.get().load(AppConstantUrls.MEDIA_TEAM + championshipStatistics.getAwayTeamId() + ".png")
                .placeholder(R.drawable.match_holder).into(team2Logo);

        // Only the logos are clickable here. Each listener captures the statistics object from
        // this call, so a later bindData replaces it with the new teams.
        team1Logo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UIManager.startTeamProfileActivity(getContext(), championshipStatistics.getHomeTeamId());
            }
        });

        team2Logo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UIManager.startTeamProfileActivity(getContext(), championshipStatistics.getAwayTeamId());
            }
        });


    }
}
