/*
 * Shows two highest-scoring matches from a ChampionshipStatistics object, one per block, each with
 * championship name, both team names, scores and logos. The constructors run init once to inflate
 * the layout and look up every child view. After that, bindDate must be called to fill the views:
 * the first block takes the home-team highest-score match and the second block takes the away-team
 * one. Tapping a team logo or name in either block opens that team's profile through UIManager.
 */
package com.renvodex.newfilgoal.utils.custom_views_match_center_revamp;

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

public class HighestScoreComponent extends RelativeLayout implements View.OnClickListener {

    private AlmaraiBoldTextView firstChampionshipName;
    private RelativeLayout firstContainer;
    private AlmaraiBoldTextView homeTeamScore;
    private AlmaraiBoldTextView awayTeamScore;
    private ImageView awayTeamLogo, homeTeamLogo;
    private AlmaraiBoldTextView awayTeamName, homeTeamName;
    private AlmaraiBoldTextView secondChampionshipName;
    private RelativeLayout secondContainer;
    private AlmaraiBoldTextView homeTeamScore2;
    private AlmaraiBoldTextView awayTeamScore2;
    private ImageView awayTeamLogo2;
    private ImageView homeTeamLogo2;
    private AlmaraiBoldTextView awayTeamName2;
    private AlmaraiBoldTextView homeTeamName2;
    private ChampionshipStatistics championshipStatistics;


    /**
     * Passes a null attribute set on to the next constructor, so code-created instances still
     * reach init.
     */
    public HighestScoreComponent(Context context) {
        this(context, null);
    }

