/*
 * Shows a match's line-ups as two lists, starters and substitutes, together with the two coaches'
 * names and, for non-premium users, a small banner ad. The first fetchData splits the match's
 * squad entries into four lists by team and spare flag, and sorts the starters by order. The
 * second fetchData overload takes four ready-made lists from the caller. Both overloads then fill
 * the coach labels and call dealWithArrays, which builds a TeamFormationRecyclerAdapter over a
 * home/away pair for each RecyclerView.
 */
package com.renvodex.filgoal.ui.customviews.custom_views_match_center;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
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
import com.renvodex.filgoal.ui.customviews.custom_views_match_center.adapters.TeamFormationRecyclerAdapter;
import com.renvodex.filgoal.ui.utilities.UIUtilities;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class TeamsFormationListView extends LinearLayout {

    private RecyclerView mainPlayersList;
    private RecyclerView sparePlayersList;
    /**
     * These four lists are replaced on every fetchData call and are read only by dealWithArrays.
     */
    private ArrayList<MatchTeamsSquads> awayTeamMatchSquads;
    private ArrayList<MatchTeamsSquads> homeTeamMatchSquads;
    private ArrayList<MatchTeamsSquads> awaySpareTeamSquads;
    private ArrayList<MatchTeamsSquads> homeSpareTeamSquads;
    /**
     * Container for the banner ad that only the first fetchData overload adds.
     */
    private LinearLayout mAdView;

    private AlmaraiBoldTextView homeTeamCoach, awayTeamCoach;
    private AlmaraiBoldTextView coachesTextView;
    private RelativeLayout coachesRelativeView;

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
     * Every constructor calls this, so all cached views are set before any fetchData runs.
     */
    private void init() {
        inflate(getContext(), R.layout.component_teams_formation, this);
        homeTeamCoach = (AlmaraiBoldTextView) findViewById(R.id.home_team_coach);
        awayTeamCoach = (AlmaraiBoldTextView) findViewById(R.id.away_team_coach);
        coachesTextView = (AlmaraiBoldTextView) findViewById(R.id.tv_coaches);
        coachesRelativeView = (RelativeLayout) findViewById(R.id.rl_coaches);
        mainPlayersList = (RecyclerView) findViewById(R.id.main_formation_list);
        sparePlayersList = (RecyclerView) findViewById(R.id.spare_formation_list);


        mAdView = findViewById(R.id.lv_lb_ad_view);
    }


    /**
     * Each RecyclerView is set up only when the context and both lists of its pair are non-null;
     * otherwise it keeps whatever adapter it had before. Each call builds a new adapter, passing
     * the home list first and the away list second.
     */
    private void dealWithArrays(Context context) {

        if (context != null && homeTeamMatchSquads != null && awayTeamMatchSquads != null) {
            TeamFormationRecyclerAdapter mTeamsFormationRecyclerAdapter = new TeamFormationRecyclerAdapter(this.getContext(), homeTeamMatchSquads, awayTeamMatchSquads);

            mainPlayersList.setLayoutManager(new LinearLayoutManager(context));
            mainPlayersList.setItemAnimator(new DefaultItemAnimator());

            mainPlayersList.setAdapter(mTeamsFormationRecyclerAdapter);
            // Turning nested scrolling off makes the list scroll with its parent instead of taking
            // the scroll gesture itself.
            mainPlayersList.setNestedScrollingEnabled(false);
            mTeamsFormationRecyclerAdapter.notifyDataSetChanged();
        }
        if (context != null && homeSpareTeamSquads != null && awaySpareTeamSquads != null) {
            TeamFormationRecyclerAdapter mTeamsFormationRecyclerAdapter = new TeamFormationRecyclerAdapter(this.getContext(), homeSpareTeamSquads, awaySpareTeamSquads);

            sparePlayersList.setLayoutManager(new LinearLayoutManager(context));
            sparePlayersList.setItemAnimator(new DefaultItemAnimator());

            sparePlayersList.setAdapter(mTeamsFormationRecyclerAdapter);
            sparePlayersList.setNestedScrollingEnabled(false);
            mTeamsFormationRecyclerAdapter.notifyDataSetChanged();
        }
    }

    public void fetchData(final Context context, final Match match) {

        // Non-premium users get a small banner in mAdView, while premium users leave it empty.
        if (!GApplication.isPremiumUser())
            UIUtilities.AdsHelper.addSmallBannerAdx(mAdView, context, "");


        // If at least one coach name is present, each present name is written and the coach
        // section stays visible. Only when both names are null are the coach row and its heading
        // hidden.
        if (match.getHomeTeamCoachName() != null || match.getAwayTeamCoachName() != null) {
            if (match.getHomeTeamCoachName() != null)
                homeTeamCoach.setText(match.getHomeTeamCoachName());

            if (match.getAwayTeamCoachName() != null)
                awayTeamCoach.setText(match.getAwayTeamCoachName());
        } else {
            coachesRelativeView.setVisibility(GONE);
            coachesTextView.setVisibility(GONE);
        }
        int awayTeamId = match.getAwayTeamId();
        int homeTeamId = match.getHomeTeamId();

        // New lists are created on each call, so players from a previously shown match never carry
        // over.
        homeTeamMatchSquads = new ArrayList<MatchTeamsSquads>();
        awayTeamMatchSquads = new ArrayList<MatchTeamsSquads>();
        homeSpareTeamSquads = new ArrayList<MatchTeamsSquads>();
        awaySpareTeamSquads = new ArrayList<MatchTeamsSquads>();


        // Each squad entry goes into one of four lists according to its team id and spare flag. An
        // entry whose team id matches neither match team is dropped.
        for (MatchTeamsSquads item : match.getMatchTeamsSquads()) {

            if (item.getTeamId() == awayTeamId) {
                if (item.isSpare()) {
                    homeSpareTeamSquads.add(item);
                } else {
                    homeTeamMatchSquads.add(item);
                }
            } else if (item.getTeamId() == homeTeamId) {
                if (item.isSpare()) {
                    awaySpareTeamSquads.add(item);
                } else {
                    awayTeamMatchSquads.add(item);
                }
            }

        }


        // Sort the main players by their order.
        Collections.sort(homeTeamMatchSquads, new Comparator<MatchTeamsSquads>() {
            @Override
            public int compare(MatchTeamsSquads o1, MatchTeamsSquads o2) {
                // Sorts ascending by order. For example, orders 3 and 1 give 3 - 1 = 2, so the
                // player with order 1 comes first. If either order is null, the pair compares as
                // equal.
                return (o1.getOrder() != null && o2.getOrder() != null) ? o1.getOrder() - o2.getOrder() : 0;
            }
        });



        // The away starters get the same ordering, while the two spare lists stay in the order the
        // squad entries arrived.
        Collections.sort(awayTeamMatchSquads, new Comparator<MatchTeamsSquads>() {
            @Override
            public int compare(MatchTeamsSquads o1, MatchTeamsSquads o2) {
                return (o1.getOrder() != null && o2.getOrder() != null) ? o1.getOrder() - o2.getOrder() : 0;
            }
        });
        // dealWithArrays reads the four fields filled above, so it must run after the split and
        // the sort.
        dealWithArrays(context);

        // Requests a redraw of this view now that its children have changed.
        invalidate();
    }


    /**
     * Unlike the first overload, this one stores the caller's lists as given, with no split, no
     * sorting and no ad. Each parameter is stored in the field with the same name, even though the
     * away list comes first in the signature.
     */
    public void fetchData(final Context context, final Match match, ArrayList<MatchTeamsSquads> awayTeamMatchSquads,
                          ArrayList<MatchTeamsSquads> homeTeamMatchSquads,
                          ArrayList<MatchTeamsSquads> awaySpareTeamSquads,
                          ArrayList<MatchTeamsSquads> homeSpareTeamSquads) {

        this.homeTeamMatchSquads = homeTeamMatchSquads;
        this.awayTeamMatchSquads = awayTeamMatchSquads;
        this.homeSpareTeamSquads = homeSpareTeamSquads;
        this.awaySpareTeamSquads = awaySpareTeamSquads;


        if (match.getHomeTeamCoachName() != null || match.getAwayTeamCoachName() != null) {
            if (match.getHomeTeamCoachName() != null)
                homeTeamCoach.setText(match.getHomeTeamCoachName());

            if (match.getAwayTeamCoachName() != null)
                awayTeamCoach.setText(match.getAwayTeamCoachName());
        } else {

            coachesRelativeView.setVisibility(GONE);
            coachesTextView.setVisibility(GONE);
        }


        // A null list leaves its RecyclerView unchanged, because dealWithArrays skips that pair.
        dealWithArrays(context);

        invalidate();

    }


}
