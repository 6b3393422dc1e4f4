/*
 * Loads a paged list of videos for the whole site, a section, a championship, a team or a player,
 * and shows it in a RecyclerView with ad placeholders mixed in. The arguments are read in
 * onCreate, and then buildView runs once when the fragment is both started and visible. For types
 * 0 and 4 it also runs from onActivityCreated. buildView sets up tracking, the list and the
 * refresh layout, then requests the first page through ServiceFactory, which uses this fragment as
 * its RequestListener. Results come back to sendDataTobeShown or handleException. The item lists
 * are shared by reference with VideosRecyclerAdapter, and the page counter moves forward only
 * after a non-empty page arrives.
 */
package com.renvodex.filgoal.ui.activities.videos.allvideos;

import android.annotation.SuppressLint;
import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;
import androidx.core.view.MenuItemCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.renvodex.filgoal.GApplication;
import com.renvodex.filgoal.R;
import com.renvodex.filgoal.engine.constants.AppParametersConstants;
import com.renvodex.filgoal.engine.entities.InAppNotification;
import com.renvodex.filgoal.engine.entities.VideoItem;
import com.renvodex.filgoal.engine.manager.datahelper.ChampsDataHelper;
import com.renvodex.filgoal.engine.manager.datahelper.SectionsDataHelper;
import com.renvodex.filgoal.engine.servicefactory.RequestListener;
import com.renvodex.filgoal.engine.servicefactory.ServiceFactory;
import com.renvodex.filgoal.engine.servicefactory.response.AllVideosResponse;
import com.renvodex.filgoal.ui.UIManager;
import com.renvodex.filgoal.ui.activities.main.ItemsListingActivity;
import com.renvodex.newfilgoal.ui.main.MainActivity;
import com.renvodex.filgoal.ui.activities.videos.allvideos.adapters.VideosRecyclerAdapter;
import com.renvodex.filgoal.ui.customviews.OnLoadMoreListener;
import com.renvodex.filgoal.ui.search.SearchListActivity;
import com.renvodex.filgoal.ui.utilities.EffectiveMeasureUtils;
import com.renvodex.filgoal.ui.utilities.GoogleAnalyticsUtilities;
import com.renvodex.filgoal.ui.utilities.Logger;
import com.renvodex.filgoal.ui.utilities.SponsorShipManager;
import com.renvodex.filgoal.ui.utilities.UIUtilities;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Videos listing recycler fragment
 */
public class VideosListingRecyclerFragment extends Fragment implements OnLoadMoreListener, RequestListener {

    /**
     * Set true when a request is started and false once a response or an error has been handled.
     */
    private boolean isRunning;
    private VideosRecyclerAdapter mAdapter;
    private SearchView searchView;
    /**
     * Shared with the adapter by reference, so every change here must be followed by an adapter
     * notify call; it holds videos, ad placeholders and, while a page is loading, one trailing
     * null entry.
     */
    private ArrayList<VideoItem> mItems = new ArrayList<>();
    /**
     * Holds only the real videos, without ads or the loading null, and is used to decide whether
     * the empty-state text is shown.
     */
    private ArrayList<VideoItem> mItemsWithoutAds = new ArrayList<>();
    private int secId = 0;
    private int mTeamId = 0;
    private int mPlayerId = 0;
    private int mChampId = 0;
    /**
     * Both flags must be true before buildView runs from onStart or setUserVisibleHint, whichever
     * of the two happens last.
     */
    private Boolean isStarted = false, isVisible = false;
    /**
     * Guard that keeps buildView from running more than once per created view; onActivityCreated
     * resets it.
     */
    private boolean isBuildBefore = false;
    private String mName = "";
    private int mItemsType = 0;// 0= all videos, 1 = section,2=Champ,3 = team videos, 4 = player videos
    /**
     * Set in onDestroy and checked before and after the 30-second retry delay, so a pending retry
     * never calls the API after destruction.
     */
    private boolean mIsDestroyed = false;


    //Ui components
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private RecyclerView mRecyclerView;
    private ProgressBar mProgressBar;
    private View mRootView;


