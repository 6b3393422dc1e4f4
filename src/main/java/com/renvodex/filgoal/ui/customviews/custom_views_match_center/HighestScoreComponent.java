/*
 * Shows two record-scoring matches, the first taken from the home team's highest-scoring match and
 * the second from the away team's. Each section shows the championship name, both team names,
 * their scores and their logos. init inflates the layout and caches the views. bindDate then fills
 * or hides each section on its own and stores the statistics object in a field. The class is the
 * click listener for the two section containers, and onClick reads the stored statistics to open
 * the chosen match's details, while logos and names open team profiles through separate listeners.
 */
package com.renvodex.filgoal.ui.customviews.custom_views_match_center;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.renvodex.filgoal.R;
import com.renvodex.filgoal.engine.constants.AppConstantUrls;
import com.renvodex.filgoal.engine.entities.models_match_center.ChampionshipStatistics;
import com.renvodex.filgoal.ui.UIManager;
import com.renvodex.filgoal.ui.customviews.AlmaraiBoldTextView;
import com.renvodex.newfilgoal.utils.TitleUnderlineDrawer;
import com.squareup.picasso.Picasso;

public class HighestScoreComponent extends RelativeLayout implements View.OnClickListener{

    /**
     * Fields without a suffix belong to the first section and those ending in 2 to the second;
     * within a section, home and away are the two sides of the match shown there.
     */
    private ImageView homeTeamLogo, awayTeamLogo, homeTeamLogo2, awayTeamLogo2;
    private AlmaraiBoldTextView homeTeamName, homeTeamScore, awayTeamName, awayTeamScore, firstChampionshipName;
    private AlmaraiBoldTextView homeTeamName2, homeTeamScore2, awayTeamName2, awayTeamScore2, secondChampionshipName;
    /**
     * Section wrappers whose visibility and click listener bindDate switches; onClick dispatches
     * on their ids.
     */
    private RelativeLayout firstContainer, secondContainer;

    /**
     * Assigned in bindDate before either container gets this class as its listener, which is how
     * onClick can read it.
     */
    private ChampionshipStatistics championshipStatistics;

    public HighestScoreComponent(Context context) {
        this(context, null);
    }

    public HighestScoreComponent(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors pass null attributes or a zero style down to this one, so init
     * runs once per instance.
     */
    public HighestScoreComponent(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        init();

    }

    private void init() {


        // Without a context nothing is inflated and the view fields stay null; bindDate checks the
        // same condition first.
        if (getContext() == null) {
            return;
        }
        inflate(getContext(), R.layout.component_highest_score,this);

        firstChampionshipName = (AlmaraiBoldTextView) findViewById(R.id.first_championship_name);
        firstContainer = (RelativeLayout) findViewById(R.id.first_container);
        awayTeamLogo = (ImageView) findViewById(R.id.away_team_logo);
        awayTeamName = (AlmaraiBoldTextView) findViewById(R.id.away_team_name);
        awayTeamScore = (AlmaraiBoldTextView) findViewById(R.id.away_team_score);
        homeTeamLogo = (ImageView) findViewById(R.id.home_team_logo);
        homeTeamName = (AlmaraiBoldTextView) findViewById(R.id.home_team_name);
        homeTeamScore = (AlmaraiBoldTextView) findViewById(R.id.home_team_score);

        secondChampionshipName = (AlmaraiBoldTextView) findViewById(R.id.second_championship_name);
        secondContainer = (RelativeLayout) findViewById(R.id.second_container);
        awayTeamLogo2 = (ImageView) findViewById(R.id.away_team_logo2);
        awayTeamName2 = (AlmaraiBoldTextView) findViewById(R.id.away_team_name2);
        awayTeamScore2 = (AlmaraiBoldTextView) findViewById(R.id.away_team_score2);
        homeTeamLogo2 = (ImageView) findViewById(R.id.home_team_logo2);
        homeTeamName2 = (AlmaraiBoldTextView) findViewById(R.id.home_team_name2);
        homeTeamScore2 = (AlmaraiBoldTextView) findViewById(R.id.home_team_score2);

        TitleUnderlineDrawer.getInstance().drawUnderline(this);

    }

    /**
     * Joins the team media base, the id and .png, e.g. id 7 gives MEDIA_TEAM followed by 7.png.
     */
    private String getLogoURL(int teamId) {
        return AppConstantUrls.MEDIA_TEAM + teamId + ".png";
    }

    /**
     * Binds both matches independently; a null statistics object leaves the view unchanged, and a
     * null match hides its section and removes its container click.
     */
    public void bindDate(final ChampionshipStatistics championshipStatistics) {
        // Returning here also leaves the field holding any statistics from an earlier bind.
        if (getContext() == null || championshipStatistics == null){
            return;
        }
        this.championshipStatistics = championshipStatistics;

        // When the home team's match is present, the first section gets its text, is made visible,
        // loads both logos and wires its clicks.
        if(championshipStatistics.getHomeTeamHeighestScoreMatch() != null) {
            firstChampionshipName.setText(championshipStatistics.getHomeTeamHeighestScoreMatch().getChampionshipName());
            // Scores pass through Integer.toString, so they appear as plain digits such as 3.
            homeTeamScore.setText(Integer.toString(championshipStatistics.getHomeTeamHeighestScoreMatch().getHomeScore()));
            homeTeamName.setText(championshipStatistics.getHomeTeamHeighestScoreMatch().getHomeTeamName());
            awayTeamName.setText(championshipStatistics.getHomeTeamHeighestScoreMatch().getAwayTeamName());
            awayTeamScore.setText(Integer.toString(championshipStatistics.getHomeTeamHeighestScoreMatch().getAwayScore()));

            firstChampionshipName.setVisibility(View.VISIBLE);
            firstContainer.setVisibility(View.VISIBLE);

            // The match_holder drawable is shown in each logo view while its image loads.
            Picasso.get().load(getLogoURL(championshipStatistics.getHomeTeamHeighestScoreMatch().getHomeTeamId()))
                    .placeholder(R.drawable.match_holder)
                    .into(homeTeamLogo);
            Picasso.get().load(getLogoURL(championshipStatistics.getHomeTeamHeighestScoreMatch().getAwayTeamId()))
                    .placeholder(R.drawable.match_holder)
                    .into(awayTeamLogo);
            // The container uses this class as its listener, so a tap goes to onClick, which
            // chooses the match by the container's id.
            firstContainer.setOnClickListener(this);
            // The team listeners read the method parameter, not the field, so each keeps the
            // statistics of the bind that attached it.
            homeTeamLogo.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    UIManager.startTeamProfileActivity(getContext(), championshipStatistics.getHomeTeamHeighestScoreMatch().getHomeTeamId());
                }
            });

