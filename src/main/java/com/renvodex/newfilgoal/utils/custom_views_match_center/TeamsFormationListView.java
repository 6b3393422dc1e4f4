/*
 * Shows a match's line-ups as two RecyclerViews, one for starters and one for substitutes, each
 * fed a pair of lists through TeamFormationRecyclerAdapter, with the two coach names above them.
 * init looks up the views once. One fetchData overload takes lists that are already split. The
 * other splits match.getMatchTeamsSquads() itself by team id and spare flag, sorts the starters
 * and may add a banner ad. Both overloads store the four lists in fields and then call
 * dealWithArrays, which builds adapters from those fields, so the fields must be assigned before
 * that call.
 */
package com.renvodex.newfilgoal.utils.custom_views_match_center;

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
import com.renvodex.filgoal.ui.customviews.AlmaraiBoldTextView;
import com.renvodex.filgoal.ui.utilities.UIUtilities;
import com.renvodex.newfilgoal.data.model.match_center.Match;
import com.renvodex.filgoal.engine.entities.models_match_center.MatchTeamsSquads;
import com.renvodex.newfilgoal.utils.custom_views_match_center.adapters.TeamFormationRecyclerAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class TeamsFormationListView extends LinearLayout {
    private AlmaraiBoldTextView homeTeamCoach, awayTeamCoach, coachesTextView;
    private RelativeLayout coachesRelativeView;
    private RecyclerView mainPlayersList, sparePlayersList;
    /**
     * Starters and substitutes for each side. They are assigned by fetchData and read only by
     * dealWithArrays.
     */
    private ArrayList<MatchTeamsSquads> homeTeamMatchSquads, awayTeamMatchSquads, homeSpareTeamSquads, awaySpareTeamSquads;
    private LinearLayout mAdView;

    public TeamsFormationListView(Context context) {
        super(context);
        init();
    }

    public TeamsFormationListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TeamsFormationListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Builds a fresh adapter for each RecyclerView whose pair of lists is non-null. If the context
     * or either list of a pair is null, that RecyclerView keeps its previous adapter, or none.
     * Nested scrolling is turned off so each list moves with its scrolling parent instead of
     * scrolling on its own.
     */
    private void dealWithArrays(Context context) {
        if (context == null || homeTeamMatchSquads == null || awayTeamMatchSquads == null)
            ;
        else {
            TeamFormationRecyclerAdapter adapter = new TeamFormationRecyclerAdapter(getContext(), homeTeamMatchSquads, awayTeamMatchSquads);
            mainPlayersList.setLayoutManager(new LinearLayoutManager(context));
            mainPlayersList.setItemAnimator(new DefaultItemAnimator());
            mainPlayersList.setAdapter(adapter);
            mainPlayersList.setNestedScrollingEnabled(false );
            adapter.notifyDataSetChanged();
        }
        if (context == null || homeSpareTeamSquads == null || awaySpareTeamSquads == null)
            ;
        else {
            TeamFormationRecyclerAdapter adapter = new TeamFormationRecyclerAdapter(getContext(), homeSpareTeamSquads, awaySpareTeamSquads);
            sparePlayersList.setLayoutManager(new LinearLayoutManager(context));
            sparePlayersList.setItemAnimator(new DefaultItemAnimator());
            sparePlayersList.setAdapter(adapter);
            sparePlayersList.setNestedScrollingEnabled(false );
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Every constructor calls this, so the views exist before either fetchData overload runs.
     */
    private void init() {
        View.inflate(getContext(), R.layout.component_teams_formation, this);
        homeTeamCoach = (AlmaraiBoldTextView) findViewById(R.id.home_team_coach);
        awayTeamCoach = (AlmaraiBoldTextView) findViewById(R.id.away_team_coach);
        coachesTextView = (AlmaraiBoldTextView) findViewById(R.id.tv_coaches);
        coachesRelativeView = (RelativeLayout) findViewById(R.id.rl_coaches);
        mainPlayersList = (RecyclerView) findViewById(R.id.main_formation_list);
        sparePlayersList = (RecyclerView) findViewById(R.id.spare_formation_list);
        mAdView = (LinearLayout) findViewById(R.id.lv_lb_ad_view);
    }

    /**
     * The parameter order puts the away lists before the home lists. The lists are stored as
     * given, unsorted, so the adapters show them in the caller's order.
     */
    public void fetchData(Context context, Match match, ArrayList<MatchTeamsSquads> awayTeamMatchSquads, ArrayList<MatchTeamsSquads> homeTeamMatchSquads, ArrayList<MatchTeamsSquads> awaySpareTeamSquads, ArrayList<MatchTeamsSquads> homeSpareTeamSquads ){
        this.homeTeamMatchSquads = homeTeamMatchSquads;
        this.awayTeamMatchSquads = awayTeamMatchSquads;
        this.homeSpareTeamSquads = homeSpareTeamSquads;
        this.awaySpareTeamSquads = awaySpareTeamSquads;
        // The coach block is hidden only when both names are null. If just one is null, its text
        // view keeps its current text while the other name is shown.
        if (match.getHomeTeamCoachName() == null && match.getAwayTeamCoachName() == null) {
            coachesRelativeView.setVisibility(View.GONE);
            coachesTextView.setVisibility(View.GONE);
        } else {
            if (match.getHomeTeamCoachName() != null) {
                homeTeamCoach.setText(match.getHomeTeamCoachName());
            }
            if (match.getAwayTeamCoachName() != null) {
                awayTeamCoach.setText(match.getAwayTeamCoachName());
            }
        }
        dealWithArrays(context);
        invalidate();
    }

    public void fetchData(final Context context, Match match) {
        // The banner is added only for non-premium users, and only through this overload.
        if(!GApplication.isPremiumUser())
            UIUtilities.AdsHelper.addSmallBannerAdx(mAdView,context,"");
        if (match.getHomeTeamCoachName() == null && match.getAwayTeamCoachName() == null) {
            coachesRelativeView.setVisibility(View.GONE);
            coachesTextView.setVisibility(View.GONE);
        } else {
            if (match.getHomeTeamCoachName() != null) {
                homeTeamCoach.setText(match.getHomeTeamCoachName());
            }
            if (match.getAwayTeamCoachName() != null) {
                awayTeamCoach.setText(match.getAwayTeamCoachName());
            }
        }
        // The team ids are read once, so every squad entry in the loop is compared against the
        // same fixed values.
        final int AWAY_TEAM_ID = match.getAwayTeamId();
        final int HOME_TEAM_ID = match.getHomeTeamId();
        // Every call creates new lists, so repeated calls do not carry over entries from an
        // earlier match.
        homeTeamMatchSquads = new ArrayList<>();
        awayTeamMatchSquads = new ArrayList<>();
        homeSpareTeamSquads = new ArrayList<>();
        awaySpareTeamSquads = new ArrayList<>();
        // Entries whose team id equals the away id go into the home lists, and entries equal to
        // the home id go into the away lists. The spare flag chooses substitutes over starters.
        // Entries matching neither id are dropped.
        for (MatchTeamsSquads matchTeamsSquads : match.getMatchTeamsSquads()) {
            if (matchTeamsSquads.getTeamId() == AWAY_TEAM_ID) {
                if (matchTeamsSquads.isSpare())
                    homeSpareTeamSquads.add(matchTeamsSquads);
                else
                    homeTeamMatchSquads.add(matchTeamsSquads);
            } else if (matchTeamsSquads.getTeamId() == HOME_TEAM_ID) {
                if (matchTeamsSquads.isSpare())
                    awaySpareTeamSquads.add(matchTeamsSquads);
                else
                    awayTeamMatchSquads.add(matchTeamsSquads);
            }
        }
        // Sorts starters by ascending order; when either order is null, the pair counts as equal.
        // For orders 3 and 7 the subtraction gives -4, so order 3 comes first. Substitute lists
        // keep their input order.
        Collections.sort(homeTeamMatchSquads, new Comparator<MatchTeamsSquads>() {
            @Override
            public int compare(MatchTeamsSquads o1, MatchTeamsSquads o2) {
                if (o1.getOrder() != null && o2.getOrder() != null)
                    return o1.getOrder() - o2.getOrder();
                return 0;
            }
        });
        Collections.sort(awayTeamMatchSquads, new Comparator<MatchTeamsSquads>() {
            @Override
            public int compare(MatchTeamsSquads o1, MatchTeamsSquads o2) {
                if (o1.getOrder() != null && o2.getOrder() != null)
                    return o1.getOrder() - o2.getOrder();
                return 0;
            }
        });
        // Runs after sorting, so the adapters receive the ordered starter lists.
        dealWithArrays(context);
        invalidate();
    }
}
