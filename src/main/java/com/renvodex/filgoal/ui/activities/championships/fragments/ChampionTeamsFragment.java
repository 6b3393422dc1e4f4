/*
 * Shows the list of teams in a championship, loaded once the fragment is both started and visible
 * to the user. buildView runs one time per created view, attaches ad and sponsor views, sets up
 * the list with an adapter over mTeamsList, and sends a single request. The reply refills
 * mTeamsList in place and notifies the adapter, or shows a no-teams message when the reply is
 * empty. A failed request shows a reload button that resends the same request.
 */
package com.renvodex.filgoal.ui.activities.championships.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renvodex.filgoal.GApplication;
import com.renvodex.filgoal.R;
import com.renvodex.filgoal.engine.entities.TeamDetails;
import com.renvodex.filgoal.engine.manager.datahelper.ChampsDataHelper;
import com.renvodex.filgoal.engine.servicefactory.RequestListener;
import com.renvodex.filgoal.engine.servicefactory.ServiceFactory;
import com.renvodex.filgoal.engine.servicefactory.response.TeamDetailsResponse;
import com.renvodex.filgoal.ui.activities.championships.adapters.ChampionShipTeamsAdapter;
import com.renvodex.filgoal.ui.utilities.EffectiveMeasureUtils;
import com.renvodex.filgoal.ui.utilities.GoogleAnalyticsUtilities;
import com.renvodex.filgoal.ui.utilities.Logger;
import com.renvodex.filgoal.ui.utilities.SponsorShipManager;
import com.renvodex.filgoal.ui.utilities.UIUtilities;

import java.util.ArrayList;
import java.util.Hashtable;

public class ChampionTeamsFragment extends Fragment implements RequestListener {
    private int mChampId = 0;
    private ServiceFactory mServiceFactory;
    private View mRootView;
    private boolean isRunning = false;
    private ProgressBar mProgress;
    /**
     * The list object given to the adapter; bindData clears and refills it in place.
     */
    private ArrayList<TeamDetails> mTeamsList = new ArrayList<>();
    private Boolean isStarted = false;
    private Boolean isVisible = false;
    private RecyclerView mRecyclerView;
    private ChampionShipTeamsAdapter mAdapter;
    /**
     * Guards buildView so the adapter and request are set up once per created view;
     * onActivityCreated clears it for a recreated view.
     */
    private boolean isBuildBefore = false;

    public ChampionTeamsFragment() {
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
                    R.layout.fragment_championship_teams, container, false);

            mProgress = (ProgressBar) mRootView.findViewById(R.id.pg_progress);

            // This layout's selector view is hidden here because this screen does not use it.
            mRootView.findViewById(R.id.sp_champions).setVisibility(View.GONE);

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

        isBuildBefore = false;
    }

    @Override
    public void sendDataTobeShown(Object result, int serviceCode) {

        // The progress bar is hidden for any service code, but only code 47 is bound.
        mProgress.setVisibility(View.GONE);
        if (serviceCode == 47) {
            TeamDetailsResponse response = (TeamDetailsResponse) result;
            bindData(response, false);
        }
    }

    @Override
    public void handleException(int code, int serviceCode) {
        mProgress.setVisibility(View.GONE);

        mRootView.findViewById(R.id.rl_reload).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                mRootView.findViewById(R.id.v_reload).setVisibility(View.GONE);
                mProgress.setVisibility(View.VISIBLE);

                // Retries with the factory created in buildView, so the same champ id is sent
                // again.
                mServiceFactory.callServiceWithAuthToken(47, ChampionTeamsFragment.this);

            }
        });
        mRootView.findViewById(R.id.v_reload).setVisibility(View.VISIBLE);
    }

    private void bindData(TeamDetailsResponse response, boolean isMore) {

        // Null, null-data and empty replies all show the no-teams message; rows from an earlier
        // load are not cleared in that case.
        if (response != null && response.getData() != null
                && response.getData().size() > 0) {
            mRootView.findViewById(R.id.tv_teams).setVisibility(View.GONE);

            mTeamsList.clear();

            mTeamsList.addAll(response.getData());
            // Works only because mAdapter was created in initPlayersRecycler before the request
            // was sent in buildView.
            mAdapter.notifyDataSetChanged();
            mRecyclerView.setVisibility(View.VISIBLE);


        } else {

            mRootView.findViewById(R.id.tv_teams).setVisibility(View.VISIBLE);

        }

    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && getContext() != null) {

            GApplication.countNumbersOfClicks(getLifecycleActivity(), "ChampionTeamsFragment");

            GoogleAnalyticsUtilities.setTracker(getLifecycleActivity(),
                    "Android-ChampionShip Teams with ID", mChampId, false,
                    UIUtilities.AdsHelper.getChampionShipMRKeywords(ChampsDataHelper.getChampNameByChampId(mChampId)));
            EffectiveMeasureUtils.setEffectiveMeasure(getLifecycleActivity(), "Android-ChampionShip Teams with ID"
                    + " - " + mChampId);

        }
        isVisible = isVisibleToUser;
        // Whichever of onStart and this hint arrives second starts the build; the visibility
        // tracking above fires every time the page becomes visible.
        if (isStarted && isVisible) {
            buildView();
        }
    }


    /**
     * Build view to display data & Make a request
     */
    private void buildView() {
        // Skips repeated calls so the adapter and request are not set up twice for the same view.
        if (isBuildBefore)
            return;

        isBuildBefore = true;

        UIUtilities.AdsHelper.addMPU((LinearLayout) mRootView.findViewById(R.id.ad_view), getLifecycleActivity()
                , UIUtilities.AdsHelper.getChampionShipMRKeywords(ChampsDataHelper.getChampNameByChampId(mChampId))
                , UIUtilities.AdsHelper.getPositionsMRKeywords(1)
                , null);

        SponsorShipManager.mangeCoSponsorUsingChampID(getLifecycleActivity(), (ImageView) mRootView.findViewById(R.id.iv_co_sponsor), mChampId, "matches", "stripBanner");


        // The adapter must exist before the request goes out, because bindData notifies it when
        // the reply arrives.
        initPlayersRecycler();
        mProgress.setVisibility(View.VISIBLE);

        mServiceFactory = new ServiceFactory();
        mServiceFactory.callServiceWithAuthToken(47, this);
    }

    @Override
    public Hashtable<String, String> getUiData(int serviceCode) {
        Hashtable<String, String> mData = new Hashtable<>();
        // The request sends only the champ id; every service code gets the same parameters.
        mData.put("champ_id", String.valueOf(mChampId));

        return mData;
    }

    private void initPlayersRecycler() {

        mRecyclerView = (RecyclerView) mRootView.findViewById(R.id.rv_teams);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getLifecycleActivity());
        mRecyclerView.setLayoutManager(mLayoutManager);
        // The adapter starts with the current contents of mTeamsList, which is empty on the first
        // build.
        mAdapter = new ChampionShipTeamsAdapter(getLifecycleActivity(), mTeamsList);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();
        mRecyclerView.setNestedScrollingEnabled(false);
        // Fixed size is set because only whole-list reloads through notifyDataSetChanged occur
        // here.
        mRecyclerView.setHasFixedSize(true);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
