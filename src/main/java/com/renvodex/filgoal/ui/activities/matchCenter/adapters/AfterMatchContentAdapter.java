/*
 * Fills a RecyclerView with a mixed list of news, video and album rows. Each item's getType
 * selects the row: 0 for news, 1 for video, 2 for album. onCreateViewHolder inflates the matching
 * layout and falls back to the news row for other values. onBindViewHolder fills the row and
 * attaches click listeners on the image, the icon and the whole row, and each one opens the
 * matching details screen through UIManager with the item's id. The list reference is kept as
 * passed, so the caller's later changes appear once it notifies the adapter.
 */
package com.renvodex.filgoal.ui.activities.matchCenter.adapters;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.renvodex.filgoal.R;
import com.renvodex.filgoal.engine.entities.AlbumItem;
import com.renvodex.filgoal.ui.UIManager;
import com.renvodex.filgoal.ui.activities.matchCenter.models.AfterMatchContentFullItem;
import com.renvodex.filgoal.ui.activities.matchCenter.models.AfterMatchNewsItem;
import com.renvodex.filgoal.ui.activities.matchCenter.models.AfterMatchVideoItem;
import com.renvodex.filgoal.ui.customviews.FrescoImageLoader;
import com.renvodex.filgoal.ui.utilities.UIUtilities;

import java.util.ArrayList;

