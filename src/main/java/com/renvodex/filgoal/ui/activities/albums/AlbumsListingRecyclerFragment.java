/*
 * Shows a paged, pull-to-refresh list of albums for one of five sources (all albums, a section, a
 * championship, a team or a player), chosen by the "item_type" argument. onCreate reads the
 * arguments into fields. buildView then runs once per activity creation: at once for item types 0
 * and 4, and otherwise once the fragment is both started and visible. It sets up tracking, views
 * and the adapter, then requests the first page. Each request goes through ServiceFactory with
 * this fragment as the listener: getUiData supplies the page parameters, sendDataTobeShown passes
 * albums to albumsDataRetrieved, and handleException cleans up and may retry. Only non-empty pages
 * advance the page counter that the next load-more request uses.
 */
package com.renvodex.filgoal.ui.activities.albums;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.renvodex.filgoal.GApplication;
import com.renvodex.filgoal.R;
import com.renvodex.filgoal.engine.constants.AppParametersConstants;
import com.renvodex.filgoal.engine.entities.AlbumItem;
import com.renvodex.filgoal.engine.entities.InAppNotification;
import com.renvodex.filgoal.engine.manager.datahelper.ChampsDataHelper;
import com.renvodex.filgoal.engine.manager.datahelper.SectionsDataHelper;
import com.renvodex.filgoal.engine.servicefactory.RequestListener;
import com.renvodex.filgoal.engine.servicefactory.ServiceFactory;
import com.renvodex.filgoal.engine.servicefactory.response.GetAlbumsResponse;
import com.renvodex.filgoal.ui.UIManager;
import com.renvodex.filgoal.ui.activities.albums.adapters.AlbumsRecyclerAdapter;
import com.renvodex.filgoal.ui.activities.main.ItemsListingActivity;
import com.renvodex.newfilgoal.ui.main.MainActivity;
import com.renvodex.filgoal.ui.customviews.OnLoadMoreListener;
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

public class AlbumsListingRecyclerFragment extends Fragment implements OnLoadMoreListener, RequestListener {
    /**
     * Page counter of this fragment. The latest value of any instance is also kept in
     * sLastPageNumber and read through getLastPageNumber(). It is reset to 1 in onCreateView and
     * on pull-to-refresh, and it goes up by one only after a non-empty page arrives.
     */
    private int currentPageNumber = 1;
    /**
     * Shared by all instances, so getLastPageNumber reports whichever fragment wrote it last;
     * every write copies currentPageNumber.
     */
    private static int sLastPageNumber = 1;
    private FragmentActivity mContext;
    private int secId = 0, catId = 0;
    private int mTeamId = 0, mPlayerId = 0;
    private String mName = "";
    private boolean isRunning;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private int mChampId = 0;
    private ProgressBar mProgressBar;
    private View mRootView;
    private RecyclerView mRecyclerView;
    private AlbumsRecyclerAdapter mAdapter;
    /**
     * Rows given to the adapter: album pages plus inserted ad marker entries, and a trailing null
     * while a load-more request runs. mItemsWithoutAds holds only the albums received and decides
     * whether the empty-state text shows.
     */
    private ArrayList<AlbumItem> mItems = new ArrayList<>();
    private ArrayList<AlbumItem> mItemsWithoutAds = new ArrayList<>();
    private long mStartTimeInterval;
    /**
     * Both must be true for onStart or setUserVisibleHint to call buildView, so whichever of the
     * two happens last triggers it.
     */
    private Boolean isVisible = false, isStarted = false;
    /**
     * Guards buildView so setup and the first request happen once; onActivityCreated sets it back
     * to false.
     */
    private boolean isBuildBefore = false;
    private int mItemsType = 0; // To know if Champ page or Team page or Player page
    private ServiceFactory mServiceFactory;
    /**
     * Set in onDestroy and checked both before scheduling and before running the delayed retry in
     * handleException.
     */
    private boolean mIsDestroyed = false;

