/*
 * Feeds a RecyclerView from one list, fullItems, showing each element as one of four row kinds
 * chosen in getItemViewType: a null element becomes a loading footer, an item carrying a
 * featured-writers list becomes a block of up to four writers, an item whose news id is -2 becomes
 * an ad slot, and anything else becomes an opinion row with title and first author.
 * onCreateViewHolder inflates the layout for that kind and onBindViewHolder fills it. The
 * constructor also installs a scroll listener that calls the registered OnLoadMoreListener when
 * the last visible row comes near the end of the list. It then sets isLoading, so the caller must
 * call setLoaded after appending the next page, or no further page is requested.
 */
package com.renvodex.filgoal.ui.activities.freeopinions.adapters;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.renvodex.filgoal.GApplication;
import com.renvodex.filgoal.R;
import com.renvodex.filgoal.engine.entities.Author;
import com.renvodex.filgoal.engine.entities.FeaturedOpinionWriters;
import com.renvodex.filgoal.engine.entities.InAppNotification;
import com.renvodex.filgoal.engine.entities.NewsItem;
import com.renvodex.filgoal.ui.UIManager;
import com.renvodex.filgoal.ui.customviews.FrescoImageLoader;
import com.renvodex.filgoal.ui.customviews.OnLoadMoreListener;
import com.renvodex.filgoal.ui.utilities.UIUtilities;

import java.util.ArrayList;