public class AfterMatchContentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Held by reference from the constructor; the adapter never adds or removes items itself.
     */
    private ArrayList<AfterMatchContentFullItem> fullItems;

    private Activity mActivity;

    public AfterMatchContentAdapter(Activity activity, ArrayList<AfterMatchContentFullItem> fullItems) {
        this.fullItems = fullItems;
        mActivity = activity;
    }

    @Override
    public int getItemCount() {
        return this.fullItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The item's own type is the view type, so RecyclerView reuses a holder only for items of
        // the same kind.
        return fullItems.get(position).getType();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        switch (viewType) {
            case 0: {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_latest_news, parent, false);
                return new AfterMatchContentAdapter.ViewHolderNews(view);
            }
            case 1: {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_video, parent, false);
                return new AfterMatchContentAdapter.ViewHolderVideos(view);
            }
            case 2: {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_album, parent, false);
                return new AfterMatchContentAdapter.ViewHolderAlbum(view);
            }
            // Unknown types still get a news row, but onBindViewHolder returns early for them, so
            // that row is never filled and gets no row click listener.
            default: {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_latest_news, parent, false);
                return new AfterMatchContentAdapter.ViewHolderNews(view);
            }
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // Switching on the holder's type makes the casts below hold, because onCreateViewHolder
        // creates one holder class per view type.
        switch (holder.getItemViewType()) {
            case 0: {
                ViewHolderNews newsHolder = (ViewHolderNews) holder;

                AfterMatchNewsItem afterMatchNewsItem = fullItems.get(position).getNewsItem();


                // The text fields are set on every bind, so a recycled row shows this item's
                // title, writer and date.
                newsHolder.newsTitle.setText(afterMatchNewsItem.getNews_title());
                newsHolder.newsWriter.setText(afterMatchNewsItem.getEditor_name());
                newsHolder.newsDate.setText(afterMatchNewsItem.getNews_date());

                // Only the first image's large URL is loaded, and only when the image list is
                // non-empty.
                if (afterMatchNewsItem.getImages() != null && afterMatchNewsItem.getImages().size() > 0) {
                    FrescoImageLoader.loadImageView(mActivity, afterMatchNewsItem.getImages().get(0).getLarge(),
                            R.drawable.place_holder_main_article_img, newsHolder.newsImage, false);
                }
                UIUtilities.FontHelper.setMediumTextFont(newsHolder.newsTitle, mActivity);

                // The listener reads the item again at click time, using the position captured at
                // bind.
                newsHolder.newsImage.setOnClickListener(view -> UIManager.startNewsDetailsActivity(mActivity,
                        fullItems.get(position).getNewsItem().getNews_id(), false, false));

                break;
            }
            case 1: {

                ViewHolderVideos videosHolder = (ViewHolderVideos) holder;
                AfterMatchVideoItem videoItem = fullItems.get(position).getVideoItem();

                UIUtilities.FontHelper.setMediumTextFont(videosHolder.videoTitle, mActivity);
                videosHolder.videoTitle.setText(videoItem.getVideoTitle());

                FrescoImageLoader.loadImageView(mActivity, videoItem.getVideoPreviewImage(),
                        R.drawable.place_holder_main_article_img, videosHolder.videoImage, false);


                // The play icon and the preview image open the same video.
                videosHolder.videoIcon.setOnClickListener(view -> UIManager.startVideoDetailsActivity(mActivity, fullItems.get(position).getVideoItem().getVideoId(), false, false));

                videosHolder.videoImage.setOnClickListener(view -> UIManager.startVideoDetailsActivity(mActivity, fullItems.get(position).getVideoItem().getVideoId(), false, false));

                break;
            }
            case 2: {

                ViewHolderAlbum albumHolder = (ViewHolderAlbum) holder;
                AlbumItem albumItem = fullItems.get(position).getAlbumItem();

                // Each step of the chain is checked before the first picture's large URL is read.
                // This is the only load in the adapter that passes true as the last argument.
                if (albumItem.getPicturesList() != null && albumItem.getPicturesList().size() > 0 && albumItem.getPicturesList().get(0).getUrls() != null && albumItem.getPicturesList().get(0).getUrls().getLarge() != null && !TextUtils.isEmpty(albumItem.getPicturesList().get(0).getUrls().getLarge())) {
                    FrescoImageLoader.loadImageView(mActivity, albumItem.getPicturesList().get(0).getUrls().getLarge(),
                            R.drawable.place_holder_main_article_img, albumHolder.albumImageView, true);
                }


                albumHolder.albumTitleTextView.setText(albumItem.getAlbumTitle());
                UIUtilities.FontHelper.setMediumTextFont(albumHolder.albumTitleTextView, mActivity);

                albumHolder.albumIcon.setOnClickListener(view -> UIManager.startAlbumsDetailsActivity(mActivity,
                        fullItems.get(position).getAlbumItem().getAlbumId(), false, false));

                albumHolder.albumImageView.setOnClickListener(view -> UIManager.startAlbumsDetailsActivity(mActivity,
                        fullItems.get(position).getAlbumItem().getAlbumId(), false, false));
                break;
            }
            default:
                // Returning here also skips the whole-row click listener below.
                return;
        }
        // Adds a row-wide listener on top of the image and icon ones and repeats the type switch,
        // so a tap anywhere on the row opens the same details screen.
        holder.itemView.setOnClickListener(view -> {
            switch (holder.getItemViewType()) {
                case 0: {
                    UIManager.startNewsDetailsActivity(mActivity,
                            fullItems.get(position).getNewsItem().getNews_id(), false, false);
                    break;
                }

                case 1:
                    UIManager.startVideoDetailsActivity(mActivity, fullItems.get(position).getVideoItem().getVideoId(), false, false);
                    break;

                case 2:
                    UIManager.startAlbumsDetailsActivity(mActivity,
                            fullItems.get(position).getAlbumItem().getAlbumId(), false, false);
                    break;
                default:
            }
        });


    }

    /**
     * Views are looked up once in the constructor and reused on every bind.
     */
    public class ViewHolderNews extends RecyclerView.ViewHolder {

        public SimpleDraweeView newsImage;
        public TextView newsTitle;
        public TextView newsWriter;
        public TextView newsDate;

        public ViewHolderNews(View v) {
            super(v);

            newsImage = v.findViewById(R.id.news_image);
            newsTitle = v.findViewById(R.id.news_title);
            newsWriter = v.findViewById(R.id.news_writer);
            newsDate = v.findViewById(R.id.news_date);

        }

    }

    /**
     * Holds the video row's preview image, title and play icon; the image and the icon get the
     * same click action.
     */
    public class ViewHolderVideos extends RecyclerView.ViewHolder {

        public SimpleDraweeView videoImage;
        public TextView videoTitle;
        ImageView videoIcon;

        public ViewHolderVideos(View v) {
            super(v);

            videoImage = v.findViewById(R.id.video_image);
            videoTitle = v.findViewById(R.id.video_title);
            videoIcon = v.findViewById(R.id.iv_video_icon);

        }

    }

    /**
     * Holds the album row's cover image, title and icon; the image and the icon get the same click
     * action.
     */
    public class ViewHolderAlbum extends RecyclerView.ViewHolder {

        public SimpleDraweeView albumImageView;
        public TextView albumTitleTextView;
        ImageView albumIcon;

        public ViewHolderAlbum(View v) {
            super(v);

            albumImageView = v.findViewById(R.id.iv_album_image);
            albumTitleTextView = v.findViewById(R.id.tv_album_title);
            albumIcon = v.findViewById(R.id.iv_album_icon);

        }

    }


}
