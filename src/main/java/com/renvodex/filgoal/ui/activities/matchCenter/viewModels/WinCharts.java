/*
 * Shows a head-to-head summary of two teams as three ring charts for home wins, draws and away
 * wins, each as a share of all matches between them. bindData takes each count from the
 * statistics' wins comparison and turns it into a fraction from 0 to 1. setPieChartData then
 * builds a two-slice entry list and the ring's percentage label, and bindData wraps that list in a
 * coloured data set and attaches it to the chart. Because the entry list sits in a shared field,
 * each chart's data set must be built right after its own setPieChartData call. The view also
 * titles each ring, loads both team logos and links them to the team profiles.
 */
package com.renvodex.filgoal.ui.activities.matchCenter.viewModels;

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
import com.renvodex.filgoal.ui.UIManager;
import com.renvodex.filgoal.ui.activities.matchCenter.models.ChampionshipStatistics;
import com.renvodex.filgoal.ui.activities.matchCenter.utilities.TitleUnderlineDrawer;
import com.renvodex.filgoal.ui.customviews.DinNexMediumTextView;
import com.renvodex.filgoal.ui.utilities.Logger;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class WinCharts extends LinearLayout {

    /**
     * In each palette the first colour fills the team's or draw share and the second colour, the
     * same in all three palettes, fills the remainder of the ring.
     */
    public static final int[] PIE_COLORS = {Color.rgb(99, 166, 127),
            Color.rgb(232, 232, 232)};
    public static final int[] PIE2_COLORS = {Color.rgb(184, 184, 184),
            Color.rgb(232, 232, 232)};
    public static final int[] PIE3_COLORS = {Color.rgb(245, 177, 28),
            Color.rgb(232, 232, 232)};
    /**
     * Rebuilt by every setPieChartData call and read by bindData immediately afterwards, so it
     * holds only the entries of the latest chart.
     */
    List<PieEntry> pieEntries;
    private ImageView team2Logo;
    private DinNexMediumTextView drawText;
    private DinNexMediumTextView drawTitle;
    private PieChart drawPie;
    private DinNexMediumTextView team1WinsText;
    private DinNexMediumTextView team1WinsTitle;
    private PieChart team1WinsPie;
    private ImageView team1Logo;
    private PieChart team2WinsPie;
    private DinNexMediumTextView team2WinsText;
    private DinNexMediumTextView team2WinsTitle;
    private DinNexMediumTextView title;
    private LinearLayout titleUnderline;

    public WinCharts(final Context context) {
        this(context, null);
    }

    public WinCharts(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WinCharts(final Context context, final AttributeSet attrs,
                     final int defStyle) {
        super(context, attrs, defStyle);
        init();
    }


    /**
     * Returns a fraction between 0 and 1, not a percentage: 3 wins out of 8 matches gives 0.375.
     * With no matches it returns 0 instead of dividing by zero, so every ring then reads 0%.
     */
    private float getTeamWinPercentage(int value, int totalMatches) {
        if (totalMatches > 0) {
            return (float) value / (float) totalMatches;
        }
        return 0;
    }


    /**
     * Turns the chart into a non-interactive ring. The 80% hole leaves room for the centre
     * percentage text, while entry labels, tap highlighting and the transparent circle are
     * switched off. Percent values stay off because the two entries already sum to 1.
     */
    private void AdjustPieStyle(PieChart pieChart) {
        pieChart.setDrawEntryLabels(false);
        pieChart.setDrawSlicesUnderHole(false);
        pieChart.setCenterTextRadiusPercent(80);
        pieChart.setCenterTextSize(26);
        pieChart.setDrawHoleEnabled(true);
        pieChart.setDescription("");
        pieChart.setDrawSlicesUnderHole(false);
        pieChart.setDrawEntryLabels(false);
        pieChart.setEntryLabelTextSize(50);
        pieChart.setTransparentCircleAlpha(0);
        pieChart.setTransparentCircleRadius(0f);
        pieChart.setUsePercentValues(false);
        pieChart.setHoleRadius(80f);
        pieChart.setEnabled(false);
        pieChart.setDrawMarkerViews(false);
        pieChart.setAddStatesFromChildren(false);
        pieChart.setMotionEventSplittingEnabled(false);
        pieChart.setHovered(false);
        pieChart.setHighlightPerTapEnabled(false);
        pieChart.setLogEnabled(false);
        pieChart.setEntryLabelColor(Color.CYAN);
    }

    /***
     * Method to get Percentage Number as String
     */
    private String getPercentageNumber(float number) {
        // Rounds the fraction times 100 to a whole percent, rounding up only when the fractional
        // part exceeds 0.5. For example, 0.6667 gives 66.67 and "67%", while 0.375 gives exactly
        // 37.5 and stays "37%".
        int percentage = 0;
        float f = number * 100;
        if (f - (int) f > 0.5) {
            percentage = (int) (f + 1);
            return Integer.toString(percentage) + "%";
        }
        percentage = (int) (f);
        return Integer.toString(percentage) + "%";
    }

    /**
     * Caches the three chart groups (logo, ring, title and count text) and asks
     * TitleUnderlineDrawer to draw the underline for this view. The title and titleUnderline
     * fields are not assigned here.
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

    /**
     * The two entries, data and 1 - data, split the ring in proportion: 0.375 gives slices of
     * 0.375 and 0.625 with the centre text "37%". Any throwable is logged and swallowed, so one
     * failing chart does not stop the others from binding.
     */
    private void setPieChartData(PieChart team1WinsPie, float data) {
        try {
            pieEntries = new ArrayList<>();
            pieEntries.add(new PieEntry(data));
            pieEntries.add(new PieEntry(1 - data));

            team1WinsPie.setCenterText(getPercentageNumber(data));
            AdjustPieStyle(team1WinsPie);
            team1WinsPie.invalidate();
            team1WinsPie.getLegend().setEnabled(false);
        } catch (Throwable e) {
            Logger.Log_E(e.getMessage());
        }
    }

    /**
     * Needs getWinsComparison() to be non-null. All three rings divide by the same total match
     * count, so their fractions add to 1 only when wins and draws together equal that total.
     */
    public void bindData(final ChampionshipStatistics statistics) {
        //Set First Pie
        float winPercentage = getTeamWinPercentage(
                statistics.getWinsComparison().getHomeTeamWins(),
                statistics.getWinsComparison().getTotalMatches());
        setPieChartData(team1WinsPie, winPercentage);
        // Built from the entries that setPieChartData has just stored. Slice values are not drawn
        // because the centre text already shows the figure.
        PieDataSet ds = new PieDataSet(pieEntries, "");
        ds.setDrawValues(false);
        ds.setColors(PIE_COLORS);
        PieData data = new PieData(ds);
        team1WinsPie.setData(data);

        // The title names the home team's wins over the away team, and the text gives how many
        // such matches there were, with the number placed before the word for match.
        team1WinsTitle.setText("فوز " + statistics.getHomeTeamName() + " على " + statistics.getAwayTeamName());
        team1WinsText.setText("فوز "
                + statistics.getWinsComparison().getHomeTeamWins() +
                " مباراة ");

        // Loads the home team's image by its id and shows match_holder until the image arrives.
        Picasso.get().load("https://images.example/Photos/Team/Medium/" + statistics.getHomeTeamId() + ".png").
                placeholder(R.drawable.match_holder).into(team1Logo);

        //Set Second Pie
        winPercentage = getTeamWinPercentage(
                statistics.getWinsComparison().getDraws(),
                statistics.getWinsComparison().getTotalMatches());
        setPieChartData(drawPie, winPercentage);
        ds = new PieDataSet(pieEntries, "");
        ds.setDrawValues(false);
        ds.setColors(PIE2_COLORS);
        data = new PieData(ds);
        drawPie.setData(data);


        drawTitle.setText("تعادل " + statistics.getHomeTeamName()
                + " مع "
                + statistics.getAwayTeamName());
        drawText.setText("تعادل " + statistics.getWinsComparison().getDraws() +
                " مباراة ");

        //Set Third Pie
        winPercentage = getTeamWinPercentage(
                statistics.getWinsComparison().getAwayTeamWins(),
                statistics.getWinsComparison().getTotalMatches());
        setPieChartData(team2WinsPie, winPercentage);
        ds = new PieDataSet(pieEntries, "");
        ds.setDrawValues(false);
        ds.setColors(PIE3_COLORS);
        data = new PieData(ds);
        team2WinsPie.setData(data);

        // The away ring's title puts the away team first, mirroring the home title.
        team2WinsTitle.setText("فوز " + statistics.getAwayTeamName() + " على "
                + statistics.getHomeTeamName());
        team2WinsText.setText("فوز "
                + statistics.getWinsComparison().getAwayTeamWins() +
                " مباراة ");


        // Loads the away team's image by its id, with the same placeholder as the home logo.
        Picasso.get().load("https://images.example/Photos/Team/Medium/" + statistics.getAwayTeamId() + ".png").
                placeholder(R.drawable.match_holder).into(team2Logo);

        // These listeners capture this call's statistics, so they open the profiles of the teams
        // from the latest bind.
        team1Logo.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                UIManager.startTeamProfileActivity(getContext(), statistics.getHomeTeamId());
            }
        });

        team2Logo.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                UIManager.startTeamProfileActivity(getContext(), statistics.getAwayTeamId());
            }
        });

    }

}
