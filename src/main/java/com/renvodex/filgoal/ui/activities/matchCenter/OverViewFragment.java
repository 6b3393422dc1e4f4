/*
 * Shows the overview tab of a match: an ad, a co-sponsor image, championship standings and player
 * statistics taken from the host MatchDetailsActivity, and a previous-meetings section loaded over
 * the network as service 31. The view is built only after both onStart and
 * setUserVisibleHint(true) have happened, in either order, and isBuildBefore stops repeated
 * triggers from building twice. buildView binds the local sections and starts the request, and
 * getUiData returns that request's parameters. sendDataTobeShown fills the previous-meetings list
 * on success, while handleException shows a reload button that clears the guard and runs buildView
 * again.
 */
package com.renvodex.filgoal.ui.activities.matchCenter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;

import com.renvodex.filgoal.R;
import com.renvodex.filgoal.engine.servicefactory.RequestListener;
import com.renvodex.filgoal.engine.servicefactory.ServiceFactory;
import com.renvodex.filgoal.ui.activities.matchCenter.models.ChampionshipStatistics;
import com.renvodex.filgoal.ui.activities.matchCenter.models.Match;
import com.renvodex.filgoal.ui.activities.matchCenter.models.PreviousMatchesDataModel;
import com.renvodex.filgoal.ui.activities.matchCenter.viewModels.ChampionshipTeamsStandingsComponent;
import com.renvodex.filgoal.ui.activities.matchCenter.viewModels.HighestScoreComponent;
import com.renvodex.filgoal.ui.activities.matchCenter.viewModels.PlayerStatisticsComponent;
import com.renvodex.filgoal.ui.activities.matchCenter.viewModels.PreviousMatchesComponent;
import com.renvodex.filgoal.ui.customviews.DinNexMediumTextView;
import com.renvodex.filgoal.ui.utilities.EffectiveMeasureUtils;
import com.renvodex.filgoal.ui.utilities.GoogleAnalyticsUtilities;
import com.renvodex.filgoal.ui.utilities.SponsorShipManager;
import com.renvodex.filgoal.ui.utilities.UIUtilities;

import java.util.ArrayList;
import java.util.Hashtable;

public class OverViewFragment extends Fragment implements RequestListener {


    private NestedScrollView scrollView;
    private LinearLayout adView;
    private LinearLayout emptyView;
    private ImageView coSponsorImageView;
    private DinNexMediumTextView emptyText;
    HighestScoreComponent highestScoreComponent;
    ChampionshipTeamsStandingsComponent standingsComponent;
    PreviousMatchesComponent previousMatchesComponent;
    PlayerStatisticsComponent playerStatisticsComponent;
    PreviousMatchesDataModel previousMatchesData;
    ChampionshipStatistics matchStatistics;
    private ProgressBar progressBar;


    private View mainView;
    private ServiceFactory mServiceFactory;

    private String homeTeamId;
    private String awayTeamId;
    private String matchDate;
    /**
     * Set to "lt" in onActivityCreated and sent unchanged as the boolean_operator request
     * parameter.
     */
    private String booleanOperator;
    /**
     * Lets buildView run once; onActivityCreated and the reload button reset it so the view can be
     * built again.
     */
    private boolean isBuildBefore = false;
    /**
     * Both flags start false and are boxed, so they are never null when unboxed in the checks;
     * buildView runs only when both are true.
     */
    private Boolean isVisible = false;
    private Boolean isStarted = false;
    /**
     * Taken just before service 31 is requested; setTimingTrackerInterval reports the time elapsed
     * since then.
     */
    private long mStartTimeInterval;

