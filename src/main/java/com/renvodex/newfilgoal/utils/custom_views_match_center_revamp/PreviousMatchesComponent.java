/*
 * Shows the recent meetings between a match's two teams as one PreviousMatchesItem row per earlier
 * match, plus an optional tally of wins for each side and draws. bindData sets the title and loads
 * both logos from the match detail. For a non-empty list it then builds the rows and, when
 * showStats is true, counts the results against the current home and away team ids. init inflates
 * the layout, looks up the views and passes this view to TitleUnderlineDrawer's drawUnderline, so
 * it must run before bindData.
 */
package com.renvodex.newfilgoal.utils.custom_views_match_center_revamp;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.renvodex.filgoal.R;
import com.renvodex.filgoal.engine.constants.AppConstantUrls;
import com.renvodex.filgoal.engine.entities.MatchItemOfMatchCenter;
import com.renvodex.filgoal.engine.entities.models_match_center.ChampionshipStatistics;
import com.renvodex.filgoal.engine.entities.models_match_center.Match;
import com.renvodex.filgoal.ui.UIManager;
import com.renvodex.filgoal.ui.customviews.AlmaraiBoldTextView;
import com.renvodex.newfilgoal.utils.TitleUnderlineDrawer;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class PreviousMatchesComponent extends LinearLayout {

    private LinearLayout previousMatchesContainer;
    private LinearLayout lvStatistics;
    private AlmaraiBoldTextView previousMatchesContainerTitle;
    private AlmaraiBoldTextView latestMatchesText;
    private AlmaraiBoldTextView home_wins_num;
    private AlmaraiBoldTextView away_wins_num;
    private AlmaraiBoldTextView drawsNum;
    private ImageView homeTeamLogo, awayTeamLogo;

    public PreviousMatchesComponent(Context context) {
        this(context, null);
    }

    public PreviousMatchesComponent(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PreviousMatchesComponent(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /***
     * initialize member variables & inflate the layout of CustomView
     */
    private void init() {

        inflate(getContext(), R.layout.component_previous_matches, this);

        previousMatchesContainer = findViewById(R.id.previous_matches_container);
        lvStatistics = findViewById(R.id.lv_statistics);

        previousMatchesContainerTitle = findViewById(R.id.title);
        latestMatchesText = findViewById(R.id.latestMatchesText);
        home_wins_num = findViewById(R.id.home_wins_num);
        away_wins_num = findViewById(R.id.away_wins_num);
        drawsNum = findViewById(R.id.draws_num);
        homeTeamLogo = findViewById(R.id.home_team_logo);
        awayTeamLogo = findViewById(R.id.away_team_logo);

        TitleUnderlineDrawer.getInstance().drawUnderline(this);
    }

    @SuppressLint("SetTextI18n")
    public void bindData(ArrayList<MatchItemOfMatchCenter> previousMatchesData, ChampionshipStatistics championshipStatistics,
                         String title, final Match matchDetail, Boolean showStats) {

        previousMatchesContainerTitle.setText(title);

        // The logos are loaded from the match detail's ids, while their click listeners below take
        // the ids from championshipStatistics.
        Picasso.get().load(AppConstantUrls.MEDIA_TEAM + matchDetail.getHomeTeamId() + ".png").placeholder(R.drawable.match_holder).into(homeTeamLogo);
        Picasso.get().load(AppConstantUrls.MEDIA_TEAM + matchDetail.getAwayTeamId() + ".png").placeholder(R.drawable.match_holder).into(awayTeamLogo);

        homeTeamLogo.setOnClickListener(v -> UIManager.startTeamProfileActivity(getContext(), championshipStatistics.getHomeTeamId()));
        awayTeamLogo.setOnClickListener(v -> UIManager.startTeamProfileActivity(getContext(), championshipStatistics.getAwayTeamId()));

        // A null or empty list skips the header text, the rows and the counters, leaving them as
        // they were.
        if (previousMatchesData != null && previousMatchesData.size() > 0) {

            // The header embeds the list size, so a list of five matches puts 5 in the text.
            latestMatchesText.setText("اخر " + previousMatchesData.size() + " مباريات بين الفريقين");

            int currentHomeTeamId = matchDetail.getHomeTeamId();
            int currentAwayTeamId = matchDetail.getAwayTeamId();

            int homeTeamWinCounter = 0;
            int awayTeamWinCounter = 0;
            int drawsCounter = 0;

            // Rows from an earlier bind are cleared first, so binding again replaces them.
            previousMatchesContainer.removeAllViews();
            for (MatchItemOfMatchCenter previousMatch : previousMatchesData) {

                PreviousMatchesItem previousMatchesItem = new PreviousMatchesItem(getContext());
                previousMatchesItem.bindData(championshipStatistics, previousMatch);

                // Only when the list holds a single match is that row's separator hidden; with
                // more matches every row keeps its separator.
                if (previousMatchesData.size() == 1) {
                    previousMatchesItem.removeSeparetor();
                }

                previousMatchesContainer.addView(previousMatchesItem);


                // showStats is checked again for each match and sets the same visibility each
                // time, so the stats row is shown or hidden once at least one match exists.
                if (showStats) {

                    lvStatistics.setVisibility(View.VISIBLE);

                    // A win is credited by team id, not by side. Example: current home id 10 and
                    // away id 20. A past match with home 20 and away 10 ending 3-1 has homeScore >
                    // awayScore, and 10 != 20, so the current away team gets the win.
                    if (previousMatch.homeScore > previousMatch.awayScore) {

                        if (currentHomeTeamId == previousMatch.homeTeamId) {
                            homeTeamWinCounter = homeTeamWinCounter + 1;
                        } else {
                            awayTeamWinCounter = awayTeamWinCounter + 1;
                        }
                    } else if (previousMatch.awayScore > previousMatch.homeScore) {

                        // An away-side win mirrors this: it goes to the current away team if that
                        // team was the past away team, otherwise to the current home team. Equal
                        // scores count as a draw.
                        if (currentAwayTeamId == previousMatch.awayTeamId) {
                            awayTeamWinCounter = awayTeamWinCounter + 1;
                        } else {
                            homeTeamWinCounter = homeTeamWinCounter + 1;
                        }
                    } else {
                        drawsCounter = drawsCounter + 1;
                    }
                } else {
                    lvStatistics.setVisibility(View.GONE);
                }


            }

            // The counters are written even when showStats is false; in that case all three stay
            // 0.
            home_wins_num.setText("" + homeTeamWinCounter);
            away_wins_num.setText("" + awayTeamWinCounter);
            drawsNum.setText("" + drawsCounter);

        }

    }


}