    /**
     * Static, so it is shared by every instance and holds the page of whichever fragment last
     * reset or advanced it; it is exposed through the static getters.
     */
    private static int currentPageNumber = 1;
    /**
     * Next page to request: 1 after a reset, then incremented once per non-empty response.
     */
    private int mCurrentPageNumber = 1;
    /**
     * Time the last request was sent, taken in manageCallingAPIs and used to measure the response
     * time for the timing tracker.
     */
    private long mStartTimeInterval;
    private ServiceFactory mServiceFactory;
    private FragmentActivity mContext;

    /**
     * Returns current page number.
     *
     * @return the current page number
     */
    public static int getCurrentPageNumber() {
        return currentPageNumber;
    }

    /**
     * Gets last page number.
     *
     * @return the last page number
     */
    public static String getLastPageNumber() {
        return Integer.toString(getCurrentPageNumber());

    }

    /**
     * This insert ads after each repeatCount.
     * <p>
     * Ads are only inserted when the app info enables video listing ads
     * and the user is not a Premium member.
     *
     * @param videosList videos list responded form server
     * @return updated list with the insertion of ads
     */
    private ArrayList<VideoItem> addAdViews(List<VideoItem> videosList) {
        // The loop checks items.size() on each pass, so it covers the ads as they are inserted,
        // and index can reach size to append an ad at the end.
        int index = 0, repeatCount;
        ArrayList<VideoItem> items = new ArrayList<>(videosList);
        InAppNotification ian = GApplication.getAppInfo();
        if (ian != null) {
            if (ian.isVideoListingAdsEnables()) {
                if (!GApplication.isPremiumUser()) {
                    // With a configured count of 4, repeatCount is 5, so an ad fills every fifth
                    // slot of the whole list.
                    repeatCount = ian.getVideoListingAdsRepeatCount() + 1;
                    while (index <= items.size()) {
                        // mItems.size() + 1 + index is the 1-based position in the combined list,
                        // so numbering continues across pages; with 0 items shown, ads go at
                        // indexes 4 and 9 of a 15-video page, giving 17 items.
                        if ((mItems.size() + 1 + index) % repeatCount == 0) {
                            VideoItem adView = new VideoItem();
                            // -2 marks an ad placeholder item
                            adView.setVideo_id(-2);
                            items.add(index, adView);
                        }
                        index++;
                    }
                }
            }
        }
        return items;
    }

    /**
     * Tracks the page, initializes the views and calls the videos service
     */
    private void buildView() {
        // Can be reached from onActivityCreated, onStart and setUserVisibleHint, and this guard
        // makes only the first of those calls build the view.
        if (isBuildBefore)
            return;
        isBuildBefore = true;
        mServiceFactory = new ServiceFactory();
        GApplication.countNumbersOfClicks(getActivity(), "AllVideosFragment");
        // Each item type reports its own screen name and id, plus keywords for a team, player,
        // championship or section.
        if (mItemsType == 3) {
            EffectiveMeasureUtils.setEffectiveMeasure(getActivity(), "Android-Team Videos List Screen with ID - " + mTeamId);
            GoogleAnalyticsUtilities.setTracker(mContext, "Android-Team Videos List Screen with ID", mTeamId,
                    false, UIUtilities.AdsHelper.getTeamMRKeywords(mName));
        } else if (mItemsType == 4) {
            EffectiveMeasureUtils.setEffectiveMeasure(getActivity(), "Android-Player Videos List Screen with ID - " + mPlayerId);
            GoogleAnalyticsUtilities.setTracker(mContext, "Android-Player Videos List Screen with ID", mPlayerId,
                    false, UIUtilities.AdsHelper.getPlayerMRKeywords(mName));
        } else if (mItemsType == 2) {
            EffectiveMeasureUtils.setEffectiveMeasure(getActivity(), "Android-ChampionShip Videos List Screen with ID - " + mChampId);
            GoogleAnalyticsUtilities.setTracker(mContext, "Android-ChampionShip Videos List Screen with ID", mChampId, false, UIUtilities.AdsHelper.getChampionShipMRKeywords(ChampsDataHelper.getChampNameByChampId(mChampId)));
            // The co-sponsor strip is set from the championship id here, and from the section id
            // only when the type is 1.
            SponsorShipManager.mangeCoSponsorUsingChampID(getActivity(), (ImageView) mRootView.findViewById(R.id.iv_co_sponsor), mChampId, "videos", "stripBanner");
        } else {
            EffectiveMeasureUtils.setEffectiveMeasure(getActivity(), "Android-Videos List Screen - " + secId);
            GoogleAnalyticsUtilities.setTracker(mContext, "Android-Videos List Screen", secId, false, UIUtilities.AdsHelper.getSectionMRKeywords(SectionsDataHelper.getSectionName(secId)));
            if (mItemsType == 1)
                SponsorShipManager.mangeCoSponsorUsingSectionID(getActivity(), (ImageView) mRootView.findViewById(R.id.iv_co_sponsor), secId, "videos", "stripBanner");
            UIManager.isACNFragmentLandscape(getActivity(), secId, -1);
        }
        // The recycler and adapter must exist before the request, because the response handlers
        // add to the adapter's lists and notify it.
        initRecyclerView();
        initComponents();
        isRunning = true;
        manageCallingAPIs();
    }

