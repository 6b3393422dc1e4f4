/*
 * Shows a match's comments as a list that grows in chunks while the user scrolls. Once the
 * fragment is both started and visible, buildView sets up the RecyclerView and adapter and asks
 * ServiceFactory for service 35. The result arrives in sendDataTobeShown, and buildEvents takes
 * the event list from the hosting MatchDetailsActivity. processComments then pairs comments with
 * events, wraps each pair per matching status history, sets time offsets, appends one ad item and
 * splits the result into 50-item chunks on an io thread. On the main thread the first chunk is
 * shown and onLoadMore appends the rest. A failed request shows a reload view that clears
 * isBuildBefore and runs the whole build again.
 */
package com.renvodex.filgoal.ui.activities.matchCenter;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.collection.SimpleArrayMap;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renvodex.filgoal.R;
import com.renvodex.filgoal.engine.servicefactory.RequestListener;
import com.renvodex.filgoal.engine.servicefactory.ServiceFactory;
import com.renvodex.filgoal.ui.activities.matchCenter.adapters.MinByMinAdapter;
import com.renvodex.filgoal.ui.activities.matchCenter.models.CommentWithRelevantEventItem;
import com.renvodex.filgoal.ui.activities.matchCenter.models.Match;
import com.renvodex.filgoal.ui.activities.matchCenter.models.MatchCommentItem;
import com.renvodex.filgoal.ui.activities.matchCenter.models.MatchEventItem;
import com.renvodex.filgoal.ui.activities.matchCenter.models.MatchStatusHistory;
import com.renvodex.filgoal.ui.activities.matchCenter.models.MinByMinFullItem;
import com.renvodex.filgoal.ui.customviews.DinNexMediumTextView;
import com.renvodex.filgoal.ui.customviews.OnLoadMoreListener;
import com.renvodex.filgoal.ui.utilities.EffectiveMeasureUtils;
import com.renvodex.filgoal.ui.utilities.GoogleAnalyticsUtilities;
import com.renvodex.filgoal.ui.utilities.UIUtilities;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

/**
 * buildView runs only when isStarted and isVisible are both true, and isBuildBefore limits it to
 * one run until a reload click or onActivityCreated clears the flag.
 */
public class MinuteByMinuteFragment extends Fragment implements RequestListener, OnLoadMoreListener {

    LinearLayout matchCommentsContainer;
    ProgressBar progressBar;
    DinNexMediumTextView emptyText;
    private LinearLayout adView;
    private RecyclerView mCommentsRecyclerView;
    private MinByMinAdapter mAdapter;

    private View mainView;

    private ServiceFactory mServiceFactory;
    private String matchId;
    private Match match;
    private ArrayList<MatchCommentItem> matchComments;
    private ArrayList<MatchEventItem> matchEvents;
    private ArrayList<CommentWithRelevantEventItem> commentWithRelevantEventItems;

    private SimpleArrayMap<MatchStatusHistory, SimpleArrayMap<Integer, ArrayList<MatchEventItem>>> mappedEventList;
    /**
     * The adapter holds this same list object, so it is only cleared and appended in place and
     * never reassigned.
     */
    private ArrayList<MinByMinFullItem> mMinFullItemArrayList = new ArrayList<>();
    /**
     * Holds every item plus the trailing ad item; it is built off the main thread and then sliced
     * into mMinutesSubLists.
     */
    private ArrayList<MinByMinFullItem> mAllMinFullItemArrayList = new ArrayList<>();
    private boolean isBuildBefore = false;
    private Boolean isStarted = false, isVisible = false;
    /**
     * Each chunk is a subList view backed by mAllMinFullItemArrayList, not a separate copy.
     */
    private List<List<MinByMinFullItem>> mMinutesSubLists;
    /**
     * Set once every chunk has been appended; onLoadMore then stops posting further appends.
     */
    private boolean allCommentsLoaded = false;
    /**
     * Index of the next chunk to append; buildView resets it to 0 so a rebuild starts from the
     * first chunk.
     */
    private int currentSubListIndex = 0;
    /**
     * Taken just before the request so the timing tracker measures the service call.
     */
    private long mStartTimeInterval;

