/*
 * Shows a championship's top scorers as a list that grows in pages as the user scrolls. The list
 * is built only once, when the fragment is both started and visible to the user. At that point it
 * requests service 44 with the championship id. A successful response is split into chunks of 25,
 * and the first chunk is appended at once. Each load-more signal from the adapter appends the next
 * chunk after a 500 ms delay. After the last chunk, paging stops and an ad block is added. A
 * failed request shows a reload view that repeats the same request.
 */
package com.renvodex.filgoal.ui.activities.championships.fragments;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renvodex.filgoal.GApplication;
import com.renvodex.filgoal.R;
import com.renvodex.filgoal.engine.entities.TeamScorerItem;
import com.renvodex.filgoal.engine.manager.datahelper.ChampsDataHelper;
import com.renvodex.filgoal.engine.servicefactory.RequestListener;
import com.renvodex.filgoal.engine.servicefactory.ServiceFactory;
import com.renvodex.filgoal.engine.servicefactory.response.TeamsScorersResponse;
import com.renvodex.filgoal.ui.activities.championships.adapters.ChampionScorersAdapter;
import com.renvodex.filgoal.ui.customviews.OnLoadMoreListener;
import com.renvodex.filgoal.ui.utilities.EffectiveMeasureUtils;
import com.renvodex.filgoal.ui.utilities.GoogleAnalyticsUtilities;
import com.renvodex.filgoal.ui.utilities.Logger;
import com.renvodex.filgoal.ui.utilities.SponsorShipManager;
import com.renvodex.filgoal.ui.utilities.UIUtilities;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

public class ChampionScorersFragment extends Fragment implements RequestListener, OnLoadMoreListener {

    /**
     * Read from the "champ_id" argument in onCreate; it stays 0 if that read throws, because the
     * exception is only logged.
     */
    private int mChampId = 0;

    private ProgressBar mProgress;
    private ChampionScorersAdapter mAdapter;
    private ProgressBar mMoreProgressBar;
    private boolean isRunning = false;
    private View mRootView;
    private ArrayList<TeamScorerItem> mPlayersList = new ArrayList<>();
    private Boolean isStarted;
    /**
     * Both flags start false, and buildView runs only when both are true, whether onStart or
     * setUserVisibleHint comes last.
     */
    private Boolean isVisible = isStarted = false;
    private ServiceFactory mServiceFactory;
    /**
     * Makes buildView a one-time step; it is cleared again in onActivityCreated.
     */
    private boolean isBuildBefore = false;
    private boolean allPlayersLoaded = false;

    /**
     * Consecutive subList views over the response's list, consumed in order through
     * currentSubListIndex.
     */
    private List<List<TeamScorerItem>> mPlayersSubLists;
    private int currentSubListIndex = 0;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            mRootView = inflater.inflate(R.layout.fragment_team_scorers, container, false);
            mProgress = mRootView.findViewById(R.id.pg_progress);
            mMoreProgressBar = mRootView.findViewById(R.id.pg_progress_more);

            mRootView.findViewById(R.id.sp_champions).setVisibility(View.GONE);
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

