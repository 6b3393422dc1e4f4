/*
 * Binds a RecyclerView of videos whose backing list fullItems mixes real videos, ad placeholders
 * (video id -2) and null entries that act as a loading footer, each with its own view type and
 * holder. A scroll listener added in the constructor asks the OnLoadMoreListener for more data
 * once the last visible row comes within two rows of the end. It also sets a loading flag that the
 * caller must clear with setLoaded before another request can fire. Tapping a video maps its
 * position in fullItems to its index in the ad-free itemsWithoutAds list and opens the details
 * screen, choosing the player, team, championship or section variant by itemType. Ad rows get MPU
 * ads whose keywords and page path also depend on itemType and on the news-listing ad settings.
 */
package com.renvodex.filgoal.ui.activities.videos.allvideos.adapters;

import android.app.Activity;
import android.text.TextUtils;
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
import com.renvodex.filgoal.engine.entities.VideoItem;
import com.renvodex.filgoal.engine.manager.datahelper.ChampsDataHelper;
import com.renvodex.filgoal.engine.manager.datahelper.SectionsDataHelper;
import com.renvodex.filgoal.ui.UIManager;
import com.renvodex.filgoal.ui.customviews.FrescoImageLoader;
import com.renvodex.filgoal.ui.customviews.OnLoadMoreListener;
import com.renvodex.filgoal.ui.utilities.UIUtilities;

import java.util.ArrayList;