    public MinuteByMinuteFragment() {
    }

    /**
     * The id is stored under "matchId" and read back under the same key in onCreateView, so the
     * fragment must be created here to have arguments.
     */
    public static Fragment newInstance(String matchID) {
        Fragment myFragment = new MinuteByMinuteFragment();

        Bundle args = new Bundle();
        args.putString("matchId", matchID);
        myFragment.setArguments(args);

        return myFragment;
    }

    /**
     * Appends the chunk at currentSubListIndex and must run on the main thread because it notifies
     * the adapter. Example: 120 items give chunks of 50, 50 and 20, so three calls fill the list
     * and a fourth marks everything loaded. It needs mMinutesSubLists, which drawComments sets
     * before the subscriber first calls this.
     */
    private void addCommentsToAdapterList() {
        if (currentSubListIndex <= mMinutesSubLists.size() - 1) {
            mMinFullItemArrayList.addAll(mMinutesSubLists.get(currentSubListIndex));
            currentSubListIndex++;
            mAdapter.notifyDataSetChanged();
            mAdapter.setLoaded();
        } else {
            mAdapter.setLoading(true);
            allCommentsLoaded = true;
        }

    }

    /**
     * Events come from the host activity rather than the service. If the activity or its event
     * list is null, nothing on screen changes. If events exist but comments are null or empty, the
     * empty state is shown.
     */
    private void buildEvents() {
        if (getLifecycleActivity() != null && ((MatchDetailsActivity) getLifecycleActivity()).getMatchEventsList() != null) {
            matchEvents = ((MatchDetailsActivity) getLifecycleActivity()).getMatchEventsList();

            if (matchEvents != null && matchComments != null && matchComments.size() > 0) {
                processComments();
                return;
            }

            // Nothing to show: display the empty state.
            progressBar.setVisibility(View.GONE);
            emptyText.setVisibility(View.VISIBLE);
            adView.setVisibility(View.VISIBLE);
        }
    }

    private void buildView() {
        if (isBuildBefore)
            return;
        // A new factory and reset paging state on each build, so a reload issues a fresh request
        // and pages from the start.
        mServiceFactory = new ServiceFactory();
        currentSubListIndex = 0;
        allCommentsLoaded = false;
        // Set before the guard below, so a missing activity or match still blocks later calls
        // until a reload or onActivityCreated clears it.
        isBuildBefore = true;

        if (getLifecycleActivity() != null && ((MatchDetailsActivity) getLifecycleActivity()).getMatch() != null) {
            match = ((MatchDetailsActivity) getLifecycleActivity()).getMatch();
            mCommentsRecyclerView = mainView.findViewById(R.id.rv_comments);
            LinearLayoutManager llm = new LinearLayoutManager(getContext());
            mCommentsRecyclerView.setLayoutManager(llm);
            // The adapter receives mMinFullItemArrayList itself, which is why later updates go
            // through clear and addAll on that list.
            mAdapter = new MinByMinAdapter(getLifecycleActivity(), match, mMinFullItemArrayList, matchId, mCommentsRecyclerView);
            mAdapter.setOnLoadMoreListener(this);
            mCommentsRecyclerView.setNestedScrollingEnabled(false);
            mCommentsRecyclerView.setAdapter(mAdapter);
            mCommentsRecyclerView.setHasFixedSize(true);

            mStartTimeInterval = UIUtilities.getCurrentSystemMillisecond();
            // The reply comes back through sendDataTobeShown on success or handleException on
            // failure, and getUiData supplies the request parameters.
            mServiceFactory.callServiceWithAuthToken(35, this);
            ArrayList<String> MRKeywords = UIUtilities.AdsHelper.getMatchMRKeywords(match.getAwayTeamName(), match.getHomeTeamName(), match.getChampionshipName());
            UIUtilities.AdsHelper.addMPU(adView, getContext(), MRKeywords, UIUtilities.AdsHelper.getPositionsMRKeywords(1), String.format("https://www.sportsportal.example/matches/%s", MatchDetailsActivity.matchID));
            GoogleAnalyticsUtilities.setTracker(getLifecycleActivity(), "Android-Match center-Minute by Minute", MatchDetailsActivity.matchID, false, MRKeywords);
        }
    }

