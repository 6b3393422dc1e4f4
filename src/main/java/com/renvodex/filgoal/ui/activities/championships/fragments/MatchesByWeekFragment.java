/*
 * Shows one championship's matches for a chosen week. A spinner lists weeks 1 up to the
 * "champ_weeks" argument, and each selection sends request 55, whose reply fills a flat
 * RecyclerView list. onActivityCreated calls buildView, which builds the recycler before the
 * spinner because getWeekMatches notifies the adapter. mCurrentWeek is one-based and is shared by
 * the spinner handler and getUiData. mMatchesWithHeadersList is cleared before each request and
 * refilled in sendDataTobeShown.
 */
package com.renvodex.filgoal.ui.activities.championships.fragments;

import android.os.Bundle;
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
import com.renvodex.filgoal.engine.entities.MatchItemOfMatchCenter;
import com.renvodex.filgoal.engine.entities.MatchesFromMatchCenterWithChamps;
import com.renvodex.filgoal.engine.manager.datahelper.ChampsDataHelper;
import com.renvodex.filgoal.engine.servicefactory.RequestListener;
import com.renvodex.filgoal.engine.servicefactory.ServiceFactory;
import com.renvodex.filgoal.engine.servicefactory.response.MatchesPickerResponse;
import com.renvodex.filgoal.ui.activities.championships.adapters.MatchesAdapter;
import com.renvodex.filgoal.ui.customviews.customSpinner.NiceSpinner;
import com.renvodex.filgoal.ui.utilities.EffectiveMeasureUtils;
import com.renvodex.filgoal.ui.utilities.GoogleAnalyticsUtilities;
import com.renvodex.filgoal.ui.utilities.Logger;
import com.renvodex.filgoal.ui.utilities.UIUtilities;

import java.util.ArrayList;
import java.util.Hashtable;

public class MatchesByWeekFragment extends Fragment implements RequestListener, AdapterView.OnItemSelectedListener {