    /**
     * Returns a copy of albumItems with empty AlbumItem entries (album id -2) inserted. Counting
     * from the first row already in mItems, every (repeat count + 1)th position of the whole list
     * holds one. Nothing is inserted when the info is missing, ads are disabled or the user is
     * premium. It must run before the page is appended, because mItems.size() is the offset.
     * Example: repeat count 3, mItems empty, five albums: position 4 is at index 3, so the result
     * is three albums, a marker, then two albums.
     */
    private ArrayList<AlbumItem> addAdViews(List<AlbumItem> albumItems) {

        ArrayList<AlbumItem> items = new ArrayList<>(albumItems);
        final InAppNotification info = GApplication.getAppInfo();
        if (info != null && info.isNewsListingAdsEnabled() && !GApplication.isPremiumUser()) {
            // The bound is re-read each pass, so inserts extend it, and <= lets a marker land
            // after the last album: with three albums, repeat count 3 and an empty list, i = 3
            // gives position 4 and appends one at the end.
            for (int i = 0; i <= items.size(); i++) {
                // position counted after the items already shown
                if (((mItems.size() + i + 1) % (info.getNewsListingAdsRepeatCount() + 1)) == 0) {
                    AlbumItem adNewsItem = new AlbumItem();
                    adNewsItem.setAlbumId(-2);
                    items.add(i, adNewsItem);
                }
            }
        }

        return items;
    }

    /**
     * Does the one-time setup. It records the visit with the tracker for mItemsType and sets up
     * co-sponsor banners for the championship and main section types. It then builds the views and
     * requests the first page.
     */
    private void buildView() {
        if (isBuildBefore) {
            return;
        }
        // Set before any work, so a later call from onStart or setUserVisibleHint returns at once.
        isBuildBefore = true;


        // Created here, so a request can only be made after the first buildView; onDestroy checks
        // it for null.
        mServiceFactory = new ServiceFactory();
        GApplication.countNumbersOfClicks(getActivity(), "AlbumsListingRecyclerFragment");

        if (mItemsType == 3) // Team
        {
            // //////////////// Effective Measure
            EffectiveMeasureUtils.setEffectiveMeasure(getActivity(),
                    "Android-Team Albums List Screen with ID - " + mTeamId);
            // /////////////// Google analytics tracker
            GoogleAnalyticsUtilities.setTracker(mContext,
                    "Android-Team Albums List Screen with ID", mTeamId, false, UIUtilities.AdsHelper.getTeamMRKeywords(mName));

        } else if (mItemsType == 4) // Player
        {
            // //////////////// Effective Measure
            EffectiveMeasureUtils.setEffectiveMeasure(getActivity(),
                    "Android-Player Albums List Screen with ID - " + mPlayerId);
            // /////////////// Google analytics tracker
            GoogleAnalyticsUtilities.setTracker(mContext,
                    "Android-Player Albums List Screen with ID", mPlayerId,
                    false, UIUtilities.AdsHelper.getPlayerMRKeywords(mName));

        } else if (mItemsType == 2) // Champs
        {
            // //////////////// Effective Measure
            EffectiveMeasureUtils
                    .setEffectiveMeasure(
                            getActivity(),
                            "Android-ChampionShip Albums List Screen with ID - "
                                    + mChampId);
            // /////////////// Google analytics tracker
            GoogleAnalyticsUtilities.setTracker(mContext,
                    "Android-ChampionShip Albums List Screen with ID",
                    mChampId, false,
                    UIUtilities.AdsHelper.getChampionShipMRKeywords(ChampsDataHelper.getChampNameByChampId(mChampId)));
            // ///////////////// Sponsors
            SponsorShipManager.mangeCoSponsorUsingChampID(getActivity(),
                    (ImageView) mRootView.findViewById(R.id.iv_co_sponsor), mChampId, "albums", "stripBanner");
        } else // News Window and ACN
        {
            // //////////////// Effective Measure
            EffectiveMeasureUtils.setEffectiveMeasure(getActivity(),
                    "Android-Albums List Screen - " + secId);
            // /////////////// Google analytics tracker
            GoogleAnalyticsUtilities
                    .setTracker(
                            mContext,
                            "Android-Albums List Screen",
                            secId,
                            false,
                            UIUtilities.AdsHelper.getSectionMRKeywords(SectionsDataHelper.getSectionName(secId)));
            // ///////////////// Sponsors
            if (mItemsType == 1) {
                SponsorShipManager.mangeCoSponsorUsingSectionID(getActivity(),
                        (ImageView) mRootView.findViewById(R.id.iv_co_sponsor), secId, "albums", "stripBanner");
            }

            // ///////////////// Is ACN or not
            UIManager.isACNFragmentLandscape(
                    getActivity(), secId, -1);
        }
        // init and initRecyclerView must run before manageCallingAPIs, because the response and
        // error callbacks use mProgressBar, mSwipeRefreshLayout and mAdapter.
        init();
        initRecyclerView();
        isRunning = true;
        manageCallingAPIs();

    }


