/*
 * One statistic row comparing a home and an away player. Each side shows a circular player photo,
 * team logo, name and numeric value, with the statistic's name between them. Images come from URLs
 * built as a media prefix plus an id and ".png". Tapping a logo opens that team's profile, while
 * tapping a player's photo or name opens that player's profile.
 */
package com.renvodex.newfilgoal.utils.custom_views_match_center;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.renvodex.filgoal.R;
import com.renvodex.filgoal.engine.constants.AppConstantUrls;
import com.renvodex.filgoal.ui.UIManager;
import com.renvodex.filgoal.ui.customviews.AlmaraiBoldTextView;
import com.renvodex.filgoal.ui.customviews.CircleTransform;
import com.renvodex.newfilgoal.data.model.match_center.ChampionshipStatistics;
import com.renvodex.filgoal.engine.entities.models_match_center.PlayersStatistics;
import com.squareup.picasso.Picasso;

public class PlayerStatisticsItemComponent extends LinearLayout {

    /**
     * View references are found once in init and bindData only fills them, so the same row can be
     * bound again with new data.
     */
    ImageView homePersonImage,awayPersonImage, homeTeamLogo, awayTeamLogo;

    AlmaraiBoldTextView homePersonName, awayPersonName, eventTypeName, homeValue, awayValue;

    public PlayerStatisticsItemComponent(Context context) {
        this(context, null);
    }

    public PlayerStatisticsItemComponent(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PlayerStatisticsItemComponent(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.row_player_statistics, this);
        homePersonImage = (ImageView) findViewById(R.id.home_team_person_image);
        awayPersonImage = (ImageView) findViewById(R.id.away_team_person_image);
        homeTeamLogo = (ImageView) findViewById(R.id.home_team_logo);
        awayTeamLogo = (ImageView) findViewById(R.id.away_team_logo);
        homePersonName = (AlmaraiBoldTextView) findViewById(R.id.home_team_person_name);
        homeValue = (AlmaraiBoldTextView) findViewById(R.id.home_team_value);
        awayPersonName = (AlmaraiBoldTextView) findViewById(R.id.away_team_person_name);
        awayValue = (AlmaraiBoldTextView) findViewById(R.id.away_team_value);
        eventTypeName = (AlmaraiBoldTextView) findViewById(R.id.event_type_name);

    }

    /**
     * Team ids come from the shared championship statistics rather than from the row, so every row
     * built from one object shows the same two logos.
     */
    public void bindData(final PlayersStatistics playersStatistics, final ChampionshipStatistics championshipStatistics) {
        // Player photos are cropped to a circle and fitted to the ImageView's size; match_holder
        // shows while the image loads.
        Picasso.get().load(AppConstantUrls.MEDIA_PLAYER + playersStatistics.getHomeTeamPersonId() + ".png").transform(new CircleTransform()).fit().placeholder(R.drawable.match_holder).into(homePersonImage);
        Picasso.get().load(AppConstantUrls.MEDIA_PLAYER + playersStatistics.getAwayTeamPersonId() + ".png").transform(new CircleTransform()).fit().placeholder(R.drawable.match_holder).into(awayPersonImage);

        // Logos are loaded without fit or a transform, so only the ImageView's own scaling affects
        // them.
        Picasso.get().load(AppConstantUrls.MEDIA_TEAM + championshipStatistics.getHomeTeamId() + ".png").placeholder(R.drawable.match_holder).into(homeTeamLogo);
        Picasso.get().load(AppConstantUrls.MEDIA_TEAM + championshipStatistics.getAwayTeamId() + ".png").placeholder(R.drawable.match_holder).into(awayTeamLogo);
        homePersonName.setText(playersStatistics.getHomeTeamPersonName());
        awayPersonName.setText(playersStatistics.getAwayTeamPersonName());
        // The values are ints turned into text explicitly, because passing an int straight to
        // setText would be read as a string resource id.
        homeValue.setText(Integer.toString(playersStatistics.getHomeTeamValue()));
        awayValue.setText(Integer.toString(playersStatistics.getAwayTeamValue()));
        eventTypeName.setText(playersStatistics.getEventTypeName());
        // Setting a listener replaces the one from an earlier bind, so each tap uses the ids
        // captured by the latest call.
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


        // The photo and the name of one player open the same profile, giving two tap targets for
        // it.
        homePersonImage.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                UIManager.startPlayerProfileActivity(getContext(), playersStatistics.getHomeTeamPersonId());
            }
        });
        homePersonName.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                UIManager.startPlayerProfileActivity(getContext(), playersStatistics.getHomeTeamPersonId());
            }
        });


        awayPersonImage.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                UIManager.startPlayerProfileActivity(getContext(), playersStatistics.getAwayTeamPersonId());
            }
        });
        awayPersonName.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                UIManager.startPlayerProfileActivity(getContext(), playersStatistics.getAwayTeamPersonId());
            }
        });
    }
}