    private NiceSpinner mWeeksSpinner;
    private RecyclerView mRecyclerView;
    private ProgressBar mProgress;
    private int mChampId;
    /**
     * One-based week number sent with requests; when it is 0, no spinner index is set at start.
     */
    private int mCurrentWeek;
    /**
     * Number of weeks: the spinner gets one entry per week, and none when this is zero or
     * negative.
     */
    private int mChampWeeks = 0;
    private ArrayList<String> mWeeksList = new ArrayList<>();
    private View mRootView;
    private ArrayList<MatchesFromMatchCenterWithChamps> mMatchesWithHeadersList = new ArrayList<>();
    private MatchesAdapter mAdapter;
    private long mStartTimeInterval;
    private ServiceFactory mServiceFactory = new ServiceFactory();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // A missing arguments bundle throws here and is logged; the fields keep their
            // defaults, so with zero weeks the no-data view is shown.
            mChampId = getArguments().getInt("champ_id");
            mCurrentWeek = getArguments().getInt("week");
            mChampWeeks = getArguments().getInt("champ_weeks");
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
        buildView();
    }


    private void buildView() {
        GApplication.countNumbersOfClicks(getLifecycleActivity(), "MatchesByWeekFragment");

        GoogleAnalyticsUtilities.setTracker(getLifecycleActivity(), "Android-Championships ALL Matches Screen", mChampId, false, UIUtilities.AdsHelper.getChampionShipMRKeywords(ChampsDataHelper.getChampNameByChampId(mChampId)));

        EffectiveMeasureUtils.setEffectiveMeasure(getLifecycleActivity(), "Android-Championships ALL Matches Screen - " + mChampId);

        mProgress.setVisibility(View.VISIBLE);
        initMatchesRecycler();
        iniWeeksSpinner();
    }

    /**
     * Rebuilds the labels as the week string, a space and the number. Example: mChampWeeks 3 gives
     * three labels numbered 1, 2 and 3, with week 1 at position 0.
     */
    private void filterRounds() {
        mWeeksList.clear();
        for (int i = 1; i <= mChampWeeks; i++) {
            mWeeksList.add(getString(R.string.week) + " " + i);
        }
    }

    private void iniWeeksSpinner() {

        filterRounds();
        mWeeksSpinner = mRootView.findViewById(R.id.sp_weeks);

        if (mWeeksList.size() > 0) {
            mWeeksSpinner.attachDataSource(mWeeksList);
            mWeeksSpinner.setOnItemSelectedListener(this);


            mProgress.setVisibility(View.VISIBLE);
            mWeeksSpinner.setVisibility(View.VISIBLE);

            // Example: week 5 becomes spinner index 4. A week of 0 makes no selection call.
            if (mCurrentWeek > 0)
                mWeeksSpinner.setSelectedIndex(mCurrentWeek - 1);
            getWeekMatches();
        } else {
            mWeeksSpinner.setVisibility(View.GONE);
            mProgress.setVisibility(View.GONE);
            mRootView.findViewById(R.id.tv_no_data).setVisibility(View.VISIBLE);
        }
    }

    /**
     * get week matches according to selected spinner week
     */
    private void getWeekMatches() {
        mProgress.setVisibility(View.VISIBLE);
        mRootView.findViewById(R.id.tv_no_data).setVisibility(View.GONE);

        // getUiData reads mCurrentWeek for this request, so it is set before this call.
        mStartTimeInterval = UIUtilities.getCurrentSystemMillisecond();
        // An earlier week's reply still on its way is dropped, so its matches are not added too.
        mServiceFactory.cancelServices();
        mServiceFactory.callServiceWithAuthToken(55, this);
        // Emptied after the call is issued; rows come back only through setMatches.
        mMatchesWithHeadersList.clear();
        mAdapter.notifyDataSetChanged();
    }


    /**
     * init recycler view
     */
    private void initMatchesRecycler() {
        mRecyclerView = mRootView.findViewById(R.id.rv_matches);
        // Unlike the round screen, no pinned header decoration is added and the adapter gets no
        // grouping flag.
        LinearLayoutManager manager = new LinearLayoutManager(getLifecycleActivity());
        mRecyclerView.setLayoutManager(manager);

        mAdapter = new MatchesAdapter(getLifecycleActivity(), mMatchesWithHeadersList);
        mRecyclerView.setAdapter(mAdapter);

        mAdapter.notifyDataSetChanged();

        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setHasFixedSize(true);

    }


    /**
     * set matches list data
     */
    private void setMatches(ArrayList<MatchItemOfMatchCenter> matchesList) {

        UIUtilities.checkPredictions(matchesList);
        for (int i = 0; i < matchesList.size(); i++) {
            MatchesFromMatchCenterWithChamps matchesFromMatchCenterWithChamps = new MatchesFromMatchCenterWithChamps();
            matchesFromMatchCenterWithChamps.setMatch(matchesList.get(i));
            // Every match becomes a type 7 row; no header rows are added on this screen.
            matchesFromMatchCenterWithChamps.setType(7);
            mMatchesWithHeadersList.add(matchesFromMatchCenterWithChamps);
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * request parameters
     *
     * @return Hashtable
     */
    @Override
    public Hashtable<String, String> getUiData(int serviceId) {
        Hashtable<String, String> data = new Hashtable<>();
        data.put("champ_id", mChampId + "");
        // The week sent is one-based, matching the spinner labels.
        data.put("week", mCurrentWeek + "");
        return data;
    }

    /**
     * set selected week on click of spinner item
     */
    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        // Spinner positions are zero-based and weeks one-based, so position 0 requests week 1.
        mCurrentWeek = i + 1;
        getWeekMatches();
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }


    /**
     * show matches data on success
     */
    @Override
    public void sendDataTobeShown(Object object, int serviceId) {
        // Progress is hidden for any service id, but only replies to id 55 are shown.
        mProgress.setVisibility(View.GONE);

        if (serviceId == 55) {

            MatchesPickerResponse data = (MatchesPickerResponse) object;

            if (data != null
                    && data.getMatchesList() != null
                    && data.getMatchesList().size() > 0) {
                mRootView.findViewById(R.id.tv_no_data).setVisibility(View.GONE);
                // A late reply that arrives after the fragment has left its activity adds no rows.
                if(getLifecycleActivity()!=null) {
                    setMatches(data.getMatchesList());
                }
            } else
                mRootView.findViewById(R.id.tv_no_data).setVisibility(View.VISIBLE);

            // Counted as a success even when no matches came back.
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
        // Tapping reload hides the reload view and repeats the request for the current week.
        mRootView.findViewById(R.id.rl_reload).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mRootView.findViewById(R.id.v_reload).setVisibility(View.INVISIBLE);
                mProgress.setVisibility(View.VISIBLE);
                getWeekMatches();
            }
        });
        mRootView.findViewById(R.id.v_reload).setVisibility(View.VISIBLE);
    }

    private void setTimingTrackerInterval(boolean isSuccess, int statusCode) {
        // No timing is recorded once the fragment is detached, because the tracker needs a
        // context.
        if(getContext()==null){
            return;
        }
        GoogleAnalyticsUtilities.setTimingTracker(getContext(), "Android-Championships ALL Matches Screen", mChampId,
                UIUtilities.getTimeInterval(mStartTimeInterval), isSuccess, statusCode);
    }
}
