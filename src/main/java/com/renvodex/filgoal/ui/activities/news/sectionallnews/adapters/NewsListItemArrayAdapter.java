/*
 * Feeds a list view with news rows from a list of NewsItem objects, plus one trailing "more" row
 * when hasMore is set at construction. getCount, getItemViewType and getViewTypeCount share one
 * rule: with hasMore, the row at index items.size() is the footer (type 1) and every other row is
 * a news row (type 0). getView inflates a row, sets its title, font and alternating background,
 * and loads its first image through FrescoImageLoader. Taps on the image or card go to the hosting
 * SearchListActivity with the row position. Without hasMore, items whose id is -2 become ad rows
 * instead, and setNews swaps the list that all these methods read.
 */
package com.renvodex.filgoal.ui.activities.news.sectionallnews.adapters;

import android.app.Activity;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.renvodex.filgoal.GApplication;
import com.renvodex.filgoal.R;
import com.renvodex.filgoal.engine.entities.InAppNotification;
import com.renvodex.filgoal.engine.entities.NewsItem;
import com.renvodex.filgoal.ui.customviews.FrescoImageLoader;
import com.renvodex.filgoal.ui.search.SearchListActivity;
import com.renvodex.filgoal.ui.utilities.Logger;
import com.renvodex.filgoal.ui.utilities.UIUtilities;

import java.util.ArrayList;

/**
 * Click handlers cast the stored Activity to SearchListActivity, so the Activity passed in must be
 * one for taps on news rows to be handled.
 */
public class NewsListItemArrayAdapter extends BaseAdapter {
    private Activity context;
    /**
     * Fixed for the adapter's lifetime; it decides both whether a footer row exists and which of
     * getView's two large branches runs.
     */
    private boolean hasMore;
    private int searchType;
    private ArrayList<NewsItem> items;
    final int[] largePlaceHolder;

    /**
     * Keeps the caller's list by reference, so later changes to that list show up on the next
     * getCount or getView call.
     */
    public NewsListItemArrayAdapter(Activity context, ArrayList<NewsItem> objects, boolean hasMore, int searchType) {
        this.context = context;
        this.items = objects;
        this.hasMore = hasMore;
        this.searchType = searchType;
        largePlaceHolder = UIUtilities.ImageHelper.getLargePlaceHolder(context);
    }

    @Override
    public int getCount() {
        // With 10 items and hasMore set this returns 11, and the extra slot is the footer at
        // position 10.
        return hasMore ? items.size() + 1 : items.size();
    }

    @Override
    public Object getItem(int position) {
        // Valid only for positions below items.size(); the footer slot has no NewsItem behind it.
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The footer has no NewsItem, so its id falls back to its position, for example 10 in a
        // 10-item list; news rows use their news id.
        if (position >= items.size()) {
            return position;
        }
        return items.get(position).getNews_id();
    }

    @Override
    public int getItemViewType(int position) {
        // Only the footer at index items.size() gets type 1, and returned types must stay below
        // getViewTypeCount, which is why that method returns 2 only when hasMore is set.
        return hasMore && position == items.size() ? 1 : 0;
    }

