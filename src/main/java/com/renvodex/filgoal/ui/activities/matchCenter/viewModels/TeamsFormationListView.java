/*
 * Shows a match's line-ups as two lists, one of starting players and one of substitutes, each
 * pairing both teams' entries in a TeamFormationRecyclerAdapter. Either fetchData overload fills
 * the four squad fields and then calls dealWithArrays, which builds the adapters, so init must
 * already have located both RecyclerViews. The Match overload derives the lists itself by team id
 * and spare flag and sorts the starting lists. The other overload takes prepared lists and uses
 * them as they are.
 */
package com.renvodex.filgoal.ui.activities.matchCenter.viewModels;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renvodex.filgoal.R;
import com.renvodex.filgoal.ui.activities.matchCenter.adapters.TeamFormationRecyclerAdapter;
import com.renvodex.filgoal.ui.activities.matchCenter.models.Match;
import com.renvodex.filgoal.ui.activities.matchCenter.models.MatchTeamsSquads;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class TeamsFormationListView extends LinearLayout {

  
    /**
     * Starting (non-spare) entries, shown side by side in the main list; all four squad fields
     * stay null until a fetchData call.
     */
    private ArrayList<MatchTeamsSquads> homeTeamMatchSquads;
    private ArrayList<MatchTeamsSquads> awayTeamMatchSquads;
    /**
     * Spare entries for the substitutes list; no path in this view sorts these.
     */
    private ArrayList<MatchTeamsSquads> homeSpareTeamSquads;
    private ArrayList<MatchTeamsSquads> awaySpareTeamSquads;
    private RecyclerView mainPlayersList;
    private RecyclerView sparePlayersList;

    public TeamsFormationListView(final Context context) {
        super(context);
        init();
    }

    public TeamsFormationListView(final Context context,
                                  final AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TeamsFormationListView(final Context context,
                                  final AttributeSet attrs,
                                  final int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * Inflates the layout and looks up the main and spare player lists
     */
    private void init() {
        inflate(getContext(), R.layout.component_teams_formation, this);
        mainPlayersList = findViewById(R.id.main_formation_list);
        sparePlayersList = findViewById(R.id.spare_formation_list);

    }

    /**
     * Rebuilds all four lists from the match's squad entries on each call, discarding earlier
     * ones. Entries whose team id equals neither the home id nor the away id are dropped.
     */
    public void fetchData(Context context, Match matchDetails) {

        int awayId = matchDetails.getAwayTeamId();
        int homeId = matchDetails.getHomeTeamId();

        homeTeamMatchSquads = new ArrayList<>();
        awayTeamMatchSquads = new ArrayList<>();
        homeSpareTeamSquads = new ArrayList<>();
        awaySpareTeamSquads = new ArrayList<>();

        for (MatchTeamsSquads matchTeamsSquad : matchDetails.getMatchTeamsSquads()) {
            if (matchTeamsSquad.getTeamId() == awayId) {
                // The spare flag decides whether the entry goes to the spare list or the starting
                // list of its matched side.
                if (matchTeamsSquad.isSpare()) {
                    homeSpareTeamSquads.add(matchTeamsSquad);
                } else {
                    homeTeamMatchSquads.add(matchTeamsSquad);
                }
            } else if (matchTeamsSquad.getTeamId() == homeId) {
                if (matchTeamsSquad.isSpare()) {
                    awaySpareTeamSquads.add(matchTeamsSquad);
                } else {
                    awayTeamMatchSquads.add(matchTeamsSquad);
                }
            }
        }
        // Sorts ascending by order, so orders 3, 1, 2 become 1, 2, 3. A pair where either order is
        // null compares as equal.
        Collections.sort(homeTeamMatchSquads, new Comparator<MatchTeamsSquads>() {
            @Override
            public int compare(MatchTeamsSquads o1, MatchTeamsSquads o2) {
                if (o1.getOrder() != null && o2.getOrder() != null)
                    return (o1.getOrder() - o2.getOrder());
                return 0;
            }
        });

        Collections.sort(awayTeamMatchSquads, new Comparator<MatchTeamsSquads>() {
            @Override
            public int compare(MatchTeamsSquads o1, MatchTeamsSquads o2) {
                if (o1.getOrder() != null && o2.getOrder() != null)
                    return (o1.getOrder() - o2.getOrder());
                return 0;
            }
        });

        // The adapters are built only after both starting lists are sorted, so the rows appear in
        // order.
        dealWithArrays(context);

        // Requests a redraw once the adapters are set.
        invalidate();
    }

    /**
     * Binds squad lists passed in from outside
     */
    public void fetchData(Context context,
                          ArrayList<MatchTeamsSquads> homeMainSquad,
                          ArrayList<MatchTeamsSquads> awayMainSquad,
                          ArrayList<MatchTeamsSquads> homeSpareSquad,
                          ArrayList<MatchTeamsSquads> awaySpareSquad) {
        // The caller's list references are stored as given, neither copied nor sorted.
        this.homeTeamMatchSquads = awayMainSquad;
        this.awayTeamMatchSquads = homeMainSquad;
        this.homeSpareTeamSquads = awaySpareSquad;
        this.awaySpareTeamSquads = homeSpareSquad;

        dealWithArrays(context);

        invalidate();
    }

    /**
     * Each list pair is bound only when the context and both of its lists are non-null. A pair
     * with a null list leaves its RecyclerView untouched, so the main and spare lists are bound
     * independently. Each call creates a fresh adapter and layout manager instead of updating the
     * old ones.
     */
    private void dealWithArrays(Context context) {
        if (context != null && homeTeamMatchSquads != null && awayTeamMatchSquads != null) {
            //Create and set Main Formation Adapter
            RecyclerView.Adapter mainFormationAdapter = new TeamFormationRecyclerAdapter(getContext(),
                    homeTeamMatchSquads, awayTeamMatchSquads);
            mainPlayersList.setLayoutManager(new LinearLayoutManager(context));
            mainPlayersList.setItemAnimator(new DefaultItemAnimator());
            mainPlayersList.setAdapter(mainFormationAdapter);
            // Turning nested scrolling off keeps this list out of nested scrolling with any
            // enclosing scroll container.
            mainPlayersList.setNestedScrollingEnabled(false);
            mainFormationAdapter.notifyDataSetChanged();
        }
        if (context != null && homeSpareTeamSquads != null && awaySpareTeamSquads != null) {
            //Create and set spare Formation Adapter
            RecyclerView.Adapter spareFormationAdapter = new TeamFormationRecyclerAdapter(getContext(),
                    homeSpareTeamSquads, awaySpareTeamSquads);
            sparePlayersList.setLayoutManager(new LinearLayoutManager(context));
            sparePlayersList.setItemAnimator(new DefaultItemAnimator());
            sparePlayersList.setAdapter(spareFormationAdapter);
            sparePlayersList.setNestedScrollingEnabled(false);
            spareFormationAdapter.notifyDataSetChanged();
        }
    }

}
