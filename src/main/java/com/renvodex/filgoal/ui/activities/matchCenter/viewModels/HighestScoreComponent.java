/*
 * Shows two "highest score" match cards taken from a ChampionshipStatistics object: the first from
 * the home team's highest-scoring match, the second from the away team's. Construction inflates
 * the layout and caches every child view. bindDate fills each card only when its match exists,
 * makes it visible, loads both logos through Picasso and attaches click handlers. Team logos and
 * names open a team profile. A tap on a whole card container goes to this component's own onClick,
 * which opens that match's details using the statistics kept by the last bind.
 */
package com.renvodex.filgoal.ui.activities.matchCenter.viewModels;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.renvodex.filgoal.R;
import com.renvodex.filgoal.ui.UIManager;
import com.renvodex.filgoal.ui.activities.matchCenter.models.ChampionshipStatistics;
import com.renvodex.filgoal.ui.activities.matchCenter.utilities.TitleUnderlineDrawer;
import com.renvodex.filgoal.ui.customviews.DinNexMediumTextView;
import com.squareup.picasso.Picasso;

/**
 * Implements the click listener itself, so both card containers share one handler that tells them
 * apart by view id.
 */
public class HighestScoreComponent extends RelativeLayout implements View.OnClickListener {
    private DinNexMediumTextView firstChampionshipName;
    private RelativeLayout firstContainer;
    private ImageView awayTeamLogo;
    private DinNexMediumTextView awayTeamName;
    private DinNexMediumTextView awayTeamScore;
    private ImageView homeTeamLogo;
    private DinNexMediumTextView homeTeamName;
    private DinNexMediumTextView homeTeamScore;
    private DinNexMediumTextView secondChampionshipName;
    private RelativeLayout secondContainer;
    private ImageView awayTeamLogo2;
    private DinNexMediumTextView awayTeamName2;
    private DinNexMediumTextView awayTeamScore2;
    private ImageView homeTeamLogo2;
    private DinNexMediumTextView homeTeamName2;
    private DinNexMediumTextView homeTeamScore2;

    /**
     * Last non-null statistics passed to bindDate; onClick reads it to find the tapped card's
     * match id. It is assigned before either container gets its listener, so onClick never runs
     * before it is set.
     */
    private ChampionshipStatistics championshipStatistics;

    public HighestScoreComponent(Context context) {
        this(context, null);
    }

