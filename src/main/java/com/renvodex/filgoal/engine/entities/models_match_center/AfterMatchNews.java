/*
 * Holds the after-match news list, which is null rather than empty until it is set, so check it
 * before iterating.
 */
package com.renvodex.filgoal.engine.entities.models_match_center;

import java.util.ArrayList;

public class AfterMatchNews {
    private ArrayList<AfterMatchNewsItem> news;

    public ArrayList<AfterMatchNewsItem> getNews() {
        return news;
    }

    public void setNews(ArrayList<AfterMatchNewsItem> news) {
        this.news = news;
    }
}
