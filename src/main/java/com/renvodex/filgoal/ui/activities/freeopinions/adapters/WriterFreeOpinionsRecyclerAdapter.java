/*
 * Backs a paged list of one author's opinion pieces, built from one list that holds three row
 * kinds. An item with news id -2 becomes an ad row, a null item becomes a loading footer, and any
 * other item becomes a title-and-date row. fullItems drives the rows, but a tapped row hands
 * itemsWithoutAds to the details screen, so the tapped item's index is looked up in that list by
 * news id. A scroll listener fires the load-more callback near the end of the list and sets a
 * loading flag. The owner must call setLoaded after adding items, or no further loads are fired.
 */
package com.renvodex.filgoal.ui.activities.freeopinions.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renvodex.filgoal.GApplication;
import com.renvodex.filgoal.R;
import com.renvodex.filgoal.engine.entities.InAppNotification;
import com.renvodex.filgoal.engine.entities.NewsItem;
import com.renvodex.filgoal.ui.UIManager;
import com.renvodex.filgoal.ui.activities.matchCenter.utilities.DateManipulationHelper;
import com.renvodex.filgoal.ui.customviews.OnLoadMoreListener;
import com.renvodex.filgoal.ui.utilities.UIUtilities;

import java.util.ArrayList;

public class WriterFreeOpinionsRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final int[] largePlaceHolder;
    private final int VIEW_TYPE_NEWS = 0;
    private final int VIEW_TYPE_AD = 1;
    private final int VIEW_TYPE_LOADING = 2;
    private ArrayList<NewsItem> fullItems, itemsWithoutAds;
    private Activity mActivity;
    private OnLoadMoreListener mOnLoadMoreListener;

    private boolean isLoading;
    private int lastVisibleItem, totalItemCount;
    private int visibleThreshold = 2;

    private int mAuthorId;

    /**
     * Scans the whole list for the index whose news id matches. If several entries match, the last
     * one wins. If none match, it returns 0, so the details screen opens on the first item.
     */
    private int getActualPosition(ArrayList<NewsItem> newsList, long newsId) {
        int actualPosition = 0;
        for (int i = 0; i < newsList.size(); i++) {
            if (newsId == newsList.get(i).getNews_id()) {
                actualPosition = i;
            }
        }
        return actualPosition;
    }

    private class ViewHolderAds extends RecyclerView.ViewHolder {
        LinearLayout adsContainer;
        View dividerView;

        private ViewHolderAds(View convertView) {
            super(convertView);
            adsContainer = convertView.findViewById(R.id.lv_ads);
            dividerView = convertView.findViewById(R.id.v_divider);
        }
    }

    private class ViewHolderNews extends RecyclerView.ViewHolder {
        TextView titleView, dateView;
        View dividerView;

        private ViewHolderNews(View convertView) {
            super(convertView);
            titleView = convertView.findViewById(R.id.tv_title);
            dateView = convertView.findViewById(R.id.tv_date);
            dividerView = convertView.findViewById(R.id.v_divider);
        }
    }

    private static class LoadingViewHolder extends RecyclerView.ViewHolder {
        public ProgressBar progressBar;

        private LoadingViewHolder(View itemView) {
            super(itemView);
            progressBar = itemView.findViewById(R.id.progressBar);

        }
    }


    @Override
    public int getItemCount() {
        return (fullItems == null) ? 0 : fullItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Null entries stand for the loading footer. The -2 id is the only thing that separates ad
        // slots from news rows, so real items must not carry that id.
        return fullItems.get(position) == null ? VIEW_TYPE_LOADING :
                (fullItems.get(position).getNews_id() == -2) ? VIEW_TYPE_AD : VIEW_TYPE_NEWS;
    }

    public WriterFreeOpinionsRecyclerAdapter(final Activity activity, RecyclerView mRecyclerView,
                                             ArrayList<NewsItem> fullItems, ArrayList<NewsItem> itemsWithoutAds,
                                             int authorId) {
        mAuthorId = authorId;
        this.fullItems = fullItems;
        this.itemsWithoutAds = itemsWithoutAds;
        mActivity = activity;
        largePlaceHolder = UIUtilities.ImageHelper.getLargePlaceHolder(activity);
        // The cast requires the RecyclerView to have a LinearLayoutManager before this adapter is
        // built, because the listener needs findLastVisibleItemPosition.
        final LinearLayoutManager layoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
        mRecyclerView
                .addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrolled(RecyclerView recyclerView,
                                           int dx, int dy) {
                        super.onScrolled(recyclerView, dx, dy);

                        totalItemCount = layoutManager.getItemCount();
                        lastVisibleItem = layoutManager
                                .findLastVisibleItemPosition();

                        // With visibleThreshold 2, loading starts once the last visible index is
                        // within two of the count. With 20 rows, a last visible index of 18 gives
                        // 20 <= 20 and fires, while 17 gives 20 <= 19 and waits. The flag is set
                        // even when no listener is attached, and it blocks repeat calls on every
                        // later scroll event until setLoaded clears it.
                        if (!isLoading()
                                && totalItemCount <= (lastVisibleItem + visibleThreshold)) {
                            if (mOnLoadMoreListener != null) {
                                mOnLoadMoreListener.onLoadMore();
                            }
                            setLoading(true);
                        }
                    }
                });
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        switch (holder.getItemViewType()) {
            case VIEW_TYPE_LOADING:
                ((LoadingViewHolder) holder).progressBar.setIndeterminate(true);
                break;
            case VIEW_TYPE_NEWS:
                final ViewHolderNews newsViewHolder = (ViewHolderNews) holder;
                final NewsItem newsItem = fullItems.get(position);
                newsViewHolder.titleView.setText(newsItem.getNews_title());
                newsViewHolder.dateView.setText(DateManipulationHelper.getCountryDateTimeFromGMTPlusTwo(mActivity,
                        newsItem.getNews_date(), true));
                // The divider under the final row is hidden so the list does not end on a
                // separator line. The ad branch applies the same rule.
                if (position == fullItems.size() - 1) {
                    newsViewHolder.dividerView.setVisibility(View.GONE);
                } else {
                    newsViewHolder.dividerView.setVisibility(View.VISIBLE);
                }
                newsViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping an item with no authors does nothing. Otherwise the details
                        // screen gets the ad-free list, the item's index in that list and the
                        // first author's id.
                        if (fullItems.get(position).getAuthors() != null && fullItems.get(position).getAuthors().size() > 0) {

                            UIManager.startNewsDetailsFromProfileActivity(mActivity,
                                    getActualPosition(itemsWithoutAds, fullItems.get(position).getNews_id()),
                                    itemsWithoutAds, fullItems.get(position).getAuthors().get(0).getId(),
                                    5);
                        }
                    }
                });
                break;
            case VIEW_TYPE_AD:
                final ViewHolderAds adsHolder = (ViewHolderAds) holder;
                // The container is cleared first because a recycled ad holder still holds the
                // previous ad view.
                adsHolder.adsContainer.removeAllViews();
                InAppNotification appInfo = GApplication.getAppInfo();
                // Which position keyword an ad slot gets depends on where it sits. With a repeat
                // count of 5, position 5 uses keyword 1 and position 11 (5*2+1) uses keyword 2.
                // Any other ad position uses its own index, as does every position when app info
                // is null or listing ads are off. Each branch also passes the author page URL
                // built from mAuthorId.
                if (appInfo != null && appInfo.isNewsListingAdsEnabled() && position == appInfo.getNewsListingAdsRepeatCount()) {
                    UIUtilities.AdsHelper.addMPU(adsHolder.adsContainer, mActivity,
                            UIUtilities.AdsHelper.getInnerMRKeywords(),
                            UIUtilities.AdsHelper.getPositionsMRKeywords(1),
                            String.format("https://www.news-portal.example/authors/%s", mAuthorId));
                } else if (appInfo != null && appInfo.isNewsListingAdsEnabled() && position == (appInfo.getNewsListingAdsRepeatCount() * 2) + 1) {
                    UIUtilities.AdsHelper.addMPU(adsHolder.adsContainer, mActivity,
                            UIUtilities.AdsHelper.getInnerMRKeywords(),
                            UIUtilities.AdsHelper.getPositionsMRKeywords(2),
                            String.format("https://www.news-portal.example/authors/%s", mAuthorId));
                } else {
                    UIUtilities.AdsHelper.addMPU(adsHolder.adsContainer, mActivity,
                            UIUtilities.AdsHelper.getInnerMRKeywords(),
                            UIUtilities.AdsHelper.getPositionsMRKeywords(position),
                            String.format("https://www.news-portal.example/authors/%s", mAuthorId));
                }
                if (position == fullItems.size() - 1) {
                    adsHolder.dividerView.setVisibility(View.GONE);
                } else {
                    adsHolder.dividerView.setVisibility(View.VISIBLE);
                }
                break;
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case VIEW_TYPE_NEWS:
                View newsView =
                        LayoutInflater.from(parent.getContext()).inflate(R.layout.row_writer_opinion, parent, false);
                return new ViewHolderNews(newsView);
            case VIEW_TYPE_AD:
                View adView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_mpu_ad_view, parent, false);
                return new ViewHolderAds(adView);
            case VIEW_TYPE_LOADING:
                View loadingView = LayoutInflater.from(parent.getContext()).inflate(R.layout.footer, parent, false);
                return new LoadingViewHolder(loadingView);
        }
        // Unknown view types fall back to the news row layout, so getItemViewType and this method
        // must agree on the three constants.
        View newsView =
                LayoutInflater.from(parent.getContext()).inflate(R.layout.row_writer_opinion, parent, false);
        return new ViewHolderNews(newsView);
    }

    public boolean isLoading() {
        return isLoading;
    }

    /**
     * The owner calls this once a page has been appended, which re-arms the scroll trigger.
     */
    public void setLoaded() {
        setLoading(false);
    }

    public void setLoading(boolean loading) {
        isLoading = loading;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener mOnLoadMoreListener) {
        this.mOnLoadMoreListener = mOnLoadMoreListener;
    }
}
