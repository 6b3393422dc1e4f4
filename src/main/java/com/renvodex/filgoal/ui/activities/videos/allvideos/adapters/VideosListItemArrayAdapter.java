/*
 * Supplies rows for a ListView of videos backed by a VideoItem list. When hasMore is set, one
 * trailing "more" row follows the items. getCount, getItemId, getItemViewType and getViewTypeCount
 * all agree that this extra row sits at index items.size() and is view type 1. getView builds a
 * new row on each call. Without a "more" row, items whose video id is -2 become MPU ad rows, with
 * the ad position picked from the app's video-listing ad settings. Other items get a video row
 * with a title, a placeholder, a preview image and click handlers that report the position to the
 * hosting SearchListActivity.
 */
package com.renvodex.filgoal.ui.activities.videos.allvideos.adapters;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.renvodex.filgoal.GApplication;
import com.renvodex.filgoal.R;
import com.renvodex.filgoal.engine.entities.InAppNotification;
import com.renvodex.filgoal.engine.entities.VideoItem;
import com.renvodex.filgoal.ui.customviews.FrescoImageLoader;
import com.renvodex.filgoal.ui.search.SearchListActivity;
import com.renvodex.filgoal.ui.utilities.UIUtilities;

import java.util.ArrayList;

public class VideosListItemArrayAdapter extends BaseAdapter {

    private final Context context;
    /**
     * When true, one extra "more" row follows the items at index items.size(), and every count and
     * type method below accounts for it.
     */
    private final boolean hasMore;
    private final int[] largePlaceHolder;
    private ArrayList<VideoItem> items;

    /**
     * A null list is replaced by an empty one so the count methods never dereference null; a
     * non-null list is kept as given, not copied.
     */
    public VideosListItemArrayAdapter(Context context, ArrayList<VideoItem> objects, boolean hasMore) {
        super();
        if (objects == null)
            this.items = new ArrayList<>();
        else
            this.items = objects;
        this.context = context;
        this.hasMore = hasMore;
        largePlaceHolder = UIUtilities.ImageHelper.getLargePlaceHolder(context);
    }

    @Override
    public int getCount() {
        // Example: 10 items with hasMore gives 11 rows, the last being the "more" row.
        return hasMore ? items.size()  + 1 : items.size();
    }

    @Override
    public long getItemId(int position) {
        // The trailing "more" row has no video behind it, so it reports AdapterView.INVALID_ROW_ID
        // instead of indexing past the list.
        if (hasMore && position == items.size())
            return AdapterView.INVALID_ROW_ID;
        return items.get(position).getVideo_id();
    }