    public HighestScoreComponent(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Each chained constructor ends here, so init runs exactly once per instance.
     */
    public HighestScoreComponent(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * Builds the logo address by appending the id and a .png suffix to the media base, so team 42
     * gives MEDIA_TEAM + "42.png".
     */
    private String getLogoURL(int teamID) {
        return AppConstantUrls.MEDIA_TEAM + teamID + ".png";
    }

    private void init() {
        // Without a context nothing is inflated and every view field stays null; bindDate makes
        // the same context check before it touches them.
        if (null == getContext())
            return;
        // Inflating with this component as the parent attaches the layout's children directly to
        // it, which has to happen before the findViewById lookups below can find them.
        View.inflate(getContext(), R.layout.component_highest_score, this);
        // The ids ending in 2 belong to the second block; the others belong to the first block.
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

        // Runs after inflation, so the drawer receives this component with its children already in
        // place.
        TitleUnderlineDrawer.getInstance().drawUnderline(this);

    }


    /**
     * Fills both highest-score blocks. It returns without changes when the context or the
     * statistics are null, and a match that is null hides its block.
     */
    public void bindDate(ChampionshipStatistics championshipStatistics) {
        if (null == getContext()) return;
        if (championshipStatistics == null) return;

        this.championshipStatistics = championshipStatistics;

        // A null match hides this block, so nothing an earlier bind showed stays visible.
        if (championshipStatistics.getHomeTeamHeighestScoreMatch() != null) {
            firstChampionshipName.setText(championshipStatistics.getHomeTeamHeighestScoreMatch().getChampionshipName());
            // Scores are passed as strings, so a score of 3 appears as "3".
            homeTeamScore.setText(Integer.toString(championshipStatistics.getHomeTeamHeighestScoreMatch().getHomeScore()));
            homeTeamName.setText(championshipStatistics.getHomeTeamHeighestScoreMatch().getHomeTeamName());
            awayTeamName.setText(championshipStatistics.getHomeTeamHeighestScoreMatch().getAwayTeamName());
            awayTeamScore.setText(Integer.toString(championshipStatistics.getHomeTeamHeighestScoreMatch().getAwayScore()));
            // Both views are made visible again here, because an earlier bind with a null match
            // may have set them to GONE.
            firstChampionshipName.setVisibility(VISIBLE);
            firstContainer.setVisibility(VISIBLE);
            // Picasso shows the match_holder drawable while each logo loads, using the same URL
            // rule for home and away ids.
            Picasso.get().load(getLogoURL(championshipStatistics.getHomeTeamHeighestScoreMatch().getHomeTeamId()))
                    .placeholder(R.drawable.match_holder).into(homeTeamLogo);
            Picasso.get().load(getLogoURL(championshipStatistics.getHomeTeamHeighestScoreMatch().getAwayTeamId()))
                    .placeholder(R.drawable.match_holder).into(awayTeamLogo);
            firstContainer.setOnClickListener(this);
            // Each listener reads the match again from the championshipStatistics parameter at tap
            // time, so it opens the team from the statistics given to the bind that set it.
            // Binding again replaces these listeners.
            homeTeamLogo.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    UIManager.startTeamProfileActivity(getContext(),
                            championshipStatistics.getHomeTeamHeighestScoreMatch().getHomeTeamId());
                }
            });
            homeTeamName.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    UIManager.startTeamProfileActivity(getContext(),
                            championshipStatistics.getHomeTeamHeighestScoreMatch().getHomeTeamId());
                }
            });
            // The away side of the first match gets its own pair of listeners, for the logo and
            // the name, each with the away team id.
            awayTeamLogo.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    UIManager.startTeamProfileActivity(getContext(),
                            championshipStatistics.getHomeTeamHeighestScoreMatch().getAwayTeamId());
                }
            });
            awayTeamName.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    UIManager.startTeamProfileActivity(getContext(),
                            championshipStatistics.getHomeTeamHeighestScoreMatch().getAwayTeamId());
                }
            });
        } else {
            firstChampionshipName.setVisibility(GONE);
            firstContainer.setVisibility(GONE);
        }

        // Follows the same steps as the first block, but fills the second block from the away-team
        // highest-score match. Within each block, "home" and "away" still mean the two sides of
        // that match.
        if (championshipStatistics.getAwayTeamHeighestScoreMatch() != null) {
            secondChampionshipName.setText(championshipStatistics.getAwayTeamHeighestScoreMatch().getChampionshipName());
            homeTeamScore2.setText(Integer.toString(championshipStatistics.getAwayTeamHeighestScoreMatch().getHomeScore()));
            homeTeamName2.setText(championshipStatistics.getAwayTeamHeighestScoreMatch().getHomeTeamName());
            awayTeamName2.setText(championshipStatistics.getAwayTeamHeighestScoreMatch().getAwayTeamName());
            awayTeamScore2.setText(Integer.toString(championshipStatistics.getAwayTeamHeighestScoreMatch().getAwayScore()));
            secondChampionshipName.setVisibility(VISIBLE);
            secondContainer.setVisibility(VISIBLE);
            // Logos for the second block go into the views ending in 2, so they never overwrite
            // the first block's images.
            Picasso.get().load(getLogoURL(championshipStatistics.getAwayTeamHeighestScoreMatch().getHomeTeamId()))
                    .placeholder(R.drawable.match_holder).into(homeTeamLogo2);
            Picasso.get().load(getLogoURL(championshipStatistics.getAwayTeamHeighestScoreMatch().getAwayTeamId()))
                    .placeholder(R.drawable.match_holder).into(awayTeamLogo2);
            secondContainer.setOnClickListener(this);
            // These listeners read getAwayTeamHeighestScoreMatch when tapped, so they take the
            // team ids from the second block's match.
            homeTeamLogo2.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    UIManager.startTeamProfileActivity(getContext(),
                            championshipStatistics.getAwayTeamHeighestScoreMatch().getHomeTeamId());
                }
            });
            homeTeamName2.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    UIManager.startTeamProfileActivity(getContext(),
                            championshipStatistics.getAwayTeamHeighestScoreMatch().getHomeTeamId());
                }
            });
            awayTeamLogo2.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    UIManager.startTeamProfileActivity(getContext(),
                            championshipStatistics.getAwayTeamHeighestScoreMatch().getAwayTeamId());
                }
            });
            awayTeamName2.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    UIManager.startTeamProfileActivity(getContext(),
                            championshipStatistics.getAwayTeamHeighestScoreMatch().getAwayTeamId());
                }
            });
        } else {
            // Hiding only the name and the container leaves the views' old text and listeners in
            // place until a later bind fills them again.
            secondChampionshipName.setVisibility(GONE);
            secondContainer.setVisibility(GONE);
        }

    }

    @Override
    public void onClick(View v) {

    }
}
