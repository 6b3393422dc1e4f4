/*
 * Shows both teams' line-ups for a match: coach names, a list of starters and a list of
 * substitutes, each drawn by a TeamFormationRecyclerAdapter that receives the two teams' lists
 * side by side. Construction inflates the layout and caches its views, and then one of the two
 * fetchData overloads must be called. One overload takes lists already split by team and role. The
 * other splits the match's squad list itself, sorts the starters and, for non-premium users, adds
 * a banner ad. Both end in dealWithArrays, which attaches the adapters.
 */
package com.renvodex.newfilgoal.utils.custom_views_match_center_revamp;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renvodex.filgoal.GApplication;
import com.renvodex.filgoal.R;
import com.renvodex.filgoal.engine.entities.models_match_center.Match;
import com.renvodex.filgoal.engine.entities.models_match_center.MatchTeamsSquads;
import com.renvodex.filgoal.ui.customviews.AlmaraiBoldTextView;
import com.renvodex.filgoal.ui.utilities.UIUtilities;
import com.renvodex.newfilgoal.utils.custom_views_match_center_revamp.adapters.TeamFormationRecyclerAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class TeamsFormationListView extends LinearLayout {


    private AlmaraiBoldTextView homeTeamCoach;
    private AlmaraiBoldTextView awayTeamCoach;
    private AlmaraiBoldTextView coachesTextView;
    private RelativeLayout coachesRelativeView;
    private RecyclerView mainPlayersList;
    private RecyclerView sparePlayersList;
    /**
     * All four lists are replaced on every fetchData call. dealWithArrays builds an adapter for a
     * pair only when both lists in that pair are non-null.
     */
    private ArrayList<MatchTeamsSquads> homeTeamMatchSquads;
    private ArrayList<MatchTeamsSquads> awayTeamMatchSquads;
    private ArrayList<MatchTeamsSquads> homeSpareTeamSquads;
    private ArrayList<MatchTeamsSquads> awaySpareTeamSquads;
    private LinearLayout mAdView;

    public TeamsFormationListView(Context context) {
        super(context);
        init();
    }

    public TeamsFormationListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TeamsFormationListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * Builds a fresh adapter and layout manager for starters and for substitutes on each call, so
     * earlier adapters are discarded rather than updated. A null context, or a null list in a
     * pair, leaves that RecyclerView as it was.
     */
    private void dealWithArrays(Context context) {
        if(context != null && homeTeamMatchSquads != null && awayTeamMatchSquads != null) {
            RecyclerView.Adapter adapter = new TeamFormationRecyclerAdapter(getContext(), homeTeamMatchSquads, awayTeamMatchSquads);
            mainPlayersList.setLayoutManager(new LinearLayoutManager(context));
            mainPlayersList.setItemAnimator(new DefaultItemAnimator());
            mainPlayersList.setAdapter(adapter);
            // Turning nested scrolling off keeps this list from taking part in nested scrolling
            // with an enclosing scrolling parent.
            mainPlayersList.setNestedScrollingEnabled(false);
            adapter.notifyDataSetChanged();
        }

        if(context != null && homeSpareTeamSquads != null && awaySpareTeamSquads != null) {
            RecyclerView.Adapter adapter = new TeamFormationRecyclerAdapter(getContext(), homeSpareTeamSquads, awaySpareTeamSquads);
            sparePlayersList.setLayoutManager(new LinearLayoutManager(context));
            sparePlayersList.setItemAnimator(new DefaultItemAnimator());
            sparePlayersList.setAdapter(adapter);
            sparePlayersList.setNestedScrollingEnabled(false);
            adapter.notifyDataSetChanged();
        }
    }

    private void init(){
        inflate(getContext(), R.layout.component_teams_formation, this);
        homeTeamCoach = (AlmaraiBoldTextView) findViewById(R.id.home_team_coach);
        awayTeamCoach = (AlmaraiBoldTextView) findViewById(R.id.away_team_coach);
        coachesTextView = (AlmaraiBoldTextView) findViewById(R.id.tv_coaches);
        coachesRelativeView = (RelativeLayout) findViewById(R.id.rl_coaches);
        mainPlayersList = (RecyclerView) findViewById(R.id.main_formation_list);
        sparePlayersList = (RecyclerView) findViewById(R.id.spare_formation_list);
        mAdView = (LinearLayout)findViewById(R.id.lv_lb_ad_view);
    }

    /**
     * Each pair arrives with the away list before the home list. The lists are stored by reference
     * with no sorting, so the caller's order is the display order.
     */
    public void fetchData(Context context, Match match, ArrayList<MatchTeamsSquads> awayTeamMatchSquads, ArrayList<MatchTeamsSquads> homeTeamMatchSquads, ArrayList<MatchTeamsSquads> awaySpareTeamSquads, ArrayList<MatchTeamsSquads> homeSpareTeamSquads) {

        this.homeTeamMatchSquads = homeTeamMatchSquads;
        this.awayTeamMatchSquads = awayTeamMatchSquads;
        this.homeSpareTeamSquads = homeSpareTeamSquads;
        this.awaySpareTeamSquads = awaySpareTeamSquads;

        // The coach section is hidden only when both names are null; if just one is present, the
        // other coach view keeps its layout text.
        if (match.getHomeTeamCoachName() == null && match.getAwayTeamCoachName() == null){
            coachesRelativeView.setVisibility(GONE);
            coachesTextView.setVisibility(GONE);
        }else {
            if(match.getHomeTeamCoachName() != null) {
                homeTeamCoach.setText(match.getHomeTeamCoachName());
            }
            if(match.getAwayTeamCoachName() != null) {
                awayTeamCoach.setText(match.getAwayTeamCoachName());
            }
        }

        dealWithArrays(context);

        invalidate();
    }

    public void fetchData(Context context, Match match) {

        // The banner is requested only for users who are not premium, and it goes into the view
        // cached as mAdView.
        if(!GApplication.isPremiumUser()){
            UIUtilities.AdsHelper.addSmallBannerAdx(mAdView, context, "");
        }

        if (match.getHomeTeamCoachName() == null && match.getAwayTeamCoachName() == null){
            coachesRelativeView.setVisibility(GONE);
            coachesTextView.setVisibility(GONE);
        }else {
            if(match.getHomeTeamCoachName() != null) {
                homeTeamCoach.setText(match.getHomeTeamCoachName());
            }
            if(match.getAwayTeamCoachName() != null) {
                awayTeamCoach.setText(match.getAwayTeamCoachName());
            }
        }

        // Players are partitioned by team id and by the isSpare flag; a squad entry whose teamId
        // matches neither team is dropped.
        int awayTeamId = match.getAwayTeamId();
        int homeTeamId = match.getHomeTeamId();
        homeTeamMatchSquads = new ArrayList();
        awayTeamMatchSquads = new ArrayList();
        homeSpareTeamSquads = new ArrayList();
        awaySpareTeamSquads = new ArrayList();
        // away team players fill the "home" lists and home team players the "away" lists
        for(MatchTeamsSquads matchTeamsSquads : match.getMatchTeamsSquads()) {
            if(matchTeamsSquads.teamId == awayTeamId) {
                if(matchTeamsSquads.isSpare) {
                    homeSpareTeamSquads.add(matchTeamsSquads);
                }else{
                    homeTeamMatchSquads.add(matchTeamsSquads);
                }
            }else if(matchTeamsSquads.teamId == homeTeamId) {
                if(matchTeamsSquads.isSpare) {
                    awaySpareTeamSquads.add(matchTeamsSquads);
                }else {
                    awayTeamMatchSquads.add(matchTeamsSquads);
                }
            }
        }

        // Sorts starters in ascending order: orders 7 and 3 give 7 - 3 = 4, so 3 comes first. A
        // null order on either side compares as equal, and because Collections.sort is stable,
        // equal pairs keep their incoming order. Substitute lists are left unsorted.
        Collections.sort(homeTeamMatchSquads, new Comparator<MatchTeamsSquads>() {
            public int compare(MatchTeamsSquads one, MatchTeamsSquads other) {
                if(one.order == null || other.order == null)
                    return 0;
                    return one.order - other.order;
            }
        });

        Collections.sort(awayTeamMatchSquads, new Comparator<MatchTeamsSquads>() {
            public int compare(MatchTeamsSquads one, MatchTeamsSquads other) {
                if(one.order == null || other.order == null)
                    return 0;
                    return one.order - other.order;
            }
        });

        // Both overloads finish the same way: the adapters are rebuilt from the new lists, then
        // invalidate requests a redraw.
        dealWithArrays(context);

        invalidate();
    }
}
