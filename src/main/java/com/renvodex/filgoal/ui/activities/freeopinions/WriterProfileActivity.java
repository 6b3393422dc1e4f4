/*
 * Shows one writer's profile header and a paged list of their opinion pieces, with ad placeholders
 * mixed into the list. onCreate reads the writer id from the intent, initView builds the views and
 * the recycler, and getOpinions sends request type 64 through ServiceFactory with this activity as
 * listener. The service reads its parameters from getUiData and answers through sendDataTobeShown
 * or handleException. mItems and mItemsWithoutAds are shared by reference with the adapter, and
 * mCurrentPageNumber decides both which page is fetched and whether the lists are cleared.
 */
package com.renvodex.filgoal.ui.activities.freeopinions;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.appbar.AppBarLayout;
import com.renvodex.filgoal.GApplication;
import com.renvodex.filgoal.R;
import com.renvodex.filgoal.engine.entities.InAppNotification;
import com.renvodex.filgoal.engine.entities.NewsItem;
import com.renvodex.filgoal.engine.servicefactory.RequestListener;
import com.renvodex.filgoal.engine.servicefactory.ServiceFactory;
import com.renvodex.filgoal.engine.servicefactory.response.GetWriterProfileResponse;
import com.renvodex.filgoal.ui.CustomFragmentActivity;
import com.renvodex.filgoal.ui.UIManager;
import com.renvodex.filgoal.ui.activities.freeopinions.adapters.WriterFreeOpinionsRecyclerAdapter;
import com.renvodex.filgoal.ui.customviews.FrescoImageLoader;
import com.renvodex.filgoal.ui.customviews.OnLoadMoreListener;
import com.renvodex.filgoal.ui.utilities.EffectiveMeasureUtils;
import com.renvodex.filgoal.ui.utilities.GoogleAnalyticsUtilities;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

