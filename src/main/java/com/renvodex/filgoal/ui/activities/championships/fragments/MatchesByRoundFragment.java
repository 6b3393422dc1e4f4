/*
 * Shows one championship's matches for a chosen round. A spinner lists the rounds from
 * championship details handed over through GApplication, and each selection sends request 56,
 * whose reply becomes rows in a RecyclerView. onCreate takes the details, and onActivityCreated
 * calls buildView, which builds the recycler before the spinner. mCurrentRoundId is shared by the
 * spinner handler, getUiData and the grouping checks. mMatchesWithHeadersList is emptied before
 * each request and refilled from the reply in sendDataTobeShown. Rounds whose type id is 10 are
 * shown under one header per group of their stage.
 */
package com.renvodex.filgoal.ui.activities.championships.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renvodex.filgoal.GApplication;
import com.renvodex.filgoal.R;
import com.renvodex.filgoal.engine.entities.ChampionShipDetails;
import com.renvodex.filgoal.engine.entities.ChampionShipGroup;
import com.renvodex.filgoal.engine.entities.ChampionShipRound;
import com.renvodex.filgoal.engine.entities.ChampionShipStage;
import com.renvodex.filgoal.engine.entities.MatchItemOfMatchCenter;
import com.renvodex.filgoal.engine.entities.MatchesFromMatchCenterWithChamps;
import com.renvodex.filgoal.engine.manager.datahelper.ChampsDataHelper;
import com.renvodex.filgoal.engine.servicefactory.RequestListener;
import com.renvodex.filgoal.engine.servicefactory.ServiceFactory;
import com.renvodex.filgoal.engine.servicefactory.response.MatchesPickerResponse;
import com.renvodex.filgoal.ui.activities.championships.adapters.MatchesAdapter;
import com.renvodex.filgoal.ui.customviews.autoscrollpager.PinnedHeaderItemDecoration;
import com.renvodex.filgoal.ui.customviews.customSpinner.NiceSpinner;
import com.renvodex.filgoal.ui.utilities.EffectiveMeasureUtils;
import com.renvodex.filgoal.ui.utilities.GoogleAnalyticsUtilities;
import com.renvodex.filgoal.ui.utilities.Logger;
import com.renvodex.filgoal.ui.utilities.UIUtilities;

import java.util.ArrayList;
import java.util.Hashtable;

public class MatchesByRoundFragment extends Fragment implements RequestListener, AdapterView.OnItemSelectedListener {

