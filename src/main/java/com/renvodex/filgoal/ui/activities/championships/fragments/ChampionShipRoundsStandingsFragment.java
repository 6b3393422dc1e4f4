/*
 * Shows a championship's group standings one round at a time, with a spinner to switch rounds. On
 * its first build, once started and visible, it adds the ad and co-sponsor banners. It then sets
 * up the list and fills the rounds list from the hosting activity's championship details, keeping
 * only rounds whose round type id is 10. The first such round is requested through service 49 with
 * the championship id and round id. The flat standings in a response are split into titled
 * sections wherever the group id changes, and the result is cached per round id. Switching rounds
 * reuses the cache or sends a new request, and a response for a round that is no longer selected
 * is dropped. Each request's duration and outcome go to the timing tracker.
 */
package com.renvodex.filgoal.ui.activities.championships.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renvodex.filgoal.GApplication;
import com.renvodex.filgoal.R;
import com.renvodex.filgoal.engine.entities.ChampionShipDetails;
import com.renvodex.filgoal.engine.entities.ChampionShipGroupStanding;
import com.renvodex.filgoal.engine.entities.ChampionShipRound;
import com.renvodex.filgoal.engine.manager.datahelper.ChampsDataHelper;
import com.renvodex.filgoal.engine.servicefactory.RequestListener;
import com.renvodex.filgoal.engine.servicefactory.ServiceFactory;
import com.renvodex.filgoal.engine.servicefactory.response.TeamChampionsStandingsResponse;
import com.renvodex.filgoal.ui.activities.championships.ChampionShipProfileActivity;
import com.renvodex.filgoal.ui.activities.championships.adapters.ChampionGroupShipStandingsAdapter;
import com.renvodex.filgoal.ui.activities.matchCenter.models.Standing;
import com.renvodex.filgoal.ui.customviews.customSpinner.NiceSpinner;
import com.renvodex.filgoal.ui.utilities.EffectiveMeasureUtils;
import com.renvodex.filgoal.ui.utilities.GoogleAnalyticsUtilities;
import com.renvodex.filgoal.ui.utilities.Logger;
import com.renvodex.filgoal.ui.utilities.SponsorShipManager;
import com.renvodex.filgoal.ui.utilities.UIUtilities;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;

public class ChampionShipRoundsStandingsFragment extends Fragment implements RequestListener, AdapterView.OnItemSelectedListener {

