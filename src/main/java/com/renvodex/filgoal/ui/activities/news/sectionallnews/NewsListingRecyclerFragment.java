/*
 * Shows a paged news list for one section, championship, team or player, picked by the "item_type"
 * fragment argument, and loads each page through ServiceFactory. onCreate reads the arguments,
 * onCreateView inflates the layout and resets paging, and buildView wires the views and starts the
 * first request once the fragment is both started and visible (or right away for some item types).
 * ServiceFactory calls back into getUiData for request parameters, then into sendDataTobeShown or
 * handleException. Results are appended to mItems with ad placeholders mixed in, while
 * mItemsWithoutAds keeps only the news. Scrolling to the end calls onLoadMore, which shows a
 * loading row and asks for the next page.
 */
package com.renvodex.filgoal.ui.activities.news.sectionallnews;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.SearchManager;
import android.content.Intent;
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.renvodex.filgoal.GApplication;
import com.renvodex.filgoal.R;
import com.renvodex.filgoal.engine.constants.AppParametersConstants;
import com.renvodex.filgoal.engine.entities.InAppNotification;
import com.renvodex.filgoal.engine.entities.NewsItem;
import com.renvodex.filgoal.engine.manager.datahelper.ChampsDataHelper;
import com.renvodex.filgoal.engine.manager.datahelper.SectionsDataHelper;
import com.renvodex.filgoal.engine.servicefactory.RequestListener;
import com.renvodex.filgoal.engine.servicefactory.ServiceFactory;
import com.renvodex.filgoal.engine.servicefactory.response.AllNewsResponse;
import com.renvodex.filgoal.ui.UIManager;
import com.renvodex.filgoal.ui.activities.main.ItemsListingActivity;
import com.renvodex.newfilgoal.ui.main.MainActivity;
import com.renvodex.filgoal.ui.activities.news.sectionallnews.adapters.NewsRecyclerAdapter;
import com.renvodex.filgoal.ui.customviews.OnLoadMoreListener;
import com.renvodex.filgoal.ui.search.SearchListActivity;
import com.renvodex.filgoal.ui.utilities.EffectiveMeasureUtils;
import com.renvodex.filgoal.ui.utilities.GoogleAnalyticsUtilities;
import com.renvodex.filgoal.ui.utilities.Logger;
import com.renvodex.filgoal.ui.utilities.SponsorShipManager;
import com.renvodex.filgoal.ui.utilities.UIUtilities;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class NewsListingRecyclerFragment extends Fragment implements OnLoadMoreListener, RequestListener {
    /**
     * Each instance keeps its own page counter, and lastPageNumber mirrors it so getLastPageNumber
     * reports the last fragment to load. It is reset to 1 in onCreateView and on swipe refresh,
     * and each non-empty page moves it up by one.
     */
    private int currentPageNumber = 1;
    /**
     * Static, so it is shared by every instance; getLastPageNumber returns whatever the most
     * recently updated instance stored.
     */
    private static int lastPageNumber = 1;
    /**
     * A catId of 2 switches the analytics labels to the free-opinions screen names in buildView
     * and onLoadMore.
     */
    private int catId = 0;
    private boolean isRunning;

    private ProgressBar mProgressBar;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Holds what the adapter shows: news items, ad placeholders with news id -2, and, while a page
     * is loading, one trailing null used as the loading row.
     */
    private ArrayList<NewsItem> mItems = new ArrayList<>();
    private NewsRecyclerAdapter mAdapter;
    private RecyclerView mRecyclerView;
    private int secId = 0; // news section id
    /**
     * Team, player and championship ids stay at -1 unless manageFrom reads them for the matching
     * item type.
     */
    private int mTeamId = -1;
    private int mPlayerId = -1;
    private int mChampId = -1;
    /**
     * Set from the teamName or playerName argument for item types 3 and 4; Bundle.getString gives
     * null when the key is absent.
     */
    private String mName = "";
    private SearchView searchView;

    private ServiceFactory mServiceFactory;
    private View mRootView;

    /**
     * Start time of the latest request, set in manageCallingAPIs and read by
     * setTimingTrackerInterval to measure the response time.
     */
    private long mStartTimeInterval;

    public NewsListingRecyclerFragment() {

    }


    /**
     * Both flags must be true before onStart or setUserVisibleHint calls buildView, so a fragment
     * that is not yet shown makes no request.
     */
    private Boolean isStarted = false;
    private Boolean isVisible = false;
    /**
     * Guards buildView so a view is wired and loaded only once; onActivityCreated resets it so a
     * newly created view can be built again.
     */
    private boolean isBuildBefore = false;
    /**
     * Copy of the item_type argument (0 to 4) made in manageFrom; it drives the analytics labels,
     * the co-sponsor banner and when buildView runs.
     */
    private int mItemsType = 0;

    /**
     * Builds the view and starts loading once, when the fragment is both started and visible to the user.
     */
    private void buildView() {
        // buildView can be reached from onActivityCreated, onStart and setUserVisibleHint, so
        // later calls return here.
        if (isBuildBefore)
            return;
        // The factory is created here, so manageCallingAPIs can only run after buildView;
        // onDestroy null-checks it for fragments that were never built.
        mServiceFactory = new ServiceFactory();
        isBuildBefore = true;
        GApplication.countNumbersOfClicks(getActivity(), "SectionAllNewsFragment");
        // Item types 3, 4 and 2 report their own entity id; types 0 and 1 fall to the else branch
        // and report by section id.
        if (mItemsType == 3) {
            EffectiveMeasureUtils.setEffectiveMeasure(getActivity(),
                    "Android-Team News List Screen with ID - " + mTeamId);
            GoogleAnalyticsUtilities.setTracker(
                    getActivity(),
                    "Android-Team News List Screen with ID",
                    mTeamId,
                    false,
                    UIUtilities.AdsHelper
                            .getTeamMRKeywords(mName));
        } else if (mItemsType == 4) {
            EffectiveMeasureUtils.setEffectiveMeasure(getActivity(),
                    "Android-Player News List Screen with ID - " + mPlayerId);
            GoogleAnalyticsUtilities.setTracker(
                    getActivity(),
                    "Android-Player News List Screen with ID",
                    mPlayerId,
                    false,
                    UIUtilities.AdsHelper
                            .getPlayerMRKeywords(mName));
        } else if (mItemsType == 2) {
            EffectiveMeasureUtils
                    .setEffectiveMeasure(
                            getActivity(),
                            "Android-ChampionShip News List Screen with ID - " + mChampId);
            GoogleAnalyticsUtilities.setTracker(getActivity(),
                    "Android-ChampionShip News List Screen with ID",
                    mChampId,
                    false,
                    UIUtilities.AdsHelper
                            .getChampionShipMRKeywords(ChampsDataHelper
                                    .getChampNameByChampId(mChampId)));
            // Only championship lists and type 1 section lists place a co-sponsor image in
            // iv_co_sponsor.
            SponsorShipManager.mangeCoSponsorUsingChampID(getActivity(), (ImageView) mRootView.findViewById(R.id.iv_co_sponsor), mChampId, "news", "stripBanner");
        } else {
            if (mItemsType == 1) {
                // set sponsor
                SponsorShipManager.mangeCoSponsorUsingSectionID(getActivity(), (ImageView) mRootView.findViewById(R.id.iv_co_sponsor), secId, "news", "stripBanner");
            }
            //Google Analytics
            if (catId == 2) {
                EffectiveMeasureUtils.setEffectiveMeasure(getActivity(),
                        "Android-Free Opinions List Screen - " + secId);
                GoogleAnalyticsUtilities.setTracker(getActivity(),
                        "Android-Free Opinions List Screen",
                        secId,
                        false,
                        UIUtilities.AdsHelper.getInnerMRKeywords());
            } else {
                // set effective measure count
                EffectiveMeasureUtils.setEffectiveMeasure(getActivity(),
                        "Android-News List Screen - " + secId);
                GoogleAnalyticsUtilities.setTracker(getActivity(),
                        "Android-News List Screen",
                        secId,
                        false,
                        UIUtilities.AdsHelper.getSectionMRKeywords(SectionsDataHelper.getSectionName(secId)));
            }

            UIManager.isACNFragmentLandscape(getActivity(), secId, -1);
        }

        // The views must be bound and the adapter set before the first request, because
        // newsDataRetrieved uses mAdapter, mProgressBar and mRecyclerView.
        init();
        initRecyclerView();
        isRunning = true;
        manageCallingAPIs();

    }

    private void init() {
        mSwipeRefreshLayout = mRootView.findViewById(R.id.swipe_container);
        UIUtilities.setSwipeRefreshLayoutColorSchema(getContext(), mSwipeRefreshLayout);
        mProgressBar = mRootView.findViewById(R.id.progressBar);
        // Pull to refresh is enabled only in these two hosts; elsewhere the gesture is turned off.
        if (getActivity() instanceof MainActivity || getActivity() instanceof ItemsListingActivity) {
            mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    // Resetting to page 1 makes newsDataRetrieved clear the old list when the
                    // fresh first page arrives.
                    currentPageNumber = lastPageNumber = 1;
                    isRunning = true;
                    manageCallingAPIs();
                }
            });
        } else {
            mSwipeRefreshLayout.setEnabled(false);
        }

        // The spinner stays on until the first response, when newsDataRetrieved or handleException
        // hides it.
        mProgressBar.setVisibility(View.VISIBLE);
    }

    private void initRecyclerView() {
        mRecyclerView = mRootView.findViewById(R.id.rv_news);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(mLayoutManager);
        // The adapter is given the same two list objects that newsDataRetrieved later fills,
        // followed by range and insert notifications.
        mAdapter = new NewsRecyclerAdapter(getActivity(), mRecyclerView, mItems, mItemsWithoutAds, secId, catId, mPlayerId, mTeamId, mChampId, mItemsType, mName);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();
        mAdapter.setOnLoadMoreListener(this);
        // Any scroll state change in MainActivity drops search focus, which makes the focus
        // listener in onCreateOptionsMenu collapse the search view, and hides the keyboard.
        mRecyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (getActivity() instanceof MainActivity) {
                    if (searchView != null) {
                        //this will clear the focus of searchview
                        searchView.clearFocus();
                    }

                    UIUtilities.hideKeyboard(getActivity());
                }
            }
        });

    }

    private void manageCallingAPIs() {
        //calling appropriate service according to item type
        mStartTimeInterval = UIUtilities.getCurrentSystemMillisecond();
        // The request is chosen from the arguments again rather than from mItemsType; each request
        // id here matches a branch in getUiData that adds its id parameter.
        Bundle args = getArguments();
        // An item_type outside 0 to 4 sends no request, so the spinner would stay visible.
        switch (args.getInt("item_type")) {
            // Types 0 and 1 both use the section request; they differ only in the sponsor banner
            // set in buildView.
            case 0:
            case 1:
                // Section based news
                mServiceFactory.callServiceWithAuthHmac(5, this);

                break;
            case 2:
                // Championship news
                mServiceFactory.callServiceWithAuthHmac(50, this);

                break;
            case 3:
                // Team news
                mServiceFactory.callServiceWithAuthHmac(7, this);

                break;
            case 4:
                // Player News
                mServiceFactory.callServiceWithAuthHmac(8, this);

                break;
        }
    }

    /**
     * Reads the item type and its ids from the fragment arguments.
     */
    private void manageFrom() {

        // Runs from onCreate, before any view exists, so mItemsType and the ids are ready for
        // onActivityCreated and buildView.
        Bundle args = getArguments();
        switch (args.getInt("item_type")) {
            case 0:
                // Section based news
                mItemsType = 0;
                this.secId = args.getInt("secId");//news section id
                this.catId = args.getInt("catId");//news section category id for opinions free
                break;
            case 1:
                // Section based news with sponsor
                mItemsType = 1;
                this.secId = args.getInt("secId");//news section id
                this.catId = args.getInt("catId");//news section category id for opinions free
                break;
            case 2:
                // Championship news
                mItemsType = 2;
                this.mChampId = args.getInt("champ_id");
                break;
            case 3:
                // Team news
                mItemsType = 3;
                this.mTeamId = args.getInt("teamId");
                // Team and player names feed the ad keywords passed to the analytics trackers.
                mName = args.getString("teamName");
                break;
            case 4:
                // Player News
                mItemsType = 4;
                this.mPlayerId = args.getInt("playerId");
                mName = args.getString("playerName");
                break;
        }
    }

    public static Fragment newInstance() {
        return new NewsListingRecyclerFragment();
    }


    /**
     * Only real news items go here, so the empty-list check in newsDataRetrieved ignores ad
     * placeholders and the loading row.
     */
    private ArrayList<NewsItem> mItemsWithoutAds = new ArrayList<NewsItem>();

    /**
     * Called when news data retrieved from the Server
     *
     * @param data Data sent to reader fragment to be shown
     */
    private void newsDataRetrieved(List<NewsItem> data) {
        // Page 1 means a first load or a refresh, so existing rows and ads are dropped before the
        // new page is added.
        if (currentPageNumber == 1) {
            mItems.clear();
            mItemsWithoutAds.clear();
            mAdapter.notifyDataSetChanged();
        }
        mRootView.findViewById(R.id.v_reload).setVisibility(View.GONE);
        {
            // Removes the null loading row that onLoadMore appended; the size check prevents a
            // remove on an empty list, such as right after the page-1 clear.
            if (mAdapter.isLoading()) {
                if (mItems.size() - 1 >= 0) {
                    mItems.remove(mItems.size() - 1);
                    mAdapter.notifyItemRemoved(mItems.size());
                }
            }
            // A null or empty page leaves the list, the page counter and the adapter's loading
            // state as they were.
            if (data != null && data.size() > 0) {
                mItemsWithoutAds.addAll(data);
                // Ads are placed before the new items are appended, because addAdViews uses the
                // current mItems size to keep ad spacing continuous across pages.
                ArrayList<NewsItem> mList = addAdViews(data);
                int start = mItems.size();
                mItems.addAll(mList);

                // The new items are inserted starting at index start.
                mAdapter.notifyItemRangeInserted(start, mList.size());
                // After page 1 arrives both counters become 2, so the next onLoadMore and
                // getUiData ask for page 2.
                lastPageNumber = ++currentPageNumber;
                mAdapter.setLoaded();
            }
        }

        mProgressBar.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.VISIBLE);
        TextView mNoDataText = mRootView.findViewById(R.id.tv_no_data);
        mNoDataText.setText(R.string.no_news);
        UIUtilities.FontHelper.setMediumTextFont(mNoDataText, getActivity());
        // The no-news message shows only when there is no real news at all, even if ad
        // placeholders exist.
        if (mItemsWithoutAds.size() == 0) {
            mNoDataText.setVisibility(View.VISIBLE);
        } else {
            mNoDataText.setVisibility(View.GONE);
        }

    }

    private ArrayList<NewsItem> addAdViews(List<NewsItem> data) {
        // Works on a copy, so the caller's list is not changed by the inserted placeholders.
        ArrayList<NewsItem> itemsList = new ArrayList<>(data);
        InAppNotification object = GApplication.getAppInfo();
        if (object != null) {
            // Ads are added only when the app info enables them and the user is not premium;
            // without app info the list is returned as is.
            if (object.isNewsListingAdsEnabled() && !GApplication.isPremiumUser()) {
                // Example with an empty mItems and a repeat count of 3 (modulus 4) on 5 items: at
                // i = 3, (0 + 4) % 4 == 0 puts an ad at index 3, giving 3 news, ad, 2 news.
                // Because the loop runs while i is at most the growing size, an ad can also be
                // appended at the end, as with 3 items and i = 3.
                for (int i = 0; i <= itemsList.size(); i++) {
                    // an ad placeholder item after every repeat-count news items
                    if ((mItems.size() + (i + 1)) % (object.getNewsListingAdsRepeatCount() + 1) == 0) {
                        NewsItem item = new NewsItem();
                        // The id -2 marks the placeholder as an ad row rather than a news item.
                        item.setNews_id(-2);
                        itemsList.add(i, item);
                    }
                }
            }

        }
        return itemsList;
    }

    /**
     * @return Last Page Number
     */
    public static int getLastPageNumber() {
        // Reflects the page counter of whichever instance last reset or advanced it, because the
        // field is static.
        return lastPageNumber;
    }

    /**
     * Used to set timing Tracker interval.
     *
     * @param success Is request successful
     * @param code    handle exception code error status
     */
    private void setTimingTrackerInterval(boolean success, int code) {
        // The tracker needs a context, so a callback arriving after the fragment is detached is
        // dropped.
        if (getContext() == null) return;

        String trackerName;
        int entityId;
        // Unlike buildView, there is no catId check, so free-opinions lists are timed under the
        // plain news list name with the section id.
        if (mItemsType == 3) {
            entityId = mTeamId;
            trackerName = "Android-Team News List Screen with ID";
        } else if (mItemsType == 4) {
            entityId = mPlayerId;
            trackerName = "Android-Player News List Screen with ID";
        } else if (mItemsType == 2) {
            entityId = mChampId;
            trackerName = "Android-ChampionShip News List Screen with ID";
        } else {
            entityId = secId;
            trackerName = "Android-News List Screen";
        }

        // set timing tracker interval
        GoogleAnalyticsUtilities.setTimingTracker(
                getContext(),
                trackerName,
                entityId,
                UIUtilities.getTimeInterval(mStartTimeInterval),
                success,
                code);
    }

    ////////////////////////////////////////Fragment LifeCycle Methods ///////////////////////////

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Allows buildView to run again for the view created in this pass, even if an earlier view
        // was built.
        isBuildBefore = false;

        // these item types are built once they become visible
        switch (mItemsType) {
            case 1: {
                // Section based news with sponsor
                break;
            }
            case 2: {
                // Championship news
                break;
            }
            case 3:

                // Team news
                break;
            // Types 0 and 4, and any other value, build immediately; types 1, 2 and 3 wait for
            // onStart or setUserVisibleHint to report that they are both started and visible.
            default:
                buildView();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only a MainActivity host gets this fragment's search menu.
        if (getActivity() instanceof MainActivity) {
            setHasOptionsMenu(true);
        } else {
            setHasOptionsMenu(false);
        }
        // Arguments are read here so mItemsType is set before onActivityCreated checks it.
        manageFrom();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Clearing first keeps menu items added by the host or other fragments from piling up next
        // to the news menu.
        menu.clear();
        inflater.inflate(R.menu.news_menu, menu);

        SearchManager searchManager = (SearchManager) getActivity()
                .getSystemService(Activity.SEARCH_SERVICE);

        final MenuItem searchMenuItem = menu.findItem(R.id.search);

        // Keeps the view in a field so the scroll listener and onDestroy can clear its focus.
        searchView = (SearchView) MenuItemCompat.getActionView(searchMenuItem);
        searchView.setOnQueryTextFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                Logger.Log_V("queryTextFocused : " + b);
                // Losing focus collapses the search view, empties the query and makes the
                // background transparent again; gaining focus sets the tinted background and the
                // news hint.
                if (!b) {
                    searchView.onActionViewCollapsed();
                    searchView.setQuery("", false);
                    searchMenuItem.collapseActionView();
                    searchView.setBackgroundColor(ContextCompat.getColor
                            (getActivity(), R.color.transparent));
                } else {
                    searchView.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.actionbar_bg_opacity));
                    searchView.setQueryHint(getActivity().getResources().getString(R.string.search_hint_news));
                }

            }
        });
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                try {
                    // A submitted query opens SearchListActivity with search type 0 and this
                    // list's section and category ids.
                    Intent i = new Intent(getActivity(), SearchListActivity.class);
                    i.setAction(Intent.ACTION_SEARCH);
                    i.putExtra(SearchManager.QUERY, query);
                    i.putExtra("searchType", 0);
                    i.putExtra("secId", secId);
                    i.putExtra("catId", catId);
                    startActivity(i);
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                    Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.loading), Toast.LENGTH_SHORT).show();
                }
                // Returning false lets SearchView also run its default submit handling.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                return false;
            }

        });
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mRootView = inflater.inflate(
                R.layout.fragment_news_list_recylcer, container,
                false);
        // Each new view starts from page 1 in both counters, before buildView issues the first
        // request.
        currentPageNumber = lastPageNumber = 1;
        return mRootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels any request still in flight so its callbacks do not reach this fragment.
        if (mServiceFactory != null)
            mServiceFactory.cancelServices();
        if (searchView != null) {
            searchView.setQuery("", false);
            searchView.clearFocus();
        }

        // Read by handleException and by its delayed retry, so no retry is started or sent after
        // destruction.
        mIsDestroyed = true;
    }

    @Override
    public void onLoadMore() {
        // The null item is the loading row; newsDataRetrieved or handleException removes it when
        // the page returns.
        mItems.add(null);
        mAdapter.notifyItemInserted(mItems.size() - 1);
        isRunning = true;
        // getUiData reads currentPageNumber, which newsDataRetrieved has already moved to the next
        // page.
        manageCallingAPIs();

        //Google Analytics
        if (mItemsType == 3) {
            // Page labels use the page being requested: after page 1 has loaded, currentPageNumber
            // is 2, so this reports "page number (2)".
            EffectiveMeasureUtils.setEffectiveMeasure(getActivity(), "Android-Team News List Screen with ID - " + mTeamId + " With page number (" + currentPageNumber + ")");
            GoogleAnalyticsUtilities.setTracker(
                    getActivity(),
                    "Android-Team News List Screen with ID - " + mTeamId + " With page number (" + currentPageNumber + ")",
                    -1,
                    false,
                    UIUtilities.AdsHelper
                            .getTeamMRKeywords(mName));
        } else if (mItemsType == 4) {
            EffectiveMeasureUtils.setEffectiveMeasure(getActivity(), "Android-Player News List Screen with ID - " + mPlayerId + " With page number (" + currentPageNumber + ")");
            GoogleAnalyticsUtilities.setTracker(
                    getActivity(),
                    "Android-Player News List Screen with ID - " + mPlayerId + " With page number (" + currentPageNumber + ")",
                    -1,
                    false,
                    UIUtilities.AdsHelper
                            .getPlayerMRKeywords(mName));
        } else if (mItemsType == 2) {
            EffectiveMeasureUtils.setEffectiveMeasure(getActivity(), "Android-ChampionShip News List Screen with ID - " + mChampId + " With page number (" + currentPageNumber + ")");
            GoogleAnalyticsUtilities.setTracker(
                    getActivity(),
                    "Android-ChampionShip News List Screen with ID - " + mChampId + " With page number (" + currentPageNumber + ")",
                    -1,
                    false,
                    UIUtilities.AdsHelper
                            .getChampionShipMRKeywords(
                                    ChampsDataHelper
                                            .getChampNameByChampId(mChampId)));
        } else if (catId == 2) {
            // set google analytic tracker
            EffectiveMeasureUtils.setEffectiveMeasure(getActivity(),
                    "Android-Free Opinions List Screen - " + secId + " With page number (" + currentPageNumber + ")");

            GoogleAnalyticsUtilities.setTracker(getActivity(),
                    "Android-Free Opinions List Screen - " + secId + " With page number (" + currentPageNumber + ")", -1, false,
                    UIUtilities.AdsHelper.getInnerMRKeywords());
        } else {

            EffectiveMeasureUtils.setEffectiveMeasure(getActivity(),
                    "Android-News List Screen - " + secId + " With page number (" + currentPageNumber + ")");
            GoogleAnalyticsUtilities.setTracker(
                    getActivity(),
                    "Android-News List Screen - " + secId + " With page number (" + currentPageNumber + ")",
                    -1,
                    false,
                    UIUtilities.AdsHelper
                            .getSectionMRKeywords(SectionsDataHelper
                                    .getSectionName(secId)));
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }


    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public void onStart() {
        super.onStart();
        isStarted = true;
        // Covers the case where the visibility hint arrived before the fragment started.
        if (isVisible && isStarted)
            buildView();
    }

    ////////////////////////////////////// Interface Methods ///////////////////////////

    @Override
    public void sendDataTobeShown(Object data, int requestId) {
        try {
            // Only an AllNewsResponse updates the list and records a successful timing; any other
            // result only ends the refresh state.
            if (data != null && data instanceof AllNewsResponse) {
                AllNewsResponse obj = (AllNewsResponse) data;
                newsDataRetrieved(obj.getNews());
                setTimingTrackerInterval(true, 0);
            }
            // Refresh state is cleared whatever the response type, so the spinner at the top does
            // not keep running.
            if (mSwipeRefreshLayout != null)
                mSwipeRefreshLayout.setRefreshing(false);
            isRunning = false;
        } catch (Throwable e) {
            // Any error while showing data, including one thrown by the adapter or views, is
            // logged rather than passed on to the caller.
            Logger.Log_E(e);
        }
    }

    @SuppressLint("CheckResult")
    @Override
    public void handleException(int errorStatus, int requestId) {
        // Without a context neither the tracker nor the toast can run, so the failure is ignored.
        if (getContext() == null) return;

        setTimingTrackerInterval(false, errorStatus);


        isRunning = false;
        if (mSwipeRefreshLayout != null)
            mSwipeRefreshLayout.setRefreshing(false);
        {
            // On a failed next-page load the loading row is removed and the adapter marked loaded,
            // so scrolling can ask for the same page again.
            if (mAdapter.isLoading()) {
                if (mItems.size() - 1 >= 0) {
                    mProgressBar.setVisibility(View.GONE);
                    mItems.remove(mItems.size() - 1);
                    mAdapter.notifyItemRemoved(mItems.size());
                    mAdapter.setLoaded();
                }
            }
        }
        // Delay in seconds before a first-page retry.
        final long RELOAD_TIME = 30;
        // When some news is already shown a toast is enough; the user can retry by scrolling or
        // refreshing.
        if (mItems.size() > 0) {
            mProgressBar.setVisibility(View.GONE);
            Toast.makeText(getContext(), R.string.reload_error, Toast.LENGTH_LONG).show();
        } else if (getActivity() != null && !mIsDestroyed) {
            // nothing to show yet, retry automatically after a delay
            mProgressBar.setVisibility(View.VISIBLE);
            // With nothing on screen the spinner stays up and the same request is retried once
            // after RELOAD_TIME; the timer result is delivered on the main thread.
            Observable<Long> observable = Observable.timer(RELOAD_TIME, TimeUnit.SECONDS);
            observable
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long o) throws Exception {
                            // The fragment may have been destroyed during the wait, so the retry
                            // is skipped in that case.
                            if (!mIsDestroyed) {
                                manageCallingAPIs();
                            }
                        }
                    });
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Becoming visible after onStart triggers buildView; becoming hidden only updates the flag
        // and does not stop loading.
        isVisible = isVisibleToUser;
        if (isStarted && isVisible)
            buildView();
    }

    @Override
    public Hashtable<String, String> getUiData(int requestId) {
        Hashtable<String, String> table = new Hashtable<>();
        // Request ids 7, 8, 50 and 5 are the ones issued by manageCallingAPIs for team, player,
        // championship and section lists; each adds its own id key.
        if (requestId == 7) {
            table.put("teamId", String.valueOf(mTeamId));
        } else if (requestId == 8) {
            table.put("playerId", String.valueOf(mPlayerId));
        } else if (requestId == 50) {
            table.put("champ_id", String.valueOf(mChampId));
        } else if (requestId == 5) {
            table.put("SectionId", String.valueOf(secId));
        }
        // Every request asks for 15 items on this fragment's current page number, on top of the id key
        // for the request type.
        table.put("PageSize", String.valueOf(AppParametersConstants.PAGE_SIZE));
        // The page number is this instance's counter, 1 on a first load or refresh and one higher
        // after each non-empty page.
        table.put("PageNumber", String.valueOf(currentPageNumber));
        return table;
    }

    /**
     * Set only in onDestroy and never reset, so a destroyed instance never retries again.
     */
    private boolean mIsDestroyed = false;
}