    public OverViewFragment() {
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // getArguments() must be non-null and should carry these three keys. A missing key leaves
        // the field null, and getUiData then throws because Hashtable rejects null values.
        homeTeamId = getArguments().getString("home_team_id");
        awayTeamId = getArguments().getString("away_team_id");
        matchDate = getArguments().getString("match_date");
        booleanOperator ="lt";
        // Clears the guard when the fragment is recreated, so a fresh view is built on the next
        // start and visible pair.
        isBuildBefore = false;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        mainView = inflater.inflate(R.layout.fragment_over_view, container, false);

        scrollView = (NestedScrollView) mainView.findViewById(R.id.scroll_view);
        highestScoreComponent = (HighestScoreComponent) mainView.findViewById(R.id.highest_score_component);
        standingsComponent = (ChampionshipTeamsStandingsComponent) mainView.findViewById(R.id.championship_standings);
        previousMatchesComponent = (PreviousMatchesComponent) mainView.findViewById(R.id.previous_matches_component);
        playerStatisticsComponent = (PlayerStatisticsComponent) mainView.findViewById(R.id.player_statistics_component);
        progressBar = (ProgressBar) mainView.findViewById(R.id.progress_bar);
        emptyText = (DinNexMediumTextView) mainView.findViewById(R.id.empty_text);
        emptyView =  (LinearLayout) mainView.findViewById(R.id.empty_view);

        adView = mainView.findViewById(R.id.ad_view);

        coSponsorImageView = mainView.findViewById(R.id.iv_co_sponsor);


        return mainView;
    }

    @Override
    public void onStart() {
        super.onStart();
        isStarted = true;
        // isStarted was just set, so this builds only if the tab was already marked visible before
        // the fragment started.
        if (isVisible && isStarted) {
            buildView();
        }
    }