            homeTeamName.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    UIManager.startTeamProfileActivity(getContext(), championshipStatistics.getHomeTeamHeighestScoreMatch().getHomeTeamId());
                }
            });


            awayTeamLogo.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    UIManager.startTeamProfileActivity(getContext(), championshipStatistics.getHomeTeamHeighestScoreMatch().getAwayTeamId());
                }
            });


            awayTeamName.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    UIManager.startTeamProfileActivity(getContext(), championshipStatistics.getHomeTeamHeighestScoreMatch().getAwayTeamId());
                }
            });



        } else {
            // With no match the section is hidden and its container listener removed, so onClick
            // is never sent a tap for a section whose match was null at bind time.
            firstChampionshipName.setVisibility(View.GONE);
            firstContainer.setVisibility(View.GONE);
            firstContainer.setOnClickListener(null);
        }
        // The second section mirrors the first, using the away team's highest-scoring match and
        // the views ending in 2.
        if (championshipStatistics.getAwayTeamHeighestScoreMatch() != null){
            secondChampionshipName.setText(championshipStatistics.getAwayTeamHeighestScoreMatch().getChampionshipName());
            homeTeamScore2.setText(Integer.toString(championshipStatistics.getAwayTeamHeighestScoreMatch().getHomeScore()));
            homeTeamName2.setText(championshipStatistics.getAwayTeamHeighestScoreMatch().getHomeTeamName());
            awayTeamName2.setText(championshipStatistics.getAwayTeamHeighestScoreMatch().getAwayTeamName());
            awayTeamScore2.setText(Integer.toString(championshipStatistics.getAwayTeamHeighestScoreMatch().getAwayScore()));

            secondChampionshipName.setVisibility(View.VISIBLE);
            secondContainer.setVisibility(View.VISIBLE);

            Picasso.get().load(getLogoURL(championshipStatistics.getAwayTeamHeighestScoreMatch().getHomeTeamId()))
                    .placeholder(R.drawable.match_holder)
                    .into(homeTeamLogo2);
            Picasso.get().load(getLogoURL(championshipStatistics.getAwayTeamHeighestScoreMatch().getAwayTeamId()))
                    .placeholder(R.drawable.match_holder)
                    .into(awayTeamLogo2);


            // A tap here reaches onClick under the second_container id.
            secondContainer.setOnClickListener(this);

            // In this match the home side opens its team profile from both its logo and its name;
            // the away side below does the same.
            homeTeamLogo2.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    UIManager.startTeamProfileActivity(getContext(), championshipStatistics.getAwayTeamHeighestScoreMatch().getHomeTeamId());
                }
            });

            homeTeamName2.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    UIManager.startTeamProfileActivity(getContext(), championshipStatistics.getAwayTeamHeighestScoreMatch().getHomeTeamId());
                }
            });


            awayTeamLogo2.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    UIManager.startTeamProfileActivity(getContext(), championshipStatistics.getAwayTeamHeighestScoreMatch().getAwayTeamId());
                }
            });


            awayTeamName2.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    UIManager.startTeamProfileActivity(getContext(), championshipStatistics.getAwayTeamHeighestScoreMatch().getAwayTeamId());
                }
            });


        } else {
            // Hiding this section leaves the first untouched; each section depends only on its own
            // match.
            secondChampionshipName.setVisibility(View.GONE);
            secondContainer.setVisibility(View.GONE);
            secondContainer.setOnClickListener(null);
        }
    }

    /**
     * Dispatches by view id: first_container opens the home team's record match and
     * second_container the away team's, both passing 0 as the last argument; other ids do nothing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.first_container:
                UIManager.startMatchesDetailsActivity(getContext(), championshipStatistics.getHomeTeamHeighestScoreMatch().getMatchId(), 0);
                break;
            case R.id.second_container:
                UIManager.startMatchesDetailsActivity(getContext(), championshipStatistics.getAwayTeamHeighestScoreMatch().getMatchId(), 0);
                break;
        }
    }
}