    private void bindData(TeamsScorersResponse scorersResponse, boolean isAlreadyAdded) {
        // A null, data-less or empty response skips paging and shows the "no players" text instead
        // of the list.
        if (scorersResponse != null && scorersResponse.getData() != null && scorersResponse.getData().size() > 0) {

            mRootView.findViewById(R.id.lv_players).setVisibility(View.VISIBLE);
            mRootView.findViewById(R.id.tv_no_players).setVisibility(View.GONE);

            // The displayed list is cleared before paging restarts. The chunk index and the
            // all-loaded flag are reset here, so a second bind starts from the first page.
            mPlayersList.clear();
            currentSubListIndex = 0;
            allPlayersLoaded = false;
            // For example, 60 scorers give three chunks of 25, 25 and 10 items.
            mPlayersSubLists = getChunkList(scorersResponse.getData(), 25);
            mAdapter.notifyDataSetChanged();
            // Appends the first chunk right away, so the first page shows without any scrolling.
            addMatchesToList();
            mAdapter.setLoaded();

        } else {
            mRootView.findViewById(R.id.lv_players).setVisibility(View.GONE);
            mRootView.findViewById(R.id.tv_no_players).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onStart() {
        super.onStart();
        isStarted = true;
        if (isVisible && isStarted) {
            buildView();
        }
    }


    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Analytics and measurement calls run only while the fragment has a context.
        if (isVisibleToUser && getContext() != null) {
			GApplication.countNumbersOfClicks(getLifecycleActivity(), "ChampionScorersFragment");
			GoogleAnalyticsUtilities.setTracker(getLifecycleActivity(), "Android-Scorers Champions Screen", mChampId, false, UIUtilities.AdsHelper.getChampionShipMRKeywords(ChampsDataHelper.getChampNameByChampId(mChampId)));
			EffectiveMeasureUtils.setEffectiveMeasure(getLifecycleActivity(), "Android-Scorers Champions Screen - " + mChampId);
        }
        isVisible = isVisibleToUser;
        if (isStarted && isVisible) {
            buildView();
        }

    }

    private void buildView() {
        if (isBuildBefore) return;
        isBuildBefore = true;
        SponsorShipManager.mangeCoSponsorUsingChampID(getLifecycleActivity(), (ImageView) mRootView.findViewById(R.id.iv_co_sponsor), mChampId, "matches", "stripBanner");
        initPlayersRecycler();

        mProgress.setVisibility(View.VISIBLE);
        // Kept in a field so the reload click in handleException can reuse it; it is always set
        // before any request can fail.
        mServiceFactory = new ServiceFactory();
        mServiceFactory.callServiceWithAuthToken(44, this);
    }

    @Override
    public Hashtable<String, String> getUiData(int serviceId) {
        Hashtable<String, String> data = new Hashtable<>();
        data.put("champ_id", String.valueOf(mChampId));
        return data;
    }

    @Override
    public void sendDataTobeShown(Object data, int serviceId) {
        mProgress.setVisibility(View.GONE);
        // Progress is hidden for any service id, but only service 44 results are bound.
        if (serviceId == 44) {
            bindData((TeamsScorersResponse) data, false);
        }
    }

    @Override
    public void handleException(int statusCode, int serviceId) {
        mProgress.setVisibility(View.GONE);
        // The listener is set again on each failure; a click hides the reload view and repeats
        // service 44 with this fragment as the listener.
        mRootView.findViewById(R.id.rl_reload).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mRootView.findViewById(R.id.v_reload).setVisibility(View.GONE);
                mProgress.setVisibility(View.VISIBLE);
                mServiceFactory.callServiceWithAuthToken(44, ChampionScorersFragment.this);
            }
        });
        mRootView.findViewById(R.id.v_reload).setVisibility(View.VISIBLE);

    }

    private void initPlayersRecycler() {
        RecyclerView playersRecycler = mRootView.findViewById(R.id.rv_team_players);
        playersRecycler.setLayoutManager(new LinearLayoutManager(getLifecycleActivity()));

        NestedScrollView nestedScrollView = mRootView.findViewById(R.id.nsc_content);
        // The adapter holds a reference to mPlayersList, so appended chunks appear after
        // notifyDataSetChanged.
        mAdapter = new ChampionScorersAdapter(getLifecycleActivity(), mPlayersList, playersRecycler, nestedScrollView);
        playersRecycler.setAdapter(mAdapter);

        mAdapter.notifyDataSetChanged();
        // Makes the adapter call onLoadMore, which drives the chunk paging.
        mAdapter.setOnLoadMoreListener(this);

        // With nested scrolling off, the list scrolls as part of the enclosing NestedScrollView.
        playersRecycler.setNestedScrollingEnabled(false);
        playersRecycler.setHasFixedSize(true);

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Clearing the guard lets a recreated view run buildView again.
        isBuildBefore = false;
    }

    @Override
    public void onLoadMore() {
        // Once every chunk has been shown, further load-more signals do nothing.
        if (!allPlayersLoaded) {
            mMoreProgressBar.setVisibility(View.VISIBLE);
            // The delay keeps the small progress bar visible for 500 ms before the next chunk is
            // appended on the main thread.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    mMoreProgressBar.setVisibility(View.GONE);
                    addMatchesToList();
                }
            }, 500);
        }
    }

    private void addMatchesToList() {
        // True while at least one chunk has not been appended yet; for 3 chunks, the calls with
        // index 0, 1 and 2 append, and the fourth call takes the else branch.
        if (currentSubListIndex <= mPlayersSubLists.size() - 1) {
            mPlayersList.addAll(mPlayersSubLists.get(currentSubListIndex));
            currentSubListIndex++;
            mAdapter.notifyDataSetChanged();
            mAdapter.setLoaded();
        } else {
            mAdapter.setLoading(true);
            // Setting this flag stops onLoadMore from scheduling more work; the ad is added only
            // at this point, after the last chunk.
            allPlayersLoaded = true;
            UIUtilities.AdsHelper.addMPU((LinearLayout) mRootView.findViewById(R.id.ad_view),
                    getLifecycleActivity(),
                    UIUtilities.AdsHelper.getChampionShipMRKeywords(ChampsDataHelper.getChampNameByChampId(mChampId)),
                    UIUtilities.AdsHelper.getPositionsMRKeywords(1),
                    String.format("https://www.filgoal.com/championships/%s/scorers/%s", mChampId, ChampsDataHelper.getChampNameByChampId(mChampId).replaceAll(" ", "-")));
        }
    }

    /**
     * Splits a list into consecutive subList views of chunkSize items, with the last view holding
     * the remainder. For 60 items and size 25, i takes 0, 25 and 50, and the last end index of 75
     * is clamped to 60. An empty input gives an empty result. chunkSize must be positive, because
     * with 0 the index never advances.
     */
    private <T> List<List<T>> getChunkList(List<T> largeList, int chunkSize) {
        List<List<T>> chunkList = new ArrayList<List<T>>();
        for (int i = 0; i < largeList.size() ; i += chunkSize) {
            int endOfListIndex = i+chunkSize;
            if (endOfListIndex >= largeList.size()) {
                endOfListIndex = largeList.size();
            }
            chunkList.add(largeList.subList(i, endOfListIndex));
        }
        return chunkList;
    }


}
