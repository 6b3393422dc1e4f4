/*
 * Binds a RecyclerView list of albums mixed with ad slots and a loading footer, all taken from
 * fullItems. Each row's kind comes from its entry: null means footer, album id -2 means ad, and
 * anything else is an album card. Tapping a card finds the same album in itemsWithoutAds and opens
 * the details screen with that ad-free list, using itemType to choose which id goes along. A
 * scroll listener set up in the constructor calls the OnLoadMoreListener near the end of the list
 * and marks the adapter loading until setLoaded is called.
 */
package com.renvodex.filgoal.ui.activities.albums.adapters;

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
import com.renvodex.filgoal.engine.entities.AlbumItem;
import com.renvodex.filgoal.engine.entities.AlbumPicture;
import com.renvodex.filgoal.engine.entities.InAppNotification;
import com.renvodex.filgoal.engine.manager.datahelper.ChampsDataHelper;
import com.renvodex.filgoal.engine.manager.datahelper.SectionsDataHelper;
import com.renvodex.filgoal.ui.UIManager;
import com.renvodex.filgoal.ui.customviews.FrescoImageLoader;
import com.renvodex.filgoal.ui.customviews.OnLoadMoreListener;
import com.renvodex.filgoal.ui.utilities.Logger;
import com.renvodex.filgoal.ui.utilities.UIUtilities;
import com.renvodex.filgoal.ui.utilities.UIUtilities.AdsHelper;

import java.util.ArrayList;

