/*
 * A RecyclerView adapter that draws one list from fullItems, where each entry is a news row, an ad
 * slot (news id -2) or a loading footer (null entry). A scroll listener on the same RecyclerView
 * calls the load-more listener when the last visible row nears the end, then sets isLoading so it
 * won't fire again until setLoaded() is called. Tapping a news row finds the same item by id in
 * itemsWithoutAds and opens a details screen with that list. itemType picks which owner id, ad
 * keywords and page URL the clicks and ad slots use.
 */
package com.renvodex.filgoal.ui.activities.news.sectionallnews.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.renvodex.filgoal.GApplication;
import com.renvodex.filgoal.R;
import com.renvodex.filgoal.engine.entities.InAppNotification;
import com.renvodex.filgoal.engine.entities.NewsItem;
import com.renvodex.filgoal.engine.manager.datahelper.ChampsDataHelper;
import com.renvodex.filgoal.engine.manager.datahelper.SectionsDataHelper;
import com.renvodex.filgoal.ui.UIManager;
import com.renvodex.filgoal.ui.customviews.FrescoImageLoader;
import com.renvodex.filgoal.ui.customviews.OnLoadMoreListener;
import com.renvodex.filgoal.ui.utilities.Logger;
import com.renvodex.filgoal.ui.utilities.UIUtilities;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class NewsRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type codes returned by getItemViewType and matched in onCreateViewHolder and
     * onBindViewHolder.
     */
    private final int VIEW_TYPE_NEWS = 0;
    private final int VIEW_TYPE_AD = 1;
    private final int VIEW_TYPE_LOADING = 2;
    private final int[] largePlaceHolder;
    /**
     * List handed to detail screens; a tapped row's index in fullItems is mapped into this list by
     * news id, because fullItems also holds ad and loading entries.
     */
    private ArrayList<NewsItem> itemsWithoutAds;
    /**
     * Backing list for every row shown, held by reference, so the caller's later changes to it
     * show up here.
     */
    private ArrayList<NewsItem> fullItems;
    private Activity mActivity;
    private OnLoadMoreListener mOnLoadMoreListener;
    /**
     * Guards load-more: set true when a load is triggered and cleared only through setLoaded() or
     * setLoading(false).
     */
    private boolean isLoading;
    /**
     * Rows of slack before the end that trigger loading; with 20 rows, a load fires once the last
     * visible position reaches 18, since 20 <= 18 + 2.
     */
    private int visibleThreshold = 2;
    /**
     * Refreshed by the scroll listener on every scroll event and used only in its trigger check.
     */
    private int lastVisibleItem, totalItemCount;
    /**
     * Which of these ids is used depends on itemType: playerId for 4, teamId for 3, champId for 2,
     * sectionId and categoryId otherwise.
     */
    private int sectionId;
    private int categoryId;
    private int playerId;
    private int champId;
    private int teamId;
    // 4 = player, 3 = team, 2 = championship, 1 = section, 0 = side menu, anything else = generic listing
    private int itemType;
    /**
     * Set only by the second constructor; ad binding reads it when itemType is 4 or 3, for
     * keywords and the URL slug.
     */
    private String name;


    /**
     * Keeps the given lists by reference and attaches the scroll listener at once, so the
     * RecyclerView must already have a LinearLayoutManager set.
     */
    public NewsRecyclerAdapter(Activity activity, RecyclerView mRecyclerView, ArrayList<NewsItem> items, ArrayList<NewsItem> itemsWithoutAds, int sectionId, int categoryId, int playerId, int teamId, int champId, int itemType) {
        this.fullItems = items;
        this.itemsWithoutAds = itemsWithoutAds;
        mActivity = activity;
        this.sectionId = sectionId;
        this.categoryId = categoryId;
        this.playerId = playerId;
        this.champId = champId;
        this.teamId = teamId;
        this.itemType = itemType;
        largePlaceHolder = UIUtilities.ImageHelper.getLargePlaceHolder(activity);
        initLoadMore(mRecyclerView);
    }

    /**
     * Same as the other constructor but also stores name, which the player and team ad slots need.
     */
    public NewsRecyclerAdapter(Activity activity, RecyclerView mRecyclerView, ArrayList<NewsItem> items, ArrayList<NewsItem> itemsWithoutAds, int sectionId, int categoryId, int playerId, int teamId, int champId, int itemType, String name) {
        this.fullItems = items;
        this.itemsWithoutAds = itemsWithoutAds;
        mActivity = activity;
        this.sectionId = sectionId;
        this.categoryId = categoryId;
        this.playerId = playerId;
        this.champId = champId;
        this.teamId = teamId;
        this.itemType = itemType;
        largePlaceHolder = UIUtilities.ImageHelper.getLargePlaceHolder(activity);
        this.name = name;
        initLoadMore(mRecyclerView);
    }

    /**
     * Linear scan that keeps the index of the last matching id and returns 0 when nothing matches;
     * for ids [5, 7, 9], id 9 gives 2 and id 4 gives 0.
     */
    private int getActualPosition(ArrayList<NewsItem> newsList, final long newsId) {
        int actualPos = 0;
        for (int i = 0; i < newsList.size(); i++) {
            if (newsId == newsList.get(i).getNews_id())
                actualPos = i;
        }
        return actualPos;
    }

    private void initLoadMore(RecyclerView mRecyclerView) {
        // Cast and captured once: a layout manager that is not a LinearLayoutManager fails here,
        // and one swapped in later is not seen by the listener.
        final LinearLayoutManager layoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                totalItemCount = layoutManager.getItemCount();
                lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                // With 10 rows and last visible position 8, 10 <= 8 + 2 holds, so a load starts
                // unless one is already pending.
                if (!isLoading()
                        && totalItemCount <= (lastVisibleItem + visibleThreshold)) {
                    if (mOnLoadMoreListener != null) {
                        mOnLoadMoreListener.onLoadMore();
                    }
                    // Set even when no listener is registered, which also blocks further triggers
                    // until setLoaded() is called.
                    setLoading(true);
                }
            }


        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so nothing is bound.
        return fullItems == null ? 0 : fullItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The null check must come first, since calling getNews_id() on the null loading entry
        // would throw.
        if (fullItems.get(position) == null)
            return VIEW_TYPE_LOADING;
        else if (fullItems.get(position).getNews_id() == -2)
            return VIEW_TYPE_AD;
        else return VIEW_TYPE_NEWS;

    }

    public boolean isLoading() {
        return isLoading;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

        // Dispatches on the holder's type, which getItemViewType gave for this same position.
        switch (holder.getItemViewType()) {
            case VIEW_TYPE_NEWS:
                final ViewHolderNews holderNewsItem = (ViewHolderNews) holder;
                final NewsItem newsItem = fullItems.get(position);

                holderNewsItem.newsTitle.setText(newsItem.getNews_title());

                // Loads the large URL of the first image only; items with no images skip the load.
                if (newsItem.getImages() != null && newsItem.getImages().size() > 0) {
                    String url = newsItem.getImages().get(0).getLarge();
                    FrescoImageLoader.loadImageView(mActivity, url, R.drawable.place_holder_main_article_img, holderNewsItem.newsImage, true);
                }
                // Hides the status icon when there is no status id; otherwise shows it and loads a
                // URL built from the status id.
                if (newsItem.getStatusId() == null)
                    holderNewsItem.newsStatusIcon.setVisibility(View.GONE);
                else {
                    holderNewsItem.newsStatusIcon.setVisibility(View.VISIBLE);
                    // Dropping the URL from Picasso's memory cache before loading makes each bind
                    // fetch the icon anew instead of reusing a cached copy.
                    Picasso.get().invalidate("https://media.newsportal.example/Photos/Icons/NewsStatus/" + newsItem.getStatusId() + ".png");
                    Picasso.get().load("https://media.newsportal.example/Photos/Icons/NewsStatus/" + newsItem.getStatusId() + ".png").into(holderNewsItem.newsStatusIcon);
                }

                // The image and the whole row route taps the same way: itemType 4, 3 or 2 opens
                // the profile details screen with the player, team or championship id, and any
                // other value opens the general details screen with section and category ids.
                holderNewsItem.newsImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (itemType == 4) {
                            UIManager.startNewsDetailsFromProfileActivity(mActivity, getActualPosition(itemsWithoutAds, fullItems.get(position).getNews_id()), itemsWithoutAds, playerId, itemType);

                        } else if (itemType == 3) {
                            UIManager.startNewsDetailsFromProfileActivity(mActivity, getActualPosition(itemsWithoutAds, fullItems.get(position).getNews_id()), itemsWithoutAds, teamId, itemType);
                        } else if (itemType == 2) {
                            UIManager.startNewsDetailsFromProfileActivity(mActivity, getActualPosition(itemsWithoutAds, fullItems.get(position).getNews_id()), itemsWithoutAds, champId, itemType);
                        } else {
                            UIManager.startNewsDetailsActivity(mActivity, getActualPosition(itemsWithoutAds, fullItems.get(position).getNews_id()), itemsWithoutAds, true, true, sectionId, false, "", false, categoryId);
                        }
                    }
                });

                // Same routing as the image click; the bound position is captured, and its news id
                // is looked up in itemsWithoutAds on each tap.
                holderNewsItem.itemView.setOnClickListener(v -> {
                    if (itemType == 4) {
                        UIManager.startNewsDetailsFromProfileActivity(mActivity, getActualPosition(itemsWithoutAds, fullItems.get(position).getNews_id()), itemsWithoutAds, playerId, itemType);
                    } else if (itemType == 3) {
                        UIManager.startNewsDetailsFromProfileActivity(mActivity, getActualPosition(itemsWithoutAds, fullItems.get(position).getNews_id()), itemsWithoutAds, teamId, itemType);
                    } else if (itemType == 2) {
                        UIManager.startNewsDetailsFromProfileActivity(mActivity, getActualPosition(itemsWithoutAds, fullItems.get(position).getNews_id()), itemsWithoutAds, champId, itemType);
                    } else {
                        UIManager.startNewsDetailsActivity(mActivity, getActualPosition(itemsWithoutAds, fullItems.get(position).getNews_id()), itemsWithoutAds, true, true, sectionId, false, "", false, categoryId);
                    }
                });

                break;
            case VIEW_TYPE_AD:
                ViewHolderAds ViewHolderAds = (ViewHolderAds) holder;
                // Cleared first so a recycled ad holder does not stack a new ad on the one from
                // its last position.
                ViewHolderAds.adContainer.removeAllViews();
                // App info may be null, which sends every ad slot to the generic branch below.
                InAppNotification inAppNotification = GApplication.getAppInfo();
                Logger.Log_D("Ad Request = " + position);
                // && binds tighter than ||, so this reads as info present and ((ads enabled and
                // position == N) or position == 2N + 1); with N = 5, position 5 matches only when
                // enabled, position 11 matches regardless of the flag.
                if (inAppNotification != null && (inAppNotification.isNewsListingAdsEnabled() && position == inAppNotification.getNewsListingAdsRepeatCount() ||
                        position == inAppNotification.getNewsListingAdsRepeatCount() * 2 + 1)) {

                    // Position N gets an ad through addMPU with position keywords for slot 1;
                    // position 2N + 1 goes to the branch below.
                    if (position == inAppNotification.getNewsListingAdsRepeatCount()) {
                        ArrayList<String> positionsMRKeywords = UIUtilities.AdsHelper.getPositionsMRKeywords(1);
                        // Keywords and page URL follow itemType; names become URL slugs by turning
                        // spaces into hyphens, so "First Team" becomes "First-Team".
                        if (itemType == 4)
                            UIUtilities.AdsHelper.addMPU(ViewHolderAds.adContainer, mActivity, UIUtilities.AdsHelper.getPlayerMRKeywords(name), positionsMRKeywords, String.format("https://www.newsportal.example/players/%s/articles/%s", playerId, name.replaceAll(" ", "-")));
                        else if (itemType == 3)
                            UIUtilities.AdsHelper.addMPU(ViewHolderAds.adContainer, mActivity, UIUtilities.AdsHelper.getTeamMRKeywords(name), positionsMRKeywords, String.format("https://www.newsportal.example/teams/%s/articles/%s", teamId, name.replaceAll(" ", "-")));
                        else if (itemType == 2)
                            UIUtilities.AdsHelper.addMPU(ViewHolderAds.adContainer, mActivity, UIUtilities.AdsHelper.getChampionShipMRKeywords(ChampsDataHelper.getChampNameByChampId(champId)), positionsMRKeywords, String.format("https://www.newsportal.example/section/%s/articles/%s", champId, ChampsDataHelper.getChampNameByChampId(champId).replaceAll(" ", "-")));
                        else if (itemType == 1)
                            UIUtilities.AdsHelper.addMPU(ViewHolderAds.adContainer, mActivity, UIUtilities.AdsHelper.getSectionMRKeywords(SectionsDataHelper.getSectionName(sectionId)), positionsMRKeywords, String.format("https://www.newsportal.example/section/%s/articles/%s", sectionId, SectionsDataHelper.getSectionName(sectionId).replaceAll(" ", "-")));
                        else if (itemType == 0)
                            UIUtilities.AdsHelper.addMPU(ViewHolderAds.adContainer, mActivity, UIUtilities.AdsHelper.getInnerSideMenuMRKeywords(mActivity.getString(R.string.news_tab)), positionsMRKeywords, "https://www.newsportal.example/articles");
                        else
                            UIUtilities.AdsHelper.addMPU(ViewHolderAds.adContainer, mActivity, UIUtilities.AdsHelper.getInnerMRKeywords(), positionsMRKeywords, "https://www.newsportal.example/articles");
                    } else {
                        // Slot 2 uses keywords for slot 2 and goes through
                        // addMPUFromCustomProvider, passing along a per-activity enable flag.
                        ArrayList<String> positionsMRKeywords = UIUtilities.AdsHelper.getPositionsMRKeywords(2);
                        boolean isVNTNEnabled = UIUtilities.AdsHelper.isCustomAdsEnabledForNewsListingPos2(mActivity);
                        if (itemType == 4)
                            UIUtilities.AdsHelper.addMPUFromCustomProvider(ViewHolderAds.adContainer, mActivity, UIUtilities.AdsHelper.getPlayerMRKeywords(name), positionsMRKeywords, isVNTNEnabled, String.format("https://www.newsportal.example/players/%s/articles/%s", playerId, name.replaceAll(" ", "-")));
                        else if (itemType == 3)
                            UIUtilities.AdsHelper.addMPUFromCustomProvider(ViewHolderAds.adContainer, mActivity, UIUtilities.AdsHelper.getTeamMRKeywords(name), positionsMRKeywords, isVNTNEnabled, String.format("https://www.newsportal.example/teams/%s/articles/%s", teamId, name.replaceAll(" ", "-")));
                        else if (itemType == 2)
                            UIUtilities.AdsHelper.addMPUFromCustomProvider(ViewHolderAds.adContainer, mActivity, UIUtilities.AdsHelper.getChampionShipMRKeywords(ChampsDataHelper.getChampNameByChampId(champId)), positionsMRKeywords, isVNTNEnabled, String.format("https://www.newsportal.example/section/%s/articles/%s", champId, ChampsDataHelper.getChampNameByChampId(champId).replaceAll(" ", "-")));
                        else if (itemType == 1)
                            UIUtilities.AdsHelper.addMPUFromCustomProvider(ViewHolderAds.adContainer, mActivity, UIUtilities.AdsHelper.getSectionMRKeywords(SectionsDataHelper.getSectionName(sectionId)), positionsMRKeywords, isVNTNEnabled, String.format("https://www.newsportal.example/section/%s/articles/%s", sectionId, SectionsDataHelper.getSectionName(sectionId).replaceAll(" ", "-")));
                        else if (itemType == 0)
                            UIUtilities.AdsHelper.addMPUFromCustomProvider(ViewHolderAds.adContainer, mActivity, UIUtilities.AdsHelper.getInnerSideMenuMRKeywords(mActivity.getString(R.string.news_tab)), positionsMRKeywords, isVNTNEnabled, "https://www.newsportal.example/articles");
                        else
                            UIUtilities.AdsHelper.addMPUFromCustomProvider(ViewHolderAds.adContainer, mActivity, UIUtilities.AdsHelper.getInnerMRKeywords(), positionsMRKeywords, isVNTNEnabled, "https://www.newsportal.example/articles");
                    }

                } else {
                    // Every other ad entry, or any entry when app info is null, gets generic
                    // keywords with position keywords built from the raw adapter position.
                    UIUtilities.AdsHelper.addMPU(ViewHolderAds.adContainer, mActivity, UIUtilities.AdsHelper.getInnerMRKeywords(), UIUtilities.AdsHelper.getPositionsMRKeywords(position), "https://www.newsportal.example/articles");

                }
                break;
            case VIEW_TYPE_LOADING:
                LoadingViewHolder loadingViewHolder = (LoadingViewHolder) holder;
                // The footer spins indefinitely because no progress value is known while loading.
                loadingViewHolder.progressBar.setIndeterminate(true);
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Maps each view type to its row layout; an unknown type falls back to the news row
        // layout.
        switch (viewType) {
            case VIEW_TYPE_NEWS:
                View newsView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.row_latest_news, parent, false);
                return new ViewHolderNews(newsView);

            case VIEW_TYPE_AD:
                View adsView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.row_mpu_ad_view, parent, false);
                return new ViewHolderAds(adsView);

            case VIEW_TYPE_LOADING:
                View footerView = LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.footer, parent, false);
                return new LoadingViewHolder(footerView);

            default:
                View defaultView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.row_latest_news, parent, false);
                return new ViewHolderNews(defaultView);
        }
    }

    /**
     * Must be called once a load finishes, or the scroll listener never triggers another load.
     */
    public void setLoaded() {
        setLoading(false);
    }

    public void setLoading(boolean loading) {
        this.isLoading = loading;
    }

    /**
     * May be null; scrolling near the end still sets isLoading in that case.
     */
    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        this.mOnLoadMoreListener = onLoadMoreListener;
    }

    /**
     * Holds the footer's spinner for the null loading entry.
     */
    private static class LoadingViewHolder extends RecyclerView.ViewHolder {
        public ProgressBar progressBar;

        private LoadingViewHolder(View itemView) {
            super(itemView);
            progressBar = itemView.findViewById(R.id.progressBar);
        }
    }

    /**
     * Caches the title, image and status icon views that each news bind fills.
     */
    private class ViewHolderNews extends RecyclerView.ViewHolder {
        TextView newsTitle;
        SimpleDraweeView newsImage;
        ImageView newsStatusIcon;

        private ViewHolderNews(View convertView) {
            super(convertView);
            newsTitle = convertView.findViewById(R.id.news_title);
            // itemView is the same view passed to super, so this lookup matches the convertView
            // lookups beside it.
            newsStatusIcon = itemView.findViewById(R.id.iv_news_status);
            newsImage = convertView.findViewById(R.id.news_image);
        }

    }

    /**
     * Wraps the container that each ad bind empties and refills.
     */
    private class ViewHolderAds extends RecyclerView.ViewHolder {
        LinearLayout adContainer;

        private ViewHolderAds(View convertView) {
            super(convertView);

            adContainer = convertView.findViewById(R.id.lv_ads);
        }
    }
}