    /**
     * Returns the page counter of the fragment that wrote it last: 1 after a view is created or
     * refreshed, otherwise one more than the number of non-empty pages loaded since.
     */
    public static int getLastPageNumber() {
        return sLastPageNumber;
    }


    /**
     * Finds the refresh layout and progress bar, and shows the progress bar until a response or
     * error hides it.
     */
    private void init() {

        // ////////////////// Swipe Refresh Layout
        mSwipeRefreshLayout = mRootView
                .findViewById(R.id.swipe_container);
        UIUtilities.setSwipeRefreshLayoutColorSchema(getContext(), mSwipeRefreshLayout);
        mProgressBar = mRootView.findViewById(R.id.progressBar);

        // Pull-to-refresh is offered only inside MainActivity or ItemsListingActivity; in any
        // other host it is disabled.
        if (getActivity() instanceof MainActivity
                || getActivity() instanceof ItemsListingActivity) {
            mSwipeRefreshLayout
                    .setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                        @Override
                        public void onRefresh() {
                            // We are just refreshing and we are not going to
                            // load more.
                            currentPageNumber = 1;
                            sLastPageNumber = currentPageNumber;
                            isRunning = true;

                            // The request reads currentPageNumber through getUiData, so page 1 is
                            // fetched. albumsDataRetrieved then clears both lists, and the
                            // refreshed page replaces the old rows instead of being appended.
                            manageCallingAPIs();

                        }
                    });
        } else {
            mSwipeRefreshLayout.setEnabled(false);
        }

        mProgressBar.setVisibility(View.VISIBLE);

    }




    /**
     * Uses a vertical LinearLayoutManager and gives the adapter the mItems and mItemsWithoutAds
     * lists. The fragment later fills these in place and reports each change through notify calls.
     * It registers itself for load-more, which calls onLoadMore.
     */
    private void initRecyclerView() {
        mRecyclerView = mRootView
                .findViewById(R.id.rv_news);
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(mLinearLayoutManager);

        // specify an adapter

        mAdapter = new AlbumsRecyclerAdapter(getActivity(), mRecyclerView,
                mItems, mItemsWithoutAds, secId, mPlayerId, mTeamId, mChampId, mItemsType, mName);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();

        mAdapter.setOnLoadMoreListener(this);

    }

    /**
     * Stamps the start time for setTimingTrackerInterval and starts the service call for the item
     * type, with this fragment as listener; getUiData then supplies parameters for the same
     * service id. Types 0 and 1 share one service id. Any other item_type makes no request, which
     * leaves the progress bar shown.
     */
    private void manageCallingAPIs() {
        mStartTimeInterval = UIUtilities.getCurrentSystemMillisecond();

        int fragType = getArguments().getInt("item_type");
        switch (fragType) {
            case 0: // All Albums
            case 1: // Main Section
                mServiceFactory.callServiceWithAuthHmac(13, this);

                break;
            case 2: // Champs
                mServiceFactory.callServiceWithAuthHmac(52, this);
                break;
            case 3: // Teams Section
                mServiceFactory.callServiceWithAuthHmac(14, this);
                break;
            case 4: // Player
                mServiceFactory.callServiceWithAuthHmac(15, this);
                break;
        }

    }

    /**
     * Copies the ids and name for the item type from the arguments. It runs in onCreate, so
     * mItemsType is known before onActivityCreated decides whether to build at once. An unknown
     * type leaves the defaults (type 0, ids 0, empty name).
     */
    private void manageFrom() {
        int fragType = getArguments().getInt("item_type");

        switch (fragType) {
            case 0: // All Albums
                mItemsType = 0;
                break;
            case 1: // Main Section
                mItemsType = 1;
                secId = getArguments().getInt("secId");
                break;
            case 2: // Champs
                mItemsType = 2;
                mChampId = getArguments().getInt("champ_id");
                break;
            case 3: // Team
                mItemsType = 3;
                mTeamId = getArguments().getInt("teamId");
                mName = getArguments().getString("teamName");
                break;
            case 4: // Player
                mItemsType = 4;
                mPlayerId = getArguments().getInt("playerId");
                mName = getArguments().getString("playerName");
                break;
        }
    }

    /**
     * Returns a fragment with no arguments. manageFrom reads getArguments(), so the caller must
     * set a bundle holding item_type before onCreate runs.
     */
    public static Fragment newInstance() {
        return new AlbumsListingRecyclerFragment();
    }

    /**
     * Merges one page of albums into the list. Page 1 clears both lists first, then the loading
     * row added by onLoadMore is removed. A non-empty page is appended with ad markers, advances
     * the page counter and ends the loading state. Example: a first page of 20 albums leaves
     * currentPageNumber at 2, so the next onLoadMore asks for page 2.
     */
    private void albumsDataRetrieved(List<AlbumItem> data) {
        if (currentPageNumber == 1) {
            mItems.clear();
            mItemsWithoutAds.clear();
            mAdapter.notifyDataSetChanged();
        }
        mRootView.findViewById(R.id.v_reload).setVisibility(View.GONE);
        if (mAdapter.isLoading()) {
            // The size check keeps the removal from failing when page 1 has just cleared the list.
            if (mItems.size() - 1 >= 0) {
                mItems.remove(mItems.size() - 1);
                mAdapter.notifyItemRemoved(mItems.size());
            }
        }
        // An empty or null page changes neither the counter nor the loading state, so a later
        // load-more asks for the same page again.
        if (data != null && data.size() > 0) {

            mItemsWithoutAds.addAll(data);

            ArrayList<AlbumItem> itemsWithAds = addAdViews(data);

            // Captured before addAll so the insert notice starts at the first new row.
            int indexToBeCallBack = mItems.size();
            mItems.addAll(itemsWithAds);
            mAdapter.notifyItemRangeInserted(indexToBeCallBack, itemsWithAds.size());

            currentPageNumber += 1;
            sLastPageNumber = currentPageNumber;
            mAdapter.setLoaded();
        }
        mProgressBar.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.VISIBLE);

        TextView tvNoItem = mRootView.findViewById(R.id.tv_no_data);
        tvNoItem.setText(R.string.no_albums);
        UIUtilities.FontHelper.setMediumTextFont(tvNoItem, mContext);
        // Counted on mItemsWithoutAds, so ad markers alone never hide the empty message.
        if (mItemsWithoutAds.size() == 0) {
            tvNoItem.setVisibility(View.VISIBLE);
        } else {
            tvNoItem.setVisibility(View.GONE);
        }

    }

    /**
     * Reports the time since manageCallingAPIs stamped mStartTimeInterval, with the success flag
     * and error code. It uses the same screen name and id that buildView tracked for this item
     * type. Returns early once the fragment has no context.
     */
    private void setTimingTrackerInterval(boolean isSuccess, int error) { // function
        if (getContext() == null) {
            return;
        }
        // that
        // tracks
        // the
        // time
        // spent
        // on
        // categories
        // Google
        // analytics
        // timing
        // tracker
        int iDs = 0;
        String screenName = "";
        if (mItemsType == 3) // Team
        {
            iDs = mTeamId;
            screenName = "Android-Team Albums List Screen with ID";
        } else if (mItemsType == 4) // Player
        {
            iDs = mPlayerId;
            screenName = "Android-Player Albums List Screen with ID";
        } else if (mItemsType == 2) // Champs
        {
            iDs = mChampId;
            screenName = "Android-ChampionShip Albums List Screen with ID";
        } else // News Window and ACN
        {
            iDs = secId;
            screenName = "Android-Albums List Screen";
        }

        GoogleAnalyticsUtilities.setTimingTracker(getContext(), screenName,
                iDs,
                UIUtilities.getTimeInterval(mStartTimeInterval),
                isSuccess, error);

    }

    /**
     * Builds request parameters for serviceId from the fields manageFrom set and from the page
     * counter. The team, player and championship ids also send PageSize. Every other id, including
     * the one used for item types 0 and 1, sends only SecId and PageNumber. The counter is read
     * when this is called, so its value is the page requested.
     */
    @Override
    public Hashtable<String, String> getUiData(
            int serviceId) {
        Hashtable<String, String> params = new Hashtable<>();
        if (serviceId == 14) {
            params.put("teamId", String.valueOf(mTeamId));
            params.put("PageSize", String.valueOf(AppParametersConstants.PAGE_SIZE));
            params.put("PageNumber", String.valueOf(currentPageNumber));
        } else if (serviceId == 15) {
            params.put("playerId", String.valueOf(mPlayerId));
            params.put("PageSize", String.valueOf(AppParametersConstants.PAGE_SIZE));
            params.put("PageNumber", String.valueOf(currentPageNumber));
        } else if (serviceId == 52) {
            params.put("champ_id", String.valueOf(mChampId));
            params.put("PageSize", String.valueOf(AppParametersConstants.PAGE_SIZE));
            params.put("PageNumber", String.valueOf(currentPageNumber));
        } else {
            params.put("SecId",
                    String.valueOf(secId));
            params.put("PageNumber",
                    String.valueOf(currentPageNumber));

        }
        return params;
    }

    /**
     * Handles a failed request: stops the progress and refresh indicators, records a failed timing
     * and removes the loading row. With rows still shown it only shows a toast. With an empty list
     * it keeps the progress bar up and tries again after 30 seconds, and this repeats on each
     * failure until a request succeeds or the fragment is destroyed.
     */
    @Override
    public void handleException(int error, int serviceId) {

        // No context means the fragment is detached, so no views are touched.
        if (getContext() == null) {
            return;
        }
        mProgressBar.setVisibility(View.GONE);
        isRunning = false;
        setTimingTrackerInterval(false, error);
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }

        if (mAdapter.isLoading()) {
            if (mItems.size() - 1 >= 0) {
                mItems.remove(mItems.size() - 1);
                mAdapter.notifyItemRemoved(mItems.size());
                mAdapter.setLoaded();
            }
        }
        if (mItems.size() > 0) {
            Toast.makeText(getContext(), R.string.reload_error,
                    Toast.LENGTH_LONG).show();
        } else {
            // When error we too try to call again
            if (getActivity() == null || mIsDestroyed) {
                return;
            }
            mProgressBar.setVisibility(View.VISIBLE);
            // The timer result is observed on the main thread, where the callbacks update views.
            // mIsDestroyed is checked again because the fragment can be destroyed during the
            // 30-second wait.
            Observable.timer(30, TimeUnit.SECONDS).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(p -> {
                if (!mIsDestroyed) {
                    manageCallingAPIs();
                }
            });
        }

    }

    /**
     * Clears isBuildBefore so a recreated activity gets a fresh setup. Item types 1, 2 and 3 wait
     * until onStart and setUserVisibleHint report the fragment both started and visible; types 0
     * and 4 build here at once.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        isBuildBefore = false;
        if (mItemsType == 1 || mItemsType == 2 || mItemsType == 3) {
            return;
        }
        buildView();

    }

    /**
     * Reads the arguments into fields before any view exists; mContext is the host activity from
     * here on.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mContext = getActivity();
        setHasOptionsMenu(false);

        manageFrom();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        mRootView = inflater.inflate(
                R.layout.fragment_news_list_recylcer, container, false);

        // Every new view starts from page 1, both for this fragment and for the shared counter.
        currentPageNumber = 1;
        sLastPageNumber = currentPageNumber;

        return mRootView;
    }

    /**
     * Cancels pending service calls and marks the fragment destroyed, so a scheduled retry does
     * nothing.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mServiceFactory != null) {
            mServiceFactory.cancelServices();
        }
        mIsDestroyed = true;
    }

    @Override
    public void onLoadMore() {
        // A null entry is appended as the loading row. albumsDataRetrieved or handleException
        // removes it when the call ends.
        mItems.add(null);
        mAdapter.notifyItemInserted(mItems.size() - 1);
        isRunning = true;
        manageCallingAPIs();
        // The request above reads currentPageNumber, which the last non-empty page already
        // advanced, so the page number in the tracker names below is the page being requested.
        if (mItemsType == 3) // Team
        {
            // //////////////// Effective Measure
            EffectiveMeasureUtils.setEffectiveMeasure(getActivity(),
                    "Android-Team Albums List Screen with ID - " + mTeamId
                            + " With page number (" + currentPageNumber + ")");
            // /////////////// Google analytics tracker
            GoogleAnalyticsUtilities.setTracker(mContext,
                    "Android-Team Albums List Screen with ID - " + mTeamId
                            + " With page number (" + currentPageNumber + ")",
                    -1, false, UIUtilities.AdsHelper.getTeamMRKeywords(mName));

        } else if (mItemsType == 4) // Player
        {
            // //////////////// Effective Measure
            EffectiveMeasureUtils.setEffectiveMeasure(getActivity(),
                    "Android-Player Albums List Screen with ID - " + mPlayerId
                            + " With page number (" + currentPageNumber + ")");
            // /////////////// Google analytics tracker
            GoogleAnalyticsUtilities.setTracker(mContext,
                    "Android-Player Albums List Screen with ID - " + mPlayerId
                            + " With page number (" + currentPageNumber + ")",
                    -1, false, UIUtilities.AdsHelper.getPlayerMRKeywords(mName));

        } else if (mItemsType == 2) // Champs
        {
            // //////////////// Effective Measure
            EffectiveMeasureUtils
                    .setEffectiveMeasure(
                            getActivity(),
                            "Android-ChampionShip Albums List Screen with ID - "
                                    + mChampId + " With page number ("
                                    + currentPageNumber + ")");
            // /////////////// Google analytics tracker
            GoogleAnalyticsUtilities.setTracker(mContext,
                    "Android-ChampionShip Albums List Screen with ID - "
                            + mChampId + " With page number ("
                            + currentPageNumber + ")", -1, false,
                    UIUtilities.AdsHelper.getChampionShipMRKeywords(ChampsDataHelper.getChampNameByChampId(mChampId)));
        } else // News Window and ACN
        {
            // //////////////// Effective Measure
            EffectiveMeasureUtils.setEffectiveMeasure(getActivity(),
                    "Android-Albums List Screen - " + secId
                            + " With page number (" + currentPageNumber + ")");
            // /////////////// Google analytics tracker
            GoogleAnalyticsUtilities
                    .setTracker(
                            mContext,
                            "Android-Albums List Screen - " + secId
                                    + " With page number (" + currentPageNumber
                                    + ")",
                            -1,
                            false,
                            UIUtilities.AdsHelper.getSectionMRKeywords(SectionsDataHelper.getSectionName(secId)));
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

    /**
     * Marks the fragment started and builds at once if a visible hint has already arrived.
     */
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

    /**
     * Receives a service response. Only a GetAlbumsResponse reaches the list; null or other data
     * skip the update but are still timed as a success. The refresh spinner stops either way, and
     * any Throwable raised in here is logged instead of thrown on.
     */
    @Override
    public void sendDataTobeShown(Object data, int serviceId) { // Response
        try {

            if (data != null) {

                if (data instanceof GetAlbumsResponse) {
                    GetAlbumsResponse albumsResponse = (GetAlbumsResponse) data;
                    albumsDataRetrieved(albumsResponse.getAlbums());
                }

            }
            setTimingTrackerInterval(true, 0);
            if (mSwipeRefreshLayout != null) {
                mSwipeRefreshLayout.setRefreshing(false);
            }

            isRunning = false;
        } catch (Throwable e) {
            Logger.Log_E(e);
        }

    }

    /**
     * Records visibility. Setup runs only when the fragment is also started, and isBuildBefore
     * keeps repeated hints from building twice.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isVisible = isVisibleToUser;

        if (isStarted && isVisible) {
            buildView();
        }
    }

}