public class WriterProfileActivity extends CustomFragmentActivity implements View.OnClickListener,
        RequestListener, OnLoadMoreListener {
    /**
     * Next page to request. It starts at 1 and goes up only after a non-empty page arrives, so a
     * failed or empty request leaves it unchanged.
     */
    private int mCurrentPageNumber = 1;
    private ServiceFactory mServiceFactory;
    private TextView noDataTextView;
    private RecyclerView mRecyclerView;
    /**
     * mItems is what the adapter shows: articles, ad placeholders with id -2, and a trailing null
     * loading row while more is loading. mItemsWithoutAds holds only the fetched articles. Both
     * are handed to the adapter, so every change here needs a matching notify call.
     */
    private ArrayList<NewsItem> mItems = new ArrayList<>();
    private ArrayList<NewsItem> mItemsWithoutAds = new ArrayList<>();
    private ProgressBar mProgressBar;
    private WriterFreeOpinionsRecyclerAdapter mAdapter;
    /**
     * Stays -1 until onCreate reads the "id" extra, and the adapter is built after that read.
     */
    private int mWriterId = -1;


    /**
     * Returns a copy of the page with placeholder items added so that ads fall at every
     * (repeatCount + 1)th position of the whole list, using mItems.size() as the offset. It must
     * run before the page is appended to mItems. Example: repeat count 4, mItems empty, page of
     * 10: x=4 gives (4+1+0)%5==0 and inserts at index 4. x=9 gives 10%5==0 and inserts at index 9.
     * Slots 4 and 9 of 12 are ads.
     */
    private ArrayList<NewsItem> addAdViews(List<NewsItem> newsList) {
        ArrayList<NewsItem> newArticles = new ArrayList<>(newsList);
        InAppNotification tempInappNotNow = GApplication.getAppInfo();
        if (tempInappNotNow != null && tempInappNotNow.isNewsListingAdsEnabled() && !GApplication.isPremiumUser()) {
            // The bound is re-read after each insert because the list grows. Using <= also lets an
            // ad land right after the last article.
            for (int x = 0; x <= newArticles.size(); x++) {
                if ((x + 1 + this.mItems.size()) %
                        (tempInappNotNow.getNewsListingAdsRepeatCount() + 1) == 0) {
                    NewsItem tempNews = new NewsItem();
                    tempNews.setNews_id(-2);
                    newArticles.add(x, tempNews);
                }
            }
        }
        return newArticles;
    }

    private void initView() {
        mServiceFactory = new ServiceFactory();
        findViewById(R.id.back_button).setOnClickListener(view -> onBackPressed());
        findViewById(R.id.iv_back_arrow).setOnClickListener(view -> onBackPressed());
        findViewById(R.id.iv_back_logo).setOnClickListener(view -> onBackPressed());
        noDataTextView = (TextView) findViewById(R.id.tv_free_opinions);
        noDataTextView.setText(R.string.no_free_opinions);
        mProgressBar = (ProgressBar) findViewById(R.id.pg_progress);

        GApplication.countNumbersOfClicks(this, "WriterFreeOpinionsActivity");
        GoogleAnalyticsUtilities.setTracker(this, "Android-Writer Free Opinions Profile Screen", -1, false, null);
        EffectiveMeasureUtils.setEffectiveMeasure(this, "Android-Writer Free Opinions Profile Screen");

        initRecycler();

        // The adapter already exists here, so getOpinions can clear its lists on page 1.
        mProgressBar.setVisibility(View.VISIBLE);
        getOpinions();
    }

    private void initRecycler() {
        mRecyclerView = (RecyclerView) findViewById(R.id.rv_opinions);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);
        mAdapter = new WriterFreeOpinionsRecyclerAdapter(this, mRecyclerView, mItems, mItemsWithoutAds, mWriterId);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();
        mAdapter.setOnLoadMoreListener(this);
    }

    /**
     * Merges a fetched page into the shared lists, then updates the progress bar and the
     * empty-state text.
     */
    private void newsDataRetrieved(List<NewsItem> newNewsItems) {
        if (mCurrentPageNumber == 1) {
            this.mItemsWithoutAds.clear();
            this.mItems.clear();
            mAdapter.notifyDataSetChanged();
        }

        findViewById(R.id.v_reload).setVisibility(View.GONE);
        // On later pages the last element of mItems is the null loading row added by onLoadMore.
        // It is removed before appending so it does not end up mid-list, and so addAdViews counts
        // only real rows.
        if (mCurrentPageNumber != 1 && mAdapter.isLoading()) {
            if (this.mItems.size() - 1 >= 0) {
                this.mItems.remove(this.mItems.size() - 1);
                mAdapter.notifyItemRemoved(this.mItems.size());
            }
        }

        if (newNewsItems != null) {
            if (newNewsItems.size() > 0) {
                this.mItemsWithoutAds.addAll(newNewsItems);
                this.mItems.addAll(addAdViews(newNewsItems));
                this.mAdapter.notifyDataSetChanged();
                // Only a non-empty page advances the page number and clears the adapter's loading
                // state.
                mCurrentPageNumber++;
                mAdapter.setLoaded();
            }
        }
        mProgressBar.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.VISIBLE);

        // Ad placeholders do not count, so the empty text depends on the article list alone.
        if (mItemsWithoutAds.size() == 0) {
            noDataTextView.setVisibility(View.VISIBLE);
        } else {
            noDataTextView.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    @Override
    public Context getCurrentContext() {
        return this;
    }

    @Override
    public boolean isActive() {
        return false;
    }

    /**
     * On page 1 this clears both lists and shows the progress bar, so a retry or first load starts
     * from an empty list. The request then goes out asynchronously.
     */
    private void getOpinions() {

        if (mCurrentPageNumber == 1 && mAdapter != null) {
            mProgressBar.setVisibility(View.VISIBLE);
            this.mItemsWithoutAds.clear();
            this.mItems.clear();
            mAdapter.notifyDataSetChanged();
        }

        mServiceFactory.callServiceWithAuthHmac(64, this);
    }

    @Override
    public Hashtable<String, String> getUiData(int requestType) {
        Hashtable<String, String> uiData = new Hashtable<>();
        uiData.put("id", mWriterId + "");
        uiData.put("page", mCurrentPageNumber + "");
        uiData.put("PageSize", String.valueOf(15));
        return uiData;
    }

    @Override
    public void handleException(int exception_type, int requestType) {
        if (mAdapter.isLoading()) {
            if (this.mItems.size() - 1 >= 0) {
                this.mItems.remove(this.mItems.size() - 1);
                mAdapter.notifyItemRemoved(this.mItems.size());
                mAdapter.setLoaded();
            }
        }

        if (this.mItems.size() > 0) {
            Toast.makeText(this, R.string.reload_error, Toast.LENGTH_LONG).show();
        } else {
            // The page number did not change on failure, so this retry asks for the same page
            // again.
            findViewById(R.id.rl_reload).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    findViewById(R.id.v_reload).setVisibility(View.GONE);
                    mProgressBar.setVisibility(View.VISIBLE);
                    getOpinions();
                }
            });
            findViewById(R.id.v_reload).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onBackPressed() {
        // Opens the main activity first when the intent asks for it, then closes this screen.
        if (UIManager.isReturnMainActivity(getIntent()))
            UIManager.startGoingToMainActivity(this);
        finish();
        super.onBackPressed();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.back_button) {
            onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_writer_profile);
        mWriterId = getIntent().getIntExtra("id", -1);

        initView();

    }

    @Override
    public void sendDataTobeShown(Object uiData, int requestType) {

        // Responses of any other type are ignored.
        if (uiData != null && uiData instanceof GetWriterProfileResponse) {
            GetWriterProfileResponse response = (GetWriterProfileResponse) uiData;

            if (response.getFilteredOpinions() != null) {
                // The header is filled only from the first page, because later pages add list
                // items only.
                if (mCurrentPageNumber == 1) {
                    initHeader(response);
                }
                newsDataRetrieved(response.getFilteredOpinions());
            } else {
                // When the response has no opinion list, only the empty-state text is shown and
                // the lists stay as they were.
                noDataTextView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Shows the header sections and fills in the image, name, view count and opinion count from
     * the response. It also registers a listener that shows the toolbar title only when the app
     * bar is fully collapsed.
     */
    private void initHeader(GetWriterProfileResponse response) {

        findViewById(R.id.lv_statistics).setVisibility(View.VISIBLE);
        findViewById(R.id.tv_writer_opinions).setVisibility(View.VISIBLE);
        findViewById(R.id.lv_header).setVisibility(View.VISIBLE);

        SimpleDraweeView writerImage = (SimpleDraweeView) findViewById(R.id.iv_writer);
        // The image is loaded only for a non-empty URL, so the view keeps its default look
        // otherwise.
        if (!TextUtils.isEmpty(response.getImage())) {
            FrescoImageLoader.loadCircleImageView(this,
                    response.getImage(), R.drawable.ic_thumb_player, writerImage);
        }

        TextView tvWriterName = (TextView) findViewById(R.id.tv_writer);
        TextView tvWriterViews = (TextView) findViewById(R.id.tv_read_num);
        TextView tvArticlesNumber = (TextView) findViewById(R.id.tv_articles_num);
        tvWriterName.setText(response.getName());
        tvWriterViews.setText(String.valueOf(response.getNumberOfViews()));
        tvArticlesNumber.setText(String.valueOf(response.getNumberOfOpinions()));

        final TextView toolbarTitle = (TextView) findViewById(R.id.tv_toolbar_title);
        toolbarTitle.setText(response.getName());
        AppBarLayout appbar = (AppBarLayout) findViewById(R.id.appbar);
        // verticalOffset goes from 0 down to -totalScrollRange as the bar collapses, so their sum
        // is 0 only when fully collapsed. With a range of 300, an offset of -300 shows the title
        // and -299 hides it again. headerCollapsed keeps repeated callbacks from hiding an already
        // hidden title.
        appbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            boolean headerCollapsed = false;
            int totalScrollRange = -1;

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // The scroll range is cached from the first callback and then reused for every
                // later offset.
                if (totalScrollRange == -1)
                    totalScrollRange = appBarLayout.getTotalScrollRange();
                if (totalScrollRange + verticalOffset == 0) {
                    toolbarTitle.setVisibility(View.VISIBLE);
                    headerCollapsed = true;
                } else if (headerCollapsed) {
                    toolbarTitle.setVisibility(View.GONE);
                    headerCollapsed = false;
                }
            }
        });
    }

    @Override
    public void onLoadMore() {
        this.mItems.add(null);
        this.mAdapter.notifyItemInserted(this.mItems.size() - 1);
        getOpinions();
    }

}
