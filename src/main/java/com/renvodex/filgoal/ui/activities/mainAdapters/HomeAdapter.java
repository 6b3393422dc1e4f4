package com.renvodex.filgoal.ui.activities.mainAdapters;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.renvodex.filgoal.R;
import com.renvodex.filgoal.databinding.RowAlbumBinding;
import com.renvodex.filgoal.databinding.RowLatestNewsBinding;
import com.renvodex.filgoal.databinding.RowListHeaderBinding;
import com.renvodex.filgoal.databinding.RowMoreBinding;
import com.renvodex.filgoal.databinding.RowMpuAdViewBinding;
import com.renvodex.filgoal.databinding.RowVideoBinding;
import com.renvodex.filgoal.engine.constants.AppConstantUrls;
import com.renvodex.filgoal.engine.entities.AlbumItem;
import com.renvodex.filgoal.engine.entities.NewsItem;
import com.renvodex.filgoal.engine.entities.Part;
import com.renvodex.filgoal.engine.entities.VideoItem;
import com.renvodex.filgoal.engine.manager.datahelper.HomeDataHelper;
import com.renvodex.filgoal.engine.manager.datahelper.SectionsDataHelper;
import com.renvodex.filgoal.ui.UIManager;
import com.renvodex.filgoal.ui.activities.home.HomeFragment;
import com.renvodex.filgoal.ui.activities.main.entities.HomeEntity;
import com.renvodex.filgoal.ui.customviews.FrescoImageLoader;
import com.renvodex.filgoal.ui.utilities.UIUtilities;
import com.renvodex.newfilgoal.ui.main.MainActivity;
import com.renvodex.newfilgoal.utils.DateManipulationHelper;

import java.util.ArrayList;

/**
 * The rows of the old home page: a header, the items and a "more" footer for each of the news,
 * videos and albums blocks, and ad rows. A row's type is its HomeEntity's type (the same numbers
 * as the new home's adapter). Tapping an item opens its details over the block's list from the
 * home parts; "more" opens the full list, or the matching tab inside a section or championship.
 */