    public HighestScoreComponent(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HighestScoreComponent(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        if (getContext() == null) return;
        // Inflates with this view as parent so the lookups below find the card views.
        RelativeLayout.inflate(getContext(), R.layout.component_highest_score, this);
        firstChampionshipName = findViewById(R.id.first_championship_name);
        firstContainer = findViewById(R.id.first_container);
        awayTeamLogo = findViewById(R.id.away_team_logo);
        awayTeamName = findViewById(R.id.away_team_name);
        awayTeamScore = findViewById(R.id.away_team_score);
        homeTeamLogo = findViewById(R.id.home_team_logo);
        homeTeamName = findViewById(R.id.home_team_name);
        homeTeamScore = findViewById(R.id.home_team_score);
        secondChampionshipName = findViewById(R.id.second_championship_name);
        secondContainer = findViewById(R.id.second_container);
        awayTeamLogo2 = findViewById(R.id.away_team_logo2);
        awayTeamName2 = findViewById(R.id.away_team_name2);
        awayTeamScore2 = findViewById(R.id.away_team_score2);
        homeTeamLogo2 = findViewById(R.id.home_team_logo2);
        homeTeamName2 = findViewById(R.id.home_team_name2);
        homeTeamScore2 = findViewById(R.id.home_team_score2);
        // Passed to the shared underline drawer after all children have been looked up.
        TitleUnderlineDrawer.getInstance().drawUnderline(this);
    }

    /**
     * Builds a logo address by appending the team id and ".png" to a fixed remote path; for id 42
     * it ends in "/42.png".
     */
    private String getLogoURL(int teamId) {
        return "https://media.sports.example/Photos/Team/Medium/" + teamId + ".png";
    }

    /**
     * A null argument leaves both the views and the stored statistics unchanged. Each card is
     * handled on its own: if one match is null, that card keeps its earlier content and visibility
     * while the other is still filled.
     */
    public void bindDate(final ChampionshipStatistics statistics) {
        if (getContext() == null) return;
        if (statistics != null) {
            championshipStatistics = statistics;
            if (statistics.getHomeTeamHeighestScoreMatch() != null) {
                firstChampionshipName.setText(statistics.getHomeTeamHeighestScoreMatch().getChampionshipName());
                // Scores go through Integer.toString so setText receives text; an int argument to
                // setText would be taken as a string resource id.
                homeTeamScore.setText(Integer.toString(statistics.getHomeTeamHeighestScoreMatch().getHomeScore()));
                homeTeamName.setText(statistics.getHomeTeamHeighestScoreMatch().getHomeTeamName());
                awayTeamName.setText(statistics.getHomeTeamHeighestScoreMatch().getAwayTeamName());
                awayTeamScore.setText(Integer.toString(statistics.getHomeTeamHeighestScoreMatch().getAwayScore()));
                // The name and container are made visible only here, so a card whose match is
                // absent keeps the visibility given by the layout or an earlier bind.
                firstChampionshipName.setVisibility(View.VISIBLE);
                firstContainer.setVisibility(View.VISIBLE);
                // The placeholder drawable shows while Picasso fetches the logo asynchronously.
                Picasso.get().load(getLogoURL(statistics.getHomeTeamHeighestScoreMatch().getHomeTeamId())).placeholder(R.drawable.match_holder).into(homeTeamLogo);
                Picasso.get().load(getLogoURL(statistics.getHomeTeamHeighestScoreMatch().getAwayTeamId())).placeholder(R.drawable.match_holder).into(awayTeamLogo);
                // The card container goes to this component's onClick, which opens the match
                // rather than a team.
                firstContainer.setOnClickListener(this);
                // Each team listener re-reads the match from the captured statistics object when
                // clicked, so it reflects that object's state at click time.
                homeTeamLogo.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        UIManager.startTeamProfileActivity(getContext(), statistics.getHomeTeamHeighestScoreMatch().getHomeTeamId());
                    }
                });
                homeTeamName.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        UIManager.startTeamProfileActivity(getContext(), statistics.getHomeTeamHeighestScoreMatch().getHomeTeamId());
                    }
                });
                awayTeamLogo.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        UIManager.startTeamProfileActivity(getContext(), statistics.getHomeTeamHeighestScoreMatch().getAwayTeamId());
                    }
                });
                awayTeamName.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        UIManager.startTeamProfileActivity(getContext(), statistics.getHomeTeamHeighestScoreMatch().getAwayTeamId());
                    }
                });
            }

            if (statistics.getAwayTeamHeighestScoreMatch() != null) {
                secondChampionshipName.setText(statistics.getAwayTeamHeighestScoreMatch().getChampionshipName());
                homeTeamScore2.setText(Integer.toString(statistics.getAwayTeamHeighestScoreMatch().getHomeScore()));
                homeTeamName2.setText(statistics.getAwayTeamHeighestScoreMatch().getHomeTeamName());
                awayTeamName2.setText(statistics.getAwayTeamHeighestScoreMatch().getAwayTeamName());
                awayTeamScore2.setText(Integer.toString(statistics.getAwayTeamHeighestScoreMatch().getAwayScore()));
                secondChampionshipName.setVisibility(View.VISIBLE);
                secondContainer.setVisibility(View.VISIBLE);
                Picasso.get().load(getLogoURL(statistics.getAwayTeamHeighestScoreMatch().getHomeTeamId())).placeholder(R.drawable.match_holder).into(homeTeamLogo2);
                Picasso.get().load(getLogoURL(statistics.getAwayTeamHeighestScoreMatch().getAwayTeamId())).placeholder(R.drawable.match_holder).into(awayTeamLogo2);
                // The second card mirrors the first, using the away team's highest-scoring match
                // and the views suffixed with 2.
                secondContainer.setOnClickListener(this);
                homeTeamLogo2.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        UIManager.startTeamProfileActivity(getContext(), statistics.getAwayTeamHeighestScoreMatch().getHomeTeamId());
                    }
                });
                homeTeamName2.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        UIManager.startTeamProfileActivity(getContext(), statistics.getAwayTeamHeighestScoreMatch().getHomeTeamId());
                    }
                });
                awayTeamLogo2.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        UIManager.startTeamProfileActivity(getContext(), statistics.getAwayTeamHeighestScoreMatch().getAwayTeamId());
                    }
                });
                awayTeamName2.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        UIManager.startTeamProfileActivity(getContext(), statistics.getAwayTeamHeighestScoreMatch().getAwayTeamId());
                    }
                });
            }
        }
    }

    /**
     * Only the two card containers are given this listener, so only their ids are handled. Each
     * case re-checks its match against the stored statistics before opening the match details.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.first_container:
                if (championshipStatistics.getHomeTeamHeighestScoreMatch() != null) {
                    UIManager.startMatchesDetailsActivity(getContext(), championshipStatistics.getHomeTeamHeighestScoreMatch().getMatchId(), 0);
                }
                break;
            case R.id.second_container:
                if (championshipStatistics.getAwayTeamHeighestScoreMatch() != null) {
                    UIManager.startMatchesDetailsActivity(getContext(), championshipStatistics.getAwayTeamHeighestScoreMatch().getMatchId(), 0);
                }
                break;
        }
    }
}