public class FreeOpinionsRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Row kinds returned by getItemViewType; onCreateViewHolder and onBindViewHolder switch on
     * these same values, so each one needs a case in both.
     */
    private final int VIEW_TYPE_NEWS = 0;
    private final int VIEW_TYPE_AD = 1;
    private final int VIEW_TYPE_LOADING = 2;
    private final int VIEW_TYPE_FEATURED = 3;
    /**
     * Read once from the activity at construction.
     */
    private final int[] largePlaceHolder;
    /**
     * The list actually displayed; the constructor keeps the caller's list object itself, so
     * changes the caller makes show up once the adapter is notified.
     */
    private ArrayList<NewsItem> fullItems;
    private ArrayList<NewsItem> itemsWithoutAds;
    private Activity mActivity;
    // The minimum amount of items to have below your current scroll position
    // before loading more.
    private int visibleThreshold = 2;
    /**
     * Refreshed from the layout manager on every scroll callback and only read in the load-more
     * check.
     */
    private int lastVisibleItem, totalItemCount;
    /**
     * Set when a load-more request fires and cleared by setLoaded, so one scroll gesture near the
     * end does not fire the request again on every onScrolled call.
     */
    private boolean isLoading;
    private OnLoadMoreListener mOnLoadMoreListener;

    /**
     * The RecyclerView must already have a LinearLayoutManager (or a subclass) set: the cast fails
     * for any other manager, and with no manager the scroll callback would fail on its first call.
     */
    public FreeOpinionsRecyclerAdapter(Activity activity, RecyclerView mRecyclerView, ArrayList<NewsItem> fullItems, ArrayList<NewsItem> itemsWithoutAds) {
        this.fullItems = fullItems;
        this.itemsWithoutAds = itemsWithoutAds;
        mActivity = activity;
        largePlaceHolder = UIUtilities.ImageHelper.getLargePlaceHolder(activity);

        final LinearLayoutManager layoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Example with visibleThreshold 2: with 20 items and row 18 the last visible, 20
                // <= 18 + 2 holds and a load starts; with row 17 the last visible, 20 <= 19 fails
                // and nothing happens.
                totalItemCount = layoutManager.getItemCount();
                lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                if (!isLoading() && totalItemCount <= (lastVisibleItem + visibleThreshold)) {
                    if (mOnLoadMoreListener != null) {
                        mOnLoadMoreListener.onLoadMore();
                    }
                    // The flag is set even when no listener is registered, so no further trigger
                    // happens until setLoaded or setLoading(false) is called.
                    setLoading(true);
                }
            }
        });
    }

    /**
     * Scans the whole list and keeps the index of the last element whose id matches, comparing
     * against the int value of each id. It returns 0 for an empty list or when nothing matches,
     * which looks the same as a match at index 0.
     */
    private int getActualPosition(ArrayList<NewsItem> newsList, long newsId) {
        int count = newsList.size();
        int position = 0;
        for (int i = 0; i < count; i++) {
            if (newsId == newsList.get(i).getNews_id().intValue()) {
                position = i;
            }
        }
        return position;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView simply shows no rows.
        return fullItems == null ? 0 : fullItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The order of these checks matters. The null test must come first because the later tests
        // read fields of the element, and the featured test comes before the -2 id test, so an
        // item with a featured list is never shown as an ad whatever its id. For the remaining
        // items the news id must not be null.
        if (fullItems.get(position) == null) {
            return VIEW_TYPE_LOADING;
        } else if (fullItems.get(position).getFeaturedOpinionWritersList() != null) {
            return VIEW_TYPE_FEATURED;
        } else if (fullItems.get(position).getNews_id().intValue() == -2) {
            return VIEW_TYPE_AD;
        }
        return VIEW_TYPE_NEWS;
    }

    public boolean isLoading() {
        return isLoading;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // Switches on the holder's own view type, which matches the layout inflated in
        // onCreateViewHolder, rather than working out the type again from the data.
        switch (holder.getItemViewType()) {
            case VIEW_TYPE_NEWS:
                final ViewHolderNews viewHolderNews = (ViewHolderNews) holder;
                final NewsItem currentNews = fullItems.get(position);
                viewHolderNews.recentOpinionTitle.setText(currentNews.getNews_title());
                // Author name, image and click targets are set only when at least one author
                // exists; only the first author is shown. Otherwise they are cleared, so a reused
                // row keeps nothing from the previous item.
                if (fullItems.get(position).getAuthors() != null && fullItems.get(position).getAuthors().size() > 0) {
                    if (fullItems.get(position).getAuthors() != null && fullItems.get(position).getAuthors().size() > 0) {
                        viewHolderNews.writerName.setText(fullItems.get(position).getAuthors().get(0).getName());
                        if (!TextUtils.isEmpty(currentNews.getAuthors().get(0).getImage()))
                                FrescoImageLoader.loadCircleImageView(mActivity, currentNews.getAuthors().get(0).getImage(), R.drawable.ic_thumb_player, viewHolderNews.writerImage);
                    }

                    // The click handlers capture the bound position and read fullItems again when
                    // clicked, so they rely on rows being rebound whenever the list shifts.
                    viewHolderNews.writerImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            UIManager.startWriterFreeOpinionsProfileScreen(mActivity, fullItems.get(position).getAuthors().get(0).getId());
                        }
                    });

                    viewHolderNews.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            UIManager.startWriterFreeOpinionsProfileScreen(mActivity, fullItems.get(position).getAuthors().get(0).getId());
                        }
                    });
                } else {
                    viewHolderNews.writerName.setText("");
                    viewHolderNews.writerImage.setController(null);
                    viewHolderNews.writerImage.setOnClickListener(null);
                    viewHolderNews.itemView.setOnClickListener(null);
                }
                // The last row in the list hides its bottom divider; all other rows show it.
                viewHolderNews.divider.setVisibility(position == (fullItems.size() - 1) ? View.GONE : View.VISIBLE);
                // Set in both branches, so tapping the title always opens the article for this
                // row's news id.
                viewHolderNews.recentOpinionTitle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        UIManager.startNewsDetailsActivity(mActivity, (fullItems.get(position).getNews_id().intValue()), false, false);
                    }
                });
                break;
            case VIEW_TYPE_AD:
                final ViewHolderAds viewHolderAds = (ViewHolderAds) holder;
                // A recycled ad holder still holds the ad view from its previous bind; clearing it
                // first keeps ads from piling up in one row.
                viewHolderAds.adsLayout.removeAllViews();

                final InAppNotification appInfo = GApplication.getAppInfo();
                // Picks the position keyword for the ad. When listing ads are enabled, the row at
                // the repeat count uses keyword 1 and the row at repeat count * 2 + 1 uses keyword
                // 2; any other row uses its raw position. Example with a repeat count of 5:
                // position 5 gives 1, position 11 gives 2, position 8 gives 8.
                if (appInfo != null && appInfo.isNewsListingAdsEnabled() && position == appInfo.getNewsListingAdsRepeatCount()) {
                    UIUtilities.AdsHelper.addMPU(viewHolderAds.adsLayout, mActivity, UIUtilities.AdsHelper.getInnerMRKeywords(), UIUtilities.AdsHelper.getPositionsMRKeywords(1), "https://www.news-site.example/authors");
                } else if (appInfo != null && appInfo.isNewsListingAdsEnabled() && position == (appInfo.getNewsListingAdsRepeatCount() * 2 + 1)) {
                    UIUtilities.AdsHelper.addMPU(viewHolderAds.adsLayout, mActivity, UIUtilities.AdsHelper.getInnerMRKeywords(), UIUtilities.AdsHelper.getPositionsMRKeywords(2), "https://www.news-site.example/authors");
                } else {
                    UIUtilities.AdsHelper.addMPU(viewHolderAds.adsLayout, mActivity, UIUtilities.AdsHelper.getInnerMRKeywords(), UIUtilities.AdsHelper.getPositionsMRKeywords(position), "https://www.news-site.example/authors");
                }

                // Same last-row divider rule as the opinion rows.
                if (position == (fullItems.size() - 1)) {
                    viewHolderAds.divider.setVisibility(View.GONE);
                } else {
                    viewHolderAds.divider.setVisibility(View.VISIBLE);
                }
                break;
            case VIEW_TYPE_LOADING:
                LoadingViewHolder loadingViewHolder = (LoadingViewHolder) holder;
                // The footer only shows an endless spinner; it holds no data and needs nothing
                // else bound.
                loadingViewHolder.progressBar.setIndeterminate(true);
                break;
            case VIEW_TYPE_FEATURED:
                final ViewHolderFeatured viewHolderFeatured = (ViewHolderFeatured) holder;
                final NewsItem currentFeaturedNews = fullItems.get(position);
                // The block has four fixed slots. Slot n is filled only when the writers list
                // holds more than n - 1 entries, so writers past the fourth are never shown. In
                // each filled slot the image and the slot layout open the writer's profile, and
                // the title opens that writer's latest opinion.
                if (currentFeaturedNews.getFeaturedOpinionWritersList() != null && currentFeaturedNews.getFeaturedOpinionWritersList().size() > 0) {

                    // The first slot is filled whenever the list is non-empty.
                    if (currentFeaturedNews.getFeaturedOpinionWritersList().size() > 0) {
                        viewHolderFeatured.feature1Layout.setVisibility(View.VISIBLE);
                        viewHolderFeatured.writer1Name.setText(currentFeaturedNews.getFeaturedOpinionWritersList().get(0).getName());
                        viewHolderFeatured.recentOpinion1Title.setText(currentFeaturedNews.getFeaturedOpinionWritersList().get(0).getLatestOpinionTitle());
                        if (!TextUtils.isEmpty(currentFeaturedNews.getFeaturedOpinionWritersList().get(0).getImage()))
                                FrescoImageLoader.loadCircleImageView(mActivity, currentFeaturedNews.getFeaturedOpinionWritersList().get(0).getImage(), R.drawable.ic_thumb_player, viewHolderFeatured.writer1Image);

                        viewHolderFeatured.writer1Image.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                UIManager.startWriterFreeOpinionsProfileScreen(mActivity, fullItems.get(position).getFeaturedOpinionWritersList().get(0).getId());
                            }
                        });

                        viewHolderFeatured.feature1Layout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                UIManager.startWriterFreeOpinionsProfileScreen(mActivity, fullItems.get(position).getFeaturedOpinionWritersList().get(0).getId());
                            }
                        });

                        viewHolderFeatured.recentOpinion1Title.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                UIManager.startNewsDetailsActivity(mActivity, fullItems.get(position).getFeaturedOpinionWritersList().get(0).getLatestOpinionId(), false, false);
                            }
                        });
                    }

                    // A second writer also turns on the divider between the first and second
                    // slots.
                    if (currentFeaturedNews.getFeaturedOpinionWritersList().size() > 1) {
                        viewHolderFeatured.feature1Divider.setVisibility(View.VISIBLE);
                        viewHolderFeatured.feature2Layout.setVisibility(View.VISIBLE);
                        viewHolderFeatured.writer2Name.setText(currentFeaturedNews.getFeaturedOpinionWritersList().get(1).getName());
                        viewHolderFeatured.recentOpinion2Title.setText(currentFeaturedNews.getFeaturedOpinionWritersList().get(1).getLatestOpinionTitle());
                        if (!TextUtils.isEmpty(currentFeaturedNews.getFeaturedOpinionWritersList().get(1).getImage()))
                                FrescoImageLoader.loadCircleImageView(mActivity, currentFeaturedNews.getFeaturedOpinionWritersList().get(1).getImage(), R.drawable.ic_thumb_player, viewHolderFeatured.writer2Image);

                        viewHolderFeatured.writer2Image.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                UIManager.startWriterFreeOpinionsProfileScreen(mActivity, fullItems.get(position).getFeaturedOpinionWritersList().get(1).getId());
                            }
                        });

                        viewHolderFeatured.feature2Layout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                UIManager.startWriterFreeOpinionsProfileScreen(mActivity, fullItems.get(position).getFeaturedOpinionWritersList().get(1).getId());
                            }
                        });

                        viewHolderFeatured.recentOpinion2Title.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                UIManager.startNewsDetailsActivity(mActivity, fullItems.get(position).getFeaturedOpinionWritersList().get(1).getLatestOpinionId(), false, false);
                            }
                        });
                    }

                    // A third writer turns on featureBetweenDivider. Example with three writers:
                    // slots 1 to 3 are filled and feature1Divider and featureBetweenDivider are
                    // made visible, while slot 4 and feature2Divider are left untouched.
                    if (currentFeaturedNews.getFeaturedOpinionWritersList().size() > 2) {
                        viewHolderFeatured.featureBetweenDivider.setVisibility(View.VISIBLE);
                        viewHolderFeatured.feature3Layout.setVisibility(View.VISIBLE);
                        viewHolderFeatured.writer3Name.setText(currentFeaturedNews.getFeaturedOpinionWritersList().get(2).getName());
                        viewHolderFeatured.recentOpinion3Title.setText(currentFeaturedNews.getFeaturedOpinionWritersList().get(2).getLatestOpinionTitle());
                        if (!TextUtils.isEmpty(currentFeaturedNews.getFeaturedOpinionWritersList().get(2).getImage()))
                                FrescoImageLoader.loadCircleImageView(mActivity, currentFeaturedNews.getFeaturedOpinionWritersList().get(2).getImage(), R.drawable.ic_thumb_player, viewHolderFeatured.writer3Image);

                        viewHolderFeatured.writer3Image.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                UIManager.startWriterFreeOpinionsProfileScreen(mActivity, fullItems.get(position).getFeaturedOpinionWritersList().get(2).getId());
                            }
                        });

                        viewHolderFeatured.feature3Layout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                UIManager.startWriterFreeOpinionsProfileScreen(mActivity, fullItems.get(position).getFeaturedOpinionWritersList().get(2).getId());
                            }
                        });

                        viewHolderFeatured.recentOpinion3Title.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                UIManager.startNewsDetailsActivity(mActivity, fullItems.get(position).getFeaturedOpinionWritersList().get(2).getLatestOpinionId(), false, false);
                            }
                        });
                    }

                    // A fourth writer turns on feature2Divider along with the fourth slot.
                    if (currentFeaturedNews.getFeaturedOpinionWritersList().size() > 3) {
                        viewHolderFeatured.feature2Divider.setVisibility(View.VISIBLE);
                        viewHolderFeatured.feature4Layout.setVisibility(View.VISIBLE);
                        viewHolderFeatured.writer4Name.setText(currentFeaturedNews.getFeaturedOpinionWritersList().get(3).getName());
                        viewHolderFeatured.recentOpinion4Title.setText(currentFeaturedNews.getFeaturedOpinionWritersList().get(3).getLatestOpinionTitle());
                        if (!TextUtils.isEmpty(currentFeaturedNews.getFeaturedOpinionWritersList().get(3).getImage()))
                                FrescoImageLoader.loadCircleImageView(mActivity, currentFeaturedNews.getFeaturedOpinionWritersList().get(3).getImage(), R.drawable.ic_thumb_player, viewHolderFeatured.writer4Image);

                        viewHolderFeatured.writer4Image.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                UIManager.startWriterFreeOpinionsProfileScreen(mActivity, fullItems.get(position).getFeaturedOpinionWritersList().get(3).getId());
                            }
                        });

                        viewHolderFeatured.feature4Layout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                UIManager.startWriterFreeOpinionsProfileScreen(mActivity, fullItems.get(position).getFeaturedOpinionWritersList().get(3).getId());
                            }
                        });

                        viewHolderFeatured.recentOpinion4Title.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                UIManager.startNewsDetailsActivity(mActivity, fullItems.get(position).getFeaturedOpinionWritersList().get(3).getLatestOpinionId(), false, false);
                            }
                        });
                    }

                }
                break;

        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View convertView;
        RecyclerView.ViewHolder to_return = null;
        switch (viewType) {
            case VIEW_TYPE_NEWS:
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_opinion, parent, false);
                to_return = new ViewHolderNews(convertView);
                break;
            case VIEW_TYPE_AD:
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_mpu_ad_view, parent, false);
                to_return = new ViewHolderAds(convertView);
                break;
            case VIEW_TYPE_LOADING:
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.footer, parent, false);
                to_return = new LoadingViewHolder(convertView);
                break;
            case VIEW_TYPE_FEATURED:
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_featured_opinions, parent, false);
                to_return = new ViewHolderFeatured(convertView);
                break;
            default:
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_opinion, parent, false);
                to_return = new ViewHolderNews(convertView);
                break;
        }
        return to_return;
    }

    /**
     * The caller must call this after the requested page has been added. Until then isLoading
     * stays true and scrolling cannot ask for another page.
     */
    public void setLoaded() {
        setLoading(false);
    }

    /**
     * Passing true blocks load-more requests and passing false allows them again; the scroll
     * listener also sets it to true itself when it fires.
     */
    public void setLoading(boolean loading) {
        isLoading = loading;
    }

    /**
     * May be left null; the scroll check then only sets the loading flag without requesting
     * anything.
     */
    public void setOnLoadMoreListener(OnLoadMoreListener mOnLoadMoreListener) {
        this.mOnLoadMoreListener = mOnLoadMoreListener;
    }

    /**
     * Holder for the footer row; it only holds the progress bar from the footer layout.
     */
    private static class LoadingViewHolder extends RecyclerView.ViewHolder {
        public ProgressBar progressBar;

        private LoadingViewHolder(View itemView) {
            super(itemView);
            progressBar = itemView.findViewById(R.id.progressBar);
        }
    }

    /**
     * Holder for an opinion row: the first author's name and round image, the opinion title, and
     * the bottom divider, looked up once when the row is inflated.
     */
    private class ViewHolderNews extends RecyclerView.ViewHolder {
        TextView writerName, recentOpinionTitle;
        View divider;
        SimpleDraweeView writerImage;

        private ViewHolderNews(View convertView) {
            super(convertView);
            writerName = convertView.findViewById(R.id.tv_writer);
            recentOpinionTitle = convertView.findViewById(R.id.tv_recent_opinion);
            writerImage = convertView.findViewById(R.id.iv_writer);
            divider = convertView.findViewById(R.id.v_divider);

        }

    }

    /**
     * Holder for an ad row: the container that ads are added into at bind time, and the bottom
     * divider.
     */
    private class ViewHolderAds extends RecyclerView.ViewHolder {
        LinearLayout adsLayout;
        View divider;

        private ViewHolderAds(View convertView) {
            super(convertView);
            adsLayout = convertView.findViewById(R.id.lv_ads);
            divider = convertView.findViewById(R.id.v_divider);

        }

    }

    /**
     * Holder for the featured block: four parallel sets of name, title, image and slot layout, one
     * set per writer slot, plus the dividers that onBindViewHolder turns on as more writers are
     * present.
     */
    private class ViewHolderFeatured extends RecyclerView.ViewHolder {

        TextView writer1Name, writer2Name, writer3Name, writer4Name;

        TextView recentOpinion1Title, recentOpinion2Title, recentOpinion3Title, recentOpinion4Title;

        SimpleDraweeView writer1Image, writer2Image, writer3Image, writer4Image;

        View divider, feature1Divider, feature2Divider, featureBetweenDivider;

        LinearLayout feature1Layout, feature2Layout, feature3Layout, feature4Layout;

        /**
         * Slot n's views come from ids ending in n, so the four sets line up with writer indexes 0
         * to 3 in onBindViewHolder.
         */
        private ViewHolderFeatured(View convertView) {
            super(convertView);
            writer1Name = convertView.findViewById(R.id.tv_writer1);
            recentOpinion1Title = convertView.findViewById(R.id.tv_recent_opinion1);
            writer1Image = convertView.findViewById(R.id.iv_writer1);
            feature1Layout = convertView.findViewById(R.id.lv_feature1);

            writer2Name = convertView.findViewById(R.id.tv_writer2);
            recentOpinion2Title = convertView.findViewById(R.id.tv_recent_opinion2);
            writer2Image = convertView.findViewById(R.id.iv_writer2);
            feature2Layout = convertView.findViewById(R.id.lv_feature2);

            writer3Name = convertView.findViewById(R.id.tv_writer3);
            recentOpinion3Title = convertView.findViewById(R.id.tv_recent_opinion3);
            writer3Image = convertView.findViewById(R.id.iv_writer3);
            feature3Layout = convertView.findViewById(R.id.lv_feature3);

            writer4Name = convertView.findViewById(R.id.tv_writer4);
            recentOpinion4Title = convertView.findViewById(R.id.tv_recent_opinion4);
            writer4Image = convertView.findViewById(R.id.iv_writer4);
            feature4Layout = convertView.findViewById(R.id.lv_feature4);

            divider = convertView.findViewById(R.id.v_divider);
            feature1Divider = convertView.findViewById(R.id.v_feature1_divider);
            feature2Divider = convertView.findViewById(R.id.v_feature2_divider);
            featureBetweenDivider = convertView.findViewById(R.id.v_feature_between_divider);
        }

    }


}
