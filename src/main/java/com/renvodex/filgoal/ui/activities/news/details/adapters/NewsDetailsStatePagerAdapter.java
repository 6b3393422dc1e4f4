/*
 * Builds a pager of news detail fragments, one page per list entry. Both constructors store flags
 * that getItem copies into every page's arguments. The list form can grow later through setNews,
 * which may insert ad placeholder items between articles before appending them and refreshing the
 * pager. The id form keeps no list, so it shows a single page for that one news id, and setNews
 * does nothing to it. getItem fills each page's bundle from the list entry at that position or,
 * when there is no usable list, from the stored id.
 */
package com.renvodex.filgoal.ui.activities.news.details.adapters;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.google.gson.Gson;
import com.renvodex.filgoal.GApplication;
import com.renvodex.filgoal.engine.entities.NewsItem;
import com.renvodex.filgoal.ui.activities.news.details.NewsDetailsFragment;

import java.util.ArrayList;
import java.util.List;

public class NewsDetailsStatePagerAdapter extends FragmentStatePagerAdapter {

    private ArrayList<NewsItem> newsList;
    private int newsId, secID, catId;
    private boolean isFromNotification = false, hasNewsObject;

    public NewsDetailsStatePagerAdapter(FragmentManager fm, ArrayList<NewsItem> newsList, boolean hasNewsObject, boolean isFromNewPush, int secID, int catID) {
        super(fm);
        // A null list becomes empty so that setNews can still append to it; the pager then starts
        // with zero pages.
        if (newsList == null) {
            this.newsList = new ArrayList<>();
        } else {
            this.newsList = newsList;
        }
        this.hasNewsObject = hasNewsObject;
        this.isFromNotification = isFromNewPush;
        this.secID = secID;
        this.catId = catID;
    }

    /**
     * Leaves newsList null, which getCount turns into exactly one page.
     */
    public NewsDetailsStatePagerAdapter(FragmentManager fm, int newsId, boolean hasNewsObject, boolean isFromNewPush, int secID, int catID) {
        super(fm);
        this.newsId = newsId;
        this.hasNewsObject = hasNewsObject;
        this.isFromNotification = isFromNewPush;
        this.secID = secID;
        this.catId = catID;
    }

    private Bundle getItemBundle(int position) {
        Bundle itemBundle = new Bundle();
        // The item is serialized to JSON only when the list is non-empty and the caller said
        // entries carry news objects; otherwise the page gets only the single stored id.
        if (isNewsListValid() && hasNewsObject) {
            itemBundle.putString("news", new Gson().toJson(newsList.get(position)));
            itemBundle.putInt("newsId", newsList.get(position).getNews_id());
        } else {
            itemBundle.putInt("newsId", newsId);
        }
        return itemBundle;
    }

    // Ad placeholder pages are marked with news id -110
    private boolean isDummyObjectForAds(int position) {
        return this.newsList != null && this.newsList.size() > 0 &&
                this.newsList.get(position) != null &&
                this.newsList.get(position).getNews_id() == -110;
    }

    private boolean isNewsListValid() {
        return this.newsList != null && this.newsList.size() > 0;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
    }

    @Override
    public int getCount() {
        return this.newsList != null ? this.newsList.size() : 1;
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = new NewsDetailsFragment();
        Bundle bundle = getItemBundle(position);
        bundle.putBoolean("hasNewsObject", hasNewsObject);
        bundle.putBoolean("push_notification_key", isFromNotification);
        // isAds is true only for list entries that carry the placeholder id.
        bundle.putBoolean("isAds", isDummyObjectForAds(position));
        bundle.putInt("secId", secID);
        bundle.putInt("catId", catId);
        fragment.setArguments(bundle);
        return fragment;
    }

    public void setNews(List<NewsItem> news) {
        if (news != null && news.size() > 0) {
            boolean isAdsPagerEnabledPerVersion = GApplication.isAdsPagerEnabledPerVersion();
            int prefAdsNewsRepeatCount = GApplication.getAdsRepeatCount();
            // Placeholders are skipped for premium users, when the version flag is off, or when
            // the repeat count is zero or negative; that last check also keeps the division below
            // from dividing by zero.
            if (isAdsPagerEnabledPerVersion && prefAdsNewsRepeatCount > 0 && !GApplication.isPremiumUser()) {
                // Insert an ad placeholder after every prefAdsNewsRepeatCount items
                int size = news.size();
                // The capacity counts one placeholder per full group. For example, 7 items with a
                // count of 3 give 7 + 2 = 9 slots, laid out as three articles, ad, three articles,
                // ad, one article.
                int size_ = size + (size / prefAdsNewsRepeatCount);
                List<NewsItem> temp = new ArrayList<>(size_);
                int adsCount = 0;
                for (int i = 0; i < size; i++) {
                    temp.add(news.get(i));
                    adsCount++;
                    if (adsCount == prefAdsNewsRepeatCount) {
                        NewsItem dummyItem = new NewsItem();
                        dummyItem.setNews_id(-110);
                        temp.add(dummyItem);
                        adsCount = 0;
                    }
                }
                news = temp;
            }
            // New items go after the existing pages, and the placeholder grouping starts again
            // with each batch.
            if (this.newsList != null) {
                this.newsList.addAll(news);
                this.notifyDataSetChanged();
            }
        }
    }

}