public class HomeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int HEADER = 0, NEW_ITEM = 1, VIDEO_ITEM = 2, NEW_FOOTER = 3, VIDEO_FOOTER = 4,
            ALBUM_ITEM = 5, ALBUM_FOOTER = 6, NEW_HEADER = 7, VIDEO_HEADER = 8, ALBUM_HEADER = 9, AD = 10;

    private final Activity mActivity;
    private final HomeFragment mFragment;
    private final int secId;
    private final ArrayList<HomeEntity> mItems;
    private final ArrayList<Part> mHomeParts;

    public HomeAdapter(Activity activity, HomeFragment fragment, int secId, ArrayList<HomeEntity> items, ArrayList<Part> homeParts) {
        this.mActivity = activity;
        this.mFragment = fragment;
        this.secId = secId;
        this.mItems = items;
        this.mHomeParts = homeParts;
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        return mItems.get(position).getType();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case NEW_ITEM:
                return new Holder(RowLatestNewsBinding.inflate(inflater, parent, false).getRoot());
            case VIDEO_ITEM:
                return new Holder(RowVideoBinding.inflate(inflater, parent, false).getRoot());
            case ALBUM_ITEM:
                return new Holder(RowAlbumBinding.inflate(inflater, parent, false).getRoot());
            case NEW_FOOTER:
            case VIDEO_FOOTER:
            case ALBUM_FOOTER:
                return new Holder(RowMoreBinding.inflate(inflater, parent, false).getRoot());
            case AD:
                return new Holder(RowMpuAdViewBinding.inflate(inflater, parent, false).getRoot());
            default:
                return new Holder(RowListHeaderBinding.inflate(inflater, parent, false).getRoot());
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        HomeEntity item = mItems.get(position);
        View view = holder.itemView;
        switch (holder.getItemViewType()) {
            case NEW_ITEM:
                bindNews(RowLatestNewsBinding.bind(view), item);
                break;
            case VIDEO_ITEM:
                bindVideo(RowVideoBinding.bind(view), item);
                break;
            case ALBUM_ITEM:
                bindAlbum(RowAlbumBinding.bind(view), item);
                break;
            case NEW_FOOTER:
            case VIDEO_FOOTER:
            case ALBUM_FOOTER:
                bindFooter(RowMoreBinding.bind(view), holder.getItemViewType());
                break;
            case AD:
                loadAd(RowMpuAdViewBinding.bind(view).lvAds, 4);
                break;
            default:
                bindHeader(RowListHeaderBinding.bind(view), item, holder.getItemViewType());
                break;
        }
    }

    private void bindHeader(RowListHeaderBinding binding, HomeEntity item, int type) {
        UIUtilities.FontHelper.setMediumTextFont(binding.listHeaderText, mActivity);
        binding.listHeaderText.setText(item.getTitle());
        binding.vBottomMargin.setVisibility(View.VISIBLE);
        binding.ivMore.setVisibility(View.VISIBLE);
        binding.ivCoSponsor.setVisibility(View.GONE);
        View.OnClickListener more = v -> openMore(type);
        binding.ivMore.setOnClickListener(more);
        binding.getRoot().setOnClickListener(more);
    }

    private void bindNews(RowLatestNewsBinding binding, HomeEntity item) {
        NewsItem news = item.getNewsItem();
        binding.newsTitle.setText(news.getNews_title());
        binding.publishDate.setText(DateManipulationHelper.getCountryDateTimeFromGMTPlusTwo(mActivity, news.getNews_date(), true));
        if (news.getNews_section_id() != null && news.getNews_section_id().size() > 0) {
            binding.sectionName.setText(news.getNews_section_id().get(0).getSection_Name());
        }
        binding.ivNewsStatus.setVisibility(View.GONE);
        binding.textLay.setBackgroundResource(news.getStatusId() != null && news.getStatusId() == 9 ? R.color.pro_orange_color : R.color.white);
        if (news.getImages() != null && news.getImages().size() > 0) {
            FrescoImageLoader.loadImageView(mActivity,
                    AppConstantUrls.editMediaBaseUrl(UIUtilities.getSplittedString(news.getImages().get(0).getLarge()).get(0)),
                    R.drawable.place_holder_main_article_img, binding.newsImage, false);
        }
        View.OnClickListener open = v -> UIManager.startNewsDetailsActivity(mActivity, item.getItemPos(),
                HomeDataHelper.getRecentNews(mHomeParts), true, true, secId, false, "", false, 0);
        binding.newsImage.setOnClickListener(open);
        binding.getRoot().setOnClickListener(open);
    }

    private void bindVideo(RowVideoBinding binding, HomeEntity item) {
        VideoItem video = item.getVideoItem();
        binding.videoTitle.setText(video.getVideo_title());
        binding.videoImage.setImageResource(R.drawable.place_holder_main_article_img);
        if (!TextUtils.isEmpty(video.getVideo_preview_image())) {
            FrescoImageLoader.loadImageView(mActivity, AppConstantUrls.editMediaBaseUrl(video.getVideo_preview_image()),
                    R.drawable.place_holder_main_article_img, binding.videoImage, false);
        }
        View.OnClickListener open = v -> UIManager.startVideoDetailsActivity(mActivity,
                HomeDataHelper.getHomeVideos(mHomeParts), item.getItemPos(), true, secId, false, "", false);
        binding.ivVideoIcon.setOnClickListener(open);
        binding.videoImage.setOnClickListener(open);
        binding.getRoot().setOnClickListener(open);
    }

    private void bindAlbum(RowAlbumBinding binding, HomeEntity item) {
        AlbumItem album = item.getAlbumItem();
        binding.tvAlbumTitle.setText(album.getAlbumTitle());
        binding.tvPhotographer.setText(album.getPhotographerNames());
        binding.tvPicsCount.setText(String.valueOf(album.getPicsCount()));
        binding.ivAlbumImage.setImageResource(R.drawable.place_holder_main_article_img);
        if (album.getPicturesList() != null && album.getPicturesList().size() > 0
                && album.getPicturesList().get(0).getUrls() != null
                && !TextUtils.isEmpty(album.getPicturesList().get(0).getUrls().getLarge())) {
            FrescoImageLoader.loadImageViewAlbumCell(mActivity,
                    AppConstantUrls.editMediaBaseUrl(album.getPicturesList().get(0).getUrls().getLarge()),
                    R.drawable.place_holder_main_article_img, binding.ivAlbumImage, true);
        }
        View.OnClickListener open = v -> UIManager.startAlbumsDetailsActivity(mActivity, item.getItemPos(),
                HomeDataHelper.getRecentAlbums(mHomeParts), true, true, secId, false, "", false);
        binding.ivAlbumIcon.setOnClickListener(open);
        binding.ivAlbumImage.setOnClickListener(open);
        binding.getRoot().setOnClickListener(open);
    }

    private void bindFooter(RowMoreBinding binding, int type) {
        UIUtilities.FontHelper.setMediumTextFont(binding.more, mActivity);
        if (type == NEW_FOOTER) {
            binding.more.setText(mActivity.getString(R.string.more_news));
            loadAd(binding.lvAds, 3);
        } else if (type == VIDEO_FOOTER) {
            binding.more.setText(mActivity.getString(R.string.more_videos));
            loadAd(binding.lvAds, 5);
        } else {
            binding.more.setText(mActivity.getString(R.string.more_albums));
        }
        binding.more.setOnClickListener(v -> openMore(type));
    }

    /**
     * From the main screen "more" opens the full list (or the videos tab); in a section or a
     * championship it switches to that profile's tab.
     */
    private void openMore(int type) {
        boolean news = type == NEW_HEADER || type == NEW_FOOTER;
        boolean videos = type == VIDEO_HEADER || type == VIDEO_FOOTER;
        if (mActivity instanceof MainActivity) {
            if (news) {
                UIManager.startItemsListingScreenActivity(mActivity, 3);
            } else if (videos) {
                Bundle bundle = new Bundle();
                bundle.putInt("secId", 0);
                ((MainActivity) mActivity).startingProperFragment(mActivity, R.id.nav_videos, bundle);
            } else {
                UIManager.startItemsListingScreenActivity(mActivity, 4);
            }
        } else {
            mFragment.navigateToSelectedTab(mActivity.getString(news ? R.string.news_tab : videos ? R.string.videos_tab : R.string.albums_tab));
        }
    }

    private void loadAd(LinearLayout adLayout, int position) {
        adLayout.removeAllViews();
        if (secId == 0) {
            UIUtilities.AdsHelper.addMPU(adLayout, mActivity, UIUtilities.AdsHelper.getHomeMRKeywords(),
                    UIUtilities.AdsHelper.getPositionsMRKeywords(position), "https://www.sports-news.example/");
        } else {
            UIUtilities.AdsHelper.addMPU(adLayout, mActivity,
                    UIUtilities.AdsHelper.getSectionMRKeywords(SectionsDataHelper.getSectionName(secId)),
                    UIUtilities.AdsHelper.getPositionsMRKeywords(position),
                    String.format("https://www.sports-news.example/section/%s", secId));
        }
    }

    private static class Holder extends RecyclerView.ViewHolder {
        Holder(View itemView) {
            super(itemView);
        }
    }
}
