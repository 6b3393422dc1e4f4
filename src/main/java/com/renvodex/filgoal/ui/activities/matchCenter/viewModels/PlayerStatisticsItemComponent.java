/*
 * Binds one statistic row that compares a home player with an away player. Player photos and team
 * logos are loaded with Picasso from URLs built from person and team ids, with a placeholder shown
 * until each image loads. Names, the two values and the event type go into text views. Tapping a
 * logo opens that team's profile, and tapping a player's photo or name opens that player's
 * profile.
 */
package com.renvodex.filgoal.ui.activities.matchCenter.viewModels;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.renvodex.filgoal.R;
import com.renvodex.filgoal.ui.UIManager;
import com.renvodex.filgoal.ui.activities.matchCenter.models.ChampionshipStatistics;
import com.renvodex.filgoal.ui.activities.matchCenter.models.PlayersStatistics;
import com.renvodex.filgoal.ui.customviews.CircleTransform;
import com.renvodex.filgoal.ui.customviews.DinNexMediumTextView;
import com.squareup.picasso.Picasso;

public class PlayerStatisticsItemComponent extends LinearLayout {

    ImageView homeTeamPersonImage, awayTeamPersonImage, homeTeamLogo, awayTeamLogo;
    DinNexMediumTextView homeTeamPersonName, homeTeamValue, awayTeamPersonName, awayTeamValue, eventTypeName;

    public PlayerStatisticsItemComponent(Context context) {
        this(context, null);
    }

    public PlayerStatisticsItemComponent(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PlayerStatisticsItemComponent(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * Inflates the row layout into this view and caches its image and text views; the constructors
     * end here, so bindData can use them.
     */
    private void init() {
        inflate(getContext(), R.layout.row_player_statistics, this);
        homeTeamPersonImage = (ImageView) findViewById(R.id.home_team_person_image);
        awayTeamPersonImage = (ImageView) findViewById(R.id.away_team_person_image);
        homeTeamLogo = (ImageView) findViewById(R.id.home_team_logo);
        awayTeamLogo = (ImageView) findViewById(R.id.away_team_logo);
        homeTeamPersonName = (DinNexMediumTextView) findViewById(R.id.home_team_person_name);
        homeTeamValue = (DinNexMediumTextView) findViewById(R.id.home_team_value);
        awayTeamPersonName = (DinNexMediumTextView) findViewById(R.id.away_team_person_name);
        awayTeamValue = (DinNexMediumTextView) findViewById(R.id.away_team_value);
        eventTypeName = (DinNexMediumTextView) findViewById(R.id.event_type_name);
    }

    /**
     * Person ids come from the statistic entry, but team ids come from the championship object.
     * The parent list passes the same championship object to every row, so every row shows the
     * same two logos.
     */
    public void bindData(final PlayersStatistics playersStatistics, final ChampionshipStatistics championshipStatistics) {
        // load image of player
        Picasso.get().load("https://media.example/Photos/Person/Medium/" + playersStatistics.getHomeTeamPersonId() + ".png")
                .transform(new CircleTransform())
                .fit().placeholder(R.drawable.match_holder).into(homeTeamPersonImage);
        Picasso.get().load("https://media.example/Photos/Person/Medium/" + playersStatistics.getAwayTeamPersonId() + ".png")
                .transform(new CircleTransform())
                .fit().placeholder(R.drawable.match_holder).into(awayTeamPersonImage);
        // load image of logo
        Picasso.get().load("https://media.example/Photos/Team/Medium/" + championshipStatistics.getHomeTeamId() + ".png")
                .placeholder(R.drawable.match_holder)
                .into(homeTeamLogo);
        Picasso.get().load("https://media.example/Photos/Team/Medium/" + championshipStatistics.getAwayTeamId() + ".png")
                .placeholder(R.drawable.match_holder)
                .into(awayTeamLogo);

        homeTeamPersonName.setText(playersStatistics.getHomeTeamPersonName());
        awayTeamPersonName.setText(playersStatistics.getAwayTeamPersonName());
        // Integer.toString is needed because TextView.setText with a plain int treats the number
        // as a string resource id.
        homeTeamValue.setText(Integer.toString(playersStatistics.getHomeTeamValue()));
        awayTeamValue.setText(Integer.toString(playersStatistics.getAwayTeamValue()));
        eventTypeName.setText(playersStatistics.getEventTypeName());

        // Listeners capture the final parameters, so a later bindData call replaces them with
        // listeners for the new data.
        homeTeamLogo.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                UIManager.startTeamProfileActivity(getContext(), championshipStatistics.getHomeTeamId());
            }
        });
        awayTeamLogo.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                UIManager.startTeamProfileActivity(getContext(), championshipStatistics.getAwayTeamId());
            }
        });

        // Photo and name of the same player each get a listener that opens the same player
        // profile.
        homeTeamPersonImage.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                UIManager.startPlayerProfileActivity(getContext(), playersStatistics.getHomeTeamPersonId());
            }
        });
        homeTeamPersonName.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                UIManager.startPlayerProfileActivity(getContext(), playersStatistics.getHomeTeamPersonId());
            }
        });
        awayTeamPersonImage.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                UIManager.startPlayerProfileActivity(getContext(), playersStatistics.getAwayTeamPersonId());
            }
        });
        awayTeamPersonName.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                UIManager.startPlayerProfileActivity(getContext(), playersStatistics.getAwayTeamPersonId());
            }
        });
    }
}