public class VideosRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type ids returned by getItemViewType and switched on in onCreateViewHolder and
     * onBindViewHolder; the values must stay distinct.
     */
    private final int VIEW_TYPE_VIDEO = 0;
    private final int VIEW_TYPE_AD = 1;
    private final int VIEW_TYPE_LOADING = 2;

    private OnLoadMoreListener mOnLoadMoreListener;
    private boolean isLoading;
    /**
     * How many rows from the end the last visible row may be before another page is requested.
     */
    private int visibleThreshold = 2;
    /**
     * Written by the scroll listener on each scroll event.
     */
    private int lastVisibleItem, totalItemCount;

    /**
     * Rows as displayed: videos, ad placeholders and null footer entries.
     */
    private ArrayList<VideoItem> fullItems;
    /**
     * The same videos without ads, handed to the details screen, so its indices differ from those
     * of fullItems.
     */
    private ArrayList<VideoItem> itemsWithoutAds;
    private final int[] largePlaceHolder;
    private Activity mActivity;

    /**
     * Picks the id used for navigation: 4 uses playerId, 3 teamId, 2 champId and any other value
     * sectionId; ad binding also treats 1 and 0 separately.
     */
    private int itemType;
    private int sectionId;
    private int playerId;
    private int teamId;
    private int champId;
    private String name;

    /**
     * Leaves name null, while the second constructor sets it; name is read when binding ads for
     * itemType 4 or 3.
     */
    public VideosRecyclerAdapter(final Activity activity, RecyclerView mRecyclerView,
                                 ArrayList<VideoItem> fullItems,
                                 ArrayList<VideoItem> itemsWithoutAds, int sectionId, int playerId,
                                 int teamId, int champId, int itemType) {
        this.fullItems = fullItems;
        this.itemsWithoutAds = itemsWithoutAds;
        this.mActivity = activity;
        this.sectionId = sectionId;
        this.playerId = playerId;
        this.champId = champId;
        this.teamId = teamId;
        this.itemType = itemType;
        largePlaceHolder = UIUtilities.ImageHelper.getLargePlaceHolder(activity);

        // The scroll listener is registered during construction, so the RecyclerView must already
        // have a LinearLayoutManager set.
        initLoadMore(mRecyclerView);
    }

    public VideosRecyclerAdapter(final Activity activity, RecyclerView mRecyclerView,
                                 ArrayList<VideoItem> fullItems,
                                 ArrayList<VideoItem> itemsWithoutAds, int sectionId, int playerId,
                                 int teamId, int champId, int itemType,String name) {
        this.fullItems = fullItems;
        this.itemsWithoutAds = itemsWithoutAds;
        this.mActivity = activity;
        this.sectionId = sectionId;
        this.playerId = playerId;
        this.champId = champId;
        this.teamId = teamId;
        this.itemType = itemType;

        largePlaceHolder = UIUtilities.ImageHelper.getLargePlaceHolder(activity);
        this.name = name;

        initLoadMore(mRecyclerView);
    }


    /**
     * Linear scan that returns the last index whose video id matches, or 0 if none matches.
     * Example: ids [7, 9, 7] searched for 7 give 2.
     */
    private int getActualPosition(ArrayList<VideoItem> videoList, long videoId) {
        int index = 0;
        for (int pos = 0; pos < videoList.size(); pos++) {
            if (videoId == videoList.get(pos).getVideo_id())
                index = pos;
        }
        return index;
    }

    /**
     * position indexes fullItems; it is converted to the matching index in itemsWithoutAds before
     * the details screen opens, since ad rows shift positions.
     */
    private void handleAction(int position)
    {
        if (itemType == 4) {
            UIManager.startVideoDetailsFromProfileActivity(
                    mActivity,
                    getActualPosition(itemsWithoutAds, fullItems.get(position).getVideo_id()),
                    itemsWithoutAds,
                    playerId,
                    itemType
            );
        } else if (itemType == 3) {
            UIManager.startVideoDetailsFromProfileActivity(
                    mActivity,
                    getActualPosition(itemsWithoutAds, fullItems.get(position).getVideo_id()),
                    itemsWithoutAds,
                    teamId,
                    itemType
            );
        } else if (itemType == 2) {
            UIManager.startVideoDetailsFromProfileActivity(
                    mActivity,
                    getActualPosition(itemsWithoutAds, fullItems.get(position).getVideo_id()),
                    itemsWithoutAds,
                    champId,
                    itemType
            );
        } else {

            // Any item type other than 4, 3 or 2 opens the general details screen with the section
            // id.
            UIManager.startVideoDetailsActivity(
                    mActivity,
                    itemsWithoutAds,
                    getActualPosition(itemsWithoutAds, fullItems.get(position).getVideo_id()),
                    true, sectionId,
                    false, "", false);
        }
    }
    private void initLoadMore(RecyclerView mRecyclerView) {
        // Cast once and captured by the listener, so later layout manager changes are not seen.
        final LinearLayoutManager layoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                totalItemCount = layoutManager.getItemCount();
                lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                // Example: with 20 rows and the last visible row at 18, 20 <= 20 and a load fires;
                // the flag is set even without a listener, which blocks repeats until setLoaded.
                if (!isLoading() && totalItemCount <= (lastVisibleItem + visibleThreshold)) {
                    if (mOnLoadMoreListener != null) {
                        mOnLoadMoreListener.onLoadMore();
                    }
                    setLoading(true);
                }
            }
        });
    }


    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return fullItems == null ? 0 : fullItems.size();
    }


    @Override
    public int getItemViewType(int position) {

        // A null item is the loading footer, an item with video id -2 is an ad placeholder
        if (fullItems.get(position) == null)
            return VIEW_TYPE_LOADING;
        else if ( fullItems.get(position).getVideo_id() == -2)
            return VIEW_TYPE_AD;

        return VIEW_TYPE_VIDEO;
    }

    public boolean isLoading() {
        return isLoading;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        switch (holder.getItemViewType()) {
            case VIEW_TYPE_VIDEO:
                final ViewHolderVideo videoHolder = ((ViewHolderVideo) holder);

                VideoItem item = fullItems.get(position);

                videoHolder.titleView.setText(item.getVideo_title());

                // The preview is requested only when its path is non-empty.
                if (item.getVideo_preview_image() != null &&
                        !TextUtils.isEmpty(item.getVideo_preview_image())) {
                    FrescoImageLoader.loadImageView(mActivity,
                            item.getVideo_preview_image(),
                            R.drawable.place_holder_main_article_img, videoHolder.imageView, true);
                }

                // Each listener captures the position at bind time and passes it to handleAction.
                videoHolder.iconView.setOnClickListener(v -> handleAction(position));
                videoHolder.imageView.setOnClickListener(v -> handleAction(position));
                videoHolder.itemView.setOnClickListener(v -> handleAction(position));
                break;
            case VIEW_TYPE_AD:
                final ViewHolderAd adHolder = ((ViewHolderAd) holder);
                // Ad holders are recycled, so previous ad views are removed before a new one is
                // added.
                adHolder.adsLayout.removeAllViews();

                InAppNotification appInfo = GApplication.getAppInfo();

                // && binds tighter than ||, so row N requires ads to be enabled while row 2N+1
                // only needs appInfo to exist. Example with N = 5: row 5 uses keywords 1, row 11
                // uses keywords 2, and any other ad row takes the else branch with its own
                // position.
                if (appInfo != null && (appInfo.isNewsListingAdsEnabled() && position == appInfo.getNewsListingAdsRepeatCount()
                        || position == appInfo.getNewsListingAdsRepeatCount() * 2 + 1))
                {
                    ArrayList<String> adsPosition = position == appInfo.getNewsListingAdsRepeatCount() ? UIUtilities.AdsHelper.getPositionsMRKeywords(1) : UIUtilities.AdsHelper.getPositionsMRKeywords(2);

                    // Player and team ads build the page path from the id and the name, with
                    // spaces turned into hyphens.
                    if (itemType == 4) {
                        UIUtilities.AdsHelper.addMPU(adHolder.adsLayout, mActivity, UIUtilities.AdsHelper.getPlayerMRKeywords(name),
                                adsPosition,
                                String.format("https://www.sports-portal.example/players/%s/videos/%s", playerId, name.replaceAll(" ", "-")));

                    } else if (itemType == 3) {
                        UIUtilities.AdsHelper.addMPU(adHolder.adsLayout, mActivity, UIUtilities.AdsHelper.getTeamMRKeywords(name),
                                adsPosition,
                                String.format("https://www.sports-portal.example/teams/%s/videos/%s", teamId, name.replaceAll(" ", "-")));

                    } else if (itemType == 2) {
                        // Championship and section ads look up their name by id for both the
                        // keywords and the path.
                        UIUtilities.AdsHelper.addMPU(adHolder.adsLayout, mActivity, UIUtilities.AdsHelper.getChampionShipMRKeywords(ChampsDataHelper.getChampNameByChampId(champId)),
                                adsPosition,
                                String.format("https://www.sports-portal.example/section/%s/videos/%s", champId, ChampsDataHelper.getChampNameByChampId(champId).replaceAll(" ", "-")));
                    } else if (itemType == 1) {
                        UIUtilities.AdsHelper.addMPU(adHolder.adsLayout, mActivity, UIUtilities.AdsHelper.getSectionMRKeywords(SectionsDataHelper.getSectionName(sectionId)),
                                adsPosition,
                                String.format("https://www.sports-portal.example/section/%s/videos/%s", sectionId, SectionsDataHelper.getSectionName(sectionId).replaceAll(" ", "-")));

                    } else if( itemType == 0 ) {
                        // Type 0 targets the videos tab keyword, and any unmatched type falls back
                        // to generic inner keywords.
                        UIUtilities.AdsHelper.addMPU(adHolder.adsLayout, mActivity, UIUtilities.AdsHelper.getInnerSideMenuMRKeywords(mActivity.getString(R.string.videos_tab)), adsPosition, "https://www.sports-portal.example/videos");
                    }else {
                        UIUtilities.AdsHelper.addMPU(adHolder.adsLayout, mActivity, UIUtilities.AdsHelper.getInnerMRKeywords(), adsPosition, "https://www.sports-portal.example/videos");
                    }
                } else {
                    // Ad rows outside the two configured slots, or rows seen with no app info, use
                    // keywords for their own position.
                    UIUtilities.AdsHelper.addMPU(adHolder.adsLayout, mActivity, UIUtilities.AdsHelper.getInnerMRKeywords(),
                            UIUtilities.AdsHelper.getPositionsMRKeywords(position),
                            "https://www.sports-portal.example/videos");
                }
                break;
            case VIEW_TYPE_LOADING:
                ((LoadingViewHolder) holder).progressBar.setIndeterminate(true);
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case VIEW_TYPE_VIDEO:

                View convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_video, parent, false);

                return new ViewHolderVideo(convertView);
            case VIEW_TYPE_AD:
                View adView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_mpu_ad_view, parent, false);
                return new ViewHolderAd(adView);
            case VIEW_TYPE_LOADING:
                View footer = LayoutInflater.from(parent.getContext()).inflate(R.layout.footer, parent, false);
                return new LoadingViewHolder(footer);
        }

        // Unknown view types fall back to a video row.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_video, parent, false);
        return new ViewHolderVideo(view);
    }


    /**
     * Must be called after a load finishes; until then the scroll listener makes no further
     * requests.
     */
    public void setLoaded() {
        setLoading(false);
    }

    public void setLoading(boolean isLoading) {
        this.isLoading = isLoading;
    }

    /**
     * May be set after construction, because the scroll listener reads this field on each event.
     */
    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        mOnLoadMoreListener = onLoadMoreListener;
    }

    /**
     * Title, image and icon are looked up once per created row and reused across binds.
     */
    private class ViewHolderVideo extends RecyclerView.ViewHolder {

        TextView titleView;
        SimpleDraweeView imageView;
        ImageView iconView;

        private ViewHolderVideo(View convertView) {
            super(convertView);
            titleView = (TextView) convertView.findViewById(R.id.video_title);
            imageView = (SimpleDraweeView) convertView.findViewById(R.id.video_image);
            iconView = (ImageView) itemView.findViewById(R.id.iv_video_icon);
        }
    }

    /**
     * Holds the footer's progress bar for null entries in fullItems.
     */
    private static class LoadingViewHolder extends RecyclerView.ViewHolder {
        public ProgressBar progressBar;

        private LoadingViewHolder(View itemView) {
            super(itemView);
            progressBar = (ProgressBar) itemView.findViewById(R.id.progressBar);
        }
    }

    /**
     * Holds the container that the MPU ad is added to on each bind.
     */
    private class ViewHolderAd extends RecyclerView.ViewHolder {

        LinearLayout adsLayout;

        private ViewHolderAd(View convertView) {
            super(convertView);
            adsLayout = (LinearLayout) convertView.findViewById(R.id.lv_ads);
        }
    }

}