    /**
     * Init swipe refresh layout and progress layout
     */
    private void initComponents() {
        mSwipeRefreshLayout = mRootView.findViewById(R.id.swipe_container);
        UIUtilities.setSwipeRefreshLayoutColorSchema(getContext(), mSwipeRefreshLayout);
        mProgressBar = mRootView.findViewById(R.id.progressBar);
        // Pull-to-refresh is offered only inside MainActivity or ItemsListingActivity; in any
        // other host the layout is disabled.
        if (getActivity() instanceof MainActivity || getActivity() instanceof ItemsListingActivity) {
            mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    // Resetting to page 1 makes videosDataRetrieved clear both lists before it
                    // adds the fresh page.
                    currentPageNumber = mCurrentPageNumber = 1;
                    isRunning = true;
                    manageCallingAPIs();
                }
            });
        } else {
            mSwipeRefreshLayout.setEnabled(false);
        }
        mProgressBar.setVisibility(View.VISIBLE);
    }

    /**
     * Init recycler view
     */
    private void initRecyclerView() {
        mRecyclerView = mRootView.findViewById(R.id.rv_videos);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(mLayoutManager);
        // The adapter gets the same list objects this fragment fills, plus the ids and type it
        // needs for its own views.
        mAdapter = new VideosRecyclerAdapter(getActivity(), mRecyclerView, mItems, mItemsWithoutAds, secId, mPlayerId, mTeamId, mChampId, mItemsType, mName);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();
        // The adapter calls onLoadMore when the user scrolls near the end.
        mAdapter.setOnLoadMoreListener(this);
        mRecyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // In MainActivity any scroll state change drops focus from the search box and
                // hides the keyboard.
                if (getActivity() instanceof MainActivity) {
                    if (searchView != null)
                        searchView.clearFocus();
                    UIUtilities.hideKeyboard(getActivity());
                }
            }
        });
    }

    /**
     * Manage calling apis is responsible for calling BL method has responsibility to call Services automatically according to parameters.
     * <p>
     * This method is responsible for
     * calling video service according to parameters and use service factory to execute the call
     */
    private void manageCallingAPIs() {
        mStartTimeInterval = UIUtilities.getCurrentSystemMillisecond();
        // Branches on the raw argument, which uses the same codes as mItemsType; types 0 and 1
        // share request 9, and an unknown type sends no request.
        switch (getArguments().getInt("item_type")) {
            case 1:
            case 0:
                mServiceFactory.callServiceWithAuthHmac(9, this);
                break;
            case 3:
                mServiceFactory.callServiceWithAuthHmac(11, this);
                break;
            case 4:
                mServiceFactory.callServiceWithAuthHmac(12, this);
                break;
            case 2:
                mServiceFactory.callServiceWithAuthHmac(51, this);
                break;

        }
    }

    /**
     * Reads the item type and its related id and name from the arguments.
     */
    private void manageFrom() {
        // Must run before onCreateView and buildView, because the ids and name set here go into
        // the adapter, tracking and request parameters; an unknown type leaves the defaults (type
        // 0, ids 0).
        switch (getArguments().getInt("item_type")) {
            case 0:
                mItemsType = 0;
                break;
            case 1:
                mItemsType = 1;
                secId = getArguments().getInt("secId");
                break;
            case 2:
                mItemsType = 2;
                mChampId = getArguments().getInt("champ_id");
                break;
            case 3:
                mItemsType = 3;
                mTeamId = getArguments().getInt("teamId");
                mName = getArguments().getString("teamName");
                break;
            case 4:
                mItemsType = 4;
                mPlayerId = getArguments().getInt("playerId");
                mName = getArguments().getString("playerName");
                break;
        }
    }

    /**
     * Set timing tracker interval on g-analytics
     *
     * @param isSuccess  indicate wither calling API successfully is succefully or not.
     * @param statusCode response status code
     */
    private void setTimingTrackerInterval(boolean isSuccess, int statusCode) {
        // Returns without reporting when the fragment is no longer attached to a context.
        if (getContext() == null)
            return;
        int id;
        String category;
        if (mItemsType == 3) {
            id = mTeamId;
            category = "Android-Team Videos List Screen with ID";
        } else if (mItemsType == 4) {
            id = mPlayerId;
            category = "Android-Player Videos List Screen with ID";
        } else if (mItemsType == 2) {
            id = mChampId;
            category = "Android-ChampionShip Videos List Screen with ID";
        } else {
            id = secId;
            category = "Android-Videos List Screen";
        }

        // The elapsed time is measured from the last manageCallingAPIs call, so a retry or
        // load-more starts a new interval.
        GoogleAnalyticsUtilities.setTimingTracker(getContext(), category, id, UIUtilities.getTimeInterval(mStartTimeInterval), isSuccess, statusCode);
    }

    /**
     * Videos data retrieved.
     *
     * @param videos retrieved videos list
     */
    private void videosDataRetrieved(List<VideoItem> videos) {
        // Page 1 means a first load or a refresh, so the old items are dropped before the new page
        // is added.
        if (mCurrentPageNumber == 1) {
            mItems.clear();
            mItemsWithoutAds.clear();
            mAdapter.notifyDataSetChanged();
        }
        mRootView.findViewById(R.id.v_reload).setVisibility(View.GONE);
        // While loading more, the trailing null placeholder added by onLoadMore is removed before
        // new items are appended.
        if (mAdapter.isLoading()) {
            if (mItems.size() - 1 >= 0) {
                mItems.remove(mItems.size() - 1);
                mAdapter.notifyItemRemoved(mItems.size());
            }
        }
        // A null or empty page adds nothing, leaves the page counter unchanged and does not call
        // setLoaded.
        if (videos != null && videos.size() > 0) {
            mItemsWithoutAds.addAll(videos);
            // Ads are placed only after the real videos are saved to mItemsWithoutAds, so that
            // list never holds ads.
            videos = addAdViews(videos);
            int firstIndex = mItems.size();
            mItems.addAll(videos);
            mAdapter.notifyItemRangeInserted(firstIndex, videos.size());
            // The counter moves on only here, after a non-empty page, and the static copy is kept
            // equal to it.
            currentPageNumber = ++mCurrentPageNumber;
            mAdapter.setLoaded();
        }
        mProgressBar.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.VISIBLE);

        TextView tvNoData = ((TextView) mRootView.findViewById(R.id.tv_no_data));
        tvNoData.setText(R.string.no_videos);
        UIUtilities.FontHelper.setMediumTextFont(tvNoData, mContext);
        // Ad placeholders alone do not count, so the empty text is shown only when no real video
        // has been loaded.
        if (mItemsWithoutAds.size() == 0)
            tvNoData.setVisibility(View.VISIBLE);
        else
            tvNoData.setVisibility(View.GONE);
    }

    @Override
    public Hashtable<String, String> getUiData(int requestId) {
        // Builds the query parameters for the request ids sent by manageCallingAPIs; 11, 12 and 51
        // send the team, player or championship id, and any other id sends the section id.
        Hashtable<String, String> apiParams = new Hashtable<String, String>();
        if (requestId == 11) {
            apiParams.put("teamId", String.valueOf(mTeamId));
        } else if (requestId == 12) {
            apiParams.put("playerId", String.valueOf(mPlayerId));
        } else if (requestId == 51) {
            apiParams.put("champ_id", String.valueOf(mChampId));
        } else {
            apiParams.put("SecId", String.valueOf(secId));
        }
        // Pages hold 15 videos. PageNumber is this fragment's own counter, which is incremented only
        // after a successful page.
        apiParams.put("PageSize", String.valueOf(AppParametersConstants.PAGE_SIZE));
        apiParams.put("PageNumber", String.valueOf(mCurrentPageNumber));
        return apiParams;
    }

    @SuppressLint("CheckResult")
    @Override
    public void handleException(int exceptionId, int requestId) {
        // Ignores errors that arrive after the fragment has been detached from its context.
        if (getContext() == null)
            return;
        setTimingTrackerInterval(false, exceptionId);
        mProgressBar.setVisibility(View.GONE);
        isRunning = false;
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
        // Removes the loading null and calls setLoaded so that a later scroll can ask for the same
        // page again.
        if (mAdapter.isLoading()) {
            if (mItems.size() - 1 >= 0) {
                mItems.remove(mItems.size() - 1);
                mAdapter.notifyItemRemoved(mItems.size());
                mAdapter.setLoaded();
            }
        }
        // With items already shown, only a toast is displayed; with nothing shown and the fragment
        // still alive, the spinner comes back and a retry is scheduled.
        if (mItems.size() > 0)
            Toast.makeText(getContext(), R.string.reload_error, Toast.LENGTH_LONG).show();
        else if (!(getActivity() == null) && !mIsDestroyed) {

            // nothing shown yet: retry the call after 30 seconds
            mProgressBar.setVisibility(View.VISIBLE);
            // The timer fires on the main thread, and the destroyed flag is checked again there
            // because the fragment may be destroyed during the 30-second wait.
            Observable.timer(30, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(aLong -> {
                                if (!mIsDestroyed)
                                    manageCallingAPIs();
                            }
                    );
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // A new view needs a new build, so the guard is cleared; types 1, 2 and 3 wait for onStart
        // or setUserVisibleHint instead.
        isBuildBefore = false;
        if (mItemsType != 1 && mItemsType != 2 && mItemsType != 3)
            buildView();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // The search menu is shown only when hosted by MainActivity.
            if ((getActivity() instanceof MainActivity))
                setHasOptionsMenu(true);
            else
                setHasOptionsMenu(false);
            mContext = getActivity();
            // Any failure while reading the arguments is logged, leaving the default type 0 and
            // zero ids.
            manageFrom();

        } catch (Throwable e) {
            Logger.Log_E(e);
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        try {

            // Clears any items the host has already added, so the menu holds only the inflated
            // search item.
            menu.clear();
            inflater.inflate(R.menu.news_menu, menu);
            final SearchManager searchManager = (SearchManager) getActivity().getSystemService(Context.SEARCH_SERVICE);

            final MenuItem searchMenuItem = menu.findItem(R.id.search);
            searchView = (SearchView) MenuItemCompat.getActionView(searchMenuItem);

            searchView.setOnQueryTextFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    // Losing focus collapses the search view, clears the query and makes the
                    // background transparent; gaining focus sets a tinted background and the video
                    // search hint.
                    if (!hasFocus) {
                        searchView.onActionViewCollapsed();
                        searchView.setQuery("", false);
                        searchMenuItem.collapseActionView();
                        searchView.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.transparent));
                    } else {
                        searchView.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.actionbar_bg_opacity));
                        searchView.setQueryHint(mContext.getResources().getString(R.string.search_hint_videos));

                    }
                }
            });


            searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                @Override
                public boolean onQueryTextSubmit(String s) {
                    try {
                        // Submitting opens the search screen with search type 1 and the current
                        // section id, so a section listing searches within that section.
                        Intent intent = new Intent(mContext, SearchListActivity.class);
                        intent.setAction(Intent.ACTION_SEARCH);
                        intent.putExtra("query", s);
                        intent.putExtra("searchType", 1);
                        intent.putExtra("secId", secId);
                        startActivity(intent);
                    } catch (IndexOutOfBoundsException e) {
                        e.printStackTrace();
                        Toast.makeText(mContext, mContext.getResources().getString(R.string.loading), Toast.LENGTH_SHORT).show();
                    }
                    // Returning false lets the SearchView also run its default submit handling.
                    return false;
                }

                @Override
                public boolean onQueryTextChange(String newText) {
                    return false;
                }
            });
            if (searchManager != null) {
                // Links the view to the host activity's searchable configuration when the search
                // service is available.
                searchView.setSearchableInfo(searchManager.getSearchableInfo(getActivity().getComponentName()));
            }
            super.onCreateOptionsMenu(menu, inflater);
        } catch (Throwable e) {
            Logger.Log_E(e);
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The layout is inflated without attaching it; the views inside it are looked up later in
        // buildView.
        mRootView = inflater.inflate(R.layout.fragment_video_list, container, false);
        // Each new view starts again from page 1.
        currentPageNumber = mCurrentPageNumber = 1;
        return mRootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The service factory exists only after buildView, so it can still be null if the view was
        // never built.
        if (mServiceFactory != null)
            mServiceFactory.cancelServices();
        if (searchView != null) {
            searchView.setQuery("", false);
            searchView.clearFocus();
        }
        // Set last, after requests are cancelled, and read by any pending retry timer.
        mIsDestroyed = true;
    }

    @Override
    public void onLoadMore() {
        // The null entry is the loading row that the adapter shows at the end of the list;
        // videosDataRetrieved or handleException removes it.
        mItems.add(null);
        mAdapter.notifyItemInserted(mItems.size() - 1);
        isRunning = true;
        // The page is requested before tracking, and mCurrentPageNumber is not yet incremented, so
        // the tracked number matches the requested page.
        manageCallingAPIs();
        // mCurrentPageNumber is still the page being requested here, because it is incremented
        // only when the response arrives.
        if (mItemsType == 3) {
            EffectiveMeasureUtils.setEffectiveMeasure(getActivity(), "Android-Team Videos List Screen with ID - " + mTeamId + " With page number (" + mCurrentPageNumber + ")");
            GoogleAnalyticsUtilities.setTracker(mContext, "Android-Team Videos List Screen with ID - " + mTeamId + " With page number (" + mCurrentPageNumber + ")",
                    -1, false, UIUtilities.AdsHelper.getTeamMRKeywords(mName));
        } else if (mItemsType == 4) {

            EffectiveMeasureUtils.setEffectiveMeasure(getActivity(), "Android-Player Videos List Screen with ID - " + mPlayerId + " With page number (" + mCurrentPageNumber + ")");
            GoogleAnalyticsUtilities.setTracker(mContext, "Android-Player Videos List Screen with ID - " + mPlayerId + " With page number (" + mCurrentPageNumber + ")",
                    -1, false, UIUtilities.AdsHelper.getPlayerMRKeywords(mName));
        } else if (mItemsType == 2) {
            EffectiveMeasureUtils.setEffectiveMeasure(getActivity(), "Android-ChampionShip Videos List Screen with ID - " + mChampId + " With page number (" + mCurrentPageNumber + ")");
            GoogleAnalyticsUtilities.setTracker(mContext, "Android-ChampionShip Videos List Screen with ID - " + mChampId + " With page number (" + mCurrentPageNumber + ")",
                    -1, false, UIUtilities.AdsHelper.getChampionShipMRKeywords(ChampsDataHelper.getChampNameByChampId(mChampId)));
        } else {
            EffectiveMeasureUtils.setEffectiveMeasure(getActivity(), "Android-Videos List Screen - " + secId + " With page number (" + mCurrentPageNumber + ")");
            GoogleAnalyticsUtilities.setTracker(mContext, "Android-Videos List Screen - " + secId + " With page number (" + mCurrentPageNumber + ")",
                    -1, false, UIUtilities.AdsHelper.getSectionMRKeywords(SectionsDataHelper.getSectionName(secId)));
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
        isStarted = true;
        // Together with setUserVisibleHint, this builds the view once both started and visible are
        // true, whichever event comes second.
        if (isVisible && isStarted) {
            buildView();
        }
    }

    @Override
    public void onStop() {
        super.onStop();

    }

    @Override
    public void sendDataTobeShown(Object response, int reqId) {
        try {
            // Only AllVideosResponse is handled; any other or null response just stops the refresh
            // spinner.
            if (response != null && response instanceof AllVideosResponse) {
                videosDataRetrieved(((AllVideosResponse) response).getVideos());
                setTimingTrackerInterval(true, 0);
            }
            if (mSwipeRefreshLayout != null) {
                mSwipeRefreshLayout.setRefreshing(false);
            }
            // Cleared whether or not the response held videos; exceptions thrown by the update are
            // logged, not rethrown.
            isRunning = false;

        } catch (Throwable e) {
            Logger.Log_E(e);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isVisible = isVisibleToUser;
        // In a pager, the page that becomes visible after onStart is built here rather than in
        // onStart.
        if (isStarted && isVisible) {
            buildView();
        }
    }
}
