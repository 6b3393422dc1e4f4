/*
 * Lists opinion articles page by page, filtered by a filter spinner and a duration spinner and
 * fetched through ServiceFactory service 63 with this activity as RequestListener. getOpinions
 * sends the request, getUiData supplies the filter, duration, page and page size, and
 * sendDataTobeShown or handleException takes the answer. Two lists are kept in step.
 * mItemsWithoutAds holds only received items and decides the empty state. mItems also holds
 * inserted ad placeholders and the null load-more marker. mCurrentPageNumber carries the paging
 * state: a spinner change resets it to 1, which clears both lists, and each non-empty page
 * advances it.
 */
package com.renvodex.filgoal.ui.activities.freeopinions;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renvodex.filgoal.GApplication;
import com.renvodex.filgoal.R;
import com.renvodex.filgoal.engine.entities.InAppNotification;
import com.renvodex.filgoal.engine.entities.NewsItem;
import com.renvodex.filgoal.engine.servicefactory.RequestListener;
import com.renvodex.filgoal.engine.servicefactory.ServiceFactory;
import com.renvodex.filgoal.engine.servicefactory.response.GetOpinionsListResponse;
import com.renvodex.filgoal.ui.CustomFragmentActivity;
import com.renvodex.filgoal.ui.UIManager;
import com.renvodex.filgoal.ui.activities.freeopinions.adapters.FreeOpinionsRecyclerAdapter;
import com.renvodex.filgoal.ui.customviews.OnLoadMoreListener;
import com.renvodex.filgoal.ui.customviews.customSpinner.NiceSpinner;
import com.renvodex.filgoal.ui.utilities.EffectiveMeasureUtils;
import com.renvodex.filgoal.ui.utilities.GoogleAnalyticsUtilities;
import com.renvodex.filgoal.ui.utilities.SponsorShipManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Hashtable;
import java.util.List;

public class FreeOpinionsActivity extends CustomFragmentActivity implements View.OnClickListener, RequestListener,OnLoadMoreListener {
    private RecyclerView mRecyclerView ;
    private FreeOpinionsRecyclerAdapter mAdapter ;
    private ServiceFactory mServiceFactory ;
    private ProgressBar mProgressBar ;
    private TextView noDataTextView ;
    private ImageView mSponsorImageView;

 private int mCurrentPageNumber=1 ;
 /**
  * Sent as "duration". The default "1000" is the same value the first duration option maps to.
  */
 private String mDuration="1000";
 private String mFilterBy="new";
  private   ArrayList<NewsItem> mItems=new ArrayList<>();
  private   ArrayList<NewsItem> mItemsWithoutAds=new ArrayList<>();
  /**
   * Once true, the featured-writers row is no longer prepended. It is set by the first response
   * that carries featured opinions and by any spinner selection.
   */
  private boolean mIsCustomized=false;
  private NiceSpinner mFilterNiceSpinner ;
  private NiceSpinner mDurationNiceSpinner;

