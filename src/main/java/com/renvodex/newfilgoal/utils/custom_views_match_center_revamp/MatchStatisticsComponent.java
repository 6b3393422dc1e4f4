/*
 * A titled statistics section that inflates component_match_statistics, draws the title underline
 * and lists MatchStatistics rows in a RecyclerView with a vertical LinearLayoutManager. init
 * creates the adapter once over mItems. bindData later refills that same list from a
 * ChampionshipStatistics, sets the two team headers and notifies the adapter.
 */
package com.renvodex.newfilgoal.utils.custom_views_match_center_revamp;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renvodex.filgoal.R;
import com.renvodex.filgoal.engine.entities.models_match_center.ChampionshipStatistics;
import com.renvodex.filgoal.engine.entities.models_match_center.MatchStatistics;
import com.renvodex.filgoal.ui.customviews.AlmaraiBoldTextView;
import com.renvodex.newfilgoal.utils.TitleUnderlineDrawer;
import com.renvodex.newfilgoal.utils.custom_views_match_center_revamp.adapters.MatchStatisticsAdapter;

import java.util.ArrayList;

public class MatchStatisticsComponent extends LinearLayout {

    /**
     * The adapter is built over this list in init. bindData clears and refills it in place instead
     * of assigning a new list, so the adapter keeps working from the list it was given.
     */
    private ArrayList<MatchStatistics> mItems = new ArrayList<>();
    private RecyclerView mRecyclerView;
    private MatchStatisticsAdapter mAdapter;

    LinearLayout statisticsContainer;
    AlmaraiBoldTextView firstTeamText, secondTeamText;

    public MatchStatisticsComponent(Context context) {
        this(context, null);
    }

    public MatchStatisticsComponent(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MatchStatisticsComponent(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        View.inflate(getContext(), R.layout.component_match_statistics, this);
        statisticsContainer=findViewById(R.id.match_statistics_container);
        firstTeamText= findViewById(R.id.first_team);
        secondTeamText= findViewById(R.id.second_team);

        // The underline is drawn on this component once, at construction, after the layout has
        // been inflated.
        TitleUnderlineDrawer.getInstance().drawUnderline(this);

        mRecyclerView=findViewById(R.id.rv_statistics);
        mAdapter=new MatchStatisticsAdapter(getContext(), mItems);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());

        mRecyclerView.setAdapter(mAdapter);
        // Nested scrolling is off, so the list does not scroll on its own inside a scrolling
        // parent.
        mRecyclerView.setNestedScrollingEnabled(false);

    }
    /**
     * statistics must not be null. A null or empty statistics list returns without changes,
     * leaving the earlier team names and rows on screen. Otherwise the headers are set and the
     * rows replaced, so three statistics give three rows after notifyDataSetChanged.
     */
    public void bindData(ChampionshipStatistics statistics) {

        if (statistics.getChampionshipTeamsMatchesStatistics()!=null&&statistics.getChampionshipTeamsMatchesStatistics().size()>0) {
            firstTeamText.setText(statistics.getHomeTeamName());
            secondTeamText.setText(statistics.getAwayTeamName());
            mItems.clear();
            mItems.addAll(statistics.getChampionshipTeamsMatchesStatistics());
            mAdapter.notifyDataSetChanged();
        }
    }

}
