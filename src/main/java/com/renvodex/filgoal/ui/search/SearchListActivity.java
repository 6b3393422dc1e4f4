/*
 * Shows paged keyword search results, either for news (searchType 0, service 6) or for videos
 * (searchType 1, service 10). onCreate creates the ServiceFactory, then init reads the search
 * intent and sends the first request. The factory asks getUiData for the request parameters and
 * answers through sendDataTobeShown or handleException. Each non-empty page is appended to the
 * shared results list, advances the static page counter and clears flag_loading. Scrolling to the
 * bottom while the footer is attached requests the next page; an empty page removes the footer,
 * which ends paging.
 */
package com.renvodex.filgoal.ui.search;

import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.renvodex.filgoal.R;
import com.renvodex.filgoal.engine.constants.AppParametersConstants;
import com.renvodex.filgoal.engine.entities.NewsItem;
import com.renvodex.filgoal.engine.entities.VideoItem;
import com.renvodex.filgoal.engine.servicefactory.RequestListener;
import com.renvodex.filgoal.engine.servicefactory.ServiceFactory;
import com.renvodex.filgoal.engine.servicefactory.response.AllNewsResponse;
import com.renvodex.filgoal.engine.servicefactory.response.AllVideosResponse;
import com.renvodex.filgoal.ui.CustomFragmentActivity;
import com.renvodex.filgoal.ui.UIManager;
import com.renvodex.filgoal.ui.activities.news.sectionallnews.adapters.NewsListItemArrayAdapter;
import com.renvodex.filgoal.ui.activities.videos.allvideos.adapters.VideosListItemArrayAdapter;
import com.renvodex.filgoal.ui.utilities.EffectiveMeasureUtils;
import com.renvodex.filgoal.ui.utilities.GoogleAnalyticsUtilities;
import com.renvodex.filgoal.ui.utilities.Logger;
import com.renvodex.filgoal.ui.utilities.SponsorShipManager;
import com.renvodex.filgoal.ui.utilities.UIUtilities;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

/**
 * The activity to handle search result for all news and all videos
 */