    /**
     * Runs on the io thread. It builds one item for each status history whose id equals the
     * comment's match status id. A comment with no matching status produces no item, and two
     * histories with the same id produce two items.
     */
    private void drawComments(ArrayList<CommentWithRelevantEventItem> commentWithRelevantEventItems, final ArrayList<MatchStatusHistory> statusHistoryList) {
        // A fresh full list is built here so a rebuild after reload does not duplicate items; the
        // adapter list is cleared on the main thread.
        mAllMinFullItemArrayList = new ArrayList<>();

        ArrayList<MinByMinFullItem> collatedComments = new ArrayList<>();
        for (CommentWithRelevantEventItem commentItem : commentWithRelevantEventItems) {

            for (MatchStatusHistory statusHistory : statusHistoryList) {
                // With no context left (fragment detached) every pair is skipped, so the list ends
                // up holding only the ad item.
                if (getContext() == null)
                    continue;

                if (commentItem.getMatchCommentItem().getMatchStatusId() == statusHistory.getId()) {
                    MinByMinFullItem item = new MinByMinFullItem();
                    item.setCommentWithRelevantEventItem(commentItem);
                    item.setMatchStatusHistoryList(match.getMatchStatusHistory());
                    item.setMatchId(matchId);
                    item.setMatchStatusHistory(statusHistory);
                    item.setAds(false);
                    collatedComments.add(item);
                }
            }
        }

        mAllMinFullItemArrayList.addAll(collatedComments);
        // Must run before the ad item is added: that item has no status history, and
        // manageTimeToAppend reads the status history of every item without an order.
        manageTimeToAppend();
        MinByMinFullItem item = new MinByMinFullItem();
        item.setAds(true);
        // The ad item goes last, so it lands in the final chunk. For example, 100 comments plus
        // the ad give 101 items and chunks of 50, 50 and 1.
        mAllMinFullItemArrayList.add(item);
        mMinutesSubLists = getChunkList(mAllMinFullItemArrayList, 50);
    }

    /**
     * Returns subList views over dataList, not copies. For example, 120 items with size 50 give
     * [0,50), [50,100) and [100,120). An empty list gives no chunks.
     */
    private <T> List<List<T>> getChunkList(List<T> dataList, int chunkSize) {
        List<List<T>> newDataList = new ArrayList<>();
        for (int i = 0; i < dataList.size(); i += chunkSize) {
            int endIndex = i + chunkSize;
            List<T> chunkDataList = dataList.subList(i, (endIndex >= dataList.size() ? dataList.size() : endIndex));
            newDataList.add(chunkDataList);
        }
        return newDataList;
    }

    /**
     * Offset in minutes for the status: counter enabled with status id 6 gives 90, and a disabled
     * counter or a null status gives 0.
     */
    private int getMinutesToAppended(MatchStatusHistory statusHistory) {
        if (statusHistory != null && statusHistory.isCounterEnabled()) {
            switch (statusHistory.getMatchStatusId()) {
                case 5:
                    return 45;
                case 6:
                    return 90;
                case 7:
                    return 105;
                default:
                    return 0;
            }
        }

        return 0;
    }