    /**
     * When UIManager reports that the launching intent asks to return to the main activity, that
     * activity is started before this one finishes.
     */
    @Override
    public void onBackPressed() {
        if(UIManager.isReturnMainActivity(getIntent())) {
            UIManager.startGoingToMainActivity(FreeOpinionsActivity.this);
        }
        finish();
        super.onBackPressed();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_button:
                onBackPressed();
                break;
        }
    }

    @Override
    public Context getCurrentContext() {
        return this;
    }

    @Override
    public boolean isActive() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_free_opinions);
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * getOpinions uses mServiceFactory and, for page 1, clears the lists through mAdapter, so both
     * must exist before the first request at the end of this method.
     */
    private void initView() {
        mServiceFactory = new ServiceFactory();
        findViewById(R.id.back_button).setOnClickListener(v -> onBackPressed());
        findViewById(R.id.iv_back_arrow).setOnClickListener(v -> onBackPressed());
        findViewById(R.id.iv_back_logo).setOnClickListener(v -> onBackPressed());
        mSponsorImageView = findViewById(R.id.sponsor);
        ((TextView)findViewById(R.id.tv_header_title)).setText(R.string.free_opinions_tab);
        noDataTextView= findViewById(R.id.tv_free_opinions) ;
        noDataTextView.setText(R.string.no_free_opinions) ;
        SponsorShipManager.mangeDefaultMainSponsorToolBar(this, findViewById(R.id.iv_main_sponsor),"FreeOpinions");
        mProgressBar = findViewById(R.id.pg_progress);
        GoogleAnalyticsUtilities.setTracker(this, "Android-Free Opinions Screen", -1, false, null);
        EffectiveMeasureUtils.setEffectiveMeasure(this,"Android-Free Opinions Screen");

        initSpinners();
        initRecycler();
        mProgressBar.setVisibility(View.VISIBLE);
        getOpinions();
    }

    private void initSpinners() {
        final List<String> freeOpinionsFilterOptions ;
        freeOpinionsFilterOptions = Arrays.asList(getResources().getStringArray(R.array.opinions_filter));
        mFilterNiceSpinner = (NiceSpinner) findViewById(R.id.sp_filter);
        mFilterNiceSpinner.attachDataSource(freeOpinionsFilterOptions);
        mFilterNiceSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Finds the index of the option whose text equals the selected option's text.
                // Index 0 gives "new" and 1 gives "read"; any other index keeps the previous
                // filter. Every selection then resets to page 1 and refetches, which clears the
                // list.
                for (int i=0; i<freeOpinionsFilterOptions.size(); i++){
                   if(freeOpinionsFilterOptions.get(i).equals(freeOpinionsFilterOptions.get(mFilterNiceSpinner.getSelectedIndex()))) {
                       switch (i) {
                           case 0:
                               mFilterBy="new";
                               break;
                           case 1:
                               mFilterBy="read";
                               break;
                       }
                   }
               }
                mIsCustomized=true;
                mCurrentPageNumber=1;
                getOpinions();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
             });
        final List<String> freeOpinionsDurationOptions ;
        freeOpinionsDurationOptions = Arrays.asList(getResources().getStringArray(R.array.opinions_duration));
        mDurationNiceSpinner = (NiceSpinner) findViewById(R.id.sp_duration);
        mDurationNiceSpinner.attachDataSource(freeOpinionsDurationOptions);
        mDurationNiceSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Same index lookup for durations: indexes 0 to 3 give "1000", "1", "7" and "30",
                // and any other index keeps the previous duration.
                for (int i=0; i<freeOpinionsDurationOptions.size(); i++){
                    if(freeOpinionsDurationOptions.get(i).equals(freeOpinionsDurationOptions.get(mDurationNiceSpinner.getSelectedIndex()))) {
                        switch (i) {
                            case 0:
                                mDuration="1000" ;
                                break;
                            case 1:
                                mDuration="1" ;
                                break;
                            case 2:
                                mDuration="7" ;
                                break;
                            case 3:
                                mDuration="30" ;
                                break;

                        }

                    }
                }
                mIsCustomized=true;
                mCurrentPageNumber=1;
                getOpinions();

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }

    /**
     * Registering this activity as the adapter's load-more listener routes end-of-list scrolling
     * into onLoadMore.
     */
    private void initRecycler() {
        mRecyclerView = (RecyclerView) findViewById(R.id.rv_opinions);
        LinearLayoutManager layoutManager =new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);
        mAdapter = new FreeOpinionsRecyclerAdapter(FreeOpinionsActivity.this, mRecyclerView, mItems,mItemsWithoutAds);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();
        mAdapter.setOnLoadMoreListener(this);
    }

    /**
     * Page 1 replaces both lists, while later pages first drop the trailing null load-more marker.
     * The marker must be gone before addAdViews runs, because ad placement counts mItems. A
     * non-empty batch goes unchanged into mItemsWithoutAds and, with ads interleaved, into mItems.
     * Only then does the page number advance and loading end. The empty message is based on
     * mItemsWithoutAds, so ad placeholders alone never count as content.
     */
    private void newsDataRetrieved(List<NewsItem> dataReceived) {
        if(mCurrentPageNumber==1){
            mItemsWithoutAds.clear();
            mItems.clear();
            mAdapter.notifyDataSetChanged();
        }
        findViewById(R.id.v_reload).setVisibility(View.GONE);
        if (mCurrentPageNumber != 1) {
            if (mAdapter.isLoading()) {
                if (mItems.size() - 1 >= 0) {
                    mItems.remove(mItems.size() - 1);
                    mAdapter.notifyItemRemoved(mItems.size());
                }
            }
        }
         if(dataReceived!=null&&dataReceived.size()>0){
             mItemsWithoutAds.addAll(dataReceived);
             ArrayList<NewsItem> tempItemsWithAdd = addAdViews(dataReceived);
             mItems.addAll(tempItemsWithAdd);
             mAdapter.notifyDataSetChanged();
             mCurrentPageNumber++;
             mAdapter.setLoaded();
        }
        mProgressBar.setVisibility(View.GONE);


        if (mItemsWithoutAds.size() == 0) {
            noDataTextView.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.GONE);
        } else {
            mRecyclerView.setVisibility(View.VISIBLE);
            noDataTextView.setVisibility(View.GONE);
        }

    }

    /**
     * Inserts an ad placeholder (news id -2) wherever the overall position, counted on from the
     * items already in mItems, is a multiple of repeat count + 1. This keeps the spacing
     * continuous across pages. Example with mItems empty, repeat count 3 and five items: at
     * position 3, (0+3+1)%4 == 0, giving item, item, item, ad, item, item. The bound is re-read
     * each pass, so inserted ads extend the loop, and <= allows an ad at the very end. Nothing is
     * inserted when app info is missing, listing ads are off or the user is premium.
     */
    private ArrayList<NewsItem> addAdViews(List<NewsItem> newsListItems) {
        ArrayList<NewsItem> newItemsList = new ArrayList<>(newsListItems);
        InAppNotification appInfo = GApplication.getAppInfo();
        if (appInfo != null
                && appInfo.isNewsListingAdsEnabled()
                && !GApplication.isPremiumUser()) {
            int position = 0;
            while (position <= newItemsList.size()) {
                if ((mItems.size() + position + 1) % (appInfo.getNewsListingAdsRepeatCount() + 1) == 0) {
                    NewsItem newsItem = new NewsItem();
                    newsItem.setNews_id(-2);
                    newItemsList.add(position, newsItem);
                }
                position++;
            }
        }
        return newItemsList;

    }

    /**
     * Page size is fixed at 15. The page value is the next page to fetch, starting at 1.
     */
    @Override
    public Hashtable<String, String> getUiData(int serviceId) {
        Hashtable<String, String> uiData = new Hashtable<String, String>();
        uiData.put("filter_by", mFilterBy);
        uiData.put("duration", mDuration);
        uiData.put("page", "" + mCurrentPageNumber);
        uiData.put("PageSize", String.valueOf(15));

        return uiData;
    }

    /**
     * Anything that is not a GetOpinionsListResponse is ignored, and a null filtered list is
     * handled as an empty page. Featured writers are prepended as one NewsItem only while
     * mIsCustomized is false and the featured list is non-empty. That row then counts as part of
     * the batch, including for ad positions and the empty check.
     */
    @Override
    public void sendDataTobeShown(Object data, int serviceId) {
       if(data!=null&&data instanceof GetOpinionsListResponse){
           GetOpinionsListResponse response=(GetOpinionsListResponse)data ;
           if(response.getFilteredOpinions()!=null){
               mRecyclerView.setVisibility(View.VISIBLE);
               if(!mIsCustomized&&(response.getFeaturedOpinions()!=null&&response.getFeaturedOpinions().size()>0)){

                   mIsCustomized=true;

                   NewsItem featureOpinion =new NewsItem() ;
                   featureOpinion.setFeaturedOpinionWritersList(response.getFeaturedOpinions());
                   ArrayList<NewsItem> allitems=new ArrayList<>();
                   allitems.add(featureOpinion);
                   allitems.addAll(response.getFilteredOpinions());
                   this.newsDataRetrieved(allitems);

               }else {
                   this.newsDataRetrieved(response.getFilteredOpinions());
               }
           }else {
               this.newsDataRetrieved(null);
           }


       }


    }

    /**
     * A failed load-more drops its null marker. With items on screen only a toast is shown.
     * Otherwise the reload view appears, and tapping it retries getOpinions with the same page,
     * filter and duration.
     */
    @Override
    public void handleException(int httpStatusCode, int serviceId) {
        mProgressBar.setVisibility(View.GONE);
        if (mAdapter.isLoading()) {
            if (mItems.size() - 1 >= 0) {
                mItems.remove(mItems.size() - 1);
                mAdapter.notifyItemRemoved(mItems.size());
                mAdapter.setLoaded();
            }
        }
        if (mItems.size() > 0) {
            Toast.makeText(this, R.string.reload_error, Toast.LENGTH_LONG).show();
        } else {
            findViewById(R.id.rl_reload).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    findViewById(R.id.v_reload).setVisibility(View.GONE);
                    mProgressBar.setVisibility(View.VISIBLE);
                    getOpinions();
                }
            });
            findViewById(R.id.v_reload).setVisibility(View.VISIBLE);

        }

    }

    /**
     * Appends the null marker that newsDataRetrieved or handleException removes.
     * mCurrentPageNumber was already advanced by the last non-empty page, so this fetches the
     * following one.
     */
    @Override
    public void onLoadMore() {
          mItems.add(null);
        mAdapter.notifyItemInserted(mItems.size() - 1);
        getOpinions();
    }

    /**
     * For page 1 (the first load, a spinner change, or a retry before any page arrived), both
     * lists are emptied and the recycler hidden before the request. The adapter null check covers
     * a call made before initRecycler has created it.
     */
    private void getOpinions() {
        if(mCurrentPageNumber==1&&mAdapter!=null){
            mProgressBar.setVisibility(View.VISIBLE);
            mItemsWithoutAds.clear();
            mItems.clear();
            mAdapter.notifyDataSetChanged();
            mRecyclerView.setVisibility(View.GONE);
        }
        mServiceFactory.callServiceWithAuthHmac(63,this);
    }


}