    private void buildView() {

        if (isBuildBefore) return;

        isBuildBefore = true;
        // A new ServiceFactory is created on every build, including each reload.
        mServiceFactory = new ServiceFactory();

        // Casts the host to MatchDetailsActivity, so hosting the fragment elsewhere throws
        // ClassCastException. Ads, analytics and the sponsor image are set up only when a Match is
        // available.
        if (getLifecycleActivity() != null && ((MatchDetailsActivity) getLifecycleActivity()).getMatch() != null) {
            Match match = ((MatchDetailsActivity) getLifecycleActivity()).getMatch();


            ArrayList<String> keywords = UIUtilities.AdsHelper.getMatchMRKeywords(match.getAwayTeamName(), match.getHomeTeamName(),match.getChampionshipName());

            // The MPU ad gets keywords from both team names and the championship name, the
            // position 1 keywords, and a match page URL built from the static
            // MatchDetailsActivity.matchID.
            UIUtilities.AdsHelper.addMPU(adView, getContext(),keywords,
                    UIUtilities.AdsHelper.getPositionsMRKeywords(1), String.format("https://www.sportsportal.example/matches/%s", MatchDetailsActivity.matchID));

            GoogleAnalyticsUtilities.setTracker(getLifecycleActivity(),
                    "Android-Match center-Overview", MatchDetailsActivity.matchID, false, keywords);


            //handle sponsored.
            SponsorShipManager.mangeCoSponsorUsingChampID(getContext(), coSponsorImageView, match.getChampionshipId(),
                    "matches", "matchDetailsTabs");


        }



        // Statistics decide the path. With them, the sections are bound and service 31 is
        // requested; without them, only the empty message is shown and no request is made.
        if (getLifecycleActivity() != null && ((MatchDetailsActivity) getLifecycleActivity()).getMatchStatistics() != null) {
            matchStatistics = ((MatchDetailsActivity) getLifecycleActivity()).getMatchStatistics();

            mStartTimeInterval = UIUtilities.getCurrentSystemMillisecond();
            mServiceFactory.callServiceWithAuthToken(31, this);

            // The progress bar is hidden here even though the request is still running; the
            // previous-meetings section appears later from sendDataTobeShown.
            emptyView.setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);

            // the highest score component is kept hidden
            if (matchStatistics.getHomeTeamHeighestScoreMatch() != null ||
                    matchStatistics.getAwayTeamHeighestScoreMatch() != null) {
                highestScoreComponent.setVisibility(View.GONE);
            }
            // Standings are bound and shown only for a non-empty list; otherwise the component
            // keeps its layout visibility.
            if (matchStatistics.getStandings() != null && matchStatistics.getStandings().size() > 0) {
                standingsComponent.bindData(matchStatistics.getStandings());
                standingsComponent.setVisibility(View.VISIBLE);
            }
            if (matchStatistics.getPlayersStatistics() != null &&
                    matchStatistics.getPlayersStatistics().size() > 0) {
                // Receives the whole statistics object, not just the list, and its visibility is
                // left as the layout sets it.
                playerStatisticsComponent.bindData(matchStatistics);
            }

        } else {
            progressBar.setVisibility(View.GONE);
            emptyText.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.VISIBLE);
        }


    }

    private void setTimingTrackerInterval(boolean isSuccess, int statConfig) {

        // Network callbacks can arrive after the fragment is detached; without a Context nothing
        // is reported.
        if (getContext() == null) return;
        GoogleAnalyticsUtilities.setTimingTracker(getContext(),
                "Android-Match center-Overview", MatchDetailsActivity.matchID,
                UIUtilities.getTimeInterval(mStartTimeInterval), isSuccess, statConfig);
    }

    @Override
    public Hashtable<String, String> getUiData(int serviceId) {

        // Only service 31 gets parameters: the two team ids, the match date and the operator. Any
        // other id gets an empty table.
        if (serviceId == 31) {
            Hashtable<String, String> hashtable = new Hashtable<>();

            hashtable.put("home_team_id", homeTeamId);
            hashtable.put("away_team_id", awayTeamId);
            hashtable.put("match_date", matchDate);
            hashtable.put("boolean_operator", booleanOperator);
            return hashtable;
        }



        return new Hashtable<>();
    }

    @Override
    public void handleException(int error, final int ServiceID) {
        // Skips all view work once detached. Failure timing is sent with the error code in the
        // statConfig slot, then the reload panel is shown.
        if (getContext() == null) return;
        setTimingTrackerInterval(false, error);
        emptyView.setVisibility(View.GONE);
        mainView.findViewById(R.id.progress_bar).setVisibility(View.GONE);

        UIUtilities.FontHelper.setMediumTextFont((TextView) mainView.findViewById(R.id.tv_reload), getContext());
        UIUtilities.FontHelper.setMediumTextFont((Button) mainView.findViewById(R.id.rl_reload), getContext());
        // Reload hides the panel, shows the progress bar and empty view, and clears isBuildBefore
        // so buildView actually runs again and re-sends service 31 when statistics exist.
        mainView.findViewById(R.id.rl_reload).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mainView.findViewById(R.id.v_reload).setVisibility(View.INVISIBLE);
                mainView.findViewById(R.id.progress_bar).setVisibility(View.VISIBLE);
                emptyView.setVisibility(View.VISIBLE);
                isBuildBefore = false;
                buildView();
            }
        });
        mainView.findViewById(R.id.v_reload).setVisibility(View.VISIBLE);
    }

    @Override
    public void sendDataTobeShown(Object data, int requestCode) {
        if (requestCode == 31) {
            previousMatchesData = (PreviousMatchesDataModel) data;
            // Casting null succeeds, so the null check can follow the cast. The list is shown and
            // success timing is sent only for a non-empty result; an empty result leaves the
            // section hidden with no timing recorded.
            if(data != null && previousMatchesData.getData() != null &&
                    previousMatchesData.getData().size() > 0) {
                previousMatchesComponent.bindData(previousMatchesData.getData(), matchStatistics, "اللقاءات السابقة بين الفريقين");
                previousMatchesComponent.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.GONE);
                setTimingTrackerInterval(true, 0);
            }

            // The reload panel is hidden after any service 31 response, empty or not.
            mainView.findViewById(R.id.v_reload).setVisibility(View.GONE);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // The measurement fires on every change to visible while a Context is attached, regardless
        // of the build guard.
        if (isVisibleToUser && getContext() != null) {
            EffectiveMeasureUtils.setEffectiveMeasure(getLifecycleActivity(),"Android-Match center-Overview" + " - " + MatchDetailsActivity.matchID);
        }

        isVisible = isVisibleToUser;

        // Covers the case where the fragment started before becoming visible; onStart covers the
        // reverse.
        if (isStarted && isVisible) {
            buildView();
        }
    }
}
