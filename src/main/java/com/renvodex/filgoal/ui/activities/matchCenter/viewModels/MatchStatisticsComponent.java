/*
 * Shows a section with the two team names above a list of per-type match statistics. init inflates
 * the layout, draws the title underline and wires a RecyclerView to an adapter that shares the
 * mItems list. bindData then replaces that list's contents and notifies the adapter.
 */
package com.renvodex.filgoal.ui.activities.matchCenter.viewModels;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renvodex.filgoal.R;
import com.renvodex.filgoal.ui.activities.matchCenter.adapters.MatchStatisticsAdapter;
import com.renvodex.filgoal.ui.activities.matchCenter.models.ChampionshipStatistics;
import com.renvodex.filgoal.ui.activities.matchCenter.models.MatchStatistics;
import com.renvodex.filgoal.ui.activities.matchCenter.utilities.TitleUnderlineDrawer;
import com.renvodex.filgoal.ui.customviews.DinNexMediumTextView;

import java.util.ArrayList;

/**
 * MatchStatisticsComponent view model
 */
public class MatchStatisticsComponent extends LinearLayout {

    LinearLayout matchStatisticsContainer;
    DinNexMediumTextView firstTeamName;
    DinNexMediumTextView secondTeamName;
    private RecyclerView mRecyclerView;
    private MatchStatisticsAdapter mAdapter;
    /**
     * Handed to the adapter in init and refilled in place by bindData; replacing the list object
     * would leave the adapter reading the old one.
     */
    private ArrayList<MatchStatistics> mItems = new ArrayList<>();

    /**
     * Constructor
     * @param context context
     */
    public MatchStatisticsComponent(Context context) {
        this(context,null);
    }

    /**
     * Constructor
     * @param context context
     * @param attrs attributes
     */
    public MatchStatisticsComponent(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Constructor
     * @param context context
     * @param attrs attributes
     * @param defStyle style
     */
    public MatchStatisticsComponent(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        init();
    }

    /**
     * initialize object
     */
    private void init() {
        inflate(getContext(), R.layout.component_match_statistics, this);
        matchStatisticsContainer = findViewById(R.id.match_statistics_container);
        firstTeamName = findViewById(R.id.first_team);
        secondTeamName = findViewById(R.id.second_team);

        // Called after inflate, so the inflated children exist when the drawer receives this view.
        TitleUnderlineDrawer.getInstance().drawUnderline(this);

        mRecyclerView = findViewById(R.id.rv_statistics);
        mAdapter = new MatchStatisticsAdapter(getContext(),mItems);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setAdapter(mAdapter);
        // Nested scrolling is turned off, so the list moves with its scrolling parent rather than
        // scrolling on its own.
        mRecyclerView.setNestedScrollingEnabled(false);
    }

    /**
     * Bind data to objects
     * @param championshipStatistics ChampionshipStatistics
     */
    public void bindData(ChampionshipStatistics championshipStatistics){
        // A null or empty statistics list leaves the names and rows from any earlier bind
        // unchanged, and because mItems starts empty, a first bind with no data shows no rows.
        if(championshipStatistics.getChampionshipTeamsMatchesStatistics() != null && championshipStatistics.getChampionshipTeamsMatchesStatistics().size() > 0){
            firstTeamName.setText(championshipStatistics.getHomeTeamName());
            secondTeamName.setText(championshipStatistics.getAwayTeamName());

            // Clearing before adding replaces rows instead of appending them, and
            // notifyDataSetChanged makes the adapter redraw from the new contents.
            mItems.clear();
            mItems.addAll(championshipStatistics.getChampionshipTeamsMatchesStatistics());
            mAdapter.notifyDataSetChanged();
        }
    }
}
