/*
 * Wraps the list of after-match news items, which is null until setNews is called.
 */
package com.renvodex.filgoal.ui.activities.matchCenter.models;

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