    /**
     * Set when each request starts in getRound, and used by setTimingTrackerInterval to compute
     * the elapsed time.
     */
    private long mStartTimeInterval;
    /**
     * mCurrentRound is the selected round's id; it is sent as the "round" parameter and used as
     * the cache key.
     */
    private int mChampId, mCurrentRound;
    private boolean isRunning = false;
    private ProgressBar mProgress;
    private View mRootView;
    private Boolean isStarted;
    private Boolean isVisible = isStarted = false;
    private boolean isBuildBefore = false;
    private ChampionGroupShipStandingsAdapter mAdapter;
    private RecyclerView mRecyclerView;
    private NiceSpinner mRoundsSpinner;
    /**
     * Cache of grouped standings, keyed by round id; it is written only for data fetched from the
     * server, not for data replayed from the cache.
     */
    private Map<Integer, ArrayList<ChampionShipGroupStanding>> mRoundWithStandingsMap = new HashMap<>();
    private ArrayList<ChampionShipRound> mRoundsList = new ArrayList<>();
    /**
     * The adapter keeps this exact list, so its contents are replaced in place rather than the
     * reference being swapped.
     */
    ArrayList<ChampionShipGroupStanding> mDisplayedStandings = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            mRootView = inflater.inflate(R.layout.fragment_championship_round_standings, container, false);
            mProgress = mRootView.findViewById(R.id.pg_progress);
        } catch (Throwable e) {
            Logger.Log_E(e);
        }
        return mRootView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            mChampId = getArguments().getInt("champ_id");
        } catch (Throwable e) {
            Logger.Log_E(e);
        }
    }

    /**
     * isRoundPixExist is true when the list came from the cache, so it is not written back to the
     * map.
     */
    private void bindData(ArrayList<ChampionShipGroupStanding> champion_players, boolean isRoundPixExist) {
        if (champion_players != null && champion_players.size() > 0) {

            // Stored under the round selected now; getRound drops responses for other rounds, so
            // this matches the round that was requested.
            if (!isRoundPixExist)
                mRoundWithStandingsMap.put(mCurrentRound, champion_players);
            mRootView.findViewById(R.id.tv_no_data).setVisibility(View.GONE);
            mDisplayedStandings.clear();
            mDisplayedStandings.addAll(champion_players);
            mAdapter.notifyDataSetChanged();
        } else {
            if (champion_players != null && !isRoundPixExist)
                mRoundWithStandingsMap.put(mCurrentRound, champion_players);
            mRootView.findViewById(R.id.tv_no_data).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        isStarted = true;
        // onStart may come after the tab is already visible, so the same both-flags check is made
        // here.
        if (isVisible && isStarted) {
            buildView();
        }
    }


    /**
     * This function handle setting user visible hint when the tab is selected
     *
     * @param isVisibleToUser is the the selected tab
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Analytics and measurement calls run only while the fragment has a context.
        if (isVisibleToUser && getContext() != null) {
			GApplication.countNumbersOfClicks(getLifecycleActivity(), "ChampionShipRoundsStandingsFragment");
			GoogleAnalyticsUtilities.setTracker(getLifecycleActivity(), "Android-ChampionShip Standings with ID", mChampId, false, UIUtilities.AdsHelper.getChampionShipMRKeywords(ChampsDataHelper.getChampNameByChampId(mChampId)));
			EffectiveMeasureUtils.setEffectiveMeasure(getLifecycleActivity(), "Android-ChampionShip Standings with ID - " + mChampId);
        }
        isVisible = isVisibleToUser;
        if (isStarted && isVisible) {
            buildView();
        }

    }


    /**
     * Handle building the main view just once
     */
    private void buildView() {
        // Prevents a second build when both onStart and setUserVisibleHint see the flags set.
        if (isBuildBefore) return;
        isBuildBefore = true;
        UIUtilities.AdsHelper.addMPU((LinearLayout) mRootView.findViewById(R.id.ad_view),
                getLifecycleActivity(),
                UIUtilities.AdsHelper.getChampionShipMRKeywords(ChampsDataHelper.getChampNameByChampId(mChampId)),
                UIUtilities.AdsHelper.getPositionsMRKeywords(1),
                String.format("https://www.filgoal.com/championships/%s/standings/%s", mChampId, ChampsDataHelper.getChampNameByChampId(mChampId).replaceAll(" ", "-")));
        SponsorShipManager.mangeCoSponsorUsingChampID(getLifecycleActivity(), (ImageView) mRootView.findViewById(R.id.iv_co_sponsor), mChampId, "matches", "stripBanner");
        // Shown before the rounds are read; initRoundsSpinner hides it again if there are no
        // rounds.
        mProgress.setVisibility(View.VISIBLE);
        // The recycler and adapter must exist before initRoundsSpinner, because that call can
        // start a request whose result is bound through mAdapter.
        initStandingsRecycler();
        initRoundsSpinner();
    }

    private void initStandingsRecycler() {
        mRecyclerView = mRootView.findViewById(R.id.rv_standings);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getLifecycleActivity()));
        mAdapter = new ChampionGroupShipStandingsAdapter(getLifecycleActivity(), mDisplayedStandings, mChampId, true);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();

        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setHasFixedSize(true);
    }

    @Override
    public Hashtable<String, String> getUiData(int serviceId) {
        Hashtable<String, String> data = new Hashtable<>();
        data.put("champ_id", "" + mChampId);
        // Reads mCurrentRound at the time the service asks for parameters.
        data.put("round", "" + mCurrentRound);
        return data;
    }

    @Override
    public void sendDataTobeShown(Object data, int serviceId) {
        mProgress.setVisibility(View.GONE);
        if (serviceId == 49) {
            TeamChampionsStandingsResponse teamChampionStandingResponse = (TeamChampionsStandingsResponse) data;
            // Drops the result when there is no data or the fragment is detached, because grouping
            // calls getString and binding changes views.
            if (teamChampionStandingResponse == null || teamChampionStandingResponse.getData() == null || getLifecycleActivity() == null || !isAdded())
                return;
            manageRoundStanding(teamChampionStandingResponse, false);
            // Success timing is recorded only after the data has been bound.
            setTimingTrackerInterval(true, 0);
        }
    }

    @Override
    public void handleException(int statusCode, int serviceId) {
        mProgress.setVisibility(View.GONE);
        // Failure timing carries the server status code.
        setTimingTrackerInterval(false, statusCode);
        mRootView.findViewById(R.id.rl_reload).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mRootView.findViewById(R.id.v_reload).setVisibility(View.INVISIBLE);
                mProgress.setVisibility(View.VISIBLE);
                // getRound re-reads mCurrentRound and restarts the timer, so a retry fetches the
                // currently selected round.
                getRound();
            }
        });
        mRootView.findViewById(R.id.v_reload).setVisibility(View.VISIBLE);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Clearing the guard lets a recreated view run buildView again.
        isBuildBefore = false;
    }

    private void initRoundsSpinner() {
        // Rebuilds mRoundsList from the hosting activity before the spinner is given it.
        filterRounds();
        mRoundsSpinner = mRootView.findViewById(R.id.sp_rounds);
        if (mRoundsList.size() > 0) {
            mRoundsSpinner.attachDataSource(mRoundsList);
            mRoundsSpinner.setOnItemSelectedListener(this);
            // The first filtered round is selected and fetched directly, without going through
            // onItemSelected.
            mCurrentRound = mRoundsList.get(0).getId();
            mProgress.setVisibility(View.VISIBLE);
            // The spinner is made visible only when there are at least two rounds to choose from.
            if (mRoundsList.size() > 1)
                mRoundsSpinner.setVisibility(View.VISIBLE);
            getRound();

        } else {
            // With no round of type 10, no request is sent and the no-data text is shown.
            mRoundsSpinner.setVisibility(View.GONE);
            mProgress.setVisibility(View.GONE);
            mRootView.findViewById(R.id.tv_no_data).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Finds the round by the name at the spinner's selected index, not by the position
        // argument; if two rounds share a name, the first one's id is used.
        for (int i = 0; i < mRoundsList.size(); i++)
            if (mRoundsList.get(i).getName().equals(mRoundsList.get(mRoundsSpinner.getSelectedIndex()).getName())) {
                mCurrentRound = mRoundsList.get(i).getId();
                mRootView.findViewById(R.id.tv_no_data).setVisibility(View.GONE);
                // The previous round's table is cleared before the lookup, so it is not shown
                // while the new round loads.
                mDisplayedStandings.clear();
                mAdapter.notifyDataSetChanged();
                ArrayList<ChampionShipGroupStanding> list = new ArrayList<>();
                list.addAll(getChampionPlayersFromMap());
                // A cache hit is bound with isRoundPixExist true, and a miss sends a new request
                // for the round.
                if (list.size() > 0)
                    bindData(list, true);
                else {
                    mProgress.setVisibility(View.VISIBLE);
                    getRound();
                }
                return;
            }
    }


    /**
     * Records the start time and sends service 49 through a wrapper listener that captures the
     * round being requested. A response is passed to the fragment only if that round is still
     * selected; otherwise only the progress bar is hidden. For example, if round 5 is picked and
     * then round 7 before round 5 returns, the round 5 response is dropped and only round 7's
     * response is bound.
     */
    private void getRound() {
        mStartTimeInterval = UIUtilities.getCurrentSystemMillisecond();
        ServiceFactory serviceFactory = new ServiceFactory();
        final int requestedRound = mCurrentRound;
        serviceFactory.callServiceWithAuthToken(49, new RequestListener() {
            @Override
            public Hashtable<String, String> getUiData(int serviceId) {
                return ChampionShipRoundsStandingsFragment.this.getUiData(serviceId);
            }

            @Override
            public void sendDataTobeShown(Object data, int serviceId) {
                if (requestedRound != mCurrentRound) {
                    mProgress.setVisibility(View.GONE);
                    return;
                }
                ChampionShipRoundsStandingsFragment.this.sendDataTobeShown(data, serviceId);
            }

            @Override
            public void handleException(int statusCode, int serviceId) {
                if (requestedRound != mCurrentRound) {
                    mProgress.setVisibility(View.GONE);
                    return;
                }
                ChampionShipRoundsStandingsFragment.this.handleException(statusCode, serviceId);
            }
        });
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    private void manageRoundStanding(TeamChampionsStandingsResponse response, boolean isRoundPixExist) {
        // A null or empty response shows the no-data text and is not cached.
        if (response == null || response.getData() == null || response.getData().size() == 0) {
            TextView tv_no_data = mRootView.findViewById(R.id.tv_no_data);
            tv_no_data.setVisibility(View.VISIBLE);
            return;
        }
        // Only consecutive rows with the same group id are merged into one section. Group ids A,
        // A, B, B, A give three sections holding 2, 2 and 1 rows. Each title is the teams_rank
        // string, a space and the group name.
        ArrayList<ChampionShipGroupStanding> emptyHeaderList = new ArrayList<>();
        int currentGroupId = -1;
        ArrayList<Standing> listItems = new ArrayList<>();
        ArrayList<Standing> championsListPoint = new ArrayList<>();
        championsListPoint.addAll(response.getData());
        ChampionShipGroupStanding serverOrder = new ChampionShipGroupStanding();

        // Group consecutive standings that share a group id under one titled header
        for (int i = 0; i < championsListPoint.size(); i++) {
            // The first row opens the first section. The last section is added after the loop.
            if (i == 0) {
                // The first row opens the first section; each later change of group id closes the
                // current section and opens a new one.
                currentGroupId = championsListPoint.get(i).getGroupId();
                serverOrder.setTitle(getString(R.string.teams_rank) + " " + championsListPoint.get(i).getGroupName());
                listItems.add(championsListPoint.get(i));
            } else {
                if (currentGroupId == championsListPoint.get(i).getGroupId()) {
                    listItems.add(championsListPoint.get(i));
                } else {
                    currentGroupId = championsListPoint.get(i).getGroupId();
                    // The finished section gets its rows and is added before a new section and a
                    // new row list are started.
                    serverOrder.setGroupStandings(listItems);
                    emptyHeaderList.add(serverOrder);
                    listItems = new ArrayList<>();
                    serverOrder = new ChampionShipGroupStanding();
                    serverOrder.setTitle(getString(R.string.teams_rank) + " " + championsListPoint.get(i).getGroupName());
                    listItems.add(championsListPoint.get(i));
                }

            }

        }

        // The last open section is added after the loop, so non-empty data always gives at least
        // one section and bindData takes its non-empty branch.
        serverOrder.setGroupStandings(listItems);
        emptyHeaderList.add(serverOrder);

        bindData(emptyHeaderList, isRoundPixExist);

    }


    /**
     * Scans the cache for the current round. The Integer key is unboxed for the == comparison, so
     * values, not references, are compared. It returns the cached list itself, or a new empty list
     * on a miss.
     */
    private ArrayList<ChampionShipGroupStanding> getChampionPlayersFromMap() {
        for (Map.Entry<Integer, ArrayList<ChampionShipGroupStanding>> map : mRoundWithStandingsMap.entrySet()) {
            if (map.getKey() == mCurrentRound)
                return map.getValue();
        }
        return new ArrayList<>();
    }


    private void setTimingTrackerInterval(boolean isItSuccess, int serverErrorCodeWhenFailed) {
        // Skips reporting when the fragment is detached.
        if (getContext() == null) return;
        GoogleAnalyticsUtilities.setTimingTracker(getContext(), "Android-ChampionShip Standings with ID", mChampId, UIUtilities.getTimeInterval(mStartTimeInterval), isItSuccess, serverErrorCodeWhenFailed);
    }

    /**
     * Refills mRoundsList only when the host is ChampionShipProfileActivity and its details hold
     * rounds; otherwise the list is left empty. Only rounds with round type id 10 are kept. A
     * round with no name takes its round type name; since only references are copied, this renames
     * the round objects held in the activity's details.
     */
    private void filterRounds() {
        mRoundsList.clear();
        if (getLifecycleActivity() instanceof ChampionShipProfileActivity) {
            ChampionShipDetails championShipDetails = ((ChampionShipProfileActivity) getLifecycleActivity()).getmChampDetails();
            if (championShipDetails != null && championShipDetails.getRounds() != null) {
                ArrayList<ChampionShipRound> rounds = new ArrayList<>();
                rounds.addAll(championShipDetails.getRounds());
                for (int i = 0; i < rounds.size(); i++)
                    if (rounds.get(i).getRoundTypeId() == 10) {
                        ChampionShipRound roundToBeAdded = rounds.get(i);
                        if (roundToBeAdded.getName() == null || TextUtils.isEmpty(roundToBeAdded.getName())) {
                            if (roundToBeAdded.getRoundTypeName() != null && !TextUtils.isEmpty(roundToBeAdded.getRoundTypeName()))
                                roundToBeAdded.setName(roundToBeAdded.getRoundTypeName());
                        }
                        mRoundsList.add(roundToBeAdded);
                    }
            }
        }
    }

}
