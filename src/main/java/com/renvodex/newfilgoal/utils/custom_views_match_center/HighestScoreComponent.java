/*
 * Displays up to two highest-scoring matches from a ChampionshipStatistics object, each as a row
 * with the championship name, both team names, the scores and the logos. init inflates the layout
 * and caches the views. bindDate fills each row from its match, or hides the row when that match
 * is null. The statistics are kept in a field so that the shared onClick can open match details
 * for whichever container was tapped. Separate listeners on the logos and names open team
 * profiles.
 */
package com.renvodex.newfilgoal.utils.custom_views_match_center;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.renvodex.filgoal.R;
import com.renvodex.filgoal.engine.constants.AppConstantUrls;
import com.renvodex.filgoal.ui.UIManager;
import com.renvodex.filgoal.ui.customviews.AlmaraiBoldTextView;
import com.renvodex.newfilgoal.data.model.match_center.ChampionshipStatistics;
import com.renvodex.newfilgoal.utils.TitleUnderlineDrawer;
import com.squareup.picasso.Picasso;

public class HighestScoreComponent extends RelativeLayout implements View.OnClickListener {
    /**
     * Fields ending in 2 belong to the second row. Within a row, "home" and "away" are the two
     * sides of the shown match, not the getter that supplied it: the first row comes from
     * getHomeTeamHeighestScoreMatch and the second from getAwayTeamHeighestScoreMatch.
     */
    private AlmaraiBoldTextView firstChampionshipName, homeTeamName, awayTeamName, homeTeamScore, awayTeamScore, secondChampionshipName, homeTeamName2, awayTeamName2, homeTeamScore2, awayTeamScore2;
    private ImageView homeTeamLogo, awayTeamLogo, homeTeamLogo2, awayTeamLogo2;
    private RelativeLayout firstContainer, secondContainer;
    /**
     * bindDate sets this field and onClick reads it later; it stays null until bindDate receives
     * non-null statistics.
     */
    private ChampionshipStatistics championshipStatistics;

    public HighestScoreComponent(Context context) {
        this(context, null);
    }

    public HighestScoreComponent(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The other two constructors chain to this one, so init runs once per instance.
     */
    public HighestScoreComponent(Context context, AttributeSet attrs, int style) {
        super(context, attrs, style);
        init();
    }

    /**
     * Builds the logo URL by appending the team id and ".png" to MEDIA_TEAM; for example, id 7
     * gives MEDIA_TEAM followed by "7.png". Both rows use it for their home and away logos.
     */
    private String getLogoURL(int teamID){
        return AppConstantUrls.MEDIA_TEAM+teamID+".png";
    }

    private void init() {
        // Returning early leaves all view fields null, and bindDate checks the context again
        // before using them.
        if (getContext() == null)
            return;
        inflate(getContext(), R.layout.component_highest_score, this);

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
        // This is called after inflate, so the inflated children are already attached when this
        // view is handed over.
        TitleUnderlineDrawer.getInstance().drawUnderline(this);

    }

    /**
     * Keeps the statistics for the container click handler. Each block runs only when its match is
     * non-null, and it is that block which makes its row visible and attaches the container
     * listener. A missing match hides its row and removes its container click.
     */
    public void bindDate(final ChampionshipStatistics statistics) {
        // A null context or null statistics returns before championshipStatistics is replaced, so
        // onClick keeps using the statistics from the previous bind.
        if (getContext() == null)
            return;
        if (statistics == null)
            return;
        championshipStatistics = statistics;

        if(statistics.getHomeTeamHeighestScoreMatch()!=null) {
            firstChampionshipName.setText(statistics.getHomeTeamHeighestScoreMatch().getChampionshipName());
            homeTeamScore.setText((Integer.toString(statistics.getHomeTeamHeighestScoreMatch().getHomeScore())));
            homeTeamName.setText((statistics.getHomeTeamHeighestScoreMatch().getHomeTeamName()));
            awayTeamName.setText((statistics.getHomeTeamHeighestScoreMatch().getAwayTeamName()));
            awayTeamScore.setText(Integer.toString(statistics.getHomeTeamHeighestScoreMatch().getAwayScore()));
            firstChampionshipName.setVisibility(VISIBLE);
            firstContainer.setVisibility(VISIBLE);
            // The placeholder fills each logo view until Picasso delivers the image.
            Picasso.get().load(getLogoURL(statistics.getHomeTeamHeighestScoreMatch().getHomeTeamId())).placeholder(R.drawable.match_holder).into(homeTeamLogo);
            Picasso.get().load(getLogoURL(statistics.getHomeTeamHeighestScoreMatch().getAwayTeamId())).placeholder(R.drawable.match_holder).into(awayTeamLogo);
            // The container routes to onClick below, which picks the match by the container's id.
            // Taps on the logos and names go to their own listeners instead, because a clickable
            // child takes the touch before its parent does.
            firstContainer.setOnClickListener(this);
            homeTeamLogo.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    // These listeners fetch the match from the captured statistics when tapped,
                    // rather than copying the team id when bound.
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
        } else {
            firstChampionshipName.setVisibility(GONE);
            firstContainer.setVisibility(GONE);
            firstContainer.setOnClickListener(null);
        }
        if(statistics.getAwayTeamHeighestScoreMatch()!=null) {
            secondChampionshipName.setText(statistics.getAwayTeamHeighestScoreMatch().getChampionshipName());
            homeTeamScore2.setText(Integer.toString(statistics.getAwayTeamHeighestScoreMatch().getHomeScore()));
            homeTeamName2.setText((statistics.getAwayTeamHeighestScoreMatch().getHomeTeamName()));
            awayTeamName2.setText((statistics.getAwayTeamHeighestScoreMatch().getAwayTeamName()));
            awayTeamScore2.setText(Integer.toString(statistics.getAwayTeamHeighestScoreMatch().getAwayScore()));
            secondChampionshipName.setVisibility(VISIBLE);
            secondContainer.setVisibility(VISIBLE);
            Picasso.get().load(getLogoURL(statistics.getAwayTeamHeighestScoreMatch().getHomeTeamId())).placeholder(R.drawable.match_holder).into(homeTeamLogo2);
            Picasso.get().load(getLogoURL(statistics.getAwayTeamHeighestScoreMatch().getAwayTeamId())).placeholder(R.drawable.match_holder).into(awayTeamLogo2);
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
        } else {
            secondChampionshipName.setVisibility(GONE);
            secondContainer.setVisibility(GONE);
            secondContainer.setOnClickListener(null);
        }
    }

    /**
     * Only the two containers are registered with this listener, so the ids checked here must
     * match the layout's first_container and second_container; any other id does nothing.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.first_container) {
            // Each branch reads the current championshipStatistics, so a container opens the match
            // from the most recent successful bind.
            UIManager.startMatchesDetailsActivity(getContext(), championshipStatistics.getHomeTeamHeighestScoreMatch().getMatchId(), 0);
        } else if (id == R.id.second_container) {
            UIManager.startMatchesDetailsActivity(getContext(), championshipStatistics.getAwayTeamHeighestScoreMatch().getMatchId(), 0);
        }
    }
}
