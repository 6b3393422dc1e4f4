/*
 * Shows a team's squad for one championship at a time, chosen from a spinner filled with the
 * championships that the hosting TeamProfileActivity supplies. The view is built once, the first
 * time the fragment is both started and visible. Building fills the spinner, selects the first
 * championship and requests its players through ServiceFactory with request id 42. Each response
 * is cached by championship id in mChampionWithPlayersMap, so switching back to a championship
 * rebinds from the cache instead of fetching again. Responses that arrive after the selection has
 * changed are dropped, and a failure shows a reload view that repeats the request.
 */
package com.renvodex.filgoal.ui.activities.teamProfile.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renvodex.filgoal.GApplication;
import com.renvodex.filgoal.R;
import com.renvodex.filgoal.engine.entities.ChampionItem;
import com.renvodex.filgoal.engine.entities.TeamAllPlayersInChamp;
import com.renvodex.filgoal.engine.entities.TeamPlayerItem;
import com.renvodex.filgoal.engine.servicefactory.RequestListener;
import com.renvodex.filgoal.engine.servicefactory.ServiceFactory;
import com.renvodex.filgoal.engine.servicefactory.response.ChampionTeamsPlayersResponse;
import com.renvodex.filgoal.ui.activities.teamProfile.TeamProfileActivity;
import com.renvodex.filgoal.ui.activities.teamProfile.adapters.TeamPlayersAdapter;
import com.renvodex.filgoal.ui.customviews.customSpinner.NiceSpinner;
import com.renvodex.filgoal.ui.utilities.EffectiveMeasureUtils;
import com.renvodex.filgoal.ui.utilities.GoogleAnalyticsUtilities;
import com.renvodex.filgoal.ui.utilities.Logger;
import com.renvodex.filgoal.ui.utilities.UIUtilities;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;

