/*
 * Lists a team's goal scorers for the championship picked in a spinner, using the championships
 * that the hosting TeamProfileActivity supplies. Setup runs once, when the fragment is both
 * started and visible. It fills the spinner, selects the first championship, requests scorers with
 * request id 43, and then adds the ad block, the tracker and the recycler. Each response is cached
 * by championship id, so revisiting a championship rebinds without a new request. An answer for a
 * championship that is no longer selected only hides the progress bar, and a failed request shows
 * a reload view that retries for the current championship.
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
import com.renvodex.filgoal.engine.entities.TeamScorerItem;
import com.renvodex.filgoal.engine.servicefactory.RequestListener;
import com.renvodex.filgoal.engine.servicefactory.ServiceFactory;
import com.renvodex.filgoal.engine.servicefactory.response.TeamsScorersResponse;
import com.renvodex.filgoal.ui.activities.teamProfile.TeamProfileActivity;
import com.renvodex.filgoal.ui.activities.teamProfile.adapters.TeamScorersAdapter;
import com.renvodex.filgoal.ui.customviews.customSpinner.NiceSpinner;
import com.renvodex.filgoal.ui.utilities.EffectiveMeasureUtils;
import com.renvodex.filgoal.ui.utilities.GoogleAnalyticsUtilities;
import com.renvodex.filgoal.ui.utilities.Logger;
import com.renvodex.filgoal.ui.utilities.UIUtilities;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;

public class TeamScorersFragment extends Fragment implements AdapterView.OnItemSelectedListener, RequestListener {

    private ProgressBar mProgress;
    private View mRootView;
    private NiceSpinner mChampionsSpinner;
    private TeamScorersAdapter mAdapter;
    private int mTeamId = 0;
    /**
     * Current spinner selection. It is sent as champ_id by getUiData, and each request's callbacks
     * check it to detect a change of selection.
     */
    private int mCurrentChampId = 0;
    /**
     * Start time of the latest request, used by setTimingTrackerInterval to compute the elapsed
     * time.
     */
    private long mStartTimeInterval;
    private String mTeamName;
    private boolean isRunning = false;
    private ArrayList<ChampionItem> mChampionsList = new ArrayList<>();
    /**
     * Given to the adapter at construction and refilled in place before each notifyDataSetChanged,
     * so the reference must not be replaced.
     */
    private ArrayList<TeamScorerItem> mPlayersList = new ArrayList<>();
    /**
     * Holds every non-null response by championship id, even one with no data, so reselecting that
     * championship shows the empty message without a request.
     */
    private Map<Integer, TeamsScorersResponse> mChampionWithPlayersMap = new HashMap<>();
    /**
     * onStart sets the first and setUserVisibleHint the second; setup waits until both are true.
     */
    private Boolean isStarted = false, isVisible = false;
    /**
     * Limits buildView to one run per activity creation, however often the start and visibility
     * events repeat.
     */
    private boolean isBuildBefore = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // If the arguments cannot be read, the error is logged and the id stays 0 with a null
            // name.
            mTeamId = getArguments().getInt("teamId");
            mTeamName = getArguments().getString("teamName");
        } catch (Throwable e) {
            Logger.Log_E(e);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Reset when the activity is created, so a new host activity triggers a fresh build.
        isBuildBefore = false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        try {
            mRootView = inflater.inflate(R.layout.fragment_team_scorers, container, false);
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
        // Handles a visibility hint that arrived before onStart.
        if (isVisible && isStarted)
            buildView();
    }

    private void buildView() {
        if (isBuildBefore)
            return;
        isBuildBefore = true;

        // Without TeamProfileActivity as host, no championships are loaded and no request is sent.
        if (getLifecycleActivity() instanceof TeamProfileActivity) {
            mChampionsList = new ArrayList<>();
            mChampionsList.addAll(((TeamProfileActivity) getLifecycleActivity()).getChampionsList());
            initChampionTabs();
        }

        LinearLayout mAdView = (LinearLayout) mRootView.findViewById(R.id.ad_view);
        UIUtilities.AdsHelper.addMPU(mAdView, getLifecycleActivity(), UIUtilities.AdsHelper.getTeamMRKeywords(mTeamName),
                UIUtilities.AdsHelper.getPositionsMRKeywords(1), String.format("https://www.sports-site.example/scorers/%s/players/%s", mTeamId, mTeamName.replaceAll(" ", "-")));

        GoogleAnalyticsUtilities.setTracker(getLifecycleActivity(), "Android-Team Scorers with ID",
                mTeamId, false, UIUtilities.AdsHelper.getTeamMRKeywords(mTeamName));

        // bindData notifies mAdapter, so the recycler must be set up before any response is bound.
        initPlayersRecycler();
    }

    private void initChampionTabs() {
        // An empty championship list means no spinner data, no request and no progress bar.
        if (mChampionsList.size() == 0)
            return;

        mChampionsSpinner = (NiceSpinner) mRootView.findViewById(R.id.sp_champions);
        mChampionsSpinner.attachDataSource(mChampionsList);
        mChampionsSpinner.setOnItemSelectedListener(this);
        // Must precede callScorersApi, because getUiData reads this id for the champ_id parameter.
        mCurrentChampId = mChampionsList.get(0).getId();
        mChampionsSpinner.setSelectedIndex(0);

        mProgress.setVisibility(View.VISIBLE);
        callScorersApi();
    }

    private void callScorersApi() {
        mStartTimeInterval = UIUtilities.getCurrentSystemMillisecond();
        // Snapshot of the selection at send time. For example, if championship 3 is requested and
        // the user switches to 7 before the reply, the reply fails this check and is neither shown
        // nor cached.
        final int champId = mCurrentChampId;
        ServiceFactory factory = new ServiceFactory();
        // 43 is the request id that sendDataTobeShown matches to bind scorers.
        factory.callServiceWithAuthToken(43, new RequestListener() {
            @Override
            public Hashtable<String, String> getUiData(int requestId) {
                return TeamScorersFragment.this.getUiData(requestId);
            }

            @Override
            public void sendDataTobeShown(Object object, int request_id) {
                // A response for a championship that is no longer selected is not shown or cached.
                if (champId != mCurrentChampId) {
                    mProgress.setVisibility(View.GONE);
                    return;
                }
                TeamScorersFragment.this.sendDataTobeShown(object, request_id);
            }

            @Override
            public void handleException(int statusCode, int serviceId) {
                if (champId != mCurrentChampId) {
                    mProgress.setVisibility(View.GONE);
                    return;
                }
                TeamScorersFragment.this.handleException(statusCode, serviceId);
            }
        });
    }

    private void bindData(TeamsScorersResponse response, boolean isAlreadyAdded) {
        // A response is treated as empty when it is null or its data list is empty. A null
        // response is not cached, so reselecting retries the request.
        if (response == null || response.getData() == null || response.getData().size() <= 0) {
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
        // Scorers keep the order in which the response lists them.
        mPlayersList.addAll(response.getData());
        mAdapter.notifyDataSetChanged();
    }

    private void initPlayersRecycler() {
        RecyclerView rvListView = (RecyclerView) mRootView.findViewById(R.id.rv_team_players);
        rvListView.setLayoutManager(new LinearLayoutManager(getLifecycleActivity()));
        mAdapter = new TeamScorersAdapter(getLifecycleActivity(), mPlayersList);
        rvListView.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();
        rvListView.setNestedScrollingEnabled(false);
        rvListView.setHasFixedSize(true);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The click count and measurement run only when the page becomes visible while attached,
        // because getContext() is null otherwise.
        if (isVisibleToUser && getContext() != null) {
            GApplication.countNumbersOfClicks(getLifecycleActivity(), "TeamScorersFragment");
            EffectiveMeasureUtils.setEffectiveMeasure(getLifecycleActivity(),
                    "Android-Team Scorers with ID - " + mTeamId);
        }
        // Recorded regardless of value, so onStart builds only when the page is actually visible.
        isVisible = isVisibleToUser;

        if (isStarted && isVisible)
            buildView();
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Takes the id of the spinner's selected entry as current. The loop ends at the first
        // entry with that id.
        for (int i = 0; i < mChampionsList.size(); i++) {
            if (mChampionsList.get(i).getId() ==
                    mChampionsList.get(mChampionsSpinner.getSelectedIndex()).getId()) {
                mCurrentChampId = mChampionsList.get(i).getId();

                // Clears the list and hides both the list and the empty message, so earlier
                // scorers never appear under the newly chosen championship.
                mRootView.findViewById(R.id.lv_players).setVisibility(View.GONE);
                mRootView.findViewById(R.id.tv_no_players).setVisibility(View.GONE);
                mPlayersList.clear();
                mAdapter.notifyDataSetChanged();

                // A cached response is rebound with isAlreadyAdded true so that it is not stored
                // twice. A cache miss shows progress and requests again.
                if (getChampionPlayersFromMap() != null)
                    bindData(getChampionPlayersFromMap(), true);
                else {
                    mProgress.setVisibility(View.VISIBLE);
                    callScorersApi();
                }
                break;
            }
        }
    }

    private TeamsScorersResponse getChampionPlayersFromMap() {
        // Linear search of the cache for the current championship id, returning null when nothing
        // is cached for it.
        for (Map.Entry<Integer, TeamsScorersResponse> map : mChampionWithPlayersMap.entrySet())
            if (map.getKey() == mCurrentChampId)
                return map.getValue();
        return null;
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    @Override
    public Hashtable<String, String> getUiData(int requestId) {
        // Read when the service asks, so the request carries whichever championship is current at
        // that time.
        Hashtable<String, String> params = new Hashtable<>();
        params.put("teamId", String.valueOf(mTeamId));
        params.put("champ_id", String.valueOf(mCurrentChampId));
        return params;
    }

    @Override
    public void sendDataTobeShown(Object object, int request_id) {
        mProgress.setVisibility(View.GONE);
        // Only request id 43 binds data and records a successful timing. The progress bar is
        // hidden for any id.
        switch (request_id) {
            case 43:
                bindData((TeamsScorersResponse) object, false);
                setTimingTrackerInterval(true, 0);
                break;
        }
    }

    @Override
    public void handleException(int statusCode, int serviceId) {
        mProgress.setVisibility(View.GONE);
        setTimingTrackerInterval(false, statusCode);
        // Installed afresh on every failure. A tap hides the reload view, shows progress and
        // requests the currently selected championship again.
        mRootView.findViewById(R.id.rl_reload).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mRootView.findViewById(R.id.v_reload).setVisibility(View.GONE);
                mProgress.setVisibility(View.VISIBLE);
                callScorersApi();
            }
        });
        mRootView.findViewById(R.id.v_reload).setVisibility(View.VISIBLE);
    }

    private void setTimingTrackerInterval(boolean isSuccess, int errorCode) {
        // Returns without reporting when detached, because the timing tracker needs a Context.
        if (getContext() == null)
            return;

        GoogleAnalyticsUtilities.setTimingTracker(getContext(), "Android-Team Scorers with ID", mTeamId,
                UIUtilities.getTimeInterval(mStartTimeInterval), isSuccess, errorCode);
    }
}
