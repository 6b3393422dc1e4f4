/*
 * Lists player-versus-player statistic rows for a championship, one row per entry that names a
 * player on both sides, and hides itself when no entry qualifies. bindData builds a
 * PlayerStatisticsItemComponent for each such entry and adds it to the container found in init.
 */
package com.renvodex.filgoal.ui.customviews.custom_views_match_center;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.renvodex.filgoal.R;
import com.renvodex.filgoal.engine.entities.models_match_center.ChampionshipStatistics;
import com.renvodex.filgoal.engine.entities.models_match_center.PlayersStatistics;
import com.renvodex.newfilgoal.utils.TitleUnderlineDrawer;

public class PlayerStatisticsComponent extends LinearLayout {

    private LinearLayout playerStatisticsContainer;

    /**
     * Set once any row has been added and never set back to false, so after one binding with rows
     * the component stays visible on later bindings.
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
	
	private void init() {
		inflate(getContext(), R.layout.component_player_statistics, this);

        playerStatisticsContainer = (LinearLayout) findViewById(R.id.player_statistics_container);

        // Applied once, at construction, to this whole component.
        TitleUnderlineDrawer.getInstance().drawUnderline(PlayerStatisticsComponent.this);


	}


    public void bindData(ChampionshipStatistics championshipStatistics) {

        // A null or empty list leaves everything unchanged: earlier rows and visibility stay as
        // they were.
        if (championshipStatistics.getPlayersStatistics() != null && championshipStatistics.getPlayersStatistics().size() > 0) {
            playerStatisticsContainer.removeAllViews();
            for (PlayersStatistics item : championshipStatistics.getPlayersStatistics()) {
                // Entries missing either person id are skipped and add no row.
                if (item.getHomeTeamPersonId() != null && item.getAwayTeamPersonId() != null) {
                    hasData = true;
                    PlayerStatisticsItemComponent playerStatisticsItem = new PlayerStatisticsItemComponent(PlayerStatisticsComponent.this.getContext());
                    playerStatisticsItem.bindData(item, championshipStatistics);
                    playerStatisticsContainer.addView(playerStatisticsItem);
                }
            }

            if (hasData) {
                this.setVisibility(View.VISIBLE);
            } else {
                this.setVisibility(View.GONE);

            }
        }
    }
}