    private NiceSpinner mRoundsSpinner;
    private RecyclerView mRecyclerView;
    private ProgressBar mProgress;
    /**
     * Championship id from the "champ_id" argument, sent with each request and passed to the
     * analytics calls.
     */
    private int mChampId;
    /**
     * Details taken from GApplication in onCreate; when this stays null the view is never built.
     */
    private ChampionShipDetails mChampionShipDetails;
    /**
     * Id of the round whose matches are shown. It starts from the "round" argument, is replaced by
     * the id at the resolved spinner position, then by each spinner selection, and is read by
     * getUiData and the grouping checks.
     */
    private int mCurrentRoundId = 0;
    /**
     * Rounds offered by the spinner, in the order of the details' rounds list, so a spinner
     * position indexes straight into it.
     */
    private ArrayList<ChampionShipRound> mRoundsList = new ArrayList<>();
    private View mRootView;
    /**
     * Rows the adapter shows, both group headers and matches; cleared before every request and
     * appended to when a reply arrives.
     */
    private ArrayList<MatchesFromMatchCenterWithChamps> mMatchesWithHeadersList = new ArrayList<>();
    private MatchesAdapter mAdapter;
    /**
     * Time the last request was sent, used to measure its duration for the timing tracker.
     */
    private long mStartTimeInterval;
    private ServiceFactory mServiceFactory = new ServiceFactory();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // A missing arguments bundle throws here; the catch logs it and the details stay null,
            // so onActivityCreated skips building the view.
            mChampId = getArguments().getInt("champ_id");
            mChampionShipDetails = GApplication.getChampionShipDetails();
            mCurrentRoundId = getArguments().getInt("round");
            // The shared slot is emptied after reading, so the details are handed over once; a
            // fragment created again without the slot being set again finds null and finishes its
            // activity.
            GApplication.setChampionShipDetails(null);
            if (mChampionShipDetails == null)
                getLifecycleActivity().finish();
        } catch (Throwable e) {
            Logger.Log_E(e);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        try {
            mRootView = inflater.inflate(R.layout.fragment_championship_matches_by_week, container, false);
            mProgress = mRootView.findViewById(R.id.pg_progress);

        } catch (Throwable e) {
            Logger.Log_E(e);
        }
        return mRootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Without details there are no rounds to list, so nothing is built.
        if (mChampionShipDetails == null)
            return;
        buildView();
    }


    private void buildView() {

        GApplication.countNumbersOfClicks(getLifecycleActivity(), "MatchesByRoundFragment");

        GoogleAnalyticsUtilities.setTracker(getLifecycleActivity(), "Android-Championships ALL Matches Screen", mChampId, false, UIUtilities.AdsHelper.getChampionShipMRKeywords(ChampsDataHelper.getChampNameByChampId(mChampId)));

        EffectiveMeasureUtils.setEffectiveMeasure(getLifecycleActivity(), "Android-Championships ALL Matches Screen - " + mChampId);

        mProgress.setVisibility(View.VISIBLE);
        // The adapter must exist before iniWeeksSpinner runs, because getRoundMatches calls
        // notifyDataSetChanged on it.
        initMatchesRecycler(true);
        iniWeeksSpinner();

    }

    /**
     * Copies the details' rounds into mRoundsList. For each round with a null or empty name, it
     * uses the round type name as the label when that is non-empty. With no rounds it shows the
     * no-data view instead.
     */
    private void filterRounds() {

        if (mChampionShipDetails.getRounds() != null && mChampionShipDetails.getRounds().size() > 0) {
            mRoundsList.addAll(mChampionShipDetails.getRounds());

            for (int i = 0; i < mRoundsList.size(); i++) {

                ChampionShipRound currentRound = mRoundsList.get(i);

                if (currentRound.getName() == null ||
                        TextUtils.isEmpty(currentRound.getName()))
                    if (currentRound.getRoundTypeName() != null
                            && !TextUtils.isEmpty(currentRound.getRoundTypeName()))
                        mRoundsList.get(i).setName(currentRound.getRoundTypeName());

            }

        } else
            mRootView.findViewById(R.id.tv_no_data).setVisibility(View.VISIBLE);
    }

    /**
     * init rounds spinner
     */
    private void iniWeeksSpinner() {
        filterRounds();
        mRoundsSpinner = mRootView.findViewById(R.id.sp_weeks);
        // With no rounds, the spinner and progress are hidden, the no-data view is shown, and no
        // request is sent.
        if (mRoundsList.size() > 0) {
            mRoundsSpinner.attachDataSource(mRoundsList);
            mRoundsSpinner.setOnItemSelectedListener(this);
            // If the "round" argument matches no round id, position 0 is used, so the first round
            // is loaded; mCurrentRoundId is then reset to the round actually selected.
            int position = getRoundPosition();
            mRoundsSpinner.setSelectedIndex(position);
            mCurrentRoundId = mRoundsList.get(position).getId();

            mProgress.setVisibility(View.VISIBLE);
            mRoundsSpinner.setVisibility(View.VISIBLE);

            getRoundMatches();
        } else {
            mRoundsSpinner.setVisibility(View.GONE);
            mProgress.setVisibility(View.GONE);
            mRootView.findViewById(R.id.tv_no_data).setVisibility(View.VISIBLE);
        }
    }

    /**
     * get matches of the selected spinner round
     */
    private void getRoundMatches() {
        mProgress.setVisibility(View.VISIBLE);
        mRootView.findViewById(R.id.tv_no_data).setVisibility(View.GONE);

        // getUiData reads mCurrentRoundId for this request, so callers set it before calling here.
        mStartTimeInterval = UIUtilities.getCurrentSystemMillisecond();
        // An earlier round's reply still on its way is dropped, so its matches are not added too.
        mServiceFactory.cancelServices();
        mServiceFactory.callServiceWithAuthToken(56, this);
        // The list is emptied after the call is issued; rows are added back only through
        // sendDataTobeShown.
        mMatchesWithHeadersList.clear();
        mAdapter.notifyDataSetChanged();
    }

    /**
     * init recycler view
     */
    private void initMatchesRecycler(boolean isGrouped) {
        // Builds a new layout manager, a pinned header decoration and a MatchesAdapter over
        // mMatchesWithHeadersList, passing isGrouped to the adapter. setMatches calls this again
        // after each reply so the layout fits grouped or flat rows.
        mRecyclerView = mRootView.findViewById(R.id.rv_matches);
        LinearLayoutManager manager = new LinearLayoutManager(getLifecycleActivity(), LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(manager);

        final PinnedHeaderItemDecoration decoration = new PinnedHeaderItemDecoration();

        mRecyclerView.addItemDecoration(decoration);

        mAdapter = new MatchesAdapter(getLifecycleActivity(), mMatchesWithHeadersList, isGrouped);
        mRecyclerView.setAdapter(mAdapter);

        mAdapter.notifyDataSetChanged();

        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setHasFixedSize(true);

    }

    /**
     * return position of the current round in the rounds list, or 0 if it isn't found
     */
    private int getRoundPosition() {
        // Example: with round ids 11, 12 and 13 and mCurrentRoundId 12, this returns 1; an id of
        // 99 returns 0.
        for (int i = 0; i < mRoundsList.size(); i++)
            if (mRoundsList.get(i).getId() == mCurrentRoundId)
                return i;

        return 0;
    }

    /**
     * set matches list data
     */
    private void setMatches(ArrayList<MatchItemOfMatchCenter> matchesList) {

        UIUtilities.checkPredictions(matchesList);

        // isGroup becomes true only when the current round has type id 10, appears in a stage's
        // rounds, and that stage has at least one group. Otherwise every match is added as a plain
        // row.
        boolean isGroup = false;
        if (mChampionShipDetails.getStages() != null && mChampionShipDetails.getStages().size() > 0)
            if (isCurrentRoundIsGroup()) {
                for (int i = 0; i < mChampionShipDetails.getStages().size(); i++) {
                    if (mChampionShipDetails.getStages().get(i).getRounds() != null) {
                        for (int j = 0; j < mChampionShipDetails.getStages().get(i).getRounds().size(); j++) {
                            if (mChampionShipDetails.getStages().get(i).getRounds().get(j).getId() == mCurrentRoundId) {
                                if (mChampionShipDetails.getStages().get(i).getGroups() != null
                                        && mChampionShipDetails.getStages().get(i).getGroups().size() > 0) {
                                    fillMatchesListGrouped(matchesList, mChampionShipDetails.getStages().get(i).getGroups());
                                    isGroup = true;
                                }
                            }
                        }
                    }
                }
                // This runs grouped even when no stage matched; in that case the flat branch below
                // builds the recycler again ungrouped.
                initMatchesRecycler(true);
            }

        if (!isGroup) {
            for (int i = 0; i < matchesList.size(); i++) {
                MatchesFromMatchCenterWithChamps matchesFromMatchCenterWithChamps = new MatchesFromMatchCenterWithChamps();
                matchesFromMatchCenterWithChamps.setMatch(matchesList.get(i));
                // Type 7 is the same row type used for matches inside groups.
                matchesFromMatchCenterWithChamps.setType(7);
                mMatchesWithHeadersList.add(matchesFromMatchCenterWithChamps);
            }
            initMatchesRecycler(false);
        }

        mAdapter.notifyDataSetChanged();
    }

    /**
     * For each group in order, adds a type 3 header row with the group name, then the matches
     * whose group id equals the group's id. Example: groups A (id 1) and B (id 2) with matches m1
     * (group 1), m2 (group 2) and m3 (group 1) give A, m1, m3, B, m2. A group with no matches
     * still gets its header, and a match whose group id fits no group is left out.
     */
    private void fillMatchesListGrouped(ArrayList<MatchItemOfMatchCenter> matchesList, ArrayList<ChampionShipGroup> groups) {

        //contains header + list of matches per group
        for (int i = 0; i < groups.size(); i++) {

            //add group header to list
            MatchesFromMatchCenterWithChamps matchesFromMatchCenterWithChamps = new MatchesFromMatchCenterWithChamps();
            matchesFromMatchCenterWithChamps.setHeaderName(groups.get(i).getName());
            matchesFromMatchCenterWithChamps.setType(3);
            mMatchesWithHeadersList.add(matchesFromMatchCenterWithChamps);

            //add this group's matches
            for (int j = 0; j < matchesList.size(); j++) {
                if (matchesList.get(j).getGroupId() == groups.get(i).getId()) {
                    MatchesFromMatchCenterWithChamps matchesFromMatchCenterWithChamps2 = new MatchesFromMatchCenterWithChamps();
                    matchesFromMatchCenterWithChamps2.setMatch(matchesList.get(j));
                    matchesFromMatchCenterWithChamps2.setType(7);
                    mMatchesWithHeadersList.add(matchesFromMatchCenterWithChamps2);
                }
            }
        }
    }

    /**
     * check if the current loaded round is group
     *
     * @return boolean true if current round is group
     */
    private boolean isCurrentRoundIsGroup() {

        // Searches the details' rounds, not mRoundsList; returns true only if a round with type id
        // 10 has the current id.
        for (int l = 0; l < mChampionShipDetails.getRounds().size(); l++) {
            if (mChampionShipDetails.getRounds().get(l).getRoundTypeId() == 10) {
                if (mChampionShipDetails.getRounds().get(l).getId() == mCurrentRoundId)
                    return true;
            }
        }
        return false;
    }

    /**
     * request parameters
     *
     * @return Hashtable
     */
    @Override
    public Hashtable<String, String> getUiData(int serviceId) {
        // Both values are sent as strings: the championship id and the current round id at the
        // time the request is built.
        Hashtable<String, String> data = new Hashtable<>();
        data.put("champ_id", mChampId + "");
        data.put("round", mCurrentRoundId + "");
        return data;
    }

    /**
     * set selected round on click of spinner item
     */
    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        // Position i indexes mRoundsList directly, because the spinner was fed that list.
        mCurrentRoundId = mRoundsList.get(i).getId();
        getRoundMatches();
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }


    /**
     * show matches data on success
     */
    @Override
    public void sendDataTobeShown(Object object, int serviceId) {
        // Progress is hidden for a reply with any service id, but only id 56 is handled.
        mProgress.setVisibility(View.GONE);

        if (serviceId == 56) {

            MatchesPickerResponse data = (MatchesPickerResponse) object;

            if (data != null
                    && data.getMatchesList() != null
                    && data.getMatchesList().size() > 0) {
                mRootView.findViewById(R.id.tv_no_data).setVisibility(View.GONE);
                // A reply that arrives after the fragment has left its activity adds no rows,
                // because setMatches builds adapters from the activity.
                if(getLifecycleActivity()!=null) {
                    setMatches(data.getMatchesList());
                }
            } else
                mRootView.findViewById(R.id.tv_no_data).setVisibility(View.VISIBLE);

            // Recorded as a success even when the reply had no matches.
            setTimingTrackerInterval(true, 0);
        }
    }

    /**
     * handle exceptions
     */
    @Override
    public void handleException(int statusCode, int serviceId) {
        mProgress.setVisibility(View.GONE);
        setTimingTrackerInterval(false, statusCode);
        // The listener is set on each failure. Tapping it hides the reload view and repeats the
        // request for the current round.
        mRootView.findViewById(R.id.rl_reload).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mRootView.findViewById(R.id.v_reload).setVisibility(View.INVISIBLE);
                mProgress.setVisibility(View.VISIBLE);
                getRoundMatches();
            }
        });
        mRootView.findViewById(R.id.v_reload).setVisibility(View.VISIBLE);
    }

    private void setTimingTrackerInterval(boolean isSuccess, int statusCode) {
        // Tracking is skipped once the fragment is detached, because the tracker needs a context.
        if(getContext()==null){
            return;
        }
        // The duration runs from the time set in getRoundMatches.
        GoogleAnalyticsUtilities.setTimingTracker(getContext(), "Android-Championships ALL Matches Screen", mChampId,
                UIUtilities.getTimeInterval(mStartTimeInterval), isSuccess, statusCode);
    }
}
