/*
 * Shows a header with the home and away team names above a non-scrolling RecyclerView of
 * per-statistic rows, rendered by MatchStatisticsAdapter. init inflates the layout, draws the
 * title underline and attaches the adapter to the mItems list. bindData then refills that same
 * list in place from a ChampionshipStatistics and notifies the adapter to redraw.
 */
package com.renvodex.filgoal.ui.customviews.custom_views_match_center;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renvodex.filgoal.R;
import com.renvodex.filgoal.engine.entities.models_match_center.ChampionshipStatistics;
import com.renvodex.filgoal.engine.entities.models_match_center.MatchStatistics;
import com.renvodex.filgoal.ui.customviews.AlmaraiBoldTextView;
import com.renvodex.filgoal.ui.customviews.custom_views_match_center.adapters.MatchStatisticsAdapter;
import com.renvodex.newfilgoal.utils.TitleUnderlineDrawer;

import java.util.ArrayList;

public class MatchStatisticsComponent extends LinearLayout {

    LinearLayout matchStatisticsContainer;
    AlmaraiBoldTextView firstTeamName;
    AlmaraiBoldTextView secondTeamName;
    private RecyclerView mRecyclerView;
    private MatchStatisticsAdapter mAdapter;
    /**
     * Handed to the adapter once, in init. bindData clears and refills it rather than assigning a
     * new list.
     */
    private ArrayList<MatchStatistics> mItems = new ArrayList<>();

    public MatchStatisticsComponent(Context context) {
        this(context, null);
    }

    public MatchStatisticsComponent(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MatchStatisticsComponent(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.component_match_statistics, this);
        matchStatisticsContainer = (LinearLayout) findViewById(R.id.match_statistics_container);
        firstTeamName = (AlmaraiBoldTextView) findViewById(R.id.first_team);
        secondTeamName = (AlmaraiBoldTextView) findViewById(R.id.second_team);

        TitleUnderlineDrawer.getInstance().drawUnderline(this);

        mRecyclerView = (RecyclerView) findViewById(R.id.rv_statistics);
        mAdapter = new MatchStatisticsAdapter(getContext(), mItems);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setAdapter(mAdapter);
        // With nested scrolling off, the list scrolls as part of its scrolling parent rather than
        // on its own.
        mRecyclerView.setNestedScrollingEnabled(false);
    }

    public void bindData(ChampionshipStatistics championshipStatistics) {
        // A null or empty statistics list returns early, so the team names and rows from any
        // earlier bind stay on screen.
        if (championshipStatistics.getChampionshipTeamsMatchesStatistics() != null && championshipStatistics.getChampionshipTeamsMatchesStatistics().size() > 0) {
            firstTeamName.setText(championshipStatistics.getHomeTeamName());
            secondTeamName.setText(championshipStatistics.getAwayTeamName());

            mItems.clear();
            mItems.addAll(championshipStatistics.getChampionshipTeamsMatchesStatistics());
            mAdapter.notifyDataSetChanged();
        }
    }
}
