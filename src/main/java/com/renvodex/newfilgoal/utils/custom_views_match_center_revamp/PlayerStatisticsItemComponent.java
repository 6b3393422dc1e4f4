/*
 * Displays one statistics row that sets a home-team player against an away-team player: photo,
 * name, goals and assists for each side. init inflates the row and looks up the eight child views.
 * bindData then fills them from a PlayersStatistics entry and makes each photo and name open that
 * player's profile. PlayerStatisticsComponent creates one row per entry and passes only entries
 * with both person ids present.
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
import com.renvodex.filgoal.engine.entities.models_match_center.ChampionshipStatistics;
import com.renvodex.filgoal.engine.entities.models_match_center.PlayersStatistics;
import com.renvodex.filgoal.ui.UIManager;
import com.renvodex.filgoal.ui.customviews.AlmaraiBoldTextView;
import com.squareup.picasso.Picasso;

public class PlayerStatisticsItemComponent extends LinearLayout {

    /**
     * Package-private views, looked up once in init and rewritten by each bindData.
     */
    ImageView homeTeamPersonImage;
    ImageView awayTeamPersonImage;
    AlmaraiBoldTextView homeTeamPersonName;
    AlmaraiBoldTextView homeTeamValue;
    AlmaraiBoldTextView homeTeamAssists;
    AlmaraiBoldTextView awayTeamPersonName;
    AlmaraiBoldTextView awayTeamValue;
    AlmaraiBoldTextView awayTeamAssists;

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

    /***
     * initialize member variables & inflate the layout of CustomView
     */
    private void init() {

        inflate(getContext(), R.layout.row_player_statistics, this);

        homeTeamPersonImage = (ImageView) findViewById(R.id.home_team_person_image);
        awayTeamPersonImage = (ImageView) findViewById(R.id.away_team_person_image);
        homeTeamPersonName = (AlmaraiBoldTextView) findViewById(R.id.home_team_person_name);
        homeTeamValue = (AlmaraiBoldTextView) findViewById(R.id.home_team_value);
        awayTeamPersonName = (AlmaraiBoldTextView) findViewById(R.id.away_team_person_name);
        awayTeamValue = (AlmaraiBoldTextView) findViewById(R.id.away_team_value);
        homeTeamAssists = findViewById(R.id.home_team_assists);
        awayTeamAssists = findViewById(R.id.away_team_assists);


    }

    @SuppressLint("SetTextI18n")
    public void bindData(PlayersStatistics _playerStatisticsData, ChampionshipStatistics championshipStatistics) {

        // Each photo URL is MEDIA_PLAYER plus the person id plus ".png", so id 7 loads
        // MEDIA_PLAYER + "7.png", with match_holder shown until the image arrives.
        Picasso.get().load(AppConstantUrls.MEDIA_PLAYER + _playerStatisticsData.getHomeTeamPersonId() + ".png").placeholder(R.drawable.match_holder).into(homeTeamPersonImage);
        Picasso.get().load(AppConstantUrls.MEDIA_PLAYER + _playerStatisticsData.getAwayTeamPersonId() + ".png").placeholder(R.drawable.match_holder).into(awayTeamPersonImage);

        homeTeamPersonName.setText(_playerStatisticsData.getHomeTeamPersonName());
        awayTeamPersonName.setText(_playerStatisticsData.getAwayTeamPersonName());
        // The counts are ints shown with Integer.toString, so zero is displayed as "0" rather than
        // hidden.
        homeTeamValue.setText(Integer.toString(_playerStatisticsData.getHomeTeamGoalsCount()));
        homeTeamAssists.setText(Integer.toString(_playerStatisticsData.getHomeTeamAssistsCount()));

        awayTeamValue.setText(Integer.toString(_playerStatisticsData.getAwayTeamGoalsCount()));
        awayTeamAssists.setText(Integer.toString(_playerStatisticsData.getAwayTeamAssistsCount()));


        // The image and name on each side open the same player profile, using the entry captured
        // from this bind.
        homeTeamPersonImage.setOnClickListener(v -> UIManager.startPlayerProfileActivity(getContext(), _playerStatisticsData.getHomeTeamPersonId()));
        homeTeamPersonName.setOnClickListener(v -> UIManager.startPlayerProfileActivity(getContext(), _playerStatisticsData.getHomeTeamPersonId()));

        awayTeamPersonImage.setOnClickListener(v -> UIManager.startPlayerProfileActivity(getContext(), _playerStatisticsData.getAwayTeamPersonId()));
        awayTeamPersonName.setOnClickListener(v -> UIManager.startPlayerProfileActivity(getContext(), _playerStatisticsData.getAwayTeamPersonId()));

    }
}
