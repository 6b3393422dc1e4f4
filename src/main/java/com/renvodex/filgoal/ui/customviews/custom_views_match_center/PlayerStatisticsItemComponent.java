/*
 * Binds one statistic row that compares a home player with an away player. It loads both players'
 * photos and both team logos through Picasso, then fills in the names, numeric values and
 * statistic name. Logos, photos and names open the matching profile screen. The layout is inflated
 * and its views looked up once in init, so bindData can be called repeatedly; each call replaces
 * the images, texts and click listeners.
 */
package com.renvodex.filgoal.ui.customviews.custom_views_match_center;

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
import com.renvodex.filgoal.ui.customviews.CircleTransform;
import com.squareup.picasso.Picasso;

public class PlayerStatisticsItemComponent extends LinearLayout {


    ImageView homeTeamPersonImage;
    ImageView awayTeamPersonImage;

    ImageView homeTeamLogo;
    ImageView awayTeamLogo;

    AlmaraiBoldTextView homeTeamPersonName;
    AlmaraiBoldTextView homeTeamValue;

    AlmaraiBoldTextView awayTeamPersonName;
    AlmaraiBoldTextView awayTeamValue;

    AlmaraiBoldTextView eventTypeName;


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
	
	private void init() {
		inflate(getContext(), R.layout.row_player_statistics, this);


        homeTeamPersonImage = (ImageView) findViewById(R.id.home_team_person_image);
        awayTeamPersonImage = (ImageView) findViewById(R.id.away_team_person_image);
        homeTeamLogo = (ImageView) findViewById(R.id.home_team_logo);
        awayTeamLogo = (ImageView) findViewById(R.id.away_team_logo);
        homeTeamPersonName = (AlmaraiBoldTextView) findViewById(R.id.home_team_person_name);
        homeTeamValue = (AlmaraiBoldTextView) findViewById(R.id.home_team_value);
        awayTeamPersonName = (AlmaraiBoldTextView) findViewById(R.id.away_team_person_name);
        awayTeamValue = (AlmaraiBoldTextView) findViewById(R.id.away_team_value);
        eventTypeName = (AlmaraiBoldTextView) findViewById(R.id.event_type_name);
	}


    public void bindData(final PlayersStatistics item,final ChampionshipStatistics championshipStatistics) {


        // Player photos come from MEDIA_PLAYER plus the person id and ".png", cropped by
        // CircleTransform. fit() sizes the image to the view, and match_holder is shown until the
        // image loads.
        Picasso.get()
                .load(AppConstantUrls.MEDIA_PLAYER + item.getHomeTeamPersonId() + ".png")
                .transform(new CircleTransform()).fit()
                .placeholder(R.drawable.match_holder)
                .into(homeTeamPersonImage);
        Picasso.get()
                .load(AppConstantUrls.MEDIA_PLAYER + item.getAwayTeamPersonId()+ ".png")
                .transform(new CircleTransform()).fit()
                .placeholder(R.drawable.match_holder)
                .into(awayTeamPersonImage);


        // Team logos are fetched by team id from MEDIA_TEAM without the circle crop or fit.
        Picasso.get()
                .load(AppConstantUrls.MEDIA_TEAM + championshipStatistics.getHomeTeamId() + ".png")
                .placeholder(R.drawable.match_holder)
                .into(homeTeamLogo);
        Picasso.get()
                .load(AppConstantUrls.MEDIA_TEAM + championshipStatistics.getAwayTeamId()+ ".png")
                .placeholder(R.drawable.match_holder)
                .into(awayTeamLogo);


        homeTeamPersonName.setText(item.getHomeTeamPersonName());
        awayTeamPersonName.setText(item.getAwayTeamPersonName());

        // Integer.toString is needed because setText with a plain int would be read as a string
        // resource id.
        homeTeamValue.setText(Integer.toString(item.getHomeTeamValue()));
        awayTeamValue.setText(Integer.toString(item.getAwayTeamValue()));

        eventTypeName.setText(item.getEventTypeName());


        // The listeners capture the item and statistics passed to this call, so a tap opens the
        // profile for the data last bound. Logo taps open the team profile for that side.
        homeTeamLogo.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                UIManager.startTeamProfileActivity(PlayerStatisticsItemComponent.this.getContext(),championshipStatistics.getHomeTeamId());
            }
        });

        awayTeamLogo.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                UIManager.startTeamProfileActivity(PlayerStatisticsItemComponent.this.getContext(),championshipStatistics.getAwayTeamId());
            }
        });
        // The photo and the name on each side open the same player profile.
        homeTeamPersonImage.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                UIManager.startPlayerProfileActivity(PlayerStatisticsItemComponent.this.getContext(),item.getHomeTeamPersonId());
            }
        });
        homeTeamPersonName.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                UIManager.startPlayerProfileActivity(PlayerStatisticsItemComponent.this.getContext(),item.getHomeTeamPersonId());
            }
        });
        awayTeamPersonImage.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                UIManager.startPlayerProfileActivity(PlayerStatisticsItemComponent.this.getContext(),item.getAwayTeamPersonId());
            }
        });
        awayTeamPersonName.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                UIManager.startPlayerProfileActivity(PlayerStatisticsItemComponent.this.getContext(),item.getAwayTeamPersonId());
            }
        });
    }
}