public class TeamPlayersFragment extends Fragment implements AdapterView.OnItemSelectedListener,
        RequestListener {

    private ProgressBar mProgress;
    private View mRootView;
    private NiceSpinner mChampionsSpinner;
    private TeamPlayersAdapter mAdapter;
    /**
     * Read from the "teamId" argument in onCreate, and stays 0 if reading the arguments fails,
     * because that exception is only logged.
     */
    private int mTeamId = 0;
    /**
     * Id of the championship selected in the spinner. getUiData sends it as champ_id, and the
     * request callbacks compare it with the id captured when the request was sent.
     */
    private int mCurrentChampId = 0;
    /**
     * Set at the start of each request and read by setTimingTrackerInterval to report how long the
     * request took.
     */
    private long mStartTimeInterval;
    private String mTeamName;
    private boolean isRunning = false;
    private ArrayList<ChampionItem> mChampionsList = new ArrayList<>();
    /**
     * The adapter is constructed with this list object, which is refilled in place and never
     * reassigned before each notifyDataSetChanged.
     */
    private ArrayList<TeamPlayerItem> mPlayersList = new ArrayList<>();
    /**
     * Caches non-null responses by championship id, empty ones included, so a championship with no
     * players shows the empty message again without a new request.
     */
    private Map<Integer, ChampionTeamsPlayersResponse> mChampionWithPlayersMap = new HashMap<>();
    /**
     * buildView runs only once both are true: onStart sets the first and setUserVisibleHint sets
     * the second, in whichever order they arrive.
     */
    private Boolean isStarted = false, isVisible = false;
    /**
     * Makes the spinner, the first request, the ad and the tracker set up once per activity
     * creation.
     */
    private boolean isBuildBefore = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // A failure here, such as missing arguments, is only logged and leaves the id at 0 and
            // the name null.
            mTeamId = getArguments().getInt("teamId");
            mTeamName = getArguments().getString("teamName");
        } catch (Throwable e) {
            Logger.Log_E(e);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Cleared on each activity creation so that a fragment attached to a new activity builds
        // its content again.
        isBuildBefore = false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        try {
            mRootView = inflater.inflate(R.layout.fragment_team_players, container, false);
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
        // Covers the case where the visibility hint arrived before the fragment started.
        if (isVisible && isStarted)
            buildView();
    }

    private void buildView() {
        if (isBuildBefore)
            return;
        isBuildBefore = true;

        // The championships come only from TeamProfileActivity. Under any other host no spinner
        // data is attached and no request is made, but the recycler is still set up.
        if (getLifecycleActivity() instanceof TeamProfileActivity) {
            mChampionsList = new ArrayList<>();
            // Copied into a fresh list, so later changes to the activity's list do not alter the
            // spinner's data source.
            mChampionsList.addAll(((TeamProfileActivity) getLifecycleActivity()).getChampionsList());
            initChampionTabs();
        }
        // bindData calls notifyDataSetChanged on mAdapter, so the adapter must exist before any
        // response is bound.
        initPlayersRecycler();

        LinearLayout mAdView = (LinearLayout) mRootView.findViewById(R.id.ad_view);
        UIUtilities.AdsHelper.addMPU(mAdView, getLifecycleActivity(), UIUtilities.AdsHelper.getTeamMRKeywords(mTeamName),
                UIUtilities.AdsHelper.getPositionsMRKeywords(1), String.format("https://www.sports-site.example/teams/%s/players/%s", mTeamId, mTeamName.replaceAll(" ", "-")));

        GoogleAnalyticsUtilities.setTracker(getLifecycleActivity(), "Android-Team Players with ID",
                mTeamId, false, UIUtilities.AdsHelper.getTeamMRKeywords(mTeamName));
    }

    private void initChampionTabs() {
        // With no championships nothing is selected and no request is sent, so the progress bar
        // stays hidden.
        if (mChampionsList.size() == 0)
            return;

        mChampionsSpinner = (NiceSpinner) mRootView.findViewById(R.id.sp_champions);
        mChampionsSpinner.attachDataSource(mChampionsList);
        mChampionsSpinner.setOnItemSelectedListener(this);
        // Set before the first request because getUiData reads it to build the champ_id parameter.
        mCurrentChampId = mChampionsList.get(0).getId();
        mChampionsSpinner.setSelectedIndex(0);

        mProgress.setVisibility(View.VISIBLE);
        callPlayersApi();
    }

    private void callPlayersApi() {
        mStartTimeInterval = UIUtilities.getCurrentSystemMillisecond();
        ServiceFactory factory = new ServiceFactory();
        // Captured so each callback can tell whether the user has picked another championship
        // since this request was sent. For example, a request for championship 5 that is answered
        // after a switch to 8 only hides the progress bar and is neither shown nor cached.
        final int champId = mCurrentChampId;
        // 42 is the request id that sendDataTobeShown matches to bind a players response.
        factory.callServiceWithAuthToken(42, new RequestListener() {
            @Override
            public Hashtable<String, String> getUiData(int requestId) {
                return TeamPlayersFragment.this.getUiData(requestId);
            }

            @Override
            public void sendDataTobeShown(Object object, int request_id) {
                if (champId == mCurrentChampId)
                    TeamPlayersFragment.this.sendDataTobeShown(object, request_id);
                else
                    mProgress.setVisibility(View.GONE);
            }

            @Override
            public void handleException(int statusCode, int serviceId) {
                if (champId == mCurrentChampId)
                    TeamPlayersFragment.this.handleException(statusCode, serviceId);
                else
                    mProgress.setVisibility(View.GONE);
            }
        });
    }

    private void bindData(ChampionTeamsPlayersResponse response, boolean isAlreadyAdded) {
        // A response counts as empty when it is null, has no teams, or its first team has no
        // players. Only the first team's players are ever shown.
        if (response == null || response.getTeams() == null || response.getTeams().size() <= 0
                || response.getTeams().get(0).getPlayers() == null || response.getTeams().get(0).getPlayers().size() <= 0) {
            // It is keyed by mCurrentChampId at the time the response arrives. Responses for a
            // championship that is no longer selected are dropped before reaching here.
            if (response != null && !isAlreadyAdded)
                mChampionWithPlayersMap.put(mCurrentChampId, response);
            mRootView.findViewById(R.id.lv_players).setVisibility(View.GONE);
            mRootView.findViewById(R.id.tv_no_players).setVisibility(View.VISIBLE);
            return;
        } else if (!isAlreadyAdded)
            mChampionWithPlayersMap.put(mCurrentChampId, response);

        mRootView.findViewById(R.id.lv_players).setVisibility(View.VISIBLE);
        mRootView.findViewById(R.id.tv_no_players).setVisibility(View.GONE);

        mPlayersList.clear();
        mPlayersList.addAll(response.getTeams().get(0).getPlayers());

        // Orders players by ascending position id. For example, ids 3 and 1 give 3 - 1 = 2, so the
        // player with id 1 comes first.
        Collections.sort(mPlayersList, new Comparator<TeamPlayerItem>() {
            @Override
            public int compare(TeamPlayerItem team2, TeamPlayerItem team1) {
                return team2.getPlayerPositionId() - team1.getPlayerPositionId();
            }
        });

        mAdapter.notifyDataSetChanged();
    }

    private void initPlayersRecycler() {
        RecyclerView rvListView = (RecyclerView) mRootView.findViewById(R.id.rv_team_players);
        rvListView.setLayoutManager(new LinearLayoutManager(getLifecycleActivity()));
        mAdapter = new TeamPlayersAdapter(getLifecycleActivity(), mPlayersList);
        rvListView.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();
        rvListView.setNestedScrollingEnabled(false);
        rvListView.setHasFixedSize(true);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Click counting and measurement run only when the page becomes visible while attached,
        // because getContext() is null before attachment.
        if (isVisibleToUser && getContext() != null) {
            GApplication.countNumbersOfClicks(getLifecycleActivity(), "TeamPlayersFragment");
            EffectiveMeasureUtils.setEffectiveMeasure(getLifecycleActivity(),
                    "Android-Team Players with ID - " + mTeamId);
        }
        // Stored even when false, so a later onStart does not build a page that is not on screen.
        isVisible = isVisibleToUser;

        if (isStarted && isVisible)
            buildView();
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The loop stops at the first entry that shares the selected entry's id, so
        // mCurrentChampId becomes the selected championship's id.
        for (int i = 0; i < mChampionsList.size(); i++) {
            if (mChampionsList.get(i).getId() ==
                    mChampionsList.get(mChampionsSpinner.getSelectedIndex()).getId()) {
                mCurrentChampId = mChampionsList.get(i).getId();

                // Hides the old players and the empty message, and clears the list, so nothing
                // from the previous championship shows while the new one loads.
                mRootView.findViewById(R.id.lv_players).setVisibility(View.GONE);
                mRootView.findViewById(R.id.tv_no_players).setVisibility(View.GONE);
                mPlayersList.clear();
                mAdapter.notifyDataSetChanged();

                // A cached response is bound with isAlreadyAdded true so that it is not stored
                // again. Otherwise a new request is sent.
                if (getChampionPlayersFromMap() != null)
                    bindData(getChampionPlayersFromMap(), true);
                else {
                    mProgress.setVisibility(View.VISIBLE);
                    callPlayersApi();
                }
                break;
            }
        }
    }

    private ChampionTeamsPlayersResponse getChampionPlayersFromMap() {
        // Scans the cache for the entry keyed by the current championship id and returns null when
        // none is stored, for example after a request that failed or was dropped.
        for (Map.Entry<Integer, ChampionTeamsPlayersResponse> map : mChampionWithPlayersMap.entrySet())
            if (map.getKey() == mCurrentChampId)
                return map.getValue();
        return null;
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    @Override
    public Hashtable<String, String> getUiData(int requestId) {
        // Built from the fields at the moment the service asks, so the request uses whatever
        // championship is current then.
        Hashtable<String, String> params = new Hashtable<>();
        params.put("teamId", String.valueOf(mTeamId));
        params.put("champ_id", String.valueOf(mCurrentChampId));
        return params;
    }

    @Override
    public void sendDataTobeShown(Object object, int request_id) {
        mProgress.setVisibility(View.GONE);
        // Only request id 42 is bound. Any other id just hides the progress bar.
        switch (request_id) {
            case 42:
                bindData((ChampionTeamsPlayersResponse) object, false);
                // Reported after binding, with the time elapsed since the request started.
                setTimingTrackerInterval(true, 0);
                break;
        }
    }

    @Override
    public void handleException(int statusCode, int serviceId) {
        setTimingTrackerInterval(false, statusCode);
        mProgress.setVisibility(View.GONE);
        // The click listener is replaced on each failure. A tap hides the reload view and retries
        // for the championship that is current at that moment.
        mRootView.findViewById(R.id.rl_reload).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mRootView.findViewById(R.id.v_reload).setVisibility(View.GONE);
                mProgress.setVisibility(View.VISIBLE);
                callPlayersApi();
            }
        });
        mRootView.findViewById(R.id.v_reload).setVisibility(View.VISIBLE);
    }

    private void setTimingTrackerInterval(boolean isSuccess, int errorCode) {
        // Skipped when the fragment is detached, because the tracker needs a Context.
        if (getContext() == null)
            return;

        GoogleAnalyticsUtilities.setTimingTracker(getContext(), "Android-Team Players with ID", mTeamId,
                UIUtilities.getTimeInterval(mStartTimeInterval), isSuccess, errorCode);
    }
}
