/*
 * Mutable holder for one home-screen entry, with slots for an album, news or video item plus an
 * int type, title and position. Every field starts as null or 0 and is filled only through
 * setters. Nothing in this class ties the type value to which item field is set, so callers must
 * keep them consistent.
 */
package com.renvodex.filgoal.ui.activities.main.entities;

import com.renvodex.filgoal.engine.entities.AlbumItem;
import com.renvodex.filgoal.engine.entities.NewsItem;
import com.renvodex.filgoal.engine.entities.VideoItem;

public class HomeEntity {
    private AlbumItem albumItem;
    private NewsItem newsItem;
    private VideoItem videoItem;
    private int type;
    private String title;
    private int itemPos;

    public AlbumItem getAlbumItem() {
        return albumItem;
    }

    public int getItemPos() {
        return itemPos;
    }

    public NewsItem getNewsItem() {
        return newsItem;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public VideoItem getVideoItem() {
        return videoItem;
    }

    public void setAlbumItem(AlbumItem albumItem) {
        this.albumItem = albumItem;
    }

    public void setItemPos(int itemPos) {
        this.itemPos = itemPos;
    }

    public void setNewsItem(NewsItem newsItem) {
        this.newsItem = newsItem;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setVideoItem(VideoItem videoItem) {
        this.videoItem = videoItem;
    }
}
