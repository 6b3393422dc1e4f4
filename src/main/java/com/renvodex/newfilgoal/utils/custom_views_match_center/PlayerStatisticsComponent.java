/*
 * Shows a titled list of head-to-head player statistic rows, one row for each entry whose home and
 * away person ids are both set. The component hides itself when a non-empty list yields no such
 * entry.
 */
package com.renvodex.newfilgoal.utils.custom_views_match_center;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.renvodex.filgoal.R;
import com.renvodex.newfilgoal.data.model.match_center.ChampionshipStatistics;
import com.renvodex.filgoal.engine.entities.models_match_center.PlayersStatistics;
import com.renvodex.newfilgoal.utils.TitleUnderlineDrawer;

public class PlayerStatisticsComponent extends LinearLayout {
    private LinearLayout playerStatisticsContainer;
    private boolean hasData = false;

    public PlayerStatisticsComponent(Context context) {
        this(context, null);
    }

    public PlayerStatisticsComponent(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PlayerStatisticsComponent(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.component_player_statistics, this);
        playerStatisticsContainer = (LinearLayout) findViewById(R.id.player_statistics_container);

        TitleUnderlineDrawer.getInstance().drawUnderline(this);
    }

    public void bindData(ChampionshipStatistics championshipStatistics) {
        // A null or empty list returns without touching anything, so the rows and visibility from
        // a previous bind stay as they were.
        if (championshipStatistics.getPlayersStatistics() != null && championshipStatistics.getPlayersStatistics().size() > 0) {
            playerStatisticsContainer.removeAllViews();
            for (PlayersStatistics playerStatistat : championshipStatistics.getPlayersStatistics()) {
                // Entries missing either person id are skipped, since each row loads both players'
                // images and profiles by those ids.
                if (playerStatistat.getHomeTeamPersonId() == null || playerStatistat.getAwayTeamPersonId() == null) continue;
                // hasData is never reset to false, so once any bind has produced a row, the
                // component stays visible on later binds.
                hasData = true;
                PlayerStatisticsItemComponent view = new PlayerStatisticsItemComponent(getContext());
                view.bindData(playerStatistat,championshipStatistics);
                playerStatisticsContainer.addView(view);
            }
            if(hasData){
                this.setVisibility(VISIBLE);
            }else{
                this.setVisibility(GONE);
            }
        }
    }
}
