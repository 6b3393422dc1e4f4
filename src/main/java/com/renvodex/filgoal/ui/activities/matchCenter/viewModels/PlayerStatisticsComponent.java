/*
 * Shows a titled list of head-to-head player statistic rows, adding one
 * PlayerStatisticsItemComponent for each entry that has both a home and an away person id. It
 * hides itself when a non-empty list yields no such entry.
 */
package com.renvodex.filgoal.ui.activities.matchCenter.viewModels;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.renvodex.filgoal.R;
import com.renvodex.filgoal.ui.activities.matchCenter.models.ChampionshipStatistics;
import com.renvodex.filgoal.ui.activities.matchCenter.models.PlayersStatistics;
import com.renvodex.filgoal.ui.activities.matchCenter.utilities.TitleUnderlineDrawer;

public class PlayerStatisticsComponent extends LinearLayout {

    /**
     * Set once any row is added and never set back to false, so it stays true for later binds on
     * the same view.
     */
    private boolean hasData = false;
    private LinearLayout playerStatisticsContainer;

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
        // Draws the title underline once, when the view is built.
        TitleUnderlineDrawer.getInstance().drawUnderline(this);
    }

    public void bindData(ChampionshipStatistics championshipStatistics) {
        // A null or empty list skips the whole block: earlier rows stay and visibility is left as
        // it was.
        if (championshipStatistics.getPlayersStatistics() != null && championshipStatistics.getPlayersStatistics().size() > 0) {
            playerStatisticsContainer.removeAllViews();
            for (PlayersStatistics playersStatistics : championshipStatistics.getPlayersStatistics()) {
                // Entries missing either person id are skipped, because each row shows both
                // players.
                if (playersStatistics.getHomeTeamPersonId() != null && playersStatistics.getAwayTeamPersonId() != null) {
                    hasData = true;
                    PlayerStatisticsItemComponent playerStatisticsItemComponent = new PlayerStatisticsItemComponent(getContext());
                    playerStatisticsItemComponent.bindData(playersStatistics, championshipStatistics);
                    playerStatisticsContainer.addView(playerStatisticsItemComponent);
                }
            }
            if (hasData)
                setVisibility(VISIBLE);
            else
                setVisibility(GONE);
        }
    }
}