    /**
     * Only items whose comment has no order get an offset; items with an order keep their current
     * value.
     */
    private void manageTimeToAppend() {
        for (int i = 0; i < mAllMinFullItemArrayList.size(); i++) {
            MinByMinFullItem minFullItem = mAllMinFullItemArrayList.get(i);

            boolean isCommentWithRelevantEventItemNotNull = minFullItem.getCommentWithRelevantEventItem() != null;
            boolean isMatchCommentNotNull = isCommentWithRelevantEventItemNotNull && minFullItem.getCommentWithRelevantEventItem().getMatchCommentItem() != null;
            // True also when the item has no comment at all, so such items go on to the checks
            // below, which read their status history.
            boolean isOrderNull = !isMatchCommentNotNull || minFullItem.getCommentWithRelevantEventItem().getMatchCommentItem().getOrder() == null;
            if (!isOrderNull) {
                continue;
            }

            int matchStatusIndicatorId = minFullItem.getMatchStatusHistory().getMatchStatusIndicatorId();
            boolean isNotBefore = matchStatusIndicatorId != 3;
            boolean isNotInMiddle = matchStatusIndicatorId != 1;
            boolean isNotAfterAndCounterEnabled = matchStatusIndicatorId != 2 || minFullItem.getMatchStatusHistory().isCounterEnabled();
            // Indicator ids 3 and 1 never get an offset, and 2 gets one only when its counter is
            // enabled. Example: indicator 2 with the counter on and status id 7 sets 105.
            if (isNotBefore && isNotInMiddle && isNotAfterAndCounterEnabled &&
                    mAllMinFullItemArrayList.get(i) != null && mAllMinFullItemArrayList.get(i).getCommentWithRelevantEventItem() != null &&
                    mAllMinFullItemArrayList.get(i).getCommentWithRelevantEventItem().getMatchCommentItem() != null) {
                mAllMinFullItemArrayList.get(i).getCommentWithRelevantEventItem().getMatchCommentItem().setTimeToAppend(getMinutesToAppended(minFullItem.getMatchStatusHistory()));
            }
        }
    }

    /**
     * Wraps each comment with the event whose id equals its event id. When several events share
     * that id, the last one wins because the loop does not stop. Null or empty comments give an
     * empty list, and a comment whose id matches no event keeps no event.
     */
    private ArrayList<CommentWithRelevantEventItem> mapItems(ArrayList<MatchCommentItem> comments, ArrayList<MatchEventItem> events) {
        ArrayList<CommentWithRelevantEventItem> replyArrayList = new ArrayList<>();
        if (comments != null && comments.size() > 0) {
            for (MatchCommentItem commentItem : comments) {
                CommentWithRelevantEventItem item = new CommentWithRelevantEventItem();
                item.setMatchCommentItem(commentItem);

                if (commentItem.getMatchEventId() != null && events != null && events.size() > 0) {
                    for (MatchEventItem eventItem : events) {
                        if (eventItem != null && commentItem.getMatchEventId().intValue() == eventItem.getId()) {
                            item.setMatchEventItem(eventItem);
                        }
                    }
                } else {
                    item.setMatchEventItem(null);
                }

                replyArrayList.add(item);
            }
        }

        return replyArrayList;
    }

