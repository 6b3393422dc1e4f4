/*
 * Shows a championship's standings table, loaded lazily once the fragment is both started and
 * visible to the user. buildView runs one time per created view, attaches the ad and sponsor
 * views, and sends a first request whose reply gives the current week. That reply then triggers
 * the standings request, with the week added to its parameters by getUiData. The standings rows
 * are flagged for teams playing a live match today before being handed to the adapter. Load time
 * and failures are reported through the timing tracker, and the reload button retries whichever of
 * the two requests failed.
 */
package com.renvodex.filgoal.ui.activities.championships.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renvodex.filgoal.GApplication;
import com.renvodex.filgoal.R;
import com.renvodex.filgoal.engine.entities.ChampionShipGroupStanding;
import com.renvodex.filgoal.engine.entities.MatchItemOfMatchCenter;
import com.renvodex.filgoal.engine.manager.datahelper.ChampsDataHelper;
import com.renvodex.filgoal.engine.servicefactory.RequestListener;
import com.renvodex.filgoal.engine.servicefactory.ServiceFactory;
import com.renvodex.filgoal.engine.servicefactory.response.MatchesPickerResponse;
import com.renvodex.filgoal.engine.servicefactory.response.TeamChampionsStandingsResponse;
import com.renvodex.filgoal.ui.activities.championships.adapters.ChampionGroupShipStandingsAdapter;
import com.renvodex.filgoal.ui.activities.matchCenter.models.MatchStatusHistory;
import com.renvodex.filgoal.ui.activities.matchCenter.models.Standing;
import com.renvodex.filgoal.ui.utilities.EffectiveMeasureUtils;
import com.renvodex.filgoal.ui.utilities.GoogleAnalyticsUtilities;
import com.renvodex.filgoal.ui.utilities.Logger;
import com.renvodex.filgoal.ui.utilities.SponsorShipManager;
import com.renvodex.filgoal.ui.utilities.UIUtilities;

import java.util.ArrayList;
import java.util.Hashtable;

public class ChampionShipWeeksStandingsFragment extends Fragment implements RequestListener {

    private int mChampId;
    private ServiceFactory mServiceFactory;
    private View mRootView;
    private boolean isRunning = false;
    private ProgressBar mProgress;
    /**
     * Week sent with the standings request; set from the first listed match of the week reply, or
     * 1 when that reply has no matches.
     */
    private int mCurrentWeek;
    private Boolean isStarted = false;
    private Boolean isVisible = false;
    /**
     * Guards buildView so the ads and the two requests are issued only once per created view;
     * onActivityCreated clears it so a recreated view loads again.
     */
    private boolean isBuildBefore = false;
    private String mPreviousMatches = "";
    private String mPreviousHoursUTC = "";
    /**
     * Set just before the week request, so the reported interval covers both the week and the
     * standings requests.
     */
    private long mStartTimeInterval;

    public ChampionShipWeeksStandingsFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // A missing arguments bundle is only logged, leaving mChampId at 0.
            mChampId = getArguments().getInt("champ_id");
        } catch (Throwable e) {
            Logger.Log_E(e);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        try {
            mRootView = inflater.inflate(
                    R.layout.fragment_team_achievements, container, false);

            mProgress = (ProgressBar) mRootView.findViewById(R.id.pg_progress);
        } catch (Throwable e) {
            Logger.Log_E(e);
        }

        return mRootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        isStarted = true;

        // Either this or setUserVisibleHint may arrive second; whichever one finds both flags true
        // starts the build.
        if (isVisible && isStarted) {
            buildView();
        }
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Reset here because the view hierarchy is new, and buildView must attach ads and sponsor
        // to these views rather than skip.
        isBuildBefore = false;
    }


    @Override
    public void sendDataTobeShown(Object result, int serviceCode) {

        // Code 48 carries the standings; code 71 carries the match list used to pick the week.
        if (serviceCode == 48) {
            mProgress.setVisibility(View.GONE);
            TeamChampionsStandingsResponse resp = (TeamChampionsStandingsResponse) result;
            if (resp != null && resp.getData() != null) {
                // Results arriving after the fragment has left its activity are dropped, since the
                // adapter and strings need a live activity.
                if (getLifecycleActivity() != null) {
                    setStandings(resp);
                    // Reports a successful load with error code 0; an empty but non-null list
                    // still counts as loaded.
                    setTimingTrackerInterval(true, 0);
                }

            }
        } else if (serviceCode == 71) {
            MatchesPickerResponse mCurrentCampWeekResponse = (MatchesPickerResponse) result;
            // Any reply without matches, including null, falls back to week 1 so the standings
            // request can still be sent.
            if (mCurrentCampWeekResponse != null && mCurrentCampWeekResponse.getMatchesList() != null && mCurrentCampWeekResponse.getMatchesList().size() > 0)
                mCurrentWeek = getChampionShipCurrentWeek(mCurrentCampWeekResponse);
            else
                mCurrentWeek = 1;
            // The standings request is chained here, so it always goes out after the week is
            // known, never in parallel with the week request.
            getStandings();
        }
    }

    @Override
    public void handleException(int code, int serviceCode) {
        mProgress.setVisibility(View.GONE);


        // Reports the failure with the service error code, using the same start time as a success
        // would.
        setTimingTrackerInterval(false, code);


        mRootView.findViewById(R.id.rl_reload).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                mRootView.findViewById(R.id.v_reload).setVisibility(View.INVISIBLE);
                mProgress.setVisibility(View.VISIBLE);


                // Retries only the step that failed: a failed week request restarts the chain,
                // while a failed standings request reuses the week already stored.
                if (serviceCode == 71)
                    getCurrentWeek();
                else
                    getStandings();
            }
        });
        mRootView.findViewById(R.id.v_reload).setVisibility(View.VISIBLE);
    }


    /**
     * Depends on mServiceFactory having been created in buildView; getUiData supplies the champ id
     * and current week for this code.
     */
    private void getStandings() {
        mServiceFactory.callServiceWithAuthToken(48, this);
    }

    private void setStandings(TeamChampionsStandingsResponse standingsResp) {

        // An empty list shows the no-standings message instead of the table.
        if (standingsResp == null || standingsResp.getData() == null || standingsResp.getData().size() == 0) {
            TextView tvNoAchievements = (TextView) mRootView.findViewById(R.id.tv_no_achievements);
            tvNoAchievements.setVisibility(View.VISIBLE);
            tvNoAchievements.setText(R.string.no_standings);
        } else {
            mRootView.findViewById(R.id.tv_no_achievements).setVisibility(View.GONE);

            ChampionShipGroupStanding mGroupStandings = new ChampionShipGroupStanding();
            // All rows go into one group whose title uses the championship name from the first
            // row.
            mGroupStandings.setTitle(getString(R.string.teams_rank) + " " + ((Standing) standingsResp.getData().get(0)).getChampionshipName());
            mGroupStandings.setGroupStandings(standingsResp.getData());

            ArrayList<ChampionShipGroupStanding> championShipGroupStandings = new ArrayList<>();
            championShipGroupStandings.add(mGroupStandings);

            // Must run before the adapter is built so the live flags are already on the rows it
            // displays.
            checkLiveMatches(championShipGroupStandings);
            RecyclerView recyclerViewStanding = (RecyclerView) mRootView.findViewById(R.id.rv_team_achievements);
            recyclerViewStanding.setLayoutManager(new LinearLayoutManager(getLifecycleActivity()));

            ChampionGroupShipStandingsAdapter championGroupShipStandingsAdapter = new ChampionGroupShipStandingsAdapter(
                    getLifecycleActivity(), championShipGroupStandings, mChampId, false);

            recyclerViewStanding.setAdapter(championGroupShipStandingsAdapter);
            championGroupShipStandingsAdapter.notifyDataSetChanged();
            recyclerViewStanding.setNestedScrollingEnabled(false);
        }
    }

    /**
     * Marks the teams in the standings that are playing a live match of
     * this championship today
     *
     * @param championShipGroupStandings
     */
    private void checkLiveMatches(ArrayList<ChampionShipGroupStanding> championShipGroupStandings) {

        ArrayList todayMatchesList = GApplication.getTodayMatchesList();

        if (todayMatchesList != null) {
            for (int i = 0; i < todayMatchesList.size(); i++) {

                // Only today's matches with a status history and the same championship id as this
                // fragment are considered.
                if (((MatchItemOfMatchCenter) todayMatchesList.get(i)).getMatchStatusHistory() != null && ((MatchItemOfMatchCenter) todayMatchesList.get(i)).getMatchStatusHistory().size() > 0 && mChampId == ((MatchItemOfMatchCenter) todayMatchesList.get(i)).getChampionshipId()) {
                    int statusId = ((MatchStatusHistory) ((MatchItemOfMatchCenter) todayMatchesList.get(i))
                            .getMatchStatusHistory().get(0))
                            .getMatchStatusId();

                    // The first entry of the status history decides; ids 3 through 8 count as
                    // live.
                    if (statusId == 3
                            || statusId == 4
                            || statusId == 5
                            || statusId == 6
                            || statusId == 7
                            || statusId == 8) {

                        if (championShipGroupStandings != null && championShipGroupStandings.size() > 0) {
                            ArrayList<Standing> standingsFiri = championShipGroupStandings
                                    .get(0).getGroupStandings();
                            if (standingsFiri != null) {
                                // Every row whose team id equals the match's home or away team id
                                // is flagged, e.g. a match between teams 10 and 20 marks both of
                                // their rows; only the first group is scanned.
                                for (int j = 0; j < standingsFiri.size(); j++) {

                                    if (standingsFiri.get(j).getTeamId() == ((MatchItemOfMatchCenter) todayMatchesList.get(i)).getHomeTeamId()
                                            || standingsFiri.get(j).getTeamId() == ((MatchItemOfMatchCenter) todayMatchesList.get(i)).getAwayTeamId()) {

                                        standingsFiri.get(j).setHasLiveMatch(true);
                                    }

                                }

                            }
                        }

                    }
                }

            }
        }
    }

    private int getChampionShipCurrentWeek(
            MatchesPickerResponse mCurrentMatches) {
        if (mCurrentMatches == null || mCurrentMatches.getMatchesList() == null || mCurrentMatches.getMatchesList().size() <= 0)
            return 1;

        // The week comes from the first match alone; later matches in the list are not checked.
        return ((MatchItemOfMatchCenter) mCurrentMatches.getMatchesList().get(0)).getWeek();
    }

    private void getCurrentWeek() {
        // Start of the timed interval; a standings-only retry does not reset it.
        mStartTimeInterval = UIUtilities.getCurrentSystemMillisecond();
        mServiceFactory.callServiceWithAuthToken(71, this);
    }


    /**
     * Build view to display data & Make a request
     */
    private void buildView() {
        // Skips repeated calls from onStart and setUserVisibleHint for the same view.
        if (isBuildBefore)
            return;

        isBuildBefore = true;

        UIUtilities.AdsHelper.addMPU((LinearLayout) mRootView.findViewById(R.id.ad_view), getLifecycleActivity()
                , UIUtilities.AdsHelper.getChampionShipMRKeywords(ChampsDataHelper.getChampNameByChampId(mChampId))
                , UIUtilities.AdsHelper.getPositionsMRKeywords(1)
                , "https://www.sportsnews.example/championships/" + mChampId + "/standings/" + ChampsDataHelper.getChampNameByChampId(mChampId).replaceAll(" ", "-"));

        SponsorShipManager.mangeCoSponsorUsingChampID(getLifecycleActivity(), (ImageView) mRootView.findViewById(R.id.iv_co_sponsor), mChampId, "matches", "stripBanner");

        // Created here, so every request path runs only after buildView.
        mServiceFactory = new ServiceFactory();
        mProgress.setVisibility(View.VISIBLE);
        getCurrentWeek();
    }

    @Override
    public Hashtable<String, String> getUiData(int serviceCode) {
        Hashtable<String, String> mData = new Hashtable<>();
        mData.put("champ_id", "" + mChampId);
        // Only the standings request gets the week; the week request sends just the champ id.
        if (serviceCode == 48)
            mData.put("week", "" + mCurrentWeek);
        return mData;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        if (isVisibleToUser && getContext() != null) {
            GApplication.countNumbersOfClicks(getLifecycleActivity(), "ChampionShipWeeksStandingsFragment");

            GoogleAnalyticsUtilities.setTracker(getLifecycleActivity(),
                    "Android-ChampionShip Standings with ID", mChampId, false,
                    UIUtilities.AdsHelper.getChampionShipMRKeywords(ChampsDataHelper.getChampNameByChampId(mChampId)));
            EffectiveMeasureUtils.setEffectiveMeasure(getLifecycleActivity(), "Android-ChampionShip Standings with ID"
                    + " - " + mChampId);
        }

        // Stored after the tracking calls; visibility tracking fires each time the page becomes
        // visible, while the build happens once.
        isVisible = isVisibleToUser;
        if (isStarted && isVisible) {
            buildView();
        }
    }

    private void setTimingTrackerInterval(boolean isDataLoaded, int errorCode) {

        // Skipped when the fragment is detached, since the tracker needs a context.
        if (getContext() == null)
            return;

        GoogleAnalyticsUtilities.setTimingTracker(getContext(), "Android-ChampionShip Standings with ID", mChampId, UIUtilities.getTimeInterval(mStartTimeInterval), isDataLoaded, errorCode);
    }

}
