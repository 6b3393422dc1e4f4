/*
 * Wraps a list of news items under the key news; getNews and setNews read and write that field
 * directly, so the list is shared, not copied.
 */
package com.renvodex.filgoal.engine.servicefactory.response;

import com.renvodex.filgoal.engine.entities.NewsItem;
import java.util.ArrayList;

/**
 * A page of news items.
 */
public class AllNewsResponse {

    public ArrayList<NewsItem> news;

    public ArrayList<NewsItem> getNews() {
        return news;
    }

    public void setNews(ArrayList<NewsItem> news) {
        this.news = news;
    }

}
