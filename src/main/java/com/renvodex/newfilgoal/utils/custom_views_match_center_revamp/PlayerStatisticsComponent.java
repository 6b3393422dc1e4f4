/*
 * Builds a block of per-player statistics rows for a match. bindData shows the two team logos,
 * then adds one PlayerStatisticsItemComponent for each entry that has both a home and an away
 * person id. init inflates the layout and looks up the container, the logo row and the logos, so
 * it must run before bindData. The block hides itself when no row has been added.
 */
package com.renvodex.newfilgoal.utils.custom_views_match_center_revamp;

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
import com.squareup.picasso.Picasso;

public class PlayerStatisticsComponent extends LinearLayout {

    private LinearLayout playerStatisticsContainer;
    private LinearLayout teamLogosLayout;
    private ImageView homeTeamLogo, awayTeamLogo;

    /**
     * Starts false and is set true when a row is added; bindData chooses this view's visibility
     * from it.
     */
    private boolean hasData = false;

    public PlayerStatisticsComponent(Context context) {
        this(context, null);
    }

    public PlayerStatisticsComponent(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PlayerStatisticsComponent(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /***
     * initialize member variables & inflate the layout of CustomView
     */
    private void init() {

        inflate(getContext(), R.layout.component_player_statistics, this);

        playerStatisticsContainer = (LinearLayout) findViewById(R.id.player_statistics_container);
        teamLogosLayout = (LinearLayout) findViewById(R.id.lv_statistics);
        homeTeamLogo = (ImageView) findViewById(R.id.home_team_logo);
        awayTeamLogo = (ImageView) findViewById(R.id.away_team_logo);

    }

    public void bindData(ChampionshipStatistics _playerStatisticsData) {

        // A null or empty list returns before anything is touched, so logos, rows and visibility
        // stay as they were.
        if (_playerStatisticsData.getNewPlayersStatistics() == null || _playerStatisticsData.getNewPlayersStatistics().size() <= 0)
            return;
        else
            teamLogosLayout.setVisibility(View.VISIBLE);


        Picasso.get().load(AppConstantUrls.MEDIA_TEAM + _playerStatisticsData.getHomeTeamId() + ".png").placeholder(R.drawable.match_holder).into(homeTeamLogo);
        Picasso.get().load(AppConstantUrls.MEDIA_TEAM + _playerStatisticsData.getAwayTeamId() + ".png").placeholder(R.drawable.match_holder).into(awayTeamLogo);

        homeTeamLogo.setOnClickListener(v -> UIManager.startTeamProfileActivity(getContext(), _playerStatisticsData.getHomeTeamId()));
        awayTeamLogo.setOnClickListener(v -> UIManager.startTeamProfileActivity(getContext(), _playerStatisticsData.getAwayTeamId()));


        // Old rows are removed first, so binding again replaces the rows instead of appending to
        // them.
        playerStatisticsContainer.removeAllViews();

        for (PlayersStatistics playersStatistics : _playerStatisticsData.getNewPlayersStatistics()) {
            // An entry missing either person id is skipped; for example, of three entries where
            // one lacks the away id, two rows are added.
            if (playersStatistics.getHomeTeamPersonId() != null && playersStatistics.getAwayTeamPersonId() != null) {

                hasData = true;

                PlayerStatisticsItemComponent playerStatisticsItemComponent = new PlayerStatisticsItemComponent(getContext());
                playerStatisticsItemComponent.bindData(playersStatistics, _playerStatisticsData);
                playerStatisticsContainer.addView(playerStatisticsItemComponent);
            }
        }

        if (hasData) {
            this.setVisibility(VISIBLE);
        } else {
            this.setVisibility(GONE);
        }

    }


}