public class SearchListActivity extends CustomFragmentActivity implements
        AdapterView.OnItemClickListener, AbsListView.OnScrollListener,
        RequestListener {

    /**
     * Made visible once the first response has been handled.
     */
    private RelativeLayout listLayout;
    /**
     * Whether this footer is attached is the signal that more pages may exist; onScroll checks the
     * footer count before requesting more.
     */
    private View footerView;

    private ProgressBar loadingBar;
    /**
     * Reported through isActive(); true from init, false from onStop on.
     */
    private boolean isActive;

    /**
     * Accumulates every page received; only the list matching searchType is filled.
     */
    private ArrayList<NewsItem> searchAllNewsResults;
    private ArrayList<VideoItem> searchAllVideosResults;
    private ListView searchList;
    private NewsListItemArrayAdapter itemNewsArrayAdapter;
    private VideosListItemArrayAdapter itemVideoArrayAdapter;
    private String searchKeyword;
    // the section and category ids passed on to the details screens
    private int secId = 0, catId = 0;

    /**
     * Prevents a second page request while one is in flight. onScroll sets it; a non-empty page,
     * or an error while results are already shown, clears it.
     */
    private boolean flag_loading = false;
    /**
     * Static, so it is shared by every instance and readable through getLastPageNumber. It holds
     * the next page to request: 1 at start, 2 after the first non-empty page. onCreate and
     * onBackPressed reset it to 1.
     */
    private static int currentPageNumber = 1;
    /**
     * Set in onClickItemAction depending on which result list is non-empty when an item is opened.
     */
    private static boolean isNewsSearch, isVideosSearch;
    private static boolean isUpdatedFromThePager;
    /**
     * 0 searches news and 1 searches videos; any other value sends no request at all.
     */
    private int searchType = 0;
    private ServiceFactory mServiceFactory;
    /**
     * Reset before each request so the timing tracker measures only the latest call.
     */
    private long mStartTimeInterval;

    /**
     * Returns the next page number, one more than the number of non-empty pages loaded; after two
     * pages it returns 3.
     */
    public static int getLastPageNumber() {
        return currentPageNumber;
    }

    /**
     * Requires mServiceFactory to exist already, because it may send the first request; onCreate
     * creates the factory before calling this.
     */
    private void init() {
        // send bi analytics
        EffectiveMeasureUtils.setEffectiveMeasure(this, "Search Screen");
        GoogleAnalyticsUtilities.setTracker(this, "Search Screen", "");
        searchAllNewsResults = new ArrayList<>();
        searchAllVideosResults = new ArrayList<>();
        TextView emptyView = (TextView) findViewById(android.R.id.empty);
        UIUtilities.FontHelper.setMediumTextFont(emptyView, this);
        listLayout = (RelativeLayout) findViewById(R.id.list_lay);
        searchList = (ListView) findViewById(R.id.items_list);
        searchList.setEmptyView(emptyView);
        searchList.setOnScrollListener(this);

        loadingBar = (ProgressBar) findViewById(R.id.loading_progress);
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent; it is only attached to the list when the first non-empty page
        // arrives.
        footerView = inflater.inflate(R.layout.footer, null, false);
        isActive = true;

        // Only a search-action intent starts a request; any other action leaves the screen without
        // one.
        if (Intent.ACTION_SEARCH.equals(getIntent().getAction())) {

            // get the values passed for searching result
            searchType = getIntent().getExtras().getInt("searchType");
            searchKeyword = getIntent().getStringExtra(SearchManager.QUERY);
            secId = getIntent().getIntExtra("secId", 0);
            catId = getIntent().getIntExtra("catId", 0);

            TextView tv_header = (TextView) findViewById(R.id.tv_search_keyword);
            tv_header.setText(searchKeyword);
            try {

                /** Call the search service **/
                mStartTimeInterval = UIUtilities.getCurrentSystemMillisecond();

                if (searchType == 0) {
                    SponsorShipManager.mangeDefaultMainSponsorToolBar(this,
                            (ImageView) findViewById(R.id.iv_main_sponsor),
                            "News");
                    // The factory calls back getUiData(6) for the keyword and page, then delivers
                    // the result to sendDataTobeShown or handleException.
                    mServiceFactory.callServiceWithAuthHmac(6, this);
                } else if (searchType == 1) {
                    SponsorShipManager
                            .mangeDefaultMainSponsorToolBar(
                                    this,
                                    (ImageView) findViewById(R.id.iv_main_sponsor),
                                    "Videos");
                    mServiceFactory.callServiceWithAuthHmac(10, this);
                }
            } catch (Throwable e) {
                Logger.Log_E(e);
            }
        }
    }

    /**
     * handle to page all news results and show more results when scroll down
     * the list
     *
     * @param newsList all news list result
     */
    private void searchNewsDataRetrieved(List<NewsItem> newsList) {
        // Handles both the first page and each later page for news. On an empty page it detaches
        // the footer, and the list's empty view then shows if nothing was ever loaded.
        try {
            if (newsList.size() > 0) {
                searchAllNewsResults.addAll(newsList);

                if (itemNewsArrayAdapter == null) {
                    itemNewsArrayAdapter = new NewsListItemArrayAdapter(this,
                            searchAllNewsResults, false, searchType);

                    // The footer is added before setAdapter, which older ListView versions require
                    // for footers to appear.
                    searchList.addFooterView(footerView, null, false);

                    searchList.setAdapter(itemNewsArrayAdapter);
                } else
                    itemNewsArrayAdapter.setNews(searchAllNewsResults);

                itemNewsArrayAdapter.notifyDataSetChanged();

                // The counter only advances on a non-empty page, so a retry after an error asks
                // for the same page again.
                currentPageNumber++;
                flag_loading = false;
            } else {
                // Once the footer is gone, getFooterViewsCount() is 0 and onScroll stops
                // requesting pages.
                searchList.removeFooterView(footerView);
            }
            loadingBar.setVisibility(View.GONE);
            listLayout.setVisibility(View.VISIBLE);
        } catch (Throwable e) {
            Logger.Log_E(e);
        }
    }

    /**
     * handle to page all Videos results and show more results when scroll down
     * the list
     *
     * @param videosList all videos list result
     */
    private void searchVideosDataRetrieved(List<VideoItem> videosList) {
        // Mirrors searchNewsDataRetrieved for videos, using the same footer and page counter.
        try {
            if (videosList.size() > 0) {
                searchAllVideosResults.addAll(videosList);

                if (itemVideoArrayAdapter == null) {
                    itemVideoArrayAdapter = new VideosListItemArrayAdapter(this,
                            searchAllVideosResults, false);

                    searchList.addFooterView(footerView, null, false);

                    searchList.setAdapter(itemVideoArrayAdapter);
                } else
                    itemVideoArrayAdapter.setVideos(searchAllVideosResults);
                itemVideoArrayAdapter.notifyDataSetChanged();

                currentPageNumber++;
                flag_loading = false;
            } else {
                searchList.removeFooterView(footerView);
            }
            loadingBar.setVisibility(View.GONE);
            listLayout.setVisibility(View.VISIBLE);
        } catch (Throwable e) {
            Logger.Log_E(e);
        }
    }

    /**
     * Called with hideError true and status 0 on success, and with false and the failing status
     * code from handleException.
     */
    private void setTimingTrackerInterval(boolean hideError, int statusCode) {
        GoogleAnalyticsUtilities
                .setTimingTracker(
                        this,
                        "Search Screen",
                        -1,
                        UIUtilities.getTimeInterval(mStartTimeInterval),
                        hideError, statusCode);
    }

    @Override
    public Hashtable<String, String> getUiData(int serviceId) {
        try {
            if (serviceId == 6) {
                Hashtable<String, String> values = new Hashtable<String, String>();

                // add search keyword
                values.put("keyword", searchKeyword);
                // add page size
                values.put("PageSize", String.valueOf(AppParametersConstants.PAGE_SIZE));
                // add page number
                values.put("PageNumber", String.valueOf(currentPageNumber));
                return values;
            } else if (serviceId == 10) {
                Hashtable<String, String> values = new Hashtable<String, String>();
                // add search keyword
                values.put("keyword", searchKeyword);
                // add page size
                values.put("PageSize", String.valueOf(AppParametersConstants.PAGE_SIZE));
                // add page number
                values.put("PageNumber", String.valueOf(currentPageNumber));
                return values;
            }
        } catch (Throwable e) {
            Logger.Log_E(e);
        }
        return null;
    }

    @Override
    public void handleException(int statusCode, int serviceId) {
        // google analytics
        setTimingTrackerInterval(false, statusCode);
        findViewById(R.id.loading_progress).setVisibility(View.GONE);
        if ((searchType == 0 && searchAllNewsResults.size() == 0)
                || (searchType == 1 && searchAllVideosResults.size() == 0)) {
            UIUtilities.FontHelper.setMediumTextFont((TextView) findViewById(R.id.tv_reload), this);
            UIUtilities.FontHelper.setMediumTextFont((Button) findViewById(R.id.rl_reload), this);
            // The listener is set again on each error; it re-sends the same service, and because
            // the page counter did not advance, it asks for the same page.
            findViewById(R.id.rl_reload).setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    findViewById(R.id.v_reload).setVisibility(View.GONE);
                    findViewById(R.id.loading_progress).setVisibility(
                            View.VISIBLE);
                    // Restarts the timing so the retry is measured on its own.
                    mStartTimeInterval = UIUtilities.getCurrentSystemMillisecond();
                    if (searchType == 0) {
                        mServiceFactory.callServiceWithAuthHmac(6, SearchListActivity.this);
                    } else if (searchType == 1) {
                        mServiceFactory.callServiceWithAuthHmac(10, SearchListActivity.this);
                    }
                }
            });
            findViewById(R.id.v_reload).setVisibility(View.VISIBLE);
        } else { // results are already shown, only notify about the error
            flag_loading = false;
            Toast.makeText(this, getString(R.string.internet_error),
                    Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public boolean isActive() {
        return isActive;
    }

    @Override
    public void onBackPressed() {
        // Resets the shared page counter before leaving. The toolbar back views call finish()
        // directly, and onCreate resets the counter again in any case.
        currentPageNumber = 1;
        finish();
    }

    /**
     * handle to click on Item and open the article screen
     */
    public void onClickItemAction(int position) {
        try {
            if (searchAllNewsResults.size() != 0) {
                isNewsSearch = true;

                // start news details intent with the selected news index
                UIManager.startNewsDetailsActivity(
                        this,
                        position,
                        searchAllNewsResults,
                        true,
                        true,
                        secId,
                        true,
                        searchKeyword,
                        false,
                        catId
                );
            } else if (searchAllVideosResults.size() != 0) {
                isVideosSearch = true;

                // start video details intent with selected video's position
                UIManager.startVideoDetailsActivity(
                        SearchListActivity.this,
                        searchAllVideosResults,
                        position,
                        true,
                        secId,
                        true,
                        searchKeyword,
                        false);
            }
        } catch (Throwable e) {
            Logger.Log_E(e);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Reset before init so the first request asks for page 1, even if a previous instance left
        // the static counter higher.
        currentPageNumber = 1;
        setContentView(R.layout.activity_search_list);
        UIUtilities.updateLanguage(this,"en");
        // Must run before init, which uses the factory to send the first request.
        mServiceFactory = new ServiceFactory();
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        findViewById(R.id.back_button).setOnClickListener(view -> {
            finish();
        });
        findViewById(R.id.iv_back_arrow).setOnClickListener(view -> {
            finish();
        });

        findViewById(R.id.iv_back_logo).setOnClickListener(view -> {
            finish();
        });
        try {
            init();
        } catch (Throwable e) {
            Logger.Log_E(e);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Cancels outstanding requests so no callback tries to update views after the activity is
        // destroyed.
        if (mServiceFactory != null)
            mServiceFactory.cancelServices();
    }


    @Override
    public void onItemClick(AdapterView<?> adapter, View view, int pos, long id) {

        onClickItemAction(pos);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the home item is handled here; it goes through onBackPressed so the page counter is
        // reset.
        if (item.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(item);
        }
        onBackPressed();
        return true;
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem,
                         int visibleItemCount, int totalItemCount) {
        // To make sure that the request is only called when we are at the end
        // of our list and not at the beginning or in between
        try {
            // totalItemCount includes the footer. For example, first visible 10 plus 5 visible
            // equals a total of 15, so the bottom is reached and the next page is requested once.
            // The footer check stops requests after an empty page.
            if (firstVisibleItem + visibleItemCount == totalItemCount
                    && totalItemCount != 0 && !flag_loading
                    && searchList.getFooterViewsCount() != 0) {
                flag_loading = true;

                mStartTimeInterval = UIUtilities.getCurrentSystemMillisecond();

                if (searchType == 0) {
                    mServiceFactory.callServiceWithAuthHmac(6, SearchListActivity.this);
                } else if (searchType == 1) {
                    mServiceFactory.callServiceWithAuthHmac(10, SearchListActivity.this);
                }
            }
        } catch (Throwable e) {
            Logger.Log_E(e);
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    protected void onStop() {
        super.onStop();
        // From here isActive() reports false.
        isActive = false;
    }

    @Override
    public void sendDataTobeShown(Object dataObj, int serviceId) {
        // Dispatches on the response type. A null or other type only records timing. Timing is
        // logged as a success for every response.
        try {
            if (dataObj != null && dataObj instanceof AllNewsResponse) {
                AllNewsResponse allNewsResponse = (AllNewsResponse) dataObj;
                if (allNewsResponse.getNews() != null && allNewsResponse.getNews().size() > 0) {
                    searchNewsDataRetrieved(allNewsResponse.getNews());
                } else {
                    // We should pass an empty list to enable showing empty
                    // view that indicates no news results
                    searchNewsDataRetrieved(new ArrayList<>());
                    loadingBar.setVisibility(View.GONE);
                    listLayout.setVisibility(View.VISIBLE);
                }
            } else if (dataObj != null && dataObj instanceof AllVideosResponse) {
                AllVideosResponse allVideosResponse = (AllVideosResponse) dataObj;
                if (allVideosResponse.getVideos() != null && allVideosResponse.getVideos().size() > 0) {
                    searchVideosDataRetrieved(allVideosResponse.getVideos());
                } else {
                    // We should pass an empty list to enable showing empty
                    // view that indicates no videos results
                    searchVideosDataRetrieved(new ArrayList<>());
                    loadingBar.setVisibility(View.GONE);
                    listLayout.setVisibility(View.VISIBLE);
                }
            }
            setTimingTrackerInterval(true, 0);
        } catch (Throwable e) {
            Logger.Log_E(e);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public Context getCurrentContext() {
        return this;
    }
}
