/*
 * Shows the lineups for one match: formation names, team logos, a formation drawing, and starter
 * and substitute lists in which players carry their match events, along with an ad, analytics
 * tracking and a co-sponsor image. The tab builds lazily. onStart and setUserVisibleHint each set
 * one flag, and each calls buildView once both flags are true. buildView does its work only after
 * the hosting MatchDetailsActivity has a match. fetchMatchData splits the squad of the match into
 * four lists, by team and by starter or spare. fetchEventsData then attaches events of types 1 to
 * 5 to players in those lists, and the lists are passed to TeamsFormationListView.
 */
package com.renvodex.filgoal.ui.activities.matchCenter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.collection.SimpleArrayMap;
import androidx.fragment.app.Fragment;

import com.renvodex.filgoal.R;
import com.renvodex.filgoal.ui.UIManager;
import com.renvodex.filgoal.ui.activities.matchCenter.models.Match;
import com.renvodex.filgoal.ui.activities.matchCenter.models.MatchEventItem;
import com.renvodex.filgoal.ui.activities.matchCenter.models.MatchStatusHistory;
import com.renvodex.filgoal.ui.activities.matchCenter.models.MatchTeamsSquads;
import com.renvodex.filgoal.ui.activities.matchCenter.viewModels.NewMatchFormationComponent;
import com.renvodex.filgoal.ui.activities.matchCenter.viewModels.TeamsFormationListView;
import com.renvodex.filgoal.ui.customviews.DinNexMediumTextView;
import com.renvodex.filgoal.ui.utilities.EffectiveMeasureUtils;
import com.renvodex.filgoal.ui.utilities.GoogleAnalyticsUtilities;
import com.renvodex.filgoal.ui.utilities.Logger;
import com.renvodex.filgoal.ui.utilities.SponsorShipManager;
import com.renvodex.filgoal.ui.utilities.UIUtilities;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class FormationFragment extends Fragment {
    private ImageView homeTeamLogo;
    private ImageView awayTeamLogo;
    private NewMatchFormationComponent newMatchFormationComponent;
    private TeamsFormationListView teamsFormationListView;
    private Match match;
    /**
     * Placeholder values that fetchMatchData replaces with values copied from the match.
     */
    private String homeTeamFormation = "0-0-0";
    private String awayTeamFormation = "0-0-0";
    private String homeTeamLogoUrl = "";
    private String awayTeamLogoUrl = "";
    private String stringMatchId;
    private ImageView coSponsorIfFormationFoundImageView;
    private ImageView coSponsorIfFormationNotFoundImageView;
    private TextView homeTeamFormationText;
    private TextView awayTeamFormationText;
    /**
     * The two team ids start out different. fetchMatchData overwrites them with the team ids of
     * the match, and both the squad split and the event routing compare against these values.
     */
    private int homeTeamId = 0;
    private int awayTeamId = 1;
    /**
     * Compared with the match id of each event in fetchEventsData, so events from any other match
     * are skipped. It stays 0 until fetchMatchData runs.
     */
    private int matchId = 0;
    private boolean isBuildBefore = false;
    private Boolean isVisible = false, isStarted = false;
    private View mainView;
    private FrameLayout frameLayout;
    private ProgressBar progressBar;
    private DinNexMediumTextView emptytext;
    private LinearLayout matchEventsContainer;
    private LinearLayout adView;

    /**
     * Starters and spares for each side. fetchMatchData replaces them with new lists on every
     * call, and fetchEventsData then adds events to their entries.
     */
    private ArrayList<MatchTeamsSquads> homeTeamMatchSquads;
    private ArrayList<MatchTeamsSquads> homeSpareTeamSquads;
    private ArrayList<MatchTeamsSquads> awayTeamMatchSquads;
    private ArrayList<MatchTeamsSquads> awaySpareTeamSquads;

    private SimpleArrayMap<MatchStatusHistory, SimpleArrayMap<Integer, ArrayList<MatchEventItem>>> mappedEventList;


    /**
     * Stores the match id under the "matchId" argument key, which onCreateView reads back.
     */
    public static Fragment newInstance(String matchID) {
        Fragment fragment = new FormationFragment();
        Bundle args = new Bundle();
        args.putString("matchId", matchID);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        isBuildBefore = false;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        mainView = inflater.inflate(R.layout.fragment_match_formation, container, false);
        // Requires arguments with a "matchId" string. Without arguments, getArguments() returns
        // null and this line throws.
        stringMatchId = getArguments().getString("matchId");
        coSponsorIfFormationFoundImageView = mainView.findViewById(R.id.iv_co_sponsor_formation);
        coSponsorIfFormationNotFoundImageView = mainView.findViewById(R.id.iv_co_sponsor_no_formation);
        matchEventsContainer = mainView.findViewById(R.id.match_events_container);

        this.homeTeamFormationText = mainView.findViewById(R.id.home_team_formation_text);
        this.awayTeamFormationText = mainView.findViewById(R.id.away_team_formation_text);
        this.homeTeamLogo = mainView.findViewById(R.id.home_team_logo);
        this.awayTeamLogo = mainView.findViewById(R.id.away_team_logo);
        this.newMatchFormationComponent = mainView.findViewById(R.id.v_formation);
        this.teamsFormationListView = mainView.findViewById(R.id.teams_formation_list_view);
        this.frameLayout = mainView.findViewById(R.id.frame_layout);
        this.progressBar = mainView.findViewById(R.id.progress_bar);
        this.emptytext = mainView.findViewById(R.id.empty_text);
        adView = mainView.findViewById(R.id.ad_view);
        // Sorts in ascending order of the order value. For example, orders 3 and 1 give 2, so the
        // player with order 1 comes first. If either order is null, the pair compares as equal.
        orderComparator = new Comparator<MatchTeamsSquads>() {
            @Override
            public int compare(MatchTeamsSquads o1, MatchTeamsSquads o2) {
                if (o1.getOrder() != null && o2.getOrder() != null) {
                    return o1.getOrder() - o2.getOrder();
                } else return 0;
            }
        };
        personIdComparator = new Comparator<MatchTeamsSquads>() {
            @Override
            public int compare(MatchTeamsSquads o1, MatchTeamsSquads o2) {
                // Compares by person id alone.
                return o1.getPersonId() - o2.getPersonId();
            }
        };
        personAndTeamComparator = new Comparator<MatchTeamsSquads>() {
            @Override
            public int compare(MatchTeamsSquads o1, MatchTeamsSquads o2) {
                return (o1.getPersonId() - o2.getPersonId()) + (o1.getTeamId() - o2.getTeamId());
            }
        };
        return mainView;
    }

    /**
     * These comparators are assigned only in onCreateView, and fetchMatchData sorts with
     * orderComparator.
     */
    Comparator<MatchTeamsSquads> orderComparator;
    Comparator<MatchTeamsSquads> personIdComparator;
    Comparator<MatchTeamsSquads> personAndTeamComparator;

    private void buildView() {
        if (isBuildBefore) return;
        if (getLifecycleActivity() != null && ((MatchDetailsActivity) getLifecycleActivity()).getMatch() != null) {
            // Set only once the match is available, so a missing activity or match is retried later.
            isBuildBefore = true;


            match = ((MatchDetailsActivity) getLifecycleActivity()).getMatch();
            // The keywords are built from both team names and the championship name, and the
            // analytics tracker below reuses them.
            ArrayList<String> matchMRKeywords = UIUtilities.AdsHelper.getMatchMRKeywords(match.getAwayTeamName(), match.getHomeTeamName(), match.getChampionshipName());

            // The ad and the tracker use the static MatchDetailsActivity.matchID, not the id in
            // this fragment's arguments.
            UIUtilities.AdsHelper.addMPU(adView, getContext(), matchMRKeywords, UIUtilities.AdsHelper.getPositionsMRKeywords(1), String.format("https://www.filgoal.com/matches/%s", MatchDetailsActivity.matchID));

            GoogleAnalyticsUtilities.setTracker(getLifecycleActivity(), "Android-Match center-Formation", MatchDetailsActivity.matchID, false, matchMRKeywords);
            // Hides the spinner before any data is bound. If no formation or squad data exists,
            // the empty text is shown further down instead of the content.
            progressBar.setVisibility(View.GONE);
            // Splits the squads first so the four lists exist. buildEvents calls fetchMatchData
            // again, which rebuilds the lists from scratch before adding events to them.
            fetchMatchData(match);
            this.homeTeamFormationText.setText(match.getAwayTeamFormationName());
            this.awayTeamFormationText.setText(match.getHomeTeamFormationName());

            // Logos are loaded crosswise: the home team's logo goes into the away view and vice versa
            Picasso.get().load("https://semedia.filgoal.com/Photos/Team/Medium/" + match.getHomeTeamId() + ".png").placeholder(R.drawable.match_holder).into(awayTeamLogo);
            Picasso.get().load("https://semedia.filgoal.com/Photos/Team/Medium/" + match.getAwayTeamId() + ".png").placeholder(R.drawable.match_holder).into(homeTeamLogo);

            // The drawing and the list view are first given the whole match. When the activity has
            // an events list, buildEvents then passes the list view the four split lists with
            // events attached.
            newMatchFormationComponent.setMatchObject(match);
            teamsFormationListView.fetchData(getLifecycleActivity(), match);
            buildEvents();

            // The empty state is chosen only when both formation names are null and the squad list
            // is null or empty. If a single formation name exists, the formation content and the
            // co-sponsor image are shown instead.
            if (match.getAwayTeamFormationName() == null && match.getHomeTeamFormationName() == null && (match.getMatchTeamsSquads() == null || match.getMatchTeamsSquads().size() < 1)) {
                progressBar.setVisibility(View.GONE);
                emptytext.setVisibility(View.VISIBLE);
            } else {
                matchEventsContainer.setVisibility(View.VISIBLE);
                frameLayout.setVisibility(View.VISIBLE);
                SponsorShipManager.mangeCoSponsorUsingChampID(getContext(), coSponsorIfFormationFoundImageView, match.getChampionshipId(), "matches", "matchFormation");
                coSponsorIfFormationFoundImageView.setVisibility(View.VISIBLE);
            }

        }

        // Listeners are set only once a match was loaded.
        if (match == null) return;
        // Each logo opens the profile of the team whose logo was loaded into it above. The match
        // field is read at click time.
        awayTeamLogo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UIManager.startTeamProfileActivity(getLifecycleActivity(), match.getHomeTeamId());
            }
        });

        homeTeamLogo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UIManager.startTeamProfileActivity(getLifecycleActivity(), match.getAwayTeamId());
            }
        });
    }

    private void buildEvents() {
        // Does nothing until the activity has an events list. buildView does not run again for the
        // same view, so an events list that arrives later is not applied here.
        if (getLifecycleActivity() != null && ((MatchDetailsActivity) getLifecycleActivity()).getMatchEventsList() != null) {
            ArrayList<MatchEventItem> matchEventArrayList = ((MatchDetailsActivity) getLifecycleActivity()).getMatchEventsList();
            fetchMatchData(match);
            fetchEventsData(matchEventArrayList);
            teamsFormationListView.fetchData(getLifecycleActivity(), awayTeamMatchSquads, homeTeamMatchSquads, awaySpareTeamSquads, homeSpareTeamSquads);

        }
    }

    /**
     * Any exception, such as a null squad list on the match, is logged and swallowed. The lists
     * keep whatever was added to them before the failure, and may stay empty.
     */
    public void fetchMatchData(Match match) {
        try {
            homeTeamFormation = match.getAwayTeamFormationName();
            awayTeamFormation = match.getHomeTeamFormationName();
            homeTeamId = match.getAwayTeamId();
            awayTeamId = match.getHomeTeamId();
            homeTeamLogoUrl = match.getAwayTeamLogoUrl();
            awayTeamLogoUrl = match.getHomeTeamLogoUrl();
            matchId = match.getId();

            homeTeamMatchSquads = new ArrayList<>();
            awayTeamMatchSquads = new ArrayList<>();
            homeSpareTeamSquads = new ArrayList<>();
            awaySpareTeamSquads = new ArrayList<>();

            // Players whose team id matches neither side are dropped, and spares are kept apart
            // from starters.
            for (MatchTeamsSquads matchTeamsSquad : match.getMatchTeamsSquads()
            ) {
                if (matchTeamsSquad.getTeamId() == homeTeamId) {
                    if (matchTeamsSquad.isSpare()) {
                        homeSpareTeamSquads.add(matchTeamsSquad);
                    } else homeTeamMatchSquads.add(matchTeamsSquad);
                } else if (matchTeamsSquad.getTeamId() == awayTeamId) {
                    if (matchTeamsSquad.isSpare()) {
                        awaySpareTeamSquads.add(matchTeamsSquad);
                    } else awayTeamMatchSquads.add(matchTeamsSquad);
                }

            }

            // Only the starters are sorted by order. The spare lists keep the order in which the
            // match data listed them.
            Collections.sort(homeTeamMatchSquads, orderComparator);
            Collections.sort(awayTeamMatchSquads, orderComparator);

        } catch (Throwable throwable) {
            Logger.Log_E(throwable.toString());
        }

    }

    /**
     * A null list is ignored. Any other error is logged, and the events already attached are kept.
     */
    public void fetchEventsData(ArrayList<MatchEventItem> matchEventArrayList) {
        if (matchEventArrayList == null) {
            return;
        }
        try {

            for (MatchEventItem event : matchEventArrayList
            ) {
                // Only events of this match whose type id is 1 to 5 are attached; all other events
                // are ignored.
                if (event.getMatchId() == matchId && (event.getMatchEventTypeId() == 1 || event.getMatchEventTypeId() == 2 || event.getMatchEventTypeId() == 3 || event.getMatchEventTypeId() == 4 || event.getMatchEventTypeId() == 5)) {

                    // An event is offered to both the starter list and the spare list of its team.
                    // In each list it goes to at most one player, the first one found.
                    if (event.getTeamId() == homeTeamId) {
                        int index = getMatchTeamSquad(homeTeamMatchSquads, event);
                        if (index >= 0)
                            homeTeamMatchSquads.get(index).addToMatchEvents(event);
                        index = getMatchTeamSquad(homeSpareTeamSquads, event);
                        if (index >= 0)
                            homeSpareTeamSquads.get(index).addToMatchEvents(event);
                    } else if (event.getTeamId() == awayTeamId) {
                        int index = getMatchTeamSquad(awayTeamMatchSquads, event);
                        if (index >= 0)
                            awayTeamMatchSquads.get(index).addToMatchEvents(event);
                        index = getMatchTeamSquad(awaySpareTeamSquads, event);
                        if (index >= 0)
                            awaySpareTeamSquads.get(index).addToMatchEvents(event);
                    }
                }
            }

        } catch (Throwable throwable) {
            Logger.Log_E(throwable);
        }
    }

    /**
     * A linear search that returns the index of the first player the event refers to, or -1 if
     * there is none. For type 5 a player matches as either player A or player B; for other types
     * only player A counts. For example, a type 5 event with A = 10 and B = 20, searched in person
     * ids [20, 10], returns 0. So only the player with id 20 receives the event from this list.
     */
    private int getMatchTeamSquad(ArrayList<MatchTeamsSquads> teamSquadList, MatchEventItem event) {
        for (int i = 0; i < teamSquadList.size(); i++) {
            if (event.getMatchEventTypeId() == 5) {
                if (teamSquadList.get(i).getPersonId() == event.getPlayerAId() || teamSquadList.get(i).getPersonId() == event.getPlayerBId())
                    return i;
            } else if (teamSquadList.get(i).getPersonId() == event.getPlayerAId())
                return i;

        }
        return -1;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Together with setUserVisibleHint, triggers the build when the tab is both started and
        // visible.
        isStarted = true;
        if (isVisible && isStarted) {
            buildView();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The effective-measure hit is sent on every visible hint while the fragment has a
        // context, not only on the first build.
        if (isVisibleToUser && getContext() != null) {
            EffectiveMeasureUtils.setEffectiveMeasure(getLifecycleActivity(), "Android-Match center-Formation" + " - " + MatchDetailsActivity.matchID);
        }
        // Recorded before the check, so a visible hint that arrives before onStart is acted on
        // when onStart runs.
        isVisible = isVisibleToUser;
        if (isStarted && isVisible) {
            buildView();
        }
    }
}