    /**
     * mapItems and drawComments run on the io thread and write fields that the main-thread
     * subscriber then reads.
     */
    @SuppressLint("CheckResult")
    private void processComments() {
        progressBar.setVisibility(View.VISIBLE);
        Observable.fromCallable(() -> {
            commentWithRelevantEventItems = mapItems(matchComments, matchEvents);

            drawComments(commentWithRelevantEventItems, match.getMatchStatusHistory());
            return false;
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(bool -> {
            // Skips all UI work if the fragment has been detached from its activity by the time
            // the background work ends.
            if (getLifecycleActivity() == null) {
                return;
            }
            progressBar.setVisibility(View.GONE);
            // Clears the shared adapter list before adding the first chunk, so a rebuild starts
            // from an empty list.
            mMinFullItemArrayList.clear();
            mAdapter.notifyDataSetChanged();
            if (commentWithRelevantEventItems.size() > 0) {
                addCommentsToAdapterList();
                matchCommentsContainer.setVisibility(View.VISIBLE);
                adView.setVisibility(View.GONE);
                mAdapter.notifyDataSetChanged();
            } else {
                emptyText.setVisibility(View.VISIBLE);
                adView.setVisibility(View.VISIBLE);
            }
        });
    }


    /**
     * Reports the time since mStartTimeInterval along with the success flag and error code, and
     * does nothing once detached.
     */
    private void setTimingTrackerInterval(boolean isSuccessful, int errorMsgCode) {
        if (getContext() == null) {
            return;
        }
        GoogleAnalyticsUtilities.setTimingTracker(getContext(), "Android-Match center-Minute by Minute", MatchDetailsActivity.matchID, UIUtilities.getTimeInterval(mStartTimeInterval), isSuccessful, errorMsgCode);
    }

    @Override
    public Hashtable<String, String> getUiData(int serviceID) {
        Hashtable<String, String> dataTable = new Hashtable<String, String>();
        dataTable.put("matchId", matchId);
        return dataTable;
    }

    @Override
    public void handleException(final int statusCode, final int serviceID) {

        if (getContext() == null) {
            return;
        }

        setTimingTrackerInterval(false, statusCode);

        mainView.findViewById(R.id.progress_bar).setVisibility(View.GONE);

        UIUtilities.FontHelper.setMediumTextFont((TextView) mainView.findViewById(R.id.tv_reload), getContext());
        UIUtilities.FontHelper.setMediumTextFont((Button) mainView.findViewById(R.id.rl_reload), getContext());
        mainView.findViewById(R.id.rl_reload).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mainView.findViewById(R.id.v_reload).setVisibility(View.INVISIBLE);
                mainView.findViewById(R.id.progress_bar).setVisibility(View.VISIBLE);
                // Without clearing this flag, buildView would return at once and no new request
                // would be sent.
                isBuildBefore = false;
                buildView();
            }
        });
        mainView.findViewById(R.id.v_reload).setVisibility(View.VISIBLE);


    }

    @Override
    public void onActivityCreated(@Nullable final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Lets a recreated activity trigger a full rebuild of the list.
        isBuildBefore = false;
    }

    @Override
    @Nullable
    public View onCreateView(final LayoutInflater pInflater, @Nullable final ViewGroup pContainer,
                             @Nullable final Bundle pSavedInstanceState) {
        View view = pInflater.inflate(R.layout.fragment_minute_by_minute, pContainer, false);

        mainView = view;

        // getArguments() is assumed to be non-null, which holds only when the fragment was created
        // through newInstance.
        this.matchId = getArguments().getString("matchId");

        matchCommentsContainer = (LinearLayout) view.findViewById(R.id.match_comments_container);
        progressBar = (ProgressBar) view.findViewById(R.id.progress_bar);
        emptyText = (DinNexMediumTextView) view.findViewById(R.id.empty_text);
        adView = (LinearLayout) view.findViewById(R.id.ad_view);

        return view;
    }

    @Override
    public void onLoadMore() {
        // The handler posts to the looper of the thread calling this method. The append runs about
        // 50 ms later and stops once every chunk is loaded.
        if (!allCommentsLoaded) {
            // Append the next chunk of comments after a short delay
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    addCommentsToAdapterList();
                }
            }, 50);
        }
    }

    @Override
    public void onStart() {
        // Either this or setUserVisibleHint may come second, and whichever does triggers
        // buildView.
        super.onStart();
        isStarted = true;
        if (isVisible && isStarted)
            buildView();
    }

    @Override
    public void sendDataTobeShown(final Object pResult, final int serviceID) {
        switch (serviceID) {

            case 35:

                matchComments = (ArrayList<MatchCommentItem>) pResult;

                buildEvents();
                mainView.findViewById(R.id.v_reload).setVisibility(View.GONE);
                setTimingTrackerInterval(true, 0);
                break;

            default:
                break;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && getContext() != null)
            EffectiveMeasureUtils.setEffectiveMeasure(getLifecycleActivity(), String.format("Android-Match center-Minute by Minute - %s", MatchDetailsActivity.matchID));
        isVisible = isVisibleToUser;
        if (isStarted && isVisible)
            buildView();

    }

}