    @Override
    public int getViewTypeCount() {
        return hasMore ? 2 : 1;
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater;
        // Without hasMore no footer exists, so every position maps to a NewsItem and ad rows are
        // checked here; the branch for lists with a footer has no ad handling.
        if (!hasMore) {
            if (items.get(position).getNews_id() == -2) {
                // Ad row
                inflater = LayoutInflater
                        .from(context);
                // Inflated with a null parent, so layout params declared on the ad layout's root
                // are not applied.
                convertView = inflater.inflate(
                        R.layout.row_mpu_ad_view, null, false);
                LinearLayout ads = (LinearLayout) convertView.findViewById(R.id.lv_ads);
                InAppNotification appInfo = GApplication.getAppInfo();

                // With a repeat count of 4, position 4 requests keyword set 1, position 9 (4*2+1)
                // requests set 2, and any other ad position such as 14 passes its own position.
                // Missing app info or a disabled flag also falls through to the last branch.
                if (appInfo != null && appInfo.isNewsListingAdsEnabled() && position == appInfo.getNewsListingAdsRepeatCount()) {
                    UIUtilities.AdsHelper.addMPU(ads, context, UIUtilities.AdsHelper.getInnerMRKeywords(),
                            UIUtilities.AdsHelper.getPositionsMRKeywords(1), "https://www.news-site.example/articles");
                } else if (appInfo != null && appInfo.isNewsListingAdsEnabled() && position == appInfo.getNewsListingAdsRepeatCount() * 2 + 1) {
                    UIUtilities.AdsHelper.addMPU(ads, context, UIUtilities.AdsHelper.getInnerMRKeywords(),
                            UIUtilities.AdsHelper.getPositionsMRKeywords(2), "https://www.news-site.example/articles");
                } else {
                    UIUtilities.AdsHelper.addMPU(ads, context, UIUtilities.AdsHelper.getInnerMRKeywords(),
                            UIUtilities.AdsHelper.getPositionsMRKeywords(position)
                            , "https://www.news-site.example/articles");
                }


            } else {

                ViewHolder viewHolder = null;
                int type = getItemViewType(position);

                // Every call builds a fresh holder and inflates a new row, so nothing from a
                // recycled convertView carries over.
                viewHolder = new ViewHolder();
                if (type == 0) {
                    inflater = LayoutInflater
                            .from(context);
                    convertView = inflater.inflate(
                            R.layout.row_latest_news, null, false);
                    viewHolder.titleText = (TextView) convertView.findViewById(R.id.news_title);
                    viewHolder.imageView = (SimpleDraweeView) convertView.findViewById(R.id.news_image);
                    viewHolder.cardView = (CardView) convertView.findViewById(R.id.cv_item);
                } else {
                    // "More" row inflater
                    inflater = LayoutInflater
                            .from(context);
                    // The footer is inflated against the parent with attachToRoot false, so its
                    // root gets the list's layout params, unlike news rows inflated with a null
                    // parent.
                    convertView = inflater.inflate(R.layout.row_more,
                            parent, false);
                    viewHolder.titleText = (TextView) convertView.findViewById(R.id.more);
                }

                convertView.setTag(R.string.current_pos_tag, viewHolder);

                switch (type) {
                    case 0:
                        // For news rows this replaces the holder stored under the same key with
                        // the row position, which the image block reads back as an Integer; footer
                        // rows keep the holder under that key.
                        convertView.setTag(R.string.current_pos_tag, position);
                        // Background alternates by position parity, so rows 0, 2 and 4 use the
                        // even color and rows 1 and 3 use the odd one.
                        convertView.setBackgroundResource(UIUtilities.isEven(position) ? R.color.even_row_bg : R.color.odd_row_bg);
                        /*
                         * Fill all view component(TextView, ImageView
						 * and/or any other
						 */
                        viewHolder.titleText.setText(items.get(position).getNews_title());
                        // getDimension returns pixels, hence COMPLEX_UNIT_PX, so the size in the
                        // dimension resource is applied without being scaled again.
                        viewHolder.titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.news_title_font_size));
                        UIUtilities.FontHelper.setMediumTextFont(viewHolder.titleText, context);

                        // The placeholder shows until the remote image arrives, and it stays if
                        // the item has no images.
                        viewHolder.imageView.setImageResource(R.drawable.place_holder_main_article_img);
                        // Both the image and the card forward the position captured when this row
                        // was built to the activity.
                        viewHolder.imageView.setOnClickListener(new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                ((SearchListActivity) context).onClickItemAction(position);

                            }
                        });
                        viewHolder.cardView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                ((SearchListActivity) context).onClickItemAction(position);
                            }
                        });
                        // Any failure while picking or loading the image, such as a tag that is
                        // not an Integer or an empty split result, is logged and the placeholder
                        // stays.
                        try {
                            if ((Integer) convertView.getTag(R.string.current_pos_tag) == position) {
                                if ((items.get(position).getImages() != null && items.get(position)
                                        .getImages().size() > 0)) {
                                    String imageurl;
                                    if (hasMore) {
                                        imageurl = items.get(position).getImages().get(0)
                                                .getLarge();
                                    } else {
                                        // Only the first of the split image URLs is used.
                                        ArrayList<String> singleImages = UIUtilities
                                                .getSplittedString(items.get(position).getImages().get(0)
                                                        .getLarge());

                                        // The string from getSplittedString at index 0 becomes the
                                        // URL, so an empty result throws and lands in the catch
                                        // below.
                                        imageurl = singleImages.get(0);
                                    }
                                    FrescoImageLoader.loadImageView(context, imageurl, R.drawable.place_holder_main_article_img, viewHolder.imageView, true);
                                }
                            }
                        } catch (Throwable e) {
                            Logger.Log_E(e);
                        }
                        break;
                    case 1:
                        // Footer rows only get the video title size and a medium font; their text
                        // comes from the row_more layout.
                        viewHolder.titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.video_title_font_size));
                        UIUtilities.FontHelper.setMediumTextFont(viewHolder.titleText, context);
                }
            }
        } else {
            // Builds rows the same way as the branch above, but for lists with a footer; here the
            // placeholder is set after the click listeners, and items with id -2 are shown as
            // ordinary news rows.
            ViewHolder viewHolder = null;
            int type = getItemViewType(position);

            viewHolder = new ViewHolder();
            if (type == 0) {
                inflater = LayoutInflater
                        .from(context);
                convertView = inflater.inflate(
                        R.layout.row_latest_news, null, false);
                viewHolder.titleText = (TextView) convertView.findViewById(R.id.news_title);
                viewHolder.imageView = (SimpleDraweeView) convertView.findViewById(R.id.news_image);
                viewHolder.cardView = (CardView) convertView.findViewById(R.id.cv_item);
            } else {
                // "More" row inflater
                inflater = LayoutInflater
                        .from(context);
                convertView = inflater.inflate(R.layout.row_more,
                        parent, false);
                viewHolder.titleText = (TextView) convertView.findViewById(R.id.more);
            }

            convertView.setTag(R.string.current_pos_tag, viewHolder);

            switch (type) {
                case 0:
                    convertView.setTag(R.string.current_pos_tag, position);
                    convertView.setBackgroundResource(UIUtilities.isEven(position) ? R.color.even_row_bg : R.color.odd_row_bg);
                    /*
                     * Fill all view component(TextView, ImageView
                     * and/or any other
                     */
                    viewHolder.titleText.setText(items.get(position).getNews_title());
                    viewHolder.titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.news_title_font_size));
                    UIUtilities.FontHelper.setMediumTextFont(viewHolder.titleText, context);


                    viewHolder.imageView.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            ((SearchListActivity) context).onClickItemAction(position);

                        }
                    });
                    viewHolder.cardView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            ((SearchListActivity) context).onClickItemAction(position);
                        }
                    });
                    viewHolder.imageView.setImageResource(R.drawable.place_holder_main_article_img);
                    try {
                        if ((Integer) convertView.getTag(R.string.current_pos_tag) == position) {
                            if ((items.get(position).getImages() != null && items.get(position)
                                    .getImages().size() > 0)) {
                                String imageurl;
                                // With a footer present, the large image string is used as the URL
                                // without splitting.
                                if (hasMore) {
                                    imageurl = items.get(position).getImages().get(0)
                                            .getLarge();
                                } else {
                                    // Only the first of the split image URLs is used.
                                    ArrayList<String> singleImages = UIUtilities
                                            .getSplittedString(items.get(position).getImages().get(0)
                                                    .getLarge());

                                    imageurl = singleImages.get(0);
                                }
                                FrescoImageLoader.loadImageView(context, imageurl, R.drawable.place_holder_main_article_img, viewHolder.imageView, true);
                            }
                        }
                    } catch (Throwable e) {
                        Logger.Log_E(e);
                    }
                    break;
                case 1:
                    // Reached only for the footer at position items.size(), so no NewsItem is read
                    // here.
                    viewHolder.titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.video_title_font_size));
                    UIUtilities.FontHelper.setMediumTextFont(viewHolder.titleText, context);
            }
        }
        // Every branch has replaced convertView with a newly inflated row by this point.
        return convertView;
    }

    /**
     * Holds the views looked up once after inflation; for the footer only titleText is set and the
     * other two fields stay null.
     */
    private class ViewHolder {
        TextView titleText;
        SimpleDraweeView imageView;
        CardView cardView;
    }

    /**
     * Swaps the backing list while hasMore and the footer rule keep their constructor values; the
     * list view sees the new items on its next getCount and getView calls.
     */
    public void setNews(ArrayList<NewsItem> newsItems) {
        items = newsItems;
    }
}