    @Override
    public int getItemViewType(int position) {
        // Type 1 marks the "more" row and type 0 every video row; this must stay in step with
        // getViewTypeCount.
        return hasMore && position == items.size() ? 1 : 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent)
    {


        // Ad placeholders are only recognised when there is no "more" row; with hasMore the code
        // further down builds rows without that check.
        if(!hasMore)
        {

            // Items with video id -2 are ad placeholders
            if(items.get(position).getVideo_id() == -2)
            {

                // The ad row is inflated with no parent and returned early, so it never gets a
                // view holder tag.
                convertView = LayoutInflater.from(context).inflate(R.layout.row_mpu_ad_view, null, false);
                LinearLayout adsLayout = (LinearLayout) convertView.findViewById(R.id.lv_ads);

                InAppNotification appInfo = GApplication.getAppInfo();
                // With a repeat count N from the video-listing settings, position N uses position
                // keywords 1 and position 2N+1 uses keywords 2; for N = 4 those are rows 4 and 9.
                // Any other ad row, or disabled or missing settings, falls through to keywords for
                // its own position.
                if (
                        appInfo != null && appInfo.isVideoListingAdsEnables() &&  position == appInfo.getVideoListingAdsRepeatCount())
                {
                    UIUtilities.AdsHelper.addMPU(adsLayout, context, UIUtilities.AdsHelper.getInnerMRKeywords(),
                            UIUtilities.AdsHelper.getPositionsMRKeywords(1),
                            "https://www.sports-portal.example/videos");
                }
                else if (appInfo != null && appInfo.isVideoListingAdsEnables() && position == appInfo.getVideoListingAdsRepeatCount() *2 + 1)
                {
                    UIUtilities.AdsHelper.addMPU(adsLayout, context, UIUtilities.AdsHelper.getInnerMRKeywords(),
                            UIUtilities.AdsHelper.getPositionsMRKeywords(2),
                            "https://www.sports-portal.example/videos");
                }
                else {
                    UIUtilities.AdsHelper.addMPU(adsLayout, context, UIUtilities.AdsHelper.getInnerMRKeywords(),
                            UIUtilities.AdsHelper.getPositionsMRKeywords(position),
                            "https://www.sports-portal.example/videos");
                }

                return convertView;
            }

            // Each call inflates a new row rather than reusing convertView, so the holder is
            // rebuilt every time.
            int type = getItemViewType(position);
            ViewHolder holder;

            if(type == 0){
                convertView = LayoutInflater.from(context).inflate(R.layout.row_video, parent, false);
                holder = new ViewHolder();
                holder.titleView = (TextView) convertView.findViewById(R.id.video_title);
                holder.imageView = (SimpleDraweeView) convertView.findViewById(R.id.video_image);
                holder.cardView=(CardView)convertView.findViewById(R.id.cv_item);
                holder.iconView=(ImageView)convertView.findViewById(R.id.iv_video_icon);
            }else{
                convertView = LayoutInflater.from(context).inflate(R.layout.row_more, parent, false);
                holder = new ViewHolder();
                holder.titleView=(TextView) convertView.findViewById(R.id.more);
            }
            // The holder is stored under a resource-id key so it does not clash with the position
            // tag stored on the same view.
            convertView.setTag(R.string.videos_view_holder_tag, holder);

            switch (type)
            {
                case 0:
                    // The position tag is read back just below, before the preview image is
                    // loaded.
                    convertView.setTag(R.string.current_pos_tag, position);
                    // Alternates the row background by whether the position is even.
                    convertView.setBackgroundResource(UIUtilities.isEven(position) ? R.color.even_row_bg : R.color.odd_row_bg);
                    holder.titleView.setText(items.get(position).getVideo_title());
                    holder.titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.video_title_font_size));
                    UIUtilities.FontHelper.setMediumTextFont(holder.titleView,context);
                    // The placeholder is set first so the image area is not blank while the
                    // preview loads.
                    holder.imageView.setImageResource(R.drawable.place_holder_main_article_img);
                    // The icon, image and card all forward the bound position; the context must be
                    // a SearchListActivity or the cast fails when the row is tapped.
                    holder.iconView.setOnClickListener(v -> ((SearchListActivity)context).onClickItemAction(position));
                    holder.imageView.setOnClickListener(v -> ((SearchListActivity)context).onClickItemAction(position));
                    holder.cardView.setOnClickListener(v -> ((SearchListActivity)context).onClickItemAction(position));
                    if ((Integer) convertView.getTag(R.string.current_pos_tag) == position )
                            FrescoImageLoader.loadImageView(context,
                                    items.get(position).getVideo_preview_image(), R.drawable.place_holder_main_article_img,
                                    holder.imageView, true);
                    break;
                case 1:
                    // Only the text size and font of the "more" row are set here.
                    holder.titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.video_title_font_size));
                    UIUtilities.FontHelper.setMediumTextFont(holder.titleView,context);
            }
            return convertView;
        }

        // Reached only when hasMore is true; rows are built as above, but items with video id -2
        // are shown as ordinary video rows here.
        int type = getItemViewType(position);
        ViewHolder holder;
        if(type == 0){
            convertView = LayoutInflater.from(context).inflate(R.layout.row_video, parent, false);
            holder = new ViewHolder();
            holder.titleView = (TextView) convertView.findViewById(R.id.video_title);
            holder.imageView = (SimpleDraweeView) convertView.findViewById(R.id.video_image);
            holder.cardView=(CardView)convertView.findViewById(R.id.cv_item);
            holder.iconView=(ImageView)convertView.findViewById(R.id.iv_video_icon);
        }else{
            convertView = LayoutInflater.from(context).inflate(R.layout.row_more, parent, false);
            holder = new ViewHolder();
            holder.titleView=(TextView) convertView.findViewById(R.id.more);
        }
        convertView.setTag(R.string.videos_view_holder_tag, holder);

        switch (type)
        {
            case 0:

                convertView.setTag(R.string.current_pos_tag, position);
                convertView.setBackgroundResource(UIUtilities.isEven(position) ? R.color.even_row_bg : R.color.odd_row_bg);
                holder.titleView.setText(items.get(position).getVideo_title());
                holder.titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.video_title_font_size));
                UIUtilities.FontHelper.setMediumTextFont(holder.titleView,context);
                holder.imageView.setImageResource(R.drawable.place_holder_main_article_img);
                holder.iconView.setOnClickListener(v -> ((SearchListActivity)context).onClickItemAction(position));
                holder.imageView.setOnClickListener(v -> ((SearchListActivity)context).onClickItemAction(position));
                holder.cardView.setOnClickListener(v -> ((SearchListActivity)context).onClickItemAction(position));
                if ((Integer) convertView.getTag(R.string.current_pos_tag) == position )
                    FrescoImageLoader.loadImageView(context,
                            items.get(position).getVideo_preview_image(), R.drawable.place_holder_main_article_img,
                            holder.imageView, true);
                break;
            case 1:
                holder.titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.video_title_font_size));
                UIUtilities.FontHelper.setMediumTextFont(holder.titleView,context);
        }
        return convertView;
    }

    @Override
    public int getViewTypeCount() {
        // Two types only when the "more" row exists, matching the values getItemViewType can
        // return.
        return hasMore ? 2 : 1;
    }

    /**
     * Replaces the backing list without copying it and redraws; unlike the constructor there is no
     * null substitute, so callers must pass a list.
     */
    public void setVideos(ArrayList<VideoItem> videosItems)
    {
        this.items = videosItems;
        notifyDataSetChanged();
    }

    @Override
    public VideoItem getItem(int position) {
        // Valid only for positions below items.size(); the "more" row has no item.
        return items.get(position);
    }


    /**
     * For the "more" row only titleView is filled, and the other fields stay null.
     */
    private static class ViewHolder{
        TextView titleView;
        SimpleDraweeView imageView;
        CardView cardView;
        ImageView iconView;
    }
}