public class AlbumsRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final int VIEW_TYPE_ALBUM = 0;
    private final int VIEW_TYPE_AD = 1;
    private final int VIEW_TYPE_LOADING = 2;

    // load more data
    private int totalItemCount, lastVisibleItem;
    /**
     * Number of rows left before the end at which loading more begins.
     */
    private int visibleThreshold = 2;
    /**
     * Blocks repeated load requests while one is under way; only setLoaded or setLoading(false)
     * clears it.
     */
    private boolean isLoading;
    private OnLoadMoreListener mOnLoadMoreListener;

    private Activity mActivity;
    /**
     * Holds what is shown, ads and null footer entries included, while itemsWithoutAds holds only
     * real albums for the details screen.
     */
    private ArrayList<AlbumItem> fullItems;
    private ArrayList<AlbumItem> itemsWithoutAds;
    private int sectionId;
    private int playerId;
    private int teamId;
    private int champId;
    /**
     * Taps use playerId for 4, teamId for 3, champId for 2 and sectionId otherwise; ad keywords
     * also treat 1 as a section and 0 as the albums tab.
     */
    private int itemType;
    private String name;

    public AlbumsRecyclerAdapter(Activity activity, RecyclerView mRecyclerView, ArrayList<AlbumItem> fullItems, ArrayList<AlbumItem> itemsWithoutAds, int sectionId, int playerId, int teamId, int champId, int type, String name) {
        this.fullItems = fullItems;
        this.itemsWithoutAds = itemsWithoutAds;
        this.mActivity = activity;
        this.sectionId = sectionId;
        this.playerId = playerId;
        this.teamId = teamId;
        this.champId = champId;
        this.itemType = type;
        this.name = name;

        // Runs last, and the RecyclerView's layout manager must already be a LinearLayoutManager
        // when it does.
        initLoadMore(mRecyclerView);
    }

    /**
     * Scans the whole list and keeps the last match, so with duplicate ids the later index wins;
     * with no match it returns 0, opening the first album. Example: ids [10, 20, 30] and id 30
     * give 2.
     */
    private int getActualPosition(ArrayList<AlbumItem> albumList, long id) {
        int index = 0;
        for (int i = 0; i < albumList.size(); i++) {
            if (id == albumList.get(i).getAlbumId())
                index = i;
        }
        return index;
    }

    private void handleAction(int position) {
        // Positions in fullItems count ad rows, so the index is mapped by album id into
        // itemsWithoutAds before launching.
        if(itemType == 4){
            UIManager.startAlbumsDetailsFromProfileActivity(mActivity, getActualPosition(itemsWithoutAds, fullItems.get(position).getAlbumId()), itemsWithoutAds, playerId, itemType );
        } else if(itemType == 3){
            UIManager.startAlbumsDetailsFromProfileActivity(mActivity, getActualPosition(itemsWithoutAds, fullItems.get(position).getAlbumId()), itemsWithoutAds, teamId, itemType );
        } else if(itemType == 2){
            UIManager.startAlbumsDetailsFromProfileActivity(mActivity, getActualPosition(itemsWithoutAds, fullItems.get(position).getAlbumId()), itemsWithoutAds, champId, itemType );
        } else {
            // Any other type, including 0 and 1, opens the general details screen keyed by
            // sectionId.
            UIManager.startAlbumsDetailsActivity(mActivity, getActualPosition(itemsWithoutAds, fullItems.get(position).getAlbumId()), itemsWithoutAds, true, true, sectionId, false, "", false);
        }

    }

    private void initLoadMore(RecyclerView mRecyclerView) {
        // A layout manager of another kind fails this cast; a null one fails later, on the first
        // scroll.
        final LinearLayoutManager layoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                totalItemCount = layoutManager.getItemCount();
                lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                // Fires once the last visible row is within visibleThreshold of the end: with 20
                // items and row 18 visible, 20 <= 18 + 2 holds.
                if (!isLoading()
                        && totalItemCount <= (lastVisibleItem + visibleThreshold)) {
                    if (mOnLoadMoreListener != null) {
                        mOnLoadMoreListener.onLoadMore();
                    }
                    // Set even when no listener is registered, so no further request fires until
                    // setLoaded.
                    setLoading(true);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        if (fullItems == null) {
            return 0;
        }
        return fullItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry stands for the loading footer row.
        if (fullItems.get(position) == null) {
            return VIEW_TYPE_LOADING;
        } else {
            // The literal -2 marks ad rows here; any other id is drawn as an album.
            if (fullItems.get(position).getAlbumId() != -2) {
                return VIEW_TYPE_ALBUM;
            } else {
                return VIEW_TYPE_AD;
            }
        }
    }

    public boolean isLoading() {
        return this.isLoading;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        switch (holder.getItemViewType()) {
            case VIEW_TYPE_ALBUM:
                ViewHolderAlbum mViewHolderAlbum = (ViewHolderAlbum) holder;
                final AlbumItem mAlbumItem = fullItems.get(position);

                mViewHolderAlbum.title.setText(mAlbumItem.getAlbumTitle());

                // The image loads only when the first picture has a non-empty large URL; each link
                // in that chain is checked for null first.
                if (mAlbumItem.getPicturesList() != null && mAlbumItem.getPicturesList().size() > 0 && mAlbumItem.getPicturesList().get(0).getUrls() != null
                        && mAlbumItem.getPicturesList().get(0).getUrls().getLarge() != null
                        && !TextUtils.isEmpty(mAlbumItem.getPicturesList().get(0).getUrls().getLarge())) {
                    FrescoImageLoader.loadImageView(mActivity, mAlbumItem.getPicturesList().get(0).getUrls().getLarge(), R.drawable.place_holder_main_article_img, mViewHolderAlbum.image, true);
                }

                // The lambdas capture position as bound, and handleAction reads that index from
                // fullItems; all three views open the same album.
                mViewHolderAlbum.image.setOnClickListener(view -> handleAction(position));
                mViewHolderAlbum.itemView.setOnClickListener(view -> handleAction(position));
                mViewHolderAlbum.icon.setOnClickListener(view -> handleAction(position));
                break;

            case VIEW_TYPE_AD:
                ViewHolderAd mViewHolderAd = (ViewHolderAd) holder;
                // Recycled ad holders still carry the previous ad, so it is cleared before a new
                // one is added.
                mViewHolderAd.adContainer.removeAllViews();
                Logger.Log_D("Ad Request = " + position);
                InAppNotification tmpAppInfo = GApplication.getAppInfo();
                // && binds tighter than ||, so this holds when app info exists and either listing
                // ads are enabled with position equal to the repeat count, or position equals
                // twice that count plus one. With a repeat count of 5 that means positions 5 and
                // 11.
                if (tmpAppInfo != null && (tmpAppInfo.isNewsListingAdsEnabled() && position == tmpAppInfo.getNewsListingAdsRepeatCount()
                    || position == (tmpAppInfo.getNewsListingAdsRepeatCount() * 2 + 1))) {
                    ArrayList<String> positionsMRKeywords;
                    // The first targeted slot takes keyword set 1 and the second takes set 2.
                    if(position == tmpAppInfo.getNewsListingAdsRepeatCount()){
                        positionsMRKeywords = UIUtilities.AdsHelper.getPositionsMRKeywords(1);
                    }
                    else{
                        positionsMRKeywords = UIUtilities.AdsHelper.getPositionsMRKeywords(2);
                    }
                    // Player
                    if (itemType == 4) {
                        // Spaces in the name become hyphens in the page address; name must be
                        // non-null for types 4 and 3.
                        AdsHelper.addMPU(mViewHolderAd.adContainer, mActivity, AdsHelper.getPlayerMRKeywords(name), positionsMRKeywords, String.format("https://www.sportsite.example/players/%s/albums/%s", playerId, name.replaceAll(" ", "-")));
                    } else if (itemType == 3) {
                        AdsHelper.addMPU(mViewHolderAd.adContainer, mActivity, AdsHelper.getTeamMRKeywords(name), positionsMRKeywords, String.format("https://www.sportsite.example/teams/%s/albums/%s", teamId, name.replaceAll(" ", "-")));
                    } else if (itemType == 2) {
                        AdsHelper.addMPU(mViewHolderAd.adContainer, mActivity, AdsHelper.getChampionShipMRKeywords(ChampsDataHelper.getChampNameByChampId(champId)), positionsMRKeywords, String.format("https://www.sportsite.example/section/%s/albums/%s", champId, ChampsDataHelper.getChampNameByChampId(champId).replaceAll(" ", "-")));
                    } else if (itemType == 1) {
                        AdsHelper.addMPU(mViewHolderAd.adContainer, mActivity, AdsHelper.getSectionMRKeywords(SectionsDataHelper.getSectionName(sectionId)), positionsMRKeywords, String.format("https://www.sportsite.example/section/%s/albums/%s", sectionId, SectionsDataHelper.getSectionName(sectionId).replaceAll(" ", "-")));
                    } else if (itemType == 0) {
                        AdsHelper.addMPU(mViewHolderAd.adContainer, mActivity, AdsHelper.getInnerSideMenuMRKeywords(mActivity.getString(R.string.albums_tab)), positionsMRKeywords, "https://www.sportsite.example/albums");
                    } else {
                        AdsHelper.addMPU(mViewHolderAd.adContainer, mActivity, AdsHelper.getInnerMRKeywords(), positionsMRKeywords, "https://www.sportsite.example/albums");
                    }
                }
                else{
                    // Other ad rows, or all of them when app info is null, get generic keywords
                    // plus keywords chosen by their position.
                    AdsHelper.addMPU(mViewHolderAd.adContainer, mActivity, AdsHelper.getInnerMRKeywords(), AdsHelper.getPositionsMRKeywords(position), "https://www.sportsite.example/albums");
                }
                break;

            case VIEW_TYPE_LOADING:
                ((LoadingViewHolder) holder).progressBar.setIndeterminate(true);
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder vh;
        View view;
        switch (viewType) {
            case VIEW_TYPE_ALBUM:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_album, parent, false);
                vh = new ViewHolderAlbum(view);
                break;

            case VIEW_TYPE_AD:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_mpu_ad_view, parent, false);
                vh = new ViewHolderAd(view);
                break;

            case VIEW_TYPE_LOADING:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.footer, parent, false);
                vh = new LoadingViewHolder(view);
                break;

            // Unknown view types fall back to an album row.
            default:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_album, parent, false);
                vh = new ViewHolderAlbum(view);
        }
        return vh;
    }

    /**
     * Re-arms the scroll trigger after a load completes.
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

    private class ViewHolderAlbum extends RecyclerView.ViewHolder {
        TextView title;
        SimpleDraweeView image;
        ImageView icon;

        private ViewHolderAlbum(View convertView) {
            super(convertView);
            title = convertView.findViewById(R.id.tv_album_title);
            image = convertView.findViewById(R.id.iv_album_image);
            icon = convertView.findViewById(R.id.iv_album_icon);
        }
    }

    private class ViewHolderAd extends RecyclerView.ViewHolder {

        LinearLayout adContainer;

        private ViewHolderAd(View convertView) {
            super(convertView);
            adContainer = convertView.findViewById(R.id.lv_ads);
        }
    }

    private static class LoadingViewHolder extends RecyclerView.ViewHolder {
        public ProgressBar progressBar;

        private LoadingViewHolder(View itemView) {
            super(itemView);
            progressBar = itemView.findViewById(R.id.progressBar);
        }
    }
}
